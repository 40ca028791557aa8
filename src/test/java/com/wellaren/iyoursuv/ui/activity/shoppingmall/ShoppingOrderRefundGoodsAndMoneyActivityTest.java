/*
 * Checks the return-and-refund flow that starts from the after-sales choice screen. Helpers open
 * that screen for an order item, poll until its return entry shows, tap it and return the next
 * screen. Another helper opens the logistics form dialog from a given button, fills in company and
 * number, and submits it; a third polls for a toast. The tests cover a return the shop agreed to
 * (refund_status 3), a blank number, a write the mall answers with errcode 1, and a re-edit from
 * status 4 that must be sent as a modification.
 */
package com.wellaren.iyoursuv.ui.activity.shoppingmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.model.bean.ShopOrderGoodsBean;
import com.wellaren.iyoursuv.ui.dialog.ShoppingOrderRefundEditLogisticDialog;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/**
 * The return of an item with its refund, as the after-sales choice opens it for an item the
 * mall lets return: a return the shop has agreed to shows where to send the goods; the buyer's
 * logistic company and number reach the mall with the refund's number (as a modification when
 * they were sent before), a form without a number is refused, and a write the mall refuses is told.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingOrderRefundGoodsAndMoneyActivityTest {

    /**
     * These keys are matched against host plus path of each received request.
     */
    private static final String TYPES = "api.mall.example/obrono_mall_order/refund_order/jd/item/detail";
    private static final String RESULT = "api.mall.example/obrono_mall_order/refund_order/result/get";
    private static final String LOGISTICS = "api.mall.example/obrono_mall_order/refund_order/logistics/write";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /** The after-sales choice of an item that can be returned; its return button is tapped. */
    private Activity openAgreedReturn() throws Exception {
        // Status 3 gives the agreed-return screen that the first three tests expect.
        return openReturn("\"refund_status\":3");
    }

    /**
     * The status argument is spliced into the result object as it is, so it must be one or more
     * key-value pairs with no braces and no trailing comma.
     */
    private Activity openReturn(String status) throws Exception {
        ShopSession.loggedIn("562");
        screen.backend.put(TYPES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"refund_order_type\":1}}");
        // The result carries the refund number, a reason and a nested send-back contact and
        // address; the form helper waits for that address before tapping.
        screen.backend.put(RESULT, "{\"errcode\":0,\"msg\":\"\",\"result\":{" + status + ",\"count_down_time\":86400,"
                + "\"refund_no\":\"RG300\",\"refund_why\":\"Does not fit\",\"createtime\":\"2026-12-05 09:00:00\","
                + "\"mall_jd_refund_order_param\":{\"send_back_type\":2,\"after_link_man\":\"Li Wei\","
                + "\"after_tel\":\"13800000000\",\"after_address\":\"8 Harbour Road, Returns desk\"}}}");
        ShopOrderGoodsBean goods = new Gson().fromJson("{\"order_no\":\"SO9020\",\"order_item_no\":\"OI7\","
                + "\"item_sku_id\":420,\"item_name\":\"Roof rack\"}", ShopOrderGoodsBean.class);
        // The bean holds SKU id 420 as a number; the result request check below expects it as the
        // string "420".
        NavigatorUtil.openShoppingOrderService(ShopSession.caller(), goods);
        Activity service = screen.launchNext();
        screen.waitForRequest(TYPES);
        // The return entry may only show after the type reply is handled, so this polls up to 40
        // rounds of 25 ms, idling the main looper each time.
        for (int i = 0; i < 40 && !service.findViewById(R.id.refund_goods_and_money_layout).isShown(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        service.findViewById(R.id.refund_goods_and_money_layout).performClick();
        // The screen the return entry launches is returned; a test checks that it is the
        // return-and-refund class.
        return screen.launchNext();
    }

    /** Taps "write logistics", fills the form and submits it. */
    private void writeLogistics(Activity refund, String company, String number) throws Exception {
        // The default button is the first-time write button; the re-edit test passes its own
        // button through the other overload.
        writeLogistics(refund, R.id.write_logistic_tv, company, number);
    }

    private void writeLogistics(Activity refund, int button, String company, String number) throws Exception {
        // Waiting for the address text means the result reply has been shown, so the button is in
        // its final state before the tap.
        screen.waitForText(refund, "8 Harbour Road");
        refund.findViewById(button).performClick();
        // The idle lets the dialog's fragment transaction commit, so the tag lookup below finds
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        // The form is a DialogFragment found by its tag; getSupportFragmentManager needs the
        // screen to be a FragmentActivity.
        DialogFragment form = (DialogFragment) ((FragmentActivity) refund).getSupportFragmentManager()
                .findFragmentByTag(ShoppingOrderRefundEditLogisticDialog.TAG);
        // requireView throws if the dialog has no view yet.
        View view = form.requireView();
        ((EditText) view.findViewById(R.id.company_name_et)).setText(company);
        ((EditText) view.findViewById(R.id.logistic_no_et)).setText(number);
        view.findViewById(R.id.submit_btn).performClick();
        // The idle runs the submit's validation and any toast before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForToast(String text) throws InterruptedException {
        // Polls up to 40 times at 25 ms for the latest toast to equal the text, then asserts, so a
        // wrong or missing toast fails showing the actual value.
        for (int i = 0; i < 40 && !text.equals(ShopSession.latestToast()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, ShopSession.latestToast());
    }

    @Test
    public void anAgreedReturnShowsWhereToSendItAndSendsTheLogistics() throws Exception {
        screen.backend.put(LOGISTICS, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        Activity refund = openAgreedReturn();

        // For a returnable item, the after-sales screen is expected to open this exact class.
        assertEquals(ShoppingOrderRefundGoodsAndMoneyActivity.class, refund.getClass());
        // Expected text: the shop agreed to your request, please send the goods back soon.
        screen.waitForText(refund, "商家已同意您的申请，请及时退回商品");
        // The receiver line puts a label in front of the contact name from the reply.
        screen.waitForText(refund, "收货人：Li Wei");
        screen.waitForText(refund, "RG300");
        String asked = screen.waitForRequest(RESULT).fields.get("data");
        // The result request names the order and sends the SKU id as a quoted string.
        assertTrue(asked, asked.contains("\"order_no\":\"SO9020\"") && asked.contains("\"sku_id\":\"420\""));

        // The number has spaces on both sides; the request check below expects it without them.
        writeLogistics(refund, "SF Express", " SF1234567 ");
        String data = screen.waitForRequest(LOGISTICS).fields.get("data");
        // is_modify 0 marks a first write, sent together with the refund number from the result
        // reply.
        assertTrue(data, data.contains("\"refund_no\":\"RG300\"") && data.contains("\"company_name\":\"SF Express\"")
                && data.contains("\"logistic_no\":\"SF1234567\"") && data.contains("\"is_modify\":0"));
        // Expected toast: logistics saved.
        waitForToast("编辑物流信息成功");
    }

    @Test
    public void aFormWithoutTheLogisticNumberIsRefused() throws Exception {
        Activity refund = openAgreedReturn();

        // A number made only of spaces is expected to count as missing.
        writeLogistics(refund, "SF Express", "  ");
        // Expected toast: please fill in the logistic number.
        assertEquals("请填写物流单号", ShopSession.latestToast());
        // The pause gives any request started by the submit time to reach the backend before the
        // scan.
        Thread.sleep(200);
        for (LocalBackend.Received r : screen.backend.received()) {
            assertFalse(LOGISTICS, (r.host + r.path).equals(LOGISTICS));
        }
    }

    @Test
    public void aWriteTheMallRefusesIsTold() throws Exception {
        // errcode 1 with a null result is the refused write.
        screen.backend.put(LOGISTICS, "{\"errcode\":1,\"msg\":\"closed\",\"result\":null}");
        Activity refund = openAgreedReturn();

        writeLogistics(refund, "SF Express", "SF1234567");
        // The request is awaited first, so the toast check begins only after the write was
        // actually sent.
        screen.waitForRequest(LOGISTICS);
        // Expected toast: saving logistics failed.
        waitForToast("编辑物流信息失败");
    }

    @Test
    public void logisticsSentEarlierAreEditedAsAModification() throws Exception {
        screen.backend.put(LOGISTICS, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        // Status 4, with a company and number already stored, is the case where logistics were
        // sent before.
        Activity refund = openReturn("\"refund_status\":4,\"logistic_company_name\":\"SF Express\",\"logistic_no\":\"SF1\"");

        // Expected text: waiting for the shop to receive the goods.
        screen.waitForText(refund, "等待商家收货");
        // The stored number is shown with its label before any edit.
        screen.waitForText(refund, "物流单号：SF1");
        // The re-edit button opens the same form as the first write.
        writeLogistics(refund, R.id.buyer_re_edit_tv, "SF Express", "SF1234567");
        String data = screen.waitForRequest(LOGISTICS).fields.get("data");
        // A write from the re-edit button is expected to carry is_modify 1.
        assertTrue(data, data.contains("\"logistic_no\":\"SF1234567\"") && data.contains("\"is_modify\":1"));
    }
}
