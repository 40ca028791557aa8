/*
 * Holds what the scan tasks read from one MediaStore row. dateToken is the DATE_TAKEN value that
 * MediaLoadTask sorts on. Only the video scan sets duration, so it stays 0 for pictures.
 */
package com.wellaren.iyoursuv.utils.videopicker.data;

/**
 * One picture or video on the device. duration is in milliseconds and is 0 for pictures.
 */
public class MediaFile {

    private String path;
    private String folderName;
    private long duration;
    private long dateToken;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDateToken() {
        return dateToken;
    }

    public void setDateToken(long dateToken) {
        this.dateToken = dateToken;
    }
}
