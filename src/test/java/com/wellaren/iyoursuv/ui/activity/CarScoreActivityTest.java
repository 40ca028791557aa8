/*
 * Opens the owner-ratings page for series 31 through NavigatorUtil with a canned score_list reply
 * and waits for a rating's text to appear. It then checks the request body. Both the series id
 * passed to openCarScore and the first page index must appear in the JSON under the data field,
 * which ties the request to the navigator's arguments.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/** Owner ratings: the ratings page of a series lists the owners' scores of the reply. */
@RunWith(RobolectricTestRunner.class)
public class CarScoreActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
        // a fresh start: no earlier tap for the double-tap guard of the navigator
        NavigatorUtil.lastClickTime = 0;
    }

    @Test
    public void ratingsOfTheSeriesAreListed() throws Exception {
        screen.backend.put("api.carscore.example/car_score/score_list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"score_list\":[{\"id\":5,\"car_model_name\":\"2.0T Touring\","
                        + "\"most_satisfied\":\"Quiet cabin on the motorway\",\"most_dissatisfied\":\"Small boot\",\"score_avg\":4.5}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarScore(host, 31, "Polaris");
        Activity page = screen.launchNext();

        screen.waitForText(page, "Quiet cabin on the motorway");
        LocalBackend.Received sent = screen.waitForRequest("api.carscore.example/car_score/score_list");
        String data = sent.fields.get("data");
        // The data string is the failure message, so a mismatch prints the whole request body.
        assertTrue(data, data.contains("\"car_serie_id\":31") && data.contains("\"page_id\":1"));
    }
}
