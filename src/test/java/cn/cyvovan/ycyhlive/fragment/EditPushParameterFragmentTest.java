/*
 * Follows a host from a live topic's row to the push screen. The manager lists the single canned
 * topic, the row's start button opens its details, and the details page opens the push settings.
 * Choosing the third preset and confirming the dialog starts the push screen. That screen is never
 * launched; its intent is read to check that the same topic and the chosen config travel as
 * extras.
 */
package cn.cyvovan.ycyhlive.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.wellaren.iyoursuv.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import cn.cyvovan.ycyhlive.activity.LiveRoomManagerActivity;
import cn.cyvovan.ycyhlive.activity.alivcliverecord.AlivCliveRecordVideoActivity;
import cn.cyvovan.ycyhlive.activity.alivcliverecord.AlivRecordConfig;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.bean.TopicLiveEntity;
import cn.cyvovan.ycyhlive.utils.ResFinder;

/**
 * A host starting a topic's push: from the topic's row in the room manager, its details show
 * the push address, and the push settings chosen there go with the topic to the push screen.
 */
@RunWith(RobolectricTestRunner.class)
public class EditPushParameterFragmentTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    private static void tap(Activity activity, String id) {
        activity.findViewById(ResFinder.getId(id)).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChosenPushSettingsGoWithTheTopicToThePushScreen() throws Exception {
        // One live topic with id 121 in room 12, carrying a push address that the details page
        // must show as text.
        screen.backend.put("service.example/live/api/GetLivingTopicList",
                "{\"result\":\"1\",\"totalpager\":1,\"rows\":[{\"Id\":121,\"zbId\":12,\"title\":\"Cam swap\",\"status\":-1,"
                        + "\"modelType\":2,\"starttime\":\"2026-12-20 20:00\",\"rtmp\":\"rtmp://push.example/live/s121\"}]}");
        LiveingRoomEntity room = new LiveingRoomEntity();
        room.setId(12);
        Bundle args = new Bundle();
        args.putSerializable("liveingRoomEntity", room);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomManagerActivity.start(host, args);
        // The manager is opened through its static start method on a bare host activity, then
        // launched by the rule.
        Activity manager = screen.launchNext();
        View row = screen.waitForText(manager, "Cam swap");
        // waitForText returns the view holding the title. Climbing parents until the ListView is
        // the direct parent yields the whole row, which holds the start button.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        row.findViewById(ResFinder.getId("wz_liveroomtopicliveingadapter_ll_start_live")).performClick();

        Activity details = screen.launchNext();
        screen.waitForText(details, "rtmp://push.example/live/s121");
        screen.waitForText(details, "视频直播");
        // Starting from the details opens the settings page, which the rule launches as the next
        // activity.
        tap(details, "wz_framenttopicdetials_btn_start");
        Activity settings = screen.launchNext();
        tap(settings, "wz_fragmenteditpush_cb_push_type3");
        tap(settings, "wz_fragmenteditpush_tv_start_live");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The push screen's intent is taken from the application's started-activity queue, so its
        // extras can be read without running the screen.
        Intent push = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AlivCliveRecordVideoActivity.class.getName(), push.getComponent().getClassName());
        // The topic extra is the listed entity with id 121, and the config extra holds the preset
        // chosen by the tap above.
        assertEquals(121, ((TopicLiveEntity) push.getSerializableExtra("topicLiveEntity")).getId());
        AlivRecordConfig config = (AlivRecordConfig) push.getSerializableExtra("recordconfig");
        // the third preset: 960x540, best bitrate 1200, 30 frames a second
        assertEquals(3, config.getResolution());
        assertEquals(1200, config.getBestBitrate());
        assertEquals(30, config.getFrameRate());
    }
}
