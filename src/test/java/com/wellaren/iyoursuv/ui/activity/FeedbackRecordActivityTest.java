/*
 * Drives the feedback record flow through ScreenRule: each test queues JSON replies on
 * screen.backend, opens a bare host activity and follows each started intent from the feedback
 * screen to the record list and into FeedbackDetailActivity. It then checks the requests the
 * backend received and the toast AppSession recorded. The list reply set in replies() is shared by
 * every test. Each test puts its own detail reply before openRecord, because the detail screen
 * asks for its thread as soon as it launches. count() and the polling loops read the received log,
 * so request totals only hold after the main looper has drained.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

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
import standin.backend.LocalBackend;

/**
 * Feedback records: the feedback screen's history opens the user's records from the stand-in;
 * a record opens its thread, where a reply reaches the stand-in and an empty one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackRecordActivityTest {

    /**
     * Keys are host plus path with no scheme, the same form count() builds from r.host + r.path,
     * so one string serves both for queuing replies and for matching received requests.
     */
    private static final String LIST = "api.app.example/obrono_report/feedback/list";
    private static final String DETAIL = "api.app.example/obrono_report/feedback/detail";
    private static final String REPLY = "api.app.example/obrono_report/feedback/reply/add";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Runs before every test so the list reply is in place before any screen opens; record 31 has
     * ishandled 1 and record 32 has ishandled 2, and openRecord waits for both the first row's
     * text and the feedback_closed label.
     */
    @Before
    public void replies() {
        AppSession.started();
        screen.backend.put(LIST, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":31,\"type_name\":\"Crash\",\"content\":\"App closes on the map\",\"ishandled\":1},"
                + "{\"id\":32,\"type_name\":\"Prices wrong\",\"content\":\"Old price shown\",\"ishandled\":2}]}}");
    }

    /**
     * The looper is idled after the click so that work posted by it, such as a started activity or
     * a toast, has run before the next line reads it.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Follows the real navigation in order: openMeFeedback starts the feedback screen, its history
     * layout starts the records screen, and the row holding content starts the detail screen. Each
     * hop reads the next started intent from the activity that started it, so the steps cannot be
     * reordered.
     */
    private FeedbackDetailActivity openRecord(String content) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMeFeedback(host);
        Activity feedback = screen.launch(shadowOf(host).getNextStartedActivity());
        tap(feedback.findViewById(R.id.feedback_history_layout));
        Activity records = screen.launch(shadowOf(feedback).getNextStartedActivity());
        screen.waitForText(records, "App closes on the map");
        screen.waitForText(records, records.getString(R.string.feedback_closed));
        // The click goes to the list row rather than the text view, because the row is the item
        // the ListView reacts to.
        tap(rowOf(screen.waitForText(records, content)));
        return (FeedbackDetailActivity) screen.launch(shadowOf(records).getNextStartedActivity());
    }

    /** The list row that holds the view. */
    private static View rowOf(View view) {
        // The view must sit inside a ListView: the loop stops only when the parent is one,
        // returning the ListView's direct child.
        while (!(view.getParent() instanceof ListView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Counts every received request whose host and path equal the key across the whole test, so a
     * repeated request adds one each time.
     */
    private int count(String hostAndPath) {
        int n = 0;
        for (LocalBackend.Received r : screen.backend.received()) {
            n += hostAndPath.equals(r.host + r.path) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aReplyToAnOpenRecordIsSentAndTheThreadReloaded() throws Exception {
        // Record 31 is still open and already has one admin reply, which the thread must show
        // before the reply box is used.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":31,\"type_name\":\"Crash\","
                + "\"content\":\"App closes on the map\",\"ishandled\":1,\"replys\":["
                + "{\"content\":\"Which phone do you use?\",\"createtime\":\"2026-12-01 10:00:00\",\"is_admin\":1}]}}");
        screen.backend.put(REPLY, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        FeedbackDetailActivity detail = openRecord("App closes on the map");
        // Request parameters travel as a JSON string in the data field; the detail request's id
        // must be 31, the record that was tapped.
        assertEquals(31, new JSONObject(screen.waitForRequest(DETAIL).fields.get("data")).getInt("id"));
        screen.waitForText(detail, "Which phone do you use?");

        tap(detail.findViewById(R.id.go_comment_btn));
        // go_comment_btn has opened the reply box; the spaces around the text check that the sent
        // content arrives trimmed, as the asserts below expect.
        detail.mCommentEdit.setText("  A small one  ");
        tap(detail.findViewById(R.id.send_comment_tv));
        JSONObject data = new JSONObject(screen.waitForRequest(REPLY).fields.get("data"));
        assertEquals(31, data.getInt("fid"));
        assertEquals("A small one", data.getString("content"));
        // A successful reply makes the screen ask for the thread again, so this waits up to 100
        // rounds of 50 ms for a second detail request. It idles the looper each round so posted
        // callbacks can run.
        for (int i = 0; i < 100 && count(DETAIL) < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, count(DETAIL));
        assertEquals(detail.getString(R.string.feedback_ok), AppSession.lastToast());
    }

    @Test
    public void anEmptyReplyIsRefusedAndAClosedRecordOffersNoReply() throws Exception {
        // Record 32 has ishandled 2 and no replies; the screen is expected to show the closed
        // label and hide mReplyBtn.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":32,\"type_name\":\"Prices wrong\","
                + "\"content\":\"Old price shown\",\"ishandled\":2,\"replys\":[]}}");
        FeedbackDetailActivity detail = openRecord("Old price shown");
        screen.waitForText(detail, detail.getString(R.string.feedback_closed));
        assertEquals(View.GONE, detail.mReplyBtn.getVisibility());

        // Whitespace only must be refused on the screen itself: the literal toast appears and no
        // reply request is sent, while the detail request from opening is still counted.
        detail.mCommentEdit.setText("   ");
        tap(detail.findViewById(R.id.send_comment_tv));
        assertEquals("输入内容不能为空", AppSession.lastToast());
        assertEquals(0, count(REPLY));
        assertTrue(count(DETAIL) > 0);
    }

    @Test
    public void aReplyWhileTheThreadFailedToLoadKeepsTheScreenOpen() throws Exception {
        // An error code 500 leaves the thread unloaded; the reply is then attempted anyway, and
        // the only expectation is that the screen does not finish.
        screen.backend.put(DETAIL, "{\"errcode\":500,\"msg\":\"busy\",\"result\":null}");
        FeedbackDetailActivity detail = openRecord("App closes on the map");
        screen.waitForRequest(DETAIL);
        // Idling after the request lets the failed reply be handled before the reply box is
        // touched.
        shadowOf(Looper.getMainLooper()).idle();

        tap(detail.findViewById(R.id.go_comment_btn));
        detail.mCommentEdit.setText("Still closes");
        tap(detail.findViewById(R.id.send_comment_tv));
        assertTrue(!detail.isFinishing());
    }
}
