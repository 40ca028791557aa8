/*
 * Runs the shop screen: a two-column goods grid whose single header holds an ad banner, a daily
 * check-in panel with a seven-column day grid and a reminder switch, and a morning-award panel
 * driven by a countdown. Each resume asks the presenter for the check-in status. showCheckInStatus
 * then requests the award pool, and showAwardPoolInfo requests yesterday's sign result, so the
 * panels fill in that order. Results are kept in fields (checkInStatus, morningAwardInfo,
 * checkInResult, subscribeStatus, morningRemark) that later click handlers read. The header views
 * exist only after initGoodsList has run from onStartupReady, so every callback that touches them
 * depends on that having happened first.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerShopComponent;
import com.wellaren.iyoursuv.dagger.ShopComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.network.result.CheckInV2Result;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.network.result.GetCheckInStatusResult;
import com.wellaren.iyoursuv.network.result.MorningAwardPoolInfoResult;
import com.wellaren.iyoursuv.network.result.MorningAwardTradeResult;
import com.wellaren.iyoursuv.network.result.MorningAwardYesterdaySign;
import com.wellaren.iyoursuv.presenter.ShopPresenter;
import com.wellaren.iyoursuv.ui.adapter.ShopGoodsAdapter;
import com.wellaren.iyoursuv.ui.adapter.SignInDayStateAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.customview.banner.ShopEntryBannerLayout;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.MorningAwardFollowTipsDialog;
import com.wellaren.iyoursuv.ui.dialog.MorningCardGuideDialog;
import com.wellaren.iyoursuv.ui.dialog.MorningCardRuleDialog;
import com.wellaren.iyoursuv.ui.dialog.SignInSuccessDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ShopView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.countdown.StrategyCountDownWithoutRemoveTextView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view and as the callback target for the sign-in success, follow-tips
 * and guide dialogs; the presenter comes from the Dagger component built in onPreCreate.
 */
public class ShopActivity extends
        ObroNoNoStateActivity<ShopView, ShopPresenter>
        implements ShopView,
        SignInSuccessDialog.Callback,
        MorningAwardFollowTipsDialog.Callback, MorningCardGuideDialog.Callback,
        IDvtActivity {

    public static int gridColumns = 2;

    @BindView(R.id.mall_toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.goods_recycler_view)
    public LoadMoreRecyclerView mGoodsRecyclerView;
    public ShopEntryBannerLayout bannerLayout;
    public ShopComponent component;

    public FrameLayout bannerContainer;
    public TextView assetsText;
    public TextView actionText;
    public RecyclerView signInDaysList;
    public TextView signInDaysText;
    public TextView remainingDaysText;
    public ImageView remindSwitch;

    public TextView morningAssetsText;
    public RelativeLayout morningAwardLayout;
    public TextView timeRangeText;
    public TextView ruleButton;
    public StrategyCountDownWithoutRemoveTextView countDownText;
    public LinearLayout resultLayout;
    public TextView successCountText;
    public TextView statusText;
    public TextView failCountText;

    public ShopGoodsAdapter goodsAdapter;
    public Typeface typeface;
    public SignInDayStateAdapter signInDayAdapter;
    /**
     * Last status from the presenter; it is null until the first load returns, and the action
     * button ignores clicks while it is null.
     */
    public GetCheckInStatusResult checkInStatus;
    public MorningAwardPoolInfoResult morningAwardInfo;
    /**
     * A value of 1 means the reminder is on, and any other value is treated as off; each status
     * load sets it, and showEmptyResult flips it locally.
     */
    public int subscribeStatus;
    /**
     * Text for the rule dialog; it starts empty, so the rule button does nothing until a pool or
     * check-in result supplies a non-empty remark.
     */
    public String morningRemark = "";
    /**
     * Last check-in response, read later by onCloseClicked2 to decide whether to offer the morning
     * card guide.
     */
    public CheckInV2Result checkInResult;

    /**
     * Created lazily by getDvtActivityDelegate, so lifecycle callbacks can use it whichever of
     * them runs first.
     */
    public DvtActivityDelegate dvtDelegate;

    @Override
    public void onPreCreate() {
        // createPresenter reads this component, so it can only return the presenter once this has
        // been built and injected.
        component = DaggerShopComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarColor(8);
        setStatusBarDark(true);
    }

    @Override
    public void onStartupReady() {
        // The layout is set before initGoodsList, which looks up the toolbar and the recycler and
        // inflates the header into it. If any setup step throws, a toast is shown and
        // showStateContent is skipped.
        setContentView(R.layout.shop_activity);
        try {
            initGoodsList();
            showStateContent();
        } catch (Exception e) {
            showToast(getResources().getString(R.string.data_process_fail));
        }
    }

    /**
     * Returns true only the first time for the stored preference, because the flag is written to 1
     * in the same call; a caller that gets true and then shows nothing never gets true again.
     */
    public final boolean shouldShowMorningCardGuide() {
        boolean should = false;
        if (getCommonPreference().getInt("everShowMorningCardGuideDialog", 0) == 0) {
            should = true;
            getCommonPreference().putInt("everShowMorningCardGuideDialog", 1);
        }
        return should;
    }

    public final void setupBanner() {
        List<AdBean> pageAdList = GlobalAdUtil.getPageAdList("mall_index_banner");
        // A null or empty ad list hides the whole banner container.
        if (pageAdList != null && pageAdList.size() > 0) {
            bannerContainer.setVisibility(View.VISIBLE);
            // The resize is posted so that it runs after layout; before that, getMeasuredWidth
            // would be 0 and the banner would get zero height.
            bannerLayout.post(new Runnable() {
                @Override
                public void run() {
                    // keep the banner at a fixed width-to-height ratio
                    FrameLayout.LayoutParams layoutParams =
                            (FrameLayout.LayoutParams) bannerLayout.getLayoutParams();
                    layoutParams.width = bannerLayout.getMeasuredWidth();
                    // The cast truncates: a 1080 px width gives 1080 / 2.9069767 ≈ 371.5, so the
                    // height becomes 371 px.
                    layoutParams.height = (int) (layoutParams.width / 2.9069767f);
                    bannerLayout.setLayoutParams(layoutParams);
                }
            });
            bannerLayout.setBannerBeanList(this, pageAdList);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    public final void setupToolbar() {
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * Inflates the header with the recycler as its layout parent but leaves it unattached, then
     * stores each header view in a field and wires the rule, check-in and reminder clicks. The
     * header is finally handed to goodsAdapter, so goodsAdapter and typeface must already be set,
     * which initGoodsList ensures.
     */
    public final void setupGoodsHeader() {
        View headerView = LayoutInflater.from(this).inflate(R.layout.shop_goods_list_header, mGoodsRecyclerView, false);
        bannerLayout = (ShopEntryBannerLayout) headerView.findViewById(R.id.shop_entrance_layout);
        bannerContainer = (FrameLayout) headerView.findViewById(R.id.shop_entrance_layout_container);
        assetsText = (TextView) headerView.findViewById(R.id.asset_text);
        actionText = (TextView) headerView.findViewById(R.id.button);
        signInDaysList = (RecyclerView) headerView.findViewById(R.id.recyclerView);
        signInDaysText = (TextView) headerView.findViewById(R.id.sign_in_days);
        remainingDaysText = (TextView) headerView.findViewById(R.id.remaining_days);
        remindSwitch = (ImageView) headerView.findViewById(R.id.iv_sign_in_remind);
        morningAssetsText = (TextView) headerView.findViewById(R.id.morning_asset_text);
        morningAwardLayout = (RelativeLayout) headerView.findViewById(R.id.morning_layout);
        timeRangeText = (TextView) headerView.findViewById(R.id.time_range_text);
        ruleButton = (TextView) headerView.findViewById(R.id.rule_button);
        countDownText = (StrategyCountDownWithoutRemoveTextView) headerView.findViewById(R.id.countdown_text);
        ImageView icon = (ImageView) headerView.findViewById(R.id.icon);
        resultLayout = (LinearLayout) headerView.findViewById(R.id.result_layout);
        successCountText = (TextView) headerView.findViewById(R.id.success_count_text);
        statusText = (TextView) headerView.findViewById(R.id.status_text);
        failCountText = (TextView) headerView.findViewById(R.id.fail_count_text);

        if (typeface != null) {
            morningAssetsText.setTypeface(typeface);
            assetsText.setTypeface(typeface);
            successCountText.setTypeface(typeface);
            failCountText.setTypeface(typeface);
        }

        // The seven-column grid and the GridSpaceItemDecoration use the same count of 7 and a 3dp
        // gap; the day states themselves arrive later through showCheckInStatus.
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.dimen_3dp);
        signInDaysList.addItemDecoration(new GridSpaceItemDecoration(7, dimensionPixelSize));
        signInDaysList.setLayoutManager(new GridLayoutManager(this, 7));
        signInDayAdapter = new SignInDayStateAdapter();
        signInDaysList.setAdapter(signInDayAdapter);
        ruleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMorningCardRule();
            }
        });
        actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first status load arrives, a click does nothing. Once the day's
                // check-in is finished, a click opens a main tab instead of checking in again.
                if (checkInStatus != null) {
                    if (checkInStatus.isFinish()) {
                        NavigatorUtil.openMainTab2(ShopActivity.this);
                    } else {
                        getPresenter().checkInWithAwards();
                    }
                }
            }
        });
        remindSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning the reminder off goes through a confirmation dialog, while turning it on
                // calls checkIn(1) directly.
                if (subscribeStatus == 1) {
                    showCloseRemindDialog();
                } else {
                    getPresenter().checkIn(1);
                }
            }
        });

        setupBanner();
        goodsAdapter.addHeaderView(headerView);
    }

    public final void setupStateView() {
        // The retry action shows the content again and reloads with refresh set, which repeats the
        // full status, pool and yesterday chain.
        stateView = StateView.create(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {
                showStateContent();
                getPresenter().loadCheckInStatus(true);

            }
        });
    }

    /**
     * The icon always follows subscribeStatus. The toast appears only when the caller asks for it,
     * so status loads redraw the icon silently, while the local flip in showEmptyResult announces
     * the new state.
     */
    public final void updateSubscribeIcon(boolean shouldShowToast) {
        if (subscribeStatus == 1) {
            remindSwitch.setImageResource(R.mipmap.icon_switch_qiandao_on);
        } else {
            remindSwitch.setImageResource(R.mipmap.icon_switch_qiandao_off);
        }
        if (!shouldShowToast) {
            return;
        }
        if (subscribeStatus == 1) {
            showLongToastRes(R.string.sign_in_remind_opened);
        } else {
            showLongToastRes(R.string.sign_in_remind_closed);
        }
    }

    /**
     * Order matters here. The state view is created first, and the font is loaded before the
     * header so that its number texts can use it; a null font leaves them with their default
     * typeface. The adapter is created before setupGoodsHeader adds the header to it.
     */
    public final void initGoodsList() {
        setupStateView();
        typeface = CommonUtil.loadDinAlternateFont(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mGoodsRecyclerView.setLayoutManager(gridLayoutManager);
        goodsAdapter = new ShopGoodsAdapter(this, 1);
        mGoodsRecyclerView.setAdapter(goodsAdapter);
        setupToolbar();
        setupGoodsHeader();
    }

    /**
     * Only the cancel button changes anything: it sends checkIn(0) to turn the reminder off. The
     * ok button just closes the dialog and leaves the reminder on.
     */
    public final void showCloseRemindDialog() {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(this);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText("提示");
        dialogBuilder.setMessageRes(R.string.sign_in_close_remind);
        dialogBuilder.setCancelVisibility(View.VISIBLE);
        dialogBuilder.setOkVisibility(View.VISIBLE);
        dialogBuilder.setOkText("继续赚币");
        dialogBuilder.setCancelText("确认关闭");
        dialogBuilder.setCancelTextColor(getResources().getColor(R.color.color_g1));
        dialogBuilder.setOkTextColor(getResources().getColor(R.color.color_c1));

        dialogBuilder.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().checkIn(0);
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }

    /**
     * Does nothing until a pool result has been stored by showAwardPoolInfo.
     */
    public final void showMorningCardGuide() {
        if (morningAwardInfo != null) {
            MorningCardGuideDialog.newInstance(this,
                    morningAwardInfo.getNeedAssets(),
                    morningAwardInfo.getClockinTimeRange()).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onEarnCoinClicked() {
        NavigatorUtil.openMainTab2(ShopActivity.this);
    }

    /**
     * No dialog appears while morningRemark is empty.
     */
    public final void showMorningCardRule() {
        if (LocalTextUtil.isNotEmpty(morningRemark)) {
            MorningCardRuleDialog dialog = new MorningCardRuleDialog(this, morningRemark);
            dialog.show();
        }
    }

    @Override
    public void onCloseClicked2() {
        // The first-time check runs before the result check, so the one-time flag is used up even
        // when the result has no morning award with status 1 and no guide is shown.
        if (!shouldShowMorningCardGuide()) {
            return;
        }
        if (checkInResult != null &&
                checkInResult.getMorningAward() != null &&
                checkInResult.getMorningAward().getStatus() == 1) {
            MorningCardGuideDialog.newInstance(this,
                    checkInResult.getMorningAward().getNeedAssets(),
                    checkInResult.getMorningAward().getClockinTimeRange()).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onJoinClick() {
        getPresenter().signMorningAward();
    }


    /**
     * Redraws the award panel for a pool status. Status 1 hides the counts and opens the guide on
     * tap. Status 2 counts down to the start time and switches itself to 3 when done. Status 3
     * makes the text call tradeMorningAward. Statuses 0 and 4 show the counts with dimmed,
     * unclickable text tied to the end time. Any other value leaves the views unchanged, and a
     * missing pool result returns at once.
     */
    public final void updateMorningAwardState(int status) {
        if (morningAwardInfo == null) {
            return;
        }
        try {
            if (status == 0) {
                resultLayout.setVisibility(View.VISIBLE);
                successCountText.setText(IYourSuvUtil.formatGroupedNumber(morningAwardInfo.getTotalSuccessUserNum()));
                statusText.setText("失败");
                failCountText.setText(IYourSuvUtil.formatGroupedNumber(morningAwardInfo.getTotalFailUserNum()));
                countDownText.stopCountDown();
                countDownText.setText(TimeUtil.getHourMinute(morningAwardInfo.getEndTime()) + "后可参与下一场押注");
                countDownText.setAlpha(0.6f);
                countDownText.setOnClickListener(null);
            } else if (status == 1) {
                resultLayout.setVisibility(View.GONE);
                countDownText.stopCountDown();
                countDownText.setCountDownEventListener(null);
                countDownText.setText("参与瓜分奖励金");
                countDownText.setAlpha(1f);
                countDownText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showMorningCardGuide();
                    }
                });
            } else if (status == 2) {
                resultLayout.setVisibility(View.VISIBLE);
                successCountText.setText(IYourSuvUtil.formatGroupedNumber(morningAwardInfo.getTotalSuccessUserNum()));
                statusText.setText("失败");
                failCountText.setText(IYourSuvUtil.formatGroupedNumber(morningAwardInfo.getTotalFailUserNum()));
                // The strategy formats each tick through TimeUtil.getTimeGapText and supplies the
                // finish text; the listener's onFinish moves the panel to state 3 locally, without
                // waiting for a reload.
                countDownText.setCountDownStrategy(new StrategyCountDownWithoutRemoveTextView.CountDownStrategy() {
                    @Override
                    public String getTickText(String tick) {
                        return "打卡倒计时" + TimeUtil.getTimeGapText(tick);
                    }

                    @Override
                    public String getFinishText(String finish) {
                        return "刷新页面打卡";
                    }
                });
                countDownText.setCountDownEventListener(new StrategyCountDownWithoutRemoveTextView.CountDownEventListener() {

                    @Override
                    public void onTick(String tick) {
                    }

                    @Override
                    public void onFinish(String finish) {
                        updateMorningAwardState(3);
                    }
                });
                // The countdown targets the pool's start time, which is the moment the panel turns
                // into state 3.
                countDownText.setTimes(morningAwardInfo.getStartTime());
                countDownText.setAlpha(0.6f);
                countDownText.setOnClickListener(null);
            } else if (status == 3) {
                resultLayout.setVisibility(View.VISIBLE);
                successCountText.setText(IYourSuvUtil.formatGroupedNumber(morningAwardInfo.getTotalSuccessUserNum()));
                statusText.setText("暂未打卡");
                failCountText.setText(IYourSuvUtil.formatGroupedNumber(morningAwardInfo.getTotalFailUserNum()));
                countDownText.stopCountDown();
                countDownText.setCountDownEventListener(null);
                countDownText.setText("起床打卡");
                countDownText.setAlpha(1f);
                countDownText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getPresenter().tradeMorningAward();
                    }
                });
            } else if (status == 4) {
                resultLayout.setVisibility(View.VISIBLE);
                successCountText.setText(IYourSuvUtil.formatGroupedNumber(morningAwardInfo.getTotalSuccessUserNum()));
                statusText.setText("失败");
                failCountText.setText(IYourSuvUtil.formatGroupedNumber(morningAwardInfo.getTotalFailUserNum()));
                countDownText.stopCountDown();
                countDownText.setCountDownEventListener(null);
                countDownText.setText("打卡成功，" + TimeUtil.getHourMinute(morningAwardInfo.getEndTime()) + "开奖");
                countDownText.setAlpha(0.6f);
                countDownText.setOnClickListener(null);
            }
        } catch (Exception e) {
            showToast(getResources().getString(R.string.data_process_fail));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // countDownText is assigned in setupGoodsHeader together with bannerLayout, so the banner
        // check also guards the countdown stop.
        if (bannerLayout != null) {
            bannerLayout.stopBannerSwitch();
            countDownText.stopCountDown();
        }
    }

    @Override
    public void onFollowBtnClick() {
        getWXShareManager().launchMiniProgram("gh_your_app_id",
                ShareUtil.getStoreIndexPath());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading with refresh on every resume updates assets and states after the user returns
        // from screens this activity opened, such as the main tab.
        getPresenter().loadCheckInStatus(true);
        getDvtActivityDelegate().onResume();
    }

    @OnClick(R.id.title_back)
    public void onTitleBackClicked() {
        finish();
    }

    @NonNull
    @Override
    public ShopPresenter createPresenter() {
        return component.getShopPresenter();
    }

    @Override
    public void showTradeEmpty(EmptyResult emptyResult) {
        // An empty trade response triggers a status reload without refresh, which rebuilds the
        // pool panel through the usual chain.
        getPresenter().loadCheckInStatus(false);
    }

    @Override
    public void showCheckInStatus(GetCheckInStatusResult checkInStatus, boolean isRefresh) {
        try {
            // The pool load is requested before anything else, so it is still issued if the rest
            // of this method throws and only the toast is shown.
            getPresenter().loadMorningAwardPool(isRefresh);
            this.checkInStatus = checkInStatus;
            if (this.checkInStatus.isFinish()) {
                actionText.setText("获取有车币");
            } else {
                actionText.setText("签到领币");
            }
            assetsText.setText(IYourSuvUtil.formatGroupedNumber(checkInStatus.getAssets()));
            subscribeStatus = checkInStatus.getSubscribeStatus();
            updateSubscribeIcon(false);
            int signTimes = checkInStatus.getTimes();
            signInDayAdapter.setDayStates(checkInStatus.getStatus());

            String days = String.valueOf(signTimes);
            String title = "你已连续签到" + days + "天";
            SpannableString daysString = new SpannableString(title);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_ffcdad));
            // Colours the count after the six-character prefix: for 12 days the span covers
            // indices 6 to 8, so it covers just the two digits.
            daysString.setSpan(colorSpan, 6, ("你已连续签到" + days).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            signInDaysText.setText(daysString);
            // The remaining-days line appears only when a positive asset reward is pending; zero
            // or a negative value hides it.
            if (checkInStatus.getAchieveAssets() > 0) {
                remainingDaysText.setVisibility(View.VISIBLE);
                String remainingDays = String.valueOf(checkInStatus.getDays());
                String assetsStr = String.valueOf(checkInStatus.getAchieveAssets());
                String remainingTitle = "还差" + remainingDays + "天即可领取" + assetsStr + "币";
                SpannableString remainingDaysString = new SpannableString(remainingTitle);
                ForegroundColorSpan remainingDaysSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_ffcdad));
                // For 3 days and 50 coins, this span covers indices 2 to 3. The next span starts
                // after the eight-character prefix "还差3天即可领取" and covers indices 8 to 10.
                remainingDaysString.setSpan(remainingDaysSpan, 2, ("还差" + remainingDays).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan assetsSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_ffcdad));
                remainingDaysString.setSpan(assetsSpan, ("还差" + remainingDays + "天即可领取").length(), ("还差" + remainingDays + "天即可领取" + assetsStr).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                remainingDaysText.setText(remainingDaysString);
            } else {
                remainingDaysText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            showToast(getResources().getString(R.string.data_process_fail));
        }
    }

    @Override
    public void showCheckInResult(@NonNull CheckInV2Result result) {
        checkInResult = result;
        // Posted on the default EventBus so that other subscribers learn of the check-in.
        EventBus.getDefault().post(new ObroNoEvent.SignSuccessEvent());
        // The remark is copied only when the response carries a morning award; otherwise the
        // earlier remark stays.
        if (checkInResult.getMorningAward() != null) {
            morningRemark = checkInResult.getMorningAward().getRemark();
        }
        SignInSuccessDialog signInSuccessDialog = new SignInSuccessDialog(this, this, result);
        signInSuccessDialog.onMessage(ShopActivity.class.getName());
        signInSuccessDialog.show();

        // Reloads without refresh so the panel shows the new streak and assets behind the success
        // dialog.
        getPresenter().loadCheckInStatus(false);
    }

    @Override
    public void showEmptyResult(EmptyResult result) {
        // Toggles instead of reading a value from the response: 1 becomes 0 and anything else
        // becomes 1. The icon therefore relies on the local value staying in step with the server.
        subscribeStatus = subscribeStatus == 1 ? 0 : 1;
        updateSubscribeIcon(true);
    }

    @Override
    public void showAwardPoolInfo(MorningAwardPoolInfoResult morningAwardPoolInfoResult, boolean isRefresh) {
        // Yesterday's result is requested before the null check, so it still loads when there is
        // no pool and the award panel is hidden.
        getPresenter().loadYesterdaySign();
        if (morningAwardPoolInfoResult == null) {
            morningAwardLayout.setVisibility(View.GONE);
            return;
        } else {
            morningAwardLayout.setVisibility(View.VISIBLE);
        }
        morningAwardInfo = morningAwardPoolInfoResult;
        this.morningRemark = morningAwardPoolInfoResult.getRemark();
        morningAssetsText.setText(IYourSuvUtil.formatGroupedNumber(morningAwardPoolInfoResult.getTotalAssets()));
        timeRangeText.setText(morningAwardPoolInfoResult.getTimeRange());
        updateMorningAwardState(morningAwardPoolInfoResult.getStatus());
    }

    @Override
    public void showAwardTradeResult(MorningAwardTradeResult result) {
        showLongToast("报名成功~~");
        getPresenter().loadCheckInStatus(false);
        // The follow-tips dialog appears only when the response reports subscribe status 0; a null
        // result skips it.
        if (result != null && result.getSubscribeStatus() == 0) {
            MorningAwardFollowTipsDialog.newInstance(this, this).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void showYesterdaySign(MorningAwardYesterdaySign sign) {
        if (sign == null) {
            return;
        }
        // Only statuses 1 and 2 with a non-empty message show the one-button notice; every other
        // case stays silent.
        if (sign.getStatus() == 1 || sign.getStatus() == 2) {
            if (LocalTextUtil.isNotEmpty(sign.getMessage())) {
                final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(this);
                dialogBuilder.hideOptionalPanels();
                dialogBuilder.setTitleText("提示");
                dialogBuilder.setMessageText(sign.getMessage());
                dialogBuilder.setCancelVisibility(View.VISIBLE);
                dialogBuilder.setOkVisibility(View.GONE);
                dialogBuilder.setCancelText("我知道啦");
                dialogBuilder.setCancelTextColor(getResources().getColor(R.color.color_c1));

                dialogBuilder.setCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                });
                dialogBuilder.show();
            }
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazy creation lets onCreate, onResume and onPause share one delegate, whichever of them
        // calls first.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate receives the saved state before the base class's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }


    /**
     * Currency filter the goods list requests send; null leaves the choice to the server.
     */
    public static Integer buyCurrency;
}
