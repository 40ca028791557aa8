/*
 * Feeds ad banners into a RecyclerView: each AdBean becomes a row with an optional picture, a text
 * line, an optional hot or new tag with a discussion count, and a click that hands the ad to
 * GlobalAdUtil for redirection. onCreateViewHolder inflates the row and its holder finds the views
 * once. onBindViewHolder then resets and fills them, so a rebound row keeps no tag or image from a
 * previous ad.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideApp;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class CommunityBannerPagerAdapter
        extends RecyclerViewAdapter<AdBean, CommunityBannerPagerAdapter.CommunityViewHolder> {

    public Context context;

    public CommunityBannerPagerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CommunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Inflating against parent without attaching gives the row layout params from the
        // RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.community_banner_adapter_item, parent,false);

        CommunityViewHolder holder = new CommunityViewHolder(v);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityViewHolder holder, int position) {

        final AdBean ad = getItem(position);
        // A missing ad returns before any view is touched.
        if (ad == null) {
            return;
        }

        //数据打点
        DataViewTracker.INSTANCE.setViewData(holder.adImg, DataTrackerUtil.createGidMap(ad.getGid()));

        String content = ad.getContent();
        holder.contentTv.setText(content);
        // Empty content hides both the text and the ratio image, so the two show or hide together.
        holder.contentTv.setVisibility(LocalTextUtil.isEmpty(content) ? View.GONE : View.VISIBLE);
        holder.ratioImg.setVisibility(LocalTextUtil.isEmpty(content) ? View.GONE : View.VISIBLE);


        // Hidden first so a recycled row keeps no tag from a previous ad; only redirect types 301
        // and 315 with extendStatus 2 or 3 show it again.
        holder.tagLayout.setVisibility(View.GONE);
        if (ad.getRedirectType() == 301 || ad.getRedirectType() == 315) {
            // Status 2 shows a yellow 最热 tag and status 3 a red 最新 tag, each with the post count
            // followed by 讨论; for example, 12 posts give 12讨论.
            if (ad.getExtendStatus().intValue() == 2) {
                holder.tagLayout.setVisibility(View.VISIBLE);
                holder.tagTv.setText("最热");
                holder.tagTv.setBackgroundResource(R.drawable
                        .yellow500_left_top_4dp_right_bottom_4dp_shape);
                holder.postCountTv.setText(ad.getPostcount() + "讨论");
            } else if (ad.getExtendStatus().intValue() == 3) {
                holder.tagLayout.setVisibility(View.VISIBLE);
                holder.tagTv.setText("最新");
                holder.tagTv.setBackgroundResource(R.drawable
                        .red500_left_top_4dp_right_bottom_4dp_shape);
                holder.postCountTv.setText(ad.getPostcount() + "讨论");
            }
        }
        // Only display type 1 loads an image; for other types the previous image of a recycled
        // holder is cleared.
        if (ad.getDisplayType() == 1){

            String url = PicPathUtil.getPicPath(ad.getDisplayUrl(), "-690x");

            GlideUtil.getInstance().loadImage(context, url, holder.adImg);
        } else {
            GlideApp.with(context).clear(holder.adImg);
        }
        // The listener captures this bind's ad, and each rebind replaces it with a new one.
        holder.adImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobalAdUtil.handleAdRedirect(context, ad, null);
            }
        });
    }

    /**
     * Holds the six row views found once at creation, so binding does no lookups.
     */
    public class CommunityViewHolder extends RecyclerView.ViewHolder{

        public ImageView adImg;
        public RatioImageView ratioImg;

        public TextView contentTv;

        public RelativeLayout tagLayout;
        public TextView tagTv;
        public TextView postCountTv;

        public CommunityViewHolder(@NonNull View itemView) {
            super(itemView);

            adImg =(ImageView) itemView.findViewById(R.id.ad_img);
            ratioImg = (RatioImageView)itemView.findViewById(R.id.ratio_img);

            contentTv = (TextView)itemView.findViewById(R.id.content_tv) ;

            tagLayout = (RelativeLayout) itemView.findViewById(R.id.tag_layout) ;
            tagTv = (TextView) itemView.findViewById(R.id.tag_tv);
            postCountTv = (TextView) itemView.findViewById(R.id.posts_count_tv) ;

        }
    }


}
