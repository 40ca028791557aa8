/*
 * Uses ScreenRule's backend and its launch and wait helpers to open LiveListActivity and switch
 * its pager to the followed tab and the own-rooms tab. Each test registers canned replies first,
 * then opens the list, shows a tab and waits for a row text; only then does it read the recorded
 * request. A row is tapped with performItemClick on the list that findList returns, and the screen
 * that tap starts is taken with launchNext. These replies carry Msg as a JSON string holding a
 * second JSON document, which is why the quotes are escaped twice.
 */
package cn.cyvovan.ycyhlive.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.wellaren.iyoursuv.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import cn.cyvovan.ycyhlive.utils.ResFinder;
import standin.backend.LocalBackend;

/**
 * The live list's other tabs: the followed rooms, each opening its room, and the user's own
 * rooms, one of which opens its manager with the room's live and ended topics.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveListTabsTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * The host is a bare Activity; launchNext builds whatever screen it asked to start.
     */
    private Activity openLiveList() throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveListActivity.openThisActivity(host, new Bundle());
        return screen.launchNext();
    }

    private static void showTab(Activity activity, String pagerId, int tab) {
        ViewPager pager = activity.findViewById(ResFinder.getId(pagerId));
        // Passing false switches the page at once without scrolling. Idling the main looper lets
        // the new page start and send its request before the test waits.
        pager.setCurrentItem(tab, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void followedTabShowsTheFollowedRoomsEachOpeningItsRoom() throws Exception {
        screen.backend.put("service.example/live/api/GetAttentionList",
                "{\"isok\":true,\"Msg\":\"{\\\"rows\\\":[{\\\"Id\\\":9,\\\"Name\\\":\\\"Rally stage\\\",\\\"Descript\\\":\\\"gravel\\\"}],\\\"totalcount\\\":1}\"}");
        Activity list = openLiveList();
        showTab(list, "wz_livelist_pager", 1);

        screen.waitForText(list, "Rally stage");
        LocalBackend.Received sent = screen.waitForRequest("service.example/live/api/GetAttentionList");
        // On the first load the followed tab is expected to send type 1, page 1 and a page size of
        // 10.
        assertEquals("1", sent.fields.get("type"));
        assertEquals("1", sent.fields.get("pageIndex"));
        assertEquals("10", sent.fields.get("pageSize"));
        // a followed room opens its room page
        ListView rooms = findList(list.getWindow().getDecorView(), "Rally stage");
        // The position skips header views, so getHeaderViewsCount() lands on the first data row;
        // the id 9 matches the room's Id in the reply.
        rooms.performItemClick(rooms.getChildAt(rooms.getHeaderViewsCount()), rooms.getHeaderViewsCount(), 9);
        // The room page must show the row's Descript, which proves that the tapped row's data
        // reached it.
        screen.waitForText(screen.launchNext(), "gravel");
    }

    @Test
    public void anOwnRoomOpensItsManagerWithItsLiveAndEndedTopics() throws Exception {
        screen.backend.put("service.example/live/api/GetMyLiveRooms",
                "{\"isok\":true,\"Msg\":\"{\\\"rows\\\":[{\\\"Id\\\":12,\\\"Name\\\":\\\"My garage\\\"}],\\\"totalcount\\\":1}\"}");
        screen.backend.put("service.example/live/api/GetLivingTopicList",
                "{\"result\":\"1\",\"totalpager\":1,\"rows\":[{\"Id\":120,\"zbId\":12,\"title\":\"Engine swap live\",\"status\":1}]}");
        screen.backend.put("service.example/live/api/GetFinishedTopicList",
                "{\"result\":\"1\",\"totalpager\":1,\"rows\":[{\"Id\":119,\"zbId\":12,\"title\":\"Brake bleeding\",\"status\":2}]}");
        Activity list = openLiveList();
        // Index 2 is the own-rooms page.
        showTab(list, "wz_livelist_pager", 2);
        screen.waitForText(list, "My garage");
        // No login is set up in this test, and the own-rooms request is expected to carry userId
        // -1.
        assertEquals("-1", screen.waitForRequest("service.example/live/api/GetMyLiveRooms").fields.get("userId"));

        ListView rooms = findList(list.getWindow().getDecorView(), "My garage");
        rooms.performItemClick(rooms.getChildAt(rooms.getHeaderViewsCount()), rooms.getHeaderViewsCount(), 12);
        Activity manager = screen.launchNext();
        // The manager opens on its live topics page, so GetLivingTopicList goes out for room 12
        // without any tab switch.
        screen.waitForText(manager, "Engine swap live");
        assertEquals("12", screen.waitForRequest("service.example/live/api/GetLivingTopicList").fields.get("zbId"));
        // Page 1 of the manager's pager holds the ended topics, which come from the
        // GetFinishedTopicList reply.
        showTab(manager, "wz_liveroommanager_pager", 1);
        screen.waitForText(manager, "Brake bleeding");
    }

    private static ListView findList(View view, String text) {
        // Matching only a visible ListView that contains the text picks the list of the shown tab
        // over lists on other pages. The search is depth-first and returns the first match.
        if (view instanceof ListView && view.isShown() && ScreenRule.findText(view, text) != null) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
