/*
 * Handles a like tap on a ranking row. With a network it plays the tip animation, shows the row as
 * liked with a count one higher, and asks the fragment to send a favor entry; without a network it
 * lets the fragment report the error.
 */
package com.wellaren.iyoursuv.ui.adapter;

import com.wellaren.iyoursuv.R;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import com.wellaren.iyoursuv.model.bean.FavorBean;
import com.wellaren.iyoursuv.model.bean.TopBean;
import com.wellaren.library.utils.network.NetworkUtil;

class QATopAdapterUserLikeClickListener implements View.OnClickListener {

	final QATopAdapter mAdapter;
	QATopAdapter$ViewHolder mViewHolder;
	TopBean mTopBean;

	QATopAdapterUserLikeClickListener(QATopAdapter adapter, TopBean mTopBean,
			QATopAdapter$ViewHolder mViewHolder) {
		this.mAdapter = adapter;
		this.mViewHolder = mViewHolder;
		this.mTopBean = mTopBean;
	}

	@Override
	public void onClick(View v) {
		// Nothing happens when the adapter has no context.
		if (mAdapter.mContext != null) {
			if (NetworkUtil.isNetworkAvailable(mAdapter.mContext)) {
				mViewHolder.mFavorTips.setVisibility(View.VISIBLE);
				mViewHolder.mFavorTips.startAnimation(mAdapter.mFavorAnimation);

				// The tip is hidden 1000 ms later through a Handler on the calling thread's
				// looper.
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						mViewHolder.mFavorTips.setVisibility(View.GONE);
					}
				}, 1000);

				// 赞的小手图片
				Drawable favoredDrawable = mAdapter.mContext.getResources().getDrawable(
						R.drawable.qa_top_favored_icon);
				favoredDrawable.setBounds(0, 0, favoredDrawable.getMinimumWidth(),
						favoredDrawable.getMinimumHeight());
				mViewHolder.mUserLike.setCompoundDrawables(null, null,
						favoredDrawable, null);
				// 数字+1
				int countTemp = mTopBean.getFavourites() + 1;
				mViewHolder.mUserLike.setText(countTemp + "");
				// 不可重复点赞，并改变字体颜色
				mViewHolder.mUserLike.setClickable(false);
				mViewHolder.mUserLike.setTextColor(mAdapter.mContext.getResources()
						.getColor(R.color.qa_top_favored_color));
				// 保存动态点赞数据
				FavorBean fb = null;
				// The entry carries 2 for the hot ranking and 3 otherwise, with false as its last
				// value.
				if (mAdapter.mQATopFragment.isTopHot()) {
					fb = new FavorBean(mTopBean.getUid(), mAdapter.mTopType,
							2, false);
				} else {
					fb = new FavorBean(mTopBean.getUid(), mAdapter.mTopType,
							3, false);
				}
				// 发送点赞请求
				mAdapter.mQATopFragment.favor(fb);

			} else {
				mAdapter.mQATopFragment.netWorkError();
			}
		}
	}

}
