/*
 * Lists achievement entries (MyPlayCarsBean items) in a RecyclerView. For each row it builds an
 * AssembleCarsBean from the car and its parts, using RefitUtil resource-map lookups to turn ids
 * into graphic URLs, and hands it to the row's CarAssembleView. It also fills in the campaign,
 * rank, car name and grade icon, and makes the row open the car's detail page. The activity given
 * to the constructor is reused for every lookup, image load and navigation.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseResMapBean;
import com.wellaren.iyoursuv.network.result.refit.AssembleCarsBean;
import com.wellaren.iyoursuv.network.result.refit.FamousCarAchievementResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

public class FamousCarAchievementAdapter
        extends RecyclerViewAdapter<FamousCarAchievementResult.MyPlayCarsBean,
        FamousCarAchievementAdapter.FamousCarAchievementViewHolder> {

    public FragmentActivity activity;

    public FamousCarAchievementAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(FamousCarAchievementViewHolder holder, int position) {
        final FamousCarAchievementResult.MyPlayCarsBean item = getItem(position);
        // The lookup key is carId written twice; for carId 12 the key is "1212".
        BaseResMapBean carBean = RefitUtil.getBaseResMap(activity, "" + item.getCarId() + item.getCarId());
        AssembleCarsBean carsBean = new AssembleCarsBean();
        carsBean.setCarGraphUrl(carBean.getGraphUrl());
        // A null parts list gives a car with no part layers instead of an error.
        if (item.getParts() != null) {
            for (int i = 0; i < item.getParts().size(); i++) {
                AssembleCarsBean.PartBean partBean = new AssembleCarsBean.PartBean();
                // A part key joins the part's carId and goodsId; for example, 12 and 305 give
                // "12305". Parts are looked up through getBaseResMapAlt, not the body lookup
                // above.
                partBean.setPartGraphUrl(RefitUtil.getBaseResMapAlt(this.activity, String.valueOf(item.getParts().get(i).getCarId()) + String.valueOf(item.getParts().get(i).getGoodsId())).getGraphUrl());
                partBean.setType(item.getParts().get(i).getType());
                carsBean.getParts().add(partBean);
            }
        }
        // Rows are recycled, so the old picture is cleared before the new car data is set.
        holder.mCarAssembleView.clearPic();
        holder.mCarAssembleView.setData(carsBean);

        // Builds text such as activity "Spring Cup" with rank 3 into "Spring Cup第3名".
        holder.mCampaignNameTv.setText(item.getActivityName() + "第" +
                item.getRank() + "名");
        holder.mCarNameTv.setText(item.getCarName());
        // The grade icon URL comes from mapping totalScore to a grade through RefitUtil; GlideUtil
        // then loads it into mGradeIcon.
        GlideUtil.getInstance().loadActivityDefaultImage(activity, RefitUtil.getBaseGradeByScore(activity, item.getTotalScore()).getUrl(), holder.mGradeIcon);

        // A new listener is set on every bind, so a recycled row opens the garage of the item it
        // now shows. item is final so the listener can capture it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigatorUtil.openFamousCarDetail(activity, item.getGarageId(), 2);
            }
        });
    }

    @Override
    public FamousCarAchievementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_famous_car_achievement,
                parent, false);
        return new FamousCarAchievementViewHolder(view);
    }


    public static class FamousCarAchievementViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bg)
        public ImageView mBg;

        @BindView(R.id.campaign_name_tv)
        public TextView mCampaignNameTv;

        @BindView(R.id.grade_icon)
        public ImageView mGradeIcon;

        @BindView(R.id.car_name_tv)
        public TextView mCarNameTv;

        @BindView(R.id.car_assemble_view)
        public CarAssembleView mCarAssembleView;

        public FamousCarAchievementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
