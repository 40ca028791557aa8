/*
 * Wires the three views of a news-column row into NewsColumnAdapter.ViewHolder and clears them
 * again, ButterKnife style. unbind may run only once; a second call throws IllegalStateException.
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

public class NewsColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
  public NewsColumnAdapter.ViewHolder target;

  @UiThread
  public NewsColumnAdapter$ViewHolder_ViewBinding(NewsColumnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView does not cast, so the clickable parent may be any kind of View, while the
    // icon and name must be an ImageView and a TextView.
    target.parentLayout = Utils.findRequiredView(source, R.id.parent_layout, "field 'parentLayout'");
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsColumnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.iconImg = null;
    target.nameTv = null;
  }
}
