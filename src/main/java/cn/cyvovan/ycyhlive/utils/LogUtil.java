/*
 * Appends timestamped lines to a text file on external storage, one file per day under the app
 * folder's log directory. logToFile targets that day's file. logToPath creates the file and its
 * directories as needed, and appendLine opens the file in append mode for each line.
 */
package cn.cyvovan.ycyhlive.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

public class LogUtil {
    private static final String storageRoot = Environment.getExternalStorageDirectory().getPath();
    public static final String appDir = storageRoot + "/ycyh";
    public static final String logDir = appDir + "/Log";
    public static File externalDir = Environment.getExternalStorageDirectory();
    public static String appFolderName = "ycyh";




    public static String getAppPath(){
        return externalDir + File.separator + appFolderName;
    }

    public static String getLogDirPath(){
        return getAppPath() + File.separator + "log";
    }

    public static String logPath = getAppPath() + File.separator + "Log";
    /**
     * Computed once when the class loads from the date at that moment, so a process keeps writing
     * to this file after the day changes. It reads externalDir and appFolderName, which must stay
     * declared above it so they are set first.
     */
    private static final String currentLogFile = String.format("%s%s%s%s", getLogDirPath(), File.separator, TimeUtil.formatNow("yyyyMMdd"), "_log.txt");



    public static void logToFile(String content){
        try {
            logToPath(content, currentLogFile);
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    public static void logToPath(String content, String filePath) throws IOException {
        File logFile = ensureFile(filePath);
        // Each line has the form "<timestamp>--------<content>".
        String logString = String.format("%s--------%s", TimeUtil.formatNowDefault(), content);
        appendLine(logString, logFile);

    }

    public static File ensureFile(String filePath) {
        File file = new File(filePath);
        File parent = new File(file.getParent());
        if (parent != null && !parent.exists()){
            parent.mkdirs();
        }
        // A failed create is only printed and the File is still returned. The writer in appendLine
        // then throws an IOException, which logToFile prints.
        if (!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }


    public static void appendLine(String content, File logFile) throws IOException {
        try {
            FileWriter fileWriter = new FileWriter(logFile, true);
            PrintWriter printWriter = new PrintWriter(fileWriter, true);
            printWriter.println(content);
            fileWriter.close();
            printWriter.close();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
