/*
 * Holds one entry of a comment list: an int layout type, an optional title text and a
 * CommentListBean, plus constants for a title layout value and three heading strings.
 */
package com.wellaren.iyoursuv.model.bean;

public class BaseCommentBean {

    public static final int LAYOUT_TITLE = -100;

    public static final String HOT_COMMENT_STR = "热评";
    public static final String GOD_COMMENT_STR = "神评论";
    public static final String LATEST_COMMENT_STR= "评论";


    public int mLayoutType;
    public String mTitleStr;

    public CommentListBean mCommentListBean;

    public CommentListBean getCommentListBean() {
        return mCommentListBean;
    }

    public int getLayoutType() {
        return mLayoutType;
    }

    /**
     * Maps a null title to "" without storing it, so mTitleStr itself stays null.
     */
    public String getTitleStr() {
        return mTitleStr == null ? "" : mTitleStr;
    }

    public void setCommentListBean(CommentListBean commentListBean) {
        mCommentListBean = commentListBean;
    }

    public void setLayoutType(int layoutType) {
        mLayoutType = layoutType;
    }

    public void setTitleStr(String titleStr) {
        mTitleStr = titleStr;
    }
}
