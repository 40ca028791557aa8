/*
 * Report request with three ReportBean slots, for a user, a post and a comment, each under its own
 * rpt_ key and exposed to Gson. Any slot left null is dropped from Gson output unless nulls are
 * serialized, so one request can fill one slot or several.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.ReportBean;

public class ReportNetRqtData extends BaseNetRqtData {

    @Expose
    @SerializedName("rpt_user_info")
    private ReportBean mReportUserBean;

    @Expose
    @SerializedName("rpt_post_info")
    private ReportBean mReportPostBean;

    @Expose
    @SerializedName("rpt_comment_info")
    private ReportBean mReportCommentBean;

    public ReportBean getReportUserBean() {
        return mReportUserBean;
    }

    public void setReportUserBean(ReportBean mReportUserBean) {
        this.mReportUserBean = mReportUserBean;
    }

    public ReportBean getReportPostBean() {
        return mReportPostBean;
    }

    public void setReportPostBean(ReportBean mReportPostBean) {
        this.mReportPostBean = mReportPostBean;
    }

    /**
     * These accessor names keep the m field prefix, unlike the two pairs above, so callers must
     * use these exact names.
     */
    public ReportBean getmReportCommentBean() {
        return mReportCommentBean;
    }

    public void setmReportCommentBean(ReportBean mReportCommentBean) {
        this.mReportCommentBean = mReportCommentBean;
    }
}
