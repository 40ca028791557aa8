/*
 * Presenter for a screen that adds or edits a car-model score: each request method checks
 * connectivity, calls the score network service or the tools model, and reports the outcome to the
 * attached view, passing null or false where a step fails. The service and tools model are set by
 * member injection after construction, so injection must finish before any request method runs.
 * The screen also sets scoreId and checkedFailed on it, and checkedFailed is read when
 * modifyCarScore runs, so it must be set before that call.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.model.bean.CarModelScoreBean;
import com.wellaren.iyoursuv.model.bean.CarScoreFineLevelBean;
import com.wellaren.iyoursuv.network.result.CarScoreDetailResult;
import com.wellaren.iyoursuv.network.result.CheckWhetherScoredResult;
import com.wellaren.iyoursuv.network.result.CommonStatusOneResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.CarScoreNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CarScoreAddView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

public class CarScoreAddPresenter extends MvpBasePresenter<CarScoreAddView> {

    /**
     * Filled by member injection, not by the constructor, so it stays null until the injector has
     * run.
     */
    public CarScoreNetService carScoreNetService;
    public ToolsModel toolsModel;

    /**
     * Used only to check connectivity and to read string resources for messages.
     */
    public Context context;
    /**
     * Kept for the screen through setScoreId and getScoreId; loadCarScoreDetail takes its id as a
     * parameter and does not read this field.
     */
    public int scoreId;
    /**
     * Picks which modify endpoint modifyCarScore calls; addCarScore ignores it.
     */
    public boolean checkedFailed;

    public CarScoreAddPresenter(Context context) {
        this.context = context;
    }

    /**
     * Routes to modifyCarScore when isEdit is true, else to addCarScore; both stamp the current
     * user id on the bean before sending, so callers need not set it.
     */
    public void submitScore(CarModelScoreBean scoreBean,
                            boolean isEdit) {
        if (isEdit) {
            modifyCarScore(scoreBean);
        } else {
            addCarScore(scoreBean);
        }
    }

    public void setScoreId(int scoreId) {
        this.scoreId = scoreId;
    }

    /**
     * Hands the fine-level list to the view, or null plus a toast when offline or when the request
     * fails, so null stands for no data.
     */
    public void loadFineLevels() {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showFineLevels(null);
                getView().showToast("当前网络不可用，请连接后重试！");
            }
            return;
        }

        // Every view call in these callbacks is guarded by isViewAttached because the reply
        // arrives later and the view may have detached by then.
        carScoreNetService.getCarScoreFineLevelList()
        .subscribe(new ResponseSubscriber<List<CarScoreFineLevelBean>>() {
            @Override
            public void onNext(List<CarScoreFineLevelBean> fineLevelBeanList) {
                if (isViewAttached()) {
                    getView().showFineLevels(fineLevelBeanList);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showFineLevels(null);
                    getView().showToast(IYourSuvUtil.getErrorMsg(e));
                }
            }
        });
    }

    public int getScoreId() {
        return scoreId;
    }

    /**
     * Requests an upload token from the tools model under a fixed string key; the view gets the
     * token result on success and null on failure, and the failure message is not passed on.
     */
    public void fetchImageToken() {
        toolsModel.getQiNiuToken(
                "ycyh_car_score_image",
                new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
                    @Override
                    public void onSuccess(QiNiuTokenResult imageTokenResult) {
                        if (isViewAttached()) {
                            getView().onUploadTokenLoaded(imageTokenResult);
                        }
                    }

                    @Override
                    public void onFailed(String failedMsg) {
                        if (isViewAttached()) {
                            getView().onUploadTokenLoaded(null);
                        }
                    }
                });
    }

    public void setCheckedFailed(boolean checkedFailed) {
        this.checkedFailed = checkedFailed;
    }

    /**
     * Publishes a new score; setPublishEnabled gets true only when the server reports success,
     * while being offline, a null or unsuccessful result, or a request error all give false plus a
     * message.
     */
    public final void addCarScore(CarModelScoreBean scoreBean) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().setPublishEnabled(false);
                getView().showToastRes(R.string.network_error);
            }
            return;
        }
        // The uid comes from the app-wide singleton and overwrites whatever the caller put in the
        // bean.
        scoreBean.setUid(ObroNoContext.getInstance().getUid());

        carScoreNetService.addCarScore(scoreBean)
        .subscribe(new ResponseSubscriber<CommonStatusOneResult>() {
            @Override
            public void onNext(CommonStatusOneResult result) {
                if (result == null || !result.isSuccessful()) {
                    if (isViewAttached()) {
                        getView().setPublishEnabled(false);
                        // Shows the server's reason when it is non-empty; otherwise it falls back
                        // to the same fixed message used for a request error.
                        if (result != null && LocalTextUtil.isNotEmpty(result.getReason())) {
                            getView().showToast(result.getReason());
                        } else {
                            getView().showToast("口碑发表失败，请重试");
                        }
                    }
                    return;
                }
                if (isViewAttached()) {
                    getView().setPublishEnabled(true);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().setPublishEnabled(false);
                    getView().showToast("口碑发表失败，请重试");
                }
            }
        });
    }

    /**
     * Edits an existing score and reports through showUploadResult(success, message): offline
     * passes the network-error string, an unsuccessful result passes the server reason (possibly
     * null), and a request error passes null.
     */
    public final void modifyCarScore(CarModelScoreBean scoreBean) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                getView().showUploadResult(false, context.getString(R.string.network_error));
            }
            return;
        }
        // Stamped before the endpoint is chosen, so both modify endpoints receive the uid.
        scoreBean.setUid(ObroNoContext.getInstance().getUid());

        // a score that failed review is resubmitted through its own endpoint
        (checkedFailed
                ? carScoreNetService.modifyCheckedFailedCarScore(scoreBean)
                : carScoreNetService.modifyCarScore(scoreBean))
        .subscribe(new ResponseSubscriber<CommonStatusOneResult>() {
            @Override
            public void onNext(CommonStatusOneResult result) {
                if (result == null || !result.isSuccessful()) {
                    if (isViewAttached()) {
                        getView().showUploadResult(false, result != null ? result.getReason() : null);
                    }
                    return;
                }
                if (isViewAttached()) {
                    getView().showUploadResult(true, null);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showUploadResult(false, null);
                }
            }
        });
    }

    /**
     * Asks the server whether the user has already scored this model; addOrEdit is sent with the
     * request, and both it and originalScore are handed back unchanged to showScoredCheck
     * alongside the result.
     */
    public void checkWhetherScored(int modelId,
                                   final int addOrEdit,
                                   final String originalScore) {
       if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                // showLoading is called only once connectivity is confirmed, so this offline path
                // reports a null result without it.
                getView().showScoredCheck(null, addOrEdit, originalScore);
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoading();
        }

        carScoreNetService.checkWhetherScored(modelId, addOrEdit)
        .subscribe(new ResponseSubscriber<CheckWhetherScoredResult>() {
            @Override
            public void onNext(CheckWhetherScoredResult result) {
                if (isViewAttached()) {
                    getView().showScoredCheck(result, addOrEdit, originalScore);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showScoredCheck(null, addOrEdit, originalScore);
                }
            }
        });
    }

    /**
     * Loads one score by id and hands its inner score bean to the view; being offline, a null
     * result or a request error all pass null instead.
     */
    public void loadCarScoreDetail(int scoreId) {
        if (!NetworkUtil.isNetworkConnected(context)) {
            if (isViewAttached()) {
                // The cast fixes the null's type to CarModelScoreBean, which picks that overload
                // if the view declares more than one showCarModelScore.
                getView().showCarModelScore((CarModelScoreBean) null);
            }
            return;
        }
        if (isViewAttached()) {
            getView().showLoading();
        }

        carScoreNetService.getCarScoreDetail(scoreId)
        .subscribe(new ResponseSubscriber<CarScoreDetailResult>() {
            @Override
            public void onNext(CarScoreDetailResult result) {
                if (result == null) {
                    if (isViewAttached()) {
                        getView().showCarModelScore((CarModelScoreBean) null);
                    }
                    return;
                }
                if (isViewAttached()) {
                    getView().showCarModelScore(result.getScore());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showCarModelScore((CarModelScoreBean) null);
                }
            }
        });
    }
}
