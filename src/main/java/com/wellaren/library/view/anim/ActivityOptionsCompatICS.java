package com.wellaren.library.view.anim;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.util.Pair;

/**
 * Options for starting an activity with shared elements, usable on every API level: each pair
 * is a view on the current screen and the id of the view that shows it on the next screen. The
 * bundle holds, per target id, where the view sits on the screen now, so the next screen can
 * start its views from there.
 */
public class ActivityOptionsCompatICS {

    /** Key of the int array of target view ids in the bundle. */
    public static final String KEY_SHARED_IDS = "activity_options_compat_ics_shared_ids";
    /** Prefix of the key of each target id's on-screen rect (left, top, right, bottom). */
    public static final String KEY_SHARED_RECT = "activity_options_compat_ics_shared_rect_";

    private final Bundle mBundle;

    private ActivityOptionsCompatICS(Bundle bundle) {
        mBundle = bundle;
    }

    @SafeVarargs
    public static ActivityOptionsCompatICS makeSceneTransitionAnimation(Activity activity,
            Pair<View, Integer>... sharedElements) {
        Bundle bundle = new Bundle();
        // A null array gives an empty id array, which is still stored in the bundle.
        int count = sharedElements == null ? 0 : sharedElements.length;
        int[] ids = new int[count];
        int[] location = new int[2];
        for (int i = 0; i < count; i++) {
            View view = sharedElements[i].first;
            // Unboxes the id, so a null id throws. Pairs with the same id list it twice, but only
            // the last rect is kept.
            int id = sharedElements[i].second;
            ids[i] = id;
            // Fills location with the view's top-left in screen pixels; the rect uses the current
            // size, which is 0 for a view not yet laid out.
            view.getLocationOnScreen(location);
            Rect rect = new Rect(location[0], location[1],
                    location[0] + view.getWidth(), location[1] + view.getHeight());
            bundle.putParcelable(KEY_SHARED_RECT + id, rect);
        }
        bundle.putIntArray(KEY_SHARED_IDS, ids);
        return new ActivityOptionsCompatICS(bundle);
    }

    public Bundle toBundle() {
        return mBundle;
    }
}
