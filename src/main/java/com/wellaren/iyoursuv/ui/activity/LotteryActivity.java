/*
 * Runs a lottery draw page. Each resume asks the presenter for the draw's index data, and
 * renderBonusIndex fills a header (inflated into the recommendation list), the message marquee,
 * the action button and the countdown, then starts follow-up loads for the show-image size and the
 * recommendation list. The presenter answers through the LotteryView callbacks. Paying starts with
 * addPayRecord: free draws go straight to the result page, and paid ones send a WeChat pay request
 * whose outcome comes back as a main-thread event. bonusIndex is null until the first load,
 * bonusId starts from the intent and is replaced by the loaded id, and initContent must create
 * recommendAdapter before initHeaderView adds the header to it.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerLotteryComponent;
import com.wellaren.iyoursuv.dagger.LotteryComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.WXPayManager;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.network.result.AddPayRecordResult;
import com.wellaren.iyoursuv.network.result.BonusIndexResult;
import com.wellaren.iyoursuv.network.result.LotteryRecommendListResult;
import com.wellaren.iyoursuv.network.result.QiniuImageInfo;
import com.wellaren.iyoursuv.presenter.LotteryPresenter;
import com.wellaren.iyoursuv.ui.adapter.LotteryLuckyGridAdapter;
import com.wellaren.iyoursuv.ui.adapter.LotteryMsgVFAdapter;
import com.wellaren.iyoursuv.ui.adapter.LotteryRecommendAdapter;
import com.wellaren.iyoursuv.ui.customview.viewflipper.MarqueeViewFlipper;
import com.wellaren.iyoursuv.ui.dialog.LotteryRuleDetailDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.LotteryView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 一元抽奖
 */
@Deprecated
public class LotteryActivity extends ObroNoNoStateActivity<LotteryView, LotteryPresenter> implements LotteryView, IDvtActivity {

    /**
     * Views from the activity layout, bound by id through ButterKnife annotations; the click
     * methods below are bound the same way.
     */
    @BindView(R.id.title_back_icon)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.title_right_image)
    public ImageView mRightImageIcon;
    @BindView(R.id.msg_marquee)
    public MarqueeViewFlipper mMsgMarquee;
    @BindView(R.id.my_record_btn)
    public ImageView mMyRecordBtn;
    @BindView(R.id.perform_lottery_btn)
    public TextView mPerformLotteryBtn;
    @BindView(R.id.perform_lottery_btn_icon)
    public ImageView mPerformLotteryBtnIcon;
    @BindView(R.id.recommend_recycler)
    public RecyclerView mRecommendRecycler;
    @BindView(R.id.bottom_btn_layout)
    public LinearLayout mBottomBtnLayout;
    /**
     * header view
     */
    public ImageView bannerImage;
    /**
     * Header views looked up by initHeaderView from the inflated header layout; they stay null
     * until initContent has run.
     */
    public LinearLayout bannerContainer;
    public LinearLayout recommendLayout;
    public LinearLayout openedLayout;
    public ImageView firstAvatar;
    public ImageView secondAvatar;
    public ImageView thirdAvatar;
    public TextView remainText;
    public ImageView progressBar;
    public TextView priceText;
    public TextView joinCountText;
    public FrameLayout countdownLayout;
    public TextView dayText;
    public TextView hourText;
    public TextView minuteText;
    public TextView secondText;
    public TextView rulesText;
    public ImageView showImage;
    public LinearLayout showImageLayout;
    public TextView rulesBtn;
    public TextView detailBtn;
    public LinearLayout rewardUsersLayout;
    public RecyclerView luckyGrid;
    public LinearLayout progressLayout;

    /**
     * Created in initContent before initHeaderView runs, because initHeaderView adds the header to
     * this adapter.
     */
    public LotteryRecommendAdapter recommendAdapter;
    public LotteryMsgVFAdapter msgAdapter;
    /**
     * Null until the first renderBonusIndex; updateButtonState, the pay event handler and the
     * header click handlers dereference it.
     */
    public BonusIndexResult bonusIndex;
    /**
     * Built in injectDependencies; createPresenter reads it, so injection has to happen before the
     * presenter is created.
     */
    public LotteryComponent lotteryComponent;
    public LotteryLuckyGridAdapter luckyGridAdapter;
    /**
     * Created lazily by getDvtActivityDelegate, because onCreate needs it before the base class
     * onCreate runs.
     */
    public DvtActivityDelegate dvtDelegate;

    /**
     * Read from the "bonus_id" extra, which gives 0 when the extra is missing, then overwritten
     * with the current bonus id from each loaded index, so later loads and shares use the id the
     * server returned.
     */
    public int bonusId;

    /**
     * Subtracts now from the parsed end time; only a positive remainder shows the countdown and
     * starts the presenter's timer, whose ticks come back through renderLotteryIds. For example,
     * an end time 90 seconds ahead passes 90000 ms.
     */
    public final void updateCountdown(@NonNull String countdownStr) {
        long milliSecond = TimeUtil.parseToMillis(countdownStr) - System.currentTimeMillis();
        if(milliSecond > 0) {
            countdownLayout.setVisibility(View.VISIBLE);
            getPresenter().startCountdown(Math.abs(milliSecond));
        } else {
            countdownLayout.setVisibility(View.GONE);
        }
    }

    /***************************************************************************
     ***************************************************************************
     ************************************** 注入 *****************************
     **************************************************************************/

    @Override
    public void injectDependencies() {
        // Combines the application and activity modules into the lottery component, then injects
        // this activity's dependencies from it.
        DaggerLotteryComponent.Builder builder = DaggerLotteryComponent.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.activityModule(getActivityModule());
        lotteryComponent = builder.build();
        lotteryComponent.inject(this);
    }

    @OnClick(R.id.title_back_icon)
    public void goBack() {
        finish();
    }

    @Override
    public void onStartupReady() {
        // The layout has to be set before initContent touches the bound views; the first data load
        // happens later, in onResume.
        setContentView(R.layout.lottery_activity);
        bonusId = getIntent().getIntExtra("bonus_id", 0);
        initContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initContent, so no pay events reach this activity after
        // it is destroyed.
        EventBusUtil.unregisterSafely(this);
    }

    /** 订阅支付结果 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.WXPayEvent event) {
        // Code 0 opens the result page in mode 2, the paid path; renderPayRecord uses mode 1 for
        // free draws. Code 2 reports a user cancel, and code 1 and any other code both show the
        // payment-failed toast.
        if(event.getResultCode() == 0) {
            Toast.makeText(getApplicationContext(), "支付成功~！", Toast.LENGTH_SHORT).show();
            NavigatorUtil.goLotteryResult(this, bonusIndex.getCurBonusInfo().getId(), 2);
        } else if(event.getResultCode() == 1) {
            showLotteryError("支付失败");
        } else if(event.getResultCode() == 2) {
            showLotteryError("用户取消支付");
        } else {
            showLotteryError("支付失败");
        }
    }

    @OnClick(R.id.my_record_btn)
    public void onMyRecordClick() {
        NavigatorUtil.goLotteryRecord(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the pay, result or record pages shows the
        // fresh status; the first resume also makes the first load.
        reloadData();
        getDvtActivityDelegate().onResume();
    }

    @OnClick(R.id.title_right_image)
    public void onShareBtnClick() {
        // A new share manager is created per click, and the page is built by buildShareBean and
        // tagged with the "lottery" share type.
        WXShareManager shareManager = new WXShareManager(this);
        WebPageShareBean shareBean = buildShareBean();
        shareBean.setShareType("lottery");
        shareManager.shareWebPage(0, shareBean);
    }

    public final WebPageShareBean buildShareBean() {
        // The thumbnail is decoded from an app resource on every share.
        Bitmap shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.bg_unitary_refund);
        WebPageShareBean bmpShareBean = new WebPageShareBean();
        bmpShareBean.setShareUrl(ShareUtil.getLotteryShareUrl());
        // The mini program path carries the current bonusId, which after a load is the id from the
        // server.
        bmpShareBean.setMiniProgramPath(ShareUtil.getLotteryMiniProgramPath(String.valueOf(bonusId)));
        // Status 2 means the user has won, which selects the boast title; every other status gets
        // the generic title, which is also used before bonusIndex has loaded.
        if (bonusIndex != null && bonusIndex.getStatus() == 2) {
            bmpShareBean.setShareTitle("还就让我中了，你也来试试？不中还退全款");
        } else {
            bmpShareBean.setShareTitle("这个抽奖活动挺有意思的，不中还退全款。");
        }
        // The brief text is the same whatever the status.
        bmpShareBean.setShareBrief("东半球最牛的汽车新媒体，最活跃的微信汽车社区。");
        bmpShareBean.setThumbBmp(shareBitmap);
        return bmpShareBean;
    }

    /**
     * The presenter's answer arrives in renderBonusIndex.
     */
    public final void loadBonusInfo() {
        getPresenter().loadBonusIndex(bonusId);
    }

    /**
     * Maps the index status to the button. 0 can draw and shows the price; 1 has drawn and invites
     * friends; 2 has won and shares; 4 asks for winning proof; 3 has ended, with no text and no
     * listener. Any other value leaves the button as the last render set it.
     */
    public final void updateButtonState(int status) {
        switch (status) {
            case 0:
                // The amount is in cents and divided by 100 for display: 150 becomes 1.5 and shows
                // "￥1.5" before the rest of the text, while 0 switches to the free-draw text.
                float price = bonusIndex.getCurBonusInfo().getNeedPayAmount() / 100.0f;
                if (price == 0) {
                    mPerformLotteryBtn.setText("免费抽奖");
                } else {
                    mPerformLotteryBtn.setText("￥" + String.valueOf(price) + " 抽奖 不中退全款");
                }
                mPerformLotteryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        performLottery();
                    }
                });
                GlideUtil.getInstance().loadResourceImage(this, R.mipmap.btn_unitray_pay, mPerformLotteryBtnIcon);
                break;
            case 1:
                mPerformLotteryBtn.setText("您已抽奖 邀请好友");
                mPerformLotteryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onShareBtnClick();
                    }
                });
                mPerformLotteryBtnIcon.setImageResource(R.mipmap.btn_unitray_paid);
                break;
            case 2:
                mPerformLotteryBtn.setText("您已中过奖 分享喜悦吧");
                mPerformLotteryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onShareBtnClick();
                    }
                });
                mPerformLotteryBtnIcon.setImageResource(R.mipmap.btn_unitray_paid);
                break;
            case 4:
                mPerformLotteryBtn.setText("请填写中奖凭证");
                mPerformLotteryBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Result mode 1 is used when nothing had to be paid and 2 otherwise, the
                        // same split as renderPayRecord and the pay event.
                        NavigatorUtil.goLotteryResult(LotteryActivity.this, bonusId,
                                bonusIndex.getCurBonusInfo().getNeedPayAmount() == 0 ? 1 : 2);
                    }
                });
                GlideUtil.getInstance().loadResourceImage(this, R.mipmap.btn_unitray_pay, mPerformLotteryBtnIcon);
                break;
            case 3:
                // Clearing the listener makes the ended button do nothing on tap.
                mPerformLotteryBtn.setText("");
                mPerformLotteryBtn.setOnClickListener(null);
                mPerformLotteryBtnIcon.setImageResource(R.mipmap.btn_unitray_pay_end);
                break;
        }
    }

    public final void reloadData() {
        loadBonusInfo();
    }

    public final void initHeaderView() {
        // Inflated against the recycler so the header gets suitable layout params, but not
        // attached, because the adapter adds it as a header item.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_lottery, mRecommendRecycler, false);
        bannerImage = (ImageView) headerView.findViewById(R.id.banner_image);
        bannerContainer = (LinearLayout) headerView.findViewById(R.id.banner_container);
        recommendLayout = (LinearLayout) headerView.findViewById(R.id.recommend_layout);
        openedLayout = (LinearLayout) headerView.findViewById(R.id.opened_layout);
        firstAvatar = (ImageView) headerView.findViewById(R.id.first_avatar);
        secondAvatar = (ImageView) headerView.findViewById(R.id.second_avatar);
        thirdAvatar = (ImageView) headerView.findViewById(R.id.third_avatar);
        remainText = (TextView) headerView.findViewById(R.id.remain_text);
        progressBar = (ImageView) headerView.findViewById(R.id.progress_bar);
        priceText = (TextView) headerView.findViewById(R.id.price_text);
        joinCountText = (TextView) headerView.findViewById(R.id.join_count_text);
        countdownLayout = (FrameLayout) headerView.findViewById(R.id.countdown_layout);
        dayText = (TextView) headerView.findViewById(R.id.day_text);
        hourText = (TextView) headerView.findViewById(R.id.hour_text);
        minuteText = (TextView) headerView.findViewById(R.id.minute_text);
        secondText = (TextView) headerView.findViewById(R.id.second_text);
        rulesText = (TextView) headerView.findViewById(R.id.rules_text);
        showImage = headerView.findViewById(R.id.show_image);
        showImageLayout = headerView.findViewById(R.id.show_image_layout);
        progressLayout = headerView.findViewById(R.id.progress_layout);
        rulesBtn = (TextView) headerView.findViewById(R.id.rules_btn);
        detailBtn = (TextView) headerView.findViewById(R.id.detail_btn);
        rewardUsersLayout = (LinearLayout) headerView.findViewById(R.id.reward_users_layout);
        luckyGrid = (RecyclerView) headerView.findViewById(R.id.lucky_grid);

        /**
         * init views
         */
        Typeface numTypeface = CommonUtil.loadGoboldFont(this);
        // loadGoboldFont can return null, and then the price and button keep their default
        // typeface.
        if (numTypeface != null) {
            priceText.setTypeface(numTypeface);
            mPerformLotteryBtn.setTypeface(numTypeface);
        }

        // The banner height is screen width × 155 / 375 in integer math: a 1080 px screen gives
        // 167400 / 375 = 446 px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bannerContainer.getLayoutParams();
        int screenWidth = ScreenUtil.getScreenWidth(this);
        int screenHeight = screenWidth * 155 / 375;
        params.weight = screenWidth;
        params.height = screenHeight;
        bannerContainer.setLayoutParams(params);

        // Five columns; renderBonusIndex passes at most ten winners, so the grid shows at most two
        // rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        luckyGrid.setLayoutManager(gridLayoutManager);
        luckyGridAdapter = new LotteryLuckyGridAdapter(this, 1);
        luckyGrid.setAdapter(luckyGridAdapter);

        // The header becomes the first item of the recommendation list, so the whole page scrolls
        // as one list.
        recommendAdapter.addHeaderView(headerView);
    }

    public final void initContent() {
        // Registered here so WeChat pay results reach onEventMainThread; unregistered in
        // onDestroy.
        EventBusUtil.registerSafely(this);

        mTitleName.setText("一元抽奖");
        mRightImageIcon.setImageResource(R.mipmap.btn_top_share);
        GlideUtil.getInstance().loadResourceImage(this, R.mipmap.btn_unitray_record, mMyRecordBtn);

        // Recommendations show in two columns, and the adapter is given the screen width to size
        // its items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecommendRecycler.setLayoutManager(gridLayoutManager);
        recommendAdapter = new LotteryRecommendAdapter(this, ScreenUtil.getScreenWidth(this));
        mRecommendRecycler.setAdapter(recommendAdapter);

        msgAdapter = new LotteryMsgVFAdapter(this);
        // The marquee adapter loads its images through this activity's Glide requests.
        msgAdapter.setGlideRequests(getGlideRequests());
        mMsgMarquee.setAdapter(msgAdapter);

        // Must come after recommendAdapter is created above.
        initHeaderView();
    }

    public final void performLottery() {
        // Asks the server to create a pay record; the result arrives in renderPayRecord.
        getPresenter().addPayRecord(bonusId);
    }

    /**
     * Only the bonus id is stored in the intent, under the key that onStartupReady reads.
     */
    public static Intent createIntent(Context context, int bonusId, String processNodeId) {
        Intent intent = new Intent(context, LotteryActivity.class);
        intent.putExtra("bonus_id", bonusId);
        return intent;
    }

    @NonNull
    @Override
    public LotteryPresenter createPresenter() {
        // Depends on injectDependencies having already built lotteryComponent.
        return lotteryComponent.getPresenter();
    }

    @Override
    public void renderImageInfo(QiniuImageInfo imageInfo, String imageUrl) {
        // The available width is the screen width minus the start and end gaps. It is stored in
        // the weight field and then scaled by the image's height-to-width ratio to get the height:
        // with 1000 px available and a 750×500 image, the height becomes 666.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) showImage.getLayoutParams();
        layoutParams.weight = ScreenUtil.getScreenWidth(this) - getResources().getDimension(R.dimen.gap_start_end) * 2;
        layoutParams.height = (int) (layoutParams.weight * imageInfo.getHeight() / imageInfo.getWidth());
        showImage.setLayoutParams(layoutParams);
        GlideUtil.getInstance().loadImage(this, imageUrl, showImage);
    }

    @Override
    public void renderBonusIndex(BonusIndexResult bonusIndexResult) {
        // Stored first because the button, click handlers and pay event all read bonusIndex later.
        bonusIndex = bonusIndexResult;
        bonusId = bonusIndex.getCurBonusInfo().getId();

        // Any exception while rendering shows the data-error toast; whatever was updated before
        // the exception stays on screen.
        try {
            GlideUtil.getInstance().loadImage(this, bonusIndex.getCurBonusInfo().getBannerUrl(),
                    bannerImage);
            // Without messages the marquee is hidden; otherwise its list is replaced and scrolling
            // starts.
            if (IYourSuvUtil.isListEmpty(bonusIndex.getMsgs())) {
                mMsgMarquee.setVisibility(View.GONE);
            } else {
                mMsgMarquee.setVisibility(View.VISIBLE);
                msgAdapter.updateList(bonusIndex.getMsgs());
                mMsgMarquee.start();
            }
            bonusIndex.getCurBonusInfo().getBonusAmount();
            // Cents converted to yuan, with the same free case as the button.
            float price = bonusIndex.getCurBonusInfo().getNeedPayAmount() / 100.0f;
            if (price == 0) {
                priceText.setText("免费");
            } else {
                priceText.setText(String.valueOf(price));
            }

            // An openNum of 0 shows the participant count with up to three avatars; otherwise it
            // shows the remaining slots and a progress bar.
            if (bonusIndex.getOpenNum() == 0) {
                recommendLayout.setVisibility(View.VISIBLE);
                openedLayout.setVisibility(View.GONE);
                // Only the number is colored, from index 1 (after the one-character prefix) to 1
                // plus its digit count: a count of 25 colors characters 1 and 2.
                SpannableString tmpSpan = new SpannableString("共" + bonusIndex.getJoinCount() + "人参与");
                tmpSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_c3)), 1,
                        String.valueOf(bonusIndex.getJoinCount()).length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                joinCountText.setText(tmpSpan);
                firstAvatar.setVisibility(View.GONE);
                secondAvatar.setVisibility(View.GONE);
                thirdAvatar.setVisibility(View.GONE);

                // All three avatars are hidden above, so with fewer than three messages the unused
                // ones stay hidden; each image URL gets the size parameter appended.
                if (bonusIndex.getMsgs() != null) {
                    for (int i = 0; i < bonusIndex.getMsgs().size(); ++i) {
                        if (i >= 3) {
                            break;
                        }
                        if (i == 0) {
                            firstAvatar.setVisibility(View.VISIBLE);
                            GlideUtil.getInstance().loadHeadIcon(getGlideRequests(),
                                    PicPathUtil.appendSizeParam(bonusIndex.getMsgs().get(i).getImage(), "-1x1_100x100"),
                                    firstAvatar);
                        } else if (i == 1) {
                            secondAvatar.setVisibility(View.VISIBLE);
                            GlideUtil.getInstance().loadHeadIcon(getGlideRequests(),
                                    PicPathUtil.appendSizeParam(bonusIndex.getMsgs().get(i).getImage(), "-1x1_100x100"),
                                    secondAvatar);
                        } else if (i == 2) {
                            thirdAvatar.setVisibility(View.VISIBLE);
                            GlideUtil.getInstance().loadHeadIcon(getGlideRequests(),
                                    PicPathUtil.appendSizeParam(bonusIndex.getMsgs().get(i).getImage(), "-1x1_100x100"),
                                    thirdAvatar);
                        }
                    }
                }
            } else {
                recommendLayout.setVisibility(View.GONE);
                openedLayout.setVisibility(View.VISIBLE);
                // The span starts at 2 because the prefix has two characters: with 7 slots left,
                // only index 2 is colored.
                SpannableString tmpSpan = new SpannableString("仅剩" + bonusIndex.getLastNum() + "个名额");
                tmpSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#FFCF74")), 2, String.valueOf(bonusIndex.getLastNum()).length() + 2,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                remainText.setText(tmpSpan);
                // The float cast avoids integer division; the bar is that fraction of 71 dp, so 30
                // joined out of 60 gives 35.5 dp.
                float percent = (float) bonusIndex.getJoinCount() / bonusIndex.getOpenNum();
                int width = ScreenUtil.dp2px(this, 71 * percent);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
                params.width = width;
                progressBar.setLayoutParams(params);
            }

            // The handler reads bonusIndex at click time, so it uses the latest loaded data, not
            // the data from when it was set.
            detailBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigatorUtil.goLotteryDetail(LotteryActivity.this, bonusIndex.getCurBonusInfo().getId());
                }
            });

            rulesText.setText(bonusIndex.getCurBonusInfo().getBonusRules());
            rulesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LotteryRuleDetailDialog.newInstance(
                            LotteryActivity.this,
                            bonusIndex.getCurBonusInfo().getBonusRules())
                            .show(getSupportFragmentManager(), "");
                }
            });

            // With no winners the section is hidden and the grid cleared; otherwise at most the
            // first ten winners are copied into a new list.
            if (IYourSuvUtil.isListEmpty(bonusIndex.getRewardUsers())) {
                rewardUsersLayout.setVisibility(View.GONE);
                luckyGridAdapter.replaceItems((List) null);
            } else {
                rewardUsersLayout.setVisibility(View.VISIBLE);
                List tmpList = new ArrayList<>();
                for (int i = 0; i < bonusIndex.getRewardUsers().size() && i < 10; ++i) {
                    tmpList.add(bonusIndex.getRewardUsers().get(i));
                }
                luckyGridAdapter.replaceItems(tmpList);
            }

            // The button and countdown are set only after bonusIndex holds the new data.
            updateButtonState(bonusIndex.getStatus());
            updateCountdown(bonusIndex.getCurBonusInfo().getEndtime());

            // When there is a show image, "?imageInfo" is appended to request its dimensions; the
            // presenter returns them with the original URL to renderImageInfo.
            if (LocalTextUtil.isEmpty(bonusIndex.getCurBonusInfo().getShowImageUrl())) {
                showImageLayout.setVisibility(View.GONE);
            } else {
                showImageLayout.setVisibility(View.VISIBLE);
                String requestUrl = bonusIndex.getCurBonusInfo().getShowImageUrl() + "?imageInfo";
                getPresenter().loadQiniuImageInfo(requestUrl, bonusIndex.getCurBonusInfo().getShowImageUrl());
            }

            // Loaded last, using the id just taken from the response.
            getPresenter().loadRecommendList(bonusId);
        } catch (Exception e) {
            e.printStackTrace();
            showLotteryError("数据处理错误");
        }
    }

    @Override
    public void renderRecommendList(LotteryRecommendListResult result) {
        // The progress layout shows only when there are recommendations, but the adapter is
        // updated either way, including with an empty list.
        if (IYourSuvUtil.isListEmpty(result.getList())) {
            progressLayout.setVisibility(View.GONE);
        } else {
            progressLayout.setVisibility(View.VISIBLE);
        }
        recommendAdapter.updateList(result.getList());
    }

    @Override
    public void renderPayRecord(AddPayRecordResult result) {
        // Free draws skip payment and open the result page in mode 1. Otherwise the server's order
        // fields are copied into a pay request, and when WeChat payment is not supported nothing
        // further happens.
        if (result.getIsFree() == 1) {
            NavigatorUtil.goLotteryResult(this, bonusId, 1);
        } else {
            WXPayManager payManager = new WXPayManager(this);
            if (payManager.isPaySupported()) {
                PayReq request = new PayReq();
                AddPayRecordResult.WxOrderBean wxOrder =  result.getWxOrder();
                request.appId = wxOrder.getAppid();
                request.partnerId = wxOrder.getPartnerid();
                request.prepayId= wxOrder.getPrepayid();
                request.packageValue = wxOrder.getPackageX();
                request.nonceStr= wxOrder.getNoncestr();
                // The timestamp goes through BigDecimal so the request gets plain digits even if
                // concatenation gives exponent notation: "1.5E3" becomes "1500".
                request.timeStamp = new BigDecimal("" + wxOrder.getTimestamp()).toPlainString();
                request.sign= wxOrder.getPaySign();
                // The payment outcome arrives later as a WXPayEvent in onEventMainThread.
                payManager.sendPayRequest(request);
            }
        }
    }

    /** Countdown values: days, hours, minutes, seconds. */
    @Override
    public void renderLotteryIds(Long[] ids) {
        // A null array is ignored, and all four values at zero hide the countdown. Days show only
        // when positive; hours, minutes and seconds are padded to two digits, so 5 becomes "05".
        if(ids == null) return;

        try {
            long day = ids[0];
            long hour = ids[1];
            long minute = ids[2];
            long second = ids[3];

            if(day == 0 && hour == 0 && minute == 0 && second == 0) {
                countdownLayout.setVisibility(View.GONE);
                return;
            }

            String dayStr = day <= 0 ? "" : String.valueOf(day) + "天";
            dayText.setText(dayStr);
            if (hour < 10) {
                hourText.setText("0" + String.valueOf(hour));
            } else {
                hourText.setText(String.valueOf(hour));
            }
            if (minute < 10) {
                minuteText.setText("0" + String.valueOf(minute));
            } else {
                minuteText.setText(String.valueOf(minute));
            }
            if (second < 10) {
                secondText.setText("0" + String.valueOf(second));
            } else {
                secondText.setText(String.valueOf(second));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazy creation lets onCreate use the delegate before the base class onCreate runs.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before the base class onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // As in onResume, the delegate is notified after the base class method.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void showLotteryError(CharSequence msg) {
        // Every lottery error is shown as a toast.
        showToast(msg);
    }
}
