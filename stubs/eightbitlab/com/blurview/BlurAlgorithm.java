// Stand-in for BlurView (eightbitlab.com.blurview), which no registry serves: blurs what lies behind it with android.renderscript.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs bitmap (in place when it can) and returns the blurred bitmap. */
    Bitmap blur(Bitmap bitmap, float blurRadius);

    void destroy();
}
