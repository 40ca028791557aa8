/*
 * Starts the third-party SDKs the app uses: push, Umeng analytics, one-key login, the X5 web
 * kernel, Bugly crash reporting, Tiny, Unicorn, DataViewTracker and GDT actions. Every initializer
 * takes the application object or its context from ObroNoApplication. isMainProcess tells the main
 * process apart and, as a side effect, starts DataViewTracker in the ":car3d" process. initSdks
 * runs the main set in a fixed order, and initGdt is not part of it, so it has to be called on its
 * own.
 */
package com.wellaren.iyoursuv.utils.app;

import android.content.Context;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.igexin.sdk.PushManager;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qq.gdt.action.GDTAction;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.wellaren.iyoursuv.app.GlideImageLoader;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.config.Constants;
import com.wellaren.iyoursuv.service.GetuiIntentService;
import com.wellaren.iyoursuv.service.GetuiPushService;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.library.utils.app.AppUtil;
import com.zxy.tiny.Tiny;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 *
 * Third Part SDK 初始化 帮助类
 */
public class SDKUtil {

    public static boolean isMainProcess() {
        String processName = AppUtil.getProcessName(ObroNoApplication.getAppContext());
        // Only the exact process name "com.wellaren.iyoursuv" counts as main. A null name returns
        // false here, whereas initCrashReport treats null as the main process.
        if ("com.wellaren.iyoursuv".equals(processName)) {
            return true;
        } else {
            //car3d 进程中初始化 DataViewTracker
            if (processName != null && processName.equals("com.wellaren.iyoursuv:car3d")) {
                // The ":car3d" process gets the tracker started with the display uid as visitor
                // source even though it is not main; any exception is swallowed and the method
                // still returns false.
                try {
                    DataViewTracker dvt = DataViewTracker.INSTANCE;
                    dvt.init(ObroNoApplication.getInstance());
                    dvt.setVisitorSource(ObroNoContext.getInstance().getDisplayUid());
                } catch (Exception e) {
                }
            }
            return false;
        }
    }

    public static void initGdt() {
        // appId and appKey come from Constants.
        GDTAction.init(ObroNoApplication.getInstance(), Constants.appId, Constants.appKey);
    }

    public static void initPush() {
        // initialize runs first with the push service class, then the intent service is registered
        // on the same PushManager instance.
        PushManager.getInstance().initialize(ObroNoApplication.getInstance(), GetuiPushService.class);
        PushManager.getInstance().registerPushIntentService(ObroNoApplication.getInstance(), GetuiIntentService.class);
    }

    public static void initSdks() {
        try {
            // All steps share one try block, so an exception from any initializer skips every one
            // after it in this order. The tracker is started first, with the display uid as
            // visitor source.
            DataViewTracker dvt = DataViewTracker.INSTANCE;
            dvt.init(ObroNoApplication.getInstance());
            dvt.setVisitorSource(ObroNoContext.getInstance().getDisplayUid());

            initPush();
            initUmeng();
            initOneKeyLogin();
            initX5();
            initCrashReport();
            Tiny.getInstance().init(ObroNoApplication.getInstance());
            Unicorn.init(ObroNoApplication.getInstance(), "YOUR_QIYU_APP_KEY", createYsfOptions(), new GlideImageLoader(ObroNoApplication.getInstance()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void initOneKeyLogin() {
        OneKeyLoginManager.getInstance().init(ObroNoApplication.getAppContext(), Constants.appSecret,
                (code, result) -> {
                    String message = "闪验初始化： code==" + code + "   result==" + result;
                });
    }

    public static void initUmeng() {
        // Umeng is configured for the phone device type with a null push secret, then the
        // analytics scenario is set to normal.
        UMConfigure.init(ObroNoApplication.getInstance(), UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setScenarioType(ObroNoApplication.getInstance(), MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    public static void initX5() {
        //x5内核初始化接口
        HashMap<String, Object> x5settting = new HashMap<>();
        // The two TBS settings are handed over before initX5Environment runs, so they apply to
        // that initialization; the null second argument means no init callback is given.
        x5settting.put("use_speedy_classloader", true);
        x5settting.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(x5settting);
        QbSdk.initX5Environment(ObroNoApplication.getInstance(), null);
    }

    public static YSFOptions createYsfOptions() {
        YSFOptions ysfOptions = new YSFOptions();
        // Status-bar notifications from Unicorn use MainActivity as their entrance activity.
        ysfOptions.statusBarNotificationConfig = new StatusBarNotificationConfig();
        ysfOptions.statusBarNotificationConfig.notificationEntrance = MainActivity.class;
        return ysfOptions;
    }

    /**
     * 初始化Bugly
     */
    public static void initCrashReport() {
        final Context context = ObroNoApplication.getAppContext();
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(context);
        try {
            String packageName = context.getPackageName();
            String processName = AppUtil.getProcessName(context);
            // Crash reports upload only from the main process; a null process name is treated as
            // main here.
            boolean isMainProcess = processName == null || processName.equals(packageName);
            userStrategy.setUploadProcess(isMainProcess);
            userStrategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType,
                                                                           String errorType,
                                                                           String errorMessage,
                                                                           String errorStack) {
                    // Runs while a crash is handled and attaches the X5 kernel's crash message
                    // under "x5crashInfo". If fetching it throws, the map is returned empty and
                    // the report goes on.
                    LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
                    try {
                        String x5CrashInfo = WebView.getCrashExtraMessage(context);
                        map.put("x5crashInfo", x5CrashInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return map;
                }

                @Override
                public synchronized byte[] onCrashHandleStart2GetExtraDatas(int crashType,
                                                                            String errorType,
                                                                            String errorMessage,
                                                                            String errorStack) {
                    try {
                        // Attaches the UTF-8 bytes of the fixed text "Extra data." to every crash
                        // report.
                        return "Extra data.".getBytes("UTF-8");
                    } catch (Exception e) {
                        return null;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs outside the try, so Bugly starts even if configuring the strategy threw, keeping
        // whatever settings were applied before the failure.
        CrashReport.initCrashReport(context, userStrategy);
    }
}
