/*
 * Starts LocalBackend on a free port and points BackendHostInterceptor's system property at it. It
 * then opens LiveListActivity the way a caller would and polls until the first tab shows the room
 * from the canned reply. The @Before and @After methods bracket each test, so the property never
 * outlives the backend. The test checks the one recorded request for its method, host, path and
 * paging fields, and findText searches the view tree depth-first for a visible TextView whose text
 * matches exactly.
 */
package cn.cyvovan.ycyhlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellaren.iyoursuv.network.retrofit.BackendHostInterceptor;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.backend.LocalBackend;

/**
 * The live list under the backend setting: its first tab asks the stand-in for the rooms live
 * now and shows the rooms of the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListActivityTest {

    private LocalBackend backend;

    @Before
    public void startBackend() throws IOException {
        // Port 0 lets the backend take any free port; url() then gives the address the property
        // must carry.
        backend = new LocalBackend(null).start(0);
        System.setProperty(BackendHostInterceptor.SETTING, backend.url());
    }

    @After
    public void stopBackend() throws IOException {
        // The property is cleared before the backend closes, so no later test sends requests to
        // the closed port.
        System.clearProperty(BackendHostInterceptor.SETTING);
        backend.close();
    }

    @Test
    public void nowLiveTabShowsTheRoomsOfTheReply() throws Exception {
        backend.put("service.example/live/api/GetNowLiveingRooms",
                "{\"isok\":true,\"Msg\":{\"rows\":[{\"Id\":7,\"Name\":\"Track day\",\"Descript\":\"pit lane\"}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // openThisActivity only asks the host to start the screen; the Intent is taken from the
        // host's shadow and replayed, so LiveListActivity is built with the same extras.
        LiveListActivity.openThisActivity(host, new Bundle());
        Intent started = shadowOf(host).getNextStartedActivity();
        LiveListActivity activity = Robolectric.buildActivity(LiveListActivity.class, started).setup().get();

        View root = activity.getWindow().getDecorView();
        // The loop runs up to 100 rounds of 50 ms, about 5 s. The reply arrives off the main
        // thread, so each round idles the main looper and forces a 720x1280 measure and layout,
        // which creates the list rows and makes isShown hold.
        for (int i = 0; i < 100 && findText(root, "Track day") == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }

        assertTrue(findText(root, "Track day") != null && findText(root, "pit lane") != null);
        // get(0) expects the room list to be the first request sent.
        LocalBackend.Received sent = backend.received().get(0);
        assertEquals("POST service.example/live/api/GetNowLiveingRooms", sent.method + " " + sent.host + sent.path);
        assertEquals("1", sent.fields.get("pageIndex"));
        assertEquals("10", sent.fields.get("pageSize"));
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares the CharSequence from getText without building a String. isShown
        // skips views that are hidden or whose ancestors are hidden.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
