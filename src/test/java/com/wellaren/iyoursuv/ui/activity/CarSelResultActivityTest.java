package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Condition filter results: a price tag of the car tab opens the result list, which asks the
 * car service for the series of that price range and lists them; a series opens its matching models
 * in a drawer, one without opens none. A next page that failed is asked for again on the next scroll.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSelResultActivityTest {

    private static final String MATCHING = "api.carservice.example/cardata/matching/series";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private Activity host;

    @Before
    public void setUp() {
        AppStatusManager.getInstance().setStatus(2);
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the results as the car tab's price tag (type 1) does: a lower bound, no upper bound. */
    private Activity openPriceTag() throws InterruptedException {
        CarSelCondsBean conds = new CarSelCondsBean();
        conds.minPrice = 30;
        conds.condName = "30+";
        NavigatorUtil.openCarSelResult(host, conds, null);
        return screen.launchNext();
    }

    /** Lays the list out on a phone-sized area, so that its rows stand as children whatever the host's own pass did. */
    private static ListView laidOut(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1200);
        return list;
    }

    @Test
    public void priceTagListsTheMatchingSeries() throws Exception {
        screen.backend.put(MATCHING, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"series_list\":["
                + "{\"series_id\":11,\"series\":\"Aurora X\",\"price_range\":\"31-40\",\"car_models_num\":3},"
                + "{\"series_id\":12,\"series\":\"Borealis Y\",\"price_range\":\"45-52\",\"car_models_num\":0}]}}");

        Activity page = openPriceTag();

        screen.waitForText(page, "Aurora X");
        screen.waitForText(page, "Borealis Y");
        assertEquals("30+", ((TextView) page.findViewById(R.id.tv_act_car_sel_result_price_text)).getText().toString());
        // a lower bound alone goes out with the open upper bound, first page
        String data = screen.waitForRequest(MATCHING).fields.get("data");
        assertTrue(data, data.contains("\"min_price\":30") && data.contains("\"max_price\":"
                + CarSelCondsBean.NO_LIMIT_MAX_PRICE) && data.contains("\"page_id\":1"));

        // the series without matching models opens no model list
        ListView list = laidOut(page.findViewById(R.id.act_search_result_list));
        list.getChildAt(1).findViewById(R.id.car_sel_result_model_num).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page.getString(R.string.no_conformed_car_model),
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());

        // the series with models opens the drawer, which lists them under their year
        screen.backend.put(MATCHING + "/models", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"models_tree\":["
                + "{\"year_name\":\"2026\u6b3e\",\"models\":[{\"id\":501,\"name\":\"Aurora X 2.0T\",\"price\":\"33.8\"}]}]}}");
        list.getChildAt(0).findViewById(R.id.car_sel_result_model_num).performClick();
        screen.waitForRequest(MATCHING + "/models");
        ListView models = page.findViewById(R.id.car_models_listview);
        // the reply comes on the network thread after the request: wait until the year and its model stand as rows
        for (int i = 0; i < 100 && laidOut(models).getChildCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2026\u6b3e", ((TextView) models.getChildAt(0).findViewById(R.id.name_tv)).getText().toString());
        assertEquals("Aurora X 2.0T", ((TextView) models.getChildAt(1).findViewById(R.id.item_name_tv)).getText().toString());
    }

    @Test
    public void pickedPriceRangeReloadsTheList() throws Exception {
        screen.backend.put(MATCHING, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"series_list\":["
                + "{\"series_id\":11,\"series\":\"Aurora X\",\"car_models_num\":3}]}}");
        Activity page = openPriceTag();
        screen.waitForText(page, "Aurora X");

        // the price tab opens its panel; the user picks the range 5-8
        page.findViewById(R.id.rl_act_car_sel_result_price_type).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.fm_act_car_sel_result_price_container).getVisibility());
        screen.backend.received().clear();
        TextView range = ScreenRule.findText(page.findViewById(R.id.price_rv), "5-8");
        range.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the panel closes, the tab names the range, and the list is asked again for it
        assertEquals(android.view.View.GONE, page.findViewById(R.id.fm_act_car_sel_result_price_container).getVisibility());
        assertEquals("5-8\u4e07", ((TextView) page.findViewById(R.id.tv_act_car_sel_result_price_text)).getText().toString());
        String data = screen.waitForRequest(MATCHING).fields.get("data");
        assertTrue(data, data.contains("\"min_price\":5") && data.contains("\"max_price\":8") && data.contains("\"page_id\":1"));
    }

    @Test
    public void errorReplyShowsThatNoCarMatches() throws Exception {
        screen.backend.put(MATCHING, "{\"errcode\":1,\"msg\":\"busy\",\"result\":null}");

        Activity page = openPriceTag();

        screen.waitForText(page, page.getString(R.string.car_conformed_not_found));
    }

    @Test
    public void aNextPageThatFailedIsAskedForAgain() throws Exception {
        CarSelResultActivity page = openAPageOfOneSeries();

        // page 2 fails; the list is scrolled to its end and let go, over and over, until page 2 was asked for twice
        screen.backend.put(MATCHING, "{\"errcode\":1,\"msg\":\"busy\",\"result\":null}");
        assertEquals(2, MeShopChargeRecordActivityTest.timesAskedWhileScrolling(screen, page.mListView,
                MATCHING, "\"page_id\":2"));
        // the series of page 1 stay listed
        screen.waitForText(page, "Aurora X");
    }

    @Test
    public void aNextPageThatFailedOfflineIsAskedForAgain() throws Exception {
        CarSelResultActivity page = openAPageOfOneSeries();
        LoadMoreListView list = page.mListView;

        String asked = MeShopChargeRecordActivityTest.askedAfterAnOfflineScroll(screen, list, MATCHING, "\"page_id\":1");
        assertTrue(String.valueOf(asked), asked != null && asked.contains("\"page_id\":2"));
    }

    /** The price tag's result page, listing the one series of its first page. */
    private CarSelResultActivity openAPageOfOneSeries() throws InterruptedException {
        screen.backend.put(MATCHING, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"series_list\":["
                + "{\"series_id\":11,\"series\":\"Aurora X\",\"car_models_num\":3}]}}");
        CarSelResultActivity page = (CarSelResultActivity) openPriceTag();
        screen.waitForText(page, "Aurora X");
        return page;
    }
}
