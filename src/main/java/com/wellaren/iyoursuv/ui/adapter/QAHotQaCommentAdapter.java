/*
 * Backs a list of comments on a hot question, held in memory and filled through addList, which
 * appends, or updateList, which replaces; both ignore null and redraw. getView reuses rows through
 * a ViewHolder and shows the time, nickname, content and avatar of each HotQaCommentBean. Tapping
 * the avatar goes through goUserDetails to the adapter's Navigator.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.bean.HotQaCommentBean;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.Imager;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

public class QAHotQaCommentAdapter extends BaseAdapter {
	Context mContext;
	/**
	 * Starts as an empty list, so getCount and addList need no null check on it.
	 */
	private List<HotQaCommentBean> mClist = new ArrayList<HotQaCommentBean>();
	private Navigator mNavigator;

	static class ViewHolder {
		@BindView(R.id.icon)
		ImageView mIcon;
		@BindView(R.id.nickname)
		TextView mNickname;
		@BindView(R.id.time)
		TextView mTime;
		@BindView(R.id.content)
		TextView mContent;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	
	public QAHotQaCommentAdapter(Context context) {
		super();
		this.mContext = context;
		this.mNavigator = new Navigator();
	}

	/**
	 * 点击用户头像，头像昵称转到用户详情页面
	 */
	final void goUserDetails(Context context, String userId) {
		mNavigator.goUserDetail(context, userId);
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
		ViewHolder holder;
		// Read before the view is set up and kept final, so the click listener below holds this
		// row's comment.
		final HotQaCommentBean item = (HotQaCommentBean) getItem(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hotqa_comment, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// The time gap is joined to "" because formatMillisAgo takes its input as a String.
		holder.mTime.setText(TimeUtil.formatMillisAgo(item.getmTimeGap()+""));
		holder.mNickname.setText(item.getNickname());
		if (LocalTextUtil.isNotEmpty(item.getContent()))
		    holder.mContent.setText(item.getContent());
		// getDimension returns pixels as a float; the cast truncates it to the int size passed to
		// the image loader.
		int res_dimen = (int)mContext.getResources().getDimension(R.dimen.iv_icon_width_qa_comment);
		// An empty icon skips loading and shows the default avatar instead.
		if (LocalTextUtil.isNotEmpty(item.getIcon()))
		    Imager.getInstance().displayImage(holder.mIcon, 
		        FilePathUtil.getIconWithServerPath(item.getIcon()),
		        R.drawable.comment_user_icon_default, R.drawable.comment_user_icon_default, 
		        res_dimen);
		else
		    holder.mIcon.setImageResource(R.drawable.comment_user_icon_default);
		// A new listener on each bind replaces the one left from the view's earlier row, so the
		// click opens the uid of the comment now shown.
		holder.mIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goUserDetails(mContext, item.getUid());
			}
		});

		return convertView;
	}

	public void addList(List<HotQaCommentBean> hotets) {
		if (null != hotets) {
			this.mClist.addAll(hotets);
			this.notifyDataSetChanged();
		}
	}

	/**
	 * Clears before copying, so afterwards the list holds exactly the given items in their order.
	 */
	public void updateList(List<HotQaCommentBean> hotets) {
		if (null != hotets) {
			this.mClist.clear();
			this.mClist.addAll(hotets);
			this.notifyDataSetChanged();
		}
	}
}
