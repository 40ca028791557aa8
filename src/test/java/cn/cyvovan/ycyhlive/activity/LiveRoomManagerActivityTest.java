/*
 * Opens LiveRoomManagerActivity for room 12 with the room entity in a Bundle, and openManager
 * primes the live topics reply it shows first. The tests then drive a topic edit, ending a live
 * topic and a room rename through taps and dialogs. tap and tapRow click a view and then idle the
 * main looper, so click handlers run before the next step, and dialogs are read with
 * ShadowDialog.getLatestDialog. Outcomes are checked on recorded requests through ScreenRule and
 * on toasts through ShadowToast, and countRequests counts recorded requests whose host plus path
 * match exactly.
 */
package cn.cyvovan.ycyhlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.wellaren.iyoursuv.ScreenRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import standin.backend.LocalBackend;

/**
 * A host managing an own room: editing a topic that has not started goes through the topic
 * pages to the service; a live topic is ended after a confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomManagerActivityTest {

    /**
     * Every test registers a reply for this path before the manager opens, because the manager's
     * first page asks for it.
     */
    private static final String LIVING = "service.example/live/api/GetLivingTopicList";

    @Rule
    public ScreenRule screen = new ScreenRule();

    /** Opens the manager as the own-rooms tab does for the tapped room, on its live topics tab. */
    private Activity openManager(String topicJson) throws Exception {
        // topicJson is spliced into rows as it is; an empty string gives an empty rows array.
        screen.backend.put(LIVING, "{\"result\":\"1\",\"totalpager\":1,\"rows\":[" + topicJson + "]}");
        LiveingRoomEntity room = new LiveingRoomEntity();
        // Room 12 matches the zbId of the topic rows the tests pass in.
        room.setId(12);
        room.setName("My garage");
        Bundle args = new Bundle();
        args.putSerializable("liveingRoomEntity", room);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomManagerActivity.start(host, args);
        return screen.launchNext();
    }

    private static void tap(Activity activity, String id) {
        View view = activity.findViewById(ResFinder.getId(id));
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of the topic row that shows the text. */
    private void tapRow(Activity manager, String text, String id) throws Exception {
        View row = screen.waitForText(manager, text);
        // Climbs from the matched TextView to the row view whose parent is the ListView, so the
        // button is looked up inside that row only. If the text is not inside a ListView, the
        // climb reaches a parent that is not a View and the cast throws.
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        row.findViewById(ResFinder.getId(id)).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEditedTitleOfATopicNotStartedReachesTheService() throws Exception {
        screen.backend.put("service.example/live/api/UpdateTopic", "{\"isok\":true,\"Msg\":\"\"}");
        // Status -1 marks a topic that has not started; this row's edit entry opens the first step
        // of the topic pages.
        Activity manager = openManager("{\"Id\":121,\"zbId\":12,\"userId\":5,\"title\":\"Cam swap\",\"status\":-1,\"modelType\":2}");
        tapRow(manager, "Cam swap", "wz_liveroomtopicliveingadapter_ll_edit_topic");
        Activity stepOne = screen.launchNext();
        screen.waitForText(stepOne, "Cam swap");
        tap(stepOne, "wz_createtopicstep1_ll_title");
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText title = edit.findViewById(ResFinder.getId("wz_dialogedit_et_content"));
        // Text made only of spaces counts as blank.
        title.setText("  ");
        edit.findViewById(ResFinder.getId("wz_dialogedit_btn_commit")).performClick();
        // blank text is refused and the dialog stays
        assertEquals("内容不能为空!", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isShowing());
        title.setText("Cam swap, part 2");
        // The second commit has real text and is expected to close the dialog with the new title.
        edit.findViewById(ResFinder.getId("wz_dialogedit_btn_commit")).performClick();
        tap(stepOne, "wz_createtopicstep1_tv_next");

        // Next on step one leads to step three, which launchNext picks up.
        Activity stepThree = screen.launchNext();
        tap(stepThree, "wz_createtopicstep3_tv_next");
        LocalBackend.Received sent = screen.waitForRequest("service.example/live/api/UpdateTopic");
        String topic = sent.fields.get("topic");
        // The whole topic goes out as one field, which must hold both the new title and Id 121;
        // the field is the failure message.
        assertTrue(topic, topic.contains("Cam swap, part 2") && topic.contains("121"));
        // Waits up to about 2 s for step three to finish after the success reply.
        for (int i = 0; i < 100 && !stepThree.isFinishing(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(stepThree.isFinishing());
    }

    @Test
    public void endingALiveTopicAsksFirstThenShowsTheTopicsAnew() throws Exception {
        screen.backend.put("service.example/live/api/EndTopicLive", "{\"result\":\"1\",\"msg\":\"\"}");
        // Status 1 is a live topic, and its row carries the button that ends the live.
        Activity manager = openManager("{\"Id\":120,\"zbId\":12,\"userId\":5,\"title\":\"Engine swap live\",\"status\":1}");
        tapRow(manager, "Engine swap live", "wz_liveroomtopicliveingadapter_ll_start_live");
        // No request may go out yet, because the tap only shows the confirmation dialog.
        assertEquals(0, countRequests("service.example/live/api/EndTopicLive"));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The reply is swapped before confirming, so the reload after the end can be told apart by
        // its new title.
        screen.backend.put(LIVING, "{\"result\":\"1\",\"totalpager\":1,\"rows\":[{\"Id\":122,\"zbId\":12,\"title\":\"Dyno run\",\"status\":-1}]}");
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        LocalBackend.Received sent = screen.waitForRequest("service.example/live/api/EndTopicLive");
        // userId 5 and topicId 120 both come from the tapped row.
        assertEquals("5", sent.fields.get("userId"));
        assertEquals("120", sent.fields.get("topicId"));
        // the live topics are asked for anew
        screen.waitForText(manager, "Dyno run");
    }

    @Test
    public void aRenamedRoomIsSavedAndARefusalIsShown() throws Exception {
        screen.backend.put("service.example/live/api/UpdateLiveRoom", "{\"isok\":false,\"Msg\":\"名称已存在\"}");
        // An empty topic list is enough, since only the settings page is used.
        Activity manager = openManager("");
        ViewPager tabs = manager.findViewById(ResFinder.getId("wz_liveroommanager_pager"));
        // Page 2 of the manager's pager is the room settings.
        tabs.setCurrentItem(2, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        screen.waitForText(manager, "My garage");
        // The room's link text carries the room Id 12.
        screen.waitForText(manager, "/live/livedetail-12");

        tap(manager, "wz_fragmentliveroomsetting_ll_room_name");
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(ResFinder.getId("wz_dialogedit_et_content"))).setText("Night garage");
        edit.findViewById(ResFinder.getId("wz_dialogedit_btn_commit")).performClick();
        // Save is tapped only after the dialog has set the new name, so the request carries it.
        tap(manager, "wz_fragmentliveroomsetting_tv_save");

        LocalBackend.Received sent = screen.waitForRequest("service.example/live/api/UpdateLiveRoom");
        assertEquals("12", sent.fields.get("zbId"));
        // The liveRoom field holds the room data and must contain the new name; it doubles as the
        // failure message.
        assertTrue(sent.fields.get("liveRoom"), sent.fields.get("liveRoom").contains("Night garage"));
        // the service's refusal is shown and the page stays for another try
        for (int i = 0; i < 100 && !"名称已存在".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("名称已存在", ShadowToast.getTextOfLatestToast());
        assertTrue(!manager.isFinishing());
    }

    /**
     * A request counts only when its host plus path equals the argument exactly.
     */
    private int countRequests(String hostAndPath) {
        int n = 0;
        for (LocalBackend.Received r : screen.backend.received()) {
            if ((r.host + r.path).equals(hostAndPath)) {
                n++;
            }
        }
        return n;
    }
}
