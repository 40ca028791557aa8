package com.wellaren.iyoursuv.ui.customview.marqueelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Vertical marquee: shows the views of its MarqueeFactory one after another, each sliding in from
 * below while the previous one slides out at the top.
 */
public class MarqueeView extends ViewFlipper {

    public MarqueeFactory factory;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromY,
                Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    /**
     * Takes the factory's views as its children; the factory keeps a reference to this view, so
     * a later setData on it shows the new views here.
     */
    @SuppressWarnings("unchecked")
    public void setMarqueeFactory(MarqueeFactory factory) {
        this.factory = factory;
        factory.setMarqueeView(this);
        removeAllViews();
        List<View> views = factory.getViews();
        if (views != null) {
            for (View view : views) {
                addView(view);
            }
        }
    }
}
