/*
 * Shows MultiGraphBean cards, each with a rounded, center-cropped picture and a brief text, and
 * opens an image viewer over all the pictures when a card is tapped. Binding builds a picture path
 * with PicPathUtil from the bean's target and a size suffix, then loads it through GlideUtil with
 * small_image_bg as both of its fallback resources. A placeholder view appears only under the last
 * card. Each bind attaches a fresh click listener, which collects every item's target when the tap
 * happens.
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
import com.wellaren.iyoursuv.network.result.MultiGraphBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;

public class MultiPicCardAdapter extends RecyclerViewAdapter<MultiGraphBean, MultiPicCardAdapter.MultiPicCardViewHolder> {

    public FragmentActivity activity;

    public MultiPicCardAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(MultiPicCardViewHolder holder, final int position) {
        MultiGraphBean bean = getItem(position);
        if (bean == null) {
            return;
        }
        GlideUtil.getInstance().loadCenterCropRoundImage(activity, PicPathUtil.getPicPath(bean.getTarget(),
                "-4x3_750x562"), holder.mPicIv, 6, R.mipmap.small_image_bg, R.mipmap.small_image_bg);

        holder.mBriefTv.setText(bean.getContent());

        // With 5 items, only position 4 shows the placeholder. Both branches set visibility
        // explicitly because holders are recycled across positions, so a view left VISIBLE at the
        // end could otherwise reappear mid-list.
        if (position == (getItemCount() - 1)) {
            holder.mPlaceHolder.setVisibility(View.VISIBLE);
        } else {
            holder.mPlaceHolder.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture list is rebuilt from every current item at tap time. The bind-time
                // position captured by the listener is passed as the starting index into it.
                ArrayList<String> picList = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    picList.add(items.get(i).getTarget());
                }
                NavigatorUtil.openImgShowList(activity, picList, position);
            }
        });
    }


    @Override
    public MultiPicCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multi_pic_card_car_item, parent, false);
        return new MultiPicCardViewHolder(view);
    }

    public class MultiPicCardViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pic_iv)
        public ImageView mPicIv;
        @BindView(R.id.brief_tv)
        public TextView mBriefTv;
        @BindView(R.id.place_holder)
        public View mPlaceHolder;

        public MultiPicCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
