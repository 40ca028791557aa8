/*
 * Covers choosing an album video from the short-video record screen. A test-only ContentProvider,
 * registered under MediaStore.AUTHORITY, answers every media query with four rows built over
 * temporary files. Only one of those rows should survive the album's filtering. Picking that row
 * and confirming must finish the album with its path, and feeding that result back to the record
 * screen must start the cutter with the same path. A confirm with nothing picked must be refused.
 */
package com.wellaren.iyoursuv.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ScreenRule;
import com.wellaren.iyoursuv.app.AppStatusManager;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Picking a video from the album for a short video: the record screen's album button opens the
 * list of the device's videos; a picked one goes on to the cutter.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoChooseActivityTest {

    @Rule
    public ScreenRule screen = new ScreenRule();

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The device's video store: the rows it is given, as the media provider answers them. */
    public static class MediaStoreRows extends ContentProvider {
        /**
         * The field is static because Robolectric creates the provider instance itself. appStarted
         * fills it before the provider is registered.
         */
        static MatrixCursor rows;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Uri, projection, selection and sort order are all ignored; every query gets the same
            // cursor.
            return rows;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private File drive;

    @Before
    public void appStarted() throws Exception {
        AppStatusManager.getInstance().setStatus(2);
        // Granting these permissions up front keeps the record screen and the album from waiting
        // on permission prompts.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // drive.mp4 is the only row meant to pass: it has an .mp4 name, is non-empty and exists.
        // clip.mov fails on its extension, empty.mp4 on its zero length, and gone.mp4 is never
        // created.
        drive = new File(folder.newFile("drive.mp4").getPath());
        Files.write(drive.toPath(), new byte[]{1, 2, 3});
        File clip = folder.newFile("clip.mov");
        Files.write(clip.toPath(), new byte[]{1, 2, 3});
        File empty = folder.newFile("empty.mp4");
        MediaStoreRows.rows = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION});
        MediaStoreRows.rows.addRow(new Object[]{1, clip.getPath(), "clip.mov", 5000});
        MediaStoreRows.rows.addRow(new Object[]{2, empty.getPath(), "empty.mp4", 5000});
        // A duration of 61500 ms is 61.5 s. The expected "00:01:01" shows it cut down to whole
        // seconds: 1 minute, 1 second.
        MediaStoreRows.rows.addRow(new Object[]{3, drive.getPath(), "drive.mp4", 61500});
        MediaStoreRows.rows.addRow(new Object[]{4, folder.getRoot() + "/gone.mp4", "gone.mp4", 5000});
        // Registering under the media store's authority routes the album's media queries to
        // MediaStoreRows.
        Robolectric.setupContentProvider(MediaStoreRows.class, MediaStore.AUTHORITY);
    }

    private Activity openAlbumFromRecordScreen(Activity record) {
        record.findViewById(R.id.photo_album_layout).performClick();
        // Idling runs the click's posted work, so the album's start is recorded before it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult album = Shadows.shadowOf(record).getNextStartedActivityForResult();
        return screen.launch(album.intent);
    }

    @Test
    public void aPickedMp4OfTheAlbumGoesOnToTheCutter() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigatorUtil.openShortVideoRecord(host);
        Activity record = screen.launchNext();
        Activity album = openAlbumFromRecordScreen(record);
        RecyclerView list = album.findViewById(R.id.video_choose_recycler_view);

        // only readable, non-empty .mp4 files are listed
        screen.waitForText(album, "00:01:01");
        // Exactly one of the four seeded rows is expected to be listed.
        assertEquals(1, list.getAdapter().getItemCount());
        // The only child is the drive.mp4 row.
        list.getChildAt(0).performClick();
        album.findViewById(R.id.video_choose_confirm_tv).performClick();

        assertTrue(album.isFinishing());
        Intent picked = Shadows.shadowOf(album).getResultIntent();
        assertEquals(drive.getPath(), picked.getStringExtra("url"));
        // Robolectric does not deliver results on its own, so the album's intent and result are
        // handed to the record screen by hand.
        Shadows.shadowOf(record).receiveResult(album.getIntent(), Activity.RESULT_OK, picked);
        // The cutter's start is read from the application's shadow rather than from the record
        // screen's.
        Intent cutter = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShortVideoCutterActivity.class.getName(), cutter.getComponent().getClassName());
        assertEquals(drive.getPath(), cutter.getStringExtra("key_video_editer_path"));
    }

    @Test
    public void confirmWithoutAPickIsRefused() throws Exception {
        // The album is launched directly, with no row picked before confirm.
        Activity album = screen.launch(new Intent(RuntimeEnvironment.getApplication(), VideoChooseActivity.class));
        album.findViewById(R.id.video_choose_confirm_tv).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The toast's text is read from its view.
        assertEquals("请选择视频", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        assertTrue(!album.isFinishing());
        // A refused confirm must leave the album open and set no result.
        assertNull(Shadows.shadowOf(album).getResultIntent());
    }
}
