package com.wellaren.iyoursuv.u3d;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import java.util.ArrayList;

/**
 * 与 Unity 交互的 Service
 */
public class UnityPortService extends Service {

    // Message Types
    public static final int MSG_NATIVE_3D = 1;
    /**
     * Set before startService is attempted, so a failed start is never retried in this process.
     */
    public static boolean started;

    public static void ensureStarted(Context context) {
        if (started) {
            return;
        }
        started = true;
        try {
            Intent intent = new Intent(context, UnityPortService.class);
            context.startService(intent);
        } catch (Exception ignore) {
            String action = "start unity port service error: " + ignore.getMessage();
        }
    }


    /**
     * Handler of incoming messages from clients.
     */
    public static class IncomingHandler extends Handler {

        private IncomingHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_NATIVE_3D:
                    // The bundle's "result" entry holds the JSON built by
                    // UnityPort.sendMessageToUnity.
                    Bundle bundle = (Bundle) msg.obj;
                    String result = bundle.getString("result");
                    UnityPort.sendMessageToUnity(result);
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    /**
     * Target we publish for clients to send messages to IncomingHandler.
     */
    public final Messenger mMessenger = new Messenger(new IncomingHandler());

    /**
     * When binding to the service, we return an interface to our messenger
     * for sending messages to the service.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public static class MainProcessBinder {
        public Messenger mService = null;

        /**
         * Messages sent before the connection exists wait here and are flushed in order once it
         * connects.
         */
        public ArrayList<String> messages = new ArrayList<String>();

        public ServiceConnection mConnection = new ServiceConnection() {
            public void onServiceConnected(ComponentName className, IBinder service) {
                // This is called when the connection with the service is established, giving us the service object we can use to
                // interact with the service.  We are communicating with the service using a Messenger, so here we get a client-side
                // representation of that from the raw IBinder object.
                mService = new Messenger(service);

                // The queue is sent before it is cleared; anything added during the loop would go
                // with it.
                for (String message : messages) {
                    sendToUnity(message);
                }
                messages.clear();
            }

            public void onServiceDisconnected(ComponentName className) {
                // This is called when the connection with the service has been unexpectedly disconnected -- that is, its process crashed.
                mService = null;
            }
        };

        private MainProcessBinder() {
        }

        private void sendToUnity(String message) {
            Bundle bundle = new Bundle();
            bundle.putString("result", message);
            Message msg = Message.obtain(null, MSG_NATIVE_3D, bundle);
            try {
                mService.send(msg);
            } catch (RemoteException e) {
                String action = "Send message to unity error: " + e.getMessage();
            }
        }

        public void sendMessage(Context context, String message) {
            if (mService == null) {
                messages.add(message);
                // Flag 0 binds without creating the service, so queued messages stay until
                // ensureStarted has started it.
                context.bindService(new Intent(context, UnityPortService.class), mConnection, 0);
            } else {
                sendToUnity(message);
            }

        }
    }


    public static MainProcessBinder mainProcessBinder;

    public static void sendToUnityService(Context context, String message) {
        // One binder is made lazily and shared, so the queue and connection live for the whole
        // process.
        if (mainProcessBinder == null) {
            mainProcessBinder = new MainProcessBinder();
        }
        mainProcessBinder.sendMessage(context, message);
    }
}
