/*
 * Drives the sign-in page against canned replies from the rule's backend: the hot-goods list, plus
 * gzipped replies for the sign-in status and for the sign-in itself. The test logs a session in,
 * opens the page through Navigator, and waits for the streak text. It then taps the sign-in button
 * and checks both the request that was sent and the texts that the reply brings.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.app.Navigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/**
 * The daily sign-in page shows the user's streak from the experience server; a tap on the
 * sign-in button signs in, shows the coins it brought and counts the day in the streak.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInNewActivityTest {

    /**
     * These strings are the backend's keys for replies and also the paths passed to
     * waitForRequest, so each one must match the path the page calls.
     */
    private static final String HOT_GOODS = "api.s.carapp.example/signin_hot_goods";
    private static final String STATUS = "api.s.carapp.example/experiences_scores/get_sign_in_status";
    private static final String SIGN = "api.s.carapp.example/experiences_scores/sign_in_exp_or_assets_o_p";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheStreakAndSignsIn() throws Exception {
        ShopSession.loggedIn("512");
        screen.backend.put(HOT_GOODS, "{\"errcode\":0,\"msg\":\"\",\"result\":[]}");
        // The status reply gives times "5", which the page shows as "5天". The second day in
        // status_info, worth 20 assets, is not yet signed.
        screen.backend.putGzipped(STATUS, "{\"result\":{\"status\":1,\"msg\":\"\"},\"sign_in_status\":1,\"times\":\"5\","
                + "\"status_info\":[{\"is_signed_in\":1,\"assets\":5,\"exp\":\"10\",\"time\":\"2026-12-12 00:00:00\"},"
                + "{\"is_signed_in\":0,\"assets\":20,\"exp\":\"10\",\"time\":\"2026-12-13 00:00:00\"}]}");
        // The awards reply grants 20 assets, which the test expects to see as "+20".
        screen.backend.putGzipped(SIGN, "{\"result\":{\"status\":1,\"msg\":\"\"},\"ok\":true,\"awards\":{\"assets\":20,\"experiences\":10}}");
        // The session's caller activity starts the page, and launchNext then brings up what it
        // started.
        new Navigator().goSignInActivity(ShopSession.caller());
        Activity activity = screen.launchNext();

        screen.waitForText(activity, "5天");
        activity.findViewById(R.id.sign_in_btn).performClick();

        LocalBackend.Received sent = screen.waitForRequest(SIGN);
        // The sent request keeps its JSON in the "data" form field, which must hold op_type 10. On
        // failure the message prints every field.
        assertTrue(sent.fields.toString(), sent.fields.get("data").contains("\"op_type\":10"));
        screen.waitForText(activity, "+20");
        // the streak counts the day just signed
        screen.waitForText(activity, "6天");
    }
}
