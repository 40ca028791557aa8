// Stand-in for the Qiniu PLDroid short video SDK (com.qiniu.pili.droid.shortvideo), which no registry serves: settings are kept, nothing is encoded.
package com.qiniu.pili.droid.shortvideo;

public class PLAudioEncodeSetting {
    private boolean hwCodecEnabled = true;
    private int channels = 1;

    public PLAudioEncodeSetting setHWCodecEnabled(boolean enabled) {
        this.hwCodecEnabled = enabled;
        return this;
    }

    public PLAudioEncodeSetting setChannels(int channels) {
        this.channels = channels;
        return this;
    }
}
