/*
 * Opens the prize address form for bonus 88 as a logged-in user. The address list reply holds one
 * entry, marked as the default, and the add reply accepts. open waits until the default street
 * line shows, so each test starts with the form filled. The tests then overwrite name and phone,
 * tap confirm, and read either the add request's data field or the latest toast and the received
 * requests.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/**
 * Claiming a won prize by post, as the lottery records' claim button opens it: the default
 * address of the user is taken, and the contact with the whole address reaches the lottery
 * service with the bonus; a phone that is not 11 characters long is refused without a request.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryEditAddressActivityTest {

    private static final String ADDRESSES = "api.shop.example/obrono_mall_logistic/user/address/list";
    private static final String ADD = "api.app.example/obrono_car_buy/bonus/reward/address/add";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private LotteryEditAddressActivity open() throws Exception {
        ShopSession.loggedIn("557");
        screen.backend.put(ADDRESSES, "{\"errcode\":0,\"msg\":\"\",\"result\":[{\"id\":31,\"uname\":\"Li Lei\","
                + "\"umobile\":\"13800000000\",\"province\":\"Zhejiang\",\"city\":\"Hangzhou\",\"area\":\"Xihu\","
                + "\"address\":\"1 Lake Road\",\"is_default\":1}]}");
        screen.backend.put(ADD, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        NavigatorUtil.goRedeemPrize(ShopSession.caller(), 88);
        LotteryEditAddressActivity page = (LotteryEditAddressActivity) screen.launchNext();
        // Seeing the street line means the address list reply was read and its default entry
        // taken.
        screen.waitForText(page, "1 Lake Road");
        return page;
    }

    @Test
    public void theContactAndAddressReachTheLotteryService() throws Exception {
        LotteryEditAddressActivity page = open();
        page.mNameEt.setText("Han Meimei");
        page.mPhoneEt.setText("13900000000");

        page.mConfirmBtn.performClick();

        // The data field carries the form as JSON. The address is province, city, area and street
        // joined with no separator: Zhejiang, Hangzhou, Xihu and 1 Lake Road.
        String data = screen.waitForRequest(ADD).fields.get("data");
        assertTrue(data, data.contains("\"name\":\"Han Meimei\"") && data.contains("\"phone\":\"13900000000\"")
                && data.contains("\"address\":\"ZhejiangHangzhouXihu1 Lake Road\"") && data.contains("\"bonus_id\":88"));
    }

    @Test
    public void aShortPhoneIsRefused() throws Exception {
        LotteryEditAddressActivity page = open();
        page.mNameEt.setText("Han Meimei");
        // Seven characters, four short of the eleven the accepted phone has.
        page.mPhoneEt.setText("1390000");

        page.mConfirmBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请填写手机号", ShopSession.latestToast());
        // None of the received requests may be the add call, so the refusal happens before
        // anything is sent.
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(!(r.host + r.path).equals(ADD));
        }
    }
}
