/*
 * Binds the eleven view fields of the component action dialog from its inflated layout. Each view
 * is looked up by id and type-checked. Only the cancel button gets a listener here; a debounced
 * click calls onCancelBtnClick. unbind nulls every field and detaches that listener, and it may
 * run once; a second call throws. The install and sell buttons are left without listeners, which
 * the dialog sets itself.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.refit.RefitStarsView;

public class MyWarehouseComponentActionDialog_ViewBinding implements Unbinder {
  private MyWarehouseComponentActionDialog target;

  /**
   * Held only so unbind can remove the listener it set.
   */
  private View cancelBtnView;

  @UiThread
  public MyWarehouseComponentActionDialog_ViewBinding(
      final MyWarehouseComponentActionDialog target, View source) {
    this.target = target;

    View view;
    target.mComponentPic = Utils.findRequiredViewAsType(source, R.id.component_pic, "field 'mComponentPic'", ImageView.class);
    target.mComponentNameTv = Utils.findRequiredViewAsType(source, R.id.component_name_tv, "field 'mComponentNameTv'", TextView.class);
    target.mGradeIcon = Utils.findRequiredViewAsType(source, R.id.grade_icon, "field 'mGradeIcon'", ImageView.class);
    target.mScoreTv = Utils.findRequiredViewAsType(source, R.id.score_tv, "field 'mScoreTv'", TextView.class);
    // One lookup serves both the field and the click method; the description names both so a
    // missing view is reported clearly.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onCancelBtnClick'");
    // castView checks that the found view is an ImageView, and it throws with the field name if
    // not.
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", ImageView.class);
    cancelBtnView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
    // closes the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelBtnClick();
      }
    });
    // These fields are only looked up; no click handling is attached to them here.
    target.mInstallBtn = Utils.findRequiredViewAsType(source, R.id.install_btn, "field 'mInstallBtn'", TextView.class);
    target.mSellBtn = Utils.findRequiredViewAsType(source, R.id.sell_btn, "field 'mSellBtn'", TextView.class);
    target.mCarInfoLayout = Utils.findRequiredViewAsType(source, R.id.car_info_layout, "field 'mCarInfoLayout'", LinearLayout.class);
    target.mRefitStarsView = Utils.findRequiredViewAsType(source, R.id.refit_stars_view, "field 'mRefitStarsView'", RefitStarsView.class);
    target.mComponentInfoLayout = Utils.findRequiredViewAsType(source, R.id.component_info_layout, "field 'mComponentInfoLayout'", LinearLayout.class);
    target.mComponentStatementTv = Utils.findRequiredViewAsType(source, R.id.component_statement_tv, "field 'mComponentStatementTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWarehouseComponentActionDialog target = this.target;
    // target is cleared on the first unbind, so a repeated call throws rather than touching freed
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComponentPic = null;
    target.mComponentNameTv = null;
    target.mGradeIcon = null;
    target.mScoreTv = null;
    target.mCancelBtn = null;
    target.mInstallBtn = null;
    target.mSellBtn = null;
    target.mCarInfoLayout = null;
    target.mRefitStarsView = null;
    target.mComponentInfoLayout = null;
    target.mComponentStatementTv = null;

    // Removing the listener drops the anonymous class's hold on the dialog.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
