/*
 * Renders a list of achievement levels, one row per bean, and recycles row views through a holder
 * stored in each view's tag. For each row it loads the bean's icon into the image view through
 * GlideUtil and shows the title. It reflects the bean's selected flag by toggling two marker
 * images and switching the row background between two rounded shapes. Selection state is read from
 * the beans on every bind, so a selection change shows only after the beans change and the list
 * redraws.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.AchievementLevelInfoBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;

public class AchievementLevelInfoAdapter extends IYourSuvBaseAdapter<AchievementLevelInfoBean>{
    private FragmentActivity mActivity;

    public AchievementLevelInfoAdapter(FragmentActivity activity) {
        mActivity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // Inflating with a null parent means the inflater does not apply layout parameters
            // from the row's root element.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.achievement_level_info_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AchievementLevelInfoBean item = getItem(position);
        // A null item keeps whatever content the recycled view last showed, because nothing is
        // reset before returning.
        if (item == null) {
            return convertView;
        }
        GlideUtil.getInstance().loadImageFromRequests(getGlide(), item.getIcon(), holder.mAchievementImg);
        holder.mAchievementNameTv.setText(item.getTitle());
        // 是否选中
        holder.mSelMarkTopImg.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        holder.mSelMarkBottomImg.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        holder.mParentLayout.setBackgroundResource(item.isSelected() ? R.drawable.solid_color_c1a_corners_4dp_shape : R.drawable.solid_color_g5plus_corners_4dp_shape);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.parent_layout)
        ViewGroup mParentLayout;
        @BindView(R.id.item_tv)
        TextView mAchievementNameTv;
        @BindView(R.id.item_img)
        ImageView mAchievementImg;
        @BindView(R.id.sel_mark_top_img)
        ImageView mSelMarkTopImg;
        @BindView(R.id.sel_mark_bottom_img)
        ImageView mSelMarkBottomImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
