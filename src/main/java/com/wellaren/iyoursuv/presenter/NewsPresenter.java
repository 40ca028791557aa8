/*
 * Drives a news screen through a NewsView: it loads news tags, search guide words and a
 * per-channel style bucket from network services, and falls back to values cached in the shared
 * user preferences. Results are cached after successful calls and read back when the device is
 * offline or a call fails. The two service fields are set from outside after construction, so any
 * method that reaches the network assumes injection has already happened. The two request objects
 * are shared and overwritten on each call, and every view call is guarded by isViewAttached.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.ChannelABTestGroupBean;
import com.wellaren.iyoursuv.model.bean.NewsTagBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.request.BaseCidUidRequest;
import com.wellaren.iyoursuv.network.request.ChannelBaseRequest;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.NewsTagManagerConfigResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.BigDataSearchNetService;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.NewsView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.NetworkUtil;

import java.lang.reflect.Type;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NewsPresenter extends MvpBasePresenter<NewsView> {

    // *************************** Constants *****************************

    private static final String CHANNEL_STYLE_KEY = "channel_style_save_";

    // *************************** member fields *****************************

    public NewsNetService newsNetService;
    /**
     * These public service fields stay null until an injector assigns them; the constructor does
     * not set them.
     */
    public BigDataSearchNetService bigDataSearchNetService;

    /**
     * Both requests are reused for every call: fetchGuideWords rewrites the uid and
     * fetchChannelStyle rewrites the channel just before sending.
     */
    public BaseCidUidRequest baseCidUidRequest;
    public ChannelBaseRequest channelBaseRequest;
    public Context context;

    public NewsPresenter(Context context) {
        baseCidUidRequest = new BaseCidUidRequest();
        channelBaseRequest = new ChannelBaseRequest();
        this.context = context;
    }

    // Shows the cached tags; returns true when the cache held any
    public final boolean loadCachedNewsTags() {
        // Stays null when nothing is cached, so the view can receive null rather than an empty
        // list.
        List<NewsTagBean> cachedNewsTagList = null;
        String cachedNewsTagListJson = PreferencesImpl.getInstance()
                .getAllUserCommonPreference().getString("news_default_tags", "");
        if (LocalTextUtil.isNotEmpty(cachedNewsTagListJson)) {
            cachedNewsTagList = JsonUtil.jsonToObjectList(cachedNewsTagListJson, NewsTagBean.class);
        }
        // The view is updated even when the cache is empty, so callers that then report an error
        // show both the null tags and the error.
        if (isViewAttached()) {
            getView().showTags(cachedNewsTagList);
        }
        // The result depends only on the cache contents and not on whether a view was attached.
        return IYourSuvUtil.isListNotEmpty(cachedNewsTagList);
    }

    /**
     * Returns null when the preference is missing or empty.
     */
    public final List<String> getCachedGuideWords() {
        List<String> guideWords = null;
        String guideWordsJson = PreferencesImpl.getInstance()
                .getAllUserCommonPreference().getString("guide_word_list", "");
        if (LocalTextUtil.isNotEmpty(guideWordsJson)) {
            // The anonymous TypeToken subclass keeps the List<String> element type, which a plain
            // class literal would lose to erasure.
            Type type = new TypeToken<List<String>>(){}.getType();
            guideWords = JsonUtil.jsonToObject(guideWordsJson, type);
        }

        return guideWords;
    }

    public void fetchGuideWords() {
        // When offline, the view gets the cached words, which may be null; no request is sent.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showTagNames(getCachedGuideWords());
            }
            return;
        }
        baseCidUidRequest.setUid(ObroNoContext.getInstance().getUid());
        Observable<CommonListResult<String>> observable = bigDataSearchNetService.getGuideWordList(baseCidUidRequest);
        // No scheduler is applied here, so these callbacks run on whatever thread the service
        // observable emits on.
        observable.subscribe(new ResponseSubscriber<CommonListResult<String>>() {
            @Override
            public void onNext(CommonListResult<String> result) {
                if (isViewAttached()) {
                    getView().showTagNames(result == null ? null : result.getList());

                    // The words are cached only while a view is attached and the list is
                    // non-empty, so an empty reply never overwrites an earlier cache.
                    if (result != null && IYourSuvUtil.isListNotEmpty(result.getList())) {
                        PreferencesImpl.getInstance().getAllUserCommonPreference()
                                .putString("guide_word_list", JsonUtil.objectToJson(result.getList()));
                    }
                }
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showTagNames(getCachedGuideWords());
                }
            }
        });
    }

    public void fetchNewsTags() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            // When offline, the network error is shown only if the cache held no tags.
            if (!loadCachedNewsTags()) {
                if (isViewAttached()) {
                    getView().handleResultException(CommonResult.sNetException);
                }
            }
            return;
        }
        Observable<List<NewsTagBean>> observable = newsNetService.getNewsTagList();
        // Each tag's position is set from its index in the server list, so the third element gets
        // pos 2. A null element is skipped but still uses up an index. An empty list is mapped to
        // null, so the subscriber treats empty and null the same way.
        observable = observable.map(new Func1<List<NewsTagBean>, List<NewsTagBean>>() {
            @Override
            public List<NewsTagBean> call(List<NewsTagBean> newsTagBeanList) {
                if (IYourSuvUtil.isListEmpty(newsTagBeanList)) {
                    return null;
                }
                for(int index = 0, size = newsTagBeanList.size(); index < size; ++index) {
                    NewsTagBean tagBean = newsTagBeanList.get(index);
                    if (tagBean != null) {
                        tagBean.setPos(index);
                    }
                }
                return newsTagBeanList;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new ResponseSubscriber<List<NewsTagBean>>() {
            @Override
            public void onNext(List<NewsTagBean> newsTagList) {
                if (IYourSuvUtil.isListEmpty(newsTagList)) {
                    // An empty reply falls back to the cached tags and does not overwrite them.
                    loadCachedNewsTags();
                    return;
                }
                // Unlike the guide words, the tags are cached whether or not a view is attached.
                PreferencesImpl.getInstance().getAllUserCommonPreference()
                        .putString("news_default_tags", JsonUtil.objectToJson(newsTagList));
                if (isViewAttached()) {
                    getView().showTags(newsTagList);
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // The failure is reported only when no cached tags could be shown.
                if (!loadCachedNewsTags()) {
                    if (isViewAttached()) {
                        getView().handleResultException(e);
                    }
                }
            }
        });
    }

    /**
     * Does nothing when offline; nothing is reported back to the view.
     */
    public void reportArticleRead(long articleId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        newsNetService.statisticsArticleRead(articleId);
    }

    /**
     * Defaults to null, not "", for a channel that was never cached.
     */
    public final String getChannelStyleCache(int channelId) {
        return PreferencesImpl.getInstance()
                .getAllUserCommonPreference().getString(CHANNEL_STYLE_KEY + channelId, null);
    }

    /**
     * Repeats the fetchNewsTags pipeline without any fallback: offline, empty replies and failures
     * leave both the view and the cache unchanged. A successful reply updates the cache and goes
     * to showTagList instead of showTags.
     */
    public final void refreshNewsTags() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        Observable<List<NewsTagBean>> observable = newsNetService.getNewsTagList();
        observable = observable.map(new Func1<List<NewsTagBean>, List<NewsTagBean>>() {
            @Override
            public List<NewsTagBean> call(List<NewsTagBean> newsTagBeanList) {
                if (IYourSuvUtil.isListEmpty(newsTagBeanList)) {
                    return null;
                }
                for(int index = 0, size = newsTagBeanList.size(); index < size; ++index) {
                    NewsTagBean tagBean = newsTagBeanList.get(index);
                    if (tagBean != null) {
                        tagBean.setPos(index);
                    }
                }
                return newsTagBeanList;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new ResponseSubscriber<List<NewsTagBean>>() {
            @Override
            public void onNext(List<NewsTagBean> newsTagList) {
                if (IYourSuvUtil.isListEmpty(newsTagList)) {
                    return;
                }
                PreferencesImpl.getInstance().getAllUserCommonPreference()
                        .putString("news_default_tags", JsonUtil.objectToJson(newsTagList));
                if (isViewAttached()) {
                    getView().showTagList(newsTagList);
                }
            }

            @Override
            public void onFailed(Throwable e) {
            }
        });
    }

    public void saveNewsTagManagerConfig(NewsTagManagerConfigResult configResult) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }
        Observable<NewsTagManagerConfigResult> observable = newsNetService.configNewsTagManager(configResult);
        observable.subscribe(new ResponseSubscriber<NewsTagManagerConfigResult>() {
            @Override
            public void onNext(NewsTagManagerConfigResult newsTagManagerConfigResult) {
                // Only status 1 or 2 triggers a refresh of the tag list; any other status is
                // ignored.
                if (newsTagManagerConfigResult.getStatus() == 1
                        || newsTagManagerConfigResult.getStatus() == 2) {
                    refreshNewsTags();
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // do nothing
            }
        });
    }

    /**
     * A cached bucket is used first, even offline, so once a channel has a bucket stored this
     * method never asks the server for it again.
     */
    public void fetchChannelStyle(final int channelId) {
        final String abExperiment = getChannelStyleCache(channelId);
        if (LocalTextUtil.isNotEmpty(abExperiment)) {
            if (isViewAttached()) {
                getView().scrollToTag(abExperiment);
            }
            return;
        }
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().scrollToTag(null);
            }
            return;
        }
        // The channel id is sent as a string, so 7 becomes "7".
        channelBaseRequest.setChannel("" + channelId);
        Observable<ChannelABTestGroupBean> observable = newsNetService.getStyleABTest(channelBaseRequest);
        observable.subscribe(new ResponseSubscriber<ChannelABTestGroupBean>() {

            @Override
            public void onNext(ChannelABTestGroupBean channelABTestGroupBean) {
                if (isViewAttached()) {
                    if (channelABTestGroupBean != null) {
                        // The bucket is cached only while a view is attached, so a reply that
                        // arrives after detach will be requested again next time.
                        PreferencesImpl.getInstance().getAllUserCommonPreference()
                                .putString(CHANNEL_STYLE_KEY + channelId, channelABTestGroupBean.getBucket());
                    }
                    getView().scrollToTag(channelABTestGroupBean == null ?
                            null : channelABTestGroupBean.getBucket());
                }
            }

            @Override
            public void onFailed(Throwable e) {
                // On failure the view scrolls with null, the same as the offline path.
                if (isViewAttached()) {
                    getView().scrollToTag(null);
                }
            }
        });
    }
}
