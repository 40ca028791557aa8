// Stand-in for Autobahn Android (de.tavendo.autobahn), which no registry serves: a WebSocket client over okhttp3.
package de.tavendo.autobahn;

/** Events of one connection, on the main thread; override what is needed. */
public class WebSocketHandler {
    public static final int CLOSE_NORMAL = 1;
    public static final int CLOSE_CANNOT_CONNECT = 2;
    public static final int CLOSE_CONNECTION_LOST = 3;

    public void onOpen() {
    }

    public void onClose(int code, String reason) {
    }

    public void onTextMessage(String payload) {
    }

    /**
     * Never called here; Autobahn calls it only with raw text receiving enabled.
     */
    public void onRawTextMessage(byte[] payload) {
    }

    public void onBinaryMessage(byte[] payload) {
    }
}
