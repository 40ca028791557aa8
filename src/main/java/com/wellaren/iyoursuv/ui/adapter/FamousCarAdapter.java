/*
 * Shows a ranked leaderboard of winning cars (WinCarsBean items) in a RecyclerView. Each bind
 * assembles the car picture from RefitUtil resource lookups and chooses between a medal icon and a
 * numeric rank from the adapter position. It then fills in the avatar, names and score. The rank
 * comes only from position, so the list must already be in ranking order. Clicking a row opens the
 * car's detail page through NavigatorUtil.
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
import com.wellaren.iyoursuv.model.bean.carrefit.BaseResMapBean;
import com.wellaren.iyoursuv.network.result.refit.AssembleCarsBean;
import com.wellaren.iyoursuv.network.result.refit.AwardCarListResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

public class FamousCarAdapter extends RecyclerViewAdapter<AwardCarListResult.WinCarsBean, FamousCarAdapter.FamousCarViewHolder> {

    /**
     * Kept for resource lookups, the part lookups and navigation on click; the avatar load does
     * not use it.
     */
    public FragmentActivity activity;

    public FamousCarAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull FamousCarViewHolder holder, int position) {
        final AwardCarListResult.WinCarsBean item = getItem(position);
        // The key is carId written twice, as in the achievement list; for example, carId 7 gives
        // "77".
        BaseResMapBean carBean = RefitUtil.getBaseResMap(activity, "" + item.getCarId() + item.getCarId());

        AssembleCarsBean carsBean = new AssembleCarsBean();
        carsBean.setCarGraphUrl(carBean.getGraphUrl());
        // getParts() is read without a null check here, so every item must arrive with a parts
        // list, even an empty one.
        for (int i = 0; i < item.getParts().size(); i++) {
            AssembleCarsBean.PartBean partBean = new AssembleCarsBean.PartBean();
            partBean.setPartGraphUrl(RefitUtil.getBaseResMapAlt(activity, String.valueOf(item.getParts().get(i).getCarId()) + String.valueOf(item.getParts().get(i).getGoodsId())).getGraphUrl());
            partBean.setType(item.getParts().get(i).getType());
            carsBean.getParts().add(partBean);
        }
        // Clearing first stops parts from a car bound earlier from showing on a recycled row.
        holder.mCarAssembleView.clearPic();
        holder.mCarAssembleView.setData(carsBean);

        // The top three positions get medal artwork 01 to 03. Each branch sets both visibilities
        // because a recycled holder may still be in the other state.
        if (position == 0) {
            holder.mMedalIcon.setVisibility(View.VISIBLE);
            holder.mRankNumTv.setVisibility(View.GONE);
            holder.mMedalIcon.setImageResource(R.mipmap.gzc_icon_famous_rank_01);
        } else if (position == 1) {
            holder.mMedalIcon.setVisibility(View.VISIBLE);
            holder.mRankNumTv.setVisibility(View.GONE);
            holder.mMedalIcon.setImageResource(R.mipmap.gzc_icon_famous_rank_02);
        } else if (position == 2) {
            holder.mMedalIcon.setVisibility(View.VISIBLE);
            holder.mRankNumTv.setVisibility(View.GONE);
            holder.mMedalIcon.setImageResource(R.mipmap.gzc_icon_famous_rank_03);
        } else {
            holder.mMedalIcon.setVisibility(View.GONE);
            holder.mRankNumTv.setVisibility(View.VISIBLE);
            // Lower ranks are shown as numbers: position 3 prints "4" and position 9 prints "10".
            // The addition happens before the string concatenation.
            holder.mRankNumTv.setText(position + 1 + "");
        }

        // The avatar loads through getGlideRequests() from the base adapter, not through the stored activity.
        GlideUtil.getInstance().loadHeadIcon(getGlideRequests(), item.getIcon(),
                holder.mHeaderIcon);
        holder.mNameTv.setText(item.getNickName());
        holder.mCarNameTv.setText(item.getCarName());
        // The score goes through IYourSuvUtil.formatNumber rather than being shown raw.
        holder.mScoreTv.setText(IYourSuvUtil.formatNumber(item.getTotalScore()));

        // The listener is replaced on each bind and captures the final item. Its garageId opens
        // the detail page, with the same constant 2 the achievement list passes.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigatorUtil.openFamousCarDetail(activity, item.getGarageId(), 2);
            }
        });
    }

    @Override
    public @NonNull
    FamousCarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row its layout params from
        // the RecyclerView without adding it; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_famous_car,
                parent, false);
        return new FamousCarViewHolder(view);
    }

    /**
     * Row holder; its fields are filled by ButterKnife.bind in the constructor and read directly
     * by onBindViewHolder.
     */
    public static class FamousCarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bg)
        public ImageView mBg;

        @BindView(R.id.medal_icon)
        public ImageView mMedalIcon;

        @BindView(R.id.rank_num_tv)
        public TextView mRankNumTv;

        @BindView(R.id.car_assemble_view)
        public CarAssembleView mCarAssembleView;

        @BindView(R.id.header_icon)
        public ImageView mHeaderIcon;

        @BindView(R.id.name_tv)
        public TextView mNameTv;

        @BindView(R.id.car_name_tv)
        public TextView mCarNameTv;

        @BindView(R.id.score_tv)
        public TextView mScoreTv;

        public FamousCarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
