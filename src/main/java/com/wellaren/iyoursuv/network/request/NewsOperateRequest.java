/*
 * Gathers fields for operations on articles and their comments: a single article id or a list of
 * ids, comment and comment-battle ids, text content, an image list, a copy count, favourites,
 * hot-comment status, a forward flag, a post theme id and a status, on top of the BaseRequest
 * fields. Callers set only the fields one operation uses. Every field except articleOnlineId is a
 * reference type that starts null, so under Gson's default settings the unused ones are left out.
 * articleOnlineId is a primitive long and is always sent, as 0 if unset.
 */
package com.wellaren.iyoursuv.network.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewsOperateRequest extends BaseRequest {

    @SerializedName("article_online_id")
    public long articleOnlineId;
    /**
     * Separate from articleOnlineId; setting one does not clear the other, so both keys can appear
     * in one body.
     */
    @SerializedName("article_online_id_list")
    public List<Long> articleOnlineIdList;
    @SerializedName("comment_battle_id")
    public Integer commentBattleId;
    @SerializedName("comment_id")
    public Integer commentId;
    public String content;
    @SerializedName("copy_count")
    public Integer copyCount;
    @SerializedName("favourites")
    public Integer favourites;
    @SerializedName("hot_comment_status")
    public Integer hotCommentStatus;
    @SerializedName("is_forward")
    public Integer isForward;
    @SerializedName("post_theme_id")
    public Long postThemeId;
    /**
     * Kept as the caller's list reference, so later edits to that list change what is serialized.
     */
    @SerializedName("image_comment_list")
    public List<String> imageCommentList;
    @SerializedName("status")
    public Integer status;

    public long getArticleOnlineId() {
        return articleOnlineId;
    }

    public List<Long> getArticleOnlineIdList() {
        return articleOnlineIdList;
    }

    public Integer getCommentBattleId() {
        return commentBattleId;
    }

    public List<String> getImageCommentList() {
        return imageCommentList;
    }

    public Integer getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public Integer getCopyCount() {
        return copyCount;
    }

    public Integer getFavourites() {
        return favourites;
    }

    public Integer getHotCommentStatus() {
        return hotCommentStatus;
    }

    public Integer getIsForward() {
        return isForward;
    }

    public Long getPostThemeId() { return postThemeId; }

    public Integer getStatus() {
        return status;
    }

    public void setArticleOnlineId(long articleOnlineId) {
        this.articleOnlineId = articleOnlineId;
    }

    public void setArticleOnlineIdList(List<Long> articleOnlineIdList) {
        this.articleOnlineIdList = articleOnlineIdList;
    }

    public void setCommentBattleId(Integer commentBattleId) {
        this.commentBattleId = commentBattleId;
    }

    public void setImageCommentList(List<String> imageCommentList) {
        this.imageCommentList = imageCommentList;
    }

    public void setCommentId(Integer commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCopyCount(Integer copyCount) {
        this.copyCount = copyCount;
    }

    /**
     * Turns a flag into copy_count: true stores 1 and false stores null, so under Gson defaults
     * copy_count 1 is sent for a copy and the key is dropped otherwise. It overwrites any count
     * set through the Integer overload.
     */
    public void setCopyCount(boolean copied) {
        this.copyCount = copied ? 1 : null;
    }

    public void setFavourites(Integer favourites) {
        this.favourites = favourites;
    }

    public void setHotCommentStatus(Integer hotCommentStatus) {
        this.hotCommentStatus = hotCommentStatus;
    }

    public void setIsForward(Integer isForward) {
        this.isForward = isForward;
    }

    public void setPostThemeId(Long postThemeId) {
        this.postThemeId = postThemeId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
