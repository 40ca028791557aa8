/*
 * Binds the move-car success screen's views to fields on the activity and connects three tappable
 * views to its handlers. The constructor finds each view by id in the source view, casts it to the
 * field's type, and keeps its own handle on every tapped view. unbind uses those handles to remove
 * the listeners after it has nulled the activity's fields, and it may run only once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MeMoveCarStartUseSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null; a null value later means the bindings were
   * already cleared.
   */
  public MeMoveCarStartUseSuccessActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener, apart from the activity's own
   * field.
   */
  public View viewTitleFinishTv;

  public View viewActivateFinishTv;

  public View viewMorePrivilegeImg;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, and the message
   * quotes the field or method text.
   */
  @UiThread
  public MeMoveCarStartUseSuccessActivity_ViewBinding(final MeMoveCarStartUseSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBackImg = Utils.findRequiredViewAsType(source, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_finish_tv, "field 'mTitleFinishTv' and method 'onFinishClicked'");
    target.mTitleFinishTv = Utils.castView(view, R.id.title_finish_tv, "field 'mTitleFinishTv'", TextView.class);
    viewTitleFinishTv = view;
    // The debouncing listener drops rapid repeat taps, so a quick burst calls onFinishClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinishClicked();
      }
    });
    target.mActivateSuccessLayout = Utils.findRequiredViewAsType(source, R.id.activate_success_layout, "field 'mActivateSuccessLayout'", LinearLayout.class);
    target.mActivateRecyclerView = Utils.findRequiredViewAsType(source, R.id.activate_recycler_view, "field 'mActivateRecyclerView'", RecyclerView.class);
    // Both finish views call the same onFinishClicked, so the activity cannot tell which one was
    // tapped.
    view = Utils.findRequiredView(source, R.id.activate_finish_tv, "field 'mActivateFinishTv' and method 'onFinishClicked'");
    target.mActivateFinishTv = Utils.castView(view, R.id.activate_finish_tv, "field 'mActivateFinishTv'", TextView.class);
    viewActivateFinishTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFinishClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_privilege_img, "field 'mMorePrivilegeImg' and method 'onPrivilegeClicked'");
    target.mMorePrivilegeImg = Utils.castView(view, R.id.more_privilege_img, "field 'mMorePrivilegeImg'", ImageView.class);
    viewMorePrivilegeImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivilegeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeMoveCarStartUseSuccessActivity target = this.target;
    // A second unbind fails here and never reaches the view handles, which would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBackImg = null;
    target.mTitleNameTv = null;
    target.mTitleFinishTv = null;
    target.mActivateSuccessLayout = null;
    target.mActivateRecyclerView = null;
    target.mActivateFinishTv = null;
    target.mMorePrivilegeImg = null;

    // Detaching each listener drops the anonymous class that captures the activity.
    viewTitleFinishTv.setOnClickListener(null);
    viewTitleFinishTv = null;
    viewActivateFinishTv.setOnClickListener(null);
    viewActivateFinishTv = null;
    viewMorePrivilegeImg.setOnClickListener(null);
    viewMorePrivilegeImg = null;
  }
}
