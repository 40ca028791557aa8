package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.AbsListView;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.library.view.listview.LoadMoreListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.LocalBackend;

/**
 * The legacy coin shop's exchange records ask for page 1 and list the goods exchanged; a next page
 * that failed is asked for again when the list is scrolled to its end once more.
 */
@RunWith(RobolectricTestRunner.class)
public class MeShopChargeRecordActivityTest {

    private static final String RECORDS = "api.s.carapp.example/experiences_scores/shop/charge_record";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void showsTheExchangedGoodsOfTheFirstPage() throws Exception {
        ShopSession.loggedIn("504");
        screen.backend.putGzipped("api.s.carapp.example/experiences_scores/shop/charge_record",
                "{\"result\":{\"status\":1,\"msg\":\"\"},\"exRecords\":[{\"name\":\"Car wash card\",\"needAssets\":300,"
                        + "\"num\":1,\"createtime\":\"2026-12-01\",\"exDate\":\"2027-01-01\"}]}");
        new Navigator().goMeShopChargeRecord(ShopSession.caller());
        Activity activity = screen.launchNext();

        screen.waitForText(activity, "Car wash card");
        screen.waitForText(activity, "300");
        LocalBackend.Received sent = screen.waitForRequest("api.s.carapp.example/experiences_scores/shop/charge_record");
        assertEquals("POST", sent.method);
    }

    @Test
    public void aNextPageThatFailedOfflineIsAskedForAgain() throws Exception {
        MeShopChargeRecordActivity activity = openAFullFirstPage();
        LoadMoreListView list = activity.mRecordsListView;

        String asked = MeShopChargeRecordActivityTest.askedAfterAnOfflineScroll(screen, list, RECORDS, "\"pageid\":1");
        assertTrue(String.valueOf(asked), asked != null && asked.contains("\"pageid\":2"));
    }

    @Test
    public void aNextPageWhoseRequestFailedIsAskedForAgain() throws Exception {
        MeShopChargeRecordActivity activity = openAFullFirstPage();

        screen.backend.putGzipped(RECORDS, "busy");
        assertEquals(2, timesAskedWhileScrolling(screen, activity.mRecordsListView, RECORDS, "\"pageid\":2"));
    }

    @Test
    public void aNextPageRefusedByTheServerIsAskedForAgain() throws Exception {
        MeShopChargeRecordActivity activity = openAFullFirstPage();

        screen.backend.putGzipped(RECORDS, "{\"result\":{\"status\":0,\"msg\":\"busy\"}}");
        assertEquals(2, timesAskedWhileScrolling(screen, activity.mRecordsListView, RECORDS, "\"pageid\":2"));
    }

    private MeShopChargeRecordActivity openAFullFirstPage() throws Exception {
        ShopSession.loggedIn("504");
        StringBuilder records = new StringBuilder();
        for (int i = 1; i <= 15; i++) {
            records.append(i > 1 ? "," : "").append("{\"name\":\"Card ").append(i).append("\",\"needAssets\":300,"
                    + "\"num\":1,\"createtime\":\"2026-12-01\",\"exDate\":\"2027-01-01\"}");
        }
        screen.backend.putGzipped(RECORDS, "{\"result\":{\"status\":1,\"msg\":\"\"},\"exRecords\":[" + records + "]}");
        new Navigator().goMeShopChargeRecord(ShopSession.caller());
        MeShopChargeRecordActivity activity = (MeShopChargeRecordActivity) screen.launchNext();
        screen.waitForText(activity, "Card 1");
        return activity;
    }

    /**
     * Scrolls the list to its end and lets go, over and over, until the request to hostAndPath whose
     * data holds the marker was made twice (or time is up); returns how often it was made.
     */
    static int timesAskedWhileScrolling(ScreenRule screen, LoadMoreListView list, String hostAndPath, String marker)
            throws Exception {
        return timesAskedWhileScrolling(screen, () -> {
            list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            list.onScroll(list, 0, list.getCount(), list.getCount());
            list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        }, hostAndPath, marker);
    }

    /** The same, for a list that scrollToTheEnd scrolls to its end and lets go. */
    static int timesAskedWhileScrolling(ScreenRule screen, Runnable scrollToTheEnd, String hostAndPath, String marker)
            throws Exception {
        int asked = 0;
        for (int i = 0; i < 100 && asked < 2; i++) {
            scrollToTheEnd.run();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            asked = 0;
            for (LocalBackend.Received r : screen.backend.received()) {
                if ((r.host + r.path).equals(hostAndPath) && r.fields.get("data").contains(marker)) {
                    asked++;
                }
            }
        }
        return asked;
    }

    /**
     * Scrolls the list to its end while the network is down, then once more when it is back;
     * returns the data of the first request to hostAndPath after the one holding firstPage (null
     * if none came in time).
     */
    static String askedAfterAnOfflineScroll(ScreenRule screen, LoadMoreListView list, String hostAndPath,
            String firstPage) throws InterruptedException {
        whileOffline(() -> {
            list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            list.onScroll(list, 0, list.getCount(), list.getCount());
        });
        list.onScroll(list, 0, list.getCount(), list.getCount());

        String asked = null;
        for (int i = 0; i < 100 && asked == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (LocalBackend.Received r : screen.backend.received()) {
                if (asked == null && (r.host + r.path).equals(hostAndPath) && !r.fields.get("data").contains(firstPage)) {
                    asked = r.fields.get("data");
                }
            }
        }
        return asked;
    }

    /** Runs the steps while the network is down, then brings the network back. */
    static void whileOffline(Runnable steps) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        steps.run();
        shadowOf(connectivity).setActiveNetworkInfo(online);
    }
}
