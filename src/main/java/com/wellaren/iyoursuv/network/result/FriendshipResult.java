/*
 * Holds a friendship list with a boxed status; isSuccessful reads status through the private
 * getStatus, which turns a missing value into FAILED.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.FriendshipBean;

import java.util.List;

public class FriendshipResult {

    public Integer status;
    public List<FriendshipBean> list;

    /**
     * These constants are instance fields, not static, so each object carries its own copy; only 1
     * counts as success.
     */
    public final int SUCCESS = 1;
    public final int FAILED = 0;

    /**
     * Returning FAILED for null avoids unboxing a null Integer: a null status becomes 0, so
     * isSuccessful gives false.
     */
    private int getStatus() {
        if (status == null) {
            return FAILED;
        }
        return status;
    }

    public List<FriendshipBean> getList() {
        return list;
    }

    public boolean isSuccessful() {
        return getStatus() == SUCCESS;
    }

    public void setList(List<FriendshipBean> list) {
        this.list = list;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
