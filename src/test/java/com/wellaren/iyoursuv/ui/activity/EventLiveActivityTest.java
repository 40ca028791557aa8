/*
 * Drives the event-live page through NavigatorUtil.openEventLive from a bare host activity, with
 * detail and comment-list replies served before each test. The tests check that the event and its
 * first comment render, that a comment is sent trimmed and with the event id, that a refused
 * comment shows the failure toast, that the comments stay shown after an offline load-more fails,
 * and that ten seconds of main-looper time bring one more comment-list request. The live page is
 * kept in a field so that the after-hook can reach its refresh subscription.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.ui.fragment.EventLiveCommentFragment;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.backend.LocalBackend;

/** Event live: the live page shows the event and its comments, and sends a comment. */
@RunWith(RobolectricTestRunner.class)
public class EventLiveActivityTest {

    /**
     * Shared prefix; detail, comment/list and comment/add are appended to it, and requests are
     * counted by joining host and path and comparing against these joins.
     */
    private static final String HOST = "api.platform.example/platform/activity_live/";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void appStarted() {
        // the start page has run (it sets this status before it opens the main screen)
        AppStatusManager.getInstance().setStatus(2);
        screen.backend.put(HOST + "detail", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"can_comment\":1,"
                + "\"title\":\"Motor show opening\",\"content\":\"Hall 3 stage\",\"nickname\":\"Expo desk\","
                + "\"status\":2,\"likes\":12,\"persons\":40,\"cover\":\"http://res.example/c.png\"}}");
        // A single comment whose text the tests wait for as the sign that the list has loaded.
        screen.backend.put(HOST + "comment/list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"content\":\"Waiting for the reveal\",\"score\":\"9\",\"user\":{\"uid\":\"5\",\"nickname\":\"Lin\",\"level\":3}}]}}");
    }

    private Activity live;

    /**
     * Launches the page for event id 12, which the detail and comment-add requests carry as
     * "id":12; the page is also stored in the field for the after-hook.
     */
    private Activity openLive() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openEventLive(host, 12);
        live = screen.launchNext();
        return live;
    }

    /** The page's 10 s comment refresh, which onDestroy stops, would go on asking in the tests after this one. */
    @After
    public void stopTheRefresh() {
        // Both checks are needed: the field stays null if the test ended before launching, and the
        // subscription field can be null too.
        if (live != null && ((EventLiveActivity) live).timerSubscription != null) {
            ((EventLiveActivity) live).timerSubscription.unsubscribe();
        }
    }

    @Test
    public void showsTheEventAndItsCommentsAndSendsAComment() throws Exception {
        screen.backend.put(HOST + "comment/add", "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        // This local hides the field of the same name; openLive still fills the field.
        Activity live = openLive();

        screen.waitForText(live, "Motor show opening");
        screen.waitForText(live, "Expo desk");
        screen.waitForText(live, "Waiting for the reveal");
        // Checked after the screen is filled, so the detail request has already been recorded.
        assertTrue(screen.waitForRequest(HOST + "detail").fields.get("data").contains("\"id\":12"));

        ((EditText) live.findViewById(R.id.comment_edit)).setText("  See you at the stage ");
        // The text had leading and trailing spaces; the assertion below expects "See you at the
        // stage", so the page trims the comment before sending it.
        live.findViewById(R.id.comment_send_tv).performClick();
        LocalBackend.Received sent = screen.waitForRequest(HOST + "comment/add");
        String data = sent.fields.get("data");
        assertTrue(data, data.contains("\"id\":12") && data.contains("\"content\":\"See you at the stage\""));
    }

    @Test
    public void aRefusedCommentShowsTheFailureToast() throws Exception {
        screen.backend.put(HOST + "comment/add", "{\"errcode\":1001,\"msg\":\"closed\",\"result\":null}");
        Activity live = openLive();
        screen.waitForText(live, "Motor show opening");

        ((EditText) live.findViewById(R.id.comment_edit)).setText("late");
        live.findViewById(R.id.comment_send_tv).performClick();
        screen.waitForRequest(HOST + "comment/add");
        // The failure toast follows the reply from another thread: up to 50 rounds of a 50 ms
        // sleep plus a main-looper idle, about 2.5 s, ending as soon as any toast exists.
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }

        assertEquals(live.getString(R.string.news_comment_failed),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void aFailedLoadMoreOfflineKeepsTheCommentsShown() throws Exception {
        Activity live = openLive();
        screen.waitForText(live, "Waiting for the reveal");
        // The list reply is switched to an error and the active network removed before the next
        // page is asked for, so the load-more fails while offline; the first page's comment must
        // still be on screen.
        screen.backend.put(HOST + "comment/list", "{\"errcode\":1001,\"msg\":\"closed\",\"result\":null}");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, ConnectivityManager reports the device as offline.
        org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);

        ((EventLiveCommentFragment) ((EventLiveActivity) live).commentView).onLoadMore2();

        screen.waitForText(live, "Waiting for the reveal");
    }

    @Test
    public void tenSecondsLaterTheCommentsAreAskedForAgainOnTheScreensThread() throws Exception {
        Activity live = openLive();
        screen.waitForText(live, "Waiting for the reveal");
        // Baseline count of comment-list requests, taken after the first load.
        int asked = commentListRequests();

        // the refresh reads the comment list's views, so it comes on the screen's (main looper's) clock
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // The request is recorded off the main thread, so after idleFor this polls up to 100 × 50
        // ms for the count to change.
        for (int i = 0; i < 100 && commentListRequests() == asked; i++) {
            Thread.sleep(50);
        }

        // Exactly one more, so ten seconds of main-looper time bring a single refresh.
        assertEquals(asked + 1, commentListRequests());
    }

    /**
     * Counts every recorded request whose joined host and path equal the comment-list path,
     * whatever its data.
     */
    private int commentListRequests() {
        int count = 0;
        for (LocalBackend.Received r : screen.backend.received()) {
            if ((r.host + r.path).equals(HOST + "comment/list")) {
                count++;
            }
        }
        return count;
    }
}
