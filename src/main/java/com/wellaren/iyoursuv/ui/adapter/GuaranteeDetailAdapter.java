/*
 * Lists a goods item's assurance entries, one row each, with an icon-prefixed name and an intro
 * text. Rows are inflated from the activity and filled by position from the base adapter's items.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.GoodsDetailResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.text.TextUtil;

public class GuaranteeDetailAdapter extends
        RecyclerViewAdapter<GoodsDetailResult.MallAssuranceInfos, GuaranteeDetailAdapter.GuaranteeHolder> {
    public FragmentActivity activity;
    public GuaranteeDetailAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull GuaranteeHolder holder, int position) {
        GoodsDetailResult.MallAssuranceInfos item = getItem(position);
        // A position with no item leaves the recycled row showing whatever it held before.
        if (item == null) {
            return;
        }
        // TextUtil combines the name with a red guarantee icon into a single piece of text for the
        // title view.
        holder.mGuaranteeTitleTv.setText(TextUtil
                .buildIconText(activity, item.getName(), R.mipmap.icon_guarantee_red));
        holder.mGuaranteeDesTv.setText(item.getIntro());
    }

    @NonNull
    @Override
    public GuaranteeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with its parent but not attached, so RecyclerView adds it itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.goods_guarantee_adapter_item,
                parent, false);
        return new GuaranteeHolder(view);
    }

    public static class GuaranteeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.goodsGuaranteeDesTv)
        public TextView mGuaranteeDesTv;
        @BindView(R.id.goodsGuaranteeTitleTv)
        public TextView mGuaranteeTitleTv;
        public GuaranteeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
