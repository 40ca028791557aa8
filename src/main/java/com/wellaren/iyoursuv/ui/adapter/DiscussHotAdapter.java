/*
 * Feeds a list view with hot discussion posts held in one in-memory list, which updateList
 * replaces and addList extends before each asks the view to redraw. For each row, getView either
 * reuses the holder tagged on a recycled view or inflates a new row and tags it. It then fills in
 * the nickname, car type, relative time, follow count, topic, optional content, up to four images
 * and the avatar with its verification flag. Image and avatar paths pass through FilePathUtil to
 * become server paths before loading.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.wellaren.iyoursuv.model.bean.PostDetailBean;
import com.wellaren.iyoursuv.model.bean.PostImageBean;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.iyoursuv.utils.image.FlagUserIconUtil;
import com.wellaren.library.image.Imager;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.ValueUnpackUtil;

import java.util.ArrayList;
import java.util.List;

public class DiscussHotAdapter extends BaseAdapter {

	private Context mContext;
	
	/**
	 * Created once and only changed in place by clear and addAll, never reassigned.
	 */
	private List<PostDetailBean> mClist = new ArrayList<PostDetailBean>();
	
	public DiscussHotAdapter(Context context) {
		this.mContext = context;
	}

	/**
	 * Replaces every row with the given posts; a null list is ignored and leaves the current rows
	 * and the view as they were.
	 */
	public void updateList(List<PostDetailBean> pdBeans) {
		if (pdBeans != null) {
			mClist.clear();
			mClist.addAll(pdBeans);
			notifyDataSetChanged();
		}
	}
	
	/**
	 * Appends after the existing rows, e.g. a page of 10 added to 10 rows gives 20 rows; a null
	 * list is ignored.
	 */
	public void addList(List<PostDetailBean> pdBeans) {
		if (pdBeans != null) {
			mClist.addAll(pdBeans);
			notifyDataSetChanged();	
		}
	}

	@Override
	public int getCount() {
		return mClist == null ? 0 : mClist.size();
	}

	@Override
	public Object getItem(int position) {
		return mClist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so an id does not stay with a post when the list is
		// replaced.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PostDetailBean  pdb = 
				(PostDetailBean)getItem(position);
		DiscussHotAdapter$ViewHolder holder;
		// A null convertView means there is nothing to recycle, so the row is inflated and its
		// holder stored as the tag; the else branch reads that tag back on later reuse.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					2130968636, null);
			holder = new DiscussHotAdapter$ViewHolder(convertView);
			convertView.setTag(holder);
		}
		else {
			holder = (DiscussHotAdapter$ViewHolder)convertView.getTag();
		}
		
		holder.comments.setCompoundDrawablePadding(18);
		holder.userName.setText(pdb.getNickname());
		
		
		// Both a null and an empty car type fall back to the fixed placeholder text.
		if (pdb.getCar_type() == null 
				|| "".equals(pdb.getCar_type())) {
            holder.carBrand.setText("暂无车型");
		}
		else {
			holder.carBrand.setText(pdb.getCar_type());	
		}
		// The time gap is turned into a string before TimeUtil formats it as a relative time.
		holder.time.setText(TimeUtil.formatMillisAgo(pdb.getTime_gap() + ""));
		holder.comments.setText(ValueUnpackUtil.unpackInteger(pdb.getFollowCount()) + 
				"");
		
		if (!"".equals(pdb.getContent())) {
			holder.content.setVisibility(View.VISIBLE);
			holder.content.setText(pdb.getContent());
		}
		else {
			holder.content.setVisibility(View.GONE);
		}
		
		holder.title.setText(pdb.getTopic());
		// Made visible first and hidden again below when the post has no images, because a
		// recycled row may arrive in either state.
		holder.picsLayout.setVisibility(View.VISIBLE);
		// getPostImages() must not be null here. One to four images each get their own slot; with
		// more than four the first four are shown.
		if (pdb.getPostImages().size() > 0) {
			holder.picsLayout.setVisibility(View.VISIBLE);
			// Traced, 6 images give min(6,4)=4, so case 4 shows all four slots with images 0 to 3.
			// 2 images give case 2, which fills two slots and hides the other two.
			switch (Math.min(pdb.getPostImages().size(), 4)) {
			case 1:
				holder.pic1.setVisibility(View.VISIBLE);
				holder.pic2.setVisibility(View.GONE);
				holder.pic3.setVisibility(View.GONE);
				holder.pic4.setVisibility(View.GONE);
				showImage(holder.pic1, 
						pdb.getPostImages().get(0).getImage());
				break;
			case 2:
				holder.pic1.setVisibility(View.VISIBLE);
				holder.pic2.setVisibility(View.VISIBLE);
				holder.pic3.setVisibility(View.GONE);
				holder.pic4.setVisibility(View.GONE);
				showImage(holder.pic1,
						pdb.getPostImages().get(0).getImage());
				showImage(holder.pic2,
						pdb.getPostImages().get(1).getImage());
				break;
			case 3:
				holder.pic1.setVisibility(View.VISIBLE);
				holder.pic2.setVisibility(View.VISIBLE);
				holder.pic3.setVisibility(View.VISIBLE);
				holder.pic4.setVisibility(View.GONE);
				showImage(holder.pic1,
						pdb.getPostImages().get(0).getImage());
				showImage(holder.pic2,
						pdb.getPostImages().get(1).getImage());
				showImage(holder.pic3,
						pdb.getPostImages().get(2).getImage());
				break;
			case 4:
				holder.pic1.setVisibility(View.VISIBLE);
				holder.pic2.setVisibility(View.VISIBLE);
				holder.pic3.setVisibility(View.VISIBLE);
				holder.pic4.setVisibility(View.VISIBLE);
				showImage(holder.pic1,
						pdb.getPostImages().get(0).getImage());
				showImage(holder.pic2,
						pdb.getPostImages().get(1).getImage());
				showImage(holder.pic3,
						pdb.getPostImages().get(2).getImage());
				showImage(holder.pic4,
						pdb.getPostImages().get(3).getImage());
				break;

			// Not reached, since the size is at least 1 here and capped at 4.
			default:
				break;
			}
		}
		else {
			holder.picsLayout.setVisibility(View.GONE);
		}
        //认证过的车友显示不同背景
		int headSize = ScreenUtil.dpToPx(mContext, 32);
		int flagSize = ScreenUtil.dpToPx(mContext, 16);
		FlagUserIconUtil.initHeadView(mContext,
				pdb.getF_verify_status(),
				pdb.getE_verify_status(),
				FilePathUtil.getIconWithServerPath(pdb.getIcon()),
				holder.userIcon,
				holder.userIconFlag,
				holder.layoutFrame,
				flagSize,
				headSize,
				headSize);
		return convertView;
	}
	
	/**
	 * Loads only when LocalTextUtil.isNotEmpty accepts the path, after FilePathUtil turns it into
	 * a server path. The same numeric resource is passed for both of the last two arguments.
	 */
	private void showImage(ImageView view, String path) {
		if (LocalTextUtil.isNotEmpty(path)) {
			Imager.getInstance().displayImage2(view,
					FilePathUtil.getIconWithServerPath(path),
					2130903229,
					2130903229);
		}
	}

}
