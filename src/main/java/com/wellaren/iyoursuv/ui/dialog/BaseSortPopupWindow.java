/*
 * Abstract sort-choice popup with three buttons for hot, reply time and publish time. The
 * constructor inflates a layout, binds the holder, wires this object as the click listener, runs
 * the onInit hook and then builds a focusable, outside-touchable popup whose dismissal calls
 * onDismiss3. Every button click dismisses the popup, and only an unselected button is passed to
 * onSortClicked. selectSort clears selection and drawables on all three buttons before the
 * subclass's onSortSelected applies the given type. CallBack is kept for subclasses to report sort
 * changes.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.popupwindow.CustomPopupWindow;

public abstract class BaseSortPopupWindow implements View.OnClickListener {

    public interface CallBack {
        void onSortChanged(String sortType, int sortPosition);
    }

    public FragmentActivity activity;
    public CustomPopupWindow popupWindow;
    public ViewHolder viewHolder;

    public CallBack callBack;

    public BaseSortPopupWindow(FragmentActivity activity, CallBack callBack) {
        this.activity = activity;
        this.callBack = callBack;
        initPopup(R.layout.dis_topic_sort_popup_dialog);
    }

    /**
     * The given layout must contain all three sort ids, or binding fails.
     */
    public BaseSortPopupWindow(FragmentActivity activity, CallBack callBack, int layoutId) {
        this.activity = activity;
        this.callBack = callBack;
        initPopup(layoutId);
    }

    public final void initPopup(int layoutId) {
        View mView = View.inflate(activity, layoutId, null);
        viewHolder = new ViewHolder(mView);

        viewHolder.mHotBtn.setOnClickListener(this);
        viewHolder.mReplyTimeBtn.setOnClickListener(this);
        viewHolder.mPublishTimeBtn.setOnClickListener(this);

        // Runs from the constructor, before subclass fields are initialised and before popupWindow
        // exists, so an override can use viewHolder but not popupWindow.
        onInit();

        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(activity);
        builder.setOutsideTouchable2(true);
        builder.setContentView2(mView);
        builder.setFocusable2(true);
        popupWindow = builder.build();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onDismiss3();
            }
        });
    }

    /**
     * Opens the popup anchored below the given view.
     */
    public void showAt(View view) {
        popupWindow.showAsDropDown(view);
    }

    public void selectSort(int type) {
        viewHolder.mHotBtn.setSelected(false);
        viewHolder.mHotBtn.setCompoundDrawables(null, null, null, null);
        viewHolder.mReplyTimeBtn.setSelected(false);
        viewHolder.mReplyTimeBtn.setCompoundDrawables(null, null, null, null);
        viewHolder.mPublishTimeBtn.setSelected(false);
        viewHolder.mPublishTimeBtn.setCompoundDrawables(null, null, null, null);
        onSortSelected(type);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {

        if(popupWindow != null) {
            popupWindow.dismiss();
        }

        // Tapping the current sort only closes the popup and triggers no sort change.
        if (v.isSelected()) {
            return;
        }

        onSortClicked(v);
    }

    public void onInit() {

    }

    public void onDismiss3() {

    }

    public abstract void onSortSelected(int type);

    public abstract void onSortClicked(View view);

    public static class ViewHolder {
        @BindView(R.id.dis_topic_sort_hot)
        public TextView mHotBtn;
        @BindView(R.id.dis_topic_sort_reply_time)
        public TextView mReplyTimeBtn;
        @BindView(R.id.dis_topic_sort_time)
        public TextView mPublishTimeBtn;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
