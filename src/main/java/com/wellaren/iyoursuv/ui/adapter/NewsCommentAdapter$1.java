package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.ui.activity.NewsDetailCommentsActivity;

/**
 * Comment button: posts a reply that quotes this floor, or sends the user to login when no user is
 * signed in.
 */
class NewsCommentAdapter$1 implements View.OnClickListener {
  final NewsCommentAdapter adapter;
  final NewsCommentBean newsCommentBean;

  NewsCommentAdapter$1(NewsCommentAdapter adapter, NewsCommentBean newsCommentBean) {
    this.adapter = adapter;
    this.newsCommentBean = newsCommentBean;
  }

  @Override
  public void onClick(View view) {
    // Needs mContext to be a NewsDetailCommentsActivity; any other context fails the cast.
    if (ObroNoContext.getInstance().isHasUser()) {
      ((NewsDetailCommentsActivity) this.adapter.mContext).addComment(this.newsCommentBean.getFloorNum(), this.newsCommentBean.getNickname(), this.newsCommentBean.getContent());
    } else {
      new Navigator().goHaveAccount(this.adapter.mContext);
    }
  }
}
