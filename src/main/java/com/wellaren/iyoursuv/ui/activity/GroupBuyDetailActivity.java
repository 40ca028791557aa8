/*
 * Shows one group-buy offer in an MVP screen: it reads the item and city ids from the intent,
 * hands them to the injected presenter, then renders what the presenter calls back with. That
 * includes the banner, join count and progress, tags, message marquee and a tabbed pager whose
 * third tab depends on the item type. A countdown runs in the presenter and is drawn through
 * renderGroupBuyIds. A join form validates name and phone before submitting, and share sends a web
 * page with the banner bitmap as thumbnail. The DvtActivityDelegate is created lazily and is
 * driven from onCreate, onPause and onResume.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerGroupBuyDetailComponent;
import com.wellaren.iyoursuv.dagger.GroupBuyDetailComponent;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.GroupBuyItemBean;
import com.wellaren.iyoursuv.model.bean.GroupPurchaseMsgBean;
import com.wellaren.iyoursuv.model.bean.WannaCarTagBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.presenter.GroupBuyDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.GroupBuyMsgVFAdapter;
import com.wellaren.iyoursuv.ui.adapter.WannaCarTagAdapter;
import com.wellaren.iyoursuv.ui.adapter.pageradapter.CommonFmPagerAdapter;
import com.wellaren.iyoursuv.ui.customview.viewflipper.MarqueeViewFlipper;
import com.wellaren.iyoursuv.ui.fragment.GroupBuyGuessLikeFragment;
import com.wellaren.iyoursuv.ui.fragment.GroupBuyNewsFragment;
import com.wellaren.iyoursuv.ui.fragment.GroupBuyPicFragment;
import com.wellaren.iyoursuv.ui.fragment.GroupBuyScoreFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.GroupBuyDetailView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.view.StickyNavLayout;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.flowlayout.FlowLayout;
import com.wellaren.library.view.flowlayout.TagFlowLayout;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

import java.util.List;

public class GroupBuyDetailActivity extends ObroNoNoStateActivity<GroupBuyDetailView,
        GroupBuyDetailPresenter> implements GroupBuyDetailView, IDvtActivity {

    /**
     * intent params
     */
    private static final String INTENT_GROUP_ITEM_ID = "group_item_id";
    private static final String INTENT_CITY_ID = "city_id";

    /**
     * The id goes in under INTENT_GROUP_ITEM_ID; setUpViewAndData reads it back with getIntExtra,
     * defaulting to 0 when absent.
     */
    public static Intent createIntent(Context context, Integer groupItemId) {
        Intent intent = new Intent(context, GroupBuyDetailActivity.class);
        intent.putExtra(INTENT_GROUP_ITEM_ID, groupItemId);
        return intent;
    }

    /**
     * Builds on createIntent so both extras are present; without this variant the city id is read
     * as 0.
     */
    public static Intent createIntentWithCity(Context context, Integer groupItemId,
            Integer cityId) {
        Intent intent = createIntent(context, groupItemId);
        intent.putExtra(INTENT_CITY_ID, cityId);
        return intent;
    }

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.right_image_icon)
    public ImageView mRightImageIcon;
    @BindView(R.id.parent_layout)
    public RelativeLayout mParentLayout;
    @BindView(R.id.group_title_tv)
    public TextView mGroupTitleTv;
    @BindView(R.id.num_in_group_tv)
    public TextView mNumInGroupTv;
    @BindView(R.id.progressBar)
    public ProgressBar mProgressBar;
    @BindView(R.id.banner_img)
    public ImageView mBannerImg;
    @BindView(R.id.day_tv)
    public TextView mDayTv;
    @BindView(R.id.hour_tv)
    public TextView mHourTv;
    @BindView(R.id.minute_tv)
    public TextView mMinuteTv;
    @BindView(R.id.second_tv)
    public TextView mSecondTv;
    @BindView(R.id.count_down_layout)
    public FrameLayout mCountDownLayout;
    @BindView(R.id.msg_marquee)
    public MarqueeViewFlipper mMsgMarquee;
    @BindView(R.id.input_title_tv)
    public TextView mInputTitleTv;
    @BindView(R.id.name_edit)
    public EditText mNameEdit;
    @BindView(R.id.phone_edit)
    public EditText mPhoneEdit;
    @BindView(R.id.tag_title_tv)
    public TextView mTagTitleTv;
    @BindView(R.id.tag_flow_layout)
    public TagFlowLayout mTagFlowLayout;
    @BindView(R.id.join_group_tv)
    public TextView mJoinGroupTv;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R.id.sticky_nav_layout)
    public StickyNavLayout mStickyNavLayout;

    /**
     * Created on first use by getDvtActivityDelegate, so it exists by the time onCreate forwards
     * the saved state.
     */
    public DvtActivityDelegate delegate;

    /**
     * Holds the unsuffixed banner URL from renderItem; onShareClicked loads it as the share
     * thumbnail.
     */
    public String bannerUrl;

    // components
    public CommonFmPagerAdapter pagerAdapter;
    public GroupBuyMsgVFAdapter msgAdapter;
    // components end

    public GroupBuyDetailComponent component;

    @Override
    public void injectDependencies() {
        super.injectDependencies();
        component = DaggerGroupBuyDetailComponent.newBuilder()
                .applicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
    }

    @NonNull
    @Override
    public GroupBuyDetailPresenter createPresenter() {
        return component.getPresenter();
    }

    /**
     * The presenter ids are set before initViews and attachPresenter, so load runs with them.
     * Missing extras leave both ids at 0.
     */
    @Override
    public void setUpViewAndData() {
        setContentView(R.layout.group_buy_detail_activity);
        if (null != getIntent()) {
            int groupItemId = getIntent().getIntExtra(INTENT_GROUP_ITEM_ID, 0);
            int cityId = getIntent().getIntExtra(INTENT_CITY_ID, 0);
            getPresenter().setGroupItemId(groupItemId);
            getPresenter().setCityId(cityId);
        }
        initViews();
        attachPresenter();
    }

    /**
     * Stops the presenter's countdown so it does not keep pushing renderGroupBuyIds after the
     * activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().cancelCountdown();
    }

    public final void initViews() {
        // Pins the sticky layout below the title bar; the same offset is subtracted wherever the
        // form is scrolled into view.
        int stickOffset = getResources().getDimensionPixelOffset(R.dimen.title_bar_height);
        mStickyNavLayout.setStickOffset(stickOffset);

        mTitleNameTv.setText(R.string.group_buy_detail);
        mRightImageIcon.setImageResource(R.mipmap.btn_top_share);

        // Stays hidden until updateCountDown finds an end time in the future.
        mCountDownLayout.setVisibility(View.GONE);
        Typeface tf = CommonUtil.loadGoboldFont(this);
        // If the font cannot be loaded, the view keeps its default typeface.
        if (tf != null) {
            mNumInGroupTv.setTypeface(tf);
        }

        int bannerWidth = ScreenUtil.getScreenWidth(this);
        // Keeps a 375:211 aspect ratio at full screen width; for example, 1080 px wide gives 1080
        // * 211 / 375 = 607.68, truncated to 607 px high.
        int bannerHeight = (int)(bannerWidth * 211F / 375F);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBannerImg.getLayoutParams();
        params.height = bannerHeight;
        mBannerImg.setLayoutParams(params);

        mTagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public void onTagClick(View view, int position, FlowLayout parent) {
                try {
                    // Remembers the tapped tag for onJoinGroupClick; if the cast fails, the trace
                    // is printed and the earlier selection is kept.
                    selectedTag = (WannaCarTagBean) ((TagFlowLayout) parent).getAdapter()
                            .getItem(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        pagerAdapter = new CommonFmPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        // Keeps two pages on each side alive, so with at most three tabs every fragment stays
        // attached while swiping.
        mViewPager.setOffscreenPageLimit(2);

        msgAdapter = new GroupBuyMsgVFAdapter(this, 1);
        msgAdapter.setGlideRequests(getGlideRequests());
        mMsgMarquee.setAdapter(msgAdapter);

        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Scrolls the form title to just under the sticky offset when either field gains
                // focus, so the field is not left under the header.
                if (hasFocus && null != mStickyNavLayout) {
                    mStickyNavLayout.scrollTo(0, mInputTitleTv.getTop() -
                            mStickyNavLayout.getStickOffset());
                }
            }
        };
        mNameEdit.setOnFocusChangeListener(focusChangeListener);
        mPhoneEdit.setOnFocusChangeListener(focusChangeListener);
    }

    public final void attachPresenter() {
        getPresenter().load(this);
    }

    @OnClick(R.id.title_back_rl)
    public void onTitleBackClicked(View view) {
        finish();
    }

    @OnClick(R.id.right_image_icon)
    public void onShareClicked() {
        final WebPageShareBean shareBean = new WebPageShareBean();
        String shareUrl = ShareUtil.getGroupBuyShareUrl();
        shareBean.setShareUrl(shareUrl);
        String title = "分享买车0首付，多重优惠的活动给你";
        shareBean.setShareTitle(title);

        // The mini-program path combines the presenter's item and city ids with the current city
        // name.
        String cityName = LocationUtil.getCurrentCity().getCityName();

        shareBean.setMiniProgramPath(ShareUtil.getGroupBuyMiniProgramPath(getPresenter().getGroupItemId(), getPresenter().getCityId(), cityName));
        // Sharing waits for the banner bitmap; onLoadFailed is overridden alongside onResourceReady so the
        // share still goes out, without a thumbnail, when the image is not delivered.
        GlideUtil.getInstance().loadBitmapIntoTarget(this, bannerUrl, new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(@Nullable Drawable placeholder) {
                super.onLoadFailed(placeholder);
                shareToWeChat(shareBean);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource,
                          @Nullable Transition<? super Bitmap> transition) {
                shareBean.setThumbBmp(resource);
                shareToWeChat(shareBean);
            }
        });
    }

    /**
     * Null until a tag is tapped; it is passed to submitJoin as is, so a join without a chosen tag
     * sends null.
     */
    public WannaCarTagBean selectedTag;

    @OnClick(R.id.join_group_tv)
    public void onJoinGroupClick() {
        // Every check runs rather than stopping at the first failure, so several toasts can
        // appear. When both fields are empty, the phone field ends up focused because it is
        // handled last.
        String name = mNameEdit.getText().toString().trim();
        boolean notEmpty = true;
        if (LocalTextUtil.isEmpty(name)) {
            showToastRes(R.string.name_can_not_empty);
            notEmpty = false;
            focusInput(mNameEdit);
        }
        String phone = mPhoneEdit.getText().toString().trim();
        if (LocalTextUtil.isEmpty(phone)) {
            showToastRes(R.string.phone_no_empty);
            notEmpty = false;
            focusInput(mPhoneEdit);
        }
        if(!RegexFormatUtil.isPhoneNumber(phone)){
            showToastRes(R.string.phone_format_error);
            notEmpty = false;
        }
        if(!notEmpty){
            return ;
        }
        // Disabled to block repeat submissions until showJoinResult re-enables it, on success or
        // failure.
        mJoinGroupTv.setEnabled(false);
        getPresenter().submitJoin(name, phone, selectedTag);
    }

    @OnClick(R.id.return_tv)
    public void onReturnClicked(View view) {
        NavigatorUtil.goMainTab(this, 3);
    }

    /**
     * The field is made focusable in touch mode before requestFocus so focus is granted on a touch
     * device. The keyboard is shown after focus has moved.
     */
    public final void focusInput(EditText editText) {
        mStickyNavLayout.scrollTo(0, mInputTitleTv.getTop() -
                mStickyNavLayout.getStickOffset());
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        KeyBoardUtil.showKeyboard(editText, this);
    }

    public final void shareToWeChat(WebPageShareBean shareBean) {
        new WXShareManager(this).shareWebPageToFriend(shareBean);
    }

    /**
     * Views inner callbacks
     */

    @Override
    public void showLoading() {
        showStateContent();
    }

    @Override
    public void onNetworkError() {
        showToastRes(R.string.network_error);
    }

    @Override
    public void renderGroupBuyItem(GroupBuyItemBean groupBuyItemBean) {
        // A null item switches to the error state and skips all rendering.
        if(null == groupBuyItemBean){
            showStateError();
            return;
        }
        showStateLoading();
        // The group id is stored on the presenter before the fragments are built from the same
        // bean.
        getPresenter().setGroupId(groupBuyItemBean.getGroupId());
        {
            GroupBuyPicFragment picFragment = GroupBuyPicFragment.newInstance(
                    groupBuyItemBean.getGroupId());
            // The picture and guess-like tabs are always added. gpType 1 adds a news tab, gpType 2
            // adds a score tab, and any other value leaves only two tabs.
            pagerAdapter.addFragment(picFragment, GroupBuyPicFragment.getTitle());

            GroupBuyGuessLikeFragment likeFragment = GroupBuyGuessLikeFragment.newInstance(
                    groupBuyItemBean.getGroupId(),
                    groupBuyItemBean.getGroupItemId(),
                    getPresenter().getCityId());
            pagerAdapter.addFragment(likeFragment, GroupBuyGuessLikeFragment.getTitle());

            if (groupBuyItemBean.getGpType() == 1) {
                GroupBuyNewsFragment newsFragment = GroupBuyNewsFragment.newInstance(
                        groupBuyItemBean.getGroupItemId());
                pagerAdapter.addFragment(newsFragment, GroupBuyNewsFragment.getTitle());
            } else if (groupBuyItemBean.getGpType() == 2) {
                GroupBuyScoreFragment scoreFragment = GroupBuyScoreFragment.newInstance(
                        groupBuyItemBean.getCarSerieId());
                pagerAdapter.addFragment(scoreFragment, GroupBuyScoreFragment.getTitle());
            }

            // Both the pager adapter and the tab strip are refreshed so the tab titles match the
            // pages just added.
            pagerAdapter.notifyDataSetChanged();
            mTabLayout.notifyDataSetChanged();
        }
        renderItem(groupBuyItemBean);
        updateCountDown(groupBuyItemBean);
    }

    public final void updateCountDown(@NonNull GroupBuyItemBean groupBuyItemBean) {
        // For example, an end time 90 000 ms after now gives millis 90000, so the layout is shown
        // and the presenter counts down. An end time already passed gives millis <= 0 and hides
        // the layout.
        long stop = TimeUtil.parseToMillis(groupBuyItemBean.getEndtime());
        long millis = stop - System.currentTimeMillis();
        if (millis <= 0) {
            mCountDownLayout.setVisibility(View.GONE);
            return;
        }
        mCountDownLayout.setVisibility(View.VISIBLE);
        getPresenter().startCountdown(Math.abs(millis));
    }

    public final void renderItem(@NonNull GroupBuyItemBean groupBuyItemBean) {
        this.bannerUrl = groupBuyItemBean.getBannerImage();
        // The image view loads the banner URL with a fixed suffix appended, while bannerUrl keeps
        // the plain URL for sharing.
        String thumbUrl = groupBuyItemBean.getBannerImage() + "-16x9_750x422";
        GlideUtil.getInstance().loadImage(this, thumbUrl, mBannerImg);
        mGroupTitleTv.setText(groupBuyItemBean.getTitle());
        String numContent = getResources().getString(R.string.count_join_in_group,
                String.valueOf(groupBuyItemBean.getGpCount()));
        mNumInGroupTv.setText(Html.fromHtml(numContent));

        // without a maximum the bar is shown full
        float percent = 100;
        if (groupBuyItemBean.getMaxGpCount() > 0) {
            percent = groupBuyItemBean.getGpCount() * 100F / groupBuyItemBean.getMaxGpCount();
        }
        percent = percent > 100 ? 100 : percent;
        mProgressBar.setProgress((int) percent);

        //type tags
        if (IYourSuvUtil.isListEmpty(groupBuyItemBean.getHotCarSeriesNames())) {
            mTagTitleTv.setVisibility(View.GONE);
            mTagFlowLayout.setVisibility(View.GONE);
        } else {
            mTagFlowLayout.setAdapter(new WannaCarTagAdapter(this, groupBuyItemBean
                    .getHotCarSeriesNames()));
        }

        List<GroupPurchaseMsgBean> msgBeans = groupBuyItemBean.getGroupPurchaseMsgs();
        // The marquee starts only when there are messages; otherwise it is hidden.
        if (IYourSuvUtil.isListEmpty(msgBeans)) {
            mMsgMarquee.setVisibility(View.GONE);
        } else {
            mMsgMarquee.setVisibility(View.VISIBLE);
            msgAdapter.updateList(msgBeans);
            mMsgMarquee.start();
        }
    }

    /**
     * Expects day, hour, minute and second at indexes 0 to 3. An all-zero tick hides the
     * countdown, and a shorter array throws inside the try and is swallowed, leaving the last
     * values shown.
     */
    @Override
    public void renderGroupBuyIds(Long[] longs) {
        if (null == longs) {
            return;
        }
        try {
            long day = longs[0];
            long hour = longs[1];
            long minute = longs[2];
            long second = longs[3];
            if (day == 0 && hour == 0 && minute == 0 && second == 0) {
                mCountDownLayout.setVisibility(View.GONE);
                return;
            }
            String dayStr;
            // Days at 0 or below clear the day text, so only hours, minutes and seconds show in
            // the last day.
            if (day <= 0) {
                dayStr = null;
            } else {
                dayStr = String.valueOf(day) + "天";
            }
            mDayTv.setText(dayStr);
            mHourTv.setText(String.valueOf(hour));
            mMinuteTv.setText(String.valueOf(minute));
            mSecondTv.setText(String.valueOf(second));
        } catch (Exception e) {
        }
    }

    @Override
    public void showJoinResult(boolean isSuccess, String msg) {
        // Re-enabled first so the user can retry after a failure; a failure shows the message it
        // was given as a toast.
        mJoinGroupTv.setEnabled(true);
        if (!isSuccess) {
            showToast(msg);
            return;
        }

        View converView = View.inflate(this, R.layout.join_success_dialog, null);
        final TextView sureTv = (TextView) converView.findViewById(R.id.sure_tv);
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The builder's title, message and buttons are cleared or hidden so only the inflated
        // layout shows, and its sure button is the one that dismisses the dialog.
        dialog.setTitleText(null);
        dialog.setMessageText(null);
        dialog.setCancelVisibility(View.GONE);
        dialog.setOkVisibility(View.GONE);
        dialog.setCustomView(converView);
        dialog.show();
    }

    /**
     * Created once and reused, so onCreate, onPause and onResume all act on the same delegate.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (delegate == null) {
            delegate = new DvtActivityDelegate(this);
        }
        return delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate receives the saved state before the base activity's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
