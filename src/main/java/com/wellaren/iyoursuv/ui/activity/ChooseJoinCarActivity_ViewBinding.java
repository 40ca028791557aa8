/*
 * Binds the choose-join-car screen's title bar and car list into the activity's fields and routes
 * title back clicks to onBackBtnClick. unbind clears those fields, detaches the one listener and
 * fails if called again.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class ChooseJoinCarActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so a second call can be detected.
   */
  public ChooseJoinCarActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  public View titleBackBtnView;

  @UiThread
  public ChooseJoinCarActivity_ViewBinding(final ChooseJoinCarActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the quoted text names the field and the handler.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onBackBtnClick'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    // A further click that arrives before the first has been handled on the main thread is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mChooseCarRecycler = Utils.findRequiredViewAsType(source, R.id.choose_car_recycler, "field 'mChooseCarRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseJoinCarActivity target = this.target;
    // A repeat call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mChooseCarRecycler = null;

    // The listener captures the activity, so it is detached to release that reference.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
  }
}
