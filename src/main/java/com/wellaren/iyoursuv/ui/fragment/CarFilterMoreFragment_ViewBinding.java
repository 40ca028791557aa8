/*
 * Connects CarFilterMoreFragment to its layout: the constructor looks up each required view by id,
 * stores it in the fragment's fields and attaches click listeners that call the fragment's
 * handlers, and unbind undoes both. The five clickable views are also kept in this object's own
 * fields, because unbind needs them to detach listeners after the fragment's fields have been
 * cleared.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarFilterMoreFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its being null is how a second unbind is
   * detected.
   */
  public CarFilterMoreFragment target;

  public View parentLayoutView;

  public View subCondsContainerView;

  public View resetView;

  public View titleCloseView;

  public View filterResultLayoutView;

  @UiThread
  public CarFilterMoreFragment_ViewBinding(final CarFilterMoreFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.parent_layout, "field 'mParentLayout' and method 'onSwallowTouch'");
    target.mParentLayout = Utils.castView(view, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    parentLayoutView = view;
    // The anonymous listener captures target, so the view holds a reference to the fragment until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowTouch();
      }
    });
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mSelectedCondRV = Utils.findRequiredViewAsType(source, R.id.selected_cond_rv, "field 'mSelectedCondRV'", RecyclerView.class);
    target.mCondLV = Utils.findRequiredViewAsType(source, R.id.cond_lv, "field 'mCondLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.sub_conds_fm_container, "field 'mSubCondsFmContainer' and method 'onSwallowTouch'");
    target.mSubCondsFmContainer = Utils.castView(view, R.id.sub_conds_fm_container, "field 'mSubCondsFmContainer'", ViewGroup.class);
    subCondsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowTouch();
      }
    });
    target.mSearchingImg = Utils.findRequiredViewAsType(source, R.id.searching_img, "field 'mSearchingImg'", ImageView.class);
    target.mSearchingTv = Utils.findRequiredViewAsType(source, R.id.searching_tv, "field 'mSearchingTv'", TextView.class);
    target.mFilterResultTv = Utils.findRequiredViewAsType(source, R.id.filter_result_tv, "field 'mFilterResultTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filter_result_layout, "field 'mFilterResultLayout' and method 'goFilterResult'");
    target.mFilterResultLayout = Utils.castView(view, R.id.filter_result_layout, "field 'mFilterResultLayout'", LinearLayout.class);
    filterResultLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFilterResult();
      }
    });
    // The reset and close views have no fragment field; they are looked up only to attach
    // listeners and are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.reset_tv, "method 'onResetClicked'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_close_tv, "method 'onTitleCloseClicked'");
    titleCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFilterMoreFragment target = this.target;
    // A second call finds target already nulled by the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mTitleNameTv = null;
    target.mSelectedCondRV = null;
    target.mCondLV = null;
    target.mSubCondsFmContainer = null;
    target.mSearchingImg = null;
    target.mSearchingTv = null;
    target.mFilterResultTv = null;
    target.mFilterResultLayout = null;

    // Removing the listeners drops the references to the fragment that the anonymous click classes
    // hold through target.
    parentLayoutView.setOnClickListener(null);
    parentLayoutView = null;
    subCondsContainerView.setOnClickListener(null);
    subCondsContainerView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    titleCloseView.setOnClickListener(null);
    titleCloseView = null;
    filterResultLayoutView.setOnClickListener(null);
    filterResultLayoutView = null;
  }
}
