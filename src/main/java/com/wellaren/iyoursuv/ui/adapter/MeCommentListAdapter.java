/*
 * Binds ScoreBean comments to rows showing the commenter's head icon, nickname, star score,
 * question text and time. Tapping the head icon opens that user's detail screen through Navigator.
 * Alongside the comment list, the adapter keeps a parallel list of head bitmaps that fills as rows
 * are bound. Both lists are handed out directly by their getters. updateList clears both lists,
 * while addList appends comments only and leaves the bitmap list to grow as new rows bind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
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
import com.wellaren.iyoursuv.model.bean.ScoreBean;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.Imager;
import com.wellaren.library.utils.value.ValueUnpackUtil;
import com.wellaren.library.view.ratingbar.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class MeCommentListAdapter extends BaseAdapter {

	Context mContext;
	private List<ScoreBean> mScoreBeanList;
	/**
	 * Holds the head bitmap of each bound row at that row's comment position; rows not yet bound
	 * hold null.
	 */
	private List<Bitmap> mHeadBitmapList;
	Navigator mNavigator;

	public MeCommentListAdapter(Context context) {
		this.mContext = context;
		this.mScoreBeanList = new ArrayList<ScoreBean>();
		this.mHeadBitmapList = new ArrayList<Bitmap>();
		mNavigator = new Navigator();
	}

	@Override
	public int getCount() {
		return mScoreBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Returns the live list rather than a copy, so changes made by a caller alter the rows shown
	 * after the next refresh.
	 */
	public List<ScoreBean> getScoreBeanList() {
		return mScoreBeanList;
	}

	/**
	 * Live list indexed like the comment list; entries stay null for rows not yet bound.
	 */
	public List<Bitmap> getHeadBitmapList() {
		return mHeadBitmapList;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_me_comment_list, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		ScoreBean scoreBean = mScoreBeanList.get(position);
		if (scoreBean != null) {
			// The uid is captured on each bind so a recycled view opens the user of the row it now
			// shows.
			viewHolder.mUserIcon.setOnClickListener(new HeadIconClickListener(scoreBean.getUid()));
			int defRes = R.drawable.head_icon_default;
			// getDimension returns pixels as a float, and the cast truncates it, e.g. 40.5 becomes
			// 40.
			int size = (int) mContext.getResources().getDimension(R.dimen.head_radius_mid);
			Imager.getInstance().displayImage(viewHolder.mUserIcon, FilePathUtil.getIconWithServerPath(scoreBean.getIcon()), defRes, size);
			// Takes the bitmap of whatever drawable the ImageView holds right now; the cast
			// requires that drawable to be a BitmapDrawable.
			Bitmap headBitmap = ((BitmapDrawable) viewHolder.mUserIcon.getDrawable()).getBitmap();
			// Pads with nulls so set() never goes past the end. For example, binding position 4
			// into a 2-entry list adds nulls at 2, 3 and 4, and then index 4 is replaced.
			while (mHeadBitmapList.size() <= position) {
				mHeadBitmapList.add(null);
			}
			mHeadBitmapList.set(position, headBitmap);
			viewHolder.mUserName.setText(scoreBean.getNickname());
			viewHolder.mUserScore.setStar(ValueUnpackUtil.unpack(scoreBean.getScores()));
			// The question text is placed into the me_comment_question_content format string
			// resource.
			String quesContent = mContext.getResources().getString(R.string.me_comment_question_content, scoreBean.getQcontent());
			viewHolder.mQuesContent.setText(quesContent);
			viewHolder.mCommentTime.setText(scoreBean.getScoreTime());
		}

		// 去除最后一条评论的底部分割线
		if (position == getCount() - 1) {
			viewHolder.mBtmLineView.setVisibility(View.GONE);
		} else {
			// Shown again on every other row, because a recycled view may have been the last row
			// before.
			viewHolder.mBtmLineView.setVisibility(View.VISIBLE);
		}

		return convertView;
	}

	class HeadIconClickListener implements View.OnClickListener {
		String mUid;

		public HeadIconClickListener(String uid) {
			this.mUid = uid;
		}

		@Override public void onClick(View v) {
			mNavigator.goUserDetail(mContext, mUid);
		}
	}

	static class ViewHolder {
		@BindView(R.id.head_icon)
		ImageView mUserIcon;
		@BindView(R.id.user_name)
		TextView mUserName;
		@BindView(R.id.user_score)
		RatingBar mUserScore;
		@BindView(R.id.comment_ques_content)
		TextView mQuesContent;
		@BindView(R.id.comment_time)
		TextView mCommentTime;
		@BindView(R.id.comment_me_btm_line)
		View mBtmLineView;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	public void updateList(List<ScoreBean> list) {
		if (null == list) {
			return;
		}
		mScoreBeanList.clear();
		// Bitmaps are cleared together with the comments so their indices line up with the new
		// list.
		mHeadBitmapList.clear();
		mScoreBeanList.addAll(list);
		notifyDataSetChanged();
	}

	public void addList(List<ScoreBean> list) {
		if (null == list) {
			return;
		}
		// The bitmap list is left as it is; getView pads it when the appended rows bind.
		mScoreBeanList.addAll(list);
		notifyDataSetChanged();
	}
}
