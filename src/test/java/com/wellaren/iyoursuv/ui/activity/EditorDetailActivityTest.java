/*
 * Tests an editor's page opened through NavigatorUtil.openEditorDetail. openEditor queues a
 * profile for the given uid, launches the page and waits until the profile's comment shows. The
 * tests then either check the profile text and the follow request, check that a failed follow
 * leaves the button as it was, or fail the profile request and wait for the error text. The first
 * two log in as uid 8801 first; the profile test only marks the app started.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * An editor's page (the author column of the news): the editor's profile from the stand-in,
 * a follow that reaches it, and a failed profile shown as the error state.
 */
@RunWith(RobolectricTestRunner.class)
public class EditorDetailActivityTest {

    /**
     * Profile endpoint; its request must name the editor in target_uid.
     */
    static final String SOMEONE = "api.service.example/account/infocenter/someone";
    /**
     * Follow endpoint; its request must also name the editor in target_uid.
     */
    static final String FOLLOW = "api.service.example/account/relationship/follow";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Queues a successful profile for uid, opens the page from a throwaway activity and waits
     * until the profile's comment text shows, so callers start from a drawn profile.
     */
    private EditorDetailActivity openEditor(String uid) throws Exception {
        screen.backend.put(SOMEONE, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"uid\":\"" + uid + "\",\"nickname\":\"Road Desk\","
                + "\"job\":\"Test editor\",\"comment\":\"Tyres and winter cars\",\"fans_count\":1200,\"relation\":0}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openEditorDetail(host, uid);
        EditorDetailActivity editor = (EditorDetailActivity) screen.launchNext();
        screen.waitForText(editor, "Tyres and winter cars");
        return editor;
    }

    @Test
    public void editorPageShowsTheProfileAndAFollowReachesTheStandIn() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        // A success reply with a null result; only the request's content is checked.
        screen.backend.put(FOLLOW, "{\"errcode\":0,\"msg\":\"\",\"result\":null}");
        EditorDetailActivity editor = openEditor("9902");

        screen.waitForText(editor, "Road Desk");
        screen.waitForText(editor, "Test editor");
        // After a successful profile the state view must be GONE.
        assertEquals(View.GONE, editor.stateView.getVisibility());
        assertEquals("9902", new JSONObject(screen.waitForRequest(SOMEONE).fields.get("data")).getString("target_uid"));

        editor.mFollowBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("9902", new JSONObject(screen.waitForRequest(FOLLOW).fields.get("data")).getString("target_uid"));
    }

    @Test
    public void aFailedFollowLeavesTheEditorNotFollowed() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        // errcode 500 marks the follow as failed, even though the transport succeeds.
        screen.backend.put(FOLLOW, "{\"errcode\":500,\"msg\":\"busy\",\"result\":null}");
        EditorDetailActivity editor = openEditor("9902");
        // Label saved before the tap, so the failed follow can be shown to leave it unchanged.
        String before = editor.mFollowBtn.getText().toString();

        editor.mFollowBtn.performClick();
        screen.waitForRequest(FOLLOW);
        // Polls up to 100 rounds of 50 ms, about 5 s, draining the main looper each round until
        // the button reports enabled.
        for (int i = 0; i < 100 && !editor.mFollowBtn.isEnabled(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(editor.mFollowBtn.isEnabled());
        // The failed follow must not switch the label.
        assertEquals(before, editor.mFollowBtn.getText().toString());
    }

    /** A failed profile request shows the error state with its retry. */
    @Test
    public void aFailedProfileShowsTheErrorState() throws Exception {
        // Only marks the app started; no login is needed to reach the error state.
        AppSession.started();
        screen.backend.put(SOMEONE, "{\"errcode\":500,\"msg\":\"busy\",\"result\":null}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openEditorDetail(host, "9902");
        Activity editor = screen.launchNext();

        screen.waitForRequest(SOMEONE);
        // Waits for the page's literal error text rather than a view state.
        screen.waitForText(editor, "网络不给力");
    }
}
