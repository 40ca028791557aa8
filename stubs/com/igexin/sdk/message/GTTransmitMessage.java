// Stand-in for the Getui push SDK (com.igexin.sdk), which no registry serves: no push connection, no client id.
package com.igexin.sdk.message;

public class GTTransmitMessage {
    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }
}
