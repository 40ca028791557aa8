/*
 * Runnable that queries MediaStore for every video, with no MIME filter, and hands them, grouped
 * by MediaLoadTask.groupByFolder, to the callback on the thread that ran it. loadVideos is also
 * used by MediaLoadTask. Unlike the picture scan, it reads a fourth column, the duration.
 */
package com.wellaren.iyoursuv.utils.videopicker.task;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.wellaren.iyoursuv.utils.videopicker.data.MediaFile;
import com.wellaren.iyoursuv.utils.videopicker.listener.MediaLoadCallback;

import java.io.File;
import java.util.ArrayList;

/**
 * Scans the device's videos, newest first, and reports them grouped by folder.
 */
public class VideoLoadTask implements Runnable {

    private final Context context;
    private final MediaLoadCallback callback;

    public VideoLoadTask(Context context, MediaLoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        ArrayList<MediaFile> videos = loadVideos(context);
        if (callback != null) {
            callback.onMediaLoaded(MediaLoadTask.groupByFolder(videos));
        }
    }

    /**
     * Videos whose file still exists, newest first, with their length in milliseconds.
     */
    static ArrayList<MediaFile> loadVideos(Context context) {
        ArrayList<MediaFile> list = new ArrayList<>();
        String[] projection = {
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATE_TAKEN,
                MediaStore.Video.Media.DURATION
        };
        ContentResolver resolver = context.getContentResolver();
        // With no selection, every video row comes back, sorted by DATE_TAKEN descending so the
        // list is newest first.
        Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Video.Media.DATE_TAKEN + " desc");
        // A null cursor gives an empty list and therefore no folders.
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with a null path, or whose file no longer exists on disk, are skipped.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                MediaFile mediaFile = new MediaFile();
                mediaFile.setPath(path);
                mediaFile.setFolderName(cursor.getString(1));
                mediaFile.setDateToken(cursor.getLong(2));
                // Index 3 is DURATION, the fourth projection column, in milliseconds as
                // Utils.formatDuration expects.
                mediaFile.setDuration(cursor.getLong(3));
                list.add(mediaFile);
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        return list;
    }
}
