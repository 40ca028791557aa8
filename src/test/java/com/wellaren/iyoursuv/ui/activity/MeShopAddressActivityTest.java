/*
 * Opens a coin-shop goods page through NavigatorUtil, taps its address row and launches the
 * recorded for-result intent as the address form. The form is saved twice: first with no phone,
 * which must raise a toast, then complete, which must finish it with a result. That result intent
 * is handed back to the goods page with receiveResult, as the system would do after the finish,
 * and the page must show the buyer's name and phone. The goods detail answer is queued gzipped
 * under host plus path before the page opens.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The consignee's address of a legacy coin-shop goods page: a form without a phone is refused;
 * the name, phone and the region picked on the wheels with the street go back to the goods page,
 * which shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class MeShopAddressActivityTest {

    private static final String DETAIL = "api.s.carapp.example/experiences_scores/shop/goods_detail";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Idles after the click so that work posted by the handler runs before the next check.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theAddressGoesBackToTheGoodsPage() throws Exception {
        ShopSession.loggedIn("518");
        screen.backend.putGzipped(DETAIL, "{\"result\":{\"status\":1,\"msg\":\"\"},\"goods\":{\"id\":62,\"name\":\"Wiper blades\","
                + "\"detail\":\"A pair of wiper blades\",\"needAssets\":200,\"price\":\"30\",\"rest\":5,\"picOriginal\":[]}}");
        NavigatorUtil.goShopGoodsDetail(ShopSession.caller(), 62, 0);
        Activity goods = screen.launchNext();
        screen.waitForText(goods, "A pair of wiper blades");
        tap(goods, R.id.address_input_layout);
        // The for-result record keeps the request intent, which is passed back unchanged when the
        // result is delivered.
        ShadowActivity.IntentForResult asked = shadowOf(goods).getNextStartedActivityForResult();
        Activity address = screen.launch(asked.intent);

        ((EditText) address.findViewById(R.id.name_et)).setText("Li Lei");
        // Saving with a name but no phone must show the refusal toast checked next and leave the
        // form open.
        tap(address, R.id.title_right_text_btn);
        assertEquals("联系电话不能为空", ShopSession.latestToast());

        ((EditText) address.findViewById(R.id.phone_et)).setText("13800000000");
        // Confirming the area wheels without turning them keeps their starting region, which is
        // how the expected address string below begins.
        tap(address, R.id.area_select_rl);
        tap(address, R.id.btn_address_confirm);
        ((EditText) address.findViewById(R.id.address_detail_et)).setText("1 Lake Road");
        tap(address, R.id.title_right_text_btn);
        assertTrue(address.isFinishing());
        Intent result = shadowOf(address).getResultIntent();
        // Traced from the expected value: the three region parts joined by spaces, then the street
        // with no space before it, then one trailing space.
        assertEquals("北京市 北京市 东城区1 Lake Road ", result.getStringExtra("buyer_address"));

        // Delivers the form's own result code and intent to the goods page, as happens when the
        // form finishes.
        shadowOf(goods).receiveResult(asked.intent, shadowOf(address).getResultCode(), result);
        assertEquals("收货人：Li Lei", ((TextView) goods.findViewById(R.id.buyer_name_tv)).getText().toString());
        assertEquals("联系电话：13800000000", ((TextView) goods.findViewById(R.id.buyer_phone_tv)).getText().toString());
    }
}
