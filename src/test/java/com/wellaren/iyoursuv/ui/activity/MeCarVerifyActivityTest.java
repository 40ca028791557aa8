/*
 * Checks the certified-car list in two ways. It is reached from MainActivity's Me tab, where the
 * certification handler starts MeCarVerifyActivity, and it is also opened directly through
 * NavigatorUtil. The car helper builds one list entry as JSON so that each car's status can vary,
 * and rows with status 1 and 0 are expected to produce the verify_success and verifying texts. The
 * second test fills the list with ten cars and checks that the add-car handler refuses with
 * max_car_model_tip and starts nothing.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.MeReconfigurationFragment;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Car-ownership certification: the Me tab's certification badge opens the list of the user's
 * certified cars from the stand-in, each with its state; at ten cars no further car can be added.
 */
@RunWith(RobolectricTestRunner.class)
public class MeCarVerifyActivityTest {

    private static final String CARS = "api.platform.example/platform/user_cert/v2/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void logIn() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
    }

    /**
     * Builds one car object of the v2 list reply, with is_default always 0. Strings are inserted
     * without escaping, so series and model must not contain quotes.
     */
    private static String car(int id, String series, String model, int status) {
        return "{\"id\":" + id + ",\"car_series_name\":\"" + series + "\",\"car_model_name\":\"" + model
                + "\",\"status\":" + status + ",\"is_default\":0}";
    }

    @Test
    public void certificationBadgeOfTheMeTabListsTheCertifiedCars() throws Exception {
        screen.backend.put(CARS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"thirdparty_enabled\":0,\"list\":["
                + car(3, "Outback", "2.5i Touring", 1) + "," + car(4, "Forester", "e-Boxer", 0) + "]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMainTab(host, MainActivity.TAB_ME);
        MainActivity main = (MainActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        // The Me fragment is looked up with its class's simple name as the tag, so the lookup
        // relies on MainActivity adding it under that tag.
        MeReconfigurationFragment me = (MeReconfigurationFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MeReconfigurationFragment.class.getSimpleName());
        me.gotoCarVerifyClicked();
        // The handler only queues the start; idling lets it be recorded before screen.launchNext
        // picks it up.
        shadowOf(Looper.getMainLooper()).idle();

        Activity verify = screen.launchNext();
        assertEquals(MeCarVerifyActivity.class, verify.getClass());
        screen.waitForRequest(CARS);
        screen.waitForText(verify, "2.5i Touring");
        screen.waitForText(verify, "e-Boxer");
        // The two rows have status 1 and 0, and both the verify_success and verifying texts must
        // appear.
        screen.waitForText(verify, verify.getString(R.string.verify_success));
        screen.waitForText(verify, verify.getString(R.string.verifying));
        assertEquals(StateView.STATE_CONTENT, ((MeCarVerifyActivity) verify).stateView.state);
    }

    @Test
    public void aTenthCarIsTheLast() throws Exception {
        StringBuilder cars = new StringBuilder();
        // Ten entries with ids 1 to 10, all status 1; a comma goes before every entry except the
        // first.
        for (int i = 1; i <= 10; i++) {
            cars.append(i > 1 ? "," : "").append(car(i, "Series " + i, "Model " + i, 1));
        }
        screen.backend.put(CARS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[" + cars + "]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMeCarVerify(host);
        MeCarVerifyActivity verify = (MeCarVerifyActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        screen.waitForText(verify, "Model 1");

        // Called directly rather than through a view; with ten cars loaded it must show the toast
        // and start no activity.
        verify.onAddMoreCarClicked();
        assertEquals(verify.getString(R.string.max_car_model_tip), AppSession.lastToast());
        // getNextStartedActivity returns null when nothing was started since the last read.
        assertNull(shadowOf(verify).getNextStartedActivity());
    }
}
