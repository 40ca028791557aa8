/*
 * Binds the views of one activity's layout into that activity's fields and routes nine of them to
 * its click handlers. The constructor searches the given root view, checking that each id exists
 * and has the expected class. It keeps the nine clickable views in fields of its own so their
 * listeners can be removed later. unbind() is meant to run once after construction: it nulls every
 * field it set on the activity, detaches the listeners, and throws if called again.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;
import com.wellaren.iyoursuv.ui.customview.refit.CarRefitPartBtn;
import com.wellaren.library.view.countdown.AlreadyRefitCountUpTextView;
import com.wellaren.library.view.countdown.RefitCampaignCountDownTextView;

/**
 * Holds the layout bindings for one MyRefitWorkshopActivity; one instance serves exactly one
 * activity and one inflated layout.
 */
public class MyRefitWorkshopActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind(), so a null value marks the
     * bindings as already released.
     */
    public MyRefitWorkshopActivity target;
    /**
     * Each of these nine views has a click listener set below; they are kept only so unbind() can
     * clear those listeners, since the activity's own fields are nulled before that step.
     */
    public View titleBackBtnView;
    public View gradeIconView;
    public View menuBtnView;
    public View sellCarBtnView;
    public View shareBtnView;
    public View shareGuideBtnView;
    public View campaignTipsBtnView;
    public View quitCampaignBtnView;
    public View homepageBtnView;

    @UiThread
    public MyRefitWorkshopActivity_ViewBinding(final MyRefitWorkshopActivity myRefitWorkshopActivity, View view) {
        this.target = myRefitWorkshopActivity;
        // Clickable views are found as a plain View first and cast afterwards, so the untyped
        // reference can be stored for unbind() while the typed one goes to the activity.
        View titleBackBtn = Utils.findRequiredView(view, R.id.title_back_btn, "field 'mTitleBackBtn' and method 'onTitleBackClick'");
        // castView fails if the view found under this id is not an ImageView; the description
        // string names the field in that error.
        myRefitWorkshopActivity.mTitleBackBtn = Utils.castView(titleBackBtn, R.id.title_back_btn, "field 'mTitleBackBtn'", ImageView.class);
        this.titleBackBtnView = titleBackBtn;
        // The debouncing listener drops a click that arrives before its debounce resets, so a fast
        // double tap calls onTitleBackClick once rather than twice.
        titleBackBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The anonymous listener reaches the activity through the final constructor
                // parameter, so each listener keeps a reference to the activity until unbind()
                // removes it.
                myRefitWorkshopActivity.onTitleBackClick();
            }
        });
        // Views without a handler are found and cast in one call, and no extra reference is kept
        // because there is no listener to detach later.
        myRefitWorkshopActivity.mTitleName = Utils.findRequiredViewAsType(view, R.id.title_name, "field 'mTitleName'", TextView.class);
        myRefitWorkshopActivity.mTitleLayout = Utils.findRequiredViewAsType(view, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
        myRefitWorkshopActivity.mMyAchievementIcon = Utils.findRequiredViewAsType(view, R.id.my_achievement_icon, "field 'mMyAchievementIcon'", ImageView.class);
        myRefitWorkshopActivity.mMyAchievementTv = Utils.findRequiredViewAsType(view, R.id.my_achievement_tv, "field 'mMyAchievementTv'", TextView.class);
        myRefitWorkshopActivity.mMyGarageRecycler = Utils.findRequiredViewAsType(view, R.id.my_garage_recycler, "field 'mMyGarageRecycler'", RecyclerView.class);
        myRefitWorkshopActivity.mCarAssembleView = Utils.findRequiredViewAsType(view, R.id.car_assemble_view, "field 'mCarAssembleView'", CarAssembleView.class);
        // Part buttons 1 to 4 are bound in pairs with the badge image that goes with each slot.
        // Their container, mCarPartsLeft, follows the pairs.
        myRefitWorkshopActivity.mCarPart1 = Utils.findRequiredViewAsType(view, R.id.car_part_1, "field 'mCarPart1'", CarRefitPartBtn.class);
        myRefitWorkshopActivity.mTipBadgeView1 = Utils.findRequiredViewAsType(view, R.id.tip_badge_view_1, "field 'mTipBadgeView1'", ImageView.class);
        myRefitWorkshopActivity.mCarPart2 = Utils.findRequiredViewAsType(view, R.id.car_part_2, "field 'mCarPart2'", CarRefitPartBtn.class);
        myRefitWorkshopActivity.mTipBadgeView2 = Utils.findRequiredViewAsType(view, R.id.tip_badge_view_2, "field 'mTipBadgeView2'", ImageView.class);
        myRefitWorkshopActivity.mCarPart3 = Utils.findRequiredViewAsType(view, R.id.car_part_3, "field 'mCarPart3'", CarRefitPartBtn.class);
        myRefitWorkshopActivity.mTipBadgeView3 = Utils.findRequiredViewAsType(view, R.id.tip_badge_view_3, "field 'mTipBadgeView3'", ImageView.class);
        myRefitWorkshopActivity.mCarPart4 = Utils.findRequiredViewAsType(view, R.id.car_part_4, "field 'mCarPart4'", CarRefitPartBtn.class);
        myRefitWorkshopActivity.mTipBadgeView4 = Utils.findRequiredViewAsType(view, R.id.tip_badge_view_4, "field 'mTipBadgeView4'", ImageView.class);
        myRefitWorkshopActivity.mCarPartsLeft = Utils.findRequiredViewAsType(view, R.id.car_parts_left, "field 'mCarPartsLeft'", LinearLayout.class);
        myRefitWorkshopActivity.mCarNameTv = Utils.findRequiredViewAsType(view, R.id.car_name_tv, "field 'mCarNameTv'", TextView.class);
        // Same pattern as the back button: find, cast, keep the raw view, then attach a debounced
        // listener that calls onGradeIconClick.
        View gradeIcon = Utils.findRequiredView(view, R.id.grade_icon, "field 'mGradeIcon' and method 'onGradeIconClick'");
        myRefitWorkshopActivity.mGradeIcon = Utils.castView(gradeIcon, R.id.grade_icon, "field 'mGradeIcon'", ImageView.class);
        this.gradeIconView = gradeIcon;
        gradeIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                myRefitWorkshopActivity.onGradeIconClick();
            }
        });
        View menuBtn = Utils.findRequiredView(view, R.id.menu_btn, "field 'mMenuBtn' and method 'onMenuClick'");
        myRefitWorkshopActivity.mMenuBtn = Utils.castView(menuBtn, R.id.menu_btn, "field 'mMenuBtn'", ImageView.class);
        this.menuBtnView = menuBtn;
        menuBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                myRefitWorkshopActivity.onMenuClick();
            }
        });
        View sellCarBtn = Utils.findRequiredView(view, R.id.sell_car_btn, "field 'mSellCarBtn' and method 'onSellCarBtnClick'");
        myRefitWorkshopActivity.mSellCarBtn = Utils.castView(sellCarBtn, R.id.sell_car_btn, "field 'mSellCarBtn'", ImageView.class);
        this.sellCarBtnView = sellCarBtn;
        sellCarBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                myRefitWorkshopActivity.onSellCarBtnClick();
            }
        });
        // mLikeBtn gets no listener here, so any click handling for it has to be set up by the
        // activity itself.
        myRefitWorkshopActivity.mLikeBtn = Utils.findRequiredViewAsType(view, R.id.like_btn, "field 'mLikeBtn'", ImageView.class);
        myRefitWorkshopActivity.mLikeCountTv = Utils.findRequiredViewAsType(view, R.id.like_count_tv, "field 'mLikeCountTv'", TextView.class);
        myRefitWorkshopActivity.mScoreTagTv = Utils.findRequiredViewAsType(view, R.id.score_tag_tv, "field 'mScoreTagTv'", TextView.class);
        myRefitWorkshopActivity.mScoreTv = Utils.findRequiredViewAsType(view, R.id.score_tv, "field 'mScoreTv'", TextView.class);
        myRefitWorkshopActivity.mCarScoreLayout = Utils.findRequiredViewAsType(view, R.id.car_score_layout, "field 'mCarScoreLayout'", RelativeLayout.class);
        // The declared class must match the view in the layout; a plain TextView under this id
        // would fail the cast.
        myRefitWorkshopActivity.mHaveRefitTimeTv = Utils.findRequiredViewAsType(view, R.id.have_refit_time_tv, "field 'mHaveRefitTimeTv'", AlreadyRefitCountUpTextView.class);
        View shareBtn = Utils.findRequiredView(view, R.id.share_btn, "field 'mShareBtn' and method 'onShareBtnClick'");
        myRefitWorkshopActivity.mShareBtn = Utils.castView(shareBtn, R.id.share_btn, "field 'mShareBtn'", ImageView.class);
        this.shareBtnView = shareBtn;
        shareBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                myRefitWorkshopActivity.onShareBtnClick();
            }
        });
        // Part buttons 5 to 8 and their badges mirror slots 1 to 4, and mCarPartsRight is their
        // container.
        myRefitWorkshopActivity.mCarPart5 = Utils.findRequiredViewAsType(view, R.id.car_part_5, "field 'mCarPart5'", CarRefitPartBtn.class);
        myRefitWorkshopActivity.mTipBadgeView5 = Utils.findRequiredViewAsType(view, R.id.tip_badge_view_5, "field 'mTipBadgeView5'", ImageView.class);
        myRefitWorkshopActivity.mCarPart6 = Utils.findRequiredViewAsType(view, R.id.car_part_6, "field 'mCarPart6'", CarRefitPartBtn.class);
        myRefitWorkshopActivity.mTipBadgeView6 = Utils.findRequiredViewAsType(view, R.id.tip_badge_view_6, "field 'mTipBadgeView6'", ImageView.class);
        myRefitWorkshopActivity.mCarPart7 = Utils.findRequiredViewAsType(view, R.id.car_part_7, "field 'mCarPart7'", CarRefitPartBtn.class);
        myRefitWorkshopActivity.mTipBadgeView7 = Utils.findRequiredViewAsType(view, R.id.tip_badge_view_7, "field 'mTipBadgeView7'", ImageView.class);
        myRefitWorkshopActivity.mCarPart8 = Utils.findRequiredViewAsType(view, R.id.car_part_8, "field 'mCarPart8'", CarRefitPartBtn.class);
        myRefitWorkshopActivity.mTipBadgeView8 = Utils.findRequiredViewAsType(view, R.id.tip_badge_view_8, "field 'mTipBadgeView8'", ImageView.class);
        myRefitWorkshopActivity.mCarPartsRight = Utils.findRequiredViewAsType(view, R.id.car_parts_right, "field 'mCarPartsRight'", LinearLayout.class);
        // mLuckDrawBtn, like mLikeBtn, is bound without a click handler.
        myRefitWorkshopActivity.mLuckDrawBtn = Utils.findRequiredViewAsType(view, R.id.luck_draw_btn, "field 'mLuckDrawBtn'", ImageView.class);
        myRefitWorkshopActivity.mRemainChangeTimeTv = Utils.findRequiredViewAsType(view, R.id.remain_change_time_tv, "field 'mRemainChangeTimeTv'", TextView.class);
        myRefitWorkshopActivity.mLuckDrawLayout = Utils.findRequiredViewAsType(view, R.id.luck_draw_layout, "field 'mLuckDrawLayout'", LinearLayout.class);
        View shareGuideBtn = Utils.findRequiredView(view, R.id.share_guide_btn, "field 'mShareGuideBtn' and method 'onShareGuideBtnClick'");
        myRefitWorkshopActivity.mShareGuideBtn = Utils.castView(shareGuideBtn, R.id.share_guide_btn, "field 'mShareGuideBtn'", ImageView.class);
        this.shareGuideBtnView = shareGuideBtn;
        shareGuideBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                myRefitWorkshopActivity.onShareGuideBtnClick();
            }
        });
        myRefitWorkshopActivity.mShareGuideTv = Utils.findRequiredViewAsType(view, R.id.share_guide_tv, "field 'mShareGuideTv'", TextView.class);
        myRefitWorkshopActivity.mShareGuideLayout = Utils.findRequiredViewAsType(view, R.id.share_guide_layout, "field 'mShareGuideLayout'", LinearLayout.class);
        // Both countdown fields, this one and mCampaignEndTimeCountDownTv, use the same custom
        // countdown class.
        myRefitWorkshopActivity.mNextChangeCountDownTv = Utils.findRequiredViewAsType(view, R.id.next_change_count_down_tv, "field 'mNextChangeCountDownTv'", RefitCampaignCountDownTextView.class);
        myRefitWorkshopActivity.mNoneChangeLayout = Utils.findRequiredViewAsType(view, R.id.none_change_layout, "field 'mNoneChangeLayout'", LinearLayout.class);
        View campaignTipsBtn = Utils.findRequiredView(view, R.id.campaign_tips_btn, "field 'mCampaignTipsBtn' and method 'onCampaignTipsBtnClick'");
        myRefitWorkshopActivity.mCampaignTipsBtn = Utils.castView(campaignTipsBtn, R.id.campaign_tips_btn, "field 'mCampaignTipsBtn'", ImageView.class);
        this.campaignTipsBtnView = campaignTipsBtn;
        campaignTipsBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                myRefitWorkshopActivity.onCampaignTipsBtnClick();
            }
        });
        myRefitWorkshopActivity.mEndTimeTv = Utils.findRequiredViewAsType(view, R.id.end_time_tv, "field 'mEndTimeTv'", TextView.class);
        myRefitWorkshopActivity.mCampaignEndTimeCountDownTv = Utils.findRequiredViewAsType(view, R.id.campaign_end_time_count_down_tv, "field 'mCampaignEndTimeCountDownTv'", RefitCampaignCountDownTextView.class);
        View quitCampaignBtn = Utils.findRequiredView(view, R.id.quit_campaign_btn, "field 'mQuitCampaignBtn' and method 'onQuitCampaignClick'");
        myRefitWorkshopActivity.mQuitCampaignBtn = Utils.castView(quitCampaignBtn, R.id.quit_campaign_btn, "field 'mQuitCampaignBtn'", ImageView.class);
        this.quitCampaignBtnView = quitCampaignBtn;
        quitCampaignBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                myRefitWorkshopActivity.onQuitCampaignClick();
            }
        });
        myRefitWorkshopActivity.mHaveJoinLayout = Utils.findRequiredViewAsType(view, R.id.have_join_layout, "field 'mHaveJoinLayout'", RelativeLayout.class);
        myRefitWorkshopActivity.mAllStateContainer = Utils.findRequiredViewAsType(view, R.id.all_state_container, "field 'mAllStateContainer'", FrameLayout.class);
        // The handler name onHomeBtnClick differs from the field name mHomepageBtn; the
        // description string records both for the error message.
        View homepageBtn = Utils.findRequiredView(view, R.id.homepage_btn, "field 'mHomepageBtn' and method 'onHomeBtnClick'");
        myRefitWorkshopActivity.mHomepageBtn = Utils.castView(homepageBtn, R.id.homepage_btn, "field 'mHomepageBtn'", ImageView.class);
        this.homepageBtnView = homepageBtn;
        homepageBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                myRefitWorkshopActivity.onHomeBtnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local so it can be cleared at once, while the activity's
        // fields are still reached through the local.
        MyRefitWorkshopActivity myRefitWorkshopActivity = this.target;
        if (myRefitWorkshopActivity != null) {
            // Clearing target before anything else is what makes a second unbind() fall through to
            // the exception below.
            this.target = null;
            // Nulling every bound field lets the activity drop its references to the view tree
            // even if the activity object itself lives on.
            myRefitWorkshopActivity.mTitleBackBtn = null;
            myRefitWorkshopActivity.mTitleName = null;
            myRefitWorkshopActivity.mTitleLayout = null;
            myRefitWorkshopActivity.mMyAchievementIcon = null;
            myRefitWorkshopActivity.mMyAchievementTv = null;
            myRefitWorkshopActivity.mMyGarageRecycler = null;
            myRefitWorkshopActivity.mCarAssembleView = null;
            myRefitWorkshopActivity.mCarPart1 = null;
            myRefitWorkshopActivity.mTipBadgeView1 = null;
            myRefitWorkshopActivity.mCarPart2 = null;
            myRefitWorkshopActivity.mTipBadgeView2 = null;
            myRefitWorkshopActivity.mCarPart3 = null;
            myRefitWorkshopActivity.mTipBadgeView3 = null;
            myRefitWorkshopActivity.mCarPart4 = null;
            myRefitWorkshopActivity.mTipBadgeView4 = null;
            myRefitWorkshopActivity.mCarPartsLeft = null;
            myRefitWorkshopActivity.mCarNameTv = null;
            myRefitWorkshopActivity.mGradeIcon = null;
            myRefitWorkshopActivity.mMenuBtn = null;
            myRefitWorkshopActivity.mSellCarBtn = null;
            myRefitWorkshopActivity.mLikeBtn = null;
            myRefitWorkshopActivity.mLikeCountTv = null;
            myRefitWorkshopActivity.mScoreTagTv = null;
            myRefitWorkshopActivity.mScoreTv = null;
            myRefitWorkshopActivity.mCarScoreLayout = null;
            myRefitWorkshopActivity.mHaveRefitTimeTv = null;
            myRefitWorkshopActivity.mShareBtn = null;
            myRefitWorkshopActivity.mCarPart5 = null;
            myRefitWorkshopActivity.mTipBadgeView5 = null;
            myRefitWorkshopActivity.mCarPart6 = null;
            myRefitWorkshopActivity.mTipBadgeView6 = null;
            myRefitWorkshopActivity.mCarPart7 = null;
            myRefitWorkshopActivity.mTipBadgeView7 = null;
            myRefitWorkshopActivity.mCarPart8 = null;
            myRefitWorkshopActivity.mTipBadgeView8 = null;
            myRefitWorkshopActivity.mCarPartsRight = null;
            myRefitWorkshopActivity.mLuckDrawBtn = null;
            myRefitWorkshopActivity.mRemainChangeTimeTv = null;
            myRefitWorkshopActivity.mLuckDrawLayout = null;
            myRefitWorkshopActivity.mShareGuideBtn = null;
            myRefitWorkshopActivity.mShareGuideTv = null;
            myRefitWorkshopActivity.mShareGuideLayout = null;
            myRefitWorkshopActivity.mNextChangeCountDownTv = null;
            myRefitWorkshopActivity.mNoneChangeLayout = null;
            myRefitWorkshopActivity.mCampaignTipsBtn = null;
            myRefitWorkshopActivity.mEndTimeTv = null;
            myRefitWorkshopActivity.mCampaignEndTimeCountDownTv = null;
            myRefitWorkshopActivity.mQuitCampaignBtn = null;
            myRefitWorkshopActivity.mHaveJoinLayout = null;
            myRefitWorkshopActivity.mAllStateContainer = null;
            myRefitWorkshopActivity.mHomepageBtn = null;
            // Each listener holds the activity, so removing it from the view breaks that
            // reference; the stored view is then nulled as well. All nine stored views are handled
            // the same way.
            this.titleBackBtnView.setOnClickListener(null);
            this.titleBackBtnView = null;
            this.gradeIconView.setOnClickListener(null);
            this.gradeIconView = null;
            this.menuBtnView.setOnClickListener(null);
            this.menuBtnView = null;
            this.sellCarBtnView.setOnClickListener(null);
            this.sellCarBtnView = null;
            this.shareBtnView.setOnClickListener(null);
            this.shareBtnView = null;
            this.shareGuideBtnView.setOnClickListener(null);
            this.shareGuideBtnView = null;
            this.campaignTipsBtnView.setOnClickListener(null);
            this.campaignTipsBtnView = null;
            this.quitCampaignBtnView.setOnClickListener(null);
            this.quitCampaignBtnView = null;
            this.homepageBtnView.setOnClickListener(null);
            this.homepageBtnView = null;
            return;
        }
        // This is reached only when target is already null, that is, on a second unbind() call on
        // the same instance.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
