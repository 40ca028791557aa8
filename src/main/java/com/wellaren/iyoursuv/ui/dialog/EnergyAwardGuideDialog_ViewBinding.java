/*
 * Binds the views of an EnergyAwardGuideDialog layout to the dialog's fields and sends
 * cancel-button clicks to its onCancelBtnClick; unbind undoes all of this. The constructor fails
 * unless every listed id is present in the source view. unbind works only once: a second call
 * finds the target already cleared and throws.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class EnergyAwardGuideDialog_ViewBinding implements Unbinder {
  public EnergyAwardGuideDialog target;

  public View cancelBtnView;

  @UiThread
  public EnergyAwardGuideDialog_ViewBinding(final EnergyAwardGuideDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onCancelBtnClick'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", ImageView.class);
    // The cancel view is kept here so that unbind can still remove its listener after the target's
    // field has been set to null.
    cancelBtnView = view;
    // ButterKnife's DebouncingOnClickListener ignores quick repeat clicks, so a double tap calls
    // onCancelBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClick();
      }
    });
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
    target.mGuideTv = Utils.findRequiredViewAsType(source, R.id.energy_award_guide_tv, "field 'mGuideTv'", TextView.class);
    target.mGuideDetailRecycler = Utils.findRequiredViewAsType(source, R.id.energy_award_guide_recycler, "field 'mGuideDetailRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnergyAwardGuideDialog target = this.target;
    // Clearing this.target first is what makes a second unbind throw instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelBtn = null;
    target.mTipsTv = null;
    target.mGuideTv = null;
    target.mGuideDetailRecycler = null;

    // Removing the listener stops the view from keeping a reference to the dialog through the
    // anonymous listener.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
