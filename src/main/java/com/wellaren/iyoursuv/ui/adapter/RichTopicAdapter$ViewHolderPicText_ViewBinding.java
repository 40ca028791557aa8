/*
 * Binds the image, title, text container and background frame of
 * RichTopicAdapter.ViewHolderPicText to views found by id in the row view, and releases them on
 * unbind. Each lookup throws an exception naming the field if the view is missing or of another
 * class. The layout must therefore contain all four ids with these widget types.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class RichTopicAdapter$ViewHolderPicText_ViewBinding implements Unbinder {
  public RichTopicAdapter.ViewHolderPicText target;

  @UiThread
  public RichTopicAdapter$ViewHolderPicText_ViewBinding(RichTopicAdapter.ViewHolderPicText target,
      View source) {
    this.target = target;

    target.mNewsImg = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'mNewsImg'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mPicTextLayout = Utils.findRequiredViewAsType(source, R.id.pic_text_layout, "field 'mPicTextLayout'", LinearLayout.class);
    target.mBgLayout = Utils.findRequiredViewAsType(source, R.id.bg_layout, "field 'mBgLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RichTopicAdapter.ViewHolderPicText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of quietly repeating.
    this.target = null;

    target.mNewsImg = null;
    target.mTitleTv = null;
    target.mPicTextLayout = null;
    target.mBgLayout = null;
  }
}
