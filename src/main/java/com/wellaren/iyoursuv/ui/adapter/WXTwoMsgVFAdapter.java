/*
 * Fills the items of a view flipper so that each page shows two group messages: the item at the
 * page position and the item after it, wrapping to the start. Item views are inflated once and
 * reused through a tag-stored holder. Each message slot gets a background chosen by the message
 * type, an avatar loaded through Glide and its text. A slot whose message is null is hidden.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.annotation.SuppressLint;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.WXGroupMsgBean;
import com.wellaren.iyoursuv.ui.customview.viewflipper.ViewFlipperAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.WeChatUtil;

public class WXTwoMsgVFAdapter extends ViewFlipperAdapter<WXGroupMsgBean> {

    private FragmentActivity mActivity;

    public WXTwoMsgVFAdapter(FragmentActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Despite the name, the choice is fixed by `type % 4`. For example, type 6 gives 2, so the c4a
     * shape. A negative type such as -1 gives -1 in Java, so it falls through to the default c3b
     * shape.
     */
    private int getRandomBgResId(int type) {
        switch (type % 4) {
            case 0:
                return R.drawable.solid_color_c3b_corners_2dp_shape;

            case 1:
                return R.drawable.solid_color_g2plus_corners_2dp_shape;

            case 2:
                return R.drawable.solid_color_c4a_corners_2dp_shape;

            case 3:
                return R.drawable.solid_color_c2a_corners_2dp_shape;
        }
        return R.drawable.solid_color_c3b_corners_2dp_shape;
    }

    private void updateMsgItemView(MsgVH msgVH, WXGroupMsgBean msgBean,
                                   ViewGroup msgLayout) {
        // With a null message the whole slot is hidden and nothing else is touched, so stale
        // content stays hidden rather than shown.
        if (msgVH == null || msgBean == null) {
            msgLayout.setVisibility(View.GONE);
            return;
        }
        msgLayout.setVisibility(View.VISIBLE);
        msgLayout.setBackgroundResource(getRandomBgResId(msgBean.getType()));
        // The icon URL is rewritten before Glide loads it into the slot's image view.
        String imgUrl = WeChatUtil.rewriteAvatarUrl(msgBean.getIcon());
        GlideUtil.getInstance().loadHeadIcon(getGlideRequests(), imgUrl, msgVH.msgImg);
        msgVH.msgTv.setText(msgBean.getMsg());
    }

    @SuppressLint("ResourceType")
    @Override
    public View
    getView(int position, View convertView) {
        ViewHolder vh;
        // On first use the layout is inflated and its holder is stored as the tag. Recycled views
        // take the holder back from the tag, so they skip lookups.
        if (convertView == null) {
            convertView = View.inflate(mActivity, R.layout.wx_two_msg_vf_adapter,
                null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder)convertView.getTag();
        }

        WXGroupMsgBean mainMsg = getItem(position);
        updateMsgItemView(vh.mMsgVH, mainMsg, vh.msgLayout);
        // The second slot shows the next item, wrapping at the end. With 3 items, position 2 shows
        // items 2 and 0. With 1 item both slots show the same message.
        WXGroupMsgBean subMsg = getItem((position + 1) % getCount());
        updateMsgItemView(vh.mOneMsgVH, subMsg, vh.oneMsgLayout);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.msg_layout)
        ViewGroup msgLayout;
        MsgVH mMsgVH;

        @BindView(R.id.one_msg_layout)
        ViewGroup oneMsgLayout;
        MsgVH mOneMsgVH;

        /**
         * The outer layouts must be bound before the `MsgVH` instances are built, since each
         * `MsgVH` searches for its image and text only inside its own layout. That is what lets
         * both slots reuse the same child ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            mMsgVH = new MsgVH(msgLayout);
            mOneMsgVH = new MsgVH(oneMsgLayout);
        }
    }

    /**
     * Binds one slot's avatar image and text. The view passed in decides which of the two slots is
     * meant.
     */
    static class MsgVH {
        @BindView(R.id.msg_img)
        ImageView msgImg;

        @BindView(R.id.msg_tv)
        TextView msgTv;

        MsgVH(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
