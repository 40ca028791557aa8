/*
 * Checks the path from the real-test ranking page to the description page. With the introduction
 * reply registered, the test opens the ranking through the navigator, taps its description link
 * and waits for the item's name and introduction. The setup resets the app status and the
 * navigator's last click time so the navigation is not dropped as a repeated tap.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.app.Activity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Real tests: the ranking's link to the test description opens the description of the test
 * items, as the reply names them.
 */
@RunWith(RobolectricTestRunner.class)
public class CarRealTestDescriptionActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
        NavigatorUtil.lastClickTime = 0;
    }

    @Test
    public void rankingLinkShowsTheTestItems() throws Exception {
        screen.backend.put("api.carservice.example/cardata/testdrive/series/rank/introduction",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"friendly_name\":\"Braking 100-0\","
                        + "\"introduction\":\"Stopping distance from 100 km/h\",\"unit_type\":\"m\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarNewRealTestRank(host);
        Activity rank = screen.launchNext();
        // This click starts the description page, which the second launchNext then picks up.
        rank.findViewById(R.id.gotoRealTestDescTv).performClick();
        Activity page = screen.launchNext();

        // Both texts come from the reply's single list entry: its friendly_name and its
        // introduction.
        screen.waitForText(page, "Braking 100-0");
        screen.waitForText(page, "Stopping distance from 100 km/h");
    }
}
