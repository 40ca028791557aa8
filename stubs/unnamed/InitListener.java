// Stand-in for the helper classes of the unnamed.* package (a decompiler placeholder package, not in the tree, used by com.selmedex.sdk.WebViewJieTuActivity): told when the ad service has handed out its token.
package unnamed;

import com.selmedex.sdk.common.bean.InitBean;

public interface InitListener {
    void onInit(InitBean initBean);
}
