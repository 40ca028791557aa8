/*
 * Loads a news topic collection in two ways and pushes the results to the attached view.
 * loadTopicDetail fetches one article, flattens its tagged article groups into a single display
 * list on the background executor, and hands both lists to the view. loadMore pages through the
 * topic's articles using the topicId, sortType and page fields. Every view call is guarded by
 * isViewAttached, so results that arrive after the view detaches are dropped. newsNetService is
 * not set by the constructor; the members injector fills it, and it must be set before either load
 * method runs.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsTopicBean;
import com.wellaren.iyoursuv.model.bean.NewsTopicDetailBean;
import com.wellaren.iyoursuv.model.bean.NewsTopicTagArticlesBean;
import com.wellaren.iyoursuv.network.result.CommonResult;
import com.wellaren.iyoursuv.network.result.NewsCollectResult;
import com.wellaren.iyoursuv.network.service.NewsNetService;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.view.NewsCollectView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.executor.BackgroundCallRunnable;
import com.wellaren.library.executor.BackgroundExecutor;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsCollectPresenter extends MvpBasePresenter<NewsCollectView> {
    /**
     * Set by NewsCollectPresenter_MembersInjector after construction, not by the constructor; both
     * load methods dereference it once the network check passes.
     */
    public NewsNetService newsNetService;

    public Context context;
    public BackgroundExecutor executor;
    /**
     * Sent with each loadMore request, and copied, narrowed to int, into the id of every tag
     * header row built by loadTopicDetail.
     */
    public long topicId;
    /**
     * The next page loadMore will request. It starts at 1, becomes the server's pageId plus 1
     * after a successful page, and is left unchanged on failure, so the same page is asked for
     * again.
     */
    public int page = 1;
    /**
     * Passed unchanged to getNewsTopicMore; the presenter does not interpret its value.
     */
    public int sortType;

    public NewsCollectPresenter(Context context, BackgroundExecutor executor) {
        this.context = context;
        this.executor = executor;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    /**
     * Setting 1 makes the next loadMore report its failures as a first-page error rather than a
     * toast.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    /**
     * Without network the view still gets showCollectTopic(null, null), so it can leave its
     * loading state, and then the error.
     */
    public void loadTopicDetail(long newsId) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showCollectTopic(null, null);
                getView().handleResultException(CommonResult.sNetException);
            }
            return;
        }
        // The flattening work is handed to the executor rather than done in the response callback.
        // On failure the view gets the same null pair as the no-network path, followed by the
        // error.
        newsNetService.getNewsDetail(newsId).subscribe(new ResponseSubscriber<NewsBean>() {
            @Override
            public void onNext(final NewsBean newsBean) {
                executor.execute(new BackgroundCallRunnable<NewsTopicBean>() {
                    @Override
                    public NewsTopicBean runAsync() {
                        // Returning null here, or when the tag list is empty, still reaches
                        // postExecute, so the view receives the article with a null topic.
                        NewsTopicDetailBean detailBean = newsBean.getArticleCollectDetail();
                        if (detailBean == null) {
                            return null;
                        }
                        List<NewsTopicTagArticlesBean> tagArticlesBeanList =
                                detailBean.getArticleCollect();
                        if (IYourSuvUtil.isListEmpty(tagArticlesBeanList)) {
                            return null;
                        }
                        // newsBeanList is the flat display list of header rows and articles.
                        // tagBeanList holds only the named or non-first tags, each recording the
                        // index its header would take.
                        List<NewsBean> newsBeanList = new ArrayList<>();
                        List<NewsTopicTagArticlesBean> tagBeanList = new ArrayList<>();
                        // Example: tags [unnamed A with 3 articles, B with 10, C with 0]. A adds
                        // its 3 articles with no header. B gets posInList 3, a header at index 3
                        // and its first 8 articles at indices 4 to 11. C gets posInList 12 and
                        // joins tagBeanList but adds nothing. The result is 12 rows and tags [B,
                        // C].
                        for (int i = 0; i < tagArticlesBeanList.size(); ++i) {
                            NewsTopicTagArticlesBean tagArticlesBean = tagArticlesBeanList.get(i);
                            // Null entries are skipped but still use up an index, so if entry 0 is
                            // null the next tag is not treated as the unnamed first tag, even with
                            // an empty name.
                            if (null == tagArticlesBean) {
                                continue;
                            }
                            // An unnamed first tag gets no header and no article limit
                            boolean isFirstDefTag = false;
                            if (i == 0 && LocalTextUtil.isEmpty(tagArticlesBean.getName())) {
                                isFirstDefTag = true;
                            }
                            if (!isFirstDefTag) {
                                // Recorded before the header is appended, so posInList is the
                                // index of this tag's header row in newsBeanList.
                                tagArticlesBean.setPosInList(newsBeanList.size());
                                tagBeanList.add(tagArticlesBean);
                            }
                            List<NewsBean> articleList = tagArticlesBean.getArticleList();
                            // A tag with no articles stays in tagBeanList with its posInList but
                            // adds no header or rows, so the next tag records the same position.
                            if (IYourSuvUtil.isListEmpty(articleList)) {
                                continue;
                            }
                            if (!isFirstDefTag) {
                                // Header row for the tag, layout type -1
                                NewsBean headerBean = new NewsBean();
                                headerBean.setLayoutType(-1);
                                // The header carries the topic id, the tag id and the tag name in
                                // these fields; the long topic id is narrowed to int.
                                headerBean.setId((int)getTopicId());
                                headerBean.setType(tagArticlesBean.getTagId());
                                headerBean.setBrief(tagArticlesBean.getName());
                                // The content is empty for fewer than 8 articles and a fixed label
                                // otherwise, so a tag with exactly 8 articles shows the label
                                // while all 8 are listed.
                                headerBean.setContent(
                                        articleList.size() < 8
                                                ? "" : "更多");
                                newsBeanList.add(headerBean);
                            }
                            // Named tags are capped at their first 8 articles; the unnamed first
                            // tag always adds its whole list.
                            if (!isFirstDefTag && articleList.size() > 8) {
                                newsBeanList.addAll(articleList
                                        .subList(0, 8));
                            } else {
                                newsBeanList.addAll(articleList);
                            }
                        }
                        NewsTopicBean newsTopicBean = new NewsTopicBean();
                        newsTopicBean.setTopicTagBeanList(tagBeanList);
                        newsTopicBean.setNewsBeanList(newsBeanList);
                        return newsTopicBean;
                    }

                    @Override
                    public void postExecute(NewsTopicBean newsTopicBean) {
                        if (isViewAttached()) {
                            // Passes the fetched article along with the built topic, which is null
                            // when the detail or its tag list is missing.
                            getView().showCollectTopic(newsBean, newsTopicBean);
                        }
                    }
                });
            }

            @Override
            public void onFailed(Throwable e) {
                if (isViewAttached()) {
                    getView().showCollectTopic(null, null);
                    getView().handleResultException(e);
                }
            }
        });
    }

    /**
     * Requests the page held in page. The view always receives the number of the page that was
     * requested, and how errors are reported depends on whether it is the first page.
     */
    public void loadMore() {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            if (isViewAttached()) {
                getView().showCollectResult(null, page);
                // On page 1 the network error goes through handleResultException; later pages only
                // get a toast.
                if (page == 1) {
                    getView().handleResultException(CommonResult.sNetException);
                } else {
                    getView().showNetworkErrorToast();
                }
            }
            return;
        }
        newsNetService.getNewsTopicMore(topicId, sortType, page)
                .subscribe(new ResponseSubscriber<NewsCollectResult>() {
                    @Override
                    public void onNext(NewsCollectResult newsTopicResult) {
                        if (isViewAttached()) {
                            // page is passed before it is advanced, so the view sees the number of
                            // the page this result answers.
                            getView().showCollectResult(newsTopicResult, page);
                            if (null != newsTopicResult) {
                                // The next page follows the server's pageId, not the requested
                                // one: pageId 1 sets page to 2. This runs only while the view is
                                // attached and the result is non-null.
                                page = newsTopicResult.getPageId() + 1;
                            }
                        }
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        if (isViewAttached()) {
                            getView().showCollectResult(null, page);
                            // Failures past page 1 report nothing beyond showCollectResult(null,
                            // page), and page stays the same, so the next call retries it.
                            if (page == 1) {
                                getView().handleResultException(e);
                            }
                        }
                    }
                });
    }
}
