/*
 * Tests a media column opened through NavigatorUtil with id 5 and the title "Car media". The
 * column's first tab fetches the media list and shows a row per media. Its state view hides once
 * the rows are in, and the list request must carry the column id and type 1.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A media column (type 10 with layout 15 in the news list): its first tab's media from the
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsMediaColumnActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * The media list endpoint. NewsMediaActivityTest uses it too, to open a media from this
     * column.
     */
    static final String MEDIA = "api.news-service.example/news_suv/suv/subscribe/media/list";

    @Test
    public void columnShowsItsMedia() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        // A raw envelope with errcode 0 and two media, one unsubscribed and one subscribed.
        screen.backend.put(MEDIA, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"media_list\":["
                + "{\"media_id\":\"m1\",\"media_name\":\"Winter Wheels\",\"subscribe_status\":0},"
                + "{\"media_id\":\"m2\",\"media_name\":\"Torque Weekly\",\"subscribe_status\":1}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewsMediaColumn(host, 5, "Car media", null);
        Activity column = screen.launchNext();

        // The column shows the title it was opened with.
        screen.waitForText(column, "Car media");
        screen.waitForText(column, "Winter Wheels");
        screen.waitForText(column, "Torque Weekly");
        // the first tab's loading layer gives way to its rows
        assertEquals(View.GONE, ((NewsMediaColumnActivity) column).fragments[0].stateView.getVisibility());
        // The list request carries the column id 5 under article_online_id, together with type 1.
        JsonObject sent = NewsDetailActivityTest.data(screen.waitForRequest(MEDIA));
        assertEquals(5, sent.get("article_online_id").getAsLong());
        assertEquals(1, sent.get("type").getAsInt());
    }
}
