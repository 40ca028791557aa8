/*
 * Provides a base for adapters that show post text cut to fit a width, ending it with "..." and,
 * optionally, a colored "全文" label. setEllipsizedText first ellipsizes with TextUtils against a
 * width, usually from getContentWidth. If the text was cut, it waits for the TextView's next
 * pre-draw. Then it removes characters until the suffix fits after the last allowed line.
 * measureTextWidth and getExpandText supply the suffix width and the colored label, and both
 * getContentWidth and getExpandText cache their results in public fields.
 */
package com.wellaren.iyoursuv.ui.adapter.base;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.utils.app.ScreenUtil;

public abstract class PostOfTopicBaseAdapter<M, VH extends RecyclerView.ViewHolder> extends
        RecyclerViewAdapter<M, VH> {

    public FragmentActivity activity;
    /**
     * Cached width in pixels; zero or negative means it has not been computed yet.
     */
    public int contentWidth;
    public SpannableString expandText;

    /**
     * Computes the width once, as the screen width minus 16dp padding on each side. For example, a
     * 1080px screen with 48px padding gives 1080 - 96 = 984. activity must be set before the first
     * call.
     */
    public int getContentWidth() {
        if (contentWidth <= 0) {
            contentWidth = (int) (ScreenUtil.getScreenWidth(activity) - 2 * activity.getResources().getDimension(
                    R.dimen.dimen_16dp));
        }
        return contentWidth;
    }


    /**
     * Built once and reused. The span covers indexes 0 to 2, which is the whole two-character
     * label.
     */
    public final SpannableString getExpandText(){
        if(expandText==null) {
            expandText = new SpannableString("全文");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                    activity.getResources().getColor(R.color.color_c1b));
            expandText.setSpan(colorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return expandText;
    }

    /**
     * 按内容宽度省略文本，绘制前再根据实际布局截断并追加"..."
     * @param contentWidth 内容最大宽度
     * @param hasMore 为true时在"..."后再追加"全文"
     */
    public void setEllipsizedText(final TextView textView, CharSequence text, int contentWidth, boolean hasMore) {
        if (null == text) {
            text = textView.getText();
        }
        final CharSequence ellipsized = TextUtils.ellipsize(text, textView.getPaint(), contentWidth, TextUtils.TruncateAt.END);
        // A null result, or one without the trailing U+2026 ellipsis character, is shown as it is
        // with no suffix handling.
        if(ellipsized==null || !ellipsized.toString().endsWith("\u2026")){
            textView.setText(new SpannableStringBuilder(ellipsized));
            return;
        }
        try {
            // Trimming is deferred to the pre-draw pass because it needs getLayout() and the real
            // line positions, which exist only after layout.
            textView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removes itself first, so the trimming below runs only once per call.
                            textView.getViewTreeObserver().removeOnPreDrawListener(this);
                            CharSequence ellipsizedAfterDraw = ellipsized;
                            // The loops read line maxLines - 1, so the view is expected to have a
                            // line limit set.
                            int maxLines = textView.getMaxLines();
                            try {
                                int expandTextWidth = measureTextWidth(textView.getPaint(), "...全文");
                                if (!hasMore) {
                                    expandTextWidth = measureTextWidth(textView.getPaint(), "...");
                                    // Drops one trailing character at a time and re-sets the text.
                                    // It stops once the last allowed line's right edge plus the
                                    // "..." width is less than the layout width.
                                    while (textView.getLayout().getLineRight(maxLines - 1) + expandTextWidth >= textView.getLayout().getWidth()) {
                                        ellipsizedAfterDraw = ellipsizedAfterDraw.subSequence(0, ellipsizedAfterDraw.length() - 1);
                                        textView.setText(ellipsizedAfterDraw);
                                    }
                                    textView.setText(new SpannableStringBuilder(ellipsizedAfterDraw).append("..."));
                                } else {
                                    // Same trimming as above, but it reserves room for "...全文"
                                    // instead of "...".
                                    while (textView.getLayout().getLineRight(maxLines - 1) + expandTextWidth >= textView.getLayout().getWidth()) {
                                        ellipsizedAfterDraw = ellipsizedAfterDraw.subSequence(0, ellipsizedAfterDraw.length() - 1);
                                        textView.setText(ellipsizedAfterDraw);
                                    }
                                    textView.setText(new SpannableStringBuilder(ellipsizedAfterDraw).append("...").append(getExpandText()));
                                }
                            }catch (Exception ex){
                                textView.setText(new SpannableStringBuilder(ellipsized));
                            }
                            // Returning false cancels this drawing pass, so the view is drawn
                            // again with the trimmed text.
                            return false;
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            textView.setText(new SpannableStringBuilder(ellipsized));
        }
    }

    /**
     * Adds the per-character widths from Paint.getTextWidths. The compound int assignment
     * truncates the running sum after each addition, so widths 10.6 and 10.6 give 10, then (int)
     * 20.6 = 20.
     */
    public final int measureTextWidth(Paint paint, String text) {
        float[] widths = new float[text.length()];
        paint.getTextWidths(text, widths);
        int ret = 0;
        for (float w : widths) {
            ret += w;
        }
        return ret;
    }
}
