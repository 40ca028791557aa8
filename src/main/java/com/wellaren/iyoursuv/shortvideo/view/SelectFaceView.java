/*
 * Shows a horizontal strip of video thumbnails taken at even time steps, with a cursor line over
 * it whose position is turned into a playback time. setVideoPath opens the media file, reads its
 * duration, works out how many thumbnails fit across the screen, then pulls those frames on an io
 * thread and hands the list to the adapter on the main thread. The duration and frame count fields
 * are written before extraction starts and read by the background task, so they must be set first.
 * Cursor moves are reported to the scroll listener as milliseconds.
 */
package com.wellaren.iyoursuv.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.adapter.VideoPLFrameAdapter;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectFaceView extends FrameLayout
        implements CursorLineView.OnPlayProgressChangeListener{

    public RecyclerView mFrameRV;
    public VideoPLFrameAdapter mFrameAdapter;
    public long mDurationMs;
    public int mVideoFrameCount;
    public PLMediaFile mMediaFile;
    public OnVideoFrameScrollListener mOnVideoFrameScrollListener;

    public interface OnVideoFrameScrollListener {
        void onVideoFrameScroll(long durationMs);
    }

    public SelectFaceView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SelectFaceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Runs from both constructors, so the adapter and list exist before setVideoPath can fill
     * them.
     */
    private void init(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.select_face_view, this);
        CursorLineView cursorLineView = rootView.findViewById(R.id.cursor_line_view);
        cursorLineView.setProgressChangeListener(this);
        mFrameRV = rootView.findViewById(R.id.frame_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mFrameRV.setLayoutManager(layoutManager);

        mFrameAdapter = new VideoPLFrameAdapter(context);
        mFrameRV.setAdapter(mFrameAdapter);
    }

    private void initVideoFrameList() {
        Observable.create(new Observable.OnSubscribe<List<PLVideoFrame>>() {
            @Override
            public void call(Subscriber<? super List<PLVideoFrame>> subscriber) {
                List<PLVideoFrame> frameList = new ArrayList<>();
                for (int i = 0; i < mVideoFrameCount; i++) {
                    // Frame i sits at duration times i divided by count, so the first is at 0 and
                    // the last just before the end; with 10000 ms and 5 frames the times are 0,
                    // 2000, 4000, 6000 and 8000. A count of zero skips the loop and delivers an
                    // empty list.
                    long timeMs = (long)(mDurationMs * (1.0f * i / mVideoFrameCount));
                    // Each frame is requested at 100 by 100 pixels, and the frame is added to the
                    // list as returned.
                    PLVideoFrame frame = mMediaFile.getVideoFrameByTime(timeMs, true, 100, 100);
                    frameList.add(frame);
                }
                subscriber.onNext(frameList);
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ResponseSubscriber<List<PLVideoFrame>>() {
            @Override
            public void onNext(List<PLVideoFrame> frameList) {
                if (mFrameAdapter != null) {
                    // The whole list is swapped in at once on the main thread, replacing any
                    // earlier thumbnails.
                    mFrameAdapter.replaceItems(frameList);
                }
            }

            @Override
            public void onFailed(Throwable throwable) {
            }
        });
    }

    @Override
    public void onProgressChange(float percent) {
        if (mOnVideoFrameScrollListener != null) {
            // The cursor fraction scales the duration, so 0.25 of an 8000 ms video reports 2000
            // ms.
            mOnVideoFrameScrollListener.onVideoFrameScroll((long)(mDurationMs * percent));
        }
    }

    public void setOnVideoFrameScrollListener(
            OnVideoFrameScrollListener onVideoFrameScrollListener) {
        mOnVideoFrameScrollListener = onVideoFrameScrollListener;
    }

    public void setVideoPath(String videoPath) {
        mMediaFile = new PLMediaFile(videoPath);
        mDurationMs = mMediaFile.getDurationMs();
        // Usable width is the screen minus both side margins, divided by the thumbnail size with
        // integer division, plus one; a 1080 px screen with 40 px margins and 100 px thumbnails
        // gives 1000 / 100 + 1 = 11 frames.
        mVideoFrameCount =
                (ScreenUtil.getScreenWidth(getContext()) -
                        getResources().getDimensionPixelOffset(R.dimen.video_cutter_hor_margin) * 2) /
                        getResources().getDimensionPixelOffset(R.dimen.video_cutter_height) + 1;
        // Each call starts a new extraction.
        initVideoFrameList();
    }
}
