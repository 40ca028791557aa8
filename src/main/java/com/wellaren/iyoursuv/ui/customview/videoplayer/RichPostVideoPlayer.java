package com.wellaren.iyoursuv.ui.customview.videoplayer;

import android.content.Context;
import android.util.AttributeSet;

import com.wellaren.videolib.NiceVideoPlayer;

/**
 * Video block player of the rich post editor that keeps the data of its upload: the remote
 * address (videoUrl, blank until the upload is done), the length in seconds and whether the
 * upload was cancelled (the block was deleted while uploading).
 */
public class RichPostVideoPlayer extends NiceVideoPlayer {

    /**
     * Stays null until setVideoUrl is called, so null means the upload has not finished yet.
     */
    private String videoUrl;
    /**
     * Zero until setVideoDuration is called.
     */
    private int videoDuration;
    private boolean cancelUpload;

    public RichPostVideoPlayer(Context context) {
        super(context);
    }

    public RichPostVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setCancelUpload(boolean cancelUpload) {
        this.cancelUpload = cancelUpload;
    }
}
