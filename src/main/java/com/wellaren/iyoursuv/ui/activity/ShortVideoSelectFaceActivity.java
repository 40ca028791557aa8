/*
 * Lets the user scrub through a recorded video and returns the chosen playback position to the
 * caller as an activity result. newIntent puts the video path in the intent, and onStartupReady
 * reads it back after setting the layout. setupEditor then builds an editor that draws on the
 * preview surface. Scroll events from SelectFaceView seek that editor, and Next returns its
 * current position under "index". Lifecycle calls are also forwarded to a DvtActivityDelegate that
 * is created on first use.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.shortvideo.view.SelectFaceView;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;

public class ShortVideoSelectFaceActivity extends SimpleActivity implements
        SelectFaceView.OnVideoFrameScrollListener, IDvtActivity {
    /**
     * newIntent writes the path under this key and onStartupReady reads it back, so both must keep
     * using the same key.
     */
    private static final String KEY_VIDEO_EDITER_PATH = "key_video_editer_path";
    @BindView(R.id.preview_view)
    public GLSurfaceView mPreviewView;
    @BindView(R.id.select_face_view)
    public SelectFaceView mSelectFaceView;

    public PLShortVideoEditor shortVideoEditor;
    public String videoPath;
    public DvtActivityDelegate dvtDelegate;
    /**
     * Callers are expected to start the activity for a result, since onBtnNextClicked hands the
     * position back through setResult.
     */
    public static Intent newIntent(Context context, String videoPath) {
        Intent intent = new Intent(context, ShortVideoSelectFaceActivity.class);
        intent.putExtra(KEY_VIDEO_EDITER_PATH, videoPath);
        return intent;
    }
    @Override
    public void setStatusBarLightMode() {
        setStatusBarViewVisibility(View.GONE);
        setStatusBarDark(false);
    }
    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.short_video_select_face_activity);
        // The path can be null if the intent was not built with newIntent. It is still passed
        // unchecked to the editor setting and to SelectFaceView.
        videoPath = getIntent().getStringExtra(KEY_VIDEO_EDITER_PATH);
        setupEditor();
    }
    /**
     * Needs mPreviewView and mSelectFaceView bound before it runs. It creates the editor that
     * onVideoFrameScroll, onBtnNextClicked and onDestroy all use.
     */
    public final void setupEditor() {
        PLVideoEditSetting setting = new PLVideoEditSetting();
        setting.setSourceFilepath(videoPath);
        shortVideoEditor = new PLShortVideoEditor(mPreviewView);
        shortVideoEditor.setVideoEditSetting(setting);
        mSelectFaceView.setVideoPath(videoPath);
        mSelectFaceView.setOnVideoFrameScrollListener(this);
        // After 500 ms this seeks to position 0, so the preview shows the start of the video
        // before the user scrolls.
        mSelectFaceView.postDelayed(new Runnable() {
            @Override
            public void run() {
                onVideoFrameScroll(0);
            }
        }, 500);
    }
    @OnClick(R.id.btn_back)
    public void back() {
        finish();
    }
    @OnClick(R.id.btn_next)
    public void onBtnNextClicked() {
        Intent intent = new Intent();
        // The result is the editor's playback position, not a frame count. It relies on
        // setupEditor having created shortVideoEditor.
        intent.putExtra("index", shortVideoEditor.getCurrentPosition());
        setResult(RESULT_OK, intent);
        finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onStartupReady created the editor.
        if (shortVideoEditor != null) {
            shortVideoEditor.stopPlayback();
        }
    }
    @Override
    public void onVideoFrameScroll(long timeMs) {
        // The long is cast to int. Values above 2147483647 ms would wrap to negative.
        shortVideoEditor.seekTo((int) timeMs);
    }
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily so that onCreate can use it before super.onCreate, and so later calls get
        // the same instance.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }
    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialized before the base class's onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
