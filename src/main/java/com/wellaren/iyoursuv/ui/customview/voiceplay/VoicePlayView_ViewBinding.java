/*
 * Butter Knife binding for VoicePlayView: the constructor finds voice_play_anim_iv in the inflated
 * source and stores it in the target's field, and unbind drops both references.
 */
package com.wellaren.iyoursuv.ui.customview.voiceplay;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

/**
 * Fills the animation image field of the target from the inflated layout and clears it on unbind.
 */
public class VoicePlayView_ViewBinding implements Unbinder {
    public VoicePlayView target;

    @UiThread
    public VoicePlayView_ViewBinding(VoicePlayView target, View source) {
        this.target = target;

        // Fails at bind time when the layout lacks this id or the view there is not an ImageView.
        target.mVoicePlayAnimIv =
                Utils.findRequiredViewAsType(source, R.id.voice_play_anim_iv, "field 'mVoicePlayAnimIv'",
                        ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VoicePlayView target = this.target;
        if (target == null) {
            // A second unbind lands here, since the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mVoicePlayAnimIv = null;
    }
}
