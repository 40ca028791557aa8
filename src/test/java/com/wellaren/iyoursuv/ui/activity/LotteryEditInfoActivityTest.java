package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/**
 * J38: the lottery's prize form shows the prize of the bonus (its price from cents, "free" at
 * zero) and refuses a phone number that is not 11 digits long without sending the proof.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryEditInfoActivityTest {

    private static final String INFO = "api.app.example/obrono_car_buy/bonus/info";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private Activity open(int needPayAmount) {
        ShopSession.loggedIn("507");
        screen.backend.put(INFO, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":88,\"title\":\"Weekend SUV test drive\","
                + "\"need_pay_amount\":" + needPayAmount + "}}");
        NavigatorUtil.goLotteryResult(ShopSession.caller(), 88, 1);
        return screen.launchNext();
    }

    @Test
    public void showsThePrizeOfTheBonusWithItsPrice() throws Exception {
        Activity activity = open(1990);

        screen.waitForText(activity, "Weekend SUV test drive");
        screen.waitForText(activity, "19.9");
        LocalBackend.Received sent = screen.waitForRequest(INFO);
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("\"id\":88"));
    }

    @Test
    public void aFreePrizeShowsTheFreeLabel() throws Exception {
        Activity activity = open(0);

        screen.waitForText(activity, "免费");
    }

    @Test
    public void aTenDigitPhoneIsRefused() throws Exception {
        Activity activity = open(0);
        screen.waitForText(activity, "Weekend SUV test drive");
        ((EditText) activity.findViewById(R.id.name_et)).setText("Han Meimei");
        ((EditText) activity.findViewById(R.id.phone_et)).setText("1380000000");

        activity.findViewById(R.id.confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请填写手机号", ShopSession.latestToast());
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(r.path, !r.path.endsWith("/bonus/evidence/add"));
        }
    }
}
