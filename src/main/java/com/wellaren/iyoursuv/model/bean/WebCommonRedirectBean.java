/*
 * Carries the parameters of a redirect from web content, parsed by Gson: an int type plus fields
 * for articles, car models, ranks, search, tabs, test drives and a map destination. Primitive
 * fields keep Java defaults when their key is absent, so a missing article_id reads as 0 and a
 * missing end_lat as 0.0, not as null.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class WebCommonRedirectBean {

    /**
     * A long rather than an int, so article ids above 2147483647 still fit.
     */
    @SerializedName("article_id")
    public long articleId;
    @SerializedName("article_type")
    public int articleType;
    @SerializedName("car_model_id")
    public int carModelId;
    @SerializedName("end_address")
    public String endAddress;
    @SerializedName("end_lat")
    public double endLat;
    @SerializedName("end_lng")
    public double endLng;
    @SerializedName("jump_comment_id")
    public int jumpCommentId;
    @SerializedName("rank_id")
    public int rankId;
    @SerializedName("rank_type_id")
    public int rankTypeId;
    @SerializedName("search_key")
    public String searchKey;
    @SerializedName("tab_index")
    public int tabIndex;
    @SerializedName("test_drive_type_id")
    public int testDriveTypeId;
    public int type;
    public String uid;
    /**
     * The JSON key starts with e_, so the getter is named geteVerifyStatus.
     */
    @SerializedName("e_verify_status")
    public int eVerifyStatus;

    public long getArticleId() {
        return articleId;
    }

    public int getArticleType() {
        return articleType;
    }

    public int getCarModelId() {
        return carModelId;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public int geteVerifyStatus() {
        return eVerifyStatus;
    }

    public int getJumpCommentId() {
        return jumpCommentId;
    }

    public int getRankId() {
        return rankId;
    }

    public int getRankTypeId() {
        return rankTypeId;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public int getTabIndex() {
        return tabIndex;
    }

    public int getTestDriveTypeId() {
        return testDriveTypeId;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }
}
