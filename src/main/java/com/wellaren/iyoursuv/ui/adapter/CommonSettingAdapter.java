/*
 * Shows CommonSettingBean options as a single-choice group: getView paints each row from its
 * item's selected flag, and each row's click listener makes its item the only selected one,
 * redraws, and passes it to selectListener. Tapping the row that is already selected does nothing.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CommonSettingBean;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.view.toast.CommonToast;

import java.util.ArrayList;
import java.util.List;

public class CommonSettingAdapter extends BaseAdapter {

    public Context context;
    public Ret1C1pListener selectListener;
    public List<CommonSettingBean> items = new ArrayList<>();

    public CommonSettingAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored and the previous items stay; otherwise the caller's list is kept by
     * reference and the view redraws.
     */
    public void setItems(List<CommonSettingBean> items) {
        if (items != null) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow an item that moves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.common_setting_adapter,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        CommonSettingBean item = items.get(position);
        if (item != null){
            boolean isSelected = item.isSelected();
            // Selected rows use color_c1 and show the mark image; others use color_g1 and hide it.
            int textColor = context.getResources().getColor(isSelected ? R.color.color_c1 : R.color
                    .color_g1);
            holder.mSettingItemTv.setTextColor(textColor);
            holder.mSettingItemTv.setText(item.getSettingName());
            holder.mSelectMarkImg.setVisibility(isSelected ? View.VISIBLE : View.GONE);

            // A new listener is set on every bind because a recycled row shows a different item;
            // it replaces the old one.
            holder.mSettingItemLayout.setOnClickListener(new OnSettingItemClickListener(item));
        }
        return convertView;
    }

    public void setSelectListener(Ret1C1pListener<CommonSettingBean> selectListener) {
        this.selectListener = selectListener;
    }

    public class ViewHolder {

        @BindView(R.id.setting_item_layout)
        public FrameLayout mSettingItemLayout;

        @BindView(R.id.setting_item_tv)
        public TextView mSettingItemTv;

        @BindView(R.id.select_mark_img)
        public ImageView mSelectMarkImg;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public class OnSettingItemClickListener implements View.OnClickListener {

        public CommonSettingBean item;

        public OnSettingItemClickListener(CommonSettingBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // Clicking the current choice neither redraws nor calls back.
            if (!item.isSelected()) {
                // A missing network only shows a toast; the selection still changes and the
                // callback still runs.
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    new CommonToast(context).showShortRes(R.string.network_error);
                }
                // Clearing every flag before setting this one leaves exactly this item selected
                // after the click.
                for (CommonSettingBean temp : items) {
                    temp.setSelected(false);
                }
                item.setSelected(true);
                notifyDataSetChanged();
                if (selectListener != null) {
                    // Runs after the redraw is requested and receives the newly selected bean.
                    selectListener.callBack(item);
                }
            }
        }
    }
}
