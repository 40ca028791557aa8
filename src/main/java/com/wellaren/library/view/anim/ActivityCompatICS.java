package com.wellaren.library.view.anim;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts an activity with the options of ActivityOptionsCompatICS: the options go into the
 * intent's extras and the system's window animation is left out, since the next screen moves its
 * shared views from the places given there.
 */
public class ActivityCompatICS {

    public static void startActivity(Activity activity, Intent intent, Bundle options) {
        if (options != null) {
            // The options are merged into the intent's extras, replacing any extra with the same
            // key.
            intent.putExtras(options);
        }
        activity.startActivity(intent);
        // Passing 0 for both animations turns off the system transition, leaving the next screen
        // to animate its shared views.
        activity.overridePendingTransition(0, 0);
    }
}
