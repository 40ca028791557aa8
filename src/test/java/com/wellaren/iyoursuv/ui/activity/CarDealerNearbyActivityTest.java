/*
 * Robolectric tests of the nearby dealers page. The @Before marks the app as started, clears the
 * navigator's static click time and grants both location permissions. Each test puts in a
 * location-detail reply for city 320100 and a nearby reply with one dealer, opens the page through
 * NavigatorUtil, and waits for the dealer row. One test checks that the nearby request carries the
 * city from the location reply. The other opens the row's price enquiry dialog and checks that it
 * refuses before any lead request is sent.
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.fragment.QuesPriceDialogFragment;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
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
 * Dealer lookup: the nearby dealers page finds the user's city (the location service is
 * unavailable, so the app asks for the city of its IP address) and lists the dealers there; a
 * dealer row's price enquiry names the dealer and asks for a series before it sends anything.
 */
@RunWith(RobolectricTestRunner.class)
public class CarDealerNearbyActivityTest {

    /**
     * This path key sets the nearby dealer reply and finds the matching request.
     */
    private static final String NEARBY = "api.carservice.example/obrono_autobuy/app/dealer_shop/brand/nearby/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
        // a fresh start: no earlier tap for the double-tap guard of the navigator
        NavigatorUtil.lastClickTime = 0;
        // the user allows the location the page asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void dealersOfTheCityAreListed() throws Exception {
        // city_id 320100 in this reply is the value the nearby request must carry.
        screen.backend.put("api.app.example/obrono_location/location/detail", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"city_id\":320100,\"city_name\":\"Nanjing\",\"most_city_id\":320100,\"most_city_name\":\"Nanjing\"}}");
        screen.backend.put(NEARBY, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":9,\"name\":\"Riverside Motors\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarDealerNearby(host, null);
        Activity page = screen.launchNext();

        screen.waitForText(page, "Riverside Motors");
        LocalBackend.Received sent = screen.waitForRequest(NEARBY);
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("\"city_id\":320100"));
    }

    @Test
    public void enquiryFromADealerRowAsksForASeriesFirst() throws Exception {
        screen.backend.put("api.app.example/obrono_location/location/detail", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"city_id\":320100,\"city_name\":\"Nanjing\",\"most_city_id\":320100,\"most_city_name\":\"Nanjing\"}}");
        screen.backend.put(NEARBY, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":9,\"name\":\"Riverside Motors\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarDealerNearby(host, null);
        // The cast is needed for getSupportFragmentManager, which the dialog lookup below uses.
        FragmentActivity page = (FragmentActivity) screen.launchNext();
        screen.waitForText(page, "Riverside Motors");

        // the row's enquiry opens the price enquiry of that dealer, without a car
        RecyclerView dealers = page.findViewById(R.id.dealerRV);
        // The first child is the only dealer row, and its enquiry layout opens the dialog.
        dealers.getChildAt(0).findViewById(R.id.wechat_ques_layout).performClick();
        // Idling commits the fragment transaction, so the dialog and its view exist before the
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // requireView throws if the dialog has no view yet, which fails the test at once.
        DialogFragment enquiry = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag(QuesPriceDialogFragment.TAG);
        View form = enquiry.requireView();
        assertEquals("Riverside Motors", ((TextView) form.findViewById(R.id.dealerTv)).getText().toString());
        ((EditText) form.findViewById(R.id.nameEdit)).setText("Lin");
        ((EditText) form.findViewById(R.id.phoneEdit)).setText("13800138000");

        // Name and phone are filled in but no series is chosen, so the refusal can only come from
        // the series check.
        form.findViewById(R.id.freeQuesBtn).performClick();

        // no series chosen yet: refused before anything is sent
        assertEquals("\u8bf7\u9009\u62e9\u8f66\u7cfb", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The pause gives an asynchronous send time to be recorded before every received request
        // is scanned for clue_phone/add.
        Thread.sleep(300);
        for (LocalBackend.Received r : screen.backend.received()) {
            assertFalse(r.path, r.path.endsWith("clue_phone/add"));
        }
    }
}
