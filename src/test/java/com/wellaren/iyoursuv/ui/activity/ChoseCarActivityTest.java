/*
 * Walks the car library from brands to series to models, one screen at a time. Each screen is fed
 * by a canned reply registered on the rule's backend before that screen is launched. The first
 * test clicks the Aurora row and checks that the started intent targets the series screen with
 * brand id 5. It then launches that intent itself, clicks the Polaris row and checks that the
 * models screen is next. The second test ends the brand list with a JSON null and checks that the
 * brand before it still shows.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Car library: the car picker that a post's "pick a car" opens lists the brands of the reply
 * by letter, a brand row goes on to the series of that brand, and a series row to its models.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoseCarActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
        // lastClickTime is a static field of NavigatorUtil and outlives a single test, so each
        // test zeroes it to start from the same value.
        NavigatorUtil.lastClickTime = 0;
    }

    @Test
    public void aBrandOpensItsSeriesAndASeriesItsModels() throws Exception {
        screen.backend.put("api.carservice.example/cardata/brand/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"brands\":[{\"id\":5,\"brand_name\":\"Aurora\",\"prefix\":\"A\"},"
                        + "{\"id\":9,\"brand_name\":\"Borealis\",\"prefix\":\"B\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // goChoseCarActivity only asks the host to start the picker; launchNext then builds the
        // picker from that started intent.
        new Navigator().goChoseCarActivity(host, 0);
        Activity page = screen.launchNext();

        // waitForText returns the view that holds the text, which can be a child deep inside the
        // row.
        View brandRow = screen.waitForText(page, "Aurora");
        // The loop climbs the parents until it reaches the view that carries the click listener,
        // which is the row itself.
        while (!brandRow.hasOnClickListeners()) {
            brandRow = (View) brandRow.getParent();
        }
        brandRow.performClick();
        // nextStarted returns the intent the click started without launching it, so its target and
        // extras can be checked first.
        Intent next = screen.nextStarted();
        assertEquals(ChoseCarSeriesActivity.class.getName(), next.getComponent().getClassName());
        // 5 is the id of the Aurora entry in the brand reply above.
        assertEquals(5, next.getIntExtra("brand_id", 0));

        // The series reply is registered before the series screen is launched, so it is in place
        // when that screen asks for it.
        screen.backend.put("api.carservice.example/cardata/brand/serieses", "{\"errcode\":0,\"msg\":\"\",\"result\":"
                + "{\"list\":[{\"firm\":\"Aurora Motors\",\"serieses\":[{\"id\":31,\"series\":\"Polaris\"}]}]}}");
        Activity series = screen.launch(next);
        // Three getParent steps lead from the Polaris text to the clickable row, so a change in
        // the series row's layout depth changes this count.
        View row = (View) screen.waitForText(series, "Polaris").getParent().getParent().getParent();
        row.performClick();
        Intent models = screen.nextStarted();
        assertEquals(ChoseCarModelActivity.class.getName(), models.getComponent().getClassName());
    }

    /** The brands of the last letter show when the reply's list ends with an empty entry (they vanished). */
    @Test
    public void theLastLettersBrandsShowWhenTheListEndsWithAnEmptyEntry() throws Exception {
        // The trailing null after Borealis is the empty entry. Borealis is the only brand of the
        // last letter, so seeing it means that letter's group was kept.
        screen.backend.put("api.carservice.example/cardata/brand/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"brands\":[{\"id\":5,\"brand_name\":\"Aurora\",\"prefix\":\"A\"},"
                        + "{\"id\":9,\"brand_name\":\"Borealis\",\"prefix\":\"B\"},null]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new Navigator().goChoseCarActivity(host, 0);
        Activity page = screen.launchNext();

        // Only the last letter's brand is awaited, because that group is the one the trailing null
        // would affect.
        screen.waitForText(page, "Borealis");
    }
}
