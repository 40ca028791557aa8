// Stand-in for the helper classes of the unnamed.* package (a decompiler placeholder package, not in the tree, used by com.selmedex.sdk.WebViewJieTuActivity): tells the media scanner about a new file.
package unnamed;

import android.media.MediaScannerConnection;

import com.blankj.utilcode.util.Utils;

public class FileScanner {
    public static void scanFile(String path) {
        MediaScannerConnection.scanFile(Utils.getApp(), new String[]{path}, null, null);
    }
}
