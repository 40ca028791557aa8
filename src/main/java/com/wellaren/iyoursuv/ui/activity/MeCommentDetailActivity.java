/*
 * Shows the user's comment scores in two swipeable tabs: received scores at index 0 and given
 * scores at index 1. MeCommentPagerAdapter serves the pages by reading this activity's
 * mFragmentList and mTabName directly. onCreate sets the layout, then initView builds both
 * fragments, attaches the adapter and links the TabLayout to the ViewPager. Selecting a page sends
 * an analytics event and hides the share icon on the given-scores tab. The share icon opens a
 * channel dialog that captures a screenshot on demand. A dependency component is built in
 * injectDependencies and handed out through getComponent2.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMeCommentComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.dagger.MeCommentComponent;
import com.wellaren.iyoursuv.listener.common.Ret1C0prListener;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.fragment.MeCommentGivenFragment;
import com.wellaren.iyoursuv.ui.fragment.MeCommentGotFragment;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.log.ObroNoLog;

import java.util.ArrayList;
import java.util.List;

public class MeCommentDetailActivity extends SimpleActivity implements HasComponent<MeCommentComponent> {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.right_image_icon)
    ImageView mRightImageIcon;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    /**
     * Read by MeCommentPagerAdapter for its count and items. The order must match mTabName and the
     * position 1 checks below, so index 1 is always the given-scores fragment.
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    private MeCommentPagerAdapter mMeCommentPagerAdapter;
    private MeCommentComponent mMeCommentComponent;
    /**
     * Tab titles indexed by page position; getPageTitle throws an index error if mFragmentList
     * ever holds more than these two entries.
     */
    String[] mTabName = {"获得评分", "给出评分"};

    /**
     * Maps a page position to an analytics event: 1 sends Click_Give_Score, and every other
     * position, including 0, sends Click_Get_Score, each mirrored to ObroNoLog.
     */
    final void doTalkingData(int position){
        if (position == 1){
            TCAgent.onEvent(getApplicationContext(), "Click_Give_Score");
            ObroNoLog.log("talkingdata", "event_Name:Click_Give_Score");
        } else {
            TCAgent.onEvent(getApplicationContext(), "Click_Get_Score");
            ObroNoLog.log("talkingdata", "event_Name:Click_Get_Score");
        }
    }

    public static Intent getCallingIntent(Context context) {
        Intent callingIntent =
                new Intent(context, MeCommentDetailActivity.class);
        return callingIntent;
    }
    /**
     * Called once from onCreate after the layout is set. Fragments go into mFragmentList before
     * the adapter is attached, so the first getCount already sees both.
     */
    private void initView(){
        mTitleName.setText(getResources().getString(R.string.name_score_detail));
        mRightImageIcon.setImageResource(R.drawable.share_icon_white);
        MeCommentGotFragment meCommentGotFragment = new MeCommentGotFragment();
        MeCommentGivenFragment meCommentGivenFragment = new MeCommentGivenFragment();
        mFragmentList.add(meCommentGotFragment);
        mFragmentList.add(meCommentGivenFragment);

        mMeCommentPagerAdapter = new MeCommentPagerAdapter(this, getSupportFragmentManager());
        mViewpager.setAdapter(mMeCommentPagerAdapter);
        // Creates one tab per adapter page and takes each tab's text from getPageTitle.
        mTabLayout.setupWithViewPager(mViewpager);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Runs on each page change, whether by swipe or tab tap. For example, moving to
                // position 1 logs Click_Give_Score and hides the share icon, and moving back to 0
                // logs Click_Get_Score and shows it again.
                doTalkingData(position);
                if (position == 1){ //给出评分，不可分享
                    mRightImageIcon.setVisibility(View.GONE);
                } else {
                    mRightImageIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Returns the component built in injectDependencies; null if called before that runs.
     */
    @Override
    public MeCommentComponent getComponent2() {
        return mMeCommentComponent;
    }


    @OnClick({ R.id.iv_back })
    protected void goBack() {
        finish();
    }

    @Override
    protected void injectDependencies() {
        this.mMeCommentComponent = DaggerMeCommentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.me_comment_detail_activity);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Ends the page timing that onResume starts under the same page name.
        TCAgent.onPageEnd(getApplicationContext(), "MeCommentDetailActivity");
        ObroNoLog.log("talkingdata", "onResume--MeCommentDetailActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();

        TCAgent.onPageStart(getApplicationContext(), "MeCommentDetailActivity");
        ObroNoLog.log("talkingdata", "onResume--MeCommentDetailActivity");
    }

    @OnClick(R.id.right_image_icon)
    protected void share(){
        TCAgent.onEvent(getApplicationContext(), "Share", "User_Get_CommentRecord");
        ObroNoLog.log("talkingdata", "event_Name:Share +++ event_TagName:User_Get_CommentRecord");
        // The screenshot is taken only when the dialog invokes this callback, not when share is
        // tapped, so it captures whatever the activity shows at that moment.
        CommonShareChannelDialog dialog = new CommonShareChannelDialog(this, 0, new Ret1C0prListener<Bitmap>() {

            @Override
            public Bitmap callBack() {
                    return ScreenUtil.takeScreenShot(MeCommentDetailActivity.this);
                }
        });
        dialog.show();
    }
}
