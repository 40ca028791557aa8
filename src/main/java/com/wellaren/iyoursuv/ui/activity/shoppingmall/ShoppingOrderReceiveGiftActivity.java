/*
 * Shows the progress of one gift order's coin reward: the collected and total amounts, a countdown
 * or end message, and the records of returned trades, with actions to share, shop and read the
 * rules. The order number arrives as an intent extra built by newIntent, and initIntentData hands
 * it to the presenter, which delivers the result to showGiftDetail. showGiftDetail stores the
 * detail that the share and invite clicks need, and both do nothing until it has arrived. While
 * the status is 0, a Handler ticks the remaining time down once a second and reloads the detail
 * when it runs out. onDestroy stops that timer and frees the share thumbnail.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerOrderReceiveGiftComponent;
import com.wellaren.iyoursuv.dagger.OrderReceiveGiftComponent;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.ShareModel;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.AdTurnBean;
import com.wellaren.iyoursuv.model.bean.ReturnIntegrationRecordBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.WebShareBean;
import com.wellaren.iyoursuv.network.result.ReturnIntegrationDetailResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.OrderReceiveGiftPresenter;
import com.wellaren.iyoursuv.ui.adapter.OrderReceiveGiftAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.WebViewCommonDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.OrderReceiveGiftView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.library.view.circleprogress.ArcSeekBar;

import java.util.List;

public class ShoppingOrderReceiveGiftActivity extends
        ObroNoNoStateActivity<OrderReceiveGiftView, OrderReceiveGiftPresenter>
        implements OrderReceiveGiftView, IDvtActivity {

    @BindView(R.id.nested_scroll_view)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.progress_bar)
    ArcSeekBar mProgressBar;
    @BindView(R.id.progress_bar_min_value_tv)
    TextView mProgressBarMinValueTv;
    @BindView(R.id.progress_bar_max_value_tv)
    TextView mProgressBarMaxValueTv;
    @BindView(R.id.count_down_layout)
    LinearLayout mCountDownLayout;
    @BindView(R.id.count_down_hour_tv)
    TextView mCountDowanHourTv;
    @BindView(R.id.count_down_minute_tv)
    TextView mCountDownMinuteTv;
    @BindView(R.id.count_down_second_tv)
    TextView mCountDownSecondTv;
    @BindView(R.id.count_down_end_tv)
    TextView mCountDownEndTv;
    @BindView(R.id.invite_use_img)
    ImageView mInviteUseImg;
    @BindView(R.id.user_icon_portrait)
    PortraitView mUserIconProtrait;
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.nested_recyclerview)
    NestedRecyclerView mNestedRecyclerView;
    @BindView(R.id.gift_prompt_tv_1)
    TextView mGiftPromptTv1;
    @BindView(R.id.progress_bar_value_tv)
    TextView mProgressBarValueTv;

    /**
     * Runs the countdown ticks on the thread that creates the activity; onDestroy clears its queue
     * and sets it to null, and the tick checks for null before it runs.
     */
    private Handler handler = new Handler();
    /**
     * Remaining countdown units, lowered by one on each 1000 ms tick and reloaded from the detail
     * on every showGiftDetail call.
     */
    private long remainTime = 0l;
    private OrderReceiveGiftComponent component;
    private OrderReceiveGiftAdapter adapter;
    /**
     * Order number from the intent; it is reused by the retry button and by the reload when the
     * countdown ends.
     */
    private String giftOrderNo;
    /**
     * Thumbnail decoded once at startup for mini-program shares and recycled in onDestroy.
     */
    private Bitmap shareThumb;
    /**
     * Latest detail from the presenter; it stays null until a non-null result arrives, and the
     * share and invite clicks return early until then.
     */
    private ReturnIntegrationDetailResult integrationDetail;
    /**
     * Created lazily by getDvtActivityDelegate, so the first caller (onCreate) creates it.
     */
    private DvtActivityDelegate dvtDelegate;

    @Override
    public void onPreCreate() {
        // The component has to be built and injected here, because createPresenter reads the
        // presenter from it.
        component = DaggerOrderReceiveGiftComponent.newBuilder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        // The views and adapter are set up before the load starts, so a result that comes back can
        // be shown at once.
        setContentView(R.layout.order_receive_gift_activity);

        initViews();
        initIntentData();

        shareThumb = BitmapFactory.decodeResource(getResources(), R.mipmap.btn_invite_share_img);
    }

    @OnClick(R.id.back_icon)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.share_tv)
    public void onShareClicked() {
        if (null == integrationDetail) {
            return;
        }
        shareGiftToWeChat();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (null != shareThumb && !shareThumb.isRecycled()) {
            shareThumb.recycle();
            shareThumb = null;
        }
    }

    @NonNull
    @Override
    public OrderReceiveGiftPresenter createPresenter() {
        return component.getOrderReceiveGiftPresenter();
    }

    /**
     * Needs integrationDetail to be non-null, which both callers check; it returns quietly if the
     * shared model has no gift-share config.
     */
    private void shareGiftToWeChat() {
        WebPageShareBean shopGiftDetail = ShareModel.getShareDataInstance().getShopGiftDetail();
        if (null == shopGiftDetail) {
            return;
        }

        WebPageShareBean shareBean = new WebPageShareBean();
        // The mini-program path is the configured path with this order number and the detail's
        // share code added by ShareUtil.
        shareBean.setMiniProgramPath(ShareUtil.appendOrderShareCode(
                shopGiftDetail.getPath(), giftOrderNo,
                integrationDetail.getShareCode()));
        // Default title, used only when the configured share title is empty.
        String shareTitle = "在有车商城完成订单即可领有车币，帮我你也有奖励哦";
        if (LocalTextUtil.isNotEmpty(shopGiftDetail.getShareTitle())) {
            shareTitle = shopGiftDetail.getShareTitle();
        }
        shareBean.setShareTitle(shareTitle);
        shareBean.setShareUrl(ShareUtil.getOfficialSiteUrl());
        shareBean.setThumbBmp(shareThumb);
        new WXShareManager(this).shareMiniProgramDefault(shareBean);
    }

    @OnClick(R.id.invite_use_img)
    public void onInviteUserClicked() {
        if (null == integrationDetail) {
            return;
        }

        // Status 0 means the countdown is still running, so the button invites others to help; any
        // other status sends the user to shop instead.
        if (integrationDetail.getReturnStatus() == 0) {
            shareGiftToWeChat();
        } else {
            // Redirect target "-1" with the default flag set is the same argument that
            // onGoShopClicked passes to open the fourth main tab; the page then finishes.
            AdTurnBean item = new AdBean();
            item.setRedirectTarget("-1");
            item.setRedirectDefaultTarget(true);
            NavigatorUtil.openMainTab4WithArg(this, JsonUtil.objectToJson(item));
            finish();
        }
    }


    @OnClick(R.id.go_shop_tv)
    public void onGoShopClicked() {
        AdTurnBean item = new AdBean();
        item.setRedirectTarget("-1");
        item.setRedirectDefaultTarget(true);
        NavigatorUtil.openMainTab4WithArg(this, JsonUtil.objectToJson(item));
        finish();
    }

    @OnClick(R.id.rule_tv)
    public void onRuleClicked() {
        WebViewCommonDialog.newInstance(this, "https://res.carmall.example/QA_platform/act_coin_rule.html")
                .show(getSupportFragmentManager(), WebViewCommonDialog.TAG);
    }

    /**
     * Finishes the page when there is no intent or the order number is missing or empty, so
     * loadDetail is only ever called with a non-empty number.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        if (null != intent) {
            giftOrderNo = intent.getStringExtra(INTENT_EXTRA_GIFT_ORDER_NO);
            if (LocalTextUtil.isEmpty(giftOrderNo)) {
                finish();
                return;
            }
            getPresenter().loadDetail(giftOrderNo);
        } else {
            finish();
        }
    }

    private void applyTypeface() {
        // The font may fail to load; in that case the three progress labels keep their default
        // typeface.
        Typeface typeface = CommonUtil.loadBebasNeueFont(this);
        if (null != typeface) {
            mProgressBarMinValueTv.setTypeface(typeface);
            mProgressBarMaxValueTv.setTypeface(typeface);
            mProgressBarValueTv.setTypeface(typeface);

        }
    }

    private void initViews() {
        // Four colors run from top to bottom behind the whole scrolling content.
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, new int[]
                {
                        getResources().getColor(R.color.color_ffb522),
                        getResources().getColor(R.color.color_fc821f),
                        getResources().getColor(R.color.color_fb5e28),
                        getResources().getColor(R.color.color_ff3e3a),
                });
        mNestedScrollView.setBackground(gradientDrawable);

        mNestedRecyclerView.setLayoutManager(new LinearLayoutManager(
                this, RecyclerView.VERTICAL, false));
        adapter = new OrderReceiveGiftAdapter(this);
        mNestedRecyclerView.setAdapter(adapter);

        // StateView
        stateView = StateView.attach(this, true);
        // Retry switches back to the content state before reloading, using the same order number.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClicked() {
                showStateContent();
                getPresenter().loadDetail(giftOrderNo);
            }
        });

        // The centre label shows the arc's progress; it is set only through this listener, and the
        // null check covers a change that comes after the views are cleared.
        mProgressBar.setOnProgressChangeListener(
                new ArcSeekBar.OnProgressChangeListener() {
                    @Override
                    public void onProgressChanged(ArcSeekBar arc_seek_bar,
                                  int progress, boolean fromUser) {
                        if (null == mProgressBarValueTv) {
                            return;
                        }
                        mProgressBarValueTv.setText(progress + "");
                    }
                });

        String text = "1.有车币在商城下单结算时，可直接用于"
                + "抵扣现金，还可用于猜车等运营活动；";
        SpannableString spanText = new SpannableString(text);
        // The search term comes from the same literal, so indexOf finds it and the span covers
        // exactly those four characters.
        int startIndex = text.indexOf("抵扣现金");
        int endIndex = startIndex + "抵扣现金".length();
        spanText.setSpan(new ForegroundColorSpan(getResources()
                        .getColor(R.color.color_red500)), startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mGiftPromptTv1.setText(new SpannableStringBuilder(spanText));

        applyTypeface();
    }

    @Override
    public void showGiftDetail(ReturnIntegrationDetailResult integrationDetail) {
        // A null result is shown as a network error with a retry button, and any earlier detail
        // and countdown stay as they were.
        if (null == integrationDetail) {
            showStateNetworkError();
            return;
        }

        this.integrationDetail = integrationDetail;
        mUserIconProtrait.loadPortraitThumb(this, integrationDetail.getIcon());
        mUserNameTv.setText(integrationDetail.getNickname());
        // The maximum label and the arc share one scale; for example, total 100 and collected 40
        // fill the arc to 40 out of 100.
        mProgressBarMaxValueTv.setText(integrationDetail.getTotalReturnScore() + "");
        mProgressBar.setMaxValue(integrationDetail.getTotalReturnScore());
        mProgressBar.setProgress(integrationDetail.getHasReturnScore());

        int status = integrationDetail.getReturnStatus();
        if (null != handler) {
            // Drops any tick still pending from an earlier call, so a retry or a reload at the end
            // of the countdown never runs two timers at once.
            handler.removeCallbacksAndMessages(null);
        }
        int resId = R.mipmap.btn_person_order;
        if (status == 0) {
            // 倒计时未结束
            mCountDownLayout.setVisibility(View.VISIBLE);
            mCountDownEndTv.setVisibility(View.GONE);
            mInviteUseImg.setImageResource(
                    status == 0 ? R.mipmap.btn_person_invite : resId);
            remainTime = integrationDetail.getRemainTime();
            if (remainTime > 0l) {
                // Only the elements at indices 1, 2 and 3 of the split are shown, in the hour,
                // minute and second fields.
                List<String> strList = TimeUtil.splitDuration(remainTime);
                mCountDowanHourTv.setText(strList.get(1));
                mCountDownMinuteTv.setText(strList.get(2));
                mCountDownSecondTv.setText(strList.get(3));
                if (remainTime > 0l) {
                    // The first tick runs after one second; each tick then posts itself again
                    // until the time runs out or the page is finishing.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing() || null == handler) {
                                return;
                            }

                            // The count is lowered before it is checked, so a value of 1 reloads
                            // on the next tick and never shows zeros.
                            remainTime--;
                            if (remainTime <= 0l) {
                                // When the time runs out, the detail is fetched again instead of
                                // showing zeros, and the timer is not posted again.
                                getPresenter().loadDetail(giftOrderNo);
                                return;
                            }

                            List<String> strList =
                                    TimeUtil.splitDuration(remainTime);
                            mCountDowanHourTv.setText(strList.get(1));
                            mCountDownMinuteTv.setText(strList.get(2));
                            mCountDownSecondTv.setText(strList.get(3));
                            handler.postDelayed(this, 1000l);
                        }
                    }, 1000);
                }
            } else {
                // A status of 0 with no time left shows a zeroed clock, and no timer is started.
                mCountDowanHourTv.setText("00");
                mCountDownMinuteTv.setText("00");
                mCountDownSecondTv.setText("00");
            }
        } else {
            // 倒计时已结束
            mCountDownLayout.setVisibility(View.GONE);
            mCountDownEndTv.setVisibility(View.VISIBLE);
            String prompt = "领取时间已结束，还有";
            // Status 2 means every coin has been collected; any other non-zero status adds the
            // uncollected amount, for example 100 - 40 = 60.
            if (status == 2) {
                prompt = "恭喜您，已获得全部有车币！";
            } else {
                prompt += (integrationDetail.getTotalReturnScore()
                        - integrationDetail.getHasReturnScore()) + "有车币未领取";
            }
            mCountDownEndTv.setText(prompt);
            mInviteUseImg.setImageResource(R.mipmap.btn_person_order);
        }

        List<ReturnIntegrationRecordBean> recordList =
                integrationDetail.getReturnTrades();
        // An empty or missing list leaves the adapter's earlier items in place instead of clearing
        // them.
        if (IYourSuvUtil.isListNotEmpty(recordList)) {
            adapter.replaceItems(recordList);
        }
    }

    /**
     * The only way shown to build the intent; initIntentData reads the same extra key back.
     */
    public static Intent newIntent(Context context, String giftOrderNo) {
        Intent intent = new Intent(
                context, ShoppingOrderReceiveGiftActivity.class);
        intent.putExtra(INTENT_EXTRA_GIFT_ORDER_NO, giftOrderNo);
        return intent;
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (null == dvtDelegate) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The delegate is set up before the parent's onCreate runs, so it is ready for any
        // lifecycle work that follows.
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

    /**
     * Extra key shared by newIntent and initIntentData.
     */
    private static final String INTENT_EXTRA_GIFT_ORDER_NO = "gift_order_no";
}
