package com.wellaren.iyoursuv.ui.customview.viewpagertransformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Cross-fades pages in place instead of sliding them: the leaving page fades out while the
 * coming one fades in over it.
 */
public class FadePageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Pages a full width or more away are hidden and reset, so none shows through behind the
        // fading pair.
        if (position <= -1f || position >= 1f) {
            page.setTranslationX(0f);
            page.setAlpha(0f);
        } else {
            // Cancels the slide, so the page stays where it is while it fades.
            page.setTranslationX(-position * page.getWidth());
            // For example, at position 0.25 the page is a quarter of the way out and shows at
            // alpha 0.75.
            page.setAlpha(1f - Math.abs(position));
        }
    }
}
