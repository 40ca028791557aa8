/*
 * IYourStatsUtil builds analytics event beans for view shows, page stays and taps, and sends them
 * through DataViewTracker's reporter. Each created event is stamped with the current wall-clock
 * time and the tracker's reporter id as its session. Page events take two steps: createPageEvent
 * records the start, and reportPageEvent later records the end and sends the bean. The other
 * methods build argument maps and an ActiveStatisticRequest filled with device, network, version,
 * channel, push and, optionally, location data.
 */
package com.wellaren.iyoursuv.utils.app;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.igexin.sdk.PushManager;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.bean.PageEventBean;
import com.obrono.android.dvtlibrary.bean.ViewShowEventBean;
import com.obrono.android.dvtlibrary.bean.ViewTapEventBean;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.request.ActiveStatisticRequest;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.activity.NewsPicCollectActivity;
import com.wellaren.iyoursuv.ui.activity.NewsVideoDetailActivity;
import com.wellaren.iyoursuv.ui.activity.PostDetailsActivity;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.toolslib.utils.CommonUtil;

import java.util.HashMap;
import java.util.Map;

public class IYourStatsUtil {

    /**
     * DataViewTracker is used without a check that init ran, so it must be set up before any event
     * is built.
     */
    public static ViewShowEventBean createViewShowEvent(String id, String view, String page) {
        ViewShowEventBean eventBean = new ViewShowEventBean();
        // The session id is read when the bean is built, so an event built before the reporter id
        // changes keeps the old one.
        eventBean.setSt(System.currentTimeMillis());
        eventBean.setId(id);
        eventBean.setView(view);
        eventBean.setPage(page);
        eventBean.setSess(DataViewTracker.INSTANCE.getReporterId());
        return eventBean;
    }

    /**
     * Same as createViewShowEvent but leaves the view field unset.
     */
    public static ViewShowEventBean createPageViewShowEvent(String id, String page) {
        ViewShowEventBean eventBean = new ViewShowEventBean();
        eventBean.setSt(System.currentTimeMillis());
        eventBean.setId(id);
        eventBean.setPage(page);
        eventBean.setSess(DataViewTracker.INSTANCE.getReporterId());
        return eventBean;
    }

    public static void reportViewShowWithArgs(String id, String page, String args) {
        ViewShowEventBean eventBean = createPageViewShowEvent(id, page);
        eventBean.setArgs(args);
        DataViewTracker.INSTANCE.getReporter().report(eventBean);
    }

    public static void reportViewShow(String id, String page) {
        ViewShowEventBean eventBean = createPageViewShowEvent(id, page);
        DataViewTracker.INSTANCE.getReporter().report(eventBean);
    }

    public static PageEventBean createPageEvent(String id, String page) {

        // Create this when the page opens and keep it until reportPageEvent. Example: created at
        // st 1,000 and reported at 4,500, the bean spans 3,500 ms.
        PageEventBean eventBean = new PageEventBean();
        eventBean.setSt(System.currentTimeMillis());
        eventBean.setId(id);
        eventBean.setPage(page);
        eventBean.setSess(DataViewTracker.INSTANCE.getReporterId());
        return eventBean;
    }

    public static void reportPageEvent(@NonNull PageEventBean pageEventBean) {
        // et is overwritten on each call, so reporting the same bean twice sends the later end
        // time both times.
        pageEventBean.setEt(System.currentTimeMillis());
        DataViewTracker.INSTANCE.getReporter().report(pageEventBean);
    }

    public static ViewTapEventBean createViewTapEvent(String id, String page) {
        ViewTapEventBean eventBean = new ViewTapEventBean();
        eventBean.setSt(System.currentTimeMillis());
        eventBean.setId(id);
        eventBean.setPage(page);
        eventBean.setSess(DataViewTracker.INSTANCE.getReporterId());
        return eventBean;
    }

    public static void reportViewTap(String id, String page) {
        ViewTapEventBean eventBean = createViewTapEvent(id, page);
        DataViewTracker.INSTANCE.getReporter().report(eventBean);
    }

    public static void reportViewTapWithArgs(String id, String page, String argsStr) {
        ViewTapEventBean eventBean = createViewTapEvent(id, page);
        eventBean.setArgs(argsStr);
        DataViewTracker.INSTANCE.getReporter().report(eventBean);
    }

    /**
     * Reports a named action on a page as a tap event, with the args bean sent as JSON; page may be
     * null.
     */
    public static void postIYourStats(String page, String action, StatArgsBean statArgsBean) {
        // The action becomes the event id and the page becomes its page, in that order.
        reportViewTapWithArgs(action, page, JsonUtil.objectToJson(statArgsBean));
    }

    public static void reportTapWithGid(String id, String gid, String page) {
        ViewTapEventBean eventBean = createViewTapEvent(id, page);
        StatArgsBean statArgsBean = new StatArgsBean();
        statArgsBean.setGid(gid);
        eventBean.setArgs(JsonUtil.objectToJson(statArgsBean));
        DataViewTracker.INSTANCE.getReporter().report(eventBean);
    }

    public static void reportDetailTap(String gid, String page) {
        String id;
        // The comparisons call equals on the constants, so a null page is allowed and falls
        // through to "489". Example: a page equal to PostDetailsActivity.TAG is reported with id
        // "453".
        if (NewsPicCollectActivity.CLASS_NAME.equals(page)) {
            id = "482";
        } else if (NewsVideoDetailActivity.CLASS_NAME.equals(page)) {
            id = "475";
        } else if (PostDetailsActivity.TAG.equals(page)) {
            id = "453";
        } else {
            id = "489";
        }
        ViewTapEventBean eventBean = createViewTapEvent(id, page);
        StatArgsBean statArgsBean = new StatArgsBean();
        statArgsBean.setGid(gid);
        eventBean.setArgs(JsonUtil.objectToJson(statArgsBean));
        DataViewTracker.INSTANCE.getReporter().report(eventBean);
    }

    public static Map<String, String> buildStatArgs(String gid, int userType, String authorUid, int type) {
        // Integers become strings through String.valueOf; a null gid or authorUid is stored as a
        // null value, and authorUid goes under the key "id".
        Map<String, String> argMap = new HashMap<>();
        argMap.put("gid", gid);
        argMap.put("user_type", String.valueOf(userType));
        argMap.put("id", authorUid);
        argMap.put("type", String.valueOf(type));
        return argMap;
    }

    public static Map<String, String> buildCommentArgs(String gid, int commentId) {
        Map<String, String> argMap = new HashMap<>();
        argMap.put("gid", gid);
        argMap.put("comment_id", String.valueOf(commentId));
        return argMap;
    }

    public static Map<String, String> buildTypeArgs(String gid, int type) {
        Map<String, String> argMap = new HashMap<>();
        argMap.put("gid", gid);
        argMap.put("type", String.valueOf(type));
        return argMap;
    }

    public static ActiveStatisticRequest buildActiveRequest() {
        ActiveStatisticRequest r = new ActiveStatisticRequest();
        final Context ctx = ObroNoApplication.getAppContext();
        // Every field is read fresh from the application context on each call.
        r.setCid(Machine.getAndroidId(ctx));
        r.setDev(Build.MANUFACTURER + " " + Build.MODEL);
        // No space is added, so release 13 gives "Android13".
        r.setOs("Android" + Build.VERSION.RELEASE);
        r.setNet(NetworkUtil.getNetworkType(ctx));
        r.setVer(Machine.getVersionName(ctx));
        r.setChan(String.valueOf(Machine.getUmengChannelCode(ObroNoApplication.getAppContext())));
        r.setPxr(Machine.getScreenResolution(ctx));
        r.setPushid(PushManager.getInstance().getClientid(ctx));
        return r;
    }

    public static ActiveStatisticRequest buildActiveRequestWithLocation() {
        ActiveStatisticRequest r = buildActiveRequest();
        // The coordinates are converted with String.valueOf at call time; LocationUtil decides
        // what they hold when no location is known.
        r.setLat(String.valueOf(LocationUtil.getCurrentLatitude()));
        r.setLon(String.valueOf(LocationUtil.getCurrentLongitude()));
        // 获取系统通知开启状态
        try {
            // If reading the notification status throws, the field stays unset and the request is
            // still returned with its other fields.
            Context context = ObroNoApplication.getAppContext();
            String appNoticeStatus = CommonUtil.getAppNoticeStatus(context);
            r.setAppNoticeStatus(appNoticeStatus);
        } catch (Exception e) {
            //ignore exception
        }
        return r;
    }
}
