/*
 * Opens the news article detail screen; the static factories build its launch intent with the
 * article id, optional statistics JSON, an auto-scroll-to-comments flag and, for one variant, a
 * comment sort and target comment id. The article screen itself is driven by
 * NewsArticleBaseActivity, which this class supplies with a layout and a presenter, while a
 * DvtActivityDelegate receives create, pause and resume.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.NewsDetailPresenter;
import com.wellaren.iyoursuv.ui.activity.base.NewsArticleBaseActivity;
import com.wellaren.iyoursuv.ui.view.NewsDetailView;

public class NewsDetailActivity
        extends NewsArticleBaseActivity<NewsDetailView, NewsDetailPresenter<NewsDetailView>>
        implements IDvtActivity {

    /**
     * The int id is widened to long and sent without statistics.
     */
    public static Intent createIntent(Context context, int aid) {
        return createIntentWithStats(context, aid, null);
    }

    /**
     * Opened from a push notification or Navigator. The type and request id have no reader on
     * this screen; only the id is passed on, as "aid".
     */
    public static Intent getCallingIntent(Context context, long newsId, int type, String requestId) {
        return createIntentWithStats(context, newsId, null);
    }

    /**
     * @param aid 资讯文章ID
     * @param statArgs 统计参数
     */
    public static Intent createIntentWithStats(Context context, long aid, StatArgsBean statArgs) {
        // Every intent built through here carries is_auto_redirect_to_comment as false.
        return createIntentWithAutoRedirect(context, aid, statArgs, false);
    }

    @Override
    public void onViewInit() {
        // The layout is set before super.onViewInit so the base setup has this screen's views in
        // place.
        setContentView(R.layout.news_detail_activity);
        super.onViewInit();
    }

    /**
     * @param aid 资讯文章ID
     * @param statArgs 统计参数
     * @param isAutoRedirectToComment   是否自动滚动到评论区
     */
    public static Intent createIntentWithAutoRedirect(Context context, long aid, StatArgsBean statArgs,
           boolean isAutoRedirectToComment) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        // Stored as a long extra under "aid", whichever int or long overload was used.
        intent.putExtra("aid", aid);
        // With null statistics the "stats_args" extra is left out rather than written as empty
        // JSON.
        if (statArgs != null) {
            intent.putExtra("stats_args", JsonUtil.objectToJson(statArgs));
        }
        intent.putExtra("is_auto_redirect_to_comment", isAutoRedirectToComment);
        return intent;
    }

    /**
     * Builds on the statistics intent, so auto-redirect stays false, and adds the sort under
     * "sort" and the target comment under "redirect_comment_id", both as int extras.
     */
    public static Intent createIntentWithSort(Context context, long aid, StatArgsBean statArgs,
                                              int commentSort, int commentId) {
        Intent intent = createIntentWithStats(context, aid, statArgs);
        intent.putExtra("sort", commentSort);
        intent.putExtra("redirect_comment_id", commentId);
        return intent;
    }

    @NonNull
    @Override
    public NewsDetailPresenter<NewsDetailView> createPresenter() {
        // detailComponent is provided by the base class and must be built before this is called.
        return detailComponent.getNewsDetailPresenter();
    }

    /////////////////////////////////////////////////////////////////////////////
    // Dvt section
    /////////////////////////////////////////////////////////////////////////////
    public DvtActivityDelegate dvtDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazily created so onCreate and the lifecycle callbacks share one delegate.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Initialized before super.onCreate so the delegate exists when the base class starts.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // Pause and resume reach the delegate only after the base class has handled them.
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
