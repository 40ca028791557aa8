/*
 * Serializable event carrying a PostMsgType kind, an optional detail entity and a refresh flag,
 * all public and also reachable through getters and setters.
 */
package cn.cyvovan.ycyhlive.bean.event;

import cn.cyvovan.ycyhlive.bean.Entity;

import java.io.Serializable;

public class PostEventType<T extends Entity> implements Serializable {

    public T mDetail;
    public PostMsgType msgType;
    public boolean isRefresh;

    public T getmDetail() {
        return mDetail;
    }

    public void setmDetail(T mDetail) {
        this.mDetail = mDetail;
    }

    public enum PostMsgType {

        AttenRefresh,                 //关注状态刷新
        PlayFinish,
    }

    /**
     * Only msgType is set here; mDetail starts null and isRefresh false until their setters run.
     */
    public PostEventType(PostMsgType msgType) {
        this.msgType = msgType;
    }

    public PostMsgType getMsgType() {
        return msgType;
    }

    public void setMsgType(PostMsgType msgType) {
        this.msgType = msgType;
    }


    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }


}
