/*
 * Shows a user's car friend groups as banner rows: a title, a member count, a preview of the first
 * post, and a zone line that changes with the zone data. onBindViewHolder fills each row from
 * getItem. The holder sends clicks on the whole row to the group detail screen and clicks on the
 * zone area to one of three targets chosen from the same zone data. The share manager used for
 * mini-program launches is created on first need from the activity passed to the constructor.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.UserCfGroupListResult.UserCfGroupBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class CfgroupBannerAdapter
        extends RecyclerViewAdapter<UserCfGroupBean, CfgroupBannerAdapter.ViewHolder> {

    /**
     * Used both to build the share manager and to open screens from clicks.
     */
    public FragmentActivity activity;
    public WXShareManager shareManager;

    public CfgroupBannerAdapter(FragmentActivity activity,GlideRequests glideRequests) {
        this.activity = activity;
        setGlideRequests(glideRequests);
    }

    /**
     * Built on the first click that needs it rather than in the constructor, then reused.
     */
    public final WXShareManager getOrCreateShareManager() {
        if(shareManager == null) {
            shareManager = new WXShareManager(activity);
        }
        return shareManager;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cfgroup_banner_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserCfGroupBean groupData = getItem(position);
        if (groupData == null) {
            return;
        }

        // Tags the row view with the group's category id for view tracking; this runs on every
        // bind, so a recycled row carries its current group.
        DataViewTracker.INSTANCE.setViewData(holder.itemView,
                DataTrackerUtil.createIdMap(groupData.getCfgroupCategoryId()));

        //群空间title
        holder.mTitleTv.setText(groupData.getCfgroupCategoryName());

        //加入人数
        if (groupData.getEnterUserNum() > 0) {
            // For example, 12 members becomes "12人"; a count of zero or less hides the view
            // instead.
            String joinPeopleNum = groupData.getEnterUserNum() + "人";
            holder.mPeopleNumTv.setText(joinPeopleNum);
            holder.mPeopleNumTv.setVisibility(View.VISIBLE);
        } else {
            holder.mPeopleNumTv.setVisibility(View.GONE);
        }

        //设置图片
        holder.mPicIv.setImageResource(R.mipmap.img_cheyouquan_default_car);
        // The default car image is set before this check so a recycled row never shows a previous
        // group's post image; the image view is hidden when there is no usable first post.
        if (IYourSuvUtil.isListNotEmpty(groupData.getPosts()) && groupData.getPosts().get(0) != null) {
            holder.mPicIv.setVisibility(View.VISIBLE);
            PostBean postBean = groupData.getPosts().get(0);
            String url = postBean.getLivePostVideoImage();
            // The cover wins over the live-video image when present; if both are empty, no load is
            // made and the default image stays.
            if (LocalTextUtil.isNotEmpty(postBean.getCover())) {
                url = postBean.getCover();
            }
            if (LocalTextUtil.isNotEmpty(url)) {
                GlideUtil.getInstance().loadSmallImage(getGlideRequests(),
                        PicPathUtil.appendSizeSuffix(url, "-1x1_100x100"),
                        holder.mPicIv);
            }
            // The brief text prefers the post topic and falls back to the post content.
            if (LocalTextUtil.isNotEmpty(postBean.getTopic())) {
                holder.mBriefTv.setText(postBean.getTopic());
            } else {
                holder.mBriefTv.setText(postBean.getContent());
            }
        } else {
            holder.mPicIv.setVisibility(View.GONE);
            holder.mBriefTv.setText("此车友圈暂无帖子～");
        }

        // The zone line has three states: the first zone's name with the red tag, else a count of
        // recommended zones with the blue tag, else the tips layout alone. Each branch sets the
        // visibility of all three views, so a recycled row switches cleanly.
        if (IYourSuvUtil.isListNotEmpty(groupData.getCfgroupZoneList()) &&  groupData.getCfgroupZoneList().get(0) != null) {
            holder.mZoneTipsLayout.setVisibility(View.GONE);
            holder.mZoneTagIv.setVisibility(View.VISIBLE);
            holder.mZoneNameTv.setVisibility(View.VISIBLE);
            holder.mZoneTagIv.setImageResource(R.mipmap.tag_group_red500_fill);
            CfgroupZoneBean cfgroupZoneBean = groupData.getCfgroupZoneList().get(0);
            holder.mZoneNameTv.setText(cfgroupZoneBean.getCfgroupZoneName());
        } else {
            if (groupData.getCfgroupZoneNum() > 0) {
                holder.mZoneTipsLayout.setVisibility(View.GONE);
                holder.mZoneTagIv.setVisibility(View.VISIBLE);
                holder.mZoneNameTv.setVisibility(View.VISIBLE);
                holder.mZoneTagIv.setImageResource(R.mipmap.tag_recommend_blue500_fill);
                // With 3 zones this reads "推荐3个群空间".
                String content = "推荐" + groupData.getCfgroupZoneNum() + "个群空间";
                holder.mZoneNameTv.setText(content);
            } else {
                holder.mZoneTipsLayout.setVisibility(View.VISIBLE);
                holder.mZoneTagIv.setVisibility(View.GONE);
                holder.mZoneNameTv.setVisibility(View.GONE);
            }
        }
    }

    public class ViewHolder extends BaseClickViewHolder {

        @BindView(R.id.title_tv)
        public TextView mTitleTv;
        @BindView(R.id.people_num_tv)
        public TextView mPeopleNumTv;
        @BindView(R.id.pic_iv)
        public ImageView mPicIv;
        @BindView(R.id.brief_tv)
        public TextView mBriefTv;
        @BindView(R.id.zone_tag_iv)
        public ImageView mZoneTagIv;
        @BindView(R.id.zone_name_tv)
        public TextView mZoneNameTv;
        @BindView(R.id.zone_tips_layout)
        public LinearLayout mZoneTipsLayout;
        @BindView(R.id.zone_lay)
        public RelativeLayout mZoneLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // The zone area and the whole row share this holder as listener; onClick tells them
            // apart by the clicked view.
            mZoneLayout.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Adapter positions count header rows, so the header count is subtracted to index the
            // data list; getItem may still return null, which each branch checks.
            position -= getHeaderCount();
            UserCfGroupBean groupData = getItem(position);
            // Zone-area clicks mirror the bind states. A first zone opens its mini program by
            // category and zone id, a positive zone count opens the recommended zone list, and
            // otherwise the default mini program opens. If the list is non-empty but its first
            // entry is null, nothing happens.
            if (v.getId() == R.id.zone_lay) {
                if (groupData == null) {
                    return;
                }

                if (IYourSuvUtil.isListNotEmpty(groupData.getCfgroupZoneList())) {
                    CfgroupZoneBean cfgroupZoneBean = groupData.getCfgroupZoneList().get(0);
                    if (cfgroupZoneBean != null) {
                        getOrCreateShareManager().launchMiniProgramByShareId(groupData.getCfgroupCategoryId(),
                                cfgroupZoneBean.getId());
                    }
                } else {
                    if (groupData.getCfgroupZoneNum() > 0) {
                        NavigatorUtil.goRecommendZoneList(activity, groupData.getCfgroupCategoryId());
                    } else {
                        getOrCreateShareManager().launchDefaultMiniProgram();
                    }
                }
            }

            // The row view and the zone area are different views, so one click runs only one of
            // these branches.
            if (v == itemView) {
                if (groupData == null) {
                    return;
                }
                NavigatorUtil.openCarFriendGroupDetail(activity, groupData.getCfgroupCategoryId());
            }
        }
    }
}
