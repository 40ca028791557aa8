/*
 * Carries a list of notice details from the notice_details key. It stands alone, without
 * BaseResult or a Result field, and the list is null if the key is missing.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.NoticeDetailsBean;

import java.util.List;

public class CarScoreNoticeResult {

    @SerializedName("notice_details")
    private List<NoticeDetailsBean> noticeDetails;

    public List<NoticeDetailsBean> getNoticeDetails() {
        return noticeDetails;
    }

    public void setNoticeDetails(List<NoticeDetailsBean> noticeDetails) {
        this.noticeDetails = noticeDetails;
    }
}
