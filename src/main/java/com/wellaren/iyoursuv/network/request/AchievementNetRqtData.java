/*
 * Request body for achievement calls. Its op_type field takes one of the constants below, and the
 * opposing user id and the action type go along as extra fields.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 成就接口请求数据实体类
 */
public class AchievementNetRqtData extends BaseNetRqtData {
    public static final int GET_AWARDS           = 2;
    public static final int GET_ACHIEVEMENT_TITLE_MANAGE_DATA = 3;
    public static final int GET_PERSONAL_ACHIEVEMENT_TITLE    = 4;
    public static final int SET_PERSONAL_DEFAULT__ACHIEVEMENT_TITLE    = 5;

    @Expose
    @SerializedName("op_type")
    private int opType;

    private int aid;//成就id

    @Expose
    @SerializedName("oppos_uid")
    private String opposUid;

    @Expose
    @SerializedName("action_type")
    private int actionType;//操作类型

    public int getOpType() {
        return opType;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public String getOpposUid() {
        return opposUid;
    }

    public void setOpposUid(String opposUid) {
        this.opposUid = opposUid;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }
}
