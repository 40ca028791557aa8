/*
 * Shows grade buttons whose grade comes from the position rather than from any item, and reports
 * taps to a BatchBtnHandler. Binding sets the icon and star label for grades 1 to 5. A tap toggles
 * the button's selected flag. Selecting sets a mask image, tells the handler and shows its count
 * with a highlight colour. Deselecting clears the image, tells the handler, hides the count and
 * restores the normal colour.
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
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;

public class BatchSellGradeAdapter extends RecyclerViewAdapter<Object, BatchSellGradeAdapter.BatchSellGradeViewHolder> {

    public FragmentActivity activity;
    /**
     * The click handler calls this without a null check, so it must be supplied.
     */
    public BatchBtnHandler btnHandler;

    public BatchSellGradeAdapter(FragmentActivity _activity, BatchBtnHandler _btnHandler) {
        activity = _activity;
        this.btnHandler = _btnHandler;
    }

    public static BatchBtnHandler getBtnHandler(BatchSellGradeAdapter adapter) {
        return adapter.btnHandler;
    }

    public static FragmentActivity getActivity(BatchSellGradeAdapter adapter) {
        return adapter.activity;
    }

    /**
     * onSelect and onDeselect receive grades 1 to 5; getSelectedCount is asked right after
     * onSelect, and its result is shown on the button.
     */
    public interface BatchBtnHandler {
        void onSelect(int grade);
        void onDeselect(int grade);
        int getSelectedCount(int grade);
    }

    @Override
    public BatchSellGradeAdapter.BatchSellGradeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_batch_sell_grade, viewGroup, false);
        return new BatchSellGradeAdapter.BatchSellGradeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BatchSellGradeAdapter.BatchSellGradeViewHolder holder, int position) {
        // Position 0 is grade 1. Positions past 4 match no branch and keep whatever icon and label
        // the reused holder had.
        final int grade = position + 1;
        if(grade == 1){
            holder.mGradeBtn.setImageResource(R.mipmap.gzc_icon_batch_01);
            holder.mGradeTipsTv.setText("1星配件");
        }else if(grade == 2){
            holder.mGradeBtn.setImageResource(R.mipmap.gzc_icon_batch_02);
            holder.mGradeTipsTv.setText("2星配件");
        }else if(grade == 3){
            holder.mGradeBtn.setImageResource(R.mipmap.gzc_icon_batch_03);
            holder.mGradeTipsTv.setText("3星配件");
        }else if(grade == 4){
            holder.mGradeBtn.setImageResource(R.mipmap.gzc_icon_batch_04);
            holder.mGradeTipsTv.setText("4星配件");
        }else if(grade == 5){
            holder.mGradeBtn.setImageResource(R.mipmap.gzc_icon_batch_05);
            holder.mGradeTipsTv.setText("5星配件");
        }
        // Selection lives only in the button's selected flag, so it travels with the reused holder
        // rather than with the grade; a selected holder gets its mask back after the icon above.
        if (holder.mGradeBtn.isSelected()) {
            holder.mGradeBtn.setImageResource(R.mipmap.gzc_icon_batch_mask);
        }
        // Each bind replaces the listener with one that captures this position's grade and this
        // holder.
        holder.mGradeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(holder.mGradeBtn.isSelected()){
                    holder.mGradeBtn.setSelected(false);
                    // Deselecting removes the image entirely rather than restoring the grade icon;
                    // the icon returns only on the next bind.
                    holder.mGradeBtn.setImageDrawable(null);
                    btnHandler.onDeselect(grade);
                    holder.mSelectedGradeSumTv.setVisibility(View.GONE);
                    holder.mGradeTipsTv.setTextColor(activity.getResources().getColor(R.color.color_g1));
                }else {
                    holder.mGradeBtn.setSelected(true);
                    holder.mGradeBtn.setImageResource(R.mipmap.gzc_icon_batch_mask);
                    btnHandler.onSelect(grade);
                    // Asked after onSelect, so the text reflects the handler's state after this
                    // selection.
                    holder.mSelectedGradeSumTv.setText(btnHandler.getSelectedCount(grade)+"");
                    holder.mSelectedGradeSumTv.setVisibility(View.VISIBLE);
                    holder.mGradeTipsTv.setTextColor(activity.getResources().getColor(R.color.color_c1));
                }
            }
        });
    }

    public static class BatchSellGradeViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.grade_btn)
        public ImageView mGradeBtn;
        @BindView(R.id.selected_grade_sum_tv)
        public TextView mSelectedGradeSumTv;
        @BindView(R.id.grade_tips_tv)
        public TextView mGradeTipsTv;

        public BatchSellGradeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
