/*
 * Response model that carries a token string together with a Result.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;

public class QiNiuTokenNetRqtResult extends BaseResult {
    @Expose
    private Result result;
    /**
     * Stays null if the reply carries no token key.
     */
    @Expose
    private String token;

    public Result getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
