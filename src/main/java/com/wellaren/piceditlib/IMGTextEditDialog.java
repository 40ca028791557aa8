/*
 * Builds its whole layout in code in onCreate: a top bar with cancel and done, a text field
 * filling the middle, and a row of colour dots at the bottom. onStart loads the text and colour to
 * edit, or clears them, each time the dialog is shown, so one instance can be reused for several
 * stickers. The picked colour is kept in mColor and applied to the field's text as a preview.
 * onDone reads the text and colour, dismisses the dialog, and only then calls the callback.
 */
package com.wellaren.piceditlib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaren.piceditlib.core.IMGText;

/**
 * Full-screen dialog for the text of a text sticker: an input, a row of colours and cancel and
 * done. Done with some text tells the callback the text and colour; done with no text, or
 * cancel, tells it the edit was cancelled.
 */
public class IMGTextEditDialog extends Dialog {

    /**
     * The palette shown as dots, in display order; the first entry is also the default colour.
     */
    private static final int[] COLORS = {
            Color.WHITE, Color.BLACK, 0xFFFF3B30, 0xFFFF9500, 0xFFFFCC00,
            0xFF4CD964, 0xFF007AFF, 0xFF5856D6
    };

    public interface Callback {
        void onTextAdded(IMGText text);

        /**
         * A default method, so callers that only need added text do not have to implement it.
         */
        default void onEditCanceled() {
        }
    }

    private final Callback mCallback;
    private EditText mEditText;
    private IMGText mDefaultText;
    /**
     * The colour given to the new IMGText; setColor keeps it equal to the field's text colour.
     */
    private int mColor = Color.WHITE;

    public IMGTextEditDialog(Context context, Callback callback) {
        // Uses a translucent, full-screen theme with no title bar. Later the window background is
        // made transparent, so only the root's own background covers the screen.
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        mCallback = callback;
    }

    /**
     * The text the dialog opens with (a text sticker being edited); null opens it empty.
     */
    public void setText(IMGText text) {
        mDefaultText = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xCC000000);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancelTv = createBarButton(context, "取消");
        TextView doneTv = createBarButton(context, "完成");
        View space = new View(context);
        bar.addView(cancelTv);
        // A zero-width view with weight 1 takes the spare width and pushes the done button to the
        // right edge.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(doneTv);
        root.addView(bar);

        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setGravity(Gravity.TOP | Gravity.START);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // Height 0 with weight 1 gives the field all the height left after the bar and the colour
        // row.
        root.addView(mEditText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout colorRow = new LinearLayout(context);
        colorRow.setOrientation(LinearLayout.HORIZONTAL);
        colorRow.setGravity(Gravity.CENTER);
        // Each dot is 28dp with 6dp margins on each side. At density 2 that is 56 px plus 24 px of
        // margin, 80 px per dot, so the eight dots take 640 px.
        int size = (int) (28 * density);
        for (final int color : COLORS) {
            View colorView = new View(context);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(color);
            dot.setStroke((int) (2 * density), Color.WHITE);
            colorView.setBackground(dot);
            colorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captures its own loop colour, because the loop variable is
                    // final.
                    setColor(color);
                }
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = (int) (6 * density);
            colorRow.addView(colorView, lp);
        }
        root.addView(colorRow);
        setContentView(root);

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling back, in the same order as done.
                dismiss();
                if (mCallback != null) {
                    mCallback.onEditCanceled();
                }
            }
        });
        doneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDone();
            }
        });

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Shows the keyboard on open and resizes the window to make room for it, so the
            // weighted text field gives up height instead of the layout being covered.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    private TextView createBarButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private void setColor(int color) {
        mColor = color;
        mEditText.setTextColor(color);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, so text left over from an earlier edit is always replaced.
        if (mDefaultText != null) {
            mEditText.setText(mDefaultText.getText());
            setColor(mDefaultText.getColor());
            // Puts the cursor at the end of the loaded text.
            mEditText.setSelection(mEditText.length());
        } else {
            mEditText.setText("");
            setColor(Color.WHITE);
        }
        mEditText.requestFocus();
    }

    private void onDone() {
        // The text is read before dismiss, and the callback is called only after the dialog has
        // closed.
        String text = mEditText.getText().toString();
        dismiss();
        if (mCallback == null) {
            return;
        }
        // Text that is only whitespace counts as empty, so "   " reports onEditCanceled. Other
        // text is passed on untrimmed, so " hi " keeps its spaces.
        if (TextUtils.isEmpty(text.trim())) {
            mCallback.onEditCanceled();
        } else {
            mCallback.onTextAdded(new IMGText(text, mColor));
        }
    }
}
