/*
 * Opens the real-test ranking through the navigator and checks two things. Tapping "on sale only"
 * must ask for the ranking with selling 1 and the default price range 8 to 15, and the reply's
 * series must be listed. Closing the default preference chips one by one must send a ranking
 * request while one chip is left. Closing that last chip must instead raise a toast and leave the
 * count of ranking requests unchanged.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
 * Real tests: the real test ranking that an ad opens asks, once "on sale only" is tapped,
 * for the ranking with the default price range and that flag, and lists the series of the reply;
 * without any preference it asks for nothing and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class CarNewRealTestRankActivityTest {

    /**
     * Host-plus-path key; rankRequests compares r.host + r.path against it.
     */
    static final String RANK = "api.carservice.example/cardata/testdrive/series/rank/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void startedApp() {
        // Set before any screen opens; the zero click time keeps the navigator's repeated-tap
        // check from dropping the open call.
        AppStatusManager.getInstance().setStatus(2);
        NavigatorUtil.lastClickTime = 0;
    }

    @Test
    public void onSaleOnlyAsksForTheRankingAndListsItsSeries() throws Exception {
        // A single series row, whose name Polaris the test waits for.
        screen.backend.put(RANK, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"car_series_name\":\"Polaris\",\"rank_num\":1,\"price_range\":\"10-12\",\"score\":88.5}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarNewRealTestRank(host);
        Activity page = screen.launchNext();

        page.findViewById(R.id.carOnlySaleTv).performClick();
        screen.waitForText(page, "Polaris");
        String data = screen.waitForRequest(RANK).fields.get("data");
        // min_price 8 and max_price 15 are the default price range the screen sends, and selling 1
        // comes from the tap.
        assertTrue(data, data.contains("\"selling\":1") && data.contains("\"min_price\":8")
                && data.contains("\"max_price\":15"));
    }

    @Test
    public void rankingWithoutAnyPreferenceIsRefused() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarNewRealTestRank(host);
        Activity page = screen.launchNext();

        // the user closes the chips of the preferences chosen by default: with one left the ranking
        // is asked for, without any it is not
        RecyclerView chips = page.findViewById(R.id.showSelectPreferRv);
        // Closes the first chip until exactly one is left; notifyDataSetChanged makes the list
        // rebind, so getChildAt(0) is again the current first chip.
        while (chips.getAdapter().getItemCount() > 1) {
            // An empty text is passed only to give the screen a turn before the first chip is
            // read.
            screen.waitForText(page, "");
            chips.getChildAt(0).findViewById(R.id.closeCarPreferBtn).performClick();
            chips.getAdapter().notifyDataSetChanged();
        }
        // With one chip left a ranking request must have gone out; its count is taken as the
        // baseline.
        screen.waitForRequest(RANK);
        int sent = rankRequests();
        screen.waitForText(page, "");
        // Closing this last chip would leave no preference, which is the case that must be
        // refused.
        chips.getChildAt(0).findViewById(R.id.closeCarPreferBtn).performClick();
        // The pause and the idle let any request the last close might send be recorded before the
        // toast and the count are checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("\u81f3\u5c11\u9009\u62e9\u4e00\u4e2a\u9009\u8f66\u504f\u597d",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertEquals(sent, rankRequests());
    }

    /** The ranking requests so far (the rows' pictures come through the stand-in too). */
    private int rankRequests() {
        // Counts only the ranking endpoint, because the recorded requests also hold other traffic
        // such as the rows' pictures.
        int n = 0;
        for (LocalBackend.Received r : screen.backend.received()) {
            if ((r.host + r.path).equals(RANK)) {
                n++;
            }
        }
        return n;
    }
}
