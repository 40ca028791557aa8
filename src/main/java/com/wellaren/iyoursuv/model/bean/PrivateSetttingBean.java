/*
 * Holds five int privacy options and a client-side flag marking changed data.
 * equals(PrivateSetttingBean) compares only the five options and ignores that flag. Because it
 * overloads rather than overrides Object.equals, collections and equals(Object) calls still
 * compare by identity.
 */
package com.wellaren.iyoursuv.model.bean;

public class PrivateSetttingBean {

    private int postReply;
    private int newsReply;
    private int frdPost;
    private int frdLiveshow;
    private int publicStatus;
    /**
     * Not part of the comparison in equals. It changes only through setIsDataChanged.
     */
    private boolean mIsDataChanged;

    public int getPostReply() {
        return postReply;
    }

    public void setPostReply(int postReply) {
        this.postReply = postReply;
    }

    public int getNewsReply() {
        return newsReply;
    }

    public void setNewsReply(int newsReply) {
        this.newsReply = newsReply;
    }

    public int getFrdPost() {
        return frdPost;
    }

    public void setFrdPost(int frdPost) {
        this.frdPost = frdPost;
    }

    public int getFrdLiveshow() {
        return frdLiveshow;
    }

    public void setFrdLiveshow(int frdLiveshow) {
        this.frdLiveshow = frdLiveshow;
    }

    public int getPublicStatus() {
        return publicStatus;
    }

    public void setPublicStatus(int publicStatus) {
        this.publicStatus = publicStatus;
    }

    public boolean isDataChanged() {
        return mIsDataChanged;
    }

    public void setIsDataChanged(boolean isDataChanged) {
        this.mIsDataChanged = isDataChanged;
    }


    /**
     * Beans that differ only in mIsDataChanged compare equal. Beans whose newsReply values are 0
     * and 1 compare unequal. A null argument throws NullPointerException on the first getter call.
     */
    public boolean equals(PrivateSetttingBean that){

        boolean livefrd=this.getFrdLiveshow()==that.getFrdLiveshow();
        boolean postfrd=this.getFrdPost()==that.getFrdPost();
        boolean newreply=this.getNewsReply()==that.getNewsReply();
        boolean pubstatus=this.getPublicStatus()==that.getPublicStatus();
        boolean postreply=this.getPostReply()==that.getPostReply();

        return livefrd&&postfrd&&newreply&&pubstatus&&postreply;
    }
}
