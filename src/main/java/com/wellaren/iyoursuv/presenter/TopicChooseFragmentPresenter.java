/*
 * Loads one page of post themes for a topic choosing fragment, filtered by live flag, keyword and
 * an optional category id, and shows them in the view. A loading dialog is shown only for the
 * first page. A success hides the dialog and shows the list, or null when the list is empty. Being
 * offline or a failed request leads to the empty view instead.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.TopicChooseRequest;
import com.wellaren.iyoursuv.network.result.PostThemeListResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.TopicChooseFragmentView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

public class TopicChooseFragmentPresenter extends MvpBasePresenter<TopicChooseFragmentView> {

    public PlatformNetService platformNetService;

    public Context context;
    /**
     * Reused across calls, so any field not set by the current call keeps its value from an
     * earlier one.
     */
    public TopicChooseRequest topicChooseRequest = new TopicChooseRequest();

    public TopicChooseFragmentPresenter(Context context) {
        this.context = context;
    }

    public void loadPostThemes(int pageId, int isLive, String keyword, long thtpId) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                // Offline check comes first, so no loading dialog is shown and no request is
                // built.
                getView().showEmptyView();
            }
            return;
        }
        /*
         * 判断loading情况
         */
        if (isViewAttached()) {
            // Only page 1 shows a dialog; later pages load without one.
            if (pageId == 1) {
                getView().showLoadingDialog();
            }
        }
        topicChooseRequest.setPageId(pageId);
        topicChooseRequest.setIsLive(isLive);
        topicChooseRequest.setTheme(keyword);
        // -1 means "no category": setPtctId is skipped, so the category id from an earlier call,
        // if any, is still sent.
        if (thtpId != -1) {
            topicChooseRequest.setPtctId(thtpId);
        }
        platformNetService.getPostThemeList(topicChooseRequest)
                .subscribe(new ResponseSubscriber<PostThemeListResult>() {
                    @Override
                    public void onNext(PostThemeListResult result) {
                        if (isViewAttached()) {
                            // Hidden on every outcome, including later pages where no dialog was
                            // shown.
                            getView().hideLoadingDialog();
                            if (result != null && !IYourSuvUtil.isEmpty(result.getList())) {
                                getView().showThemes(result.getList());
                            } else {
                                // A null or empty list is passed as null, so the view has a single
                                // case to handle for no themes.
                                getView().showThemes(null);
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable throwable) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showEmptyView();
                        }
                    }
                });
    }
}
