/*
 * Lists the cars that may join, one RecyclerView row each, with an assembled car picture, the
 * car's name, its score and an add button. When a row is bound, RefitUtil resolves the car's base
 * data and resource map through the activity. The row then builds an AssembleCarsBean from the car
 * graph plus one entry per part and passes it to the CarAssembleView. Pressing the add button
 * posts a CarRefitChooseJoinCarEvent carrying the car's id on the default EventBus, and then tells
 * the ChooseJoinCarView that a car was selected.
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
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseCarBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseResMapBean;
import com.wellaren.iyoursuv.network.result.refit.AssembleCarsBean;
import com.wellaren.iyoursuv.network.result.refit.JoinEnableCarBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;
import com.wellaren.iyoursuv.ui.view.ChooseJoinCarView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

import org.greenrobot.eventbus.EventBus;

public class ChooseJoinCarAdapter extends RecyclerViewAdapter<JoinEnableCarBean, ChooseJoinCarAdapter.ChooseJoinCarViewHolder> {
    /**
     * Context passed to every RefitUtil lookup while binding rows.
     */
    public FragmentActivity activity;
    /**
     * Receives onSelectCar after each add-button press, once the event has been posted.
     */
    public ChooseJoinCarView carView;

    public ChooseJoinCarAdapter(FragmentActivity activity, ChooseJoinCarView carView) {
        this.activity = activity;
        this.carView = carView;
    }

    @Override
    public ChooseJoinCarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so that the layout params are resolved.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_choose_join_car, parent, false);
        return new ChooseJoinCarViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ChooseJoinCarViewHolder holder, int position) {
        JoinEnableCarBean car = getItem(position);
        // The numeric car id is turned into the string key by concatenating it with an empty
        // string.
        BaseCarBean bcb = RefitUtil.getBaseCar(activity, car.getCarId() + "");
        BaseResMapBean bmb = RefitUtil.getBaseResMap(activity, car.getResKey());
        AssembleCarsBean acb = new AssembleCarsBean();
        acb.setCarGraphUrl(bmb.getGraphUrl());
        // Each part's picture key is its car id followed directly by its goods id, joined as
        // strings with no separator. For example, car id 12 and goods id 3 give the key "123".
        for (int i = 0; i < car.getParts().size(); i++) {
            AssembleCarsBean.PartBean apb = new AssembleCarsBean.PartBean();
            apb.setPartGraphUrl(RefitUtil.getBaseResMapAlt(activity, car.getParts().get(i).getCarId()
                    + "" + car.getParts().get(i).getGoodsId()).getGraphUrl());
            apb.setType(car.getParts().get(i).getType());
            acb.getParts().add(apb);
        }
        // Holders are reused across positions, so the assemble view is cleared before it receives
        // this row's data.
        holder.mCarAssembleView.clearPic();
        holder.mCarAssembleView.setData(acb);
        holder.mCarNameTv.setText(bcb.getName());
        holder.mCarScoreTv.setText(IYourSuvUtil.formatScore(car.getTotalScore()));
        // An isCanJoin value of 0 disables the button and dims it to half opacity; any other value
        // enables it. Both branches set the enabled state and the alpha so that a reused holder
        // does not keep the previous row's state.
        if (car.getIsCanJoin() == 0) {
            holder.mAddCarBtn.setEnabled(false);
            holder.mAddCarBtn.setAlpha(0.5F);
        } else {
            holder.mAddCarBtn.setEnabled(true);
            holder.mAddCarBtn.setAlpha(1.0F);
        }
        // A new listener replaces the old one on every bind and captures this position's car. The
        // event is posted before carView is notified.
        holder.mAddCarBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ObroNoEvent.CarRefitChooseJoinCarEvent event = new ObroNoEvent.CarRefitChooseJoinCarEvent();
                event.setId(car.getId());
                EventBus.getDefault().post(event);
                carView.onSelectCar();
            }
        });
    }

    /**
     * ButterKnife.bind fills all five fields in the constructor. onBindViewHolder never writes to
     * mCarScoreTagTv.
     */
    public static class ChooseJoinCarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_assemble_view)
        public CarAssembleView mCarAssembleView;
        @BindView(R.id.car_name_tv)
        public TextView mCarNameTv;
        @BindView(R.id.car_score_tag_tv)
        public TextView mCarScoreTagTv;
        @BindView(R.id.car_score_tv)
        public TextView mCarScoreTv;
        @BindView(R.id.add_car_btn)
        public TextView mAddCarBtn;


        public ChooseJoinCarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
