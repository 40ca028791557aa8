/*
 * Tests the rich topic screen, which is built from the news detail reply's card_box_list. setUp
 * marks the app status before any screen is built. Replies use a card of type 2 with plain
 * content, and a card of type 8 whose card_box_detail_fileds describe form fields. Field type 3
 * gives a phone entry with a code entry, and field type 6 gives a picture entry. The form tests
 * check the rules applied before the form is sent: a code is accepted only with the phone it was
 * sent to, and a refused picture upload stops the send.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.backend.LocalBackend;

/**
 * The rich topic page: its title and its cards come from the topic's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class RichTopicActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * The topic detail endpoint; its request body carries the topic id as article_online_id.
     */
    static final String DETAIL = "api.news-service.example/news_suv/suv/news/detail";
    /**
     * The verification code endpoint, hit by the form's get_tv button.
     */
    static final String CODE = "api.app.example/obrono_tools/sms/send_verify_code";
    /**
     * The upload config endpoint, which gives the token, domain and sub path for picture uploads.
     */
    static final String TOKEN = "api.app.example/obrono_tools/qiniu/config/v3/get";

    @Before
    public void setUp() {
        // Set before any activity is built, because some tests open the topic through the
        // navigator.
        AppStatusManager.getInstance().setStatus(2);
    }

    @Test
    public void topicShowsItsTitleAndTextCard() throws Exception {
        // Topic 801 with a single type 2 card whose content is the expected text.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":801,\"type\":8,"
                + "\"title\":\"Spring road trip\",\"comment_switch\":1,\"comments_count\":4,"
                + "\"card_box_list\":[{\"type\":2,\"card_box_detail\":"
                + "[{\"content\":\"Pack light, drive far\",\"text_size\":16,\"text_diaphane\":100}]}]}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens topic 801 with source 0 from a plain host; launchNext builds what the navigator
        // started.
        NavigatorUtil.goTopicWithSource(host, 801, 0);
        Activity topic = screen.launchNext();

        screen.waitForText(topic, "Spring road trip");
        screen.waitForText(topic, "Pack light, drive far");
        // Worked case: the id passed to goTopicWithSource, 801, is sent as article_online_id.
        assertEquals(801, NewsDetailActivityTest.data(screen.waitForRequest(DETAIL)).get("article_online_id").getAsLong());
    }

    /** A topic without cards shows the empty state. */
    @Test
    public void aTopicWithoutCardsShowsTheEmptyState() throws Exception {
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":802,\"type\":8,"
                + "\"title\":\"Empty corner\",\"comment_switch\":1,\"card_box_list\":[]}}");
        // This test launches the screen directly, bypassing the navigator.
        RichTopicActivity topic = (RichTopicActivity) screen.launch(
                RichTopicActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 802, 0));

        screen.waitForText(topic, "Empty corner");
        // The empty card list switches the state view to STATE_EMPTY while the title still shows.
        assertEquals(StateView.STATE_EMPTY, topic.stateView.state);
        screen.waitForText(topic, topic.stateView.emptyText);
    }

    /** A form's verification code is taken only with the phone number it was sent to. */
    @Test
    public void aFormsCodeIsTakenOnlyWithThePhoneItWasSentTo() throws Exception {
        // One form card with a single type 3 field holding the phone and code entries, and a "Sign
        // up" submit button.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":803,\"type\":8,"
                + "\"title\":\"Test drive day\",\"comment_switch\":1,\"card_box_list\":[{\"type\":8,\"card_box_detail\":"
                + "[{\"content\":\"drive\",\"submit_bg_type\":1,\"submit_text\":\"Sign up\",\"card_box_detail_fileds\":"
                + "[{\"type\":3,\"first_key\":\"phone\",\"first_text\":\"Phone\",\"second_text\":\"Code\"}]}]}]}}");
        // The code reply is "4821", the code typed later.
        screen.backend.put(CODE, "{\"errcode\":0,\"msg\":\"\",\"result\":\"4821\"}");
        RichTopicActivity topic = (RichTopicActivity) screen.launch(
                RichTopicActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 803, 0));
        screen.waitForText(topic, "Sign up");

        ((EditText) topic.findViewById(R.id.item_edit)).setText("13800138000");
        // The phone typed into item_edit is the one sent with the code request.
        topic.findViewById(R.id.get_tv).performClick();
        assertEquals("13800138000", NewsDetailActivityTest.data(screen.waitForRequest(CODE)).get("phone").getAsString());
        String sent = topic.getString(R.string.verify_code_has_sent);
        // The toast follows the reply on the main thread, so this polls up to 100 rounds of 50 ms
        // before asserting.
        for (int i = 0; i < 100 && !sent.equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(sent, AppSession.lastToast());

        ((EditText) topic.findViewById(R.id.item_edit)).setText("13900139000");
        ((EditText) topic.findViewById(R.id.sec_item_edit)).setText("4821");
        // Worked case: the code 4821 is right, but it was sent to 13800138000, not 13900139000, so
        // confirm gives verify_code_error.
        topic.findViewById(R.id.confirm_tv).performClick();
        // Runs the confirm handling so its toast is the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(topic.getString(R.string.verify_code_error), AppSession.lastToast());
    }

    /** A form whose picture upload is refused is not sent, and the user is told the upload failed. */
    @Test
    public void aFormWhosePictureUploadIsRefusedIsNotSent() throws Exception {
        // A form with one type 6 picture field and a "Send" button.
        screen.backend.put(DETAIL, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"id\":804,\"type\":8,"
                + "\"title\":\"Show your car\",\"comment_switch\":1,\"card_box_list\":[{\"type\":8,\"card_box_detail\":"
                + "[{\"content\":\"show\",\"submit_bg_type\":1,\"submit_text\":\"Send\",\"card_box_detail_fileds\":"
                + "[{\"type\":6,\"first_key\":\"photo\",\"first_text\":\"Photo\"}]}]}]}}");
        // an upload token that the upload refuses (not access key : sign : policy, so it is refused before sending)
        screen.backend.put(TOKEN, "{\"errcode\":0,\"msg\":\"\",\"result\":{\"token\":\"expired\","
                + "\"domain\":\"https://res.img.example/\",\"wrap_sub_url\":\"topic/\"}}");
        // The form submit endpoint; a reply is served so that any send would be recorded and
        // caught by the final check.
        screen.backend.put("api.news-service.example/news_suv/suv/card_box/collect/info",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1}}");
        RichTopicActivity topic = (RichTopicActivity) screen.launch(
                RichTopicActivity.getCallingIntent(RuntimeEnvironment.getApplication(), 804, 0));
        screen.waitForText(topic, "Send");

        // the picture field opens the album under the page's tag; the album hands the picked file back
        NavigatorUtil.lastClickTime = 0;
        // The tap starts the album; nextStarted returns the intent it started.
        topic.findViewById(R.id.item_square_bg_layout).performClick();
        Intent album = screen.nextStarted();
        // The event copies flag and upload_key from the album intent, so it carries the values
        // that intent was started with.
        ObroNoEvent.SelectPicResultEvent picked = new ObroNoEvent.SelectPicResultEvent();
        picked.setFlag(album.getStringExtra("flag"));
        picked.setUploadKey(album.getStringExtra("upload_key"));
        // Uses the picture file provided by CarScoreAddActivityTest as the picked file.
        picked.getPathList().add(CarScoreAddActivityTest.pictureFile().getPath());
        EventBus.getDefault().post(picked);
        // Delivers the posted event on the main thread before confirm is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        topic.findViewById(R.id.confirm_tv).performClick();

        // Confirm fetches the upload token before anything is sent.
        screen.waitForRequest(TOKEN);
        String failed = topic.getString(R.string.upload_imgs_failed);
        // Waits up to about five seconds for the upload failure toast.
        for (int i = 0; i < 100 && !failed.equals(AppSession.lastToast()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(failed, AppSession.lastToast());
        // Every received request is checked, so any call to the submit endpoint fails the test
        // with its path.
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(r.path, !r.path.endsWith("card_box/collect/info"));
        }
    }
}
