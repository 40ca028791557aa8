/*
 * Robolectric tests of the 3D subject page and of the navigator's Unity launch. Each page test
 * puts a brand-series reply into the ScreenRule backend, opens the page from a plain host activity
 * through NavigatorUtil, and then reads the intent that the page starts next. The @Before step
 * sets the app status to 2 and clears the navigator's static lastClickTime, so each test's first
 * navigation gets past the double-tap guard. Two tests set Build's static CPU_ABI fields by
 * reflection to choose which branch openUnityPage takes.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.unity3d.player.UnityPlayerActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.model.bean.PageDataBean;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * 3D viewing: the 3D subject page lists the brands and series that have a 3D model, and a
 * series opens the Unity page (the stand-in) with the model and colour in its page data.
 */
@RunWith(RobolectricTestRunner.class)
public class Car3DSubjectActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Both values are static and outlive a single test, so they are reset before every test
     * instead of once per class.
     */
    @Before
    public void startedApp() {
        // the start page marks the app as started normally
        AppStatusManager.getInstance().setStatus(2);
        // a fresh start: no earlier tap for the double-tap guard of the navigator
        NavigatorUtil.lastClickTime = 0;
    }

    @Test
    public void seriesOfTheReplyOpenTheUnityPageWithTheirModel() throws Exception {
        // The only series has a vr_model with car_model_id 3101 and car_model_color_id 12, and
        // these are the two numbers looked for in the Unity page data below.
        screen.backend.put("api.carservice.example/cardata/car_vrmodel/brand_series",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"brand_prefix\":\"A\",\"brand_series\":[{\"brand_id\":5,"
                        + "\"brand_name\":\"Aurora\",\"brand_prefix\":\"A\",\"series_list\":[{\"id\":31,\"series\":\"Polaris\","
                        + "\"vr_model\":{\"car_model_id\":3101,\"car_model_color_id\":12}}]}]}]}}");
        // A bare, fully set-up Activity is the host the navigator starts from, and
        // screen.launchNext returns the page it started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCar3DSubject(host);
        Activity page = screen.launchNext();

        // Waiting for both names makes sure the asynchronous reply is bound before the car3D view
        // is looked up and clicked.
        screen.waitForText(page, "Aurora");
        screen.waitForText(page, "Polaris");
        page.findViewById(R.id.car3D).performClick();

        // The page_data extra is a JSON string, so the ids from the reply are checked as
        // substrings and not parsed.
        Intent unity = shadowOf(page).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), unity.getComponent().getClassName());
        String pageData = unity.getStringExtra("page_data");
        // Passing pageData as the message prints the whole JSON when either id is missing.
        assertTrue(pageData, pageData.contains("\"car_id\":3101") && pageData.contains("\"color_id\":12"));
    }

    @Test
    public void aPhoneWithoutArmCpuGetsNoUnityPage() {
        // The x86 value makes openUnityPage refuse, so nothing is started and the latest toast
        // holds the unsupported-phone message.
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "x86");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        NavigatorUtil.openUnityPage(host, new PageDataBean());

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("3D模型暂不支持此手机", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anArmPhoneWithoutASecondAbiGetsTheUnityPage() {
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI", "arm64-v8a");
        // CPU_ABI2 is emptied so that only the primary arm64-v8a value decides the result, and
        // that is enough for the Unity page to start from the host.
        ReflectionHelpers.setStaticField(Build.class, "CPU_ABI2", "");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        NavigatorUtil.openUnityPage(host, new PageDataBean());

        Intent unity = shadowOf(host).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), unity.getComponent().getClassName());
    }

    @Test
    public void aSeriesWithoutA3DModelLeavesTheListOpen() throws Exception {
        // The reply is the same as in the first test except that the series has no vr_model field,
        // so there is no model to open.
        screen.backend.put("api.carservice.example/cardata/car_vrmodel/brand_series",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":[{\"brand_prefix\":\"A\",\"brand_series\":[{\"brand_id\":5,"
                        + "\"brand_name\":\"Aurora\",\"brand_prefix\":\"A\",\"series_list\":[{\"id\":31,\"series\":\"Polaris\"}]}]}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openCar3DSubject(host);
        Activity page = screen.launchNext();

        screen.waitForText(page, "Polaris");
        // Clicking a series without a model must neither start an activity nor finish the list
        // page.
        page.findViewById(R.id.carSeriesParent).performClick();

        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(!page.isFinishing());
    }
}
