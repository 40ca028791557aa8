/*
 * Gson target for a pushed question. type, qid and qcontent come from JSON keys of the same names,
 * and usersInfo comes from users_info. OP_TYPE is the push operation code this payload belongs to.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PushRpderInfoBean {
    /**
     * op_type为1, 即: 提问
     */
    public static final int OP_TYPE = 1;
    @Expose
    private Integer type;
    @Expose
    private String qid;
    @Expose
    private String qcontent;
    /**
     * Unlike the news beans, this list has no initializer, so it stays null until Gson finds
     * users_info or setUsersInfo is called.
     */
    @Expose
    @SerializedName("users_info")
    private List<UserMoreInfoBean> usersInfo;

    public String getQcontent() {
        return qcontent;
    }

    public String getQid() {
        return qid;
    }

    public Integer getType() {
        return type;
    }

    public List<UserMoreInfoBean> getUsersInfo() {
        return usersInfo;
    }

    public void setQcontent(String qcontent) {
        this.qcontent = qcontent;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUsersInfo(List<UserMoreInfoBean> usersInfo) {
        this.usersInfo = usersInfo;
    }
}
