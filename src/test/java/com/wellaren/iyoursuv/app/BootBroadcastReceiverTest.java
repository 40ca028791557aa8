/*
 * Delivers a boot-completed broadcast straight to the receiver, under Robolectric, and checks that
 * the last service the application was asked to start is ObroNoService.
 */
package com.wellaren.iyoursuv.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootBroadcastReceiverTest {

    @Test
    public void bootStartsTheAppService() {
        Application app = RuntimeEnvironment.getApplication();

        new BootBroadcastReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        // The app's own start may have started services before: the boot one is the last started.
        Intent started = null;
        // Draining the queue of started services leaves only the last one in started; if none was
        // started, started stays null and the final line throws a NullPointerException instead of
        // an assertion message.
        for (Intent next = shadowOf(app).getNextStartedService(); next != null;
                next = shadowOf(app).getNextStartedService()) {
            started = next;
        }
        assertEquals(ObroNoService.class.getName(), started.getComponent().getClassName());
    }
}
