/*
 * Binds a CompositeTopicSearchAdapter.ViewHolder to the four views of one topic search row, and
 * later releases them. The constructor fills the image, name, brief and divider fields by id, and
 * unbind sets them back to null.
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

/**
 * A non-null target marks the bindings as active; unbind sets it to null.
 */
public class CompositeTopicSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CompositeTopicSearchAdapter.ViewHolder target;

  /**
   * The lookups fail with the quoted field description if an id is absent from the row layout or
   * has the wrong view type.
   */
  @UiThread
  public CompositeTopicSearchAdapter$ViewHolder_ViewBinding(CompositeTopicSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTopicImg = Utils.findRequiredViewAsType(source, R.id.topic_img, "field 'mTopicImg'", ImageView.class);
    target.mTopicNameTv = Utils.findRequiredViewAsType(source, R.id.topic_name_tv, "field 'mTopicNameTv'", TextView.class);
    target.mBriefTv = Utils.findRequiredViewAsType(source, R.id.brief_tv, "field 'mBriefTv'", TextView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
  }

  /**
   * The target is cleared before its fields, so a repeated call throws rather than clearing them
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompositeTopicSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopicImg = null;
    target.mTopicNameTv = null;
    target.mBriefTv = null;
    target.mDivider = null;
  }
}
