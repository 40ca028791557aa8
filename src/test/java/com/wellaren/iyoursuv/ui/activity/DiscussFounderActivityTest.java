/*
 * Registers one founder on the club path, opens a zone detail page through ZoneDetail.open and
 * clicks its founder row. It then waits for the founder's nickname on the founders page. Finally
 * it checks that the request asked for club id 5, which the founders reply does not contain, so
 * the id is carried in from the zone page.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The founders of a car club, opened from the founder row of its zone's detail page, are
 * asked of the Q&A platform for that club and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussFounderActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void listsTheFoundersOfTheClub() throws Exception {
        // The founders reply is registered first, so it is in place whenever the founders page
        // asks for it.
        screen.backend.putGzipped("api.s.carapp.example/QA_platform/op_car_friend_club",
                "{\"result\":{\"status\":1,\"msg\":\"\"},\"founders\":[{\"uid\":\"8\",\"nickname\":\"Sand tracker\"}]}");
        ZoneDetail.open(screen, 0, "\"tagMainManager\":[]").findViewById(R.id.founder_layout).performClick();
        DiscussFounderActivity activity = (DiscussFounderActivity) screen.launchNext();

        screen.waitForText(activity, "Sand tracker");
        JSONObject asked = new JSONObject(screen.waitForRequest(
                "api.s.carapp.example/QA_platform/op_car_friend_club").fields.get("data"));
        // 5 appears in no reply registered here; it reaches the founders page through the founder
        // row's click.
        assertEquals(5, asked.getInt("id"));
    }
}
