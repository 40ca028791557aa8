/*
 * Checks the exchange flow, which starts on the after-sales choice screen and moves on to the
 * exchange edit screen. The test puts the item-type, edit-page and submit replies on the backend,
 * opens the after-sales screen with an order item, and waits for its exchange entry to show before
 * tapping it. On the new screen it first submits with nothing ticked, expecting a toast and no
 * submit request. It then ticks the listed item, types a reason and expects the submit request to
 * carry the exchange.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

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

/**
 * The exchange of an order item, as the after-sales choice opens it for an item the mall lets
 * exchange: the mall's edit page lists the order's goods; a submit with no goods chosen is refused,
 * and the chosen goods reach the mall as an exchange (refund type 3) with the reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingOrderRefundAndChangeGoodsActivityTest {

    private static final String TYPES = "api.mall.example/obrono_mall_order/refund_order/jd/item/detail";
    private static final String EDIT_PAGE = "api.mall.example/obrono_mall_order/refund_order/edit_page/get";
    private static final String SUBMIT = "api.mall.example/obrono_mall_order/refund_order/submit";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void theChosenGoodsGoToTheMallAsAnExchange() throws Exception {
        ShopSession.loggedIn("563");
        // refund_order_type 1 is the reply under which this item's exchange entry is expected to
        // show.
        screen.backend.put(TYPES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"refund_order_type\":1}}");
        screen.backend.put(EDIT_PAGE, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"refund_order_type\":1,"
                + "\"mall_score_order_items\":[{\"order_no\":\"SO9030\",\"order_item_no\":\"OI9\",\"item_id\":77,"
                + "\"item_sku_id\":430,\"item_num\":1,\"item_name\":\"Seat cover\",\"item_sku_info\":\"Grey\"}]}}");
        screen.backend.put(SUBMIT, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1}}");
        // Only the order number, item number, SKU id and name are set in the bean handed to the
        // after-sales screen.
        ShopOrderGoodsBean goods = new Gson().fromJson("{\"order_no\":\"SO9030\",\"order_item_no\":\"OI9\","
                + "\"item_sku_id\":430,\"item_name\":\"Seat cover\"}", ShopOrderGoodsBean.class);
        NavigatorUtil.openShoppingOrderService(ShopSession.caller(), goods);
        Activity service = screen.launchNext();
        // Waiting for the type request makes sure the screen has asked before the visibility loop
        // starts.
        screen.waitForRequest(TYPES);
        // The entry may only show once the type reply is handled, so this polls up to 40 times at
        // 25 ms, about one second, idling the main looper each round. The click below happens even
        // if the entry never showed.
        for (int i = 0; i < 40 && !service.findViewById(R.id.change_goods_layout).isShown(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        service.findViewById(R.id.change_goods_layout).performClick();
        Activity change = screen.launchNext();

        // "Grey" is the SKU info from the edit-page reply, so seeing it means the goods list is
        // filled.
        screen.waitForText(change, "Grey");
        assertTrue(screen.waitForRequest(EDIT_PAGE).fields.get("data").contains("\"order_no\":\"SO9030\""));
        // Submit before any goods are ticked.
        change.findViewById(R.id.refund_and_change_goods_submit_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Expected toast: please choose goods.
        assertEquals("请选择商品", ShopSession.latestToast());
        // No received request has the submit path, so the refusal happens before anything is sent.
        assertTrue(screen.backend.received().stream().noneMatch(r -> SUBMIT.equals(r.host + r.path)));

        // Tick the single listed item from the edit-page reply.
        change.findViewById(R.id.shopping_order_refund_edit_item_check_img).performClick();
        ((EditText) change.findViewById(R.id.refund_and_change_goods_reason_et)).setText("Wrong colour");
        change.findViewById(R.id.refund_and_change_goods_submit_tv).performClick();
        String data = screen.waitForRequest(SUBMIT).fields.get("data");
        // The exchange is expected as refund_type 3, with the chosen item's order_item_no sent as
        // original_item_no and the typed reason as refund_why.
        assertTrue(data, data.contains("\"order_no\":\"SO9030\"") && data.contains("\"refund_type\":3")
                && data.contains("\"refund_why\":\"Wrong colour\"") && data.contains("\"original_item_no\":\"OI9\""));
    }
}
