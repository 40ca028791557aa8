/*
 * Runs an app ad through a logged-in page's JavaScript interface and checks three things: the
 * download dialog, the download manager request it leads to, and the close button. The setup order
 * matters. Real service binding and the external storage path must be set before the page opens,
 * because the dialog binds the download service and the service writes under FilePathUtil's paths.
 * The @After method removes the system property and the stored login, so the next test starts
 * without either.
 */
package com.wellaren.iyoursuv.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import java.nio.file.Paths;

import com.wellaren.iyoursuv.AppSession;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.ui.activity.WebHotCommentExpertActivity;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * An app ad (redirect type 2) that a page hands to the app: the download dialog names the app, the
 * download service it binds queues the apk into the app's ad folder, and the close button closes
 * it. (The service reads the download's sizes with Cursor.getInt, which Robolectric's
 * download manager answers with 0, so its progress cannot be shown on the host.)
 */
@RunWith(RobolectricTestRunner.class)
public class AdAppDownloadDialogTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @After
    public void systemBindsNoRealServicesAndNobodyIsLoggedIn() {
        // @After runs even when an assertion fails, so real service binding cannot stay on for the
        // next test.
        System.clearProperty("robolectric.bindRealServices");
        // The app's preferences outlive a test: the login would otherwise reach the next test.
        ObroNoContext.getInstance().clearAuthToken();
        ObroNoContext.getInstance().clearUid();
    }

    @Test
    public void appAdOfAPageIsDownloadedIntoTheAppsAdFolder() throws Exception {
        // the system creates the service that the dialog binds; the external storage is the one the
        // app's paths were made on (FilePathUtil keeps them in statics, which outlive one test)
        System.setProperty("robolectric.bindRealServices", "true");
        // FilePathUtil.externalStorageDir is fixed once in statics. Pointing the shadow storage at
        // it keeps the destination check below under appRootDir.
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(FilePathUtil.externalStorageDir));
        // Logs user 5001 in with that profile before the page is opened.
        AppSession.loggedIn(screen, "5001", "{\"uid\":\"5001\",\"nickname\":\"Lin\"}");
        // A plain FragmentActivity serves as the caller; the page is then launched from the intent
        // it was asked to start.
        Activity caller = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        NavigatorUtil.openWebHotCommentExpertIfLoggedIn(caller);
        WebHotCommentExpertActivity page =
                (WebHotCommentExpertActivity) screen.launch(shadowOf(caller).getNextStartedActivity());

        // redirect_type 2 with an appInfo is the app ad case, and the ad id 71 ends up in the
        // download's file name.
        page.new WebJsInterface().cardClick("{\"id\":71,\"redirect_type\":2,\"appInfo\":{\"app_name\":\"Car Wash\","
                + "\"app_url_android\":\"https://dl.app.example/wash.apk\",\"package_name\":\"com.example.wash\"}}");
        // Idling lets the dialog show and the bound service queue the download.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Car Wash", ((TextView) dialog.findViewById(R.id.download_app_name_id)).getText().toString());
        // The action button stays disabled, since the app named by package_name is not installed
        // on the host.
        assertFalse("not installed: nothing to open yet", dialog.findViewById(R.id.download_action_btn_id).isEnabled());

        DownloadManager manager = (DownloadManager) page.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request is expected, so queuing the same apk a second time would fail this
        // check.
        assertEquals(1, shadowOf(manager).getRequestCount());
        // The first row of the query gives the download id that the request is looked up by.
        Cursor queued = manager.query(new DownloadManager.Query());
        assertTrue(queued.moveToFirst());
        DownloadManager.Request request = shadowOf(manager).getRequest(
                queued.getLong(queued.getColumnIndex(DownloadManager.COLUMN_ID)));
        assertEquals("https://dl.app.example/wash.apk", shadowOf(request).getUri().toString());
        String destination = shadowOf(request).getDestination().getPath();
        // The destination lies in the ad folder under appRootDir and starts with the ad id; the
        // rest of the name is not checked.
        assertTrue(destination, destination.startsWith(FilePathUtil.appRootDir + "/ad/71_iyoursuv_ad_app_"));

        dialog.findViewById(R.id.close_img_id).performClick();
        // Closing hides the dialog at once, without idling the looper.
        assertFalse(dialog.isShowing());
    }
}
