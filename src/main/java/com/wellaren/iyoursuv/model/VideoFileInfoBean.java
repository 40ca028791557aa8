package com.wellaren.iyoursuv.model;

/**
 * A local video file found through MediaStore. fileType 0 is a video, the only type set so far.
 */
public class VideoFileInfoBean {

    private String filePath;
    private String fileName;
    /**
     * Milliseconds, as MediaStore gives it.
     */
    private long duration;
    /**
     * This class has no setter for it, so through this class it keeps its default of 0.
     */
    private int fileType;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * For example, 90000 is one and a half minutes.
     */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getFileType() {
        return fileType;
    }
}
