/*
 * Opens the measured-data ranking detail for a given rank id and checks what the page renders from
 * the RANK reply. openRank builds a request with only the rank id set and hands it to the
 * navigator from a bare host. The page then asks the backend, and the recorded body carries the
 * rank id and page 1. The tests cover a one-row reply, tied values sharing a badge, and an empty
 * list.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.network.request.CarRealTestRankRequest;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/** Real tests: a measured-data ranking shows the name, description and ranked rows of the reply; equal values share a rank. */
@RunWith(RobolectricTestRunner.class)
public class CarRealTestRankDetailActivityTest {

    private static final String RANK = "api.carservice.example/cardata/testdrive/type";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private Activity page;

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
        // a fresh start: no earlier tap for the double-tap guard of the navigator
        NavigatorUtil.lastClickTime = 0;
    }

    /**
     * Each test puts its RANK reply before calling this, since the page requests on start. page is
     * kept for the test's later lookups.
     */
    private void openRank(int rankId) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CarRealTestRankRequest request = new CarRealTestRankRequest();
        request.setRankId(rankId);
        NavigatorUtil.openCarRealTestRankDetail(host, request, 0);
        page = screen.launchNext();
    }

    @Test
    public void rankingShowsItsNameDescriptionAndRows() throws Exception {
        screen.backend.put(RANK, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"name\":\"0-100 km/h\",\"introduction\":\"Measured on a dry track\","
                + "\"list\":[{\"car_series_name\":\"Polaris\",\"car_model_name\":\"2.0T Touring\",\"attribute_value\":\"6.9\"}]}}");
        openRank(4);

        screen.waitForText(page, "0-100 km/h");
        screen.waitForText(page, "Measured on a dry track");
        screen.waitForText(page, "2.0T Touring");
        screen.waitForText(page, "6.9");
        // Waited for after the texts, so the request is already recorded. page_id 1 shows that the
        // first load asks for the first page.
        LocalBackend.Received sent = screen.waitForRequest(RANK);
        String data = sent.fields.get("data");
        assertTrue(data, data.contains("\"rank_id\":4") && data.contains("\"page_id\":1"));
    }

    @Test
    public void equalValuesShareTheirRank() throws Exception {
        screen.backend.put(RANK, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"name\":\"Braking\",\"list\":["
                + "{\"car_model_name\":\"M0\",\"attribute_value\":\"9.1\"},{\"car_model_name\":\"M1\",\"attribute_value\":\"8.4\"},"
                + "{\"car_model_name\":\"M2\",\"attribute_value\":\"8.4\"}]}}");
        openRank(6);

        screen.waitForText(page, "M2");
        // 9.1, 8.4, 8.4 rank 1, 2, 2: the third row wears the second place badge
        RecyclerView list = page.findViewById(R.id.rank_rv);
        // Adapter position 2 is the third row. Waiting for M2 first means the row is bound, so the
        // view holder lookup does not come back empty.
        ImageView third = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rank_img);
        // getCreatedFromResId gives the resource the drawable was loaded from, so the badge is
        // compared by resource id rather than by image.
        assertEquals(R.mipmap.icon_evaluate_rank_2, shadowOf(third.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void emptyRankingShowsTheEmptyView() throws Exception {
        // The name is present but the list is empty: the header still fills, and the empty view
        // must be visible in place of rows.
        screen.backend.put(RANK, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"name\":\"Braking\",\"list\":[]}}");
        openRank(5);

        screen.waitForText(page, "Braking");
        assertEquals(View.VISIBLE, page.findViewById(R.id.list_empty_view).getVisibility());
    }
}
