/*
 * Holds the push settings as plain fields with getters and setters that do no checks, so every
 * value reads back exactly as set. The recorder screen reads isLandscape() to choose the screen
 * orientation and which statistics panel to fill. It reads getWidth() and getHeight() for its
 * resolution label.
 */
package cn.cyvovan.ycyhlive.activity.alivcliverecord;

import cn.cyvovan.ycyhlive.bean.Entity;

public class AlivRecordConfig extends Entity {
    int frameRate;
    /**
     * true locks the recorder screen to landscape and fills the horizontal statistics panel; false
     * gives portrait and the vertical panel.
     */
    boolean landscape;
    int videoBitrate;
    String pushUrl;
    /**
     * The minimum, maximum and initial bitrates are stored independently, and nothing here keeps
     * the initial value between the other two.
     */
    int minBitrate;
    int maxBitrate;
    int initialBitrate;
    int audioSampleRate;
    int audioBitrate;
    int audioChannels;

    /**
     * The recorder screen shows these as width*height in its resolution label, for example
     * 1280*720.
     */
    int width;
    int height;

    /*
     * Settings the push settings page fills in and the recorder screen reads; kept as given, in the
     * same units as above (bitrates in kbps).
     */
    /**
     * Watermark picture URL; empty means no watermark.
     */
    String watermarkUrl;
    /**
     * Corner of the watermark, as AlivcWatermark.site takes it.
     */
    int watermarkSite;
    int cameraFacing;
    /**
     * Index of the output resolution the recorder option takes.
     */
    int resolution;
    /**
     * initBitrate and bestBitrate are fields separate from initialBitrate and maxBitrate, so
     * setting one pair leaves the other unchanged.
     */
    int initBitrate;
    int bestBitrate;
    /**
     * Index of the location choice on the push settings page.
     */
    int location;
    /**
     * beautyLevel and beautyOn are independent, so a level is kept even while beautyOn is false.
     */
    int beautyLevel;
    boolean beautyOn;
    /**
     * videoWidth and videoHeight are separate from width and height, and the recorder screen's
     * resolution label reads only width and height.
     */
    int videoWidth;
    int videoHeight;
    /**
     * The compressed cover picture chosen on the push settings page.
     */
    String imagePath;

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    public int getVideoBitrate() {
        return videoBitrate;
    }

    public void setVideoBitrate(int videoBitrate) {
        this.videoBitrate = videoBitrate;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public int getMinBitrate() {
        return minBitrate;
    }

    public void setMinBitrate(int minBitrate) {
        this.minBitrate = minBitrate;
    }

    public int getMaxBitrate() {
        return maxBitrate;
    }

    public void setMaxBitrate(int maxBitrate) {
        this.maxBitrate = maxBitrate;
    }

    public int getInitialBitrate() {
        return initialBitrate;
    }

    public void setInitialBitrate(int initialBitrate) {
        this.initialBitrate = initialBitrate;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public void setAudioSampleRate(int audioSampleRate) {
        this.audioSampleRate = audioSampleRate;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }

    public void setAudioBitrate(int audioBitrate) {
        this.audioBitrate = audioBitrate;
    }

    public int getAudioChannels() {
        return audioChannels;
    }

    public void setAudioChannels(int audioChannels) {
        this.audioChannels = audioChannels;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getWatermarkUrl() {
        return watermarkUrl;
    }

    public void setWatermarkUrl(String watermarkUrl) {
        this.watermarkUrl = watermarkUrl;
    }

    public int getWatermarkSite() {
        return watermarkSite;
    }

    public void setWatermarkSite(int watermarkSite) {
        this.watermarkSite = watermarkSite;
    }

    public int getCameraFacing() {
        return cameraFacing;
    }

    public void setCameraFacing(int cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public int getInitBitrate() {
        return initBitrate;
    }

    public void setInitBitrate(int initBitrate) {
        this.initBitrate = initBitrate;
    }

    public int getBestBitrate() {
        return bestBitrate;
    }

    public void setBestBitrate(int bestBitrate) {
        this.bestBitrate = bestBitrate;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getBeautyLevel() {
        return beautyLevel;
    }

    public void setBeautyLevel(int beautyLevel) {
        this.beautyLevel = beautyLevel;
    }

    public boolean isBeautyOn() {
        return beautyOn;
    }

    public void setBeautyOn(boolean beautyOn) {
        this.beautyOn = beautyOn;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
