/*
 * Creates the ycyh folder tree (download, images, cache) under the external storage root when that
 * storage is mounted. It also turns relative paths into absolute ones under that root. When
 * external storage is not mounted, both methods fall back to a fixed root.
 */
package cn.cyvovan.ycyhlive.utils;

import android.os.Environment;

import java.io.File;

/**
 * 本地文件存储夹
 *
 */
public final class FileDataHelper {

    private static final String TAG = FileDataHelper.class.getSimpleName();

    private FileDataHelper() {

    }

    public static boolean initDirectories() {

        boolean isCreated = false;
        try {
            String mSdRootPath = null;
            File mSDRoot = null;
            if (isExternalStorageMounted()) {
                mSDRoot = Environment.getExternalStorageDirectory(); // SD卡根目录，如:mnt/sdcard/
                if (mSDRoot.exists()) {
                    mSdRootPath = mSDRoot.toString(); // SD卡根目录路径
                }
            }
            // Without a usable external root, /ycyh itself becomes the root, so the folders below
            // are created under /ycyh/ycyh.
            if (mSdRootPath == null) {
                mSDRoot = new File("/ycyh");
                if (mSDRoot.exists()) {
                }
            }

            File mMHRoot = new File(mSDRoot + "/ycyh");
            File downloadFile = new File(mSDRoot + "/ycyh/download");
            File imageFile = new File(mSDRoot + "/ycyh/images");
            File cacheFile = new File(mSDRoot + "/ycyh/cache");

            if (!mMHRoot.exists()) {
                mMHRoot.mkdirs();
            }
            if (!downloadFile.exists()) {
                downloadFile.mkdirs();
            }
            if (!imageFile.exists()) {
                imageFile.mkdirs();
            }
            if (!cacheFile.exists()) {
                cacheFile.mkdirs();
            }
            // The results of mkdirs are not checked, so only an exception keeps the result false.
            isCreated = true;
        } catch (Exception e) {
        }

        return isCreated;
    }

    public static String getStoragePath(String path) {
        String prefix = null;

        if (isExternalStorageMounted()) {
            prefix = Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            prefix = "/ycyh";
        }

        // No separator is added, so path must begin with "/". For example, "/ycyh/images" gives
        // the external root followed by /ycyh/images.
        return prefix + path;
    }

    public static boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts, so read-only storage is treated as not mounted.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }
}
