/*
 * Binds the target's play and delete ImageViews by looking up their ids in the source view when
 * constructed. Construction fails if either view is missing or is not an ImageView. unbind()
 * releases both fields.
 */
package com.wellaren.iyoursuv.ui.customview.voiceplay;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class MyRecordPlayView_ViewBinding implements Unbinder {
    public MyRecordPlayView target;

    @UiThread
    public MyRecordPlayView_ViewBinding(MyRecordPlayView target, View source) {
        this.target = target;

        target.voicePlayBtn =
                Utils.findRequiredViewAsType(source, R.id.voice_play_btn, "field 'voicePlayBtn'",
                        ImageView.class);
        target.voiceDeleteBtn =
                Utils.findRequiredViewAsType(source, R.id.voice_delete_btn,
                        "field 'voiceDeleteBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind works only once: target is nulled before the fields are cleared, so a second call
        // finds null and throws IllegalStateException.
        MyRecordPlayView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.voicePlayBtn = null;
        target.voiceDeleteBtn = null;
    }
}
