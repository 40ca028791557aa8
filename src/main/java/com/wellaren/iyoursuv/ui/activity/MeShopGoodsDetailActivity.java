/*
 * Shows one shop goods item for purchase: a self-advancing image banner, the price, the stock, a
 * quantity stepper and the delivery contact, and it sends the order through the presenter.
 * onCreate binds the views and sizes the banner, then asks the presenter for the goods detail and
 * for the default delivery info. The presenter answers through showGoodsDetail and
 * showDefaultSendGoodsInfo, which fill the stock, unit cost and mSendGoodsInfoBean that the buy
 * button later checks. A Handler runnable and PagePosListener share mCurPageId, mLastPageTime and
 * mIsAutoPlay to decide when the banner turns a page. The address screen's result overwrites the
 * delivery bean and marks it as modified.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerMeShopGoodsDetailComponent;
import com.wellaren.iyoursuv.dagger.MeShopGoodsDetailComponent;
import com.wellaren.iyoursuv.model.bean.GoodsDetailInfoBean;
import com.wellaren.iyoursuv.model.bean.SendGoodsInfoBean;
import com.wellaren.iyoursuv.presenter.MeShopGoodsDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.FragmentAdapter;
import com.wellaren.iyoursuv.ui.fragment.MeShopGoodsDetailImgFirstFragmet;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.view.MeShopGoodsDetailView;
import com.wellaren.iyoursuv.ui.viewstate.MeShopGoodsDetailViewState;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.indicator.CirclePageIndicator;
import com.wellaren.library.view.toast.ObroNoToast;
import com.wellaren.library.view.viewpager.FixedSpeedScroller;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品 购买详情
 */
public class MeShopGoodsDetailActivity
        extends ObroNoActivity<MeShopGoodsDetailView, MeShopGoodsDetailPresenter>
        implements MeShopGoodsDetailView {
    private static final String GOODS_ID = "goods_id";
    /**
     * Banner auto-advance period in milliseconds (4000); the runnable re-posts itself at this
     * period.
     */
    private static final long SWITCH_INTERVAL_TIME = 4 * 1000;

    /**
     * Request code for the address screen; onActivityResult acts only when this comes back
     * together with result code ME_SHOP_ADDRESS_ACTIVITY.
     */
    public static final int ADDRESS_INPUT = 1;
    /**
     * Both constants are 1, but one is matched against requestCode and the other against
     * resultCode.
     */
    public static final int ME_SHOP_ADDRESS_ACTIVITY = 0x1;

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.banner_layout)
    RelativeLayout mBannerLayout;
    @BindView(R.id.banner_img_pager)
    ViewPager mBannerImgPager;
    @BindView(R.id.pager_indicator)
    CirclePageIndicator mPagerIndicator;
    @BindView(R.id.goods_detail_desc_tv)
    TextView mGoodsDetailDescTv;
    @BindView(R.id.goods_old_price_tv)
    TextView mGoodsOldPriceTv;
    @BindView(R.id.goods_detail_rest_tv)
    TextView mGoodsDetailRestTv;
    @BindView(R.id.goods_detail_cost_tv)
    TextView mGoodsDetailCostTv;
    @BindView(R.id.minus_btn)
    ImageView mMinusBtn;
    @BindView(R.id.goods_charge_num_tv)
    TextView mGoodsChargeNumTv;
    @BindView(R.id.plus_btn)
    ImageView mPlusBtn;
    @BindView(R.id.address_input_layout)
    LinearLayout mAddressInputLayout;
    @BindView(R.id.input_address_tip_tv)
    TextView mInputAddressTipTv;
    @BindView(R.id.buyer_name_tv)
    TextView mBuyerNameTv;
    @BindView(R.id.buyer_phone_tv)
    TextView mBuyerPhoneTv;
    @BindView(R.id.buyer_address_tv)
    TextView mBuyerAddressTv;
    @BindView(R.id.now_charge_tv)
    TextView mNowChargeTv;

    private FragmentAdapter mBannerImgAdapter;

    private MeShopGoodsDetailComponent mMeShopGoodsDetailComponent;

    private ObroNoToast mObroNoToast;
    private LoadingProDialog mLoadingProDialog;

    Handler mHandler;
    private Runnable mRunnable;
    private FixedSpeedScroller mScroller;

    /**
     * Read from the launching intent, and 0 when the extra is absent.
     */
    int mCurGoodsId;
    /**
     * Quantity to buy; the stepper keeps it at least 1 and raises it only while it is below
     * mGoodsRestNum.
     */
    int mGoodsChargeNum = 1;
    /**
     * Stays 0 until showGoodsDetail runs, so the plus button cannot raise the quantity before
     * then.
     */
    private int mGoodsRestNum = 0;
    private int mGoodsPerPrice;
    private int mReqAddressPageIndex = 1;
    /**
     * Delivery info; while it is null, chargeGoodsNow refuses to buy and asks for an address.
     */
    SendGoodsInfoBean mSendGoodsInfoBean;
    /**
     * Set only when images arrive; the timer starts only when this exceeds 1, so the modulo in the
     * runnable always has a positive divisor.
     */
    int mTotalPageNum;
    /**
     * Sent with the order: it stays 0 while the bean came from showDefaultSendGoodsInfo and
     * becomes 1 once the address screen returns new details.
     */
    int mIsSendInfoModify = 0;

    /**
     * Encoded address last written back into mSendGoodsInfoBean, so that it is not encoded twice.
     */
    private String mEncodedAddress;

    /**
     * Time the banner last came to rest, written by PagePosListener; the runnable skips a turn if
     * less than 3 s have passed since then.
     */
    long mLastPageTime = 0;

    int mCurPageId = 0;
    /**
     * PagePosListener sets this false while the user drags or the pager settles, which stops the
     * runnable from turning pages.
     */
    boolean mIsAutoPlay = true;

    /**
     * initData reads goodsId back from this extra, with 0 as the default.
     */
    public static Intent getCallingIntent(Context context, int goodsId) {
        Intent intent = new Intent(context, MeShopGoodsDetailActivity.class);
        intent.putExtra(GOODS_ID, goodsId);
        return intent;
    }

    @OnClick(R.id.back_btn)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_shop_goods_detail);
        // Views must be bound before initView sizes them and before initData wires the adapter and
        // calls the presenter.
        ButterKnife.bind(this);
        setRetainInstance(true);
        initView();
        initData();
    }

    private void initData() {
        Intent intent = this.getIntent();
        mCurGoodsId = intent.getIntExtra(GOODS_ID, 0);
        mBannerImgAdapter = new FragmentAdapter(getSupportFragmentManager());
        mBannerImgPager.setAdapter(mBannerImgAdapter);
        mPagerIndicator.setViewPager(mBannerImgPager);
        mPagerIndicator.setFillColor(getResources().getColor(R.color.color_gold));
        mPagerIndicator.setStrokeColor(getResources().getColor(R.color.color_gold));
        // The listener writes page position and drag state into this activity's fields for the
        // auto-play runnable.
        mPagerIndicator.setOnPageChangeListener(new PagePosListener(this));
        //反射替换 viewpager 的 scroller
        try {
            // Replaces ViewPager's private mScroller through reflection so page changes use
            // FixedSpeedScroller with a linear interpolator; if this fails, the pager keeps its
            // own scroller and only a stack trace is printed.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            mScroller = new FixedSpeedScroller(mBannerImgPager.getContext(), new LinearInterpolator());
            mField.set(mBannerImgPager, mScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //first load data
        presenter.getGoodsDetail(mCurGoodsId);
        // Both requests are issued together; their answers arrive through showGoodsDetail and
        // showDefaultSendGoodsInfo in whatever order they come.
        presenter.getSendGoodsInfoBeanList(mReqAddressPageIndex);
    }

    /**
     * init banner timer
     */
    private void initTimer() {
        // The handler and runnable are created once only, so repeated calls do not queue extra
        // ticks.
        if (null == mHandler) {
            mHandler = new Handler();
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    long goneTime = System.currentTimeMillis() - mLastPageTime;
                    ObroNoLog.info("d_slience", "定时任务时间到--goneTime" + goneTime);
                    // For example, if the user swiped 2 s before this tick, goneTime is about
                    // 2000, which is below 3000, so the turn waits for the next tick.
                    if (goneTime >= (SWITCH_INTERVAL_TIME - 1000)
                            && mIsAutoPlay) {//误差时间 1s
                        ObroNoLog.info("d_slience", "确实翻页了！！");
                        // Wraps to the first page after the last one: with 3 pages and mCurPageId
                        // 2, nextId is (2+1)%3 = 0, and that jump back to 0 is made without
                        // animation.
                        int nextId = (mCurPageId + 1) % mTotalPageNum;
                        mBannerImgPager.setCurrentItem(nextId, nextId == 0 ? false : true);
                    }
                    // Re-posts itself every period, whether or not it turned the page.
                    mHandler.postDelayed(this, SWITCH_INTERVAL_TIME);
                }
            };
            mHandler.postDelayed(mRunnable, SWITCH_INTERVAL_TIME);
        }
    }

    private void initView() {
        mTitleName.setText(getResources().getString(R.string.me_shop_goods_detail));
        int windowWidth = getResources().getDisplayMetrics().widthPixels;
        // The banner keeps a 750:420 aspect ratio; for example, a 1080 px wide screen gives
        // 1080*420/750 = 604 px high after integer division.
        int bannerHeight = windowWidth * 420 / 750;
        ViewGroup.LayoutParams layoutParams = mBannerLayout.getLayoutParams();
        layoutParams.width = windowWidth;
        layoutParams.height = bannerHeight;
        mBannerLayout.setLayoutParams(layoutParams);
        //划线
        mGoodsOldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // setFlags replaces every paint flag with strike-through alone, so antialiasing has to be
        // switched back on here.
        mGoodsOldPriceTv.getPaint().setAntiAlias(true);

        mObroNoToast = new ObroNoToast(this);
        mLoadingProDialog = new LoadingProDialog(this);
    }

    @OnClick(R.id.minus_btn)
    protected void minusChargeNum() {
        // Never goes below 1; the text is refreshed even when the value did not change.
        if (mGoodsChargeNum > 1) {
            --mGoodsChargeNum;
        }
        mGoodsChargeNumTv.setText(mGoodsChargeNum + "");
    }

    @OnClick(R.id.plus_btn)
    protected void plusChargeNum() {
        // Capped at the stock: with 3 left, the count stops at 3, and with stock 0 or not yet
        // loaded it stays at 1.
        if (mGoodsChargeNum < mGoodsRestNum) {
            ++mGoodsChargeNum;
        }
        mGoodsChargeNumTv.setText(mGoodsChargeNum + "");
    }

    @OnClick(R.id.address_input_layout)
    protected void inputAddress() {
        Intent intent = getNavigator().goMeShopAddressIntent(this);
        // The chosen details come back through onActivityResult under ADDRESS_INPUT.
        startActivityForResult(intent, ADDRESS_INPUT);
    }

    @OnClick(R.id.now_charge_tv)
    protected void chargeGoodsNow() {
        // Checks run in order: a logged-in user, then a known delivery bean, then a quantity not
        // above stock; the confirmation dialog opens only when all three pass.
        if (ObroNoContext.getInstance().isHasUser()) {
            if (null != mSendGoodsInfoBean) {
                if (mGoodsChargeNum > mGoodsRestNum) {
                    mObroNoToast.show(R.string.chare_num_exceed_rest);
                } else {
                    purchaseConfirm();
                }
            } else {
                mObroNoToast.show(R.string.input_deliver_address_first);
            }
        } else {
            getNavigator().goHaveAccount(this);
        }

    }

    /**
     * 兑换提示
     */
    private void purchaseConfirm() {
        // Total cost in assets; for example, 3 items at 200 each give 600, and the total and the
        // quantity fill the confirmation message.
        int total = mGoodsChargeNum * mGoodsPerPrice;
        String msg = getResources().getString(R.string.charge_goods_confirm, total, mGoodsChargeNum);
        final NiftyDialogBuilder builder = NiftyDialogBuilder.createDefault(this);
        builder.hideOptionalPanels();
        builder.setTitleRes(R.string.ok)
                .setMessageText(msg)
                .setCancelVisibility(0)
                .setOkVisibility(0)
                .setCancelClickListener(null)
                .setOkClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String address = mSendGoodsInfoBean.getAddress();
                        // For example, "a b" is sent as "a+b"; without the mEncodedAddress check,
                        // a second OK would turn that into "a%2Bb".
                        if (null != address && !address.equals(mEncodedAddress)) {
                            try {
                                // The address is URL-encoded as UTF-8 before it is sent, and the
                                // encoded value is written back into the bean. A second confirm on
                                // the same bean reuses the already encoded address.
                                address = URLEncoder.encode(address, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            mEncodedAddress = address;
                        }
                        mSendGoodsInfoBean.setAddress(address);
                        // The bean, with its address now encoded, is sent along with the quantity
                        // and the modify flag; the outcome returns through showChargeResult.
                        presenter.chargeGoods(mCurGoodsId, mGoodsChargeNum, mSendGoodsInfoBean, mIsSendInfoModify);
                        builder.dismiss();
                    }
                }).show();
    }

    @Override
    public ViewState<MeShopGoodsDetailView> createViewState() {
        return new MeShopGoodsDetailViewState();
    }

    @Override
    public void onNewViewStateInstance() {
    }

    @Override
    public MeShopGoodsDetailPresenter createPresenter() {
        return mMeShopGoodsDetailComponent.meShopGoodsDetailPresenter();
    }

    @Override
    protected void injectDependencies() {
        // Builds the component from the application component and the activity module, then
        // injects this activity; createPresenter draws the presenter from the same component.
        mMeShopGoodsDetailComponent = DaggerMeShopGoodsDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        mMeShopGoodsDetailComponent.inject(this);
    }

    @Override
    public void showLoading() {
        if (null != mLoadingProDialog) {
            mLoadingProDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != mLoadingProDialog) {
            mLoadingProDialog.dismiss();
        }
    }

    @Override
    public void netWorkError() {
        mObroNoToast.show(R.string.network_anomaly);
    }

    @Override
    public void onReqFailed() {
        mObroNoToast.show(R.string.market_goods_detail_failed);
    }

    @Override
    public void showGoodsDetail(GoodsDetailInfoBean bean) {
        // A null bean leaves the screen unchanged.
        if (null != bean) {
            List<String> imgList = bean.getPicOriginal();
            if (imgList != null && !imgList.isEmpty()) {
                int size = imgList.size();
                for (int index = 0; index < size; index++) {
                    String url = imgList.get(index);
                    ArrayList<String> urlList = new ArrayList<>();
                    urlList.addAll(bean.getPicOriginal());
                    // Each page fragment gets its own image URL, its index and a separate copy of
                    // the full URL list.
                    MeShopGoodsDetailImgFirstFragmet fragment = MeShopGoodsDetailImgFirstFragmet.newInstance(url, index, urlList);
                    mBannerImgAdapter.addItem(fragment);
                }
                mBannerImgAdapter.notifyDataSetChanged();
                // The page count is taken from the adapter after the fragments are added.
                mTotalPageNum = mBannerImgAdapter.getCount();
                // The indicator is hidden for a single image, and the timer is started only when
                // there is more than one page.
                mPagerIndicator.setVisibility(size == 1 ? View.GONE : View.VISIBLE);
                if (mTotalPageNum > 1) {
                    initTimer();
                }
            }
            String desc = bean.getDetail();
            if (null != desc) {
                mGoodsDetailDescTv.setText(desc);
            }
            String oldPrice = getResources().getString(R.string.goods_price_format, bean.getPrice());
            mGoodsOldPriceTv.setText(Html.fromHtml(oldPrice));
            // The stock and unit price stored here feed the quantity stepper, the stock check in
            // chargeGoodsNow and the total in purchaseConfirm.
            mGoodsRestNum = bean.getRest();
            String goodsRestNum = getResources().getString(R.string.goods_rest_format, mGoodsRestNum);
            mGoodsDetailRestTv.setText(Html.fromHtml(goodsRestNum));
            mGoodsPerPrice = bean.getNeedAssets();
            mGoodsDetailCostTv.setText("" + mGoodsPerPrice);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including a cancel, leaves the delivery info as it was.
        switch (resultCode) {
            case ME_SHOP_ADDRESS_ACTIVITY:
                if (requestCode == ADDRESS_INPUT) {
                    String buyerName = data.getStringExtra("buyer_name");
                    String buyerPhone = data.getStringExtra("buyer_phone");
                    String buyerAddress = data.getStringExtra("buyer_address");
                    // Each label is updated only when its extra is non-null, but the bean below
                    // takes all three values, including nulls.
                    if (null != buyerName) {
                        String putName = getResources().getString(R.string.buyer_name_format, buyerName);
                        mBuyerNameTv.setText(Html.fromHtml(putName));
                    }
                    if (null != buyerPhone) {
                        String putPhone = getResources().getString(R.string.buyer_phone_format, buyerPhone);
                        mBuyerPhoneTv.setText(Html.fromHtml(putPhone));
                    }
                    if (null != buyerAddress) {
                        String putAddress = getResources().getString(R.string.buyer_address_format, buyerAddress);
                        mBuyerAddressTv.setText(Html.fromHtml(putAddress));
                    }
                    if (null == mSendGoodsInfoBean) {
                        mSendGoodsInfoBean = new SendGoodsInfoBean();
                    }
                    // Marks the info as user-modified so that 1 is sent with the order.
                    mIsSendInfoModify = 1;
                    mSendGoodsInfoBean.setUid(ObroNoContext.getInstance().getCurrUserId());
                    mSendGoodsInfoBean.setConsignee(buyerName);
                    mSendGoodsInfoBean.setPhone(buyerPhone);
                    mSendGoodsInfoBean.setAddress(buyerAddress);
                    // Shows the buyer labels in place of the input tip.
                    setInputAddressTipVisible(View.GONE);
                }
                break;
        }
    }

    /**
     * 显示提示信息 或者是收件人信息
     *
     * @param visibility
     */
    private void setInputAddressTipVisible(int visibility) {
        // VISIBLE shows only the tip and hides the three buyer labels; any other value does the
        // reverse.
        if (visibility == View.VISIBLE) {
            mBuyerNameTv.setVisibility(View.GONE);
            mBuyerPhoneTv.setVisibility(View.GONE);
            mBuyerAddressTv.setVisibility(View.GONE);
            mInputAddressTipTv.setVisibility(View.VISIBLE);
        } else {
            mBuyerNameTv.setVisibility(View.VISIBLE);
            mBuyerPhoneTv.setVisibility(View.VISIBLE);
            mBuyerAddressTv.setVisibility(View.VISIBLE);
            mInputAddressTipTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDefaultSendGoodsInfo(SendGoodsInfoBean sendGoodsInfoBean) {
        // A non-null bean becomes the delivery info used for the order; null shows the input tip
        // and leaves mSendGoodsInfoBean unchanged.
        if (null != sendGoodsInfoBean) {
            mSendGoodsInfoBean = sendGoodsInfoBean;
            String buyerName = sendGoodsInfoBean.getConsignee();
            String buyerPhone = sendGoodsInfoBean.getPhone();
            String buyerAddress = sendGoodsInfoBean.getAddress();
            //显示收件人信息
            if (null != buyerName) {
                String putName = getResources().getString(R.string.buyer_name_format, buyerName);
                mBuyerNameTv.setText(Html.fromHtml(putName));
            }
            if (null != buyerPhone) {
                String putPhone = getResources().getString(R.string.buyer_phone_format, buyerPhone);
                mBuyerPhoneTv.setText(Html.fromHtml(putPhone));
            }
            if (null != buyerAddress) {
                String putAddress = getResources().getString(R.string.buyer_address_format, buyerAddress);
                mBuyerAddressTv.setText(Html.fromHtml(putAddress));
            }
        } else {
            setInputAddressTipVisible(View.VISIBLE);
        }

    }

    @Override
    public void showChargeResult(int code) {
        // -1 means the stock was exceeded, 0 means failure, and 1 means success, which also closes
        // the screen; any other code shows nothing.
        switch (code) {
            case -1:
                mObroNoToast.show(R.string.chare_num_exceed_rest);
                break;
            case 0:
                mObroNoToast.show(R.string.charge_goods_failed);
                break;
            case 1:
                mObroNoToast.show(R.string.charge_succeed);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mHandler) {
            // Drops pending banner ticks so the runnable no longer fires after the activity is
            // destroyed.
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mHandler) {
            // Pending ticks are removed while paused; onResume restarts the chain.
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-posts a single tick only when a timer exists and there is more than one page; the
        // runnable then keeps re-posting itself.
        if (null != mHandler && mTotalPageNum > 1) {
            mHandler.postDelayed(mRunnable, SWITCH_INTERVAL_TIME);
        }
    }
}
