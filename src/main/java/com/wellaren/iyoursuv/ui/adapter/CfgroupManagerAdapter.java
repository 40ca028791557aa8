/*
 * Lists users as rows with a portrait, a nickname and a follow button. onBindViewHolder fills each
 * recycled ViewHolder and sets the holder as its own click listener. The holder's onClick maps its
 * adapter position to a data index, passes follow taps to the Callback and opens a detail page for
 * taps on the row.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.network.result.CfgroupManagerBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.PortraitView;

public class CfgroupManagerAdapter extends RecyclerViewAdapter<CfgroupManagerBean, CfgroupManagerAdapter.ViewHolder> {

    public interface Callback {
        /**
         * Receives the data index of the tapped row after header rows are subtracted, not the raw
         * adapter position.
         */
        void onFollowClick(int position);
    }

    public FragmentActivity activity;
    public Callback callback;

    public CfgroupManagerAdapter(FragmentActivity activity, GlideRequests requests, Callback callback) {
        this.activity = activity;
        this.callback = callback;
        this.activity = activity;
        setGlideRequests(requests);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cfgroup_manager_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CfgroupManagerBean dataBean = getItem(position);

        holder.mPortraitView.loadPortraitThumb(getGlideRequests(), dataBean.getIcon());
        holder.mNameTv.setText(dataBean.getNickname());
        holder.mFollowBtn.setOnClickListener(holder);
        holder.itemView.setOnClickListener(holder);


        // Any isFollow value other than 0 counts as followed. Both branches set the text and the
        // selection, so a recycled holder never keeps the previous row's state.
        if (dataBean.getIsFollow() == 0) {
            holder.mFollowBtn.setText("关注");
            holder.mFollowBtn.setSelected(true);
        } else {
            holder.mFollowBtn.setText("已关注");
            holder.mFollowBtn.setSelected(false);
        }
        // The button is hidden on the signed-in user's own row. getUid is only compared when the
        // user is logged in, and the else branch restores VISIBLE because holders are reused.
        if (ObroNoContext.getInstance().isLoggedIn() && ObroNoContext.getInstance().getUid().equals(dataBean.getUid())) {
            holder.mFollowBtn.setVisibility(View.GONE);
        } else {
            holder.mFollowBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner, not static, so onClick can reach the adapter's getItem, getHeaderCount, callback and
     * activity.
     */
    public class ViewHolder extends BaseClickViewHolder {
        @BindView(R.id.portrait_view)
        public PortraitView mPortraitView;
        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.follow_btn)
        public TextView mFollowBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            // Subtracts the header rows to get the data index; with one header, adapter position 3
            // maps to item 2.
            int clickPosition = getAdapterPosition() - getHeaderCount();
            CfgroupManagerBean dataBean = getItem(clickPosition);
            if (v.getId() == R.id.follow_btn) {
                if(callback != null){
                    callback.onFollowClick(clickPosition);
                }
            }
            // A tap on the row opens one of two detail pages, chosen by geteVerifyStatus: 1 opens
            // the editor page, and any other value opens the user page.
            if(itemView == v){
                if (dataBean.geteVerifyStatus() == 1){
                    NavigatorUtil.openEditorDetail(activity, dataBean.getUid());
                } else {
                    NavigatorUtil.openUserDetailsOrBindWeChat(activity, dataBean.getUid(), 0, 0);
                }
            }
        }
    }
}
