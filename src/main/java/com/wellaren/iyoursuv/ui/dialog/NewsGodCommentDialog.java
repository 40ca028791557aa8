/*
 * Bubble dialog showing an article's best comment with emotion text, positioned from the caller's
 * Y offset and side. create sets the layout, the text, the dismiss behaviour and the window
 * placement. Tapping the text dismisses the bubble, and a touch outside cancels it.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.utils.EmotionUtil;

/**
 * Bubble with the full text of an article's best comment, placed at the tapped bubble's screen Y
 * and on its side of the screen. Any tap closes it.
 */
public class NewsGodCommentDialog extends Dialog {

    public static NewsGodCommentDialog create(Activity activity, int yPos, boolean rightGravity,
                                              String content) {
        NewsGodCommentDialog dialog = new NewsGodCommentDialog(activity);
        dialog.setContentView(R.layout.news_god_comment_dialog);
        TextView contentTv = (TextView) dialog.findViewById(R.id.content_tv);
        // EmotionUtil fills the text view from the raw content string.
        EmotionUtil.setEmotionText(contentTv, content);
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };
        contentTv.setOnClickListener(dismissListener);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // If the dialog has no window, the bubble keeps the default position and background.
        if (window != null) {
            // A transparent window background lets only the bubble layout show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // With TOP gravity, y counts down from the top of the window. END or START follows the
            // layout direction, so the bubble sits on the right or left side in a left-to-right
            // layout.
            lp.gravity = Gravity.TOP | (rightGravity ? Gravity.END : Gravity.START);
            lp.y = yPos;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * The constructor alone sets no layout; create supplies it.
     */
    public NewsGodCommentDialog(Activity activity) {
        super(activity);
    }
}
