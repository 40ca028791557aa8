/*
 * Reads an entire asset file into memory and decodes it as UTF-8 text.
 */
package com.wellaren.library.utils.file;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class AssetUtil {

    /**
     * The text of the asset file in UTF-8, or "" when it cannot be read.
     */
    public static String readAssetText(Context context, String fileName) {
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // Reads in 4 KB chunks until the stream ends. Decoding happens once at the end, so a
            // multi-byte character split across two chunks stays intact.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
