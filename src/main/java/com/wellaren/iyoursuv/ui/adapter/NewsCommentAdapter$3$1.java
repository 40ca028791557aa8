package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

/**
 * Hides the favor tip one second after the click; it uses the holder that was bound when the click
 * happened.
 */
class NewsCommentAdapter$3$1 implements Runnable {
  final NewsCommentAdapter$3 listener;

  NewsCommentAdapter$3$1(NewsCommentAdapter$3 listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    this.listener.holder.mFavorTips.setVisibility(View.GONE);
  }
}
