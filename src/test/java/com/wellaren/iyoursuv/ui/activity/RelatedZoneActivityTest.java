/*
 * Checks the related-zone screen that NavigatorUtil.openRelatedZone starts for series 21. The
 * screen must show the joined zone with its rank and the still-open zone, each taken from its own
 * endpoint. Both replies are registered before the screen opens: the joined zone sits under
 * result.join_zones and the open one under result.list. The request to the joined-zone endpoint
 * must carry car_series_id 21 inside its JSON data field.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/**
 * The zones of a car-friend group, as the group list's zone row opens them
 * (NavigatorUtil.openRelatedZone), show the zones the user has joined and those still open to join.
 */
@RunWith(RobolectricTestRunner.class)
public class RelatedZoneActivityTest {

    private static final String JOINED = "api.platform.example/platform/cfgroup/zone/category/zone/list";
    private static final String OPEN = "api.platform.example/platform/cfgroup/zone/category/zone/not_join/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheJoinedAndTheOpenZones() throws Exception {
        AppSession.started();
        screen.backend.put(JOINED, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"join_zones\":[{\"cfgroup_zone_id\":3,"
                + "\"cfgroup_zone_name\":\"Coast riders\",\"area_status\":\"1\",\"contribute_rank_num\":4}]}}");
        screen.backend.put(OPEN, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"cfgroup_zone_id\":8,"
                + "\"cfgroup_zone_name\":\"Mountain pass club\",\"area_status\":\"2\"}]}}");
        // 21 is the series id handed to the screen; the last assertion reads it back from the
        // joined-zone request.
        NavigatorUtil.openRelatedZone(Robolectric.buildActivity(Activity.class).setup().get(), 21);
        RelatedZoneActivity zones = (RelatedZoneActivity) screen.launchNext();

        screen.waitForText(zones, "Coast riders");
        // The expected text ends with the joined zone's contribute_rank_num, 4, so the rank label
        // is built from that field.
        screen.waitForText(zones, "\u603b\u6392\u540d:4");
        screen.waitForText(zones, "Mountain pass club");
        LocalBackend.Received sent = screen.waitForRequest(JOINED);
        assertEquals(21, new JSONObject(sent.fields.get("data")).getInt("car_series_id"));
    }
}
