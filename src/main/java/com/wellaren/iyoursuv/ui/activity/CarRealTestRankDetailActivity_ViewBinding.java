/*
 * Binds CarRealTestRankDetailActivity's title area, share icon and paged rank list to views in its
 * layout, and attaches three click handlers. Three views are both an injected field and a click
 * target, so one lookup serves both uses. unbind clears all seven fields, detaches the three
 * listeners and may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class CarRealTestRankDetailActivity_ViewBinding<T extends CarRealTestRankDetailActivity> implements Unbinder {
  protected T target;

  private View view2131299552;

  private View view2131299556;

  private View view2131299017;

  public CarRealTestRankDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused to hold each view that needs both a field and a listener, so no id is looked
    // up twice.
    View view;
    view = Utils.findRequiredView(source, R.id.title_and_state_bar_bg, "field 'mTitltAndStateBarBg' and method 'onSwallowTouch'");
    // The background is injected as a plain View, so no cast is needed, and its clicks go to
    // onSwallowTouch.
    target.mTitltAndStateBarBg = view;
    view2131299552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwallowTouch();
      }
    });
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackImg' and method 'onTitleBackClicked'");
    // castView checks that the found view is an ImageView and otherwise fails with an exception
    // naming the field. The listener is set on the same uncast view.
    target.mTitleBackImg = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackImg'", ImageView.class);
    view2131299556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'onShareClicked'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    view2131299017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", ViewGroup.class);
    // The rank list must be a LoadMoreListView, so a plain ListView under this id would fail the
    // type check.
    target.mRankLV = Utils.findRequiredViewAsType(source, R.id.rank_lv, "field 'mRankLV'", LoadMoreListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitltAndStateBarBg = null;
    target.mTitleLayout = null;
    target.mTitleNameTv = null;
    target.mTitleBackImg = null;
    target.mRightImageIcon = null;
    target.mListLayout = null;
    target.mRankLV = null;

    view2131299552.setOnClickListener(null);
    view2131299552 = null;
    view2131299556.setOnClickListener(null);
    view2131299556 = null;
    view2131299017.setOnClickListener(null);
    view2131299017 = null;

    this.target = null;
  }
}
