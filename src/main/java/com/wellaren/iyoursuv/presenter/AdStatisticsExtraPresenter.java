/*
 * Reports ad events to two destinations: AdmasterUtil, which receives the ad's own count URLs, and
 * the app's AdNetService, which receives the ad id with an event code. Exposures and clicks go to
 * both destinations, while web-loaded and app-download events go only to the server. The
 * constructor initialises AdmasterUtil and fetches the service from ObroNoContext. release
 * terminates AdmasterUtil and nulls both fields, so no record method may be called after release.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.network.request.BusinessAdStatsRequest;
import com.wellaren.iyoursuv.network.service.AdNetService;
import com.wellaren.iyoursuv.utils.app.AdmasterUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * @desc 包含了Admaster业务所需要的埋点
 */
public class AdStatisticsExtraPresenter {

    public Context context;

    public AdNetService adNetService;

    public AdStatisticsExtraPresenter(Context context) {
        this.context = context;
        // 初始化admaster
        AdmasterUtil.getInstance(context);
        // 初始化网络请求
        adNetService = ObroNoContext.getInstance().getAdNetService();
    }

    public void release() {
        // 释放admaster
        AdmasterUtil.terminate();
        // 释放Context和网路请求
        context = null;
        adNetService = null;
    }

    /**
     * @desc 记录曝光
     */
    public void recordExpose(AdBean ad) {
        // An ad is skipped entirely when it is null or when isNeedStatistics is false. Past that
        // point, AdmasterUtil is called whenever a count URL is present, even offline or with a
        // non-positive id, because only the server branch checks those conditions.
        if (ad == null) {
            return;
        }
        if (!ad.isNeedStatistics()) {
            return;
        }

        // admaster
        if (LocalTextUtil.isNotEmpty(ad.getAdCountUrl())) {
            AdmasterUtil.expose(ad.getAdCountUrl());
        }
        // 服务器
        if (NetworkUtil.isNetworkAvailable(context) && ad.getAdId() > 0) {
            String logTag = "AdStatisticsExtraPresenter-adExpose-adId:" + ad.getAdId();
            adNetService.adStatistics(ad.getAdId(), 1);
            adNetService.reqBusinessAdUrl(ad.getWxadShowUrl());
            if (ad.getIsWxad() == 3) {
                // 请求统计接口
                BusinessAdStatsRequest statsRequest =
                        new BusinessAdStatsRequest(ad.getAdId(), 3, 0);
                adNetService.businessAdStats(statsRequest);
            }
        }
    }

    /**
     * @desc 记录点击
     */
    public void recordClick(AdBean ad) {
        if (ad == null) {
            return;
        }
        if (!ad.isNeedStatistics()) {
            return;
        }

        // admaster
        if (LocalTextUtil.isNotEmpty(ad.getAdClickCountUrl())) {
            AdmasterUtil.click(ad.getAdClickCountUrl());
        }
        // 服务器
        if (NetworkUtil.isNetworkAvailable(context) && ad.getAdId() > 0) {
            String logTag = "AdStatisticsExtraPresenter-adClicked-adId:" + ad.getAdId();
            adNetService.adStatistics(ad.getAdId(), 2);
            adNetService.reqBusinessAdUrl(ad.getAdClickCountUrl());
            if (ad.getIsWxad() == 3) {
                // 请求统计接口
                BusinessAdStatsRequest statsRequest =
                        new BusinessAdStatsRequest(ad.getAdId(), 3, 1);
                adNetService.businessAdStats(statsRequest);
            }

        }
    }

    /**
     * @desc 记录页面加载成功, 仅给服务器
     */
    public void recordWebLoaded(int adId) {
        // Only a positive adId with an available network is reported. For example, adId 0 or -1
        // sends nothing.
        if (NetworkUtil.isNetworkAvailable(context) && adId > 0) {
            String logTag = "AdStatisticsExtraPresenter-adWebLoaded-adId:" + adId;
            adNetService.adStatistics(adId, 3);
        }
    }

    /**
     * @desc 记录APP下载，仅给服务器
     */
    public void recordAppDownload(int adId) {
        if (NetworkUtil.isNetworkAvailable(context) && adId > 0) {
            String logTag = "AdStatisticsExtraPresenter-adAppDownload-adId:" + adId;
            adNetService.adStatistics(adId, 4);
        }
    }
}
