/*
 * Covers the draft box opened through NavigatorUtil.goMeDrafts: its list request, a tap that
 * fetches a draft's detail and starts an editor, and what it records in DvtCache. The list reply
 * gives one draft with id 33. Tapping its row must send id 33 in the detail request, and the
 * started intent's class name must contain Edit. @After clears the auth token and uid on the
 * ObroNoContext singleton so that no login carries into the next test.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.After;
import com.obrono.android.dvtlibrary.DvtCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/**
 * The draft box (NavigatorUtil.goMeDrafts) lists the user's drafts kept by the platform service;
 * a draft tapped there is fetched and opened in a post editor.
 */
@RunWith(RobolectricTestRunner.class)
public class MeDraftsActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @After
    public void logOut() {
        ObroNoContext.getInstance().clearAuthToken();
        ObroNoContext.getInstance().clearUid();
    }

    @Test
    public void listsTheDraftsAndOpensOneInTheEditor() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        screen.backend.put("api.platform.example/platform/user/post_draft/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":33,\"topic\":\"Half-written trip report\","
                        + "\"content\":\"Day one: the pass was closed\",\"createtime\":\"2026-12-01 10:00:00\",\"score\":\"33\"}]}}");
        screen.backend.put("api.platform.example/platform/user/post_draft/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":33,\"topic\":\"Half-written trip report\"}}");
        NavigatorUtil.goMeDrafts(Robolectric.buildActivity(Activity.class).setup().get());
        MeDraftsActivity drafts = (MeDraftsActivity) screen.launchNext();

        screen.waitForText(drafts, "Half-written trip report");
        screen.waitForText(drafts, "Day one: the pass was closed");

        ListView list = drafts.findViewById(R.id.listView);
        // performItemClick on child 0 calls the list's item listener as a tap on the first draft
        // would.
        list.performItemClick(list.getChildAt(0), 0, 0);
        LocalBackend.Received sent = screen.waitForRequest("api.platform.example/platform/user/post_draft/detail");
        assertEquals(33, new JSONObject(sent.fields.get("data")).getLong("id"));
        // The editor starts only after the detail reply is handled, so the drafts shadow is polled
        // up to 100 times at 50 ms for a started intent.
        Intent editor = null;
        for (int i = 0; i < 100 && editor == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            editor = shadowOf(drafts).getNextStartedActivity();
        }
        // Only the class name is checked, by the substring Edit, so any editor screen whose name
        // contains it passes.
        assertEquals(true, editor.getComponent().getClassName().contains("Edit"));
    }

    /** The page tracker's span of the screen starts when it shows and ends when it leaves. */
    @Test
    public void thePageTrackerTakesTheScreenAsLeftOnlyOnceItIsPaused() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        // The marker is set as DvtCache's user id before launch; after launch it is expected as
        // the ref page.
        DvtCache.INSTANCE.setUserId("previous page");
        NavigatorUtil.goMeDrafts(Robolectric.buildActivity(Activity.class).setup().get());
        MeDraftsActivity drafts = (MeDraftsActivity) screen.launchNext();
        assertEquals("previous page", DvtCache.INSTANCE.getRefPage());

        // onPause is called directly, and only after it is the user id expected to name this
        // activity.
        drafts.onPause();
        assertEquals(MeDraftsActivity.class.getName(), DvtCache.INSTANCE.getUserId());
    }
}
