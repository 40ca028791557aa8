/*
 * Drives the price-enquiry page under Robolectric. Before each test the page is opened for model 7
 * through the navigator from a bare host activity, and the form is taken from the first row that
 * the dealer list's adapter builds. Each test fills the three fields with fill and presses the
 * enquiry button with send. It then checks either the request the local backend recorded and the
 * next started intent, or the latest toast. Backend replies are looked up by host plus path, so
 * each test puts its reply before the tap.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import standin.backend.LocalBackend;

/**
 * Price enquiry: the enquiry page of a model sends the buyer's name, phone, code and the
 * chosen model to the dealers' lead service, and refuses a form without a name.
 */
@RunWith(RobolectricTestRunner.class)
public class CarQuesPriceActivityTest {

    /**
     * Host plus path of the lead submission. Replies are registered and recorded requests are
     * compared in this host+path form, as the loop in formWithoutNameIsRefused builds it.
     */
    private static final String COMMIT = "api.carservice.example/cardata/dealer/user_info/commit";
    private static final String CODE = "api.app.example/obrono_tools/sms/captcha/send";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private Activity page;
    private View header;

    @Before
    public void openEnquiry() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        // a fresh start: no earlier tap for the double-tap guard of the navigator
        NavigatorUtil.lastClickTime = 0;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarQuesPrice(host, "7", 100, 0);
        // launchNext turns the intent started from host into the running enquiry page; every view
        // lookup below needs it.
        page = screen.launchNext();
        screen.waitForText(page, "");
        // the form is the first header of the dealer list
        android.widget.ListView dealers = page.findViewById(R.id.dealer_lv);
        // getView with a null convertView builds the header row fresh rather than reusing one, and
        // these are the fields that fill writes into.
        header = dealers.getAdapter().getView(0, null, dealers);
    }

    private void fill(String name, String phone, String code) {
        ((EditText) header.findViewById(R.id.name_edit)).setText(name);
        ((EditText) header.findViewById(R.id.phone_edit)).setText(phone);
        ((EditText) header.findViewById(R.id.verify_code_edit)).setText(code);
    }

    /** Taps the enquiry button; the main loop then runs, so its tap guard opens again as on a phone. */
    private void send() {
        ((CarQuesPriceActivity) page).mQPriceNowTv.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void enquiryReachesTheLeadServiceAndOpensTheResult() throws Exception {
        // The success reply is registered before send, so the commit finds it when the page posts.
        screen.backend.put(COMMIT, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1}}");
        fill("Lin", "13800138000", "2468");

        send();

        LocalBackend.Received sent = screen.waitForRequest(COMMIT);
        String data = sent.fields.get("data");
        // The request is JSON carried in the form field data. Matching on substrings makes field
        // order irrelevant. car_model_ids holds 7, the id given to openCarQuesPrice in the setup,
        // and inquiry_type must be 9.
        assertTrue(data, data.contains("\"realname\":\"Lin\"") && data.contains("\"phone\":\"13800138000\"")
                && data.contains("\"verify_code\":\"2468\"") && data.contains("\"car_model_ids\":[7]")
                && data.contains("\"inquiry_type\":9"));
        // nextStarted hands out started intents in order. Intents without a component are skipped
        // until the explicit one for the result page.
        Intent result = screen.nextStarted();
        // a page of the app (not this one) may have asked the system for a view first
        while (result.getComponent() == null) {
            result = screen.nextStarted();
        }
        assertEquals(CarQuesPriceResultActivity.class.getName(), result.getComponent().getClassName());
    }

    @Test
    public void aFailedCodeRequestLetsTheBuyerAskAgain() throws Exception {
        // A non-JSON body makes the code request fail, which is the case under test.
        screen.backend.put(CODE, "<html>502 Bad Gateway</html>");
        fill("Lin", "13800138000", "");
        TextView getCode = header.findViewById(R.id.get_verify_code_tv);

        getCode.performClick();

        screen.waitForRequest(CODE);
        // Polls up to 40 times at 25 ms, about one second, idling the main looper each time so the
        // failure callback can re-enable the button.
        for (int i = 0; i < 40 && !getCode.isEnabled(); i++) {
            Thread.sleep(25);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue("the code button stays off after the request failed", getCode.isEnabled());
    }

    @Test
    public void formWithoutNameIsRefused() throws Exception {
        // An empty name with a valid phone and code isolates the name check.
        fill("", "13800138000", "2468");

        send();

        assertEquals(page.getString(R.string.name_can_not_empty),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The 300 ms pause gives a commit sent in error time to reach the backend. After it, no
        // recorded request may match COMMIT.
        Thread.sleep(300);
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(!(r.host + r.path).equals(COMMIT));
        }
    }

    @Test
    public void phoneOfTheWrongFormIsRefused() throws Exception {
        // Five digits fail the phone format check while the name is present, so the phone message
        // is the latest toast.
        fill("Lin", "12345", "2468");

        send();

        assertEquals(page.getString(R.string.phone_format_error),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }
}
