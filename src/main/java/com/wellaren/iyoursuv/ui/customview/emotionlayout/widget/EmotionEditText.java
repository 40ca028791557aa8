package com.wellaren.iyoursuv.ui.customview.emotionlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Comment input of the emotion keyboard. It tells its listeners about selection changes and about
 * a back key press before the IME sees it, and it notes a paste that inserted more characters at
 * once than allowed (isPasteOpDone), which comments send along.
 */
public class EmotionEditText extends AppCompatEditText {

    public interface OnSelectionListener {
        void onSelection(int start, int end);
    }

    public interface OnBackKeyClickListener {
        void onBackKeyClick();
    }

    public OnSelectionListener onSelectionListener;
    public OnBackKeyClickListener onBackKeyClickListener;
    /**
     * A paste that inserts more characters than this counts as a paste operation.
     */
    public int maxOnceInputNum;
    /**
     * Stays true until resetPasteOpDone.
     */
    public boolean pasteOpDone;

    public EmotionEditText(Context context) {
        super(context);
    }

    public EmotionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmotionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectionListener(OnSelectionListener onSelectionListener) {
        this.onSelectionListener = onSelectionListener;
    }

    public void setOnBackKeyClickListener(OnBackKeyClickListener onBackKeyClickListener) {
        this.onBackKeyClickListener = onBackKeyClickListener;
    }

    public void setMaxOnceInputNum(int maxOnceInputNum) {
        this.maxOnceInputNum = maxOnceInputNum;
    }

    public boolean isPasteOpDone() {
        return pasteOpDone;
    }

    public void resetPasteOpDone() {
        pasteOpDone = false;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Called from the super constructor too, before the listener can be set.
        if (onSelectionListener != null) {
            onSelectionListener.onSelection(selStart, selEnd);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean paste = id == android.R.id.paste || id == android.R.id.pasteAsPlainText;
        // Net growth is measured, so pasting 10 characters over 4 selected counts as 6.
        int lengthBefore = length();
        boolean handled = super.onTextContextMenuItem(id);
        if (paste && length() - lengthBefore > maxOnceInputNum) {
            pasteOpDone = true;
        }
        return handled;
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Down only, so one press calls the listener once. The event still goes on, so the IME
        // still handles back.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && onBackKeyClickListener != null) {
            onBackKeyClickListener.onBackKeyClick();
        }
        return super.dispatchKeyEventPreIme(event);
    }
}
