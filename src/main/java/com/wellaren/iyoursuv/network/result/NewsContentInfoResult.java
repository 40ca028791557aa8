/*
 * Response model for one article view: an ArticleContentBean, two lists of NewsCommentBean
 * (comments and hotComments) and a Result. Each is read from the JSON key in its annotation and
 * exposed through plain getters and setters.
 */
package com.wellaren.iyoursuv.network.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.wellaren.iyoursuv.model.bean.ArticleContentBean;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;

import java.util.ArrayList;
import java.util.List;

public class NewsContentInfoResult extends BaseResult {
    @Expose
    @SerializedName("article")
    private ArticleContentBean article;
    /**
     * Both comment lists start empty on construction and are filled from separate keys, so an item
     * may appear in one list, both or neither.
     */
    @Expose
    @SerializedName("comments")
    private List<NewsCommentBean> comments = new ArrayList<>();
    @Expose
    @SerializedName("hotComments")
    private List<NewsCommentBean> hotComments = new ArrayList<>();
    /**
     * article has no initializer and stays null until set, unlike the two lists.
     */
    @Expose
    @SerializedName("result")
    private Result result;

    public ArticleContentBean getArticle() {
        return article;
    }

    public List<NewsCommentBean> getComments() {
        return comments;
    }

    public List<NewsCommentBean> getHotComments() {
        return hotComments;
    }

    public Result getResult() {
        return result;
    }

    public void setArticle(ArticleContentBean article) {
        this.article = article;
    }

    public void setComments(List<NewsCommentBean> comments) {
        this.comments = comments;
    }

    public void setHotComments(List<NewsCommentBean> hotComments) {
        this.hotComments = hotComments;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
