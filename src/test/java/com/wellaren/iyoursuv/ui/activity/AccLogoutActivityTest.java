/*
 * Walks the account-deletion flow from the account manager screen for a logged-in user whose
 * profile carries a phone. openReasons goes from the log-out button through the agreement and
 * user-card steps to the reason list. The tests then pick a reason by touch, ask for an SMS code,
 * confirm in the tips dialog and read the data fields of the cancel request. Taps and touches idle
 * the main looper so the UI settles before the next step, and the waits poll until backend replies
 * have been handled.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ui.dialog.WarmingTipsDialog;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Account deletion: the account screen's log-out button opens the deletion steps (agreement,
 * the user's card, a reason, phone and SMS code); the confirmed deletion reaches the stand-in with
 * the fields the screen sets.
 */
@RunWith(RobolectricTestRunner.class)
public class AccLogoutActivityTest {

    private static final String STATUS = "api.service.example/account/binding/status";
    private static final String SMS = "api.service.example/account/commonapi/sms_captcha/send";
    private static final String CANCEL = "api.service.example/account/user/cancel/v2/add";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void logIn() throws Exception {
        // Each test starts with user 8801 logged in; the phone in this profile is what the first
        // test later expects in the deletion screen's phone field.
        AppSession.loggedIn(screen, "8801", "{\"uid\":\"8801\",\"nickname\":\"Road Owl\",\"phone\":\"13900139000\"}");
        // Both tests see an account without a password but with phone and WeChat bound.
        screen.backend.put(STATUS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"has_password\":0,\"phone\":1,\"wx\":1}}");
    }

    /**
     * performClick runs the listener at once; idling the looper then runs anything it posted.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger tap on the list row at the position, as the reason list's touch listener reads it. */
    private static void tapRow(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        // The touch lands at the centre of the laid-out row, in the list's own coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down, then an up 50 ms later at the same point, forms a short tap for the touch
        // listener the reason list reads.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the account screen's log-out button through agreement and the user's card to the reasons. */
    private AccLogoutActivity openReasons() throws Exception {
        // A bare host activity lets NavigatorUtil start the account manager as the app would; the
        // intent it started is then launched through the rule.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMeAccountManager(host);
        MeAccountManagerActivity manager = (MeAccountManagerActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        tap(manager.findViewById(R.id.logout_btn));
        AccLogoutActivity logout = (AccLogoutActivity) screen.launch(shadowOf(manager).getNextStartedActivity());

        // The confirm button starts disabled; ticking the agreement comes before the first
        // confirm.
        assertFalse(logout.mConfirmBtn.isEnabled());
        tap(logout.mAgreeCheckImg);
        tap(logout.mConfirmBtn);
        // Waiting for the nickname shows the user-card step has loaded before confirm is pressed
        // again.
        screen.waitForText(logout, "Road Owl");
        tap(logout.mConfirmBtn);
        // On the reason step, confirm is off again until a reason is chosen.
        assertFalse(logout.mConfirmBtn.isEnabled());
        // The reason list is known to be shown once this reason's text appears.
        screen.waitForText(logout, "担心隐私安全");
        return logout;
    }

    /**
     * Polls up to 100 times at 50 ms for the last toast to equal text, then asserts it.
     */
    private void waitForToast(String text) throws InterruptedException {
        for (int i = 0; i < 100 && !text.equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, AppSession.lastToast());
    }

    @Test
    public void aConfirmedDeletionSendsPhoneCodeAndReason() throws Exception {
        screen.backend.put(SMS, "{\"errcode\":0,\"msg\":\"\",\"result\":null}");
        screen.backend.put(CANCEL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1,\"msg\":\"\"}}");
        AccLogoutActivity logout = openReasons();
        assertEquals("13900139000", logout.mPhoneEdit.getText().toString());
        // Row 1 holds the reason later sent as type_name; picking it turns confirm on.
        tapRow(logout.mReasonRV, 1);
        assertTrue(logout.mConfirmBtn.isEnabled());

        tap(logout.mGetVerifyCodeTv);
        JSONObject sms = new JSONObject(screen.waitForRequest(SMS).fields.get("data"));
        assertEquals("13900139000", sms.getString("phone"));
        // The toast is checked after the request is seen, so it reflects the handled SMS reply.
        waitForToast(logout.getString(R.string.verify_code_has_sent));

        logout.mVerifyCodeEdit.setText("5566");
        tap(logout.mConfirmBtn);
        // Confirm alone sends no deletion; it shows the tips dialog, and tapping the dialog's
        // cancel_tv view is what leads to the cancel request.
        DialogFragment dialog = (DialogFragment) logout.getSupportFragmentManager().findFragmentByTag(WarmingTipsDialog.TAG);
        Dialog shown = dialog.getDialog();
        tap(shown.findViewById(R.id.cancel_tv));

        JSONObject data = new JSONObject(screen.waitForRequest(CANCEL).fields.get("data"));
        assertEquals("13900139000", data.getString("phone"));
        assertEquals("5566", data.getString("captcha"));
        assertEquals("担心隐私安全", data.getString("type_name"));
        // A preset reason sends no content field; only the typed reason in the other test adds
        // one.
        assertFalse(data.has("content"));
        // The complete layout appears once the status 1 reply is handled, so it is polled for up
        // to about 5 s rather than checked at once.
        for (int i = 0; i < 100 && logout.mCompleteLayout.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, logout.mCompleteLayout.getVisibility());
        // On success the confirm button is hidden as well.
        assertEquals(View.GONE, logout.mConfirmBtn.getVisibility());
    }

    @Test
    public void aRefusedDeletionShowsTheServiceMessageAndNoCodeGoesToABadPhone() throws Exception {
        screen.backend.put(CANCEL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":2,\"msg\":\"wrong code\"}}");
        AccLogoutActivity logout = openReasons();
        // A four-digit phone fails the format check before any SMS request is sent; the final loop
        // confirms none reached the backend.
        logout.mPhoneEdit.setText("1390");
        tap(logout.mGetVerifyCodeTv);
        assertEquals(logout.getString(R.string.phone_format_error), AppSession.lastToast());

        logout.mPhoneEdit.setText("13900139000");
        logout.mVerifyCodeEdit.setText("1111");
        // Row 3 opens the free-text reason field.
        tapRow(logout.mReasonRV, 3);
        assertEquals(View.VISIBLE, logout.mReasonEditLayout.getVisibility());
        logout.mReasonEdit.setText("moving abroad");
        // The counter shows typed length over a limit of 100; "moving abroad" is 13 characters,
        // hence 13/100.
        assertEquals("13/100", logout.mReasonEtProgressTv.getText().toString());
        tap(logout.mConfirmBtn);
        DialogFragment dialog = (DialogFragment) logout.getSupportFragmentManager().findFragmentByTag(WarmingTipsDialog.TAG);
        tap(dialog.getDialog().findViewById(R.id.cancel_tv));

        JSONObject data = new JSONObject(screen.waitForRequest(CANCEL).fields.get("data"));
        assertEquals("moving abroad", data.getString("content"));
        // Status 2 is a refusal: its msg is shown as a toast and the complete layout stays hidden.
        waitForToast("wrong code");
        assertEquals(View.GONE, logout.mCompleteLayout.getVisibility());
        // No SMS request reached the backend during the whole test, since the only code request
        // used the bad phone.
        for (int i = 0; i < screen.backend.received().size(); i++) {
            assertFalse(SMS.equals(screen.backend.received().get(i).host + screen.backend.received().get(i).path));
        }
    }
}
