/*
 * A FrameLayout that shows a play button and a delete button for a recorded audio file. It
 * animates the play button while the shared VoicePlayUtil instance reports playback. Clicks on the
 * play button hand filePath to that instance, and the callbacks start or stop the icon animation.
 * setVoiceSource must run before clicks do anything; it also fills voiceData from the file through
 * FileUtil.encodeFile. The duration is only stored for callers, and the delete button gets its
 * behaviour from the caller.
 */
package com.wellaren.iyoursuv.ui.customview.voiceplay;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.utils.voice.VoicePlayUtil;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.io.File;

/**
 * 自己录音后的音频播放控件
 */

public class MyRecordPlayView extends FrameLayout {
    public Context context;
    /**
     * Starts as "" and is changed only by setVoiceSource, so a click before that call does
     * nothing.
     */
    public String filePath = "";
    /**
     * Stays "" when the file at the given path does not exist, and keeps an earlier value if a
     * later setVoiceSource path is missing, since it is never reset.
     */
    public String voiceData = "";
    /**
     * Not derived from the file here; it is 0 until a caller supplies it through setVoiceDuration.
     */
    public int voiceDuration;// 音频时长

    @BindView(R.id.voice_play_btn)
    public ImageView voicePlayBtn;
    @BindView(R.id.voice_delete_btn)
    public ImageView voiceDeleteBtn;

    public AnimationDrawable animationDrawable;

    public MyRecordPlayView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public MyRecordPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public MyRecordPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Every constructor assigns context before calling this, because inflation and resource lookup
     * read it. Inflating with attachToRoot true places the layout's children under this view,
     * which ButterKnife.bind needs to find both buttons. The cast fails at runtime if the drawable
     * resource is not an animation list.
     */
    public final void init() {
        LayoutInflater.from(context).inflate(R.layout.my_record_play_view, this, true);
        ButterKnife.bind(this);
        animationDrawable = (AnimationDrawable) context.getResources()
                .getDrawable(R.drawable.my_record_play_animation);
        voicePlayBtn.setImageDrawable(animationDrawable);
        voicePlayBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onVoiceViewClick();
            }
        });
    }

    /**
     * Does nothing when filePath fails the LocalTextUtil.isNotEmpty check; if this path is the one
     * VoicePlayUtil already holds, it calls d() on it instead of starting playback again.
     */
    public void onVoiceViewClick() {
        if (LocalTextUtil.isNotEmpty(filePath)) {
            if (filePath.equals(VoicePlayUtil.e().a())) {
                VoicePlayUtil.e().d();
            } else {
                // Both a() and onStop() stop the animation. Only onPrepared() starts it, and
                // setOneShot(false) makes it loop until one of the other callbacks fires.
                VoicePlayUtil.e().a(filePath, new VoicePlayUtil.PlayCallback() {
                    @Override
                    public void a() {
                        animationDrawable.stop();
                    }

                    @Override
                    public void onPrepared() {
                        animationDrawable.setOneShot(false);
                        animationDrawable.start();
                    }

                    @Override
                    public void onStop() {
                        animationDrawable.stop();
                    }
                });
            }

        }
    }

    /**
     * new File(path) throws NullPointerException for a null path, after filePath has already been
     * set. Otherwise filePath changes even when the file is missing, so a later click still tries
     * to play it.
     */
    public void setVoiceSource(String path) {
        filePath = path;
        // 读取数据
        File file = new File(path);
        if (file.exists()) {
            voiceData = FileUtil.encodeFile(file);
        }
    }

    public String getFilePath() {
        return filePath;
    }

    public String getVoiceData() {
        return voiceData;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    /**
     * The view never sets a listener on the delete button itself, so it does nothing until this is
     * called. Each call replaces the previous listener.
     */
    public void setOnDeleteBtnClickListener(OnClickListener onClickListener) {
        voiceDeleteBtn.setOnClickListener(onClickListener);
    }

}
