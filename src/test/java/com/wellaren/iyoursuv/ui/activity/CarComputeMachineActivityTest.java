package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import standin.backend.LocalBackend;

/**
 * Purchase-cost calculator: opened without a model it asks for the model recommended in the
 * user's city and works out the loan for it; its figures in 万 stand under labels in 万.
 */
@RunWith(RobolectricTestRunner.class)
public class CarComputeMachineActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    private Activity page;

    @Before
    public void openCalculator() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        // a fresh start: no earlier tap for the double-tap guard of the navigator
        NavigatorUtil.lastClickTime = 0;
        screen.backend.put("api.carservice.example/cardata/model/calculator/recommend",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":88,\"name\":\"2.0T Touring\",\"car_series_name\":\"Polaris\","
                        + "\"price\":\"10.98~12.00万\",\"dealer_price\":120000}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarComputeMachineDefault(host, null);
        page = screen.launchNext();
    }

    @Test
    public void recommendedModelOfTheCityIsShown() throws Exception {
        screen.waitForText(page, "2.0T Touring");
        screen.waitForText(page, "Polaris");
        LocalBackend.Received sent = screen.waitForRequest("api.carservice.example/cardata/model/calculator/recommend");
        assertEquals(true, sent.fields.get("data").contains("\"city_id\":"));
    }

    @Test
    public void rateAboveTenPercentIsCutToTen() throws Exception {
        screen.waitForText(page, "2.0T Touring");
        EditText rate = page.findViewById(R.id.year_rate_edit);
        rate.setText("12");

        // the screens' toasts show their text in their own view
        assertEquals("贷款利率上限为 10%", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals("10", rate.getText().toString());
    }

    @Test
    public void withoutInterestNothingIsPaidExtra() throws Exception {
        screen.waitForText(page, "2.0T Touring");
        ((EditText) page.findViewById(R.id.year_rate_edit)).setText("0");

        assertEquals("0元", ((TextView) page.findViewById(R.id.extra_pay_tv)).getText().toString());
    }

    @Test
    public void necessaryCostIsShownInTheUnitItsLabelSays() throws Exception {
        screen.waitForText(page, "2.0T Touring");

        // the cost of the 120000 car, 12400 元, stands as 1.24 under a label in 万
        assertEquals("必要花费(万)", ((TextView) page.findViewById(R.id.cost_title_tv)).getText().toString());
        assertEquals("1.24", ((TextView) page.findViewById(R.id.cost_tv)).getText().toString());
        // the guide price "10.98~12.00万" stands as its upper bound, 12.00, under 厂商指导价(万)
        assertEquals("12.00", ((TextView) page.findViewById(R.id.guide_price_tv)).getText().toString());
    }

    /** The calculator comes back when the system re-creates the screen, as on rotation (its pages could not be made again). */
    @Test
    public void calculatorComesBackWhenRecreated() throws Exception {
        ActivityController<CarComputeMachineActivity> again =
                Robolectric.buildActivity(CarComputeMachineActivity.class, page.getIntent()).setup();
        screen.waitForText(again.get(), "2.0T Touring");

        again.recreate();

        screen.waitForText(again.get(), "\u5168\u6b3e");
    }

    /** With no dealer near in a city of dealer offers, the price request goes to the platforms (it was refused). */
    @Test
    public void withoutDealersNearThePriceRequestGoesToThePlatforms() throws Exception {
        screen.backend.put("api.carservice.example/obrono_autobuy/app/dealer_shop/area_setting/get",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"is_recommend_dealer\":1}}");
        screen.backend.put("api.carservice.example/obrono_autobuy/app/dealer_shop/nearby/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[]}}");
        // the city's two rounds of area/dealer requests each turn the page to the dealers and back; with the
        // requests run where they are made, every reply and the request it sets off are done once the looper is idle
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        try {
            Activity again = Robolectric.buildActivity(CarComputeMachineActivity.class, page.getIntent()).setup().get();
            screen.waitForText(again, "2.0T Touring");
            screen.waitForRequest("api.carservice.example/obrono_autobuy/app/dealer_shop/nearby/list");
            shadowOf(Looper.getMainLooper()).idle();
            View loan = ((ViewPager) again.findViewById(R.id.view_pager)).getChildAt(0);
            // the empty list's reply turns the page to the platforms, which start ticked

            ((EditText) loan.findViewById(R.id.nameEdit)).setText("Wang");
            ((EditText) loan.findViewById(R.id.phoneEdit)).setText("13800138000");
            loan.findViewById(R.id.freeQuesBtn).performClick();

            screen.waitForRequest("api.carservice.example/obrono_autobuy/app/clue_phone/add");
        } finally {
            RxJavaHooks.setOnIOScheduler(null);
        }
    }
}
