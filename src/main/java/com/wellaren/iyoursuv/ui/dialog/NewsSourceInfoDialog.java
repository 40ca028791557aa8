/*
 * Shows a news article's source text and the site it was taken from, read from the fragment's
 * arguments. newInstance copies both strings from the NewsBean into a Bundle. Because of that, the
 * values survive the fragment being recreated. onViewCreated reads them back and sets the close
 * action.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.NewsBean;

/**
 * Shows where a news article comes from: its source text and the site it was taken from, a dash
 * for an empty one.
 */
public class NewsSourceInfoDialog extends BaseSourceInfoDialog {

    public static final String TAG = "NewsSourceInfoDialog";

    /**
     * Argument keys; newInstance and onViewCreated must use the same two.
     */
    private static final String ARG_ARTICLE_SOURCE = "article_source";
    private static final String ARG_CRAWL_SOURCE = "crawl_source";

    /**
     * newsBean must be non-null, because both getters are called on it.
     */
    public static NewsSourceInfoDialog newInstance(NewsBean newsBean) {
        Bundle args = new Bundle();
        args.putString(ARG_ARTICLE_SOURCE, newsBean.getArticleSourceTx());
        args.putString(ARG_CRAWL_SOURCE, newsBean.getCrawlSource());
        NewsSourceInfoDialog dialog = new NewsSourceInfoDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutRes2() {
        // The base class inflates this layout; it must contain article_source_tv, crawl_source_tv
        // and close_tv.
        return R.layout.news_source_info_dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments give null values, which then go through valueOrDash like an empty
        // source.
        String articleSource = args == null ? null : args.getString(ARG_ARTICLE_SOURCE);
        String crawlSource = args == null ? null : args.getString(ARG_CRAWL_SOURCE);
        ((TextView) view.findViewById(R.id.article_source_tv)).setText(valueOrDash(articleSource));
        ((TextView) view.findViewById(R.id.crawl_source_tv)).setText(valueOrDash(crawlSource));
        view.findViewById(R.id.close_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
