/*
 * Tests WannaPriceLoginActivity as reached from a car series page. The app status is set without a
 * login, the series details and tags are seeded, and the series page is opened. Its like button is
 * then clicked, and the next launched activity is kept in page for each test. askCode types a
 * phone number, taps the code button and idles the main looper. The city tests poll the picker's
 * fragment manager until the province dialog added after the reply exists.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.ui.customview.address.quesprice.SelectQuesPriceAddressDialog;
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
 * The buyer's login of the price leads, which a series page opens when a guest taps its like
 * button: a phone number gets a code from the account service; an empty number is refused. Its city
 * opens the location picker (WannaCarLocationSelActivity) with the provinces of the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class WannaPriceLoginActivityTest {

    private static final String SMS = "api.service.example/account/commonapi/sms_captcha/send";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private Activity page;

    @Before
    public void openFromSeriesPage() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        // lastClickTime is a static field that outlives each test, so it is set back to 0 before
        // this navigation.
        NavigatorUtil.lastClickTime = 0;
        // The details reply supplies the name the setup waits for; tags is an empty list.
        screen.backend.put("api.carservice.example/cardata/series/page/v4/details",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris GT\"}}");
        screen.backend.put("api.carservice.example/cardata/series/tags", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_tag\":[]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarSeriesDetail(host, "Polaris", 31, null);
        Activity series = screen.launchNext();
        // Waiting for the series name ensures the series page has loaded before its like button is
        // clicked.
        screen.waitForText(series, "Polaris GT");

        series.findViewById(R.id.like_btn).performClick();
        // With no user logged in, the like tap is expected to start the login page, which
        // launchNext picks up.
        page = screen.launchNext();
    }

    private void askCode(String phone) {
        ((EditText) page.findViewById(R.id.phoneInputEdit)).setText(phone);
        page.findViewById(R.id.getVcodeBtn).performClick();
        // Idling runs the click's posted work before the caller checks toasts or requests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void phoneGetsItsCode() throws Exception {
        screen.backend.put(SMS, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");

        askCode("13800138000");

        // waitForRequest blocks until the code request arrives; its "data" field holds the JSON
        // body.
        String data = screen.waitForRequest(SMS).fields.get("data");
        // A substring check is used on the JSON text, and the whole data string is the failure
        // message.
        assertTrue(data, data.contains("\"phone\":\"13800138000\""));
    }

    @Test
    public void emptyPhoneIsRefused() throws Exception {
        askCode("");

        // The refusal text must equal the phone_no_empty string resource.
        assertEquals(page.getString(R.string.phone_no_empty),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The 300 ms pause gives a background request time to reach the backend before the log is
        // scanned. A request sent later than that would not be caught.
        Thread.sleep(300);
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(!(r.host + r.path).equals(SMS));
        }
    }

    @Test
    public void cityOpensTheLocationPickerWithTheProvinces() throws Exception {
        // Two provinces, each with one city. Only the province names are checked.
        screen.backend.put("api.app.example/obrono_location/location/province/list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":19,\"name\":\"Guangdong\",\"cities\":[{\"id\":130,\"name\":\"Guangzhou\"}]},"
                + "{\"id\":25,\"name\":\"Zhejiang\",\"cities\":[{\"id\":180,\"name\":\"Hangzhou\"}]}]}}");

        page.findViewById(R.id.cityTv).performClick();
        FragmentActivity picker = (FragmentActivity) screen.launchNext();

        DialogFragment provinces = null;
        // The dialog is added after the province reply, so the loop idles and looks it up by its
        // tag up to 100 times, 50 ms apart.
        for (int i = 0; i < 100 && provinces == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            provinces = (DialogFragment) picker.getSupportFragmentManager()
                    .findFragmentByTag(SelectQuesPriceAddressDialog.Companion.getDialogTag());
            Thread.sleep(50);
        }
        // A last idle lets the dialog bind its rows before its view is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // findText returns null when no view under the given root shows the text.
        assertTrue(ScreenRule.findText(provinces.requireView(), "Guangdong") != null);
        assertTrue(ScreenRule.findText(provinces.requireView(), "Zhejiang") != null);
    }

    /** A province of the reply without a name (it stopped the list: the picker got none). */
    @Test
    public void aProvinceWithoutANameLeavesTheOthersInThePicker() throws Exception {
        // The first province has no name field; only Zhejiang carries one.
        screen.backend.put("api.app.example/obrono_location/location/province/list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":19,\"cities\":[{\"id\":130,\"name\":\"Guangzhou\"}]},"
                + "{\"id\":25,\"name\":\"Zhejiang\",\"cities\":[{\"id\":180,\"name\":\"Hangzhou\"}]}]}}");

        page.findViewById(R.id.cityTv).performClick();
        FragmentActivity picker = (FragmentActivity) screen.launchNext();

        DialogFragment provinces = null;
        for (int i = 0; i < 100 && provinces == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            provinces = (DialogFragment) picker.getSupportFragmentManager()
                    .findFragmentByTag(SelectQuesPriceAddressDialog.Companion.getDialogTag());
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // provinces is checked for null inside the assertion because the loop can end without
        // finding the dialog.
        assertTrue(provinces != null && ScreenRule.findText(provinces.requireView(), "Zhejiang") != null);
    }
}
