package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * The comments of one article with the hot ones first: the article comments screen, opened in
 * the hot sort.
 */
public class NewsHotCommentsActivity extends NewsDetailCommentsActivity {

    /**
     * Comment sort code of the hot order, the one NewsBaseActivity marks on the hot sort button.
     */
    private static final int SORT_HOT = 4;

    public static Intent newIntent(Context context, long articleId) {
        Intent intent = new Intent(context, NewsHotCommentsActivity.class);
        intent.putExtra("aid", articleId);
        return intent;
    }

    @Override
    public void onViewInit() {
        // showNewsDetail applies the pending sort once the article arrives, before the comments
        // load.
        pendingCommentSort = SORT_HOT;
        super.onViewInit();
    }
}
