/*
 * Drives a discussion-area screen: each public method starts one asynchronous request through the
 * injected NetService or AchievementModel, and the callback forwards the outcome to the attached
 * DiscussPrefectureView. The view may be detached before a response returns, so every view call is
 * guarded by isViewAttached(), and a late response is dropped without effect. Most methods first
 * check NetworkUtil.isNetworkAvailable with the stored Context. When offline, the two list loaders
 * report netWorkError, while attentionOrSign and managerOpDis return without touching the view.
 * mNetService and mAchievementModel are filled by field injection after construction, so no
 * request method may run before injection has completed.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.AchievementModel;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.NetService;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;
import com.wellaren.iyoursuv.network.result.PrefectureDetailResult;
import com.wellaren.iyoursuv.ui.view.DiscussPrefectureView;
import com.wellaren.library.utils.network.NetworkUtil;

import javax.inject.Inject;

public class DiscussPrefecturePresenter extends MvpBasePresenter<DiscussPrefectureView> {

    /**
     * Holds the shared IPreferences instance obtained from PreferencesImpl.getInstance() in the
     * constructor.
     */
    private IPreferences mPreference;
    /**
     * Assigned by DiscussPrefecturePresenter_MembersInjector after the constructor has run. It is
     * package-private so that the injector, which lives in the same package, can write it
     * directly; the same holds for mAchievementModel.
     */
    @Inject
    NetService mNetService;
    @Inject
    AchievementModel mAchievementModel;
    /**
     * Used only as the argument to NetworkUtil.isNetworkAvailable in the request methods.
     */
    private Context mContext;

    DiscussPrefecturePresenter(Context context) {
        mContext = context;
        mPreference = PreferencesImpl.getInstance();
    }

    /**
     * 获取专区的信息
     */
    public void getPrefectureDetail(int specialDiscussion, String imei) {
        if (isViewAttached()) {
        }
        // No connectivity check is made here. On success the view gets hideLoading followed by
        // getPrefectureDetailSuccess, and the result is passed on without any null or status
        // check.
        mNetService.getPrefectureDetail(specialDiscussion,
                imei, new Ret2S1pF0pListener<PrefectureDetailResult>() {
                    @Override
                    public void onSuccess(PrefectureDetailResult result) {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                        if (isViewAttached()) {
                            getView().getPrefectureDetailSuccess(result);
                        }
                    }

                    // On failure only the loading indicator is hidden; the view receives no error
                    // callback.
                    @Override
                    public void onFailed() {
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }
                });
    }

    /**
     * 获取帖子列表
     */
    public void getPostList(int sectionId, int pageIndex, int offset, final int type) {
        // When offline the request is never sent and the view gets netWorkError; no loading state
        // is changed on this path.
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            // type is declared final because the anonymous listener captures it and must hand it
            // back to the view unchanged.
            mNetService.getPostList(sectionId, pageIndex, offset, new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
                @Override
                public void onSuccess(DiscussOperationNetRqtResult result) {
                    // A response counts as success only when the result, its getResult() and
                    // isOk() all hold. Because && short-circuits, a null anywhere in that chain
                    // leads to showError rather than a NullPointerException.
                    if (result != null && result.getResult() != null && result.getResult().isOk()) {
                        if (isViewAttached()) {
                            getView().showPostDetails(result, true, type);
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
    }

    /**
     * Follows the same flow as getPostList but calls getEssenceArea on the service. Both methods
     * report through the same showPostDetails callback, so the view can tell them apart only by
     * the type value it passed in.
     */
    public void getEssenceArea(int sectionId, int pageIndex, int offset, final int type) {
        if (!NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().netWorkError();
            }
        } else {
            mNetService.getEssenceArea(sectionId, pageIndex, offset, new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
                @Override
                public void onSuccess(DiscussOperationNetRqtResult result) {
                    if (result != null && result.getResult() != null && result.getResult().isOk()) {
                        if (isViewAttached()) {
                            getView().showPostDetails(result, true, type);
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
    }

    public void attentionOrSign(int focusType, int operationType) {
        // The request is sent only when the network is available; offline, the call returns
        // without notifying the view. Success requires the same non-null isOk chain as the list
        // loaders, and every other outcome maps to attentionOrSignFailed.
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            mNetService.attentionOrSign(focusType, operationType, new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
                @Override
                public void onSuccess(DiscussOperationNetRqtResult result) {
                    if (result != null && result.getResult() != null && result.getResult().isOk()) {
                        if (isViewAttached()) {
                            getView().attentionOrSignSuccess();
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().attentionOrSignFailed();
                        }
                    }
                }

                @Override
                public void onFailed() {
                    if (isViewAttached()) {
                        getView().attentionOrSignFailed();
                    }
                }
            });
        }
    }


    /**
     * 圈子主的管理接口,置顶，删帖等
     *
     * @param operatorType 1 专区管理， 2 子模块管理
     * @param opType       1:删除帖子、2:置顶帖子、3:取消置顶、4:圈主推荐,
     */
    public void managerOpDis(int operatorType, int postId, int opType, String reason) {
        // showLoading is called only when online. Every later branch calls hideLoading before
        // opSuccess or opFailed, so the indicator is cleared however the request ends.
        if (NetworkUtil.isNetworkAvailable(mContext)) {
            if (isViewAttached()) {
                getView().showLoading();
            }

            mNetService.managerOpDiscuss(operatorType, postId, opType, 0, reason, new Ret2S1pF0pListener<DiscussOperationNetRqtResult>() {
                @Override
                public void onSuccess(DiscussOperationNetRqtResult result) {
                    if (result != null && result.getResult() != null && result.getResult().isOk()) {
                        // Success is judged at two levels: first the isOk chain, then getStatus()
                        // == 1 for the operation itself. Any other status passes the server's
                        // getMessage() to opFailed, while a missing or not-ok result, or onFailed,
                        // passes an empty string.
                        if (result.getStatus() == 1) {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                getView().opSuccess();
                            }
                        } else {
                            if (isViewAttached()) {
                                getView().hideLoading();
                                getView().opFailed(result.getMessage());
                            }
                        }
                    } else {
                        if (isViewAttached()) {
                            getView().hideLoading();
                            getView().opFailed("");
                        }
                    }
                }

                @Override
                public void onFailed() {
                    if (isViewAttached()) {
                        getView().hideLoading();
                        getView().opFailed("");
                    }
                }
            });
        }
    }

    public void getAwards(int sectionId, int rule) {
        // No connectivity check is made. This listener's onFailed carries a message: success calls
        // resultGetAchievementAwards with the bean and null, and failure calls it with null and
        // the message.
        mAchievementModel.getAwards(rule, new Ret2S1pF1pListener<AchievementAwardsBean, String>() {
            @Override
            public void onSuccess(AchievementAwardsBean result) {
                if (isViewAttached()) {
                    getView().resultGetAchievementAwards(result, null);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (isViewAttached()) {
                    getView().resultGetAchievementAwards(null, msg);
                }
            }
        });
    }
}
