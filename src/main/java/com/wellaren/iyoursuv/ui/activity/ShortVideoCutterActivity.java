/*
 * Lets the user pick a time range of the video at a given path, previews it, then produces the
 * clipped file and moves on to the edit screen. onStartupReady reads the path from the intent, and
 * setupEditor builds the preview editor, sizes the thumbnail strip and loads thumbnails on a
 * background thread; the cutter view reports range changes through onCutRangeChanged, which
 * updates startTime and endTime. Saving runs in two stages: the editor writes its output through
 * this activity's own PLVideoSaveListener methods, whose success callback trims that file to the
 * chosen range using saveListener, and that listener's success opens the next page. The progress
 * dialog shows the first stage as 0–50% and the second as 50–100%, while a 100 ms handler loop
 * keeps preview playback inside the range between onResume and onPause.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerShortVideoCutterComponent;
import com.wellaren.iyoursuv.dagger.ShortVideoCutterComponent;
import com.wellaren.iyoursuv.presenter.ShortVideoCutterPresenter;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.shortvideo.qn.utils.ToastUtils;
import com.wellaren.iyoursuv.shortvideo.view.VideoCutterView;
import com.wellaren.iyoursuv.ui.fragment.VideoWorkProgressFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ShortVideoCutterView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShortVideoCutterActivity
        extends ObroNoNoStateActivity<ShortVideoCutterView, ShortVideoCutterPresenter>
        implements ShortVideoCutterView, VideoCutterView.OnCutChangeListener,
        PLVideoSaveListener, IDvtActivity {

    public ShortVideoCutterComponent component;
    public EditShortVideoActivity.IntentInfo intentInfo;
    @BindView(R.id.preview)
    public GLSurfaceView mPreviewView;
    /**
     * Decides whether startPlayback must call start or resume; stopPlayback resets it to Idle.
     */
    public PLShortVideoEditorStatus editorStatus = PLShortVideoEditorStatus.Idle;
    public String videoPath;
    @BindView(R.id.tv_choose)
    public TextView mTvChoose;
    @BindView(R.id.cutter_view)
    public VideoCutterView mVideoCutterView;

    public PLMediaFile mediaFile;
    public PLShortVideoEditor editor;
    /**
     * Selected range in milliseconds. startTime begins at 0 and setupEditor sets endTime; after
     * that both follow the cutter view.
     */
    public long startTime;
    public long endTime;
    /**
     * Full length of the editor's source, used to space the thumbnails and to cap the initial
     * range.
     */
    public long durationMs;
    /**
     * Number of thumbnails in the strip, fixed by setupEditor before loadVideoFrames reads it.
     */
    public int cutCount;

    /**
     * Created only when the first save stage succeeds; onDestroy destroys it if it is present.
     */
    public PLShortVideoTrimmer trimmer;
    public int rotation = 0;

    /**
     * Shared by the seek loop; stopSeekLoop clears every pending callback on it, not just the
     * loop's.
     */
    public Handler handler = new Handler();

    /**
     * Guards mediaFile between the background frame loop and the release in onDestroy, so the loop
     * cannot fetch a frame while release runs.
     */
    private final Object frameLock = new Object();
    private Subscription frameSubscription;


    /**
     * Created lazily by showWorkProgress and reused for every save; the callbacks of both save
     * stages update and dismiss it.
     */
    public VideoWorkProgressFragment progressFragment;

    @Override
    public void initInjector() {
        DaggerShortVideoCutterComponent.Builder builder = DaggerShortVideoCutterComponent.builder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        component = builder.build();
    }


    /**
     * The keys written here are the ones onStartupReady reads. intentInfo is optional, and when it
     * is omitted the activity passes null on to the edit page.
     */
    public static Intent getCallingIntent(Context context, String videoPath,
                                        EditShortVideoActivity.IntentInfo intentInfo) {
        Intent intent = new Intent(context, ShortVideoCutterActivity.class);
        intent.putExtra("key_video_editer_path", videoPath);
        if(null != intentInfo) {
            intent.putExtra("extra_bundle", intentInfo);
        }
        return intent;
    }

    @Override
    public void onSetupComplete() {
        super.onSetupComplete();
        setActivityAnim(R.anim.activity_bottom_in_anim,
                R.anim.activity_hold_anim,
                R.anim.activity_bottom_out_anim);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarViewVisibility(View.GONE);
        setStatusBarDark(false);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Finishing after navigation removes the cutter from the back stack, so pressing back on the
     * edit page skips it.
     */
    public final void openNextPage(String path){
        NavigatorUtil.openEditShortVideo(this,path,intentInfo);
        finish();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.short_video_cutter_activity);

        if (getIntent() != null) {
            Serializable serializable = getIntent().getSerializableExtra(
                    "extra_bundle");
            // The instanceof check also rejects a missing extra, which leaves intentInfo null.
            if(serializable instanceof EditShortVideoActivity.IntentInfo){
                intentInfo = (EditShortVideoActivity.IntentInfo) serializable;
            }
            videoPath = getIntent().getStringExtra("key_video_editer_path");
        }
        // Without a path nothing can be edited, so the screen closes before setupEditor would
        // build media objects from it.
        if (LocalTextUtil.isEmpty(videoPath)) {
            showToast("发生未知错误，路径不能为空");
            finish();
            return;
        }
        setupEditor();
    }

    public final void dismissWorkProgress() {
        if (progressFragment != null) {
            progressFragment.dismiss();
        }
    }

    /**
     * Extracts cutCount thumbnails of 100x100 on the io scheduler and delivers the whole list at
     * once on the main thread; the subscription is kept so that onDestroy can stop it.
     */
    public final void loadVideoFrames() {
        frameSubscription = Observable.create(
                new Observable.OnSubscribe<List<PLVideoFrame>>() {
                    @Override
                    public void call(Subscriber<? super List<PLVideoFrame>> subscriber) {
                        List<PLVideoFrame> videoFrameList = new ArrayList<>();
                        for (int i = 0; i < cutCount; ++i) {
                            // Frames are spaced evenly from 0. With cutCount 4 and durationMs
                            // 10000 the times are 0, 2500, 5000 and 7500 ms, so the last frame
                            // falls short of the end.
                            long timeMs = (long)(1.f * i / cutCount * durationMs);
                            PLVideoFrame frame;
                            synchronized (frameLock) {
                                // The check sits inside the lock, so once onDestroy has
                                // unsubscribed, a later iteration returns without emitting instead
                                // of touching the file.
                                if (subscriber.isUnsubscribed()) {
                                    return;
                                }
                                frame = mediaFile.getVideoFrameByTime(timeMs, true, 100, 100);
                            }
                            videoFrameList.add(frame);
                        }
                        // A single list is emitted and onCompleted is not called; a loop cut short
                        // by unsubscription emits nothing.
                        subscriber.onNext(videoFrameList);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<PLVideoFrame>>() {
                    @Override
                    public void onNext(List<PLVideoFrame> plVideoFrames) {
                        // The null check covers a result that arrives after the view field has
                        // been cleared.
                        if (mVideoCutterView != null) {
                            mVideoCutterView.updateVideoFrameList(plVideoFrames);
                        }

                    }

                    @Override
                    public void onFailed(Throwable e) {

                    }
                });
    }

    /**
     * Listener for the second stage, the trim. Its progress maps to the upper half of the dialog.
     */
    public PLVideoSaveListener saveListener = new PLVideoSaveListener() {
        @Override
        public void onSaveVideoSuccess(String destFile) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressFragment.setProgress(100);
                    progressFragment.dismiss();

                    String result = "视频裁剪结果 ：" + destFile;
                    // destFile here is the trimmed output, and it becomes the input of the edit
                    // page.
                    openNextPage(destFile);
                }
            });
        }

        @Override
        public void onSaveVideoFailed(final int errorCode) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressFragment.dismiss();
                    ToastUtils.showErrorToast(ShortVideoCutterActivity.this, errorCode);
                }
            });
        }

        @Override
        public void onSaveVideoCanceled() {
            progressFragment.dismiss();
        }

        @Override
        public void onProgressUpdate(final float percentage) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Maps trim progress 0..1 onto 50..100: a percentage of 0.4 gives 100*0.4/2 +
                    // 50 = 70.
                    progressFragment.setProgress((int)(100 * percentage / 2 + 100 / 2));
                }
            });
        }
    };


    /**
     * Uses mPreviewView, mTvChoose and mVideoCutterView, so it runs only after onStartupReady has
     * set the layout.
     */
    public final void setupEditor() {
        mediaFile = new PLMediaFile(videoPath);

        PLVideoEditSetting setting = new PLVideoEditSetting();
        setting.setSourceFilepath(videoPath);
        // The first save stage writes here, and onSaveVideoSuccess then trims from this file.
        setting.setDestFilepath(FilePathUtil.rotatedVideoPath);

        editor = new PLShortVideoEditor(mPreviewView);
        editor.setVideoEditSetting(setting);
        // The activity itself handles the first stage's callbacks; saveListener is handed only to
        // the trimmer.
        editor.setVideoSaveListener(this);
        durationMs = editor.getDurationMs();
        // The initial selection is the first 60 s, or the whole clip if it is shorter: a 45000 ms
        // video gives endTime 45000 and the label 45s.
        endTime = Math.min(durationMs, 60*1000);
        mTvChoose.setText((endTime-startTime)/1000+"s");
        mVideoCutterView.setCutChangeListener(this);
        mVideoCutterView.setMediaFileInfo(durationMs);
        float hor_padding = getResources().getDimension(R.dimen.video_cutter_hor_margin)*2;
        //根据收边的高度占的长度即仓位的数量
        float other_margin = getResources().getDimension(R.dimen.video_cutter_thumb_width)*2;
        float video_height = getResources().getDimension(R.dimen.video_cutter_height);
        // Slot count is the usable width (screen minus both side margins and both thumb widths)
        // divided by the strip height, truncated, so each slot is as wide as the strip is tall.
        float videoCutter = (ScreenUtil.getScreenWidth(this)-hor_padding-other_margin)/video_height;
        int videoCutterCount = (int)videoCutter;
        // duration is the time one slot covers when 60 s fills the strip. The division is done on
        // longs, so it truncates before becoming a float.
        float duration = 60000L/videoCutterCount;

        // Example with 15 slots: duration is 4000 ms, so a 120000 ms video gives 30 thumbnails,
        // while a 30000 ms video gives 7 and is raised to 15 so that a short video still fills the
        // strip.
        cutCount =  (int)(durationMs/duration);
        if(cutCount<videoCutterCount){
            cutCount=videoCutterCount;
        }
        // Keeps at least one thumbnail, because loadVideoFrames divides by cutCount to space them.
        if(cutCount<1 ) {
            cutCount=1;
        }

        mVideoCutterView.setCount(cutCount);
        loadVideoFrames();
    }

    /**
     * The fragment is created once and reused; each call resets progress to 0 before showing it.
     */
    public final void showWorkProgress() {
        if (progressFragment == null) {
            progressFragment = VideoWorkProgressFragment.newInstance(
                    getResources().getString(R.string.tc_video_cutter_activity_init_work_loading_progress_video_preprocessing)
            );
            progressFragment.setCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissWorkProgress();
                }
            });
        }
        progressFragment.setProgress(0);
        progressFragment.show(
                getSupportFragmentManager(),
                "work_progress"
        );
    }

    /**
     * A call while the status is Playing does nothing.
     */
    public final void startPlayback() {
        if (editorStatus == PLShortVideoEditorStatus.Idle) {
            editor.startPlayback();
            editorStatus = PLShortVideoEditorStatus.Playing;

        } else if (editorStatus == PLShortVideoEditorStatus.Paused) {
            editor.resumePlayback();
            editorStatus = PLShortVideoEditorStatus.Playing;
        }
    }

    /**
     * Polls every 100 ms and jumps back to startTime once the position reaches endTime, which
     * loops the preview inside the selection. Calling stopSeekLoop first keeps a second call from
     * running two loops.
     */
    public final void startSeekLoop(){
        stopSeekLoop();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                long currentPosition = editor.getCurrentPosition();
                if(currentPosition>=endTime){
                    editor.seekTo((int) startTime);
                }
                // The runnable reposts itself, so the loop runs until stopSeekLoop clears the
                // handler.
                handler.postDelayed(this,100);
            }
        },100);
    }
    /**
     * Resets the status to Idle, so the next startPlayback starts playback rather than resuming
     * it.
     */
    public final void stopPlayback() {
        editor.stopPlayback();
        editorStatus = PLShortVideoEditorStatus.Idle;
    }
    public final void stopSeekLoop(){
        if(handler!=null){
            // Passing null removes all callbacks and messages queued on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_next)
    public void onBtnNextClicked() {
        showWorkProgress();
        progressFragment.setProgress(0);
        // Starts stage one. onProgressUpdate below drives the first half of the dialog, and the
        // chain continues in onSaveVideoSuccess.
        editor.save();
    }

    @Override
    public void onRangeDragStart() {

    }


    @Override
    public void onCutRangeChanged(long start, long end, int dragType) {
        String result = "startTime ："+start+"--endTime : "+end+"--type : "+dragType;
        startTime = start;
        endTime =end;
        // Integer division shows whole seconds: a range of 15999 ms reads 15s.
        mTvChoose.setText((end - start)/1000+"s");

        // Seeking to the new start shows the chosen first frame, and the seek loop then holds
        // playback before the new end.
        editor.seekTo((int) startTime);
    }

    @OnClick(R.id.btn_rotate)
    public void onBtnRotateClicked() {
        // Cycles through 0, 90, 180, 270 and back to 0.
        rotation += 90;
        rotation = rotation % 360;
        editor.setRotation(rotation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (trimmer != null) {
            trimmer.destroy();
        }
        // Unsubscribing before the locked release lets a running frame loop finish its current
        // fetch and then stop at its next check.
        if (frameSubscription != null) {
            frameSubscription.unsubscribe();
        }
        if (mediaFile != null) {
            synchronized (frameLock) {
                mediaFile.release();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume: playback and the seek loop stop here and restart there.
        stopPlayback();
        stopSeekLoop();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        startPlayback();
        startSeekLoop();
        getDvtActivityDelegate().onResume();
    }

    @Override
    public void onSaveVideoSuccess(final String destFile) {
        String result = "编辑后的结果 ："+destFile;
        // Stage one has finished. Its output is trimmed to [startTime, endTime] into the cut path,
        // with progress and results reported through saveListener.
        trimmer = new PLShortVideoTrimmer(this,destFile, FilePathUtil.cutVideoPath);
        trimmer.trim(startTime, endTime, saveListener);

    }

    @Override
    public void onSaveVideoFailed(final int errorCode) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressFragment.dismiss();
                ToastUtils.showErrorToast(ShortVideoCutterActivity.this, errorCode);
            }
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        progressFragment.dismiss();
    }

    @Override
    public void onProgressUpdate(final float percentage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Maps editor progress 0..1 onto 0..50: a percentage of 0.4 shows 20.
                progressFragment.setProgress((int)(100 * percentage / 2));
            }
        });
    }



    /**
     * 开始编辑时的状态
     */
    public enum PLShortVideoEditorStatus {
        Idle,       // 未执行编辑操作时的状态
        Playing,    // 编辑播放时的状态
        Paused      // 暂停时的状态
    }


    @NonNull
    @Override
    public ShortVideoCutterPresenter createPresenter() {
        // component is set in initInjector, which must run before the presenter is created.
        return component.getShortVideoCutterPresenter();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily, so onCreate, onPause and onResume all share one delegate.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    public DvtActivityDelegate dvtDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate receives the saved state before super.onCreate runs the base class's setup.
        this.getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }
}
