/*
 * Drives a CommunityView by loading four separate blocks: banner ads, guide words, homepage
 * interactions and theme classify data. Each callback checks isViewAttached first because results
 * arrive asynchronously. Guide words are kept as a JSON string in the shared user preferences
 * under guide_word_list; that copy is read when there is no network or the request fails, and it
 * is rewritten after a non-empty response. platformNetService and bigDataSearchNetService are set
 * by injection after construction, so every load method except loadBanners needs that to have
 * happened first.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.request.BaseCidUidRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.TopicSquareClassifyResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.PlatformNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.CommunityView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunityPresenter extends MvpBasePresenter<CommunityView> {

    /**
     * Set by injection, not by the constructor; used for the interaction and classify requests.
     */
    public PlatformNetService platformNetService;
    /**
     * Set by injection; used only for the guide word request.
     */
    public BigDataSearchNetService bigDataSearchNetService;

    /**
     * Used only for the network availability check in loadGuideWords.
     */
    public Context context;
    /**
     * A single request object shared by every loadGuideWords call; its uid is overwritten before
     * each send.
     */
    public BaseCidUidRequest baseCidUidRequest = new BaseCidUidRequest();

    public CommunityPresenter(Context context) {
        this.context = context;
    }

    public void loadBanners() {
        Observable.create(new Observable.OnSubscribe<List<AdBean>>() {
            @Override
            public void call(Subscriber<? super List<AdBean>> subscriber) {
                // Looks up the ads for this page key and emits them once; this source calls only
                // onNext, never onCompleted. The lookup runs on the io scheduler and the result is
                // delivered on the Android main thread.
                subscriber.onNext(GlobalAdUtil.getPageAdList("post_tag_banner#0"));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<AdBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<AdBean> adBeanList) {
                        // The view may detach while the io work runs, so the list is delivered
                        // only if a view is still attached.
                        if (isViewAttached()) {
                            getView().showAds(adBeanList);
                        }
                    }
                });
    }

    /**
     * 本地持久化
     */
    public final List<String> loadGuideWordsFromCache() {
        // An absent key yields the empty-string default, which the next check treats as no cache.
        String guideWords = PreferencesImpl.getInstance().getAllUserCommonPreference().getString("guide_word_list", "");
        // A missing or empty cached string returns null rather than an empty list, so showHotWords
        // can receive null.
        if (LocalTextUtil.isNotEmpty(guideWords)) {
            List<String> guideWordList = JsonUtil.jsonToObject(guideWords, new TypeToken<List<String>>() {
            }.getType());
            return guideWordList;
        }
        return null;
    }

    public void loadGuideWords() {
        // With no network, cached words are shown and no request is sent at all.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showHotWords(loadGuideWordsFromCache());
            }
            return;
        }

        // The uid is read at call time and placed on the shared request just before it is sent.
        baseCidUidRequest.setUid(ObroNoContext.getInstance().getUid());
        bigDataSearchNetService.getGuideWordList(baseCidUidRequest).subscribe(new ResponseSubscriber<CommonListResult<String>>() {
            // On failure the cached words are shown instead, which may be null if nothing was ever
            // stored.
            @Override
            public void onFailed(Throwable throwable) {
                if (isViewAttached()) {
                    getView().showHotWords(loadGuideWordsFromCache());
                }
            }

            @Override
            public void onNext(CommonListResult<String> result) {
                if (isViewAttached()) {
                    // A null result is passed on as null; the list is shown even when it is empty.
                    getView().showHotWords(result != null ? result.getList() : null);
                    // Only a non-empty list replaces the stored copy, so an empty response keeps
                    // the last saved words for offline use. Because this sits inside the
                    // attachment check, nothing is stored when the view has already detached.
                    if (result != null && IYourSuvUtil.isListNotEmpty(result.getList())) {
                        //保存到本地
                        PreferencesImpl.getInstance().getAllUserCommonPreference().putString("guide_word_list", JsonUtil.objectToJson(result.getList()));
                    }
                }
            }
        });
    }

    /**
     * Both outcomes call showThemes, and a failure passes null, exactly as a null result does, so
     * the view cannot tell them apart.
     */
    public void loadHomepageInteractions() {
        platformNetService.getHomepageInteractionList().subscribe(new ResponseSubscriber<CommonListResult<PostThemeBean>>() {
            @Override
            public void onNext(CommonListResult<PostThemeBean> postThemeBean) {
                if (isViewAttached()) {
                    getView().showThemes(postThemeBean != null ? postThemeBean.getList() : null);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showThemes(null);
                }
            }
        });
    }

    public void loadThemeChosenTypes() {
        // The whole classify result is handed to the view as it is; on failure the view receives
        // null.
        platformNetService.ggetHomepageThemeChosenTypeList().subscribe(new ResponseSubscriber<TopicSquareClassifyResult>() {
            @Override
            public void onNext(TopicSquareClassifyResult postChosenTypeListResult) {
                if (isViewAttached()) {
                    getView().showClassify(postChosenTypeListResult);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showClassify(null);
                }
            }
        });
    }
}
