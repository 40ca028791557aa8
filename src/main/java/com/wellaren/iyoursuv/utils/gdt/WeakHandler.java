/*
 * Passes messages to an IHandler callback that it holds only weakly, so queued messages do not
 * keep the callback alive. Once the callback has been collected, or if a message is null, the
 * message is dropped.
 */
package com.wellaren.iyoursuv.utils.gdt;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handler that holds its target only through a weak reference.
 */
public class WeakHandler extends Handler {
    public final WeakReference<IHandler> mHandlerRef;

    public WeakHandler(IHandler handlerRef) {
        mHandlerRef = new WeakReference<IHandler>(handlerRef);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler handler = mHandlerRef.get();
        if(handler != null && msg != null) {
            handler.onMessage(msg);
        }
    }

    public interface IHandler {
        void onMessage(Message msg);
    }
}
