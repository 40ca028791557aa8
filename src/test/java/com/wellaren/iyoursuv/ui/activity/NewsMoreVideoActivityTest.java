/*
 * Tests the "more videos" page of video collection 9, opened through NavigatorUtil with id 9. The
 * page loads the collection's article detail and lists the entries of video_collect_list. It hides
 * its state view when videos arrive and shows the empty text when the reply has none.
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
 * "More videos" of a video collection: the collection's videos from the article detail.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsMoreVideoActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * The article detail endpoint, the only request this page is shown to make.
     */
    static final String DETAIL = "api.news-service.example/news_suv/suv/news/detail";

    @Before
    public void setUp() {
        // Both tests put AppStatusManager in status 2 before the page starts.
        AppStatusManager.getInstance().setStatus(2);
    }

    /**
     * Opens the page from a bare host activity and returns the activity it started.
     */
    private Activity openMoreVideo() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewsMoreVideo(host, 9, "Winter videos", null);
        return screen.launchNext();
    }

    @Test
    public void collectionShowsItsVideos() throws Exception {
        // The collection, of type 5, holds two videos of type 6, which the list shows by title.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":9,\"type\":5,\"title\":\"Winter videos\","
                + "\"video_collect_list\":[{\"id\":21,\"type\":6,\"title\":\"Ice braking test\",\"createtime\":\"2026-12-01 10:00:00\"},"
                + "{\"id\":22,\"type\":6,\"title\":\"Snow tyres on test\",\"createtime\":\"2026-12-01 09:00:00\"}]}}");
        Activity more = openMoreVideo();

        screen.waitForText(more, "Winter videos");
        screen.waitForText(more, "Ice braking test");
        screen.waitForText(more, "Snow tyres on test");
        // The detail is asked for the collection's id, 9.
        assertEquals(9, NewsDetailActivityTest.data(screen.waitForRequest(DETAIL)).get("article_online_id").getAsLong());
        assertEquals(View.GONE, ((NewsMoreVideoActivity) more).stateView.getVisibility());
    }

    /** A collection without videos shows the empty state. */
    @Test
    public void aCollectionWithoutVideosShowsTheEmptyState() throws Exception {
        // The result carries no video_collect_list field at all.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":9,\"type\":5,\"title\":\"Winter videos\"}}");
        Activity more = openMoreVideo();

        // Waits for the request first, so the empty-state check runs against the handled reply.
        screen.waitForRequest(DETAIL);
        screen.waitForText(more, "暂无内容");
    }
}
