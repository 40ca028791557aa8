/*
 * Feeds a list view with reply notifications and also serves as its item click listener. Rows come
 * from one in-memory list that updateList replaces and addList extends. getView recycles tagged
 * holders and fills each row, and onItemClick reads the same list by position to open the matching
 * post detail through a Navigator made in the constructor. Type 1 rows quote another floor and its
 * images, type 2 rows name the user's own post, and any row may show its own image grid.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.bean.PostFollowTipDetailBean;
import com.wellaren.iyoursuv.model.bean.PostImageBean;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.iyoursuv.utils.image.FlagUserIconUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscussMessageAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

	private Context mContext;
	private List<PostFollowTipDetailBean> mClist = 
			new ArrayList<PostFollowTipDetailBean>();
	
	private Navigator mNavigator;
	
	/**
	 * Takes the post id, poster nickname and floor of the row at this position and passes them to
	 * the navigator, with -1 in the other two slots.
	 */
	private void goDiscussDetail(int position) {
		int pid = mClist.get(position).getPid();
		String pNickname = mClist.get(position).getpNickname();
		int index = mClist.get(position).getIndex();
		mNavigator.goDiscussDetail(mContext, -1, pid, pNickname, index, -1);
	}
	
	public DiscussMessageAdapter(Context context) {
		this.mContext = context;
		mNavigator = new Navigator();
	}

	/**
	 * Replaces every row; a null list is ignored and changes nothing.
	 */
	public void updateList(List<PostFollowTipDetailBean> pfTipDetailBeans) {
		if (pfTipDetailBeans != null) {
			mClist.clear();
			mClist.addAll(pfTipDetailBeans);
			notifyDataSetChanged();
		}
	}
	
	public void addList(List<PostFollowTipDetailBean> pfTipDetailBeans) {
		if (pfTipDetailBeans != null) {
			mClist.addAll(pfTipDetailBeans);
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return mClist.size();
	}

	@Override
	public Object getItem(int position) {
		return mClist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PostFollowTipDetailBean  pftdb = mClist.get(position);
		DiscussMessageAdapter$ViewHolder holder;
		// With no view to recycle, the row is inflated and its holder is kept as the tag, which
		// later binds read back.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					2130968638, null);
			holder = new DiscussMessageAdapter$ViewHolder(convertView);
			convertView.setTag(holder);
		}
		else {
			holder = (DiscussMessageAdapter$ViewHolder)convertView.getTag();
		}
		
		// Both grids are set non-clickable, unpressed and disabled on every bind, whether the row
		// is new or recycled.
		holder.mCommentPics.setClickable(false);
		holder.mCommentPics.setPressed(false);
		holder.mCommentPics.setEnabled(false);
		holder.mFeedbackPics.setClickable(false);
		holder.mFeedbackPics.setPressed(false);
		holder.mFeedbackPics.setEnabled(false);
		
		holder.followComment.setCompoundDrawablePadding(18);
		if (pftdb.getPfCarType() == null || "".equals(pftdb.getPfCarType())) {
		    holder.carType.setText("暂无车型");	
		}
		else {
			holder.carType.setText(pftdb.getPfCarType());	
		}

		//认证过的车友显示不同背景
		int headSize = ScreenUtil.dpToPx(mContext, 40);
		FlagUserIconUtil.initHeadView(mContext,
				pftdb.getF_verify_status(),
				pftdb.getE_verify_status(),
				FilePathUtil.getIconWithServerPath(pftdb.getPfIcon()),
				holder.userIcon,
				holder.userIconFlag,
				holder.layoutFrame,
				0,
				headSize,
				headSize);
		holder.nickname.setText(pftdb.getPfNickname());
		holder.time.setText(TimeUtil.formatMillisAgo(pftdb.getTimeGap() 
				+ ""));
		// Null or empty reply text hides the content view rather than showing an empty line.
		if (pftdb.getPfContent() != null 
				&& !"".equals(pftdb.getPfContent())) {
			holder.content.setVisibility(View.VISIBLE);
			holder.content.setText(pftdb.getPfContent());
		}
		else {
			holder.content.setVisibility(View.GONE);
		}
		
		// Shows the floor number with the floor suffix, e.g. index 3 shows 3楼.
		holder.index.setText(pftdb.getIndex() + "楼");
		
		// Type 1 shows another user's post title and the quoted floor. Type 2 names the user's own
		// post and hides the quote. Any other type leaves the title and quote block unchanged.
		if (pftdb.getType() == 1) {
			holder.qContentLayout.setVisibility(View.VISIBLE);
			holder.discussTitle.setText(
	                pftdb.getpNickname() + " 的主贴“" +
			                pftdb.getpTopic() + "”");
			
			//判断跟帖删除状态
			if (pftdb.getqDisplay() == 0) {
				holder.qContentLayout.setVisibility(View.VISIBLE);
				holder.qContent.setText(pftdb.getqIndex() + "楼" + "   " 
				        + "此楼评论已被删除" );
				holder.mFeedbackPics.setVisibility(View.GONE);
			}
			else {
				holder.qContentLayout.setVisibility(View.VISIBLE);
				holder.qContent.setText(pftdb.getqIndex() + "楼" + "   " 
				        + pftdb.getqNickname() + ":" + pftdb.getqContent());
				//反馈图片
				if (pftdb.getqPostFollowImages() != null 
						&& pftdb.getqPostFollowImages().size() > 0) {
					holder.mFeedbackPics.setVisibility(View.VISIBLE);
					// A new grid adapter is built on each bind. The cast needs the adapter's
					// context to be a FragmentActivity, otherwise it throws ClassCastException.
					DiscussFollowImgGridAdapter applyFollowImgAdapter = 
							new DiscussFollowImgGridAdapter((FragmentActivity) mContext);
					ArrayList<String> subImgPaths = new ArrayList<String>();
					for (int i = 0; i < pftdb.getqPostFollowImages().size(); i++) {
						PostImageBean postImage = pftdb.getqPostFollowImages().get(i);
						// Prefers the mid-size image path and falls back to the full image when
						// that path is null or empty.
						if (postImage.getImageMid() == null || 
								"".equals(postImage.getImageMid())) {
							subImgPaths.add(postImage.getImage());
						}
						else {
							subImgPaths.add(postImage.getImageMid());
						}
					}
					applyFollowImgAdapter.addItems(subImgPaths);
	                holder.mFeedbackPics.setAdapter(applyFollowImgAdapter);
				}
				else {
					holder.mFeedbackPics.setVisibility(View.GONE);
				}
			}
		}
		else if (pftdb.getType() == 2) {
			holder.discussTitle.setText("我的主贴“" + pftdb.getpTopic() + "”");
			holder.qContentLayout.setVisibility(View.GONE);
		}
		
		//图片显示
		if (pftdb.getPostFollowImages() != null 
				&& pftdb.getPostFollowImages().size() > 0) {
			holder.mCommentPics.setVisibility(View.VISIBLE);
			DiscussFollowImgGridAdapter applyFollowImgAdapter = 
					new DiscussFollowImgGridAdapter((FragmentActivity) mContext);
			ArrayList<String> subImgPaths = new ArrayList<String>();
			for (int i = 0; i < pftdb.getPostFollowImages().size(); i++) {
				PostImageBean postImage = pftdb.getPostFollowImages().get(i);
				if (postImage.getImageMid() == null || 
						"".equals(postImage.getImageMid())) {
					subImgPaths.add(postImage.getImage());
				}
				else {
					subImgPaths.add(postImage.getImageMid());
				}
			}
			applyFollowImgAdapter.addItems(subImgPaths);
            holder.mCommentPics.setAdapter(applyFollowImgAdapter);
		}
		else {
			holder.mCommentPics.setVisibility(View.GONE);
		}
		return convertView;
	}

	/**
	 * Acts only if this adapter is registered as the list's click listener; the position indexes
	 * mClist directly.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		goDiscussDetail(position);
	}

}
