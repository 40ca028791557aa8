/*
 * Binds RelatedZoneActivity's title text and load-more list to its layout and sends taps on the
 * back button to goBack; unbind undoes both.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class RelatedZoneActivity_ViewBinding implements Unbinder {
  public RelatedZoneActivity target;

  public View viewTitleBack;

  @UiThread
  public RelatedZoneActivity_ViewBinding(final RelatedZoneActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", LoadMoreRecyclerView.class);
    // The back button has no field on the activity. It is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.title_back, "method 'goBack'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedZoneActivity target = this.target;
    // target is cleared by the first unbind, so a second call finds it null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleName = null;
    target.mRecycler = null;

    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
