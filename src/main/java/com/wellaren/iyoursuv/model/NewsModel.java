/*
 * Builds news-list pages for a tag on a background executor, keeps an ad-free copy of the loaded
 * pages as JSON in a preference store, and mixes in-flow ads into the lists it returns.
 * getFirstPageNewsDataByTag caches a fresh first page and clears that tag's closed-ad record.
 * getNewsDataByTag appends later pages to that cache, but only when a cached page already exists.
 * getNewsDataByTagFromCache rebuilds the list from the cache and leaves out ads that
 * recordNewsFlowAdClosed has stored. Each method does its work in runAsync and hands the result to
 * the listener in postExecute.
 */
package com.wellaren.iyoursuv.model;

import android.content.Context;

import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.network.result.NewsListResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.executor.BackgroundCallRunnable;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class NewsModel {

    /**
     * Key prefixes; the tag id is appended, so tag 7 uses news_list_data#7 and
     * news_flow_ad_closed#7.
     */
    private final static String NEWS_LIST_DATA_APPEND = "news_list_data#";
    private final static String NEWS_FLOW_AD_CLOSED = "news_flow_ad_closed#";

    private final BackgroundExecutor mExecutor;
    private PreferencesManager mNewsPreference;

    @Inject
    NewsModel(Context context, BackgroundExecutor executor) {
        this.mExecutor = executor;
        mNewsPreference = PreferencesImpl.getInstance().getNewsPreference();
    }

    private String getNewsKeyByTagId(int newsTagId) {
        return NEWS_LIST_DATA_APPEND + newsTagId;
    }

    private String getAdClosedKeyByTagId(int newsTagId){
        return NEWS_FLOW_AD_CLOSED + newsTagId;
    }

    /**
     * Changes the given result in place: sets banners, the head column and the score, caches the
     * result, then inserts ad rows into its list and returns the same object.
     */
    public void getFirstPageNewsDataByTag(int newsTagId, NewsListResult result,
            Ret1C1pListener<NewsListResult> listener) {
        mExecutor.execute(new BackgroundCallRunnable<NewsListResult>() {

            @Override
            public NewsListResult runAsync() {
                //添加顶部Banner广告
                List<AdBean> bannerBeanList = GlobalAdUtil.getAdListWithPage(
                        "news_banner#" + newsTagId);
                result.setBannerBeanList(bannerBeanList);
                // True when index 0 holds a layout 14 or 15 item; every ad sequence is then
                // shifted down one place so ads land below that item.
                boolean hasTopRecom = false;
                List<NewsBean> existList = result.getList();
                if (IYourSuvUtil.isListNotBlank(existList)) {
                    NewsBean tempBean = existList.get(0);
                    if (null != tempBean) {// 判断是否有顶部小编推荐/头条
                        if (tempBean.getLayoutType() == 14 || tempBean.getLayoutType() == 15) {
                            if (tempBean.getLayoutType() == 15) {
                                result.setHeadColumnBean(tempBean);
                            }
                            hasTopRecom = true;
                        }
                    }
                    // The score comes from the last news item, read before ads are inserted, so an
                    // ad row is never its source.
                    tempBean = existList.get(existList.size() - 1);
                    if (null != tempBean) {
                        result.setScore(tempBean.get_score());
                    }
                }
                //缓存第一页的数据
                mNewsPreference.putString(getNewsKeyByTagId(newsTagId),
                        JsonUtil.objectToJson(result));
                //清除已关闭的广告缓存
                mNewsPreference.remove(getAdClosedKeyByTagId(newsTagId));
                // Asks for ads in positions 0 up to the page size; because the closed-ad record
                // was just removed, ads closed earlier are not filtered out here.
                List<AdBean> adList = GlobalAdUtil.getAdListInFlowWithPage(
                        "news_info#" + newsTagId,
                        0, result.getPageSize()
                );
                //把广告插入到原有数据之中
                if (!IYourSuvUtil.isListBlank(existList)
                        && !IYourSuvUtil.isListBlank(adList)) {
                    for (AdBean adBean : adList) {
                        if (null == adBean) {
                            continue;
                        }
                        int sequence = adBean.getSequence();
                        if (sequence < 0) {
                            continue;
                        }
                        NewsBean newsBean = new NewsBean();
                        newsBean.setType(-1);
                        newsBean.setAdBean(adBean);
                        // Example: a 10-row list with a top item puts an ad with sequence 3 at
                        // index 4, and sequence 12 is past the end, so it is appended. Each insert
                        // shifts later rows, so later ads are placed into the list as already
                        // changed.
                        if (hasTopRecom) {
                            sequence++;
                        }
                        if (sequence < existList.size()) {
                            existList.add(sequence, newsBean);
                        } else {
                            existList.add(newsBean);
                        }
                    }
                }
                //加入广告后发数据更新消息
                ObroNoEvent.NewsRestoreRecordEvent event =
                        new ObroNoEvent.NewsRestoreRecordEvent();
                event.setType(2);
                event.setTagId(newsTagId);
                EventBus.getDefault().post(event);
                return result;
            }

            @Override
            public void postExecute(NewsListResult result) {
                if (null != listener) {
                    listener.callBack(result);
                }
            }
        });
    }

    /**
     * Adds a later page to the cached list, then inserts ads into the page itself. The cache grows
     * only when a cached result with a list exists and the new page is not empty. The new page's
     * last score and its paging fields then replace the cached ones.
     */
    public void getNewsDataByTag(int newsTagId, NewsListResult result, int fromIndex,
            Ret1C1pListener<NewsListResult> listener) {
        mExecutor.execute(new BackgroundCallRunnable<NewsListResult>() {

            @Override
            public NewsListResult runAsync() {
                String jsonData = mNewsPreference.getString(getNewsKeyByTagId(newsTagId), "");
                if (LocalTextUtil.isNotEmpty(jsonData)) {
                    NewsListResult cachedData = JsonUtil.jsonToObject(jsonData,
                            NewsListResult.class);
                    if (null != cachedData) {
                        List<NewsBean> cachedList = cachedData.getList();
                        if (null != cachedList
                                && IYourSuvUtil.isListNotBlank(result.getList())) {
                            // Raw page rows are added before any ads go in below, which keeps the
                            // cache free of ad rows.
                            cachedList.addAll(result.getList());
                            NewsBean tempBean = result.getList().get(result.getList().size() - 1);
                            if (null != tempBean) {
                                result.setScore(tempBean.get_score());
                            }
                            cachedData.setScore(result.getScore());
                            cachedData.setPageId(result.getPageId());
                            cachedData.setPageSize(result.getPageSize());
                            cachedData.setTotalSize(result.getTotalSize());
                            mNewsPreference.putString(getNewsKeyByTagId(newsTagId),
                                    JsonUtil.objectToJson(cachedData));
                        }
                    }
                }
                // Example: fromIndex 20 with page size 20 asks for ads in positions 20 to 40.
                int toIndex = fromIndex + result.getPageSize();
                List<AdBean> adList = GlobalAdUtil.getAdListInFlowWithPage(
                        "news_info#" + newsTagId,
                        fromIndex, toIndex
                );
                //把广告插入到fromIndex参数对应的偏移处
                List<NewsBean> existList = result.getList();
                if (!IYourSuvUtil.isListBlank(existList)) {
                    for (AdBean adBean : adList) {
                        if (null == adBean) {
                            continue;
                        }
                        NewsBean newsBean = new NewsBean();
                        newsBean.setType(-1);
                        newsBean.setAdBean(adBean);
                        // Global sequence minus fromIndex gives the slot in this page, so sequence
                        // 25 with fromIndex 20 goes to index 5. Slots outside the current list are
                        // dropped rather than appended, and no top-item shift applies on this
                        // path.
                        int toAddIndex = adBean.getSequence() - fromIndex;
                        if (toAddIndex >= 0 && toAddIndex < existList.size()) {
                            existList.add(toAddIndex, newsBean);
                        }
                    }
                }
                return result;
            }

            @Override
            public void postExecute(NewsListResult result) {
                if (null != listener) {
                    listener.callBack(result);
                }
            }
        });
    }

    /**
     * Rebuilds the list from the cached JSON and inserts ads, skipping those recorded as closed.
     * Returns null when nothing is cached, and returns the parsed result unchanged when its list
     * is empty or there are no ads.
     */
    public void getNewsDataByTagFromCache(int newsTagId,
            Ret1C1pListener<NewsListResult> listener) {
        mExecutor.execute(new BackgroundCallRunnable<NewsListResult>() {

            @Override
            public NewsListResult runAsync() {
                String jsonData = mNewsPreference.getString(getNewsKeyByTagId(newsTagId), "");
                NewsListResult result = null;
                if (LocalTextUtil.isNotEmpty(jsonData)) {
                    result = JsonUtil.jsonToObject(jsonData, NewsListResult.class);
                }
                if (null == result || IYourSuvUtil.isListBlank(result.getList())) {
                    return result;
                }
                List<NewsBean> resultList = result.getList();
                // Asks for ads over the whole cached row count, which can cover several pages
                // appended by getNewsDataByTag.
                List<AdBean> adList = GlobalAdUtil.getAdListInFlowWithPage(
                        "news_info#" + newsTagId, 0, resultList.size()
                );
                if (IYourSuvUtil.isListBlank(adList)) {
                    return result;
                }
                //把广告插入到原有数据之中
                boolean hasTopRecom = false;
                // Uses the same top-item rule as the first-page path: layout 14 or 15 at index 0
                // shifts every ad down by one.
                if (!IYourSuvUtil.isListBlank(resultList)
                        && null != resultList.get(0)) {
                    int layoutType = resultList.get(0).getLayoutType();
                    if (layoutType == 14 || layoutType == 15) {
                        hasTopRecom = true;
                    }
                }
                // 取回已经关闭的广告
                String adClosedString =
                        mNewsPreference.getString(getAdClosedKeyByTagId(newsTagId), "");
                List<AdBean> adClosedList = null;
                if (LocalTextUtil.isNotEmpty(adClosedString)) {
                    adClosedList = JsonUtil.jsonToObjectList(adClosedString, AdBean.class);
                }
                for (AdBean adBean : adList) {
                    if (null == adBean) {
                        continue;
                    }
                    // 剔除已经被用户关闭的广告
                    if (null != adClosedList) {
                        boolean isClosed = false;
                        // Matches by ad id with a linear scan for each ad; when no closed record
                        // is stored, no ad is filtered.
                        for (AdBean closedBean : adClosedList) {
                            if (null != closedBean
                                    && closedBean.getAdId() == adBean.getAdId()) {
                                isClosed = true;
                                break;
                            }
                        }
                        if (isClosed) {
                            continue;
                        }
                    }
                    int sequence = adBean.getSequence();
                    if (sequence < 0) {
                        continue;
                    }
                    NewsBean newsBean = new NewsBean();
                    newsBean.setType(-1);
                    newsBean.setAdBean(adBean);
                    if (hasTopRecom) {
                        sequence++;
                    }
                    if (sequence < resultList.size()) {
                        resultList.add(sequence, newsBean);
                    } else {
                        resultList.add(newsBean);
                    }
                }
                return result;
            }

            @Override
            public void postExecute(NewsListResult result) {
                if (null != listener) {
                    listener.callBack(result);
                }
            }
        });
    }

    /**
     * 记录关闭的 info流广告 到缓存
     */
    public void recordNewsFlowAdClosed(int newsTagId, final AdBean adBean) {
        if (null == adBean) {
            return;
        }
        mExecutor.execute(new BackgroundCallRunnable<Boolean>() {

            @Override
            public Boolean runAsync() {
                // Reads the tag's closed list, adds the ad and writes the list back. There is no
                // duplicate check, so closing the same ad twice stores it twice. The list lasts
                // until the next fresh first-page load removes it.
                List<AdBean> adList = null;
                String adListString = mNewsPreference.getString(
                        getAdClosedKeyByTagId(newsTagId), ""
                );
                if (LocalTextUtil.isNotEmpty(adListString)) {
                    adList = JsonUtil.jsonToObjectList(adListString, AdBean.class);
                }
                if (null == adList) {
                    adList = new ArrayList<>();
                }
                adList.add(adBean);
                mNewsPreference.putString(
                        getAdClosedKeyByTagId(newsTagId), JsonUtil.objectToJson(adList)
                );
                return true;
            }
        });
    }

}
