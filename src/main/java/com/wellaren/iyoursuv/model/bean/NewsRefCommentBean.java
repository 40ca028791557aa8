/*
 * Describes the comment being replied to, mapped from the ref_* JSON keys, plus rid and status,
 * which are read by field name. The three String getters return "" in place of null, so callers
 * never get null from them.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;

//资讯帖子楼回复
public class NewsRefCommentBean {
    @SerializedName(value = "ref_uid")
    private String refUid;
    /**
     * A primitive int, so a missing key reads as 0.
     */
    @SerializedName(value = "ref_floor_num")
    private int refFloorNum;//楼层号
    @SerializedName(value = "ref_nickname")
    private String refNickname;
    @SerializedName(value = "ref_content")
    private String refContent;//被回复的内容
    /**
     * No annotation: Gson reads rid and status from keys with exactly these names, and missing
     * keys leave 0.
     */
    private int rid;
    private int status;

    public String getRefUid() {
        return refUid == null ? "" : refUid;
    }

    public void setRefUid(String refUid) {
        this.refUid = refUid;
    }

    public int getRefFloorNum() {
        return refFloorNum;
    }

    public void setRefFloorNum(int refFloorNum) {
        this.refFloorNum = refFloorNum;
    }

    public String getRefNickname() {
        return refNickname == null ? "" : refNickname;
    }

    public void setRefNickname(String refNickname) {
        this.refNickname = refNickname;
    }

    public String getRefContent() {
        return refContent == null ? "" : refContent;
    }

    public void setRefContent(String refContent) {
        this.refContent = refContent;
    }

    public int getRid() {
        return rid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
