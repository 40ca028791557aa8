/*
 * Tests the car-refit game's hall of famous cars through NavigatorUtil.goFamousCars for a
 * logged-in shop user. Each test queues the hall's replies and sets a RefitUtil config before
 * opening, and dropConfig clears that config afterwards. openWinner opens the hall and clicks the
 * winner's row, which leads to the detail page. The detail tests check the award text, a like and
 * the comparison screen. Another test opens the player's placed cars from the level icon.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.Gson;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.model.bean.carrefit.CarRefitConfig;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/**
 * The car-refit game's hall of famous cars shows the player's level (one per car played),
 * then the campaigns and the winning cars of the first campaign; a winning car opens its page with
 * its award, where a like reaches the game's server, and its comparison with the player's car; the
 * level opens the player's placed cars.
 */
@RunWith(RobolectricTestRunner.class)
public class FamousCarActivityTest {

    /**
     * Prefix of the game's endpoints; each key appends its path.
     */
    private static final String HOST = "api.carapp.example/app_autobot/";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Clears the config each test sets, so no test sees another's.
     */
    @After
    public void dropConfig() {
        RefitUtil.setConfig(null);
    }

    @Test
    public void showsTheLevelAndTheWinnersOfTheFirstCampaign() throws Exception {
        ShopSession.loggedIn("508");
        // Two played cars give level LV.2, one level per car.
        screen.backend.put(HOST + "play/win/my", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"my_play_cars\":["
                + "{\"car_id\":1,\"car_name\":\"Red\"},{\"car_id\":2,\"car_name\":\"Blue\"}]}}");
        // Two campaigns; the first, id 41, is the one whose winners load.
        screen.backend.put(HOST + "play/win/activity", "{\"errcode\":0,\"msg\":\"\",\"result\":["
                + "{\"id\":41,\"name\":\"Autumn Cup\"},{\"id\":42,\"name\":\"Winter Cup\"}]}");
        screen.backend.put(HOST + "play/win/all", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"win_cars\":["
                + "{\"car_id\":7,\"car_name\":\"Desert Fox\",\"nick_name\":\"Lin\",\"total_score\":980,\"parts\":[]}]}}");
        // the game's main screen (CarRefitPresenter) stores the resource config before any other page opens
        RefitUtil.setConfig(new Gson().fromJson("{\"base_res_map\":{\"77\":{\"graph_url\":\"car/7.png\"}}}",
                CarRefitConfig.class));
        NavigatorUtil.goFamousCars(ShopSession.caller());
        Activity activity = screen.launchNext();

        screen.waitForText(activity, "LV.2");
        screen.waitForText(activity, "Autumn Cup");
        screen.waitForText(activity, "Desert Fox");
        LocalBackend.Received sent = screen.waitForRequest(HOST + "play/win/all");
        // The winners request must name campaign 41, the first in the list.
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("41"));
    }

    /** The hall of famous cars, then the page of its winning car (garage 88). */
    private FamousCarDetailActivity openWinner() throws Exception {
        // Queues the replies of the hall and of the winner's page, with no played cars, and sets a
        // config that knows car 7 and resource 77.
        ShopSession.loggedIn("508");
        screen.backend.put(HOST + "play/win/my", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"my_play_cars\":[]}}");
        screen.backend.put(HOST + "play/win/activity", "{\"errcode\":0,\"msg\":\"\",\"result\":[{\"id\":41,\"name\":\"Autumn Cup\"}]}");
        // garage_id 88 is the id the detail, like and compare requests must carry.
        screen.backend.put(HOST + "play/win/all", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"page_id\":1,\"win_cars\":["
                + "{\"car_id\":7,\"garage_id\":88,\"car_name\":\"Desert Fox\",\"nick_name\":\"Lin\",\"total_score\":980,\"parts\":[]}]}}");
        // rank 1, is_like 0 and a like count of the string 4, which the like test expects to
        // become 5.
        screen.backend.put(HOST + "refit/car", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"nickname\":\"Lin\",\"activity_name\":\"Autumn Cup\","
                + "\"rank\":1,\"reward_name\":\"Roof box\",\"total_score\":980,\"is_like\":0,\"car\":{\"id\":88,\"car_id\":7,"
                + "\"res_key\":\"77\",\"like_count\":\"4\",\"grade\":{\"url\":\"\"},\"parts\":[]}}}");
        screen.backend.put(HOST + "share/like_car", "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        // res_key 77 in the refit/car reply is resolved through base_res_map here.
        RefitUtil.setConfig(new Gson().fromJson("{\"base_car\":{\"7\":{\"name\":\"Desert Fox\"}},"
                + "\"base_res_map\":{\"77\":{\"graph_url\":\"car/7.png\"}}}", CarRefitConfig.class));
        NavigatorUtil.goFamousCars(ShopSession.caller());
        Activity famous = screen.launchNext();
        // The match is the name label; the climb below stops at the child of the RecyclerView,
        // which is the view that is clicked.
        android.view.View row = screen.waitForText(famous, "Desert Fox");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (FamousCarDetailActivity) screen.launchNext();
    }

    @Test
    public void aWinningCarShowsItsAwardAndTakesALike() throws Exception {
        FamousCarDetailActivity detail = openWinner();

        // The expected text joins the campaign name with rank 1 from the refit/car reply.
        screen.waitForText(detail, "Autumn Cup第1名");
        screen.waitForText(detail, "获得奖品  Roof box");
        detail.mLikeStateWorldRankBtn.performClick();
        assertTrue(screen.waitForRequest(HOST + "share/like_car").fields.get("data").contains("88"));
        // The like count goes from the reply's 4 to 5 once the like is made.
        assertEquals("5", detail.mLikeCountTv.getText().toString());
    }

    @Test
    public void theLevelOpensThePlayersPlacedCars() throws Exception {
        ShopSession.loggedIn("508");
        // One placed car gives LV.1; its campaign name and rank 3 must show on the placed cars
        // screen.
        screen.backend.put(HOST + "play/win/my", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"my_play_cars\":["
                + "{\"car_id\":7,\"garage_id\":88,\"car_name\":\"Desert Fox\",\"activity_name\":\"Autumn Cup\",\"rank\":3,"
                + "\"total_score\":980,\"parts\":[]}]}}");
        screen.backend.put(HOST + "play/win/activity", "{\"errcode\":0,\"msg\":\"\",\"result\":[]}");
        // The single grade spans scores 0 to 5000, which covers the score of 980.
        RefitUtil.setConfig(new Gson().fromJson("{\"base_grade\":{\"1\":{\"score_lower\":0,\"score_upper\":5000,\"url\":\"\"}},"
                + "\"base_res_map\":{\"77\":{\"graph_url\":\"car/7.png\"}}}", CarRefitConfig.class));
        NavigatorUtil.goFamousCars(ShopSession.caller());
        FamousCarActivity famous = (FamousCarActivity) screen.launchNext();
        screen.waitForText(famous, "LV.1");
        // The level icon opens the player's placed cars.
        famous.mMyAchievementIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity placed = screen.launchNext();

        screen.waitForText(placed, "Autumn Cup第3名");
        screen.waitForText(placed, "Desert Fox");
    }

    @Test
    public void aWinningCarIsComparedWithThePlayersCar() throws Exception {
        // Queued before openWinner, whose own queued replies leave this key alone.
        screen.backend.put(HOST + "refit/compare", "{\"errcode\":0,\"msg\":\"\",\"result\":{"
                + "\"car_info\":{\"nickname\":\"Lin\",\"car\":{\"car_id\":7,\"res_key\":\"77\",\"total_score\":980,"
                + "\"gettime\":\"2026-11-01 10:00:00\",\"grade\":{\"url\":\"\"},\"parts\":[]}},"
                + "\"cur_user_info\":{\"nickname\":\"Wang\",\"cars\":[{\"car_id\":7,\"res_key\":\"77\",\"total_score\":1200,"
                + "\"gettime\":\"2026-12-01 10:00:00\",\"grade\":{\"url\":\"\"},\"parts\":[]}]}}}");
        FamousCarDetailActivity detail = openWinner();
        screen.waitForText(detail, "Autumn Cup第1名");
        detail.mCompareBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RefitCarCompareActivity compare = (RefitCarCompareActivity) screen.launchNext();

        screen.waitForText(compare, "Wang");
        // The winner's name comes from car_info in the compare reply.
        assertEquals("Lin", compare.mPlayerNameTv.getText().toString());
        // The compare request must carry the winner's garage 88.
        assertTrue(screen.waitForRequest(HOST + "refit/compare").fields.get("data").contains("88"));
        // The reply gives the player's car 1200 and the winner's 980; the player's winner icon
        // must be visible.
        assertEquals(android.view.View.VISIBLE, compare.mMyWinnerIcon.getVisibility());
    }
}
