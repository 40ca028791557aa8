/*
 * Checks the address-change screen for an order. A helper builds the order's address from JSON,
 * opens the screen through the navigator with the order number, and waits until that address
 * shows. One test picks another address from the address list screen and expects the update
 * request to carry it with the order number. The other commits without changing anything and
 * expects a toast and no update request.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.ui.activity.ManageAddressActivity;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/**
 * Changing the address of an unshipped order. The page shows the order's address; an
 * address picked from the address list goes to the mall with the order number; committing with
 * the order's own address is refused without a request.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingOrderModifyAddressActivityTest {

    /**
     * The address list and the order update live on different hosts; received requests are matched
     * on host plus path, so both parts of each key count.
     */
    private static final String ADDRESSES = "api.shop.example/obrono_mall_logistic/user/address/list";
    private static final String UPDATE = "api.mall.example/obrono_mall_order/order_package/address/update";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private Activity open() throws Exception {
        ShopSession.loggedIn("533");
        // This is the address the page starts with; committing it unchanged is the case the
        // refusal test checks.
        AddressItemBean original = new Gson().fromJson("{\"id\":31,\"uname\":\"Li Lei\",\"umobile\":\"13800000000\","
                + "\"province\":\"Zhejiang\",\"city\":\"Hangzhou\",\"area\":\"Xihu\",\"address\":\"1 Lake Road\"}",
                AddressItemBean.class);
        NavigatorUtil.openShoppingOrderModifyAddress(ShopSession.caller(), original, "SO6006");
        Activity page = screen.launchNext();
        // Waiting for the address text means the page has shown its start state before either test
        // taps anything.
        screen.waitForText(page, "Li Lei");
        return page;
    }

    @Test
    public void aPickedAddressGoesToTheMallWithTheOrder() throws Exception {
        Activity page = open();
        // The list reply is put before the edit tap, because the address list screen launched by
        // that tap is what asks for it.
        screen.backend.put(ADDRESSES, "{\"errcode\":0,\"msg\":\"\",\"result\":[{\"id\":32,\"uname\":\"Han Meimei\","
                + "\"umobile\":\"13900000000\",\"province\":\"Jiangsu\",\"city\":\"Suzhou\",\"area\":\"Gusu\","
                + "\"address\":\"2 Canal Street\",\"is_default\":0}]}");
        screen.backend.put(UPDATE, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        page.findViewById(R.id.modify_edit_iv).performClick();
        // The main looper is idled so the click's activity start is processed before the next
        // launched screen is taken.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast expects the edit tap to open exactly the address list screen.
        ManageAddressActivity list = (ManageAddressActivity) screen.launchNext();
        screen.waitForText(list, "Han Meimei");
        // Index 0 picks the only address in the reply; the selection is expected to come back to
        // the order page, which then shows the new name.
        list.onAddressSelected(0);

        screen.waitForText(page, "Han Meimei");
        page.findViewById(R.id.modify_commit_view).performClick();

        String data = screen.waitForRequest(UPDATE).fields.get("data");
        // The picked address's name, phone and city are expected under consignee_ keys next to the
        // order number.
        assertTrue(data, data.contains("\"order_no\":\"SO6006\"") && data.contains("\"consignee_name\":\"Han Meimei\"")
                && data.contains("\"consignee_phone\":\"13900000000\"") && data.contains("\"consignee_city\":\"Suzhou\""));
    }

    @Test
    public void theOrdersOwnAddressIsRefused() throws Exception {
        Activity page = open();

        // Commit with the address the page opened with.
        page.findViewById(R.id.modify_commit_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Expected toast: sorry, this address is the same as the original.
        assertEquals("抱歉，该地址与原地址相同", ShopSession.latestToast());
        // Every request the backend has received is checked, and none may have the update's host
        // and path.
        for (LocalBackend.Received r : screen.backend.received()) {
            assertFalse((r.host + r.path).equals(UPDATE));
        }
    }
}
