/*
 * Binds the single `RecyclerView` of the short video list screen: the constructor finds it by id
 * in `source` and stores it in `target`. `unbind` clears that field and the `target` reference,
 * and a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ShortVideoListActivity_ViewBinding implements Unbinder {
  public ShortVideoListActivity target;

  @UiThread
  public ShortVideoListActivity_ViewBinding(ShortVideoListActivity target, View source) {
    this.target = target;

    // Throws if `source` lacks this id or the view is not a `RecyclerView`.
    target.mVideoRV = Utils.findRequiredViewAsType(source, R.id.video_rv, "field 'mVideoRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoRV = null;
  }
}
