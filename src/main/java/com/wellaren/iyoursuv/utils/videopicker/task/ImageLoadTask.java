/*
 * Runnable for the scan executor that queries MediaStore for JPEG, PNG and GIF pictures. It hands
 * them, grouped by MediaLoadTask.groupByFolder, to the callback on the thread that ran it.
 * loadImages is also used by MediaLoadTask, which merges its result with the videos.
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
 * Scans the device's pictures, newest first, and reports them grouped by folder.
 */
public class ImageLoadTask implements Runnable {

    private final Context context;
    private final MediaLoadCallback callback;

    public ImageLoadTask(Context context, MediaLoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        ArrayList<MediaFile> images = loadImages(context);
        if (callback != null) {
            callback.onMediaLoaded(MediaLoadTask.groupByFolder(images));
        }
    }

    /**
     * Pictures whose file still exists, newest first.
     */
    static ArrayList<MediaFile> loadImages(Context context) {
        ArrayList<MediaFile> list = new ArrayList<>();
        String[] projection = {
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN
        };
        ContentResolver resolver = context.getContentResolver();
        // The three placeholders take the MIME types in order. Sorting by DATE_TAKEN descending
        // leaves the list already newest first.
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE
                        + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                new String[]{"image/jpeg", "image/png", "image/gif"},
                MediaStore.Images.Media.DATE_TAKEN + " desc");
        // query may return null; an empty list then comes back, and groupByFolder turns it into no
        // folders.
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // MediaStore rows can outlive their files, so rows with no path, or whose file is
                // gone, are skipped rather than listed.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                MediaFile mediaFile = new MediaFile();
                mediaFile.setPath(path);
                // Column indexes follow the projection order: 0 path, 1 bucket name, 2 date taken.
                mediaFile.setFolderName(cursor.getString(1));
                mediaFile.setDateToken(cursor.getLong(2));
                list.add(mediaFile);
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        return list;
    }
}
