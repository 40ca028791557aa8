/*
 * Checks the series column screen opened by NavigatorUtil.openSeriesColumnDetail for article id 7,
 * against the car topic detail endpoint. With two ref_items, the title and both series names must
 * show, the request must carry article_online_id 7, and the StateView must be gone. With an empty
 * ref_items list, the same screen must show the network error text instead of an empty list.
 * openColumn holds the shared launch steps, so each test only registers its reply first.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A car-series column (type 10 with layout 24 in the news list): its title and series from the
 * stand-in; a first page without series shows the error state.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesColumnDetailActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    static final String DETAIL = "api.news-service.example/news_suv/suv/news/car_topic/detail";

    @Before
    public void setUp() {
        // Same shared app status as the other screen tests; it is set before openColumn so the
        // launch sees it.
        AppStatusManager.getInstance().setStatus(2);
    }

    private SeriesColumnDetailActivity openColumn() throws InterruptedException {
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        NavigatorUtil.openSeriesColumnDetail(host, 7);
        return (SeriesColumnDetailActivity) screen.launchNext();
    }

    @Test
    public void columnShowsItsTitleAndSeries() throws Exception {
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"redirect_title\":\"Winter SUVs\",\"ref_items\":["
                + "{\"id\":31,\"title\":\"Polar X5\",\"price_range\":\"12.0-16.0万\"},"
                + "{\"id\":32,\"title\":\"Tundra 7\",\"price_range\":\"20.0-26.0万\"}]}}");
        SeriesColumnDetailActivity column = openColumn();

        screen.waitForText(column, "Winter SUVs");
        screen.waitForText(column, "Polar X5");
        screen.waitForText(column, "Tundra 7");
        assertEquals(7, NewsDetailActivityTest.data(screen.waitForRequest(DETAIL)).get("article_online_id").getAsLong());
        // A successful first page must leave the StateView GONE, so it does not cover the series
        // list.
        assertEquals(View.GONE, column.stateView.getVisibility());
    }

    @Test
    public void aFirstPageWithoutSeriesShowsTheErrorState() throws Exception {
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"redirect_title\":\"Winter SUVs\",\"ref_items\":[]}}");
        SeriesColumnDetailActivity column = openColumn();

        screen.waitForRequest(DETAIL);
        // An empty first page is treated like a failed load: the error text is expected, not an
        // empty state.
        screen.waitForText(column, "网络不给力");
    }
}
