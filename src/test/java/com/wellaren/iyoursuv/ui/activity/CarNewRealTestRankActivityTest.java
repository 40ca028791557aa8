package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.R;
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
 * Real tests (J12): the real test ranking that an ad opens asks, once "on sale only" is tapped,
 * for the ranking with the default price range and that flag, and lists the series of the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class CarNewRealTestRankActivityTest {

    static final String RANK = "api.carservice.example/cardata/testdrive/series/rank/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
        NavigatorUtil.lastClickTime = 0;
    }

    @Test
    public void onSaleOnlyAsksForTheRankingAndListsItsSeries() throws Exception {
        screen.backend.put(RANK, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"car_series_name\":\"Polaris\",\"rank_num\":1,\"price_range\":\"10-12\",\"score\":88.5}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarNewRealTestRank(host);
        Activity page = screen.launchNext();

        page.findViewById(R.id.carOnlySaleTv).performClick();
        screen.waitForText(page, "Polaris");
        String data = screen.waitForRequest(RANK).fields.get("data");
        assertTrue(data, data.contains("\"selling\":1") && data.contains("\"min_price\":8")
                && data.contains("\"max_price\":15"));
    }
}
