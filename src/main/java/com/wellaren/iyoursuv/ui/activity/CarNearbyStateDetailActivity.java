/*
 * Shows one nearby-dealer update as an image pager with a text panel laid over it, which the user
 * can drag up and then scroll. The dealer and update ids from the intent go to the presenter. The
 * presenter's loadDetail ends in renderDealerDetail, which sets the title and text and builds the
 * pager. One touch listener, shared by the panel and its text view, moves the panel between two
 * translation limits and hands off to text scrolling at the top. Tapping an image slides the panel
 * away into a picture-only mode, or back. The screen also saves the current image, dials the
 * dealer and reports lifecycle events to NBS tracing.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarNearbyStateDetailComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarNearbyStateDetailComponent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.manager.ImgDownloadManager;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.NearbyStateBean;
import com.wellaren.iyoursuv.presenter.CarNearbyStateDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarNearbyStateDetailPageAdapter;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarNearbyStateDetailView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarDealerUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.library.view.toast.CommonToast;

import java.util.List;

@NBSInstrumented
public class CarNearbyStateDetailActivity extends
        ObroNoNoStateActivity<CarNearbyStateDetailView, CarNearbyStateDetailPresenter>
        implements CarNearbyStateDetailView{
    /**
     * Extra keys shared by getCallingIntent and setUpViewAndData; if only one side changes, the
     * ids are read back as 0.
     */
    private static final String DEALER_ID = "dealer_id";
    private static final String DYNAMIC_ID = "dynamic_id";

    /**
     * The ids go into the intent unchanged and are read again in setUpViewAndData.
     */
    public static Intent getCallingIntent(Context context, int dealerId, int dynamicId) {
        Intent intent = new Intent(context, CarNearbyStateDetailActivity.class);
        intent.putExtra(DEALER_ID, dealerId);
        intent.putExtra(DYNAMIC_ID, dynamicId);
        return intent;
    }

    @BindView(R.id.title_layout)
    LinearLayout mTitleLayout;
    @BindView(R.id.title_back_btn)
    ImageView mTitleBackImg;
    @BindView(R.id.title_name)
    TextView mTitleNameTv;
    @BindView(R.id.viewpager)
    ViewPagerFixed mViewPager;
    @BindView(R.id.news_content_tv)
    TextView mNewsContentTv;
    @BindView(R.id.news_panel_layout)
    LinearLayout mNewsPanelLayout;
    @BindView(R.id.cur_page_tv)
    TextView mCurPageTv;
    @BindView(R.id.pic_scan_page_tv)
    TextView mPicScanPageTv;
    @BindView(R.id.top_layout)
    FrameLayout mTopLayout;
    @BindView(R.id.phone_ques_layout)
    FrameLayout mPhoneQuesLayout;
    @BindView(R.id.pic_scan_status_layout)
    FrameLayout mPicScanStatusLayout;
    @BindView(R.id.page_all_tv)
    TextView mPageAllTv;

    /**
     * Set in injectDependencies and read by createPresenter, so it must be built before the
     * presenter is requested or a NullPointerException follows.
     */
    private CarNearbyStateDetailComponent mCarNearbyStateDetailComponent;
    /**
     * Stored by renderDealerDetail: the dealer backs the phone button and the update backs the
     * image list for saving. Both stay null until data arrives.
     */
    private CarDealerBean mCarDealerBean;
    private NearbyStateBean mNearbyStateBean;
    /**
     * Screen height in px and the two panel translation limits derived from it in initView.
     * mLastDownY is the finger y that the current drag is measured from.
     */
    private int mAppPageHeight;
    private int mMinTranslationY;
    private int mMaxTranslationY;
    private int mLastDownY;
    /**
     * Created lazily on the first switchScanMode.
     */
    private Animation mNewsPanelLayoutUpAnim;
    private Animation mNewsPanelLayoutDownAnim;
    /**
     * Created on the first valid download and reused after that, so onDestroy has exactly one
     * manager to unregister.
     */
    private ImgDownloadManager mDownloadManager;

    @Override
    public void onSetupComplete() {
        setActivityAnim(R.anim.activity_fadein_anim, R.anim.activity_hold_anim,
                R.anim.activity_fadeout_anim);
    }

    @Override
    public CarNearbyStateDetailPresenter createPresenter() {
        return mCarNearbyStateDetailComponent.carNearbyStateDetailPresenter();
    }

    protected String getStatisticPage() {
        return "nearby_dealer_dynamics_detail";
    }

    @Override
    public void setStatusBarLightMode() {
        // Hides the status bar placeholder so the transparent title bar sits directly over the
        // image pager.
        setStatusBarViewVisibility(View.GONE);
        setStatusBarDark(false);
    }

    @Override
    protected void injectDependencies() {
        mCarNearbyStateDetailComponent = DaggerCarNearbyStateDetailComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mCarNearbyStateDetailComponent.inject(this);
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.car_nearby_state_detail_activity);

        Intent intent = getIntent();
        // Missing extras default to 0. The ids are set before initView because initView ends with
        // loadDetail.
        int dealerId = intent.getIntExtra(DEALER_ID, 0);
        int dynamicId = intent.getIntExtra(DYNAMIC_ID, 0);
        presenter.setDealerId(dealerId);
        presenter.setDynamicId(dynamicId);

        initView();
        initListeners();
    }

    private void initView() {
        mTitleLayout.setBackgroundColor(Color.TRANSPARENT);
        mTitleBackImg.setBackgroundColor(Color.TRANSPARENT);
        mTitleBackImg.setImageResource(R.mipmap.btn_top_back_white);
        mTitleNameTv.setTextColor(getResources().getColor(R.color.color_ffffff));
        toast = new CommonToast(this);

        initFonts();

        // 初始化尺寸(根据自动适配视图)
        mAppPageHeight = ScreenUtil.getScreenHeight(this);
        // Scales a 1920-px design to the real screen in float math, then truncates. At 1920 px the
        // limits are min 600 and max 1200; at 2340 px, 2340*600/1920 = 731.25 gives 731, and the
        // max is 1462.
        mMinTranslationY = (int) (1.0F * mAppPageHeight * 600/1920);
        mMaxTranslationY = (int) (1.0F * mAppPageHeight * 2 * 600/1920);

        // Text heights follow the panel limits. With a 1920-px screen and 56 dp = 168 px at
        // density 3, the text is at least 1920-1200-168 = 552 px tall and at most 1920-600-168 =
        // 1152 px.
        int titleHeight = ScreenUtil.dip2px(this, 56);
        int contentHeight = mAppPageHeight - mMaxTranslationY - titleHeight;
        mNewsContentTv.setMinHeight(contentHeight);// 最窄
        contentHeight = mAppPageHeight - mMinTranslationY - titleHeight;
        mNewsContentTv.setMaxHeight(contentHeight);// 最宽

        // Puts the panel at its lowest spot before data loads.
        initNewsPanelLayout();
        // 初始化数据
        getPresenter().loadDetail();
    }

    private void initFonts() {
        // The typeface may be null; then the page counters keep the default font.
        Typeface typeface = IYourSuvUtil.genGoboldTypeface(this);
        if (null != typeface) {
            mCurPageTv.setTypeface(typeface);
            mPageAllTv.setTypeface(typeface);
        }
    }

    private void initViewPager(List<String> imgUrls) {
        CarNearbyStateDetailPageAdapter pagerAdapter = new CarNearbyStateDetailPageAdapter(this,
                imgUrls);
        // A tap on any image toggles the mode. When the scan status bar is GONE the panel is
        // showing, so true is passed to slide it down; otherwise the panel slides back up.
        pagerAdapter.setPicClickedListener(new Ret1C1pListener<String>() {
            @Override
            public void callBack(String url) {
                // 切换视图
                switchScanMode(mPicScanStatusLayout.getVisibility() == View.GONE);
            }
        });
        // Keeps two pages on each side of the current one alive, so nearby images are not rebuilt
        // on every swipe.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter so the counters see the new count. The panel reset drops any drag
        // or scroll left from earlier content.
        updatePageWithPos(0);
        initNewsPanelLayout();// 重置Layout尺寸
    }

    @Override
    public void renderDealerDetail(CarDealerBean carDealerBean, NearbyStateBean stateBean) {
        // Both fields are stored even when null; a save click with no update then ends in the
        // missing-image toast. A null stateBean leaves the views as they were, and a source type
        // outside 1 to 4 keeps the previous title.
        mCarDealerBean = carDealerBean;
        mNearbyStateBean = stateBean;
        if (null != stateBean) {
            switch (stateBean.getSourceType()) {
                case 1:
                    mTitleNameTv.setText("新闻资讯");
                    break;
                case 2:
                    mTitleNameTv.setText("新车到店");
                    break;
                case 3:
                    mTitleNameTv.setText("成交");
                    break;
                case 4:
                    mTitleNameTv.setText("日常活动");
                    break;

            }
            mNewsContentTv.setText(stateBean.getContent());
            initViewPager(stateBean.getImageUrls());
        }
    }

    /**
     * Moves the panel to its lowest spot, scrolls the text to the top and turns text scrolling
     * off, which puts the touch listener back in drag mode. Called at start, on new data and on
     * each page change.
     */
    private void initNewsPanelLayout() {
        mNewsPanelLayout.setTranslationY(mMaxTranslationY);
        mNewsContentTv.setScrollY(0);
        mNewsContentTv.setMovementMethod(null);
    }

    private void initListeners() {
        // One listener serves both views, so a drag that starts on either follows the same mode.
        // With no movement method the panel moves; with one, the text scrolls.
        mNewsPanelLayout.setOnTouchListener(mOnTouchListener);
        mNewsContentTv.setOnTouchListener(mOnTouchListener);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change resets the panel and updates the counters. The NBS calls
                // bracket that work for tracing.
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // 初始化Layout尺寸
                initNewsPanelLayout();
                // 更新页码
                updatePageWithPos(position);
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * 初始化动画
     */
    private void initNewsPanelLayoutAnim() {
        // These durations override the ones in the XML: 300 ms up, 400 ms down. Going up, the
        // panel and phone button appear at the start and the top bar only at the end. Going down,
        // the top bar and phone button go at once, and the panel is swapped for the scan status
        // bar at the end.
        mNewsPanelLayoutUpAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom_anim);
        mNewsPanelLayoutUpAnim.setDuration(300);
        mNewsPanelLayoutUpAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mNewsPanelLayout.setVisibility(View.VISIBLE);
                mPicScanStatusLayout.setVisibility(View.GONE);
                mPhoneQuesLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mTopLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
        mNewsPanelLayoutDownAnim =AnimationUtils.loadAnimation(this, R.anim.slide_out_to_bottom_anim);
        mNewsPanelLayoutDownAnim.setDuration(400);
        mNewsPanelLayoutDownAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mTopLayout.setVisibility(View.GONE);
                mPhoneQuesLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mNewsPanelLayout.setVisibility(View.GONE);
                mPicScanStatusLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Always returns true, so it consumes every event on the panel and the text view; scrolling
     * reaches the text only through the forwarding below.
     */
    View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // 判断事件传递
            if (mNewsContentTv.getMovementMethod() != null) {
                mNewsContentTv.onTouchEvent(event);
            }

            int curY = (int) event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    mLastDownY = curY;// 记录按下位置
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // The delta is taken from mLastDownY, which is set only on DOWN and on the
                    // hand-back below, not on every move.
                    int deltaY = curY - mLastDownY;// 滚动方向和手指一致
                    float tranY = mNewsPanelLayout.getTranslationY();
                    tranY = tranY + deltaY;

                    // 边界限制
                    if (tranY > mMaxTranslationY) {
                        tranY = mMaxTranslationY;
                    }
                    int minTransY = mAppPageHeight - mNewsPanelLayout.getMeasuredHeight();
                    if (minTransY > mMaxTranslationY) minTransY = mMaxTranslationY;
                    else if (minTransY < mMinTranslationY) minTransY = mMinTranslationY;
                    if (tranY < minTransY) tranY = minTransY;

                    /** 1.向上 */
                    if (mNewsContentTv.getMovementMethod() == null) {// 文本不可滚动时拖动面板
                        mNewsPanelLayout.setTranslationY(tranY);
                    }
                    // The panel is at its highest and the finger moves up, so scrolling switches
                    // to the text. The event is resent as a DOWN so the text scroll starts from
                    // the current finger position, and break skips the hand-back check.
                    if (mNewsContentTv.getMovementMethod() == null && tranY <= mMinTranslationY
                            && deltaY < 0) {// 最大
                        mNewsContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
                        // 拿到手指起始位置
                        event.setAction(MotionEvent.ACTION_DOWN);
                        mNewsContentTv.onTouchEvent(event);
                        break;
                    }

                    /** 2.向下，且拉到顶部 */
                    if (mNewsContentTv.getMovementMethod() != null && tranY >= mMinTranslationY
                            && mNewsContentTv.getScrollY() == 0 && deltaY > 0) {// 最小
                        mNewsContentTv.setMovementMethod(null);// 开始拖拽
                        mLastDownY = curY;// 重置滚动起点
                    }

                    break;
                }
            }
            return true;
        }

    };

    /**
     * true slides the panel away into picture-only mode and false brings it back. The visibility
     * of the views is changed by the animation listeners, not here.
     */
    private void switchScanMode(boolean status) {
        // 延迟初始化
        if (mNewsPanelLayoutUpAnim == null || mNewsPanelLayoutDownAnim == null) {
            initNewsPanelLayoutAnim();
        }
        if (status) {
            mNewsPanelLayout.startAnimation(mNewsPanelLayoutDownAnim);
        } else {
            mNewsPanelLayout.startAnimation(mNewsPanelLayoutUpAnim);
        }
    }

    @OnClick(R.id.download_save_pic_tv)
    public void onDownloadSavePicClicked() {
        // imgUrl stays empty when no update is loaded, the list is null or the page is past the
        // list's end. downloadAndSavePic turns that into the missing-image toast.
        int curIndex = mViewPager.getCurrentItem();
        List<String> imgList = null;
        String imgUrl = "";
        if (null != mNearbyStateBean) {
            imgList = mNearbyStateBean.getImageUrls();
            if (null != imgList && curIndex < imgList.size()) {
                imgUrl = imgList.get(curIndex);
            }
        }
        downloadAndSavePic(imgUrl);
    }

    private void downloadAndSavePic(String url) {
        // Empty or non-URL strings get a toast and nothing is downloaded.
        if (LocalTextUtil.isEmpty(url) || !RegexFormatUtil.isUrl(url)) {
            showToast("图片不存在");
        } else {
            showToast("正在下载...");
            if (null == mDownloadManager) {
                // The callback only reports success; any other status shows no toast.
                mDownloadManager = new ImgDownloadManager(new Ret1C1pListener<Integer>() {
                    @Override
                    public void callBack(Integer result) {
                        switch (result) {
                            case DownloadManager.STATUS_SUCCESSFUL:
                                showToast("图片下载成功");
                                break;
                        }
                    }
                });
            }
            // 开始下载
            mDownloadManager.downloadAndSavePic(this, url);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering runs only if a download was ever started. Any exception it throws is
        // ignored so destruction finishes.
        if (null != mDownloadManager) {
            try {
                mDownloadManager.unregisterReceiver(this);
            } catch (Exception e) {
            }
        }
    }

    @OnClick(R.id.phone_ques_layout)
    public void onPhoneQuesClicked() {
        // The number comes from the stored dealer, which is null until renderDealerDetail has run.
        NavigatorUtil.dialPhone(this, CarDealerUtil.getDealerPhone(mCarDealerBean));
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClicked() {
        finish();
    }

    /**
     * 更新页码
     *
     * @param pos
     */
    private void updatePageWithPos(int pos) {
        String curPageStr;
        String curPosStr;
        // The position is 0-based and the text 1-based. For pos 0 with 5 images the counters show
        // "1" and "5", and the scan status bar shows "1/5".
        curPageStr = String.valueOf(pos + 1);
        curPosStr = pos + 1 + "/";
        if (null != mViewPager.getAdapter()) {
            curPosStr += String.valueOf(mViewPager.getAdapter().getCount());
        }
        mCurPageTv.setText(curPageStr);
        mPageAllTv.setText(mViewPager.getAdapter().getCount() + "");

        mPicScanPageTv.setText(curPosStr);
    }

    @Override
    public void onNetworkError() {
        showToastRes(R.string.network_error);
    }

    @Override
    public void showLoading() {
        // Loading shows the content state directly. showStateLoading does nothing, so this screen
        // has no loading view.
        showStateContent();
    }

    @Override
    public void showStateLoading() {

    }

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		// Each lifecycle hook reports the class's simple name to NBS tracing or its state monitor
		// before calling super.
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
