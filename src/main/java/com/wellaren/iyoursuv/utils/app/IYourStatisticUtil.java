/*
 * Builds the device activation report and turns user actions into statistic records. Records are
 * not sent from here; they are posted as an event on the default EventBus.
 * genActiveStatisticRequest gathers device, network, version, channel and push identity into one
 * request. The genEventStatisticActionsBean overloads stamp each record with type "E", its source,
 * its target and its creation time. postIYourStatistic wraps either one record or a list into an
 * IYourStatisticEvent for any registered subscriber.
 */
package com.wellaren.iyoursuv.utils.app;

import android.content.Context;
import android.os.Build;

import com.igexin.sdk.PushManager;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.StatisticActionsBean;
import com.wellaren.iyoursuv.model.bean.StatisticArgsBean;
import com.wellaren.iyoursuv.network.request.ActiveStatisticRequest;
import com.wellaren.library.utils.app.MIUIUtils;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.network.NetworkUtil;

import de.greenrobot.event.EventBus;

import java.net.URLDecoder;
import java.util.List;

public class IYourStatisticUtil {

    public static ActiveStatisticRequest genActiveStatisticRequest() {
        ActiveStatisticRequest request = new ActiveStatisticRequest();

        Context context = ObroNoApplication.getAppContext();
        String deviceId = Machine.getDeviceId(context);
        request.setCid(deviceId);

        // The manufacturer and model are joined by one space, but os gets no separator, so a
        // release of "9" gives "Android9".
        request.setDev(Build.MANUFACTURER + " " + Build.MODEL);
        request.setOs("Android" + Build.VERSION.RELEASE);

        String netWorkType = NetworkUtil.getNetworkType(context);
        request.setNet(netWorkType);

        String versionName = Machine.getVersionName(context);
        request.setVer(versionName);

        String channel = IYourSuvUtil.getChannelName();
        request.setChan(channel);
        request.setPxr(Machine.getScreenResolution(context));

        // MIUI 上使用小米推送的 regId，其余使用个推的 clientid
        if (MIUIUtils.isMiui()) {
            try {
                // The MIUI registration id is URL-decoded as UTF-8. If the lookup or the decoding
                // throws, the exception is only printed and pushid stays unset, and the request is
                // still returned.
                request.setPushid(URLDecoder.decode(MiPushClient.getRegId(context), "UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String clientid = PushManager.getInstance().getClientid(context);
            request.setPushid(clientid);
        }
        return request;
    }

    /**
     * Both overloads only post an event. A list goes in through setActionsBeanList and a single
     * record through setActionsBean, so each event carries only whichever of the two was set.
     */
    public static void postIYourStatistic(List<StatisticActionsBean> actions) {
        ObroNoEvent.IYourStatisticEvent event = new ObroNoEvent.IYourStatisticEvent();
        event.setActionsBeanList(actions);
        EventBus.getDefault().post(event);
    }

    public static void postIYourStatistic(StatisticActionsBean action) {
        ObroNoEvent.IYourStatisticEvent event = new ObroNoEvent.IYourStatisticEvent();
        event.setActionsBean(action);
        EventBus.getDefault().post(event);
    }


    public static StatisticActionsBean genEventStatisticActionsBean(String fromUrl,
                                                                    String toUrl) {
        StatisticActionsBean actionsBean = new StatisticActionsBean();
        // "E" is the action type used by all three overloads. st is the wall-clock time in
        // milliseconds when the record is built, not when it is posted.
        actionsBean.setA("E");
        actionsBean.setF(fromUrl);
        actionsBean.setT(toUrl);
        actionsBean.setSt(System.currentTimeMillis());
        return actionsBean;
    }

    public static StatisticActionsBean genEventStatisticActionsBean(String fromUrl,
                                                                    String toUrl, String id) {
        StatisticActionsBean actionsBean = new StatisticActionsBean();
        actionsBean.setA("E");
        actionsBean.setF(fromUrl);
        actionsBean.setT(toUrl);

        // A new StatisticArgsBean is created for each record and holds only the given id.
        StatisticArgsBean statisticArgsBean = new StatisticArgsBean();
        statisticArgsBean.setId(id);
        actionsBean.setArgs(statisticArgsBean);

        actionsBean.setSt(System.currentTimeMillis());
        return actionsBean;
    }

    public static StatisticActionsBean genEventStatisticActionsBean(String fromUrl,
                                                                    String toUrl, StatisticArgsBean statisticArgsBean) {
        StatisticActionsBean actionsBean = new StatisticActionsBean();
        actionsBean.setA("E");
        actionsBean.setF(fromUrl);
        actionsBean.setT(toUrl);
        // The caller's own args bean is attached, so any fields it carries go into the record.
        actionsBean.setArgs(statisticArgsBean);
        actionsBean.setSt(System.currentTimeMillis());
        return actionsBean;
    }

}
