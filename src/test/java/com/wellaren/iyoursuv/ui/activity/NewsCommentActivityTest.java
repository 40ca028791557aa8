/*
 * Opens the page of one comment by its id and checks that the comment, its reply and the requested
 * comment_id all match the primed detail reply.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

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

/**
 * The page of one article comment with its replies.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsCommentActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Comment detail endpoint, which returns the comment with its replies in reply_comment.
     */
    static final String DETAIL = "api.news-service.example/news_suv/suv/v2/comment/detail";

    @Before
    public void setUp() {
        // Status 2 marks the app as started, so the page can open.
        AppStatusManager.getInstance().setStatus(2);
    }

    @Test
    public void commentPageShowsTheCommentAndItsReplies() throws Exception {
        // Comment 71 and its one reply both have audit_status 1 and status 1, so neither is held
        // back from display.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":71,\"uid\":\"u9\",\"nick_name\":\"Mara\","
                + "\"article_online_id\":501,\"content\":\"Studded ones still win\",\"audit_status\":1,\"status\":1,"
                + "\"createtime\":\"2026-12-01 10:00:00\",\"reply_count\":1,\"reply_comment\":[{\"id\":90,\"uid\":\"u7\","
                + "\"nickname\":\"Jon\",\"content\":\"Not on dry roads\",\"audit_status\":1,\"status\":1,\"createtime\":\"2026-12-01 11:00:00\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The comment id 71 is passed in; the second id is 0.
        NavigatorUtil.openNewsCommentWithIds(host, 71, 0);
        Activity page = screen.launchNext();

        screen.waitForText(page, "Studded ones still win");
        screen.waitForText(page, "Not on dry roads");
        // The detail request must ask for the same id, sent as comment_id.
        assertEquals(71, NewsDetailActivityTest.data(screen.waitForRequest(DETAIL)).get("comment_id").getAsInt());
    }
}
