/*
 * Binds the template row's six views into the EssenceTemplateListAdapter.TemplateViewHolder fields
 * when the holder is built, and clears them in unbind. The constructor looks up each view by id
 * under the inflated row and stores it on the target. unbind may be called only once after that.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;

public class EssenceTemplateListAdapter$TemplateViewHolder_ViewBinding implements Unbinder {
  public EssenceTemplateListAdapter.TemplateViewHolder target;

  @UiThread
  public EssenceTemplateListAdapter$TemplateViewHolder_ViewBinding(
      EssenceTemplateListAdapter.TemplateViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error quoting the field description if the id is missing from the
    // row or the view is not of the given class.
    target.mTemplateDefaultImg = Utils.findRequiredViewAsType(source, R.id.template_default_img, "field 'mTemplateDefaultImg'", RatioImageView.class);
    target.mTemplateLayout = Utils.findRequiredViewAsType(source, R.id.template_layout, "field 'mTemplateLayout'", LinearLayout.class);
    target.mTemplateImg = Utils.findRequiredViewAsType(source, R.id.template_img, "field 'mTemplateImg'", RatioImageView.class);
    target.mShareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'mShareImg'", ImageView.class);
    target.mTemplateNameTv = Utils.findRequiredViewAsType(source, R.id.template_name_tv, "field 'mTemplateNameTv'", TextView.class);
    target.mExplainImg = Utils.findRequiredViewAsType(source, R.id.explain_img, "field 'mExplainImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssenceTemplateListAdapter.TemplateViewHolder target = this.target;
    // A second unbind throws, because the target reference is cleared before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTemplateDefaultImg = null;
    target.mTemplateLayout = null;
    target.mTemplateImg = null;
    target.mShareImg = null;
    target.mTemplateNameTv = null;
    target.mExplainImg = null;
  }
}
