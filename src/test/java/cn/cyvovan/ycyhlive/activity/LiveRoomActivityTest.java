/*
 * Drives the live room screens through Robolectric against the local backend that ScreenRule
 * starts. Each test registers canned JSON replies for live API paths, opens a screen from a bare
 * host activity, and takes each following screen with launchNext. It then checks both what the
 * screen shows and the form fields the app sent. A topic click reaches the player, whose chat
 * socket connects to the backend's own websocket path, so a second OkHttp client can speak there
 * as another viewer. WebSocketHelper.connection is static state shared across tests, and the chat
 * test sets it back to null at its end.
 */
package cn.cyvovan.ycyhlive.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.ext.VzanLiveUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import cn.cyvovan.ycyhlive.bean.LiveEntity;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.bean.LoginInfoEntity;
import cn.cyvovan.ycyhlive.http.websocket.WebSocketHelper;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.SPUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import standin.backend.LocalBackend;

/**
 * A live room: a room picked in the live list shows its topics; a topic opens the player and its
 * chat. The user comes into the rooms authorised: the list opened with the user's identity logs it
 * into the live service first, a pushed live's room does so itself.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomActivityTest {

    /**
     * Gives each test a new backend on a free port, with the app's host setting pointed at it, so
     * replies put in one test never answer another.
     */
    @Rule
    public ScreenRule screen = new ScreenRule();

    @Test
    public void aRoomPickedInTheListShowsItsTopics() throws Exception {
        // The room screen asks for the topic list once it opens, so this reply has to be in place
        // before the room is clicked.
        screen.backend.put("service.example/live/api/GetNowLiveingRooms",
                "{\"isok\":true,\"Msg\":{\"rows\":[{\"Id\":7,\"Name\":\"Track day\",\"Descript\":\"pit lane\"}]}}");
        screen.backend.put("service.example/live/api/GetTopicList",
                "{\"isok\":true,\"code\":\"1\",\"Msg\":[{\"Id\":70,\"zbId\":7,\"title\":\"Qualifying from the pit wall\",\"status\":1}]}");
        // The bare Activity only serves as the Context that starts the list; launchNext then
        // builds whatever activity the app started from it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveListActivity.openThisActivity(host, new Bundle());
        Activity list = screen.launchNext();
        screen.waitForText(list, "Track day");

        // findList walks the view tree depth first and returns the first shown ListView that has
        // items, so the room list is found without its resource id.
        ListView rooms = findList(list.getWindow().getDecorView());
        // Header rows come first in the adapter positions, so the first room sits at
        // getHeaderViewsCount(), which is 0 when the list has no headers; the id 7 matches the
        // room's Id in the reply.
        rooms.performItemClick(rooms.getChildAt(rooms.getHeaderViewsCount()), rooms.getHeaderViewsCount(), 7);
        Activity room = screen.launchNext();

        // Waiting for both texts means the room has shown the picked room's description and has
        // also handled the topic list reply.
        screen.waitForText(room, "pit lane");
        screen.waitForText(room, "Qualifying from the pit wall");
        // The room's Id 7 is sent as zbId, and paging starts at pageIndex 1.
        LocalBackend.Received sent = screen.waitForRequest("service.example/live/api/GetTopicList");
        assertEquals("7", sent.fields.get("zbId"));
        assertEquals("1", sent.fields.get("pageIndex"));
    }

    @Test
    public void aTopicOfTheRoomOpensThePlayerWhoseChatShowsAViewersText() throws Exception {
        // The backend's http address with the ws scheme plus the chat path for topic 70; both the
        // player's socket and the second viewer below connect to it.
        String chat = screen.backend.url().replace("http://", "ws://") + "service.example/chat/70";
        // the chat's notification sound: Robolectric's player needs to be told the media exists
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        // This topic reply also carries appid and stream, which the first test's reply leaves out;
        // here the topic is opened in the player.
        screen.backend.put("service.example/live/api/GetTopicList",
                "{\"isok\":true,\"code\":\"1\",\"Msg\":[{\"Id\":70,\"zbId\":7,\"title\":\"Qualifying from the pit wall\",\"status\":1,\"appid\":\"live\",\"stream\":\"s70\"}]}");
        // GetSocketUrl answers with the chat url as its Msg, and that is where the player's chat
        // connects.
        screen.backend.put("service.example/live/api/GetSocketUrl", "{\"isok\":true,\"Msg\":\"" + chat + "\"}");
        LiveingRoomEntity entity = new LiveingRoomEntity();
        entity.setId(7);
        entity.setName("Track day");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // start opens the room straight from an entity, without the list.
        LiveRoomActivity.start(host, entity);
        Activity room = screen.launchNext();
        screen.waitForText(room, "Qualifying from the pit wall");

        ListView topics = findList(room.getWindow().getDecorView());
        // The topic list is indexed from 0 without a header offset; 70 is the topic's Id.
        topics.performItemClick(topics.getChildAt(0), 0, 70);
        Activity player = screen.launchNext();
        // The socket url is asked for with both the topic id and its room's zbId.
        LocalBackend.Received asked = screen.waitForRequest("service.example/live/api/GetSocketUrl");
        assertEquals("70", asked.fields.get("topicId"));
        assertEquals("7", asked.fields.get("zbId"));
        // Up to 100 rounds of 20 ms, about 2 s, each idling the main looper so posted callbacks
        // run, until the player's static connection exists and reports connected; a message
        // written before then would have no player socket to reach.
        for (int i = 0; i < 100 && (WebSocketHelper.connection == null || !WebSocketHelper.connection.isConnected()); i++) {
            Thread.sleep(20);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // another viewer of the topic writes; the stand-in's chat passes it on to the player's socket
        new OkHttpClient().newWebSocket(new Request.Builder().url(chat).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // The write waits for this client's socket to open; the frame has Types, a Msg
                // with its content, and a UserInfo, and the test then waits for that content to
                // show in the player.
                webSocket.send("{\"Types\":\"正常消息\",\"Msg\":{\"msgtype\":1,\"content\":\"Box box box\"},"
                        + "\"UserInfo\":{\"userId\":42,\"nickname\":\"Marshal\",\"headimgurl\":\"http://img.example/42.jpg\"}}");
            }
        });

        screen.waitForText(player, "Box box box");
        // Clears the static connection so the next test does not start with this one's socket.
        WebSocketHelper.connection = null;
    }

    @Test
    public void aPushedLiveOpensItsRoomOnceTheUserIsAuthorized() throws Exception {
        // The Authorize reply's Msg is itself a JSON string, escaped twice, carrying a key, the
        // live account id 88 and the unionid.
        screen.backend.put("service.example/live/api/Authorize",
                "{\"isok\":true,\"Msg\":\"{\\\"key\\\":\\\"k1\\\",\\\"id\\\":\\\"88\\\",\\\"unionid\\\":\\\"u-88\\\"}\"}");
        screen.backend.put("service.example/live/api/GetLiveRoom",
                "{\"isok\":true,\"Msg\":{\"Id\":7,\"Name\":\"Track day\",\"Descript\":\"pit lane\"}}");
        // The identity that the list is opened with; its unionid and nickname are what Authorize
        // must receive.
        LoginInfoEntity login = new LoginInfoEntity();
        login.setUnionid("u-88");
        login.setOpenid("o-88");
        login.setNickname("Mira");
        LiveEntity pushed = new LiveEntity();
        pushed.setZbId(7);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // With a non-null pushed live whose zbId is 7, the list goes straight on to that room, so
        // the first launchNext takes the list and the second takes the room it starts.
        VzanLiveUtil.openLiveListActivity(host, login, pushed, false);
        screen.launchNext();
        Activity room = screen.launchNext();

        screen.waitForText(room, "pit lane");
        LocalBackend.Received authorize = screen.waitForRequest("service.example/live/api/Authorize");
        assertEquals("u-88", authorize.fields.get("unionid"));
        assertEquals("Mira", authorize.fields.get("nickname"));
        // liveauth is sent as 0 here.
        assertEquals("0", authorize.fields.get("liveauth"));
        // The pushed room is loaded by its zbId through GetLiveRoom.
        assertEquals("7", screen.waitForRequest("service.example/live/api/GetLiveRoom").fields.get("zbId"));
        // After the authorisation, SPUtils reports the user as logged in.
        assertTrue(SPUtils.isLogin(room));
    }

    @Test
    public void aRoomPickedInTheListOfAUserIsEnteredAuthorised() throws Exception {
        screen.backend.put("service.example/live/api/Authorize",
                "{\"isok\":true,\"Msg\":\"{\\\"key\\\":\\\"k1\\\",\\\"id\\\":\\\"88\\\",\\\"unionid\\\":\\\"u-88\\\"}\"}");
        screen.backend.put("service.example/live/api/GetNowLiveingRooms",
                "{\"isok\":true,\"Msg\":{\"rows\":[{\"Id\":7,\"Name\":\"Track day\",\"Descript\":\"pit lane\"}]}}");
        LoginInfoEntity login = new LoginInfoEntity();
        login.setUnionid("u-88");
        login.setNickname("Mira");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // With a null pushed live the user stays on the list, and Authorize is still sent for the
        // login.
        VzanLiveUtil.openLiveListActivity(host, login, null, false);
        Activity list = screen.launchNext();
        LocalBackend.Received authorize = screen.waitForRequest("service.example/live/api/Authorize");
        assertEquals("u-88", authorize.fields.get("unionid"));
        assertEquals("0", authorize.fields.get("liveauth"));
        screen.waitForText(list, "Track day");

        ListView rooms = findList(list.getWindow().getDecorView());
        rooms.performItemClick(rooms.getChildAt(rooms.getHeaderViewsCount()), rooms.getHeaderViewsCount(), 7);
        Activity room = screen.launchNext();
        screen.waitForText(room, "pit lane");
        // the room shows the picked entity at once and the list's rooms come apart from the
        // authorisation: wait until its reply has been handled (the live account is kept)
        for (int i = 0; i < 100 && !SPUtils.isLogin(room); i++) {
            // Up to 100 rounds of 50 ms, about 5 s, each giving the network thread time and then
            // running what it posted to the main looper; the loop ends as soon as isLogin is true.
            Thread.sleep(50);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // the player's chat frames carry this live account id
        assertEquals("88", SPUtils.getId(room));
    }

    @Test
    public void aRefusedAuthorisationClosesThePushedRoomWithoutLoadingIt() throws Exception {
        // A refusal: isok is false, and Msg holds a url instead of an account.
        screen.backend.put("service.example/live/api/Authorize", "{\"isok\":false,\"Msg\":\"http://v.live.example/auth/88\"}");
        LoginInfoEntity login = new LoginInfoEntity();
        login.setUnionid("u-88");
        LiveEntity pushed = new LiveEntity();
        pushed.setZbId(7);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A pushed live again, so the room opens right after the list and is the activity that has
        // to close.
        VzanLiveUtil.openLiveListActivity(host, login, pushed, false);
        screen.launchNext();
        Activity room = screen.launchNext();
        screen.waitForRequest("service.example/live/api/Authorize");
        // Up to 2 s for the refusal's handling to reach the main looper and finish the room.
        for (int i = 0; i < 100 && !room.isFinishing(); i++) {
            Thread.sleep(20);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }

        assertTrue(room.isFinishing());
        assertTrue(!SPUtils.isLogin(room));
        // Checks every request the backend got, by path: none may be GetLiveRoom, so the room
        // closed without being loaded; the path doubles as the failure message.
        for (LocalBackend.Received r : screen.backend.received()) {
            assertTrue(r.path, !r.path.endsWith("GetLiveRoom"));
        }
    }

    @Test
    public void followingTheRoomCountsTheNewFollower() throws Exception {
        // CheckFocus answers Msg 0, after which the button shows its follow label and is enabled.
        screen.backend.put("service.example/live/api/CheckFocus", "{\"isok\":true,\"Msg\":\"0\"}");
        screen.backend.put("service.example/live/api/FocusLiveRoom", "{\"isok\":true,\"Msg\":\"关注成功!\"}");
        LiveingRoomEntity entity = new LiveingRoomEntity();
        entity.setId(7);
        entity.setName("Track day");
        // 41 followers before the tap; after a successful follow the screen shows 42, one more.
        entity.setFollowUsers(41);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomActivity.start(host, entity);
        Activity room = screen.launchNext();
        Button follow = room.findViewById(ResFinder.getId("wz_liveroom_btnattentionroom"));
        // the button waits for the follow state before it takes a tap
        screen.waitForText(room, "关注直播间");
        assertTrue(follow.isEnabled());

        follow.performClick();
        screen.waitForText(room, "已关注");
        screen.waitForText(room, "42");
        // The follow request carries the room's zbId 7, action 1 and type focus.
        LocalBackend.Received sent = screen.waitForRequest("service.example/live/api/FocusLiveRoom");
        assertEquals("7", sent.fields.get("zbId"));
        assertEquals("1", sent.fields.get("action"));
        assertEquals("focus", sent.fields.get("type"));
    }

    @Test
    public void aRefreshThatFailsOnTheNetworkHidesTheSpinnerAndLetsTheUserPullAgain() throws Exception {
        // Only the first load gets an answer; the refresh below finds the backend closed.
        screen.backend.put("service.example/live/api/GetTopicList",
                "{\"isok\":true,\"code\":\"1\",\"Msg\":[{\"Id\":70,\"zbId\":7,\"title\":\"Qualifying from the pit wall\",\"status\":1}]}");
        LiveingRoomEntity entity = new LiveingRoomEntity();
        entity.setId(7);
        entity.setName("Track day");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRoomActivity.start(host, entity);
        LiveRoomActivity room = (LiveRoomActivity) screen.launchNext();
        screen.waitForText(room, "Qualifying from the pit wall");

        // the network goes down, then the user pulls to refresh
        screen.backend.close();
        // onRefresh is called directly, as the SwipeRefreshLayout would call it on a pull.
        room.onRefresh();
        // Polls up to 100 times at 20 ms, about 2 s, until the toast raised by the failed request
        // is the latest one.
        for (int i = 0; i < 100 && !"网络出现小故障".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }

        assertEquals("网络出现小故障", ShadowToast.getTextOfLatestToast());
        SwipeRefreshLayout swipe = room.findViewById(ResFinder.getId("wz_liveroom_swiperefreshlayout"));
        // Both must hold: the spinner has stopped and the layout still takes a pull, so the user
        // can try again.
        assertTrue(!swipe.isRefreshing() && swipe.isEnabled());
    }

    /**
     * Returns null when no shown ListView with items is found; getCount also counts header rows,
     * so a list holding only headers still qualifies.
     */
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
