/*
 * Opens the answer screen for question 77 before each test and presses its publish button. One
 * test queues an empty success reply and checks that the add request carries question_id 77 and
 * the typed text. The other types a short answer and checks the toast's text and that no add
 * request was recorded.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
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

/** An answer written on the answer screen (as the question page opens it) reaches the Q&A service; a short one is refused. */
@RunWith(RobolectricTestRunner.class)
public class QAAddAnswerActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Set anew in open() before each test, so every test works on a freshly launched screen.
     */
    private QAAddAnswerActivity activity;

    @Before
    public void open() {
        // Status 2 is set before launch, as in the other screen tests.
        AppStatusManager.getInstance().setStatus(2);
        activity = (QAAddAnswerActivity) screen.launch(
                QAAddAnswerActivity.createIntent(RuntimeEnvironment.getApplication(), 77, null));
    }

    @Test
    public void sendsTheAnswerToTheQuestion() throws Exception {
        // An empty result is enough here: only the request that was sent is checked.
        screen.backend.put("api.app.example/obrono_qaplatform/answer/root/add",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        activity.mAnswerEdit.setText("Check the belt tensioner first");
        activity.findViewById(R.id.publish_btn).performClick();

        LocalBackend.Received sent = screen.waitForRequest("api.app.example/obrono_qaplatform/answer/root/add");
        JSONObject data = new JSONObject(sent.fields.get("data"));
        assertEquals(77, data.getLong("question_id"));
        assertEquals("Check the belt tensioner first", data.getString("content"));
    }

    @Test
    public void anAnswerOfFiveCharactersIsRefused() throws Exception {
        // Six characters with the spaces but four once trimmed; the refusal shows that the spaces
        // do not count toward the length.
        activity.mAnswerEdit.setText(" belt ");
        activity.findViewById(R.id.publish_btn).performClick();
        // Idling runs the click's work on the main thread so that the toast exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("\u8bf7\u8f93\u5165\u4e94\u4e2a\u5b57\u4ee5\u4e0a",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // Any add request in the recorded list would mean the short answer was sent anyway.
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(!r.path.endsWith("answer/root/add"));
        }
    }
}
