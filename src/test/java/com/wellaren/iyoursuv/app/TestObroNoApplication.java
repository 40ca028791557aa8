package com.wellaren.iyoursuv.app;

import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;
import java.nio.file.Paths;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * Robolectric creates this in place of ObroNoApplication (the "Test" + name convention) for every
 * test. A test is a new process to the app, but the app's singletons are statics that outlive it:
 * they (and the default EventBus of both versions) are dropped or reset first, so that each test's Application sets them up again with its own context,
 * preferences and activity stack.
 */
public class TestObroNoApplication extends ObroNoApplication {

    @Override
    public void onCreate() {
        // Nulled before super.onCreate, so the app builds these again on this test's context.
        ObroNoContext.instance = null;
        AppManager.instance = null;
        // the double-tap guards: a test that ends between a tap and the next main-looper turn
        // would leave later taps ignored
        NavigatorUtil.lastClickTime = 0;
        // the city located in an earlier test, kept for two minutes
        LocationUtil.currentCity = null;
        // A zero time makes the two-minute city cache count as expired.
        LocationUtil.lastLocateTime = 0;
        // the app's folders are fixed when FilePathUtil is first loaded, under the external storage
        // of that test: later tests keep that storage, so that the file provider finds them
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(FilePathUtil.externalStorageDir));
        // the page tracker's upload thread of the last test would send its events to this test's stand-in
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Matched by thread name and only interrupted, not joined, so the thread may still run
            // briefly.
            if ("DvtHttpTransmitter".equals(thread.getName())) {
                thread.interrupt();
            }
        }
        try {
            // Set back to true: a click turns it off and posts its re-enable to the main looper,
            // which a test that has ended may never run.
            Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.set(null, true);
            Field preferences = PreferencesImpl.class.getDeclaredField("sInstance");
            preferences.setAccessible(true);
            // Nulling the singleton makes the preferences bind again to this test's context.
            preferences.set(null, null);
            // the screens of earlier tests stay subscribed to the default bus
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // The older EventBus package keeps its own default instance, reset in the same way.
            Field oldBus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
            oldBus.setAccessible(true);
            oldBus.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A renamed field fails every test here instead of letting state leak between tests.
            throw new AssertionError(e);
        }
        // Last, so the app's own setup runs after every reset above.
        super.onCreate();
    }
}
