package com.wellaren.library.view.layout.autolayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tag of a TagContainerLayout: its text in a rounded outline, one line.
 */
public class TagView extends AppCompatTextView {

    /**
     * Told when a tag is tapped or long pressed, with its position and text.
     */
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);
    }

    public TagView(Context context, String text) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        setText(text);
        // One line only; a text too wide is cut by the container's width limit rather than
        // wrapped.
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        // Sized in sp, so the text follows the user's font scale.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(0xFF333333);
        // Paddings and the corner radius are in dp, converted with the screen density.
        int horizontal = (int) (12 * density);
        int vertical = (int) (5 * density);
        setPadding(horizontal, vertical, horizontal, vertical);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFF5F5F5);
        background.setCornerRadius(15 * density);
        setBackground(background);
    }
}
