/*
 * Loads paged hot topics, and the child topics under a parent topic, from the platform service and
 * shows them on an attached DisHotTopicsView. Both methods check connectivity first. Offline, they
 * pass null to the view and report CommonResult.sNetException; online, they call showStateContent
 * and then start the request. A single TopicChooseRequest is built in the constructor and reused
 * by every hot-topics call. netService comes from the members injector after construction.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.network.request.TopicChooseRequest;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.PostThemeChildrenListResult;
import com.wellaren.iyoursuv.network.result.PostThemeListResult;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.DisHotTopicsView;
import com.wellaren.toolslib.utils.NetworkUtil;

public class DisHotTopicsPresenter extends MvpBasePresenter<DisHotTopicsView> {

    public PlatformNetService netService;

    /**
     * Reused by each loadHotTopics call, which overwrites pageId and pageSize before sending it.
     */
    public TopicChooseRequest topicChooseRequest;
    public Context context;

    public DisHotTopicsPresenter(Context context) {
        topicChooseRequest = new TopicChooseRequest();
        this.context = context;
    }

    /**
     * 加载热门话题列表
     */
    public void loadHotTopics(final int pageId) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showHotTopics(null);
                // The network error is reported only for the first page. For example, loading page
                // 3 while offline gives the view null but raises no error state.
                if (pageId == 1) {
                    getView().handleResultException(CommonResult.sNetException);
                }
            }
            return;
        } else {
            // Likewise, showStateContent is called only when loading page 1.
            if (isViewAttached() && pageId == 1) {
                getView().showStateContent();
            }
        }
        topicChooseRequest.setPageId(pageId);
        topicChooseRequest.setPageSize(15);
        netService.getPostThemeListOfSpecialArea(topicChooseRequest).subscribe(new ResponseSubscriber<PostThemeListResult>() {
            @Override
            public void onNext(PostThemeListResult result) {
                // Success and failure both call hideLoadingDialog and showStateLoading. Only
                // success then passes result.getList() to the view.
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showStateLoading();
                }

                if (isViewAttached()) {
                    getView().showHotTopics(result.getList());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showStateLoading();
                }
            }
        });
    }

    /**
     * 加载某个父级话题下的分类话题
     */
    public void loadTopicChildren(long pTopicId) {
        // No page number applies here, so the offline error and showStateContent happen on every
        // call.
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showTopicChildren(null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        } else {
            if (isViewAttached()) {
                getView().showStateContent();
            }
        }
        netService.postThemeChildrenList(pTopicId).subscribe(new ResponseSubscriber<PostThemeChildrenListResult>() {
            @Override
            public void onNext(PostThemeChildrenListResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showStateLoading();
                }

                if (isViewAttached()) {
                    getView().showTopicChildren(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showStateLoading();
                }
            }
        });
    }

}
