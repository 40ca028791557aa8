/*
 * Picks, tracks and renders advertisements whose per-page lists are kept as one JSON document in
 * the shared user preferences under "all_ads_data". cacheAllAds and cachePageAds write that
 * document, loadAllAds parses it on every read, and the pick, group and merge methods filter a
 * page's list by section, price, sequence slot and display rule before choosing at random. Display
 * rules 2 and 3 are tracked in the static in-memory shownAdIds list and rule 1 in a per-day record
 * under "pop_ad_shown_record"; markAdShown writes what shouldShowAd later reads. handleAdRedirect
 * turns a clicked ad's redirect type into a navigation or dialog, and the bind methods fill ad
 * views and attach OnAdClickListener, which routes each click through it.
 */
package com.wellaren.iyoursuv.utils.ext;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.AppManager;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.AdShownBean;
import com.wellaren.iyoursuv.model.bean.GlobalAdBean;
import com.wellaren.iyoursuv.model.bean.IntentQuesPriceBean;
import com.wellaren.iyoursuv.model.bean.PageDataBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.network.result.AdResult;
import com.wellaren.iyoursuv.network.result.GlobalAdResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.EditNewNormalPostActivity;
import com.wellaren.iyoursuv.ui.activity.EditNewRichPostActivity;
import com.wellaren.iyoursuv.ui.activity.EditShortVideoActivity;
import com.wellaren.iyoursuv.ui.activity.PostDetailsActivity;
import com.wellaren.iyoursuv.ui.dialog.AdAppDownloadDialog;
import com.wellaren.iyoursuv.ui.fragment.AdviserAddDialogFragment;
import com.wellaren.iyoursuv.ui.fragment.JoinGroupDialogFragment;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.toolslib.utils.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GlobalAdUtil {

    /**
     * 已展示过的广告 id（内存记录）
     */
    public static List<Integer> shownAdIds = new ArrayList<>();


    /**
     * Rebuilds the whole page-to-ads map from the server result and overwrites the stored
     * document, so pages missing from this result disappear from the cache. When two entries share
     * a page name the later one wins, and a null result stores a GlobalAdResult whose page map is
     * empty.
     */
    public static void cacheAllAds(GlobalAdResult res) {
        Map<String, List<AdBean>> map = new HashMap<>();
        // Replacing a null result keeps the later setAllAdsMap call and the serialization from
        // running on null.
        if (res == null) {
            res = new GlobalAdResult();
        }
        List<GlobalAdBean> ads = res.getAds();
        if (ads != null) {
            for (GlobalAdBean globalAdBean : ads) {
                // Null entries are skipped so getPage and getAds are never called on null.
                if (globalAdBean == null) {
                    continue;
                }
                map.put(globalAdBean.getPage(), globalAdBean.getAds());
            }
        }
        // The map is attached to the result itself, so the one serialized document carries both
        // the raw ad list and the page lookup that loadAllAds returns.
        res.setAllAdsMap(map);
        String json = JsonUtil.objectToJson(res);
        PreferencesImpl.getInstance().getAllUserCommonPreference().putString("all_ads_data", json);

    }

    /**
     * 按页面名缓存广告，合并到已缓存的所有广告中
     */
    public static void cachePageAds(String pageName, AdResult result) {
        // Updates only one page's entry in the stored document: other pages stay as cached, and a
        // page already present is replaced, not appended to. Does nothing when either argument is
        // null.
        if (pageName != null && result != null) {
            PreferencesManager preferences = PreferencesImpl.getInstance().getAllUserCommonPreference();
            String adsJson = preferences.getString("all_ads_data", "");
            Map<String, List<AdBean>> map = null;
            GlobalAdResult jsonToObject = null;
            // Missing or unparsable stored JSON falls through to the fresh result and map created
            // below, so the first call for any page still writes a complete document.
            if (LocalTextUtil.isNotEmpty(adsJson)) {
                jsonToObject = JsonUtil.jsonToObject(adsJson, GlobalAdResult.class);
                if (jsonToObject != null) {
                    map = jsonToObject.getAllAdsMap();
                }
            }
            if (jsonToObject == null) {
                jsonToObject = new GlobalAdResult();
            }
            if (map == null) {
                map = new HashMap<>();
            }
            // If result.getAds() is null the page key maps to null, which getPageAdList and the
            // pick methods treat like a page with no ads.
            map.put(pageName, result.getAds());
            jsonToObject.setAllAdsMap(map);
            adsJson = JsonUtil.objectToJson(jsonToObject);
            preferences.putString("all_ads_data", adsJson);
        }
    }

    /**
     * 页面名加 "_3" 后缀
     */
    public static String appendSuffix3(String pageName) {
        // Builds a derived page key, for example "home" becomes "home_3"; a null pageName yields
        // "null_3" by string concatenation.
        return pageName + "_3";
    }

    /**
     * 页面名加 "_2" 后缀
     */
    public static String appendSuffix2(String pageName) {
        // Same as appendSuffix3 with "_2", so "home" becomes "home_2".
        return pageName + "_2";
    }


    /**
     * 获取页面显示的广告，优先取指定板块的非全局广告，否则取全局广告
     *
     * @param pageName
     * @param item     板块
     * @return
     */
    public static AdBean pickPageAd(String pageName, String item) {
        // Non-global ads targeting the given section are preferred; global ads are used only when
        // no section ad matches. Returns null for an empty page name, no stored document, or a
        // page without ads.
        if (LocalTextUtil.isEmpty(pageName)) {
            return null;
        }

        AdBean ad = null;
        Map<String, List<AdBean>> adsMap = loadAllAds();
        if (adsMap == null) {
            // 暂无广告
            return null;
        }
        List<AdBean> ads = adsMap.get(pageName);
        if (IYourSuvUtil.isListEmpty(ads)) {
            return null;
        }
        List<AdBean> useThemList = new ArrayList<>();
        List<AdBean> globalList = new ArrayList<>();
        double index;
        int size;
        // Each ad lands in at most one list: a non-global ad that does not target item is dropped
        // entirely.
        for (AdBean adBean : ads) {
            if (adBean == null) {
                continue;
            }
            if (!adBean.isGlobal() && adBean.getSectionTargets().contains(item)) {
                useThemList.add(adBean);
            } else if (adBean.isGlobal()) {
                globalList.add(adBean);
            }
        }

        // 随机取一个
        if (useThemList.size() > 0) {
            // Math.random() is in [0, 1), so index is always below size when size > 0; e.g. size 3
            // and random 0.7 give 2.1, cast to index 2. With size 0 the index is 0, the check
            // fails and ad stays null.
            size = useThemList.size();
            index = size * Math.random();
            if (index < size) {
                ad = useThemList.get((int) index);
            }
        } else {
            // Reached only when no section ad matched; if globalList is also empty the method
            // returns null.
            size = globalList.size();
            index = size * Math.random();
            if (index < size) {
                ad = globalList.get((int) index);
            }
        }


        return ad;
    }

    /**
     * Keeps ads whose price range overlaps [minPrice, maxPrice] plus ads with no price set, then
     * returns one at random, or null if none remain. Unlike pickPageAd it ignores the global flag
     * and section targets.
     */
    public static AdBean pickAdByPrice(String pageName, double minPrice, double maxPrice) {
        if (LocalTextUtil.isEmpty(pageName)) {
            return null;
        }

        AdBean ad = null;
        Map<String, List<AdBean>> adsMap = loadAllAds();
        if (adsMap == null) {
            // 暂无广告
            return null;
        }
        List<AdBean> ads = adsMap.get(pageName);
        if (IYourSuvUtil.isListEmpty(ads)) {
            return null;
        }
        List<AdBean> useThemList = new ArrayList<>();
        double index;
        int size;
        for (AdBean adBean : ads) {
            if (adBean == null) {
                continue;
            }
            // Both bounds at or below zero mean the ad carries no price limit and matches any
            // query.
            if (adBean.getMinPrice() <= 0 && adBean.getMaxPrice() <= 0) {
                // 没有设置价格
                useThemList.add(adBean);
            } else {
                // Interval overlap test: ad 10–20 with query 15–30 passes because 10 ≤ 30 and 20 ≥
                // 15, while ad 35–40 fails since 35 > 30. An ad with only a max set, say 0–20,
                // goes through this test with its min of 0.
                if (adBean.getMinPrice() <= maxPrice && adBean.getMaxPrice() >= minPrice) {
                    // 正常包含
                    useThemList.add(adBean);
                }
            }
        }

        // Same uniform pick as pickPageAd; an empty candidate list gives index 0, which fails the
        // check, so null is returned.
        size = useThemList.size();
        index = size * Math.random();
        if (index < size) {
            ad = useThemList.get((int) index);
        }

        return ad;
    }

    /**
     * 根据位置、价格筛选
     *
     * @param pageName
     * @param item      位置
     * @param minPrice
     * @param maxPrice
     * @return
     */
    public static AdBean pickAdBySectionAndPrice(String pageName, String item, double minPrice, double maxPrice) {
        // Combines pickPageAd and pickAdByPrice: section-targeted non-global ads are taken without
        // any price check, and only global ads are filtered by price overlap. Returns null for an
        // empty page name or when no stored ads exist for the page.
        if (LocalTextUtil.isEmpty(pageName)) {
            return null;
        }

        AdBean ad = null;
        Map<String, List<AdBean>> adsMap = loadAllAds();
        if (adsMap == null) {
            // 暂无广告
            return null;
        }

        List<AdBean> ads = adsMap.get(pageName);
        if (IYourSuvUtil.isListEmpty(ads)) {
            return null;
        }
        List<AdBean> globalList = new ArrayList<>();
        List<AdBean> useThemList = new ArrayList<>();
        for (AdBean adBean : ads) {
            if (adBean == null) {
                continue;
            }
            // Section ads win regardless of price; the price bounds matter only when this list
            // ends up empty.
            if (!adBean.isGlobal() && adBean.getSectionTargets().contains(item)) {
                useThemList.add(adBean);
            } else if (adBean.isGlobal()) {
                // 全局广告按价格筛选，如果有的话
                if (adBean.getMinPrice() <= 0 && adBean.getMaxPrice() <= 0) {
                    // 没有设置价格
                    globalList.add(adBean);
                } else {
                    // Same overlap test as pickAdByPrice, e.g. a global ad 10–20 with query 25–30
                    // is dropped because 20 < 25.
                    if (adBean.getMinPrice() <= maxPrice && adBean.getMaxPrice() >= minPrice) {
                        // 正常包含
                        globalList.add(adBean);
                    }
                }
            }
        }


        double index;
        int size;
        // Uniform random pick from section ads first, otherwise from the price-filtered global
        // ads; null when both lists are empty.
        if (useThemList.size() > 0) {
            size = useThemList.size();
            index = size * Math.random();
            if (index < size) {
                ad = useThemList.get((int) index);
            }
        } else {
            size = globalList.size();
            index = size * Math.random();
            if (index < size) {
                ad = globalList.get((int) index);
            }
        }


        return ad;
    }


    /**
     * 同一版位广告随机返回一条
     * @param pageName
     * @return
     */
    public static List<AdBean> getPageAds(String pageName) {
        // Reads the page's stored list and keeps one ad per sequence slot; display rules are not
        // checked on this path.
        return pickOneAdPerSequence(getPageAdList(pageName));
    }

    /**
     * 页面广告，同一版位随机一条
     */
    public static List<AdBean> getAdListWithPage(String pageName) {
        // Gives exactly the same result as getPageAds.
        return getPageAds(pageName);
    }

    /**
     * 两个页面的 Banner 广告合并，同一版位随机一条
     */
    public static List<AdBean> getBannerAdList(String pageName1, String pageName2) {
        // Delegates to mergePageAds, so ads of both pages compete for each sequence slot and one
        // survives per slot.
        return mergePageAds(pageName1, pageName2);
    }

    /**
     * 两个页面的信息流广告合并，按版位分组，版位小于 minSequence 的不要
     */
    @NonNull
    public static SparseArray<List<AdBean>> getInfoAdArray(String pageName1, String pageName2, int minSequence) {
        // Delegates to groupMergePageAds; unlike the banner variant, every eligible ad of a slot
        // is kept rather than one picked, and shouldShowAd is applied.
        return groupMergePageAds(pageName1, pageName2, minSequence);
    }

    /**
     * 信息流中 [fromSequence, toSequence) 这些固定位置的广告，一个版位一条
     */
    @NonNull
    public static List<AdBean> getAdListInFlowWithPage(String pageName, int fromSequence, int toSequence) {
        // Passes isBehind false, so the scanned range stays fixed at [fromSequence, toSequence).
        return pickAdsInSequenceRange(pageName, fromSequence, toSequence, false);
    }

    /**
     * 同一版位广告随机返回一条
     *
     * @param ads
     * @return
     */
    public static List<AdBean> pickOneAdPerSequence(List<AdBean> ads) {
        // Groups ads by getSequence and returns one per slot, ordered by ascending sequence
        // because SparseArray keeps its keys sorted. Returns a new empty list for null or empty
        // input; duplicates within a slot are dropped through contains, which relies on AdBean
        // equality.
        List<AdBean> list = new ArrayList<>(); // 一个版位一条
        if (IYourSuvUtil.isListEmpty(ads)) {
            return list;
        }

        SparseArray<List<AdBean>> map = new SparseArray<>();
        for (AdBean adBean : ads) {
            if (adBean == null) {
                continue;
            }
            List<AdBean> res = map.get(adBean.getSequence());
            if (res == null) {
                res = new ArrayList<>();
            }
            if (!res.contains(adBean)) {
                res.add(adBean);
            }
            // Putting the list back matters only when it was just created; repeating it stores the
            // same list object again.
            map.put(adBean.getSequence(), res);
        }

        // Example: sequences [2, 1, 2] give slots 1 → [a] and 2 → [b, c]; the output is a, then b
        // or c chosen uniformly.
        for (int i = 0; i < map.size(); i++) {
            List<AdBean> data = map.get(map.keyAt(i));
            if (IYourSuvUtil.isListEmpty(data)) {
                continue;
            }
            if (data.size() == 1) {
                list.addAll(data);
            } else {
                // Math.random() < 1 keeps position within 0..size-1, so no bounds check is needed
                // here.
                int position = (int) (data.size() * Math.random());
                AdBean adBean = data.get(position);
                list.add(adBean);
            }
        }
        return list;
    }

    /**
     * Concatenates both pages' stored lists, then keeps one ad per slot. When the first page has
     * ads, the second page's ads are appended to that same list object returned by getPageAdList;
     * when neither page has ads the result is an empty list.
     */
    public static List<AdBean> mergePageAds(String pageName1, String pageName2) {
        List<AdBean> ads1 = getPageAdList(pageName1);
        List<AdBean> ads2 = getPageAdList(pageName2);
        List<AdBean> ads;
        // If only the second page has a list it is used alone; if both are null,
        // pickOneAdPerSequence receives null and returns an empty list.
        if (ads1 == null) {
            ads = ads2;
        } else {
            if (ads2 != null) {
                ads1.addAll(ads2);
            }
            ads = ads1;
        }

        return pickOneAdPerSequence(ads);
    }

    /**
     * 合并 PageName
     * @param pageName1
     * @param pageName2
     * @return
     */
    @NonNull
    public static SparseArray<List<AdBean>> groupMergePageAds(
            String pageName1, String pageName2, int minSequence) {
        // Same concatenation as mergePageAds, but the merged list goes to groupAdsBySequence,
        // which keeps every eligible ad per slot and drops slots below minSequence. Never returns
        // null: with no ads on either page the result is an empty SparseArray.
        List<AdBean> ads1 = getPageAdList(pageName1);
        List<AdBean> ads2 = getPageAdList(pageName2);
        List<AdBean> mergedAdList;
        if (ads1 == null) {
            mergedAdList = ads2;
        } else {
            if (ads2 != null) {
                ads1.addAll(ads2);
            }
            mergedAdList = ads1;
        }
        return groupAdsBySequence(mergedAdList, minSequence);
    }

    /**
     * Unlike pickOneAdPerSequence, keeps all ads of a slot with no random choice and no duplicate
     * check, and drops ads that shouldShowAd rejects. Example: minSequence 3 with sequences 1, 3,
     * 3, 5 gives slot 3 with two ads and slot 5 with one; slot 1 is skipped. Null input gives an
     * empty array.
     */
    public static SparseArray<List<AdBean>> groupAdsBySequence(List<AdBean> adList, int minSequence) {
        SparseArray<List<AdBean>> map = new SparseArray<>();
        if (adList != null) {
            for (AdBean adBean : adList) {
                if (adBean == null) {
                    continue;
                }
                int sequence = adBean.getSequence();
                // The sequence check runs first, so because of short-circuit evaluation
                // shouldShowAd, and its preference read for rule 1 ads, is called only for slots
                // in range.
                if (sequence >= minSequence && GlobalAdUtil.shouldShowAd(adBean)) {// 根据大小做限制
                    List<AdBean> list = map.get(sequence);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(adBean);
                    map.put(sequence, list);
                }
            }
        }
        return map;
    }

    /**
     * 获取页面显示的广告列表
     *
     * @param pageName
     * @return
     */

    public static List<AdBean> getPageAdList(String pageName) {
        // Returns the raw stored list for the page, or null for an empty name, no stored document,
        // or an unknown page; no display-rule filtering happens here.
        if (LocalTextUtil.isEmpty(pageName)) {
            return null;
        }
        Map<String, List<AdBean>> allAds = loadAllAds();
        return allAds != null ? allAds.get(pageName) : null;
    }

    /**
     * Records a display according to the ad's display rule so shouldShowAd rejects it later: rules
     * 2 and 3 add the id to the static shownAdIds, which lasts only as long as the process, rule 1
     * writes the per-day preference record, and any other rule records nothing. Null ads are
     * ignored.
     */
    public static void markAdShown(AdBean adBean) {
        if (adBean == null) {
            return;
        }
        int displayRule = adBean.getDisplayRule();
        if (displayRule == 2) {
            GlobalAdUtil.addShownAdId(adBean.getAdId());
        } else if (displayRule == 1) {
            // 按天记录
            GlobalAdUtil.recordPopAdShown(adBean.getAdId());
        } else if (displayRule == 3) {
            GlobalAdUtil.addShownAdId(adBean.getAdId());
        }
    }

    /**
     * Reads the daily record on each call and returns false only when the stored date equals
     * today's date from TimeUtil and the id is in its list. A record from an earlier day, a
     * missing record or one that fails to parse all count as not shown, so rule 1 ads return each
     * new day.
     */
    public static boolean isAdIdNotShownToday(int adId) {
        AdShownBean jsonToObject = JsonUtil.jsonToObject(PreferencesImpl.getInstance().getAllUserCommonPreference().getString("pop_ad_shown_record", ""), AdShownBean.class);
        if (jsonToObject != null) {
            if (LocalTextUtil.isNotEmpty(jsonToObject.getShownDate())) {
                String currentDate = TimeUtil.getCurrentDate();
                if (jsonToObject.getShownDate().equals(currentDate)) {
                    List<Integer> adIdsShownList = jsonToObject.getAdIdsShownList();
                    if (adIdsShownList != null && adIdsShownList.contains(adId)) {
                        // 已展示过，不再展示
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Adds the id once; the contains check keeps the list free of duplicates. The null guard
     * recreates the list, since shownAdIds is public and can be reassigned.
     */
    public static void addShownAdId(int adId) {
        if (shownAdIds == null) {
            shownAdIds = new ArrayList<>();
        }
        if (!shownAdIds.contains(adId)) {
            shownAdIds.add(adId);
        }
    }

    /**
     * Pop - every day - once
     *
     * @param adId
     */
    public static void recordPopAdShown(int adId) {
        // Keeps a single date and the ids shown on it. If the stored date is today the id is
        // appended to that list; otherwise the old ids are discarded and a list with only this id
        // is written, so the record never spans more than one day.
        PreferencesManager preferences = PreferencesImpl.getInstance().getAllUserCommonPreference();
        String json = preferences.getString("pop_ad_shown_record", "");
        AdShownBean jsonToObject = JsonUtil.jsonToObject(json, AdShownBean.class);
        List<Integer> idsList = null;
        String currentDate = TimeUtil.getCurrentDate();
        // An existing record with an old or empty date is reused as the object to save, but
        // idsList stays null so its previous ids are replaced below.
        if (jsonToObject != null) {
            String shownDate = jsonToObject.getShownDate();
            if (LocalTextUtil.isNotEmpty(shownDate)) {
                if (shownDate.equals(currentDate)) {
                    // 同一天
                    idsList = jsonToObject.getAdIdsShownList();
                }
            }
        } else {
            jsonToObject = new AdShownBean();
        }

        if (idsList == null) {
            idsList = new ArrayList<>();
        }
        if (!idsList.contains(adId)) {
            idsList.add(adId);
        }

        // The date is always overwritten with today, which is what lets isAdIdNotShownToday match
        // this record until the date changes.
        jsonToObject.setShownDate(currentDate);
        jsonToObject.setAdIdsShownList(idsList);
        json = JsonUtil.objectToJson(jsonToObject);
        preferences.putString("pop_ad_shown_record", json);
    }

    /**
     * Mirror of markAdShown: rules 2 and 3 consult the in-memory list, rule 1 the daily preference
     * record, and every other rule value always shows. The argument must not be null since
     * getDisplayRule is called without a check.
     */
    public static boolean shouldShowAd(@NonNull AdBean adBean) {
        int displayRule = adBean.getDisplayRule();
        if (displayRule == 2) {
            return isAdIdNotShown(adBean.getAdId());
        } else if (displayRule == 1) {
            // 按天记录
            return isAdIdNotShownToday(adBean.getAdId());
        } else if (displayRule == 3) {
            return isAdIdNotShown(adBean.getAdId());
        }
        return true;
    }

    /**
     * 在版位区间 [fromSequence, toSequence) 中每个版位随机取一条
     *
     * @param pageName
     * @param fromSequence
     * @param toSequence
     * @param isBehind
     * @return
     */
    @NonNull
    public static List<AdBean> pickAdsInSequenceRange(
            String pageName, int fromSequence, int toSequence, boolean isBehind) {
        // Collects, for each slot in [fromSequence, toSequence), the page ads that pass
        // shouldShowAd, then picks one per slot at random in ascending slot order. Returns an
        // empty list when the range is empty (from ≥ to) or the page has no ads.
        List<AdBean> ads = new ArrayList<>();// 一个版位一条
        if (fromSequence >= toSequence) {
            return ads;
        }

        List<AdBean> adList = getPageAdList(pageName);
        if (IYourSuvUtil.isListEmpty(adList)) {
            return ads;
        }
        SparseArray<List<AdBean>> map = new SparseArray<>();
        // The outer loop walks slot numbers and the inner loop scans the whole ad list for each
        // one, so the work is range length times list size.
        for (int i = fromSequence; i < toSequence; i++) {// toSequence 那一版位不在范围
            for (AdBean adBean : adList) {
                if (adBean == null) {
                    continue;
                }
                if (i == adBean.getSequence() && shouldShowAd(adBean)) {
                    List<AdBean> res = map.get(adBean.getSequence());
                    if (res == null) {
                        res = new ArrayList<>();
                    }
                    if (!res.contains(adBean)) {
                        res.add(adBean);
                    }
                    map.put(adBean.getSequence(), res);
                    // With isBehind true, each accepted ad raises the exclusive upper bound by
                    // one, so the loop goes on to later slots: e.g. range [1, 3) with an eligible
                    // ad at slot 1 extends the scan to slot 3.
                    if (isBehind) {
                        // 在后面
                        toSequence++;
                    }
                }
            }
        }

        // Same one-per-slot selection as pickOneAdPerSequence; a slot with a single ad returns it
        // directly.
        for (int i = 0; i < map.size(); i++) {
            List<AdBean> data = map.get(map.keyAt(i));
            if (IYourSuvUtil.isListEmpty(data)) {
                continue;
            }
            if (data.size() == 1) {
                ads.addAll(data);
            } else {
                int position = (int) (data.size() * Math.random());
                AdBean adBean = data.get(position);
                ads.add(adBean);
            }
        }
        return ads;
    }



    /**
     * 根据跳转类型处理广告点击
     *
     * @param adBean
     * @return type
     */
    public static int handleAdRedirect(Context context, AdBean adBean, StatArgsBean bean) {
        // Returns the ad's redirect type (0 for a null ad) after acting on it; the type is
        // returned even when nothing opened, such as for an unmatched type or a declined login. A
        // non-empty mini program id overrides the redirect type entirely and launches that mini
        // program instead.
        if (adBean == null) {
            return 0;
        }
        int type = adBean.getRedirectType();

        // Checked before the switch so that an ad with a mini program id never reaches the
        // type-based navigation below.
        if (LocalTextUtil.isNotEmpty(adBean.getWxAppOriginalId())) {
            // 优先处理
            WXShareManager manager = new WXShareManager(context);
            manager.launchMiniProgram(adBean.getWxAppOriginalId(), adBean.getWxAppPath());
            return type;
        }

        // Most cases read getRedirectTarget as the destination id through toInt or toLong, so a
        // missing or non-numeric target becomes 0 instead of throwing.
        switch (type) {
            case 1:
                NavigatorUtil.openWebDetail(context, adBean.getRedirectTarget());
                break;
            case 2:
                showDownloadDialog(context, adBean);
                break;
            case 501:
                NavigatorUtil.openMainTab4WithArg(context, JsonUtil.objectToJson(adBean));
                break;
            case 502:
                NavigatorUtil.openWebDetail(context, ShareUtil.getMemberUrl());
                break;
            case 511:
                // Any exception while opening the goods detail is swallowed, so such a click just
                // does nothing.
                try {
                    NavigatorUtil.openGoodsDetailWithFlag(context, toInt(adBean.getRedirectTarget()), "gid_"+adBean.getGid(), adBean.isShowTreasure());
                } catch (Exception e) {
                    //
                }
                break;
            case 512:
                NavigatorUtil.openOrderDetail(context, false, adBean.getRedirectTarget());
                break;
            case 10:
                NavigatorUtil.openCarSeriesDetail(context, "", toInt(adBean.getRedirectTarget()), bean);
                break;
            case 103:
                NavigatorUtil.openEventLive(context, toInt(adBean.getRedirectTarget()));
                break;
            case 281:
                NavigatorUtil.openMainTabWithSub(context, 0, toInt(adBean.getRedirectTarget()));
                break;
            case 291:
                NavigatorUtil.openNewsMedia(context, adBean.getRedirectTarget());
                break;
            case 301: {
                long postId = toLong(adBean.getRedirectTarget());
                PostThemeBean postTheme = new PostThemeBean();
                postTheme.setId(postId);
                NavigatorUtil.openPostThemeWithStats(context, postTheme, bean);
                break;
            }
            // These types, and 208 further down, are accepted but do nothing.
            case 302:
            case 303:
            case 308:
            case 317:
                break;
            case 304:
            case 306: {
                long postId = toLong(adBean.getRedirectTarget());
                PostDetailsActivity.PostDetailIntentInfo detailIntentInfo = new PostDetailsActivity.PostDetailIntentInfo();
                detailIntentInfo.setPostId(postId);
                NavigatorUtil.openPostDetails(context, detailIntentInfo, bean);
                break;
            }
            case 305:
                NavigatorUtil.goCarSeriesPostList(context, toInt(adBean.getRedirectTarget()), bean);
                break;
            case 307:
                showTipDialog(context, adBean.getRedirectTarget());
                break;
            case 309: {
                // When requireLogin returns false the method returns the type without opening the
                // editor; the other login-gated cases follow the same pattern.
                if (!NavigatorUtil.requireLogin(context)) {
                    return type;
                }
                // Opens the normal post editor with type 0 and no extra argument.
                EditNewNormalPostActivity.NormalPostIntentInfo normalPostIntentInfo = new EditNewNormalPostActivity.NormalPostIntentInfo();
                normalPostIntentInfo.setType(0);
                context.startActivity(NavigatorUtil.getEditNormalPostIntent(context, normalPostIntentInfo, null));
                break;
            }
            case 310:
                NavigatorUtil.openMsgCenter(context);
                break;
            case 311:
                NavigatorUtil.openMeCarVerify(context);
                break;
            case 312:
                NavigatorUtil.openBindPhone(context);
                break;
            // Opens the rich post editor with type 8 on the topic id from the redirect target;
            // case 324 builds the same intent.
            case 313: {
                if (!NavigatorUtil.requireLogin(context)) {
                    return type;
                }
                EditNewRichPostActivity.RichPostIntentInfo intentInfo = new EditNewRichPostActivity.RichPostIntentInfo();
                intentInfo.setType(8);
                EditNewRichPostActivity.RichPostIntentInfo.TopicInfo themeTopicInfo = new EditNewRichPostActivity.RichPostIntentInfo.TopicInfo();
                themeTopicInfo.setTopicId(toLong(adBean.getRedirectTarget()));
                intentInfo.setTopicInfo(themeTopicInfo);
                context.startActivity(NavigatorUtil.getEditRichPostIntent(context, intentInfo));
                break;
            }
            case 314:
                NavigatorUtil.openWebFresherQuesIfLoggedIn(context);
                break;
            // Same as 301 but marks the theme as live before opening it.
            case 315: {
                long postId = toLong(adBean.getRedirectTarget());
                PostThemeBean postTheme = new PostThemeBean();
                postTheme.setId(postId);
                postTheme.setIsLive(1);
                NavigatorUtil.openPostThemeWithStats(context, postTheme, bean);
                break;
            }
            case 316:
                if (!NavigatorUtil.requireLogin(context)) {
                    return type;
                }
                VzanLiveUtil.openLiveListActivity(context, VzanLiveUtil.genVzanLiveLoginDataWithUserInfo(), null, true);
                break;
            case 381:
                NavigatorUtil.goMainTab(context, 1);
                break;
            case 423:
                NavigatorUtil.openCar3DSubject(context);
                break;
            case 520:
                NavigatorUtil.openShopSpecialListWithFlag(context, toLong(adBean.getRedirectTarget()), adBean.isShowTreasure());
                break;
            case 521:
                NavigatorUtil.openShopSpecialConfigWithFlag(context, adBean.getRedirectTarget(), adBean.isShowTreasure());
                break;
            case 530:
                if (!NavigatorUtil.requireLogin(context)) {
                    return type;
                }
                NavigatorUtil.openMyOrder(context);
                break;
            case 531:
                if (!NavigatorUtil.requireLogin(context)) {
                    return type;
                }
                NavigatorUtil.openOrderDetail(context, false, adBean.getRedirectTarget());
                break;
            case 611:
                NavigatorUtil.openWebHotCommentExpertIfLoggedIn(context);
                break;
            case 701:
                NavigatorUtil.openNewCarSum(context, bean);
                break;
            case 702:
                NavigatorUtil.openOriginalZone(context, bean);
                break;
            case 703:
                NavigatorUtil.openCarNewRealTestRank(context);
                break;
            case 704:
                NavigatorUtil.openOriginalZoneDetail(context, toInt(adBean.getRedirectTarget()), bean);
                break;
            case 802:
                showJoinGroupDialog(context, adBean);
                break;
            case 803: {
                int shareId = toInt(adBean.getRedirectTarget());
                WXShareManager manager = new WXShareManager(context);
                manager.launchShareMiniProgram(shareId, null);
                break;
            }
            case 901:
                NavigatorUtil.openQAList(context, 0);
                break;
            case 902:
                NavigatorUtil.openQADetail(context, toInt(adBean.getRedirectTarget()));
                break;
            case 903:
                goShopGoodsByIds(context, adBean.getRedirectTarget());
                break;
            case 904:
                NavigatorUtil.openQAAskQuestion(context);
                break;
            case 905:
                NavigatorUtil.openQAList(context, 1);
                break;
            case 1001:
                NavigatorUtil.goMainTab(context, 4);
                break;
            case 110:
                NavigatorUtil.goMainTab(context, 2);
                break;
            case 111:
                NavigatorUtil.openEditorDetail(context, adBean.getRedirectTarget());
                break;
            case 112:
                NavigatorUtil.openUserDetails(context, adBean.getRedirectTarget());
                break;
            case 113:
                NavigatorUtil.openWebUserSquare(context);
                break;
            case 120:
                NavigatorUtil.openMsgCenter(context);
                break;
            case 121:
                NavigatorUtil.openMsgAssistant(context);
                break;
            case 122:
                NavigatorUtil.openMeNotifyCenter(context);
                break;
            case 123:
                NavigatorUtil.openMsgFavor(context);
                break;
            case 124:
                // Posts ObroNoEvent.AutoSignEvent on the default EventBus only when checkLogin
                // passes; otherwise the click has no effect.
                if (NavigatorUtil.checkLogin(context)) {
                    EventBus.getDefault().post(new ObroNoEvent.AutoSignEvent());
                }
                break;
            case 201:
                NavigatorUtil.openNewsTopic(context, toLong(adBean.getRedirectTarget()), bean);
                break;
            case 202:
                NavigatorUtil.openNewsMoreVideo(context, toLong(adBean.getRedirectTarget()), "", bean);
                break;
            case 203:
                NavigatorUtil.openNewsDetail(context, toLong(adBean.getRedirectTarget()), bean);
                break;
            case 204:
                NavigatorUtil.openNewsPicCollect(context, toLong(adBean.getRedirectTarget()), bean);
                break;
            case 205:
                NavigatorUtil.openShortVideoNewPlayer(context, toLong(adBean.getRedirectTarget()), 205);
                break;
            case 206:
                NavigatorUtil.openWebRichTopic(context, toLong(adBean.getRedirectTarget()), bean);
                break;
            case 207:
                NavigatorUtil.openWebRealTestWholeDetail(context, toLong(adBean.getRedirectTarget()), bean);
                break;
            case 208:
                break;
            case 209:
                NavigatorUtil.openNewsHotCommentRank(context, toInt(adBean.getRedirectTarget()), bean);
                break;
            case 210:
                NavigatorUtil.openWebNewsSubjectColumn(context, toLong(adBean.getRedirectTarget()), bean);
                break;
            case 322:
                NavigatorUtil.goTopicWithSource(context, toLong(adBean.getRedirectTarget()), 322);
                break;
            case 323:
                if (!NavigatorUtil.requireLogin(context)) {
                    return type;
                }
                NavigatorUtil.openShortVideoRecord(context);
                break;
            case 324: {
                if (!NavigatorUtil.requireLogin(context)) {
                    return type;
                }
                EditNewRichPostActivity.RichPostIntentInfo richPostIntentInfo = new EditNewRichPostActivity.RichPostIntentInfo();
                richPostIntentInfo.setType(8);
                EditNewRichPostActivity.RichPostIntentInfo.TopicInfo richTopicInfo = new EditNewRichPostActivity.RichPostIntentInfo.TopicInfo();
                richTopicInfo.setTopicId(GlobalAdUtil.toLong(adBean.getRedirectTarget()));
                richPostIntentInfo.setTopicInfo(richTopicInfo);
                context.startActivity(NavigatorUtil.getEditRichPostIntent(context, richPostIntentInfo));
                break;
            }
            // Opens short video recording preset with the topic id taken from the redirect target.
            case 325: {
                if (!NavigatorUtil.requireLogin(context)) {
                    return type;
                }
                EditShortVideoActivity.IntentInfo videoIntentInfo = new EditShortVideoActivity.IntentInfo();
                EditShortVideoActivity.IntentInfo.TopicInfo topicInfo = new EditShortVideoActivity.IntentInfo.TopicInfo();
                topicInfo.setTopicId(GlobalAdUtil.toLong(adBean.getRedirectTarget()));
                videoIntentInfo.setTopicInfo(topicInfo);
                NavigatorUtil.openShortVideoRecordWithInfo(context, videoIntentInfo);
                break;
            }
            case 326:
                NavigatorUtil.openMeSettingMessageRemind(context);
                break;
            case 401:
                NavigatorUtil.openCarSeriesDetail(context, "", toInt(adBean.getRedirectTarget()), bean);
                break;
            case 402:
                NavigatorUtil.openCarModelDetailById(context, toInt(adBean.getRedirectTarget()), bean);
                break;
            case 403:
                NavigatorUtil.openCarQuesPriceDefault(context, adBean.getRedirectTarget());
                break;
            case 404:
                NavigatorUtil.openCarCompare(context, toInt(adBean.getRedirectTarget()), "");
                break;
            case 405:
                NavigatorUtil.openCarQuesPriceNoSeries(context, toInt(adBean.getRedirectTarget()));
                break;
            case 406:
                NavigatorUtil.openCarScoreRankWithStats(context, bean);
                break;
            case 407:
                NavigatorUtil.openCarScore(context, toInt(adBean.getRedirectTarget()), "");
                break;
            case 408:
                NavigatorUtil.openCarDealerNearby(context, bean);
                break;
            case 409:
                NavigatorUtil.openCarScoreAddIfLoggedIn(context, 0, "");
                break;
            case 410:
                NavigatorUtil.openCarScoreDetailWithStats(context, toInt(adBean.getRedirectTarget()), bean);
                break;
            case 411:
                NavigatorUtil.openCarForSaleInfo(context, bean);
                break;
            case 413:
                NavigatorUtil.goMainTab(context, 3);
                break;
            case 414:
                NavigatorUtil.openCarSaleVolumeRank(context, bean);
                break;
            case 415:
                NavigatorUtil.openCarComputeMachineDefault(context, bean);
                break;
            case 416:
                NavigatorUtil.openCarSeriesPK(context, bean);
                break;
            case 417:
                NavigatorUtil.openAllCarFriendGroup(context, 0);
                break;
            case 418:
                NavigatorUtil.openCarPicLib(context, toInt(adBean.getRedirectTarget()), null);
                break;
            case 419:
                NavigatorUtil.openShopSpecialList(context, toInt(adBean.getRedirectTarget()));
                break;
            case 420:
                // Opens the Unity page with the redirect target and params read as car and color
                // ids.
                navigateToAdPage(context, adBean);
                break;
            case 421:
                // The dialog is hosted on the current activity, not on the context passed here.
                showAdviserDialog(adBean);
                break;
            default:
                break;
        }

        return type;
    }

    /**
     * 用逗号分隔的两个 id 跳转
     */
    public static void goShopGoodsByIds(Context context, String ids) {
        // Expects "first,second" ids: "12,34" opens goods 12 with 34, and "12" passes 0 as the
        // second id. Empty input does nothing.
        if (LocalTextUtil.isEmpty(ids)) {
            return;
        }
        String[] parts = ids.split(",");
        NavigatorUtil.goShopGoodsDetail(context, parts.length > 0 ? NumberUtil.stringToLong(parts[0]) : 0L,
                parts.length > 1 ? NumberUtil.stringToLong(parts[1]) : 0L);
    }

    /**
     *
     * @param context
     * @param adBean
     */
    public static void navigateToAdPage(Context context, @NonNull AdBean adBean) {
        // The redirect target is read as the car id and the extra params as the color id, each 0
        // when missing or not numeric. The current activity's class name is passed as the
        // referring page when one is known; any exception is printed and swallowed.
        try {
            int carId = toInt(adBean.getRedirectTarget());
            int colorId = toInt(adBean.getRedirectTargetParams());
            PageDataBean data = new PageDataBean();
            Activity curActivity = AppManager.getInstance().getCurrentActivity();
            if (curActivity != null) {
                data.setRefPage(curActivity.getClass().getName());
            }
            data.setCar_id(carId);
            data.setColor_id(colorId);
            NavigatorUtil.openUnityPage(context, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new AdAppDownloadDialog for the ad and shows it at once; used for redirect type 2.
     */
    public static void showDownloadDialog(Context context, AdBean adBean) {
        new AdAppDownloadDialog(context, adBean).show();
    }


    /**
     * Lenient parse for redirect targets: empty or non-numeric text returns 0 instead of throwing,
     * e.g. "123" gives 123 and "12a" gives 0.
     */
    public static long toLong(String targetId) {
        if (LocalTextUtil.isEmpty(targetId)) {
            return 0;
        }
        try {
            return Long.parseLong(targetId);
        } catch (Exception e) {
            //
        }
        return 0;
    }


    /**
     * Same as toLong for int; values beyond int range, such as "3000000000", fail parseInt and
     * also return 0, so callers cannot tell them apart from a missing id.
     */
    public static int toInt(String targetId) {
        if (LocalTextUtil.isEmpty(targetId)) {
            return 0;
        }
        try {
            return Integer.parseInt(targetId);
        } catch (Exception e) {
            //
        }
        return 0;
    }

    /**
     * Parses the stored document on every call and returns its page map, or null when nothing is
     * stored or parsing yields null. The pick methods treat null as no ads.
     */
    public static Map<String, List<AdBean>> loadAllAds() {
        PreferencesManager preferences = PreferencesImpl.getInstance().getAllUserCommonPreference();
        String adsJson = preferences.getString("all_ads_data", "");
        GlobalAdResult jsonToObject;
        if (LocalTextUtil.isNotEmpty(adsJson)) {
            jsonToObject = JsonUtil.jsonToObject(adsJson, GlobalAdResult.class);
            if (jsonToObject == null) {
                return null;
            } else {
                return jsonToObject.getAllAdsMap();
            }
        } else {
            return null;
        }
    }

    /**
     * 从页面所有广告中随机取一条
     * @param pageName
     * @return
     */
    public static AdBean pickRandomPageAd(String pageName) {
        // Uniform random ad from the page's raw list, ignoring global flags, sections, prices and
        // display rules; a null entry in the list can be returned. Example: 4 ads and random 0.5
        // give index 2.
        if (LocalTextUtil.isEmpty(pageName)) {
            return null;
        }

        AdBean ad = null;
        Map<String, List<AdBean>> allAds = loadAllAds();
        if (allAds != null) {
            List<AdBean> ads = allAds.get(pageName);
            if (!IYourSuvUtil.isListEmpty(ads)) {
                ad = ads.get((int) (ads.size() * Math.random()));
            }
        }
        return ad;
    }

    /**
     * The dialog fragment needs a FragmentActivity: the context is used when it is one, otherwise
     * AppManager's current activity; when neither qualifies, nothing is shown.
     */
    public static void showJoinGroupDialog(Context context, @NonNull AdBean bean) {
        FragmentActivity activity = null;
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        } else {
            Activity aliveActivity = AppManager.getInstance()
                    .getCurrentActivity();
            if (aliveActivity instanceof FragmentActivity) {
                activity = (FragmentActivity) aliveActivity;
            }
        }
        if (activity == null) {
            return;
        }
        JoinGroupDialogFragment fragment = JoinGroupDialogFragment.newInstance(bean);
        fragment.show(activity.getSupportFragmentManager(), JoinGroupDialogFragment.TAG);
    }

    /**
     * Hosts the dialog on AppManager's current activity and returns silently when there is none or
     * it is not a FragmentActivity. The redirect target becomes the car series id and the params
     * the adviser code id, each 0 when not numeric.
     */
    public static void showAdviserDialog(@NonNull AdBean bean) {
        Activity activity = AppManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            IntentQuesPriceBean quesPriceBean = new IntentQuesPriceBean();
            quesPriceBean.setFromPage(16);
            quesPriceBean.setCarSeriesId(GlobalAdUtil.toInt(bean.getRedirectTarget()));// 车系 id
            quesPriceBean.setAdviserCodeId(GlobalAdUtil.toLong(bean.getRedirectTargetParams()));
            AdviserAddDialogFragment addDialogFragment = AdviserAddDialogFragment.newInstance(quesPriceBean);
            addDialogFragment.show(((FragmentActivity)activity).getSupportFragmentManager(), AdviserAddDialogFragment.TAG);
        }
    }

    /**
     * Two-button notice showing content; the cancel listener is null, and ok only dismisses the
     * dialog.
     */
    public static void showTipDialog(Context context, String content) {
        NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(context);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText("提示");
        dialogBuilder.setMessageText(content);
        dialogBuilder.setCancelVisibility(View.VISIBLE);
        dialogBuilder.setOkVisibility(View.VISIBLE);
        dialogBuilder.setCancelClickListener(null);
        dialogBuilder.setOkClickListener((v) -> {
            dialogBuilder.dismiss();
        });
        dialogBuilder.show();
    }


    /**
     * Fills the tagged ad layout inside containerView: a null ad hides only the inner root view
     * found by id, while a real ad makes containerView visible, loads the image with corner value
     * 4, sets the text and puts the click handler on the root view. The ad tag icon shows only
     * when isAd is true.
     */
    public static void bindTaggedAdView(FragmentActivity activity, View containerView,
                                        AdBean adBean, Ret1C1pListener<AdBean> listener) {
        LinearLayout rootView = containerView.findViewById(2131299163);
        if (adBean == null) {
            rootView.setVisibility(View.GONE);
            return;
        }
        ImageView adImage = containerView.findViewById(2131299160);
        TextView adContent = containerView.findViewById(R.id.ad_content);
        ImageView adTag = containerView.findViewById(2131297796);
        adTag.setImageResource(R.mipmap.tag_ad1);
        containerView.setVisibility(View.VISIBLE);
        adTag.setVisibility(adBean.isAd() ? View.VISIBLE : View.GONE);
        GlideUtil.getInstance().loadImageWithRoundedDefault(
                GlideUtil.getRequestsFromActivity(activity), adBean.getDisplayUrl()
                , adImage, 4);
        adContent.setText(adBean.getContent());
        rootView.setOnClickListener(new OnAdClickListener(activity, adBean, listener));
    }

    /**
     * Same filling as bindTaggedAdView, but hiding, showing and the click handler all apply to
     * containerView itself rather than an inner root.
     */
    public static void bindAdCard(FragmentActivity activity, View containerView,
                                  AdBean adBean, Ret1C1pListener<AdBean> listener) {
        if (adBean == null) {
            containerView.setVisibility(View.GONE);
            return;
        }
        ImageView adImage = containerView.findViewById(2131299160);
        TextView adContent = containerView.findViewById(R.id.ad_content);
        ImageView adTag = containerView.findViewById(2131297796);
        adTag.setImageResource(R.mipmap.tag_ad1);
        containerView.setVisibility(View.VISIBLE);
        adTag.setVisibility(adBean.isAd() ? View.VISIBLE : View.GONE);
        GlideUtil.getInstance().loadImageWithRoundedDefault(
                GlideUtil.getRequestsFromActivity(activity), adBean.getDisplayUrl()
                , adImage, 4);
        adContent.setText(adBean.getContent());
        containerView.setOnClickListener(new OnAdClickListener(activity, adBean, listener));
    }

    /**
     * Sizes the image to imageWidth and takes the height from the display style: style 4 uses 3:4
     * of the width (300 px gives 225) and shows title and sub info when present; every other style
     * uses 4:3 (300 px gives 400) and keeps them hidden. The layout params are cast to
     * FrameLayout.LayoutParams, so the image's parent must be a FrameLayout or the cast throws.
     */
    public static void bindStyledAdView(FragmentActivity activity, View containerView,
                                        AdBean adBean, int imageWidth, Ret1C1pListener<AdBean> listener) {
        if (adBean == null) {
            containerView.setVisibility(View.GONE);
            return;
        }
        ImageView adImage = containerView.findViewById(2131298633);
        TextView adTag = containerView.findViewById(2131298635);
        TextView titleTV = containerView.findViewById(R.id.title_tv);
        ViewGroup adInfoLayout = containerView.findViewById(R.id.ad_info_layout);
        PortraitView headerImg = containerView.findViewById(R.id.header_img);
        TextView contentTV = containerView.findViewById(R.id.content_tv);
        containerView.setVisibility(View.VISIBLE);
        adTag.setVisibility(adBean.isAd() ? View.VISIBLE : View.GONE);
        // Title and info block are hidden on every bind, so a reused view that showed a style-4 ad
        // does not keep them for another style.
        titleTV.setVisibility(View.GONE);
        adInfoLayout.setVisibility(View.GONE);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) adImage.getLayoutParams();
        lp.width = imageWidth;
        if (adBean.getDisplayStyle() == 4) {
            lp.height = (int) (imageWidth * 3f / 4f);
            adImage.setLayoutParams(lp);
            titleTV.setText(LocalTextUtil.isNotEmpty(adBean.getContent()) ? adBean.getContent() : "");
            if (LocalTextUtil.isNotEmpty(adBean.getContent())) {
                titleTV.setVisibility(View.VISIBLE);
            }
            // The info block appears when either sub content or sub image is set; the sub content
            // is passed through TextUtil.truncate with 7.
            if (LocalTextUtil.isNotEmpty(adBean.getSubContent()) || LocalTextUtil.isNotEmpty(adBean.getSubDisplayUrl())) {
                adInfoLayout.setVisibility(View.VISIBLE);
                headerImg.loadPortraitThumb(GlideUtil.getRequestsFromActivity(activity), adBean.getSubDisplayUrl());
                contentTV.setText(LocalTextUtil.isNotEmpty(adBean.getSubContent()) ? TextUtil.truncate(adBean.getSubContent(), 7) : "");
            }
        } else {
            lp.height = (int) (imageWidth * 4f / 3f);
            adImage.setLayoutParams(lp);
        }
        GlideUtil.getInstance().loadImageWithRoundedDefault(
                GlideUtil.getRequestsFromActivity(activity), adBean.getDisplayUrl()
                , adImage, 6);
        containerView.setOnClickListener(new OnAdClickListener(activity, adBean, listener));
    }

    /**
     * Binds a full-width ad image with an optional close button; a null ad hides the root frame
     * found by id. When hasCloseBtn is true, closing marks the ad shown, so shouldShowAd can
     * filter it out afterwards, then calls closeListener or, without one, hides the root. For the
     * image click, clickListener takes precedence over listener; with both null the image gets no
     * click handler.
     */
    public static void bindAdViewWithClose(FragmentActivity activity, View containerView,
                                           AdBean adBean, boolean hasCloseBtn, View.OnClickListener closeListener,
                                           View.OnClickListener clickListener, Ret1C1pListener<AdBean> listener) {
        FrameLayout rootView = containerView.findViewById(2131296380);
        if (adBean == null) {
            rootView.setVisibility(View.GONE);
            return;
        }
        ImageView adImage = containerView.findViewById(2131296379);
        ImageView adClose = containerView.findViewById(R.id.ad_close);
        ImageView adTag = containerView.findViewById(2131296381);
        adTag.setVisibility(adBean.isAd() ? View.VISIBLE : View.GONE);
        if (!hasCloseBtn) {
            adClose.setVisibility(View.GONE);
        } else {
            adClose.setVisibility(View.VISIBLE);
            adClose.setOnClickListener((v) -> {
                GlobalAdUtil.markAdShown(adBean);
                if (closeListener != null) {
                    closeListener.onClick(v);
                } else {
                    rootView.setVisibility(View.GONE);
                }
            });
        }
        containerView.setVisibility(View.VISIBLE);
        GlideUtil.getInstance().loadActivityDefaultImage(activity, adBean.getDisplayUrl(), adImage);
        if (clickListener != null) {
            adImage.setOnClickListener(new OnAdClickListener(activity, adBean, clickListener));
        } else if(listener != null) {
            adImage.setOnClickListener(new OnAdClickListener(activity, adBean, listener));
        }
    }


    /**
     * Sets only the image height, to heightRatio times the screen width minus twice gap_start_end:
     * a 1080 px screen with a 48 px gap gives width 984, and ratio 0.5 gives height 492. The width
     * stays as the layout defines it.
     */
    public static void setAdImageHeightRatio(Context context, View containerView, float heightRatio) {
        ImageView adImage = containerView.findViewById(2131299160);
        float width = ScreenUtil.getScreenWidth(context) -
                (context.getResources().getDimension(R.dimen.gap_start_end)) * 2f;
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) adImage.getLayoutParams();
        lp.height = (int) (width * heightRatio);
        adImage.setLayoutParams(lp);
    }

    /**
     * Sets the image width to the full screen width and the height to width times heightRatio,
     * e.g. 1080 px and 0.25 give 270 px. Like setAdImageHeightRatio it casts to
     * FrameLayout.LayoutParams, so the image's parent must be a FrameLayout.
     */
    public static void fitAdImageToScreen(Context context, View containerView, float heightRatio) {
        ImageView adImage = containerView.findViewById(2131296379);
        float width = ScreenUtil.getScreenWidth(context);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) adImage.getLayoutParams();
        lp.width = (int) (width);
        lp.height = (int) (width * heightRatio);
        adImage.setLayoutParams(lp);
    }

    /**
     * Shortcut for bindAdViewWithClose that always shows the close button and passes no callback
     * listener.
     */
    public static void bindAdView(FragmentActivity activity, View containerView,
                                  AdBean adBean, View.OnClickListener closeListener, View.OnClickListener clickListener) {
        bindAdViewWithClose(activity, containerView, adBean, true, closeListener, clickListener, null);
    }

    /**
     * 点击广告直接跳转
     */
    public static class OnAdClickListener implements View.OnClickListener {

        /**
         * Only one of adListener or clickListener is set, depending on which constructor ran; the
         * other stays null.
         */
        public Ret1C1pListener<AdBean> adListener;
        public View.OnClickListener clickListener;
        public AdBean adBean;
        public Context context;

        /**
         * Used by the bind methods when a callback should receive the clicked ad.
         */
        public OnAdClickListener(Context context, AdBean adBean, Ret1C1pListener<AdBean> listener) {
            this.context = context;
            this.adBean = adBean;
            this.adListener = listener;
        }

        /**
         * Used when a plain click listener is supplied; it receives the clicked view instead of
         * the ad.
         */
        public OnAdClickListener(Context context, AdBean adBean, View.OnClickListener listener) {
            this.context = context;
            this.adBean = adBean;
            this.clickListener = listener;
        }

        /**
         * The redirect runs first through handleAdClick, then whichever callback was supplied; the
         * returned redirect type is discarded.
         */
        @Override
        public void onClick(View v) {
            GlobalAdUtil.handleAdClick(context, adBean);

            if (clickListener != null) {
                clickListener.onClick(v);
            }
            if (adListener != null) {
                adListener.callBack(adBean);
            }
        }
    }

    /**
     * Redirect without statistics arguments; returns the same type as handleAdRedirect.
     */
    public static int handleAdClick(Context context, AdBean adBean) {
        return GlobalAdUtil.handleAdRedirect(context, adBean, null);
    }

    /**
     * A null list counts as nothing shown, so every id passes.
     */
    public static boolean isAdIdNotShown(int adId) {
        return shownAdIds == null || !shownAdIds.contains(adId);
    }

    /**
     * True when the ad leads to a news page (redirect types 201 to 210 in handleAdRedirect).
     */
    public static boolean adRedirectNews(AdBean adBean) {
        // Type 208 falls inside this range even though handleAdRedirect takes no action for it.
        if (adBean == null) {
            return false;
        }
        int type = adBean.getRedirectType();
        return type >= 201 && type <= 210;
    }
}
