/*
 * Wires CfgroupManagersActivity's back button, title text and list view to the inflated layout and
 * sends back-button taps to goBack. Only the clickable view is kept, so unbind can detach its
 * listener. unbind clears the three fields and throws if it is called again.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CfgroupManagersActivity_ViewBinding implements Unbinder {
  public CfgroupManagersActivity target;

  public View titleBackBtnView;

  @UiThread
  public CfgroupManagersActivity_ViewBinding(final CfgroupManagersActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time with an IllegalStateException if the layout lacks this id or the view is
    // not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'goBack'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CfgroupManagersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.recycler = null;

    // The listener captures target, so removing it drops the view's route back to the activity.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
  }
}
