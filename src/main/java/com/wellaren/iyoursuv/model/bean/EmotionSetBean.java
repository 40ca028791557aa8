/*
 * Bundles a named set of EmotionBean emojis read from JSON.
 */
package com.wellaren.iyoursuv.model.bean;

import java.util.List;

public class EmotionSetBean {

    public List<EmotionBean> emojis;
    public String name;

    public List<EmotionBean> getEmojis() {
        return emojis;
    }

    public String getName() {
        return name;
    }
}
