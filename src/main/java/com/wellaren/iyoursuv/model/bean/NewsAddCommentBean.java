/*
 * Gathers the values for a comment in plain public fields with pass-through getters and setters.
 * It carries no Gson annotations, no validation and no initial values, so ints start at 0 and
 * Strings at null until set.
 */
package com.wellaren.iyoursuv.model.bean;

public class NewsAddCommentBean {

    public int aid;
    public String comment;
    /**
     * The four ref-prefixed fields are independent: setting one leaves the others at their
     * defaults, and nothing here checks that they are set together.
     */
    public String refComment;
    public int refFloorNum;
    public String refNickname;
    public String refUid;
    public int rid;
    public String tmpName;

    public int getAid() {
        return aid;
    }

    public String getComment() {
        return comment;
    }

    public String getRefComment() {
        return refComment;
    }

    public int getRefFloorNum() {
        return refFloorNum;
    }

    public String getRefNickname() {
        return refNickname;
    }

    public String getRefUid() {
        return refUid;
    }

    public int getRid() {
        return rid;
    }

    public String getTmpName() {
        return tmpName;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setRefComment(String refComment) {
        this.refComment = refComment;
    }

    public void setRefFloorNum(int refFloorNum) {
        this.refFloorNum = refFloorNum;
    }

    public void setRefNickname(String refNickname) {
        this.refNickname = refNickname;
    }

    public void setRefUid(String refUid) {
        this.refUid = refUid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setTmpName(String tmpName) {
        this.tmpName = tmpName;
    }
}
