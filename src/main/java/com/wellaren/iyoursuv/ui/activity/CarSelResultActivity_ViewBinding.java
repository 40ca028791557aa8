/*
 * Connects a CarSelResultActivity to the views of its inflated layout. The constructor looks up
 * each required view by id under source, casts it to the field's type and stores it on the
 * activity, and attaches debounced click listeners that forward to activity methods. Each view
 * that gets a listener is also kept in a field here, so unbind can detach it later. unbind
 * reverses the binding once: it nulls the activity's view fields and clears the listeners, and a
 * second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class CarSelResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public CarSelResultActivity target;

  /**
   * This and the other view* fields below are held only so unbind can remove the click listeners
   * attached in the constructor.
   */
  public View viewTitleRight;

  public View viewSortContainer;

  public View viewPriceContainer;

  public View viewMoreCondContainer;

  public View viewCarTypeSwitch;

  public View viewPriceTypeSwitch;

  public View viewMoreTypeSwitch;

  public View viewTitleBack;

  /**
   * Runs on the UI thread against an already inflated layout. Each findRequired call throws if its
   * id is missing from source or has the wrong type, and the quoted description names the field or
   * method in the message. A layout change that drops one of these ids therefore fails here, not
   * at first use.
   */
  @UiThread
  public CarSelResultActivity_ViewBinding(final CarSelResultActivity target, View source) {
    this.target = target;

    // Scratch variable that holds each view needing a listener until it is stored in its view*
    // field.
    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.act_search_result_list, "field 'mListView'", LoadMoreListView.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.act_search_result_list_layout, "field 'mListLayout'", FrameLayout.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_act_car_sel_result, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mSelectedCondRV = Utils.findRequiredViewAsType(source, R.id.lv_act_car_sel_result_selected_conditions, "field 'mSelectedCondRV'", RecyclerView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'mTitleNameTv'", TextView.class);
    // The right title text is both a field and the reset trigger, so it is found once and then
    // cast, not looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'mTitleRightTv' and method 'onResetClicked'");
    target.mTitleRightTv = Utils.castView(view, R.id.tv_title_right, "field 'mTitleRightTv'", TextView.class);
    viewTitleRight = view;
    // Debounced, so a rapid second tap is dropped and onResetClicked does not run twice for one
    // gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetClicked();
      }
    });
    target.mStateBarBg = Utils.findRequiredView(source, R.id.state_status_bar, "field 'mStateBarBg'");
    target.mSortTriImg = Utils.findRequiredViewAsType(source, R.id.iv_act_car_sel_result_sort_tri, "field 'mSortTriImg'", ImageView.class);
    target.mSortTv = Utils.findRequiredViewAsType(source, R.id.tv_act_car_sel_result_sort_text, "field 'mSortTv'", TextView.class);
    // The sort, price and more-conditions containers all forward to the same onShadowClick, so the
    // activity handles a tap on any of them identically.
    view = Utils.findRequiredView(source, R.id.fm_act_car_sel_result_sort_container, "field 'mSortFmContainer' and method 'onShadowClick'");
    target.mSortFmContainer = Utils.castView(view, R.id.fm_act_car_sel_result_sort_container, "field 'mSortFmContainer'", ViewGroup.class);
    viewSortContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShadowClick();
      }
    });
    target.mPriceTriImg = Utils.findRequiredViewAsType(source, R.id.iv_act_car_sel_result_price_tri, "field 'mPriceTriImg'", ImageView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_act_car_sel_result_price_text, "field 'mPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fm_act_car_sel_result_price_container, "field 'mPriceFmContainer' and method 'onShadowClick'");
    target.mPriceFmContainer = Utils.castView(view, R.id.fm_act_car_sel_result_price_container, "field 'mPriceFmContainer'", ViewGroup.class);
    viewPriceContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShadowClick();
      }
    });
    target.mMoreCondTriImg = Utils.findRequiredViewAsType(source, R.id.iv_act_car_sel_result_more_tri, "field 'mMoreCondTriImg'", ImageView.class);
    target.mMoreCondTv = Utils.findRequiredViewAsType(source, R.id.tv_act_car_sel_result_more_text, "field 'mMoreCondTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fm_act_car_sel_result_more_container, "field 'mMoreCondFmContainer' and method 'onShadowClick'");
    target.mMoreCondFmContainer = Utils.castView(view, R.id.fm_act_car_sel_result_more_container, "field 'mMoreCondFmContainer'", ViewGroup.class);
    viewMoreCondContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShadowClick();
      }
    });
    // The three condition-type switches get no activity field. They share onCondTypeSwitch and
    // pass the clicked view, which is how the activity tells which switch was tapped.
    view = Utils.findRequiredView(source, R.id.lv_car_sel_result_car_type, "method 'onCondTypeSwitch'");
    viewCarTypeSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCondTypeSwitch(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_act_car_sel_result_price_type, "method 'onCondTypeSwitch'");
    viewPriceTypeSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCondTypeSwitch(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_act_car_sel_result_more_type, "method 'onCondTypeSwitch'");
    viewMoreTypeSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCondTypeSwitch(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_title_back, "method 'onTitleBackClicked'");
    viewTitleBack = view;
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
    CarSelResultActivity target = this.target;
    // A second unbind fails fast here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.mListView = null;
    target.mListLayout = null;
    target.mDrawerLayout = null;
    target.mSelectedCondRV = null;
    target.mTitleNameTv = null;
    target.mTitleRightTv = null;
    target.mStateBarBg = null;
    target.mSortTriImg = null;
    target.mSortTv = null;
    target.mSortFmContainer = null;
    target.mPriceTriImg = null;
    target.mPriceTv = null;
    target.mPriceFmContainer = null;
    target.mMoreCondTriImg = null;
    target.mMoreCondTv = null;
    target.mMoreCondFmContainer = null;

    // Removing each listener drops the anonymous class's reference to the activity before the view
    // itself is released.
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewSortContainer.setOnClickListener(null);
    viewSortContainer = null;
    viewPriceContainer.setOnClickListener(null);
    viewPriceContainer = null;
    viewMoreCondContainer.setOnClickListener(null);
    viewMoreCondContainer = null;
    viewCarTypeSwitch.setOnClickListener(null);
    viewCarTypeSwitch = null;
    viewPriceTypeSwitch.setOnClickListener(null);
    viewPriceTypeSwitch = null;
    viewMoreTypeSwitch.setOnClickListener(null);
    viewMoreTypeSwitch = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
  }
}
