package unnamed;

/**
 * Hosts of the SDK's H5 pages and the preference keys its token and page url are stored under.
 */
public class ConfigConstants {
    public static final String DEBUG_HOST = "https://test.api.jietu.example";
    public static final String RELEASE_HOST = "https://api.jietu.example";
    public static final String TOKEN_KEY = "sdk_acce_token";
    public static final String URL_KEY = "sdk_url";
}
