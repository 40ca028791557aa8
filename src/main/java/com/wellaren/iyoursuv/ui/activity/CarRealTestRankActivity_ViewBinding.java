/*
 * Connects CarRealTestRankActivity's ten view fields to views in its layout, and attaches click
 * handlers for five category tabs plus the back button. Each required lookup fails with an
 * exception naming the field or method when its id is missing. Each handler is wrapped in a
 * debouncing listener. The clicked views are kept in private fields so unbind can detach exactly
 * those listeners, null every injected field and then drop the target.
 */
package com.wellaren.iyoursuv.ui.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class CarRealTestRankActivity_ViewBinding<T extends CarRealTestRankActivity> implements Unbinder {
  protected T target;

  private View view2131299683;

  private View view2131299060;

  private View view2131299420;

  private View view2131299345;

  private View view2131298276;

  private View view2131299556;

  /**
   * target is a final parameter so the anonymous listeners can capture it. They call the activity
   * through that capture, not through this.target.
   */
  public CarRealTestRankActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", ViewGroup.class);
    target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);
    target.mTotalArrowImg = Utils.findRequiredViewAsType(source, R.id.total_arrow_img, "field 'mTotalArrowImg'", ImageView.class);
    target.mSaloonArrowImg = Utils.findRequiredViewAsType(source, R.id.saloon_arrow_img, "field 'mSaloonArrowImg'", ImageView.class);
    target.mSUVArrowImg = Utils.findRequiredViewAsType(source, R.id.suv_arrow_img, "field 'mSUVArrowImg'", ImageView.class);
    target.mSportsArrowImg = Utils.findRequiredViewAsType(source, R.id.sports_arrow_img, "field 'mSportsArrowImg'", ImageView.class);
    target.mMPVArrowImg = Utils.findRequiredViewAsType(source, R.id.mpv_arrow_img, "field 'mMPVArrowImg'", ImageView.class);
    target.mCondsRV = Utils.findRequiredViewAsType(source, R.id.conds_rv, "field 'mCondsRV'", RecyclerView.class);
    target.mRankLV = Utils.findRequiredViewAsType(source, R.id.rank_lv, "field 'mRankLV'", ListView.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", ViewGroup.class);
    // Each tab area (total, saloon, SUV, sports, MPV) gets its own listener that calls its handler
    // with no arguments, so the clicked View is not passed on.
    view2131299683 = Utils.findRequiredView(source, R.id.total_tab_layout, "method 'onTotalTabClicked'");
    view2131299683.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTotalTabClicked();
      }
    });
    view2131299060 = Utils.findRequiredView(source, R.id.saloon_tab_layout, "method 'onSaloonTabClicked'");
    view2131299060.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaloonTabClicked();
      }
    });
    view2131299420 = Utils.findRequiredView(source, R.id.suv_tab_layout, "method 'onSUVTabClicked'");
    view2131299420.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSUVTabClicked();
      }
    });
    view2131299345 = Utils.findRequiredView(source, R.id.sports_tab_layout, "method 'onSportsTabClicked'");
    view2131299345.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSportsTabClicked();
      }
    });
    view2131298276 = Utils.findRequiredView(source, R.id.mpv_tab_layout, "method 'onMPVTabClicked'");
    view2131298276.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMPVTabClicked();
      }
    });
    // The back button is bound last, with the same handler name the other activities' bindings
    // use.
    view2131299556 = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClicked'");
    view2131299556.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the method clear the activity's fields after this.target has been
    // checked. A second call throws because target is already null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each of the ten fields set in the constructor is reset here, so a field added there must
    // also be cleared here.
    target.mTitleLayout = null;
    target.mTitleNameTv = null;
    target.mTotalArrowImg = null;
    target.mSaloonArrowImg = null;
    target.mSUVArrowImg = null;
    target.mSportsArrowImg = null;
    target.mMPVArrowImg = null;
    target.mCondsRV = null;
    target.mRankLV = null;
    target.mListLayout = null;

    // Each listener captures the activity, so it is detached from its view before the view
    // reference is dropped.
    view2131299683.setOnClickListener(null);
    view2131299683 = null;
    view2131299060.setOnClickListener(null);
    view2131299060 = null;
    view2131299420.setOnClickListener(null);
    view2131299420 = null;
    view2131299345.setOnClickListener(null);
    view2131299345 = null;
    view2131298276.setOnClickListener(null);
    view2131298276 = null;
    view2131299556.setOnClickListener(null);
    view2131299556 = null;

    this.target = null;
  }
}
