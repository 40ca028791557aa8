/*
 * Fills the shared sort popup with the three reward-question orders. onInit relabels the base
 * class's three buttons, and onSortSelected highlights the button for the current order.
 * onSortClicked maps the tapped button id back to its label and order value and passes both to the
 * callback.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.request.QAListRequest;

/**
 * Sort popup of the reward questions tab: 综合排序 (QAListRequest.COMPREHENSIVE_SORT), 悬赏最高
 * (QAListRequest.REWARD_SORT) and 最新提问 (1, the presenter's "latest" order).
 */
public class QARewardSortPopupDialog extends BaseSortPopupWindow {

    public static final int LATEST_SORT = 1;

    public QARewardSortPopupDialog(FragmentActivity activity, CallBack callBack) {
        super(activity, callBack);
    }

    @Override
    public void onInit() {
        viewHolder.mHotBtn.setText("综合排序");
        viewHolder.mReplyTimeBtn.setText("悬赏最高");
        viewHolder.mPublishTimeBtn.setText("最新提问");
    }

    @Override
    public void onSortSelected(int type) {
        // This method only sets a selected state; an order outside the three known values leaves
        // every button as it was.
        if (type == QAListRequest.COMPREHENSIVE_SORT) {
            viewHolder.mHotBtn.setSelected(true);
        } else if (type == QAListRequest.REWARD_SORT) {
            viewHolder.mReplyTimeBtn.setSelected(true);
        } else if (type == LATEST_SORT) {
            viewHolder.mPublishTimeBtn.setSelected(true);
        }
    }

    @Override
    public void onSortClicked(View view) {
        // Without a callback, a tap does nothing.
        if (callBack == null) {
            return;
        }
        // The button ids come from the shared layout: the reply-time button carries the
        // highest-reward order and the publish-time button carries the latest order.
        switch (view.getId()) {
            case R.id.dis_topic_sort_hot:
                callBack.onSortChanged("综合排序", QAListRequest.COMPREHENSIVE_SORT);
                break;
            case R.id.dis_topic_sort_reply_time:
                callBack.onSortChanged("悬赏最高", QAListRequest.REWARD_SORT);
                break;
            case R.id.dis_topic_sort_time:
                callBack.onSortChanged("最新提问", LATEST_SORT);
                break;
            default:
                break;
        }
    }
}
