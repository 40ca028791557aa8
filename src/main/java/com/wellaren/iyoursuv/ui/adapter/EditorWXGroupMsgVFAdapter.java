/*
 * Supplies the message rows that a view flipper cycles through, one WXGroupMsgBean per row.
 * getView inflates a row only when no view is passed in. It keeps the row's ViewHolder in the view
 * tag and fills the avatar and message text on each call.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.WXGroupMsgBean;
import com.wellaren.iyoursuv.ui.customview.viewflipper.ViewFlipperAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.WeChatUtil;

public class EditorWXGroupMsgVFAdapter extends ViewFlipperAdapter<WXGroupMsgBean> {
    public FragmentActivity activity;

    public EditorWXGroupMsgVFAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView) {
        ViewHolder holder;
        // Reuse relies on any passed convertView having come from this method, since the tag is
        // cast straight to ViewHolder.
        if (null == convertView) {
            convertView = View.inflate(activity, R.layout.editor_wx_group_msg_vf_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WXGroupMsgBean bean = getItem(position);
        if (null != holder && bean != null) {
            // The icon URL goes through WeChatUtil.rewriteAvatarUrl before loading. A null bean
            // leaves the reused row showing its previous content.
            GlideUtil.getInstance().loadHeadIcon(getGlideRequests(),
                    WeChatUtil.rewriteAvatarUrl(bean.getIcon()), holder.mMsgImg);
            holder.mMsgTv.setText(bean.getMsg());
        }

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.msgImg)
        public ImageView mMsgImg;
        @BindView(R.id.msgTv)
        public TextView mMsgTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
