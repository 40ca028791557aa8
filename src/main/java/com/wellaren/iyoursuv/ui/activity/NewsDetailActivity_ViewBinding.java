package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import com.wellaren.iyoursuv.ui.activity.base.NewsArticleBaseActivity_ViewBinding;

/**
 * NewsDetailActivity declares no bound views of its own, so its binding is the base article
 * binding, in the same shape as NewsVideoDetailActivity_ViewBinding.
 */
public class NewsDetailActivity_ViewBinding extends NewsArticleBaseActivity_ViewBinding {

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    super(target, source);
  }
}
