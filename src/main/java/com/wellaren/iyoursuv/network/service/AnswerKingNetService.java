/*
 * Builds an AnswerKingService proxy against the answerking base URL at construction and exposes
 * two cash queries. Each query sends an empty field map and returns an Observable of the unwrapped
 * payload that the caller must subscribe to.
 */
package com.wellaren.iyoursuv.network.service;

import android.content.Context;

import com.wellaren.iyoursuv.network.request.NetRqtFieldMapUtil;
import com.wellaren.iyoursuv.network.result.refit.GetCashResult;
import com.wellaren.iyoursuv.network.result.refit.GetRemainCashResult;
import com.wellaren.iyoursuv.network.retrofit.RetrofitUtil;
import com.wellaren.iyoursuv.rx.function.CommonResultFunc1;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnswerKingNetService {

    public Context mContext;
    public AnswerKingService mAnswerKingService;

    public AnswerKingNetService(Context context) {
        this.mContext = context;
        initServer();
    }

    private void initServer() {
        // The trailing slash keeps paths such as cash/get_cash under the answerking segment.
        mAnswerKingService = RetrofitUtil.createRetrofit(mContext, AnswerKingService.class,
                "https://api.service.example/answerking/");
    }

    public Observable<GetCashResult> getCash() {
        Map<String, String> data = NetRqtFieldMapUtil.getEmptyDataMap();

        // Here map comes after observeOn, so CommonResultFunc1 unwraps the envelope on the main
        // thread rather than on the io scheduler where the request runs.
        return mAnswerKingService.getCash(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GetCashResult>());
    }

    public Observable<GetRemainCashResult> getRemainingCash() {
        Map<String, String> data = NetRqtFieldMapUtil.getEmptyDataMap();

        return mAnswerKingService.getRemainingCash(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new CommonResultFunc1<GetRemainCashResult>());
    }

}
