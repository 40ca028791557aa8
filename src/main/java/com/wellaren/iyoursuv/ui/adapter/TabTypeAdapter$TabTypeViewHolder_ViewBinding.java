/*
 * Binds a tab holder's name text and selection marker by id, and nulls both fields and the target
 * on unbind. A second unbind throws because the target is already cleared.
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

public class TabTypeAdapter$TabTypeViewHolder_ViewBinding implements Unbinder {
  public TabTypeAdapter.TabTypeViewHolder target;

  @UiThread
  public TabTypeAdapter$TabTypeViewHolder_ViewBinding(TabTypeAdapter.TabTypeViewHolder target,
      View source) {
    this.target = target;

    target.mTabNameTv = Utils.findRequiredViewAsType(source, R.id.tab_name_tv, "field 'mTabNameTv'", TextView.class);
    target.mSelectedMarkImg = Utils.findRequiredViewAsType(source, R.id.selected_mark_img, "field 'mSelectedMarkImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabTypeAdapter.TabTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabNameTv = null;
    target.mSelectedMarkImg = null;
  }
}
