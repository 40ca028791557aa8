/*
 * A sort popup for topic lists built on BaseSortPopupWindow with its own layout. Each of three
 * buttons reports a label and a numeric sort code to the callback. onSortSelected highlights the
 * button for a given code, and dismissal is forwarded to an optional listener.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;

public class DisTopicSortPopupDialog extends BaseSortPopupWindow {

    public OnDismissCallBack dismissCallBack;

    public interface OnDismissCallBack {
        void onDismiss();
    }

    public DisTopicSortPopupDialog(FragmentActivity fragmentActivity, CallBack callBack, OnDismissCallBack dismissCallBack){
        super(fragmentActivity,callBack, R.layout.dis_topic_sort_popup_dialog_new_style);
        this.dismissCallBack = dismissCallBack;
    }

    public void setOnDismissCallBack(OnDismissCallBack dismissCallBack) {
        this.dismissCallBack = dismissCallBack;
    }

    /**
     * The reply-time button sends code 1, the publish-time button sends 2 and the hot button sends
     * 9, each with its label. Nothing is sent while callBack is null.
     */
    @Override
    public void onSortClicked(View view) {
        CallBack callback;
        switch (view.getId()){
            case R.id.dis_topic_sort_reply_time://回复时间
                if ((callback = this.callBack) != null){callback.onSortChanged("最新发帖",1);}
                break;
            case R.id.dis_topic_sort_time://发布时间
                if ((callback = this.callBack) != null){callback.onSortChanged("最新评论",2);}
                break;
            case R.id.dis_topic_sort_hot:
                if ((callback = this.callBack) != null){callback.onSortChanged("全部",9);}
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when no dismiss listener was given.
     */
    @Override
    public void onDismiss3() {
        if (this.dismissCallBack == null){
            return;
        }
        dismissCallBack.onDismiss();
    }

    /**
     * Uses the same codes as onSortClicked; any other value selects nothing, and no button is
     * deselected here.
     */
    @Override
    public void onSortSelected(int sortType) {
        if (sortType == 9){
            this.viewHolder.mHotBtn.setSelected(true);
        }else if (sortType == 1){
            this.viewHolder.mReplyTimeBtn.setSelected(true);
        }else if (sortType == 2){
            this.viewHolder.mPublishTimeBtn.setSelected(true);
        }
    }
}
