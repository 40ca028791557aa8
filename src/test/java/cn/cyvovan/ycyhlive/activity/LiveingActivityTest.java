/*
 * Opens a topic's player the way a user would, through openTopic: room 7 is started with
 * LiveRoomActivity.start, and its first topic is clicked. The tests then work the player's chat
 * input, its emoji panel and its ranking tab against the local backend's canned replies. The chat
 * is the backend's websocket for topic 70, so a CountDownLatchListener joined to it hears what the
 * player sends. openTopic sets the chat field, which the comment test reads after calling it. The
 * static WebSocketHelper.connection is cleared after every test.
 */
package cn.cyvovan.ycyhlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.wellaren.iyoursuv.ScreenRule;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.http.websocket.WebSocketHelper;
import cn.cyvovan.ycyhlive.uikit.refrechrecyclerview.RefreshRecyclerView;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.SPUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import standin.backend.LocalBackend;

/**
 * The player of a live topic, opened from the topic list of its room: a viewer's comment goes
 * out on the topic's chat, and the ranking tab shows who gave the most gifts and who invited most,
 * with the viewer's own invitation card a tap away.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveingActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * The ws url of topic 70's chat, set by openTopic; null until then.
     */
    private String chat;

    /**
     * The player's socket is held in a static field; clearing it after each test keeps the next
     * test's connect wait from seeing an old, connected socket.
     */
    @After
    public void closeChat() {
        WebSocketHelper.connection = null;
    }

    /**
     * Registers the topic list and socket url replies, opens room 7 directly, clicks its only
     * topic and returns the player that the app started; a test that needs more replies puts them
     * before calling this.
     */
    private Activity openTopic() throws Exception {
        chat = screen.backend.url().replace("http://", "ws://") + "service.example/chat/70";
        // the chat's notification sound: Robolectric's player needs to be told the media exists
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        screen.backend.put("service.example/live/api/GetTopicList",
                "{\"isok\":true,\"code\":\"1\",\"Msg\":[{\"Id\":70,\"zbId\":7,\"title\":\"Qualifying from the pit wall\",\"status\":1,\"appid\":\"live\",\"stream\":\"s70\"}]}");
        screen.backend.put("service.example/live/api/GetSocketUrl", "{\"isok\":true,\"Msg\":\"" + chat + "\"}");
        LiveingRoomEntity entity = new LiveingRoomEntity();
        entity.setId(7);
        entity.setName("Track day");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomActivity.start(host, entity);
        Activity room = screen.launchNext();
        screen.waitForText(room, "Qualifying from the pit wall");
        ListView topics = room.findViewById(ResFinder.getId("wz_liveroom_listview"));
        topics.performItemClick(topics.getChildAt(0), 0, 70);
        return screen.launchNext();
    }

    @Test
    public void aViewersCommentGoesOutOnTheTopicsChat() throws Exception {
        Activity player = openTopic();
        // About 2 s, idling the main looper each round, for the player's socket to connect before
        // the second viewer joins.
        for (int i = 0; i < 100 && (WebSocketHelper.connection == null || !WebSocketHelper.connection.isConnected()); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        BlockingQueue<String> heard = new LinkedBlockingQueue<>();
        CountDownLatchListener listener = new CountDownLatchListener(heard);
        new OkHttpClient().newWebSocket(new Request.Builder().url(chat).build(), listener);
        // Up to 5 s for the second viewer to be on the chat, so no frame the player sends is
        // missed.
        assertTrue(listener.open.await(5, TimeUnit.SECONDS));
        EditText input = player.findViewById(ResFinder.getId("wz_chathalf_et_input"));
        View send = player.findViewById(ResFinder.getId("wz_chathalf_btn_send"));

        // With the input empty, the tap raises a toast and sends nothing: a 300 ms wait must find
        // no frame.
        send.performClick();
        assertEquals("发送不能为空!", ShadowToast.getTextOfLatestToast());
        assertNull(heard.poll(300, TimeUnit.MILLISECONDS));
        // The quotes in the comment check that the frame escapes them inside its JSON.
        input.setText("Go \"Mira\" go");
        send.performClick();

        String frame = heard.poll(5, TimeUnit.SECONDS);
        assertNotNull(frame);
        // The frame is the word SENGMSG and a space, then JSON naming room 7 and topic 70, and the
        // content with each quote escaped as a backslash and quote.
        assertTrue(frame, frame.startsWith("SENGMSG ") && frame.contains("\"zbId\":7,\"TopicId\":70")
                && frame.contains("\"content\":\"Go \\\"Mira\\\" go\""));
    }

    @Test
    public void aTapOnTheChatClosesTheOpenEmojiPanel() throws Exception {
        Activity player = openTopic();
        View panel = player.findViewById(ResFinder.getId("wz_chathalf_input_rl_emoji"));
        player.findViewById(ResFinder.getId("wz_chathalf_btn_emoji")).performClick();
        // Gives the main looper 300 ms to run the opening of the panel.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.VISIBLE, panel.getVisibility());

        View chatList = ((RefreshRecyclerView) player.findViewById(ResFinder.getId("wz_interaction_rv"))).getRecyclerView();
        // A lone ACTION_UP at (10, 10), without an ACTION_DOWN before it, goes to the chat list's
        // inner RecyclerView and must hide the panel.
        chatList.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));

        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void rankingTabShowsTheGiftAndInviteRankings() throws Exception {
        // Both ranking replies carry their rows in dataObj rather than Msg.
        screen.backend.put("service.example/live/api/GetContributionList",
                "{\"isok\":true,\"dataObj\":[{\"nickname\":\"Marshal\",\"historyCash\":\"120\",\"city\":\"Monza\"}]}");
        screen.backend.put("service.example/live/api/GetInviteList",
                "{\"isok\":true,\"dataObj\":[{\"UserId\":3,\"NickName\":\"Pit crew\",\"RecommendCount\":3}]}");
        Activity player = openTopic();
        ViewPager tabs = player.findViewById(ResFinder.getId("wz_liveing_viewpager"));
        // Page 1 of the player's pager is the ranking; false skips the scroll animation, so a
        // single idle settles it.
        tabs.setCurrentItem(1, false);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        screen.waitForText(player, "Marshal");
        screen.waitForText(player, "Monza");
        LocalBackend.Received gifts = screen.waitForRequest("service.example/live/api/GetContributionList");
        assertEquals("70", gifts.fields.get("topicId"));
        assertEquals("7", gifts.fields.get("zbId"));
        // The invite radio button turns the ranking's inner pager to its page 1.
        player.findViewById(ResFinder.getId("wz_fragmentcontribute_rb_youqing")).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewPager) player.findViewById(ResFinder.getId("wz_fragmentcontribute_pager"))).getCurrentItem());
        screen.waitForText(player, "邀请3人");
        assertEquals("70", screen.waitForRequest("service.example/live/api/GetInviteList").fields.get("topicId"));
        // the invite board's button opens the viewer's own invitation card of the topic
        SPUtils.putSharedData(player, "ycyh_id", "88");
        player.findViewById(ResFinder.getId("wz_yaoqinghead_btn_yaoqing")).performClick();
        Activity card = screen.launchNext();
        WebView page = card.findViewById(ResFinder.getId("wz_webview"));
        assertEquals("http://v.live.example/live/ShowExclusiveInvitaCard?topicId=70&uid=88",
                Shadows.shadowOf(page).getLastLoadedUrl());
    }

    /** A second viewer on the topic's chat: keeps what the chat passes on. */
    private static class CountDownLatchListener extends WebSocketListener {
        /**
         * Counted down when this socket opens; the comment test awaits it before any send.
         */
        final java.util.concurrent.CountDownLatch open = new java.util.concurrent.CountDownLatch(1);
        final BlockingQueue<String> heard;

        CountDownLatchListener(BlockingQueue<String> heard) {
            this.heard = heard;
        }

        @Override
        public void onOpen(WebSocket webSocket, okhttp3.Response response) {
            open.countDown();
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            // Frames arrive on OkHttp's thread; the blocking queue hands them to the test thread,
            // which polls it with a timeout.
            heard.add(text);
        }
    }
}
