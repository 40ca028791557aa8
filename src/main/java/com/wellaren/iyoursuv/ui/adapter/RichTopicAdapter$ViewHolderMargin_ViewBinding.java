/*
 * Stores the view with id holder_view in RichTopicAdapter.ViewHolderMargin.mHolderView and clears
 * it on unbind. A repeated unbind throws, since target is set to null first.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class RichTopicAdapter$ViewHolderMargin_ViewBinding implements Unbinder {
  public RichTopicAdapter.ViewHolderMargin target;

  @UiThread
  public RichTopicAdapter$ViewHolderMargin_ViewBinding(RichTopicAdapter.ViewHolderMargin target,
      View source) {
    this.target = target;

    // findRequiredView does no type check, so any View under holder_view is accepted; only a
    // missing id throws.
    target.mHolderView = Utils.findRequiredView(source, R.id.holder_view, "field 'mHolderView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTopicAdapter.ViewHolderMargin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHolderView = null;
  }
}
