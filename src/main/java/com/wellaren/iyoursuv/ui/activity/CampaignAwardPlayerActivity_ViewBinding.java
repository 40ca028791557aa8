/*
 * Connects CampaignAwardPlayerActivity to its inflated layout. The constructor looks up thirteen
 * views by id and stores each in the activity's matching field. It attaches click handlers to the
 * back and claim buttons that call onTitleBackClick and getAwardBtnClick. unbind reverses this by
 * clearing the fields and detaching both handlers, and may be called only once.
 */
package com.wellaren.iyoursuv.ui.activity;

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
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;

public class CampaignAwardPlayerActivity_ViewBinding implements Unbinder {
  public CampaignAwardPlayerActivity target;

  /**
   * Clicked views are kept here so unbind can remove their listeners; the activity fields are
   * nulled separately.
   */
  public View titleBackView;

  public View getAwardView;

  @UiThread
  public CampaignAwardPlayerActivity_ViewBinding(final CampaignAwardPlayerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the description string names
    // the field and method in that error; castView also checks the view's type.
    view = Utils.findRequiredView(source, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onTitleBackClick'");
    target.mTitleBackBtn = Utils.castView(view, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
    titleBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitleBackClick();
      }
    });
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
    target.mCampaignNameTv = Utils.findRequiredViewAsType(source, R.id.campaign_name_tv, "field 'mCampaignNameTv'", TextView.class);
    target.mCampaignStatementBtn = Utils.findRequiredViewAsType(source, R.id.campaign_statement_btn, "field 'mCampaignStatementBtn'", TextView.class);
    target.mTipsLayout = Utils.findRequiredViewAsType(source, R.id.tips_layout, "field 'mTipsLayout'", LinearLayout.class);
    target.mHeaderIcon = Utils.findRequiredViewAsType(source, R.id.header_icon, "field 'mHeaderIcon'", ImageView.class);
    target.mMyRankTv = Utils.findRequiredViewAsType(source, R.id.my_rank_tv, "field 'mMyRankTv'", TextView.class);
    target.mNoAwardTipsTv = Utils.findRequiredViewAsType(source, R.id.no_award_tips_tv, "field 'mNoAwardTipsTv'", TextView.class);
    target.mMyScoreTv = Utils.findRequiredViewAsType(source, R.id.my_score_tv, "field 'mMyScoreTv'", TextView.class);
    // The claim button is both stored and clickable, so one lookup serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.get_award_btn, "field 'mGetAwardBtn' and method 'getAwardBtnClick'");
    target.mGetAwardBtn = Utils.castView(view, R.id.get_award_btn, "field 'mGetAwardBtn'", TextView.class);
    getAwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getAwardBtnClick();
      }
    });
    target.mMyRankLayout = Utils.findRequiredViewAsType(source, R.id.my_info_layout, "field 'mMyRankLayout'", LinearLayout.class);
    target.mAwardPlayerRecycler = Utils.findRequiredViewAsType(source, R.id.award_player_recycler, "field 'mAwardPlayerRecycler'", LoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignAwardPlayerActivity target = this.target;
    // Calling unbind twice throws; target is cleared first so the binding holds no reference to
    // the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mTitleLayout = null;
    target.mCampaignNameTv = null;
    target.mCampaignStatementBtn = null;
    target.mTipsLayout = null;
    target.mHeaderIcon = null;
    target.mMyRankTv = null;
    target.mNoAwardTipsTv = null;
    target.mMyScoreTv = null;
    target.mGetAwardBtn = null;
    target.mMyRankLayout = null;
    target.mAwardPlayerRecycler = null;

    // Removing the listeners stops the views from holding the click handlers, which reference the
    // activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    getAwardView.setOnClickListener(null);
    getAwardView = null;
  }
}
