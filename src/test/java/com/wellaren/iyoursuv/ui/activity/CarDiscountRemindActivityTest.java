/*
 * Drives the discount reminder the way a user reaches it. The setup stubs the series details, tags
 * and top-model replies, opens the series page through NavigatorUtil, taps its bell and keeps the
 * reminder screen in `page` once the model's price shows. `fill` types the contact fields and a
 * budget, taps the submit text and drains the main looper. The tests then look at the commit
 * request's JSON body, the loading dialog, or the toast with no commit sent.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;
import standin.backend.LocalBackend;

/**
 * Discount reminder, opened from the bell of a series page: it shows the series' top model and
 * subscribes the buyer as an enquiry of type 8 with a budget, refusing a form without a budget.
 */
@RunWith(RobolectricTestRunner.class)
public class CarDiscountRemindActivityTest {

    /**
     * Kept as host plus path without a scheme, because the refusal test compares it with `r.host +
     * r.path`.
     */
    private static final String COMMIT = "api.carservice.example/cardata/dealer/user_info/commit";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private CarDiscountRemindActivity page;

    @Before
    public void openFromSeriesPage() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        // Cleared so the navigation below is not swallowed as a repeat of a tap made by an earlier
        // test in the same run.
        NavigatorUtil.lastClickTime = 0;
        screen.backend.put("api.carservice.example/cardata/series/page/v4/details",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris GT\"}}");
        screen.backend.put("api.carservice.example/cardata/series/tags", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_tag\":[]}}");
        // Model id 77 is what the commit must carry as `car_model_ids` [77], and its price "12.98"
        // is the text the setup waits for.
        screen.backend.put("api.carservice.example/cardata/models/top_weight", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"id\":77,\"name\":\"1.5T Comfort\",\"car_series_name\":\"Polaris GT\",\"price\":\"12.98\"}}");
        // A bare activity whose only role is to be the caller that the navigator starts the series
        // page from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarSeriesDetail(host, "Polaris", 31, null);
        Activity series = screen.launchNext();
        screen.waitForText(series, "Polaris GT");

        series.findViewById(R.id.discount_remind_img).performClick();
        page = (CarDiscountRemindActivity) screen.launchNext();
        // Waiting for the price means the top-model reply is bound, so every test starts from a
        // filled header.
        screen.waitForText(page, "12.98");
    }

    private void fill(String budget) {
        page.nameEdit.setText("Lin");
        page.phoneEdit.setText("13800138000");
        page.verifyCodeEdit.setText("2468");
        page.preCostEdit.setText(budget);
        // The price text is the submit tap; idling runs what it posted, so the toast or request
        // exists before any assertion.
        page.mQPriceNowTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void subscriptionReachesTheLeadService() throws Exception {
        // Registered before `fill`, because `fill` sends the commit.
        screen.backend.put(COMMIT, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1}}");
        assertEquals("Polaris GT", page.carNameTv.getText().toString());

        fill("13");

        String data = screen.waitForRequest(COMMIT).fields.get("data");
        assertTrue(data, data.contains("\"realname\":\"Lin\"") && data.contains("\"phone\":\"13800138000\"")
                && data.contains("\"inquiry_type\":8") && data.contains("\"car_model_ids\":[77]"));
    }

    @Test
    public void loadedFormIsNotLeftUnderALoadingDialog() throws Exception {
        // A dialog that was never created passes as well as one that was dismissed.
        assertTrue(page.loadingDialog == null || !page.loadingDialog.dialogBuilder.isShowing());
    }

    @Test
    public void formWithoutBudgetIsRefused() throws Exception {
        fill("");

        assertEquals(page.getString(R.string.pre_cost_can_not_empty),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // Gives a request that might be sent off the main thread time to reach the backend, so the
        // scan below cannot pass just by running too early.
        Thread.sleep(300);
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(!(r.host + r.path).equals(COMMIT));
        }
    }
}
