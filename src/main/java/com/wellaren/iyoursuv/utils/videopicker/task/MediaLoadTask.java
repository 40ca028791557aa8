/*
 * Runnable that merges the picture and video scans into one list, sorts it by dateToken newest
 * first, and hands the callback the folders from groupByFolder. ImageLoadTask and VideoLoadTask
 * also use groupByFolder, so all three scans report the same shape: an all-files folder first,
 * then one folder per folder name.
 */
package com.wellaren.iyoursuv.utils.videopicker.task;

import android.content.Context;

import com.wellaren.iyoursuv.utils.videopicker.data.MediaFile;
import com.wellaren.iyoursuv.utils.videopicker.data.MediaFolder;
import com.wellaren.iyoursuv.utils.videopicker.listener.MediaLoadCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Scans pictures and videos together, newest first, and reports them grouped by folder.
 */
public class MediaLoadTask implements Runnable {

    private static final String ALL_FOLDER_NAME = "全部";

    private final Context context;
    private final MediaLoadCallback callback;

    public MediaLoadTask(Context context, MediaLoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Each scan comes back sorted on its own, so the merged list needs this sort to interleave
        // them: pictures at 300 and 100 and a video at 200 end up as 300, 200, 100.
        ArrayList<MediaFile> all = new ArrayList<>(ImageLoadTask.loadImages(context));
        all.addAll(VideoLoadTask.loadVideos(context));
        Collections.sort(all, new Comparator<MediaFile>() {
            @Override
            public int compare(MediaFile o1, MediaFile o2) {
                // The arguments are swapped to give descending order, and Long.compare returns the
                // sign without subtracting two longs.
                return Long.compare(o2.getDateToken(), o1.getDateToken());
            }
        });
        if (callback != null) {
            callback.onMediaLoaded(groupByFolder(all));
        }
    }

    /**
     * "全部" with every file first, then one folder per folder name in the order first met. No
     * files give an empty list.
     */
    static List<MediaFolder> groupByFolder(ArrayList<MediaFile> files) {
        List<MediaFolder> folders = new ArrayList<>();
        // Returning early keeps an empty "全部" folder from appearing.
        if (files.isEmpty()) {
            return folders;
        }
        folders.add(new MediaFolder(ALL_FOLDER_NAME, files));
        // LinkedHashMap keeps folder names in the order they first appear, so the folder of the
        // newest file comes right after "全部". A null folder name becomes a key of its own.
        Map<String, ArrayList<MediaFile>> byName = new LinkedHashMap<>();
        for (MediaFile file : files) {
            String name = file.getFolderName();
            ArrayList<MediaFile> list = byName.get(name);
            if (list == null) {
                list = new ArrayList<>();
                byName.put(name, list);
            }
            list.add(file);
        }
        for (Map.Entry<String, ArrayList<MediaFile>> entry : byName.entrySet()) {
            folders.add(new MediaFolder(entry.getKey(), entry.getValue()));
        }
        return folders;
    }
}
