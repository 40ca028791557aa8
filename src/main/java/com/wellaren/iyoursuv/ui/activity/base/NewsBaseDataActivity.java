/*
 * Holds the article id, load flag and title for article screens. onViewInit reads the id from the
 * intent's "aid" extra, and the id stays 0 when the extra or intent is missing. The title is only
 * stored and returned.
 */
package com.wellaren.iyoursuv.ui.activity.base;

import android.content.Intent;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.MvpView;

public abstract class NewsBaseDataActivity<V extends MvpView,
        P extends MvpPresenter<V>> extends BaseStatsActivity<V, P> {

    public long articleId;
    public boolean dataLoaded;
    public String articleTitle;

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    @Override
    public void onViewInit() {
        Intent intent = getIntent();
        if (null != intent) {
            articleId = intent.getLongExtra("aid", 0L);
        }
    }

    public String getArticleTitle() {
        return articleTitle;
    }
}
