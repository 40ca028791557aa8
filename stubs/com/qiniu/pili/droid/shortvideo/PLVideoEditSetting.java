// Stand-in for the Qiniu PLDroid short video SDK (com.qiniu.pili.droid.shortvideo), which no registry serves: settings are kept, nothing is edited.
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {
    private String sourceFilepath;
    private String destFilepath;

    public PLVideoEditSetting setSourceFilepath(String filepath) {
        this.sourceFilepath = filepath;
        return this;
    }

    public PLVideoEditSetting setDestFilepath(String filepath) {
        this.destFilepath = filepath;
        return this;
    }
}
