/*
 * Defines the contract for an audio recorder: prepare, start and stop a recording, delete the
 * previous file, and report the file name and loudness.
 */
package com.wellaren.iyoursuv.ui.customview.recorder;

public interface RecordImp {
    /**
     * 删除之前录制的文件
     */
    void deleteOldFile();

    /**
     * 开始录音
     */
    void start();

    /**
     * 录音准备
     */
    void ready();

    /**
     * 停止录音
     */
    void stop();

    /**
     * 获取录音的文件名
     */
    String getFileName();

    /**
     * 获取录音的分贝值
     */
    double getAmplitude();
}
