package com.wellaren.iyoursuv.service;

import android.content.Context;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.PushCidEvent;
import com.wellaren.iyoursuv.push.PushHandler;

import org.greenrobot.eventbus.EventBus;

public class GetuiIntentService extends GTIntentService {

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        String logMsg = "onReceiveClientId-clientid:" + clientid;

        EventBus.getDefault().post(new ObroNoEvent.PushCidEvent());
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        try {
            byte[] datas = msg.getPayload();
            if (datas != null) {
                String data = new String(datas);
                PushHandler.create(context).handleMessageData(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        String logMsg = "onReceiveOnlineState-online:" + online;
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onNotificationMessageClicked(Context context,
            GTNotificationMessage gtNotificationMessage) {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }
}
