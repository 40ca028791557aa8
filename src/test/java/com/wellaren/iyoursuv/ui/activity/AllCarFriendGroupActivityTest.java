package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.LocalBackend;

/** J19: the list of all car-friend groups (as NavigatorUtil opens it) shows the groups of the platform reply. */
@RunWith(RobolectricTestRunner.class)
public class AllCarFriendGroupActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheGroupsOfTheReply() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        screen.backend.put("api.platform.example/platform/cfgroup/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"cfgroup_category_name\":\"Desert crossers\","
                        + "\"cfgroup_category_brief\":\"Weekend dune trips\",\"enter_user_num\":128}]}}");
        // The list screen is launched from its own calling intent, as NavigatorUtil opens it.
        AllCarFriendGroupActivity activity = (AllCarFriendGroupActivity) screen.launch(
                AllCarFriendGroupActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 0));

        screen.waitForText(activity, "Desert crossers");
        screen.waitForText(activity, "Weekend dune trips");
        // The member count is the reply's enter_user_num, 128, with a suffix joined on.
        screen.waitForText(activity, "128\u4eba\u5df2\u5165\u5708");
        LocalBackend.Received sent = screen.waitForRequest("api.platform.example/platform/cfgroup/list");
        // The first page asked for is page_id 1, not 0.
        assertEquals(1, new JSONObject(sent.fields.get("data")).getInt("page_id"));
    }
}
