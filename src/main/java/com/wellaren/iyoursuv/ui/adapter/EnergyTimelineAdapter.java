/*
 * Shows a vertical energy timeline in a RecyclerView whose item list mixes two kinds of object:
 * EnergyNewsResult.RecordsBean records and String date headers. getItemViewType picks the row type
 * from the item's class, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * then casts the item back, choosing the cast by which holder class it was given. Items are read
 * through getItem from the RecyclerViewAdapter base class.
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
import com.wellaren.iyoursuv.network.result.refit.EnergyNewsResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.library.utils.time.TimeUtil;

public class EnergyTimelineAdapter extends RecyclerViewAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * View type codes shared by getItemViewType and onCreateViewHolder; only the fact that they
     * differ matters here.
     */
    private static final int DETAIL_VIEW_TYPE = 2;
    private static final int DATE_VIEW_TYPE = 1;

    public EnergyTimelineAdapter(FragmentActivity context) {

    }

    @Override
    public int getItemViewType(int position) {
        // Items are either energy records or date header strings
        Object item = getItem(position);
        // Every non-record item, null included, maps to the date type, because instanceof is false
        // for null.
        if (item instanceof EnergyNewsResult.RecordsBean) {
            return DETAIL_VIEW_TYPE;
        } else {
            return DATE_VIEW_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DetailViewHolder) {
            EnergyNewsResult.RecordsBean item = (EnergyNewsResult.RecordsBean) getItem(position);
            DetailViewHolder vh = (DetailViewHolder) holder;
            vh.mNameTv.setText(item.getNickname());
            // Concatenating with an empty string turns the quantity into a String. setText then
            // shows the number itself rather than taking the overload that reads an int as a
            // resource id.
            vh.mContentTv.setText(item.getQuantity() + "");
            // createtime is passed through TimeUtil.getRelativeTimeText before display, not shown
            // raw.
            vh.mTimeTv.setText(TimeUtil.getRelativeTimeText(item.getCreatetime()));
        } else if (holder instanceof DateViewHolder) {
            DateViewHolder vh = (DateViewHolder) holder;
            // This cast assumes every non-record item is a String; any other type reaching here
            // throws ClassCastException.
            String item = (String) getItem(position);
            vh.mDateTv.setText(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only code 1 selects the date layout; any other code, such as 2, inflates the detail row.
        if (viewType == DATE_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_energy_timeline_date, parent, false);
            return new DateViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_energy_timeline_detail, parent, false);
            return new DetailViewHolder(view);
        }
    }

    /**
     * Holder for a date header row: the timeline dot, the line segments above and below it, and
     * the date text.
     */
    public static class DateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.green_dot)
        public ImageView mGreenDot;

        @BindView(R.id.line_upper)
        public ImageView mLineUpper;

        @BindView(R.id.line_lower)
        public ImageView mLineLower;

        @BindView(R.id.date_tv)
        public TextView mDateTv;

        public DateViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind locates the matching _ViewBinding class and fills the @BindView
            // fields, so they are usable as soon as the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for one record row; it has the same dot and line views as the date row plus three
     * text fields.
     */
    public static class DetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.green_dot)
        public ImageView mGreenDot;

        @BindView(R.id.line_upper)
        public ImageView mLineUpper;

        @BindView(R.id.line_lower)
        public ImageView mLineLower;

        @BindView(R.id.name_tv)
        public TextView mNameTv;

        @BindView(R.id.content_tv)
        public TextView mContentTv;

        @BindView(R.id.time_tv)
        public TextView mTimeTv;

        public DetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
