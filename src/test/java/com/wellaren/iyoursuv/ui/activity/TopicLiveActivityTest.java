/*
 * Tests the live topic screen reached from a live theme link. openThread puts replies for the
 * topic detail, its redirect and child lists, and one post of the thread. It then opens the topic
 * through NavigatorUtil and scrolls until the post is on screen. The comment tests log in first
 * through logIn, which saves the login and waits for the user's info. They open the post's comment
 * box and then check what is sent, what is refused, and how a failed picture upload ends. Waits
 * are bounded loops of sleep and main-looper idling, because replies come back from other threads.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;

/** Topic live: a live topic opens the live thread, shows its posts and takes comments on them. */
@RunWith(RobolectricTestRunner.class)
public class TopicLiveActivityTest {

    /**
     * All the platform replies share this path prefix.
     */
    private static final String PLATFORM = "api.platform.example/platform/";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void appStarted() {
        // the start page has run (it sets this status before it opens the main screen)
        AppStatusManager.getInstance().setStatus(2);
    }

    /** Opens the live topic as a live theme's link does and scrolls down to its thread's first post. */
    private Activity openThread() throws Exception {
        // The detail reply marks topic 77 as live.
        screen.backend.put(PLATFORM + "post_theme/detail", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"id\":77,\"name\":\"Le Mans live\",\"theme\":\"Le Mans live\",\"is_live\":1,\"type\":3}}");
        // The redirect and child lists come back empty.
        screen.backend.put(PLATFORM + "post_theme/redirect/list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[]}}");
        screen.backend.put(PLATFORM + "post_theme/children/slist", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[]}}");
        // each post carries its paging cursor (score_): with the thread in view, the list asks for the next page
        screen.backend.put(PLATFORM + "post/v2/list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":501,\"content\":\"Lap 12: safety car out\",\"createtime\":\"2026-11-02 08:00:00\",\"score_\":\"12\","
                + "\"user\":{\"uid\":\"3\",\"nickname\":\"Pit reporter\"}}]}}");
        // The bean carries only the id and the live flag, as a live theme's link does.
        PostThemeBean topic = new PostThemeBean();
        topic.id = 77;
        topic.isLive = 1;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openPostTheme(host, topic);
        Activity live = screen.launchNext();

        // the thread's posts follow the topic's header: the user scrolls down to them
        screen.waitForRequest(PLATFORM + "post/v2/list");
        RecyclerView thread = live.findViewById(R.id.recycler);
        // Waits until the adapter holds at least four items, or until 100 rounds of about 20 ms
        // pass. A timeout does not fail here; the waitForText that follows does.
        for (int i = 0; i < 100 && thread.getAdapter().getItemCount() < 4; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Scrolling to the last item makes the list bind the post's row, so its text can be found.
        thread.scrollToPosition(thread.getAdapter().getItemCount() - 1);
        screen.waitForText(live, "Lap 12: safety car out");
        return live;
    }

    @Test
    public void aLiveTopicShowsThePostsOfItsThread() throws Exception {
        Activity live = openThread();

        screen.waitForText(live, "Pit reporter");
        // the thread is asked for from its first page (cursor -1)
        String data = screen.backend.received().stream().filter(r -> r.path.endsWith("post/v2/list"))
                .findFirst().get().fields.get("data");
        // The first page is asked for with post_theme_id 77 and the cursor "-1".
        assertTrue(data, data.contains("\"post_theme_id\":77") && data.contains("\"score_\":\"-1\""));
    }

    @Test
    public void aCommentOnAPostOfTheThreadIsSentAndAnEmptyOneRefused() throws Exception {
        // Commenting needs a logged-in user, so the login runs before the screen opens.
        logIn();
        screen.backend.put(PLATFORM + "post/follow/add", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1}}");
        Activity live = openThread();
        // Climbs from the post's text view until it reaches a view that contains comment_btn,
        // which is the post's own row.
        View post = (View) screen.waitForText(live, "Lap 12: safety car out").getParent();
        while (post.findViewById(R.id.comment_btn) == null) {
            post = (View) post.getParent();
        }
        // Opens the comment box for this post.
        post.findViewById(R.id.comment_btn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Sending with an empty box must show the toast and send nothing.
        live.findViewById(R.id.comment_send_tv).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The toast uses a custom view, so its text is read from that view's TextView.
        assertEquals("内容不能为空哦", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        ((EditText) live.findViewById(R.id.comment_edit)).setText("Fastest lap so far");
        live.findViewById(R.id.comment_send_tv).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String data = screen.waitForRequest(PLATFORM + "post/follow/add").fields.get("data");
        // The comment goes to post 501, the id from the list reply, and carries the typed text.
        assertTrue(data, data.contains("\"pid\":501") && data.contains("\"content\":\"Fastest lap so far\""));
        // Exactly one follow/add request shows that the empty send made none.
        assertEquals(1, screen.backend.received().stream().filter(r -> r.path.endsWith("post/follow/add")).count());
    }

    @Test
    public void aPictureThatCannotBeReadEndsTheCommentsLoadingDialog() throws Exception {
        logIn();
        // The upload config reply, which a comment with a picture asks for before it uploads.
        screen.backend.put("api.app.example/obrono_tools/qiniu/config/v3/get", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"token\":\"up-4096\",\"domain\":\"https://res.img.example/\",\"wrap_sub_url\":\"follow/\",\"unique_key\":\"u4096\"}}");
        // The cast gives access to requestTag and loadingDialog.
        TopicLiveActivity live = (TopicLiveActivity) openThread();
        View post = (View) screen.waitForText(live, "Lap 12: safety car out").getParent();
        while (post.findViewById(R.id.comment_btn) == null) {
            post = (View) post.getParent();
        }
        post.findViewById(R.id.comment_btn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // the album hands back a picture that was removed from the device meanwhile; the host's
        // legacy bitmaps would otherwise decode a missing file as a 100x100 picture
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        ObroNoEvent.SelectPicResultEvent picked = new ObroNoEvent.SelectPicResultEvent();
        // Setting the flag to the screen's requestTag makes the screen treat the event as the
        // answer to its own picture request.
        picked.setFlag(live.requestTag);
        // The file in the cache dir is never created.
        picked.getPathList().add(new File(RuntimeEnvironment.getApplication().getCacheDir(), "pit.jpg").getPath());
        EventBus.getDefault().post(picked);
        ((EditText) live.findViewById(R.id.comment_edit)).setText("Pit stop");
        live.findViewById(R.id.comment_send_tv).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The comment with a picture first fetches the upload config.
        screen.waitForRequest("api.app.example/obrono_tools/qiniu/config/v3/get");
        // Waits for up to 100 rounds of 50 ms for the loading dialog to close.
        for (int i = 0; i < 100 && live.loadingDialog.dialogBuilder.isShowing(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(live.loadingDialog.dialogBuilder.isShowing());
        // After the picture fails, the screen shows the data_process_fail text.
        assertEquals(live.getString(R.string.data_process_fail),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    /** Logs in as the app does after a login reply: uid and token kept, then the user's info fetched and kept. */
    private void logIn() throws InterruptedException {
        screen.backend.put("api.service.example/account/infocenter/myself",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"uid\":\"4096\",\"nickname\":\"Kai\"}}");
        // The uid and token set here are what the app keeps from a login reply.
        LoginResult login = new LoginResult();
        login.uid = "4096";
        login.token = "t-4096";
        ObroNoContext.getInstance().getUserModel().saveLoginUserInfo(login);
        // With null as its argument, this call fetches the current user's info; the test waits for
        // the request it sends.
        ObroNoContext.getInstance().getUserModel().getCurrUserInfoNetAndLocalById(null);
        screen.waitForRequest("api.service.example/account/infocenter/myself");
        // Waits up to 100 rounds of 50 ms until the fetched user info has been kept in the
        // context.
        for (int i = 0; i < 100 && ObroNoContext.getInstance().getCurrUserInfo() == null; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
