/*
 * Checks the city picker on Robolectric. Each test opens it from a plain host activity through
 * NavigatorUtil, with the province and hot-city replies already put on the ScreenRule backend. The
 * test then drives the list, drawer, search or letter index and reads the chosen city back from
 * LocationUtil. The helpers share the main looper: idle and slide advance it, count reads the
 * requests the backend received, and rowWithText finds only rows already laid out as children of a
 * list. A test that changes a reply must put it before open, because open waits for the province
 * and hot-city rows.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.ui.fragment.LocCityDrawerFragment;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/**
 * City choice: the city picker that the price and dealer screens open lists the provinces and
 * hot cities of the stand-in; a province opens its cities, and the city picked becomes the app's
 * city and closes the picker. The search filters the loaded cities by name.
 */
@RunWith(RobolectricTestRunner.class)
public class LocCitySelActivityTest {

    /**
     * Keys are host plus path with no scheme, which is the form count builds from r.host and
     * r.path.
     */
    private static final String PROVINCES = "api.app.example/obrono_location/location/province/list";
    private static final String HOT = "api.app.example/obrono_location/location/hot/city/list";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void replies() {
        AppSession.started();
        // Two provinces under the letters G and Z, with two cities each. The city entries carry no
        // province name, so a city's province in the app must come from the province it is listed
        // under.
        screen.backend.put(PROVINCES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":19,\"name\":\"Guangdong\",\"prefix\":\"G\",\"cities\":["
                + "{\"id\":130,\"name\":\"Guangzhou\"},{\"id\":131,\"name\":\"Shenzhen\"}]},"
                + "{\"id\":25,\"name\":\"Zhejiang\",\"prefix\":\"Z\",\"cities\":["
                + "{\"id\":180,\"name\":\"Hangzhou\"},{\"id\":181,\"name\":\"Ningbo\"}]}]}}");
        // One hot city; its id 1 is what the search test expects as the app's city after it is
        // tapped.
        screen.backend.put(HOT, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":1,\"name\":\"Beijing\",\"province_name\":\"Beijing\"}]}}");
    }

    private LocCitySelActivity open() throws Exception {
        // The picker is started from a real set-up activity, so NavigatorUtil's intent can be
        // caught as the host's next started activity and launched by the rule.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openLocCitySel(host);
        LocCitySelActivity sel = (LocCitySelActivity) screen.launch(shadowOf(host).getNextStartedActivity());
        // Waiting for a province row and for the hot city means both replies are on screen before
        // any test touches the list.
        screen.waitForText(sel, "Guangdong");
        screen.waitForText(sel, "Beijing");
        return sel;
    }

    /** Lets the drawer's slide run: frames of the clock, each drawn (the slide steps in computeScroll). */
    private static void slide(Activity activity) {
        // The 720 by 1280 canvas gives the decor view something to draw into. Forty frames of 16
        // ms move the clock 640 ms, and the drawer must be fully open by then for the check after
        // the province click.
        Canvas canvas = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    private int count(String hostAndPath) {
        int n = 0;
        // Counts every request with that host and path, including requests from an earlier picker
        // in the same test.
        for (LocalBackend.Received r : screen.backend.received()) {
            n += hostAndPath.equals(r.host + r.path) ? 1 : 0;
        }
        return n;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the list that shows the text (rows are laid out by a measure pass of the screen). */
    private static View rowWithText(ListView list, String text) {
        // Only attached children are searched, so a row scrolled out of view is not found even
        // though the adapter holds it.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView found = ScreenRule.findText(list.getChildAt(i), text);
            if (found != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row \"" + text + "\"");
    }

    @Test
    public void aCityOfAProvinceBecomesTheAppsCity() throws Exception {
        LocCitySelActivity sel = open();
        // the letter index takes the list to the provinces of the letter
        sel.letterIndexManager.scrollToLetter("Z");
        screen.waitForText(sel, "Zhejiang");
        rowWithText(sel.mProvinceLV, "Zhejiang").findViewById(R.id.item_layout).performClick();
        slide(sel);
        assertTrue(sel.mFMDrawerLayout.isDrawerOpen(Gravity.END));

        // The drawer's city list lives in the fragment found by its TAG, not in the activity, so
        // its rows are looked up there.
        LocCityDrawerFragment drawer = (LocCityDrawerFragment) sel.getSupportFragmentManager()
                .findFragmentByTag(LocCityDrawerFragment.TAG);
        screen.waitForText(sel, "Ningbo");
        rowWithText(drawer.mCityListView, "Ningbo").findViewById(R.id.parent_layout).performClick();
        idle();

        // Ningbo has id 181 in the Zhejiang entry of the reply. Its province name can only come
        // from the province that was opened.
        assertEquals(181, LocationUtil.getCurrentCity().getId());
        assertEquals("Zhejiang", LocationUtil.getCurrentCity().getProvinceName());
        // Picking a city ends the picker, so isFinishing is true without any back press.
        assertTrue(sel.isFinishing());
    }

    @Test
    public void theSearchFindsLoadedCitiesByNameAndAHotCityIsPicked() throws Exception {
        LocCitySelActivity sel = open();
        sel.mCitySearchEdit.requestFocus();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Of the four loaded cities only Guangzhou and Hangzhou contain zhou, which gives the
        // count of 2 checked below.
        sel.mCitySearchEdit.setText("zhou");
        screen.waitForText(sel, "Hangzhou");
        assertEquals(2, sel.mSearchResultLV.getAdapter().getCount());

        sel.mCitySearchEdit.setText("xyz");
        // The result count is polled up to 100 times at 50 ms, 5 s of real time, idling the main
        // looper each round, because it drops to zero only after the new text has been filtered.
        for (int i = 0; i < 100 && sel.mSearchResultLV.getAdapter().getCount() > 0; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(0, sel.mSearchResultLV.getAdapter().getCount());

        // The hot city is tapped in the header's RecyclerView, and its id 1 from the hot reply
        // becomes the app's city.
        ScreenRule.findText(sel.headerVH.mHotCityRv, "Beijing").performClick();
        idle();
        assertEquals(1, LocationUtil.getCurrentCity().getId());
        assertTrue(sel.isFinishing());
    }

    @Test
    public void aSecondPickerWithinFiveMinutesTakesTheCachedProvinces() throws Exception {
        // The first picker loads both lists and is finished before the second one opens.
        open().finish();
        open();
        // Waiting, up to 5 s, until the hot list has been asked for twice gives the second picker
        // time to send its requests before the province count is read.
        for (int i = 0; i < 100 && count(HOT) < 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(2, count(HOT));
        // One province request across two pickers means the second took the provinces kept from
        // the first, while the hot list is asked for every time.
        assertEquals(1, count(PROVINCES));
    }

    /** With the provinces scrolled down by hand, the index's first letter takes the list back to them. */
    @Test
    public void theFirstLetterOfTheIndexTakesAScrolledListBackToItsProvinces() throws Exception {
        StringBuilder more = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            // Twenty more provinces under the letter Z, ids 40 to 59 and each without cities, make
            // the list long enough to scroll Guangdong out of view.
            more.append(",{\"id\":").append(40 + i).append(",\"name\":\"Zone ").append(i)
                    .append("\",\"prefix\":\"Z\",\"cities\":[]}");
        }
        // This reply replaces the one put in replies and must be in place before open, because
        // open waits for Guangdong.
        screen.backend.put(PROVINCES, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"list\":["
                + "{\"id\":19,\"name\":\"Guangdong\",\"prefix\":\"G\",\"cities\":[]}" + more + "]}}");
        LocCitySelActivity sel = open();
        // Selecting the last row scrolls the list to its end, away from Guangdong.
        sel.mProvinceLV.setSelection(sel.mProvinceLV.getCount() - 1);
        idle();

        View index = sel.mLetterIndexView;
        // The down and up touches land near the index's right edge at a quarter of its height; the
        // test expects that point to be the first letter, G.
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, index.getWidth() - 1, index.getHeight() / 4, 0));
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, index.getWidth() - 1, index.getHeight() / 4, 0));
        idle();
        // Finding Guangdong among the laid-out rows again is the whole check; rowWithText throws
        // when it is not there.
        rowWithText(sel.mProvinceLV, "Guangdong");
    }
}
