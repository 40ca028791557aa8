/*
 * Pairs a folder name with its files; the constructor keeps the given list itself rather than a
 * copy, so the "全部" folder shares its list with the scan result.
 */
package com.wellaren.iyoursuv.utils.videopicker.data;

import java.util.ArrayList;

/**
 * A folder of media files, newest first.
 */
public class MediaFolder {

    private String folderName;
    private ArrayList<MediaFile> mediaFileList;

    public MediaFolder(String folderName, ArrayList<MediaFile> mediaFileList) {
        this.folderName = folderName;
        this.mediaFileList = mediaFileList;
    }

    public String getFolderName() {
        return folderName;
    }

    public ArrayList<MediaFile> getMediaFileList() {
        return mediaFileList;
    }
}
