/*
 * Connects ChoseMoreCarCompareActivity's view fields and click handlers to the inflated layout
 * through Butter Knife. The constructor finds each required view by id and assigns it, and unbind
 * clears the fields and listeners again.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.TipsView;

public class ChoseMoreCarCompareActivity_ViewBinding implements Unbinder {
  public ChoseMoreCarCompareActivity target;

  /**
   * Kept so unbind can remove the add button's click listener; goBackView does the same for the
   * back button.
   */
  public View addCarView;

  public View goBackView;

  @UiThread
  public ChoseMoreCarCompareActivity_ViewBinding(ChoseMoreCarCompareActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mNoTipsView = Utils.findRequiredViewAsType(source, R.id.notips_view, "field 'mNoTipsView'", TipsView.class);
    // The add button is looked up once and serves both the mAddCarBtn field and the debounced
    // listener that calls addCarClick.
    view = Utils.findRequiredView(source, R.id.add_car_btn, "field 'mAddCarBtn' and method 'addCarClick'");
    target.mAddCarBtn = Utils.castView(view, R.id.add_car_btn, "field 'mAddCarBtn'", RoundBtn.class);
    addCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCarClick();
      }
    });
    // The back button has no field in the activity, only the goBack click handler.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'goBack'");
    goBackView = view;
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
    ChoseMoreCarCompareActivity target = this.target;
    // target is cleared first, so a second unbind call fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mListView = null;
    target.mNoTipsView = null;
    target.mAddCarBtn = null;

    addCarView.setOnClickListener(null);
    addCarView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
