package com.wellaren.iyoursuv.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/** The car tab (J06): the brand list of the car library comes from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CarFragmentTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void carTabShowsTheBrandsOfTheReply() throws Exception {
        screen.backend.put("api.carservice.example/cardata/brand/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"brands\":[{\"brand_id\":5,\"brand_name\":\"Aurora\",\"brand_prefix\":\"A\"},"
                        + "{\"brand_id\":9,\"brand_name\":\"Borealis\",\"brand_prefix\":\"B\"}]}}");
        com.wellaren.iyoursuv.app.AppStatusManager.getInstance().setStatus(2);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMainActivityTabIndex(host, 3);
        Activity main = screen.launchNext();

        screen.waitForText(main, "Borealis");
        LocalBackend.Received sent = screen.waitForRequest("api.carservice.example/cardata/brand/list");
        System.out.println("FIELDS " + sent.fields);
    }
}
