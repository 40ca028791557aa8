/*
 * Drives a post or follow detail page without the Mosby base class: a view is attached with
 * setView and released with onDestroy, and every callback checks mView itself because replies can
 * arrive after onDestroy. The NetService comes from the ObroNoContext singleton at construction,
 * not by injection. Three requests are offered: loading a follow detail page, submitting a follow
 * edit, and a management operation. Each checks connectivity first and reports offline with
 * netWorkError.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.network.result.PostAFollowDetailNetRqtResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.ui.view.DiscussDetailPageView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

public class DiscussDetailPagePresenter {
    private Context mContext;
    private NetService mNetService;
    private DiscussDetailPageView mView;

    public DiscussDetailPagePresenter(Context context) {
        mContext = context;
        mNetService = ObroNoContext.getInstance().getNetService();
    }

    /**
     * Must be called before any request for results to reach a view; until then every callback
     * finds mView null and does nothing.
     */
    public void setView(DiscussDetailPageView view) {
        mView = view;
    }

    /**
     * Dropping both references lets the context and view be released while requests are still
     * pending; their callbacks then see mView null and skip the view.
     */
    public void onDestroy() {
        mContext = null;
        mView = null;
    }

    public void loadPostFollowDetailData(int postId, int followId, int page, int pageSize) {
        // Returns early after onDestroy or before setView. The other methods lack this guard and
        // pass mContext straight to NetworkUtil.isNetworkAvailable.
        if (mContext == null || mView == null) {
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (mView != null) {
                mView.netWorkError();
            }
        } else {
            // Paging values pass straight through, and the result goes to showPostAFollowDetail as
            // received, with no status or null check here.
            mNetService.getPostFollowDetail(postId, followId, page, pageSize, new Ret2S1pF0pListener<PostAFollowDetailNetRqtResult>() {
                @Override
                public void onSuccess(PostAFollowDetailNetRqtResult result) {
                    if (mView != null) {
                        mView.showPostAFollowDetail(result);
                    }
                }

                @Override
                public void onFailed() {
                    if (mView != null) {
                        mView.showError();
                    }
                }
            });
        }
    }

    public void postAFollowDetailOP(int postId, int followId, String remark, String content, List<String> images, int flag, String videoUrl) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (mView != null) {
                mView.netWorkError();
            }
        } else {
            // Arguments are forwarded by position: remark third, content fourth, then the fixed
            // values "", 0 and 0, then images, flag, videoUrl, and null as the last argument
            // before the listener.
            mNetService.postDetailOP(postId, followId, remark, content, "", 0, 0, images, flag, videoUrl, null, new Ret2S1pF0pListener<StatusNetRqtResult>() {
                @Override
                public void onSuccess(StatusNetRqtResult result) {
                    if (mView != null) {

                    }
                }

                @Override
                public void onFailed() {
                    if (mView != null) {
                        mView.showError();
                    }
                }
            });
        }
    }

    /**
     * 管理员操作帖子或跟帖
     */
    public void managerOpDis(int postId, int type, int parentId, int reason) {

        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (mView != null) {
                mView.netWorkError();
            }
        } else {
            // Loading starts only once the request is about to be sent, so the offline branch
            // needs no hideLoading.
            if (mView != null) {
                mView.showLoading();
            }
            // The fifth argument is a fixed empty string; the other four values pass through
            // unchanged.
            mNetService.managerOpDiscuss(postId, type, parentId, reason, "", new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
                @Override
                public void onSuccess(DiscussOperationNetRqtResult result) {
                    // There are three outcomes, each hiding loading first. An ok result with
                    // status 1 calls opSuccess. An ok result with any other status, for example 2,
                    // calls opFailed with the server's message. A null or not-ok result, or a
                    // transport failure, calls opFailed with an empty message.
                    if (result != null && result.getResult() != null && result.getResult().isOk()) {
                        if (result.getStatus() == 1) {
                            if (mView != null) {

                                mView.hideLoading();
                                mView.opSuccess();
                            }
                        } else {
                            if (mView != null) {
                                mView.hideLoading();
                                mView.opFailed(result.getMessage());
                            }
                        }
                    } else {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.opFailed("");
                        }
                    }
                }
                @Override
                public void onFailed() {
                    if (mView != null) {
                        mView.hideLoading();
                        mView.opFailed("");
                    }
                }
            });
        }
    }
}
