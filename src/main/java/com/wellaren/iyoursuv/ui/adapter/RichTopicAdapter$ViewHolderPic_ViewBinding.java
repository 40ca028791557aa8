/*
 * Binds the single style_img image of RichTopicAdapter.ViewHolderPic, and unbind clears it.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class RichTopicAdapter$ViewHolderPic_ViewBinding implements Unbinder {
  public RichTopicAdapter.ViewHolderPic target;

  @UiThread
  public RichTopicAdapter$ViewHolderPic_ViewBinding(RichTopicAdapter.ViewHolderPic target,
      View source) {
    this.target = target;

    target.mStyleImg = Utils.findRequiredViewAsType(source, R.id.style_img, "field 'mStyleImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTopicAdapter.ViewHolderPic target = this.target;
    // Guards against a double unbind: target is null after the first call, so the second throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStyleImg = null;
  }
}
