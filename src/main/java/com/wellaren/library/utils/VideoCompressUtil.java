package com.wellaren.library.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.net.URISyntaxException;

/**
 * Helpers for the video picked or recorded for a post.
 */
public class VideoCompressUtil {

    /**
     * The file path behind a video uri: a content uri is looked up in the media store, a file uri
     * gives its path. Anything else, or a uri the media store does not know, gives null.
     */
    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        if (uri == null) {
            return null;
        }
        // The scheme is compared without regard to case, so "CONTENT" and "File" are also
        // accepted.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Video.Media.DATA};
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the provider has
                    // no data column. That exception is not caught here and reaches the caller.
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                }
            } finally {
                // The finally block closes the cursor also after the early return above.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }
}
