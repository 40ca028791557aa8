/*
 * Seeds the local backend with one pop-up ad for the car selection page and success replies for
 * the show and click reports. It then fetches the global ads through AdNetService and caches them
 * with GlobalAdUtil before each test. The pop-up test opens a WebDetailActivity that asks for that
 * page's ads, then follows the dialog, the two report requests and the started intent. The other
 * two tests call handleAdClick and bindStyledAdView directly on a bare FragmentActivity. The setup
 * order matters: backend replies first, then the fetch, then the cache, and only then may a screen
 * ask for its ads.
 */
package com.wellaren.iyoursuv.utils.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.network.result.GlobalAdResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.network.service.AdNetService;
import com.wellaren.iyoursuv.ui.activity.CarSeriesDetailActivity;
import com.wellaren.iyoursuv.ui.activity.WebDetailActivity;
import com.wellaren.iyoursuv.ui.dialog.CommonLoginDialog;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.backend.LocalBackend;

/**
 * The app's own ads: the global ads of the city come from the ad service and are cached per
 * page; a screen with a pop-up place shows its ad, reports the show and the click to the ad service
 * and follows the ad's redirect; with the daily rule it shows once a day. (The daily record stays in
 * the app's preferences singleton, so the cases share one test.)
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalAdUtilTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Pop-up ad 71. The test expects its redirect_type 1 to open WebDetailActivity with
     * redirect_target as web_url, and expects its show and click to be reported to the ad service
     * with ad_id 71.
     */
    private static final String POP_AD = "{\"id\":71,\"type\":2,\"display_type\":1,\"display_rule\":1,"
            + "\"is_ad\":1,\"is_need_statistics\":1,\"display_url\":\"https://img.app.example/ad71.jpg\","
            + "\"redirect_type\":1,\"redirect_target\":\"https://h5.app.example/promo/71\"}";

    @Before
    public void globalAdsOfTheCity() throws Exception {
        // Marks the app as started, the status the start page sets, before any screen is launched
        // here.
        AppStatusManager.getInstance().setStatus(2);
        // The page entry carries a _2 suffix, while openCarSelection passes loadAds the bare page
        // name, so the test expects GlobalAdUtil to find the pop-up place under this suffixed key.
        screen.backend.put("api.service.example/ad/ads_global", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"ads\":["
                + "{\"page\":\"global_car_series_choose_car_2\",\"ads\":[" + POP_AD + "]}]}}");
        screen.backend.put("api.service.example/ad/show", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1}}");
        screen.backend.put("api.service.example/ad/click", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1}}");
        // toBlocking().single() waits for the one emitted result, so the cache is full before any
        // test body runs; an error, or a stream without exactly one item, fails the setup instead.
        GlobalAdResult ads = new AdNetService(RuntimeEnvironment.getApplication()).getGlobalAds(1)
                .toBlocking().single();
        GlobalAdUtil.cacheAllAds(ads);
    }

    /**
     * Counts shown dialogs that contain native_img, so a login or other dialog is left out; for
     * example, one ad pop-up and one login dialog give 1.
     */
    private static int adPopUps() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.native_img) != null) {
                count++;
            }
        }
        return count;
    }

    /** A screen with the pop-up place of the car selection page, as that page asks for it in its setup. */
    private Activity openCarSelection() {
        WebDetailActivity activity = (WebDetailActivity) screen.launch(WebDetailActivity.createIntent(
                RuntimeEnvironment.getApplication(), "https://h5.app.example/cars"));
        activity.loadAds("global_car_series_choose_car");
        return activity;
    }

    @Test
    public void popUpAdOfThePageIsShownCountedFollowedAndShownOnceADay() throws Exception {
        Activity activity = openCarSelection();

        // Takes the latest dialog, so this holds only while the ad pop-up is the last dialog the
        // screen opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no ad pop-up", dialog);
        View image = dialog.findViewById(R.id.native_img);
        assertEquals(View.VISIBLE, image.getVisibility());
        LocalBackend.Received shown = screen.waitForRequest("api.service.example/ad/show");
        assertTrue(shown.fields.get("data"), shown.fields.get("data").contains("\"ad_id\":71"));

        image.performClick();

        LocalBackend.Received clicked = screen.waitForRequest("api.service.example/ad/click");
        assertTrue(clicked.fields.get("data"), clicked.fields.get("data").contains("\"ad_id\":71"));
        // getNextStartedActivity also removes the intent from the queue, so each start can be read
        // once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://h5.app.example/promo/71", next.getStringExtra("web_url"));

        // its daily rule: the same page opened again the same day shows no pop-up
        int shownBefore = adPopUps();
        assertEquals(1, shownBefore);
        openCarSelection();
        assertEquals(shownBefore, adPopUps());
        // The once-a-day record for ad 71 is kept after the show, so isAdIdNotShownToday gives
        // false.
        assertTrue(!GlobalAdUtil.isAdIdNotShownToday(71));
    }

    @Test
    public void redirectOpensTheTargetScreenButAsksAVisitorToLogInFirst() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The target "88" is a string, yet the started intent must carry car_series_id as the int
        // 88.
        AdBean series = JsonUtil.jsonToObject("{\"id\":72,\"redirect_type\":10,\"redirect_target\":\"88\"}", AdBean.class);
        // No user is logged in during this test, so type 530 is expected to show a login dialog
        // and start nothing.
        AdBean orders = JsonUtil.jsonToObject("{\"id\":73,\"redirect_type\":530}", AdBean.class);
        NavigatorUtil.lastClickTime = 0; // no tap within the last second (the launch gate of NavigatorUtil)

        // handleAdClick returns the ad's redirect type, 10 here, whether or not a screen was
        // started, as the 530 case below shows.
        assertEquals(10, GlobalAdUtil.handleAdClick(host, series));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(CarSeriesDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(88, next.getIntExtra("car_series_id", 0));

        assertEquals(530, GlobalAdUtil.handleAdClick(host, orders));
        assertNull(shadowOf(host).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonLoginDialog);
    }

    @Test
    public void waterfallAdCardShowsItsTextsInItsStyleAndOpensTheAd() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View card = LayoutInflater.from(host).inflate(R.layout.recommend_ad_style_waterfall_wrap, null);
        View parent = card.findViewById(R.id.mAdParentLayout);
        AdBean tall = JsonUtil.jsonToObject("{\"id\":74,\"is_ad\":1,\"display_style\":4,\"content\":\"Weekend test drive\","
                + "\"sub_content\":\"Sunrise Motors Downtown\",\"redirect_type\":1,"
                + "\"redirect_target\":\"https://h5.app.example/drive\"}", AdBean.class);

        // 225 is 300 × 3 / 4 and the plain ad's 400 below is 300 × 4 / 3: the heights the test
        // expects for styles 4 and 1 with the 300 passed here.
        GlobalAdUtil.bindStyledAdView(host, parent, tall, 300, null);

        assertEquals("Weekend test drive", ((TextView) card.findViewById(R.id.title_tv)).getText().toString());
        // The expected text is built with the same truncate call, so the test checks that
        // sub_content is cut to 7 and not how truncate marks the cut.
        assertEquals(TextUtil.truncate("Sunrise Motors Downtown", 7),
                ((TextView) card.findViewById(R.id.content_tv)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.ad_info_layout).getVisibility());
        assertEquals(225, card.findViewById(R.id.ad_style_img).getLayoutParams().height);
        // Tapping the parent layout passed in opens the ad's redirect.
        parent.performClick();
        assertEquals("https://h5.app.example/drive", shadowOf(host).getNextStartedActivity().getStringExtra("web_url"));

        // Rebinding the same card checks that a reused view drops the tall ad's title, tag and
        // image height.
        AdBean plain = JsonUtil.jsonToObject("{\"id\":75,\"display_style\":1,\"content\":\"Oil change\"}", AdBean.class);
        GlobalAdUtil.bindStyledAdView(host, parent, plain, 300, null);
        assertEquals(View.GONE, card.findViewById(R.id.title_tv).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.ad_style_tag).getVisibility());
        assertEquals(400, card.findViewById(R.id.ad_style_img).getLayoutParams().height);
    }
}
