package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerNewsHotCommentRankComponent;
import com.wellaren.iyoursuv.dagger.NewsHotCommentRankComponent;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.NewsHotCommentRankBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.NewsHotCommentRankPresenter;
import com.wellaren.iyoursuv.ui.activity.base.NewsBaseActivity;
import com.wellaren.iyoursuv.ui.adapter.NewsHotCommentRankAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.view.NewsHotCommentRankView;

/**
 * A hot comment ranking article: the article is loaded by its id and its ranked comments (hot
 * comments, pictures and texts) are listed; a tap opens the entry.
 */
public class NewsHotCommentRankActivity extends NewsBaseActivity<NewsHotCommentRankView, NewsHotCommentRankPresenter>
        implements NewsHotCommentRankView {

    public NewsHotCommentRankComponent component;
    public TextView mTitleNameTv;
    public NewsHotCommentRankAdapter rankAdapter;

    public static Intent newIntent(Context context, long articleId, StatArgsBean statArgsBean) {
        Intent intent = new Intent(context, NewsHotCommentRankActivity.class);
        intent.putExtra("aid", articleId);
        intent.putExtra("stats_args", JsonUtil.objectToJson(statArgsBean));
        return intent;
    }

    @Override
    protected void injectDependencies() {
        component = DaggerNewsHotCommentRankComponent.builder()
                .setApplicationComponent(getApplicationComponent())
                .setActivityModule(getActivityModule())
                .build();
    }

    @NonNull
    @Override
    public NewsHotCommentRankPresenter createPresenter() {
        return component.getNewsHotCommentRankPresenter();
    }

    @Override
    public void onViewInit() {
        setContentView(R.layout.news_hot_comment_rank_activity);
        super.onViewInit();
        mTitleNameTv = findViewById(R.id.title_name);
        findViewById(R.id.title_back_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView listView = findViewById(R.id.list_view);
        rankAdapter = new NewsHotCommentRankAdapter(this);
        rankAdapter.setGlide(getGlideRequests());
        listView.setAdapter(rankAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                rankAdapter.openItem(position);
            }
        });
        // The state view loads over the list until the article comes, and shows a removed or
        // failed article in its place.
        stateView = StateView.inject(this, true);
        showStateContent();
        getPresenter().loadNewsDetail(articleId);
    }

    /**
     * The ranking comes with the article, so a loaded article replaces the whole list.
     */
    @Override
    public void showNewsDetail(NewsBean newsBean) {
        super.showNewsDetail(newsBean);
        if (newsBean == null) {
            return;
        }
        showStateLoading();
        mTitleNameTv.setText(newsBean.getTitle());
        // The rows are the boxes (types 1 and 2) as they come and, for any other entry, the
        // ranked comments it carries: the adapter binds a comment row only from a comment bean.
        List<NewsHotCommentRankBean> rows = new ArrayList<>();
        if (newsBean.getArticleRankCommentList() != null) {
            for (NewsHotCommentRankBean entry : newsBean.getArticleRankCommentList()) {
                if (entry == null) {
                    continue;
                }
                if (entry.getType() == 1 || entry.getType() == 2) {
                    rows.add(entry);
                } else if (entry.getRankCommentList() != null) {
                    rows.addAll(entry.getRankCommentList());
                }
            }
        }
        rankAdapter.setItems(rows);
    }
}
