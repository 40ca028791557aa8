/*
 * Opens coin-shop goods pages through NavigatorUtil with gzipped canned answers for the detail,
 * the saved send addresses and the charge. The first test checks the shown description and coin
 * price, and that the detail request carries the goods id. The second waits until the page has
 * loaded its send-info bean, then confirms the exchange twice through the dialog. A charge answer
 * with an inner status of 0 leaves the page open, and each round counts the charge requests
 * recorded so far and checks that the newest one carries the loaded address.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import standin.backend.LocalBackend;

/** A goods page of the legacy coin shop shows the goods' description and its price in coins. */
@RunWith(RobolectricTestRunner.class)
public class MeShopGoodsDetailActivityTest {

    private static final String DETAIL = "api.s.carapp.example/experiences_scores/shop/goods_detail";
    private static final String ADDRESSES = "api.s.carapp.example/experiences_scores/shop/send_infos";
    private static final String CHARGE = "api.s.carapp.example/experiences_scores/shop/charge";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheGoodsAndItsCoinPrice() throws Exception {
        ShopSession.loggedIn("517");
        screen.backend.putGzipped(DETAIL, "{\"result\":{\"status\":1,\"msg\":\"\"},\"goods\":{\"id\":61,\"name\":\"Car wash card\","
                + "\"detail\":\"Two washes at any partner store\",\"needAssets\":300,\"price\":\"50\",\"rest\":12,\"picOriginal\":[]}}");
        NavigatorUtil.goShopGoodsDetail(ShopSession.caller(), 61, 0);
        Activity activity = screen.launchNext();

        screen.waitForText(activity, "Two washes at any partner store");
        screen.waitForText(activity, "300");
        LocalBackend.Received sent = screen.waitForRequest(DETAIL);
        // Only checks that the field map's string form contains 61, the id given to
        // goShopGoodsDetail, not which field holds it.
        assertTrue(sent.fields.toString(), sent.fields.toString().contains("61"));
    }

    @Test
    public void aSecondConfirmAfterAFailedExchangeSendsTheSameAddress() throws Exception {
        ShopSession.loggedIn("517");
        screen.backend.putGzipped(DETAIL, "{\"result\":{\"status\":1,\"msg\":\"\"},\"goods\":{\"id\":61,\"name\":\"Car wash card\","
                + "\"detail\":\"Two washes at any partner store\",\"needAssets\":300,\"price\":\"50\",\"rest\":12,\"picOriginal\":[]}}");
        screen.backend.putGzipped(ADDRESSES, "{\"result\":{\"status\":1,\"msg\":\"\"},\"sendInfos\":[{\"consignee\":\"Lin\","
                + "\"phone\":\"13900000000\",\"address\":\"5 Elm Road\"}]}");
        // The outer result status is 1 but the inner status is 0, the failed exchange after which
        // the page must accept a second confirm.
        screen.backend.putGzipped(CHARGE, "{\"result\":{\"status\":1,\"msg\":\"\"},\"status\":0}");
        NavigatorUtil.goShopGoodsDetail(ShopSession.caller(), 61, 0);
        MeShopGoodsDetailActivity activity = (MeShopGoodsDetailActivity) screen.launchNext();
        screen.waitForText(activity, "Two washes at any partner store");
        // Confirming needs the address loaded from ADDRESSES, so this polls for up to about 5 s;
        // there is no assert, so a timeout only shows up in the checks below.
        for (int wait = 0; wait < 100 && activity.mSendGoodsInfoBean == null; wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Round i must find exactly i charge requests, and request i must carry the same address
        // as the first.
        for (int i = 1; i <= 2; i++) {
            activity.findViewById(R.id.now_charge_tv).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((NiftyDialogBuilder) ShadowDialog.getLatestDialog()).okButton.performClick();
            List<String> sent = null;
            for (int wait = 0; wait < 100 && (sent == null || sent.size() < i); wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                // Rebuilt on every poll from all received requests, keeping those whose host plus
                // path is CHARGE and mapping each to its data field.
                sent = screen.backend.received().stream().filter(r -> (r.host + r.path).equals(CHARGE))
                        .map(r -> r.fields.get("data")).collect(Collectors.toList());
            }
            assertEquals(i, sent.size());
            // The address sits in the data string with its spaces encoded as plus signs, inside
            // JSON quotes.
            assertTrue(sent.get(i - 1), sent.get(i - 1).contains("\"5+Elm+Road\""));
        }
    }
}
