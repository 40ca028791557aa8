/*
 * Opens the new-car calendar via NavigatorUtil and checks three things. The first is the
 * day-by-day listing of coming cars with counts, prices and the undated-day fallback. The second
 * is that a year with no months still takes the year label when picked. The third is that tapping
 * the price button of a car without a series leaves the page open. Each test primes the months
 * endpoint, plus the coming-list endpoint where needed, before opening. It then waits on the
 * escaped tab label to know the page has loaded.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * New-car calendar: the page asks for the months that have new cars, opens on the
 * "coming soon" tab it puts in front of them, and lists the coming cars day by day with each day's
 * count; a day without a fixed date shows as "date to be decided".
 */
@RunWith(RobolectricTestRunner.class)
public class NewCarSumActivityTest {

    /**
     * Months endpoint: a list of years, each with its months in children.
     */
    private static final String MONTHS = "api.news-service.example/news_suv/suv/new_cars/years_months/list";
    /**
     * Coming-cars endpoint: days, each with a count, a cursor score and its cars.
     */
    private static final String COMING = "api.news-service.example/news_suv/suv/new_cars/coming/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        // Screens read this app status, so status 2 (started) is set before anything opens.
        AppStatusManager.getInstance().setStatus(2);
        // lastClickTime is static and carries over between tests; navigation reads it, so every
        // test starts it at 0.
        NavigatorUtil.lastClickTime = 0;
    }

    @Test
    public void comingCarsAreListedByDay() throws Exception {
        // One year, 2024, with the single month 5, enough for the page to build its tabs.
        screen.backend.put(MONTHS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"label\":\"2024\",\"value\":2024,"
                + "\"children\":[{\"label\":\"5\",\"value\":5}]}]}}");
        // Day one counts 2 cars; day two has new_car_num -1, the undated case checked below.
        screen.backend.put(COMING, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"label\":\"2024-06-18\",\"new_car_num\":2,\"score\":\"s1\",\"list\":[{\"brief\":\"Second generation\","
                + "\"price_min\":\"12.5\",\"price_max\":\"15.8\",\"ref_car_series\":{\"id\":3,\"series\":\"Aurora X\"}}]},"
                + "{\"label\":\"9999-12-31\",\"new_car_num\":-1,\"score\":\"s2\",\"list\":[{\"brief\":\"Concept\","
                + "\"ref_car_series\":{\"id\":4,\"series\":\"Borealis Y\"}}]}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // the ad redirect of type 701 opens the calendar this way
        NavigatorUtil.openNewCarSum(host, null);
        Activity page = screen.launchNext();

        // The escaped label is the tab text; seeing it means the months reply was handled.
        screen.waitForText(page, "\u5373\u5c06\u4e0a\u5e02");
        // The count text embeds 2, the new_car_num of the first day.
        screen.waitForText(page, "\u5171\u67092\u8f86\u8f66");
        screen.waitForText(page, "Aurora X");
        // price_min 12.5 and price_max 15.8 are joined with a hyphen into one range.
        screen.waitForText(page, "12.5-15.8");
        // a day without a date: its count falls back to the size of its list
        screen.waitForText(page, "\u65f6\u95f4\u5f85\u5b9a");
        // The undated day lists one car, so its fallback count embeds 1.
        screen.waitForText(page, "\u5171\u67091\u8f86\u8f66");
        // the first page of the coming list starts from the cursor -1, five days a page
        String data = screen.waitForRequest(COMING).fields.get("data");
        assertTrue(data, data.contains("\"score\":\"-1\"") && data.contains("\"page_size\":5"));
    }

    @Test
    public void aYearWithoutMonthsIsShownWhenPicked() throws Exception {
        // 2023 has an empty children list and comes first, so it is row 0 of the year picker.
        screen.backend.put(MONTHS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"label\":\"2023\",\"value\":2023,"
                + "\"children\":[]},{\"label\":\"2024\",\"value\":2024,\"children\":[{\"label\":\"5\",\"value\":5}]}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewCarSum(host, null);
        Activity page = screen.launchNext();
        screen.waitForText(page, "\u5373\u5c06\u4e0a\u5e02");

        page.findViewById(R.id.tv_select_year).performClick();
        // Lets the click's dialog come up before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ListView years = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Makes Robolectric create the adapter's row views, so getChildAt(0) is not null for the
        // click.
        shadowOf(years).populateItems();
        // Picks row 0, the year without months.
        years.performItemClick(years.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // The label takes the year even though it offers no month.
        assertEquals("2023", ((TextView) page.findViewById(R.id.tv_select_year)).getText().toString());
    }

    @Test
    public void askingThePriceOfACarWithoutSeriesLeavesTheCalendarOpen() throws Exception {
        screen.backend.put(MONTHS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"label\":\"2024\",\"value\":2024,"
                + "\"children\":[{\"label\":\"5\",\"value\":5}]}]}}");
        // The only car has no ref_car_series, the case the price button is tapped with.
        screen.backend.put(COMING, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"label\":\"2024-06-18\",\"new_car_num\":1,\"score\":\"s1\",\"list\":[{\"brief\":\"Concept\"}]}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openNewCarSum(host, null);
        Activity page = screen.launchNext();

        // waitForText returns the text's own view; the loop climbs to the row that holds the price
        // button.
        View row = screen.waitForText(page, "Concept");
        while (row.findViewById(R.id.ques_price_btn) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.ques_price_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After the tap and the looper run, the calendar must not be finishing.
        assertFalse(page.isFinishing());
    }
}
