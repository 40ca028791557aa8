/*
 * Wires the three views of a CarRealTestAdapter row into its holder fields through ButterKnife and
 * releases them again. The constructor looks each view up by id and casts it, failing with an
 * exception that names the field if the layout lacks it. unbind clears the fields and may run only
 * once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.EmbeddedTitleBar;

public class CarRealTestAdapter$ViewHolder_ViewBinding<T extends CarRealTestAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CarRealTestAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", EmbeddedTitleBar.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mDescImg = Utils.findRequiredViewAsType(source, R.id.desc_img, "field 'mDescImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mDescTv = null;
    target.mDescImg = null;

    this.target = null;
  }
}
