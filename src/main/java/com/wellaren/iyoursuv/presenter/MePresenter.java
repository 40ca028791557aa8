/*
 * Drives the Me screen: each public method starts one request through an injected network service
 * or the user model, then hands the result to the attached MeView, or on failure a null, a toast
 * or an error message. The services and userModel are null after the constructor and are filled in
 * by MePresenter_MembersInjector. Calling a method that reaches a service before injection would
 * therefore hit a null field. Many methods first check network availability or login state through
 * ObroNoContext and stop early. The view can be detached while a request runs, so each callback
 * that touches the view checks isViewAttached first. The request objects held in fields are reused
 * across calls, and each method sets its value just before sending.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.model.bean.CoinageUserInfoBean;
import com.wellaren.iyoursuv.model.bean.MissionItemBean;
import com.wellaren.iyoursuv.model.bean.OnlyStatusBean;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.network.request.BaseRequest;
import com.wellaren.iyoursuv.network.request.MediaGetUserRequest;
import com.wellaren.iyoursuv.network.request.MorningAwardTradeRequest;
import com.wellaren.iyoursuv.network.request.OnlyScoreRequest;
import com.wellaren.iyoursuv.network.request.ReceiveMissionRequest;
import com.wellaren.iyoursuv.network.result.CommentTipsResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.EnableAwardCountResult;
import com.wellaren.iyoursuv.network.result.GetCheckInStatusResult;
import com.wellaren.iyoursuv.network.result.MeYcbResult;
import com.wellaren.iyoursuv.network.result.MissionResult;
import com.wellaren.iyoursuv.network.result.MorningAwardTradeResult;
import com.wellaren.iyoursuv.network.result.NoticeCountUnreadResult;
import com.wellaren.iyoursuv.network.result.ReceiveMissionResult;
import com.wellaren.iyoursuv.network.result.ShopTopSalesResult;
import com.wellaren.iyoursuv.network.result.refit.GetCashResult;
import com.wellaren.iyoursuv.network.result.refit.GetRemainCashResult;
import com.wellaren.iyoursuv.network.service.AccountNetService;
import com.wellaren.iyoursuv.network.service.AnswerKingNetService;
import com.wellaren.iyoursuv.network.service.CommonNetService;
import com.wellaren.iyoursuv.network.service.ExpNetService;
import com.wellaren.iyoursuv.network.service.MallNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.network.service.PushNetService;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.network.service.WelfareNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.MeView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MePresenter extends MvpBasePresenter<MeView> {

    /**
     * Used for the network checks and for reading the network error string from resources.
     */
    public Context context;

    /**
     * All ten collaborators below are assigned by MePresenter_MembersInjector after construction
     * and are null until then.
     */
    public AccountNetService accountNetService;
    public ExpNetService expNetService;
    public PlatformNetService platformNetService;
    public AnswerKingNetService answerKingNetService;
    public UserModel userModel;
    public PushNetService pushNetService;
    public CommonNetService commonNetService;
    public WelfareNetService welfareNetService;
    public ResNetService resNetService;
    public MallNetService mallNetService;

    /**
     * Sent unchanged by loadEnableAwardCount.
     */
    public BaseRequest baseRequest = new BaseRequest();
    /**
     * Shared by loadUserCoinageRecords and loadMeYcbList. Both set the score on this one instance
     * just before sending, so it holds whichever score was set last.
     */
    public OnlyScoreRequest onlyScoreRequest = new OnlyScoreRequest();
    /**
     * receiveMission sets the mission id here before each send.
     */
    public ReceiveMissionRequest receiveMissionRequest = new ReceiveMissionRequest();
    /**
     * tradeMorningAward sets the isLookAds value here before each send.
     */
    public MorningAwardTradeRequest morningAwardTradeRequest = new MorningAwardTradeRequest();

    /**
     * Only the context is stored here; the services that the request methods use arrive through
     * injection afterwards.
     */
    public MePresenter(Context context) {
        new MediaGetUserRequest();
        this.context = context;
    }

    /**
     * When logged out, the view gets null at once and no lookup is made.
     */
    public void loadUserInfo() {
        if(!ObroNoContext.getInstance().isLogin()) {
            if(isViewAttached()) {
                getView().showUserInfo((UserInfoDataBean) null);
            }
            return;
        }
        // userModel reports through the listener. On failure, the view receives whatever
        // getCurrUserInfoFromLocal returns instead of null.
        userModel.getCurrUserInfoNetAndLocalById(new Ret2S1pF0pListener<UserInfoDataBean>() {
            @Override
            public void onSuccess(UserInfoDataBean bean) {
                if(isViewAttached()) {
                    getView().showUserInfo(bean);
                }
            }

            @Override
            public void onFailed() {
                if(isViewAttached()) {
                    getView().showUserInfo(userModel.getCurrUserInfoFromLocal());
                }
            }
        });
    }

    /**
     * When offline, a network error toast is shown and the method returns without calling
     * showYcbBalanceWithMessage, so the view keeps its current list.
     */
    public void loadUserCoinageRecords(final String score) {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().showToast(context.getResources().getString(R.string.network_error));
            }
            return;
        }
        // The loading dialog appears only for score "-1": "-1" shows it and "20" loads without it.
        // Comparing on the literal means a null score is simply treated as not "-1".
        if(isViewAttached() && "-1".equals(score)) {
            getView().showLoadingDialog();
        }
        onlyScoreRequest.setScore(score);
        platformNetService.getUserCoinageRecordList(onlyScoreRequest)
                .subscribe(new ResponseSubscriber<MeYcbResult>() {
                    @Override
                    public void onNext(MeYcbResult jifenListResult) {
                        if(isViewAttached()) {
                            // hideLoadingDialog is called on every response, including ones whose
                            // request never showed the dialog.
                            getView().hideLoadingDialog();
                            // The score the request was made with is handed back alongside the
                            // result.
                            getView().showYcbBalanceWithMessage(jifenListResult, score);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().hideLoadingDialog();
                            // On failure the error toast comes first, and then the view still
                            // receives null with the same score.
                            getView().showToast(IYourSuvUtil.getErrorMessage(e));
                            getView().showYcbBalanceWithMessage(null, score);
                        }
                    }
                });
    }

    /**
     * The view receives null in three cases: no network, not logged in, or a failed request.
     */
    public void loadNoticeCountUnread() {
        if(NetworkUtil.isNetworkAvailable(context)
                && ObroNoContext.getInstance().isLogin()) {
            pushNetService.getNoticeCountUnread()
                    .subscribe(new ResponseSubscriber<NoticeCountUnreadResult>() {
                        @Override
                        public void onNext(NoticeCountUnreadResult checkInResult) {
                            if(isViewAttached()) {
                                getView().showUnreadCount(checkInResult);
                            }
                        }

                        @Override
                        public void onFailed(Throwable e) {
                            if(isViewAttached()) {
                                getView().showUnreadCount((NoticeCountUnreadResult)null);
                            }
                        }
                    });
        } else {
            if(isViewAttached()) {
                getView().showUnreadCount((NoticeCountUnreadResult)null);
            }
        }
    }

    /**
     * When offline this returns silently, with no toast and no view call. score must not be null,
     * because equals is called on it directly.
     */
    public void loadMeYcbList(final String score) {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        if(score.equals("-1") && isViewAttached()) {
            getView().showLoadingDialog();
        }
        onlyScoreRequest.setScore(score);
        expNetService.getMeYcbList(onlyScoreRequest)
                .subscribe(new ResponseSubscriber<MeYcbResult>() {
                    @Override
                    public void onNext(MeYcbResult meYcbResult) {
                        if(isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showYcbBalance(meYcbResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().hideLoadingDialog();
                            // On failure the view is given a null balance rather than an error
                            // message, and no toast is shown.
                            getView().showYcbBalance((MeYcbResult)null);
                        }
                    }
                });
    }

    public void loadMissionList() {
        if(!NetworkUtil.isNetworkAvailable(this.context)) {
            if(isViewAttached()) {
                getView().showMissions((MissionResult)null);
            }
        }
        // subscribeOn puts the request and the filterAdMissions step on the io scheduler.
        // observeOn delivers the callbacks on the Android main thread, where the view may be
        // touched.
        expNetService.getMissionInfoList()
                .map(MePresenter::filterAdMissions)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<MissionResult>() {
                    @Override
                    public void onNext(MissionResult missionResult) {
                        if(isViewAttached()) {
                            // The list shown here has already been through filterAdMissions.
                            getView().showMissions(missionResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().showMissions((MissionResult)null);
                        }
                    }
                });
    }

    /**
     * The loading dialog is hidden on both success and failure. Failure is reported through
     * showMeError, not the generic toast.
     */
    public void receiveMission(int missionId) {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().showMeError(context.getResources().getString(R.string.network_error));
            }
            return;
        }
        // The dialog is shown only after the network check passes, so an offline call never opens
        // it.
        if(isViewAttached()) {
            getView().showLoadingDialog();
        }
        receiveMissionRequest.setMissionId(missionId);
        expNetService.receiveMission(receiveMissionRequest)
                .subscribe(new ResponseSubscriber<ReceiveMissionResult>() {
                    @Override
                    public void onNext(ReceiveMissionResult receiveMissionResult) {
                        if(isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showReceivedMission(receiveMissionResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showMeError(IYourSuvUtil.getErrorMessage(e));
                        }
                    }
                });
    }

    /**
     * Any failure only shows a toast. showStatus is called only on success.
     */
    public void loadMoveCarBindStatus() {
        if(!NetworkUtil.isNetworkAvailable(context)) {
            if(isViewAttached()) {
                getView().showToast(context.getResources().getString(R.string.network_error));
            }
            return;
        }
        if(isViewAttached()) {
            getView().showLoadingDialog();
        }
        welfareNetService.getMoveCarBindStatus().subscribe(new ResponseSubscriber<OnlyStatusBean>() {
            @Override
            public void onNext(OnlyStatusBean onlyStatusBean) {
                if(isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showStatus(onlyStatusBean);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if(isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }
            }
        });
    }

    /**
     * Unlike receiveMission, no network check runs first; any failure reaches onFailed and is
     * shown as a toast.
     */
    public void checkIn(int missionId) {
        if(isViewAttached()) {
            getView().showLoadingDialog();
        }
        // The mission id goes straight to the service rather than through a shared request object.
        expNetService.checkInSubscribe(missionId)
                .subscribe(new ResponseSubscriber<EmptyResult>() {
                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showToast(IYourSuvUtil.getErrorMessage(e));
                        }
                    }

                    @Override
                    public void onNext(EmptyResult checkInResult) {
                        if(isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showEmptyResult(checkInResult);
                        }
                    }
                });
    }

    /**
     * As in checkIn there is no network check; the dialog is shown here and hidden by whichever
     * callback fires.
     */
    public void tradeMorningAward(int isLookAds) {
        if(isViewAttached()) {
            getView().showLoadingDialog();
        }
        // The int is stored on the shared request object and sent as is; no range is checked here.
        morningAwardTradeRequest.setIsLookAds(isLookAds);
        expNetService.morningAwardTrade(morningAwardTradeRequest)
                .subscribe(new ResponseSubscriber<MorningAwardTradeResult>() {
                    @Override
                    public void onNext(MorningAwardTradeResult morningAwardTradeResult) {
                        if (isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showMorningAwardTrade(morningAwardTradeResult);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().hideLoadingDialog();
                            getView().showToast(IYourSuvUtil.getErrorMessage(e));
                        }
                    }
                });
    }

    /**
     * Failure only toasts. showCheckInStatus is never called with null, so the view keeps its
     * previous state.
     */
    public void loadCheckInStatus() {
        // There is no pre-check and no loading dialog; the request starts as soon as this is
        // called.
        expNetService.getCheckInStatus().subscribe(new ResponseSubscriber<GetCheckInStatusResult>() {
            @Override
            public void onNext(GetCheckInStatusResult checkInResult) {
                if(isViewAttached()) {
                    getView().showCheckInStatus(checkInResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if(isViewAttached()) {
                    getView().showToast(IYourSuvUtil.getErrorMessage(e));
                }
            }
        });
    }

    // Removes the first ad mission from the daily list when ads are hidden
    public static MissionResult filterAdMissions(MissionResult result) {
        // A null result or an empty daily list is returned unchanged.
        if(result == null
                || IYourSuvUtil.isListEmpty(result.getDayCount())) {
            return result;
        }
        // The filter applies only while ObroNoContext reports ads as hidden; otherwise the list
        // passes through untouched.
        if(!ObroNoContext.getInstance().isAdHidden()) {
            return result;
        }
        // count is read once before the loop. Since the loop returns right after its one removal,
        // it never reads the list after the list shrinks.
        int count = result.getDayCount().size();
        for(int i = 0; i < count; i++) {
            MissionItemBean itemBean = result.getDayCount().get(i);
            // Null items are skipped, and only the first item whose action type is TYPE_AD is
            // removed: a day list of [task, ad, ad] becomes [task, ad].
            if(itemBean != null
                    && itemBean.getActionType() == MissionItemBean.TYPE_AD) {
                // The list is changed in place, so the caller gets the same MissionResult object
                // back with one fewer item.
                result.getDayCount().remove(i);
                return result;
            }
        }
        return result;
    }

    /**
     * When logged out, this returns without touching the view.
     */
    public void loadEnableAwardCount() {
        if(!ObroNoContext.getInstance().isLogin()) {
            return;
        }
        expNetService.getEnableAwardCount(baseRequest)
                .subscribe(new ResponseSubscriber<EnableAwardCountResult>() {
                    @Override
                    public void onNext(EnableAwardCountResult enableAwardCountResult) {
                        if(isViewAttached()) {
                            getView().showAwardCount(enableAwardCountResult);
                        }
                    }

                    // Failures are dropped, so the view keeps whatever award count it showed
                    // before.
                    @Override
                    public void onFailed(Throwable e) {
                    }
                });
    }

    public void loadCommentTips() {
        // The tips are fetched from a URL kept in ObroNoContext. With no URL, the view gets null
        // and no request is made.
        String checkTipsUrl = ObroNoContext.getInstance().getCommentTips();
        if(LocalTextUtil.isEmpty((CharSequence) checkTipsUrl)) {
            if(isViewAttached()) {
                getView().showCommentTips((CommentTipsResult)null);
            }
            return;
        }
        // Like loadMissionList, this method sets the io and main-thread schedulers itself.
        resNetService.getCommentTipsData(checkTipsUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseSubscriber<CommentTipsResult>() {
            @Override
            public void onNext(CommentTipsResult result) {
                if(isViewAttached()) {
                    getView().showCommentTips(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if(isViewAttached()) {
                    // A failed fetch is treated the same as having no tips URL: the view receives
                    // null.
                    getView().showCommentTips((CommentTipsResult)null);
                }
            }
        });
    }

    /**
     * When logged out, and also after a failed request, the view is given null coinage info.
     */
    public void loadCoinageUserInfo() {
        if(!ObroNoContext.getInstance().isLogin()) {
            if(isViewAttached()) {
                getView().showCoinageInfo((CoinageUserInfoBean)null);
            }
            return;
        }
        platformNetService.getCoinageCreatorUserInfo()
                .subscribe(new ResponseSubscriber<CoinageUserInfoBean>() {
                    @Override
                    public void onNext(CoinageUserInfoBean coinageUserInfoBean) {
                        if(isViewAttached()) {
                            getView().showCoinageInfo(coinageUserInfoBean);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().showCoinageInfo((CoinageUserInfoBean)null);
                        }
                    }
                });
    }

    /**
     * The mall's top sales for MeFragment's shop row; a failure hands the view null, which hides
     * the row.
     */
    public void getTopSales() {
        // This runs with no network or login check.
        mallNetService.getTopSales()
                .subscribe(new ResponseSubscriber<ShopTopSalesResult>() {
                    @Override
                    public void onNext(ShopTopSalesResult result) {
                        if(isViewAttached()) {
                            // Both outcomes go through getTopSalesSuccess; a failure shows up only
                            // as the null argument.
                            getView().getTopSalesSuccess(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().getTopSalesSuccess((ShopTopSalesResult) null);
                        }
                    }
                });
    }

    /**
     * Failures are ignored, so the view keeps the cash it last showed.
     */
    public void getRemainingCash() {
        // No network or login check runs first, and nothing is shown while loading.
        answerKingNetService.getRemainingCash()
                .subscribe(new ResponseSubscriber<GetRemainCashResult>() {
                    @Override
                    public void onNext(GetRemainCashResult result) {
                        if(isViewAttached()) {
                            getView().getRemainingCashSuccess(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                    }
                });
    }

    /**
     * Unlike most methods here, the failure reaches the view as the raw Throwable through
     * getCashFail, not as a message from IYourSuvUtil.getErrorMessage.
     */
    public void getCash() {
        answerKingNetService.getCash()
                .subscribe(new ResponseSubscriber<GetCashResult>() {
                    @Override
                    public void onNext(GetCashResult result) {
                        if(isViewAttached()) {
                            getView().getCashCashSuccess(result);
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if(isViewAttached()) {
                            getView().getCashFail(e);
                        }
                    }
                });
    }
}
