/*
 * Binds NewsDetailPresenter to NewsHotCommentRankView without adding behavior; all loading comes
 * from the parent and its injected fields.
 */
package com.wellaren.iyoursuv.presenter;

import android.content.Context;

import com.wellaren.iyoursuv.ui.view.NewsHotCommentRankView;

public class NewsHotCommentRankPresenter extends NewsDetailPresenter<NewsHotCommentRankView> {

    public NewsHotCommentRankPresenter(Context context) {
        super(context);
    }
}
