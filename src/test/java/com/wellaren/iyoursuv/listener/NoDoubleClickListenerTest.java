/*
 * Checks that a NoDoubleClickListener passes only the first of two taps made back to back on to
 * onNoDoubleClick.
 */
package com.wellaren.iyoursuv.listener;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoDoubleClickListenerTest {

    @Test
    public void aSecondTapRightAfterTheFirstIsDropped() {
        // A one-element array lets the anonymous listener count its calls through a final local.
        final int[] handled = {0};
        View button = new View(RuntimeEnvironment.getApplication());
        button.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                handled[0]++;
            }
        });

        // Both clicks run at once on the test thread, so no time passes between them.
        button.performClick();
        button.performClick();

        assertEquals(1, handled[0]);
    }
}
