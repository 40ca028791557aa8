/*
 * Attaches a MeDraftsAdapter.ViewHolder to the seven child views of one draft row and detaches
 * them again. The constructor looks up each view by resource id within source and stores it in the
 * matching holder field. findRequiredViewAsType fails if an id is missing or its view has another
 * type, so the draft row layout must contain all seven. unbind nulls every field and throws if it
 * is called twice.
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

public class MeDraftsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Used only by unbind. Being null signals that the bindings have already been cleared.
   */
  public MeDraftsAdapter.ViewHolder holder;

  @UiThread
  public MeDraftsAdapter$ViewHolder_ViewBinding(MeDraftsAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The descriptive string is used only when the lookup fails, to name the holder field in the
    // error.
    holder.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    holder.mNumberTv = Utils.findRequiredViewAsType(source, R.id.numberTv, "field 'mNumberTv'", TextView.class);
    holder.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    holder.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    holder.mSelectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'mSelectImg'", ImageView.class);
    holder.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
    holder.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeDraftsAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the reference before clearing the fields makes any later call fail the null check.
    this.holder = null;

    holder.mTitle = null;
    holder.mNumberTv = null;
    holder.mTime = null;
    holder.mContent = null;
    holder.mSelectImg = null;
    holder.mContentLayout = null;
    holder.mFrameLayout = null;
  }
}
