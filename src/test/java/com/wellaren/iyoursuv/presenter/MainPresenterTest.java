/*
 * Starts MainActivity against a canned global-ads reply. It checks that the ads request sends a
 * city id, and that the loading page's ad from that reply can afterwards be picked from
 * GlobalAdUtil's cache.
 */
package com.wellaren.iyoursuv.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen loads the ads of all pages once, for the pages that pick their ads from the cache. */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void homeCachesTheAdsOfAllPagesForTheNextStart() throws Exception {
        screen.backend.put("api.service.example/ad/ads_global", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"ads\":["
                + "{\"page\":\"loading\",\"ads\":[{\"id\":31,\"display_url\":\"https://res.app.example/a.jpg\"}]}]}}");
        AppStatusManager.getInstance().setStatus(2);
        Robolectric.buildActivity(MainActivity.class).setup();

        String data = screen.waitForRequest("api.service.example/ad/ads_global").fields.get("data");
        assertTrue(data, data.contains("\"city_id\":"));
        AdBean startAd = null;
        // The cache fills some time after the request is seen, so the loop polls up to 100 times,
        // 50 ms apart (about five seconds), and runs the main looper's pending tasks on each pass.
        // If the cache never fills, startAd stays null and the assertion throws.
        for (int i = 0; i < 100 && startAd == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // the start page's pick of its ad
            startAd = GlobalAdUtil.pickRandomPageAd("loading");
        }
        assertEquals(31, startAd.getAdId());
    }
}
