/*
 * Binds the icon, title, brief and time views of a push history row onto
 * MyInterestPushAdapter.ViewHolder, and unbind drops them again.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyInterestPushAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyInterestPushAdapter.ViewHolder target;

  @UiThread
  public MyInterestPushAdapter$ViewHolder_ViewBinding(MyInterestPushAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its view is missing or of another type, so the row layout must hold
    // all four ids.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, com.wellaren.iyoursuv.R.id.title_tv, "field 'titleTv'", TextView.class);
    target.briefTv = Utils.findRequiredViewAsType(source, com.wellaren.iyoursuv.R.id.brief_tv, "field 'briefTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, com.wellaren.iyoursuv.R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInterestPushAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.titleTv = null;
    target.briefTv = null;
    target.timeTv = null;
  }
}
