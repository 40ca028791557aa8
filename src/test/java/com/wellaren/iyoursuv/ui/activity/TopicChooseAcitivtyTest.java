/*
 * Tests the path from the post editor to the topic choice and back. The test logs a user in, puts
 * canned replies for the topic list and the type list, and launches the editor from an intent that
 * NavigatorUtil builds. A tap on the topic layout opens the choice screen; a tap on the topic's
 * row there must close it and send a detail request for that topic id. The editor must then show
 * the topic. The @After step unregisters the editor and clears the login, because the event bus
 * and the login context stay alive between tests.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.LocalBackend;

/**
 * The topic button of the post editor opens the topic choice, which shows the platform's topics;
 * the topic tapped there goes back to the editor, which loads it for the post.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicChooseAcitivtyTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    private EditNewRichPostActivity editor;

    @After
    public void logOut() {
        // The editor stays open after the test; its onDestroy would unregister it from the event
        // bus, which outlives a test (it would otherwise take the next test's events).
        EventBusUtil.unregisterSafely(editor);
        // The token and uid are cleared so the next test starts logged out.
        ObroNoContext.getInstance().clearAuthToken();
        ObroNoContext.getInstance().clearUid();
    }

    @Test
    public void aTopicPickedGoesBackToTheEditor() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        // Logs in as uid 1001 by saving a login reply parsed from JSON, which is the form the app
        // receives it in.
        ObroNoContext.getInstance().getUserModel().saveLoginUserInfo(
                JsonUtil.jsonToObject("{\"uid\":\"1001\",\"token\":\"t1\"}", LoginResult.class));
        // The topic list reply holds a single topic: id 16, "Snow chains".
        screen.backend.put("api.platform.example/platform/post_theme/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":16,\"theme\":\"Snow chains\",\"postcount\":9}]}}");
        screen.backend.put("api.platform.example/platform/post_theme/theme/chonse/type/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":2,\"name\":\"Winter\"}]}}");
        // The editor starts from an empty RichPostIntentInfo, with null passed as the last
        // argument.
        editor = (EditNewRichPostActivity) screen.launch(NavigatorUtil.buildRichPostIntentWithStats(
                RuntimeEnvironment.getApplication(), new EditNewRichPostActivity.RichPostIntentInfo(), null));
        // Idling lets the editor's start-up work run before the click.
        shadowOf(Looper.getMainLooper()).idle();

        editor.findViewById(R.id.choice_topic_layout).performClick();
        TopicChooseAcitivty choose = (TopicChooseAcitivty) screen.launchNext();
        View row = screen.waitForText(choose, "Snow chains");
        // Climbs from the text view to the direct child of the RecyclerView, which is the item
        // view that takes the row click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The detail reply is registered before the tap, because the tap leads to the detail
        // request.
        screen.backend.put("api.platform.example/platform/post_theme/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":16,\"type\":0,\"theme\":\"Snow chains\"}}");
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The choice screen finishes itself once a topic is picked.
        assertTrue(choose.isFinishing());
        LocalBackend.Received sent = screen.waitForRequest("api.platform.example/platform/post_theme/detail");
        // The detail request's data JSON must carry id 16, the id of the tapped topic.
        assertEquals(16, new JSONObject(sent.fields.get("data")).getLong("id"));
        // The editor shows the theme that the detail reply gives.
        screen.waitForText(editor, "Snow chains");
    }
}
