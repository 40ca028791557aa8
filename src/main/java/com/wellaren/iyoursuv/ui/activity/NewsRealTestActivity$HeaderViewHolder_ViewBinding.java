/*
 * Assigns the four header views of NewsRealTestActivity.HeaderViewHolder from a header view, with
 * no click handling; unbind nulls them and can run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsRealTestActivity$HeaderViewHolder_ViewBinding<T extends NewsRealTestActivity.HeaderViewHolder> implements Unbinder {
  protected T target;

  public NewsRealTestActivity$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the header layout lacks the id or the view has a different type, so a
    // changed header layout fails at bind time.
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'headerImg'", ImageView.class);
    target.toCarInfoImg = Utils.findRequiredViewAsType(source, R.id.to_car_info_img, "field 'toCarInfoImg'", ImageView.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'descTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.headerImg = null;
    target.toCarInfoImg = null;
    target.descTv = null;
    target.titleTv = null;

    this.target = null;
  }
}
