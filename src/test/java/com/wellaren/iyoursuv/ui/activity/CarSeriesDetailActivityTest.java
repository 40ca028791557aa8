/*
 * Checks the series page of the car library, opened for series 31 "Polaris". The page loads its
 * details and its tags; the tags choose which tab opens first. Each test registers replies for the
 * paths that its tab needs and waits for text to appear. The last test finds the owner-posts
 * fragment by walking the fragment tree, asks it for the next page directly, and polls for a
 * second posts request. That request must start from the score_ value of the last post shown.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.fragment.SeriesOwnerPostFragment;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.LocalBackend;

/** The series page of the car library: it shows the details of the series the reply gives. */
@RunWith(RobolectricTestRunner.class)
public class CarSeriesDetailActivityTest {

    /**
     * Path of the series details request, which carries car_series_id.
     */
    private static final String DETAILS = "api.carservice.example/cardata/series/page/v4/details";

    /**
     * Path of the series tags. The tags' ref_content and is_default decide the tabs and which one
     * is selected.
     */
    private static final String TAGS = "api.carservice.example/cardata/series/tags";

    /**
     * Path of the platform post list used by the owner tab's posts page.
     */
    private static final String POSTS = "api.platform.example/platform/post/v2/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * The series page, set by open() and read by every test after it.
     */
    private Activity page;

    @Before
    public void startedApp() {
        AppStatusManager.getInstance().setStatus(2);
        // a fresh start: no earlier tap for the double-tap guard of the navigator
        NavigatorUtil.lastClickTime = 0;
    }

    private void open() throws InterruptedException {
        // Opens series 31 with the name "Polaris" and a null last argument. launchNext returns the
        // activity that the call started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCarSeriesDetail(host, "Polaris", 31, null);
        page = screen.launchNext();
    }

    @Test
    public void seriesPageShowsTheDetailsOfTheReply() throws Exception {
        screen.backend.put(DETAILS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris GT\","
                + "\"guide_price\":\"10.98-15.28万\",\"rank_name\":\"SUV sales No.3\",\"model_images_num\":42}}");
        // An empty tag list is still a successful reply. The next test shows that the details stay
        // hidden without one.
        screen.backend.put(TAGS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_tag\":[]}}");
        open();

        screen.waitForText(page, "Polaris GT");
        screen.waitForText(page, "10.98-15.28万");
        screen.waitForText(page, "SUV sales No.3");
        // The details request must name the series id passed to open().
        LocalBackend.Received sent = screen.waitForRequest(DETAILS);
        assertTrue(sent.fields.get("data").contains("\"car_series_id\":31"));
    }

    @Test
    public void seriesPageWithoutItsTagsShowsTheError() throws Exception {
        // Only the details reply is registered here; no tags reply is.
        screen.backend.put(DETAILS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris GT\"}}");
        open();

        // details and tags come together: without the tags the page has no details to show
        screen.waitForRequest(TAGS);
        // The name passed to open() appears, but the reply's "Polaris GT" never does. findText
        // returns null when no view under the decor shows the text.
        screen.waitForText(page, "Polaris");
        assertTrue(ScreenRule.findText(page.getWindow().getDecorView(), "Polaris GT") == null);
    }

    /** The road-test and dealer tabs of the page open with it, each with its own page. */
    @Test
    public void theRoadTestAndDealerTabsOpenWithThePage() throws Exception {
        screen.backend.put(DETAILS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris GT\"}}");
        // The first tag has is_default 1, so its web view container must be shown when the page
        // opens.
        screen.backend.put(TAGS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_tag\":["
                + "{\"ref_content\":3,\"tag_name\":\"Road test\",\"is_default\":1},"
                + "{\"ref_content\":4,\"tag_name\":\"Dealers\"}]}}");
        open();

        screen.waitForText(page, "Road test");
        screen.waitForText(page, "Dealers");
        // isShown is true only when the view and all of its ancestors are visible.
        assertTrue(page.findViewById(R.id.webContainer).isShown());
        assertTrue(page.findViewById(R.id.dealer_rv) instanceof LoadMoreRecyclerView);
    }

    /** The model tab lists models whose reply has no price differences (they were read as null numbers). */
    @Test
    public void theModelTabListsModelsWithoutPriceDifferences() throws Exception {
        screen.backend.put(DETAILS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris GT\"}}");
        // A single models tab, selected by default.
        screen.backend.put(TAGS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_tag\":["
                + "{\"ref_content\":1,\"tag_name\":\"Models\",\"is_default\":1}]}}");
        // The model list nests as status, then year, then sort group, then models. There are no
        // price-difference fields, which is the case this test covers.
        screen.backend.put("api.carservice.example/cardata/models/list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"models_tree\":["
                + "{\"status_name\":\"On sale\",\"car_model_year_list\":[{\"year_name\":\"2025\",\"sort_model_list\":[{\"sort_name\":\"2.0T\","
                + "\"models\":[{\"id\":7011,\"name\":\"Polaris 2.0T Flagship\",\"car_series_id\":31,\"price\":\"21.58\"}]}]}]}]}}");
        open();

        screen.waitForText(page, "Flagship");
    }

    /** The dealer tab lists the dealers near the first model (they sat inside the empty view the tab hides). */
    @Test
    public void theDealerTabListsTheDealersOfTheReply() throws Exception {
        screen.backend.put(DETAILS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris GT\"}}");
        screen.backend.put(TAGS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_tag\":["
                + "{\"ref_content\":4,\"tag_name\":\"Dealers\",\"is_default\":1}]}}");
        // The dealer tab first asks for the series' models. Model 7011 is the first one here.
        screen.backend.put("api.carservice.example/cardata/series/models", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"models_tree\":["
                + "{\"year_name\":\"2025\",\"models\":[{\"id\":7011,\"name\":\"2.0T Flagship\",\"car_series_id\":31}]}]}}");
        screen.backend.put("api.carservice.example/obrono_autobuy/app/dealer_shop/nearby/list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":9101,\"name\":\"Harbour Road Motors\",\"address\":\"12 Harbour Road\",\"distance\":\"3.2km\"}]}}");
        // the user allows the location the dealer list waits for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        open();

        // A height above zero means the dealer row was laid out where it can be seen, not merely
        // created inside a hidden view.
        assertTrue(screen.waitForText(page, "Harbour Road Motors").getHeight() > 0);
    }

    /** The dealer tab of a series without models still lists the dealers (it crashed on the empty model list). */
    @Test
    public void theDealerTabOfASeriesWithoutModelsListsTheDealers() throws Exception {
        screen.backend.put(DETAILS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris GT\"}}");
        screen.backend.put(TAGS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_tag\":["
                + "{\"ref_content\":4,\"tag_name\":\"Dealers\",\"is_default\":1}]}}");
        // An empty models_tree, so there is no first model to look up dealers for.
        screen.backend.put("api.carservice.example/cardata/series/models", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"models_tree\":[]}}");
        screen.backend.put("api.carservice.example/obrono_autobuy/app/dealer_shop/nearby/list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":9101,\"name\":\"Harbour Road Motors\",\"address\":\"12 Harbour Road\",\"distance\":\"3.2km\"}]}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        open();

        // The dealers still appear even though the series has no models.
        assertTrue(screen.waitForText(page, "Harbour Road Motors").getHeight() > 0);
    }

    /** The owner tab's 口碑 lists the series' ratings (it crashed: its adapter got the base's unfilled Glide field). */
    @Test
    public void theOwnerTabListsTheRatings() throws Exception {
        screen.backend.put(DETAILS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris GT\"}}");
        screen.backend.put(TAGS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_tag\":["
                + "{\"ref_content\":6,\"tag_name\":\"Owners\",\"is_default\":1}]}}");
        // One rating whose most_satisfied text is expected once the ratings subtab is opened.
        screen.backend.put("api.carscore.example/car_score/score_list", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"score_list\":["
                + "{\"id\":8801,\"nickname\":\"Lao Zhou\",\"most_satisfied\":\"Quiet on the highway\"}]}}");
        open();

        // waitForText returns the view showing the subtab label, which is then clicked to switch
        // to the ratings.
        screen.waitForText(page, "\u53e3\u7891").performClick();

        screen.waitForText(page, "Quiet on the highway");
    }

    /** The owner tab's 帖子 page on from the last post shown (they were asked from the first one, so the page came again). */
    @Test
    public void theOwnerPostsAskTheNextPageFromTheLastPost() throws Exception {
        screen.backend.put(DETAILS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_name\":\"Polaris GT\"}}");
        screen.backend.put(TAGS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"car_series_tag\":["
                + "{\"ref_content\":6,\"tag_name\":\"Owners\",\"is_default\":1}]}}");
        // Two posts with score_ values 9100 and 9050. The second one, 9050, is the last post shown
        // and must anchor the next page.
        screen.backend.put(POSTS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":7101,\"content\":\"Winter tyres fitted\",\"score_\":\"9100\",\"display\":1},"
                + "{\"id\":7102,\"content\":\"First service done\",\"score_\":\"9050\",\"display\":1}]}}");
        open();
        // Switches the owner tab to its posts subtab, then waits for the last post so that both
        // posts are listed before more are asked for.
        screen.waitForText(page, "\u5e16\u5b50").performClick();
        screen.waitForText(page, "First service done");

        // the list has reached its end
        ownerPosts(((FragmentActivity) page).getSupportFragmentManager()).onLoadMore2();
        String next = null;
        // The first posts request is the initial load, so it is skipped, and the next one is the
        // load-more request. Each of the up to 100 rounds runs the main looper and waits 50 ms.
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = screen.backend.received().stream().filter(r -> (r.host + r.path).equals(POSTS))
                    .skip(1).map(r -> r.fields.get("data")).findFirst().orElse(null);
            Thread.sleep(50);
        }
        // The next page must be asked from the score_ of the last post, 9050, not from the first
        // post's 9100.
        assertTrue(next, next.contains("\"score_\":\"9050\""));
    }

    /**
     * Searches depth first through each fragment and then its child fragments, returning the first
     * SeriesOwnerPostFragment found, or null.
     */
    private static SeriesOwnerPostFragment ownerPosts(FragmentManager fragments) {
        for (Fragment f : fragments.getFragments()) {
            SeriesOwnerPostFragment found = f instanceof SeriesOwnerPostFragment
                    ? (SeriesOwnerPostFragment) f : ownerPosts(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
