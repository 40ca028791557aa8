package unnamed;

/**
 * Requests the SDK token for an app key, user and ad type.
 */
public interface AdRequester {
    void requestAd(String appKey, String uid, String adType, int type);
}
