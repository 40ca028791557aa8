/*
 * Connects GetAwardActivity's annotated fields to views inside the given source view. It routes
 * clicks on the back button, the help icon and the award-got row to the activity's handlers. The
 * three clicked views are kept in fields so unbind can remove their listeners after nulling every
 * bound field; a second unbind throws IllegalStateException.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class GetAwardActivity_ViewBinding implements Unbinder {

  public GetAwardActivity target;

  /**
   * These three View fields hold the clickable views so unbind can detach their listeners.
   */
  public View view2131300872;

  public View view2131300166;

  public View view2131296557;

  @UiThread
  public GetAwardActivity_ViewBinding(final GetAwardActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are separate because the same view both fills a field and gets a
    // click listener. The message names both and is used in the failure raised when the id is
    // missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.title_back_img, "field 'mTitleBackImg' and method 'OnBackBtnClick'");
    target.mTitleBackImg = Utils.castView(view, R.id.title_back_img, "field 'mTitleBackImg'", ImageView.class);
    view2131300872 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackBtnClick();
      }
    });
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImageIcon' and method 'OnHelpClick'");
    target.mRightImageIcon = Utils.castView(view, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    view2131300166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnHelpClick();
      }
    });
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
    // No cast is done because mTitleBg is declared as a plain View.
    target.mTitleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'mTitleBg'");
    target.mAwardGotDot = Utils.findRequiredViewAsType(source, R.id.award_got_dot_layout_dot, "field 'mAwardGotDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.award_got_layout, "field 'mAwardGotLayout' and method 'OnAwardGotBtnClick'");
    target.mAwardGotLayout = Utils.castView(view, R.id.award_got_layout, "field 'mAwardGotLayout'", RelativeLayout.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAwardGotBtnClick();
      }
    });
    target.mActionLV = Utils.findRequiredViewAsType(source, R.id.action_lv, "field 'mActionLV'", LoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetAwardActivity target = this.target;
    // Clearing target marks the binding as released, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBackImg = null;
    target.mTitleNameTv = null;
    target.mRightImageIcon = null;
    target.mTitleLayout = null;
    target.mTitleBg = null;
    target.mAwardGotDot = null;
    target.mAwardGotLayout = null;
    target.mActionLV = null;

    // Listeners are detached so the views no longer call into the released activity.
    view2131300872.setOnClickListener(null);
    view2131300872 = null;
    view2131300166.setOnClickListener(null);
    view2131300166 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
  }
}
