/*
 * Forwards ViewPager page events into the MeShopGoodsDetailActivity fields that its banner
 * auto-play runnable reads: the selected page, whether the user is moving the pager, and when the
 * pager last settled.
 */
package com.wellaren.iyoursuv.ui.activity;

import androidx.viewpager.widget.ViewPager;

class PagePosListener implements ViewPager.OnPageChangeListener{

    final private MeShopGoodsDetailActivity activity;

    PagePosListener(MeShopGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Auto-play pauses while the pager is dragged or settling and resumes at idle; the idle
        // timestamp restarts the runnable's minimum 3 s wait.
        switch (state){
            case ViewPager.SCROLL_STATE_IDLE://空闲状态
                activity.mIsAutoPlay = true;
                activity.mLastPageTime = System.currentTimeMillis();
                break;
            case ViewPager.SCROLL_STATE_DRAGGING://拖动状态
                activity.mIsAutoPlay = false;
                break;
            case ViewPager.SCROLL_STATE_SETTLING://其他状态结束回到空闲状态
                activity.mIsAutoPlay = false;
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        activity.mCurPageId = position;
    }
}
