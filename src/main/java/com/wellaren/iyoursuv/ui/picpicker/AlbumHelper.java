/*
 * Builds the album list shown by the picker from the device media store. init stores the context
 * and resolver and registers an all-pictures bucket under a fixed key; getImageBuckets resets that
 * state and calls scanImages, which first fills thumbnailPaths and then puts every image row into
 * the bucket for its BUCKET_ID and into the all-pictures bucket. init must run first: otherwise
 * allBucket is null, the reset throws, and getImageBuckets returns an empty list.
 */
package com.wellaren.iyoursuv.ui.picpicker;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AlbumHelper {
    public ContentResolver contentResolver;
    public Context context;

    /**
     * The same list object as allBucket.items, so clearing it also empties the all-pictures
     * bucket.
     */
    public List<ImageItem> allItems = new ArrayList<ImageItem>();
    public ImageBucket allBucket;
    /**
     * Thumbnail file paths keyed by the image id written as a string.
     */
    public HashMap<String, String> thumbnailPaths = new HashMap<String, String>();
    /**
     * Buckets keyed by the media store BUCKET_ID; the all-pictures bucket sits under its own fixed
     * key, which no bucket id shares.
     */
    public HashMap<String, ImageBucket> bucketMap = new HashMap<String, ImageBucket>();

    public void init(Context context) {
        // Only the first call has an effect; later calls with another context are ignored.
        if (this.context == null) {
            this.context = context;
            this.contentResolver = context.getContentResolver();
            allBucket = new ImageBucket();
            allBucket.name = "所有图片";
            allBucket.items = allItems;
            bucketMap.put("all_picture_collect", allBucket);
        }
    }

    @NonNull
    public List<ImageBucket> getImageBuckets() {
        List<ImageBucket> result = new ArrayList<ImageBucket>();
        try {
            // Items and counts are reset first, so a second call does not add the same images
            // again.
            bucketMap.clear();
            bucketMap.put("all_picture_collect", allBucket);
            allItems.clear();
            allBucket.count = 0;
            scanImages();
            // Put all the image bucket into a list.
            Iterator<Map.Entry<String, ImageBucket>> itr = bucketMap.entrySet().iterator();
            while (itr.hasNext()) {
                Map.Entry<String, ImageBucket> pair = itr.next();
                result.add(pair.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public final void queryThumbnails() {
        String[] projection = new String[]{MediaStore.Images.Thumbnails._ID, MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
        Cursor cursor = contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, null, null, null);
        if (cursor != null) {
            fillThumbnailMap(cursor);
            cursor.close();
        }
    }

    public final void fillThumbnailMap(@NonNull Cursor cursor) {
        // moveToFirst is false for an empty cursor, so no rows are read and the map stays
        // unchanged.
        if (cursor.moveToFirst()) {
            int thumbIdIndex = cursor.getColumnIndex(MediaStore.Images.Thumbnails._ID);
            int imageIdIndex = cursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID);
            int dataIndex = cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA);
            do {
                int thumbId = cursor.getInt(thumbIdIndex);
                int imageId = cursor.getInt(imageIdIndex);
                String filePath = cursor.getString(dataIndex);
                // A later row with the same image id replaces the earlier path.
                thumbnailPaths.put("" + imageId, filePath);
            } while (cursor.moveToNext());
        }
    }

    public final void scanImages() {
        queryThumbnails();

        String columns[] = new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.PICASA_ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.TITLE, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};
        Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, null);
        // getColumnIndexOrThrow throws for a missing column, which getImageBuckets catches.
        if (cursor != null && cursor.moveToFirst()) {
            int photoIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
            int photoPathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            int bucketDisplayNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
            do {
                String _id = cursor.getString(photoIndex);
                String path = cursor.getString(photoPathIndex);
                String bucketName = cursor.getString(bucketDisplayNameIndex);
                String bucketId = cursor.getString(bucketIdIndex);
                ImageBucket bucket = bucketMap.get(bucketId);
                // The first row seen for a bucket id creates the bucket and fixes its name from
                // that row.
                if (bucket == null) {
                    bucket = new ImageBucket();
                    bucketMap.put(bucketId, bucket);
                    bucket.items = new ArrayList<ImageItem>();
                    bucket.name = bucketName;
                }
                bucket.count++;
                ImageItem imageItem = new ImageItem();
                imageItem.path = path;
                String thumbnail = thumbnailPaths.get(_id);
                // Inserting at index 0 reverses query order: rows A, B, C give C, B, A; the same
                // ImageItem goes into both lists, so allBucket.count ends equal to the row count.
                bucket.items.add(0, imageItem);
                allBucket.count++;
                allBucket.items.add(0, imageItem);
            } while (cursor.moveToNext());
        }
        // The cursor is closed even when it had no rows.
        if (cursor != null) {
            cursor.close();
        }
    }
}
