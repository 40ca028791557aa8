/*
 * Opens the notice editor by clicking the notice row of a zone detail page that ZoneDetail.open
 * sets up, then tries two sends. The first has text but no title; after the main looper runs, the
 * toast is the refusal and the backend's received count is unchanged. The second adds a title and
 * polls until a new request arrives. That request must go to the zone operations path with op_type
 * 3, the title as topic and the text as content, and the test then polls for the success toast.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/**
 * A moderator opens the notice editor from the zone detail page's notice row; a notice
 * without a title is refused before anything is sent, and a notice with one reaches the Q&A
 * platform with its title and text.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussAddNoticeActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void refusesANoticeWithoutTitleAndSendsOneWithIt() throws Exception {
        ZoneDetail.open(screen, 1, "\"tagMainManager\":[]").findViewById(R.id.notice_layout).performClick();
        DiscussAddNoticeActivity activity = (DiscussAddNoticeActivity) screen.launchNext();
        // This count marks where the editor's requests start in received(), since opening the zone
        // page already sent some.
        int before = screen.backend.received().size();

        activity.mContentEdit.setText("Meet at the pier");
        activity.rightTextBtn.performClick();
        // Idling the main looper runs the work the click posted, so the toast is set before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u6807\u9898\u4e0d\u80fd\u4e3a\u7a7a\u54e6", AppSession.lastToast());
        // An unchanged count means the refused notice sent nothing.
        assertEquals(before, screen.backend.received().size());

        activity.mTitleEdit.setText("Sunday meet");
        activity.rightTextBtn.performClick();
        // Polls up to 100 times at 50 ms, about five seconds in all, idling the looper each round
        // until a request past the mark arrives; on timeout the get below throws.
        for (int i = 0; i < 100 && screen.backend.received().size() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Index before is the first request after the mark, which is the notice itself.
        LocalBackend.Received sent = screen.backend.received().get(before);
        assertEquals(ZoneDetail.OPERATE, sent.host + sent.path);
        JSONObject data = new JSONObject(sent.fields.get("data"));
        assertEquals(3, data.getInt("op_type"));
        assertEquals("Sunday meet", data.getString("topic"));
        assertEquals("Meet at the pier", data.getString("content"));
        // The success toast follows the reply, so it is polled for in the same way as the request.
        for (int i = 0; i < 100 && !"\u53d1\u5e03\u6210\u529f".equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("\u53d1\u5e03\u6210\u529f", AppSession.lastToast());
    }
}
