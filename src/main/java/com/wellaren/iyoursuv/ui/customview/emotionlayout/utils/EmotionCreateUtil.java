package com.wellaren.iyoursuv.ui.customview.emotionlayout.utils;

import android.content.Context;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.adapter.PageSetAdapter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.interfaces.EmotionClickListener;

/**
 * Emotion panel pieces for the post editors, which handle the panel clicks themselves.
 */
public class EmotionCreateUtil {

    /**
     * Glide.with ties image loads to the context's lifecycle.
     */
    public static PageSetAdapter getCommonAdapter(Context context, EmotionClickListener emotionClickListener) {
        return EmotionUtil.createEmotionAdapter(Glide.with(context), emotionClickListener);
    }

    /**
     * The panel's delete key: an emotion shown as an image right before the cursor goes as a
     * whole, anything else like the keyboard's delete key.
     */
    public static void delClick(EditText editText) {
        Editable editable = editText.getText();
        int cursor = editText.getSelectionStart();
        // Only with no selection; with a range selected, the key event deletes the range.
        if (cursor > 0 && cursor == editText.getSelectionEnd()) {
            // The query range also returns spans that merely overlap, so only a span ending
            // exactly at the cursor is removed whole.
            for (ImageSpan span : editable.getSpans(cursor - 1, cursor, ImageSpan.class)) {
                if (editable.getSpanEnd(span) == cursor) {
                    editable.delete(editable.getSpanStart(span), cursor);
                    return;
                }
            }
        }
        // Only the down event is sent, and the edit text deletes on key down.
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }
}
