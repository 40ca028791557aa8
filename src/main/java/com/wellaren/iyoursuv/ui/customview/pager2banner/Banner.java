package com.wellaren.iyoursuv.ui.customview.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Endless, auto-turning banner on a ViewPager2. With more than one item the pages are wrapped by
 * one copy at each end (the last item before the first, the first after the last), and an idle
 * pager on a copy jumps to the real page. Listeners and the indicator see real positions.
 */
public class Banner extends RelativeLayout {

    public static final long DEFAULT_AUTO_TURNING_TIME = 3000L;

    public ViewPager2 viewPager2;
    public ProxyAdapter proxyAdapter;
    public SpecialRectIndicatorView indicator;
    public ViewPager2.OnPageChangeCallback outerPageChangeListener;
    public boolean autoPlay;
    public long autoTurningTime = DEFAULT_AUTO_TURNING_TIME;

    public final Runnable autoTurningTask = new Runnable() {
        @Override
        public void run() {
            if (autoPlay && getRealCount() > 1) {
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager2 = new ViewPager2(context);
        viewPager2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset,
                            positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int realPosition = toRealPosition(position);
                if (indicator != null) {
                    indicator.onPageSelected(realPosition);
                }
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageSelected(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                int count = getRealCount();
                if (state == ViewPager2.SCROLL_STATE_IDLE && count > 1) {
                    // On a copy page, jump without animation to the real page it shows.
                    int current = viewPager2.getCurrentItem();
                    if (current == 0) {
                        viewPager2.setCurrentItem(count, false);
                    } else if (current == count + 1) {
                        viewPager2.setCurrentItem(1, false);
                    }
                }
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        addView(viewPager2);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        proxyAdapter = new ProxyAdapter(adapter);
        viewPager2.setAdapter(proxyAdapter);
        resetStart();
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        stopTurning();
        if (autoPlay) {
            startTurning();
        }
        return this;
    }

    public void setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
    }

    /**
     * attachToRoot adds the indicator to this layout; otherwise it stays where its own parent
     * placed it.
     */
    public Banner setIndicator(SpecialRectIndicatorView indicator, boolean attachToRoot) {
        if (this.indicator != null && this.indicator.getParent() == this) {
            removeView(this.indicator);
        }
        this.indicator = indicator;
        if (indicator != null) {
            if (attachToRoot) {
                addView(indicator);
            }
            indicator.initIndicatorCount(getRealCount());
        }
        return this;
    }

    public Banner setOrientation(int orientation) {
        viewPager2.setOrientation(orientation);
        return this;
    }

    public void setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        this.outerPageChangeListener = listener;
    }

    public final int getRealCount() {
        return proxyAdapter == null ? 0 : proxyAdapter.getRealCount();
    }

    public final int toRealPosition(int position) {
        int count = getRealCount();
        if (count <= 1) {
            return position;
        }
        int realPosition = (position - 1) % count;
        return realPosition < 0 ? realPosition + count : realPosition;
    }

    /**
     * Back to the first real page, and the indicator to the new count.
     */
    public final void resetStart() {
        if (getRealCount() > 1) {
            viewPager2.setCurrentItem(1, false);
        }
        if (indicator != null) {
            indicator.initIndicatorCount(getRealCount());
        }
    }

    public final void startTurning() {
        removeCallbacks(autoTurningTask);
        postDelayed(autoTurningTask, autoTurningTime);
    }

    public final void stopTurning() {
        removeCallbacks(autoTurningTask);
    }

    /**
     * A finger on the banner holds the turning until it is lifted.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoPlay && viewPager2.isUserInputEnabled()) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                stopTurning();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startTurning();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            startTurning();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTurning();
    }

    /**
     * Wraps the real adapter with a copy page at each end; binds and view types go to the real
     * position.
     */
    public class ProxyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final RecyclerView.Adapter adapter;

        public ProxyAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                    resetStart();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    onChanged();
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    onChanged();
                }
            });
        }

        public final int getRealCount() {
            return adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            int count = getRealCount();
            return count > 1 ? count + 2 : count;
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(toRealPosition(position));
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            adapter.onBindViewHolder(holder, toRealPosition(position));
        }
    }
}
