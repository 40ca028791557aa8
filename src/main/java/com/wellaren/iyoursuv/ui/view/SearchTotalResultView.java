/*
 * Combined search result view receiving posts with their page and a moments flag, messages to
 * show, and the Context it runs in.
 */
package com.wellaren.iyoursuv.ui.view;

import android.content.Context;

import com.wellaren.iyoursuv.network.result.PostBean;

import java.util.List;

public interface SearchTotalResultView extends NetworkView {

    void showSearchResults(List<PostBean> posts, int page, boolean isMoments);

    void showMessage(CharSequence msg);

    /**
     * 获取上下文
     */
    Context getContext();
}
