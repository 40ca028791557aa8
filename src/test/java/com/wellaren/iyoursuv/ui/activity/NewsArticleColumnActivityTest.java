/*
 * Opens an article column through NavigatorUtil with id 77 and a title, and checks the title, the
 * listed articles and the request. It also checks that the loading layer is hidden once the list
 * is shown. openColumn hides the host-activity setup and launches what the navigator started.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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
 * An article column (type 10 with layout 14 in the news list): its title and its articles.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsArticleColumnActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Column items endpoint; its reply result is a bare array rather than a list object.
     */
    static final String ITEMS = "api.news-service.example/news_suv/suv/news/detail/more/item";

    @Before
    public void setUp() {
        // Status 2 marks the app as started, which screens check before opening.
        AppStatusManager.getInstance().setStatus(2);
    }

    private Activity openColumn() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The title asserted later comes from this argument, because the items reply carries no
        // title.
        NavigatorUtil.openNewsArticleColumn(host, 77, "Winter driving", null);
        return screen.launchNext();
    }

    @Test
    public void columnShowsItsTitleAndArticles() throws Exception {
        // Two articles of type 1, one with 4 comments and one with none.
        screen.backend.put(ITEMS, "{\"errcode\":0,\"msg\":\"\",\"result\":["
                + "{\"id\":11,\"type\":1,\"createtime\":\"2026-12-01 10:00:00\",\"title\":\"Snow chains fitted\",\"comments_count\":4},"
                + "{\"id\":12,\"type\":1,\"createtime\":\"2026-12-01 09:00:00\",\"title\":\"Cold starts\",\"comments_count\":0}]}");
        Activity column = openColumn();

        screen.waitForText(column, "Winter driving");
        screen.waitForText(column, "Snow chains fitted");
        screen.waitForText(column, "Cold starts");
        // The column id 77 is sent as article_online_id; data() parses the request's form field
        // data.
        assertEquals(77, NewsDetailActivityTest.data(screen.waitForRequest(ITEMS)).get("article_online_id").getAsLong());
        // the loading layer gives way to the list
        assertEquals(View.GONE, ((NewsArticleColumnActivity) column).stateView.getVisibility());
    }
}
