/*
 * Maps one page of a news feed: banner ads, a head column item, the news list, paging numbers,
 * refresh counters, a score string and a total size. Every field has both a getter and a setter.
 * After Gson fills the object, code can swap the banners, the head item or the list, or rewrite
 * the counters, before passing it on.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;

import java.util.List;

public class NewsListResult {

    /**
     * Null when the reply has no banners.
     */
    @SerializedName("banner_bean_list")
    public List<AdBean> bannerBeanList;
    /**
     * A single NewsBean rather than a list; null when absent.
     */
    @SerializedName("head_column_bean")
    public NewsBean headColumnBean;
    @SerializedName("list")
    public List<NewsBean> list;
    @SerializedName("page_id")
    public int pageId;
    @SerializedName("page_size")
    public int pageSize;
    /**
     * refresh_count and refresh_item_pos are raw ints, 0 when absent; nothing here checks that
     * refreshItemPos is a valid index into list.
     */
    @SerializedName("refresh_count")
    public int refreshCount;
    @SerializedName("refresh_item_pos")
    public int refreshItemPos;
    @SerializedName("score")
    public String score;
    /**
     * Taken as sent and not derived from the size of list.
     */
    @SerializedName("total_size")
    public int totalSize;

    public List<AdBean> getBannerBeanList() {
        return bannerBeanList;
    }

    public NewsBean getHeadColumnBean() {
        return headColumnBean;
    }

    public List<NewsBean> getList() {
        return list;
    }

    public int getPageId() {
        return pageId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getRefreshCount() {
        return refreshCount;
    }

    public int getRefreshItemPos() {
        return refreshItemPos;
    }

    public String getScore() {
        return score;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setBannerBeanList(List<AdBean> bannerBeanList) {
        this.bannerBeanList = bannerBeanList;
    }

    public void setHeadColumnBean(NewsBean headColumnBean) {
        this.headColumnBean = headColumnBean;
    }

    public void setList(List<NewsBean> list) {
        this.list = list;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRefreshCount(int refreshCount) {
        this.refreshCount = refreshCount;
    }

    public void setRefreshItemPos(int refreshItemPos) {
        this.refreshItemPos = refreshItemPos;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
