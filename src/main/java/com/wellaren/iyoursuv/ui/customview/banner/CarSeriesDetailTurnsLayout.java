/*
 * Shows a paged strip of car series entry items with a row of dot indicators beneath it.
 * Construction inflates the layout, hooks up the page listener and swaps in a fixed-speed
 * scroller. setCarTurnEntranceResult builds the entry list from the result's flags and passes it
 * to a new adapter through initViewPager. The indicators are then rebuilt for the count that
 * adapter reports. Each page selection redraws every dot and keeps mIndicatorSelectRecord in step
 * with which dot is drawn as selected.
 */
package com.wellaren.iyoursuv.ui.customview.banner;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailTurnsBean;
import com.wellaren.iyoursuv.network.result.CarTurnEntranceResult;
import com.wellaren.iyoursuv.ui.adapter.CarSeriesDetailTurnsAdapter;
import com.wellaren.library.view.viewpager.FixedSpeedScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Class Desc   : 车系详情页 入口列表模块
 *
 */
public class CarSeriesDetailTurnsLayout extends FrameLayout {

  private Context mContext;
  private ViewPager mViewPager;
  private LinearLayout mIndicatorLayout;
  /**
   * Maps each indicator index to whether that dot is drawn as selected; its size is the indicator
   * count, which switchIndicatorState uses as an upper bound.
   */
  private SparseBooleanArray mIndicatorSelectRecord;

  public CarSeriesDetailTurnsLayout(Context context) {
    this(context, null);
  }

  public CarSeriesDetailTurnsLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CarSeriesDetailTurnsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    mContext = context;
    initView();
  }

  private void initView() {
    // The layout is inflated into this frame, so the ViewPager and indicator lookups below must
    // follow it.
    LayoutInflater.from(mContext).inflate(R.layout.car_series_detail_turns_layout, this, true);
    mViewPager = (ViewPager) findViewById(R.id.banner_viewpager);
    mIndicatorLayout = (LinearLayout) findViewById(R.id.banner_indicator_layout);
    // The listener field is already set here, because field initializers run before the
    // constructor body calls initView.
    mViewPager.addOnPageChangeListener(mOnPageChangeListener);

    // Replaces ViewPager's private mScroller field by reflection; if the lookup or assignment
    // fails, the exception is printed and the default scroller stays in place.
    try {
      // 通过反射替换ViewPager的滑动控制器
      Field mScroller = ViewPager.class.getDeclaredField("mScroller");
      mScroller.setAccessible(true);
      FixedSpeedScroller scroller = new FixedSpeedScroller(mViewPager.getContext(),
          new LinearInterpolator());
      mScroller.set(mViewPager, scroller);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void initViewPager(List<CarSeriesDetailTurnsBean> lists) {
    CarSeriesDetailTurnsAdapter adapter = new CarSeriesDetailTurnsAdapter(mContext);
    // The dot count comes from the adapter's return value, not from lists.size().
    int indicatorNum = adapter.repleaceList(lists);
    // A new adapter is created on every call, so each result replaces the pages shown before.
    mViewPager.setAdapter(adapter);
    initIndicator(indicatorNum);
  }

  private void initIndicator(int num) {
    // A fresh record is made each time, so entries from an earlier result don't linger.
    mIndicatorSelectRecord = new SparseBooleanArray();
    mIndicatorLayout.removeAllViews();
    // With zero or one page the dots are hidden and the record stays empty, so
    // switchIndicatorState then does nothing.
    if (num <= 1) {
      mIndicatorLayout.setVisibility(GONE);
    } else {
      for (int i = 0; i < num; i++) {
        View indicator = LayoutInflater.from(mContext).inflate(
            R.layout.car_series_turns_indicator_layout, null);
        mIndicatorLayout.addView(indicator);
        mIndicatorSelectRecord.put(i, false);
      }
      //默认颜色
      switchIndicatorState(0, true);
      mIndicatorLayout.setVisibility(VISIBLE);
    }
  }

  /**
   * Shows exactly one of a dot's two child views, the selected or the normal one, and records that
   * state; an index beyond the laid-out children or the record size is ignored.
   */
  private void switchIndicatorState(int index, boolean state) {
    View indicatorView = mIndicatorLayout.getChildAt(index);
    int indicatorNum = mIndicatorSelectRecord.size();
    if (indicatorView != null && index < indicatorNum) {
      View seledIndicator = ButterKnife.findById(indicatorView, R.id.selected_indicator);
      View mormalIndicator = ButterKnife.findById(indicatorView, R.id.normal_indicator);
      // Both views are hidden first, so only the one chosen below ends up visible.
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

  /**
   * @return 入口数量
   */
  public int setCarTurnEntranceResult(CarTurnEntranceResult result) {
    // A null result leaves the previous pages untouched and reports zero entries.
    if (result == null) {
      return 0;
    }
    boolean hasParams = result.hasParams();
    boolean hasCarClub = result.hasCarClub();
    boolean hasRefArticle = result.hasRefArticle();
    boolean hasRealTestArticle = result.hasRealTestArticle();
    boolean hasPicLib = result.hasPicLib();

    // Entries are added in a fixed display order of params, picture library, forum, real test and
    // article, while their turn types are 1, 5, 2, 4 and 3. For example, a result with only the
    // picture library and article flags yields two items of types 5 and 3.
    List<CarSeriesDetailTurnsBean> lists = new ArrayList<>();
    if (hasParams) {
      CarSeriesDetailTurnsBean paramsItem = new CarSeriesDetailTurnsBean();
      paramsItem.setIconResId(R.mipmap.icon_cars_tab_0);
      paramsItem.setTurnName(getResources().getString(R.string.config));
      paramsItem.setTurnType(1);
      lists.add(paramsItem);
    }
    if (hasPicLib) {
      CarSeriesDetailTurnsBean picLibItem = new CarSeriesDetailTurnsBean();
      picLibItem.setIconResId(R.mipmap.icon_cars_tab_1);
      picLibItem.setTurnName(getResources().getString(R.string.pic_lib));
      picLibItem.setTurnType(5);
      lists.add(picLibItem);
    }
    if (hasCarClub) {
      CarSeriesDetailTurnsBean forumItem = new CarSeriesDetailTurnsBean();
      forumItem.setIconResId(R.mipmap.icon_cars_tab_2);
      forumItem.setTurnName(getResources().getString(R.string.forum));
      forumItem.setTurnType(2);
      lists.add(forumItem);
    }
    if (hasRealTestArticle) {
      CarSeriesDetailTurnsBean shiceArticleItem = new CarSeriesDetailTurnsBean();
      shiceArticleItem.setIconResId(R.mipmap.icon_cars_tab_3);
      shiceArticleItem.setTurnName(getResources().getString(R.string.real_test));
      shiceArticleItem.setTurnType(4);
      lists.add(shiceArticleItem);
    }
    if (hasRefArticle) {
      CarSeriesDetailTurnsBean articleItem = new CarSeriesDetailTurnsBean();
      articleItem.setIconResId(R.mipmap.icon_cars_tab_4);
      articleItem.setTurnName(getResources().getString(R.string.article));
      articleItem.setTurnType(3);
      lists.add(articleItem);
    }
    // This runs even when no flag is set, so an empty list still replaces the adapter.
    initViewPager(lists);
    // Returns the number of entries built here, not the indicator count the adapter reports.
    return lists.size();
  }

  private ViewPager.OnPageChangeListener mOnPageChangeListener =
      new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
          // Every dot is redrawn: the one at position as selected and all others as normal. With
          // three pages, selecting page 1 leaves the record as 0 false, 1 true, 2 false. The trace
          // engine calls bracket this handling.
          NBSEventTraceEngine.onPageSelectedEnter(position, this);
          for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
            switchIndicatorState(i, i == position);
          }
          NBSEventTraceEngine.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
      };
}
