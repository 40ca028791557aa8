/*
 * Scans the device's MediaStore video table for readable, non-empty files whose display name ends
 * in ".mp4", either stopping at the first match or collecting all of them with durations. One
 * shared instance holds a ContentResolver taken from the application context. Both queries pass no
 * selection and no sort order, so rows arrive in whatever order the provider returns.
 */
package com.wellaren.iyoursuv.utils.shortvideo;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.wellaren.iyoursuv.model.VideoFileInfoBean;

import java.io.File;
import java.util.ArrayList;

public class ShortVideoEditMgr {

    public static ShortVideoEditMgr instance;
    public final ContentResolver contentResolver;

    public ShortVideoEditMgr(Context context) {
        context.getApplicationContext();
        this.contentResolver = context.getApplicationContext().getContentResolver();
    }

    /**
     * The context is used only on the first call; later calls return the same instance and ignore
     * it.
     */
    public static ShortVideoEditMgr getInstance(Context context) {
        if (instance == null) {
            instance = new ShortVideoEditMgr(context);
        }
        return instance;
    }

    /**
     * Returns null when the query gives no cursor or no row qualifies.
     */
    public VideoFileInfoBean findFirstVideo() {
        VideoFileInfoBean videoFileInfo = null;
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME
        };
        Cursor c = contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, null);
        if (null == c) {
            return videoFileInfo;
        }
        if (c.moveToFirst()) {
            do {
                VideoFileInfoBean fileItem = new VideoFileInfoBean();
                String path = c.getString(c
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                fileItem.setFilePath(path);

                File file = new File(fileItem.getFilePath()) ;
                boolean canread = file.canRead() ;
                long size = file.length() ;

                // A missing file also has length 0 and is skipped; continue in this do-while still
                // advances through the moveToNext condition.
                if( !canread || size==0 ) continue;

                String fileName = c.getString(c
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                fileItem.setFileName(fileName);

                // The suffix check is case-sensitive, so a name ending in ".MP4" is passed over.
                if(fileItem.getFileName()!=null && fileItem.getFileName().endsWith(".mp4")) {
                    videoFileInfo = fileItem;
                    // break leaves the loop without returning, so the cursor is still closed
                    // below.
                    break;
                }

            } while (c.moveToNext());
        }
        c.close();
        return videoFileInfo;
    }

    public ArrayList<VideoFileInfoBean> listVideoFiles() {
        ArrayList<VideoFileInfoBean> videoFileInfoList = new ArrayList<VideoFileInfoBean>();
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION
        };
        Cursor c = contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, null);
        if (null == c) {
            // A missing cursor gives an empty list rather than null.
            return videoFileInfoList;
        }
        if (c.moveToFirst()) {
            do {
                VideoFileInfoBean fileItem = new VideoFileInfoBean();
                String path = c.getString(c
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                fileItem.setFilePath(path);

                File file = new File(fileItem.getFilePath()) ;
                boolean canread = file.canRead() ;
                long size = file.length() ;

                if( !canread || size==0 ) continue;

                String fileName = c.getString(c
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                fileItem.setFileName(fileName);
                long duration = c.getLong(c
                        .getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                // A negative duration from the provider is stored as 0.
                fileItem.setDuration(duration >= 0 ? duration : 0);

                if(fileItem.getFileName()!=null && fileItem.getFileName().endsWith(".mp4"))
                    videoFileInfoList.add(fileItem);

                String fileInfo = "fileItem = " + fileItem.toString()   ;

            } while (c.moveToNext());
        }
        c.close();

        return videoFileInfoList;
    }
}
