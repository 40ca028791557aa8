/*
 * Lists tag figures, each row showing the handler's image for its position and the tag's name,
 * with the selected row highlighted. updateList copies the beans into this adapter and passes that
 * same list to the handler, so both index the rows alike. A row click does not change the
 * selection; it posts an event carrying the figure count and the clicked position.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.ScoreTagsBean;
import com.wellaren.iyoursuv.utils.handler.TagFigureHandler;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签图列表的Adapter
 */
public class TagFigureAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {

	private static final String TAG = TagFigureAdapter.class.getSimpleName();
	private List<ScoreTagsBean> mScoreTagsBeanlist = new ArrayList<ScoreTagsBean>();
	private Context mContext;
	protected TagFigureHandler mTagFigureHandler;

	/**
	 * Starts at 0, so the first row is drawn as selected until setSelectItem picks another.
	 */
	private int mSelectItem;

	/**
	 * Passed to the handler when a row draws its image, and null until setUserId is called.
	 */
	private String mFriendId;

	public TagFigureAdapter(Context context, TagFigureHandler mTagFigureHandler) {
		this.mContext = context;
		this.mTagFigureHandler = mTagFigureHandler;
	}

	/**
	 * For 5 figures and a tap on the third one, the event carries 5 and 2.
	 */
	private void goMsgTagFigureScan(int currFigurePos) {
		// 传递标签图总数和当前位置
		ObroNoEvent.TagFigureScanEvent tagFigureScanEvent = new ObroNoEvent.TagFigureScanEvent();
		tagFigureScanEvent.setTagFigureTotalNum(mScoreTagsBeanlist.size());
		tagFigureScanEvent.setCurrFigurePos(currFigurePos);
		EventBus.getDefault().post(tagFigureScanEvent);
	}

	@Override
	public int getCount() {
		return mScoreTagsBeanlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mScoreTagsBeanlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public Bitmap getTagFigure(int position) {
		return mTagFigureHandler.getTagFigure(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TagFigureAdapter$ViewHolder mViewHolder;
		// Reuses the recycled row and its tagged holder, inflating a new row only when none is
		// given.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					2130968697, null);
			mViewHolder = new TagFigureAdapter$ViewHolder(convertView);
			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (TagFigureAdapter$ViewHolder) convertView.getTag();
		}

		ScoreTagsBean stb = mScoreTagsBeanlist.get(position);
		// 选中状态
		if (mSelectItem == position) {
			convertView.setBackgroundResource(2130837605);
			mViewHolder.mTagFigureName.setTextColor(mContext.getResources()
					.getColor(2131492954));
		} else {
			convertView.setBackgroundColor(mContext.getResources().getColor(
					2131492974));
			mViewHolder.mTagFigureName.setTextColor(mContext.getResources()
					.getColor(2131492920));
		}

		if (stb != null) {
			// 标签图片
			mTagFigureHandler.showEvaTagFigure(mViewHolder.mTagFigureIcon,
					mFriendId, position, false);
			// 标签名称
			mViewHolder.mTagFigureName.setText(stb.getTagName());
		}

		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		goMsgTagFigureScan(position);
	}

	/**
	 * Redraws only when the position actually changes.
	 */
	public void setSelectItem(int position) {
		if (mSelectItem != position) {
			mSelectItem = position;
			notifyDataSetChanged();
		}
	}

	public void setUserId(String userId) {
		this.mFriendId = userId;
	}

	/**
	 * A null list is ignored, but an empty one clears the rows.
	 */
	public void updateList(List<ScoreTagsBean> list) {
		if (list != null) {
			mScoreTagsBeanlist.clear();
			mScoreTagsBeanlist.addAll(list);
			mTagFigureHandler.setScoreTagsBeanlist(mScoreTagsBeanlist);
			notifyDataSetChanged();
		}
	}

	/**
	 * The icon is set first so that the handler already has it before the list refresh redraws the
	 * rows.
	 */
	public void updateList(List<ScoreTagsBean> list, Bitmap userIcon) {
		mTagFigureHandler.setUserIcon(userIcon);
		updateList(list);
	}

}
