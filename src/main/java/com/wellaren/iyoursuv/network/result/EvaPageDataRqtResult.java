/*
 * Response model for an evaluation page: page_infos holds an EvaPageInfosBean, score_status a
 * status code, and result a Result. isHasEva reports whether that status equals STATUS_EVAED.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.EvaPageInfosBean;
import com.wellaren.library.utils.value.ValueUnpackUtil;

public class EvaPageDataRqtResult extends BaseResult {
    /**
     * score_status value 1 is taken to mean an evaluation has been made; any other value counts as
     * not made.
     */
    public static final int STATUS_EVAED = 1;
    @Expose
    @SerializedName("score_status")
    private Integer scoreStatus;
    @Expose
    @SerializedName("page_infos")
    private EvaPageInfosBean pageInfos;
    @Expose
    private Result result;

    public EvaPageInfosBean getPageInfos() {
        return pageInfos;
    }

    public Result getResult() {
        return result;
    }

    public Integer getScoreStatus() {
        return scoreStatus;
    }

    /**
     * Unpacks the nullable scoreStatus with ValueUnpackUtil.unpack and compares it to 1, so a
     * score_status of 1 returns true and 0 returns false.
     */
    public boolean isHasEva() {
        return ValueUnpackUtil.unpack(scoreStatus) == STATUS_EVAED;
    }

    public void setPageInfos(EvaPageInfosBean pageInfos) {
        this.pageInfos = pageInfos;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public void setScoreStatus(Integer scoreStatus) {
        this.scoreStatus = scoreStatus;
    }
}
