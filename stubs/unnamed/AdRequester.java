// Stand-in for the helper classes of the unnamed.* package (a decompiler placeholder package, not in the tree, used by com.selmedex.sdk.WebViewJieTuActivity): asks the ad service for a token.
package unnamed;

public interface AdRequester {
    void requestAd(String appKey, String uid, String adType, int type);
}
