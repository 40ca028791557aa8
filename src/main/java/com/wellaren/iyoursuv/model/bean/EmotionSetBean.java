package com.wellaren.iyoursuv.model.bean;

public class EmotionSetBean {

    public EmotionBean emojis;
    public String name;

    public EmotionBean getEmojis() {
        return emojis;
    }

    public String getName() {
        return name;
    }
}
