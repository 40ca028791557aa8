/*
 * Response model holding a list of QABean under clist, a status code and a Result. isOk turns the
 * status into a yes or no answer against STATUS_OK.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.wellaren.iyoursuv.model.bean.QABean;
import com.wellaren.library.utils.value.ValueUnpackUtil;

import java.util.ArrayList;
import java.util.List;

public class AuthOrRpdNetRqtResult extends BaseResult {
    public static final int STATUS_OK = 1;
    @Expose
    private List<QABean> clist = new ArrayList<>();
    @Expose
    private Integer status;
    @Expose
    private Result result;

    /**
     * The accessor name differs from the field and its JSON key clist; both getter and setter work
     * on the same list.
     */
    public List<QABean> getQABean() {
        return clist;
    }

    public Result getResult() {
        return result;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Passes the nullable status through ValueUnpackUtil.unpack before the int comparison, so
     * status 1 gives true and status 2 gives false.
     */
    public boolean isOk() {
        return ValueUnpackUtil.unpack(status) == STATUS_OK;
    }

    public void setQABean(List<QABean> clist) {
        this.clist = clist;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
