/*
 * Generic event holding an int type code and, optionally, a detail entity or a total page count.
 */
package cn.cyvovan.ycyhlive.bean.event;

import cn.cyvovan.ycyhlive.bean.Entity;

public class AnyEventType<T extends Entity> {


    public static final int CREATE_TOPIC_SUCCESS 		 = 0x1100;
    public static final int DELETE_TOPIC_SUCCESS 		 = 0x1101;
    public static final int CHANGE_LIVEROOM_SETTING_SUCCESS= 0x1102;



    public  int type;

    /**
     * Each constructor sets only some fields, and the rest keep Java defaults, so mDetail stays
     * null and mTotalPage stays 0.
     */
    public AnyEventType() {
    }

    public AnyEventType(int type) {
        this.type = type;
    }

    public AnyEventType(int type,int mTotalPage) {
        this.type = type;
        this.mTotalPage = mTotalPage;
    }

    public AnyEventType(int type, T mDetail) {
        this.type = type;
        this.mDetail = mDetail;
    }

    public T mDetail;
    public int mTotalPage;


}
