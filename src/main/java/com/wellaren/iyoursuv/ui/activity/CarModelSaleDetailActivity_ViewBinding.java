/*
 * Binds CarModelSaleDetailActivity's layout containers, title bar, pinned-section list and two
 * bottom buttons from an inflated layout. Four views get debouncing click listeners that forward
 * to the activity's back, share, phone-question and shop handlers. Each of those views is also
 * kept in a view field of this class so unbind can detach it. unbind clears the activity fields
 * first and then the listeners, and it may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;

public class CarModelSaleDetailActivity_ViewBinding implements Unbinder {
  public CarModelSaleDetailActivity target;

  public View view2131300872;

  public View view2131300166;

  public View view2131299813;

  public View view2131297486;

  @UiThread
  public CarModelSaleDetailActivity_ViewBinding(final CarModelSaleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup here is required. A missing id or a type that does not match the requested
    // class throws during construction.
    target.mContentContainerLayout = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'mContentContainerLayout'", ViewGroup.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ViewGroup.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    // title_back is found once and cast to ImageView for mTitleBackImg. The uncast reference is
    // kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'mTitleBackImg' and method 'onTitleBackClick'");
    target.mTitleBackImg = Utils.castView(view, R.id.title_back, "field 'mTitleBackImg'", ImageView.class);
    view2131300872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'onShareClicked'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    view2131300166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    // title_bg is fetched without a type check and gets no listener, so it appears only in the
    // field reset during unbind.
    target.mTitleBgView = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBgView'");
    target.mTitleWrapLayout = Utils.findRequiredViewAsType(source, R.id.title_wrap_layout, "field 'mTitleWrapLayout'", FrameLayout.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", PinnedSectionListView.class);
    // question_floor_btn must be a TextView for the cast to succeed. Its clicks go to
    // onPhoneQuesClicked, and the debouncing listener suppresses a repeat tap that follows too
    // quickly.
    view = Utils.findRequiredView(source, R.id.question_floor_btn, "field 'mQuesFloorPriceBtn' and method 'onPhoneQuesClicked'");
    target.mQuesFloorPriceBtn = Utils.castView(view, R.id.question_floor_btn, "field 'mQuesFloorPriceBtn'", TextView.class);
    view2131299813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneQuesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dealer_shop_btn, "field 'mDealerShopBtn' and method 'onShopClicked'");
    target.mDealerShopBtn = Utils.castView(view, R.id.dealer_shop_btn, "field 'mDealerShopBtn'", TextView.class);
    view2131297486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShopClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarModelSaleDetailActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of running again against null
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentContainerLayout = null;
    target.mParentLayout = null;
    target.mTitleLayout = null;
    target.mTitleNameTv = null;
    target.mTitleBackImg = null;
    target.mRightImageIcon = null;
    target.mTitleBgView = null;
    target.mTitleWrapLayout = null;
    target.mListView = null;
    target.mQuesFloorPriceBtn = null;
    target.mDealerShopBtn = null;

    // Detaching each listener drops the activity reference captured inside it. The binding's own
    // view reference is then set to null.
    view2131300872.setOnClickListener(null);
    view2131300872 = null;
    view2131300166.setOnClickListener(null);
    view2131300166 = null;
    view2131299813.setOnClickListener(null);
    view2131299813 = null;
    view2131297486.setOnClickListener(null);
    view2131297486 = null;
  }
}
