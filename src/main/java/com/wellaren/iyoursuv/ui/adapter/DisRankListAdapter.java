/*
 * Adapter for ranking entries that follow the top three. Each row shows the rank number, portrait,
 * nickname, ranking value and an optional identity label. Views are reused through the holder
 * stored as the convertView tag.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.RankingsBean;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;

public class DisRankListAdapter extends IYourSuvBaseAdapter<RankingsBean> {
    public Context context;

    public DisRankListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // A new row is inflated and gets a holder kept in its tag; a reused row takes its
            // holder back from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.dis_rank_list_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The displayed rank starts at 4, so position 0 shows "4" and position 5 shows "9".
        int realPosition = position + 4;
        viewHolder.mRankTv.setText(realPosition + "");
        RankingsBean rankings = this.getItem(position);
        if (rankings != null) {
            viewHolder.mPortraitView.loadPortraitThumb(getGlide(), rankings.getIcon());
            // Nickname and ranking value are written only when they are non-empty.
            if (LocalTextUtil.isNotEmpty(rankings.getNickname())) {
                viewHolder.mNicknameTv.setText(rankings.getNickname());
            }
            if (LocalTextUtil.isNotEmpty(rankings.getRankingValue())) {
                viewHolder.mDataTv.setText(rankings.getRankingValue());
            }

            // The identity label is shown with its text when it is non-empty, and hidden with GONE
            // otherwise.
            if (LocalTextUtil.isNotEmpty(rankings.getIdentity())) {
                viewHolder.mDutyTv.setVisibility(View.VISIBLE);
                viewHolder.mDutyTv.setText(rankings.getIdentity());
            } else {
                viewHolder.mDutyTv.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.rank_tv)
        public TextView mRankTv;
        @BindView(R.id.portrait_view)
        public PortraitView mPortraitView;
        @BindView(R.id.nickname_tv)
        public TextView mNicknameTv;
        @BindView(R.id.duty_tv)
        public TextView mDutyTv;
        @BindView(R.id.data_tv)
        public TextView mDataTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
