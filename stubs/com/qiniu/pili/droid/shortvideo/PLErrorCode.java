// Stand-in for the Qiniu PLDroid short video SDK (com.qiniu.pili.droid.shortvideo), which no registry serves: no recorder or encoder here.
package com.qiniu.pili.droid.shortvideo;

/** Error codes the stand-ins report. */
public class PLErrorCode {
    /** Recording, editing and trimming video are not supported by this build. */
    public static final int ERROR_UNSUPPORTED = -4;
}
