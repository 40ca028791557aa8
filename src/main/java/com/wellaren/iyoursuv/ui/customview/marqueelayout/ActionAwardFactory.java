/*
 * Builds one marquee row per RollingDetailsBean by inflating the award item layout and filling its
 * three text views with the relative creation time, the nickname and the award content. The base
 * factory's setData calls createView once for each item.
 */
package com.wellaren.iyoursuv.ui.customview.marqueelayout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.RollingDetailsBean;
import com.wellaren.library.utils.time.TimeUtil;

public class ActionAwardFactory extends MarqueeFactory<View, RollingDetailsBean> {

    public LayoutInflater inflater;

    public ActionAwardFactory(Context context) {
        super(context);
        //noinspection ConstantConditions
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View createView(RollingDetailsBean data) {
        // Inflated with no parent, so the row is not attached to any view group here.
        View mView = inflater.inflate(R.layout.item_marquee_award, null);
        TextView timeTv = (TextView) mView.findViewById(R.id.tv_award_time_list_item);
        TextView nickNameTv = (TextView) mView.findViewById(R.id.tv_nickname_list_item);
        TextView contentTv = (TextView) mView.findViewById(R.id.tv_award_content_list_item);

        // Shows the creation time as relative text through TimeUtil rather than as the raw value.
        timeTv.setText(TimeUtil.getRelativeTimeText(data.getCreatetime()));
        nickNameTv.setText(data.getNickname());
        contentTv.setText(data.getAwardContent());

        return mView;
    }
}
