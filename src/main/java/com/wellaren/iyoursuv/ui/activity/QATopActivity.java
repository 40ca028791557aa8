/*
 * Hosts two QATopFragment pages in a ViewPager tied to a TabLayout, and handles the share and back
 * taps. It also builds its own Dagger component and returns it from getComponent2. onCreate sets
 * the layout, then initView fills mFragmentList and hands this activity to QATopPagerAdapter,
 * which reads that list and mTabName by position. Share sends an analytics event picked by
 * isTopHot, then opens a share dialog that takes a screenshot when asked. Back, from the title
 * icon or the system key, updates favourites in both fragments, posts a refresh event on EventBus
 * and finishes.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerQATopComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.dagger.QATopComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C0prListener;
import com.wellaren.iyoursuv.ui.adapter.FragmentAdapter;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.fragment.QATopFragment;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.log.ObroNoLog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements HasComponent by returning the component that injectDependencies builds.
 */
public class QATopActivity extends SimpleActivity implements HasComponent<QATopComponent> {


    @BindView(R.id.tl_choice)
    TabLayout mTabLayout;
    @BindView(R.id.vp_reply)
    ViewPager mViewPager;
    @BindView(R.id.common_title_name)
    TextView mTitleName;
    @BindView(R.id.right_image_icon)
    ImageView mRightImageIcon;

    /**
     * Positions of the two pages in mFragmentList and mTabName, matching the order in which
     * initView adds them.
     */
    private static final int INDEX_MANITO = 0;
    private static final int INDEX_HOT = 1;

    private QATopComponent mQATopComponent;

    /**
     * Package-visible because QATopPagerAdapter reads it for the page count and the items, so it
     * must be filled before that adapter is set on the pager.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter mFragmentAdapter;
    private QATopFragment mHotFragment;
    private QATopFragment mManitoFragment;

    /**
     * isTopHot compares this with INDEX_HOT to pick the share analytics tag; initView sets it to
     * 0.
     */
    private int mFragIndex = 0;  //当前frag的index

    /**
     * Tab titles, read by QATopPagerAdapter.getPageTitle at the same index as mFragmentList.
     */
    String mTabName[] = new String[]{"大神塝", "人气榜"};
    private int mCurrentIndex;
    private int offsetWidth = 0;
    private QATopPagerAdapter mQATopPagerAdapter;

    /**
     * Plain intent with no extras; this screen needs no input.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, QATopActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_top_activity);
        // initView uses the bound views, so it must run after setContentView.
        initView();
    }

    @Override
    protected void injectDependencies() {
        // Combines the application component and activity module supplied by SimpleActivity into
        // this screen's component.
        mQATopComponent = DaggerQATopComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public QATopComponent getComponent2() {
        return mQATopComponent;
    }

    private void initView(){

        // Converts 242 dp to pixels for the current screen density.
        offsetWidth = ScreenUtil.dip2px(this, 242F);
        mTitleName.setText(getResources().getString(R.string.common_title_qa_top));
        mRightImageIcon.setImageResource(R.drawable.nav_icon_share);

        // The null checks create each fragment once per activity instance; each page gets its own
        // argument to newInstance.
        if (null == mHotFragment) {
            mHotFragment = QATopFragment.newInstance(1);
        }
        if (null == mManitoFragment) {
            mManitoFragment = QATopFragment.newInstance(2);
        }

        // This order sets the page indices: manito at INDEX_MANITO (0), hot at INDEX_HOT (1).
        mFragmentList.add(mManitoFragment);
        mFragmentList.add(mHotFragment);
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        // The pager adapter reads mFragmentList and mTabName from this activity, so both are ready
        // before it is attached.
        mQATopPagerAdapter = new QATopPagerAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(mQATopPagerAdapter);
        // Tab labels come from the adapter's getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);

        mViewPager.setCurrentItem(0);  //默认是大神榜
        // Kept in step with the page selected above, so isTopHot returns false at start.
        mFragIndex = 0;
    }

    private void setHotStyle(){
    }

    private void setManitoStyle(){
    }


    private void loadHotData(){
        // mHotFragment is set in initView, so this needs onCreate to have run.
        mHotFragment.loadData();
    }

    private void loadManitoData(){
        mManitoFragment.loadData();
    }

    private void resetTextView() {

    }

    private void goHotFragment(){
        // Records the hot-ranking click event and its debug log before loading that page's data.
        TCAgent.onEvent(getApplicationContext(), "Click_HotRanking");
        ObroNoLog.debug("talkingdata", "event_Name:Click_HotRanking");
        this.loadHotData();
        setHotStyle();
    }

    private void goManitoFragment(){
        TCAgent.onEvent(getApplicationContext(), "Click_GodRanking");
        ObroNoLog.debug("talkingdata", "event_Name:Click_GodRanking");
        this.loadManitoData();
        setManitoStyle();
    }

    @OnClick(R.id.right_image_icon)
    protected void share(){

        // Picks the analytics tag from the current page before opening the dialog.
        if (isTopHot()) {   //人气榜
            TCAgent.onEvent(getApplicationContext(), "Share", "HotRanking_Today");
            ObroNoLog.debug("talkingdata", "event_Name:Share +++ event_TagName:HotRanking_Today");
        } else {  //大神榜
            TCAgent.onEvent(getApplicationContext(), "Share", "GodRanking_Today");
            ObroNoLog.debug("talkingdata", "event_Name:Share +++ event_TagName:GodRanking_Today");
        }

        // The dialog gets a callback, not a bitmap, so the screenshot of this activity is taken
        // only when the dialog calls it.
        new CommonShareChannelDialog(this, 0, new Ret1C0prListener<Bitmap>() {
            @Override
            public Bitmap callBack() {
                return ScreenUtil.takeScreenShot(QATopActivity.this);
            }
        }).show();
    }

    @OnClick(R.id.title_left_image_back)
    protected void goBack() {

        // Favourites are pushed from both fragments before the refresh event goes out and the
        // activity finishes.
        updateFavor();

        //发送问答刷新事件
        ObroNoEvent.QARefreshQuesEvent refreshQuesEvent = new ObroNoEvent.QARefreshQuesEvent();
        EventBus.getDefault().post(refreshQuesEvent);

        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Starts the analytics page timer while visible; onPause sends the matching end.
        TCAgent.onPageStart(getApplicationContext(), "onResume--QATopActiity");
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(getApplicationContext(), "onPause--QATopActiity");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void updateFavor() {
        // Both fragments are created in initView, so this is only valid after onCreate.
        mHotFragment.updateFavor();
        mManitoFragment.updateFavor();
    }

    /**
     *如果是人气榜，就返回true
     */
    public boolean isTopHot() {
        return (mFragIndex == INDEX_HOT);
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through goBack, so it does the same favourite update and
        // refresh event as the title-bar icon.
        goBack();
    }
}
