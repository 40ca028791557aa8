/*
 * Shows a user's profile banner as a ViewPager with a row of dot indicators. The first
 * updateViewPager call creates the adapter, builds the dots and jumps to the first page. Later
 * calls only pass new data to that same adapter, so the dots are built once. Each page selection
 * redraws the dots and keeps mIndicatorSelectRecord matched to the dot drawn as selected.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.UserInfoBean;
import com.wellaren.iyoursuv.ui.adapter.UserDetailBannerAdapter;

/**
 * Class Desc : 个人中心Banner
 */
public class PersonalBannerLayout extends FrameLayout {

  private Context mContext;
  private ViewPager mViewPager;
  private LinearLayout mIndicatorLayout;
  private SparseBooleanArray mIndicatorSelectRecord;
  /**
   * Null until the first updateViewPager call; whether it is set decides between creating the
   * adapter and updating it.
   */
  private UserDetailBannerAdapter mUserDetailBannerAdapter;

  public PersonalBannerLayout(Context context) {
    this(context, null);
  }

  public PersonalBannerLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PersonalBannerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    initView();
  }

  private void initView() {
    LayoutInflater.from(mContext).inflate(R.layout.personal_banner_layout, this, true);
    mViewPager = (ViewPager) findViewById(R.id.banner_viewpager);
    mIndicatorLayout = (LinearLayout) findViewById(R.id.banner_indicator_layout);
    // mOnPageChangeListener is non-null here, because field initializers run before the
    // constructor body.
    mViewPager.addOnPageChangeListener(mOnPageChangeListener);
  }

  public void updateViewPager(UserInfoBean userInfoBean, int currentUid) {
    if (mUserDetailBannerAdapter == null) {
      mUserDetailBannerAdapter = new UserDetailBannerAdapter(mContext, userInfoBean, currentUid);
      mViewPager.setAdapter(mUserDetailBannerAdapter);
      // initIndicator runs only when the adapter is first created, so the dots never change after
      // the first call.
      initIndicator();
      // 默认显示第一页
      mViewPager.setCurrentItem(0, false);
    } else {
      // Later calls reuse the adapter and leave the current page and the dots as they are.
      mUserDetailBannerAdapter.updateViewList(userInfoBean, currentUid);
    }
  }

  private void initIndicator() {
    mIndicatorSelectRecord = new SparseBooleanArray();
    mIndicatorLayout.removeAllViews();
    // Always builds two dots, whatever page count the adapter has.
    for (int i = 0; i < 2; i++) {
      View indicator = LayoutInflater.from(mContext)
          .inflate(R.layout.personal_banner_indicator_layout, null);
      mIndicatorLayout.addView(indicator);
      mIndicatorSelectRecord.put(i, false);
    }
    //默认颜色
    switchIndicatorState(0, true);
    mIndicatorLayout.setVisibility(VISIBLE);
  }

  /**
   * Hides both child views of the dot at index, then shows the selected or the normal one and
   * records that state; an index beyond the children or the record size is ignored.
   */
  private void switchIndicatorState(int index, boolean state) {
    View indicatorView = mIndicatorLayout.getChildAt(index);
    int indicatorNum = mIndicatorSelectRecord.size();
    if (indicatorView != null && index < indicatorNum) {
      View seledIndicator = ButterKnife.findById(indicatorView, R.id.seled_indicator);
      View mormalIndicator = ButterKnife.findById(indicatorView, R.id.mormal_indicator);
      seledIndicator.setVisibility(GONE);
      mormalIndicator.setVisibility(GONE);
      if (state) {// 切换成选择状态
        seledIndicator.setVisibility(VISIBLE);
        if (!mIndicatorSelectRecord.get(index)) {
          mIndicatorSelectRecord.put(index, true);
        }
      } else {
        mormalIndicator.setVisibility(VISIBLE);
        if (mIndicatorSelectRecord.get(index)) {
          mIndicatorSelectRecord.put(index, false);
        }
      }
    }
  }

  private ViewPager.OnPageChangeListener mOnPageChangeListener =
      new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
          // Selecting page 1 shows dot 1 as selected and dot 0 as normal; a position past index 1
          // matches no dot, so every dot is drawn as normal.
          NBSEventTraceEngine.onPageSelectedEnter(position, this);
          for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
            if (i == position) {
              switchIndicatorState(i, true);
            } else {
              switchIndicatorState(i, false);
            }
          }
          NBSEventTraceEngine.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
      };
}
