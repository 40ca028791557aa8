/*
 * Builds each row of a ranking list from the list passed to update: the name, rank, answer count
 * or answer time, like count and head icon. When the operation type is 1, the like count is shown
 * and gets a like listener unless the fragment's favor list marks the row as already liked. The
 * head icon always opens the user's detail page. Both listeners read this adapter's context,
 * fragment and animation.
 */
package com.wellaren.iyoursuv.ui.adapter;

import com.wellaren.iyoursuv.R;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;

import com.wellaren.iyoursuv.model.bean.FavorBean;
import com.wellaren.iyoursuv.model.bean.TopBean;
import com.wellaren.iyoursuv.ui.fragment.QATopFragment;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.iyoursuv.utils.image.FlagUserIconUtil;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class QATopAdapter extends BaseAdapter {

	private LayoutInflater mLayoutInflater;
	/**
	 * The adapter's own copy of the rows; update replaces the contents of this list rather than
	 * the reference to it.
	 */
	private List<TopBean> mRlist = new ArrayList<TopBean>();
	Context mContext;
	QATopFragment mQATopFragment;
	// 动画特效
	Animation mFavorAnimation;

	/**
	 * The ranking kind, compared against each favor entry's type and stored into new entries by
	 * the like listener.
	 */
	int mTopType;

	/**
	 * Only the value 1 turns on the like count and its click handling.
	 */
	private int mTopOpType;

	public QATopAdapter(Context context, QATopFragment qaTopFragment,
			int uperateType, int topType) {
		this.mContext = context;
		this.mQATopFragment = qaTopFragment;
		mLayoutInflater = LayoutInflater.from(mContext);
		mFavorAnimation = AnimationUtils.loadAnimation(mContext,
				R.anim.qa_top_favor_anim);
		mTopOpType = uperateType;
		mTopType = topType;
	}

	@Override
	public int getCount() {
		return mRlist.size();
	}

	@Override
	public Object getItem(int position) {

		return mRlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		TopBean tb = mRlist.get(position);

		View qaTopView = mLayoutInflater.inflate(R.layout.qa_top_adapter, null);

		final QATopAdapter$ViewHolder mViewHolder = new QATopAdapter$ViewHolder(
				qaTopView);

		// 填充
		mViewHolder.mUserName.setText(tb.getNickname());
		// 回答排行
		if (tb.getRcount() == null) {
			// With no answer count the row shows a time instead; because the division is done in
			// double, a time of 2500 is shown as 2.5s.
			double time = tb.getTime().intValue();
			mViewHolder.mUserQaCount.setText("抢答时间" + time / 1000 + "s");
		} else {
			mViewHolder.mUserQaCount.setText("抢答条数" + tb.getRcount());
		}
		// 赞
		mViewHolder.mUserLike.setText(tb.getFavourites() + "");
		mViewHolder.mUserLike.setCompoundDrawablePadding(18);
		// 排名
		mViewHolder.mUserRanking.setText(tb.getNum() + "");

		if (mTopOpType == 1) {
			mViewHolder.mUserLike.setVisibility(View.VISIBLE);
			mViewHolder.mUserLike.setClickable(true);

			List<FavorBean> favorBeanList = mQATopFragment.getFavorBeanList();
			// 当前页面有用户点赞列表数据
			if (favorBeanList.size() > 0) {
				// A row counts as already liked only when the uid, the ranking type and the
				// entry's update flag all match; it is then drawn in the favored style and made
				// unclickable.
				for (FavorBean fb : favorBeanList) {
					// 从点赞列表中做数据对比
					if (tb.getUid().equals(fb.getUid())
							&& mTopType == fb.getType() && fb.isUpdate()) {

						Drawable drawable2 = mContext.getResources()
								.getDrawable(R.drawable.qa_top_favored_icon);
						drawable2.setBounds(0, 0,
								drawable2.getMinimumWidth(),
								drawable2.getMinimumHeight());
						mViewHolder.mUserLike.setCompoundDrawables(null, null,
								drawable2, null);
						mViewHolder.mUserLike.setTextColor(mContext
								.getResources().getColor(R.color.qa_top_favored_color));
						mViewHolder.mUserLike.setClickable(false);
					}
				}
			}
			// This check comes after the loop because setting a click listener would make the view
			// clickable again.
			if (mViewHolder.mUserLike.isClickable()) {
				mViewHolder.mUserLike
						.setOnClickListener(new QATopAdapterUserLikeClickListener(
								this, tb, mViewHolder));
			}
		} else {
			mViewHolder.mUserLike.setVisibility(View.GONE);
			mViewHolder.mUserLike.setClickable(false);
		}
		// The head icon is sized to 51 dp, converted to pixels and used for both its width and its
		// height.
		int dp = 54 - 3;
		int px = ScreenUtil.dip2px(mContext, dp);

		FlagUserIconUtil.initHeadView(mContext, tb.getF_verify_status(),
				tb.getE_verify_status(), FilePathUtil.getIconWithServerPath(tb.getIcon()),
				mViewHolder.mUserIcon, mViewHolder.mIconIdentifier, mViewHolder.mFrameLayout, 0, px, px);

		mViewHolder.mUserIcon
				.setOnClickListener(new QATopAdapterUserIconClickListener(this, tb));

		return qaTopView;
	}

	public void update(List<TopBean> list) {
		// A null or empty list is ignored, so the previous rows stay on screen.
		if (list != null && !list.isEmpty()) {
			this.mRlist.clear();
			this.mRlist.addAll(list);
			notifyDataSetChanged();
		}
	}
}
