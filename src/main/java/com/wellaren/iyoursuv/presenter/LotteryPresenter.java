/*
 * Drives a lottery screen. It fetches a bonus index, a recommended list and a pay record through
 * GroupBuyNetService, and image info through ResNetService. It also runs a countdown that
 * showCountdown splits into day, hour, minute and second values for the view. Every network
 * callback checks the view before touching it, because results can arrive after the view detaches.
 * Both service fields are set by member injection after construction, so calling a load method
 * before injection dereferences a null field.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;
import android.os.CountDownTimer;

import com.google.gson.Gson;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.listener.common.Ret2S1pF0pListener;
import com.wellaren.iyoursuv.network.result.AddPayRecordResult;
import com.wellaren.iyoursuv.network.result.BonusIndexResult;
import com.wellaren.iyoursuv.network.result.LotteryRecommendListResult;
import com.wellaren.iyoursuv.network.result.QiniuImageInfo;
import com.wellaren.iyoursuv.network.service.GroupBuyNetService;
import com.wellaren.iyoursuv.network.service.ResNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.LotteryView;

public class LotteryPresenter extends MvpBasePresenter<LotteryView> {

    public GroupBuyNetService groupBuyNetService;
    public ResNetService resNetService;

    /**
     * Holds only the most recently started timer; each startCountdown call replaces the reference.
     */
    public CountDownTimer countDownTimer;

    /**
     * The context argument is accepted but not stored.
     */
    public LotteryPresenter(Context mContext) {
        super();
    }

    /**
     * Opens the loading dialog before the request. On success only the result is rendered. A
     * failure hides the dialog and passes the exception's message, which may be null, to the view.
     */
    public void loadBonusIndex(int group_buy_id) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        groupBuyNetService.bonusIndex(group_buy_id).subscribe(new ResponseSubscriber<BonusIndexResult>() {

            @Override
            public void onNext(BonusIndexResult result) {
                if (isViewAttached()) {
                    getView().renderBonusIndex(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().showLotteryError(e.getMessage());
                }
            }
        });
    }

    /**
     * Opens no loading dialog itself but hides it on both outcomes. The page number goes to the
     * service unchanged.
     */
    public void loadRecommendList(final int page) {
        groupBuyNetService.getRecommendList(page).subscribe(new ResponseSubscriber<LotteryRecommendListResult>() {

            @Override
            public void onNext(LotteryRecommendListResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().renderRecommendList(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().showLotteryError(e.getMessage());
                }
            }
        });
    }

    /**
     * The dialog shown here is hidden on both success and failure before the view gets the result
     * or the error text.
     */
    public void addPayRecord(int group_buy_id) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }

        groupBuyNetService.addPayRecord(group_buy_id).subscribe(new ResponseSubscriber<AddPayRecordResult>() {

            @Override
            public void onNext(AddPayRecordResult result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().renderPayRecord(result);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                if (isViewAttached()) {
                    getView().showLotteryError(e.getMessage());
                }
            }
        });
    }

    public void startCountdown(long millis) {
        // Ticks every 1000 ms, so the view is refreshed about once a second with the time left.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showCountdown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Passes 0 at the end so the view receives all four fields as zero instead of the
                // last tick's values.
                showCountdown(0);
            }
        };
        countDownTimer.start();
    }

    public void loadQiniuImageInfo(String group_id, final String tag) {
        if (isViewAttached()) {
            getView().showLoadingDialog();
        }
        // The listener delivers raw JSON text, which is parsed below with a new Gson instance on
        // each call.
        resNetService.getQiniuImageInfo(group_id, new Ret2S1pF0pListener<String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }
                // A null body is replaced before parsing. The null check on the parsed object then
                // decides whether anything is rendered.
                if (result == null) {
                    result = "";
                }
                QiniuImageInfo qiniuImageInfo = new Gson().fromJson(result, QiniuImageInfo.class);
                if (qiniuImageInfo != null && isViewAttached()) {
                    // The caller's tag is handed back unchanged with the parsed info.
                    getView().renderImageInfo(qiniuImageInfo, tag);
                }
            }

            @Override
            public void onFailed() {
                if (isViewAttached()) {
                    getView().hideLoadingDialog();
                }

            }
        });
    }

    // Splits the remaining time into days, hours, minutes and seconds
    public final void showCountdown(long millis) {
        // Example for 90061000 ms: days = 90061000 / 3600000 / 24 = 25 / 24 = 1; hours = (90061000
        // % 86400000) / 3600000 = 3661000 / 3600000 = 1; minutes = 1501 % 60 = 1; seconds = 90061
        // % 60 = 1. Each division truncates, and 3600000 * 24 stays within int range.
        long day = millis / 3600000 / 24;
        long hour = (millis % (3600000 * 24)) / 3600000;
        long min = (millis / 60000) % 60;
        long second = (millis / 1000) % 60;

        Long[] res = new Long[]{
                day,
                hour,
                min,
                second
        };
        if (isViewAttached()) {
            getView().renderLotteryIds(res);
        }
    }
}
