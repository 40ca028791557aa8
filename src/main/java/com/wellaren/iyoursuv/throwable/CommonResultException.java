/*
 * Unchecked exception that carries an integer result code and an optional message; the
 * one-argument constructor leaves message null, so getErrorMessage then returns null.
 */
package com.wellaren.iyoursuv.throwable;

public class CommonResultException extends RuntimeException{

    public Integer code;
    public String message;

    public CommonResultException(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    public CommonResultException(Integer code, String message) {
        super(message);
        this.code = code;
        this.message = message;
    }
}
