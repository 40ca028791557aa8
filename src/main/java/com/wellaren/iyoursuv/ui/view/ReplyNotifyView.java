/*
 * Paged reply notifications: success carries the items, page and total count, and failure carries
 * the page.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.ReplyNotifyContentBean;

import java.util.List;

public interface ReplyNotifyView extends MvpView{

    /**
     * The totalCount argument lets the view compare how many items are loaded with how many exist.
     */
    void successGetReplyList(List<ReplyNotifyContentBean> replyNotifyContentBeanList, int page, int totalCount);

    void failedGetReplyList(int page);
}
