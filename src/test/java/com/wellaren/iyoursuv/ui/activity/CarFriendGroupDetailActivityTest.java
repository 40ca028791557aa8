/*
 * Covers a car-friend group screen and the moderator application it leads to, each opened through
 * NavigatorUtil after AppSession.loggedIn. The tests stub the group detail and post list replies,
 * wait for the group name, and then check either the request bodies or the toasts of the moderator
 * form. The paging tests share `openGroupWithFifteenPosts` and `scrollToTheEnd`. They count,
 * through MeShopChargeRecordActivityTest.timesAskedWhileScrolling, the next-page requests that
 * carry the last row's cursor. `logOut` runs after each test so no login carries into the next
 * one.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/**
 * A car-friend group (as NavigatorUtil opens it from the group lists) shows the group and its
 * posts from the platform service; its moderator button opens the moderator application, which
 * refuses to send a code to a phone number that is too short. A next page of posts or questions
 * that failed is asked for again on the next scroll.
 */
@RunWith(RobolectricTestRunner.class)
public class CarFriendGroupDetailActivityTest {

    /**
     * Used both to stub the post replies and to count the next-page requests.
     */
    private static final String POSTS = "api.platform.example/platform/post/v2/list";
    private static final String QUESTIONS = "api.app.example/obrono_qaplatform/question/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @After
    public void logOut() {
        // ObroNoContext is a singleton that outlives each test, so the auth token and uid are
        // cleared here.
        ObroNoContext.getInstance().clearAuthToken();
        ObroNoContext.getInstance().clearUid();
    }

    @Test
    public void showsTheGroupAndItsPostsAndOpensTheModeratorApplication() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        screen.backend.put("api.platform.example/platform/cfgroup/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"cfgroup_info\":{\"id\":21,\"cfgroup_category_name\":\"Desert crossers\"},"
                        + "\"is_cfgroup_manager\":0,\"enter_user_num\":12}}");
        screen.backend.put("api.platform.example/platform/post/v2/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":5,\"display\":1,\"display_type\":1,"
                        + "\"topic\":\"Dune run on Sunday\",\"user\":{\"uid\":\"7\",\"nickname\":\"Sand tracker\"}}]}}");
        // Group 21 is the id the detail request must carry as `cfgroup_id`, checked below.
        NavigatorUtil.openCarFriendGroupDetail(Robolectric.buildActivity(Activity.class).setup().get(), 21);
        CarFriendGroupDetailActivity group = (CarFriendGroupDetailActivity) screen.launchNext();

        screen.waitForText(group, "Desert crossers");
        // the header with the moderator button scrolls away with the posts
        View applyButton = group.findViewById(R.id.apply_btn);
        RecyclerView posts = group.findViewById(R.id.recycler);
        // The post list request is awaited and the looper drained before scrolling, so the adapter
        // already holds the post row that the scroll targets.
        screen.waitForRequest("api.platform.example/platform/post/v2/list");
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling to the last adapter position lays out the post's row so its topic can be found
        // as text.
        posts.scrollToPosition(posts.getAdapter().getItemCount() - 1);
        screen.waitForText(group, "Dune run on Sunday");
        LocalBackend.Received sent = screen.waitForRequest("api.platform.example/platform/cfgroup/detail");
        // The request's `data` field is a JSON body, so the id is read as an int rather than
        // matched as text.
        assertEquals(21, new JSONObject(sent.fields.get("data")).getInt("cfgroup_id"));

        // The button reference taken before the scroll is still the one clicked here.
        applyButton.performClick();
        CfgroupManagerApplyActivity apply = (CfgroupManagerApplyActivity) screen.launchNext();
        // Seven digits, too short for the format check, so the form must refuse before any request
        // goes out.
        apply.mPhoneEt.setText("1380013");
        apply.findViewById(R.id.get_code_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u8bf7\u586b\u5199\u6b63\u786e\u683c\u5f0f\u7684\u624b\u673a\u53f7", AppSession.lastToast());
        // No path containing "code" means no verification code was asked for.
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(r.path, !r.path.contains("code"));
        }
    }

    @Test
    public void theModeratorApplicationTakesTheCodeOnlyWithThePhoneItWasSentTo() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        // The stubbed reply's result "4821" is the code typed into the form below.
        screen.backend.put("api.app.example/obrono_tools/sms/send_verify_code", "{\"errcode\":0,\"msg\":\"\",\"result\":\"4821\"}");
        NavigatorUtil.openCfgroupManagerApply(Robolectric.buildActivity(Activity.class).setup().get(), 21, "Desert crossers");
        CfgroupManagerApplyActivity apply = (CfgroupManagerApplyActivity) screen.launchNext();
        apply.mNameEt.setText("Lin");
        apply.mPhoneEt.setText("13800138000");
        apply.findViewById(R.id.get_code_btn).performClick();
        LocalBackend.Received sent = screen.waitForRequest("api.app.example/obrono_tools/sms/send_verify_code");
        assertEquals("13800138000", new JSONObject(sent.fields.get("data")).getString("phone"));
        apply.mCodeEt.setText("4821");

        // with the phone the code was sent to, the code passes and the picture is asked for next
        String noPicture = "\u8bf7\u4e0a\u4f20\u56fe\u7247";
        // Up to 100 taps with 50 ms pauses (about 5 s), because the typed code may not pass until
        // the send reply has been handled; the loop stops at the first tap that reaches the
        // picture check.
        for (int i = 0; i < 100 && !noPicture.equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            apply.mNextBtn.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(noPicture, AppSession.lastToast());

        // another phone with the same code is refused
        apply.mPhoneEt.setText("13900139000");
        apply.mNextBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u9a8c\u8bc1\u7801\u4e0d\u6b63\u786e", AppSession.lastToast());
    }

    @Test
    public void aNextPageOfPostsThatFailedIsAskedForAgain() throws Exception {
        CarFriendGroupDetailActivity group = openGroupWithFifteenPosts();

        // the page after post 15 fails
        screen.backend.put(POSTS, "{\"errcode\":1,\"msg\":\"busy\",\"result\":null}");
        // The next page is matched by the cursor of post 15. At least two matching requests means
        // the failed page was asked for again.
        int asked = MeShopChargeRecordActivityTest.timesAskedWhileScrolling(screen,
                () -> scrollToTheEnd(group.mRecycler), POSTS, "\"score_\":\"s15\"");
        assertTrue(String.valueOf(asked), asked >= 2);
    }

    @Test
    public void aNextPageOfPostsAskedForOfflineIsAskedForAgain() throws Exception {
        CarFriendGroupDetailActivity group = openGroupWithFifteenPosts();

        // the list scrolled to its end while the network is down, then again when it is back
        MeShopChargeRecordActivityTest.whileOffline(() -> scrollToTheEnd(group.mRecycler));
        int asked = MeShopChargeRecordActivityTest.timesAskedWhileScrolling(screen,
                () -> scrollToTheEnd(group.mRecycler), POSTS, "\"score_\":\"s15\"");
        assertTrue(String.valueOf(asked), asked >= 1);
    }

    @Test
    public void aNextPageOfQuestionsThatFailedIsAskedForAgain() throws Exception {
        StringBuilder questions = new StringBuilder();
        // The rows carry their cursor as `score_` (q1 to q15), while the next-page request is
        // matched on `score` with the value of question 15.
        for (int i = 1; i <= 15; i++) {
            questions.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"is_display\":1,\"score_\":\"q")
                    .append(i).append("\",\"title\":\"Which tyre ").append(i).append("\",\"content\":\"Which tyre ").append(i)
                    .append("\",\"createtime\":\"2026-12-01 10:00:00\",\"user\":{\"uid\":\"7\",\"nickname\":\"Sand tracker\"}}");
        }
        screen.backend.put(QUESTIONS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[" + questions + "]}}");
        CarFriendGroupDetailActivity group = openGroupWithFifteenPosts();
        // Switches the same `mRecycler` to questions, so `scrollToTheEnd` below scrolls the
        // question list.
        group.findViewById(R.id.qa_parent_btn).performClick();
        screen.waitForRequest(QUESTIONS);
        // About 1 s of 50 ms pauses with idling lets the question reply bind before the failing
        // stub replaces it.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // the page after question 15 fails
        screen.backend.put(QUESTIONS, "{\"errcode\":1,\"msg\":\"busy\",\"result\":null}");
        int asked = MeShopChargeRecordActivityTest.timesAskedWhileScrolling(screen,
                () -> scrollToTheEnd(group.mRecycler), QUESTIONS, "\"score\":\"q15\"");
        assertTrue(String.valueOf(asked), asked >= 2);
    }

    /** Opens group 21 for a logged-in user, with a first page of fifteen posts (cursors s1 to s15). */
    private CarFriendGroupDetailActivity openGroupWithFifteenPosts() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        screen.backend.put("api.platform.example/platform/cfgroup/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"cfgroup_info\":{\"id\":21,\"cfgroup_category_name\":\"Desert crossers\"},"
                        + "\"is_cfgroup_manager\":0,\"enter_user_num\":12}}");
        StringBuilder posts = new StringBuilder();
        // Fifteen rows with cursors s1 to s15; the last one, s15, is the value the next-page
        // request is matched on.
        for (int i = 1; i <= 15; i++) {
            posts.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"display\":1,\"display_type\":1,\"score_\":\"s")
                    .append(i).append("\",\"topic\":\"Dune run ").append(i).append("\",\"user\":{\"uid\":\"7\",\"nickname\":\"Sand tracker\"}}");
        }
        screen.backend.put(POSTS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[" + posts + "]}}");
        NavigatorUtil.openCarFriendGroupDetail(Robolectric.buildActivity(Activity.class).setup().get(), 21);
        CarFriendGroupDetailActivity group = (CarFriendGroupDetailActivity) screen.launchNext();
        screen.waitForText(group, "Desert crossers");
        // Waiting for the post request and then idling means the rows are bound before the caller
        // scrolls.
        screen.waitForRequest(POSTS);
        shadowOf(Looper.getMainLooper()).idle();
        return group;
    }

    /** A drag that brings the list's last row on screen, then lets go. */
    private static void scrollToTheEnd(LoadMoreRecyclerView list) {
        // `scrollToPosition` sets no dragging state, so the callbacks of a drag are sent by hand
        // below: dragging, a 10 px downward scroll, then idle.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
        list.onScrolled(0, 10);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }
}
