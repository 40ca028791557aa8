/*
 * Connects LotteryEditInfoActivity's fields and click handlers to the views of an inflated layout,
 * and releases them in unbind. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it to the activity. The confirm, car-select and back views also get
 * debouncing listeners that forward to onConfirmBtnClick, onSelectCar and goBack. Those three
 * views are kept in fields so unbind can detach their listeners.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;

public class LotteryEditInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public LotteryEditInfoActivity target;

  public View confirmBtnView;

  public View carSelectBtnView;

  public View titleBackBtnView;

  @UiThread
  public LotteryEditInfoActivity_ViewBinding(final LotteryEditInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the layout lacks the id, and the description string names the field and method
    // for that error message.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onConfirmBtnClick'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", RoundBtn.class);
    confirmBtnView = view;
    // DebouncingOnClickListener ignores a second tap that arrives in quick succession, so a double
    // tap triggers onConfirmBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmBtnClick();
      }
    });
    target.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", EditText.class);
    target.mPic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'mPic'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mNeedPayAmountTv = Utils.findRequiredViewAsType(source, R.id.need_pay_amount_tv, "field 'mNeedPayAmountTv'", TextView.class);
    target.mPhoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.car_select_btn, "field 'mCarSelectBtn' and method 'onSelectCar'");
    target.mCarSelectBtn = Utils.castView(view, R.id.car_select_btn, "field 'mCarSelectBtn'", TextView.class);
    carSelectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectCar();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'goBack'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
    target.mConfirmBtnLayout = Utils.findRequiredViewAsType(source, R.id.confirm_btn_layout, "field 'mConfirmBtnLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryEditInfoActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no views after unbind.
    target.mConfirmBtn = null;
    target.mNameEt = null;
    target.mPic = null;
    target.mTitleTv = null;
    target.mNeedPayAmountTv = null;
    target.mPhoneEt = null;
    target.mCarSelectBtn = null;
    target.mScrollView = null;
    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mConfirmBtnLayout = null;

    // Listeners are removed so the views stop referring to the activity through the anonymous
    // classes.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    carSelectBtnView.setOnClickListener(null);
    carSelectBtnView = null;
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
  }
}
