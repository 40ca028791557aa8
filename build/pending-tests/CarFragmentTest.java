// Pending test (car tab, J06): the brand section and rows lay out about 800 px tall, so the brands of the
// reply end up below the screen; move it to src/test/java/com/wellaren/iyoursuv/ui/fragment/ once they show.
package com.wellaren.iyoursuv.ui.fragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/** The car tab of the main screen (J06): its brand list shows the brands of the reply. */
@RunWith(RobolectricTestRunner.class)
public class CarFragmentTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void carTabShowsTheBrandsOfTheReply() throws Exception {
        screen.backend.put("api.carservice.example/cardata/brand/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"brands\":[{\"brand_id\":5,\"brand_name\":\"Aurora\",\"prefix\":\"A\"},"
                        + "{\"brand_id\":9,\"brand_name\":\"Borealis\",\"prefix\":\"B\"}]}}");
        // the start page marks the app as started normally
        AppStatusManager.getInstance().setStatus(2);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMainActivityTabIndex(host, 3);
        Activity main = screen.launchNext();

        // the tab opens on its discount page; the user swipes to the condition pick page
        ((ViewPager) main.findViewById(R.id.carVP)).setCurrentItem(0);
        screen.waitForText(main, "Borealis");
        LocalBackend.Received sent = screen.waitForRequest("api.carservice.example/cardata/brand/list");
        // the condition pick page asks for the brands of all car types (type 4)
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("\"type\":4"));
    }
}
