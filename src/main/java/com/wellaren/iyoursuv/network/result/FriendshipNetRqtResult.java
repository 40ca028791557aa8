/*
 * Holds a user's following and fan lists, plus a status that isSuccessful compares against 1 after
 * a missing status has been mapped to 0.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.FriendshipBean;

import java.util.List;

public class FriendshipNetRqtResult {


    // 关注人的列表

    private List<FriendshipBean> follows;

    // 粉丝的列表
    private List<FriendshipBean> fans;


    public List<FriendshipBean> getFollows() {
        return follows;
    }

    public void setFollows(List<FriendshipBean> follows) {
        this.follows = follows;
    }

    public List<FriendshipBean> getFans() {
        return fans;
    }

    public void setFans(List<FriendshipBean> fans) {
        this.fans = fans;
    }

    /**
     * Private, so isSuccessful is the only outside view of status; a null status is reported as 0.
     */
    private int getStatus() {
        return (status == null ? FAILED : status);
    }
    public void setStatus(int status) {
        this.status = status;
    }
    private   Integer status;

    /**
     * True only when status holds exactly 1; null, 0 or any other value gives false.
     */
    public boolean isSuccessful() {
        return getStatus() == SUCCESS;
    }
    private final int SUCCESS = 1;
    private final int FAILED = 0;
}
