/*
 * A FrameLayout holding a single animated icon that plays the audio at mPath through the shared
 * VoicePlayUtil instance. The view registers no click listener of its own, so a caller must invoke
 * onVoiceViewClick. On a new path, the prepared callback starts a looping animation and the other
 * two callbacks stop it. setVoiceSource only records the path and never reads the file.
 */
package com.wellaren.iyoursuv.ui.customview.voiceplay;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.utils.voice.VoicePlayUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class VoicePlayView extends FrameLayout {
    public Context mContext;
    /**
     * Stays "" until setVoiceSource is called, which leaves onVoiceViewClick without effect.
     */
    public String mPath = "";

    @BindView(R.id.voice_play_anim_iv)
    public ImageView mVoicePlayAnimIv;
    public AnimationDrawable animationDrawable;


    public VoicePlayView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public VoicePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public VoicePlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    /**
     * Each constructor assigns mContext before calling this, since inflation and the resource
     * lookup depend on it. attachToRoot true puts voice_play_anim_iv inside this view so
     * ButterKnife.bind can find it. The cast requires the drawable to be an animation list.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.voice_play_view, this, true);
        ButterKnife.bind(this);
        animationDrawable = (AnimationDrawable) mContext.getResources()
                .getDrawable(R.drawable.voice_play_animation);
        mVoicePlayAnimIv.setImageDrawable(animationDrawable);
    }

    /**
     * Skipped when mPath fails LocalTextUtil.isNotEmpty; the same path as the one VoicePlayUtil
     * holds calls d(), while a new path plays with callbacks driving the icon animation.
     */
    public void onVoiceViewClick() {
        if (LocalTextUtil.isNotEmpty(mPath)) {
            if (mPath.equals(VoicePlayUtil.e().a())) {
                VoicePlayUtil.e().d();
            } else {
                // Only onPrepared() starts the animation and makes it repeat. Both a() and
                // onStop() stop it, leaving the icon on its current frame.
                VoicePlayUtil.e().a(mPath, new VoicePlayUtil.PlayCallback() {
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
     * Stores the path as given, with no check that the file exists. The next click compares it
     * with VoicePlayUtil.e().a() to choose between calling d() and starting playback.
     */
    public void setVoiceSource(String path) {
        mPath = path;
    }
}
