/*
 * Lets the user pick a trim range over a horizontal thumbnail strip with a range slider laid on
 * top. The chosen start and end in milliseconds are the slider's left and right offsets inside a
 * visible window, which spans the duration capped at 60 seconds, plus a start time derived from
 * how far the strip has been scrolled. Callers set the duration with setMediaFileInfo, size the
 * view with setCount and supply thumbnails with updateVideoFrameList. When scrolling settles or
 * the slider is released the range is recomputed and sent to the listener, and drags or key
 * presses report a drag start first.
 */
package com.wellaren.iyoursuv.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.VideoPLFrameAdapter;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.List;

public class VideoCutterView extends RelativeLayout
        implements RangeSlider.OnRangeChangeListener{

    /**
     * May stay null; every callback checks it before use.
     */
    public OnCutChangeListener mRangeChangeListener;

    public RangeSlider mRangeSlider;
    public RecyclerView mRecyclerView;
    public VideoPLFrameAdapter mAdapter;

    //视频截取文件的位置
    public long mVideoStartPos;
    public long mVideoEndPos;

    //视频长度
    public long mVideoDuration;
    //裁剪值,单位：毫秒
    public static final long MAX_CUT_DURATION = 60 * 1000L;
    /**
     * Time span covered by the slider window: the duration itself, or 60000 ms for longer videos.
     */
    public long mViewMaxDuration;

    //滑动框左右位置，毫秒数
    public int mViewLeftTime;
    public int mViewRightTime;

    //时间起点，当recyclerView滑动，更新时间起点数据
    public long mStartTime = 0;

    /**
     * Total strip width in pixels, count times thumbnail width, set by setCount and used as the
     * denominator of the scroll ratio.
     */
    public int mAllThumbnailWidth;

    //缩略图的宽度
    public int mSingleThumbnailWidth;

    /**
     * Running sum of horizontal scroll deltas in pixels, standing in for the strip's scroll
     * offset.
     */
    public float mCurrentScroll;

    public interface OnCutChangeListener {
        void onRangeDragStart();

        void onCutRangeChanged(long startMs, long endMs, int fromType);
    }

    public VideoCutterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public VideoCutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoCutterView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_cutter_view, this, true);

        mRangeSlider = findViewById(R.id.range_slider);
        mRangeSlider.setRangeChangeListener(this);

        mRecyclerView = findViewById(R.id.frame_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(mOnScrollListener);

        mAdapter = new VideoPLFrameAdapter(context);
        mRecyclerView.setAdapter(mAdapter);

        // Thumbnail width comes from the cutter height dimension.
        mSingleThumbnailWidth = context.getResources().getDimensionPixelOffset(R.dimen.video_cutter_height);
    }

    public RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // The range is committed only once scrolling stops, not on every scroll step.
                onTimeChanged();
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                if (mRangeChangeListener != null) {
                    mRangeChangeListener.onRangeDragStart();
                }
                break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The offset builds up from dx deltas alone, so it is right only if every scroll
            // passes through this listener.
            mCurrentScroll += dx;

            float scrolledX = mCurrentScroll;
            float ratio = scrolledX / mAllThumbnailWidth;
            // 已经滑到底部了
            if (mCurrentScroll + mRecyclerView.getWidth() >= mAllThumbnailWidth) {
                // At the end of the strip the window is pinned to finish at the video's end: 90000
                // ms with a 60000 ms window gives a start of 30000 ms.
                mStartTime = mVideoDuration - mViewMaxDuration;
            } else {
                // Otherwise the start is the scrolled fraction of the duration: 500 px of a 2000
                // px strip on a 90000 ms video gives 0.25 and 22500 ms.
                mStartTime = (int) (ratio * mVideoDuration);
            }
        }
    };

    private void onTimeChanged() {
        // Slider offsets are relative to the window, so the scroll start time shifts both ends
        // into video time.
        mVideoStartPos = mViewLeftTime + mStartTime;
        mVideoEndPos = mViewRightTime + mStartTime;
        if (mRangeChangeListener != null) {
            mRangeChangeListener.onCutRangeChanged((int) mVideoStartPos, (int) mVideoEndPos, 0);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAdapter != null) {
            mAdapter.clearItems();
        }
    }

    @Override
    public void onKeyDown(int keyCode) {
        if (mRangeChangeListener != null) {
            mRangeChangeListener.onRangeDragStart();
        }
    }

    @Override
    public void onKeyUp(int keyCode, int leftKey, int rightKey) {
        // Key positions are treated as percentages of the window: with a 60000 ms window, 25 and
        // 75 become 15000 and 45000 ms.
        mViewLeftTime = (int) (mViewMaxDuration * leftKey / 100);
        mViewRightTime = (int) (mViewMaxDuration * rightKey / 100);
        onTimeChanged();
    }

    public void setCount(int count) {
        mAllThumbnailWidth = count * mSingleThumbnailWidth;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        int maxWidth = ScreenUtil.getScreenWidth(getContext()) -
                getResources().getDimensionPixelOffset(R.dimen.video_cutter_hor_margin) * 2;
        // Strips wider than the screen minus both margins are capped at that width and scroll
        // inside it.
        if (mAllThumbnailWidth > maxWidth) {
            layoutParams.width = maxWidth;
        } else {
            // Shorter strips get twice the thumb width dimension added to their own width.
            layoutParams.width = mAllThumbnailWidth +
                    getResources().getDimensionPixelOffset(R.dimen.video_cutter_thumb_width) * 2;
        }
        setLayoutParams(layoutParams);
    }

    public void setCutChangeListener(OnCutChangeListener listener) {
        mRangeChangeListener = listener;
    }

    public void setMediaFileInfo(long duration) {
        mVideoDuration = duration;

        if (mVideoDuration >= MAX_CUT_DURATION) {
            mViewMaxDuration = MAX_CUT_DURATION;
        } else {
            mViewMaxDuration = duration;
        }

        // Resets the selection to the whole window from time zero.
        mViewLeftTime = 0;
        mViewRightTime = (int) mViewMaxDuration;

        mVideoStartPos = 0;
        mVideoEndPos = mViewMaxDuration;
    }

    public void updateVideoFrameList(List<PLVideoFrame> frameList) {
        if (mAdapter != null) {
            mAdapter.replaceItems(frameList);
        }
    }
}
