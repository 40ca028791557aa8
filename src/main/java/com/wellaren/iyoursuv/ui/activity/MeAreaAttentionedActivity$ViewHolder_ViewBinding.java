/*
 * Fills a MeAreaAttentionedActivity.ViewHolder's icon and name fields from a row view, failing if
 * either id is missing, and clears them again on unbind.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeAreaAttentionedActivity$ViewHolder_ViewBinding<T extends MeAreaAttentionedActivity.ViewHolder> implements Unbinder {
  protected T target;

  public MeAreaAttentionedActivity$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mAreaIcon = Utils.findRequiredViewAsType(source, R.id.area_icon, "field 'mAreaIcon'", ImageView.class);
    target.mAreaName = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'mAreaName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAreaIcon = null;
    target.mAreaName = null;

    this.target = null;
  }
}
