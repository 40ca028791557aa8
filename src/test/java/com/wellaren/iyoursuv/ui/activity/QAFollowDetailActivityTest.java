/*
 * Tests the follow-up screen of an answer against canned Q&A replies. The first test opens
 * question 77, taps answer row 0 and launches the intent that tap started. It then checks the
 * follow-up text and that the follow-up request carries the answer id. The second test opens the
 * screen directly for answer 3 as a logged-in user and sends a follow-up. The third test removes
 * the active network before a load-more, then checks that the already shown follow-up stays on
 * screen.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An answer's follow-ups, opened from a question's answer row, show the answer and the
 * follow-ups that the Q&A platform gives for it.
 */
@RunWith(RobolectricTestRunner.class)
public class QAFollowDetailActivityTest {

    /**
     * The follow-up list endpoint all three tests serve; the first test also reads its request
     * body.
     */
    private static final String FOLLOWS = "api.app.example/obrono_qaplatform/answer/v2/detail/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheAnswerAndItsFollowUps() throws Exception {
        // Only the app start is needed here; no user is logged in.
        AppSession.started();
        // The question's answer list holds one answer with id 3, which becomes row 0.
        screen.backend.put("api.app.example/obrono_qaplatform/answer/v2/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":3,\"is_display\":1,"
                        + "\"content\":\"Check the belt tensioner first\",\"user_info\":{\"uid\":\"9\",\"nickname\":\"Old mechanic\"}}]}}");
        // Question 77, the id passed to QADetailActivity.newIntent below.
        screen.backend.put("api.app.example/obrono_qaplatform/question/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":77,\"is_display\":1,\"status\":0,"
                        + "\"content\":\"Why does my engine squeal when cold?\",\"user\":{\"uid\":\"5\",\"nickname\":\"Asker\"}}}");
        // The follow-up reply repeats answer 3 as root_answer and adds one follow-up, id 4.
        screen.backend.put(FOLLOWS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"question_status\":0,"
                + "\"root_answer\":{\"id\":3,\"is_display\":1,\"content\":\"Check the belt tensioner first\","
                + "\"user_info\":{\"uid\":\"9\",\"nickname\":\"Old mechanic\"}},"
                + "\"list\":[{\"id\":4,\"is_display\":1,\"content\":\"It was the tensioner, thanks\","
                + "\"user_info\":{\"uid\":\"5\",\"nickname\":\"Asker\"}}]}}");
        QADetailActivity question = (QADetailActivity) screen.launch(
                QADetailActivity.newIntent(RuntimeEnvironment.getApplication(), 77));
        // Waiting for the answer text makes sure row 0 exists before onItemClick(0) is called.
        screen.waitForText(question, "Check the belt tensioner first");
        // the answer list's row tap
        question.onItemClick(0);
        // Launches the intent that the row tap started, rather than building the screen directly.
        Activity activity = screen.launch(shadowOf(question).getNextStartedActivity());

        screen.waitForText(activity, "It was the tensioner, thanks");
        // Worked case: row 0 holds answer id 3, so the follow-up request's data has id 3.
        assertEquals(3, new JSONObject(screen.waitForRequest(FOLLOWS).fields.get("data")).getLong("id"));
    }

    @Test
    public void aSentFollowUpShowsInTheList() throws Exception {
        // Logged in as uid "5", the same string passed as the last newIntent argument below.
        AppSession.loggedIn(screen, "5", "{\"uid\":\"5\",\"nickname\":\"Asker\"}");
        // An empty follow-up list, so the only follow-up the test adds comes from answer/add.
        screen.backend.put(FOLLOWS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"question_status\":0,"
                + "\"root_answer\":{\"id\":3,\"is_display\":1,\"content\":\"Check the belt tensioner first\","
                + "\"user_info\":{\"uid\":\"9\",\"nickname\":\"Old mechanic\"}},\"list\":[]}}");
        // The add reply returns the new follow-up inside result.info.
        screen.backend.put("api.app.example/obrono_qaplatform/answer/add", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"info\":"
                + "{\"id\":5,\"is_display\":1,\"content\":\"Replaced it, quiet now\",\"user_info\":{\"uid\":\"5\",\"nickname\":\"Asker\"}}}}");
        // Answer id 3 matches root_answer in the reply; -1 and "5" are passed as they stand.
        QAFollowDetailActivity activity = (QAFollowDetailActivity) screen.launch(
                QAFollowDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 3, -1, "5"));
        screen.waitForText(activity, "Check the belt tensioner first");

        // Order matters: the input is opened first, then filled, then sent.
        activity.onContinueAskClicked();
        activity.mCommentEdit.setText("Replaced it, quiet now");
        activity.sendComment();
        // Waits until the sent text is found on screen.
        screen.waitForText(activity, "Replaced it, quiet now");
    }

    @Test
    public void aLoadMoreOfflineKeepsTheFirstPageShown() throws Exception {
        AppSession.started();
        // The first page holds one follow-up, id 4.
        screen.backend.put(FOLLOWS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"question_status\":0,"
                + "\"root_answer\":{\"id\":3,\"is_display\":1,\"content\":\"Check the belt tensioner first\","
                + "\"user_info\":{\"uid\":\"9\",\"nickname\":\"Old mechanic\"}},"
                + "\"list\":[{\"id\":4,\"is_display\":1,\"score_\":\"40\",\"content\":\"It was the tensioner, thanks\","
                + "\"user_info\":{\"uid\":\"5\",\"nickname\":\"Asker\"}}]}}");
        QAFollowDetailActivity activity = (QAFollowDetailActivity) screen.launch(
                QAFollowDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 3, -1, "5"));
        screen.waitForText(activity, "It was the tensioner, thanks");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device report no connection for the load-more below.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // the list's call when it is scrolled to its end
        activity.onLoadMore2();

        // The first page's row must still be there after the offline load-more.
        screen.waitForText(activity, "It was the tensioner, thanks");
    }
}
