/*
 * Builds the intents that open the more-videos page. On start, it shows the content state over an
 * adapter created with a null list, asks the presenter for the collection, and fills the list in
 * showVideoNews. Dependencies, including the presenter, come from a Dagger component built in
 * initComponent. Intent extras are read once in onViewInit into the title, type and requestId
 * fields.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerNewsMoreVideoComponent;
import com.wellaren.iyoursuv.dagger.NewsMoreVideoComponent;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.NewsMoreVideoPresenter;
import com.wellaren.iyoursuv.ui.activity.base.NewsBaseDataActivity;
import com.wellaren.iyoursuv.ui.adapter.NewsListItemAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.view.NewsMoreVideoView;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

/**
 * "More videos" page: the videos of one video collection, as a news list under the collection's
 * title. The collection id travels as "aid" like the other article pages.
 */
public class NewsMoreVideoActivity extends NewsBaseDataActivity<NewsMoreVideoView, NewsMoreVideoPresenter>
        implements NewsMoreVideoView {

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;

    @BindView(R.id.list_view)
    public LoadMoreListView mListView;

    public NewsMoreVideoComponent component;
    public NewsListItemAdapter adapter;
    public String title;
    public int type;
    public String requestId;

    /**
     * Same as the five-argument form with no request id, so no request_id extra is written.
     */
    public static Intent getCallingIntent(Context context, long newsId, String title, int type) {
        return getCallingIntent(context, newsId, title, type, null);
    }

    public static Intent getCallingIntent(Context context, long newsId, String title, int type,
                                          String requestId) {
        Intent intent = new Intent(context, NewsMoreVideoActivity.class);
        intent.putExtra("aid", newsId);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        // Skipping null leaves the extra absent; onViewInit's getStringExtra yields null in both
        // cases.
        if (requestId != null) {
            intent.putExtra("request_id", requestId);
        }
        return intent;
    }

    public static Intent newIntent(Context context, long newsId, String title, StatArgsBean statArgsBean) {
        // Type 0 matches the default that onViewInit uses when the type extra is missing.
        Intent intent = getCallingIntent(context, newsId, title, 0, null);
        // The stat arguments are stored as a JSON string under stats_args, and only when given.
        if (statArgsBean != null) {
            intent.putExtra("stats_args", JsonUtil.objectToJson(statArgsBean));
        }
        return intent;
    }

    @Override
    public void initComponent() {
        DaggerNewsMoreVideoComponent.Builder builder = DaggerNewsMoreVideoComponent.newBuilder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        component = builder.build();
        component.inject(this);
    }

    @Override
    public void onViewInit() {
        super.onViewInit();
        setContentView(R.layout.news_more_video_activity);
        Intent intent = getIntent();
        // Without an intent, title, type and requestId keep their field defaults: null, 0 and
        // null.
        if (intent != null) {
            title = intent.getStringExtra("title");
            type = intent.getIntExtra("type", 0);
            requestId = intent.getStringExtra("request_id");
        }
        mTitleNameTv.setText(title);
        stateView = StateView.inject(this, true);
        adapter = new NewsListItemAdapter(null, this);
        adapter.setRequestManager(getGlideRequests());
        mListView.setAdapter(adapter);
        showStateContent();
        // articleId is not declared in this class, so its value comes from inherited code.
        getPresenter().loadNewsDetail(articleId);
    }

    /**
     * Shows the collection's videos; a collection without videos shows the empty state. A title
     * missing from the intent is taken from the collection.
     */
    @Override
    public void showVideoNews(NewsBean newsBean) {
        // A null collection shows the error state, while a collection whose video list is null or
        // empty shows the empty state further down.
        if (newsBean == null) {
            showStateError();
            return;
        }
        if (LocalTextUtil.isEmpty(title)) {
            mTitleNameTv.setText(newsBean.getTitle());
        }
        if (newsBean.getVideoCollectList() == null || newsBean.getVideoCollectList().isEmpty()) {
            showStateEmpty();
            return;
        }
        showStateLoading();
        adapter.updateList(newsBean.getVideoCollectList());
    }

    @NonNull
    @Override
    public NewsMoreVideoPresenter createPresenter() {
        // component is set only in initComponent, so calling this before it throws
        // NullPointerException.
        return component.getNewsMoreVideoPresenter();
    }

    /**
     * Finishes the activity on click, with no other cleanup here.
     */
    @OnClick(2131300872)
    public void goBack() {
        finish();
    }
}
