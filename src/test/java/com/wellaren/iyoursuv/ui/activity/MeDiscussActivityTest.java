/*
 * Checks the pages of the user's own posts and comments, each reached from a plain host activity
 * built only to start them. Before each test, user 8801 with nickname Road Owl is logged in
 * through AppSession. Two tests go through the message assistant, whose first notice, of type 19,
 * opens the posts tab. One checks that tab's first request and rows; the other follows the edit
 * action, which fetches the post's detail and starts the editor, and requires that no dialog is
 * left showing. The third opens the comments directly and finds the comment inside the list.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Profile pages: a notice of type 19 in the message assistant opens the user's own
 * publications on the posts tab, which shows the posts of the stand-in from the first page on.
 */
@RunWith(RobolectricTestRunner.class)
public class MeDiscussActivityTest {

    private static final String SYSTEM = "api.push.example/obrono_push/notice_sys/list";
    private static final String MY_POSTS = "api.platform.example/platform/user/post/list";
    private static final String POST_DETAIL = "api.platform.example/platform/post/v3/detail";
    private static final String MY_COMMENTS = "api.push.example/obrono_push/user/comment/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void logIn() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
    }

    @Test
    public void noticeOfTheAssistantOpensMyPosts() throws Exception {
        screen.backend.put(SYSTEM, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"type\":19,\"content\":\"Your post got a badge\",\"createtime\":\"2026-12-01 10:00:00\"}]}}");
        screen.backend.put(MY_POSTS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":5,\"display\":1,"
                + "\"display_type\":1,\"score_\":\"77\",\"topic\":\"Snow chains fitted\",\"user\":{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}}]}}");
        // The bare built activity serves only as the context from which the assistant is started.
        NavigatorUtil.openMsgAssistant(Robolectric.buildActivity(Activity.class).setup().get());
        MsgAssistantActivity assistant = (MsgAssistantActivity) screen.launchNext();
        screen.waitForText(assistant, "Your post got a badge");

        // Index 0 is the single notice, of type 19.
        assistant.handleNoticeItem(0);
        Activity mine = screen.launchNext();
        assertEquals(MeDiscussActivity.class, mine.getClass());
        // Index 1 of the pager is the posts tab.
        assertEquals(1, ((MeDiscussActivity) mine).mViewPager.getCurrentItem());
        JSONObject data = new JSONObject(screen.waitForRequest(MY_POSTS).fields.get("data"));
        // The first posts request asks with score "-1", not with the score_ "77" of a listed post.
        assertEquals("-1", data.getString("score"));
        screen.waitForText(mine, "Snow chains fitted");
    }

    @Test
    public void editingMyPostOpensTheEditorWithNoLoadingDialogLeft() throws Exception {
        screen.backend.put(SYSTEM, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"type\":19,\"content\":\"Your post got a badge\",\"createtime\":\"2026-12-01 10:00:00\"}]}}");
        // One post JSON serves both as the list row and as the detail reply, so the edit path
        // fetches the same post it listed.
        String post = "{\"id\":5,\"display\":1,\"display_type\":0,\"update_switch\":1,"
                + "\"score_\":\"77\",\"topic\":\"Snow chains fitted\",\"user\":{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}}";
        screen.backend.put(MY_POSTS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[" + post + "]}}");
        screen.backend.put(POST_DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":" + post + "}");
        NavigatorUtil.openMsgAssistant(Robolectric.buildActivity(Activity.class).setup().get());
        MsgAssistantActivity assistant = (MsgAssistantActivity) screen.launchNext();
        screen.waitForText(assistant, "Your post got a badge");
        assistant.handleNoticeItem(0);
        Activity mine = screen.launchNext();

        // waitForText returns the view holding the text; the loop climbs to the nearest clickable
        // view, which may be that view itself, since the text may not take clicks.
        View edit = screen.waitForText(mine, mine.getString(R.string.modify_post));
        while (!edit.isClickable()) {
            edit = (View) edit.getParent();
        }
        edit.performClick();
        screen.waitForRequest(POST_DETAIL);
        // Waits for the editor to be started, then runs the main thread's pending work so that any
        // closing of the loading dialog has happened.
        screen.nextStarted();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog, the loading one shown while the detail was fetched, must be closed by
        // now.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void myCommentsTabShowsTheCommentsInItsList() throws Exception {
        screen.backend.put(MY_COMMENTS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"origin_type\":2,"
                + "\"origin_id\":5,\"comment_content\":\"Chains fit well\",\"score_\":\"9\"}]}}");
        NavigatorUtil.openMeDiscuss(Robolectric.buildActivity(Activity.class).setup().get(), 5);
        Activity mine = screen.launchNext();

        screen.waitForText(mine, "Chains fit well");
        // Checks that the comment sits inside the list view itself, not only somewhere on the
        // screen.
        assertNotNull(ScreenRule.findText(mine.findViewById(R.id.list_view), "Chains fit well"));
    }
}
