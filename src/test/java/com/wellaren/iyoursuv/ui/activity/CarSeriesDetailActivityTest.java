package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.LocalBackend;

/** The series page of the car library (J06): it shows the details of the series the reply gives. */
@RunWith(RobolectricTestRunner.class)
public class CarSeriesDetailActivityTest {

    /**
     * The series page asks this endpoint for its details. The first test checks that the request
     * carries the series id given to the navigator.
     */
    private static final String DETAILS = "api.carservice.example/cardata/series/page/v4/details";

    /**
     * The page asks for the tags along with the details. If this reply is left unset, the page
     * shows none of the reply's details.
     */
    private static final String TAGS = "api.carservice.example/cardata/series/tags";

    @Rule
    public ScreenRule screen = new ScreenRule();

    private Activity page;

    @Before
    public void startedApp() {
        // Set in every test, not once, so no test depends on what an earlier test left in the
        // shared status manager.
        AppStatusManager.getInstance().setStatus(2);
        // a fresh start: no earlier tap for the double-tap guard of the navigator
        NavigatorUtil.lastClickTime = 0;
    }

    /**
     * Opens the series page from a bare host activity, with the name "Polaris" and the id 31. The
     * page field then holds the activity the navigator started.
     */
    private void open() throws InterruptedException {
        // setup() takes the host through create, start and resume, so it can start the next
        // activity.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarSeriesDetail(host, "Polaris", 31, null);
        page = screen.launchNext();
    }

    @Test
    public void seriesPageShowsTheDetailsOfTheReply() throws Exception {
        // The waits below match these reply strings exactly, so a change here has to be made there
        // too.
        screen.backend.put(DETAILS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris GT\","
                + "\"guide_price\":\"10.98-15.28万\",\"rank_name\":\"SUV sales No.3\",\"model_images_num\":42}}");
        screen.backend.put(TAGS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_tag\":[]}}");
        // Both replies are stored before open(), because the page asks for them as soon as it
        // starts.
        open();

        screen.waitForText(page, "Polaris GT");
        screen.waitForText(page, "10.98-15.28万");
        screen.waitForText(page, "SUV sales No.3");
        // The page sends its fields as JSON inside the "data" form field of the request.
        LocalBackend.Received sent = screen.waitForRequest(DETAILS);
        // 31 is the id passed to openCarSeriesDetail in open().
        assertTrue(sent.fields.get("data").contains("\"car_series_id\":31"));
    }

    @Test
    public void seriesPageWithoutItsTagsShowsTheError() throws Exception {
        screen.backend.put(DETAILS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris GT\"}}");
        open();

        // details and tags come together: without the tags the page has no details to show
        screen.waitForRequest(TAGS);
        // "Polaris" is the name passed in open(). Without a tags reply only that name shows, never
        // the reply's "Polaris GT".
        screen.waitForText(page, "Polaris");
        // findText returns null when no view in the tree shows the text.
        assertTrue(ScreenRule.findText(page.getWindow().getDecorView(), "Polaris GT") == null);
    }

    /** The road-test and dealer tabs of the page (J10, J12) open with it, each with its own page. */
    @Test
    public void theRoadTestAndDealerTabsOpenWithThePage() throws Exception {
        screen.backend.put(DETAILS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris GT\"}}");
        // In this reply 3 gives the road-test tab, shown first because is_default is 1, and 4
        // gives the dealer tab.
        screen.backend.put(TAGS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_tag\":["
                + "{\"ref_content\":3,\"tag_name\":\"Road test\",\"is_default\":1},"
                + "{\"ref_content\":4,\"tag_name\":\"Dealers\"}]}}");
        open();

        screen.waitForText(page, "Road test");
        screen.waitForText(page, "Dealers");
        // The road-test tab is the default, so its web container is the one on screen.
        assertTrue(page.findViewById(R.id.webContainer).isShown());
        // The dealer tab's list is built as well, even though it is not the tab shown.
        assertTrue(page.findViewById(R.id.dealer_rv) instanceof LoadMoreRecyclerView);
    }

    /** The model tab (J10) lists models whose reply has no price differences (they were read as null numbers). */
    @Test
    public void theModelTabListsModelsWithoutPriceDifferences() throws Exception {
        screen.backend.put(DETAILS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris GT\"}}");
        screen.backend.put(TAGS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_tag\":["
                + "{\"ref_content\":1,\"tag_name\":\"Models\",\"is_default\":1}]}}");
        // The models carry no price-difference fields at all, which is the case this test covers.
        screen.backend.put("api.carservice.example/cardata/models/list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"models_tree\":["
                + "{\"status_name\":\"On sale\",\"car_model_year_list\":[{\"year_name\":\"2025\",\"sort_model_list\":[{\"sort_name\":\"2.0T\","
                + "\"models\":[{\"id\":7011,\"name\":\"Polaris 2.0T Flagship\",\"car_series_id\":31,\"price\":\"21.58\"}]}]}]}]}}");
        open();

        screen.waitForText(page, "Flagship");
    }

    /** The dealer tab (J10) lists the dealers near the first model (they sat inside the empty view the tab hides). */
    @Test
    public void theDealerTabListsTheDealersOfTheReply() throws Exception {
        screen.backend.put(DETAILS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris GT\"}}");
        screen.backend.put(TAGS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_tag\":["
                + "{\"ref_content\":4,\"tag_name\":\"Dealers\",\"is_default\":1}]}}");
        // The dealer tab first asks for the series' models. The dealers are then asked for near
        // the first model.
        screen.backend.put("api.carservice.example/cardata/series/models", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"models_tree\":["
                + "{\"year_name\":\"2025\",\"models\":[{\"id\":7011,\"name\":\"2.0T Flagship\",\"car_series_id\":31}]}]}}");
        screen.backend.put("api.carservice.example/obrono_autobuy/app/dealer_shop/nearby/list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":9101,\"name\":\"Harbour Road Motors\",\"address\":\"12 Harbour Road\",\"distance\":\"3.2km\"}]}}");
        // the user allows the location the dealer list waits for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        open();

        // A height above zero shows the row is laid out in a shown view, not inside the hidden
        // empty view.
        assertTrue(screen.waitForText(page, "Harbour Road Motors").getHeight() > 0);
    }

    /** The owner tab's 口碑 (J13) lists the series' ratings (it crashed: its adapter got the base's unfilled Glide field). */
    @Test
    public void theOwnerTabListsTheRatings() throws Exception {
        screen.backend.put(DETAILS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris GT\"}}");
        screen.backend.put(TAGS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_tag\":["
                + "{\"ref_content\":6,\"tag_name\":\"Owners\",\"is_default\":1}]}}");
        // The ratings come from a different host than the car service.
        screen.backend.put("api.carscore.example/car_score/score_list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"score_list\":["
                + "{\"id\":8801,\"nickname\":\"Lao Zhou\",\"most_satisfied\":\"Quiet on the highway\"}]}}");
        open();

        // The ratings sit behind this label, so the tap has to come before the wait for them.
        screen.waitForText(page, "\u53e3\u7891").performClick();

        screen.waitForText(page, "Quiet on the highway");
    }
}
