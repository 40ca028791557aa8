/*
 * Shows a fixed two-row RecyclerView for choosing a sort order for dealer requests. The
 * constructor fills it with one request for order 1 and one for order 2. Binding labels and styles
 * each row by comparing its order with selectedOrder. A tap on the unselected row is only passed
 * to the listener. The selection moves only when a caller then calls setSelectedOrder, which
 * redraws both rows.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.request.CarRefDealerRequest;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarQuesPriceOrderAdapter
        extends RecyclerBaseAdapter<CarRefDealerRequest, CarQuesPriceOrderAdapter.ViewHolder> {

    private OnItemClickListener itemClickListener;
    /**
     * Defaults to 1, so the first of the two built rows starts as selected.
     */
    private int selectedOrder = 1;

    public interface OnItemClickListener {
        void onItemClick(CarRefDealerRequest item);
    }

    public CarQuesPriceOrderAdapter() {
        super();
        // The rows are fixed at construction, so this adapter is never given data from outside.
        replaceItems(buildOrderRequests());
    }

    public void setSelectedOrder(int selectedOrder) {
        this.selectedOrder = selectedOrder;
        notifyDataSetChanged();
    }

    private List<CarRefDealerRequest> buildOrderRequests() {
        List<CarRefDealerRequest> requests = new ArrayList<>();
        // Builds exactly two requests, with order 1 at position 0 and order 2 at position 1.
        for (int i = 0; i < 2; i++) {
            CarRefDealerRequest refDealerRequest = new CarRefDealerRequest();
            if (i == 0) {
                refDealerRequest.setOrder(1);
            } else {
                refDealerRequest.setOrder(2);
            }
            requests.add(refDealerRequest);
        }
        return requests;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_ques_price_order_adapter, parent, false);
        return new CarQuesPriceOrderAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CarRefDealerRequest item = getItem(position);
        if (item == null) {
            return;
        }
        // Order 1 gets the first label. Any other order value gets the second.
        String name =  1 == item.getOrder() ? "推荐排序" : "距离最近";
        holder.nameTv.setText(name);
        boolean isSelected = item.getOrder() == selectedOrder;
        holder.nameTv.setSelected(isSelected);
        holder.nameTv.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.selectedMark.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        // Every row gets a listener, but the selected row's listener returns straight away.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSelected is fixed at bind time. It stays accurate only because
                // setSelectedOrder rebinds every row.
                if (isSelected) {
                    return;
                }
                // Nothing here changes selectedOrder. Without a listener that calls
                // setSelectedOrder, a tap has no visible effect.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            }
        });
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.parent_layout) ViewGroup parentLayout;
        @BindView(R.id.name_tv) TextView nameTv;
        @BindView(R.id.selected_mark) View selectedMark;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
