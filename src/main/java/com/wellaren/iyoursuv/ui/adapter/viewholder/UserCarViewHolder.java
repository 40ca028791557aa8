/*
 * A RecyclerView row holder for a user's car that exposes the car image, series name text, model
 * name text and the clickable layout once they are bound from the row view.
 */
package com.wellaren.iyoursuv.ui.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class UserCarViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131296876)
    public ImageView mCarImg;
    @BindView(2131296915)
    public TextView mCarSeriesNameTv;
    @BindView(2131296890)
    public TextView mCarModelNameTv;
    @BindView(2131297146)
    public LinearLayout mClickedLayout;

    public UserCarViewHolder(View itemView) {
        // Java requires super(itemView) first. Binding comes right after it, so all four fields
        // are filled before the constructor returns.
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
