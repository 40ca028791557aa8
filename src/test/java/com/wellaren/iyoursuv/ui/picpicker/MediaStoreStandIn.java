package com.wellaren.iyoursuv.ui.picpicker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the device's media store (there is none on the JVM): the images inserted through
 * the content resolver, answered to a query of the external images with the columns asked for.
 * Thumbnails are not kept (a query for them answers null, as when the store has made none).
 */
public class MediaStoreStandIn extends ContentProvider {

    private final List<ContentValues> images = new ArrayList<>();

    /** Registers the stand-in under the media store's authority. */
    public static void install() {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        // The id is the row count after adding, so ids run 1, 2, 3 and each equals the number
        // appended to the returned uri (the second insert gets id 2 and ".../2").
        row.put(MediaStore.Images.Media._ID, images.size() + 1);
        images.add(row);
        return Uri.withAppendedPath(uri, String.valueOf(images.size()));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only the external images uri gets rows; any other uri, the thumbnails one included,
        // answers null.
        if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : images) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // A column the inserted values lack comes back as a null cell, not an error.
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
