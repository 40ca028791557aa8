/*
 * Drives each H5 screen the way NavigatorUtil opens it from a plain FragmentActivity caller,
 * launches the Intent that call queued through ScreenRule, and checks the URL the page's web view
 * loaded. It also calls the page's JavaScript bridge objects directly, as the web view would, and
 * checks what the app opens next. loggedIn stores a session for uid 5001 and creates the caller.
 * opened reads the caller's next started Intent, and nextOf reads the one a page started after a
 * bridge call. The @After hook clears the token and uid so each test starts logged out.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.ui.dialog.CommonLoginDialog;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's H5 pages over the X5 web view (those built on
 * BaseWebViewActivity), each opened as NavigatorUtil opens it: the page of the user's token or of
 * the item, and what the page asks of the app through its "obrono" bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Supplies launch, waitForText and a backend that maps request paths to canned bodies; as a
     * JUnit rule it is set up again for each test.
     */
    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * The activity NavigatorUtil opens pages from; loggedIn or the visitor test creates it, and
     * every started Intent is read back from its shadow.
     */
    private FragmentActivity caller;

    @After
    public void logOut() {
        // The app's preferences outlive a test: the login would otherwise reach the next test.
        ObroNoContext.getInstance().clearAuthToken();
        // The uid goes as well as the token, since the topic page reads the uid (uid=5001) while
        // the other pages read the token.
        ObroNoContext.getInstance().clearUid();
    }

    private void loggedIn() throws Exception {
        // The session must exist before the caller is built so the pages opened from it see the
        // login; every URL checked below expects that login's token to read token-5001.
        AppSession.loggedIn(screen, "5001", "{\"uid\":\"5001\",\"nickname\":\"Lin\"}");
        // setup() takes the caller through create, start and resume, so it can start activities
        // and show dialogs.
        caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * The unchecked cast takes effect at the caller's assignment, so a page of the wrong type
     * fails there with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T opened() {
        // getNextStartedActivity takes the Intent off the queue, so two calls in a row return two
        // successive pages; null means NavigatorUtil started nothing.
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertTrue("nothing opened", next != null);
        return (T) screen.launch(next);
    }

    private static String nextOf(Activity activity) {
        // The main looper is drained first because a bridge call may post its navigation to the
        // main thread; the method returns null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void fresherQuestionsOpenWithTheUsersTokenAndLeadToTheTasks() throws Exception {
        loggedIn();
        // The IfLoggedIn variant only opens the page with a session, and loggedIn has just made
        // one, so an Intent is queued.
        NavigatorUtil.openWebFresherQuesIfLoggedIn(caller);
        WebFresherQuesActivity page = opened();

        // Waits until the page shows its fresher_on_load text before the web view's URL is read.
        screen.waitForText(page, page.getString(R.string.fresher_on_load));
        // Only the prefix is compared because c_ver ends the URL with a value this test does not
        // fix.
        assertTrue(page.webView.getUrl(), page.webView.getUrl()
                .startsWith("https://assets.example/QA_platform/question.html?token=token-5001&c_ver="));
        // goToTask is the bridge call the page makes to go to the tasks, and it must lead to
        // MainActivity.
        page.new WebAppInterface(page).goToTask();
        assertEquals(MainActivity.class.getName(), nextOf(page));
    }

    @Test
    public void pagesBehindTheLoginAskAVisitorToLogInFirst() {
        // A started app with nobody logged in, so the caller acts for a visitor.
        AppSession.started();
        caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        NavigatorUtil.openWebFresherQuesIfLoggedIn(caller);
        // The first page behind the login shows the login dialog instead of starting an activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonLoginDialog);
        NavigatorUtil.openWebUserSquare(caller);
        NavigatorUtil.openWebHotCommentExpertIfLoggedIn(caller);
        // One null check covers all three calls, since any Intent they started would still be
        // waiting in the caller's queue.
        assertNull(shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void userPageActionsLoadThePageOfThatUserAndNeedOne() throws Exception {
        loggedIn();
        // The page's URL carries the viewer's token as stoken and the target user, 7001, as
        // targetUid.
        NavigatorUtil.openWebFrozenAction(caller, "7001");
        WebFrozenActionActivity frozen = opened();
        screen.waitForText(frozen, frozen.getString(R.string.frozen_user));
        assertEquals("https://assets.example/QA_platform/freeze_user.html?stoken=token-5001&targetUid=7001",
                frozen.webView.getUrl());

        NavigatorUtil.openWebSendNotify(caller, "7001");
        WebSendNotifyActivity notify = opened();
        assertEquals("https://assets.example/QA_platform/send_message.html?stoken=token-5001&targetUid=7001",
                notify.webView.getUrl());

        // without a user there is no page: the error state, no web view
        NavigatorUtil.openWebSendNotify(caller, "");
        // An empty uid still starts the activity, but it shows its error state, so webView stays
        // null.
        WebSendNotifyActivity none = opened();
        assertNull(none.webView);
    }

    @Test
    public void userSquareRedirectsOfThePageOpenTheAppsScreens() throws Exception {
        loggedIn();
        NavigatorUtil.openWebUserSquare(caller);
        WebUserSquareActivity square = opened();
        // The user square takes only the viewer's token, as stoken.
        assertEquals("https://assets.example/auto_home_mobile/user_square?stoken=token-5001", square.webView.getUrl());

        // a real test of a car: type 5 with the car and the test type
        square.new WebJsInterface().commonMethod("{\"type\":5,\"car_model_id\":31,\"test_drive_type_id\":2}");
        // Drains the main looper so any navigation the bridge posted to the main thread has run
        // before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(square).getNextStartedActivity();
        assertEquals(WebRealTestWholeDetailActivity.class.getName(), next.getComponent().getClassName());
        // The redirect's car_model_id 31 becomes the path segment and its test_drive_type_id 2 the
        // query, giving measurement/31?test_drive_type_id=2.
        Activity realTest = screen.launch(next);
        assertEquals("https://assets.example/auto_home_mobile/measurement/31?test_drive_type_id=2",
                ((WebRealTestWholeDetailActivity) realTest).webView.getUrl());
    }

    @Test
    public void hotCommentExpertAndPostmanRecruitPagesLeadToTheirScreens() throws Exception {
        loggedIn();
        // The hot comment expert and recruit pages take the same stoken query as the user square.
        NavigatorUtil.openWebHotCommentExpertIfLoggedIn(caller);
        WebHotCommentExpertActivity expert = opened();
        screen.waitForText(expert, expert.getString(R.string.hot_comment_expert_title));
        assertEquals("https://assets.example/auto_home_mobile/comment_activity?stoken=token-5001", expert.webView.getUrl());

        NavigatorUtil.openWebPostManRecruit(caller);
        WebPostManRecruitActivity recruit = opened();
        screen.waitForText(recruit, recruit.getString(R.string.post_man_recruit_title));
        assertEquals("https://assets.example/community_promotion/acquisition.html?stoken=token-5001", recruit.webView.getUrl());
        // redirectToAuthPage, called from the recruit page, must lead to car owner verification.
        recruit.new WebJsInterface().redirectToAuthPage();
        assertEquals(MeCarVerifyActivity.class.getName(), nextOf(recruit));
    }

    @Test
    public void subjectColumnAndPosterPagesOfTheirItem() throws Exception {
        loggedIn();
        // Item pages put the item id in the path and carry no token: subject column 77 becomes
        // subject_column/77.
        NavigatorUtil.openWebNewsSubjectColumn(caller, 77, new StatArgsBean());
        WebNewsSubjectColumnActivity column = opened();
        assertEquals("https://assets.example/auto_home_mobile/subject_column/77", column.webView.getUrl());

        NavigatorUtil.openWebPosterGen(caller, 88);
        // Poster 88 becomes poster/community/88.
        WebPosterGenActivity poster = opened();
        assertEquals("https://assets.example/auto_home_mobile/poster/community/88", poster.webView.getUrl());
        // The title bar's back button finishes the poster page.
        poster.findViewById(R.id.title_back_btn).performClick();
        assertTrue(poster.isFinishing());
    }

    @Test
    public void aPosterThePageSavesFromItsBridgeThreadOpensTheShareDialog() throws Exception {
        loggedIn();
        NavigatorUtil.openWebPosterGen(caller, 88);
        WebPosterGenActivity poster = opened();

        // the web view calls the bridge on its own thread
        Thread bridge = new Thread(() -> poster.new BaseWebJsInterface().savePic(
                "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="));
        // join waits until savePic has returned on its own thread. The dialog is looked for only
        // after the main looper is drained, because work the bridge thread hands to the main
        // thread runs there.
        bridge.start();
        bridge.join();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share != null && share.isShowing());
        // The saved poster's dialog must offer its poster_share_tv action.
        assertEquals(View.VISIBLE, share.findViewById(R.id.poster_share_tv).getVisibility());
    }

    @Test
    public void welfarePagesPhotoBrowserShowsItsPicturesByNumber() throws Exception {
        loggedIn();
        // Welfare pages load the given URL unchanged, with no token added.
        NavigatorUtil.openWebWelfare(caller, "https://h5.welfare.example/shop");
        WebWelfareActivity welfare = opened();
        assertEquals("https://h5.welfare.example/shop", welfare.webView.getUrl());

        // photoBrowser gets the picture list and a zero-based index, so index 1 of two pictures
        // opens on the second one, shown as 2/2.
        welfare.new WebJsInterface().photoBrowser(
                "{\"img_urls\":[\"https://img.example/a.jpg\",\"https://img.example/b.jpg\"],\"index\":1}");
        shadowOf(Looper.getMainLooper()).idle();
        WelfarePromotionImgShowActivity pictures =
                (WelfarePromotionImgShowActivity) screen.launch(shadowOf(welfare).getNextStartedActivity());
        // The counter shows the position plus one, over the number of pictures.
        screen.waitForText(pictures, "2/2");
        // Paging back to item 0 must turn the counter to 1/2.
        pictures.mViewPager.setCurrentItem(0);
        screen.waitForText(pictures, "1/2");
        assertEquals(View.VISIBLE, pictures.mViewPager.getVisibility());
    }

    @Test
    public void largeTopicPageUnderItsTitleOpensItsComments() throws Exception {
        loggedIn();
        // Topic 27020, titled Winter tyres, carries the logged-in uid as uid=5001 rather than the
        // token.
        NavigatorUtil.openWebRichTopicWithUrl(caller, 27020L, null, "Winter tyres", new StatArgsBean());
        WebRichTopicActivity topic = opened();
        screen.waitForText(topic, "Winter tyres");
        assertEquals("https://assets.example/auto_home_mobile/large_topic/27020?uid=5001", topic.webView.getUrl());

        // A share_url from the page makes the title bar's right icon visible once the posted
        // update has run.
        topic.new WebJsInterface().transShareData("{\"share_url\":\"https://assets.example/t/27020\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, topic.mRightImageIcon.getVisibility());
        // redirectComments with the article_online_id opens that article's comment list.
        topic.new WebJsInterface().redirectComments("{\"article_online_id\":27020}");
        assertEquals(NewsDetailCommentsActivity.class.getName(), nextOf(topic));
    }
}
