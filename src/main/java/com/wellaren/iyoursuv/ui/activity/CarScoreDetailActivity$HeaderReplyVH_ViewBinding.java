/*
 * Binds and releases the two views of the reply header holder: the constructor looks each one up
 * by id in the source view and assigns it to the holder's fields, and unbind clears them.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.TipsView;

public class CarScoreDetailActivity$HeaderReplyVH_ViewBinding implements Unbinder {
  public CarScoreDetailActivity.HeaderReplyVH target;

  @UiThread
  public CarScoreDetailActivity$HeaderReplyVH_ViewBinding(
      CarScoreDetailActivity.HeaderReplyVH target, View source) {
    this.target = target;

    target.noTitleBar = Utils.findRequiredViewAsType(source, R.id.no_title_bar, "field 'noTitleBar'", EmbeddedTitleBar.class);
    target.noCommentView = Utils.findRequiredViewAsType(source, R.id.no_comment_view, "field 'noCommentView'", TipsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarScoreDetailActivity.HeaderReplyVH target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noTitleBar = null;
    target.noCommentView = null;
  }
}
