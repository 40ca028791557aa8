/*
 * Shows a goods shop screen: a pull-to-refresh list whose header holds an auto-advancing banner
 * carousel, coin and exchange-record counters and a special-offer card, above a two-column goods
 * grid that loads page by page. Requests go to the presenter's getGoodsList with a request type (0
 * for a fresh first page, 2 for load-more) and a page index. Results come back through
 * showShopInfo or failedReqShopInfo. showGoodsModules sends each module by its layout code to the
 * banner, the special offer or the grid. The banner timer is a self-reposting Handler task that is
 * paused in onPause and re-posted in onResume, and is held back while the user drags the pager.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerMeShopComponent;
import com.wellaren.iyoursuv.dagger.MeShopComponent;
import com.wellaren.iyoursuv.model.bean.BannerInfoBean;
import com.wellaren.iyoursuv.model.bean.BuyInfoBean;
import com.wellaren.iyoursuv.model.bean.GoodsBaseInfoBean;
import com.wellaren.iyoursuv.model.bean.GoodsModuleBean;
import com.wellaren.iyoursuv.presenter.MeShopPresenter;
import com.wellaren.iyoursuv.ui.adapter.FragmentAdapter;
import com.wellaren.iyoursuv.ui.adapter.MeShopGoodDetailAdapter;
import com.wellaren.iyoursuv.ui.adapter.MeShopGoodsAdapter;
import com.wellaren.iyoursuv.ui.fragment.MeShopBannerFirstFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.view.MeShopView;
import com.wellaren.iyoursuv.ui.viewstate.MeShopVewState;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.Imager;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.indicator.CirclePageIndicator;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.ObroNoToast;
import com.wellaren.library.view.viewpager.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Acts as its own MeShopView, so the presenter calls back into this activity; it also serves as
 * the refresh, load-more and header-button click listener.
 */
public class MeShopActivity extends ObroNoActivity<MeShopView, MeShopPresenter>
        implements OnRefreshListener, View.OnClickListener, MeShopView, LoadMoreListView.OnLoadMoreListener {
    @BindView(R.id.title_layout_back_img)
    ImageView mTitleBackBtn;
    @BindView(R.id.title_layout_name)
    TextView mTitleName;
    @BindView(R.id.common_listview)
    LoadMoreListView mListView;
    @BindView(R.id.common_pull_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.no_content_tip)
    TextView noContentTip;
    @BindView(R.id.no_content)
    LinearLayout noContent;
    @BindView(R.id.no_network)
    LinearLayout noNetwork;//无网络模块

    // 轮播图
    private RelativeLayout mAdBannerLayout;
    private FragmentAdapter mBannerImgAdapter;
    private CirclePageIndicator mPagerIndicator;
    private LinearLayout mChargeBtn;
    private LinearLayout mCoinDetailBtn; // 去优币记录
    private TextView mRecordValue; // 兑换记录

    // 特殊活动
    private LinearLayout mSpecialActivityLayout; // 特殊活动
    private TextView mActivityTitle; // 标题
    private TextView mActivityDeadLineTv; // 开抢倒计时
    private ImageView mActivityBannerImg; // banner图片
    private TextView mActivityNameTv; // 商品名称
    private TextView mActivityRestTv; // 剩余量
    private TextView mActivityPriceTv; // 需要金币

    // 优币数字
    private TextView mCoinValue;
    // adapter
    private MeShopGoodDetailAdapter mGoodsDetailsAdapter;
    private LoadingProDialog mLoadingProDialog;
    private ObroNoToast mObroNoToast;
    private MeShopComponent mMeShopComponent;

    // 切换图片时间间隔
    private static final long SWITCH_INTERVAL_TIME = 4000;
    /**
     * Multiplier for banner pages so the pager can keep moving forward: with 3 banners and a value
     * of 100 the adapter holds 300 pages. refreshAdBanner sets it to 1 when there is a single
     * banner.
     */
    private int VIEWPAGER_ENHANCE = 100;
    /**
     * Updated by PagePosListener.onPageSelected; the timer advances from this page.
     */
    int mCurPageId = 0;
    /**
     * Stays 0 until a banner module loads, which keeps onResume from posting the timer task before
     * there is anything to rotate.
     */
    int mTotalPageNum ; // 总共的页面数量
    /**
     * Cleared while the pager is being dragged or is settling, and set again when it goes idle.
     */
    boolean mIsAutoPlay = true; // 是否可以自动播放
    /**
     * Set when the pager goes idle; the timer compares against it so a recent manual swipe
     * postpones the next automatic one.
     */
    long mLastPageTime = 0; // 上次翻页时间

    // 计时器
    Handler mHandler;
    private Runnable mRunnable;

    /**
     * Page of ordinary goods last requested. reqShopInfo resets it to 1 and onLoadMore2 increments
     * it; refreshNormalGoods replaces the list on page 1 and appends on later pages.
     */
    private int mReqNormalGoodsPageIndex = 1;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, MeShopActivity.class);
        return intent;
    }

    @OnClick(R.id.title_layout_back_img)
    protected void goBack() {
        finish();
    }

    @OnClick(R.id.no_content)
    protected void clickNoContent() {
        onRefresh();
    }

    /**
     * Bound to the no-network view and also called from initData for the first load. Without a
     * network it only shows the no-network layout; otherwise it shows the spinner and requests
     * page 1.
     */
    @OnClick(R.id.no_network)
    protected void reqGoodsList() {
        if (!presenter.checkNet()) {
            setNoNetLayoutVisible(View.VISIBLE);
        } else {
            mRefreshLayout.setRefreshing(true);
            reqShopInfo();
        }
    }

    /**
     * Request type 0 marks a full reload, so showGoodsModules hides the banner or special offer if
     * the response lacks them.
     */
    private void reqShopInfo() {
        mReqNormalGoodsPageIndex = 1;
        presenter.getGoodsList(0, mReqNormalGoodsPageIndex);
    }

    /**
     * The view is only touched when its visibility actually changes.
     */
    private void setNoContentLayoutVisible(int visible) {
        if (visible != noContent.getVisibility()) {
            noContent.setVisibility(visible);
        }
    }

    private void setNoNetLayoutVisible(int visible) {
        if (visible != noNetwork.getVisibility()) {
            noNetwork.setVisibility(visible);
        }
    }

    @Override
    protected void injectDependencies() {
        mMeShopComponent = DaggerMeShopComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mMeShopComponent.inject(this);
    }

    @Override
    public MeShopPresenter createPresenter() {
        return mMeShopComponent.meShopPresenter();
    }

    @Override
    public ViewState<MeShopView> createViewState() {
        return new MeShopVewState();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_shop);
        setRetainInstance(true);
        // initView has to run first, because initData uses the pager and indicator that findView
        // takes from the inflated header.
        initView();
        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onPause removes the task, so this re-arms it; after that the task re-posts itself every
        // interval.
        if (mHandler != null && mTotalPageNum > 1){ // 只有页面多于一页的时候才需要切换计时
            mHandler.postDelayed(mRunnable, SWITCH_INTERVAL_TIME);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mHandler != null){
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending callback stops the self-reposting loop from running after the
        // activity is gone.
        if (mHandler != null){
            mHandler.removeCallbacks(mRunnable);
        }
    }

    @Override
    public void onNewViewStateInstance() {

    }

    @Override
    public void netWorkError() {
        mObroNoToast.show(R.string.net_error);
    }

    /**
     * errorType 2 is a failed load-more: it ends the footer loading and turns off further loading.
     * errorType 0 shows the no-content layout. Any other value only stops the spinner.
     */
    @Override
    public void failedReqShopInfo(int errorType) {
        mRefreshLayout.setRefreshing(false);
        if (errorType == 2) {
            mListView.onLoadMoreComplete();
            mListView.setCanLoadMore(false);
        } else if (errorType == 0) {
            setNoContentLayoutVisible(View.VISIBLE);
        }
    }

    /**
     * Any successful response hides both empty-state layouts before the counters and modules are
     * drawn.
     */
    @Override
    public void showShopInfo(int reqType, BuyInfoBean buyInfo, List<GoodsModuleBean> goodsModules) {
        setNoNetLayoutVisible(View.GONE);
        setNoContentLayoutVisible(View.GONE);
        showBuyInfo(buyInfo);
        showGoodsModules(reqType, goodsModules);
    }

    @Override
    public void onClick(View v) {
        // Only the two header buttons register this listener. Without a logged-in user, either
        // button opens the account screen instead.
        if (ObroNoContext.getInstance().isHasUser()) {
            switch (v.getId()) {
                case R.id.layout_me_shop_coin_record:
                    goCoinDetail();
                    break;
                case R.id.layout_me_shop_charge_record:
                    goChargeRecord();
                    break;
            }
        } else {
            getNavigator().goHaveAccount(this);
        }
    }

    private void goChargeRecord() {
        getNavigator().goMeShopChargeRecord(this);
    }

    private void goCoinDetail() {
        // Passes the coin text currently shown, meaning whatever showBuyInfo last set or the
        // layout's default.
        getNavigator().goMeCoinDetail(this, mCoinValue.getText().toString());
    }

    /**
     * Used by the special-offer card; the detail screen gets the id under the "goods_id" extra.
     */
    final void goGoodsDetail(int goodsId) {
        Intent intent = new Intent(this, MeShopGoodsDetailActivity.class);
        intent.putExtra("goods_id", goodsId);
        startActivity(intent);
    }


    private void initView() {
        noContentTip.setText(getResources().getString(R.string.layout_no_goods));
        mListView.setOnLoadMoreListener(this);
        mRefreshLayout.setColorSchemeResources(
                R.color.guide_indicator,
                R.color.guide_btn_pressed,
                R.color.default_divider
        );
        mRefreshLayout.setOnRefreshListener(this);
        // The header is inflated without a parent, its views are looked up in findView, and then
        // it is added as a list header so it scrolls with the goods.
        final View view = LayoutInflater.from(this).inflate(R.layout.layout_me_shop_head_view, null); // 加载头部布局
        findView(view);
        mListView.addHeaderView(view); // 添加头部
        mObroNoToast = new ObroNoToast(this);
        mLoadingProDialog = new LoadingProDialog(this);
    }

    private void findView(View view) {
        // 轮播图模块
        mAdBannerLayout = (RelativeLayout) view.findViewById(R.id.layout_me_shop_top_banner);
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // The banner keeps a 750:250 shape; a 1080 px wide screen gives a height of 1080 * 250 /
        // 750 = 360.
        int adBannerHeight = screenWidth * 250 / 750;
        ViewGroup.LayoutParams layoutParams = mAdBannerLayout.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = adBannerHeight;
        mAdBannerLayout.setLayoutParams(layoutParams);

        mBannerImgPager = (ViewPager) view.findViewById(R.id.layout_me_shop_viewpager);
        mPagerIndicator = (CirclePageIndicator) view.findViewById(R.id.layout_me_shop_indicator);

        // 兑换记录
        mChargeBtn = (LinearLayout) view.findViewById(R.id.layout_me_shop_charge_record);
        mChargeBtn.setOnClickListener(this);
        mRecordValue = (TextView) view.findViewById(R.id.layout_me_shop_charge_value);

        // 我的优币
        mCoinDetailBtn = (LinearLayout) view.findViewById(R.id.layout_me_shop_coin_record);
        mCoinDetailBtn.setOnClickListener(this);
        mCoinValue = (TextView) view.findViewById(R.id.layout_me_shop_coin_value);

        // 特殊活动
        mSpecialActivityLayout = (LinearLayout) view.findViewById(R.id.layout_me_shop_special_offer);
        mActivityTitle = (TextView) view.findViewById(R.id.layout_me_shop_special_title);
        mActivityDeadLineTv = (TextView) view.findViewById(R.id.layout_me_shop_special_deadline);
        mActivityBannerImg = (ImageView) view.findViewById(R.id.layout_me_shop_special_goods_image);
        // 48 px are subtracted on each side as raw pixels. Integer division sets the height: 1080
        // px gives 984 wide and 984 * 250 / 686 = 358 high.
        int bannerWidth = screenWidth - 48 * 2;
        int bannerHeight = bannerWidth * 250 /686 ;//宽高比 686：250
        ViewGroup.LayoutParams bannerParams = mActivityBannerImg.getLayoutParams();
        bannerParams.width = bannerWidth;
        bannerParams.height = bannerHeight;
        mActivityBannerImg.setLayoutParams(bannerParams);
        mActivityNameTv = (TextView) view.findViewById(R.id.layout_me_shop_special_goods_name);
        mActivityRestTv = (TextView) view.findViewById(R.id.layout_me_shop_special_goods_limited);
        mActivityPriceTv = (TextView) view.findViewById(R.id.layout_me_shop_special_goods_price);
    }

    /**
     * Assigned in findView and used by initData, the scroller setup and the timer.
     */
    ViewPager mBannerImgPager;

    private void initData() {
        mTitleName.setText(getResources().getString(R.string.common_me_shop));
        mBannerImgAdapter = new FragmentAdapter(getSupportFragmentManager());
        mBannerImgPager.setAdapter(mBannerImgAdapter);
        mPagerIndicator.setViewPager(mBannerImgPager);
        mPagerIndicator.setFillColor(getResources().getColor(R.color.gray_transparent));
        mPagerIndicator.setStrokeColor(getResources().getColor(R.color.gray_transparent));
        // PagePosListener tracks the current page and the auto-play flag for the timer.
        mPagerIndicator.setOnPageChangeListener(new PagePosListener());
        setUpPagerScroller();
        reqGoodsList();
    }

    class PagePosListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            mCurPageId = position;
        }

        /**
         * While the pager is dragged or settling, the refresh layout is disabled and auto-play is
         * blocked. Idle re-enables both and stamps mLastPageTime.
         */
        @Override
        public void onPageScrollStateChanged(int state) {
            switch (state) {
                case ViewPager.SCROLL_STATE_IDLE: // 既不拖动，又不在翻页
                    mRefreshLayout.setClickable(true);
                    mRefreshLayout.setEnabled(true);
                    mIsAutoPlay = true; // 可以进行自动切换
                    mLastPageTime = System.currentTimeMillis(); // 上一次翻页时间
                    break;
                case ViewPager.SCROLL_STATE_DRAGGING: // 拖动
                    mRefreshLayout.setClickable(false);
                    mRefreshLayout.setEnabled(false);
                    mIsAutoPlay = false;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING: // 翻页
                    mRefreshLayout.setClickable(false);
                    mRefreshLayout.setEnabled(false);
                    mIsAutoPlay = false;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置ViewPager自动翻页时的滑动速度
     */
    private void setUpPagerScroller() {
        try {
            // Swaps the pager's private mScroller through reflection for a FixedSpeedScroller with
            // linear interpolation. If anything fails, the trace is printed and the default
            // scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(mBannerImgPager.getContext(), new LinearInterpolator());
            mScroller.set(mBannerImgPager, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the task once; later calls find mHandler set and do nothing, so repeated banner
     * refreshes do not stack tasks.
     */
    private void initTimer() {
        if (mHandler == null){
            mHandler = new Handler();
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    long goneTime = System.currentTimeMillis()-mLastPageTime;
                    ObroNoLog.debug("d_shop", "定时任务时间到--goneTime"+goneTime);
                    // The page only advances if at least 3000 ms (4000 * 3 / 4) have passed since
                    // the pager last went idle, and no drag is in progress. If a swipe ended 1000
                    // ms before the tick, goneTime is 1000 and this tick is skipped.
                    if (goneTime >=  SWITCH_INTERVAL_TIME * 3/4 && mIsAutoPlay){
                        ObroNoLog.debug("d_shop", "确实翻页了！！");
                        // Wraps at the end: with 300 pages, page 299 goes to 0. The jump back to 0
                        // is not animated, because smooth scrolling is only requested when
                        // nextPageId is not 0.
                        int nextPageId = (mCurPageId + 1) % mTotalPageNum; // 下一张图
                        mBannerImgPager.setCurrentItem(nextPageId, nextPageId != 0);
                    }
                    // The task re-posts itself whether or not it advanced, so it keeps ticking
                    // until removed.
                    mHandler.postDelayed(this, SWITCH_INTERVAL_TIME);
                }
            };
            mHandler.postDelayed(mRunnable, SWITCH_INTERVAL_TIME);
        }
    }

    /**
     * A null buyInfo leaves the previous counter texts in place.
     */
    private void showBuyInfo(BuyInfoBean buyInfo) {
        if (buyInfo != null) {
            mCoinValue.setText(buyInfo.getAssets().toString());
            mRecordValue.setText(buyInfo.getExRecord().toString());
        }
    }

    /**
     * On load-more (reqType 2) both flags start true, so the banner and special offer stay visible
     * even though the response only carries goods. On a reload, a section missing from the
     * response is hidden.
     */
    private void showGoodsModules(int reqType, List<GoodsModuleBean> goodsModules) {
        // 加载更多时不隐藏轮播图和特殊活动
        boolean hasRefreshAdBanner = (reqType == 2 ? true : false);
        boolean hasRefreshSpecialActivity = (reqType == 2 ? true : false);
        if (goodsModules != null && !goodsModules.isEmpty()) {
            for (GoodsModuleBean goodsModule : goodsModules) {
                if (goodsModule != null) {
                    //3 轮播图 1 特殊活动
                    if (goodsModule.getLayout() == 3) {
                        refreshAdBanner(goodsModule);
                        hasRefreshAdBanner = true;
                    } else if (goodsModule.getLayout() == 1) {
                        refreshSpecialActivity(goodsModule);
                        hasRefreshSpecialActivity = true;
                    } else {
                        refreshNormalGoods(goodsModule);
                    }
                }
            }
        }
        if (!hasRefreshAdBanner) {
            mAdBannerLayout.setVisibility(View.GONE);
        }
        if (!hasRefreshSpecialActivity) {
            mSpecialActivityLayout.setVisibility(View.GONE);
        }
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * A null or empty banner list leaves the current pages untouched. Otherwise the adapter is
     * rebuilt with count * VIEWPAGER_ENHANCE fragments cycling through the banners: 3 banners give
     * 300 pages, with page i showing banner i % 3.
     */
    private void refreshAdBanner(GoodsModuleBean goodsModule) {
        List<BannerInfoBean> banners = goodsModule.getBanners();
        if (banners != null && !banners.isEmpty()) {
            mBannerImgAdapter.clearItems();
            BannerInfoBean entry;
            MeShopBannerFirstFragment fragment;
            int count = banners.size();
            if (count == 1){// 单张图片不扩充页数
                VIEWPAGER_ENHANCE = 1;
            }else{
                VIEWPAGER_ENHANCE = 100;
            }
            for (int i = 0; i < count *  VIEWPAGER_ENHANCE ; i++) {
                entry = banners.get(i % count);
                fragment = MeShopBannerFirstFragment.newInstance(entry);
                mBannerImgAdapter.addItem(fragment);
            }
            mBannerImgAdapter.notifyDataSetChanged();
            // Read back from the adapter after the rebuild; the timer's modulo uses it.
            mTotalPageNum = mBannerImgAdapter.getCount();
            mPagerIndicator.setPageNumEnhance(VIEWPAGER_ENHANCE);
            // A single page hides the indicator, and the timer below is not started.
            mPagerIndicator.setVisibility((mTotalPageNum == 1) ? View.GONE : View.VISIBLE);
            mAdBannerLayout.setVisibility(View.VISIBLE);
            if (mTotalPageNum > 1){// 只有大于1张图片的时候才需要自动轮播
                initTimer();
            }
        }
    }

    /**
     * Always ends the footer's loading state first. The first call creates the detail adapter,
     * wraps it in a two-column adapter and attaches it. Later calls replace the list on page 1 and
     * append on other pages.
     */
    private void refreshNormalGoods(GoodsModuleBean goodsModule) {
        mListView.onLoadMoreComplete();
        List<GoodsBaseInfoBean> goods = goodsModule.getGoods();
        if (goods != null) {
            if (mGoodsDetailsAdapter == null) {
                mGoodsDetailsAdapter = new MeShopGoodDetailAdapter(this, goods);
                MeShopGoodsAdapter wrappAdapter = new MeShopGoodsAdapter(this, mGoodsDetailsAdapter);
                wrappAdapter.setLeftRightMargin(getResources().getDimensionPixelSize(R.dimen.layout_me_shop_goods_margin_horizontal));
                wrappAdapter.setNumColumns(2);
                mListView.setAdapter(wrappAdapter);
            } else if (mReqNormalGoodsPageIndex == 1) {
                mGoodsDetailsAdapter.updateList(goods);
            } else {
                mGoodsDetailsAdapter.addToList(goods);
            }
            // A page shorter than 8 items is taken as the last one: with 5 items, load-more is
            // turned off; with 8 it stays on. A null goods list leaves the load-more setting
            // unchanged.
            if (goods.size() < 8) {
                mListView.setCanLoadMore(false);
            } else {
                mListView.setCanLoadMore(true);
            }
        }
    }

    /**
     * Every item in the loop writes into the same card, so the last item's data and id are the
     * ones left showing and clicked. A null title, deadline or name keeps the previous text, while
     * the image, rest count and price are always set.
     */
    private void refreshSpecialActivity(GoodsModuleBean goodsModule) {
        List<GoodsBaseInfoBean> goods = goodsModule.getGoods();
        if (goods != null && !goods.isEmpty()) {
            for (GoodsBaseInfoBean goodInfo : goods) {
                final int goodsId = goodInfo.getId();
                mSpecialActivityLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goGoodsDetail(goodsId);
                    }
                });
                //标题
                String title = goodInfo.getTitle();
                if (title !=null){
                    mActivityTitle.setText(title);
                }
                //要求的倒计时
                final String deadline = goodInfo.getDeadline();
                if (deadline !=null){
                    // The deadline is put into a format resource and rendered with Html.fromHtml,
                    // so markup in the resource styles the text.
                    String deadlineFormat = getResources().getString(R.string.layout_me_shop_special_deadline_format, deadline);
                    mActivityDeadLineTv.setText(Html.fromHtml(deadlineFormat));
                }
                // 顶部图片
                final String imgUrl = goodInfo.getPic();
                showImg(mActivityBannerImg, imgUrl);
                // 商品名称
                String goodsName = goodInfo.getName();
                if (goodsName !=null){
                    mActivityNameTv.setText(goodsName);
                }
                // 限量
                String restFormat = getResources().getString(R.string.layout_goods_limited, goodInfo.getRest());
                mActivityRestTv.setText(Html.fromHtml(restFormat));
                // 金币
                Integer assets = goodInfo.getNeedAssets();
                mActivityPriceTv.setText(assets.toString());
            }
            mSpecialActivityLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The icon path is turned into a server URL first; R.mipmap.bg_default_trip is passed as the
     * fallback image.
     */
    private void showImg(ImageView imageView, String iconUrl) {
        String realUrl = FilePathUtil.getIconWithServerPath(iconUrl);
        Imager.getInstance().displayImage(imageView, realUrl, R.mipmap.bg_default_trip);
    }

    /**
     * Used by pull-to-refresh and the no-content view. Without a network it only stops the spinner
     * and does not show the no-network layout the way reqGoodsList does.
     */
    @Override
    public void onRefresh() {
        if (!presenter.checkNet()) {
            mRefreshLayout.setRefreshing(false);
        } else {
            reqShopInfo();
        }
    }

    /**
     * The page index is increased before the request with type 2. A failed load-more does not roll
     * it back; failedReqShopInfo turns loading off instead.
     */
    @Override
    public void onLoadMore2() {
        ++mReqNormalGoodsPageIndex;
        ObroNoLog.debug("d_shop", "即将加载的页：："+mReqNormalGoodsPageIndex);
        presenter.getGoodsList(2, mReqNormalGoodsPageIndex);
    }
}
