/*
 * Drives the refund detail screen of a mall order the way the after-sales path opens it. Each test
 * logs a mall user in, puts a canned result reply in the backend, opens the screen for one goods
 * item, and then reads what the screen shows or what it sends. open() must run before any wait,
 * because the reply has to be in place before the screen asks for it. The revoke test also puts
 * the revert reply, works the confirm dialog, and polls the main looper until the toast appears.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.google.gson.Gson;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The refund of an order's goods, as the after-sales page opens it: the mall is asked for
 * the refund of that order and spec; a refund waiting for the shop shows its number and reason, a
 * refused one the shop's reason; revoking a refund the mall is processing is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingOrderRefundMoneyDetailActivityTest {

    /**
     * Path the screen posts to for the refund of one order and spec. open() puts its reply before
     * launching, so the very first request already gets it.
     */
    private static final String RESULT = "api.mall.example/obrono_mall_order/refund_order/result/get";
    /**
     * Path of the revoke request; only the revoke test gives it a reply.
     */
    private static final String REVERT = "api.mall.example/obrono_mall_order/refund_order/revert/submit";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Logs user 545 into the mall and wraps the given refund JSON in a success envelope (errcode
     * 0) under RESULT. It then opens the screen for goods of order SO9009, sku 411, through the
     * navigator, and returns the launched activity.
     */
    private Activity open(String refund) throws InterruptedException {
        ShopSession.loggedIn("545");
        screen.backend.put(RESULT, "{\"errcode\":0,\"msg\":\"\",\"result\":" + refund + "}");
        // The goods are built by Gson from JSON, so the bean's fields are filled through its own
        // serialized names. item_sku_id 411 is what the request later carries as sku_id "411".
        ShopOrderGoodsBean goods = new Gson().fromJson("{\"order_no\":\"SO9009\",\"item_sku_id\":411,"
                + "\"item_name\":\"Roof box 450L\"}", ShopOrderGoodsBean.class);
        NavigatorUtil.openShoppingOrderRefundMoneyDetail(ShopSession.caller(), goods);
        // launchNext starts the activity the navigator asked for, so it must follow the navigator
        // call.
        return screen.launchNext();
    }

    @Test
    public void aRefundWaitingForTheShopShowsItsNumberAndReason() throws Exception {
        Activity refund = open("{\"refund_status\":0,\"count_down_time\":86400,\"refund_no\":\"RF100\","
                + "\"refund_why\":\"Wrong size\",\"createtime\":\"2026-12-03 09:00:00\",\"refund_all_price\":129900}");

        screen.waitForText(refund, "等待商家处理");
        screen.waitForText(refund, "RF100");
        screen.waitForText(refund, "Wrong size");
        // The data field is a JSON string checked by substring. Field order does not matter, but
        // the quoting does: sku_id travels as a string.
        String data = screen.waitForRequest(RESULT).fields.get("data");
        assertTrue(data, data.contains("\"order_no\":\"SO9009\"") && data.contains("\"sku_id\":\"411\""));
    }

    @Test
    public void revokingARefundInProcessIsRefusedByTheMall() throws Exception {
        Activity refund = open("{\"refund_status\":0,\"count_down_time\":86400,\"refund_no\":\"RF100\","
                + "\"refund_why\":\"Wrong size\",\"createtime\":\"2026-12-03 09:00:00\"}");
        // Put after open() because the screen posts the revert only on the user's click, so the
        // reply just has to be ready before the confirm tap.
        screen.backend.put(REVERT, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":2}}");
        // Waiting for the refund number makes sure the result reply has been applied before the
        // cancel button is clicked.
        screen.waitForText(refund, "RF100");

        refund.findViewById(R.id.introduction_cancel_apply_tv).performClick();
        // Idling the main looper lets the click show the confirm dialog before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ScreenRule.findText(confirm.getWindow().getDecorView(), "确定撤销").performClick();

        String data = screen.waitForRequest(REVERT).fields.get("data");
        // The revert names the refund number and the status the screen loaded, here 0.
        assertTrue(data, data.contains("\"refund_no\":\"RF100\"") && data.contains("\"refund_status\":0"));
        // The reply is handled off the main thread. The loop runs up to 40 rounds of 25 ms, about
        // one second, idling the looper each time so the toast can be posted.
        for (int i = 0; i < 40 && !"抱歉，服务处理中，无法撤销".equals(ShopSession.latestToast()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("抱歉，服务处理中，无法撤销", ShopSession.latestToast());
        // The refusal leaves the screen open.
        assertFalse(refund.isFinishing());
    }

    @Test
    public void aRefusedRefundShowsTheShopsReason() throws Exception {
        Activity refund = open("{\"refund_status\":3,\"refund_no\":\"RF101\",\"refund_remark\":\"Goods already used\","
                + "\"createtime\":\"2026-12-03 09:00:00\"}");

        // A status 3 reply shows refund_remark; refund_why is not part of this reply at all.
        screen.waitForText(refund, "Goods already used");
    }
}
