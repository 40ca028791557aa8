// Stand-in for the helper classes of the unnamed.* package (a decompiler placeholder package, not in the tree, used by com.selmedex.sdk.WebViewJieTuActivity): the ad service is unavailable.
package unnamed;

import android.content.Context;

/** No ad service can be reached: a request hands out no token, so the listener is never told. */
public class AdRequestHelper implements AdRequester {
    private final Context context;
    private final InitListener listener;

    public AdRequestHelper(Context context, InitListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void requestAd(String appKey, String uid, String adType, int type) {
    }
}
