/*
 * Attaches debounced click handlers to two views of NewsRealTestDetailFragment, the unfold text
 * and the view-report text, without storing either view in the fragment. The views are kept in
 * this object's fields only so that unbind can remove their listeners. unbind works once and
 * throws if repeated.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public final class NewsRealTestDetailFragment_ViewBinding implements Unbinder {
  public NewsRealTestDetailFragment target;

  public View unfoldView;

  public View reportView;

  @UiThread
  public NewsRealTestDetailFragment_ViewBinding(final NewsRealTestDetailFragment target, View source) {
    this.target = target;

    View view;
    // The description names only a method because no field is bound; it appears in the exception
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.unfold_tv, "method 'onUnfoldClicked'");
    unfoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnfoldClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_report_tv, "method 'onViewClicked'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewsRealTestDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    unfoldView.setOnClickListener(null);
    unfoldView = null;
    reportView.setOnClickListener(null);
    reportView = null;
  }
}
