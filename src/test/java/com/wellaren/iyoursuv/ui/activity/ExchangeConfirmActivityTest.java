/*
 * Tests the mall checkout page opened through NavigatorUtil.openExchangeConfirm for a logged-in
 * shop user. openConfirmPage queues the address list, the order check and the order reply. It then
 * opens the page and polls until amountRmb is set from the check reply. The tests send an order
 * and expect the payment-unavailable toast with the page still open, or feed a success to the pay
 * entry and expect the order detail screen. A third test uses an empty address list and expects a
 * toast and no order request.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tencent.mm.opensdk.modelpay.PayResp;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.wxapi.WXPayEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.LocalBackend;

/**
 * Checkout of the cart. The confirm page takes the default address, shows the total the mall
 * works out, and sends the order with that address; WeChat Pay is not there, so the order stays
 * unpaid. Only a payment reply the test hands to the app's pay entry moves on to the order.
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeConfirmActivityTest {

    /**
     * The address list comes from a different host than the order endpoints, so each key carries
     * its own host.
     */
    private static final String ADDRESSES = "api.shop.example/obrono_mall_logistic/user/address/list";
    private static final String BALANCE = "api.mall.example/obrono_mall_order/balance";
    /**
     * Compared as host plus path when proving no order went out.
     */
    private static final String ADD = "api.mall.example/obrono_mall_order/add";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * A single address flagged is_default 1; its name, phone and province id 15 must appear in the
     * order.
     */
    private static final String DEFAULT_ADDRESS = "[{\"id\":31,\"uname\":\"Li Lei\","
            + "\"umobile\":\"13800000000\",\"province\":\"Zhejiang\",\"city\":\"Hangzhou\",\"area\":\"Xihu\","
            + "\"address\":\"1 Lake Road\",\"jd_province_id\":15,\"jd_city_id\":1213,\"jd_area_id\":3411,\"is_default\":1}]";

    /**
     * Kept in a field so each test can use the page that openConfirmPage opened.
     */
    private Activity confirm;

    /**
     * Takes the address list as a raw JSON array, so an empty list can be passed as is.
     */
    private void openConfirmPage(String addresses) throws Exception {
        ShopSession.loggedIn("511");
        screen.backend.put(ADDRESSES, "{\"errcode\":0,\"msg\":\"\",\"result\":" + addresses + "}");
        // One selected item; total_price and real_price are equal.
        screen.backend.put(BALANCE, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"selected_num\":1,\"total_price\":40900,"
                + "\"real_price\":40900,\"total_score\":0,\"is_privilege_user\":1}}");
        // pay_sign is itself a JSON string escaped inside the reply.
        screen.backend.put(ADD, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"order_no\":\"SO2002\",\"pay_type\":1,"
                + "\"pay_sign\":\"{\\\"prepayid\\\":\\\"wx1\\\"}\"}}");
        // Opened without a cart item or an address, so the page must fetch the address list
        // itself.
        NavigatorUtil.openExchangeConfirm(ShopSession.caller(), 1, (CartGoodsBean) null, (AddressItemBean) null);
        confirm = screen.launchNext();
        screen.waitForRequest(BALANCE);
        // the page takes the amount to pay from the order's check reply
        for (int i = 0; i < 100 && ((ExchangeConfirmActivity) confirm).amountRmb == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theOrderGoesOutWithTheDefaultAddressAndStaysUnpaid() throws Exception {
        openConfirmPage(DEFAULT_ADDRESS);
        screen.waitForText(confirm, "Li Lei");
        // the user taps the submit button by its word in the bottom bar
        screen.waitForText(confirm, "提交订单").performClick();

        LocalBackend.Received sent = screen.waitForRequest(ADD);
        String data = sent.fields.get("data");
        assertTrue(data, data.contains("\"consignee_name\":\"Li Lei\"") && data.contains("\"consignee_phone\":\"13800000000\"")
                && data.contains("\"consignee_province_id\":15"));
        // Twenty short rounds let the order reply reach the main thread and raise its toast.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("微信版本不支持支付功能", ShopSession.latestToast());
        // The page stays open while the order is unpaid.
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void aPaidReplyFromThePayEntryOpensTheOrder() throws Exception {
        openConfirmPage(DEFAULT_ADDRESS);
        confirm.findViewById(R.id.confirm_btn).performClick();
        screen.waitForRequest(ADD);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Clears the started intents, so the next one read is the one the pay reply starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        PayResp paid = new PayResp();
        // errCode 0 is the success code of a PayResp.
        paid.errCode = 0;
        // The reply goes to a newly built pay entry activity; the checks below look at its effect
        // on the confirm page opened earlier.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(confirm.isFinishing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The screen started after payment must be OrderDetailActivity.
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutAddressNoOrderIsSent() throws Exception {
        // An empty JSON array, so the page has no address to use.
        openConfirmPage("[]");

        confirm.findViewById(R.id.confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The toast text the page shows when no address is set.
        assertEquals("您还没有选择地址~", ShopSession.latestToast());
        for (LocalBackend.Received r : screen.backend.received()) {
            assertFalse((r.host + r.path).equals(ADD));
        }
    }
}
