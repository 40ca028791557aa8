/*
 * Feeds a list-style view with group-buy suggestion rows, each showing an image, a title, a count
 * of group buys and a join button. getView reuses a row via the holder stored in its tag, then
 * bindItem fills it; a tap on join reports the item's group id to whatever listener setListener
 * last installed.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.GroupBuyItemBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.CommonUtil;

public class GroupBuyGuessLikeAdapter extends IYourSuvBaseAdapter<GroupBuyItemBean> {

	public FragmentActivity activity;
	public OnItemClicksListener listener;

	public GroupBuyGuessLikeAdapter(FragmentActivity activity) {
		this.activity = activity;
	} 

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// A fresh row gets a new holder kept in its tag; a reused row takes its holder back from
		// the tag, so view lookup and the font load run once per row view.
		if(convertView == null){
			convertView = LayoutInflater.from(activity).inflate(R.layout.group_buy_guess_like_adapter, null);
			viewHolder = new ViewHolder(convertView, activity);
			convertView.setTag(viewHolder);
		}else { 
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		final GroupBuyItemBean itemBean = getItem(position);
		bindItem(viewHolder, itemBean);
		
		return convertView;
	}

	public final void bindItem(ViewHolder viewHolder, final GroupBuyItemBean groupBuyItemBean){
		// A null item returns before any view is touched.
		if(groupBuyItemBean == null){
			return;
		}
		
		GlideUtil.getInstance().loadActivityDefaultImage(
				activity, 
				groupBuyItemBean.getImage(), 
				viewHolder.faceImg);
		
		viewHolder.nameTv.setText(groupBuyItemBean.getTitle());
		
		// The group-buy count is formatted into a string resource and parsed as HTML, so markup in
		// that resource styles the number.
		String jinYiTxt = activity.getResources().getString(R.string.count_join_in_group, String.valueOf(groupBuyItemBean.getGpCount()));
		viewHolder.numInGroupTv.setText(Html.fromHtml(jinYiTxt));
		
		viewHolder.nowJoinTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The listener field is read at tap time, so a listener set after the row was
				// bound is still used; with none set the tap is ignored.
				if(listener != null){
					listener.onItemClick(groupBuyItemBean.getGroupItemId());
				}
			}
		});
	}
	

	public static class ViewHolder {
		@BindView(R.id.mark_img)
		public ImageView markImg;
		
		@BindView(R.id.face_img)
		public ImageView faceImg;
		
		@BindView(R.id.name_tv)
		public TextView nameTv;
		

		@BindView(R.id.num_in_group_tv)
		public TextView numInGroupTv;
		
		@BindView(R.id.now_join_tv)
		public TextView nowJoinTv;
		
		public ViewHolder(View view, FragmentActivity activity) {
			ButterKnife.bind(this, view);
			
			Typeface typeFace = CommonUtil.loadGoboldFont(activity);
			// The font loader may return null, in which case the count keeps its default typeface.
			if(typeFace != null){
				numInGroupTv.setTypeface(typeFace);
			}
		}
	}
	
	public void setListener(OnItemClicksListener listener) {
		this.listener = listener;
	}

	public interface OnItemClicksListener {
		public void onItemClick(int itemId);
	}

}
