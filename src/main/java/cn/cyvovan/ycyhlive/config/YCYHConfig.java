/*
 * Static base address and file paths for the app, computed once when the class loads.
 */
package cn.cyvovan.ycyhlive.config;

import android.os.Environment;

import java.io.File;

public class YCYHConfig {
    public static String baseUrl = "http://v.live.example";
    public static String folderName = "ycyh";
    public static File externalStorageDir = Environment.getExternalStorageDirectory();
    /**
     * This works only because folderName and externalStorageDir are initialized above it; if they
     * were moved below, they would still be null here.
     */
    public static String logDir = getAppDirectory() + File.separator + "Log";
    public static String getAppDirectory(){
        return externalStorageDir + File.separator + folderName;
    }
}
