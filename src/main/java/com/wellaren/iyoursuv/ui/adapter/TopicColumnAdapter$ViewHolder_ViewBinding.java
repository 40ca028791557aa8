/*
 * Finds the five view fields of a TopicColumnAdapter.ViewHolder in the row view and stores them on
 * the holder. unbind clears them again. The constructor must run before the holder reads any of
 * these fields. Each binding can be unbound only once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.customlayout.RoundAngleLinearLayout;
import com.wellaren.library.view.PortraitView;

public class TopicColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, which marks the binding as cleared.
   */
  public TopicColumnAdapter.ViewHolder target;

  @UiThread
  public TopicColumnAdapter$ViewHolder_ViewBinding(TopicColumnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the given type. The
    // quoted field name is used in that error message.
    target.mFaceImg = Utils.findRequiredViewAsType(source, R.id.face_img, "field 'mFaceImg'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mPortraitView = Utils.findRequiredViewAsType(source, R.id.portraitView, "field 'mPortraitView'", PortraitView.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(source, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mParentLayout'", RoundAngleLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicColumnAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFaceImg = null;
    target.mTitleTv = null;
    target.mPortraitView = null;
    target.mNicknameTv = null;
    target.mParentLayout = null;
  }
}
