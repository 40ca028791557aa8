/*
 * Response model that holds a list of HotQuesBean under clist together with a Result.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.wellaren.iyoursuv.model.bean.HotQuesBean;

import java.util.ArrayList;
import java.util.List;

public class HotQuesNetRqtResult extends BaseResult {
    /**
     * Starts as an empty list on construction; getClist returns this list itself.
     */
    @Expose
    private List<HotQuesBean> clist = new ArrayList<>();
    @Expose
    private Result result;

    public List<HotQuesBean> getClist() {
        return clist;
    }

    public Result getResult() {
        return result;
    }

    public void setClist(List<HotQuesBean> clist) {
        this.clist = clist;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
