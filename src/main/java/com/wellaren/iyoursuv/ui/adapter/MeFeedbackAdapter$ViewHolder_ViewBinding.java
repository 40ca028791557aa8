/*
 * Fills the feedback-type row holder's name and check-mark fields from the inflated row and nulls
 * them on unbind, which throws if called twice.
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

public class MeFeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MeFeedbackAdapter.ViewHolder target;

  @UiThread
  public MeFeedbackAdapter$ViewHolder_ViewBinding(MeFeedbackAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws naming the field when the id is missing or the view has another type.
    target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
    target.mSelMarkImg = Utils.findRequiredViewAsType(source, R.id.selected_mark_img, "field 'mSelMarkImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFeedbackAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeTv = null;
    target.mSelMarkImg = null;
  }
}
