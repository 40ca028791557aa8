/*
 * The constructor looks each view up in source, stores five of them in the activity's fields, and
 * gives four others click listeners that call the activity's handlers. unbind undoes both and may
 * run only once per binding.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.wellaren.iyoursuv.R;

/**
 * Binds the two accounts of the merge (icon and name each, the row to choose one), the title, the
 * merge button and the back button.
 */
public class AccountMergeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  public AccountMergeActivity target;

  /**
   * The row, button and back views are kept only so unbind can remove their listeners.
   */
  public View suserLayoutView;

  public View tuserLayoutView;

  public View mergeTvView;

  public View titleBackBtnView;

  @UiThread
  public AccountMergeActivity_ViewBinding(final AccountMergeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is of another class; the
    // quoted string names the member in that error.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    target.mSuserIconImg = Utils.findRequiredViewAsType(source, R.id.suser_icon_img, "field 'mSuserIconImg'", ImageView.class);
    target.mSuserNameTv = Utils.findRequiredViewAsType(source, R.id.suser_name_tv, "field 'mSuserNameTv'", TextView.class);
    target.mTuserIconImg = Utils.findRequiredViewAsType(source, R.id.tuser_icon_img, "field 'mTuserIconImg'", ImageView.class);
    target.mTuserNameTv = Utils.findRequiredViewAsType(source, R.id.tuser_name_tv, "field 'mTuserNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.suser_layout, "method 'onSuserClicked'");
    suserLayoutView = view;
    // The debouncing listener drops a click that arrives before the previous one's posted
    // re-enable has run, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSuserClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tuser_layout, "method 'onTuserClicked'");
    tuserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTuserClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.merge_tv, "method 'onMergeClicked'");
    mergeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMergeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClicked'");
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClicked();
      }
    });
  }

  /**
   * An override must call this, or the fields and listeners stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    AccountMergeActivity target = this.target;
    // A second unbind on the same binding fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTv = null;
    target.mSuserIconImg = null;
    target.mSuserNameTv = null;
    target.mTuserIconImg = null;
    target.mTuserNameTv = null;

    // Listeners are removed so the views no longer hold closures that reach the activity.
    suserLayoutView.setOnClickListener(null);
    suserLayoutView = null;
    tuserLayoutView.setOnClickListener(null);
    tuserLayoutView = null;
    mergeTvView.setOnClickListener(null);
    mergeTvView = null;
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
  }
}
