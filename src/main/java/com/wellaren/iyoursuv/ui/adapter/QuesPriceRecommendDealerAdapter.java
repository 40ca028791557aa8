/*
 * Lists recommended car dealers. Each row shows the dealer name with a type tag drawable, plus a
 * distance and address line built by CarDealerUtil. Only the question text view in a row is
 * clickable. Its click looks up the row's current bean and passes it to the registered
 * OnClicksListener, if one is set. Beans come from the RecyclerBaseAdapter item list through
 * getItem.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.ext.CarDealerUtil;

public class QuesPriceRecommendDealerAdapter extends RecyclerBaseAdapter<CarDealerBean,
        QuesPriceRecommendDealerAdapter.ViewHolder> {
    public interface OnClicksListener {
        void onDealerClick(CarDealerBean dealerBean);
    }

    public class ViewHolder extends BaseClickViewHolder {
        @BindView(R.id.ask_ques_tv)
        public TextView mQuesTv;
        @BindView(R.id.ask_dealer_name_tv)
        public TextView mDealerNameTv;
        @BindView(R.id.ask_distance_tv)
        public TextView mDistanceTv;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the question text is registered with this holder, so taps elsewhere in the row
            // do nothing; onClick still tells views apart by id.
            mQuesTv.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ask_ques_tv :
                    if (getClicksListener(QuesPriceRecommendDealerAdapter.this) != null) {
                        // The position is read at click time, so the bean passed is the one the
                        // row shows now.
                        getClicksListener(QuesPriceRecommendDealerAdapter.this)
                                .onDealerClick(getItem(getAdapterPosition()));
                    }
                    break ;
            }
        }
    }

    /*globals*/
    public OnClicksListener clicksListener;

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CarDealerBean dealerBean = getItem(position);
        // With no bean at this position, binding is skipped and the row keeps whatever it showed
        // before.
        if (dealerBean == null) {
            return ;
        }
        holder.mDealerNameTv.setText(dealerBean.getName());
        CarDealerUtil.setTagDrawable(holder.mDealerNameTv.getContext(),
                holder.mDealerNameTv, dealerBean.getType());

        CharSequence builder = CarDealerUtil.buildDistanceAddressText(dealerBean);
        holder.mDistanceTv.setText(builder);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.ques_price_recommend_dealer_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    /*publics*/
    public void setClicksListener(OnClicksListener clicksListener) {
        this.clicksListener = clicksListener;
    }

    /**
     * Static accessor used by the inner holder. It returns null until setClicksListener is called.
     */
    public static OnClicksListener getClicksListener(QuesPriceRecommendDealerAdapter adapter) {
        return adapter.clicksListener;
    }
}
