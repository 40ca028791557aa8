package com.wellaren.library.utils.io;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/**
 * Byte helpers for streams and gzip data.
 */
public class IOUtil {

    /**
     * Reads the stream to its end and closes it.
     */
    public static byte[] toByteArray(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            // The stream passed in is always closed, also when reading throws, so the caller must
            // not reuse it.
            in.close();
        }
    }

    /**
     * The bytes that the gzip data unpacks to.
     */
    public static byte[] ungzip(byte[] gzipData) throws IOException {
        // Data that is not gzip or is cut short throws an IOException from the GZIPInputStream.
        return toByteArray(new GZIPInputStream(new ByteArrayInputStream(gzipData)));
    }
}
