/*
 * Converts between objects and JSON through one Gson instance created when the class loads,
 * routing each call through an instrumentation wrapper. The list readers take a TypeToken so the
 * element type survives erasure, for example new TypeToken<ArrayList<Foo>>(){}.
 */
package cn.cyvovan.ycyhlive.utils;

import cn.cyvovan.ycyhlive.bean.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class JSONUtil {
    /**
     * Shared by every method; assigned once in the static block.
     */
    private static Gson gson = null;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    public static String toJson(Object object) {
        String gsonString = null;
        if (gson != null) {
            gsonString = NBSGsonInstrumentation.toJson(gson, object);
        }
        return gsonString;
    }

    /**
     * Same as fromJsonList except that T is limited to Entity subtypes; getType() on the token
     * supplies the full ArrayList<T> type that the cast relies on.
     */
    public static <T extends Entity> ArrayList<T> fromJsonEntityList(String gsonString, TypeToken<ArrayList<T>> token) {
        ArrayList<T> list = null;
        if (gson != null) {
            Type type = token.getType();
            list = (ArrayList<T>) NBSGsonInstrumentation.fromJson(gson, gsonString, type);
        }
        return list;
    }

    public static <T> ArrayList<T> fromJsonList(String gsonString, TypeToken<ArrayList<T>> token) {
        ArrayList<T> list = null;
        if (gson != null) {
            Type type = token.getType();
            list = (ArrayList<T>) NBSGsonInstrumentation.fromJson(gson, gsonString, type);
        }
        return list;
    }

    public static <T> T fromJson(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            t = (T) NBSGsonInstrumentation.fromJson(gson, gsonString, cls);
        }
        return t;
    }
}
