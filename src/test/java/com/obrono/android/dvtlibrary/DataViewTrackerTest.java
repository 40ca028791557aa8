/*
 * Starts the app's SDKs as at launch, waits until the tracker's shared config holds the page
 * entry, then opens a configured page and pauses it. The first test then polls the backend for a
 * GET to the collector and checks the page id, page class, URL, client type, client name and
 * device id in its fields. The second test writes tap points straight into the same singleton
 * config and builds a list and a grid through the app's view factory. Because that config is
 * shared state, the second test resets it to an empty object when it finishes.
 */
package com.obrono.android.dvtlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.dataview.DataViewFactoryImpl;
import com.wellaren.iyoursuv.ui.activity.WebDetailActivity;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.SDKUtil;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.LocalBackend;

/**
 * The page analytics as the app starts it (SDKUtil.initSdks): the point config comes from the
 * tracker host, and a visit of a configured page goes to the collector as a page event under the
 * app's client name.
 */
@RunWith(RobolectricTestRunner.class)
public class DataViewTrackerTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Server answer with errcode 0 whose result maps the web detail page's class name to page id
     * 3301 and an empty set of element events.
     */
    private static final String CONFIG = "{\"errcode\":0,\"msg\":\"\",\"result\":{\""
            + WebDetailActivity.class.getName() + "\":{\"p\":{\"id\":\"3301\"},\"e\":{}}}}";

    @Test
    public void configuredPageVisitIsSentToTheCollector() throws Exception {
        // Both release and pre-release config addresses, with and without the testapi prefix,
        // answer the same config. The collector's two addresses are registered too, so the test
        // holds whichever the SDK setup picks.
        screen.backend.put("api.tracker.example/datafinder/app/datafinder_point/release_all", CONFIG);
        screen.backend.put("api.tracker.example/testapi/datafinder/app/datafinder_point/pre_release_all", CONFIG);
        screen.backend.put("api.tracker.example/datafinder/app/datafinder_point/pre_release_all", CONFIG);
        screen.backend.put("collector.example/im.gif", "{}");
        screen.backend.put("collector.example/testapi/im.gif", "{}");

        // the device's id, which the collector gets as cid
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "a1b2c3d4e5");
        SDKUtil.initSdks();
        // Config loads in the background. The loop waits up to 100 times 50 ms, about five
        // seconds, for the page entry before asserting its id.
        for (int i = 0; i < 100 && DataViewTracker.INSTANCE.getConf().getPageEventConfig(WebDetailActivity.class.getName()) == null; i++) {
            Thread.sleep(50);
        }
        assertEquals("3301", DataViewTracker.INSTANCE.getConf()
                .getPageEventConfig(WebDetailActivity.class.getName()).getId());

        AppStatusManager.getInstance().setStatus(2);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openWebDetailWithTitle(caller, "https://h5.app.example/event/12", "Spring drive");
        // The started intent is built into the real page, then resumed and paused, so one full
        // visit is recorded before the collector is polled.
        Robolectric.buildActivity(WebDetailActivity.class, shadowOf(caller).getNextStartedActivity())
                .setup().pause();

        LocalBackend.Received sent = null;
        // Polls for up to about five seconds. Each pass takes the last request in the backend's
        // received list whose host is the collector.
        for (int i = 0; i < 100 && sent == null; i++) {
            for (LocalBackend.Received r : screen.backend.received()) {
                if (r.host.equals("collector.example")) {
                    sent = r;
                }
            }
            Thread.sleep(50);
        }
        assertTrue("no event reached the collector", sent != null);
        assertEquals("GET", sent.method);
        String actions = sent.fields.get("actions");
        // The actions field itself is the failure message, so a mismatch prints the whole JSON
        // that was sent.
        assertTrue(actions, actions.contains("\"id\":\"3301\"") && actions.contains("\"page\":\""
                + WebDetailActivity.class.getName()) && actions.contains("h5.app.example/event/12"));
        assertEquals("2", sent.fields.get("ctype"));
        // the app's client name, from its settings class com.obrono.android.dvt.Constants
        assertEquals("APP_SUV", sent.fields.get("cname"));
        assertEquals("a1b2c3d4e5", sent.fields.get("cid"));
    }

    /** A list and a grid whose views have a tap point in the page's config still show: they take no click listener. */
    @Test
    public void aListAndAGridWithATapPointInTheConfigShow() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        DataViewTracker.INSTANCE.setAppContext(page.getApplicationContext());
        // Element keys combine the view's id name and its class in lower case, each with a click
        // point. The page key is the plain Activity class this test uses.
        DataViewTracker.INSTANCE.getConf().saveConfig("{\"" + Activity.class.getName() + "\":{\"e\":{"
                + "\"reason_list_view-framelayout\":{\"click\":{\"id\":\"3302\"}},"
                + "\"pic_grid-framelayout\":{\"click\":{\"id\":\"3303\"}}}}}");
        try {
            FrameLayout content = new FrameLayout(page);
            page.setContentView(content);
            // Views come from the app's view factory rather than constructors, so the tracker's
            // handling of configured ids runs when they get their ids and are attached.
            View list = new DataViewFactoryImpl().createView("ListView", page, null);
            list.setId(R.id.reason_list_view);
            content.addView(list);
            View grid = new DataViewFactoryImpl().createView("com.wellaren.library.view.gridview.SquareGridView", page, null);
            grid.setId(R.id.pic_grid);
            content.addView(grid);
            // Both views must end up attached and visible in the page's content.
            assertTrue(list.isShown() && grid.isShown());
        } finally {
            // The tracker is a singleton whose config outlives this test, so it is reset even when
            // an assertion above fails.
            DataViewTracker.INSTANCE.getConf().saveConfig("{}");
        }
    }
}
