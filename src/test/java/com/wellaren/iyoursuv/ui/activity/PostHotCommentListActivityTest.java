/*
 * Opens the hot comment screen through NavigatorUtil from a bare host activity, then launches the
 * activity it started with launchNext, with the comment list and the add replies queued on the
 * rule's local backend. The first test checks that the list request asks for post 42 and that a
 * sent comment carries pid 42 and its text. The second checks that an add reply carrying the new
 * row clears the edit box and leaves the award toast as the last toast shown. Each test calls
 * AppSession.started() before anything else.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;
import standin.backend.LocalBackend;

/**
 * The hot comments of a post, opened as the post page opens them (NavigatorUtil.openPostHotCommentList),
 * show the comments of the platform service, and a comment written there reaches it for that post.
 */
@RunWith(RobolectricTestRunner.class)
public class PostHotCommentListActivityTest {

    /**
     * A new rule, and so a new backend with nothing queued, for each test.
     */
    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheHotCommentsAndSendsAComment() throws Exception {
        AppSession.started();
        screen.backend.put("api.platform.example/platform/post/follow/v2/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":5,\"display\":1,\"content\":\"Best dune run this year\","
                        + "\"score\":\"9\",\"user\":{\"uid\":\"8\",\"nickname\":\"Sand tracker\",\"is_manager\":0,\"e_verify_status\":0}}]}}");
        // The bare activity exists only to start from; 42L is the post id the navigator must hand
        // on to the screen.
        NavigatorUtil.openPostHotCommentList(Robolectric.buildActivity(Activity.class).setup().get(), 42L);
        // launchNext takes the intent the navigator started and launches it through the rule.
        PostHotCommentListActivity activity = (PostHotCommentListActivity) screen.launchNext();

        screen.waitForText(activity, "Best dune run this year");
        LocalBackend.Received list = screen.waitForRequest("api.platform.example/platform/post/follow/v2/list");
        JSONObject asked = new JSONObject(list.fields.get("data"));
        // The list request names the post as post_id, while the add request below names it as pid.
        assertEquals(42, asked.getLong("post_id"));

        screen.backend.put("api.platform.example/platform/post/follow/add",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1}}");
        activity.mCommentEdit.setText("Agreed");
        activity.mCommentSendTv.performClick();
        JSONObject sent = new JSONObject(screen.waitForRequest("api.platform.example/platform/post/follow/add").fields.get("data"));
        assertEquals(42, sent.getLong("pid"));
        assertEquals("Agreed", sent.getString("content"));
    }

    @Test
    public void aCommentOnThePostThatComesBackWithItsRowShowsNoError() throws Exception {
        AppSession.started();
        screen.backend.put("api.platform.example/platform/post/follow/v2/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":5,\"display\":1,\"content\":\"Best dune run this year\","
                        + "\"score\":\"9\",\"user\":{\"uid\":\"8\",\"nickname\":\"Sand tracker\",\"is_manager\":0,\"e_verify_status\":0}}]}}");
        NavigatorUtil.openPostHotCommentList(Robolectric.buildActivity(Activity.class).setup().get(), 42L);
        PostHotCommentListActivity activity = (PostHotCommentListActivity) screen.launchNext();
        screen.waitForText(activity, "Best dune run this year");

        screen.backend.put("api.platform.example/platform/post/follow/add",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1,\"info\":{\"post_follow\":{\"id\":6,\"display\":1,\"content\":\"Agreed\"}}}}");
        activity.mCommentEdit.setText("Agreed");
        activity.mCommentSendTv.performClick();
        screen.waitForRequest("api.platform.example/platform/post/follow/add");
        // the box is emptied once the reply has come
        for (int i = 0; i < 100 && activity.mCommentEdit.length() > 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("", activity.mCommentEdit.getText().toString());
        // the award toast is the last word: no error follows it
        assertSame(AppSession.lastToast(), activity.postCommentAwardToast.toast, ShadowToast.getLatestToast());
    }
}
