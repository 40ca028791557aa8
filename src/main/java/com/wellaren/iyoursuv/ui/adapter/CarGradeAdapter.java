/*
 * Shows a list of grades, each row holding a grade icon and the lower and upper score limits of
 * that grade. Items are BaseGradeBean objects supplied through the RecyclerViewAdapter base.
 * onCreateViewHolder inflates a row and binds its views with ButterKnife. onBindViewHolder fills
 * that row from the item at the same position.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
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
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGradeBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

public class CarGradeAdapter extends RecyclerViewAdapter<BaseGradeBean, CarGradeAdapter.CarGradeItemViewHolder> {

    public FragmentActivity activity;

    public CarGradeAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(CarGradeItemViewHolder holder, int position) {
        // The item comes from the base adapter's getItem and is used directly, so each position is
        // expected to hold one.
        BaseGradeBean item = getItem(position);
        // The icon URL is loaded through GlideUtil's default image loader, tied to the activity
        // passed to the constructor.
        GlideUtil.getInstance().loadActivityDefaultImage(activity, item.getUrl(), holder.mCarGradeIcon);
        // Concatenating an empty string turns the numeric limit into its text. For example, a
        // limit of 1200 shows as "1200".
        holder.mUpperLimitTv.setText(item.getScoreUpper() + "");
        holder.mLowerLimitTv.setText(item.getScoreLower() + "");
    }

    @Override
    public CarGradeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // attachToRoot is false because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_grade, parent, false);
        return new CarGradeItemViewHolder(view);
    }

    /**
     * The constructor calls ButterKnife.bind, which fills the three annotated fields before the
     * holder is used.
     */
    public static class CarGradeItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_grade_icon)
        public ImageView mCarGradeIcon;
        @BindView(R.id.lower_limit_tv)
        public TextView mLowerLimitTv;
        @BindView(R.id.upper_limit_tv)
        public TextView mUpperLimitTv;

        public CarGradeItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
