package com.wellaren.library.utils.file;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File and directory helpers on plain paths and content uris.
 */
public class FileUtil {

    /**
     * Creates the directory and its missing parents; true when it exists afterwards.
     */
    public static boolean createDir(String dirPath) {
        return makeDirs(new File(dirPath));
    }

    public static boolean createDirs(String dirPath) {
        return createDir(dirPath);
    }

    public static boolean mkdirs(String dirPath) {
        return createDir(dirPath);
    }

    public static boolean makeDirs(File dir) {
        // Also gives true when a plain file already sits at the path, though no directory exists
        // there.
        return dir.exists() || dir.mkdirs();
    }

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isFileExists(String path) {
        return isFileExist(path);
    }

    /**
     * The size of the file in bytes, or 0 when there is none.
     */
    public static long getFileSize(String path) {
        File file = path == null ? null : new File(path);
        // A directory, a missing path or a null path gives 0.
        return file != null && file.isFile() ? file.length() : 0;
    }

    /**
     * Deletes the directory with everything in it.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        // listFiles gives null for a plain file or on an I/O error; then only the delete below is
        // tried.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // Failures on children are not checked here. A child that stays behind leaves
                    // the directory non-empty, and the final delete gives false.
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }

    public static boolean deleteFile(String path) {
        return deleteFile(path, true);
    }

    /**
     * Deletes the file at the path; a directory is deleted with its content only when
     * withContent is set.
     */
    public static boolean deleteFile(String path, boolean withContent) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (file.isDirectory() && withContent) {
            return deleteDir(file);
        }
        // A non-empty directory deleted without withContent cannot be removed and gives false.
        return file.delete();
    }

    /**
     * Copies the source file to the target file, replacing it.
     */
    public static void copyFile(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null) {
            // The parent is created first because FileOutputStream fails when the directory is
            // missing.
            makeDirs(parent);
        }
        InputStream in = new FileInputStream(source);
        try {
            // The target is opened inside the outer try, so the source is closed even when opening
            // the target fails.
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    /**
     * The bytes of the file as Base64 text (no line breaks), or "" when it cannot be read.
     */
    public static String encodeFile(File file) {
        try {
            InputStream in = new FileInputStream(file);
            try {
                // The whole file is held in memory at once.
                byte[] bytes = new byte[(int) file.length()];
                int off = 0;
                int len;
                // read may return fewer bytes than asked, so the loop goes on until the buffer is
                // full or the stream ends.
                while (off < bytes.length && (len = in.read(bytes, off, bytes.length - off)) != -1) {
                    off += len;
                }
                // Only the off bytes actually read are encoded, so a file that shrank while being
                // read gives a shorter text.
                return Base64.encodeToString(bytes, 0, off, Base64.NO_WRAP);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String encodeFileToString(File file) {
        return encodeFile(file);
    }

    public static String fileToString(File file) {
        return encodeFile(file);
    }

    /**
     * Writes the bitmap to the path, as PNG when png is set, else as JPEG of quality 100; true on
     * success.
     */
    public static boolean saveBitmap(String path, boolean png, Bitmap bitmap) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null) {
            makeDirs(parent);
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                // PNG is lossless and ignores the quality of 100.
                return bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                // The stream is closed in finally. An IOException from close reaches the catch
                // below and turns a successful compress into false.
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Saves the bitmap as a JPEG file in the directory and tells the media scanner, so it shows
     * in the gallery; true on success.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String dirPath, String filePath) {
        // The result is not checked; the write below creates filePath's parent on its own as well.
        createDir(dirPath);
        boolean saved = saveBitmap(filePath, false, bitmap);
        if (saved) {
            // The scanner is told only after a successful write.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(filePath))));
        }
        return saved;
    }

    /**
     * The file path of a file or media content uri, or null when it has none.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // The scheme is compared with case here, so "FILE" or "Content" gives null.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(uri,
                        new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    // getColumnIndex gives -1 when the provider has no data column; that gives
                    // null instead of an exception.
                    return index >= 0 ? cursor.getString(index) : null;
                }
            } catch (Exception e) {
                // Query failures, such as a missing read permission, are logged and give null.
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }
}
