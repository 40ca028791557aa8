/*
 * Tests the forgotten-password screen, reached the way the app reaches it: a failed login check
 * shows a dialog, which opens the login screen, whose password form links here with the typed
 * phone. The tests follow the code request, the reset request with its hashed password, the result
 * handed back to the login screen, and the checks that stop bad input from being sent. The login
 * activity is kept in a field so the first test can give it the reset screen's result.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import standin.backend.LocalBackend;

/**
 * Forgotten password: the password form of the login screen opens the reset screen with the
 * typed phone; an SMS code and the new password reach the stand-in, and the phone goes back to the
 * login form.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordLostActivityTest {

    private static final String CAPTCHA = "api.service.example/account/commonapi/sms_captcha/send";
    private static final String RESET = "api.service.example/account/infocenter/modify_password";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private HaveAccountLoginActivity login;

    /**
     * Every tap also runs the main looper, so the work the click posts has run before the next
     * assertion.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The login check shows the login dialog, its phone button opens the login screen, whose password form has the forgot link. */
    private PasswordLostActivity openFromLogin(String typedPhone) {
        // The login check on the next line must fail, so a dialog is shown and not skipped.
        AppSession.started();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertFalse(NavigatorUtil.checkLogin(host));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_qq_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Launching the intent the dialog button started gives a live login screen.
        login = (HaveAccountLoginActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        // The reset link is shown only on the password form, so the form is switched to first and
        // the link checked to be visible.
        tap(login.mLoginSwitchTv);
        assertTrue(login.mPwdResetTv.isShown());
        // The phone is typed before tapping the link, as the reset screen takes its starting phone
        // from the login form.
        login.mPhoneInput.setText(typedPhone);
        tap(login.mPwdResetTv);
        return (PasswordLostActivity) screen.launch(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Polls for up to about 5 s, then asserts, so a failure reports the last toast seen.
     */
    private void waitForToast(String text) throws InterruptedException {
        for (int i = 0; i < 100 && !text.equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, AppSession.lastToast());
    }

    /**
     * Requests carry their JSON in a form field named data.
     */
    private static JSONObject data(LocalBackend.Received request) throws Exception {
        return new JSONObject(request.fields.get("data"));
    }

    @Test
    public void aCodeAndANewPasswordResetItAndThePhoneGoesBackToTheLogin() throws Exception {
        screen.backend.put(CAPTCHA, "{\"errcode\":0,\"msg\":\"\",\"result\":null}");
        screen.backend.put(RESET, "{\"errcode\":0,\"msg\":\"\",\"result\":null}");
        PasswordLostActivity lost = openFromLogin("13800138000");
        // A valid 11-digit phone typed on the login form is carried over as it is.
        assertEquals("13800138000", lost.mBandPhoneEdit.getText().toString());

        // The phone is changed here, so the checks below show the edited phone, not the
        // carried-over one, is what gets sent.
        lost.mBandPhoneEdit.setText("13700137000");
        tap(lost.mGetVerifyCodeTv);
        assertEquals("13700137000", data(screen.waitForRequest(CAPTCHA)).getString("phone"));
        waitForToast(lost.getString(R.string.verify_code_has_sent));

        lost.mVerifyCodeEdit.setText("8642");
        lost.mNewPasswordEdit.setText("fresh123");
        lost.mNewPasswordClaimEdit.setText("fresh123");
        assertTrue(lost.mResetPwdBtn.isEnabled());
        tap(lost.mResetPwdBtn);
        JSONObject sent = data(screen.waitForRequest(RESET));
        assertEquals("13700137000", sent.getString("phone"));
        assertEquals("8642", sent.getString("captcha"));
        // The new password is expected wrapped in the same fixed text on both sides before being
        // hashed with MD5.
        byte[] digest = MessageDigest.getInstance("MD5").digest("obrono_2015fresh123obrono_2015".getBytes("UTF-8"));
        // %032x keeps leading zeros, so the expected text is always 32 lowercase hex digits even
        // when the hash's first byte is below 0x10.
        assertEquals(String.format("%032x", new BigInteger(1, digest)), sent.getString("new_password"));
        // Only the hashed new_password is sent; there is no plain password field.
        assertFalse(sent.has("password"));
        waitForToast(lost.getString(R.string.password_reset_ok));
        assertTrue(lost.isFinishing());

        ShadowActivity shadowLost = shadowOf(lost);
        // RESULT_FIRST_USER is 1; the login screen gets that code along with the result intent.
        assertEquals(Activity.RESULT_FIRST_USER, shadowLost.getResultCode());
        // The result is handed to the login screen by hand, as if it had received it when the
        // reset screen finished.
        shadowOf(login).receiveResult(lost.getIntent(), shadowLost.getResultCode(), shadowLost.getResultIntent());
        assertEquals("13700137000", login.mPhoneInput.getText().toString());
    }

    @Test
    public void aBadPhoneOrMismatchedPasswordsAreNotSent() throws Exception {
        PasswordLostActivity lost = openFromLogin("12345");
        // "12345" is not a valid phone, so the field starts empty and is not carried over.
        assertEquals("", lost.mBandPhoneEdit.getText().toString());
        // Ten digits, one short, is refused with the phone format toast before any code is asked
        // for.
        lost.mBandPhoneEdit.setText("1380013800");
        tap(lost.mGetVerifyCodeTv);
        assertEquals(lost.getString(R.string.phone_format_error), AppSession.lastToast());

        lost.mBandPhoneEdit.setText("13800138000");
        lost.mNewPasswordEdit.setText("fresh123");
        lost.mNewPasswordClaimEdit.setText("fresh123");
        // Matching passwords with no code are refused first for the missing code.
        tap(lost.mResetPwdBtn);
        assertEquals(lost.getString(R.string.verifycode_no_empty), AppSession.lastToast());

        lost.mVerifyCodeEdit.setText("8642");
        lost.mNewPasswordEdit.setText("fresh");
        lost.mNewPasswordClaimEdit.setText("fresh");
        tap(lost.mResetPwdBtn);
        // "fresh", five characters, is refused for its format even though both fields match.
        assertEquals(lost.getString(R.string.last_password_format_error), AppSession.lastToast());

        lost.mNewPasswordEdit.setText("fresh123");
        lost.mNewPasswordClaimEdit.setText("fresh124");
        tap(lost.mResetPwdBtn);
        assertEquals(lost.getString(R.string.input_password_different), AppSession.lastToast());
        // None of the refused attempts reached the backend.
        assertTrue(screen.backend.received().isEmpty());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheScreenStays() throws Exception {
        // The code request fails with errcode 30002, and the reset with 30001 and a message of its
        // own.
        screen.backend.put(CAPTCHA, "{\"errcode\":30002,\"msg\":\"\",\"result\":null}");
        screen.backend.put(RESET, "{\"errcode\":30001,\"msg\":\"wrong code\",\"result\":null}");
        PasswordLostActivity lost = openFromLogin("13800138000");
        tap(lost.mGetVerifyCodeTv);
        screen.waitForRequest(CAPTCHA);
        waitForToast("验证码获取失败");
        // After a failed code request the button stays enabled, so a code can be asked for again.
        assertTrue(lost.mGetVerifyCodeTv.isEnabled());

        lost.mVerifyCodeEdit.setText("0000");
        lost.mNewPasswordEdit.setText("fresh123");
        lost.mNewPasswordClaimEdit.setText("fresh123");
        tap(lost.mResetPwdBtn);
        screen.waitForRequest(RESET);
        waitForToast(lost.getString(R.string.password_reset_failed));
        // A refused reset keeps the screen open.
        assertFalse(lost.isFinishing());
    }
}
