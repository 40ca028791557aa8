/*
 * Opens the main screen on its car tab and checks that the brand list loads only when the pick
 * page is first shown, then that the list shows the reply's brands. The brand reply is put first,
 * and the test waits for the discount page's text. A 300 ms pause plus a looper idle then gives
 * any early request time to arrive before the backend log is checked for none. Switching the pager
 * to page 0 triggers the load, which the test waits for through the request and then through a
 * poll on the adapter size.
 */
package com.wellaren.iyoursuv.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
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

/** The car tab of the main screen: its brand list shows the brands of the reply, loaded when first shown. */
@RunWith(RobolectricTestRunner.class)
public class CarFragmentTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void carTabShowsTheBrandsOfTheReply() throws Exception {
        screen.backend.put("api.carservice.example/cardata/brand/list",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"brands\":[{\"id\":5,\"name\":\"Aurora\",\"prefix\":\"A\"},"
                        + "{\"id\":9,\"name\":\"Borealis\",\"prefix\":\"B\"}]}}");
        // the start page marks the app as started normally
        AppStatusManager.getInstance().setStatus(2);
        // A bare activity is the caller the navigator starts the main screen from, with tab index
        // 3.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openMainActivityTabIndex(host, 3);
        Activity main = screen.launchNext();

        // the tab opens on its discount page; the pick page beside it is made but loads nothing
        // until it is first shown (BaseLazyFragment)
        screen.waitForText(main, "\u4f18\u60e0\u9009\u8f66");
        // Without this pause, a late request from the pick page could slip past the check below.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Every request received so far must be for something other than the brand list.
        for (LocalBackend.Received r : screen.backend.received()) {
            assertFalse(r.path, r.path.endsWith("cardata/brand/list"));
        }
        // the user swipes to the condition pick page
        ((ViewPager) main.findViewById(R.id.carVP)).setCurrentItem(0, false);
        // the section rows are tall: the user scrolls the brand list down to the B brands
        RecyclerView brands = null;
        ViewGroup tabs = null;
        // The pick page is a child of a tab fragment, so both fragment managers are walked; if
        // several match, the last CarPickFragment found wins.
        for (Fragment tab : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof CarPickFragment) {
                    brands = page.getView().findViewById(R.id.carBrandRV);
                    tabs = page.getView().findViewById(R.id.tabLayout);
                }
            }
        }
        // Waiting for the request first proves that the swipe started the load.
        LocalBackend.Received sent = screen.waitForRequest("api.carservice.example/cardata/brand/list");
        // Waits for at least 4 rows, not 2, because the adapter counts more rows than the two
        // brands. The loop gives up after 100 rounds of 50 ms.
        for (int i = 0; i < 100 && brands.getAdapter().getItemCount() < 4; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // its two lists under the tags (history, guess-you-like) have their two tabs
        assertEquals(2, ((ViewGroup) tabs.getChildAt(0)).getChildCount());
        // Scrolling to the last row binds Borealis, which the tall rows keep off screen until
        // then.
        brands.scrollToPosition(brands.getAdapter().getItemCount() - 1);
        screen.waitForText(main, "Borealis");
        // the condition pick page asks for the brands of all car types (type 4)
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("\"type\":4"));
    }
}
