/*
 * Paged system reminders: success and failure each carry their page number, and the
 * empty-or-no-network layout has its own toggle.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.SystemNoticeBean;

import java.util.List;

public interface MeRemindSystemView extends MvpView{

    void successGetSystemRemind(int page, List<SystemNoticeBean> systemNoticeBeanList);

    void failedGetSystemRemind(int page);

    void netWorkError();

    /**
     * The isNoNet flag tells the view whether the empty layout is due to no network rather than no
     * data.
     */
    void setNoLayoutVisible(int visible, boolean isNoNet);
}
