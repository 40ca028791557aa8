/*
 * Article detail screen contract that a presenter drives with the results of detail, comment, ad,
 * digg, collect, share and related-article requests. Network-error toast and state calls come from
 * NetworkStateMvpView. NewsCommentView and RichTopicView build on it and each redeclare
 * showCommentList; NewsHotCommentRankView reuses it unchanged. Many callbacks take raw network
 * result objects (CommonResult, NewsCommentsResult, NewsAddCommentResult), which leaves the
 * implementation to read success or failure from them.
 */
package com.wellaren.iyoursuv.ui.view;

import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSearchDetailBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult;
import com.wellaren.iyoursuv.network.result.NewsCommentsResult;

import java.util.List;

/**
 * Share dialog and favorite state each have a show call and a hide call that toggle the same piece
 * of UI, so an implementation keeps one state per pair.
 */
public interface NewsDetailView extends NetworkStateMvpView {

    /**
     * 分享
     */
    void showShareDialog();

    /**
     * 隐藏分享
     */
    void hideShareDialog();

    /**
     * 设置收藏
     */
    void showFavoriteState();

    /**
     * 去除收藏
     */
    void hideFavoriteState();

    /**
     * 展示空评论
     */
    void showCommentEmpty();

    /**
     * 展示空详情
     */
    void showDetailEmpty();

    /**
     * 显示文章详情的打开拿积分
     */
    void showAchievementAwards(AchievementAwardsBean awardsBean, String lookTime);

    /**
     * 显示文章中间广告
     */
    void showAd(AdBean adBean);

    /**
     * 显示文章详情
     */
    void showNewsDetail(NewsBean newsBean);

    /**
     * 设置文章是否顶踩
     */
    void showCommonResult(CommonResult commResult);

    /**
     * 是否成功支持
     */
    void showAddCommentResult(NewsAddCommentResult result, String imagePath, StatArgsBean statArgsBean);

    /**
     * 得到评论列表
     */
    void showCommentsResult(NewsCommentsResult result);

    /**
     * 评论列表分页
     */
    void showCommentsPage(NewsCommentsResult result, Integer commentId);

    /**
     * 显示消息
     */
    void showToast(CharSequence msg);

    /**
     * 展示相关文章
     */
    void showRelatedNews(List<NewsBean> relatedList, String newsTypes);

    /**
     * 显示点赞/顶结果
     */
    void onFavoriteChanged(boolean isOperatePraise, int position);

    /**
     * 显示点赞/顶结果
     */
    void onDiggChanged(boolean isOperatePraise, String type);

    /**
     * 展示删除结果
     */
    void showDeleteResult(CommonResult result);

    /**
     * Receives the car series matched to the article as CarSeriesSearchDetailBean items.
     */
    void showCarSeries(List<CarSeriesSearchDetailBean> carSeriesList);

    /**
     *  章评论列表的楼中楼評論
     */
    void showReplyResult(NewsAddCommentResult result,
        String replyText, StatArgsBean statArgsBean);

    /**
     * 展示推荐的文章
     */
    void showRecommendedNews(NewsBean newsBean);

    /**
     * 展示文章详情的热门评论列表
     */
    void showHotComments(NewsCommentsResult result);

    /**
     * 显示文章收藏的结果
     */
    void showCollectResult(CommonResult result);

    /**
     * 是否赞过文章
     */
    void showDiggResult(CommonResult result);

    /**
     * 设置是否可评论
     */
    void setCommentEnabled(boolean isEnabled);

    /**
     * 显示跟帖数量
     */
    void showCommentCount(int commentCount);

    /**
     * 刷新文章详情
     */
    void refreshDetail();

    /**
     * 显示评论列表
     */
    void showCommentList();

    /**
     * 显示空白页
     */
    void showEmptyView();
}
