/*
 * Supplies message views to a view flipper for group-buy news, each a circular picture next to a
 * line of text. The type given at construction picks the row layout, and getView reuses a passed
 * view through its tagged holder before filling it from the message at that position.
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
import com.wellaren.iyoursuv.model.bean.GroupPurchaseMsgBean;
import com.wellaren.iyoursuv.ui.customview.viewflipper.ViewFlipperAdapter;
import com.wellaren.library.image.GlideUtil;

public class GroupBuyMsgVFAdapter extends ViewFlipperAdapter<GroupPurchaseMsgBean> {

	public FragmentActivity activity;
	public int type;

	public GroupBuyMsgVFAdapter(FragmentActivity activity, int type) {
		this.activity = activity;
		this.type = type;
	}

	@Override
	public View getView(int position, View convertView) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			// Type 1 selects the detail layout and any other value the plain one; the choice is
			// made only when a view is inflated, so a reused view keeps the layout it was built
			// with.
			if(type == 1){
				convertView = LayoutInflater.from(activity).inflate(
						R.layout.group_buy_detail_msg_factory, null);
			}else {
				convertView = LayoutInflater.from(activity).inflate(
						R.layout.group_buy_msg_factory, null);
			}
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		GroupPurchaseMsgBean bean = getItem(position);
		// A null message leaves the view's previous picture and text in place.
		if (viewHolder != null && bean != null) {
			GlideUtil.getInstance().loadCircleImage(
					getContext(),
					bean.getImage(), viewHolder.msgImg);
			viewHolder.msgTv.setText(bean.getMsg());
		}

		return convertView;
	}

	public static class ViewHolder {

		@BindView(R.id.msg_layout)
		public LinearLayout msgLayout;

		@BindView(R.id.msg_img)
		public ImageView msgImg;

		@BindView(R.id.msg_tv)
		public TextView msgTv;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
