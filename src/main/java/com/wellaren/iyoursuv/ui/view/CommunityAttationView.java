/*
 * Attention-feed contract: post pages tagged by tab type, hot tags, follow or sign results, and
 * several distinct error states.
 */
package com.wellaren.iyoursuv.ui.view;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.wellaren.iyoursuv.model.bean.PostTagsBean;
import com.wellaren.iyoursuv.network.result.DiscussOperationNetRqtResult;

import java.util.List;

public interface CommunityAttationView extends MvpView {

    /**
     * The tabType argument tells the view which tab the page belongs to, so results for one tab
     * can be told apart from another's.
     */
    void showPostDetails(DiscussOperationNetRqtResult result, boolean isLoadMore, boolean isHotTopicRefresh, int tabType);

    void netWorkError();

    void showHotTags(List<PostTagsBean> postTagsBeanList);

    void attentionOrSignSuccess();

    void attentionOrSignFailed();

    void showError(boolean isFirstPage);

    void showHotTagsFailed();

    /**
     * This is a network-error callback kept separate from netWorkError, so the view can react to
     * the two cases differently.
     */
    void showNetErrorXmlNull();
}
