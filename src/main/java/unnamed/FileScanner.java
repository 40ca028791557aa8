package unnamed;

import com.blankj.utilcode.util.FileUtils;

/**
 * Tells the media scanner about a downloaded file, so it shows up in the system's file lists.
 */
public class FileScanner {

    public static void scanFile(String path) {
        FileUtils.notifySystemToScan(path);
    }
}
