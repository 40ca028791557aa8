/*
 * Adds a follow flag to FriendshipBean; isFollow() returns true only when is_follow equals 1.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

public class EditorInfoBean extends FriendshipBean {

    @SerializedName("is_follow")
    public int isFollow;

    public int getIsFollow() {
        return isFollow;
    }

    public boolean isFollow(){
        return isFollow == 1;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
