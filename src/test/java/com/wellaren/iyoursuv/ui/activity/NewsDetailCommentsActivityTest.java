/*
 * Tests the comments page of article 501, opened through NavigatorUtil from a bare host activity.
 * Before each test, the setup logs a user in and registers two replies on the local backend: the
 * article detail and the comment list. The test then reads the shown and hidden comments and the
 * list request's article id. Last, it types a comment and sends it, and checks the posted body.
 */
package com.wellaren.iyoursuv.ui.activity;

import static com.wellaren.iyoursuv.ui.activity.NewsDetailActivityTest.HOST;
import static com.wellaren.iyoursuv.ui.activity.NewsDetailActivityTest.click;
import static com.wellaren.iyoursuv.ui.activity.NewsDetailActivityTest.data;
import static com.wellaren.iyoursuv.ui.activity.NewsDetailActivityTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The comments page of an article, as the H5 topic and the article pages open it: the
 * approved comments of the article, and a comment that reaches the stand-in with the article id.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailCommentsActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so the page always opens with user 8801 signed in, the account
        // the sent comment goes out as.
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        // The detail reply carries comment_switch 1 and a count of 11, the article data the
        // comments page loads beside the list.
        screen.backend.put(HOST + "news/detail", ok("{\"id\":501,\"type\":1,\"title\":\"Winter tyres compared\","
                + "\"comments_count\":11,\"comment_switch\":1}"));
        // Reuses the shared comment fixture of NewsDetailActivityTest. The test below expects one
        // of its comments to be shown and another to stay hidden.
        screen.backend.put(HOST + "v3/comment/list", ok("{\"comment_list\":{\"list\":[" + NewsDetailActivityTest.comments() + "]}}"));
    }

    /**
     * Opens the page from a plain host activity and takes the activity it started. It waits until
     * a known comment text appears, so the list reply has been applied before any assertion runs.
     */
    private Activity openComments() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewsDetailComments(host, 501L);
        Activity comments = screen.launchNext();
        screen.waitForText(comments, "Studded ones still win");
        return comments;
    }

    @Test
    public void pageShowsTheApprovedCommentsAndSendsANewOne() throws Exception {
        Activity comments = openComments();
        // findText returns null when no view in the tree shows the text, so a comment filtered out
        // of the list yields null here.
        assertNull(ScreenRule.findText(comments.getWindow().getDecorView(), "Cheap tyres here"));
        // Once the list is shown, the loading state view must be hidden.
        assertEquals(View.GONE, ((NewsDetailCommentsActivity) comments).stateView.getVisibility());
        // The list request must carry the id handed to openNewsDetailComments, 501.
        assertEquals(501, data(screen.waitForRequest(HOST + "v3/comment/list")).get("article_online_id").getAsLong());

        // The reply is registered before the taps, so the send request finds an answer waiting.
        screen.backend.put(HOST + "comment/add", ok("{\"comment\":{\"id\":72,\"content\":\"Chains are cheaper\"}}"));
        // The comment bar is tapped first to bring up the input; only then is the edit text filled
        // and the send button tapped.
        click(comments, R.id.go_comment_layout);
        ((EditText) comments.findViewById(R.id.add_comment_edittext)).setText("Chains are cheaper");
        click(comments, R.id.comment_send_tv);

        // waitForRequest blocks until the backend has received the post, and data pulls the
        // request body out as JSON.
        JsonObject sent = data(screen.waitForRequest(HOST + "comment/add"));
        assertEquals(501, sent.get("article_online_id").getAsLong());
        assertEquals("Chains are cheaper", sent.get("content").getAsString());
    }
}
