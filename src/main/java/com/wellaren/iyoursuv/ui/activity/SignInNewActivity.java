/*
 * Daily sign-in screen. On setup it asks the presenter for hot goods, then asks for sign-in status
 * in getSigninHotGoodsSuccess. Only when both results have arrived does setupView build the list
 * adapter from them. The presenter reports back through the SignInView methods. A successful sign
 * updates mResult in place and refreshes the adapter instead of reloading. Sharing builds a WeChat
 * mini-program message, compresses its thumbnail on a worker thread, and hands the message to
 * UIHandler so the send runs on the main thread. Banner paging starts on resume and stops on
 * pause.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.dagger.DaggerSignInComponent;
import com.wellaren.iyoursuv.dagger.SignInComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.network.result.SignInStatusResult;
import com.wellaren.iyoursuv.network.result.SigninHotGoodsBean;
import com.wellaren.iyoursuv.network.result.UserSignInAwardsNetRqtResult;
import com.wellaren.iyoursuv.presenter.SignInPresenter;
import com.wellaren.iyoursuv.ui.adapter.SignInDayAdapter;
import com.wellaren.iyoursuv.ui.adapter.SignInModuleAdapter;
import com.wellaren.iyoursuv.ui.dialog.SignRuleDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.SignInView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.toast.CommonToast;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Implements SignInView. The same instance is also passed to SignInModuleAdapter as a constructor
 * argument.
 */
@NBSInstrumented
public class SignInNewActivity extends ObroNoNoStateActivity<SignInView, SignInPresenter>
        implements SignInView, TraceFieldInterface {

    /**
     * Message code that UIHandler switches on to send the prepared share request; any other code
     * is ignored.
     */
    private static final int SEND_MSG_TO_WECHAT = 1;

    @BindView(R.id.title_back_btn)
    ImageView titleBackBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.share_btn_bottom)
    ImageView shareBtnBottom;
    @BindView(R.id.help_btn)
    ImageView helpBtn;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.sign_recycler)
    RecyclerView signRecycler;
    @BindView(R.id.layout)
    RelativeLayout layout;
    @BindView(R.id.list_layout)
    FrameLayout mListLayout;
    @BindView(R.id.award_result_layout)
    LinearLayout mAwardResultLayout;
    /**
     * Sign-in status from the presenter. It is null until getSignInStatusSuccess, and
     * successDailySign changes it in place before notifying the adapter.
     */
    private SignInStatusResult mResult;
    private SignInModuleAdapter mSignInModuleAdapter;
    private SignInComponent mSignInComponent;
    private SignInDayAdapter mBubbleAdapter;
    /**
     * Guards the bottom share button slide. While one slide runs, scroll events start no new
     * animation; onAnimationEnd clears the flag.
     */
    private boolean isShareBtnScrolling = false;
    /**
     * 30dp converted to pixels in setUpViewAndData and added to the button height, so the slide
     * moves the button its own height plus this margin.
     */
    private int shareBtnAnimYExtra;
    private LoadingProDialog mLoadingProDialog;
    private IWXAPI mWeChatApi;
    /**
     * Fallback share thumbnail, decoded from a mipmap on each share. The worker thread uses it
     * when there is no snapshot or the compressed snapshot is too large.
     */
    private Bitmap defaultThumb;
    /**
     * Carries the prepared share message from the worker thread back to the main thread.
     */
    private UIHandler mHandler;
    /**
     * Set before status is requested, so it is present when setupView builds the adapter;
     * onHotGoodsItemClick indexes into it.
     */
    private List<SigninHotGoodsBean> mHotGoodsResult;


    public static Intent getCallingIntent(Context context) {
        Intent callingIntent = new Intent(context, SignInNewActivity.class);
        return callingIntent;
    }

    /**
     * Uses mSignInComponent built in injectDependencies; calling this before injection would hit a
     * null component.
     */
    @Override
    public SignInPresenter createPresenter() {
        return mSignInComponent.getSignInPresenter();
    }

    @Override
    protected void injectDependencies() {
        mSignInComponent = DaggerSignInComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mSignInComponent.inject(this);
    }

    /**
     * Registers the WeChat API before any share can reach isWXAppInstalled or sendReq, then starts
     * the load chain with initData.
     */
    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.sign_in_activity);
        mWeChatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        mWeChatApi.registerApp("YOUR_WECHAT_APP_ID");
        shareBtnAnimYExtra = ScreenUtil.dp2px(this, 30);
        initView();
        initData();
    }

    /**
     * Creates the toast, the loading dialog and the handler that later receives share messages.
     */
    private void initView() {
        toast = new CommonToast(this);
        mLoadingProDialog = new LoadingProDialog(this);
        mHandler = new UIHandler(this);
    }

    /**
     * First step of the load chain; the status request follows only from getSigninHotGoodsSuccess.
     */
    private void initData() {
        getPresenter().getSigninHotGoods();
    }

    /**
     * Builds the list from mResult and mHotGoodsResult, then hides or shows the bottom share
     * button depending on scroll direction.
     */
    private void setupView() {
        signRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mSignInModuleAdapter = new SignInModuleAdapter(this, mResult, mHotGoodsResult, this);
        signRecycler.setAdapter(mSignInModuleAdapter);

        signRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll events during a running slide are dropped, so the first event after the
                // slide ends decides the next direction.
                if (!isShareBtnScrolling) {
                    // Scrolling down slides the button down by its height plus shareBtnAnimYExtra,
                    // e.g. 48px + 90px at 3x density = 138px.
                    if (dy > 0) {
                        isShareBtnScrolling = true;
                        shareBtnBottom.animate()
                                .translationY(shareBtnBottom.getHeight() + shareBtnAnimYExtra)
                                .setInterpolator(new LinearInterpolator())
                                .setDuration(300)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        isShareBtnScrolling = false;
                                    }
                                });
                    } else {
                        // A dy of zero or less, including the zero-delta call RecyclerView makes
                        // after layout, slides the button back to translation 0.
                        isShareBtnScrolling = true;
                        shareBtnBottom.animate()
                                .translationY(0)
                                .setInterpolator(new LinearInterpolator())
                                .setDuration(300)
                                .setListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        isShareBtnScrolling = false;
                                    }
                                });
                    }
                }
            }
        });
    }


    /**
     * Reached through SignInView; moves the adapter's banner to its next page.
     */
    @Override
    public void switchBanner() {
        checkPageNext();
    }

    /**
     * Does nothing before setupView has created the adapter, so a banner tick that fires before
     * status loads is ignored.
     */
    public void checkPageNext() {
        if (mSignInModuleAdapter != null) {
            mSignInModuleAdapter.playNextPage();
        }
    }

    @Override
    public void successDailySign(UserSignInAwardsNetRqtResult result) {

        // Posts a sign-success event for any EventBus subscribers before updating this screen.
        EventBus.getDefault().post(new ObroNoEvent.SignSuccessEvent());

        // These views are looked up with findViewById on each success; they are not among the
        // bound fields.
        LinearLayout coinLayout = (LinearLayout) findViewById(R.id.coin_layout);
        ImageView expTips = (ImageView) findViewById(R.id.tips_exp);
        ImageView coinTips = (ImageView) findViewById(R.id.tips_coin);
        TextView expTv = (TextView) findViewById(R.id.exp_tv);
        TextView coinTv = (TextView) findViewById(R.id.coin_tv);
        expTips.setVisibility(View.GONE);
        coinTips.setVisibility(View.VISIBLE);
        // The coin row appears only for a nonzero asset award. The experience text is always set,
        // although its tip icon is hidden.
        if (result.getAwards().getAssets() != 0) {
            coinTv.setText("+" + result.getAwards().getAssets());
            coinLayout.setVisibility(View.VISIBLE);
        }
        expTv.setText("+" + result.getAwards().getExperiences());

        mAwardResultLayout.setVisibility(View.VISIBLE);
        // Fades the overlay to full opacity over 2 seconds, then hides it. The null check covers a
        // field cleared by unbind before the animation ends.
        mAwardResultLayout.animate()
                .alpha(1.0f)
                .setDuration(2000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (mAwardResultLayout != null) {
                            mAwardResultLayout.setVisibility(View.GONE);
                        }
                    }
                });

        // Marks today as signed and raises the count locally, e.g. times 4 becomes 5, without
        // asking the server again.
        mResult.setSignInStatus(1);
        mResult.setTimes(mResult.getTimes() + 1);

        setDataSigned();

        mSignInModuleAdapter.notifyDataSetChanged();
    }

    /**
     * Flips the first unsigned entry in statusInfo to signed, e.g. flags [1,1,0,0] become
     * [1,1,1,0]. If every entry is already signed, nothing changes.
     */
    private void setDataSigned() {
        for (int i = 0; i < mResult.getStatusInfo().size(); i++) {
            if (mResult.getStatusInfo().get(i).getIsSignedIn() == 0) {
                mResult.getStatusInfo().get(i).setIsSignedIn(1);
                break;
            }
        }
    }

    /**
     * Page key for statistics; it matches the page name used in the sign and share events.
     */
    protected String getStatisticPage() {
        return "sign_detail";
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner paging runs only while the screen is in the foreground.
        presenter.startBannerSwitch();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stopBannerSwitch();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Re-enables the sign button that performSign disabled, then shows a failure toast.
     */
    @Override
    public void failedDailySign() {
        mSignInModuleAdapter.setSignInBtnEnable(true);
        showToast("签到失败");
    }

    /**
     * Second step of the load chain; the list is built only here, once both hot goods and status
     * are available.
     */
    @Override
    public void getSignInStatusSuccess(SignInStatusResult mResult) {
        this.mResult = mResult;

        setupView();
    }

    @Override
    public void getSigninHotGoodsSuccess(List<SigninHotGoodsBean> mHotGoodsResult) {
        this.mHotGoodsResult = mHotGoodsResult;
        getPresenter().getSignInStatus();
    }

    /**
     * Left empty, so after a status failure the list is never built and checkPageNext stays a
     * no-op.
     */
    @Override
    public void getSignInStatusFail() {}

    /**
     * Screen width minus 16dp on each side, e.g. 1080px − 2 × 48px at 3x density = 984px. The cast
     * truncates the padding before it is doubled.
     */
    @Override
    public int getRecyclerWidth() {
        float padding = getResources().getDimension(R.dimen._16dp);
        return ScreenUtil.getScreenWidth(this) - (int)padding * 2;
    }

    @Override
    public void netWorkError() {
        showToastRes(R.string.network_error);
    }

    @Override
    public void showLoading() {
        mLoadingProDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingProDialog.dismiss();
    }

    /**
     * Checks connectivity first, so an offline tap leaves the button enabled. Otherwise it
     * disables the button to block repeat taps while the request runs, records the sign event, and
     * asks the presenter to sign.
     */
    @Override
    public void performSign() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            netWorkError();
            return;
        }
        EventBus.getDefault().post(new ObroNoEvent.SignBtnClickEvent());
        mSignInModuleAdapter.setSignInBtnEnable(false);
        addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("sign_detail",
                "sign", ""));
        getPresenter().dailySign();
    }

    @Override
    public void setBubbleAdapter(SignInDayAdapter adapter) {
        mBubbleAdapter = adapter;
    }


    @Override
    public void onHotGoodsItemClick(int position) {
        // position is used directly as an index into mHotGoodsResult.
        new Navigator().goGoodsDetail(this, mHotGoodsResult.get(position).getItemId(), 0);
    }

    private void setSignAwardPopup(Context context, int awardContinue, int awardGamePonints) {

    }

    @Override
    public void onEarnCoinBtn() {
        getNavigator().goMeCoinDetail(this, "");
    }

    @OnClick(R.id.title_back_btn)
    protected void onTitleBackBtnClick() {
        finish();
    }

    @OnClick(R.id.help_btn)
    protected void onHelpBtnClick() {
        new SignRuleDialog(this).showDialog();
    }


    /**
     * Both share buttons land here. The thumbnail is a bitmap snapshot of mListLayout, and the
     * target scene is a WeChat chat session.
     */
    @OnClick({R.id.share_btn, R.id.share_btn_bottom})
    protected void share() {
        addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("sign_detail",
                "share", ""));
        WebPageShareBean webPageShareBean = new WebPageShareBean();
        webPageShareBean.setShareTitle("有奖签到");
        webPageShareBean.setMiniProgramPath(ShareUtil.getSignPath());
        webPageShareBean.setShareBrief("东半球最牛的汽车新媒体，最活跃的微信汽车社区。");
        webPageShareBean.setShareUrl(ShareUtil.getSignShareWebUrl(ObroNoContext.getInstance()
                .getCurrUserId()));
        Bitmap thumbBmp = ScreenUtil.getViewBitmap(mListLayout);
        webPageShareBean.setThumbBmp(thumbBmp);
        shareMiniProgram(SendMessageToWX.Req.WXSceneSession, webPageShareBean);
    }

    /**
     * Returns early when WeChat is missing (after a toast) or the bean is null. Otherwise the
     * brief falls back to a string resource and the thumbnail is compressed off the main thread.
     */
    private void shareMiniProgram(int shareChannel, WebPageShareBean webPageShareBean) {
        if (!checkWXAppInstalled() || webPageShareBean == null) {
            return;
        }
        webPageShareBean.setShareTitle(webPageShareBean.getShareTitle());
        if (LocalTextUtil.isEmpty(webPageShareBean.getShareBrief())) {
            webPageShareBean.setShareBrief(getResources().getString(R.string.share_default_brief));
        }
        //初始化小程序对象
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = webPageShareBean.getShareUrl(); // 兼容低版本的网页链接
        miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = webPageShareBean.getMiniProgramPath();           // 小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = webPageShareBean.getShareTitle();                   // 小程序消息title
        msg.description = webPageShareBean.getShareBrief();             // 小程序消息desc
        Bitmap thumbBmp = webPageShareBean.getThumbBmp();
        //缩略图超过128k时改用默认图
        defaultThumb = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.sign_share_default);
        // With no snapshot, the default image is used directly.
        final Bitmap shareBmpThumb = thumbBmp == null ? defaultThumb : thumbBmp;
        // The loading dialog stays up until UIHandler handles the send message.
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // If the handler is absent, the thread exits without sending anything.
                if (mHandler == null) {
                    return;
                }
                // Asks BitmapUtil for a size limit of 128. A null result, or one at or above 128 ×
                // 1024 = 131072 bytes, is replaced by the default image as JPEG at quality 20.
                byte[] thumbdata = BitmapUtil.compressToMaxSize(shareBmpThumb, 128);
                if (thumbdata == null || thumbdata.length >= 128 * 1024) {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    defaultThumb.compress(Bitmap.CompressFormat.JPEG, 20, output);
                    thumbdata = output.toByteArray();
                }
                // The message and channel are stored on the handler before the empty message is
                // sent, so handleMessage can read them when it runs on the main thread.
                msg.thumbData = thumbdata;
                mHandler.setWXMediaMessage(msg);
                mHandler.setShareChannel(shareChannel);
                mHandler.sendEmptyMessage(SEND_MSG_TO_WECHAT);
            }
        }).start();
    }

    /**
     * Main-thread handler that holds the activity weakly. The pending message and channel live in
     * fields, so a second share before the first is handled overwrites them.
     */
    class UIHandler extends Handler {

        private final WeakReference<SignInNewActivity> mActivityRef;
        private WXMediaMessage mWXMediaMessage;
        private int mShareChannel;

        UIHandler(SignInNewActivity activity) {
            mActivityRef = new WeakReference<>(activity);
        }

        public void setWXMediaMessage(WXMediaMessage mWXMediaMessage) {
            this.mWXMediaMessage = mWXMediaMessage;
        }

        public void setShareChannel(int mShareChannel) {
            this.mShareChannel = mShareChannel;
        }

        @Override
        public void handleMessage(Message msg) {
            SignInNewActivity activity = mActivityRef.get();
            // If the activity is gone or finishing, all queued messages are dropped instead of
            // sending.
            if (activity == null || activity.isFinishing()) {
                removeCallbacksAndMessages(null);
                return;
            }
            switch (msg.what) {
                case SEND_MSG_TO_WECHAT: {
                    activity.hideLoading();
                    activity.sendMsgToWechat(mWXMediaMessage, mShareChannel);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * Builds the request with a time-tagged transaction and the chosen scene, then sends it
     * through the API registered in setUpViewAndData.
     */
    private void sendMsgToWechat(WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("sign_share_miniProgram");
        req.message = msg;
        req.scene = scene;
        mWeChatApi.sendReq(req);
    }

    private boolean checkWXAppInstalled() {
        if (!mWeChatApi.isWXAppInstalled()) {
            showToastRes(R.string.wx_no_installed);
            return false;
        }
        return true;
    }


    /**
     * Appends the current milliseconds to type, e.g. type "sign_share_miniProgram" at time 123
     * gives "sign_share_miniProgram123". A null type yields the time alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) :
                type + System.currentTimeMillis();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // These lifecycle overrides report each event to the tracing agent by class name before
        // calling super.
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
    }
}
