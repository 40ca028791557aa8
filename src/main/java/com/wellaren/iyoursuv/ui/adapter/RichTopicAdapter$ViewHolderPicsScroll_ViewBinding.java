/*
 * Binds the title text and the pics_scroll_panel LinearLayout of
 * RichTopicAdapter.ViewHolderPicsScroll, and unbind clears both after detaching the holder.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class RichTopicAdapter$ViewHolderPicsScroll_ViewBinding implements Unbinder {
  public RichTopicAdapter.ViewHolderPicsScroll target;

  @UiThread
  public RichTopicAdapter$ViewHolderPicsScroll_ViewBinding(
      RichTopicAdapter.ViewHolderPicsScroll target, View source) {
    this.target = target;

    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // The panel must be a LinearLayout or a subclass of it, or the lookup throws with
    // mPicsScrollPanel named in the message.
    target.mPicsScrollPanel = Utils.findRequiredViewAsType(source, R.id.pics_scroll_panel, "field 'mPicsScrollPanel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTopicAdapter.ViewHolderPicsScroll target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mPicsScrollPanel = null;
  }
}
