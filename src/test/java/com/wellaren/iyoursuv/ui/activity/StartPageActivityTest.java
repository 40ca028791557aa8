/*
 * Robolectric test of the first launch up to the home screen. A LocalBackend answers the version,
 * menu and ad requests. A system property points the app's API hosts at that backend, and
 * OkHttpUtils.resetApiHostData makes the app read the hosts again. The test then checks that
 * nothing starts before consent. After consent, it checks that InitializeService and then
 * MainActivity start, advancing the clock through waitForStartedActivity while doing so.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.retrofit.BackendHostInterceptor;
import com.wellaren.iyoursuv.network.retrofit.OkHttpUtils;
import com.wellaren.iyoursuv.service.InitializeService;
import com.wellaren.iyoursuv.ui.fragment.FirstInProtocolAgreeDialog;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.backend.LocalBackend;

/**
 * Each test gets its own backend, started before and closed after, so no stubs or received
 * requests carry over between tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPageActivityTest {

    private LocalBackend backend;

    @Before
    public void startBackend() throws IOException {
        // Port 0 lets the system pick a free port, and url() reports the address that the property
        // below carries.
        backend = new LocalBackend(null).start(0);
        backend.put("res.vehicle-app.example/app/apk/ver.json", "{\"vercode\":100000}");
        backend.put("api.app.example/obrono_sysenv/menu/list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[]}}");
        backend.put("api.service.example/ad/ads", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"ads\":[]}}");
        // The property must be set before the reset, so the reset picks up the local address.
        System.setProperty(BackendHostInterceptor.SETTING, backend.url());
        OkHttpUtils.resetApiHostData();
    }

    @After
    public void stopBackend() throws IOException {
        // The property is cleared before the reset, so the app's hosts return to their normal
        // values before the backend closes.
        System.clearProperty(BackendHostInterceptor.SETTING);
        OkHttpUtils.resetApiHostData();
        backend.close();
    }

    /**
     * The start page waits on the privacy consent; once the user agrees it starts the SDKs that waited
     * for it and goes on to the home screen, which shows its five tabs.
     */
    @Test
    public void afterConsentTheStartPageOpensTheHomeScreenWithFiveTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the user allows what the manifest asks for, as the start command does
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ActivityController<StartPageActivity> start = Robolectric.buildActivity(StartPageActivity.class).setup();
        Intent next = waitForStartedActivity(start.get(), 10);
        // Ten seconds of app clock with nothing started shows that the start page waits on
        // consent, not on a timer.
        assertNull(next);

        FirstInProtocolAgreeDialog consent = (FirstInProtocolAgreeDialog) start.get()
                .getSupportFragmentManager().findFragmentByTag(FirstInProtocolAgreeDialog.Companion.getTAG());
        assertNotNull(consent);
        // No service has started before consent.
        assertNull(shadowOf(app).peekNextStartedService());
        consent.requireView().findViewById(R.id.agree_btn).performClick();
        // the SDKs that wait for the consent start with it, in this first session already
        assertEquals(InitializeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        next = waitForStartedActivity(start.get(), 30);

        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Home is built from the recorded intent. Idling lets its tabs lay out before isShown is
        // checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (int tab : new int[]{R.id.tab_news, R.id.tab_community, R.id.tab_me, R.id.tab_car, R.id.tab_welfare}) {
            assertTrue(main.findViewById(tab).isShown());
        }
    }

    /** Lets the clock run for up to the given app seconds while the network threads answer. */
    private static Intent waitForStartedActivity(StartPageActivity activity, int seconds) throws InterruptedException {
        // Runs seconds × 4 passes of 250 ms; for example, 30 gives 120 passes. Unlike
        // MainActivityRoutingTest's nextStarted, it returns the first intent whatever its
        // component, and null on timeout.
        for (int i = 0; i < seconds * 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
