// Stand-in for the Qiniu PLDroid short video SDK (com.qiniu.pili.droid.shortvideo), which no registry serves: uploads go through the served Qiniu storage SDK.
package com.qiniu.pili.droid.shortvideo;

public class PLUploadSetting {
}
