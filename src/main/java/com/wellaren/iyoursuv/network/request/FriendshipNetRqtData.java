/*
 * Request body for follow and fan-list calls. Unlike the BaseNetRqtData requests, it extends
 * BaseRequest, and its fields carry @SerializedName without @Expose.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

public class FriendshipNetRqtData extends BaseRequest{
    public static final int ATTENTION         = 1; // 加关注
    public static final int CANCEL_ATTENTION  = 2; // 取消关注
    public static final int GET_ATTENTION_LIST  = 3; // 获取关注的人列表
    public static final int GET_FANS_LIST       = 4; //获取我的粉丝列表

    @SerializedName("op_type")
    private int mOpType;

    @SerializedName("oppos_uid")
    private String mOpposUid;
    /**
     * pageid has no annotation, so Gson writes it as pageid. Being a primitive, it is always sent,
     * as 0 when unset.
     */
    private int pageid;


    public int getOpType() {
        return mOpType;
    }

    public void setOpType(int opType) {
        this.mOpType = opType;
    }

    public String getOpposUid() {
        return mOpposUid;
    }

    public void setOpposUid(String opposUid) {
        this.mOpposUid = opposUid;
    }

    public int getPageid() {
        return pageid;
    }

    public void setPageid(int pageid) {
        this.pageid = pageid;
    }
}
