/*
 * Builds the timestamp and MD5 sign that Gson writes under the keys timestamp and sign for a
 * verification-code request. Each constructor stores the current epoch milliseconds as a string
 * and hashes a string that ends in or contains the timestamp's last four digits; the two
 * constructors assemble that string from different inputs.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.library.utils.MD5Util;

public class IdentifyingCodeExtRequest {

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("sign")
    private String sign;

    public IdentifyingCodeExtRequest(IdentifyingCodeRequest identifyingCodeRequest) {
        try {
            // Timestamp and sign come from the same read of the clock, so the suffix in the hash
            // matches the timestamp sent; a timestamp ending in 5678 contributes "5678".
            timestamp = String.valueOf(System.currentTimeMillis());
            StringBuilder sb = new StringBuilder();
            // Order is salt, the request serialized to JSON, last four timestamp digits, then the
            // salt again.
            sb.append("YOUR_SIGN_SALT").append(JsonUtil.objectToJson(identifyingCodeRequest))
                    .append(timestamp.substring(timestamp.length() - 4))
                    .append("YOUR_SIGN_SALT");
            sign = MD5Util.md5(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public IdentifyingCodeExtRequest(VerifyCodeRequest verifyCodeRequest) {
        try {
            timestamp = String.valueOf(System.currentTimeMillis());
            StringBuilder sb = new StringBuilder();
            // Here the hashed string is phone, then type, then salt, then the last four timestamp
            // digits, with no JSON serialization and no trailing salt.
            sb.append(verifyCodeRequest.getPhone())
                    .append(verifyCodeRequest.getType())
                    .append("YOUR_SIGN_SALT")
                    .append(timestamp.substring(timestamp.length() - 4));
            sign = MD5Util.md5(sb.toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
