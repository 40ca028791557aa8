/*
 * Exercises the article screen against primed news-service replies. setUp marks the app started,
 * clears the saved login, and primes an article with id 501 along with eleven comments.
 * openArticle launches it and waits for the title. The static helpers ok, data, comments and click
 * are shared with other test classes in this package. Tests that comment call logIn before
 * opening, because the comment button checks the saved uid and token. Taps go through click so the
 * main looper runs between them.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.UserModel;
import com.wellaren.iyoursuv.network.result.LoginResult;
import com.wellaren.iyoursuv.ui.customview.GestureRelativeLayout;
import com.wellaren.iyoursuv.ui.dialog.CommonLoginDialog;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.backend.LocalBackend;

import java.time.Duration;

/**
 * The article screen with its comments: the article and its comments come from the
 * stand-in, and a comment written in the bottom bar is sent with the article's id.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsDetailActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Common prefix of every news-service endpoint used below.
     */
    static final String HOST = "api.news-service.example/news_suv/suv/";

    @Before
    public void setUp() {
        // The start page sets this status once the app has started; other screens need it.
        AppStatusManager.getInstance().setStatus(2);
        // the preferences outlive a test: start logged out, as after a logout
        ObroNoContext.getInstance().clearAuthToken();
        // Clearing the uid as well as the token makes logged-out the default; only tests calling
        // logIn differ.
        ObroNoContext.getInstance().clearUid();
        // comment_switch 1 with comments_count 1; the comment list reply is primed next.
        screen.backend.put(HOST + "news/detail", ok("{\"id\":501,\"type\":1,\"title\":\"Winter tyres compared\","
                + "\"comments_count\":1,\"comment_switch\":1}"));
        // The list is wrapped as comment_list.list inside the success envelope.
        screen.backend.put(HOST + "v3/comment/list", ok("{\"comment_list\":{\"list\":[" + comments() + "]}}"));
    }

    /**
     * A first page of ten approved comments, so that the screen asks for no further page, and one
     * that the review turned down.
     */
    static String comments() {
        // The rejected comment 60 comes first, ahead of ten approved ones.
        StringBuilder list = new StringBuilder("{\"id\":60,\"uid\":\"u8\",\"nick_name\":\"Bot\","
                + "\"content\":\"Cheap tyres here\",\"audit_status\":1,\"status\":-1,\"createtime\":\"2026-12-01 10:00:00\"}");
        for (int i = 1; i <= 10; i++) {
            // i runs 1 to 10, giving ids 71 to 80; only 71 is "Studded ones still win", and 73,
            // for example, reads "Agreed 3".
            list.append(",{\"id\":").append(70 + i).append(",\"uid\":\"u9\",\"nick_name\":\"Mara\",\"content\":\"")
                    .append(i == 1 ? "Studded ones still win" : "Agreed " + i).append("\",\"audit_status\":1,\"status\":1,\"createtime\":\"2026-12-01 10:00:00\"}");
        }
        return list.toString();
    }

    /**
     * Wraps a result in the success envelope, with errcode 0 and an empty msg.
     */
    static String ok(String result) {
        return "{\"errcode\":0,\"msg\":\"\",\"result\":" + result + "}";
    }

    /**
     * Parses the request's form field data as a Gson object; other test classes in the package
     * call it too.
     */
    static JsonObject data(LocalBackend.Received r) {
        return JsonParser.parseString(r.fields.get("data")).getAsJsonObject();
    }

    private Activity openArticle() throws InterruptedException {
        // Opens article 501 with no stats; the wait on the title means the detail reply has been
        // applied.
        Activity article = screen.launch(NewsDetailActivity.createIntentWithStats(RuntimeEnvironment.getApplication(), 501, null));
        screen.waitForText(article, "Winter tyres compared");
        return article;
    }

    /** A tap; ButterKnife takes the next one only once the main looper has run. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void logIn() {
        LoginResult login = new LoginResult();
        login.uid = "u1";
        login.token = "t1";
        // Saves uid u1 and token t1 where the app looks up the login.
        new UserModel(RuntimeEnvironment.getApplication()).saveLoginUserInfo(login);
    }

    /** The cars the article names show below it (linked cars block); a tap on one opens its series. */
    @Test
    public void theCarsOfTheArticleOpenTheirSeries() throws Exception {
        screen.backend.put(HOST + "news/detail", ok("{\"id\":501,\"type\":1,\"title\":\"Winter tyres compared\",\"comment_switch\":1,"
                + "\"ext_car_series_list\":[{\"car_series_id\":31,\"car_series_name\":\"Polaris\",\"source_code\":\"a\"},"
                + "{\"car_series_id\":32,\"car_series_name\":\"Tundra X\",\"source_code\":\"a\"}]}"));
        Activity article = openArticle();

        // Zeroed right before the tap, so navigation's last-click time doesn't depend on earlier
        // steps.
        NavigatorUtil.lastClickTime = 0;
        View car = screen.waitForText(article, "Polaris");
        // The car's name is a text inside the clickable block, so the loop climbs to the clickable
        // parent.
        while (!car.isClickable()) {
            car = (View) car.getParent();
        }
        car.performClick();

        // Only the started intent is checked: its target must be the series detail screen.
        assertEquals(CarSeriesDetailActivity.class.getName(), screen.nextStarted().getComponent().getClassName());
    }

    /** Comments the review turned down (status -1) are left out of the list. */
    @Test
    public void articleShowsItsTitleAndItsApprovedComments() throws Exception {
        Activity article = openArticle();

        // The comments show after the comment area is tapped.
        click(article, R.id.comment_layout);
        screen.waitForText(article, "Studded ones still win");
        // findText returns null when no view under the decor shows the text.
        assertNull(ScreenRule.findText(article.getWindow().getDecorView(), "Cheap tyres here"));
        // Both the detail and the list request carry the article id 501 as article_online_id.
        assertEquals(501, data(screen.waitForRequest(HOST + "news/detail")).get("article_online_id").getAsLong());
        assertEquals(501, data(screen.waitForRequest(HOST + "v3/comment/list")).get("article_online_id").getAsLong());
    }

    @Test
    public void theArticleBodyIsShownInTheBundledPageTemplate() throws Exception {
        screen.backend.put(HOST + "news/detail", ok("{\"id\":501,\"type\":1,\"title\":\"Winter tyres compared\","
                + "\"content\":\"<p>Studded ones grip best</p>\",\"comments_count\":1,\"comment_switch\":1}"));
        // The content field holds the HTML body passed to the web view.
        NewsDetailActivity article = (NewsDetailActivity) openArticle();

        // the X5 web view of the article shows its pages in a system web view
        WebView page = (WebView) article.webView.getChildAt(0);
        // Reads the HTML last given to loadDataWithBaseURL, the page after the body was placed in
        // the template.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // the news_detail_css.html asset wraps the body
        assertTrue(html, html.contains("<body>\n<p>Studded ones grip best</p>\n</body>"));
    }

    @Test
    public void aCommentIsSentWithTheArticleId() throws Exception {
        logIn();
        Activity article = openArticle();
        // Primed after opening, since it is only needed when the comment is sent.
        screen.backend.put(HOST + "comment/add", ok("{\"comment\":{\"id\":72,\"content\":\"Chains are cheaper\"}}"));

        // news_id_0675 opens the comment box when logged in; logged out, it shows the login dialog
        // instead.
        click(article, R.id.news_id_0675);
        ((EditText) article.findViewById(R.id.comment_edit_et)).setText("Chains are cheaper");
        click(article, R.id.comment_send_tv);

        JsonObject sent = data(screen.waitForRequest(HOST + "comment/add"));
        assertEquals(501, sent.get("article_online_id").getAsLong());
        assertEquals("Chains are cheaper", sent.get("content").getAsString());
    }

    /** A comment with a picture whose upload can't start is answered, and the next comment still goes out. */
    @Test
    public void afterAPictureCommentFailsTheNextCommentIsSent() throws Exception {
        logIn();
        // The upload config replies with errcode 500, so the picture upload can't start.
        screen.backend.put("api.app.example/obrono_tools/qiniu/config/v3/get", "{\"errcode\":500,\"msg\":\"\",\"result\":null}");
        screen.backend.put(HOST + "comment/add", ok("{\"comment\":{\"id\":72,\"content\":\"Chains are cheaper\"}}"));
        NewsDetailActivity article = (NewsDetailActivity) openArticle();

        click(article, R.id.news_id_0675);
        // The picture path goes straight into the adapter's list, skipping the picker.
        article.pickPictureAdapter.getItems2().add("/sdcard/DCIM/chains.jpg");
        ((EditText) article.findViewById(R.id.comment_edit_et)).setText("Look at these chains");
        click(article, R.id.comment_send_tv);
        screen.waitForRequest("api.app.example/obrono_tools/qiniu/config/v3/get");
        // The failure arrives asynchronously, so this polls up to 100 times 50 ms, about 5 s,
        // idling the main looper each round to deliver it.
        for (int i = 0; i < 100 && !"服务繁忙".equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("服务繁忙", AppSession.lastToast());

        // With the picture list empty, the next send is a text-only comment.
        article.pickPictureAdapter.getItems2().clear();
        ((EditText) article.findViewById(R.id.comment_edit_et)).setText("Chains are cheaper");
        click(article, R.id.comment_send_tv);
        JsonObject sent = data(screen.waitForRequest(HOST + "comment/add"));
        assertEquals("Chains are cheaper", sent.get("content").getAsString());
    }

    @Test
    public void aCommentShorterThanFiveCharactersIsRefused() throws Exception {
        logIn();
        Activity article = openArticle();

        click(article, R.id.news_id_0675);
        ((EditText) article.findViewById(R.id.comment_edit_et)).setText("ok");
        click(article, R.id.comment_send_tv);

        // The toast must show the app's own minimum-length text.
        assertEquals(article.getString(R.string.input_min_limit_tip),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // No received request may have gone to comment/add.
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(!(r.host + r.path).equals(HOST + "comment/add"));
        }
    }

    @Test
    public void withoutLoginTheCommentButtonAsksToLogIn() throws Exception {
        Activity article = openArticle();

        click(article, R.id.news_id_0675);

        // The latest dialog is the login dialog, and it is showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonLoginDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Reply in a comment's menu opens the box for a reply to that comment; nothing asks to delete it. */
    @Test
    public void replyInACommentsMenuOpensTheReplyBox() throws Exception {
        logIn();
        NewsDetailActivity article = (NewsDetailActivity) openArticle();
        click(article, R.id.comment_layout);
        View row = screen.waitForText(article, "Studded ones still win");
        // Climbs from the comment's text to its gesture-handling row.
        while (!(row instanceof GestureRelativeLayout)) {
            row = (View) row.getParent();
        }
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and point make one tap, sent straight to the row's
        // onTouchEvent.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, 10f, 10f, 0);
            row.onTouchEvent(event);
            event.recycle();
        }
        // Advances 400 ms of looper time so the delayed callbacks of the tap run and the comment
        // menu comes up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // The menu is the comment adapter's popupWindow, and reply_tv is its reply item.
        article.commentAdapter.popupWindow.getContentView().findViewById(R.id.reply_tv).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // The box's hint is an escaped reply prefix followed by the replied comment's nickname,
        // Mara.
        assertEquals("\u56de\u590d\uff1aMara", ((EditText) article.findViewById(R.id.comment_edit_et)).getHint().toString());
        // Either no dialog was ever shown or the last one is closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }
}
