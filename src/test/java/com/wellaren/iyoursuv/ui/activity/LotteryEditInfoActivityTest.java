/*
 * Opens the lottery prize form for bonus 88 as a logged-in user, with a bonus info reply whose
 * price each test chooses. It checks the shown prize, the sent evidence and the phone length
 * check. The series arrives through an EventBus event and the city is chosen through LocationUtil,
 * so the filled-form test sets both before tapping confirm. The evidence reply is put only once
 * the form has loaded, because nothing is sent to that path until confirm.
 */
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
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/**
 * The lottery's prize form shows the prize of the bonus (its price from cents, "free" at
 * zero), sends the filled form with the chosen series and the current city, and refuses a phone
 * number that is not 11 digits long without sending it.
 */
@RunWith(RobolectricTestRunner.class)
public class LotteryEditInfoActivityTest {

    private static final String INFO = "api.app.example/obrono_car_buy/bonus/info";
    private static final String EVIDENCE = "api.app.example/obrono_car_buy/bonus/evidence/add";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * needPayAmount is in cents: 1990 shows as 19.9, and 0 shows the free label instead of a
     * price.
     */
    private Activity open(int needPayAmount) throws InterruptedException {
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
        // The info request names the bonus given at navigation, 88.
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("\"id\":88"));
    }

    @Test
    public void aFreePrizeShowsTheFreeLabel() throws Exception {
        Activity activity = open(0);

        screen.waitForText(activity, "免费");
    }

    @Test
    public void theFilledFormReachesTheServiceWithTheSeriesAndCity() throws Exception {
        Activity activity = open(0);
        screen.waitForText(activity, "Weekend SUV test drive");
        // City 175, Hangzhou, is chosen through LocationUtil and must appear as city_id and
        // city_name in the sent data.
        LocationCityBean city = new LocationCityBean();
        city.setId(175);
        city.setCityName("Hangzhou");
        LocationUtil.selectCity(city);
        screen.backend.put(EVIDENCE, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        ((EditText) activity.findViewById(R.id.name_et)).setText("Han Meimei");
        ((EditText) activity.findViewById(R.id.phone_et)).setText("13800000000");
        // The series button is tapped and the looper idled before the event is posted, the same
        // order as a real pick: the picker opens, then its event arrives.
        activity.findViewById(R.id.car_select_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CarSeriesSimpleBean series = new CarSeriesSimpleBean();
        series.setId(3001);
        series.setSeries("Tiguan L");
        // what the series picker posts when a series is tapped
        ObroNoEvent.SeriesSeledEvent picked = new ObroNoEvent.SeriesSeledEvent();
        picked.setSeriesBean(series);
        // The event goes through the default EventBus, so the form must be registered on it while
        // open. Its series id becomes will_car_series_id and its name becomes will_car_model.
        EventBus.getDefault().post(picked);

        activity.findViewById(R.id.confirm_btn).performClick();

        String data = screen.waitForRequest(EVIDENCE).fields.get("data");
        assertTrue(data, data.contains("\"username\":\"Han Meimei\"") && data.contains("\"phone\":\"13800000000\"")
                && data.contains("\"will_car_series_id\":3001") && data.contains("\"will_car_model\":\"Tiguan L\"")
                && data.contains("\"bonus_id\":88") && data.contains("\"city_name\":\"Hangzhou\"")
                && data.contains("\"city_id\":175"));
        // The success toast follows the reply, so it is polled up to 20 times at 20 ms, idling the
        // main looper each round.
        for (int i = 0; i < 20 && !"提交成功".equals(ShopSession.latestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("提交成功", ShopSession.latestToast());
    }

    @Test
    public void aTenDigitPhoneIsRefused() throws Exception {
        Activity activity = open(0);
        screen.waitForText(activity, "Weekend SUV test drive");
        ((EditText) activity.findViewById(R.id.name_et)).setText("Han Meimei");
        ((EditText) activity.findViewById(R.id.phone_et)).setText("1380000000");

        // 1380000000 has ten digits, one fewer than the accepted phone in the test above.
        activity.findViewById(R.id.confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请填写手机号", ShopSession.latestToast());
        // Every received request is checked and none may be the evidence call; the path is the
        // failure message.
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(r.path, !(r.host + r.path).equals(EVIDENCE));
        }
    }
}
