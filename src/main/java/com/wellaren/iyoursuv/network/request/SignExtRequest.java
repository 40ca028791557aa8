/*
 * Produces a timestamp and an MD5 sign for a request. One constructor takes any object, one takes
 * a VerifyCodeRequest and one takes a CSJAdFinishRequest. Each constructor records the time first,
 * because the last four characters of that timestamp string go into the signed text. Any exception
 * is caught and printed, which leaves sign null.
 */
package com.wellaren.iyoursuv.network.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.library.utils.MD5Util;

public class SignExtRequest {

    @SerializedName("timestamp")
    public String timestamp;
    @SerializedName("sign")
    public String sign;

    public SignExtRequest(@NonNull Object jsonObject) {
        try {
            timestamp = String.valueOf(System.currentTimeMillis());
            String jsonStr = JsonUtil.objectToJson(jsonObject);
            // Signs the fixed salt string, then the object's JSON, then the last four timestamp
            // digits, then the salt again. For a timestamp ending in 5678, the digits 5678 go
            // between the JSON and the second salt.
            sign = MD5Util.md5("SIGN_SALT_PLACEHOLDER" + jsonStr +
                    timestamp.substring(timestamp.length() - 4) + "SIGN_SALT_PLACEHOLDER");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SignExtRequest(@NonNull VerifyCodeRequest verifyCodeRequest) {
        try {
            timestamp = String.valueOf(System.currentTimeMillis());
            // Signs the phone, then the type, then the salt, then the last four digits, with no
            // JSON involved.
            sign = MD5Util.md5(verifyCodeRequest.getPhone() + verifyCodeRequest.getType()
                    + "SIGN_SALT_PLACEHOLDER" + timestamp.substring(timestamp.length() - 4));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SignExtRequest(@NonNull CSJAdFinishRequest csjAdFinishRequest) {
        try {
            // timestamp in seconds
            timestamp = System.currentTimeMillis() / 1000 + "";
            String jsonStr = JsonUtil.objectToJson(csjAdFinishRequest);
            // Signs the JSON, then the salt, then the last four digits of the seconds value. These
            // digits differ from the millisecond digits used by the other two constructors.
            sign = MD5Util.md5(jsonStr + "SIGN_SALT_PLACEHOLDER"
                    + timestamp.substring(timestamp.length() - 4));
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
}
