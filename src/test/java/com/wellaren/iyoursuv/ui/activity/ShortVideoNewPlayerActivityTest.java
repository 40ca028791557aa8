/*
 * Checks the short video player against the video detail and video list endpoints. openPlayer
 * starts the player through NavigatorUtil.openShortVideoNewPlayer with redirect type 322. post
 * builds one video item whose score_ is 500 plus its id. The detail reply fills the first page.
 * The player then asks the list endpoint for neighbours by the score of its last or first page,
 * and new items grow the ViewPager2 at that end. Other tests cover the comment panel, a refused
 * upload token, the speed menu, a hidden video and a tap on a comment row.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import standin.backend.LocalBackend;

/** Short videos: the player opens on the video a list item names and pages through its neighbours. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoNewPlayerActivityTest {

    private static final String DETAIL = "api.carapp.example/datacenter/content/video/detail";
    private static final String LIST = "api.carapp.example/datacenter/content/video/list";
    /**
     * The upload token endpoint, asked for once a comment carrying a picture is sent.
     */
    private static final String TOKEN = "api.app.example/obrono_tools/qiniu/config/v3/get";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void appStarted() {
        // the start page has run (it sets this status before it opens the main screen)
        AppStatusManager.getInstance().setStatus(2);
    }

    /**
     * 322 is the redirect type passed along; the detail request must echo it back.
     */
    private Activity openPlayer(long id) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openShortVideoNewPlayer(host, id, 322);
        return screen.launchNext();
    }

    /**
     * Builds one video as the endpoints return it. display 1 lets it show and 0 makes the player
     * close; score_ is the text of 500 plus id, so 31 gives "531". The returned string ends with
     * the item's closing brace, which one test cuts off to append fields.
     */
    private static String post(long id, int display, String content, String nickname) {
        return "{\"id\":" + id + ",\"redirect_type\":322,\"ref_post\":{\"id\":" + id + ",\"display\":" + display
                + ",\"content\":\"" + content + "\",\"score_\":\"" + (500 + id) + "\",\"createtime\":\"2026-11-02 08:00:00\","
                + "\"video_url\":\"http://res.video.example/" + id + ".mp4\",\"user\":{\"uid\":\"8\",\"nickname\":\"" + nickname + "\"}}}";
    }

    @Test
    public void playerShowsTheVideoOfTheReplyAndItsAuthor() throws Exception {
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":" + post(31, 1, "Snow test on the pass", "Mira") + "}");
        Activity player = openPlayer(31);

        screen.waitForText(player, "Mira");
        screen.waitForText(player, "Snow test on the pass");
        screen.waitForText(player, "2026.11.02");
        LocalBackend.Received sent = screen.waitForRequest(DETAIL);
        String data = sent.fields.get("data");
        // The first request asks for ten videos on each side of the opened one.
        assertTrue(data, data.contains("\"id\":31") && data.contains("\"redirect_type\":322")
                && data.contains("\"front_size\":10") && data.contains("\"behind_size\":10"));
        // the only page is also the last: the videos after it are asked for by its score
        String next = screen.waitForRequest("api.carapp.example/datacenter/content/video/list").fields.get("data");
        // 531 is 500 plus id 31. Only behind_size is sent, so only later videos are asked for.
        assertTrue(next, next.contains("\"score_\":\"531\"") && next.contains("\"behind_size\":10")
                && !next.contains("front_size"));
    }

    @Test
    public void swipingOnShowsTheNextVideoOfTheListAndAsksForTheOnesAfterIt() throws Exception {
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":" + post(31, 1, "Snow test on the pass", "Mira") + "}");
        screen.backend.put(LIST, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"behind_list\":["
                + post(33, 1, "Night drive on the coast", "Jon") + "]}}");
        Activity player = openPlayer(31);
        screen.waitForText(player, "Snow test on the pass");
        screen.waitForRequest(LIST);
        ViewPager2 pager = player.findViewById(R.id.videoVP2);
        // Polls up to five seconds (100 rounds of 50 ms) for the list reply to add a second page;
        // a single idle could run before the reply arrives.
        for (int i = 0; i < 100 && pager.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        // Passing false jumps straight to page 1, so no scroll animation has to run.
        pager.setCurrentItem(1, false);
        screen.waitForText(player, "Night drive on the coast");
        screen.waitForText(player, "Jon");
        // the new last page asks for the videos after it by its own score
        for (int i = 0; i < 100 && listRequests() < 2; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        String next = screen.backend.received().stream().filter(r -> (r.host + r.path).equals(LIST))
                .reduce((a, b) -> b).get().fields.get("data");
        // reduce keeps the last matching request. 533 is 500 plus 33, the id of the new last
        // video.
        assertTrue(next, next.contains("\"score_\":\"533\""));
    }

    /** The video before the first one shows on the page put in front of it (the pages stayed keyed to their old places). */
    @Test
    public void theVideoBeforeTheFirstOneShowsOnThePageInFrontOfIt() throws Exception {
        String first = post(31, 1, "Snow test on the pass", "Mira");
        // Dropping the last brace of post(31) lets behind_list join that same item, so the detail
        // reply already brings video 33 after 31.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":" + first.substring(0, first.length() - 1)
                + ",\"behind_list\":[" + post(33, 1, "Night drive on the coast", "Jon") + "]}}");
        // This list reply holds only a front_list, so video 30 is added in front of 31 and the
        // pager reaches three pages.
        screen.backend.put(LIST, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"front_list\":["
                + post(30, 1, "Dawn run to the summit", "Ana") + "]}}");
        Activity player = openPlayer(31);
        screen.waitForText(player, "Snow test on the pass");
        ViewPager2 pager = player.findViewById(R.id.videoVP2);
        for (int i = 0; i < 100 && pager.getAdapter().getItemCount() < 3; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        // Page 0 is the item inserted in front, so it must show video 30's text rather than what
        // index 0 held before the insert.
        pager.setCurrentItem(0, false);
        screen.waitForText(player, "Dawn run to the summit");
    }

    /**
     * Counts the list endpoint requests among everything received so far.
     */
    private long listRequests() {
        return screen.backend.received().stream().filter(r -> (r.host + r.path).equals(LIST)).count();
    }

    @Test
    public void aTapOnTheSideBarsCommentWordOpensTheVideosComments() throws Exception {
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + post(34, 1, "Ice braking", "Mira").replace("\"display\":1", "\"display\":1,\"follow_count\":2") + "}");
        Activity player = openPlayer(34);
        screen.waitForText(player, "Ice braking");
        View comments = player.findViewById(R.id.commentListContainer);
        // The comment list starts hidden; only the side bar tap below may show it.
        assertEquals(View.GONE, comments.getVisibility());

        player.findViewById(R.id.comment_layout).performClick();
        // The tap must request the comment list before the panel is checked as visible.
        screen.waitForRequest("api.platform.example/platform/post/follow/v2/list");
        assertEquals(View.VISIBLE, comments.getVisibility());
    }

    /** A comment with a picture whose upload token is refused closes the loading dialog and says why (the dialog stayed up). */
    @Test
    public void aPictureCommentWhoseUploadTokenIsRefusedClosesTheLoading() throws Exception {
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":" + post(36, 1, "Frost on the mirrors", "Mira") + "}");
        screen.backend.put(TOKEN, "{\"errcode\":1,\"msg\":\"Uploads are paused\",\"result\":null}");
        ShortVideoNewPlayerActivity player = (ShortVideoNewPlayerActivity) openPlayer(36);
        screen.waitForText(player, "Frost on the mirrors");

        // a picture picked for the comment
        player.getPicAdapter().getItems2().add("/sdcard/DCIM/frost.jpg");
        player.getCommentEdit().setText("Same frost here this morning");
        player.getCommentSendView().performClick();
        screen.waitForRequest(TOKEN);
        // Polls up to 2.5 seconds for the loading dialog to close after the refused token.
        for (int i = 0; i < 50 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The toast text is the msg of the errcode 1 reply, read from the toast's own TextView.
        assertEquals("Uploads are paused", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    /** The speed menu marks the speed picked in it (it marked every other speed). */
    @Test
    public void theSpeedMenuMarksTheSpeedPickedInIt() throws Exception {
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":" + post(37, 1, "Studded tyres", "Mira") + "}");
        Activity player = openPlayer(37);
        screen.waitForText(player, "Studded tyres");

        player.findViewById(R.id.speed_layout).performClick();
        View speeds = player.findViewById(R.id.speed_recyclerview);
        // waitForText returns the TextView itself; 0.75X must not be marked before it is picked.
        TextView slowest = screen.waitForText(player, "0.75X");
        assertFalse(slowest.isSelected());

        ((View) slowest.getParent()).performClick();
        player.findViewById(R.id.speed_layout).performClick();
        screen.waitForText(player, "0.75X");
        // The menu is reopened and the text is found again inside the speed list, so the mark has
        // to survive the menu closing.
        assertTrue(ScreenRule.findText(speeds, "0.75X").isSelected());
    }

    @Test
    public void aPostVideoStillUnderReviewIsNotShown() throws Exception {
        // display 0 marks the video as not to be shown.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":" + post(32, 0, "Hidden draft", "Mira") + "}");
        Activity player = openPlayer(32);
        screen.waitForRequest(DETAIL);
        // Polls up to 2.5 seconds for the player to close itself after the detail reply.
        for (int i = 0; i < 50 && !player.isFinishing(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(player.isFinishing());
        // the app's toast shows its text in its own view
        assertEquals("可能是在审核中，请等会再来看看...",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    /** A tap on a comment of the video, beside its picture, opens its reply sheet (the app crashed). */
    @Test
    public void aTapOnACommentOpensItsReplySheet() throws Exception {
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + post(35, 1, "Chains on", "Mira").replace("\"display\":1", "\"display\":1,\"follow_count\":1") + "}");
        screen.backend.put("api.platform.example/platform/post/follow/v2/list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":5,\"display\":1,\"content\":\"Same here, no regrets\",\"score\":\"5\",\"images\":[{\"image\":"
                + "\"https://res.app.example/c.png\",\"width\":100,\"height\":100}],"
                + "\"user\":{\"uid\":\"9\",\"nickname\":\"Jon\",\"is_manager\":0,\"e_verify_status\":0}}]}}");
        Activity player = openPlayer(35);
        screen.waitForText(player, "Chains on");
        player.findViewById(R.id.comment_layout).performClick();
        View row = screen.waitForText(player, "Same here, no regrets");
        // Climbs from the text view to the row that is a direct child of the comment list.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        View pictures = row.findViewById(R.id.pic_RV);
        int[] at = new int[2];
        int[] rowAt = new int[2];
        pictures.getLocationInWindow(at);
        row.getLocationInWindow(rowAt);

        // a tap on the free space right of the one picture
        float x = at[0] - rowAt[0] + pictures.getWidth() - 5f;
        float y = at[1] - rowAt[1] + 5f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            // The events go to the row itself, so the row's own touch handling decides what the
            // tap does; each event is recycled after dispatch.
            row.dispatchTouchEvent(event);
            event.recycle();
        }
        // 400 ms of looper time lets posted and delayed tasks, such as a click posted after the up
        // event, run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // The reply sheet counts as open when the latest dialog is showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
