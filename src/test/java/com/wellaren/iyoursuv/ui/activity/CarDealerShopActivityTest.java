/*
 * Robolectric tests of the dealer shop page. The @Before puts in location, shop detail,
 * whole-price list and brand replies for shop 21, opens the page through NavigatorUtil, and waits
 * for the shop name and the offer, so every test starts from a bound page. openBookingForm follows
 * the two-dialog path from an offer row to the booking form and idles the main looper after each
 * click so that each fragment transaction commits. The tests check that the header opens the shop
 * detail, that the cover gets a drawable, and that picking a brand and series asks for that
 * series' offers. They also check that the booking form sends a lead with the offer's ids, or
 * refuses an empty name without sending anything.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.ui.fragment.QuesWholePriceDialogFragment;
import com.wellaren.iyoursuv.ui.fragment.WholePriceDialogFragment;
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
 * Dealer shop page and its price leads: a special-price dealer lists its whole-price
 * offers; booking one opens the whole-price dialog, and its booking form sends the buyer's name and
 * phone as a lead for that offer, refusing a form without a name.
 */
@RunWith(RobolectricTestRunner.class)
public class CarDealerShopActivityTest {

    /**
     * Backend paths: each one sets a reply and is matched against a recorded request's host plus
     * path.
     */
    private static final String DETAIL = "api.carservice.example/obrono_autobuy/app/dealer_shop/detail";
    private static final String WHOLE_PRICES = "api.carservice.example/obrono_autobuy/app/dealer_shop_ref_brand/whole_price/list";
    private static final String CLUE = "api.carservice.example/obrono_autobuy/app/clue_phone/add";
    private static final String BRANDS = "api.carservice.example/obrono_autobuy/app/dealer_shop_ref_carmodel/whole_price/brand/list";
    private static final String SERIES = "api.carservice.example/obrono_autobuy/app/dealer_shop_ref_carmodel/whole_price/series/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private FragmentActivity page;

    @Before
    public void openDealerShop() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        NavigatorUtil.lastClickTime = 0;
        // The location permissions are granted before the page opens, so the location path it
        // takes is the granted one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        screen.backend.put("api.app.example/obrono_location/location/detail", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"city_id\":320100,\"city_name\":\"Nanjing\",\"most_city_id\":320100,\"most_city_name\":\"Nanjing\"}}");
        // The description is the text the detail page test waits for, and cover_picture gives the
        // cover test a picture to load.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":21,\"name\":\"Harbour Motors\",\"type\":2,"
                + "\"description\":\"Open every day by the harbour\",\"cover_picture\":\"https://res.carapp.example/shop21.jpg\"}}");
        // The offer has id 301, model 88 and shop 21, and these three ids are what the lead
        // request must carry.
        screen.backend.put(WHOLE_PRICES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"id\":301,\"model_id\":88,"
                + "\"model_name\":\"2.0T Touring\",\"shop_id\":21,\"shop_name\":\"Harbour Motors\",\"whole_price\":158000,"
                + "\"subscribe_num\":\"12\"}]}}");
        // The brand list reply is a bare array under result, not wrapped in a list field as the
        // replies above are.
        screen.backend.put(BRANDS, "{\"errcode\":0,\"msg\":\"\",\"result\":[{\"id\":7,\"name\":\"Volvo\"}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarDealerShop(host, 21);
        page = (FragmentActivity) screen.launchNext();
        // Waiting for both texts makes sure the detail and offer replies are bound before any test
        // looks up views.
        screen.waitForText(page, "Harbour Motors");
        screen.waitForText(page, "2.0T Touring");
    }

    /** Books the listed offer (the row under the dealer header): the whole-price dialog, then its booking form. */
    private View openBookingForm() {
        // Child 1, not 0, is clicked because the first child is the dealer header and the offer
        // row comes second.
        RecyclerView offers = page.findViewById(R.id.wholePriceRV);
        offers.getChildAt(1).findViewById(R.id.bookingTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found by the tag from its companion, so a change of tag there breaks this
        // lookup.
        DialogFragment offer = (DialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag(WholePriceDialogFragment.Companion.getTagName());
        assertEquals("2.0T Touring", ((TextView) offer.requireView().findViewById(R.id.carModelName)).getText().toString());
        // Booking from the offer dialog opens the form dialog, and the idle that follows commits
        // it before it is looked up by getTAG2.
        offer.requireView().findViewById(R.id.wholePriceBooking).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment form = (DialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag(QuesWholePriceDialogFragment.Companion.getTAG2());
        return form.requireView();
    }

    @Test
    public void dealerHeaderOpensTheShopDetail() throws Exception {
        page.findViewById(R.id.dealerLayout).performClick();

        // The header click starts the shop detail page, and launchNext returns it.
        Activity detail = screen.launchNext();

        screen.waitForText(detail, "Open every day by the harbour");
        screen.waitForText(detail, "Harbour Motors");
    }

    /** The shop's cover shows its picture (the Kotlin page passed its base's unfilled Glide field and loaded none). */
    @Test
    public void dealerCoverShowsItsPicture() throws Exception {
        ImageView cover = page.findViewById(R.id.dealerImg);
        // The loop polls up to 100 times at 50 ms, about five seconds, until image loading has set
        // a drawable.
        for (int i = 0; i < 100 && cover.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(cover.getDrawable() != null);
    }

    @Test
    public void pickingASeriesListsItsOffers() throws Exception {
        // The series reply is put in here because only this test asks for it. It has series 501
        // under brand 7.
        screen.backend.put(SERIES, "{\"errcode\":0,\"msg\":\"\",\"result\":[{\"car_series_id\":501,"
                + "\"car_series_name\":\"XC60\",\"brand_id\":7}]}");
        page.findViewById(R.id.brandSelLayout).performClick();
        // idleFor moves the main looper's clock forward by 200 ms, so delayed posts from opening
        // the brand panel run before the brand row is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        screen.waitForText(page, "Volvo");
        ((RecyclerView) page.findViewById(R.id.brandRV)).getChildAt(0).findViewById(R.id.brandLayout).performClick();
        screen.waitForText(page, "XC60");

        ((RecyclerView) page.findViewById(R.id.seriesRV)).getChildAt(1).performClick();

        // The loop polls up to 100 times at 50 ms for a whole-price request whose data names
        // series 501, and returns on the first match.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (LocalBackend.Received r : screen.backend.received()) {
                String data = r.fields.get("data");
                // The host plus path is compared with the full constant, and a request with no
                // data field is skipped.
                if ((r.host + r.path).equals(WHOLE_PRICES) && data != null && data.contains("\"car_series_id\":501")) {
                    return;
                }
            }
            Thread.sleep(50);
        }
        // This is reached only after every poll fails to find a matching request.
        throw new AssertionError("no offers asked for the picked series");
    }

    @Test
    public void bookingAnOfferSendsTheLead() throws Exception {
        // The empty success reply answers the lead request.
        screen.backend.put(CLUE, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        View form = openBookingForm();
        ((EditText) form.findViewById(R.id.nameEdit)).setText("Lin");
        ((EditText) form.findViewById(R.id.phoneEdit)).setText("13800138000");

        form.findViewById(R.id.freeQuesBtn).performClick();

        // car_model_price_id 301 and label_param whole-price tie the lead to the booked offer, not
        // only to the model.
        String data = screen.waitForRequest(CLUE).fields.get("data");
        assertTrue(data, data.contains("\"name\":\"Lin\"") && data.contains("\"phone\":\"13800138000\"")
                && data.contains("\"car_model_id\":88") && data.contains("\"label_param\":\"whole-price\"")
                && data.contains("\"car_model_price_id\":301") && data.contains("\"shop_id\":21"));
    }

    @Test
    public void bookingWithoutNameIsRefused() throws Exception {
        View form = openBookingForm();
        ((EditText) form.findViewById(R.id.nameEdit)).setText("");
        ((EditText) form.findViewById(R.id.phoneEdit)).setText("13800138000");

        form.findViewById(R.id.freeQuesBtn).performClick();

        // The refusal toast is read from its custom view, where these screens put toast text.
        assertEquals("\u59d3\u540d\u4e0d\u80fd\u4e3a\u7a7a",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // The pause lets an asynchronous send be recorded before the scan, which must find no
        // clue_phone/add request.
        Thread.sleep(300);
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(!(r.host + r.path).equals(CLUE));
        }
    }
}
