/*
 * List adapter that shows discussion founders as a round avatar and a nickname per UserIconBean,
 * taking its items from IYourSuvBaseAdapter. getView recycles rows through a ButterKnife holder in
 * the view tag, then fills in the name and the avatar.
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
import com.wellaren.iyoursuv.model.bean.UserIconBean;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.GlideUtil;

public class DiscussFounderAdapter extends IYourSuvBaseAdapter<UserIconBean> {

    private Context mContext;

    public DiscussFounderAdapter(Context context) {
        super();
        mContext = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if(null == convertView) {
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.discuss_founder_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder)convertView.getTag();
        }
        UserIconBean userIconBean = getItem(position);
        // The name is set only for a non-null, non-empty nickname; otherwise the TextView keeps
        // its current text.
        if (null != userIconBean.getNickname() && !"".equals(userIconBean.getNickname())) {
            viewHolder.mUserName.setText(userIconBean.getNickname());
        }
        // FilePathUtil turns the icon into a server path, which is loaded as a sized circle image
        // with default_head_icon passed for both fallback image arguments.
        GlideUtil.getInstance()
                .loadSizedCircleImage(mContext, FilePathUtil.getIconWithServerPath(userIconBean.getIcon()),
                        viewHolder.mHeadPortrait, R.mipmap.default_head_icon, R.mipmap.default_head_icon);
        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.head_protrait)
        ImageView mHeadPortrait;
        @BindView(R.id.user_name)
        TextView mUserName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
