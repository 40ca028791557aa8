/*
 * Shows original-zone entries, each pairing an introduction and a large cover with one article's
 * title, date and cover. The constructor keeps a FragmentActivity and a width. Each inner
 * OrderZoneViewHolder reads both to size its cover and later to open screens. onBindViewHolder
 * stores the bean in holder.item and fills the views. The holder's onClick then uses that stored
 * item to open either the zone detail or the article.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.OriginalZoneBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class OriginalZoneAdapter extends RecyclerViewAdapter<OriginalZoneBean, OriginalZoneAdapter.OriginalZoneViewHolder> {
    private FragmentActivity activity;
    private int width;

    public OriginalZoneAdapter(FragmentActivity activity, int width) {
        this.activity = activity;
        this.width = width;
    }

    @Override
    public void onBindViewHolder(@NonNull OriginalZoneViewHolder holder, int position) {
        OriginalZoneBean item = getItem(position);
        // item is stored before the null check, so a holder bound to a null entry drops the bean
        // from its previous position, and the open methods then see null and do nothing.
        holder.item = item;
        if (item == null){
            return;
        }

        holder.mOriginalTitleTv.setText(item.getBrief());
        holder.mTitleTv.setText(item.getArticle().getTitle());
        holder.mDateTv.setText(TimeUtil.formatSmartDate(item.getArticle().getCreatetime()));

        // The article cover is the article's first image with the "-4x3_400x300" suffix. The zone
        // cover uses "-690x" and the other GlideUtil loader.
        String articleUrl = item.getArticle().getArticleImgAtPosition(0);
        articleUrl = PicPathUtil.getResizedPath(articleUrl, "-4x3_400x300");
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(), articleUrl, holder.mArticleCoverIv);


        String originalUrl = item.getCover();
        originalUrl = PicPathUtil.getResizedPath(originalUrl, "-690x");
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), originalUrl, holder.mOriginalCoverIv);
    }

    @NonNull
    @Override
    public OriginalZoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.original_zone_item, parent, false);
        return new OriginalZoneViewHolder(convertView);
    }


    public class OriginalZoneViewHolder extends BaseClickViewHolder {

        @BindView(R.id.parent_layout)
        public ViewGroup mParentLayout;
        @BindView(R.id.article_area)
        public ViewGroup mArticleArea;
        @BindView(R.id.original_title_tv)
        public TextView mOriginalTitleTv;
        @BindView(R.id.article_cover_iv)
        public ImageView mArticleCoverIv;
        @BindView(R.id.original_cover_iv)
        public ImageView mOriginalCoverIv;
        @BindView(R.id.title_tv)
        public TextView mTitleTv;
        @BindView(R.id.date_tv)
        public TextView mDateTv;

        public OriginalZoneBean item;

        public OriginalZoneViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mParentLayout.setOnClickListener(this);
            mArticleArea.setOnClickListener(this);

            // The cast needs the cover's parent in original_zone_item to be a RelativeLayout, or
            // it throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mOriginalCoverIv.getLayoutParams();
            float mCoverGap = activity.getResources().getDimension(R.dimen.gap_start_end);
            // The height is the width minus the gap_start_end dimension on both sides, scaled by
            // 200/345. With width 1080 and a gap of 30, (1080 - 60) * 200 / 345 = 591.3, which the
            // int cast cuts to 591.
            layoutParams.height = (int) ((width - mCoverGap * 2.0f) * 200.0f / 345.0f);
            mOriginalCoverIv.setLayoutParams(layoutParams);
        }

        @Override
        public void onClick(View view) {
            // Only the two containers registered in the constructor reach here. Each id maps to
            // one navigation method, and other ids fall through with no action.
            switch (view.getId()) {
                case R.id.parent_layout:
                    openOriginalZone();
                    break;
                case R.id.article_area:
                    openArticle();
                    break;
            }
        }

        private void openOriginalZone() {
            if (item == null) {
                return;
            }
            // Opens the detail for this entry's id, passing null for the StatArgsBean argument.
            NavigatorUtil.openOriginalZoneDetail((Context) activity, item.getId(), (StatArgsBean) null);
        }

        private void openArticle() {
            if (item == null) {
                return;
            }
            NewsUtil.dispatchNewsNavigation(activity, item.getArticle(), null);
        }

    }
}
