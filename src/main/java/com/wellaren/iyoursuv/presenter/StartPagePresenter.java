/*
 * Runs the start screen. It fetches the menu tab list and caches it in shared preferences as JSON.
 * It also fetches ads for the "loading" page of a city and passes one randomly chosen ad to the
 * view. A five second countdown runs alongside the ad request, and if it finishes first the view
 * gets a null ad. Both paths end in showAd, which cancels the timer and then reaches the view only
 * while the view is attached. The two network service fields are filled by the members injector
 * after construction, so the load methods need injection to have run first.
 */
package com.wellaren.iyoursuv.presenter;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.MenuTabBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.request.AdRequest;
import com.wellaren.iyoursuv.network.request.BaseCidRequest;
import com.wellaren.iyoursuv.network.result.AdResult;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.AdNetService;
import com.wellaren.iyoursuv.network.service.SystemNetApiService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.StartPageView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

public class StartPagePresenter extends MvpBasePresenter<StartPageView> {

    /**
     * Created lazily by getCountDownTimer and shared with showAd, which cancels it once an ad, or
     * the lack of one, has been handed over.
     */
    public CountDownTimer countDownTimer;

    public AdNetService adNetService;
    public SystemNetApiService systemNetApiService;

    /**
     * One request object is reused for every menu tab load, so whatever updateCidIfNone sets stays
     * on it for later calls.
     */
    public BaseCidRequest baseCidRequest = new BaseCidRequest(null);

    public void loadMenuTabs() {
        baseCidRequest.updateCidIfNone();
        systemNetApiService.getMenuTabList(baseCidRequest).subscribe(new ResponseSubscriber<CommonListResult<MenuTabBean>>() {
            @Override
            public void onFailed(Throwable throwable) {}

            @Override
            public void onNext(CommonListResult<MenuTabBean> menuTabListResult) {
                // A non-empty list replaces the cached JSON; a null result or an empty list
                // removes the key, so an outdated tab list is never left behind after a successful
                // call.
                if (menuTabListResult != null && IYourSuvUtil.isNotEmpty(menuTabListResult.getList())) {
                    PreferencesImpl.getInstance().getAllUserCommonPreference().putString(
                            "main_menu_tab_list", JsonUtil.objectToJson(menuTabListResult.getList()));
                } else {
                    PreferencesImpl.getInstance().getAllUserCommonPreference().remove(
                            "main_menu_tab_list");
                }
            }
        });
    }

    @NonNull
    public final CountDownTimer getCountDownTimer() {
        // The timer is built only once: 5000 ms in total with 1000 ms ticks. On later calls the
        // running timer is cancelled instead, so the start() that follows begins again from the
        // full five seconds.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(5000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // The timeout path shows the view with no ad.
                    showAd(null);
                }
            };
        } else {
            countDownTimer.cancel();
        }
        return countDownTimer;
    }

    public void startCountDown() {
        getCountDownTimer().start();
    }

    public void loadAd(Integer cityId) {
        AdRequest adRequest = new AdRequest();
        adRequest.setCityId(cityId);
        adRequest.setPage("loading");
        adNetService.getAds(adRequest).subscribe(new ResponseSubscriber<AdResult>() {

            public void onNext(AdResult result) {
                // A null result, a null list and an empty list all give size 0, leaving ad as null
                // so the view still gets called.
                List<AdBean> ads = (result == null) ? null : result.getAds();
                int size = IYourSuvUtil.isNotEmpty(ads) ? ads.size() : 0;
                AdBean ad = null;
                if (size != 0) {
                    // Uniform pick: with 3 ads, Math.random() in [0,1) times 3 lies in [0,3), and
                    // the int cast yields index 0, 1 or 2, never 3.
                    int index = (int) (size * Math.random());
                    ad = ads.get(index);
                }
                showAd(ad);
            }

            @Override
            public void onFailed(Throwable e) {
                // A failed ad request is handled the same way as an empty ad list.
                showAd(null);
            }
        });
    }

    public final void showAd(AdBean ad) {
        // The cancel stops the timeout from later calling showAd(null) over an ad that is already
        // shown. The null check covers a call made before any countdown was created.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (isViewAttached()) {
            getView().showAd(ad);
        }
    }
}
