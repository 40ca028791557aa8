/*
 * Drives PostDetailsActivity and PostFollowCommentDetailActivity under Robolectric and checks what
 * the screens show and the request bodies they send. Each test runs against JSON replies queued by
 * path on the ScreenRule's local backend. setUp queues a post detail and a one-comment list before
 * every test. Tests that need another post shape or a send reply put their own before launching,
 * and the ones that post a comment save a login first, which logOut clears afterwards. Replies
 * arrive on the network's thread, so every check waits through waitForText or waitForRequest, or
 * in bounded loops that sleep 50 ms and then idle the main looper, at most 100 times.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.backend.LocalBackend;

/**
 * A post opened as a list item opens it (PostDetailsActivity.createIntent) shows the post and its
 * comments from the platform service, and a comment written on it reaches the service.
 */
@RunWith(RobolectricTestRunner.class)
public class PostDetailsActivityTest {

    /**
     * A new rule, and with it a new backend, is made for each test, since JUnit creates a fresh
     * test instance per test method; its put maps a path to a reply and its received list records
     * what the screens sent.
     */
    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void setUp() {
        // The start page sets this status once the app is up; screens start only then.
        AppStatusManager.getInstance().setStatus(2);
        // The post id 42 here matches the id open() puts in the intent; tests that need a
        // different post put their own reply on this path before launching.
        screen.backend.put("api.platform.example/platform/post/v3/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":42,\"display\":1,\"display_type\":1,\"post_follow_switch\":1,\"follow_count\":1,"
                        + "\"topic\":\"Winter tyres on the coast\",\"content\":\"Swapped them in November.\","
                        + "\"user\":{\"uid\":\"7\",\"nickname\":\"Dune rider\"}}}");
        // A single comment, id 5, whose content the first test scrolls the list to find.
        screen.backend.put("api.platform.example/platform/post/follow/v2/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":5,\"display\":1,\"content\":\"Same here, no regrets\","
                        + "\"score\":\"5\",\"user\":{\"uid\":\"8\",\"nickname\":\"Sand tracker\",\"is_manager\":0,\"e_verify_status\":0}}]}}");
    }

    /**
     * Builds the intent as a list item does, with only the post id set, so every screen opened
     * here asks the service for post 42.
     */
    private PostDetailsActivity open() {
        PostDetailsActivity.PostDetailIntentInfo info = new PostDetailsActivity.PostDetailIntentInfo();
        info.setPostId(42);
        return (PostDetailsActivity) screen.launch(
                PostDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), info));
    }


    @After
    public void logOut() {
        // The app's preferences outlive a test: the login would otherwise reach the next test.
        ObroNoContext.getInstance().clearAuthToken();
        ObroNoContext.getInstance().clearUid();
    }

    @Test
    public void showsThePostAndItsCommentsAndSendsAComment() throws Exception {
        // The login is parsed from JSON with the app's own JsonUtil and saved before open(), so
        // uid 1001 and token t1 are already in place when the comment is sent.
        LoginResult login = JsonUtil.jsonToObject("{\"uid\":\"1001\",\"token\":\"t1\"}", LoginResult.class);
        ObroNoContext.getInstance().getUserModel().saveLoginUserInfo(login);
        PostDetailsActivity activity = open();

        // The nickname comes only from the detail reply, so seeing it means the post has been
        // bound before the comment rows are searched.
        screen.waitForText(activity, "Dune rider");
        assertTrue(scrollToText(activity, "Same here, no regrets"));
        // the post heads the list: its picture part and content rows, the comments' title, then the first comment
        TextView comment = ScreenRule.findText(activity.getWindow().getDecorView(), "Same here, no regrets");
        // Counting the rows that the comment above places ahead of it, the first comment sits at
        // adapter position 3; any change in the header rows shifts this number.
        assertEquals(3, activity.mRecycler.getChildAdapterPosition(activity.mRecycler.findContainingItemView(comment)));
        // The request's data field is a JSON string; parsing it checks that the id from the
        // intent, 42, is the one sent to the service.
        LocalBackend.Received detail = screen.waitForRequest("api.platform.example/platform/post/v3/detail");
        assertEquals(42, new JSONObject(detail.fields.get("data")).getLong("id"));

        // Queued before the click so that the send finds a reply with status 1 waiting on its
        // path.
        screen.backend.put("api.platform.example/platform/post/follow/add",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1}}");
        activity.mCommentEdit.setText("Which brand?");
        // the comment rows hold a view of that id too: the bottom bar's button is the bound one
        activity.mCommentSendTv.performClick();
        // The recorded add request must carry pid 42, the post's id, and the typed text unchanged.
        LocalBackend.Received sent = screen.waitForRequest("api.platform.example/platform/post/follow/add");
        JSONObject data = new JSONObject(sent.fields.get("data"));
        assertEquals(42, data.getLong("pid"));
        assertEquals("Which brand?", data.getString("content"));
    }

    /** Scrolls the list row by row until a row shows the text (the rows below the screen are not laid out). */
    private boolean scrollToText(PostDetailsActivity activity, String text) throws Exception {
        // Waiting for the list request first means the comments are at least on their way before
        // the adapter is polled.
        screen.waitForRequest("api.platform.example/platform/post/follow/v2/list");
        // the comments come in on the network's thread: a pass over the rows may end before them
        for (int i = 0; i < 100 && activity.commentAdapter.getItemCount() == 0; i++) {
            // Each round gives the network's thread 50 ms, then the idle runs whatever it posted
            // to the main thread; 100 rounds cap the wait at about 5 seconds.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Each pass visits every adapter position; three passes give rows that were not yet laid
        // out on an earlier pass another chance.
        for (int pass = 0; pass < 3; pass++) {
            for (int i = 0; i < activity.commentAdapter.getItemCount(); i++) {
                // scrollToPosition only asks for the scroll, so the check right after finds the
                // text only if the row is already laid out; otherwise waitForText is tried.
                activity.mRecycler.scrollToPosition(i);
                if (ScreenRule.findText(activity.getWindow().getDecorView(), text) != null) {
                    return true;
                }
                try {
                    // waitForText reports a miss by throwing AssertionError, which the catch below
                    // turns into a step to the next row.
                    screen.waitForText(activity, text);
                    return true;
                } catch (AssertionError notYet) {
                    // the next row
                }
            }
        }
        // Reached only after three full passes without the text; the caller asserts on the result.
        return false;
    }


    @Test
    public void aPostBodyIsShownInTheBundledPageTemplate() throws Exception {
        // The body holds HTML and a newline: written as \\n in the Java string, it is a real
        // newline once the JSON is parsed, which the check below expects to become <br>.
        screen.backend.put("api.platform.example/platform/post/v3/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":42,\"display\":1,\"display_type\":1,"
                        + "\"topic\":\"Winter tyres on the coast\",\"body\":\"<p>Studded ones</p>\\nno chains\","
                        + "\"user\":{\"uid\":\"7\",\"nickname\":\"Dune rider\"}}}");
        PostDetailsActivity activity = open();
        screen.waitForText(activity, "Dune rider");

        // the X5 web view of the post content shows its pages in a system web view
        WebView page = (WebView) activity.postContentVH.webView.getChildAt(0);
        // The shadow keeps the last data given to loadDataWithBaseURL, that is, the whole page the
        // screen built from the template.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // the post_detail_css.html asset wraps the body, its line breaks turned into <br>
        assertTrue(html, html.contains("<body>\n<p>Studded ones</p><br>no chains\n</body>"));
    }

    @Test
    public void aPostsPictureFillsThePagersWidthAtItsOwnRatio() throws Exception {
        // display_type 2 with one image section of 690 by 240 pixels, the ratio the last check
        // uses.
        screen.backend.put("api.platform.example/platform/post/v3/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":42,\"display\":1,\"display_type\":2,\"topic\":\"Dash\","
                        + "\"image_sections\":[{\"type\":2,\"target\":\"https://res.app.example/p.png\",\"width\":690,\"height\":240}],"
                        + "\"user\":{\"uid\":\"7\",\"nickname\":\"Dune rider\"}}}");
        PostDetailsActivity activity = open();
        screen.waitForText(activity, "Dune rider");
        ViewPager2 pager = activity.imageViewHolder.mPostImgViewPager2;
        // The pager makes its page after the data is bound, so the loop waits until the picture
        // view exists in it.
        for (int i = 0; i < 100 && pager.findViewById(R.id.post_imageview) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        View picture = pager.findViewById(R.id.post_imageview);
        assertEquals(pager.getWidth(), picture.getWidth());
        // The height is the width divided by 690/240 = 2.875; a 1080 pixel pager, for example,
        // gives 1080 / 2.875 = 375.65, truncated by the int cast to 375.
        assertEquals((int) (pager.getWidth() / (690f / 240)), picture.getHeight());
    }

    @Test
    public void anEmptyCommentIsRefusedAndNothingIsSent() throws Exception {
        PostDetailsActivity activity = open();
        screen.waitForText(activity, "Dune rider");

        // Three spaces are expected to count as empty, so the text must be trimmed before the
        // emptiness check.
        activity.mCommentEdit.setText("   ");
        activity.mCommentSendTv.performClick();
        // Idling runs the click's main-thread work, so the toast has been shown before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The app's toast is a custom view (CommonToast): its text view holds the message.
        TextView toast = (TextView) ShadowToast.getLatestToast().getView();
        // The expected text is written as Unicode escapes and must match the app's message
        // character for character.
        assertEquals("\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a\u54e6", toast.getText().toString());
        // The detail and list requests may be in this list; only an add request would break the
        // test.
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(!r.path.endsWith("post/follow/add"));
        }
    }
    @Test
    public void aCommentTheServiceRefusesShowsItsMessage() throws Exception {
        // Logged in first, so that the send goes to the service and reaches the refusal.
        ObroNoContext.getInstance().getUserModel().saveLoginUserInfo(
                JsonUtil.jsonToObject("{\"uid\":\"1001\",\"token\":\"t1\"}", LoginResult.class));
        // errcode is 0, yet result.status 0 marks a refusal; the screen is expected to show
        // result.msg as the toast text.
        screen.backend.put("api.platform.example/platform/post/follow/add",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":0,\"msg\":\"Comments are closed\"}}");
        PostDetailsActivity activity = open();
        screen.waitForText(activity, "Dune rider");

        activity.mCommentEdit.setText("Which brand?");
        activity.mCommentSendTv.performClick();
        screen.waitForRequest("api.platform.example/platform/post/follow/add");
        // The toast appears only after the reply has come back on the network's thread, so the
        // loop polls for it in the same bounded way.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Comments are closed", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void aReplyWrittenUnderACommentShowsAtTheTopOfItsReplies() throws Exception {
        ObroNoContext.getInstance().getUserModel().saveLoginUserInfo(
                JsonUtil.jsonToObject("{\"uid\":\"1001\",\"token\":\"t1\"}", LoginResult.class));
        // The comment detail, id 5 on post 42, its one reply, and the add reply whose
        // info.post_follow is the new reply, id 7, are all queued before the screen asks for them.
        screen.backend.put("api.platform.example/platform/post/follow/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":5,\"pid\":42,\"display\":1,\"content\":\"Same here, no regrets\","
                        + "\"user\":{\"uid\":\"8\",\"nickname\":\"Sand tracker\",\"is_manager\":0,\"e_verify_status\":0}}}");
        screen.backend.put("api.platform.example/platform/post/follow/children/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":6,\"pid\":42,\"display\":1,\"content\":\"Mine too\","
                        + "\"user\":{\"uid\":\"9\",\"nickname\":\"Reef diver\",\"is_manager\":0,\"e_verify_status\":0}}]}}");
        screen.backend.put("api.platform.example/platform/post/follow/add",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1,\"info\":{\"post_follow\":{\"id\":7,\"pid\":42,"
                        + "\"display\":1,\"content\":\"Which brand?\",\"user\":{\"uid\":\"1001\",\"nickname\":\"Me\",\"is_manager\":0,\"e_verify_status\":0}}}}}");
        // Opens the replies screen for post 42 and comment 5 directly, without going through the
        // post page.
        PostFollowCommentDetailActivity activity = (PostFollowCommentDetailActivity) screen.launch(
                PostFollowCommentDetailActivity.createIntent(RuntimeEnvironment.getApplication(), 42, 5));
        // Seeing the existing reply means the list has loaded before the new reply is sent.
        screen.waitForText(activity, "Mine too");

        activity.mCommentEdit.setText("Which brand?");
        activity.mCommentSendTv.performClick();
        screen.waitForRequest("api.platform.example/platform/post/follow/add");

        // The edit box may still hold the typed text, so the view found must not be the box
        // itself: it has to be a row showing the new reply.
        TextView reply = screen.waitForText(activity, "Which brand?");
        assertTrue(reply != activity.mCommentEdit);
        // Two items: the new reply from the add reply inserted at index 0, ahead of the loaded
        // one.
        assertEquals(2, activity.listAdapter.getItemCount());
        assertEquals("Which brand?", activity.listAdapter.getItem(0).getContent());
    }
}
