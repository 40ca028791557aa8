/*
 * Opens the model pick through NavigatorUtil for brand 5, series 40 and a series name. It checks
 * that the listed model's name and its price, with 万 appended, are shown, and that the request's
 * data carries that brand id and series id.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The offers filter's model pick, opened as the series pick opens it for a tapped series: the
 * series' models on offer, asked for that brand and series.
 */
@RunWith(RobolectricTestRunner.class)
public class CarForSaleSelModelActivityTest {

    /**
     * Host and path of the model list request, used as the key for the canned reply and for
     * finding the recorded request.
     */
    static final String MODELS = "api.carservice.example/obrono_autobuy/app/dealer_shop/discount/model/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void pickedSeriesShowsItsModels() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        screen.backend.put(MODELS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"model_id\":88,\"model_name\":\"2.0T Touring\",\"brief\":\"Seven seats\",\"price\":\"18.58\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        NavigatorUtil.openCarForSaleSelModel(host, 5, 40, "Northwind Ridge");
        Activity models = screen.launchNext();

        screen.waitForText(models, "2.0T Touring");
        screen.waitForText(models, "18.58万");
        String data = screen.waitForRequest(MODELS).fields.get("data");
        // The data text is passed as the assertion message, so a failure shows what was actually
        // sent.
        assertTrue(data, data.contains("\"brand_id\":5") && data.contains("\"series_id\":40"));
    }
}
