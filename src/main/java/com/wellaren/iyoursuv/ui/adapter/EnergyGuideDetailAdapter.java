/*
 * RecyclerView adapter over BaseGradeBean items. Each row is inflated from
 * item_energy_guide_detail. Each row's holder binds four views through ButterKnife when the holder
 * is constructed. Binding a row reads the item at that position from the base adapter.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGradeBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;

public class EnergyGuideDetailAdapter extends RecyclerViewAdapter<BaseGradeBean, EnergyGuideDetailAdapter.EnergyGuideDetailViewHolder> {

    @Override
    public EnergyGuideDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but attachToRoot is false because the
        // RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_energy_guide_detail,
                parent, false);
        return new EnergyGuideDetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(EnergyGuideDetailViewHolder holder, int position) {
        BaseGradeBean bean = getItem(position);
    }

    public static class EnergyGuideDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_name_tv)
        public TextView mGroupNameTv;
        @BindView(R.id.progress_tv)
        public TextView mProgressTv;
        @BindView(com.huawei.hms.R.id.content_layout)
        public LinearLayout mContentLayout;
        @BindView(R.id.state_tips_tv)
        public TextView mStateTipsTv;

        /**
         * ButterKnife.bind fills the four annotated fields from the row view. It must follow super
         * so that itemView is set.
         */
        public EnergyGuideDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
