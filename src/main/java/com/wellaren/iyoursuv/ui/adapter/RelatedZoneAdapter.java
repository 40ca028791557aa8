/*
 * Fills a RecyclerView with RelatedZoneBean items that are either section titles or zone rows.
 * getItemViewType maps each item to 1 for a title and 0 otherwise. onCreateViewHolder inflates the
 * layout for that number, and onBindViewHolder hands off by holder class to bindTitle or
 * bindComment. Zone icons load through the GlideRequests given to the constructor. A tap on a zone
 * row passes scene and the zone id to WXShareManager.launchMiniProgramByShareId.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.RelatedZoneBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class RelatedZoneAdapter extends RecyclerViewAdapter<RelatedZoneBean, RecyclerView.ViewHolder> {

    /**
     * Used by row clicks to build a new WXShareManager on each tap.
     */
    public FragmentActivity activity;
    /**
     * Passed unchanged as the first argument of launchMiniProgramByShareId.
     */
    public int scene;

    public RelatedZoneAdapter(FragmentActivity activity, int scene, GlideRequests glideRequests) {
        this.activity = activity;
        this.scene = scene;
        setGlideRequests(glideRequests);
    }

    @Override
    public int getItemViewType(int position) {
        RelatedZoneBean item = getItem(position);
        // A null item gets type 0, so it is inflated as a zone row, and bindComment then returns
        // without setting any text.
        if (item == null) {
            return 0;
        }
        if (item.isTitle()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, not by view type, so it follows whatever
        // onCreateViewHolder built for the position.
        if (holder instanceof CommentViewHolder) {
            bindComment((CommentViewHolder) holder, position);
        }

        if (holder instanceof TitleViewHolder) {
            bindTitle((TitleViewHolder) holder, getItem(position));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type other than 0 gets the title layout, so these numbers must stay in step with
        // getItemViewType.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.related_zone_item, parent, false);
            return new CommentViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.related_zone_title_item, parent, false);
            return new TitleViewHolder(view);
        }
    }

    public final void bindTitle(TitleViewHolder holder, RelatedZoneBean item) {
        if (item == null) {
            return;
        }
        holder.mTitleTv.setText(item.getTitleTag());
    }

    public final void bindComment(CommentViewHolder holder, int position) {
        RelatedZoneBean item = getItem(position);
        if (item == null) {
            return;
        }

        // getCutPicPath adds a fixed size suffix to the icon path before the cropped load into the
        // row's image view.
        GlideUtil.getInstance().loadImageCropped(getGlideRequests()
                , PicPathUtil.getCutPicPath(item.getCfgroupZoneIcon(), "-1x1_100x100"),
                holder.mZoneIconIv);

        // The label is hidden first because holders are reused, so a row with no status must not
        // keep the label of the row bound before it. Status "1" shows 全国, and any other non-empty
        // value except "0" shows 地区. An empty status or "0" leaves the label gone.
        holder.mZoneTypeTv.setVisibility(View.GONE);
        if (LocalTextUtil.isNotEmpty(item.getAreaStatus()) &&
                !item.getAreaStatus().equals("0")) {
            holder.mZoneTypeTv.setVisibility(View.VISIBLE);
            holder.mZoneTypeTv.setText(item.getAreaStatus().equals("1") ? "全国" : "地区");
        }

        holder.mZoneNameTv.setText(item.getCfgroupZoneName());

        // A rank of 12 shows 总排名:12, while 0 or a negative rank shows 总排名: - instead.
        if (item.getContributeRankNum() > 0) {
            holder.mTotalRankTv.setText("总排名:" + item.getContributeRankNum());
        } else {
            holder.mTotalRankTv.setText("总排名: -");
        }

        holder.mPeopleNumTv.setText("成员:" + item.getFriendNum());
        holder.mNewPostNumTv.setText("动态:" + item.getNewPostNum());
    }

    /**
     * Zone row holder; ButterKnife fills its fields from related_zone_item, and the matching
     * binding's unbind clears them.
     */
    public class CommentViewHolder extends BaseClickViewHolder {

        @BindView(R.id.related_zone_icon_iv)
        public ImageView mZoneIconIv;
        @BindView(R.id.related_zone_name_tv)
        public TextView mZoneNameTv;
        @BindView(R.id.related_zone_type_tv)
        public TextView mZoneTypeTv;
        @BindView(R.id.total_rank_tv)
        public TextView mTotalRankTv;
        @BindView(R.id.people_num_tv)
        public TextView mPeopleNumTv;
        @BindView(R.id.new_post_num_tv)
        public TextView mNewPostNumTv;

        public CommentViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below through
            // RelatedZoneAdapter$CommentViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
            // Registers the holder itself as listener, so taps on the row reach onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getHeaderCount is taken off the adapter position to get the data index; with one
            // header, a tap at adapter position 3 reads item 2.
            int position = getAdapterPosition() - getHeaderCount();
            RelatedZoneBean item = getItem(position);
            if (item == null) {
                return;
            }
            // Only clicks on the row view itself open the mini program; any other view routed here
            // does nothing once the item is found.
            if (v == itemView) {
                new WXShareManager(activity).launchMiniProgramByShareId(scene, item.getCfgroupZoneId());
            }
        }
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_tv)
        public TextView mTitleTv;

        public TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
