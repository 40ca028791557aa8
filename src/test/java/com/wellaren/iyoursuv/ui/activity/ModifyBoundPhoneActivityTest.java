/*
 * Logs in with a bound phone, queues the binding status answer, and reaches the change screen as a
 * user does. The path goes from the account manager through its confirmation dialog to the screen
 * that opens from it, and each step waits for the masked number. The tests then type a phone and
 * code and follow the requests to the SMS code, set and set-confirm endpoints. They check the
 * toast each answer leads to, whether the screen finishes, and that a phone bound to another
 * account is only moved after the user confirms in a dialog.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ui.dialog.AccBindStatusDialog;
import com.wellaren.iyoursuv.ui.dialog.WarmingTipsDialog;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/**
 * Phone change: on the account screen of a user with a bound phone the phone bar asks for a
 * confirmation and opens the change screen, which sends the new phone for an SMS code and then the
 * phone with the code to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyBoundPhoneActivityTest {

    private static final String STATUS = "api.service.example/account/binding/status";
    private static final String CAPTCHA = "api.service.example/account/commonapi/sms_captcha/send";
    private static final String SET = "api.service.example/account/binding/phone/set";
    private static final String CONFIRM = "api.service.example/account/binding/phone/set_confirm";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void logIn() throws Exception {
        // The status answer must be queued before the manager opens, since openFromAccountManager
        // waits for the masked number it returns.
        AppSession.loggedIn(screen, "8803", "{\"uid\":\"8803\",\"nickname\":\"Lane Kite\"}");
        screen.backend.put(STATUS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"has_password\":0,\"phone\":1,"
                + "\"phone_number\":\"138****8000\",\"wx\":0}}");
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Host, then account manager, then a wait for the masked phone, then the phone bar, then the
     * confirmation dialog's claim button, then the change screen, which shows the same masked
     * number.
     */
    private ModifyBoundPhoneActivity openFromAccountManager() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMeAccountManager(host);
        MeAccountManagerActivity manager = (MeAccountManagerActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        screen.waitForText(manager, "138****8000");
        tap(manager.mPhoneBar);
        // The confirmation is a dialog fragment found by its tag after the tap's idle; if it were
        // missing, the next line would throw.
        Fragment confirm = manager.getSupportFragmentManager().findFragmentByTag(WarmingTipsDialog.TAG);
        tap(confirm.getView().findViewById(R.id.claim_tv));
        ModifyBoundPhoneActivity modify = (ModifyBoundPhoneActivity) screen.launch(shadowOf(manager).getNextStartedActivity());
        screen.waitForText(modify, "138****8000");
        return modify;
    }

    /**
     * Polls the last toast up to 100 times with 50 ms sleeps; assertEquals at the end reports the
     * expected text against the last toast on a timeout.
     */
    private void waitForToast(String text) throws InterruptedException {
        for (int i = 0; i < 100 && !text.equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, AppSession.lastToast());
    }

    /**
     * Each request carries its parameters as a JSON string in the form field "data".
     */
    private static JSONObject data(LocalBackend.Received request) throws Exception {
        return new JSONObject(request.fields.get("data"));
    }

    @Test
    public void theNewPhoneGetsACodeAndIsBoundWithIt() throws Exception {
        // errcode 0 from both endpoints and set status 1 make up the success path.
        screen.backend.put(CAPTCHA, "{\"errcode\":0,\"msg\":\"\",\"result\":null}");
        screen.backend.put(SET, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1,\"msg\":\"\"}}");
        ModifyBoundPhoneActivity modify = openFromAccountManager();
        modify.mPhoneEdit.setText("13900139000");
        tap(modify.mGetVerifyCodeTv);
        assertEquals("13900139000", data(screen.waitForRequest(CAPTCHA)).getString("phone"));
        waitForToast(modify.getString(R.string.verify_code_has_sent));
        // Once the code has been sent, the get-code button stays disabled.
        assertFalse(modify.mGetVerifyCodeTv.isEnabled());

        modify.mVerifyCodeEdit.setText("1357");
        // With both the phone and the code filled in, the next step button becomes enabled.
        assertTrue(modify.mNextStepTv.isEnabled());
        tap(modify.mNextStepTv);
        JSONObject sent = data(screen.waitForRequest(SET));
        assertEquals("13900139000", sent.getString("phone"));
        assertEquals("1357", sent.getString("captcha"));
        waitForToast(modify.getString(R.string.bind_success));
        assertTrue(modify.isFinishing());
    }

    @Test
    public void aPhoneOfAnotherAccountIsMovedOnlyAfterTheUserConfirms() throws Exception {
        // Set answers status 3 with the other account's info, which must raise a dialog naming
        // that account instead of finishing.
        screen.backend.put(SET, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":3,\"msg\":\"\","
                + "\"info\":{\"uid\":\"8804\",\"nickname\":\"Old Wheel\"}}}");
        screen.backend.put(CONFIRM, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1,\"msg\":\"moved\",\"assets\":0}}");
        ModifyBoundPhoneActivity modify = openFromAccountManager();
        modify.mPhoneEdit.setText("13900139000");
        modify.mVerifyCodeEdit.setText("1357");
        tap(modify.mNextStepTv);
        screen.waitForRequest(SET);
        AccBindStatusDialog dialog = null;
        // The dialog is found by its simpleTag, polling for up to about 5 s.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = (AccBindStatusDialog) modify.getSupportFragmentManager().findFragmentByTag(AccBindStatusDialog.simpleTag);
        }
        assertTrue(dialog.mAccStatusDesc.getText().toString().contains("【Old Wheel】"));
        // No confirm request may be sent before the user acts on the dialog.
        assertTrue(screen.backend.received().stream().noneMatch(r -> CONFIRM.equals(r.host + r.path)));

        // The dialog's button sends set_confirm with the same phone and code, and the msg of the
        // answer becomes the toast.
        tap(dialog.mOpBtn);
        JSONObject sent = data(screen.waitForRequest(CONFIRM));
        assertEquals("13900139000", sent.getString("phone"));
        assertEquals("1357", sent.getString("captcha"));
        waitForToast("moved");
        assertTrue(modify.isFinishing());
    }

    @Test
    public void aWrongPhoneIsNotSentAndRefusalsShowTheServerMessage() throws Exception {
        // A nonzero errcode on the code request and status 5 on set are the two refusals whose
        // messages must reach the user.
        screen.backend.put(CAPTCHA, "{\"errcode\":30002,\"msg\":\"too many codes\",\"result\":null}");
        screen.backend.put(SET, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":5,\"msg\":\"wrong code\"}}");
        ModifyBoundPhoneActivity modify = openFromAccountManager();
        // A ten-digit number starting with 12 is refused on the spot; the toast is checked without
        // waiting, and the button stays enabled.
        modify.mPhoneEdit.setText("1290013900");
        tap(modify.mGetVerifyCodeTv);
        assertEquals(modify.getString(R.string.phone_format_error), AppSession.lastToast());
        assertTrue(modify.mGetVerifyCodeTv.isEnabled());

        modify.mPhoneEdit.setText("13900139000");
        tap(modify.mGetVerifyCodeTv);
        screen.waitForRequest(CAPTCHA);
        // With a nonzero errcode the server's msg is shown, and the button returns enabled with
        // its original text.
        waitForToast("too many codes");
        assertTrue(modify.mGetVerifyCodeTv.isEnabled());
        assertEquals(modify.getString(R.string.get_verify_code), modify.mGetVerifyCodeTv.getText().toString());

        modify.mVerifyCodeEdit.setText("0000");
        tap(modify.mNextStepTv);
        screen.waitForRequest(SET);
        // Status 5 shows its msg, and the screen stays open.
        waitForToast("wrong code");
        assertFalse(modify.isFinishing());
    }
}
