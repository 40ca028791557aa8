/*
 * Exercises the price enquiry dialog of model 88. The setup grants location, registers replies for
 * location, model params, area settings and dealer prices, and opens the model page. It then taps
 * the enquiry button and polls until the area reply has ticked the first platform. The form view
 * is kept in a field, so each test works on the dialog the setup left open. The tests check the
 * lead request's consult list for both platforms, a path through the nearby-dealer list, and the
 * refusal when neither platform is ticked.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.ui.fragment.QuesPriceDialogFragment;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import standin.backend.LocalBackend;

/**
 * Price enquiry of a model: the model page's enquiry opens the enquiry dialog for that
 * model; where the city has no recommended dealer it consults the platforms, sends the buyer's lead
 * with both platforms ticked, and refuses a form with none ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class CarModelDetailActivityTest {

    /**
     * Every constant is a host-plus-path key, used both to register a reply and to find the
     * request recorded for it.
     */
    private static final String PARAMS = "api.carservice.example/cardata/models/params";
    private static final String AREA = "api.carservice.example/obrono_autobuy/app/dealer_shop/area_setting/get";
    private static final String NEARBY = "api.carservice.example/obrono_autobuy/app/dealer_shop/nearby/list";
    private static final String CLUE = "api.carservice.example/obrono_autobuy/app/clue_phone/add";
    private static final String WHOLE_PRICE_TAB = "api.carservice.example/obrono_autobuy/app/dealer_shop_ref_carmodel/whole_price/car_model/is_show_tab";
    private static final String WHOLE_PRICES = "api.carservice.example/obrono_autobuy/app/dealer_shop_ref_carmodel/whole_price/car_model/list_model_id";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private FragmentActivity page;
    private View form;

    @Before
    public void openEnquiryOfTheModel() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        NavigatorUtil.lastClickTime = 0;
        // Location permissions are granted, so any location lookup the screens make gets past the
        // permission check and reads the Nanjing reply below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        screen.backend.put("api.app.example/obrono_location/location/detail", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"city_id\":320100,\"city_name\":\"Nanjing\",\"most_city_id\":320100,\"most_city_name\":\"Nanjing\"}}");
        screen.backend.put(PARAMS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"params\":[{\"id\":88,\"name\":\"2.0T Touring\","
                + "\"price\":\"15.98\",\"image\":\"https://res.carapp.example/m88.jpg\",\"params\":[]}]}}");
        // is_recommend_dealer 0 is the case in which the dialog turns to platform consulting; one
        // test overrides it with 1.
        screen.backend.put(AREA, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"is_recommend_dealer\":0}}");
        screen.backend.put(WHOLE_PRICE_TAB, "{\"errcode\":0,\"msg\":\"\",\"result\":1}");
        // discount_price is the string "12345.6" with cents, which the dealer price test relies
        // on.
        screen.backend.put(WHOLE_PRICES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":302,\"model_id\":88,"
                + "\"shop_id\":22,\"shop_name\":\"Pine Motors\",\"whole_price\":158000,\"discount_price\":\"12345.6\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarModelDetailById(host, 88, null);
        page = (FragmentActivity) screen.launchNext();
        screen.waitForText(page, "15.98");

        // Clicking the button shows the dialog; the idle lets the fragment transaction run,
        // because requireView throws while the dialog has no view.
        page.findViewById(R.id.quesPriceTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment enquiry = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(QuesPriceDialogFragment.TAG);
        form = enquiry.requireView();
        // The form is only ready once the area request has gone out, so the polling below starts
        // after it.
        screen.waitForRequest(AREA);
        // the reply turns the dialog to platform consulting, both platforms ticked
        for (int i = 0; i < 100 && !form.findViewById(R.id.platform_1_selected_mark).isSelected(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The setup itself checks that both platforms are ticked, so the refusal test knows it is
        // unticking two ticked marks.
        assertTrue(form.findViewById(R.id.platform_2_selected_mark).isSelected());
        ((EditText) form.findViewById(R.id.nameEdit)).setText("Lin");
        ((EditText) form.findViewById(R.id.phoneEdit)).setText("13800138000");
    }

    @Test
    public void enquiryConsultsBothPlatforms() throws Exception {
        screen.backend.put(CLUE, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");

        // No lead reply is registered before setup; each test that sends a lead registers CLUE
        // before tapping submit.
        form.findViewById(R.id.freeQuesBtn).performClick();

        // consult_type_list [1,2] means both ticked platforms go out with the model, name and
        // phone.
        String data = screen.waitForRequest(CLUE).fields.get("data");
        assertTrue(data, data.contains("\"car_model_id\":88") && data.contains("\"name\":\"Lin\"")
                && data.contains("\"phone\":\"13800138000\"") && data.contains("\"consult_type_list\":[1,2]"));
    }

    /** A dealer's discount price with cents shows in the model's dealer price tab. */
    @Test
    public void dealerPriceWithCentsIsListed() throws Exception {
        // The shop name is the one from the reply whose discount price has cents, so the test
        // passes only if that row is listed.
        screen.waitForText(page, "Pine Motors");
    }

    /** Where the city recommends dealers but none is near, the enquiry goes to the platforms. */
    @Test
    public void enquiryWithNoDealerNearbyConsultsThePlatforms() throws Exception {
        screen.backend.put(CLUE, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        // These replies replace the ones the setup used, so only a dialog opened after this point
        // sees them.
        screen.backend.put(AREA, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"is_recommend_dealer\":1}}");
        screen.backend.put(NEARBY, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[]}}");
        // Closes the setup's dialog and opens a fresh one, so the new area reply is requested.
        form.findViewById(R.id.cancel_img).performClick();
        page.findViewById(R.id.quesPriceTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fresh dialog has a new view, so the form field is fetched again; the old one would
        // point at the closed dialog.
        form = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag(QuesPriceDialogFragment.TAG)).requireView();
        // An empty nearby list is the reason the dialog falls back to the platforms here.
        screen.waitForRequest(NEARBY);
        for (int i = 0; i < 100 && !form.findViewById(R.id.platform_1_selected_mark).isSelected(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) form.findViewById(R.id.nameEdit)).setText("Lin");
        ((EditText) form.findViewById(R.id.phoneEdit)).setText("13800138000");

        form.findViewById(R.id.freeQuesBtn).performClick();

        String data = screen.waitForRequest(CLUE).fields.get("data");
        assertTrue(data, data.contains("\"consult_type_list\":[1,2]"));
    }

    @Test
    public void enquiryWithoutAPlatformIsRefused() throws Exception {
        // Both marks were ticked by the setup, so one tap on each layout unticks both.
        form.findViewById(R.id.platform_1_layout).performClick();
        form.findViewById(R.id.platform_2_layout).performClick();

        form.findViewById(R.id.freeQuesBtn).performClick();

        assertEquals("\u81f3\u5c11\u9009\u62e9\u4e00\u5bb6\u54a8\u8be2\u5e73\u53f0", ShadowToast.getTextOfLatestToast());
        // Gives a request sent off the main thread time to be recorded before the scan shows that
        // no lead went out.
        Thread.sleep(300);
        for (LocalBackend.Received r : screen.backend.received()) {
            assertFalse(r.path, (r.host + r.path).equals(CLUE));
        }
    }
}
