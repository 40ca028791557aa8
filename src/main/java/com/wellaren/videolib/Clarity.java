/*
 * Plain holder for one playback quality option: display name, stream URL and bitrate.
 */
package com.wellaren.videolib;

public class Clarity {
    public String url;
    public String name;
    public long bitrate;

    public Clarity(String name, String ratio, String url, long bitrate) {
        this.url = url;
        this.name = name;
        this.bitrate = bitrate;
    }
}
