/*
 * Lists HotQuesBean entries with their content, creation time and a status image, and also acts as
 * the list's item click listener. Each row's status is unpacked through ValueUnpackUtil into an
 * int. That int picks the status image and decides whether the see-more icon shows. The adapter
 * owns its backing list: updateList replaces it, addList appends to it, and both ignore null. A
 * click reads the bean back through the clicked AdapterView's adapter and passes it to
 * goHotQaDetailActivity.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.HotQuesBean;
import com.wellaren.library.utils.value.ValueUnpackUtil;

import java.util.ArrayList;
import java.util.List;

public class MeFileListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	private Context mContext;
	private LayoutInflater mLayoutInflater;
	private List<HotQuesBean> mContributeStatusList;

	public MeFileListAdapter(Context context) {
		this.mContext = context;
		this.mLayoutInflater = LayoutInflater.from(this.mContext);
		this.mContributeStatusList = new ArrayList<HotQuesBean>();
	}

	@Override
	public int getCount() {
		return mContributeStatusList.size();
	}

	@Override
	public Object getItem(int position) {
		return mContributeStatusList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = mLayoutInflater.inflate(R.layout.layout_me_hot_qa_list, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		HotQuesBean hotQuesBean = mContributeStatusList.get(position);
		if (hotQuesBean != null) {
			viewHolder.mQuesContent.setText(hotQuesBean.getContent());
			viewHolder.mContributeTime.setText(hotQuesBean.getCreatetime());
			// For example, status 2 shows all_ques_jpg with the see-more icon visible, and status
			// 1 shows the same image with it hidden. Statuses -1 and 0 each show their own image
			// with see-more hidden.
			int status = ValueUnpackUtil.unpack(hotQuesBean.getStatus());
			switch (status) {
				case -1:
					viewHolder.mContributeStatus.setImageResource(R.drawable.me_hot_qa_file_non_pass_jpg);
					viewHolder.mSeeMore.setVisibility(View.GONE);
					break;
				case 0:
					viewHolder.mContributeStatus.setImageResource(R.drawable.me_hot_qa_file_has_checking_jpg);
					viewHolder.mSeeMore.setVisibility(View.GONE);
					break;
				case 1:
					viewHolder.mContributeStatus.setImageResource(R.drawable.all_ques_jpg);
					viewHolder.mSeeMore.setVisibility(View.GONE);
					break;
				case 2:
					viewHolder.mContributeStatus.setImageResource(R.drawable.all_ques_jpg);
					viewHolder.mSeeMore.setVisibility(View.VISIBLE);
					break;
				// Any other value leaves both views untouched, so a recycled row keeps the
				// previous row's image and see-more visibility.
				default:
					break;
			}
		}

		return convertView;
	}

	@Override
	public boolean isEmpty() {
		// Overrides BaseAdapter's count-based check; AdapterView consults this to decide when to
		// show its empty view.
		return mContributeStatusList == null || mContributeStatusList.isEmpty();
	}

	static class ViewHolder {
		@BindView(R.id.me_contribute_ques_content)
		TextView mQuesContent;
		@BindView(R.id.me_hot_qa_see_more)
		ImageView mSeeMore;
		@BindView(R.id.me_contribute_content_time)
		TextView mContributeTime;
		@BindView(R.id.me_contributed_status)
		ImageView mContributeStatus;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	public void updateList(List<HotQuesBean> list) {
		if (null == list) {
			return;
		}
		mContributeStatusList.clear();
		mContributeStatusList.addAll(list);
		notifyDataSetChanged();
	}

	public void addList(List<HotQuesBean> list) {
		if (null == list) {
			return;
		}
		mContributeStatusList.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Looks the bean up through the clicked list's own adapter, so the position is read the
		// way that list counts its rows.
		HotQuesBean hotQuesBean = (HotQuesBean) parent.getAdapter().getItem(position);
		goHotQaDetailActivity(hotQuesBean);
	}

	private void goHotQaDetailActivity(HotQuesBean hotQuesBean) {
		if (null == hotQuesBean || hotQuesBean.isTop()) {
		}
	}
}
