/*
 * Connects the edit screen's view fields and click handlers to its layout, and disconnects them
 * again. The constructor looks up each required view in source, casts it into the matching field
 * of target, and wraps each clickable view's handler in a DebouncingOnClickListener so quick
 * repeat clicks are dropped. Views that get listeners are also kept in this object's fields so
 * unbind can detach them. unbind clears the target's view fields, removes those listeners and
 * drops target; a second call throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;

public class CarPriceQuesInfoEditActivity_ViewBinding<T extends CarPriceQuesInfoEditActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  protected T target;

  private View view2131689873;

  private View view2131689967;

  private View view2131689964;

  private View view2131689965;

  private View view2131689966;

  private View view2131689961;

  private View view2131689649;

  public CarPriceQuesInfoEditActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView and its typed variant fail with the given description when the id is
    // missing or the type does not match, naming the field or method that needed the view.
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.agree_tip_tv, "field 'mAgreeTipTv' and method 'onAgreeTipClick'");
    target.mAgreeTipTv = Utils.castView(view, R.id.agree_tip_tv, "field 'mAgreeTipTv'", TextView.class);
    view2131689873 = view;
    // Forwards clicks to the target's handler; the view was stored just above so unbind can remove
    // this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeTipClick();
      }
    });
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit_info_btn, "field 'mCommitInfoBtn' and method 'onCommitInfoClick'");
    target.mCommitInfoBtn = Utils.castView(view, R.id.commit_info_btn, "field 'mCommitInfoBtn'", RoundBtn.class);
    view2131689967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitInfoClick();
      }
    });
    target.mTimeSelectLayout = Utils.findRequiredViewAsType(source, R.id.time_select_layout, "field 'mTimeSelectLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.time_one_tv, "field 'mTimeOneTv' and method 'onTimeClick'");
    target.mTimeOneTv = Utils.castView(view, R.id.time_one_tv, "field 'mTimeOneTv'", TextView.class);
    view2131689964 = view;
    // All three time views share onTimeClick, which receives the clicked view and picks the option
    // by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_two_tv, "field 'mTimeTwoTv' and method 'onTimeClick'");
    target.mTimeTwoTv = Utils.castView(view, R.id.time_two_tv, "field 'mTimeTwoTv'", TextView.class);
    view2131689965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_three_tv, "field 'mTimeThreeTv' and method 'onTimeClick'");
    target.mTimeThreeTv = Utils.castView(view, R.id.time_three_tv, "field 'mTimeThreeTv'", TextView.class);
    view2131689966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick(p0);
      }
    });
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
    target.mPhoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'mPhoneEdit'", EditText.class);
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'mCityTv'", TextView.class);
    // This view has a handler but no field in the activity, so only the reference kept here lets
    // unbind reach it.
    view = Utils.findRequiredView(source, R.id.select_city_layout, "method 'onSelectCityClicked'");
    view2131689961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCityClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClick'");
    view2131689649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the view references already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleNameTv = null;
    target.mAgreeTipTv = null;
    target.mTipTv = null;
    target.mCommitInfoBtn = null;
    target.mTimeSelectLayout = null;
    target.mTimeOneTv = null;
    target.mTimeTwoTv = null;
    target.mTimeThreeTv = null;
    target.mNameEdit = null;
    target.mPhoneEdit = null;
    target.mCityTv = null;

    // Listeners are removed so clicks after unbinding cannot reach the activity.
    view2131689873.setOnClickListener(null);
    view2131689873 = null;
    view2131689967.setOnClickListener(null);
    view2131689967 = null;
    view2131689964.setOnClickListener(null);
    view2131689964 = null;
    view2131689965.setOnClickListener(null);
    view2131689965 = null;
    view2131689966.setOnClickListener(null);
    view2131689966 = null;
    view2131689961.setOnClickListener(null);
    view2131689961 = null;
    view2131689649.setOnClickListener(null);
    view2131689649 = null;

    this.target = null;
  }
}
