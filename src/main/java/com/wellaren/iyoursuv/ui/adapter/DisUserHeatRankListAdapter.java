/*
 * Renders a ranking of users by heat in a list. The row number comes from the position, and the
 * avatar, nickname, heat and awarded marker come from the PostThemeUserRankBean at that position.
 * Rows are reused through a ViewHolder kept in each row's tag, so getView sets every view's state
 * in both branches.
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
import com.wellaren.iyoursuv.model.bean.PostThemeUserRankBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;

public class DisUserHeatRankListAdapter extends IYourSuvBaseAdapter<PostThemeUserRankBean> {
    public Context context;

    public DisUserHeatRankListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dis_user_heat_rank_list_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The first three positions show the number on a badge with its own background, and the
        // rest show it as plain text: position 0 shows "1" on the first icon, position 5 shows "6"
        // in the plain text view.
        if (position < 3) {
            holder.mRankImgTv.setVisibility(View.VISIBLE);
            holder.mRankTv.setVisibility(View.GONE);
            // Adding "" turns the one-based rank into a string; position + 1 is evaluated first,
            // so position 2 gives "3", not "21".
            holder.mRankImgTv.setText(position + 1 + "");
            if (position == 0) {
                holder.mRankImgTv.setBackgroundResource(R.mipmap.rank_first_icon);
            } else if (position == 1) {
                holder.mRankImgTv.setBackgroundResource(R.mipmap.rank_second_icon);
            } else {
                holder.mRankImgTv.setBackgroundResource(R.mipmap.rank_third_icon);
            }
        } else {
            holder.mRankImgTv.setVisibility(View.GONE);
            holder.mRankTv.setVisibility(View.VISIBLE);
            holder.mRankTv.setText(position + 1 + "");
        }
        PostThemeUserRankBean item = getItem(position);
        if (item != null) {
            // The avatar is loaded through GlideUtil with the adapter's Glide instance.
            GlideUtil.getInstance().loadHeadIcon(getGlide(), item.getIcon(), holder.mHeadImg);
            holder.mNicknameTv.setText(item.getNickname());
            holder.mHeatTv.setText("热度" + item.getHeat());
            // A ptpid that unpacks to 0 hides the awarded marker; any other value shows it.
            if (ValueUnpackUtil.unpackInt(item.getPtpid()) == 0) {
                holder.mHaveAwardedImg.setVisibility(View.GONE);
            } else {
                holder.mHaveAwardedImg.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.rank_img_tv)
        public TextView mRankImgTv;
        @BindView(R.id.rank_tv)
        public TextView mRankTv;
        @BindView(R.id.head_img)
        public ImageView mHeadImg;
        @BindView(R.id.nickname_tv)
        public TextView mNicknameTv;
        @BindView(R.id.have_awarded_img)
        public ImageView mHaveAwardedImg;
        @BindView(R.id.heat_tv)
        public TextView mHeatTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
