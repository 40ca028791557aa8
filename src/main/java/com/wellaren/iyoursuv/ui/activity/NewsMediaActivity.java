package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerNewsMediaComponent;
import com.wellaren.iyoursuv.dagger.NewsMediaComponent;
import com.wellaren.iyoursuv.model.bean.MediaInfoBean;
import com.wellaren.iyoursuv.network.result.MediaDetailResult;
import com.wellaren.iyoursuv.presenter.NewsMediaPresenter;
import com.wellaren.iyoursuv.ui.adapter.NewsListItemAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.NewsMediaView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.view.listview.LoadMoreListView;

/**
 * A news media's page: its detail, loaded page by page, and a follow button that subscribes to
 * or unsubscribes from the media.
 */
public class NewsMediaActivity extends ObroNoNoStateActivity<NewsMediaView, NewsMediaPresenter>
        implements NewsMediaView {

    private static final String MEDIA_ID_KEY = "media_id";

    public NewsMediaComponent component;
    public TextView mTitleNameTv;
    public TextView mFollowTv;
    public TextView mBriefTv;
    public LoadMoreListView mListView;
    public NewsListItemAdapter newsAdapter;
    /**
     * Whether the user follows this media, as last reported by the presenter.
     */
    public boolean isFollow;

    public static Intent newIntent(Context context, String mediaId) {
        Intent intent = new Intent(context, NewsMediaActivity.class);
        intent.putExtra(MEDIA_ID_KEY, mediaId);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerNewsMediaComponent.newBuilder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule()).build();
    }

    @NonNull
    @Override
    public NewsMediaPresenter createPresenter() {
        return component.getNewsMediaPresenter();
    }

    @Override
    protected void onStartupReady() {
        setContentView(R.layout.news_media_activity);
        mTitleNameTv = findViewById(R.id.title_name_tv);
        mFollowTv = findViewById(R.id.follow_tv);
        mBriefTv = findViewById(R.id.brief_tv);
        mListView = findViewById(R.id.list_view);
        newsAdapter = new NewsListItemAdapter(null, this);
        newsAdapter.setRequestManager(getGlideRequests());
        mListView.setAdapter(newsAdapter);
        // A scroll to the last article asks for the next page.
        mListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore2() {
                getPresenter().loadDetail();
            }
        });
        findViewById(R.id.title_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mFollowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFollow) {
                    getPresenter().deleteMedia();
                } else {
                    getPresenter().subscribeMedia();
                }
            }
        });

        getPresenter().setMediaId(getIntent().getStringExtra(MEDIA_ID_KEY));
        getPresenter().reload();
    }

    /**
     * The first page brings the media and replaces the articles; a later page adds its articles.
     */
    @Override
    public void showMediaDetail(MediaDetailResult mediaDetailResult) {
        mListView.onLoadMoreComplete();
        if (mediaDetailResult == null) {
            return;
        }
        showStateLoading();
        MediaInfoBean mediaInfo = mediaDetailResult.getMediaInfo();
        if (mediaInfo != null) {
            mTitleNameTv.setText(mediaInfo.getMediaName());
            mBriefTv.setText(mediaInfo.getBrief());
            setFollowState(mediaInfo.isSubscribed());
        }
        // The presenter moves to the next page only after this call, so page 1 is the first one.
        if (getPresenter().getPage() == 1) {
            newsAdapter.setData(mediaDetailResult.getList());
        } else {
            newsAdapter.addData(mediaDetailResult.getList());
        }
        // An empty page ends the paging.
        mListView.setCanLoadMore(IYourSuvUtil.isListNotEmpty(mediaDetailResult.getList()));
    }

    @Override
    public void setFollowState(boolean isFollow) {
        this.isFollow = isFollow;
        mFollowTv.setText(isFollow ? "已关注" : "关注");
    }
}
