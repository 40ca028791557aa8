/*
 * Checks the welfare home screen against canned backend replies. The first test goes through the
 * app's own entry. MainActivity on the welfare tab fetches the member info and the mall page, the
 * tab builds its privilege card, and only then does the car icon get a click listener. The test
 * therefore polls for that listener before clicking. The other tests open the screen directly with
 * NavigatorUtil.openWelfare. They cover a member whose card is not active and a device with no
 * network, where nothing is requested.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.ui.fragment.ShopAndWelfareFragment;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The welfare home that NavigatorUtil.openWelfare opens (from the welfare tab's car icon) shows the member's card and the shop's state. */
@RunWith(RobolectricTestRunner.class)
public class WelfareActivityTest {

    /**
     * The home request; its reply fills the name, the card line and the shop text, and its sent
     * data is checked.
     */
    private static final String HOME = "api.carclub.example/obrono_activity/privilege/user/get";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void theWelfareTabsCarIconOpensTheMembersCardAndTheShopState() throws Exception {
        ShopSession.loggedIn("731");
        // Replies are put in before MainActivity starts, so its first requests already get them.
        screen.backend.put("api.carclub.example/obrono_activity/privilege/user/info/get",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"uid\":\"731\",\"is_member\":2,\"member_type\":2}}");
        screen.backend.put("api.mall.example/obrono_mall_item/page/get",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":1,\"page_blocks\":[{\"id\":3,\"block_type\":1}]}}");
        screen.backend.put(HOME, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"uid\":\"731\",\"nickname\":\"Driver Lin\","
                + "\"is_member\":2,\"card_no\":\"VC-0731\",\"vcard_endtime\":\"2027-06-30\",\"shop_desc\":\"Shop open\"}}");
        Activity main = screen.launch(MainActivity.newIntent(RuntimeEnvironment.getApplication(), MainActivity.TAB_WELFARE));
        // The mall page request shows the tab has started loading; the card is built after it.
        screen.waitForRequest("api.mall.example/obrono_mall_item/page/get");
        // the car icon opens the welfare home once the privilege card has been built
        ShopAndWelfareFragment tab = (ShopAndWelfareFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("ShopAndWelfareFragment");
        View car = tab.mVipStatus;
        // Polls up to 100 times at 50 ms each, about 5 s in all. Each round idles the main looper
        // so the tab's posted work runs. If no listener comes, the click below opens nothing.
        for (int i = 0; i < 100 && !car.hasOnClickListeners(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        car.performClick();
        Activity activity = screen.launchNext();

        screen.waitForText(activity, "Driver Lin");
        // Card number and end time are joined by one space in the card line.
        screen.waitForText(activity, "VC-0731 2027-06-30");
        screen.waitForText(activity, "Shop open");
        // The home request is sent with an empty JSON object as its data field.
        assertEquals("{}", screen.waitForRequest(HOME).fields.get("data"));
    }

    @Test
    public void aMemberWhoseCardIsNotActiveGetsNoCardLine() throws Exception {
        ShopSession.loggedIn("732");
        // is_member 1 with a card number and an end time: the card line must still stay empty.
        screen.backend.put(HOME, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"nickname\":\"Driver Wu\","
                + "\"is_member\":1,\"card_no\":\"VC-0732\",\"vcard_endtime\":\"2027-01-01\"}}");
        NavigatorUtil.openWelfare(ShopSession.caller());
        Activity activity = screen.launchNext();

        screen.waitForText(activity, "Driver Wu");
        assertEquals("", ((TextView) activity.findViewById(R.id.welfare_card_tv)).getText().toString());
    }

    @Test
    public void withoutNetworkItShowsTheNetworkErrorAndAsksNothing() throws Exception {
        ShopSession.loggedIn("733");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the screen takes its no-network path.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        NavigatorUtil.openWelfare(ShopSession.caller());
        Activity activity = screen.launchNext();
        // Idled so the toast and the views are settled before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.network_error), ShopSession.latestToast());
        assertTrue(((TextView) activity.findViewById(R.id.welfare_nickname_tv)).getText().toString().isEmpty());
        // No request reached the backend at all, not even the home request.
        assertTrue(screen.backend.received().isEmpty());
    }
}
