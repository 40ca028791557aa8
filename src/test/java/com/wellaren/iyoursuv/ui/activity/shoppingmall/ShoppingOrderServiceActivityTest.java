/*
 * Opens the after-sales choice screen for one order item while the item detail reply says
 * refund_order_type 0. It checks that the return and exchange rows are hidden and that the refund
 * row starts the refund detail screen. The reply must be put before the launch. The visibility
 * check polls because the reply is applied only after the request returns.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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
import org.robolectric.RuntimeEnvironment;

/**
 * The after-sales choice of an order item: the mall says which services the item allows (an
 * item that can be neither returned nor exchanged keeps only the refund), and the refund goes on
 * to the refund page of that item.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingOrderServiceActivityTest {

    /**
     * Path the screen posts the item to, to learn which after-sales types it allows.
     */
    private static final String TYPES = "api.mall.example/obrono_mall_order/refund_order/jd/item/detail";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void anItemWithoutReturnKeepsOnlyTheRefund() throws Exception {
        ShopSession.loggedIn("551");
        screen.backend.put(TYPES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"refund_order_type\":0}}");
        // order_item_no OI1 is what the request must carry; the check below reads it from the data
        // field.
        ShopOrderGoodsBean goods = new Gson().fromJson("{\"order_no\":\"SO9010\",\"order_item_no\":\"OI1\","
                + "\"item_sku_id\":411}", ShopOrderGoodsBean.class);
        NavigatorUtil.openShoppingOrderService(ShopSession.caller(), goods);
        Activity service = screen.launchNext();

        String data = screen.waitForRequest(TYPES).fields.get("data");
        assertTrue(data, data.contains("\"order_item_no\":\"OI1\""));
        // Polls up to 40 rounds of 25 ms, idling the main looper each time, until the exchange row
        // is gone, since the reply arrives off the main thread.
        for (int i = 0; i < 40 && service.findViewById(R.id.change_goods_layout).getVisibility() != View.GONE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, service.findViewById(R.id.change_goods_layout).getVisibility());
        // Together with the check above, only the refund row is left visible.
        assertEquals(View.GONE, service.findViewById(R.id.refund_goods_and_money_layout).getVisibility());

        service.findViewById(R.id.refund_money_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refund row's start is recorded on the application, so the intent is read from the
        // application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShoppingOrderRefundMoneyDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
