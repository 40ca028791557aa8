/*
 * Handles the actions of a discussion detail screen: reporting comments and posts, fetching an
 * upload token, creating or updating follows, adding or removing favourites, and claiming
 * achievement awards. Each method sends one asynchronous request through NetService, ToolsModel or
 * AchievementModel and maps the reply onto view callbacks, guarded by isViewAttached() because
 * replies can outlive the view. All methods except reportComment and getAwards check connectivity
 * first and call netWorkError when offline. The constructor sets none of the three service fields;
 * DiscussDetailPresenter_Factory fills them through its members injector before any request method
 * can run.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.CollectOpNetRqtResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.result.StatusNetRqtResult;
import com.wellaren.iyoursuv.ui.view.DiscussDetailView;
import com.wellaren.library.utils.network.NetworkUtil;

import java.util.List;

public class DiscussDetailPresenter extends MvpBasePresenter<DiscussDetailView> {
    private Context mContext;
    /**
     * These three fields are package-private so the members injector can assign them from outside
     * the class.
     */
    NetService mNetService;
    ToolsModel mToolsModel;
    AchievementModel mAchievementModel;

    public DiscussDetailPresenter(Context context) {
        mContext = context;
    }

    public void reportComment(int discussId, int commentId, int userId, int reason) {
        // No connectivity check comes before this call, so netWorkError is never shown for a
        // comment report.
        mNetService.reportComment(discussId, commentId, userId, reason, new Ret2S1pF0pListener<StatusNetRqtResult>() {
            @Override
            public void onSuccess(StatusNetRqtResult result) {
                // Status mapping: 1 calls successReportComment, 2 calls alreadyReportComment, and
                // any other status, or a null or not-ok result, calls showError.
                if (result != null && result.getResult() != null && result.getResult().isOk()) {
                    if (result.getStatus() ==1) {
                        if (isViewAttached()) {
                            getView().successReportComment();
                        }
                    } else if (result.getStatus() == 2) {
                        if (isViewAttached()) {
                            getView().alreadyReportComment();
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    }
                } else {
                    if (isViewAttached()) {
                        getView().showError();
                    }
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().showError();
                }
            }
        });
    }

    public void getQiNiuToken() {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            // The fixed string is the first argument to ToolsModel.getQiNiuToken. The token
            // reaches the view only when it is non-null and isValid() holds; otherwise the view
            // gets showError.
            mToolsModel.getQiNiuToken("ycyh_platform_post_follow_image", new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                @Override
                public void onSuccess(QiNiuTokenResult qiNiuTokenResult) {
                    if (qiNiuTokenResult != null && qiNiuTokenResult.isValid()) {
                        if (isViewAttached()) {
                            getView().getQiNiuTokenSuccess(qiNiuTokenResult);
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onFailed(String errorMsg) {
                    if (isViewAttached()) {
                        getView().showError();
                    }
                }
            });
        }
    }

    /**
     * 发布或编辑跟帖
     */
    public void postAFollowDetailOP(int postId, int followId, String title, String content, String type, int userId, int flag, List<String> images, int status, String remark, List<String> videos) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            // All eleven parameters are forwarded to postDetailOP in the order they are declared.
            mNetService.postDetailOP(postId, followId, title, content, type, userId, flag, images, status, remark, videos, new Ret2S1pF0pListener<StatusNetRqtResult>() {
                @Override
                public void onSuccess(StatusNetRqtResult result) {
                    // Only a null result counts as a generic error here; getResult().isOk() is not
                    // consulted. Status 1 passes the awards and follow count to
                    // addPostFollowDetailSuccess, and any other status shows the server's message
                    // through showMultipleError.
                    if (result == null) {
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    } else {
                        if (result.getStatus() == 1) {
                            if (isViewAttached()) {
                                getView().addPostFollowDetailSuccess(result.getAwards(), result.getFollowCount());
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().showMultipleError(result.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onFailed() {
                    if (isViewAttached()) {
                        getView().showError();
                    }
                }
            });
        }
    }

    public void reportPost(String content, int postId, int reportType) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            // The fourth argument is null. Statuses map exactly as in reportComment, reusing
            // successReportComment and alreadyReportComment.
            mNetService.reportPost(content, postId, reportType, null, new Ret2S1pF0pListener<StatusNetRqtResult>() {
                @Override
                public void onSuccess(StatusNetRqtResult result) {
                    if (result != null && result.getResult() != null && result.getResult().isOk()) {
                        if (result.getStatus() == 1) {
                            if (isViewAttached()) {
                                getView().successReportComment();
                            }
                        } else if (result.getStatus() == 2) {
                            if (isViewAttached()) {
                                getView().alreadyReportComment();
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().showError();
                            }
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().showError();
                        }
                    }
                }

                @Override
                public void onFailed() {
                }
            });
        }
    }

    /**
     * 更新跟帖
     */
    public void postAFollowDetailOP(int postId, int followId, String content, String remark, List<String> images, int flag, String title) {
        // This overload is distinguished by its seven parameters. It passes content third and
        // remark fourth, then "", 0 and 0, then images, flag, title, and null as the last argument
        // before the listener.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            mNetService.postDetailOP(postId, followId, content, remark, "", 0, 0, images, flag, title, null, new Ret2S1pF0pListener<StatusNetRqtResult>() {
                @Override
                public void onSuccess(StatusNetRqtResult result) {
                }

                @Override
                public void onFailed() {
                    if (isViewAttached()) {
                        getView().showError();
                    }
                }
            });
        }
    }

    /**
     * 收藏操作
     */
    public void collectOp(List<Integer> ids, int ycId, int opType, int collectType) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            // The fourth argument is fixed at 0, and the other values pass through.
            mNetService.collectOp(ids, ycId, opType, 0, collectType, new Ret2S1pF0pListener<CollectOpNetRqtResult>() {
                @Override
                public void onSuccess(CollectOpNetRqtResult result) {
                    if (result != null && result.getResult() != null && result.getResult().isOk()) {
                        if (result.getStatus() == 1) {
                            if (isViewAttached()) {
                                // opType 2 shows the server's message, while any other opType,
                                // such as 1, shows a fixed Chinese success text instead.
                                if (opType == 2) {
                                    getView().collectOpSuccess(result.getMessage());
                                } else {
                                    getView().collectOpSuccess("取消收藏成功");
                                }
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().collectOpfail(result.getMessage());
                            }
                        }
                    } else {
                        // A null or not-ok result and a transport failure both show the same fixed
                        // Chinese failure text.
                        if (isViewAttached()) {
                            getView().collectOpfail("操作失败");
                        }
                    }
                }

                @Override
                public void onFailed() {
                    if (isViewAttached()) {
                        getView().collectOpfail("操作失败");
                    }
                }
            });
        }
    }

    /**
     * 领取奖励
     */
    public void getAwards(int userId, int awardId) {
        // Both outcomes go to one view method. Success passes the bean with a null error, and
        // failure passes null with the error message, so the view tells them apart by which
        // argument is null.
        mAchievementModel.getAwards(awardId, new Ret2S1pF1pListener<AchievementAwardsBean, String>() {
            @Override
            public void onSuccess(AchievementAwardsBean achievementAwardsBean) {
                if (isViewAttached()) {
                    getView().resultGetAchievementAwards(achievementAwardsBean, null);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (isViewAttached()) {
                    getView().resultGetAchievementAwards(null, errorMsg);
                }
            }
        });
    }

}
