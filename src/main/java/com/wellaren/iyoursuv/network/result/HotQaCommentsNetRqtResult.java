/*
 * Response model that holds a list of HotQaCommentBean under clist, a separate count and a Result.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.wellaren.iyoursuv.model.bean.HotQaCommentBean;

import java.util.ArrayList;
import java.util.List;

public class HotQaCommentsNetRqtResult extends BaseResult {
    @Expose
    private List<HotQaCommentBean> clist = new ArrayList<>();
    /**
     * count is read from its own key and is never derived from clist, so it can differ from
     * clist.size(); as a primitive int it reads 0 when never set.
     */
    @Expose
    private int count;
    @Expose
    private Result result;

    public List<HotQaCommentBean> getClist() {
        return clist;
    }

    public int getCount() {
        return count;
    }

    public Result getResult() {
        return result;
    }

    public void setClist(List<HotQaCommentBean> clist) {
        this.clist = clist;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
