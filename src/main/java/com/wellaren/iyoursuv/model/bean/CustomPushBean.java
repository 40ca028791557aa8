package com.wellaren.iyoursuv.model.bean;

import cn.cyvovan.ycyhlive.bean.LiveEntity;

public class CustomPushBean extends PushNotifyBean {
    /**
     * Known opType values. Other ints can still arrive and are stored unchanged.
     */
    public static final int POST = 1;
    public static final int TOPIC = 2;
    public static final int TOPIC_LIVE = 5;
    public static final int REF_AD = 11;

    /**
     * opType (JSON key op_type) and target are the fields of PushNotifyBean; a second copy here
     * would make Gson reject the class. An absent op_type reads as 0.
     */
    private LiveEntity vzanLiveEntity;

    public int getOp_type() {
        return getUnpackOpType();
    }

    public void setOp_type(int opType) {
        this.opType = opType;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    /**
     * The V赞 live of a push with op_type 4; null when the push carries none.
     */
    public LiveEntity getVzanLiveEntity() {
        return vzanLiveEntity;
    }

}
