/*
 * Connects the title, tag group list and pick button of a FavoritePickActivity's layout to its
 * fields and routes debounced pick-button clicks to onPickClicked. The constructor throws if any
 * of the three ids is missing from the given root. unbind nulls the fields and removes the pick
 * listener, and throws if it is called a second time.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class FavoritePickActivity_ViewBinding implements Unbinder {
  public FavoritePickActivity target;

  /**
   * Kept so that unbind can remove the pick button's listener after the activity's mPickTv has
   * been set to null.
   */
  public View pickTvView;

  @UiThread
  public FavoritePickActivity_ViewBinding(final FavoritePickActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mGroupRv = Utils.findRequiredViewAsType(source, R.id.group_rv, "field 'mGroupRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.pick_tv, "field 'mPickTv' and method 'onPickClicked'");
    target.mPickTv = Utils.castView(view, R.id.pick_tv, "field 'mPickTv'", TextView.class);
    pickTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickClicked();
      }
    });
  }

  /**
   * this.target is cleared before the fields, so a repeated call stops at the null check and
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    FavoritePickActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mGroupRv = null;
    target.mPickTv = null;

    pickTvView.setOnClickListener(null);
    pickTvView = null;
  }
}
