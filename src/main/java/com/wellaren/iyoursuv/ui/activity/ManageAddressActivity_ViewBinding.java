/*
 * Binds ManageAddressActivity's title bar, add button and list to their views by id, sending
 * back-button clicks to onBackBtnClick and add-button clicks to onAddBtnClick through debounced
 * listeners. unbind nulls the activity's fields, detaches both listeners and may only run once.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;

public class ManageAddressActivity_ViewBinding implements Unbinder {
  public ManageAddressActivity target;

  /**
   * References to the two clickable views, held only so unbind can remove their listeners after
   * the activity fields are cleared.
   */
  public View titleBackBtnView;

  public View addBtnView;

  @UiThread
  public ManageAddressActivity_ViewBinding(final ManageAddressActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail immediately, naming the field, if the inflated layout lacks the id.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onBackBtnClick'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackBtnClick();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mRightTextBtn = Utils.findRequiredViewAsType(source, R.id.right_text_btn, "field 'mRightTextBtn'", TextView.class);
    // The confirm_btn id serves as the add button, matching the activity's click handler on the
    // same id.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mAddBtn' and method 'onAddBtnClick'");
    target.mAddBtn = Utils.castView(view, R.id.confirm_btn, "field 'mAddBtn'", RoundBtn.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddBtnClick();
      }
    });
    target.mAddBtnLayout = Utils.findRequiredViewAsType(source, R.id.confirm_btn_layout, "field 'mAddBtnLayout'", FrameLayout.class);
    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAddressActivity target = this.target;
    // A cleared target marks the binding as already unbound, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mRightTextBtn = null;
    target.mAddBtn = null;
    target.mAddBtnLayout = null;
    target.mListview = null;

    // Detaching the listeners drops the anonymous listeners, which hold the activity.
    titleBackBtnView.setOnClickListener(null);
    titleBackBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
