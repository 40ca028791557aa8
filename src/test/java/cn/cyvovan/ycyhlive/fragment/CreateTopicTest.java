/*
 * Drives topic creation end to end through real pages. The room manager opens on its live topics
 * tab, and step one of the create flow opens over it through UIHelper. Rows are filled through
 * their edit dialogs, and step three sends the topic. Every test first gives the rule's backend a
 * canned answer per service address and then reads back the fields the app posted. Because clicks
 * only post work, each helper idles the main looper before the next check, and the toast and
 * request waits poll because answers arrive off the main thread.
 */
package cn.cyvovan.ycyhlive.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.wellaren.iyoursuv.ScreenRule;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.cyvovan.ycyhlive.UIHelper;
import cn.cyvovan.ycyhlive.activity.LiveRoomManagerActivity;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.uikit.EditLayout;
import cn.cyvovan.ycyhlive.uikit.timepicker.WheelView;
import cn.cyvovan.ycyhlive.utils.DateUtils;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import standin.backend.LocalBackend;

/**
 * A host creates a topic in an own room: the create pages, opened with the room as the module
 * opens them, send the topic's fields to the service, and the room's live topics then show it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTopicTest {

    /**
     * Service addresses the backend answers by key. LIVING is asked when the manager opens and
     * again after a topic is created; CREATE receives the new topic.
     */
    private static final String LIVING = "service.example/live/api/GetLivingTopicList";
    private static final String CREATE = "service.example/live/api/CreateTopic";

    /**
     * The rule owns the local backend and launches the activity that the previous step started, so
     * the tests never build those pages by hand.
     */
    @Rule
    public ScreenRule screen = new ScreenRule();

    /** The manager of room 12 on its live topics tab, as the own-rooms tab opens it. */
    private Activity openManager(LiveingRoomEntity room) throws Exception {
        // The room goes in as a Serializable under the key the manager reads. A plain Activity
        // serves only as the context that starts it.
        Bundle args = new Bundle();
        args.putSerializable("liveingRoomEntity", room);
        Activity host = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomManagerActivity.start(host, args);
        Activity manager = screen.launchNext();
        // Waiting for the first topic list request means the manager has finished loading before a
        // create page is stacked on it.
        screen.waitForRequest(LIVING);
        return manager;
    }

    /** The first create page for the room, opened through the module's page opener. */
    private Activity openCreatePage(Activity from, LiveingRoomEntity room) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putSerializable("liveingRoomEntity", room);
        UIHelper.startCommonPage(from, UIHelper.CommonFragmentPage.CREATETOPICSTEPONEFRAGMENT, bundle);
        // The page opener only starts an activity, so the rule launches it to get a live page to
        // tap on.
        return screen.launchNext();
    }

    private static LiveingRoomEntity room() {
        LiveingRoomEntity room = new LiveingRoomEntity();
        room.setId(12);
        room.setName("My garage");
        return room;
    }

    /**
     * Looks the view up by resource name through ResFinder, clicks it, and drains the main looper.
     * Dialogs shown and activities started by the click are then in place for the next line.
     */
    private static void tap(Activity activity, String id) {
        activity.findViewById(ResFinder.getId(id)).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the edit dialog of the row. */
    private static void fill(Activity page, String rowId, String text) {
        tap(page, rowId);
        // Takes the dialog the row's click just showed. Fill therefore only works for rows that
        // open the shared edit dialog.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(ResFinder.getId("wz_dialogedit_et_content"))).setText(text);
        edit.findViewById(ResFinder.getId("wz_dialogedit_btn_commit")).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 100 times at 20 ms, about two seconds, and idles the looper each time so a toast
     * posted from a network callback gets shown. The final assert produces the failure message if
     * the text never appears.
     */
    private static void waitForToast(String text) throws InterruptedException {
        for (int i = 0; i < 100 && !text.equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewTopicReachesTheServiceAndShowsAmongTheRoomsLiveTopics() throws Exception {
        // An empty first page of live topics, so the new topic can only come from the second
        // answer registered below.
        screen.backend.put(LIVING, "{\"result\":\"1\",\"totalpager\":1,\"rows\":[]}");
        screen.backend.put(CREATE, "{\"isok\":true,\"Msg\":\"130\"}");
        LiveingRoomEntity room = room();
        Activity manager = openManager(room);
        Activity stepOne = openCreatePage(manager, room);

        // a topic without title is refused on the page
        tap(stepOne, "wz_createtopicstep1_tv_next");
        assertEquals("直播主题不能为空", ShadowToast.getTextOfLatestToast());
        // A refused step must not start the next page, so nothing is queued to launch.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        fill(stepOne, "wz_createtopicstep1_ll_title", "Turbo fitting night");
        fill(stepOne, "wz_createtopicstep1_ll_remark", "A turbo goes on live");
        fill(stepOne, "wz_createtopicstep1_ll_guest", "Chen");
        // The start time is read from the row's default value. It is not picked, and later it must
        // come back unchanged both in the request and in the manager's list.
        String start = ((EditLayout) stepOne.findViewById(ResFinder.getId("wz_createtopicstep1_ll_starttime"))).getContent();
        tap(stepOne, "wz_createtopicstep1_tv_next");
        // The step-one "next" tap opens the page that the test names step three.
        Activity stepThree = screen.launchNext();

        // Re-registered before sending, so the reload the manager does after creation lists topic
        // 130. That id matches the Msg of the CREATE answer and carries the same title and start
        // time.
        screen.backend.put(LIVING, "{\"result\":\"1\",\"totalpager\":1,\"rows\":[{\"Id\":130,\"zbId\":12,\"userId\":5,"
                + "\"title\":\"Turbo fitting night\",\"starttime\":\"" + start + "\",\"status\":-1}]}");
        tap(stepThree, "wz_createtopicstep3_tv_next");
        LocalBackend.Received sent = screen.waitForRequest(CREATE);
        // The fields mirror what the pages gathered: room id 12 from the entity, the three typed
        // texts, and the default start time. The modelType and isaliyun values are fixed values
        // the page adds on its own.
        assertEquals("12", sent.fields.get("topic.zbid"));
        assertEquals("Turbo fitting night", sent.fields.get("topic.title"));
        assertEquals("A turbo goes on live", sent.fields.get("topic.remark"));
        assertEquals("Chen", sent.fields.get("topic.guest"));
        assertEquals(start, sent.fields.get("topic.starttime"));
        assertEquals("2", sent.fields.get("topic.modelType"));
        // all switches start on: not a test topic, introduce and share on
        assertEquals("false", sent.fields.get("topic.IsTestTopic"));
        assertEquals("true", sent.fields.get("topic.IsGotoIntroduce"));
        assertEquals("true", sent.fields.get("topic.IsShareTopic"));
        assertEquals("1", sent.fields.get("isaliyun"));

        // both create pages close and the room's live topics show the new one
        screen.waitForText(manager, "Turbo fitting night");
        assertTrue(stepThree.isFinishing());
        assertTrue(stepOne.isFinishing());
        screen.waitForText(manager, start);
    }

    @Test
    public void aCoverPickedFromTheAlbumIsUploadedAndSentWithTheTopic() throws Exception {
        screen.backend.put(LIVING, "{\"result\":\"1\",\"totalpager\":1,\"rows\":[]}");
        // The upload answer's msg is the image URL that must later come back as the topic's banner
        // field.
        screen.backend.put("service.example/live/api/UploadFile", "{\"result\":\"1\",\"msg\":\"http://img.live.example/cover130.jpg\"}");
        screen.backend.put(CREATE, "{\"isok\":true,\"Msg\":\"130\"}");
        LiveingRoomEntity room = room();
        Activity stepOne = openCreatePage(openManager(room), room);
        fill(stepOne, "wz_createtopicstep1_ll_title", "Turbo fitting night");

        // the cover row offers camera and album; the album's picture goes to the square crop
        tap(stepOne, "wz_createtopicstep1_ll_topicface");
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel.isShowing());
        // The third entry of the bottom panel is the album choice, as the ACTION_PICK check below
        // confirms.
        panel.findViewById(ResFinder.getId("wz_bottom_tv_3")).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity page = Shadows.shadowOf(stepOne);
        Intent album = page.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "garage.jpg");
        // A tiny file is written to the cache so the picked URI points at real content that can
        // later be copied to the crop output.
        Files.write(picture.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        page.receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // After the album result the page starts a crop activity for result. Its output URI names
        // where the cropped file must exist.
        Intent crop = page.getNextStartedActivityForResult().intent;
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The crop activity never runs here, so the picture is copied to its output path by hand
        // before the crop result is delivered.
        Files.copy(picture.toPath(), new File(cropped.getPath()).toPath());
        page.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        // Delivering the crop result makes the page upload the file with type "1". The test then
        // waits for the success toast before moving on, so the banner URL is set before the topic
        // is sent.
        LocalBackend.Received upload = screen.waitForRequest("service.example/live/api/UploadFile");
        assertEquals("1", upload.fields.get("type"));
        waitForToast("保存成功");
        tap(stepOne, "wz_createtopicstep1_tv_next");
        tap(screen.launchNext(), "wz_createtopicstep3_tv_next");
        assertEquals("http://img.live.example/cover130.jpg", screen.waitForRequest(CREATE).fields.get("topic.TopicBanner"));
    }

    @Test
    public void aTestTopicRefusedByTheServiceShowsWhyAndThePageStaysToSendAgain() throws Exception {
        screen.backend.put(LIVING, "{\"result\":\"1\",\"totalpager\":1,\"rows\":[]}");
        // The service refuses the topic with a message, which the page must show as its toast.
        screen.backend.put(CREATE, "{\"isok\":false,\"Msg\":\"话题数量已达上限\"}");
        LiveingRoomEntity room = room();
        Activity stepOne = openCreatePage(openManager(room), room);
        fill(stepOne, "wz_createtopicstep1_ll_title", "Turbo fitting night");
        tap(stepOne, "wz_createtopicstep1_tv_next");
        Activity stepThree = screen.launchNext();
        // a test topic is the one whose switch is off
        tap(stepThree, "wz_createtopicstep3_tb_test_topoic");

        tap(stepThree, "wz_createtopicstep3_tv_next");
        assertEquals("true", screen.waitForRequest(CREATE).fields.get("topic.IsTestTopic"));
        waitForToast("话题数量已达上限");
        TextView send = stepThree.findViewById(ResFinder.getId("wz_createtopicstep3_tv_next"));
        // After the refusal the send button keeps its label and stays enabled, and neither create
        // page closes, so the host can send again.
        assertEquals("完成", send.getText().toString());
        assertTrue(send.isEnabled());
        assertFalse(stepThree.isFinishing());
        assertFalse(stepOne.isFinishing());
    }

    @Test
    public void aStartTimeBeforeNowIsRefusedAndTheTimeStaysToPick() throws Exception {
        // Read before the dialogs open. The hour before this one is what the time wheel is set to
        // below.
        int hour = DateUtils.getCurrentHour();
        screen.backend.put(LIVING, "{\"result\":\"1\",\"totalpager\":1,\"rows\":[]}");
        LiveingRoomEntity room = room();
        Activity stepOne = openCreatePage(openManager(room), room);
        EditLayout startRow = stepOne.findViewById(ResFinder.getId("wz_createtopicstep1_ll_starttime"));
        String start = startRow.getContent();

        tap(stepOne, "wz_createtopicstep1_ll_starttime");
        Dialog date = ShadowDialog.getLatestDialog();
        // the wheels offer hours from 0 and dates from today: before 01:00 the day before is picked
        if (hour < 1) {
            int day = DateUtils.getCurrentDay();
            WheelView wheel = date.findViewById(ResFinder.getId(day > 1 ? "wz_layoutpopdialogdate_date" : "wz_layoutpopdialogdate_month"));
            wheel.setCurrentItem(wheel.getCurrentItem() - 1);
        }
        date.findViewById(ResFinder.getId("wz_layoutpopdialogdate_btn_ok")).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        if (hour < 1) {
            // a day before today is refused at once, before any time is asked for
            assertEquals("开始日期必须大于当期当前日期!", ShadowToast.getTextOfLatestToast());
            assertTrue(date.isShowing());
            assertEquals(start, startRow.getContent());
            return;
        }
        // A valid date makes the page open a second dialog for the time, so the latest dialog must
        // differ from the date one.
        Dialog time = ShadowDialog.getLatestDialog();
        assertTrue(time != date && time.isShowing());
        // the hour wheel shows 0 to 23: the item of the hour before now
        ((WheelView) time.findViewById(ResFinder.getId("wz_layoutpopdialogtime_hour_picker"))).setCurrentItem(hour - 1);
        time.findViewById(ResFinder.getId("wz_layoutpopdialogtime_btn_ok")).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("开始时间必须大于当前时间!", ShadowToast.getTextOfLatestToast());
        // The refused time keeps the dialog open, and the row keeps the value read before the
        // taps.
        assertTrue(time.isShowing());
        assertEquals(start, startRow.getContent());
    }

    @Test
    public void theLastHourAndMinuteOfTheWheelsStartTheTopicAt2359() throws Exception {
        screen.backend.put(LIVING, "{\"result\":\"1\",\"totalpager\":1,\"rows\":[]}");
        LiveingRoomEntity room = room();
        Activity stepOne = openCreatePage(openManager(room), room);
        EditLayout startRow = stepOne.findViewById(ResFinder.getId("wz_createtopicstep1_ll_starttime"));

        tap(stepOne, "wz_createtopicstep1_ll_starttime");
        Dialog date = ShadowDialog.getLatestDialog();
        date.findViewById(ResFinder.getId("wz_layoutpopdialogdate_btn_ok")).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog time = ShadowDialog.getLatestDialog();
        WheelView hours = time.findViewById(ResFinder.getId("wz_layoutpopdialogtime_hour_picker"));
        // The last item of each wheel is picked by its adapter's count, not by a fixed index. The
        // check therefore holds for whatever range the wheels offer.
        hours.setCurrentItem(hours.getAdapter().getItemsCount() - 1);
        WheelView minutes = time.findViewById(ResFinder.getId("wz_layoutpopdialogtime_minute_picker"));
        minutes.setCurrentItem(minutes.getAdapter().getItemsCount() - 1);
        time.findViewById(ResFinder.getId("wz_layoutpopdialogtime_btn_ok")).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // today, at the last minute of the day
        assertEquals(String.format("%d-%02d-%02d 23:59", DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(),
                DateUtils.getCurrentDay()), startRow.getContent());
    }
}
