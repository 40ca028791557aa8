/*
 * Opens the prizes screen for logged-in user 506 with one history record. It checks that the
 * campaign name, the cash amount joined to the award name and the delivery state of status 2 are
 * shown. It also waits for the mark-all-read request and checks the history request asks for page
 * 1 of that user.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/**
 * "My prizes" marks the prize records read, asks for the first page of the user's records and
 * shows each campaign with its award and delivery state (a cash award with its amount first).
 */
@RunWith(RobolectricTestRunner.class)
public class AwardGotActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheAwardsOfTheUser() throws Exception {
        ShopSession.loggedIn("506");
        // The award has type 2 with amount 50, and the screen is expected to print the amount
        // directly before the name.
        screen.backend.put("api.app.example/app_exp/event/award/history",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"history_details\":[{\"id\":9,\"status\":2,"
                        + "\"express_name\":\"SF\",\"express_order\":\"SF123\",\"event\":{\"name\":\"Spring Rally\","
                        + "\"prices\":[{\"awards\":[{\"type\":2,\"amount\":50,\"name\":\"元红包\"}]}]}}]}}");
        NavigatorUtil.openAwardGot(ShopSession.caller());
        Activity activity = screen.launchNext();

        screen.waitForText(activity, "Spring Rally");
        screen.waitForText(activity, "50元红包");
        // Record status 2 is expected to show this delivery text.
        screen.waitForText(activity, "已发货");
        screen.waitForRequest("api.app.example/app_exp/event/record/set_all_read");
        LocalBackend.Received sent = screen.waitForRequest("api.app.example/app_exp/event/award/history");
        String data = sent.fields.get("data");
        // uid is sent as a string and page_id as a number, so the checks match those exact JSON
        // forms.
        assertTrue(data, data.contains("\"page_id\":1") && data.contains("\"uid\":\"506\""));
    }
}
