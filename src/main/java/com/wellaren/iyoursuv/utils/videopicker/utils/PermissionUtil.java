/*
 * Checks storage permissions without requesting them. checkStoragePermission is true only when
 * READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE are both granted, so a single missing grant
 * gives false.
 */
package com.wellaren.iyoursuv.utils.videopicker.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtil {

    /**
     * True when both reading and writing external storage are granted.
     */
    public static boolean checkStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
