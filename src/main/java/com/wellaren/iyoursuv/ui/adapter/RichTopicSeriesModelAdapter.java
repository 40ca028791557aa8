/*
 * Lists series-model names for one sheet detail and marks the one whose id equals selectedId with
 * a highlight colour and a visible mark image. setItems replaces the rows and the sheet detail
 * together, while setSelectedId or a row tap moves the highlight, and each tap also hands the
 * sheet detail and the tapped bean to the registered listener. The list, the selection and the
 * listener are shared between getView and the per-row click listeners, which read them at tap
 * time.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.RichTopicSeriesModelBean;
import com.wellaren.iyoursuv.model.bean.RichTopicSheetDetailBean;

import java.util.ArrayList;
import java.util.List;

public class RichTopicSeriesModelAdapter extends BaseAdapter {
    public Context context;
    public RichTopicSheetDetailBean sheetDetail;
    public List<RichTopicSeriesModelBean> items;
    public Ret1C2pListener<RichTopicSheetDetailBean, RichTopicSeriesModelBean> clickListener;
    /**
     * Starts at 0, so before any selection a row whose bean id is 0 is shown as selected.
     */
    public int selectedId;

    public RichTopicSeriesModelAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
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
        // The row position doubles as its id, so ids do not follow a bean across setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RichTopicSeriesModelAdapter.ViewHolder holder;
        // Rows are recycled: a new row is inflated and its holder stored as the tag, and a reused
        // row gets its holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.car_series_year_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (RichTopicSeriesModelAdapter.ViewHolder) convertView.getTag();
        }
        RichTopicSeriesModelBean bean = items.get(position);
        // A null bean leaves a recycled row showing the text, colour and listener of the item it
        // held before.
        if (bean != null) {
            holder.mNameTv.setText(bean.getName());
            // Example: with selectedId 12, only the row whose bean id is 12 gets the highlight
            // colour and mark; all others get the plain colour and a hidden mark.
            if (bean.getId() == selectedId){
                holder.mNameTv.setTextColor(context.getResources().getColor(R.color.color_ff6300));
                holder.mMarkImg.setVisibility(View.VISIBLE);
            } else {
                holder.mNameTv.setTextColor(context.getResources().getColor(R.color.color_2b3d45));
                holder.mMarkImg.setVisibility(View.GONE);
            }
            // A fresh listener per bind ties the click to the bean now at this position.
            OnAdapterItemClickListener listener = new OnAdapterItemClickListener(bean);
            holder.mParentLayout.setOnClickListener(listener);
        }
        return convertView;
    }

    public void setItems(List<RichTopicSeriesModelBean> items,
                         RichTopicSheetDetailBean sheetDetail) {
        this.sheetDetail = sheetDetail;
        // Copies into the adapter's own list, so a null argument empties the adapter instead of
        // failing.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    public void setClickListener(Ret1C2pListener<RichTopicSheetDetailBean, RichTopicSeriesModelBean> clickListener) {
        this.clickListener = clickListener;
    }

    public class ViewHolder {
        @BindView(R.id.parent_layout)
        public LinearLayout mParentLayout;
        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.mark_img)
        public ImageView mMarkImg;

        public ViewHolder(View view) {
            // Fills the three fields through the matching ViewHolder_ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

    public class OnAdapterItemClickListener implements View.OnClickListener {

        public RichTopicSeriesModelBean bean;

        public OnAdapterItemClickListener(RichTopicSeriesModelBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            if (bean == null) {
                return;
            }
            // Moves the highlight before the callback runs, so the listener sees the new selection
            // already applied.
            selectedId  = bean.getId();
            notifyDataSetChanged();
            if (clickListener != null) {
                clickListener.callBack(sheetDetail, bean);
            }
        }
    }
}
