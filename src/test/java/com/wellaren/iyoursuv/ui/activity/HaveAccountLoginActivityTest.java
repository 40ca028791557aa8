/*
 * Exercises login from a screen that needs a user. openFromLoginDialog makes
 * NavigatorUtil.checkLogin fail on a bare FragmentActivity, taps the dialog's button and launches
 * the HaveAccountLoginActivity it starts. Tests fill the form fields directly, tap the agreement
 * image and the login button, then read the login request's data JSON, the toast AppSession
 * recorded and ObroNoContext's login state. The agreement tap must come before the login tap;
 * otherwise the screen refuses and nothing is sent.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import standin.backend.LocalBackend;

/**
 * Login: a screen that needs a user shows the login dialog, its phone-login button opens the
 * account login screen, and a phone plus SMS code sent to the stand-in ends with the app logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class HaveAccountLoginActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Compared with r.host + r.path of received requests, in the same scheme-less form as the
     * replies' keys.
     */
    public static final String LOGIN = "api.service.example/account/phone/login";

    /** Opens the login screen as the app does: the login check shows the dialog, a tap opens the screen. */
    private HaveAccountLoginActivity openFromLoginDialog() {
        AppSession.started();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // checkLogin returns false here and shows the login dialog, which ShadowDialog then
        // returns as the latest one.
        assertFalse(NavigatorUtil.checkLogin(host));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The button with id iv_qq_login is the one that starts the account login screen; idling
        // lets that start happen before the intent is read.
        dialog.findViewById(R.id.iv_qq_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (HaveAccountLoginActivity) screen.launch(shadowOf(host).getNextStartedActivity());
    }

    /** A tap, then the main looper runs (ButterKnife lets the next tap through only after that). */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void phoneAndSmsCodeLogInTheUser() throws Exception {
        // status 1 with uid 8801 is the reply that must end with the app logged in as that uid.
        screen.backend.put(LOGIN, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1,\"uid\":\"8801\","
                + "\"token\":\"tk-1\",\"bind_phone\":true,\"bind_wx\":true}}");
        HaveAccountLoginActivity login = openFromLoginDialog();

        tap(login.mAgreeCheckImg);
        login.mPhoneInput.setText("13800138000");
        login.mPwdInput.setText("4321");
        // In the starting mode the second field holds the SMS code, which must be sent as captcha
        // with type 2.
        tap(login.mLoginNowTv);

        LocalBackend.Received sent = screen.waitForRequest(LOGIN);
        JSONObject data = new JSONObject(sent.fields.get("data"));
        assertEquals("13800138000", data.getString("phone"));
        assertEquals("4321", data.getString("captcha"));
        assertEquals(2, data.getInt("type"));
        // The screen finishes after the reply is handled on the main thread, so this polls up to
        // 100 rounds of 50 ms.
        for (int i = 0; i < 100 && !login.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ObroNoContext.getInstance().isLoggedIn());
        assertEquals("8801", ObroNoContext.getInstance().getUid());
        assertTrue(login.isFinishing());
    }

    @Test
    public void passwordLoginSendsTheHashedPasswordAndShowsARefusal() throws Exception {
        // status 0 is a refusal; the login_failed toast must appear and the app must stay logged
        // out.
        screen.backend.put(LOGIN, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":0,\"msg\":\"no\"}}");
        HaveAccountLoginActivity login = openFromLoginDialog();
        tap(login.mAgreeCheckImg);
        // mLoginSwitchTv changes to password mode, where the request has type 1 and the password
        // field must not contain the typed text.
        tap(login.mLoginSwitchTv);
        login.mPhoneInput.setText("13800138000");
        login.mPwdInput.setText("abc12345");
        tap(login.mLoginNowTv);

        JSONObject data = new JSONObject(screen.waitForRequest(LOGIN).fields.get("data"));
        assertEquals(1, data.getInt("type"));
        assertFalse(data.getString("password").contains("abc12345"));
        for (int i = 0; i < 100 && AppSession.lastToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(login.getString(R.string.login_failed), AppSession.lastToast());
        assertFalse(ObroNoContext.getInstance().isLoggedIn());
    }

    @Test
    public void withASimTheUnavailableOneKeyLoginLeavesTheForm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A ready SIM state is set before the screen opens; the state view must still show the
        // form, with the login button visible.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        HaveAccountLoginActivity login = openFromLoginDialog();
        assertEquals(StateView.STATE_CONTENT, login.stateView.state);
        assertTrue(login.mLoginNowTv.isShown());
    }

    @Test
    public void nothingIsSentWithoutAgreementOrWithABadPhone() throws Exception {
        HaveAccountLoginActivity login = openFromLoginDialog();
        login.mPhoneInput.setText("13800138000");
        login.mPwdInput.setText("4321");
        // With the agreement not yet tapped, the literal agreement toast must appear; after the
        // tap, the four-digit phone must give phone_format_error.
        tap(login.mLoginNowTv);
        assertEquals("请阅读并同意用户协议和隐私政策", AppSession.lastToast());

        tap(login.mAgreeCheckImg);
        login.mPhoneInput.setText("1234");
        tap(login.mLoginNowTv);
        assertEquals(login.getString(R.string.phone_format_error), AppSession.lastToast());
        // Idling once more lets any posted send run before the log is scanned for a login request.
        shadowOf(Looper.getMainLooper()).idle();
        for (LocalBackend.Received r : screen.backend.received()) {
            assertNotEquals(LOGIN, r.host + r.path);
        }
    }
}
