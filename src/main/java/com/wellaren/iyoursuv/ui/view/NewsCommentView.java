/*
 * Comment screen contract built on the article detail view, adding callbacks for a newly posted
 * comment and a reply with its news id, and redeclaring showCommentList.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.NewsCommentBean;

public interface NewsCommentView extends NewsDetailView {

    /**
     * 显示刚发出去的评论
     */
    void showComment(NewsCommentBean commentBean);

    /**
     * 回复评论
     */
    void showCommentReply(NewsCommentBean commentBean, String newsId);

    /**
     * 刷新评论列表
     */
    @Override
    void showCommentList();
}
