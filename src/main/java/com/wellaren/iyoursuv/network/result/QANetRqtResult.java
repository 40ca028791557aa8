/*
 * Response model for a question reply carrying a qid, its qcontent, a status code, an expert's
 * UserMoreInfoBean and a Result. isQaOk reduces the status to a boolean against QA_OK.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.UserMoreInfoBean;
import com.wellaren.library.utils.value.ValueUnpackUtil;

public class QANetRqtResult extends BaseResult {
    /**
     * Only status 1 counts as success in isQaOk; every other value, including 0, is treated as not
     * ok.
     */
    public static final int QA_OK = 1;
    @Expose
    private String qid;
    @Expose
    private String qcontent;
    @Expose
    private Integer status;
    /**
     * Read from expert_info; the annotation order differs from the other fields but has no effect
     * on mapping.
     */
    @SerializedName("expert_info")
    @Expose
    private UserMoreInfoBean expertInfo;
    @Expose
    private Result result;

    public UserMoreInfoBean getExpertInfo() {
        return expertInfo;
    }

    public String getQcontent() {
        return qcontent;
    }

    public String getQid() {
        return qid;
    }

    public Result getResult() {
        return result;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Converts the nullable status with ValueUnpackUtil.unpack and tests it against 1, so status 1
     * gives true and status 3 gives false.
     */
    public boolean isQaOk() {
        return ValueUnpackUtil.unpack(status) == QA_OK;
    }

    public void setExpertInfo(UserMoreInfoBean expertInfo) {
        this.expertInfo = expertInfo;
    }

    public void setQcontent(String qcontent) {
        this.qcontent = qcontent;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
