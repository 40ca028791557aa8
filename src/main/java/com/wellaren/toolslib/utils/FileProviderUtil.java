package com.wellaren.toolslib.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileProviderUtil {

    /**
     * A uri of the file that other apps may open: from Android 7 a content uri of the app's
     * FileProvider ("<package>.fileprovider"), before that a file uri.
     */
    public static Uri getUriForFile(Context context, File file) {
        // From Android 7 a file uri given to another app throws, so a content uri is used. The
        // provider with this authority must be declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
