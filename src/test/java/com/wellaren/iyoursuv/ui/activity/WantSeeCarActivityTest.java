/*
 * Tests WantSeeCarActivity opened from the 3D car page. Setup logs in as 5001 and seeds an empty
 * brand and series list, so no series is preselected. It opens the 3D page and taps its right icon
 * to reach the wish form. submit fills the text, taps submit and idles. Either the wish request
 * must carry the text, or, with empty text, a refusal toast must appear and no request be sent.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/**
 * "Want to see", opened by a logged-in user from the 3D car page: a wish with its text reaches
 * the car service; a wish without text and without a series is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class WantSeeCarActivityTest {

    private static final String WISH = "api.carservice.example/cardata/car_vrmodel/advise/add";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private Activity page;

    @Before
    public void openFrom3DPage() throws Exception {
        AppSession.loggedIn(screen, "5001", "{\"uid\":\"5001\",\"nickname\":\"Lin\"}");
        // lastClickTime is static and outlives each test, so it is reset before the navigation.
        NavigatorUtil.lastClickTime = 0;
        // With an empty list no series can be chosen, so an empty text leaves the wish with
        // neither text nor series.
        screen.backend.put("api.carservice.example/cardata/car_vrmodel/brand_series",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCar3DSubject(host);
        Activity subject = screen.launchNext();

        subject.findViewById(R.id.right_image_icon).performClick();
        // The page opened by the right icon is kept for submit and the tests.
        page = screen.launchNext();
    }

    private void submit(String content) {
        ((EditText) page.findViewById(R.id.contentEdit)).setText(content);
        page.findViewById(R.id.btnSubmit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wishReachesTheCarService() throws Exception {
        screen.backend.put(WISH, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");

        submit("A long-range hybrid, please");

        String data = screen.waitForRequest(WISH).fields.get("data");
        // The body's JSON text must contain the typed content verbatim.
        assertTrue(data, data.contains("\"content\":\"A long-range hybrid, please\""));
    }

    @Test
    public void wishWithoutTextOrSeriesIsRefused() throws Exception {
        submit("");

        // The toast must equal this exact text.
        assertEquals("\u8bf7\u9009\u62e9\u60f3\u770b\u8f66\u7cfb\u6216\u63d0\u4ea4\u76f8\u5173\u5efa\u8bae", AppSession.lastToast());
        // Waiting 300 ms gives any request time to arrive before the backend log is scanned for
        // WISH.
        Thread.sleep(300);
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(!(r.host + r.path).equals(WISH));
        }
    }
}
