/*
 * Shows feedback types in a list view and marks the one whose id equals selectedId. getView reuses
 * a recycled row's holder from its tag, or inflates a row and stores a new holder there, then sets
 * the name and the selected state of both text and mark. Changing the selection through
 * setSelectedId redraws every row.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.FeedbackTypeBean;

import java.util.List;

public class MeFeedbackAdapter extends IYourSuvBaseAdapter<FeedbackTypeBean>{

    public static class ViewHolder{
        @BindView(R.id.type_tv)
        public TextView mTypeTv;
        @BindView(R.id.selected_mark_img)
        public ImageView mSelMarkImg;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }

    public Context context;
    /**
     * Id of the chosen type, compared with each item's getId; set it through setSelectedId so the
     * list redraws.
     */
    public int selectedId;

    public MeFeedbackAdapter(Context context, List<FeedbackTypeBean> list) {
        this.context = context;
        this.items = list;
    }

    public void setSelectedId(int id){
        this.selectedId = id;
        // Redraws all rows so the old selection clears and the new one shows.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder viewHolder;
        if(convertView == null){
            // Inflated without a parent, so the root layout params from the XML are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.me_feedback_type_adapter, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        FeedbackTypeBean feedbackTypeBean = getItem(position);
        // When the item is null, a recycled row keeps whatever it showed before.
        if(feedbackTypeBean != null){
            viewHolder.mTypeTv.setText(feedbackTypeBean.getTypeName());

            // Text and mark share one selected flag so both switch together.
            boolean isSelected = (selectedId == feedbackTypeBean.getId());
            viewHolder.mTypeTv.setSelected(isSelected);
            viewHolder.mSelMarkImg.setSelected(isSelected);
        }

        return view;
    }
}
