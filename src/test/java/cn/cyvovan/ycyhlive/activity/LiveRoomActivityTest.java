package cn.cyvovan.ycyhlive.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.wellaren.iyoursuv.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.backend.LocalBackend;

/** A live room (J44): a room picked in the live list opens with its header and the topics of the reply. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void aRoomPickedInTheListShowsItsTopics() throws Exception {
        screen.backend.put("service.example/live/api/GetNowLiveingRooms",
                "{\"isok\":true,\"Msg\":{\"rows\":[{\"Id\":7,\"Name\":\"Track day\",\"Descript\":\"pit lane\"}]}}");
        screen.backend.put("service.example/live/api/GetTopicList",
                "{\"isok\":true,\"code\":\"1\",\"Msg\":[{\"Id\":70,\"zbId\":7,\"title\":\"Qualifying from the pit wall\",\"status\":1}]}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveListActivity.openThisActivity(host, new Bundle());
        Activity list = screen.launchNext();
        screen.waitForText(list, "Track day");

        ListView rooms = findList(list.getWindow().getDecorView());
        rooms.performItemClick(rooms.getChildAt(rooms.getHeaderViewsCount()), rooms.getHeaderViewsCount(), 7);
        Activity room = screen.launchNext();

        screen.waitForText(room, "pit lane");
        screen.waitForText(room, "Qualifying from the pit wall");
        LocalBackend.Received sent = screen.waitForRequest("service.example/live/api/GetTopicList");
        assertEquals("7", sent.fields.get("zbId"));
        assertEquals("1", sent.fields.get("pageIndex"));
    }

    private static ListView findList(View view) {
        if (view instanceof ListView && view.isShown() && ((ListView) view).getCount() > 0) {
            return (ListView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
