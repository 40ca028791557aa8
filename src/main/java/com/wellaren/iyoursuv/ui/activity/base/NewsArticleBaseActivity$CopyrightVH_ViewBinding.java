package com.wellaren.iyoursuv.ui.activity.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsArticleBaseActivity$CopyrightVH_ViewBinding implements Unbinder {
  public NewsArticleBaseActivity.CopyrightVH copyrightHolder;

  @UiThread
  public NewsArticleBaseActivity$CopyrightVH_ViewBinding(NewsArticleBaseActivity.CopyrightVH copyrightHolder,
      View source) {
    this.copyrightHolder = copyrightHolder;

    // Throws IllegalStateException if the id is missing or the view is not a TextView; the quoted
    // name only labels the error.
    copyrightHolder.goOriginalArticleTv = Utils.findRequiredViewAsType(source, R.id.go_original_article_tv, "field 'goOriginalArticleTv'", TextView.class);
    copyrightHolder.statementTv = Utils.findRequiredViewAsType(source, R.id.statement_tv, "field 'statementTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleBaseActivity.CopyrightVH copyrightHolder = this.copyrightHolder;
    if (copyrightHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared, so any later unbind() throws instead
    // of running twice.
    this.copyrightHolder = null;

    copyrightHolder.goOriginalArticleTv = null;
    copyrightHolder.statementTv = null;
  }
}
