/*
 * Binds MeSettingPrivateActivity's title, drawer and status bar. Bar clicks go to
 * onPostStateBarClick and back clicks to onTitleBackClicked. Each lookup requires its id to be
 * present in source. unbind may run once; it clears the three target fields and removes both
 * listeners.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.EmbeddedTitleBar;

public class MeSettingPrivateActivity_ViewBinding implements Unbinder {
  public MeSettingPrivateActivity target;

  public View curPrivateSetBarView;

  public View titleBackView;

  @UiThread
  public MeSettingPrivateActivity_ViewBinding(final MeSettingPrivateActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // The bar is both the mCurPrivateSetBar field, cast to EmbeddedTitleBar, and the view whose
    // click opens the drawer.
    view = Utils.findRequiredView(source, R.id.cur_private_set_bar, "field 'mCurPrivateSetBar' and method 'onPostStateBarClick'");
    target.mCurPrivateSetBar = Utils.castView(view, R.id.cur_private_set_bar, "field 'mCurPrivateSetBar'", EmbeddedTitleBar.class);
    curPrivateSetBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPostStateBarClick();
      }
    });
    // Kept only in titleBackView, since the activity has no field for the back view.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'onTitleBackClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeSettingPrivateActivity target = this.target;
    // target is nulled first, so any later call throws instead of touching the listener views that
    // are set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mDrawerLayout = null;
    target.mCurPrivateSetBar = null;

    // Removing the listeners releases the activity captured by the anonymous click handlers.
    curPrivateSetBarView.setOnClickListener(null);
    curPrivateSetBarView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
