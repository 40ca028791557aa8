/*
 * Keeps the picker options in one process-wide instance that ImagePicker's setters write, so
 * options carry over from one session to the next until they are set again. The defaults are
 * images and videos shown, multi mode on, camera off, three per row and a limit of 1. title and
 * rowCount have getters but no setters here, so they stay null and 3.
 */
package com.wellaren.iyoursuv.utils.videopicker.manager;

import com.wellaren.iyoursuv.utils.videopicker.GlideLoad;

/**
 * The options of the current picker session, set through ImagePicker and read by the picker
 * screen.
 */
public class ConfigManager {

    private static volatile ConfigManager sInstance;

    private String title;
    private boolean showCamera;
    private boolean showImage = true;
    private boolean showVideo = true;
    private boolean multiMode = true;
    private int rowCount = 3;
    private int maxCount = 1;
    private GlideLoad imageLoader;

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        if (sInstance == null) {
            synchronized (ConfigManager.class) {
                if (sInstance == null) {
                    sInstance = new ConfigManager();
                }
            }
        }
        return sInstance;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public boolean isShowVideo() {
        return showVideo;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }

    public int getRowCount() {
        return rowCount;
    }

    /**
     * In single mode only one file can be picked whatever the limit.
     */
    public int getMaxCount() {
        // With maxCount 9 this gives 9 in multi mode and 1 in single mode; a limit set while
        // single mode is on is kept and applies again once multi mode is turned back on.
        return multiMode ? maxCount : 1;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public GlideLoad getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(GlideLoad imageLoader) {
        this.imageLoader = imageLoader;
    }
}
