/*
 * Holds upload credentials as Gson parses them: a token plus the domain, unique key, wrap sub-URL
 * and sign that go with it. Every field except sign has a setter, so a caller can replace values
 * after parsing. isValid looks at the token alone, so it can return true while the other fields
 * are still null.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * Upload token for Qiniu, with the domain the uploaded files are served from.
 */
public class QiNiuTokenResult {

    @SerializedName("token")
    public String token;
    @SerializedName("domain")
    public String domain;
    @SerializedName("unique_key")
    public String uniqueKey;
    @SerializedName("wrap_sub_url")
    public String wrapSubUrl;
    @SerializedName("sign")
    public String sign;

    public String getToken() {
        return token;
    }

    public String getDomain() {
        return domain;
    }

    public String getUniqueKey() {
        return uniqueKey;
    }

    public String getWrapSubUrl() {
        return wrapSubUrl;
    }

    public String getSign() {
        return sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public void setWrapSubUrl(String wrapSubUrl) {
        this.wrapSubUrl = wrapSubUrl;
    }

    /**
     * A token can be used only when it is not empty.
     */
    public boolean isValid() {
        // Only token is checked; an empty token gives false whatever domain or sign hold.
        return LocalTextUtil.isNotEmpty(token);
    }
}
