// Stand-in for Autobahn Android (de.tavendo.autobahn), which no registry serves: a WebSocket client over okhttp3.
package de.tavendo.autobahn;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/** One ws:// or wss:// connection; the handler's methods run on the main thread. */
public class WebSocketConnection {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebSocket webSocket;
    private volatile boolean connected;

    public void connect(String wsUri, final WebSocketHandler handler) throws WebSocketException {
        if (webSocket != null && connected) {
            throw new WebSocketException("already connected");
        }
        if (wsUri == null || !(wsUri.startsWith("ws://") || wsUri.startsWith("wss://"))) {
            throw new WebSocketException("unsupported scheme for WebSockets URI: " + wsUri);
        }
        Request request;
        try {
            request = new Request.Builder().url(wsUri).build();
        } catch (IllegalArgumentException e) {
            throw new WebSocketException("invalid WebSockets URI: " + wsUri);
        }
        webSocket = CLIENT.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                connected = true;
                post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onOpen();
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onTextMessage(text);
                    }
                });
            }

            @Override
            public void onMessage(WebSocket webSocket, final ByteString bytes) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onBinaryMessage(bytes.toByteArray());
                    }
                });
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, final String reason) {
                connected = false;
                post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onClose(WebSocketHandler.CLOSE_NORMAL, reason);
                    }
                });
            }

            @Override
            public void onFailure(WebSocket webSocket, final Throwable t, Response response) {
                final int code = connected ? WebSocketHandler.CLOSE_CONNECTION_LOST : WebSocketHandler.CLOSE_CANNOT_CONNECT;
                connected = false;
                post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onClose(code, t.getMessage());
                    }
                });
            }
        });
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public boolean isConnected() {
        return connected;
    }

    public void sendTextMessage(String payload) {
        if (webSocket != null) {
            webSocket.send(payload);
        }
    }

    public void disconnect() {
        if (webSocket != null) {
            webSocket.close(1000, null);
        }
    }
}
