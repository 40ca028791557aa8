/*
 * Shows the compared models as rows, each with a name and a change button. The item at position 0
 * belongs to the left series and every later position to the right one. Tapping change sends the
 * row's position to the listener set through setListener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarModelParamBoxBean;
import com.wellaren.iyoursuv.utils.ext.CarUtil;

public class CarSeriesPKModelsAdapter
        extends CarSeriesPkBaseAdapter<CarModelParamBoxBean, CarSeriesPKModelsAdapter.ViewHolder> {

    public Ret1C1pListener<Integer> listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_series_pk_models_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        CarModelParamBoxBean item = getItem(position);
        // A null item gives a null name, which still goes through removeSubstring.
        String modelName = item != null ? item.getCarModelName() : null;
        // Position 0 passes the name to CarUtil.removeSubstring with the left series id, and every
        // other row uses the right series id.
        if (position == 0) {
            modelName = CarUtil.removeSubstring(modelName, getLeftSeriesId());
        } else {
            modelName = CarUtil.removeSubstring(modelName, getRightSeriesId());
        }
        holder.modelNameTv.setText(modelName);
        // Only row 0's change label is left unselected, which styles the two sides differently.
        holder.changeTv.setSelected(position != 0);
        holder.changeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setting it after binding still works; the
                // index sent is the position captured at bind.
                if (listener != null) {
                    listener.callBack(position);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.model_name_tv)
        public TextView modelNameTv;
        @BindView(R.id.change_tv)
        public TextView changeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(Ret1C1pListener<Integer> listener) {
        this.listener = listener;
    }
}
