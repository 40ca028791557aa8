package com.selmedex.sdk.common.bean;

/**
 * Reply of the SDK init request: the access token handed to the H5 pages and the page url.
 */
public class InitBean {
    private String token;
    private String url;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
