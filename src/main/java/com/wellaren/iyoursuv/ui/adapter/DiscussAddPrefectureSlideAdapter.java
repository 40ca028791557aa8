/*
 * Lists prefecture items for choosing a tag inside a PinnedSectionListView. getView fills each
 * row's name, icon and price range, and a tap on the row reports the row's item to a
 * ChooseTagView. The holder remembers which item it is showing so that its click handler can
 * report it. setChooseTagView must be called before any row is tapped.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.PrefectureItemBean;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.dialog.choosetag.ChooseTagView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class DiscussAddPrefectureSlideAdapter
        extends IYourSuvBaseAdapter<PrefectureItemBean>
        implements PinnedSectionListView.PinnedSectionListAdapter {

    public Activity activity;
    /**
     * Receives the chosen item's id, post tag id and name; it is read on every row click.
     */
    public ChooseTagView chooseTagView;

    public DiscussAddPrefectureSlideAdapter(
            Activity activity) {
        this.activity = activity;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(
                    R.layout.item_dis_add_prefecture_slide, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PrefectureItemBean item = (PrefectureItemBean) getItem(position);
        // The item is stored before the null check, so a reused row bound to a missing item drops
        // its old item and its click does nothing.
        holder.item = item;

        if (item == null) {
            return convertView;
        }

        holder.mNameTv.setText(item.getName());
        // Icon and price each hide their view when the text is empty, and every branch sets
        // visibility because rows are reused.
        if (LocalTextUtil.isNotEmpty(item.getIcon())) {
            holder.mImageImg.setVisibility(View.VISIBLE);
            //频道小图标
            GlideUtil.getInstance().loadImageDefault(getGlide(), item.getIcon(), holder.mImageImg);
        } else {
            holder.mImageImg.setVisibility(View.GONE);
        }

        if (LocalTextUtil.isNotEmpty(item.getPriceRange())) {
            holder.mPriceLayout.setVisibility(View.VISIBLE);
            holder.mPriceTv.setText(item.getPriceRange());
        } else {
            holder.mPriceLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean isItemViewTypePinned(int position) {
        // No row of this adapter is ever pinned, whatever its position.
        return false;
    }

    public void setChooseTagView(ChooseTagView chooseTagView) {
        this.chooseTagView = chooseTagView;
    }

    @SuppressWarnings("FieldCanBeLocal")
    public class ViewHolder implements View.OnClickListener {

        @BindView(R.id.item_view)
        public ViewGroup mItemView;
        @BindView(R.id.name_tv)
        public TextView mNameTv;
        @BindView(R.id.image_img)
        public ImageView mImageImg;
        @BindView(R.id.price_layout)
        public LinearLayout mPriceLayout;
        @BindView(R.id.price_tv)
        public TextView mPriceTv;

        public PrefectureItemBean item;

        public ViewHolder(View view) {

            ButterKnife.bind(this, view);

            // The whole row container is the click target, and the holder is its listener.
            mItemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.item_view:
                    if (item == null) {
                        return;
                    }
                    // The item read here is the one that getView last bound to this row.
                    chooseTagView.onTagChosen(item.getId(), item.getPostTagId(), item.getName());
                    break;
            }
        }
    }
}
