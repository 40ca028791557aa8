package com.wellaren.iyoursuv.utils.videopicker.listener;

import com.wellaren.iyoursuv.utils.videopicker.data.MediaFolder;

import java.util.List;

/**
 * Called on the scanning thread when a scan ends. The first folder holds every file found.
 */
public interface MediaLoadCallback {

    /**
     * Views must not be touched here; post to the main thread first.
     */
    void onMediaLoaded(List<MediaFolder> mediaFolderList);
}
