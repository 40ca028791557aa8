/*
 * Reaches the password change screen the way a user does. The navigator opens the account manager,
 * whose binding status reply marks a password as set so the password bar shows. Tapping that bar
 * starts the change screen. Tests fill the old, new and confirm fields, tap confirm, and check
 * either the modify request's hashed fields or the toast of a local refusal. salted() recomputes
 * the expected hash, so no digest is written into the tests.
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
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Password change: the account screen of a user with a password shows the password bar, which
 * opens the change screen; the old and new passwords reach the stand-in salted and hashed.
 */
@RunWith(RobolectricTestRunner.class)
public class MePersonPasswordModifyActivityTest {

    /**
     * Binding status and password change keys; both are answered from the local backend.
     */
    private static final String STATUS = "api.service.example/account/binding/status";
    private static final String MODIFY = "api.service.example/account/infocenter/modify_password";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void logIn() throws Exception {
        AppSession.loggedIn(screen, "8802", "{\"uid\":\"8802\",\"nickname\":\"Gear Fox\"}");
        // has_password 1 is expected to make the account manager show mPwdBar; phone_number is the
        // text the test waits for to know the status arrived.
        screen.backend.put(STATUS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"has_password\":1,\"phone\":1,"
                + "\"phone_number\":\"138****8000\",\"wx\":0}}");
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * MD5 of the password wrapped in the salt on both sides, UTF-8 encoded. BigInteger(1, …) reads
     * the digest as a positive number and %032x pads it to 32 hex digits, so a digest starting
     * with byte 0x0a keeps its leading 0 instead of giving 31 digits.
     */
    private static String salted(String password) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(("obrono_2015" + password + "obrono_2015").getBytes("UTF-8"));
        return String.format("%032x", new BigInteger(1, digest));
    }

    private MePersonPasswordModifyActivity openFromAccountManager() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMeAccountManager(host);
        // The manager is launched from the host's next started intent.
        MeAccountManagerActivity manager = (MeAccountManagerActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        // Waiting for the masked phone shows the status reply was applied before the bar's
        // visibility is read.
        screen.waitForText(manager, "138****8000");
        assertEquals(View.VISIBLE, manager.mPwdBar.getVisibility());
        tap(manager.mPwdBar);
        return (MePersonPasswordModifyActivity) screen.launch(shadowOf(manager).getNextStartedActivity());
    }

    /**
     * The parameter named screen hides the rule field inside this method; here it is the change
     * screen.
     */
    private static void fill(MePersonPasswordModifyActivity screen, String last, String pwd, String confirm) {
        screen.mLastPasswordEdit.setText(last);
        screen.mNewPasswordEdit.setText(pwd);
        screen.mConfirmPasswordEdit.setText(confirm);
    }

    private void waitForToast(String text) throws InterruptedException {
        for (int i = 0; i < 100 && !text.equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, AppSession.lastToast());
    }

    @Test
    public void theOldAndTheNewPasswordReachTheStandInHashed() throws Exception {
        screen.backend.put(MODIFY, "{\"errcode\":0,\"msg\":\"\",\"result\":null}");
        MePersonPasswordModifyActivity modify = openFromAccountManager();
        // Confirm starts disabled with empty fields and must be enabled once all three are filled.
        assertFalse(modify.mConfirmBtn.isEnabled());
        fill(modify, "oldPass1", "newPass2", "newPass2");
        assertTrue(modify.mConfirmBtn.isEnabled());
        tap(modify.mConfirmBtn);

        JSONObject data = new JSONObject(screen.waitForRequest(MODIFY).fields.get("data"));
        // The old password goes as password and the new one as new_password, both hashed the same
        // way.
        assertEquals(salted("oldPass1"), data.getString("password"));
        assertEquals(salted("newPass2"), data.getString("new_password"));
        waitForToast(modify.getString(R.string.password_modify_ok));
        assertTrue(modify.isFinishing());
    }

    @Test
    public void passwordsTheRulesRefuseAreNotSent() throws Exception {
        MePersonPasswordModifyActivity modify = openFromAccountManager();
        // Each case below must be refused locally with its own toast: an old password the format
        // rule rejects, a new one containing a space, a confirm that differs, and a new one equal
        // to the old.
        fill(modify, "old", "newPass2", "newPass2");
        tap(modify.mConfirmBtn);
        assertEquals(modify.getString(R.string.last_password_format_error), AppSession.lastToast());

        fill(modify, "oldPass1", "new pass", "new pass");
        tap(modify.mConfirmBtn);
        assertEquals(modify.getString(R.string.new_password_format_error), AppSession.lastToast());

        fill(modify, "oldPass1", "newPass2", "newPass3");
        tap(modify.mConfirmBtn);
        assertEquals(modify.getString(R.string.input_password_different), AppSession.lastToast());

        fill(modify, "oldPass1", "oldPass1", "oldPass1");
        tap(modify.mConfirmBtn);
        assertEquals(modify.getString(R.string.new_password_equals_original_pwd), AppSession.lastToast());
        // None of the four attempts may have reached the modify endpoint.
        for (standin.backend.LocalBackend.Received r : screen.backend.received()) {
            assertFalse(MODIFY.equals(r.host + r.path));
        }
    }

    @Test
    public void aRefusedChangeShowsTheFailureAndKeepsTheScreen() throws Exception {
        // errcode 40001 is a refusal; the toast is the password_modify_failed string, not the
        // reply's msg, and the screen stays.
        screen.backend.put(MODIFY, "{\"errcode\":40001,\"msg\":\"wrong password\",\"result\":null}");
        MePersonPasswordModifyActivity modify = openFromAccountManager();
        fill(modify, "oldPass1", "newPass2", "newPass2");
        tap(modify.mConfirmBtn);
        screen.waitForRequest(MODIFY);
        waitForToast(modify.getString(R.string.password_modify_failed));
        assertFalse(modify.isFinishing());
    }
}
