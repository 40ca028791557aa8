/*
 * Holds global ads in two forms: a flat list of GlobalAdBean under ads, and a map from a string
 * key to lists of AdBean.
 */
package com.wellaren.iyoursuv.network.result;

import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.GlobalAdBean;

import java.util.List;
import java.util.Map;

/**
 * Desc: 全局广告
 */

public class GlobalAdResult {

    public List<GlobalAdBean> ads;
    /**
     * With no annotation, Gson binds this map to the JSON key allAdsMap as named, and a missing
     * key leaves it null.
     */
    public Map<String, List<AdBean>> allAdsMap;

    public List<GlobalAdBean> getAds() {
        return ads;
    }

    public Map<String, List<AdBean>> getAllAdsMap() {
        return allAdsMap;
    }

    public void setAds(List<GlobalAdBean> ads) {
        this.ads = ads;
    }

    public void setAllAdsMap(Map<String, List<AdBean>> allAdsMap) {
        this.allAdsMap = allAdsMap;
    }
}
