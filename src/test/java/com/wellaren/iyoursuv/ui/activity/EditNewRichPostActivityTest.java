package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import java.time.Duration;
import standin.backend.LocalBackend;

/**
 * The post editor that the post button opens (NavigatorUtil.buildRichPostIntentWithStats) publishes
 * what the user wrote to the platform service, refuses to publish an empty post, and saves an edited
 * post as a draft every 30 seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class EditNewRichPostActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    private EditNewRichPostActivity activity;

    @Before
    public void openEditor() {
        AppStatusManager.getInstance().setStatus(2);
        ObroNoContext.getInstance().getUserModel().saveLoginUserInfo(
                JsonUtil.jsonToObject("{\"uid\":\"1001\",\"token\":\"t1\"}", LoginResult.class));
        activity = (EditNewRichPostActivity) screen.launch(NavigatorUtil.buildRichPostIntentWithStats(
                RuntimeEnvironment.getApplication(), new EditNewRichPostActivity.RichPostIntentInfo(), null));
        shadowOf(Looper.getMainLooper()).idle();
    }


    @After
    public void logOut() {
        // The editor stays open after the test; its onDestroy would unregister it from the event
        // bus, which outlives a test (it would otherwise take the next test's events).
        EventBusUtil.unregisterSafely(activity);
        // The app's preferences outlive a test: the login would otherwise reach the next test.
        ObroNoContext.getInstance().clearAuthToken();
        ObroNoContext.getInstance().clearUid();
    }

    @Test
    public void publishesWhatTheUserWrote() throws Exception {
        screen.backend.put("api.platform.example/platform/post/v2/add",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1}}");
        ((EditText) activity.findViewById(R.id.rich_text_editText)).setText("Crossed the dunes at dawn");
        activity.findViewById(R.id.add_right_text_btn).performClick();
        // No topic or car series chosen: the editor asks, and the user keeps going without one.
        Dialog ask = ShadowDialog.getLatestDialog();
        ScreenRule.findText(ask.getWindow().getDecorView(), "\u575a\u6301\u4e0d\u9009").performClick();

        LocalBackend.Received sent = screen.waitForRequest("api.platform.example/platform/post/v2/add");
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("Crossed the dunes at dawn"));
    }

    @Test
    public void anEmptyPostIsRefused() throws Exception {
        activity.findViewById(R.id.add_right_text_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("\u8bf7\u8f93\u5165\u5185\u5bb9\u6216\u8005\u9009\u62e9\u56fe\u7247",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(!r.path.endsWith("post/v2/add"));
        }
    }

    @Test
    public void thirtySecondsAfterAnEditTheDraftIsSavedOnTheScreensThread() throws Exception {
        screen.backend.put("api.platform.example/platform/user/post_draft/add",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":71}}");
        activity.mTitleEdit.setText("Dunes at dawn");
        // the auto-save tick reads the editor's views, so it comes on the screen's (main looper's) clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        LocalBackend.Received sent = screen.waitForRequest("api.platform.example/platform/user/post_draft/add");
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("Dunes at dawn"));
        screen.waitForText(activity, "\u5df2\u81ea\u52a8\u4fdd\u5b58\u8349\u7a3f");
    }
}
