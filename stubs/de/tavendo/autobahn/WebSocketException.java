// Stand-in for Autobahn Android (de.tavendo.autobahn), which no registry serves: a WebSocket client over okhttp3.
package de.tavendo.autobahn;

public class WebSocketException extends Exception {
    public WebSocketException(String message) {
        super(message);
    }
}
