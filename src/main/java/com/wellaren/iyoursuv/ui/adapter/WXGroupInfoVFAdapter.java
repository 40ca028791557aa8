/*
 * Produces the views a flipper cycles through, one per group bean, each showing the group's icon
 * and name. getView reuses a passed-in view through the ViewHolder in its tag and inflates a new
 * one only when none is given. updateGroupLayout then fills that holder from the bean.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.WXCarFriendGroupBean;
import com.wellaren.iyoursuv.ui.customview.viewflipper.ViewFlipperAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class WXGroupInfoVFAdapter extends ViewFlipperAdapter<WXCarFriendGroupBean> {
    private FragmentActivity mActivity;

    public WXGroupInfoVFAdapter(FragmentActivity activity) {
        mActivity = activity;
    }

    @Override
    public View getView(int position, View convertView) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            view = View.inflate(mActivity, R.layout.wx_group_info_vf_adapter, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        WXCarFriendGroupBean wxCarFriendGroupBean = getItem(position);
        // When either the holder or the item is null, the view is returned as it was, without
        // rebinding.
        if (holder != null && wxCarFriendGroupBean != null) {
            updateGroupLayout(holder, wxCarFriendGroupBean);
        }
        return view;
    }

    private void updateGroupLayout(ViewHolder holder, WXCarFriendGroupBean wxCarFriendGroupBean) {
        // Requests the sized icon variant and loads it through the Glide requests supplied by the
        // base adapter.
        String iconUrl = PicPathUtil.getSizedPicPath(wxCarFriendGroupBean.getIcon(), "-1x1_100x100");
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), iconUrl, holder.groupPortraitImg);

        // Prefers the display name. An empty or missing display name falls back to the plain name.
        if (LocalTextUtil.isNotEmpty(wxCarFriendGroupBean.getDisplayName())) {
            holder.groupNameTv.setText(wxCarFriendGroupBean.getDisplayName());
        } else {
            holder.groupNameTv.setText(wxCarFriendGroupBean.getName());
        }
    }

    static class ViewHolder {
        @BindView(R.id.wx_group_portrait_img)
        ImageView groupPortraitImg;
        @BindView(R.id.wx_group_name_tv)
        TextView groupNameTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
