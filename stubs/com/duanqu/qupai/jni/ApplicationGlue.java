// Stand-in for the qupai media library glue (com.duanqu.qupai), which no registry serves: there is no native media core to start.
package com.duanqu.qupai.jni;

import android.content.Context;

public class ApplicationGlue {
    public static void initialize(Context context) {
    }
}
