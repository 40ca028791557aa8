/*
 * Supplies rows for a view flipper, each showing a message's avatar, nickname and text taken from
 * a BonusIndexResult.MsgsBean. getView inflates a row only when no recycled view is given. It
 * keeps the ButterKnife-bound ViewHolder in the view's tag, reads it back on reuse, and then fills
 * it from getItem(position).
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.BonusIndexResult;
import com.wellaren.iyoursuv.ui.customview.viewflipper.ViewFlipperAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class LotteryMsgVFAdapter extends ViewFlipperAdapter<BonusIndexResult.MsgsBean>{

    /**
     * Used as the context for inflating rows, while image loading uses the inherited getContext()
     * instead.
     */
    public FragmentActivity activity;

    public LotteryMsgVFAdapter (FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView) {
        ViewHolder holder = null;
        // A recycled view already carries its holder in its tag, so the id lookups run once per
        // inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.lottery_msg_factory,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BonusIndexResult.MsgsBean bean = getItem(position);
        // Nothing is filled if the tag held no holder or the item is null, and the row then keeps
        // whatever it showed before.
        if (holder != null && bean != null) {
            // PicPathUtil rewrites the image path with the fixed spec string before GlideUtil
            // loads it into msgImg.
            GlideUtil.getInstance().loadImage(getContext(), PicPathUtil.getPicPathWithSize(bean.getImage(), "-1x1_100x100"), holder.msgImg);
            holder.nameTv.setText(bean.getNickname() + " ");
            holder.msgTv.setText(bean.getMessage());
        }
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.msg_image)
        public ImageView msgImg;
        @BindView(R.id.name_tv)
        public TextView nameTv;
        @BindView(R.id.msg_layout)
        public LinearLayout msgLayout;
        @BindView(R.id.msg_tv)
        public TextView msgTv;

        public ViewHolder(View view) {
            // ButterKnife.bind finds the generated LotteryMsgVFAdapter$ViewHolder_ViewBinding and
            // fills the four fields from view.
            ButterKnife.bind(this, view);
        }
    }
}
