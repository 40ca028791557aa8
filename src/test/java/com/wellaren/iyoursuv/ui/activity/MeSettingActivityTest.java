/*
 * Each test drives the settings screen and its sub-screens the way a user reaches them. A plain
 * host Activity calls NavigatorUtil, and ScreenRule launches the intent that the host recorded.
 * Sub-screens are built from the next started intent with a full Robolectric controller, so a test
 * can later press back and walk them through pause, stop and destroy. Each test first fixes the
 * session (logged in, or only started) and the canned answers of screen.backend. It then checks
 * what the screen loaded, and finally reads the JSON "data" field of the update request that
 * leaving sends.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.CommonSettingFragment;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Settings: the settings screen of the Me tab opens its sub-screens. The reminder switches and
 * the post visibility show the account's settings from the stand-in and send them back when the
 * screen is left; without a login the account rows and switches stay hidden and nothing is asked.
 */
@RunWith(RobolectricTestRunner.class)
public class MeSettingActivityTest {

    /**
     * Keys are host plus path with no scheme, because requests are matched by joining the received
     * host and path.
     */
    private static final String INFO = "api.service.example/account/settings/info";
    private static final String UPDATE = "api.service.example/account/settings/update";
    /**
     * Canned settings for the checks below: post_reply 1 and like_switch 1 show as checked
     * switches, news_reply 0 as the unchecked comment-reply switch, and public_status 1 is the
     * visibility the private screen loads.
     */
    private static final String SETTING = "{\"errcode\":0,\"msg\":\"\",\"result\":"
            + "{\"public_status\":1,\"news_reply\":0,\"post_reply\":1,\"like_switch\":1}}";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Runs only the tasks already due on the paused main looper; it does not move the clock, so
     * delayed work waits for slide's idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The host must be set up so that its shadow records the startActivity call made by
     * NavigatorUtil; that recorded intent is what ScreenRule launches.
     */
    private Activity openSettings() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMeSetting(host);
        return screen.launch(shadowOf(host).getNextStartedActivity());
    }

    /** Taps the settings row and starts the screen it opens, keeping its controller to leave it later. */
    private ActivityController<? extends Activity> openRow(Activity settings, int rowId) throws Exception {
        settings.findViewById(rowId).performClick();
        // Click handlers may post work, so the looper is idled before the started intent is read;
        // if the row starts nothing, next is null and the lines below throw.
        idle();
        Intent next = shadowOf(settings).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        // setup takes the screen through creation to resumed, and the controller is returned so
        // that leave can finish the lifecycle later.
        return Robolectric.buildActivity(type, next).setup();
    }

    /** Back, then the screen is destroyed as the system does after finish. */
    private static void leave(ActivityController<? extends Activity> controller) {
        // Back is delivered straight to onKeyDown, and the screen must finish in answer, because
        // the save on leaving only follows that finish.
        controller.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(controller.get().isFinishing());
        // Robolectric does not destroy a finishing activity by itself, so the controller walks it
        // down; the update request may be sent from any of these callbacks.
        controller.pause().stop().destroy();
    }

    /** Lets the drawer's slide run: frames of the clock, each drawn (the slide steps in computeScroll). */
    private static void slide(Activity activity) {
        // A 720 by 1280 bitmap gives the decor view somewhere to draw; 40 frames of 16 ms advance
        // the clock by 640 ms, and drawing each frame lets computeScroll step the drawer.
        Canvas canvas = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /**
     * Polls at most 100 times with 50 ms sleeps, about 5 s, idling after each sleep so posted
     * results land; the final assert turns a timeout into a failure.
     */
    private void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theReminderSwitchesShowTheAccountsSettingsAndAreSavedOnLeaving() throws Exception {
        // A login is needed here; without one the switch layout stays gone and nothing is asked,
        // as the fourth test shows.
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        screen.backend.put(INFO, SETTING);
        screen.backend.put(UPDATE, "{\"errcode\":0,\"msg\":\"\",\"result\":null}");
        ActivityController<? extends Activity> controller = openRow(openSettings(), R.id.msg_notification_bar);
        MeSettingMessageRemindActivity remind = (MeSettingMessageRemindActivity) controller.get();
        screen.waitForRequest(INFO);
        // settingBean is set once the INFO answer is handled, so the switch checks below only run
        // after the load.
        waitUntil(() -> remind.settingBean != null);
        assertEquals(View.VISIBLE, remind.mSwitchLayout.getVisibility());
        assertTrue(remind.mPostReplySwitch.isChecked());
        assertFalse(remind.mCommentReplySwitch.isChecked());
        assertTrue(remind.mFavorMsgSwitch.isChecked());

        // Turns the favor switch from checked to unchecked, so the update should carry like_switch
        // 0 and keep the other three loaded values.
        remind.mFavorMsgSwitch.performClick();
        leave(controller);
        // The update sends all four settings as one JSON string in the form field "data".
        JSONObject data = new JSONObject(screen.waitForRequest(UPDATE).fields.get("data"));
        assertEquals(1, data.getInt("post_reply"));
        assertEquals(0, data.getInt("news_reply"));
        assertEquals(0, data.getInt("like_switch"));
        assertEquals(1, data.getInt("public_status"));
    }

    @Test
    public void thePostVisibilityPickedInTheDrawerIsSaved() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        screen.backend.put(INFO, SETTING);
        ActivityController<? extends Activity> controller = openRow(openSettings(), R.id.private_setting_bar);
        MeSettingPrivateActivity priv = (MeSettingPrivateActivity) controller.get();
        // Waits for the label shown for the loaded visibility, then checks that the state view
        // left loading for content.
        screen.waitForText(priv, "只对我的粉丝公开");
        assertEquals(StateView.STATE_CONTENT, priv.stateView.state);

        // Tapping the current visibility bar opens the end drawer; the drawer only counts as open
        // after slide has run its animation.
        priv.mCurPrivateSetBar.performClick();
        slide(priv);
        assertTrue(priv.mDrawerLayout.isDrawerOpen(Gravity.END));
        CommonSettingFragment drawer = priv.settingFragment;
        ListView items = drawer.mSelectItemListView;
        // populateItems makes the ListView create its rows without a layout pass, so getChildAt(2)
        // exists; row 2, the last of three, is the one saved as public_status 2.
        shadowOf(items).populateItems();
        assertEquals(3, items.getAdapter().getCount());
        items.getChildAt(2).findViewById(R.id.setting_item_layout).performClick();
        idle();
        screen.waitForText(priv, "只对好友公开");
        // Confirm closes the drawer, and a second slide lets the close finish before the check.
        drawer.getView().findViewById(R.id.confirm_btn).performClick();
        slide(priv);
        assertFalse(priv.mDrawerLayout.isDrawerOpen(Gravity.END));

        leave(controller);
        JSONObject data = new JSONObject(screen.waitForRequest(UPDATE).fields.get("data"));
        // post_reply is still 1, so saving the visibility also sends back the loaded reminder
        // values.
        assertEquals(2, data.getInt("public_status"));
        assertEquals(1, data.getInt("post_reply"));
    }

    @Test
    public void leavingThePostVisibilityUnchangedKeepsTheLoadedOne() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        screen.backend.put(INFO, SETTING);
        ActivityController<? extends Activity> controller = openRow(openSettings(), R.id.private_setting_bar);
        screen.waitForText(controller.get(), "只对我的粉丝公开");
        leave(controller);
        JSONObject data = new JSONObject(screen.waitForRequest(UPDATE).fields.get("data"));
        assertEquals(1, data.getInt("public_status"));
    }

    @Test
    public void withoutLoginTheAccountRowsAndSwitchesStayHiddenAndNothingIsAsked() throws Exception {
        // Only started, with no login, so the account rows must be gone and the remind screen must
        // not load.
        AppSession.started();
        Activity settings = openSettings();
        assertEquals(View.GONE, settings.findViewById(R.id.private_setting_bar).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.account_manager_bar).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.quit_account_btn).getVisibility());

        ActivityController<? extends Activity> controller = openRow(settings, R.id.msg_notification_bar);
        MeSettingMessageRemindActivity remind = (MeSettingMessageRemindActivity) controller.get();
        assertEquals(View.GONE, remind.mSwitchLayout.getVisibility());
        leave(controller);
        // There is no request to wait for, so a short real sleep and an idle give any stray
        // request time to be recorded before every received path is checked.
        Thread.sleep(200);
        idle();
        for (int i = 0; i < screen.backend.received().size(); i++) {
            String path = screen.backend.received().get(i).host + screen.backend.received().get(i).path;
            // The offending path is the assertion message, so a failure names the request that was
            // sent.
            assertFalse(path, INFO.equals(path) || UPDATE.equals(path));
        }
    }

    @Test
    public void aboutShowsTheAppsVersionAndHelpItsPage() throws Exception {
        AppSession.started();
        Activity settings = openSettings();
        // getNextStartedActivity removes what it returns, so the help row's intent read next on
        // the same settings screen is not the about screen's.
        Activity about = openRow(settings, R.id.about_us_bar).get();
        screen.waitForText(about, "v1.0.0");

        MeHelpActivity help = (MeHelpActivity) openRow(settings, R.id.help_bar).get();
        assertEquals(help.getString(R.string.use_help), help.mTitleName.getText().toString());
        assertEquals(View.GONE, help.mJoinNowBtn.getVisibility());
        // Help is checked straight after setup, while its state view is still loading and the join
        // button is hidden.
        assertEquals(StateView.STATE_LOADING, help.stateView.state);
    }
}
