/*
 * Launches the all-groups screen with a canned group list and checks what it shows and which page
 * it asks for. The first test reads the rendered name, brief and member count and the page_id of
 * the request. The second opens the subject filter, resets it, collects list requests until a
 * second one arrives and checks that it starts again from page 1.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.LocalBackend;

import java.util.ArrayList;
import java.util.List;

/** The list of all car-friend groups (as NavigatorUtil opens it) shows the groups of the platform reply. */
@RunWith(RobolectricTestRunner.class)
public class AllCarFriendGroupActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheGroupsOfTheReply() throws Exception {
        // Sets the app status to 2 before launch, as the scanner tests do in a method named for an
        // app started through its start page.
        AppStatusManager.getInstance().setStatus(2);
        screen.backend.put("api.platform.example/platform/cfgroup/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"cfgroup_category_name\":\"Desert crossers\","
                        + "\"cfgroup_category_brief\":\"Weekend dune trips\",\"enter_user_num\":128}]}}");
        AllCarFriendGroupActivity activity = (AllCarFriendGroupActivity) screen.launch(
                AllCarFriendGroupActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 0));

        screen.waitForText(activity, "Desert crossers");
        screen.waitForText(activity, "Weekend dune trips");
        // The member count is rendered inside a fixed phrase, so the whole formatted text is
        // matched.
        screen.waitForText(activity, "128\u4eba\u5df2\u5165\u5708");
        LocalBackend.Received sent = screen.waitForRequest("api.platform.example/platform/cfgroup/list");
        // The first load asks for page 1.
        assertEquals(1, new JSONObject(sent.fields.get("data")).getInt("page_id"));
    }

    @Test
    public void theResetButtonReloadsTheListFromItsFirstPage() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        screen.backend.put("api.platform.example/platform/cfgroup/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"cfgroup_category_name\":\"Desert crossers\"}]}}");
        AllCarFriendGroupActivity activity = (AllCarFriendGroupActivity) screen.launch(
                AllCarFriendGroupActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 0));
        screen.waitForText(activity, "Desert crossers");

        // Reset is pressed after opening the subject filter, the path a user takes to it.
        activity.mSubjectBtn.performClick();
        activity.mResetBtn.performClick();

        List<LocalBackend.Received> lists = new ArrayList<>();
        // The list of matching requests is rebuilt on each pass so earlier passes are not counted
        // twice; polling stops at two requests or after about 5 s.
        for (int i = 0; i < 100 && lists.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            lists.clear();
            for (LocalBackend.Received r : screen.backend.received()) {
                if ((r.host + r.path).equals("api.platform.example/platform/cfgroup/list")) {
                    lists.add(r);
                }
            }
            Thread.sleep(50);
        }
        assertEquals(2, lists.size());
        // The second request is the reload, and page_id 1 shows reset restarted paging instead of
        // asking for the next page.
        assertEquals(1, new JSONObject(lists.get(1).fields.get("data")).getInt("page_id"));
    }
}
