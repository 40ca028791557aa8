package com.wellaren.iyoursuv.ui.picpicker;

import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.utils.file.FileUtil;

/**
 * Image helpers of the picture picker.
 */
public class ImgUtils {

    /**
     * Deletes the image cache folder; errors are only logged.
     */
    public static void deleteDir() {
        try {
            // Catching Exception keeps a failed delete from reaching the caller.
            FileUtil.deleteFile(FilePathUtil.imageDir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
