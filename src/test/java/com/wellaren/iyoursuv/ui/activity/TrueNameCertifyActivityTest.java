/*
 * Tests the real-name certification page as checkout reaches it. certifyFromCheckout logs in, puts
 * an address list with one default consignee and a balance reply that asks for certification, and
 * opens the exchange confirmation. Once the confirmation has taken the reply's flag, a tap on
 * confirm opens the certification page. submitWithId types an ID number, submits it and returns
 * the latest toast. The tests check the refusals, the cleared field and the statement link.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Goods that need the buyer's real name send checkout on to the certification page, filled
 * with the consignee of the order; an ID number of a malformed shape or of a buyer under 16 is
 * refused there, and the ID field is cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class TrueNameCertifyActivityTest {

    /**
     * Each request path doubles as the key under which the backend holds that reply.
     */
    private static final String ADDRESSES = "api.shop.example/obrono_mall_logistic/user/address/list";
    private static final String BALANCE = "api.mall.example/obrono_mall_order/balance";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private Activity certifyFromCheckout() throws Exception {
        // Logs the shop session in as user 523.
        ShopSession.loggedIn("523");
        // A single default address, id 31, whose consignee Li Lei later fills the certification
        // form.
        screen.backend.put(ADDRESSES, "{\"errcode\":0,\"msg\":\"\",\"result\":[{\"id\":31,\"uname\":\"Li Lei\","
                + "\"umobile\":\"13800000000\",\"province\":\"Zhejiang\",\"city\":\"Hangzhou\",\"area\":\"Xihu\","
                + "\"address\":\"1 Lake Road\",\"jd_province_id\":15,\"jd_city_id\":1213,\"jd_area_id\":3411,\"is_default\":1}]}");
        // The balance reply sets is_auth and need_auth_info to 1.
        screen.backend.put(BALANCE, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"selected_num\":1,\"total_price\":9900,"
                + "\"real_price\":9900,\"total_score\":0,\"is_auth\":1,\"need_auth_info\":1}}");
        // No goods and no address are passed in, so the consignee shown comes from the address
        // list reply, as the wait for "Li Lei" checks.
        NavigatorUtil.openExchangeConfirm(ShopSession.caller(), 1, (CartGoodsBean) null, (AddressItemBean) null);
        Activity confirm = screen.launchNext();
        screen.waitForRequest(BALANCE);
        screen.waitForText(confirm, "Li Lei");
        // the order's check reply says whether the buyer's name must be certified
        for (int i = 0; i < 100 && ((ExchangeConfirmActivity) confirm).isAuth != 1; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        confirm.findViewById(R.id.confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm click started the certification page, and launchNext brings it up.
        return screen.launchNext();
    }

    /**
     * The toast returned is the latest one when the method returns, so it reflects the click just
     * made only if that click showed a toast.
     */
    private static String submitWithId(Activity certify, String id) {
        ((EditText) certify.findViewById(R.id.id_num_et)).setText(id);
        certify.findViewById(R.id.confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShopSession.latestToast();
    }

    @Test
    public void aMinorsIdIsRefusedOnTheConsigneesForm() throws Exception {
        Activity certify = certifyFromCheckout();

        assertEquals("Li Lei", ((TextView) certify.findViewById(R.id.name_et)).getText().toString());
        // A well-formed 18-digit number for a buyer under 16 must be refused with the age message.
        assertEquals("未满16周岁不能办卡", submitWithId(certify, "110101201501011234"));
        // After the refusal the ID field is empty.
        assertEquals("", ((EditText) certify.findViewById(R.id.id_num_et)).getText().toString());
    }

    @Test
    public void aMalformedIdIsRefused() throws Exception {
        Activity certify = certifyFromCheckout();

        // The 14-digit number matches neither the 15-digit nor the 18-digit ID length, so it is
        // refused as malformed.
        assertEquals("身份证号码填写有误", submitWithId(certify, "11010119900101"));
    }

    @Test
    public void theStatementButtonOpensTheServiceAgreement() throws Exception {
        Activity certify = certifyFromCheckout();

        certify.findViewById(R.id.statement_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The statement button starts a new activity, which launchNext brings up.
        Activity statement = screen.launchNext();

        assertEquals(ShopCardStatementActivity.class, statement.getClass());
        assertEquals("《客户入网服务协议及业务协议》",
                ((TextView) statement.findViewById(R.id.title_name)).getText().toString());
        // The agreement page loads this fixed URL into its web view.
        assertEquals("https://assets.example/QA_platform/certification.html",
                ((ShopCardStatementActivity) statement).mWebView.getUrl());
    }
}
