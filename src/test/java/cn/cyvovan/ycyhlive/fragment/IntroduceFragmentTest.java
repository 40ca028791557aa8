/*
 * Opens a room from a plain host activity, waits for its canned topic, and taps the introduce
 * button on the first list row. The introduction page must show the topic's remark and the room's
 * name. It asks the experts service for this topic and room, and its two buttons start the talent
 * board and the player. The talent board is launched to check that it lists the expert, while the
 * player's intent is only checked by class.
 */
package cn.cyvovan.ycyhlive.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.wellaren.iyoursuv.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import cn.cyvovan.ycyhlive.activity.LiveRoomActivity;
import cn.cyvovan.ycyhlive.activity.LiveingActivity;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import standin.backend.LocalBackend;

/**
 * A topic's introduction, opened from its row in the room: the topic, its host and the
 * commenting experts; the experts open the talent board, and "enter" opens the topic's player.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroduceFragmentTest {

    private static final String EXPERTS = "service.example/live/api/GetShareExperts";

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void theIntroductionShowsTheTopicAndOpensTheTalentBoardAndThePlayer() throws Exception {
        // The topic list answer holds topic 70 of room 7, whose remark the introduction must show.
        screen.backend.put("service.example/live/api/GetTopicList",
                "{\"isok\":true,\"code\":\"1\",\"Msg\":[{\"Id\":70,\"zbId\":7,\"title\":\"Qualifying from the pit wall\","
                        + "\"status\":-1,\"remark\":\"Tyre talk with the crew\",\"appid\":\"live\",\"stream\":\"s70\"}]}");
        // Msg here is a string holding JSON, not an array, so the inner quotes are escaped twice
        // in the Java literal.
        screen.backend.put(EXPERTS, "{\"isok\":true,\"Msg\":\"[{\\\"UserId\\\":3,\\\"NickName\\\":\\\"Marshal\\\"}]\"}");
        LiveingRoomEntity entity = new LiveingRoomEntity();
        entity.setId(7);
        entity.setName("Track day");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomActivity.start(host, entity);
        Activity room = screen.launchNext();
        screen.waitForText(room, "Qualifying from the pit wall");
        ListView topics = room.findViewById(ResFinder.getId("wz_liveroom_listview"));
        // Child 0 of the ListView is the first visible row, the only topic in the canned answer.
        topics.getChildAt(0).findViewById(ResFinder.getId("wz_liveroom_item_tvintroduce")).performClick();

        Activity introduce = screen.launchNext();
        screen.waitForText(introduce, "Tyre talk with the crew");
        // The room's name reaches the introduction from the entity passed to the room, not from
        // the topic list.
        screen.waitForText(introduce, "Track day");
        LocalBackend.Received asked = screen.waitForRequest(EXPERTS);
        // The request carries the ids of the tapped topic and its room, 70 and 7, as form fields.
        assertEquals("70", asked.fields.get("topicId"));
        assertEquals("7", asked.fields.get("zbId"));

        introduce.findViewById(ResFinder.getId("wz_introduce_llshareversion")).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent talentPage = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The talent page is started but not run, so the rule launches it from its intent to show
        // the expert's nickname.
        screen.waitForText(screen.launch(talentPage), "Marshal");

        introduce.findViewById(ResFinder.getId("wz_introduce_bottom_tventerlive")).performClick();
        // The enter button's intent is only read from the application's queue; the player is never
        // launched.
        Intent player = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveingActivity.class.getName(), player.getComponent().getClassName());
    }
}
