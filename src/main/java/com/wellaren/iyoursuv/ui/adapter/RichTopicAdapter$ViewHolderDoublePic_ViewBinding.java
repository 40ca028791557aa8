/*
 * Binds the two image views of RichTopicAdapter.ViewHolderDoublePic from one_img and two_img in
 * the row view, and unbind nulls both after detaching the holder. A second unbind throws
 * IllegalStateException because target is already null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class RichTopicAdapter$ViewHolderDoublePic_ViewBinding implements Unbinder {
  public RichTopicAdapter.ViewHolderDoublePic target;

  @UiThread
  public RichTopicAdapter$ViewHolderDoublePic_ViewBinding(RichTopicAdapter.ViewHolderDoublePic target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not an ImageView.
    target.mOneImg = Utils.findRequiredViewAsType(source, R.id.one_img, "field 'mOneImg'", ImageView.class);
    target.mTwoImg = Utils.findRequiredViewAsType(source, R.id.two_img, "field 'mTwoImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTopicAdapter.ViewHolderDoublePic target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOneImg = null;
    target.mTwoImg = null;
  }
}
