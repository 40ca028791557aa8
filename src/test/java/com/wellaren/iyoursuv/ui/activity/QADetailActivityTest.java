/*
 * Opens QADetailActivity for question 77 with a one-answer list queued for every test and a
 * question detail reply that changes from test to test. It checks that a shown question lists its
 * answers and asks for them by question_id. It also checks that a question with is_display 0
 * closes the screen with a toast. With no detail reply queued at all, tapping an answer row must
 * leave the screen open.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.backend.LocalBackend;

/** A question opened as NavigatorUtil opens it shows the question and its answers from the Q&A service. */
@RunWith(RobolectricTestRunner.class)
public class QADetailActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void setUp() {
        // Status 2 is set before any launch, as in the other screen tests.
        AppStatusManager.getInstance().setStatus(2);
        // One shown answer, id 3, that every test here can find by its content.
        screen.backend.put("api.app.example/obrono_qaplatform/answer/v2/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":3,\"is_display\":1,"
                        + "\"content\":\"Check the belt tensioner first\",\"user_info\":{\"uid\":\"9\",\"nickname\":\"Old mechanic\"}}]}}");
    }

    @Test
    public void showsTheQuestionAndItsAnswers() throws Exception {
        screen.backend.put("api.app.example/obrono_qaplatform/question/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":77,\"is_display\":1,\"status\":0,"
                        + "\"content\":\"Why does my engine squeal when cold?\",\"user\":{\"uid\":\"5\",\"nickname\":\"Asker\"}}}");
        QADetailActivity activity = (QADetailActivity) screen.launch(
                QADetailActivity.newIntent(RuntimeEnvironment.getApplication(), 77));

        screen.waitForText(activity, "Why does my engine squeal when cold?");
        screen.waitForText(activity, "Check the belt tensioner first");
        LocalBackend.Received sent = screen.waitForRequest("api.app.example/obrono_qaplatform/answer/v2/list");
        // The answer list request names the question as question_id, 77 here.
        assertEquals(77, new JSONObject(sent.fields.get("data")).getLong("question_id"));
    }

    @Test
    public void aDeletedQuestionClosesTheScreenWithANotice() throws Exception {
        screen.backend.put("api.app.example/obrono_qaplatform/question/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":77,\"is_display\":0,\"content\":\"gone\"}}");
        QADetailActivity activity = (QADetailActivity) screen.launch(
                QADetailActivity.newIntent(RuntimeEnvironment.getApplication(), 77));

        screen.waitForRequest("api.app.example/obrono_qaplatform/question/detail");
        // Finishing happens after the reply comes back on the network's thread, so the loop polls
        // in bounded steps.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("\u95ee\u9898\u5df2\u5220\u9664", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void anAnswerTappedWhileTheQuestionIsMissingLeavesTheScreenOpen() throws Exception {
        // no reply for the question's detail: the stand-in answers with the app's error
        QADetailActivity activity = (QADetailActivity) screen.launch(
                QADetailActivity.newIntent(RuntimeEnvironment.getApplication(), 77));

        // The answers still load from their own reply even though the question's detail has none.
        View row = screen.waitForText(activity, "Check the belt tensioner first");
        // Climbs from the text view to the view held directly by the RecyclerView, the row's root,
        // so the tap is on the whole row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen must still be open after the tap has been handled on the main thread.
        assertFalse(activity.isFinishing());
    }
}
