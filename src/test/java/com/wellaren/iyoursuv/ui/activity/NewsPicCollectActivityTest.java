/*
 * Tests the picture article page, opened through NavigatorUtil with the article id. It fetches the
 * detail and shows the title and comment count. A second test taps the download button on an
 * article whose section list is empty and checks that the page stays open.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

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

/**
 * A picture article (type 2 of the news list): its title and counts come from the detail.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsPicCollectActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * The article detail endpoint, shared by both tests.
     */
    static final String DETAIL = "api.news-service.example/news_suv/suv/news/detail";

    @Before
    public void setUp() {
        // Both tests put AppStatusManager in status 2 before the page starts.
        AppStatusManager.getInstance().setStatus(2);
    }

    @Test
    public void pictureArticleShowsItsTitleAndCommentCount() throws Exception {
        // A detail of type 2 with 37 comments and an empty images list.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":601,\"type\":2,"
                + "\"title\":\"Dashboards of the year\",\"comments_count\":37,\"comment_switch\":1,"
                + "\"article_images\":[]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewsPicCollect(host, 601, null);
        Activity pictures = screen.launchNext();

        screen.waitForText(pictures, "Dashboards of the year");
        // The comment count is shown as its plain number.
        screen.waitForText(pictures, "37");
        // The detail is asked for the id the page was opened with, 601.
        assertEquals(601, NewsDetailActivityTest.data(screen.waitForRequest(DETAIL)).get("article_online_id").getAsLong());
    }

    @Test
    public void downloadOnAnArticleWithoutPicturesLeavesThePageOpen() throws Exception {
        // This detail has no comments_count and an empty article_section_list, so there is no
        // picture to download.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":602,\"type\":2,"
                + "\"title\":\"Seats we sat in\",\"comment_switch\":1,\"article_section_list\":[]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewsPicCollect(host, 602, null);
        Activity pictures = screen.launchNext();
        screen.waitForText(pictures, "Seats we sat in");

        // Taps the top bar's right button.
        pictures.findViewById(R.id.right_img).performClick();
        // Drains the main looper so everything the tap posted has run before the check.
        shadowOf(Looper.getMainLooper()).idle();

        // The page must still be open after a download with nothing to save.
        assertFalse(pictures.isFinishing());
    }
}
