/*
 * Callbacks for a topic screen that receives the theme itself, its post list, hot follow list,
 * child themes, redirect list and awards, plus an upload token, text messages and a loading
 * dialog.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.result.PostHotFollowListResult;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.network.result.PostThemeChildrenSlistResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.result.TopicRedirectListResult;

public interface TopicLiveView extends StateMvpView {
    void showLoadingDialog();

    void hideLoadingDialog();

    void showMessage(String repostTipsMsg);

    void showTheme(PostThemeBean postTheme);

    void showPostList(PostListResult postListResult);

    void showHotFollowList(PostHotFollowListResult hotFollowListResult);

    void showThemeChildren(PostThemeChildrenSlistResult themeChildrenSlistResult);

    /**
     * Takes a QiNiuTokenResult; TrueNameCertifyView and ShoppingOrderRefundAndChangeGoodsView
     * declare the same callback.
     */
    void showUploadToken(QiNiuTokenResult qiNiuTokenResult);

    void showRedirectList(TopicRedirectListResult topicRedirectListResult);

    void showAwards(AwardsBean awards);
}
