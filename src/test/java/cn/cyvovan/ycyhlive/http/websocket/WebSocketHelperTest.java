/*
 * Runs WebSocketHelper against a local backend: the helper connects to a chat URL on it, a second
 * OkHttp WebSocket client sends a user message to the same room, and the test polls until a
 * comment of type 1 reaches the helper's callback, then checks its sender name, text, user id and
 * avatar address. The static connection is cleared and the backend closed after the test.
 */
package cn.cyvovan.ycyhlive.http.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import cn.cyvovan.ycyhlive.bean.LiveCommentEntity;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import standin.backend.LocalBackend;

/** The live chat through the backend stand-in: a viewer's text reaches the app's socket as a comment of its sender. */
@RunWith(RobolectricTestRunner.class)
public class WebSocketHelperTest {

    private LocalBackend backend;

    @After
    public void stop() throws Exception {
        // connection is static, so clearing it keeps this test's socket from being seen by later
        // tests.
        WebSocketHelper.connection = null;
        backend.close();
    }

    @Test
    public void userTextMessageBecomesACommentWithSenderAndText() throws Exception {
        backend = new LocalBackend(null).start(0);
        String chat = backend.url().replace("http://", "ws://") + "service.example/chat/7";

        Context context = RuntimeEnvironment.getApplication();
        ResFinder.init(context);
        // This provider answers every MediaPlayer data source with empty media info under
        // Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
        WebSocketHelper helper = WebSocketHelper.getInstance(context);
        final List<LiveCommentEntity> comments = new ArrayList<>();
        helper.setCallback(new WebSocketHelper.Callback() {
            @Override
            public void onViewCount(int viewCount, int onlineCount) {
            }

            @Override
            public void onComment(LiveCommentEntity comment) {
                comments.add(comment);
            }

            @Override
            public void onWelcome(String message) {
            }

            @Override
            public void onToggle(boolean isMute) {
            }
        });

        helper.connect(chat);
        // Waits up to 100 rounds of 20 ms, running due main-looper tasks each round, until the
        // helper's socket reports it is connected.
        for (int i = 0; i < 100 && !WebSocketHelper.connection.isConnected(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // another viewer of the room writes; the stand-in's chat passes it on to the app's socket
        new OkHttpClient().newWebSocket(new Request.Builder().url(chat).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                webSocket.send("{\"Types\":\"正常消息\",\"Msg\":{\"msgtype\":1,\"content\":\"大家好\"},"
                        + "\"UserInfo\":{\"userId\":42,\"nickname\":\"小王\",\"headimgurl\":\"http://img.example/42.jpg\"}}");
            }
        });

        LiveCommentEntity userComment = null;
        // Polls up to 100 times at 50 ms; only a comment whose type is 1, matching the msgtype
        // sent, is taken as the user's message.
        for (int i = 0; i < 100 && userComment == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            for (LiveCommentEntity c : comments) {
                if (c.getType() == 1) {
                    userComment = c;
                }
            }
        }
        assertNotNull(userComment);
        assertEquals("小王", userComment.getName());
        assertEquals("大家好", userComment.getComment());
        // The numeric userId 42 in the JSON comes back as the string "42".
        assertEquals("42", userComment.getUserId());
        assertEquals("http://img.example/42.jpg", userComment.getLogoUrl());
    }
}
