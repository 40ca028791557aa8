// Stand-in for okhttputils (com.zhy.http.okhttp, hongyangAndroid), which no registry serves: the same request builders and callbacks over okhttp3.
package com.zhy.http.okhttp.callback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/** Parses the body with the serializator into the subclass's type argument (String stays as is). */
public abstract class GenericsCallback<T> extends Callback<T> {
    protected IGenericsSerializator mGenericsSerializator;

    public GenericsCallback(IGenericsSerializator serializator) {
        mGenericsSerializator = serializator;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parseNetworkResponse(Response response, int id) throws Exception {
        String string = response.body().string();
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        Class<T> entityClass = (Class<T>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (entityClass == String.class) {
            return (T) string;
        }
        return mGenericsSerializator.transform(string, entityClass);
    }

    @Override
    public void onBefore(Request request, int id) {
        mGenericsSerializator.onBefore(request, id);
    }

    @Override
    public void onAfter(int id) {
        mGenericsSerializator.onAfter(id);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        mGenericsSerializator.onError(call, e, id);
    }
}
