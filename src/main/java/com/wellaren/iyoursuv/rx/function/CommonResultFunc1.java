/*
 * Unwraps a CommonResult inside an RxJava map step. A success yields its payload; anything else
 * errors the stream with a CommonResultException.
 */
package com.wellaren.iyoursuv.rx.function;

import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.throwable.CommonResultException;

import rx.exceptions.Exceptions;
import rx.functions.Func1;

public class CommonResultFunc1<T> implements Func1<CommonResult<T>, T> {

    @Override
    public T call(CommonResult<T> entity) {
        if (entity != null && entity.isSuccessful()) {
            return entity.getResult();
        }
        String msg = "服务繁忙";
        Integer code = null;
        if (entity != null) {
            code = entity.getErrCode();
            // The server message is used only below 400. For example, code 500 keeps the default
            // busy text.
            if (code < 400) {
                msg = entity.getMsg();
            }
        }
        throw Exceptions.propagate(new CommonResultException(code, msg));
    }

}
