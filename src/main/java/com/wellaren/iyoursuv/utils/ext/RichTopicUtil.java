/*
 * Styles views from color strings supplied by rich topic data, and forwards a topic tap to the
 * shared ad click handling. Each color helper runs only when LocalTextUtil.isEmpty reports the
 * code as non-empty and the target is non-null. It trims the string and parses it with
 * Color.parseColor. Any exception during parsing or applying is printed, and the view keeps its
 * previous look. The two background helpers edit the view's existing GradientDrawable, or build a
 * new rounded one, and then install it with the setter that suits the API level.
 */
package com.wellaren.iyoursuv.utils.ext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.RichTopicStyleBean;
import com.wellaren.iyoursuv.utils.app.DrawableUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class RichTopicUtil {
    /**
     * Copies the topic's redirect type, target, mini-program id and path, and live show info into
     * a new AdBean, so GlobalAdUtil.handleAdClick routes the tap the way it routes an ad click. A
     * null topic makes the call do nothing.
     */
    public static void openStyleRedirect(Context context, RichTopicStyleBean richTopic) {
        if(null == richTopic){
            return;
        }
        AdBean adBean = new AdBean();
        adBean.setRedirectType(richTopic.getRedirectType());
        adBean.setRedirectTarget(richTopic.getRedirectTarget());
        adBean.setWxAppOriginalId(richTopic.getWxAppOriginalId());
        adBean.setWxAppPath(richTopic.getWxAppPath());
        adBean.setLiveShowInfo(richTopic.getLiveShowInfo());
        GlobalAdUtil.handleAdClick(context, adBean);
    }

    public static void applyTextColor(String colorCode, TextView textView) {
        if (!LocalTextUtil.isEmpty(colorCode) && textView != null) {
            try {
                // Trimming lets a value such as " #FF3300 " parse. A malformed code throws
                // IllegalArgumentException, which is caught below, so the old text color stays.
                textView.setTextColor(Color.parseColor(colorCode.trim()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void applyBackgroundColor(String colorCode, View view) {
        if (!LocalTextUtil.isEmpty(colorCode) && view != null) {
            try {
                view.setBackgroundColor(Color.parseColor(colorCode.trim()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void applyHintColor(String colorCode, TextView textView) {
        if (!LocalTextUtil.isEmpty(colorCode) && textView != null) {
            try {
                textView.setHintTextColor(Color.parseColor(colorCode.trim()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads drawableId through ContextCompat, tints it with the parsed color via
     * DrawableUtil.tintDrawable, and shows the result. The color is parsed first, so a bad code
     * fails before any drawable is loaded.
     */
    public static void applyTintedIcon(Context context, String colorCode, ImageView imageView, int drawableId) {
        if (!LocalTextUtil.isEmpty(colorCode) && imageView != null) {
            try {
                int color = Color.parseColor(colorCode.trim());
                Drawable drawable = ContextCompat.getDrawable(context, drawableId);
                imageView.setImageDrawable(DrawableUtil.tintDrawable(drawable, color));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void applyRoundedBackground(String colorCode, View view, float radius) {


        if (!LocalTextUtil.isEmpty(colorCode) && view != null) {
            try  {
                int color = Color.parseColor(colorCode.trim());
                // If the background is not a GradientDrawable, this cast throws
                // ClassCastException. The catch absorbs it and the view is left untouched.
                GradientDrawable gradientDrawable = ((GradientDrawable) view.getBackground());
                // The radius is applied only to a newly built drawable. An existing
                // GradientDrawable keeps the corners it already had, and changing its color
                // changes the view's current background.
                if (gradientDrawable == null) {
                    gradientDrawable = new GradientDrawable();
                    gradientDrawable.setCornerRadius(radius);
                }
                gradientDrawable.setColor(color);
                // A zero-width stroke clears any outline that an earlier applyStrokeBackground
                // call left on the same drawable.
                gradientDrawable.setStroke(0, 0);
                // View.setBackground exists from API 16 on, and older releases need
                // setBackgroundDrawable.
                if (Build.VERSION.SDK_INT >= 16) {
                    view.setBackground(gradientDrawable);
                } else {
                    view.setBackgroundDrawable(gradientDrawable);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void applyStrokeBackground(View view, String colorCode, float radius, int strokeWidth) {
        if (!LocalTextUtil.isEmpty(colorCode) && view != null) {
            try  {
                int color = Color.parseColor(colorCode.trim());
                GradientDrawable gradientDrawable = (GradientDrawable)view.getBackground();
                if (gradientDrawable == null) {
                    gradientDrawable =  new GradientDrawable();
                    gradientDrawable.setCornerRadius(radius);
                }
                // The fill becomes transparent so that only the outline shows, drawn strokeWidth
                // pixels wide in the parsed color. A later applyRoundedBackground call on the same
                // drawable resets the fill and removes the stroke.
                gradientDrawable.setColor(Color.TRANSPARENT);
                gradientDrawable.setStroke(strokeWidth, color);
                if (Build.VERSION.SDK_INT >= 16) {
                    view.setBackground(gradientDrawable);
                } else {
                    view.setBackgroundDrawable(gradientDrawable);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
