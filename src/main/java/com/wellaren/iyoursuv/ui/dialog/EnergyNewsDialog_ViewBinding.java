/*
 * Binds the tips text, cancel button and both recycler views of an EnergyNewsDialog layout to its
 * fields, and sends cancel clicks to onCancelBtnClick; unbind undoes all of this. Every listed id
 * must be present in the source view or the constructor fails, and the timeline view must be a
 * LoadMoreRecyclerView. unbind works only once: a second call throws because the target is already
 * cleared.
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
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class EnergyNewsDialog_ViewBinding implements Unbinder {
  public EnergyNewsDialog target;

  public View cancelBtnView;

  @UiThread
  public EnergyNewsDialog_ViewBinding(final EnergyNewsDialog target, View source) {
    this.target = target;

    View view;
    target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onCancelBtnClick'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", ImageView.class);
    // The cancel view is kept so that unbind can remove its listener after the target field is set
    // to null.
    cancelBtnView = view;
    // The debouncing listener ignores quick repeat taps, so one burst of taps dismisses once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelBtnClick();
      }
    });
    target.mGuestRecycler = Utils.findRequiredViewAsType(source, R.id.energy_msg_guest_recycler, "field 'mGuestRecycler'", RecyclerView.class);
    target.mTimelineRecycler = Utils.findRequiredViewAsType(source, R.id.energy_msg_timeline_recycler, "field 'mTimelineRecycler'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnergyNewsDialog target = this.target;
    // Clearing this.target first makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTipsTv = null;
    target.mCancelBtn = null;
    target.mGuestRecycler = null;
    target.mTimelineRecycler = null;

    // Removing the listener means the view no longer holds the dialog through the anonymous class.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
