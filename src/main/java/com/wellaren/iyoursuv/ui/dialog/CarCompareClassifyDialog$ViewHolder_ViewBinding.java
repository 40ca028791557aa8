/*
 * Binds the five view fields of the classify dialog's ViewHolder from an inflated layout and
 * clears them again on unbind. The constructor looks up each id under source and assigns it to the
 * holder. unbind nulls those fields and drops the target, so it can succeed only once.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarCompareClassifyDialog$ViewHolder_ViewBinding<T extends CarCompareClassifyDialog.ViewHolder> implements Unbinder {
  protected T target;

  public CarCompareClassifyDialog$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The required lookups fail at bind time if an id is absent; gapView is bound as a plain View,
    // while the others are checked against their declared widget types.
    target.gapView = Utils.findRequiredView(source, R.id.gap_view, "field 'gapView'");
    target.classifyGV = Utils.findRequiredViewAsType(source, R.id.classify_gv, "field 'classifyGV'", GridView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", FrameLayout.class);
    target.classifyImg = Utils.findRequiredViewAsType(source, R.id.classify_img, "field 'classifyImg'", ImageView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gapView = null;
    target.classifyGV = null;
    target.contentLayout = null;
    target.classifyImg = null;
    target.parentLayout = null;

    this.target = null;
  }
}
