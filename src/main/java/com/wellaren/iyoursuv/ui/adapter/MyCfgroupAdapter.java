/*
 * Lists CFGroupBean groups with a name, a brief, a pin toggle and an optional zone row, and sends
 * taps on those parts to different actions. Binding picks one of three zone states: the first
 * listed zone, a count of recommended zones, or hidden. One onClick on the holder serves the row,
 * the zone row and the pin button. Toggling the pin flips isTop locally, refreshes the list and
 * reports the new value through Callback. The zone row either starts a share by group and zone id
 * or opens the related-zone list, and a row tap opens group detail.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.manager.WXShareManager;
import com.wellaren.iyoursuv.model.bean.CFGroupBean;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

public class MyCfgroupAdapter extends RecyclerViewAdapter<CFGroupBean, MyCfgroupAdapter.ViewHolder> {

    public FragmentActivity activity;
    /**
     * Callback may be null. The pin toggle still updates the bean and the list when it is.
     */
    public Callback callback;

    public MyCfgroupAdapter(FragmentActivity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CFGroupBean cfGroupBean = getItem(position);
        if (cfGroupBean == null) {
            return;
        }
        // 名称
        holder.mNameTv.setText(cfGroupBean.getCfgroupCategoryName());
        // 简介
        holder.mContentTv.setText(cfGroupBean.getCfgroupCategoryBrief());
        //置顶字样及状态
        holder.mSetTopBtn.setText(cfGroupBean.getIsTop() == 1 ? "取消置顶" : "置顶");
        // An isTop of 1 means pinned, so the button shows the cancel text and is selected; any
        // other value shows the plain pin text and is unselected.
        holder.mSetTopBtn.setSelected(cfGroupBean.getIsTop() == 1);
        // 列表数据
        if (IYourSuvUtil.isListNotEmpty(cfGroupBean.getCfgroupZoneList()) && cfGroupBean.getCfgroupZoneList().get(0) != null) {
            // This branch needs a non-empty zone list whose first entry is not null. Otherwise a
            // positive zone count shows recommendation text, and with neither the zone row is
            // hidden.
            holder.mZoneLayout.setVisibility(View.VISIBLE);
            CfgroupZoneBean cfgroupZone = cfGroupBean.getCfgroupZoneList().get(0);
            // 图标
            holder.mZoneTagIv.setImageResource(R.mipmap.icon_qunkongjian_qun);
            // 群空间名称
            holder.mZoneNameTv.setText(cfgroupZone.getCfgroupZoneName());
            // 群空间类型
            if (cfgroupZone.getZoneType() == 1) {
                // 添加标记
                holder.mZoneNameTv.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.icon_qunkongjian_identification,0);
            } else {
                // 把之前的标记去掉
                holder.mZoneNameTv.setCompoundDrawablesWithIntrinsicBounds(null,null, null,null);
            }
        } else if (cfGroupBean.getCfgroupZoneNum() > 0) {
            // For a zone count of 3 the text reads "推荐3个群空间".
            holder.mZoneLayout.setVisibility(View.VISIBLE);
            // 图标
            holder.mZoneTagIv.setImageResource(R.mipmap.icon_qunkongjian_jian);
            // 群空间名称
            holder.mZoneNameTv.setText("推荐" + String.valueOf(cfGroupBean.getCfgroupZoneNum()) + "个群空间");
            // 把之前的标记去掉
            holder.mZoneNameTv.setCompoundDrawablesWithIntrinsicBounds(null,null, null,null);
        } else {
            // 隐藏
            holder.mZoneLayout.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MyCfgroupAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_cfgroup_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends BaseClickViewHolder {

        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.set_top_btn)
        public TextView mSetTopBtn;
        @BindView(R.id.content_tv)
        public TextView mContentTv;
        @BindView(R.id.zone_tag_iv)
        public ImageView mZoneTagIv;
        @BindView(R.id.zone_name_tv)
        public TextView mZoneNameTv;
        @BindView(R.id.zone_layout)
        public ViewGroup mZoneLayout;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
            mZoneLayout.setOnClickListener(this);
            mSetTopBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Subtracting getHeaderCount turns the RecyclerView position into a data index. For
            // example, position 3 with one header reads item 2.
            int position = getAdapterPosition() - getHeaderCount();
            final CFGroupBean cfGroupBean = getItem(position);

            if (cfGroupBean == null) {
                return;
            }

            switch (v.getId()){
                case R.id.set_top_btn:
                    // 点击置顶按钮
                    cfGroupBean.setIsTop(cfGroupBean.getIsTop() == 1 ? 0 : 1);
                    // Refreshing rebinds the rows, so the button text and selected state follow
                    // the new isTop before the callback runs. For example, a value of 1 becomes 0,
                    // and 0 or any other value becomes 1.
                    notifyDataChanged();
                    if (callback != null) {
                        callback.onTopStateChanged(cfGroupBean.getId(), cfGroupBean.getIsTop());
                    }
                    break;
                case R.id.zone_layout:
                    // 点击了群空间（分享或者进入群空间列表）
                    if (IYourSuvUtil.isListNotEmpty(cfGroupBean.getCfgroupZoneList()) && cfGroupBean.getCfgroupZoneList().get(0) != null) {
                        // This is the only branch that passes the zone's own id; the
                        // recommendation branch opens the related-zone list with the group id
                        // alone.
                        CfgroupZoneBean cfgroupZone = cfGroupBean.getCfgroupZoneList().get(0);
                        WXShareManager wxShareManager = new WXShareManager(activity);
                        wxShareManager.launchMiniProgramByShareId(cfGroupBean.getId(), cfgroupZone.getId());
                    } else if (cfGroupBean.getCfgroupZoneNum() > 0) {
                        NavigatorUtil.openRelatedZone(activity, cfGroupBean.getId());
                    }
                    break;
            }

            // This check sits outside the switch and compares by identity, because itemView's id
            // is not one of the cases. Taps on the pin button or the zone row do not reach it,
            // since v is then that child view.
            if (v == itemView) {
                NavigatorUtil.openCarFriendGroupDetail(activity, cfGroupBean.getId());
            }
        }
    }

    public interface Callback {
        void onTopStateChanged(int groupId, int isTop);
    }
}
