package com.wellaren.iyoursuv.app;

import android.app.Application;
import android.content.Context;

import com.obrono.android.dvtlibrary.DvtAppDelegate;
import com.obrono.android.dvtlibrary.page.IDvtApplication;
import com.wellaren.iyoursuv.dagger.ApplicationComponent;
import com.wellaren.iyoursuv.dagger.ApplicationModule;
import com.wellaren.iyoursuv.dagger.DaggerApplicationComponent;
import com.wellaren.iyoursuv.manager.MsgNotificationManager;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.retrofit.OkHttpUtils;
import com.wellaren.iyoursuv.push.handler.PushHandler;
import com.wellaren.iyoursuv.service.InitializeService;
import com.wellaren.iyoursuv.utils.app.SDKUtil;
import com.wellaren.library.image.Imager;
import com.wellaren.library.image.OkHttpImageDownloader;

import java.io.File;

/**
 * Application of both processes (the main one and ":car3d"). It builds the root Dagger graph and
 * the process singletons; the third-party SDKs start only after the user agreed to the privacy
 * protocol on the start page (pref first_in_protocol_state_1 == 1).
 */
public class ObroNoApplication extends Application implements IDvtApplication {

    /**
     * One per process, since both processes create their own Application; set in onCreate and
     * never cleared.
     */
    public static ObroNoApplication instance;

    private ApplicationComponent applicationComponent;

    /**
     * Null until onCreate runs; ResponseSubscriber checks for that.
     */
    public static Context getAppContext() {
        if (instance == null) {
            return null;
        }
        return instance.getApplicationContext();
    }

    public static ObroNoApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so code run by the steps below can already reach getAppContext().
        instance = this;
        initComponent();
        // Must stay before the consent check below, which reads through
        // PreferencesImpl.getInstance().
        PreferencesImpl.init(this);
        ObroNoContext.init(this);
        // Every process starts as "force killed" until the start page marks it normal.
        AppStatusManager.getInstance().setStatus(AppStatusConstant.STATUS_FORCE_KILLED);
        // Runs in every process, before the main-process check.
        new DvtAppDelegate().register(this);

        // The ":car3d" process only gets DataViewTracker, which isMainProcess sets up there.
        if (!SDKUtil.isMainProcess()) {
            return;
        }
        // From here on only the main process sets up push, notifications and the image loader.
        PushHandler.init(this);
        MsgNotificationManager.init(this);
        com.wellaren.iyoursuv.notification.manager.MsgNotificationManager.init(this);
        // Images are cached under cacheDir/imager and fetched with the same OkHttp call factory as
        // the app's requests.
        Imager.init(this, new File(getCacheDir(), "imager").getAbsolutePath(),
                new OkHttpImageDownloader(this, OkHttpUtils.getCallFactory(this)));

        // A missing value reads as 0, so a fresh install starts none of the consented SDKs here.
        int protocolState = PreferencesImpl.getInstance().getAllUserCommonPreference()
                .getInt("first_in_protocol_state_1", 0);
        if (protocolState == 1) {
            initConsentedSdks();
        }
    }

    /**
     * Starts the SDKs that wait for the privacy consent: at launch once it was given in an earlier
     * process, and from the start page at the consent itself.
     */
    public void initConsentedSdks() {
        SDKUtil.initGdt();
        InitializeService.start(this);
    }

    public final void initComponent() {
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    /**
     * Used by the Java base classes.
     */
    public ApplicationComponent getAppComponent() {
        return applicationComponent;
    }

    /**
     * Used by the Kotlin bases (as the property applicationComponent) and ObroNoNoStateFragment.
     */
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
