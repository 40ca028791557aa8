/*
 * Tests the question form against the rule's local backend. Before each test, open logs a user in
 * and serves a topic list with one topic (id 6). It then opens the form through the navigator and
 * waits until the form's themeList is filled. After each test, logOut clears the token and uid
 * held by the app context, so later tests start logged out. The tests cover three cases: a sent
 * question, the invite flow on the success page, and an empty question that is refused. Each test
 * types text, picks theme index 0 and taps confirm, then reads the ASK request or the toast.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

import java.util.Collections;

/**
 * The question form (opened for a logged-in user as the Q&A list's ask button opens it) sends
 * the question with its chosen theme to the Q&A service and opens the success page for a free
 * question; a question without text is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class QAAskQuestionActivityTest {

    /**
     * Host plus path, compared against r.host + r.path in the refusal test.
     */
    private static final String ASK = "api.app.example/obrono_qaplatform/question/add";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private QAAskQuestionActivity form;

    @Before
    public void open() throws Exception {
        // The session is set up before the form is opened, because the form is opened through the
        // logged-in navigator call.
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        // One topic with id 6; theme index 0 passed to onThemesSelected refers to it.
        screen.backend.put("api.app.example/obrono_qaplatform/question/topic/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":6,\"name\":\"Maintenance\"}]}}");
        // A bare FragmentActivity serves as the host; launchNext then builds the activity the
        // navigator started.
        NavigatorUtil.openQAAskQuestionIfLoggedIn(Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get());
        form = (QAAskQuestionActivity) screen.launchNext();
        screen.waitForRequest("api.app.example/obrono_qaplatform/question/topic/list");
        // the topics are applied on the main thread after the request has gone
        for (int i = 0; i < 100 && form.themeList == null; i++) {
            // Up to 100 rounds of 50 ms, about five seconds, so a slow reply does not leave
            // themeList null when a test begins.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void logOut() {
        // The context is a singleton obtained through getInstance, so without this the login would
        // carry into the next test.
        ObroNoContext.getInstance().clearAuthToken();
        ObroNoContext.getInstance().clearUid();
    }

    @Test
    public void sendsTheQuestionWithItsTheme() throws Exception {
        screen.backend.put(ASK, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":90,\"is_free\":1}}");
        form.mAskContentEt.setText("Why does the AC smell after rain?");
        // the theme dialog hands back the indexes the user ticked
        form.onThemesSelected(Collections.singletonList(0));
        form.findViewById(R.id.tv_team_ask_confirm).performClick();

        LocalBackend.Received sent = screen.waitForRequest(ASK);
        JSONObject data = new JSONObject(sent.fields.get("data"));
        assertEquals("Why does the AC smell after rain?", data.getString("content"));
        // Worked case: ticked index 0 is the first listed topic, so the sent topic id is 6.
        assertEquals(6, data.getJSONArray("question_topic_ids").getInt(0));
        // The reply is handled on the main thread after the request is seen.
        // peekNextStartedActivity does not consume the intent, so the getNextStartedActivity below
        // still finds it.
        for (int i = 0; i < 100 && shadowOf(form).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // With is_free 1 in the reply, the form goes on to the success page.
        assertEquals(QAAskQuestionSuccessActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void invitingAllWhenOneUserIsSuggestedMarksThatUserInvited() throws Exception {
        screen.backend.put(ASK, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":90,\"is_free\":1}}");
        // The invitee list holds a single user, so "invite all" covers exactly that one row.
        screen.backend.put("api.app.example/obrono_qaplatform/answer/invitee/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"uid\":\"7001\",\"nickname\":\"Fox\"}]}}");
        screen.backend.put("api.app.example/obrono_qaplatform/answer/invitee/invite",
                "{\"errcode\":0,\"msg\":\"\",\"result\":\"ok\"}");
        form.mAskContentEt.setText("Why does the AC smell after rain?");
        form.onThemesSelected(Collections.singletonList(0));
        form.findViewById(R.id.tv_team_ask_confirm).performClick();
        screen.waitForRequest(ASK);

        // Builds the success page from the intent the form just started.
        QAAskQuestionSuccessActivity success = (QAAskQuestionSuccessActivity) screen.launchNext();
        screen.waitForRequest("api.app.example/obrono_qaplatform/answer/invitee/list");
        screen.waitForText(success, "Fox");
        // The tap sends the invite request awaited on the next line.
        success.findViewById(R.id.ask_invite_all_tv).performClick();
        screen.waitForRequest("api.app.example/obrono_qaplatform/answer/invitee/invite");
        // the user's row turns to "invited"
        screen.waitForText(success, "\u5df2\u9080\u8bf7");
    }

    @Test
    public void aQuestionWithoutTextIsRefused() throws Exception {
        // A theme is chosen but no text is set, so the empty text is the only reason for refusal.
        form.onThemesSelected(Collections.singletonList(0));
        form.findViewById(R.id.tv_team_ask_confirm).performClick();
        // Runs posted main-thread work so the toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("\u8bf7\u8f93\u5165\u63d0\u95ee\u5185\u5bb9", AppSession.lastToast());
        // Every request received during the test is checked, so any ASK call fails the test; the
        // topic list request is allowed.
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(!(r.host + r.path).equals(ASK));
        }
    }
}
