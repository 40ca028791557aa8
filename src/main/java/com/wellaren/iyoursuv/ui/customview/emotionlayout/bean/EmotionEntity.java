/*
 * Mutable holder that pairs a text string with an icon URI string. Both fields start null after
 * the no-argument constructor and change only through their setters.
 */
package com.wellaren.iyoursuv.ui.customview.emotionlayout.bean;

public class EmotionEntity {
    /**
     * 显示开头的文字
     */
    private String mContent;
    /**
     * 图片的地址
     */
    private String mIconUri;

    public EmotionEntity() {
    }

    public String getContent() {
        return mContent;
    }

    public String getIconUri() {
        return mIconUri;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setIconUri(String iconUri) {
        mIconUri = iconUri;
    }
}
