/*
 * Checks the download-complete receiver. A helper enqueues a download with a given title, marks it
 * successful on the request's shadow and broadcasts completion with its id. One test expects an
 * ad-service request carrying the ad id held in an ad apk name. The other expects no such request
 * for an ordinary file name.
 */
package com.wellaren.iyoursuv.receiver;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;

import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.LocalBackend;

/**
 * Finished downloads: the manifest's receiver hears the download manager; a finished ad
 * app (its title names the ad) is reported to the ad service, any other download is left alone.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadReceiverTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    /**
     * Returns the id of the enqueued download; the destination file is named after the title,
     * under the app's cache directory.
     */
    private long finishedDownload(String title) {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://dl.app.example/game.apk"));
        request.setTitle(title);
        request.setDestinationUri(Uri.fromFile(new File(app.getCacheDir(), title)));
        long id = manager.enqueue(request);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id);
        app.sendBroadcast(done);
        return id;
    }

    @Test
    public void finishedAdAppIsReportedToTheAdService() throws Exception {
        // Only the ad endpoint gets a canned success reply; the first test needs no other.
        screen.backend.put("api.service.example/ad/download", "{\"errcode\":0,\"msg\":\"\",\"result\":{\"status\":1}}");

        // The title comes from FilePathUtil.newAdApkName(71), and the assertion below expects ad
        // id 71 to come back in the sent data.
        finishedDownload(FilePathUtil.newAdApkName(71));

        LocalBackend.Received sent = screen.waitForRequest("api.service.example/ad/download");
        assertTrue(sent.fields.get("data"), sent.fields.get("data").contains("\"ad_id\":71"));
    }

    @Test
    public void otherDownloadsAreNotReported() throws Exception {
        finishedDownload("iyoursuv5.apk");
        // No request is expected, so there is nothing to wait for; the 300 ms pause and idle give
        // any background report time to arrive before the received list is checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        for (LocalBackend.Received r : screen.backend.received()) {
            assertNotEquals("api.service.example/ad/download", r.host + r.path);
        }
    }
}
