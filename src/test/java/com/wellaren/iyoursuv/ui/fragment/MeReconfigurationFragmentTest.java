/*
 * Logs user 8801 in with a profile, opens the main screen on the Me tab, and checks the name and
 * level shown. It then taps the logged-in header and checks that the user page asks for that uid
 * and shows the reply. The someone reply is put before anything opens, so the user page finds it
 * at once.
 */
package com.wellaren.iyoursuv.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.ui.activity.UserDetailsActivity;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Me tab and profile: the Me tab of the main screen shows the logged-in user from the
 * stand-in, and a tap on the user opens the user page, which asks for that user and shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class MeReconfigurationFragmentTest {

    /**
     * Path the user page uses to ask for one user's details.
     */
    private static final String SOMEONE = "api.service.example/account/infocenter/someone";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void meTabShowsTheUserAndOpensTheUserPage() throws Exception {
        // Level 3 in the stored profile is what the tab shows as LV.3.
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\",\"follow_count\":12,\"fans_count\":34,\"level\":3}");
        screen.backend.put(SOMEONE, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"uid\":\"8801\",\"nickname\":\"Road Owl\","
                + "\"comment\":\"diesel forever\",\"sex\":1,\"fans_count\":34,\"like_count\":2,\"collect_count\":5}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMainTab(host, MainActivity.TAB_ME);
        // The main screen is launched from the intent the bare host was asked to start.
        MainActivity main = (MainActivity) screen.launch(shadowOf(host).getNextStartedActivity());

        screen.waitForText(main, "Road Owl");
        screen.waitForText(main, "LV.3");
        // The Me fragment is found by its simple class name used as the tag.
        MeReconfigurationFragment me = (MeReconfigurationFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MeReconfigurationFragment.class.getSimpleName());
        // mHaveLoginLayout is the header clicked to open the user page; the idle lets that start
        // go through.
        me.mHaveLoginLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        UserDetailsActivity user = (UserDetailsActivity) screen.launchNext();
        JSONObject data = new JSONObject(screen.waitForRequest(SOMEONE).fields.get("data"));
        // The request names the logged-in uid as target_uid.
        assertEquals("8801", data.getString("target_uid"));
        screen.waitForText(user, "diesel forever");
        // No single field of the reply is 7; it equals like_count 2 plus collect_count 5.
        screen.waitForText(user, "7");
    }
}
