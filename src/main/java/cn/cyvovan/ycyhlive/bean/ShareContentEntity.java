/*
 * Plain holder of what to share, a type, title, text, link and icon URL, plus the Context to show
 * the share UI from. Each field has a getter and setter with no logic.
 */
package cn.cyvovan.ycyhlive.bean;

import android.content.Context;

/**
 * A share request posted on the EventBus for the app to show its share panel.
 */
public class ShareContentEntity extends Entity {

    private int shareType;
    /**
     * transient leaves the Context out of Java serialization and out of any serializer that skips
     * transient fields, so the holder can be written out without it; a copy read back has it null.
     */
    private transient Context shareContext;
    private String shareTitle;
    private String shareContent;
    private String shareUrl;
    private String shareIconUrl;

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public Context getShareContext() {
        return shareContext;
    }

    public void setShareContext(Context shareContext) {
        this.shareContext = shareContext;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public void setShareIconUrl(String shareIconUrl) {
        this.shareIconUrl = shareIconUrl;
    }
}
