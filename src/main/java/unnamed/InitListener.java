package unnamed;

import com.selmedex.sdk.common.bean.InitBean;

/**
 * Told when the SDK init request has answered and its token is stored.
 */
public interface InitListener {
    void onInit(InitBean initBean);
}
