package com.wellaren.iyoursuv.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.wellaren.iyoursuv.model.bean.NewsCommentBean;
import com.wellaren.iyoursuv.ui.activity.UserDetailsActivity;

/**
 * Avatar click opens the user page for the comment's uid.
 */
class NewsCommentAdapter$2 implements View.OnClickListener {
  final NewsCommentAdapter adapter;
  final NewsCommentBean newsCommentBean;

  NewsCommentAdapter$2(NewsCommentAdapter adapter, NewsCommentBean newsCommentBean) {
    this.adapter = adapter;
    this.newsCommentBean = newsCommentBean;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.adapter.mContext, UserDetailsActivity.class);
    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is needed when mContext is not an
    // activity.
    intent.setFlags(268435456);
    intent.putExtra("user_id", this.newsCommentBean.getUid());
    this.adapter.mContext.startActivity(intent);
  }
}
