/*
 * Puts a single AudioRecordButton, full width and centred, into a plain Dialog. The caller's
 * listener is wrapped so a finished clip first closes the dialog and is then passed on unchanged.
 * Clips the button discards never reach the listener, so the dialog stays open for them.
 */
package com.wellaren.iyoursuv.utils.voice;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A dialog holding one AudioRecordButton; it closes when a clip is finished.
 */
public class RecordDialog {

    private final Dialog dialog;
    private final AudioRecordButton recordButton;

    public RecordDialog(Context context) {
        dialog = new Dialog(context);
        // Built in code, so there are no XML attributes to pass.
        recordButton = new AudioRecordButton(context, null);
        FrameLayout container = new FrameLayout(context);
        container.addView(recordButton, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        dialog.setContentView(container);
    }

    public void showRecordingDialog() {
        dialog.show();
    }

    public void setAudioFinishRecorderListener(
            final AudioRecordButton.AudioFinishRecorderListener listener) {
        recordButton.setAudioFinishRecorderListener(
                new AudioRecordButton.AudioFinishRecorderListener() {
                    @Override
                    public void onFinished(float seconds, String filePath) {
                        // The dialog is dismissed before the caller hears of the clip, even when
                        // no caller listener is set.
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onFinished(seconds, filePath);
                        }
                    }
                });
    }
}
