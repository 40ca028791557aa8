/*
 * Shows a fixed row of four comparison tabs in a RecyclerView and tracks the selected one by id.
 * The constructor loads the items once from buildTags. Binding compares each tag's id with
 * selectedId to set the selected state, the bold typeface and the marker. Tapping an unselected
 * tab calls setSelectedId, which rebinds all items, then reports the tag to the listener if one is
 * set.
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
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.BaseTagBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarSeriesPKTabAdapter
        extends RecyclerBaseAdapter<BaseTagBean, CarSeriesPKTabAdapter.ViewHolder> {

    public Ret1C1pListener<BaseTagBean> listener;
    /**
     * Starts at 0, the first tag's id, until setSelectedId is called.
     */
    public int selectedId;


    public CarSeriesPKTabAdapter() {
        replaceItems(buildTags());
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        // A full refresh is used because both the old and the new selected tab change appearance.
        notifyDataSetChanged();
    }

    public final List<BaseTagBean> buildTags() {
        List<BaseTagBean> ret = new ArrayList<>();
        // Produces ids 0 to 3 equal to their list index, so a tag's id is also its position. Each
        // branch sets the same id again.
        for (int i = 0; i < 4; i++) {
            BaseTagBean baseTagBean = new BaseTagBean();
            baseTagBean.setId(i);
            if (i == 0) {
                baseTagBean.setId(0);
                baseTagBean.setTagName("综合对比");
            } else if (i == 1) {
                baseTagBean.setId(1);
                baseTagBean.setTagName("图片对比");
            } else if (i == 2) {
                baseTagBean.setId(2);
                baseTagBean.setTagName("相关文章");
            }else {
                baseTagBean.setId(3);
                baseTagBean.setTagName("砖叔实测");
            }
                ret.add(baseTagBean);
        }
        return ret;
    }

    public int getSelectedId() {
        return selectedId;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BaseTagBean baseTagBean = getItem(position);
        if (baseTagBean == null) {
            return;
        }

        holder.nameTv.setText(baseTagBean.getTagName());
        // selected is computed here at bind time, and the click handler below reads this captured
        // value.
        final boolean selected = baseTagBean.getId() == selectedId;
        holder.nameTv.setSelected(selected);
        holder.nameTv.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        holder.selectedMark.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);

        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the current tab does nothing, so the listener fires only on an actual
                // change.
                if (selected) {
                    return;
                }

                // The selection is updated before the callback, so the listener already sees
                // getSelectedId equal to the tapped tag's id.
                setSelectedId(baseTagBean.getId());
                if (null != listener) {
                    listener.callBack(baseTagBean);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, leaving it to the RecyclerView to attach the item.
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.car_ques_price_order_adapter, parent, false);
        return new ViewHolder(root);
    }

    public void setListener(Ret1C1pListener<BaseTagBean> listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.parent_layout)
        public ViewGroup parentLayout;
        @BindView(R.id.name_tv)
        public TextView nameTv;
        @BindView(R.id.selected_mark)
        public View selectedMark;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
