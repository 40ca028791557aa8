/*
 * Binds the hot-questions screen's title text, tab strip and pager into the activity, and sends
 * taps on the back view to `goBack`. Construction needs an inflated `source` that holds all four
 * ids. `unbind` nulls only the three fields and may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.wellaren.iyoursuv.R;

public class QAHotActivity_ViewBinding implements Unbinder {
  public QAHotActivity target;

  /**
   * Each required lookup throws `IllegalStateException` if its id is missing or the view found has
   * another type.
   */
  @UiThread
  public QAHotActivity_ViewBinding(final QAHotActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = Utils.castView(view, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = Utils.castView(view, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = Utils.castView(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The back view is click-only and gets no field in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'goBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  /**
   * A second call throws, because the first one cleared `target`.
   */
  @Override
  @CallSuper
  public void unbind() {
    QAHotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
