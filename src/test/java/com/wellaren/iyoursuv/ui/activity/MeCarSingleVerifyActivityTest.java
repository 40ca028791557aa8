/*
 * Walks from the car-certification list to the single-car verification screen and checks the
 * re-certification request. The list reply holds one car whose model name is carried through: the
 * list shows it, the verify button starts the single screen, and that screen shows it again. With
 * the post tab chosen, the first submit fails locally with a toast and sends nothing. A post
 * delivered over the default EventBus then fills the choice, and the second submit sends the car's
 * ids, type 2 and the post id to re_cert, after which the screen finishes.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/**
 * Car-ownership certification: the verify button of a refused car opens the single-car
 * verification for that car; the post proof is refused without a chosen post and, with one, goes
 * to the stand-in as a new try of the refused verification.
 */
@RunWith(RobolectricTestRunner.class)
public class MeCarSingleVerifyActivityTest {

    private static final String CARS = "api.platform.example/platform/user_cert/v2/list";
    private static final String RE_CERT = "api.platform.example/platform/user_cert/re_cert";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void logIn() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\",\"phone\":\"13800138000\"}");
    }

    @Test
    public void refusedCarIsVerifiedAgainByAPost() throws Exception {
        // id 3, car_type_id 40 and car_model_id 9 are the values the re_cert body is later checked
        // against; the car's status is -2.
        screen.backend.put(CARS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":3,\"car_type_id\":40,"
                + "\"car_model_id\":9,\"car_series_name\":\"Outback\",\"car_model_name\":\"2.5i Touring\",\"status\":-2}]}}");
        // The reply's result is null, and the test still expects the screen to finish on it.
        screen.backend.put(RE_CERT, "{\"errcode\":0,\"msg\":\"\",\"result\":null}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMeCarVerify(host);
        MeCarVerifyActivity list = (MeCarVerifyActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        screen.waitForText(list, "2.5i Touring");
        // The click is not followed by idling; the started intent is read straight from the list's
        // shadow.
        list.findViewById(R.id.verify_btn).performClick();

        MeCarSingleVerifyActivity single = (MeCarSingleVerifyActivity) screen.launch(shadowOf(list).getNextStartedActivity());
        screen.waitForText(single, "2.5i Touring");
        // Chooses the post tab so that submit needs a chosen post.
        single.onPostTabClicked();
        single.onSubmitClicked();
        // The toast compared here is the one shown when submit is tried with no post chosen.
        assertEquals("\u8bf7\u9009\u62e9\u63d0\u8f66\u4f5c\u4e1a", AppSession.lastToast());
        // Every recorded request is checked, with its path as the failure message; neither a
        // re_cert path nor a user_cert/add path may appear.
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(r.path, !r.path.endsWith("re_cert") && !r.path.endsWith("user_cert/add"));
        }

        PostBean post = new PostBean();
        post.setId(5);
        post.setTopic("Picked it up today");
        // The single screen takes its post from this event on the default bus; id 5 becomes
        // post_id and the topic is shown on the screen.
        EventBus.getDefault().post(new ObroNoEvent.CarVerifyPostSelectEvent(post));
        screen.waitForText(single, "Picked it up today");
        single.onSubmitClicked();
        JSONObject data = new JSONObject(screen.waitForRequest(RE_CERT).fields.get("data"));
        assertEquals(3, data.getInt("id"));
        assertEquals(40, data.getInt("car_type_id"));
        assertEquals(9, data.getInt("car_model_id"));
        // id and the two type ids come from the listed car; type and post_id come from the post
        // choice.
        assertEquals(2, data.getInt("type"));
        assertEquals(5, data.getLong("post_id"));
        // the stand-in notes the request before it answers: wait for the reply to reach the screen
        for (int i = 0; i < 100 && !single.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(single.isFinishing());
    }
}
