/*
 * Drives the dealer chooser from end to end. A canned nearby-dealers reply is registered on the
 * rule's backend, and the chooser is opened through NavigatorUtil.openChooseDealer from a bare
 * host activity. The test waits for both dealer names and then checks the request that produced
 * them. That request's data field carries the chooser's arguments as JSON, so its city and series
 * values must match those passed to the navigator.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The dealer chooser, as the price enquiry form opens it from its dealer row: the dealers
 * near the city that sell the series, in the smart order.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseDealerActivityTest {

    private static final String DEALERS = "api.carservice.example/obrono_autobuy/app/dealer_shop/nearby/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void dealersOfTheSeriesAreListed() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        screen.backend.put(DEALERS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":21,\"name\":\"Harbour Motors\"},{\"id\":22,\"name\":\"Riverside Autos\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // as QuesPriceDialogFragment: city, model, series, region, chosen dealers, select type, first visit
        NavigatorUtil.openChooseDealer(host, 320100, 88, 40, 0, new int[] {21}, 1, true);
        // The chooser is built from the intent the host was asked to start, so the navigator call
        // must come before this.
        Activity page = screen.launchNext();

        screen.waitForText(page, "Harbour Motors");
        screen.waitForText(page, "Riverside Autos");
        // waitForRequest returns what the backend received at the dealers path; its data field
        // holds the JSON the chooser sent.
        String data = screen.waitForRequest(DEALERS).fields.get("data");
        // These are substring checks on the raw JSON: 320100 and 40 are the city and series passed
        // to the navigator, so changing either argument means changing this line too.
        assertTrue(data, data.contains("\"city_id\":320100") && data.contains("\"series_id\":40"));
    }
}
