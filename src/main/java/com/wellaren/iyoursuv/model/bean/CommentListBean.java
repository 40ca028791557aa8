/*
 * Holds a page of NewsCommentBean items and a top-element flag on top of BasePageResult.
 * mOriginalList is a second, unannotated list slot set through setOriginalList.
 */
package com.wellaren.iyoursuv.model.bean;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.network.result.BasePageResult;

import java.util.List;

public class CommentListBean extends BasePageResult {

    @SerializedName("list")
    public List<NewsCommentBean> list;

    @SerializedName("is_top_element")
    public Integer isTopElement;

    public List<NewsCommentBean> mOriginalList;

    public Integer getIsTopElement() {
        return isTopElement;
    }

    public List<NewsCommentBean> getList() {
        return list;
    }

    public List<NewsCommentBean> getOriginalList() {
        return mOriginalList;
    }

    /**
     * Checks for null before unboxing, so a missing is_top_element returns false instead of
     * throwing. Only the value 1 gives true; 0 or 2 give false.
     */
    public boolean isTopElement() {
        return isTopElement != null && isTopElement == 1;
    }

    public void setIsTopElement(Integer isTopElement) {
        this.isTopElement = isTopElement;
    }

    public void setList(List<NewsCommentBean> list) {
        this.list = list;
    }

    public void setOriginalList(List<NewsCommentBean> originalList) {
        this.mOriginalList = originalList;
    }
}
