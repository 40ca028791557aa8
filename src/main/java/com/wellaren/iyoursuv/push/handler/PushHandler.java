package com.wellaren.iyoursuv.push.handler;

import android.content.Context;

import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.manager.MsgNotificationManager;
import com.wellaren.iyoursuv.model.bean.CommonPushBean;
import com.wellaren.iyoursuv.model.bean.CustomPushBean;
import com.wellaren.iyoursuv.model.bean.NotifyPushBean;
import com.wellaren.iyoursuv.model.bean.PushNotifyBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.library.utils.app.AppUtil;
import com.wellaren.library.utils.log.ObroNoLog;

import de.greenrobot.event.EventBus;

/**
 * 用于处理推送的数据
 * 使用前需调用 PushHandler.init()方法进行初始化
 */
public class PushHandler {

    private Context mContext;

    /**
     * Set once by init(); later init calls with another Context are ignored.
     */
    private static PushHandler sInstance;

    private PushHandler(Context context){
        this.mContext = context;
    }

    public static synchronized void init(Context context) {
        if(sInstance == null){
            sInstance = new PushHandler(context);
        }
    }

    /**
     * Throws when init() has not run, so init must come first, usually at application start.
     */
    public static synchronized PushHandler getInstance() {
        if(sInstance == null){
            throw new ExceptionInInitializerError("PushHandler not init!");
        }
        return sInstance;
    }

    /**
     * showNotify must equal 1 for a system notification; silence only suppresses the remind-center
     * counters and event. Unknown types and unparseable messages are dropped.
     */
    public void eventDistribute(String pushMsg, int showNotify , boolean slience){
        ObroNoLog.log("d_slience","PushHandler-eventDistribute推送数据："+pushMsg);

        //每次接收数据转化一次bean,进行格式的验证
        PushNotifyBean pushNotifyBean = JsonUtil.jsonToObject(pushMsg,PushNotifyBean.class);
        // A null bean means the message did not parse as PushNotifyBean and is ignored.
        if(pushNotifyBean != null){

            switch (pushNotifyBean.getType()){

                //帖子被回复
                case 6:
                    toDiscussPush(pushMsg,showNotify,slience);
                    break;

                //接收新闻推送
                case 7:
                    if(showNotify == 1){
                        MsgNotificationManager.getInstance().showNewsNotify(pushMsg);

                    }
                    break;

                //系统消息
                case 8:
                    toSystemPush(pushMsg, showNotify, slience);
                    break;

                //自定义通知
                case 9:
                    toCustomPush(pushMsg,showNotify);
                    break;

                //跟新论坛板块头信息
                case 10:
                    toDiscussNoticePush(pushMsg);
                    break;

                //用户新的评论回复
                case 1001:
                    toNewsCommentNoticePush(pushMsg, showNotify, slience);

                    break;

                //车型评分回复
                case 1002:

                    toScoreNoticePush(pushMsg,showNotify,slience);

                    break;

                case 1003:
                    if(showNotify == 1){
                        MsgNotificationManager.getInstance().showScoreNotify(pushMsg);
                    }

                    break;

                // 关注的人有新动态或者朋友圈更新了(type == 2001 || type == 2002)
                case 2001:
                case 2002:
                    pushInfoToFansFriend(pushMsg, showNotify);
                    break;
            }
        }
    }

    /**
     * Maps type 2001 to op_type 1 and 2002 to op_type 4 before showing the notification; nothing
     * is done unless showNotify is 1.
     */
    private void pushInfoToFansFriend(String pushMsg, int showNotify) {
        CommonPushBean pushBean = JsonUtil.jsonToObject(pushMsg, CommonPushBean.class);
        if (pushBean == null || showNotify != 1) {
            return;
        }
        if (pushBean.getType() == 2001) {
            pushBean.setOp_type(1);
        } else if (pushBean.getType() == 2002) {
            pushBean.setOp_type(4);
        }
        //推送通知
        MsgNotificationManager.getInstance().showCustomPush(pushBean);
    }

    //帖子回复push
    private void toDiscussPush(String pushMsg, int showNotify , boolean slience){
        // Reply pushes only count or notify while a user is logged in.
        if(ObroNoContext.getInstance().isHasUser()){
            if(!slience){
                postRemindCenterEvent(6);
            }

            if(showNotify == 1){
                MsgNotificationManager.getInstance().showPostReplyNotify(pushMsg);
            }
        }
    }

    //系统信息push
    private void toSystemPush(String pushMsg, int showNotify, boolean slience){
        if(ObroNoContext.getInstance().isHasUser()){

            if(!slience){
                postRemindCenterEvent(8);
            }


            if(showNotify == 1){
                MsgNotificationManager.getInstance().showSystemNotify(pushMsg);
            }
        }
    }

    /**
     * Bumps one persisted counter, the system counter for type 8 and the reply counter for any
     * other type, and posts their sum. For example, 2 system plus 3 reply counts posts 5.
     */
    private void postRemindCenterEvent(int type){
        IPreferences iPreferences = PreferencesImpl.getInstance();
        int notifyCenterReplyCount = iPreferences.getUserPreference().getInt(
                "notify_center_reply_count", 0);
        int remindCenterSystemCount = iPreferences.getUserPreference().getInt(
                "remind_center_system_count",
                0);

        if(type == 8){
            remindCenterSystemCount ++;
            iPreferences.getUserPreference().putInt("remind_center_system_count", remindCenterSystemCount);
        }else{
            notifyCenterReplyCount ++;
            iPreferences.getUserPreference().putInt("notify_center_reply_count", notifyCenterReplyCount);
        }

        // The event is posted only when the activity check passes, but the counter has already
        // been stored either way.
        if(AppUtil.isAppRunning(mContext, MainActivity.NAME)){
            ObroNoEvent.RemindCenterEvent remindCenterEvent = new ObroNoEvent.RemindCenterEvent();
            remindCenterEvent.setCount(remindCenterSystemCount + notifyCenterReplyCount);
            EventBus.getDefault().post(remindCenterEvent);
        }
    }

    //自定义消息push
    private void toCustomPush(String pushMsg, int showNotify){

        if(showNotify == 1){
            // A message that fails to parse gives a null bean here, passed on as is.
            CustomPushBean customPushBean = JsonUtil.jsonToObject(pushMsg,CustomPushBean.class);
            MsgNotificationManager.getInstance().showCustomPush(customPushBean);
        }

    }

    //论坛推送板块信息
    private void toDiscussNoticePush(String pushMsg){

        // Runs only when mContext is set and the package check passes.
        if(mContext != null && AppUtil.isAppOnForeground(mContext,"com.wellaren.iyoursuv")){
            NotifyPushBean notifyPushBean = JsonUtil.jsonToObject(pushMsg, NotifyPushBean.class);

            //更新论坛推送消息
            ObroNoEvent.DiscussNoticePush discussNoticePush = new ObroNoEvent.DiscussNoticePush();
            // A null parse result would throw here.
            discussNoticePush.setMsg(notifyPushBean.getContent());
            EventBus.getDefault().post(discussNoticePush);

        }
    }


    //新闻回复push
    private void toNewsCommentNoticePush(String pushMsg, int showNotify, boolean slience){

        if(ObroNoContext.getInstance().isHasUser()){

            if(!slience){
                postRemindCenterEvent(1001);
            }

            if(showNotify == 1){
                MsgNotificationManager.getInstance().showNewsReplyNotify(pushMsg);
            }
        }

    }

    //车型评分回复
    private void toScoreNoticePush(String pushMsg, int showNotify, boolean slience){

        if(ObroNoContext.getInstance().isHasUser()){

            if(!slience){
                postRemindCenterEvent(1002);
            }


            if(showNotify == 1){
                MsgNotificationManager.getInstance().showScoreReplyNotify(pushMsg);

            }
        }
    }


}
