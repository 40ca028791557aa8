/*
 * Binds the image viewer activity's single pager from the inflated source and clears it on
 * `unbind`. A second `unbind` call throws `IllegalStateException`.
 */
package com.wellaren.iyoursuv.ui.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class QAHotQaImgShowActivity_ViewBinding implements Unbinder {
  public QAHotQaImgShowActivity target;

  @UiThread
  public QAHotQaImgShowActivity_ViewBinding(final QAHotQaImgShowActivity target, View source) {
    this.target = target;

    View view;
    // A missing `viewpager` id, or a view there that is not a `ViewPager`, throws
    // `IllegalStateException` here.
    view = Utils.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = Utils.castView(view, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAHotQaImgShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
