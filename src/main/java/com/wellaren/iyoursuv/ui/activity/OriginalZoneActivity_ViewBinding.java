/*
 * Connects an OriginalZoneActivity to the views in its inflated layout. The constructor looks up
 * the title text, title bar and load-more RecyclerView by id and stores them in the activity's
 * fields. It also routes taps on the back button to the activity's goBack(). unbind() undoes all
 * of this so the activity no longer holds its views.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class OriginalZoneActivity_ViewBinding implements Unbinder {
  public OriginalZoneActivity target;

  public View goBackView;

  @UiThread
  public OriginalZoneActivity_ViewBinding(final OriginalZoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, and the quoted text names the missing field in that error.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", LoadMoreRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_goback, "method 'goBack'");
    goBackView = view;
    // The debouncing listener drops taps that arrive too close together, so a double tap calls
    // goBack() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OriginalZoneActivity target = this.target;
    // A second call to unbind() finds the target already null and throws rather than clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mRecycler = null;

    // The click listener captured the activity, so it is removed before the view reference is
    // dropped.
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
