/*
 * Renders each RandomCarBean as a RecyclerView row showing its formatted total score and a
 * composed car picture. onBindViewHolder resolves image URLs through RefitUtil lookups keyed by id
 * strings. It packs the car graph and one entry per part into an AssembleCarsBean and hands it to
 * CarAssembleView. The activity passed in is the context for those lookups.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseResMapBean;
import com.wellaren.iyoursuv.network.result.refit.AssembleCarsBean;
import com.wellaren.iyoursuv.network.result.refit.RandomCarBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

public class JoinCampaignPlayerAdapter extends RecyclerViewAdapter<RandomCarBean, JoinCampaignPlayerAdapter.JoinCampaignPlayerViewHolder> {

    public FragmentActivity activity;

    public JoinCampaignPlayerAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public JoinCampaignPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_join_campaign_player, parent, false);
        return new JoinCampaignPlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final JoinCampaignPlayerViewHolder holder, int position) {
        RandomCarBean itemBean = getItem(position);
        RefitUtil.getBaseGoods(activity, itemBean.getCarId() + "");
        holder.mCarScoreTv.setText(IYourSuvUtil.formatNumber(itemBean.getTotalScore()));
        // The key is the car id written twice, so car id 12 looks up "1212". The lookup must
        // return a map for every shown car, since its graph URL is read directly.
        BaseResMapBean baseResMapBean = RefitUtil.getBaseResMap(activity, itemBean.getCarId() + "" + itemBean.getCarId());

        // Clearing first keeps a recycled view from mixing pictures of the previous car with this
        // one.
        holder.mCarAssembleView.clearPic();
        AssembleCarsBean assembleCarsBean = new AssembleCarsBean();
        assembleCarsBean.setCarGraphUrl(baseResMapBean.getGraphUrl());
        // With no parts list only the car graph is drawn. Each part's key joins its car id and
        // goods id, so car 12 with goods 305 becomes "12305".
        if(itemBean.getParts() != null) {
            for (int i = 0; i < itemBean.getParts().size(); i++) {
                AssembleCarsBean.PartBean part = new AssembleCarsBean.PartBean();
                BaseResMapBean partBeanMap = RefitUtil.getBaseResMapAlt(activity, String.valueOf(itemBean.getParts().get(i).getCarId()) + String.valueOf(itemBean.getParts().get(i).getGoodsId()));
                part.setPartGraphUrl(partBeanMap.getGraphUrl());
                part.setType(itemBean.getParts().get(i).getType());
                assembleCarsBean.getParts().add(part);
            }
        }
        holder.mCarAssembleView.setData(assembleCarsBean);
    }

    public static class JoinCampaignPlayerViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.car_assemble_view)
        public CarAssembleView mCarAssembleView;
        @BindView(R.id.car_score_tv)
        public TextView mCarScoreTv;
        @BindView(R.id.divider)
        public View mDivider;

        public JoinCampaignPlayerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
