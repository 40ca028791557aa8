package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class CustomPushBean extends PushNotifyBean {
    /**
     * Known opType values. Other ints can still arrive and are stored unchanged.
     */
    public static final int POST = 1;
    public static final int TOPIC = 2;
    public static final int TOPIC_LIVE = 5;
    public static final int REF_AD = 11;

    /**
     * opType reads the JSON key op_type. target has no annotation, so Gson maps it by its field
     * name.
     */
    @SerializedName("op_type")
    private int opType;
    private int target;

    public int getOpType() {
        return opType;
    }

    public int getTarget() {
        return target;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }

    public void setTarget(int target) {
        this.target = target;
    }

}
