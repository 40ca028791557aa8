/*
 * Pairs a list of EmotionSetBean with a config URL string in plain public fields, without JSON
 * annotations. The getter returns the stored list itself, not a copy.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class EmotionConfigBean {
    public List<EmotionSetBean> mEmotionSetBeanList;
    public String mEmotionConfigUrl;

    public String getEmotionConfigUrl() {
        return mEmotionConfigUrl;
    }

    public List<EmotionSetBean> getEmotionSetBeanList() {
        return mEmotionSetBeanList;
    }

    public void setEmotionConfigUrl(String emotionConfigUrl) {
        this.mEmotionConfigUrl = emotionConfigUrl;
    }

    public void setEmotionSetBeanList(List<EmotionSetBean> emotionSetBeanList) {
        this.mEmotionSetBeanList = emotionSetBeanList;
    }
}
