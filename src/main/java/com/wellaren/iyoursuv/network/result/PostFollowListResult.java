/*
 * Gson maps one page of comments into this object: a single best comment, a hot list with its own
 * total, the main list, and paging counters (page id, page size, total pages, total items). Each
 * list entry is a PostFollowListBean, so it can hold nested replies of its own.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostFollowListResult {

    @SerializedName("best_comment")
    public PostFollowListBean bestComment;
    @SerializedName("hot_list")
    public List<PostFollowListBean> hotList;
    /**
     * hot_list总数
     */
    @SerializedName("hot_list_total_size")
    public long hotListTotalSize;
    /**
     * 1|置顶/推荐帖子
     */
    @SerializedName("is_top_element")
    public int isTopElement;
    /**
     * When the "list" key is missing, Gson leaves this field null rather than making an empty
     * list, so callers must check before iterating.
     */
    @SerializedName("list")
    public List<PostFollowListBean> list;
    @SerializedName("page_id")
    public int pageId;
    /**
     * 	每页数量
     */
    @SerializedName("page_size")
    public int pageSize;
    /**
     * 	总页数
     */
    @SerializedName("total_page")
    public int totalPage;
    /**
     * 	总数量
     */
    @SerializedName("total_size")
    public int totalSize;
    /**
     * 审核状态
     * -1 审核无结果 1 审核通过 0 未通过
     */
    @SerializedName("audit_status")
    public int auditStatus = -1;

    public int getAuditStatus() {
        return auditStatus;
    }

    public PostFollowListBean getBestComment() {
        return bestComment;
    }

    public List<PostFollowListBean> getHotList() {
        return hotList;
    }

    public long getHotListTotalSize() {
        return hotListTotalSize;
    }

    public int getIsTopElement() {
        return isTopElement;
    }

    public List<PostFollowListBean> getList() {
        return list;
    }

    public int getPageId() {
        return pageId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBestComment(PostFollowListBean bestComment) {
        this.bestComment = bestComment;
    }

    public void setHotList(List<PostFollowListBean> hotList) {
        this.hotList = hotList;
    }

    public void setHotListTotalSize(long hotListTotalSize) {
        this.hotListTotalSize = hotListTotalSize;
    }

    public void setIsTopElement(int isTopElement) {
        this.isTopElement = isTopElement;
    }

    public void setList(List<PostFollowListBean> list) {
        this.list = list;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

}
