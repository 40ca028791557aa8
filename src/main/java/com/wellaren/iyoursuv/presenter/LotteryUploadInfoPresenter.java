/*
 * Serves an upload screen. It obtains an upload token through ToolsModel and a reward time through
 * GroupBuyNetService, and reports each outcome to the view. Token results are checked for null or
 * invalid content before rendering, while the reward-time request is bracketed by the loading
 * dialog. Both dependencies are injected as fields after construction, so neither method may run
 * before injection.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF1pListener;
import com.wellaren.iyoursuv.model.ToolsModel;
import com.wellaren.iyoursuv.network.result.GetRewardTimeResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.LotteryUploadInfoView;

public class LotteryUploadInfoPresenter extends MvpBasePresenter<LotteryUploadInfoView> {

    public GroupBuyNetService groupBuyNetService;
    public ToolsModel toolsModel;

    public LotteryUploadInfoPresenter(Context mContext) {
        super();
    }

    public void loadQiniuToken() {
        // Opens no loading dialog of its own. The fixed key string goes to ToolsModel as it
        // stands, and the answer comes back through the listener rather than an observable.
        toolsModel.getQiNiuToken("ycyh_car_score_image", new Ret2S1pF1pListener<QiNiuTokenResult, String>() {
            @Override
            public void onSuccess(QiNiuTokenResult result) {
                // A null result and one whose isValid returns false are handled alike. A fixed
                // error text is shown and nothing is rendered, and the loading dialog is not
                // touched on this path.
                if (result == null || !result.isValid()) {
                    if (isViewAttached()) {
                        getView().showUploadError("请求失败");
                    }
                    return;
                }
                if (isViewAttached()) {
                    getView().renderUploadToken(result);
                }
            }

            @Override
            public void onFailed(String result) {
                // The failure callback's string is passed on as the error text after the dialog is
                // hidden.
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                    getView().showUploadError(result);
                }
            }
        });
    }

    public void loadRewardTime() {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // The reward-time request shows the dialog first. Both callbacks hide it before making
        // their second view call.
        groupBuyNetService.getRewardTime().subscribe(new ResponseSubscriber<GetRewardTimeResult>() {

            @Override
            public void onNext(GetRewardTimeResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().renderRewardTime(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().showUploadSuccess();
                }
            }
        });
    }
}
