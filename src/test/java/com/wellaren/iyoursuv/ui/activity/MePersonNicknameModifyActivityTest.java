/*
 * Starts the nickname and signature screens from their own calling intents, with user 8807 logged
 * in, and checks what reaches the account modify endpoint. Each test puts its reply under MODIFY
 * before tapping. The request's data field holds a userinfo object whose text values arrive
 * form-encoded, with spaces as plus signs. After a status 1 reply, the nickname test reads the
 * user back through UserModel to confirm the reply's user_info was stored.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.model.UserModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Nickname and signature screens (nothing in the app opens them, so the tests start them by
 * their own intents): each shows the user's value, sends the changed one URL-encoded to the
 * account stand-in and stores the user info of the reply in the user table; an empty or too long nickname is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MePersonNicknameModifyActivityTest {

    /**
     * This reply has no errcode envelope: status and user_info sit at the top level.
     */
    private static final String MODIFY = "api.s.carapp.example/obrono_account/user/modify";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void logIn() throws Exception {
        // Runs before each test; the nickname and comment here are the values the screens must
        // show on opening.
        AppSession.loggedIn(screen, "8807", "{\"uid\":\"8807\",\"nickname\":\"Road Owl\",\"comment\":\"Night driver\",\"sex\":1}");
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 100 rounds of 50 ms, draining the looper, until the latest toast equals the text.
     */
    private void waitForToast(String text) throws InterruptedException {
        for (int i = 0; i < 100 && !text.equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, AppSession.lastToast());
    }

    /**
     * Waits for the MODIFY request and returns the userinfo object inside its JSON data field.
     */
    private JSONObject sentUserInfo() throws Exception {
        return new JSONObject(screen.waitForRequest(MODIFY).fields.get("data")).getJSONObject("userinfo");
    }

    /**
     * Drains the looper first, so a request the last tap triggered would already be recorded.
     */
    private void assertNothingSent() {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.backend.received().stream().noneMatch(r -> MODIFY.equals(r.host + r.path)));
    }

    private MePersonNicknameModifyActivity openNickname() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MePersonNicknameModifyActivity nickname = (MePersonNicknameModifyActivity) screen.launch(
                MePersonNicknameModifyActivity.getCallingIntent(host));
        // The edit box is pre-filled with the logged-in user's nickname.
        assertEquals("Road Owl", nickname.mModifyEdit.getText().toString());
        return nickname;
    }

    @Test
    public void theChangedNicknameIsSentAndTheRepliedUserStored() throws Exception {
        screen.backend.put(MODIFY, "{\"status\":1,\"user_info\":{\"uid\":\"8807\",\"nickname\":\"Dune Hawk\",\"sex\":1}}");
        MePersonNicknameModifyActivity nickname = openNickname();
        // Surrounding spaces must be trimmed: the sent value is Dune+Hawk, the form-encoded Dune
        // Hawk.
        nickname.mModifyEdit.setText(" Dune Hawk ");
        tap(nickname.mRightTextBtn);

        JSONObject info = sentUserInfo();
        assertEquals("Dune+Hawk", info.getString("nickname"));
        // The unchanged sex 1 is sent along with the nickname.
        assertEquals(1, info.getInt("sex"));
        waitForToast(nickname.getString(R.string.me_person_nick_name_modify_success));
        assertTrue(nickname.isFinishing());
        // The stored nickname is the one from the reply's user_info.
        assertEquals("Dune Hawk", new UserModel(RuntimeEnvironment.getApplication()).getUserInfoInDBById("8807").getNickname());
    }

    @Test
    public void anEmptyOrTooLongNicknameIsRefusedAndAFailedReplyShown() throws Exception {
        // status 0 makes any sent change fail; it is used by the last step of this test.
        screen.backend.put(MODIFY, "{\"status\":0}");
        MePersonNicknameModifyActivity nickname = openNickname();
        nickname.mModifyEdit.setText("   ");
        tap(nickname.mRightTextBtn);
        assertEquals(nickname.getString(R.string.nickname_empty), AppSession.lastToast());

        // twelve three-byte characters: 108 characters once URL-encoded, over the limit of 100
        nickname.mModifyEdit.setText("路路路路路路路路路路路路");
        tap(nickname.mRightTextBtn);
        assertEquals(nickname.getString(R.string.nickname_limit), AppSession.lastToast());
        assertNothingSent();

        // Eleven such characters encode to 11 × 9 = 99 characters, within the limit, so this one
        // is sent and meets the status 0 reply.
        nickname.mModifyEdit.setText("路路路路路路路路路路路");
        tap(nickname.mRightTextBtn);
        sentUserInfo();
        waitForToast(nickname.getString(R.string.me_person_nick_name_modify_failed));
        // A failed reply keeps the screen open for another try.
        assertFalse(nickname.isFinishing());
    }

    @Test
    public void theSignatureScreenCountsAndSendsTheChangedSignature() throws Exception {
        screen.backend.put(MODIFY, "{\"status\":1,\"user_info\":{\"uid\":\"8807\",\"nickname\":\"Road Owl\",\"comment\":\"Dawn runs\"}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MePersonSignModifyActivity sign = (MePersonSignModifyActivity) screen.launch(MePersonSignModifyActivity.getCallingIntent(host));
        assertEquals("Night driver", sign.mModifyEdit.getText().toString());
        // Night driver has 12 characters, so 60 − 12 = 48 remain; emptying the box resets the tip
        // to 60.
        assertEquals("还可以输入48字", sign.mSignInputTip.getText().toString());
        sign.mModifyEdit.setText("");
        assertEquals("还可以输入60字", sign.mSignInputTip.getText().toString());

        // Saving the unchanged signature closes the screen without any request.
        sign.mModifyEdit.setText("Night driver");
        tap(sign.mRightTextBtn);
        assertTrue(sign.isFinishing());
        assertNothingSent();

        // A fresh screen is launched because the first one has finished.
        sign = (MePersonSignModifyActivity) screen.launch(MePersonSignModifyActivity.getCallingIntent(host));
        sign.mModifyEdit.setText("Dawn runs");
        tap(sign.mRightTextBtn);
        // Dawn runs arrives as Dawn+runs, with the space form-encoded.
        assertEquals("Dawn+runs", sentUserInfo().getString("comment"));
        waitForToast(sign.getString(R.string.me_fragment_save_success));
        assertTrue(sign.isFinishing());
    }
}
