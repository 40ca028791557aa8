/*
 * Robolectric tests of the series comparison page. Each test puts a models/params reply into the
 * backend, opens the page for series 31 through NavigatorUtil, and waits for the model names or
 * parameter values of that reply to appear. The @Before reset of the app status and of the
 * navigator's static click time lets each test's open get past the tap guard.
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

/** Comparison: the comparison of a series shows the models of the reply in its columns, and each parameter row their values. */
@RunWith(RobolectricTestRunner.class)
public class CarCompareActivityTest {

    /**
     * This path key is used both to set the reply and to find the recorded request.
     */
    private static final String PARAMS = "api.carservice.example/cardata/models/params";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
        // a fresh start: no earlier tap for the double-tap guard of the navigator
        NavigatorUtil.lastClickTime = 0;
    }

    @Test
    public void comparisonShowsTheModelsOfTheReply() throws Exception {
        // Both models have empty params lists, so only their names can appear, as the column
        // heads.
        screen.backend.put(PARAMS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"params\":[{\"id\":88,\"name\":\"2.0T Touring\",\"params\":[]},"
                + "{\"id\":89,\"name\":\"1.5T Comfort\",\"params\":[]}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // 31 is the series id that the sent data is checked for below.
        NavigatorUtil.openCarCompare(host, 31, "Polaris");
        Activity page = screen.launchNext();

        screen.waitForText(page, "2.0T Touring");
        screen.waitForText(page, "1.5T Comfort");
        // waitForRequest returns the recorded request, and its data field is a JSON string, so
        // series_id is matched as a substring.
        LocalBackend.Received sent = screen.waitForRequest(PARAMS);
        assertTrue(sent.fields.get("data").contains("\"series_id\":31"));
    }

    @Test
    public void paramRowsShowTheValueOfEachColumn() throws Exception {
        // Each model has one Engine group with a Power detail, and the values differ (147 kW and
        // 118 kW), so each column's value can be told apart.
        screen.backend.put(PARAMS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"params\":["
                + "{\"id\":88,\"name\":\"2.0T Touring\",\"params\":[{\"configName\":\"Engine\",\"details\":[{\"name\":\"Power\",\"value\":\"147 kW\",\"value_list\":[{\"value\":\"147 kW\"}]}]}]},"
                + "{\"id\":89,\"name\":\"1.5T Comfort\",\"params\":[{\"configName\":\"Engine\",\"details\":[{\"name\":\"Power\",\"value\":\"118 kW\",\"value_list\":[{\"value\":\"118 kW\"}]}]}]}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarCompare(host, 31, "Polaris");
        Activity page = screen.launchNext();

        screen.waitForText(page, "147 kW");
        // the second model's value stands in its own column of the row
        screen.waitForText(page, "118 kW");
    }
}
