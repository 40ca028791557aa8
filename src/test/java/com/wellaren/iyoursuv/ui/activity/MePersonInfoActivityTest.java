/*
 * Exercises the profile page from a logged-in session whose stored user info supplies nickname,
 * comment, sex 1 and car series. open() reaches the page through the navigator, waits for those
 * values and checks that no loading dialog is up. Tests then edit fields, tap the right-hand
 * button and read the save request's data field. The avatar test instead posts a picked-picture
 * event on the default EventBus and follows the token request. Replies are put before the page
 * asks, and a second put replaces the reply for a later tap.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import standin.backend.LocalBackend;

/**
 * Profile page: it shows the user's own info from the stand-in; the nickname, signature and
 * gender the user changes reach the stand-in when saved, an empty nickname is refused; a picked
 * avatar asks the stand-in for an upload token first.
 */
@RunWith(RobolectricTestRunner.class)
public class MePersonInfoActivityTest {

    /**
     * Keys for the profile save and the upload token; each received request's host plus path is
     * compared against them.
     */
    private static final String MODIFY = "api.service.example/account/infocenter/modify";
    private static final String TOKEN = "api.app.example/obrono_tools/qiniu/config/v3/get";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Clicks, then drains the main looper so work the click posts, such as dialogs and toasts, has
     * run before the next step.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MePersonInfoActivity open() throws Exception {
        // The comment Night driver is 12 characters, which gives the 12/60 counter checked later;
        // sex 1 is shown as 男.
        AppSession.loggedIn(screen, "8805", "{\"uid\":\"8805\",\"nickname\":\"Road Owl\",\"comment\":\"Night driver\","
                + "\"sex\":1,\"cert_car_series\":\"Tiguan L\",\"audit_status\":1}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.goMePersonInfoActivity(host);
        MePersonInfoActivity info = (MePersonInfoActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        screen.waitForText(info, "Road Owl");
        screen.waitForText(info, "Night driver");
        screen.waitForText(info, "Tiguan L");
        // Confirms the load has finished, so a dialog showing later comes from the test's own
        // action.
        assertFalse(info.loadingDialog.dialogBuilder.isShowing());
        return info;
    }

    /**
     * Polls up to 100 rounds of 50 ms, draining the looper each time, until the latest toast
     * matches; the final assert then reports the last toast seen.
     */
    private void waitForToast(String text) throws InterruptedException {
        for (int i = 0; i < 100 && !text.equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, AppSession.lastToast());
    }

    @Test
    public void theChangedNicknameSignatureAndGenderReachTheStandIn() throws Exception {
        screen.backend.put(MODIFY, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1,\"msg\":\"\"}}");
        MePersonInfoActivity info = open();
        assertTrue(ScreenRule.findText(info.mGenderBar, "男") != null);
        assertEquals("12/60", info.mSignInputNumTv.getText().toString());

        tap(info.mGenderBar);
        // The gender picker is a dialog; its 女 entry is found in the latest dialog's decor view.
        TextView girl = ScreenRule.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女");
        tap(girl);
        // Leading and trailing spaces are expected to be trimmed: the sent nickname is Dune Hawk
        // and the comment Weekend rally.
        info.mNicknameEt.setText("  Dune Hawk ");
        info.mUserSignEdit.setText("Weekend rally ");
        tap(info.mRightTextBtn);

        JSONObject data = new JSONObject(screen.waitForRequest(MODIFY).fields.get("data"));
        assertEquals("Dune Hawk", data.getString("nickname"));
        assertEquals("Weekend rally", data.getString("comment"));
        // Picking 女 must send sex 0, where the loaded user had 1.
        assertEquals(0, data.getInt("sex"));
        waitForToast("修改成功");
        assertTrue(info.isFinishing());
    }

    @Test
    public void anEmptyNicknameIsNotSent() throws Exception {
        MePersonInfoActivity info = open();
        // Spaces alone count as empty once trimmed, so the save must be refused without a request.
        info.mNicknameEt.setText("   ");
        tap(info.mRightTextBtn);
        assertEquals("请输入新的昵称", AppSession.lastToast());
        // A further drain lets any late work run before the received requests are checked for a
        // save.
        shadowOf(Looper.getMainLooper()).idle();
        for (LocalBackend.Received r : screen.backend.received()) {
            assertFalse(MODIFY.equals(r.host + r.path));
        }
        assertFalse(info.isFinishing());
    }

    @Test
    public void aRefusedSaveShowsTheFailureAndAReviewedOneClosesLater() throws Exception {
        // A non-zero errcode: the save fails, the modify_failed string shows and the page stays
        // open.
        screen.backend.put(MODIFY, "{\"errcode\":40003,\"msg\":\"\",\"result\":null}");
        MePersonInfoActivity info = open();
        info.mNicknameEt.setText("Dune Hawk");
        tap(info.mRightTextBtn);
        screen.waitForRequest(MODIFY);
        waitForToast(info.getString(R.string.modify_failed));
        assertFalse(info.isFinishing());

        // Status 3 replaces the earlier reply: the page shows 上传中 and stays open at first.
        screen.backend.put(MODIFY, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":3,\"msg\":\"\"}}");
        tap(info.mRightTextBtn);
        waitForToast("上传中");
        assertFalse(info.isFinishing());
        // Advancing the looper clock two seconds runs the delayed close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(info.isFinishing());
    }

    @Test
    public void aPickedAvatarWithoutAnUploadTokenLeavesTheLoadingAndKeepsTheIcon() throws Exception {
        // errcode 50001 makes the token request fail.
        screen.backend.put(TOKEN, "{\"errcode\":50001,\"msg\":\"\",\"result\":null}");
        MePersonInfoActivity info = open();
        ObroNoEvent.SelectPicResultEvent picked = new ObroNoEvent.SelectPicResultEvent();
        // The flag is set to the page's selectPicTag so the page takes the event as its own pick.
        picked.setFlag(info.selectPicTag);
        picked.getPicList().add("/sdcard/DCIM/avatar.jpg");
        EventBus.getDefault().post(picked);
        // The loading dialog is expected to be up straight after the post, before the token reply
        // arrives.
        assertTrue(info.loadingDialog.dialogBuilder.isShowing());

        screen.waitForRequest(TOKEN);
        for (int i = 0; i < 100 && info.loadingDialog.dialogBuilder.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(info.loadingDialog.dialogBuilder.isShowing());
        // With no token, no upload task is kept and infoChanged stays false, so the avatar counts
        // as unchanged.
        assertEquals(null, info.uploadTask);
        assertFalse(info.infoChanged);
    }
}
