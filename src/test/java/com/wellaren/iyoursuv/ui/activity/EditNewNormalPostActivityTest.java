/*
 * Tests the plain post editor through the open helper, which launches it with the intent
 * NavigatorUtil.getEditNormalPostIntent builds from a NormalPostIntentInfo and then idles the main
 * looper. Editing with type 4 sends to the post set path with the post's id and new content. A
 * default info with no topic or series gives the empty-topic toast and sends nothing. Type 5 with
 * preset topic 15 shows that topic, and a ChooseTopicSuccessEvent posted on the default EventBus
 * replaces it, so the add request carries topic 28.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The plain post editor, opened with the intent that a post's page builds to edit it
 * (NavigatorUtil.getEditNormalPostIntent, type 4), sends the changed text for that post; a new
 * post with neither topic nor car series is refused before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class EditNewNormalPostActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    private EditNewNormalPostActivity open(EditNewNormalPostActivity.NormalPostIntentInfo info) {
        AppSession.started();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        EditNewNormalPostActivity activity = (EditNewNormalPostActivity) screen.launch(
                NavigatorUtil.getEditNormalPostIntent(caller, info, null));
        // Idling after launch runs the work the editor posted while starting, before a test types
        // into it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void sendsTheChangedTextOfTheEditedPost() throws Exception {
        EditNewNormalPostActivity.NormalPostIntentInfo info = new EditNewNormalPostActivity.NormalPostIntentInfo();
        info.setType(4);
        // The post bean is built from JSON; its id 42 is what the set request must carry back.
        info.setPostBean(JsonUtil.jsonToObject("{\"id\":42,\"display_type\":0,\"content\":\"Swapped them in November.\"}", PostBean.class));
        EditNewNormalPostActivity activity = open(info);

        // Replacing the text is the whole edit; the request must carry this new content.
        activity.mContentEdit.setText("Swapped them in October.");
        activity.mRightTextBtn.performClick();
        JSONObject sent = new JSONObject(screen.waitForRequest("api.platform.example/platform/post/set").fields.get("data"));
        assertEquals(42, sent.getLong("id"));
        assertEquals("Swapped them in October.", sent.getString("content"));
    }

    @Test
    public void aNewPostWithoutTopicOrSeriesIsRefused() throws Exception {
        // A default NormalPostIntentInfo sets no topic, series or post, so no topic or series is
        // chosen.
        EditNewNormalPostActivity activity = open(new EditNewNormalPostActivity.NormalPostIntentInfo());
        int before = screen.backend.received().size();

        activity.mContentEdit.setText("Which tyres for the dunes?");
        // Idling after typing lets the editor react to the text before the send button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.mRightTextBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.post_select_cyq_topic_empty_prompt_str), AppSession.lastToast());
        // An unchanged received count means the refused post sent nothing.
        assertEquals(before, screen.backend.received().size());
    }

    @Test
    public void aTopicPickedInsteadOfThePresetOneIsTheOneSent() throws Exception {
        // This reply supplies the preset topic's details; the editor shows its name before
        // anything is picked.
        screen.backend.put("api.platform.example/platform/post_theme/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":15,\"type\":0,\"theme\":\"Spring rally\",\"postcount\":3}}");
        EditNewNormalPostActivity.NormalPostIntentInfo info = new EditNewNormalPostActivity.NormalPostIntentInfo();
        info.setType(5);
        EditNewNormalPostActivity.NormalPostIntentInfo.TopicInfo preset = new EditNewNormalPostActivity.NormalPostIntentInfo.TopicInfo();
        preset.setTopicId(15);
        info.setTopicInfo(preset);
        EditNewNormalPostActivity activity = open(info);
        // Waiting for "Spring rally" makes sure the preset topic has loaded, so the event below
        // replaces it rather than being overwritten by the later load.
        screen.waitForText(activity, "Spring rally");

        ObroNoEvent.ChooseTopicSuccessEvent picked = new ObroNoEvent.ChooseTopicSuccessEvent();
        picked.setTopicId(28);
        picked.setTopicName("Winter tyres");
        // The event goes through the default bus, as a topic chooser would post it, and carries
        // topic id 28 with its name.
        EventBus.getDefault().post(picked);
        activity.mContentEdit.setText("Which tyres for the snow?");
        shadowOf(Looper.getMainLooper()).idle();
        // The send happens after the looper runs, so the picked topic and the typed text are both
        // in place.
        activity.mRightTextBtn.performClick();

        JSONObject sent = new JSONObject(screen.waitForRequest("api.platform.example/platform/post/v2/add").fields.get("data"));
        // 28 is the picked topic's id, not the preset 15, so the pick won over the preset.
        assertEquals(28, sent.getLong("post_theme_id"));
    }
}
