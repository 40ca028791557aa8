/*
 * Walks through a phone change with canned replies. verifyWithCode opens the verify screen for the
 * bound phone, requests an SMS code, types the given code and taps next, checking what the code
 * and check requests carry. When the check reply has status 1, its info value becomes the token
 * that the next-launched change screen sends as code, with the new phone, its captcha and
 * old_phone. Each test puts its check and set replies first. The captcha reply is put once in
 * set-up and replaced only where a failure is wanted.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/**
 * Phone change after proving the old phone: the verify screen checks an SMS code of the bound
 * phone with the stand-in and opens the change screen with the token of the reply, which sends the
 * new phone, its code, the old phone and the token.
 */
@RunWith(RobolectricTestRunner.class)
public class MePersonPhoneModifyActivityTest {

    /**
     * Code sending, code checking and phone setting keys; requests are matched by host plus path.
     */
    private static final String CAPTCHA = "api.service.example/account/commonapi/sms_captcha/send";
    private static final String CHECK = "api.service.example/account/commonapi/sms_captcha/check";
    private static final String SET = "api.service.example/account/binding/phone/set";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void logIn() throws Exception {
        AppSession.loggedIn(screen, "8806", "{\"uid\":\"8806\",\"nickname\":\"Axle Crow\"}");
        // A successful code send for every test, so both screens can ask for codes.
        screen.backend.put(CAPTCHA, "{\"errcode\":0,\"msg\":\"\",\"result\":null}");
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Parses the request's data form field, which carries the JSON body.
     */
    private static JSONObject data(LocalBackend.Received request) throws Exception {
        return new JSONObject(request.fields.get("data"));
    }

    private void waitForToast(String text) throws InterruptedException {
        for (int i = 0; i < 100 && !text.equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, AppSession.lastToast());
    }

    /** The verify screen for the bound phone, its code sent and typed. */
    private MePhoneModifyVerifyActivity verifyWithCode(String code) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The bound phone is passed in the calling intent and must appear on the screen.
        MePhoneModifyVerifyActivity verify = (MePhoneModifyVerifyActivity) screen.launch(
                MePhoneModifyVerifyActivity.getCallingIntent(host, "13800138000"));
        screen.waitForText(verify, "13800138000");
        tap(verify.mGetVerifyCodeTv);
        assertEquals("13800138000", data(screen.waitForRequest(CAPTCHA)).getString("phone"));
        // The toast shows the code request succeeded before the code is typed.
        waitForToast(verify.getString(R.string.verify_code_has_sent));
        verify.mVerifyCodeEdit.setText(code);
        tap(verify.mNextStepTv);
        JSONObject checked = data(screen.waitForRequest(CHECK));
        assertEquals("13800138000", checked.getString("phone"));
        assertEquals(code, checked.getString("captcha"));
        return verify;
    }

    @Test
    public void theNewPhoneIsSentWithTheOldOneAndTheTokenOfTheCheck() throws Exception {
        // status 1 with info tk-9: the change screen is expected to receive tk-9 as its token.
        screen.backend.put(CHECK, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1,\"msg\":\"\",\"info\":\"tk-9\"}}");
        screen.backend.put(SET, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1,\"msg\":\"\"}}");
        verifyWithCode("2468");
        MePersonPhoneModifyActivity modify = (MePersonPhoneModifyActivity) screen.launchNext();

        modify.mPhoneEdit.setText("13900139000");
        modify.mVerifyCodeEdit.setText("1357");
        // The button must be enabled once both phone and code are filled.
        assertTrue(modify.mModifyBandBtn.isEnabled());
        tap(modify.mModifyBandBtn);
        JSONObject sent = data(screen.waitForRequest(SET));
        assertEquals("13900139000", sent.getString("phone"));
        assertEquals("1357", sent.getString("captcha"));
        assertEquals("13800138000", sent.getString("old_phone"));
        // The token from the check goes out under the key code, separate from captcha.
        assertEquals("tk-9", sent.getString("code"));
        waitForToast(modify.getString(R.string.change_phone_success));
        assertTrue(modify.isFinishing());
    }

    @Test
    public void aWrongCodeOfTheOldPhoneIsRefusedWithTheServerMessage() throws Exception {
        // errcode 0 but status 0: the check fails, and the toast must be the reply's msg.
        screen.backend.put(CHECK, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":0,\"msg\":\"code expired\"}}");
        MePhoneModifyVerifyActivity verify = verifyWithCode("0000");
        waitForToast("code expired");
        // No change screen is started and the verify screen stays open.
        assertNull(shadowOf(verify).getNextStartedActivity());
        assertFalse(verify.isFinishing());
    }

    @Test
    public void aFailedCodeRequestForTheNewPhoneGivesTheButtonBackAtOnce() throws Exception {
        screen.backend.put(CHECK, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1,\"msg\":\"\",\"info\":\"tk-9\"}}");
        verifyWithCode("2468");
        MePersonPhoneModifyActivity modify = (MePersonPhoneModifyActivity) screen.launchNext();
        // Replacing the captcha reply with non-JSON makes the second code request fail.
        screen.backend.put(CAPTCHA, "<html>502 Bad Gateway</html>");

        modify.mPhoneEdit.setText("13900139000");
        tap(modify.mGetVerifyCodeTv);
        // Polls up to 100 rounds of 50 ms until the code button is enabled again after the failed
        // send.
        for (int i = 0; i < 100 && !modify.mGetVerifyCodeTv.isEnabled(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Two code requests: the one from the verify screen and this one for the new phone.
        assertEquals(2, countOf(CAPTCHA));
        assertTrue(modify.mGetVerifyCodeTv.isEnabled());
        // The button's label must read the get string again.
        assertEquals(modify.getString(R.string.get), modify.mGetVerifyCodeTv.getText().toString());
    }

    /**
     * Counts received requests whose host plus path equals the key; it reads the list once and
     * does not wait.
     */
    private int countOf(String hostAndPath) {
        int n = 0;
        for (LocalBackend.Received r : screen.backend.received()) {
            if ((r.host + r.path).equals(hostAndPath)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void aBadNewPhoneIsNotSentAndARefusedChangeKeepsTheScreen() throws Exception {
        screen.backend.put(CHECK, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1,\"msg\":\"\",\"info\":\"tk-9\"}}");
        // status 5 refuses the change; it is used by the second half of the test.
        screen.backend.put(SET, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":5,\"msg\":\"\"}}");
        verifyWithCode("2468");
        MePersonPhoneModifyActivity modify = (MePersonPhoneModifyActivity) screen.launchNext();
        // An 11-digit number starting with 2 is expected to be refused locally with
        // phone_format_error.
        modify.mPhoneEdit.setText("23900139000");
        modify.mVerifyCodeEdit.setText("1357");
        tap(modify.mModifyBandBtn);
        assertEquals(modify.getString(R.string.phone_format_error), AppSession.lastToast());

        modify.mPhoneEdit.setText("13900139000");
        tap(modify.mModifyBandBtn);
        screen.waitForRequest(SET);
        // The status 5 reply shows change_phone_failed and keeps the screen open.
        waitForToast(modify.getString(R.string.change_phone_failed));
        assertFalse(modify.isFinishing());
    }
}
