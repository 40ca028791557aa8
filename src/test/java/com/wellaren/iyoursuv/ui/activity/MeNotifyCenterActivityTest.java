/*
 * Checks the two ways into the notice screens, with a logged-in app session and canned replies
 * from a local backend. One test opens the main activity on its Me tab. It finds the Me fragment
 * under its class's simple name and calls its message handler. The other builds the redirect
 * activity from a push payload while another screen of the app is open. It then checks the
 * click-count request and the screen launched next.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.MeReconfigurationFragment;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Messages: the Me tab's message button opens the reply notices, which show the replies of
 * the stand-in; a tapped push notification goes through the redirect screen, counts the click at the
 * stand-in and opens the notice screen it names.
 */
@RunWith(RobolectricTestRunner.class)
public class MeNotifyCenterActivityTest {

    /**
     * Replies, system notices and push click counts are each a host-and-path key into the backend.
     */
    private static final String REPLIES = "api.push.example/obrono_push/notice_reply/list";
    private static final String SYSTEM = "api.push.example/obrono_push/notice_sys/list";
    private static final String PUSH_CLICK = "api.push.example/obrono_push/push_stat/add";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void logIn() throws Exception {
        // Runs before each test, so both start with user 8801 logged in.
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
    }

    @Test
    public void messageButtonOfTheMeTabShowsTheReplies() throws Exception {
        // One reply item with a title and a reply content; the page should show both and switch
        // its state view to content.
        screen.backend.put(REPLIES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"pageid\":1,\"size\":15,\"content\":["
                + "{\"type\":1,\"origin_type\":3,\"origin_display\":1,\"origin_title\":\"Winter tyres test\","
                + "\"reply_nickname\":\"Gear Head\",\"reply_content\":\"Agreed on the grip\"}]}}");
        // A bare host activity only serves as the caller whose next started intent is then
        // launched.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMainTab(host, MainActivity.TAB_ME);
        MainActivity main = (MainActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        // The fragment is looked up by its class's simple name, so the main activity must add it
        // under that tag.
        MeReconfigurationFragment me = (MeReconfigurationFragment) main.getSupportFragmentManager()
                .findFragmentByTag(MeReconfigurationFragment.class.getSimpleName());
        me.gotoMsgCenterClicked();
        shadowOf(Looper.getMainLooper()).idle();

        Activity notices = screen.launchNext();
        assertEquals(MeNotifyCenterActivity.class, notices.getClass());
        // The request's data field is JSON; the first page must be asked for as page_id 1.
        JSONObject data = new JSONObject(screen.waitForRequest(REPLIES).fields.get("data"));
        assertEquals(1, data.getInt("page_id"));
        screen.waitForText(notices, "Agreed on the grip");
        screen.waitForText(notices, "Winter tyres test");
        // STATE_CONTENT confirms the state view moved to showing content once the list arrived.
        assertEquals(StateView.STATE_CONTENT, ((MeNotifyCenterActivity) notices).stateView.state);
    }

    @Test
    public void tappedPushCountsTheClickAndOpensTheNoticeScreen() throws Exception {
        // One system notice; the assistant screen must show its content once it loads this list.
        screen.backend.put(SYSTEM, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"type\":1,\"content\":\"Your car is certified\",\"createtime\":\"2026-12-01 10:00:00\",\"score\":\"5\"}]}}");
        // the app is running: a screen of it is open
        Activity open = screen.launch(MeSettingActivity.Companion.newIntent(RuntimeEnvironment.getApplication()));

        // Payload type 8 with push_id p-77: the redirect is expected to report the click with that
        // id and then open the assistant screen.
        Activity redirect = Robolectric.buildActivity(NotifyRedirectActivity.class,
                NotifyRedirectActivity.createIntent(open, "{\"type\":8,\"push_id\":\"p-77\"}")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        JSONObject data = new JSONObject(screen.waitForRequest(PUSH_CLICK).fields.get("data"));
        assertEquals("p-77", data.getString("push_id"));
        Activity assistant = screen.launchNext();
        assertEquals(MsgAssistantActivity.class, assistant.getClass());
        screen.waitForText(assistant, "Your car is certified");
        // The redirect screen closes itself after handing off to the assistant.
        assertEquals(true, redirect.isFinishing());
    }
}
