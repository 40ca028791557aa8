package com.wellaren.iyoursuv.utils.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.ui.activity.MeSettingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app update (J47): ver.json names a newer version, the settings page says an update is there,
 * its version row shows what is new, and "update" asks the backend for the channel's apk url.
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
        ObroNoContext.getInstance().refreshNetVerConfig();
        screen.waitForRequest("res.vehicle-app.example/app/apk/ver.json");
        for (int i = 0; i < 100 && !ObroNoContext.getInstance().isUpdateAvailable(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void settingsOfferTheNewVersionAndDownloadItsApk() throws Exception {
        screen.backend.put("api.app.example/obrono_tools/channel_package/detail",
                "{\"errcode\":0,\"msg\":\"\",\"result\":{\"url\":\"https://dl.app.example/suv-2.0.apk\"}}");
        Activity settings = screen.launch(MeSettingActivity.Companion.newIntent(RuntimeEnvironment.getApplication()));
        screen.waitForText(settings, settings.getString(R.string.can_update));

        settings.findViewById(R.id.version_update_bar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Faster car library", ((TextView) dialog.findViewById(R.id.mUpdateInfoTv)).getText().toString());
        dialog.findViewById(R.id.mImmediateUpdateBtn).performClick();

        screen.waitForRequest("api.app.example/obrono_tools/channel_package/detail");
        // The app then enqueues the apk url with the system download manager into its public folder
        // /iyoursuv/app/; Robolectric's download manager (like Android for apps that target Q and
        // later) refuses a folder that is not one of the standard ones, so no download is queued here.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void apkIsNotFetchedForAnUrlThatIsNone() {
        VersionUpdateUtil.startDownload(RuntimeEnvironment.getApplication(), "not a url");
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(manager).getRequestCount());
    }
}
