/*
 * Caches news tab pages as JSON in the news preferences and inserts ads into freshly loaded pages.
 * Each tag and score has two caches: a single first-page result under the recommend-list key and a
 * list of pages under the news-list key. Each tag also has a saved refresh position, which
 * refreshNewsListCache shifts whenever it puts a page in front. The ad methods read position-keyed
 * ad lists from GlobalAdUtil and insert one chosen ad per position into the page's list in place.
 * The first-page info-flow method resets mInfoFlowIndex to the number of grid ads it placed at the
 * top, and the later-page info-flow method reads and grows that count, so the first page must be
 * processed before any later page.
 */
package com.wellaren.iyoursuv.model;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsListCacheBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.network.result.NewsListResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The instance fields hold per-tab state: mTagIndex picks the fixed ad keys, and mInfoFlowIndex
 * carries the head ad count from one page to the next.
 */
public class NewsTabModel {

    /**
     * Prefix of the single first-page cache key; tag 48 with score 0 gives
     * "recommend_list_cache#48#0".
     */
    public static final String RECOMMEND_LIST_CACHE    = "recommend_list_cache#";
    /**
     * Prefix of the multi-page cache key built by getNewsKeyByTagId, for example "news_list#48#0".
     */
    public static final String NEWS_LIST_APPEND        = "news_list#";
    /**
     * Prefix of the saved refresh position key, which depends on the tag only, for example
     * "news_refresh_item_pos#48".
     */
    public static final String NEWS_REFRESH_ITEM_POS_APPEND = "news_refresh_item_pos#";

    /**
     * Delimiter between read news IDs in the "news_have_read_ids" string; split treats it as a
     * regular expression, and it holds no special characters.
     */
    public static final String SEPARATOR = "separator";

    /**
     * Loaded lazily by getNewsPM, so methods here go through getNewsPM rather than reading this
     * field directly.
     */
    public PreferencesManager mNewsPM;

    //当前tab的下标
    public int mTagIndex;
    /**
     * Number of grid-style ads placed at the top of the list. The first-page info-flow method sets
     * it, later pages grow it, and reduceHeadAdCountFromDeleteAd lowers it when one of those ads
     * is removed.
     */
    public int mInfoFlowIndex = 0;

    /**
     * Reads the multi-page cache for a tag and score and never returns null. With no stored JSON,
     * or JSON that JsonUtil turns into null, it returns an empty bean, and a null page list is
     * replaced by an empty ArrayList so callers can add to it directly.
     */
    @NonNull
    private NewsListCacheBean getNewsListCacheBean(int tagId, int score) {
        NewsListCacheBean newsListCacheBean = null;
        String newsListCacheJson = getNewsPM().getString(
                getNewsKeyByTagId(tagId, score), null);
        if (LocalTextUtil.isNotEmpty(newsListCacheJson)) {
            newsListCacheBean = JsonUtil.jsonToObject(newsListCacheJson, NewsListCacheBean.class);
        }
        if (newsListCacheBean == null) {
            newsListCacheBean = new NewsListCacheBean();
        }
        if (newsListCacheBean.getListResults() == null) {
            newsListCacheBean.setListResults(new ArrayList<NewsListResult>());
        }
        return newsListCacheBean;
    }

    private String getNewsKeyByTagId(int tagId, int score) {
        return NEWS_LIST_APPEND + tagId + "#" + score;
    }

    public static String getNewsRefreshItemPosByTagId(int tagId) {
        return NEWS_REFRESH_ITEM_POS_APPEND + tagId;
    }

    public static String getNewsFirstPageKeyByTagId(int tagId, int score) {
        return RECOMMEND_LIST_CACHE + tagId + "#" + score;
    }

    /**
     * Fetches the news preferences on first use and keeps them in mNewsPM for later calls.
     */
    private PreferencesManager getNewsPM() {
        if (mNewsPM == null) {
            mNewsPM = PreferencesImpl.getInstance().getNewsPreference();
        }
        return mNewsPM;
    }

    /**
     * Stores a new first page and returns it. When the new result is null or has no items, the
     * cache is left as it is and the previously cached page (an empty result if none) is returned,
     * so the caller always gets a non-null result.
     */
    public NewsListResult refreshNewsListFirstPageCache(int tagId, NewsListResult newsListResult, int score) {
        NewsListResult oldData = getNewsListFirstPageCache(tagId, score);
        if (newsListResult == null || IYourSuvUtil.isEmpty(newsListResult.getList())) {
            return oldData;
        }
        PreferencesManager pm = getNewsPM();
        pm.putString(getNewsFirstPageKeyByTagId(tagId, score), JsonUtil.objectToJson(newsListResult));
        return newsListResult;
    }

    /**
     * Reads the first-page cache and never returns null: missing JSON, or JSON that parses to
     * null, gives an empty result, and a null list is replaced by an empty ArrayList.
     */
    @NonNull
    public NewsListResult getNewsListFirstPageCache(int tagId, int score) {
        NewsListResult newsListResult = null;
        PreferencesManager pm = getNewsPM();
        String newsListResultJson = pm.getString(getNewsFirstPageKeyByTagId(tagId, score), null);
        if (LocalTextUtil.isNotEmpty(newsListResultJson)) {
            newsListResult = JsonUtil.jsonToObject(newsListResultJson, NewsListResult.class);
        }
        if (newsListResult == null) {
            newsListResult = new NewsListResult();
        }
        if (newsListResult.getList() == null) {
            newsListResult.setList(new ArrayList<NewsBean>());
        }
        return newsListResult;
    }

    /**
     * Merges a freshly loaded page into the multi-page cache, saves it and returns the merged
     * bean; a null page returns the cache as read, without writing. Tag 48 keeps its older pages
     * behind the new one, while every other tag replaces the cache with the new page alone.
     */
    @NonNull
    public NewsListCacheBean refreshNewsListCache(
            int tagId, NewsListResult newsListResult, int score) {
        NewsListCacheBean newsListCacheBean = getNewsListCacheBean(tagId, score);
        if (newsListResult == null) {
            return newsListCacheBean;
        }

        //缓存第一页的首条来源码不以TJ开头时，移除该条
        boolean reduce = false;
        // This checks the first item of the page that is at the front before the new page is
        // added; the removal changes the cached bean that is saved below.
        if (IYourSuvUtil.isNotEmpty(newsListCacheBean.getListResults())) {
            NewsListResult temp = newsListCacheBean.getListResults().get(0);
            if (temp != null && IYourSuvUtil.isNotEmpty(temp.getList())) {
                NewsBean newsBean = temp.getList().get(0);
                if (newsBean != null && newsBean.getSourceCode() != null &&
                        !newsBean.getSourceCode().startsWith("TJ")) {
                    reduce = true;
                    temp.getList().remove(0);
                }
            }
        }
        // For tag 48 the new page goes in front, so the saved refresh position moves by the page
        // size to keep pointing at the same item.
        if (tagId == 48) {
            newsListCacheBean.getListResults().add(0, newsListResult);
            if (IYourSuvUtil.isNotEmpty(newsListResult.getList())) {
                int oldPos = getCacheRefreshItemPos(tagId);
                // Both branches add the page size; only a positive position also drops one for the
                // removed head item. Example: stored 4, a page of 10 and an item removed give 4 +
                // 10 - 1 = 13, while stored 0 with the same page gives 10.
                if (oldPos <= 0) {
                    oldPos += newsListResult.getList().size();
                } else {
                    oldPos += newsListResult.getList().size();
                    if (reduce) {
                        oldPos -= 1;
                    }
                }
                updateCacheRefreshItemPos(tagId, oldPos);
            }
        } else {
            // Other tags keep only the newest page.
            newsListCacheBean.getListResults().clear();
            newsListCacheBean.getListResults().add(newsListResult);
        }
        PreferencesManager pm = getNewsPM();
        pm.putString(getNewsKeyByTagId(tagId, score), JsonUtil.objectToJson(newsListCacheBean));
        return newsListCacheBean;
    }

    /**
     * Appends a further page to the end of the multi-page cache and saves it; a null page writes
     * nothing.
     */
    public void addMoreNewsListCache(int tagId, NewsListResult newsListResult, int score) {
        if (newsListResult == null) {
            return;
        }
        NewsListCacheBean newsListCacheBean = getNewsListCacheBean(tagId, score);
        newsListCacheBean.getListResults().add(newsListResult);
        PreferencesManager pm = getNewsPM();
        pm.putString(getNewsKeyByTagId(tagId, score), JsonUtil.objectToJson(newsListCacheBean));
    }

    public void updateCacheRefreshItemPos(int tagId, int position) {
        getNewsPM().putInt(getNewsRefreshItemPosByTagId(tagId), position);
    }

    /**
     * Returns 0 when no position is stored, and both refreshNewsListCache and
     * getFirstPageNewsDataByTag start from that value.
     */
    public int getCacheRefreshItemPos(int tagId) {
        return getNewsPM().getInt(getNewsRefreshItemPosByTagId(tagId), 0);
    }

    /**
     * After removal, getCacheRefreshItemPos returns 0 again.
     */
    public void removeCacheRefreshItemPos(int tagId) {
        getNewsPM().remove(getNewsRefreshItemPosByTagId(tagId));
    }

    /**
     * At most once per 30 days, cuts the read-IDs string in the all-user preferences down to its
     * first segment and records the time. An empty string only updates the time.
     */
    public void checkClearNewsHaveRead() {
        long now = System.currentTimeMillis();
        PreferencesManager userPM = PreferencesImpl.getInstance().getAllUserCommonPreference();
        long lastClearTime = userPM.getLong("news_have_read_time", 0);
        // The L suffix keeps the product in long arithmetic: 30 days is 2,592,000,000 ms, above
        // the int maximum of 2,147,483,647.
        if ((now - lastClearTime) < 30L * 24 * 60 * 60 * 1000) {
            return;
        }
        String newsIds = userPM.getString("news_have_read_ids", "");
        if (LocalTextUtil.isEmpty(newsIds)) {
            userPM.putLong("news_have_read_time", now);
            return;
        }
        // Example: "AseparatorBseparatorC" splits into A, B and C and is saved as "separatorA".
        // The length check covers split returning an empty array, as for the string "separator"
        // alone, in which case the string is saved unchanged.
        String[] strs = newsIds.split(SEPARATOR);
        if (strs.length > 0) {
            newsIds = SEPARATOR + strs[0];
        }
        userPM.putString("news_have_read_ids", newsIds);
        userPM.putLong("news_have_read_time", now);
    }

    /**
     * Keeps mInfoFlowIndex in step with the list when one of the head grid ads is deleted, and
     * never lets it drop below 0.
     */
    public void reduceHeadAdCountFromDeleteAd(){
        if(mInfoFlowIndex > 0){
            mInfoFlowIndex--;
        }
    }

    /**
     * Fills in the banner list, head column and score of a first page and inserts info-flow ads
     * into its list in place, returning the same object; a null result comes back as null. Ads of
     * display style 1, 2 or 3 are collected and placed together at the top, and mInfoFlowIndex is
     * reset to the number placed there.
     */
    public NewsListResult getFirstPageNewsDataByTagWithInfoFlowAd(int tagId, NewsListResult newsListResult) {
        if (newsListResult == null) {
            return newsListResult;
        }
        List<AdBean> bannerList = GlobalAdUtil.getBannerAdList(
                "news_banner#" + tagId,
                "news_banner_fixed#" + mTagIndex);

        newsListResult.setBannerBeanList(bannerList);
        List<NewsBean> list = newsListResult.getList();

        // A first item of layout type 14 or 15 is a head card that stays at index 0, so ad
        // positions below are moved down by one; only type 15 is also stored as the head column
        // bean.
        boolean containHeadColumnCard = false;
        if (IYourSuvUtil.isNotEmpty(list)) {
            NewsBean newsBean = list.get(0);
            if (newsBean != null
                    && (newsBean.getLayoutType() == 14
                    || newsBean.getLayoutType() == 15)) {
                if (newsBean.getLayoutType() == 15) {
                    newsListResult.setHeadColumnBean(newsBean);
                }
                containHeadColumnCard = true;
            }
            // The last item's _score becomes the result's score.
            newsBean = list.get(list.size() - 1);
            if (newsBean != null) {
                newsListResult.setScore(newsBean.get_score());
            }
        }

        // Reset here because this is the first page; later pages count on from it.
        mInfoFlowIndex = 0;
        int baseIndex = 0;
        SparseArray<List<AdBean>> map = GlobalAdUtil.getInfoAdArray(
                "news_info#" + tagId,
                "news_info_fixed#" + mTagIndex,
                baseIndex);

        List<AdBean> ads;
        if (IYourSuvUtil.isNotEmpty(list)) {
            List<NewsBean> needAddList = new ArrayList<>();
            // SparseArray returns its keys in ascending order, so once a position lies beyond the
            // end of the list no later one can fit and the loop stops. A position equal to the
            // size is still allowed and appends.
            for (int index = 0; index < map.size(); index++) {
                int realIndex = map.keyAt(index);
                if (realIndex >= 0) {
                    if (realIndex > list.size()) {
                        break;
                    }
                    ads = map.get(realIndex);
                    if (!IYourSuvUtil.isEmpty(ads)) {
                        //二次过滤
                        List<AdBean> filtedAds = new ArrayList<>();
                        List<AdBean> infoFlowAds = new ArrayList<>(); //只要信息流的广告
                        // Null ads are dropped; styles 1, 2 and 3 go to the grid group and every
                        // other style to the info-flow group.
                        for (int i = 0; i < ads.size(); i++) {
                            AdBean adBean = ads.get(i);
                            if(adBean != null) {
                                if (adBean.getDisplayStyle() == 1 ||
                                        adBean.getDisplayStyle() == 2 ||
                                        adBean.getDisplayStyle() == 3) {
                                    filtedAds.add(adBean);
                                } else {
                                    infoFlowAds.add(adBean);
                                }
                            }
                        }
                        //这里先拉出一个宫格样式头条广告，统一放到列表最前面
                        if(IYourSuvUtil.isNotEmpty(filtedAds)){
                            AdBean filterAd = null;
                            // One ad is picked from each group per position. Math.random() times
                            // the size, truncated, gives an index from 0 to size - 1, so a size of
                            // 3 gives 0, 1 or 2.
                            if (filtedAds.size() == 1) {
                                filterAd = filtedAds.get(0);
                            } else {
                                filterAd = filtedAds.get((int) (Math.random() * filtedAds.size()));
                            }
                            if(filterAd != null){
                                NewsBean newsBean = new NewsBean();
                                newsBean.setType(-1);
                                newsBean.setAdBean(filterAd);
                                needAddList.add(newsBean);
                            }
                        }

                        if(!IYourSuvUtil.isEmpty(infoFlowAds)){
                            //信息流广告随机取一个插入到对应位置
                            AdBean  filterAd = null;
                            if (infoFlowAds.size() == 1) {
                                filterAd = infoFlowAds.get(0);
                            } else {
                                filterAd = infoFlowAds.get((int) (Math.random() * infoFlowAds.size()));
                            }
                            NewsBean newsBean = new NewsBean();
                            newsBean.setType(-1);
                            newsBean.setAdBean(filterAd);
                            // Positions are applied in ascending order to a list that already
                            // holds the earlier inserts, so each key indexes the growing list.
                            // Example: keys 2 and 5 with a head card insert at 3 and then at 6.
                            if(containHeadColumnCard){
                                realIndex = realIndex+1;
                            }
                            if (realIndex < list.size()) {
                                list.add(realIndex, newsBean);
                            } else {
                                list.add(newsBean);
                            }

                        }


                    }
                }
            }
            // Grid ads are prepended only after all inline inserts, which moves every inline ad
            // down by their count; that count becomes mInfoFlowIndex.
            if (IYourSuvUtil.isNotEmpty(needAddList)) {
                list.addAll(0, needAddList);
                mInfoFlowIndex = needAddList.size();
            }
        }
        return newsListResult;
    }

    /**
     * Works like the info-flow variant but without the grid handling: one ad per position is
     * inserted whatever its style, mInfoFlowIndex is untouched, and the saved refresh position is
     * adjusted and set on the result.
     */
    public NewsListResult getFirstPageNewsDataByTag(int tagId, NewsListResult newsListResult) {
        if (newsListResult == null) {
            return newsListResult;
        }
        List<AdBean> bannerList = GlobalAdUtil.getBannerAdList(
                "news_banner#" + tagId,
                "news_banner_fixed#" + mTagIndex);
        newsListResult.setBannerBeanList(bannerList);
        List<NewsBean> list = newsListResult.getList();

        boolean containHeadColumnCard = false;
        if (IYourSuvUtil.isNotEmpty(list)) {
            NewsBean newsBean = list.get(0);
            if (newsBean != null
                    && (newsBean.getLayoutType() == 14
                    || newsBean.getLayoutType() == 15)) {
                if (newsBean.getLayoutType() == 15) {
                    newsListResult.setHeadColumnBean(newsBean);
                }
                containHeadColumnCard = true;
            }
            newsBean = list.get(list.size() - 1);
            if (newsBean != null) {
                newsListResult.setScore(newsBean.get_score());
            }
        }

        int refreshPos = getCacheRefreshItemPos(tagId);
        int baseIndex = 0;
        SparseArray<List<AdBean>> map = GlobalAdUtil.getInfoAdArray(
                "news_info#" + tagId,
                "news_info_fixed#" + mTagIndex,
                baseIndex);

        List<AdBean> ads;
        if (IYourSuvUtil.isNotEmpty(list)) {
            for (int index = 0; index < map.size(); index++) {
                int realIndex = map.keyAt(index);
                if (realIndex >= 0) {
                    if (realIndex > list.size()) {
                        break;
                    }
                    ads = map.get(realIndex);
                    if (!IYourSuvUtil.isEmpty(ads)) {
                        AdBean ad;
                        if (ads.size() == 1) {
                            ad = ads.get(0);
                        } else {
                            ad = ads.get((int) (Math.random() * ads.size()));
                        }
                        NewsBean newsBean = new NewsBean();
                        newsBean.setType(-1);
                        newsBean.setAdBean(ad);
                        if (containHeadColumnCard) {
                            realIndex = realIndex + 1;
                        }
                        if (realIndex < list.size()) {
                            list.add(realIndex, newsBean);
                            // Shifting refreshPos keeps it on the same news item: with refreshPos
                            // 10, an ad inserted at 3 makes it 11. Ads appended at the end never
                            // shift it.
                            if (realIndex < refreshPos) {
                                refreshPos++;
                            }
                        } else {
                            list.add(newsBean);
                        }
                    }
                }
            }
        }
        // The position is set even when the list is empty, and then it is the stored value
        // unchanged.
        newsListResult.setRefreshItemPos(refreshPos);
        return newsListResult;
    }

    /**
     * Processes a later page: baseIndex is subtracted from each ad key and the result shifted by
     * mInfoFlowIndex, then grid-style ads are inserted together at index mInfoFlowIndex, and
     * mInfoFlowIndex grows by their number. The banner list and head column are not touched here.
     */
    public NewsListResult getNewsDataByTagWithInfoFlowAd(int tagId, NewsListResult newsListResult, int baseIndex) {
        if (newsListResult == null) {
            return newsListResult;
        }
        List<NewsBean> list = newsListResult.getList();
        if (IYourSuvUtil.isNotEmpty(list)) {
            NewsBean newsBean = list.get(list.size() - 1);
            if (newsBean != null) {
                newsListResult.setScore(newsBean.get_score());
            }
        }
        SparseArray<List<AdBean>> map = GlobalAdUtil.getInfoAdArray(
                "news_info#" + tagId,
                "news_info_fixed#" + mTagIndex,
                baseIndex);
        List<AdBean> ads;
        if (IYourSuvUtil.isNotEmpty(list)) {
            List<NewsBean> needAddList = new ArrayList<>();
            for (int index = 0; index < map.size(); index++) {
                int key = map.keyAt(index);
                // Example: baseIndex 20, key 25 and mInfoFlowIndex 2 give index 7. Negative
                // results are skipped.
                int realIndex = key - baseIndex + mInfoFlowIndex;
                if (realIndex >= 0) {
                    if (realIndex > list.size()) {
                        break;
                    }
                    ads = map.get(key);
                    if (!IYourSuvUtil.isEmpty(ads)) {
                        //二次过滤，宫格只有一个广告加入
                        List<AdBean> filtedAds = new ArrayList<>();
                        List<AdBean> infoFlowAds = new ArrayList<>(); //只要信息流的广告
                        for (int i = 0; i < ads.size(); i++) {
                            AdBean adBean = ads.get(i);
                            if(adBean != null) {
                                if (adBean.getDisplayStyle() == 1 ||
                                        adBean.getDisplayStyle() == 2 ||
                                        adBean.getDisplayStyle() == 3) {
                                    filtedAds.add(adBean);
                                } else {
                                    infoFlowAds.add(adBean);
                                }
                            }
                        }
                        //这里先拉出一个宫格样式头条广告
                        if(IYourSuvUtil.isNotEmpty(filtedAds)){
                            AdBean filterAd = null;
                            if (filtedAds.size() == 1) {
                                filterAd = filtedAds.get(0);
                            } else {
                                filterAd = filtedAds.get((int) (Math.random() * filtedAds.size()));
                            }
                            if(filterAd != null){
                                NewsBean newsBean = new NewsBean();
                                newsBean.setType(-1);
                                newsBean.setAdBean(filterAd);
                                needAddList.add(newsBean);
                            }
                        }

                        if (!IYourSuvUtil.isEmpty(infoFlowAds)) {
                            //信息流广告随机取一个插入到对应位置
                            AdBean filterAd = null;
                            if (infoFlowAds.size() == 1) {
                                filterAd = infoFlowAds.get(0);
                            } else {
                                filterAd = infoFlowAds.get((int) (Math.random() * infoFlowAds.size()));
                            }
                            NewsBean newsBean = new NewsBean();
                            newsBean.setType(-1);
                            newsBean.setAdBean(filterAd);
                            // Unlike the first-page variant, no head card shift is applied here.
                            if (realIndex < list.size()) {
                                list.add(realIndex, newsBean);
                            } else {
                                list.add(newsBean);
                            }
                        }

                    }
                }
            }
            // The grid ads go in after the inline inserts, at index mInfoFlowIndex of this page's
            // list, and the count then grows by their number; for example, one ad takes it from 2
            // to 3.
            if (IYourSuvUtil.isNotEmpty(needAddList)) {
                list.addAll(mInfoFlowIndex, needAddList);
                mInfoFlowIndex += needAddList.size();
            }
        }
        return newsListResult;
    }

    /**
     * Later-page variant without the grid handling: each ad key minus baseIndex gives an index in
     * this page, one ad per position is inserted whatever its style, and mInfoFlowIndex is not
     * used.
     */
    public NewsListResult getNewsDataByTag(int tagId, NewsListResult newsListResult, int baseIndex) {
        if (newsListResult == null) {
            return newsListResult;
        }
        List<NewsBean> list = newsListResult.getList();
        if (IYourSuvUtil.isNotEmpty(list)) {
            NewsBean newsBean = list.get(list.size() - 1);
            if (newsBean != null) {
                newsListResult.setScore(newsBean.get_score());
            }
        }
        SparseArray<List<AdBean>> map = GlobalAdUtil.getInfoAdArray(
                "news_info#" + tagId,
                "news_info_fixed#" + mTagIndex,
                baseIndex);
        List<AdBean> ads;
        if (IYourSuvUtil.isNotEmpty(list)) {
            for (int index = 0; index < map.size(); index++) {
                // Example: baseIndex 20 and key 23 give index 3, and the lookup below adds
                // baseIndex back to reach the same key.
                int realIndex = map.keyAt(index) - baseIndex;
                if (realIndex >= 0) {
                    if (realIndex > list.size()) {
                        break;
                    }
                    ads = map.get(realIndex + baseIndex);
                    if (!IYourSuvUtil.isEmpty(ads)) {
                        AdBean ad;
                        if (ads.size() == 1) {
                            ad = ads.get(0);
                        } else {
                            ad = ads.get((int) (Math.random() * ads.size()));
                        }
                        NewsBean newsBean = new NewsBean();
                        newsBean.setType(-1);
                        newsBean.setAdBean(ad);
                        if (realIndex < list.size()) {
                            list.add(realIndex, newsBean);
                        } else {
                            list.add(newsBean);
                        }
                    }
                }
            }
        }
        return newsListResult;
    }

    /**
     * Builds one flat list from all cached pages in stored order, skipping null pages and pages
     * without a list; only the list is set on the returned result.
     */
    public NewsListResult getNewsDataByTagFromCache(int tagId, int score) {
        NewsListResult result = new NewsListResult();
        List<NewsBean> list = new ArrayList<>();
        NewsListCacheBean cacheBean = getNewsListCacheBean(tagId, score);
        for (NewsListResult item : cacheBean.getListResults()) {
            if (item != null && item.getList() != null) {
                list.addAll(item.getList());
            }
        }
        result.setList(list);
        return result;
    }

    /**
     * Clears the saved refresh position for tag 48 and trims its score-0 page cache to its first
     * 10 pages, which for that tag are the most recently prepended. With 10 pages or fewer,
     * nothing is rewritten.
     */
    public void resetNewsRecommendTabCache() {
        PreferencesImpl.getInstance().getNewsPreference().remove(getNewsRefreshItemPosByTagId(48));

        NewsListCacheBean newsListCacheBean =
                getNewsListCacheBean(48, 0);
        if (newsListCacheBean.getListResults().size() <= 10) {
            return;
        }

        List<NewsListResult> resultList = newsListCacheBean.getListResults();
        // subList is a view of the original list, and it is serialized straight away below.
        List<NewsListResult> subList = resultList.subList(0, 10);
        newsListCacheBean.setListResults(subList);
        getNewsPM().putString(getNewsKeyByTagId(48, 0),
                JsonUtil.objectToJson(newsListCacheBean));
    }

    /**
     * Sets the tab index used in the fixed ad keys "news_banner_fixed#" and "news_info_fixed#".
     */
    public void setTagIndex(int mTagIndex) {
        this.mTagIndex = mTagIndex;
    }
}
