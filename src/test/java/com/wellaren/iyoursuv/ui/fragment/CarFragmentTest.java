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

        try { screen.waitForText(main, "Borealis"); } catch (AssertionError e) {
            for (LocalBackend.Received r : screen.backend.received()) System.out.println("REQ " + r.host + r.path + " " + r.fields);
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                System.out.println("FRAG " + f + " " + f.isVisible() + " " + f.getUserVisibleHint());
                for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) System.out.println("  CHILD " + c + " " + c.isVisible()+ " " + c.getUserVisibleHint());
            }
            throw e; }
        LocalBackend.Received sent = screen.waitForRequest("api.carservice.example/cardata/brand/list");
        System.out.println("FIELDS " + sent.fields);
    }
}
