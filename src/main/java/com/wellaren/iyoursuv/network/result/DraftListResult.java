/*
 * Decoded reply for a list of post drafts: Gson fills drafts, the status and a Result, and callers
 * read them through plain getters.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.wellaren.iyoursuv.model.bean.DraftBean;

import java.util.List;

public class DraftListResult extends BaseResult {

    //帖子草稿列表
    @Expose
    private List<DraftBean> drafts;

    /**
     * Primitive int, so a reply without a status key reads as 0 rather than null.
     */
    @Expose
    private int status;

    public int getStatus(){
        return status;
    }

    public void setStatus(int status){
        this.status = status;
    }

    public List<DraftBean> getDrafts() {
        return drafts;
    }

    public void setDrafts(List<DraftBean> drafts) {
        this.drafts = drafts;
    }

    @Expose
    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

}
