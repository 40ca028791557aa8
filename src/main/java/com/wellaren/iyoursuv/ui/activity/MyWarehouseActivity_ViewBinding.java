/*
 * Wires a MyWarehouseActivity to its layout under ButterKnife's Unbinder contract. The constructor
 * finds each required view under the given source view, casts it to the expected widget type and
 * stores it in the activity's field. Three of those views also get a debouncing click listener
 * that forwards to an activity handler, and those views are kept in fields of their own. unbind()
 * reverses all of it and may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

public class MyWarehouseActivity_ViewBinding implements Unbinder {
    public MyWarehouseActivity target;
    /**
     * Held so unbind() can detach the click listener from the same view; the get-component and
     * title back views are held the same way in the fields declared at the end of the class.
     */
    public View batchSellBtnListenerView;     @UiThread
    public MyWarehouseActivity_ViewBinding(MyWarehouseActivity target, View source) {
        this.target = target;           View view;
        // findRequiredView throws if no view with this id exists under source, and the description
        // string names the field and handler in that error.
        view = Utils.findRequiredView(source, 2131296669, "field 'mBatchSellBtn' and method 'onBatchSellClick'");
        target.mBatchSellBtn = Utils.castView(view, 2131296669, "field 'mBatchSellBtn'", ImageView.class);
        batchSellBtnListenerView = view;
        // DebouncingOnClickListener filters rapid repeated taps before they reach
        // onBatchSellClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBatchSellClick();

      }
    });       view = Utils.findRequiredView(source, 2131297905, "field 'mGetComponentBtn' and method 'onGetComponentClick'");
        target.mGetComponentBtn = Utils.castView(view, 2131297905, "field 'mGetComponentBtn'", ImageView.class);
        getComponentBtnListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetComponentClick();

      }
    });       target.mActionBottomLayout = Utils.findRequiredViewAsType(source, 2131296338, "field 'mActionBottomLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, 2131301020, "field 'mTitleBackBtn' and method 'onTitleBackClick'");
        target.mTitleBackBtn = Utils.castView(view, 2131301020, "field 'mTitleBackBtn'", ImageView.class);
        titleBackBtnListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClick();

      }
    });       target.mTitleName = Utils.findRequiredViewAsType(source, 2131301039, "field 'mTitleName'", TextView.class);
        target.mTitleLayout = Utils.findRequiredViewAsType(source, 2131301034, "field 'mTitleLayout'", LinearLayout.class);
        target.mComponentCategoryTabLayout = Utils.findRequiredViewAsType(source, 2131297319, "field 'mComponentCategoryTabLayout'", SlidingTabLayout.class);
        target.mComponentCategoryViewpager = Utils.findRequiredViewAsType(source, 2131297320, "field 'mComponentCategoryViewpager'", ViewPagerFixed.class);
  }   @Override
  @CallSuper
  public void unbind() {
    // Reading target and then nulling the field makes a second unbind() call hit the
    // IllegalStateException instead of running again.
    MyWarehouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
      target.mBatchSellBtn = null;
        target.mGetComponentBtn = null;
        target.mActionBottomLayout = null;
        target.mTitleBackBtn = null;
        target.mTitleName = null;
        target.mTitleLayout = null;
        target.mComponentCategoryTabLayout = null;
        target.mComponentCategoryViewpager = null;
        
  // The anonymous listeners capture the activity, so each is removed from its view and the view
  // reference is dropped.
  batchSellBtnListenerView.setOnClickListener(null);
  batchSellBtnListenerView = null;
  getComponentBtnListenerView.setOnClickListener(null);
  getComponentBtnListenerView = null;
    titleBackBtnListenerView.setOnClickListener(null);
  titleBackBtnListenerView = null;
      }public View getComponentBtnListenerView;public View titleBackBtnListenerView;}
