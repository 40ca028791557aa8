/*
 * Covers the version update from the config file to the installer. @Before makes a new app
 * context, puts a ver.json with a higher vercode, and polls until the context reports an update.
 * The first test then walks the settings page in order: the version row's dialog, the channel url
 * request, the download manager request into the app folder, the in-progress toast, and the
 * completion broadcast that starts the package installer. The second test checks that a string
 * that is not a url queues nothing.
 */
package com.wellaren.iyoursuv.utils.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Paths;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.ui.activity.MeSettingActivity;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The app update: ver.json names a newer version, the settings page says an update is there,
 * its version row shows what is new, and "update" asks the backend for the channel's apk url.
 * The app hands the apk to the system download manager for its own folder /iyoursuv/app/
 * (FilePathUtil.appDir, where it installs the apk from).
 */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateUtilTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void newerVersionOnTheServer() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        // a fresh process: the app context holder (static) on this test's application, as its onCreate sets it
        ObroNoContext.instance = null;
        ObroNoContext.init(RuntimeEnvironment.getApplication());
        screen.backend.put("res.vehicle-app.example/app/apk/ver.json",
                "{\"vercode\":200000,\"version\":\"2.0.0\",\"verInfo\":\"Faster car library\"}");
        // Starts the ver.json fetch; its reply with vercode 200000 is what turns the update flag
        // on.
        ObroNoContext.getInstance().refreshNetVerConfig();
        screen.waitForRequest("res.vehicle-app.example/app/apk/ver.json");
        // Polls up to 100 rounds of 50 ms, about five seconds, idling the main looper each time
        // until isUpdateAvailable is true.
        for (int i = 0; i < 100 && !ObroNoContext.getInstance().isUpdateAvailable(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void settingsOfferTheNewVersionWhoseApkIsDownloadedIntoTheAppsFolderThenInstalled() throws Exception {
        // the device's external storage is the one the app's paths were made on (FilePathUtil keeps
        // them in statics, which outlive one test)
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(FilePathUtil.externalStorageDir));
        screen.backend.put("api.app.example/obrono_tools/channel_package/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"url\":\"https://dl.app.example/suv-2.0.apk\"}}");
        // Settings opens after the update flag is set, so its row shows can_update.
        Activity settings = screen.launch(MeSettingActivity.Companion.newIntent(RuntimeEnvironment.getApplication()));
        screen.waitForText(settings, settings.getString(R.string.can_update));

        settings.findViewById(R.id.version_update_bar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the verInfo text of ver.json.
        assertEquals("Faster car library", ((TextView) dialog.findViewById(R.id.mUpdateInfoTv)).getText().toString());
        dialog.findViewById(R.id.mImmediateUpdateBtn).performClick();
        // Tapping update asks for the channel's apk url; the idle then lets the dialog close once
        // the reply is handled.
        screen.waitForRequest("api.app.example/obrono_tools/channel_package/detail");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());

        DownloadManager manager = (DownloadManager) settings.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download is queued only after the url reply comes back, so the request count is
        // polled for up to 100 rounds of 50 ms.
        for (int i = 0; i < 100 && shadowOf(manager).getRequestCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(1, shadowOf(manager).getRequestCount());
        // The app stores the download id in the common user preferences under version_download_id;
        // the request is looked up by that id.
        long id = PreferencesImpl.getInstance().getAllUserCommonPreference().getLong("version_download_id", 0L);
        DownloadManager.Request request = shadowOf(manager).getRequest(id);
        assertEquals("https://dl.app.example/suv-2.0.apk", shadowOf(request).getUri().toString());
        // newAppApkPath is the file in FilePathUtil's app folder that the manager is told to write
        // to.
        String apkPath = FilePathUtil.newAppApkPath();
        assertEquals(apkPath, shadowOf(request).getDestination().getPath());

        // while it downloads, the version row says so instead of offering the update again
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        settings.findViewById(R.id.version_update_bar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(settings.getString(R.string.is_updating), AppSession.lastToast());

        // the download manager has written the apk and reports it done: the app opens the installer
        new File(apkPath).createNewFile();
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        // The broadcast carries the same id the app stored, so the app's receiver can match it to
        // its own download.
        settings.sendBroadcast(done);
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The apk path reaches the installer as a content uri of the app's file provider under
        // iyoursuv/app, not as a file path.
        assertEquals("content://com.wellaren.iyoursuv.fileprovider/iyoursuv/app/" + FilePathUtil.newAppApkName(),
                install.getData().toString());
    }

    @Test
    public void apkIsNotFetchedForAnUrlThatIsNone() {
        // startDownload with text that is not a url returns without queuing any request.
        VersionUpdateUtil.startDownload(RuntimeEnvironment.getApplication(), "not a url");
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(manager).getRequestCount());
    }
}
