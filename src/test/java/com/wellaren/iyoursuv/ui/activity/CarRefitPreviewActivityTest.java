/*
 * Launches the refit preview screen with fixed arguments against a backend whose user_cars reply
 * lists no cars. It waits on the main looper until the activity has parsed that reply, then clicks
 * the preview button once and checks its selected state. The login comes before the launch so the
 * screen starts with that session.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The refit install preview (NavigatorUtil.goRefitPreview): a player with no car that can take the
 * part still toggles the preview.
 */
@RunWith(RobolectricTestRunner.class)
public class CarRefitPreviewActivityTest {

    private static final String CARS = "api.carapp.example/app_autobot/refit/user_cars";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void thePreviewToggleWorksWithNoCarToFit() throws Exception {
        ShopSession.loggedIn("512");
        screen.backend.put(CARS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"cars\":[]}}");
        CarRefitPreviewActivity activity = (CarRefitPreviewActivity) screen.launch(
                CarRefitPreviewActivity.newIntent(RuntimeEnvironment.getApplication(), 301, 2, 0));
        screen.waitForRequest(CARS);
        // Polls up to 100 times at 50 ms, about 5 s, idling the main looper each round so the
        // reply's callback can run; the click below only tests anything once cars is set.
        for (int i = 0; i < 100 && activity.cars == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        activity.mRefitPreviewBtn.performClick();

        assertFalse(activity.mRefitPreviewBtn.isSelected());
    }
}
