/*
 * Drives the discount presenter against the local backend through a proxy view that records each
 * argument given to showDiscountData. The test loads a full first page whose insert card is ranked
 * after it. It then swaps the list reply for a one-item page and loads again. The helpers build
 * page replies and poll the main looper until the expected number of results has been recorded.
 */
package com.wellaren.iyoursuv.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.network.result.CarDiscountDataResult;
import com.wellaren.iyoursuv.network.service.CarNetService;
import com.wellaren.iyoursuv.ui.view.CarDiscountView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The discount list's later pages, with the insert cards of the first page placed across pages. */
@RunWith(RobolectricTestRunner.class)
public class CarDiscountPresenterTest {

    private static final String LIST = "api.carservice.example/cardata/car_home_config/preferential/hot/recommend";
    private static final String CARDS = "api.carservice.example/cardata/car_home_config/preferential/redirect/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Builds a list reply of count items with series ids 1 to count and the given score_ cursor;
     * page(2, "s1") yields a list of {"car_series_id":1},{"car_series_id":2}.
     */
    private static String page(int count, String score) {
        StringBuilder items = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            items.append(i > 1 ? "," : "").append("{\"car_series_id\":").append(i).append('}');
        }
        return "{\"errcode\":0,\"msg\":\"\",\"result\":{\"score_\":\"" + score + "\",\"list\":[" + items + "]}}";
    }

    /**
     * Polls up to 200 times at 25 ms, about 5 s, idling the main looper so posted callbacks reach
     * the view; it fails if the count is not reached, and also if more results than count have
     * arrived by the check.
     */
    private static void waitFor(List<?> shown, int count) throws InterruptedException {
        for (int i = 0; i < 200 && shown.size() < count; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(count, shown.size());
    }

    @Test
    public void aShortLastPageLoadsWhenAnInsertCardFallsAfterIt() throws Exception {
        // The single insert card has sortnum 13, past the ten items of the first page, so it
        // cannot be placed on that page.
        screen.backend.put(CARDS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"sortnum\":13,\"title\":\"Spring deals\"}]}}");
        screen.backend.put(LIST, page(10, "s1"));
        final List<CarDiscountDataResult> shown = new ArrayList<>();
        CarDiscountView view = (CarDiscountView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CarDiscountView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showDiscountData")) {
                        shown.add((CarDiscountDataResult) args[0]);
                    }
                    // equals and hashCode answer by identity so the presenter can keep or compare
                    // the view; every other method returns null, so only void view methods can be
                    // called on this proxy without failing.
                    return method.getName().equals("equals") ? proxy == args[0]
                            : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : null;
                });
        Context app = RuntimeEnvironment.getApplication();
        CarDiscountPresenter presenter = new CarDiscountPresenter(app);
        presenter.setCarNetService(new CarNetService(app));
        presenter.attachView(view);

        presenter.loadDiscountData();
        waitFor(shown, 1);
        // The second page holds one item, fewer than the card's rank of 13, which is the case
        // under test.
        screen.backend.put(LIST, page(1, "s2"));
        presenter.loadDiscountData();
        waitFor(shown, 2);

        // A null second result counts as the page failing to load.
        assertNotNull("the last page failed to load", shown.get(1));
        assertEquals(1, shown.get(1).getList().size());
    }
}
