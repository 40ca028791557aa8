/*
 * Binds an AuthorHolder to five views found under the source view: a portrait, a name text, a
 * description text, a subscribe image and a follow text. unbind() sets those same five holder
 * fields back to null. The authorHolder reference stays non-null only between binding and the
 * first unbind().
 */
package com.wellaren.iyoursuv.ui.activity.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.PortraitView;

public class NewsArticleBaseActivity$AuthorHolder_ViewBinding implements Unbinder {
  public NewsArticleBaseActivity.AuthorHolder authorHolder;

  @UiThread
  public NewsArticleBaseActivity$AuthorHolder_ViewBinding(NewsArticleBaseActivity.AuthorHolder authorHolder,
      View source) {
    this.authorHolder = authorHolder;

    // The view with this id must be a PortraitView from the shared library package, or the lookup
    // throws IllegalStateException.
    authorHolder.portraitImg = Utils.findRequiredViewAsType(source, R.id.portrait_img, "field 'portraitImg'", PortraitView.class);
    authorHolder.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    authorHolder.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    authorHolder.subscribeImg = Utils.findRequiredViewAsType(source, R.id.subscribe_img, "field 'subscribeImg'", ImageView.class);
    // If any lookup throws, the fields assigned before it stay set on the holder; for example, a
    // missing follow_tv leaves the first four filled.
    authorHolder.followTv = Utils.findRequiredViewAsType(source, R.id.follow_tv, "field 'followTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleBaseActivity.AuthorHolder authorHolder = this.authorHolder;
    if (authorHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes a repeated unbind() hit the null check and throw.
    this.authorHolder = null;

    authorHolder.portraitImg = null;
    authorHolder.nameTv = null;
    authorHolder.descTv = null;
    authorHolder.subscribeImg = null;
    authorHolder.followTv = null;
  }
}
