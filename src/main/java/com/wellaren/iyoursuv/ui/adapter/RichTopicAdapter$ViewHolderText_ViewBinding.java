/*
 * Binds the content text view and its FrameLayout container of RichTopicAdapter.ViewHolderText,
 * and unbind nulls them again.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hms.R;

public class RichTopicAdapter$ViewHolderText_ViewBinding implements Unbinder {
  public RichTopicAdapter.ViewHolderText target;

  @UiThread
  public RichTopicAdapter$ViewHolderText_ViewBinding(RichTopicAdapter.ViewHolderText target,
      View source) {
    this.target = target;

    // content_tv comes from the app's own R class, written out in full because the imported R here
    // is com.huawei.hms.R. That imported class supplies the content_layout id on the next line.
    target.mContentTv = Utils.findRequiredViewAsType(source, com.wellaren.iyoursuv.R.id.content_tv, "field 'mContentTv'", TextView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTopicAdapter.ViewHolderText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentTv = null;
    target.mContentLayout = null;
  }
}
