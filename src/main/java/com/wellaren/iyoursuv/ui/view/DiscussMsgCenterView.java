/*
 * Callbacks a Mosby presenter invokes on its view to report post detail loading: a failure, a
 * network error, or the result together with a flag for showing a dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.network.result.PostDetailNetRqtResult;

public interface DiscussMsgCenterView extends MvpView {
    void postDetailDataLoadFailed();

    void netWorkError();

    void showPostDetails(PostDetailNetRqtResult postDetail, boolean showDialog);
}
