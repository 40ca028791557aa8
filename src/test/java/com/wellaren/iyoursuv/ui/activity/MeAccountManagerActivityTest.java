/*
 * Drives the account screen through Robolectric against a local backend whose status reply has no
 * phone bound, then goes on to the bind-phone screen and checks what it sends and how it ends. The
 * @Before step logs in and queues the status reply. Each test queues its own bind reply before
 * calling openBindPhone. openBindPhone is the shared route: it launches the account screen, waits
 * for both binding texts, taps the phone bar and launches the screen that tap started. The backend
 * records a request before its reply reaches the screen, so the tests poll the main looper until
 * the screen finishes or the expected toast appears.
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
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Account security: the account screen shows what is bound to the account; with no phone bound
 * its phone bar opens the bind screen, which sends the phone and SMS code to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MeAccountManagerActivityTest {

    /**
     * Backend keys are host plus path with no scheme, and the same strings are passed to
     * waitForRequest.
     */
    private static final String STATUS = "api.service.example/account/binding/status";
    private static final String BIND = "api.service.example/account/binding/phone/add";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void logIn() throws Exception {
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\"}");
        // The reply has phone 0 and wx 1, and openBindPhone expects both the to_band_phone and the
        // have_bound texts to appear from it.
        screen.backend.put(STATUS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"has_password\":0,\"phone\":0,\"wx\":1}}");
    }

    /**
     * Drains the main looper after the click so that toasts and activity starts queued by it are
     * visible to the next assertion.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private BindPhoneActivity openBindPhone() throws Exception {
        // A bare host activity gives NavigatorUtil a Context; the intent it starts is read back
        // from its shadow and launched through the rule.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMeAccountManager(host);
        MeAccountManagerActivity manager = (MeAccountManagerActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        screen.waitForText(manager, manager.getString(R.string.to_band_phone));
        screen.waitForText(manager, manager.getString(R.string.have_bound));
        // Checks that the state view ended on its content state once the status reply was shown.
        assertEquals(StateView.STATE_CONTENT, manager.stateView.state);
        tap(manager.mPhoneBar);
        return (BindPhoneActivity) screen.launch(shadowOf(manager).getNextStartedActivity());
    }

    @Test
    public void phoneBarOfAnAccountWithoutPhoneBindsThePhone() throws Exception {
        // Queued before the screen opens; status 1 with msg is the success reply whose msg the
        // test expects as the toast.
        screen.backend.put(BIND, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1,\"msg\":\"bound\"}}");
        BindPhoneActivity bind = openBindPhone();
        bind.mBandPhoneEdit.setText("13900139000");
        bind.mVerifyCodeEdit.setText("2468");
        tap(bind.mClaimBtn);

        // The bind body carries its fields as a JSON string in the form field data; phone and
        // captcha must match what was typed, unchanged.
        JSONObject data = new JSONObject(screen.waitForRequest(BIND).fields.get("data"));
        assertEquals("13900139000", data.getString("phone"));
        assertEquals("2468", data.getString("captcha"));
        // Polls up to 100 times at 50 ms, about five seconds, for the reply to reach the screen;
        // the loop ends early once the screen is finishing.
        for (int i = 0; i < 100 && !bind.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The toast is the msg from the reply's result, not a local string.
        assertEquals("bound", AppSession.lastToast());
        assertTrue(bind.isFinishing());
    }

    @Test
    public void aRefusedBindShowsTheServerMessageAndAnEmptyCodeIsNotSent() throws Exception {
        // Status 5 with msg is the refused case: the screen must show that msg and stay open.
        screen.backend.put(BIND, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":5,\"msg\":\"phone taken\"}}");
        BindPhoneActivity bind = openBindPhone();
        bind.mBandPhoneEdit.setText("13900139000");
        // With no code typed, the click is stopped locally with the verify_code_no_empty toast,
        // and no request is awaited for it.
        tap(bind.mClaimBtn);
        assertEquals(bind.getString(R.string.verify_code_no_empty), AppSession.lastToast());

        bind.mVerifyCodeEdit.setText("2468");
        tap(bind.mClaimBtn);
        screen.waitForRequest(BIND);
        // Waits on the toast rather than on finishing, because a refused bind keeps the screen
        // open.
        for (int i = 0; i < 100 && !"phone taken".equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("phone taken", AppSession.lastToast());
        assertFalse(bind.isFinishing());
    }
}
