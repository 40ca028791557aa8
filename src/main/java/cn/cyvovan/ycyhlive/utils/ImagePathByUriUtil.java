/*
 * Returns a file Uri's own path; for other Uris it asks the content resolver for the media DATA
 * column of the first row. getPathByUri makes the same call.
 */
package cn.cyvovan.ycyhlive.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** Turns a picked image's Uri into a file path. */
public class ImagePathByUriUtil {

    public static String getImagePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            // No cursor, or an empty one, gives null; the cursor is closed once it has been read.
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    public static String getPathByUri(Context context, Uri uri) {
        return getImagePath(context, uri);
    }
}
