/*
 * Tests UserDetailsActivity under Robolectric against the ScreenRule backend. Every test first
 * logs in as uid 8801. openUser then seeds the profile reply, starts the navigator's intent from a
 * bare host activity, launches that intent and waits for the nickname to appear. Each test then
 * clicks a header view and checks either the request the backend received or the intent started
 * for a result. Canned replies must be put before the page or list that reads them is launched.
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
import com.wellaren.iyoursuv.ui.fragment.FriendshipFragment;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Follows: another user's page offers to follow them, and a tap sends the follow of that user
 * to the stand-in; the user's own page refuses to follow itself without a request. The fan and
 * follow counts open the user's lists (the own lists' tabs each their own: follows, fans), the own
 * page's edit button the profile page, each for the result that reloads the page.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDetailsActivityTest {

    private static final String SOMEONE = "api.service.example/account/infocenter/someone";
    private static final String FOLLOW = "api.service.example/account/relationship/follow";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void logIn() throws Exception {
        // Logging in as 8801 is what makes openUser("8801", ...) the user's own page and "9902"
        // someone else's page in the tests below.
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
    }

    private UserDetailsActivity openUser(String uid, String nickname) throws Exception {
        // The reply echoes the requested uid, so whether the page counts as the user's own depends
        // on this uid matching the logged-in 8801.
        screen.backend.put(SOMEONE, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"uid\":\"" + uid + "\",\"nickname\":\""
                + nickname + "\",\"sex\":1,\"relation\":0}}");
        // The bare activity only supplies a context whose started intent Robolectric records for
        // the next line to read.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openUserDetails(host, uid);
        // The recorded intent is launched unchanged, so the extras NavigatorUtil added reach the
        // page as they would in the app.
        UserDetailsActivity user = (UserDetailsActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        // Waiting for the nickname makes sure the profile reply is bound before any header view is
        // clicked.
        screen.waitForText(user, nickname);
        return user;
    }

    @Test
    public void followOfAnotherUserIsSent() throws Exception {
        screen.backend.put(FOLLOW, "{\"errcode\":0,\"msg\":\"\",\"result\":null}");
        UserDetailsActivity user = openUser("9902", "Trail Fox");
        // The reply's relation of 0 should make the follow button show this label before it is
        // clicked.
        screen.waitForText(user, "关注TA");

        user.headerVH.mFollowTv.performClick();
        // waitForRequest blocks until the backend has the follow call. Its "data" field is a JSON
        // string that must name the viewed user, 9902.
        JSONObject data = new JSONObject(screen.waitForRequest(FOLLOW).fields.get("data"));
        assertEquals("9902", data.getString("target_uid"));
        // The success toast comes after the reply is handled, so the main looper is idled up to
        // 100 times, 50 ms apart (about 5 s). The loop stops as soon as the toast matches.
        for (int i = 0; i < 100 && !"关注成功".equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Repeating the comparison after the loop makes a timeout fail with the last toast shown.
        assertEquals("关注成功", AppSession.lastToast());
    }

    @Test
    public void anotherUsersFanCountOpensTheirFanList() throws Exception {
        screen.backend.put("api.service.example/account/relationship/fans", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"list\":[{\"uid\":\"7703\",\"nickname\":\"Dune Cat\",\"relation\":0}]}}");
        UserDetailsActivity user = openUser("9902", "Trail Fox");

        user.headerVH.mFansLayout.performClick();
        // Only intents started for a result appear here, so a plain startActivity would leave this
        // null and fail the next line.
        ShadowActivity.IntentForResult fans = shadowOf(user).getNextStartedActivityForResult();
        assertEquals(TaFriendshipActivity.class.getName(), fans.intent.getComponent().getClassName());
        // All three launches in this class are expected to use request code 160.
        assertEquals(160, fans.requestCode);
        // The fans request is sent only once the list screen is launched, so the request is
        // checked after the row text appears.
        Activity list = screen.launch(fans.intent);
        screen.waitForText(list, "Dune Cat");
        JSONObject data = new JSONObject(screen.waitForRequest("api.service.example/account/relationship/fans").fields.get("data"));
        // target_uid must be the viewed user 9902, not the logged-in 8801.
        assertEquals("9902", data.getString("target_uid"));
    }

    @Test
    public void ownPageOpensOwnFollowsAndTheProfileToEdit() throws Exception {
        UserDetailsActivity user = openUser("8801", "Road Owl");

        user.headerVH.mAttentionLayout.performClick();
        ShadowActivity.IntentForResult follows = shadowOf(user).getNextStartedActivityForResult();
        // On the user's own page the follow count opens FriendshipActivity, not
        // TaFriendshipActivity.
        assertEquals(FriendshipActivity.class.getName(), follows.intent.getComponent().getClassName());
        assertEquals(160, follows.requestCode);
        user.headerVH.mEditTv.performClick();
        ShadowActivity.IntentForResult edit = shadowOf(user).getNextStartedActivityForResult();
        assertEquals(MePersonInfoActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(160, edit.requestCode);
    }

    @Test
    public void ownFanCountOpensTheFanTab() throws Exception {
        // Both tabs load their lists, so both replies are seeded. Each carries one distinct
        // nickname, which lets the asserts tell which fragment got which endpoint.
        screen.backend.put("api.service.example/account/relationship/myfollowers", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"list\":[{\"uid\":\"7701\",\"nickname\":\"Rock Crawler\",\"relation\":1}]}}");
        screen.backend.put("api.service.example/account/relationship/myfans", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"list\":[{\"uid\":\"7702\",\"nickname\":\"Mud Puppy\",\"relation\":0}]}}");
        UserDetailsActivity user = openUser("8801", "Road Owl");

        user.headerVH.mFansLayout.performClick();
        FriendshipActivity list = (FriendshipActivity) screen.launch(shadowOf(user).getNextStartedActivityForResult().intent);
        // Tab index 1 is expected to be the fans tab, because the fan count was clicked.
        assertEquals(1, list.mViewPager.getCurrentItem());
        screen.waitForText(list, "Mud Puppy");
        screen.waitForText(list, "Rock Crawler");
        // fragments[0] must hold the myfollowers row and fragments[1] the myfans row, so a swap of
        // endpoints between tabs fails here.
        assertEquals("Rock Crawler", ((FriendshipFragment) list.fragments[0]).adapter.getItem(0).getNickname());
        assertEquals("Mud Puppy", ((FriendshipFragment) list.fragments[1]).adapter.getItem(0).getNickname());
    }

    /** An answer whose question is gone shows in the user's posts (binding it crashed the list). */
    @Test
    public void anAnswerWhoseQuestionIsGoneShowsInTheUsersPosts() throws Exception {
        // The posts come from another host. The single row has a qa_answer but no question object
        // at all.
        screen.backend.put("api.carapp.example/datacenter/user_publish/list", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"list\":[{\"origin_type\":5,\"score_\":\"9\",\"qa_answer\":{\"id\":61,\"content\":\"Winter tyres and chains\"}}]}}");
        UserDetailsActivity user = openUser("9902", "Trail Fox");
        // The test passes as soon as the answer's content is rendered in the posts list.
        screen.waitForText(user, "Winter tyres and chains");
    }

    @Test
    public void theUserCannotFollowThemselves() throws Exception {
        UserDetailsActivity user = openUser("8801", "Road Owl");
        // sendFollowRequest is called directly; with the user's own uid the refusal toast must be
        // shown synchronously.
        user.sendFollowRequest(false);
        assertEquals(user.getString(R.string.follow_self_unnecessary), AppSession.lastToast());
        // Idling lets any request the call posted go out before the backend's log is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // Received requests are compared as host plus path, the same form in which FOLLOW is
        // written.
        assertTrue(screen.backend.received().stream().noneMatch(r -> (r.host + r.path).equals(FOLLOW)));
    }
}
