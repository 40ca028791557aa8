/*
 * Helpers that tint a drawable and load one from resources.
 */
package com.wellaren.iyoursuv.utils.app;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtil {

    public static Drawable tintDrawable(Drawable drawable, int color) {
        // mutate gives the wrapper its own state, so the tint does not spread to other drawables
        // that share the same resource state.
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrappedDrawable, color);
        return wrappedDrawable;
    }

    public static Drawable loadDrawable(@NonNull Context context, @DrawableRes int drawableId) {
        // ContextCompat applies the context theme on all API levels and can return null.
        return ContextCompat.getDrawable(context, drawableId);
    }
}
