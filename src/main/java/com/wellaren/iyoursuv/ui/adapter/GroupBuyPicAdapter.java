/*
 * Feeds a list of two-picture rows. getView inflates or reuses a row, bindPics shows up to two
 * images from the row's bean, and a tap on either image becomes a flat picture index passed to an
 * optional OnImgClickListener. ViewHolder binds the two image views and sizes their height from
 * the screen width. The constructor's activity is shared by inflation, image loading and sizing.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.GroupBuyPicAdapterBean;
import com.wellaren.iyoursuv.model.bean.GroupBuyPicBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.List;

public class GroupBuyPicAdapter extends IYourSuvBaseAdapter<GroupBuyPicAdapterBean> {

    public OnImgClickListener onImgClickListener;

    public FragmentActivity activity;

    public GroupBuyPicAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no row to recycle, a fresh one is inflated and its holder kept in the tag. Recycled
        // rows reuse that holder, so image heights are computed only when a row is first created.
        if (null == convertView) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.group_buy_pic_adapter, null);
            holder = new ViewHolder(convertView, activity);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindPics(holder, getItem(position));
        // each row shows two pictures, so the flat picture index is position * 2 (+1)
        final int firstPos = position * 2;
        // Listeners are replaced on every call, so a recycled row reports the indices of its
        // current position; for position 3 the taps report 6 and 7.
        holder.oneImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyImgClick(firstPos);
            }
        });
        final int secondPos = firstPos + 1;
        holder.twoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyImgClick(secondPos);
            }
        });
        return convertView;
    }

    public final void bindPics(ViewHolder holder, GroupBuyPicAdapterBean itemEntry) {
        // Both images start hidden so a recycled row never keeps a picture from its previous bean.
        // A null bean or empty list leaves the row blank, entries past the second are ignored, and
        // a null entry hides only its own slot.
        holder.oneImg.setVisibility(View.GONE);
        holder.twoImg.setVisibility(View.GONE);
        if (null == itemEntry || IYourSuvUtil.isListEmpty(itemEntry.getList())) {
            return;
        }
        List<GroupBuyPicBean> list = itemEntry.getList();
        if (list.size() >= 1 && list.get(0) != null) {
            holder.oneImg.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadActivityDefaultImage(activity, list.get(0).getImg(), holder.oneImg);
        }
        if (list.size() >= 2 && list.get(1) != null) {
            holder.twoImg.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadActivityDefaultImage(activity, list.get(1).getImg(), holder.twoImg);
        }
    }


    public static class ViewHolder {
        @BindView(R.id.left_img)
        public ImageView oneImg;
        @BindView(R.id.right_img)
        public ImageView twoImg;

        public FragmentActivity activity;

        public ViewHolder(View view, @NonNull FragmentActivity activity) {
            // Binding must come first because the image fields stay null until then, and activity
            // must be set before adjustImageHeights reads it.
            ButterKnife.bind(this, view);
            this.activity = activity;
            adjustImageHeights();
        }

        public final void adjustImageHeights() {
            setImageHeight(oneImg);
            setImageHeight(twoImg);
        }

        public final void setImageHeight(@NonNull ImageView view) {
            // Example: on a 1080 px wide screen where the dimension resolves to 105 px, the width
            // is (1080 - 105) / 2 = 487.5 and the height becomes (int)(487.5 * 128 / 170) = 367
            // px.
            float imgMaxWidth = (ScreenUtil.getScreenWidth(activity) -
                    activity.getResources().getDimensionPixelOffset(R.dimen.dimen_35dp))
                    / 2.0f; // 拿屏幕的一半当最大阈值
            // The cast requires each image's parent in the layout to be a LinearLayout; any other
            // parent throws ClassCastException here.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.height = (int) (imgMaxWidth * 128.0f / 170.0f);
            view.setLayoutParams(params);
        }
    }

    public final void notifyImgClick(int position) {
        // Without a registered listener a tap does nothing.
        if (null != onImgClickListener){
            onImgClickListener.onImgClick(position);
        }
    }

    public void setOnImgClickListener(OnImgClickListener onImgClickListener) {
        this.onImgClickListener = onImgClickListener;
    }

    public interface OnImgClickListener{
        void onImgClick(int position);
    }
}
