/*
 * Checks the car-friend zones page reached through an ad with redirect type 305. The ad's target
 * "11" is handed to GlobalAdUtil.handleAdClick, with no series name. The page then asks the
 * platform zone list for series 11, page 1. It must show the zone name from the reply and a fixed
 * label, both found through waitForText.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/**
 * The car-friend zones of a car series, as an ad for the series' posts opens them (redirect 305,
 * no series name), show the zones of the platform reply.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSeriesRelatedZoneActivityTest {

    private static final String ZONES = "api.platform.example/platform/car_series/cfgroup_zone/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheZonesOfTheSeries() throws Exception {
        // Session setup runs before any page is opened.
        AppSession.started();
        screen.backend.put(ZONES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"is_cert\":1,\"list\":[{\"cfgroup_zone_id\":3,"
                + "\"cfgroup_zone_name\":\"Coast riders\",\"area_status\":\"1\",\"group_user_num\":1200,\"is_in_zone\":1}]}}");
        // Redirect type 305 carries the series id as a string target, "11".
        AdBean ad = new AdBean();
        ad.setRedirectType(305);
        ad.setRedirectTarget("11");
        GlobalAdUtil.handleAdClick(Robolectric.buildActivity(Activity.class).setup().get(), ad);
        CarSeriesRelatedZoneActivity zones = (CarSeriesRelatedZoneActivity) screen.launchNext();

        screen.waitForText(zones, "Coast riders");
        screen.waitForText(zones, "\u5df2\u52a0\u5165");
        LocalBackend.Received sent = screen.waitForRequest(ZONES);
        // The request data is parsed as JSON, so the ids are compared as numbers: the string
        // target "11" must have reached the request as the number 11, on page 1.
        JSONObject data = new JSONObject(sent.fields.get("data"));
        assertEquals(11, data.getInt("car_series_id"));
        assertEquals(1, data.getInt("page_id"));
    }
}
