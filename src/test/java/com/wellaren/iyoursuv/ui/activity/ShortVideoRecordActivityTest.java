/*
 * Tests the short video recorder under Robolectric. appStarted sets the app status and grants the
 * camera, audio and storage permissions before each test. The first test checks the toast with
 * error code -4 and that the record button is disabled. The second test registers Album as the
 * media store, so the screen's album query finds one row pointing at a temp file. It then checks
 * the album button and destroys the screen. The third test denies storage reading and counts
 * permission request intents before and after a denial result is fed back. permissionRequests does
 * the counting.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Recording a short video: without a camera recorder the screen says so and keeps the record
 * button off; a video in the album (shown on the album button) leaves the screen working.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoRecordActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Before
    public void appStarted() {
        // the start page has run (it sets this status before it opens the main screen)
        AppStatusManager.getInstance().setStatus(2);
        // Granted so that no permission request appears unless a test denies one afterwards.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void aDeviceWithoutRecorderShowsTheErrorAndKeepsRecordingOff() throws Exception {
        // A plain host; launchNext builds the screen the navigator started.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openShortVideoRecord(host);
        Activity record = screen.launchNext();
        // 20 rounds of idle plus 20 ms sleep, about 400 ms, let background work post its results
        // to the main thread.
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // The exact toast text, including error code -4.
        assertEquals("操作失败，错误码：-4", ShadowToast.getTextOfLatestToast());
        assertFalse(record.findViewById(R.id.compose_record_btn).isEnabled());
    }

    @Test
    public void aVideoInTheAlbumLeavesTheScreenWorking() throws Exception {
        // A real temp file holding four bytes, so the path Album returns points to an existing,
        // non-empty file.
        File video = File.createTempFile("trip", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        // Registered under MediaStore.AUTHORITY, so the screen's media store queries reach Album.
        Robolectric.buildContentProvider(Album.class).create(MediaStore.AUTHORITY);
        // The static path is read at query time, so setting it after create still takes effect.
        Album.path = video.getPath();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openShortVideoRecord(host);
        // Kept as a controller so the test can drive pause, stop and destroy later.
        ActivityController<?> record = Robolectric.buildActivity(ShortVideoRecordActivity.class, screen.nextStarted()).setup();
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The album button is shown once the query has found the video.
        assertTrue(record.get().findViewById(R.id.photo_album_img).isShown());

        // the user goes back: the album thumbnail's image request is cleared with the screen
        record.pause().stop().destroy();
        // Reaching destroyed shows that the screen's teardown ran without throwing.
        assertTrue(record.get().isDestroyed());
    }

    @Test
    public void aStoragePermissionDeniedForGoodIsNotAskedForAgain() throws Exception {
        // The denial overrides the grant made in appStarted for this one permission.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openShortVideoRecord(host);
        ShortVideoRecordActivity record = Robolectric.buildActivity(ShortVideoRecordActivity.class,
                screen.nextStarted()).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Exactly one REQUEST_PERMISSIONS intent; the count consumes the queue, so the next count
        // starts from zero.
        assertEquals(1, permissionRequests(record));

        // the system answers at once for a permission denied for good, without asking the user
        record.getFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        // Lets the screen handle the denial result before counting again.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // No new request follows the denial result.
        assertEquals(0, permissionRequests(record));
    }

    /** The permission requests that the screen has made since the last call. */
    private static int permissionRequests(Activity activity) {
        int count = 0;
        // Each call to getNextStartedActivityForResult removes the intent it returns, so the loop
        // drains the queue until it returns null.
        for (ShadowActivity.IntentForResult next; (next = Shadows.shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            // Only permission requests are counted; other intents started for a result are
            // skipped.
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) {
                count++;
            }
        }
        return count;
    }

    /** The device's media store, holding one video. */
    public static class Album extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance; the test sets the path without
         * holding that instance.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor takes the caller's projection as its columns; the row has three values,
            // so MatrixCursor accepts it only when the projection has three columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Worked case: with path ".../trip123.mp4", the row is 1, that path and "trip123.mp4",
            // whatever the uri or selection.
            cursor.addRow(new Object[]{1, path, new File(path).getName()});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports that the provider loaded successfully.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // No type is given for any uri; the album only answers queries.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserts are not stored; null means no row uri is returned.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes remove nothing and report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Updates change nothing and report zero rows.
            return 0;
        }
    }
}
