package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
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

/**
 * Sales ranking: the ranking lists the series of the reply under the month of the latest sales; a
 * next page that failed is asked for again when the list is scrolled to its end once more.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSaleVolumeRankActivityTest {

    private static final String TOP = "api.carservice.example/cardata/series/sales/top";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
        // a fresh start: no earlier tap for the double-tap guard of the navigator
        NavigatorUtil.lastClickTime = 0;
    }

    @Test
    public void rankingShowsTheSeriesOfTheLatestMonth() throws Exception {
        screen.backend.put(TOP, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"earliest_sale_time\":\"2024-01\","
                + "\"last_sale_time\":\"2026-10\",\"series_list\":[{\"id\":31,\"series\":\"Polaris\",\"sale_numbers\":1234}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarSaleVolumeRank(host, null);
        Activity page = screen.launchNext();

        screen.waitForText(page, "Polaris");
        screen.waitForText(page, "2026年10月");
        LocalBackend.Received sent = screen.waitForRequest(TOP);
        assertTrue(sent.fields.get("data").contains("\"page_id\":1"));
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        StringBuilder series = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            series.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"series\":\"Series ").append(i)
                    .append("\",\"sale_numbers\":").append(2000 - i).append("}");
        }
        screen.backend.put(TOP, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"earliest_sale_time\":\"2024-01\","
                + "\"last_sale_time\":\"2026-10\",\"series_list\":[" + series + "]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarSaleVolumeRank(host, null);
        CarSaleVolumeRankActivity page = (CarSaleVolumeRankActivity) screen.launchNext();
        screen.waitForText(page, "Series 1");

        // page 2 fails; the list is scrolled to its end and let go, over and over, until page 2 was asked for twice
        screen.backend.put(TOP, "{\"errcode\":1,\"msg\":\"busy\",\"result\":null}");
        assertEquals(2, MeShopChargeRecordActivityTest.timesAskedWhileScrolling(screen, page.mSaleVolumeLV,
                TOP, "\"page_id\":2"));
    }
}
