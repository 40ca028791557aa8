/*
 * Plays the car-refit game from its main screen, which `openMain` starts through
 * NavigatorUtil.goCarRefit after stubbing the resource config and the player's home. The config
 * maps car 7, goods 301 and resource 77 to names and pictures, so the replies only give ids and
 * the screens show "Desert Fox" and "Sport spoiler". `tap` clicks a button and returns the next
 * started activity. Screens that must be re-created are built with their own ActivityController
 * from `screen.nextStarted()`. `main` and the static RefitUtil config are the state shared between
 * the helpers and the tests.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ShopSession;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

import java.util.function.Consumer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The car-refit game's main screen, as its pages open it (NavigatorUtil.goCarRefit): it first
 * fetches the game's resource config, then the player's home, and shows the player's name and each
 * car under its name from the config. Its buttons open the world ranking, the warehouse, the tasks
 * that give parts and (without a car) the showroom, where a car is bought; a car opens its workshop,
 * whose share button shows the car to share.
 */
@RunWith(RobolectricTestRunner.class)
public class CarRefitActivityTest {

    /**
     * The config comes from a resource host; every other constant is an API path that tests stub
     * and await.
     */
    private static final String CONFIG = "res.carapp.example/app/autobot/data/v1/base_data.json";
    private static final String HOME = "api.carapp.example/app_autobot/refit/index";
    private static final String WAREHOUSE = "api.carapp.example/app_autobot/store/list";
    private static final String TASKS = "api.carapp.example/app_autobot/user/task/all";
    private static final String SHOWROOM = "api.carapp.example/app_autobot/refit/cars";
    private static final String BUY = "api.carapp.example/app_autobot/refit/buy";
    private static final String WORKSHOP = "api.carapp.example/app_autobot/refit/workshop";
    private static final String CAR = "api.carapp.example/app_autobot/refit/car";
    private static final String RANKING = "api.carapp.example/app_autobot/rank/world";
    private static final String COINS = "api.carapp.example/app_autobot/user/coin";
    /** The warehouse's reply: two of one part. */
    private static final String PARTS = "{\"errcode\":0,\"msg\":\"\",\"result\":{\"parts\":[{\"id\":21,\"goods_id\":301,"
            + "\"count\":2,\"type\":5}],\"box\":[],\"cars\":[]}}";
    /** The share page's reply: the workshop's car. */
    private static final String SHARED_CAR = "{\"errcode\":0,\"msg\":\"\",\"result\":{\"nickname\":\"Lin\",\"total_score\":980,"
            + "\"car\":{\"id\":3,\"car_id\":7,\"res_key\":\"77\",\"like_count\":\"4\",\"total_score\":980,"
            + "\"grade\":{\"url\":\"\"},\"parts\":[]}}}";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Set by each `openMain`, so a test can re-create the main screen it last opened.
     */
    private ActivityController<CarRefitActivity> main;

    @After
    public void dropConfig() {
        // RefitUtil's config is static, so it is reset to keep one test's config from being seen
        // by the next.
        RefitUtil.setConfig(null);
    }

    private CarRefitActivity openMain() throws Exception {
        // The default player owns one car with `car_id` 7, which the config names "Desert Fox".
        return openMain("[{\"id\":3,\"car_id\":7,\"total_score\":980,\"grade\":{\"url\":\"\"}}]");
    }

    private CarRefitActivity openMain(String cars) throws Exception {
        ShopSession.loggedIn("512");
        // Goods 301 is the part in PARTS and the gift box test, and res key 77 is the `res_key` of
        // SHARED_CAR.
        screen.backend.put(CONFIG, "{\"base_car\":{\"7\":{\"name\":\"Desert Fox\"}},"
                + "\"base_goods\":{\"301\":{\"name\":\"Sport spoiler\",\"car_adapt\":\"0\"},"
                + "\"7\":{\"name\":\"Desert Fox\",\"introduce\":\"A light off-roader\"}},"
                + "\"base_res_map\":{\"77\":{\"graph_url\":\"car/7.png\"}}}");
        screen.backend.put(HOME, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"nickname\":\"Lin\",\"total_score\":980,"
                + "\"coin\":120,\"cars\":" + cars + "}}");
        // goCarRefit only starts an intent; the activity is then built from that intent with a
        // controller kept in `main`, so it can be re-created.
        NavigatorUtil.goCarRefit(ShopSession.caller());
        main = Robolectric.buildActivity(CarRefitActivity.class, screen.nextStarted()).setup();
        CarRefitActivity refit = main.get();
        // "Lin" comes from the home reply, so the screen is past both the config and the home
        // load.
        screen.waitForText(refit, "Lin");
        return refit;
    }

    private Activity tap(Activity activity, View button) throws InterruptedException {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity returned is whatever the click started, so the caller casts it to the
        // expected screen.
        return screen.launchNext();
    }

    @Test
    public void showsThePlayerAndHisCarsAfterTheConfig() throws Exception {
        CarRefitActivity refit = openMain();

        screen.waitForText(refit, "Desert Fox");
        // Checked after the car name shows, as the config request is awaited only once the screen
        // has used it.
        screen.waitForRequest(CONFIG);
    }

    @Test
    public void theEnergyButtonWaitsForThePlayersEnergy() throws Exception {
        CarRefitActivity refit = openMain();

        refit.mAddEnergyBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The test only requires that the main screen stays open after the tap.
        assertTrue(!refit.isFinishing());
    }

    @Test
    public void theRankingButtonShowsTheWorldRanking() throws Exception {
        // `rank_num` "12" is expected with a space on each side in some text of the ranking
        // screen.
        screen.backend.put(RANKING, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"nickname\":\"Lin\",\"rank_num\":\"12\","
                + "\"total_score\":\"980\",\"ranking_user_percent\":\"0.8\",\"list\":[{\"nickname\":\"Zhao\",\"total_score\":\"2400\"}]}}");
        CarRefitActivity refit = openMain();
        Activity ranking = tap(refit, refit.mMyRankingLayout);

        screen.waitForText(ranking, " 12 ");
        screen.waitForText(ranking, "Zhao");
    }

    @Test
    public void theWarehouseButtonListsThePlayersParts() throws Exception {
        screen.backend.put(WAREHOUSE, PARTS);
        CarRefitActivity refit = openMain();
        Activity warehouse = tap(refit, refit.mMyWarehouseLayout);

        screen.waitForText(warehouse, "改装仓库");
        screen.waitForText(warehouse, "Sport spoiler");
    }

    /** The warehouse of the given reply, re-created by the system (a rotation) once the user's step has opened a dialog. */
    private void recreateWarehouseAfter(String reply, Consumer<MyWarehouseActivity> step) throws Exception {
        // The reply must name goods 301, because the helper waits for "Sport spoiler" before
        // running the step.
        screen.backend.put(WAREHOUSE, reply);
        openMain().mMyWarehouseLayout.performClick();
        ActivityController<MyWarehouseActivity> warehouse =
                Robolectric.buildActivity(MyWarehouseActivity.class, screen.nextStarted()).setup();
        screen.waitForText(warehouse.get(), "Sport spoiler");
        step.accept(warehouse.get());
        // Idling lets the step open its dialog before the re-creation.
        shadowOf(Looper.getMainLooper()).idle();

        // After `recreate`, `warehouse.get()` is the new instance, so the title is looked for on
        // it.
        warehouse.recreate();

        screen.waitForText(warehouse.get(), "改装仓库");
    }

    /** A tap on the warehouse row of the part or box named "Sport spoiler" (the name's grandparent). */
    private static void tapTheSpoilersRow(Activity warehouse) {
        ((View) ScreenRule.findText(warehouse.getWindow().getDecorView(), "Sport spoiler").getParent().getParent()).performClick();
    }

    @Test
    public void theWarehouseComesBackWhenRecreatedWithAPartsActionsOpen() throws Exception {
        recreateWarehouseAfter(PARTS, CarRefitActivityTest::tapTheSpoilersRow);
    }

    @Test
    public void theWarehouseComesBackWhenRecreatedWithTheBatchSaleOpen() throws Exception {
        recreateWarehouseAfter(PARTS, warehouse -> warehouse.mBatchSellBtn.performClick());
    }

    @Test
    public void theWarehouseComesBackWhenRecreatedWithAGiftBoxsActionsOpen() throws Exception {
        // A box of type 4 with the same goods 301, so it shows under the same name as the part.
        recreateWarehouseAfter("{\"errcode\":0,\"msg\":\"\",\"result\":{\"parts\":[],\"box\":[{\"id\":22,"
                + "\"goods_id\":301,\"count\":3,\"type\":4}],\"cars\":[]}}", CarRefitActivityTest::tapTheSpoilersRow);
    }

    /** The main screen once received silver coins have opened the exchange. */
    private CarRefitActivity openExchange() throws Exception {
        // `total_obrono_coin` 1200 is the count that the exchange shows as "1,200".
        screen.backend.put(COINS, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"total_coin\":300,\"total_obrono_coin\":1200}}");
        CarRefitActivity refit = openMain();
        refit.mAddSilverCoinBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest dialog after the add-coin tap is the one holding the receive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.receive_coin).performClick();
        // Polls up to 100 times with 50 ms pauses (about 5 s) until the exchange dialog field is
        // set; the extra idle after it lets the dialog show.
        for (int i = 0; i < 100 && refit.exchangeSilverCoinDialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return refit;
    }

    @Test
    public void receivedSilverCoinsOpenTheExchangeWithThePlayersCoins() throws Exception {
        CarRefitActivity refit = openExchange();

        assertTrue(refit.exchangeSilverCoinDialog.getDialog().isShowing());
        // 1200 is shown with a grouping separator.
        assertEquals("1,200", refit.exchangeSilverCoinDialog.mMyYoucheCoinCount.getText().toString());
    }

    /** The system re-creates the main screen (a rotation) while the exchange is open: the screen comes back. */
    @Test
    public void theMainScreenComesBackWhenRecreatedWithTheExchangeOpen() throws Exception {
        openExchange();

        // `main` is the controller that `openMain` set inside `openExchange`, so this re-creates
        // the screen whose exchange is open.
        main.recreate();

        screen.waitForText(main.get(), "Lin");
    }

    @Test
    public void theComponentButtonListsTheTasksThatGiveParts() throws Exception {
        // `current_number` arrives as the string "1" and `total_number` as the number 3; together
        // they show as "1/3".
        screen.backend.put(TASKS, "{\"errcode\":0,\"msg\":\"\",\"result\":[{\"title\":\"Read three articles\","
                + "\"introduce\":\"One part box a day\",\"current_number\":\"1\",\"total_number\":3,\"type\":1}]}");
        CarRefitActivity refit = openMain();
        Activity tasks = tap(refit, refit.mGetComponentLayout);

        screen.waitForText(tasks, "获取改装件");
        screen.waitForText(tasks, "Read three articles");
        screen.waitForText(tasks, "1/3");
    }

    @Test
    public void aPlayerWithoutCarBuysOneWithSilverCoins() throws Exception {
        // 5000 coins and one car, id 7, priced at 1000 silver coins; the confirmation text checked
        // below carries that price as "1,000" along with the car's name.
        screen.backend.put(SHOWROOM, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"coin\":\"5000\",\"asset\":\"80\","
                + "\"cars\":[{\"id\":\"7\",\"name\":\"Desert Fox\",\"buy_price\":\"1000\",\"asset_price\":\"50\",\"status\":0}]}}");
        screen.backend.put(BUY, "{\"errcode\":0,\"msg\":\"\",\"result\":{}}");
        // An empty car list makes the add-car button the way into the showroom.
        CarRefitActivity refit = openMain("[]");
        BuyRefitCarActivity showroom = (BuyRefitCarActivity) tap(refit, refit.mAddCarBtn);

        screen.waitForText(showroom, "Desert Fox");
        showroom.mBuyBySilverCoinBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("您将花费1,000银币购买Desert Fox",
                ((android.widget.TextView) confirm.findViewById(R.id.message_tv)).getText().toString());
        android.view.View buy = confirm.findViewById(R.id.btn_confirm);
        // Visible alone is not enough: a button laid out with zero height would pass `isShown` but
        // could not be seen.
        assertTrue("the confirm button takes no room on screen", buy.isShown() && buy.getHeight() > 0);
        buy.performClick();

        String data = screen.waitForRequest(BUY).fields.get("data");
        // The body must carry the showroom car's id 7 as `car_series_id` and 1 as `car_model_id`.
        assertTrue(data, data.contains("\"car_series_id\":7") && data.contains("\"car_model_id\":1"));
    }

    @Test
    public void anEmptyShowroomIsNotLeftUnderTheLoadingDialog() throws Exception {
        screen.backend.put(SHOWROOM, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"coin\":\"5000\",\"asset\":\"80\",\"cars\":[]}}");
        CarRefitActivity refit = openMain("[]");
        BuyRefitCarActivity showroom = (BuyRefitCarActivity) tap(refit, refit.mAddCarBtn);

        screen.waitForRequest(SHOWROOM);
        // Polls up to 40 times with 25 ms pauses (about 1 s) for the dialog to close after the
        // empty reply.
        for (int i = 0; i < 40 && showroom.loadingDialog.dialogBuilder.isShowing(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("the loading dialog stays over the showroom", showroom.loadingDialog.dialogBuilder.isShowing());
    }

    /** The main screen, then its car's workshop. */
    private MyRefitWorkshopActivity openWorkshop() throws Exception {
        // One car, id 3 of base car 7; the tests expect "LV.2" on the workshop with this reply.
        screen.backend.put(WORKSHOP, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"famous_car_count\":2,\"remain_times\":1,"
                + "\"cars\":[{\"id\":3,\"car_id\":7,\"status\":0,\"total_score\":980,\"like_count\":\"4\","
                + "\"gettime\":\"2026-12-01 10:00:00\",\"grade\":{\"url\":\"\"},\"parts\":[]}]}}");
        CarRefitActivity refit = openMain();
        screen.waitForText(refit, "Desert Fox");
        // The pager's first child is the page of the player's one car.
        return (MyRefitWorkshopActivity) tap(refit, refit.mMyCarPager.getChildAt(0));
    }

    @Test
    public void aCarOpensTheWorkshopWithThatCar() throws Exception {
        Activity workshop = openWorkshop();

        screen.waitForText(workshop, "LV.2");
        screen.waitForText(workshop, "Desert Fox");
        screen.waitForRequest(WORKSHOP);
    }

    @Test
    public void theWorkshopsShareButtonShowsTheCarToShare() throws Exception {
        screen.backend.put(CAR, SHARED_CAR);
        MyRefitWorkshopActivity workshop = openWorkshop();
        screen.waitForText(workshop, "LV.2");
        Activity share = tap(workshop, workshop.mShareBtn);

        assertTrue(share instanceof ShareCarActivity);
        screen.waitForText(share, "Desert Fox");
        // The body is checked to contain "3", the workshop car's id.
        assertTrue(screen.waitForRequest(CAR).fields.get("data").contains("3"));
    }

    /** The system re-creates the share page (a rotation) while the declaration editor is open: the page comes back. */
    @Test
    public void theSharePageComesBackWhenRecreatedWithTheDeclarationEditorOpen() throws Exception {
        screen.backend.put(CAR, SHARED_CAR);
        MyRefitWorkshopActivity workshop = openWorkshop();
        screen.waitForText(workshop, "LV.2");
        workshop.mShareBtn.performClick();
        // Built through a controller instead of `tap`, so the share page can be re-created below.
        ActivityController<ShareCarActivity> share =
                Robolectric.buildActivity(ShareCarActivity.class, screen.nextStarted()).setup();
        screen.waitForText(share.get(), "Desert Fox");
        // The declaration editor is opened, and the looper drained, before the re-creation.
        share.get().mEditDeclarationBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        share.recreate();

        screen.waitForText(share.get(), "Desert Fox");
    }

    @Test
    public void theWorkshopKeepsThePickedCarWhenTheUserComesBack() throws Exception {
        // LIKES is a placeholder for the second car's like count, replaced with "9" for the first
        // load and "437" for the reload.
        String cars = "{\"errcode\":0,\"msg\":\"\",\"result\":{\"famous_car_count\":2,\"remain_times\":1,\"cars\":["
                + "{\"id\":3,\"car_id\":7,\"status\":0,\"total_score\":980,\"like_count\":\"4\",\"gettime\":\"2026-12-01 10:00:00\","
                + "\"grade\":{\"url\":\"\"},\"parts\":[]},{\"id\":4,\"car_id\":7,\"status\":0,\"total_score\":640,"
                + "\"like_count\":\"LIKES\",\"gettime\":\"2026-12-02 10:00:00\",\"grade\":{\"url\":\"\"},\"parts\":[]}]}}";
        screen.backend.put(WORKSHOP, cars.replace("LIKES", "9"));
        CarRefitActivity refit = openMain();
        screen.waitForText(refit, "Desert Fox");
        refit.mMyCarPager.getChildAt(0).performClick();
        ActivityController<MyRefitWorkshopActivity> controller =
                Robolectric.buildActivity(MyRefitWorkshopActivity.class, screen.nextStarted()).setup();
        MyRefitWorkshopActivity workshop = controller.get();
        screen.waitForText(workshop, "LV.2");

        // Adapter position 1 is the second car (id 4), so its like count "9" replaces the first
        // car's "4".
        workshop.mMyGarageRecycler.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.show_car_layout).performClick();
        assertEquals("9", workshop.mLikeCountTv.getText().toString());
        // back from a part page: the workshop loads again and still shows the second car
        screen.backend.put(WORKSHOP, cars.replace("LIKES", "437"));
        // Pause and resume stand for coming back from another page. The workshop reloads, and
        // "437" can only show if the second car is still the picked one.
        controller.pause().resume();
        screen.waitForText(workshop, "437");
    }
}
