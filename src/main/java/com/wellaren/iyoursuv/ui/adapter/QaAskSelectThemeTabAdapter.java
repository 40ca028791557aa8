/*
 * Shows a list of theme names and lets the user pick up to three of them by tapping rows. The
 * selected adapter positions live in selectedPositions. The constructor seeds them, and
 * onBindViewHolder reads them to set each text view's selected state. A tap goes from the holder's
 * click listener through handleItemClick to toggleSelection. That method adds or removes the
 * position, or reports a full list to the max-selection listener, and then passes the current list
 * to the selection listener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.QASelectThemeBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class QaAskSelectThemeTabAdapter extends RecyclerBaseAdapter<QASelectThemeBean,
		QaAskSelectThemeTabAdapter.ViewHolder> {

	public OnMaxSelectedListener maxSelectedListener ;
	public OnListSelectListener listSelectListener ;
	/**
	 * Positions of the selected rows. toggleSelection caps the size at three, and the listener
	 * receives this same list object rather than a copy.
	 */
	public List<Integer> selectedPositions = new ArrayList<>();

	public LayoutInflater inflater;

	public interface OnMaxSelectedListener {
		void onMaxSelected();
	}

	public interface OnListSelectListener {
		void onSelectionChanged(List<Integer> selectedPositions);
	}


	// 初始化的时候，传入已经选中的 position
	public QaAskSelectThemeTabAdapter(Context context, List<Integer> initSelectPositions) {
		this.inflater = LayoutInflater.from(context);
		this.selectedPositions.clear();
		// Copies the given positions instead of keeping the caller's list, so later changes on
		// either side do not affect the other. A null argument throws here.
		this.selectedPositions.addAll(initSelectPositions);
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.qa_ask_theme_txt)
		public TextView mQaAskThemeTxt;
		public View.OnClickListener clickListener;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			//ButterKnife的绑定
			ButterKnife.bind(this, itemView);
			bindClickListener(itemView);
			// The listener is created once per holder and reads getAdapterPosition() at click
			// time, so it stays correct after the holder is reused for another row.
			itemView.setOnClickListener(clickListener);
		}

		public final void bindClickListener(View itemView) {
			clickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					handleItemClick(QaAskSelectThemeTabAdapter.this, itemView, getAdapterPosition());
				}
			};
		}
	}

	@Override
	@NonNull
	public QaAskSelectThemeTabAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// 加载item布局
		View view = inflater.inflate(R.layout.qa_select_theme_item, parent, false);
		return new QaAskSelectThemeTabAdapter.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull QaAskSelectThemeTabAdapter.ViewHolder holder, int position) {
		holder.mQaAskThemeTxt.setText(getItems().get(position).getName()); // 给 TextView 设置文本
		holder.mQaAskThemeTxt.setSelected(selectedPositions.contains(position)); // 根据当前位置是否被选中来设置是否选中状态
	}

	public static void handleItemClick(QaAskSelectThemeTabAdapter adapter, View itemView, int adapterPosition) {
		adapter.toggleSelection(itemView, adapterPosition);
	}

	public final void toggleSelection(View itemView, int position) {
		//当前点击项未被选中且已有3个选中项时，回调上限监听
		if (!itemView.isSelected()) {
			// Example: with positions [0, 2, 5] already selected, tapping unselected row 7 leaves
			// the list unchanged and only notifies maxSelectedListener.
			if (selectedPositions.size() >= 3) {
				if (maxSelectedListener != null) {
					maxSelectedListener.onMaxSelected();
				}
			} else {
				//否则，执行选择操作并更新UI
				itemView.setSelected(true);
				selectedPositions.add(Integer.valueOf(position));
			}
		} else {
			itemView.setSelected(false);
			// Walks backwards so that removing an entry does not shift indices still to be
			// visited, and every entry equal to the position is removed. The comparison unboxes
			// the Integer, so it compares values, not references.
			for (int i = selectedPositions.size() - 1; i >= 0; i--) {
				Integer selectedPosition = selectedPositions.get(i);
				if (position == selectedPosition) {
					selectedPositions.remove(i);
				}
			}
		}
		// Runs after every tap, including one rejected at the limit, and passes the live list.
		if (listSelectListener != null) {
			listSelectListener.onSelectionChanged(selectedPositions);
		}
	}

	//点击超过3次时，回调给 activity 需要显示什么
	public void setOnMaxSelectedListener(OnMaxSelectedListener listener) {
		this.maxSelectedListener = listener;
	}

	//选中项变化时，回调给 activity 当前选中的 position
	public void setOnListSelectListener(OnListSelectListener listener) {
		this.listSelectListener = listener;
	}

}
