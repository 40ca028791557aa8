// Stand-in for the helper classes of the unnamed.* package (a decompiler placeholder package, not in the tree, used by com.selmedex.sdk.WebViewJieTuActivity): the ad service's hosts and preference keys.
package unnamed;

public class ConfigConstants {
    public static final String DEBUG_HOST = "https://test.adsdk.example";
    public static final String RELEASE_HOST = "https://adsdk.example";
    /** PrefsStore key of the service's access token. */
    public static final String TOKEN_KEY = "sdk_acce_token";
    /** PrefsStore key of the page the ad screen loads. */
    public static final String URL_KEY = "sdk_url";
}
