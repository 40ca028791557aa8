/*
 * A drop-down popup offering three sub-types, indexed 0 (total), 1 (oil) and 2 (PHEV). Tapping an
 * item closes the popup and passes the index and the item's text to the CallBack. The constructor
 * inflates the layout, wires the clicks, marks index 0 and builds a focusable, outside-touchable
 * CustomPopupWindow. The highlighted item changes only through updateView, not on click, so the
 * caller has to feed the chosen index back.
 */
package com.wellaren.iyoursuv.ui.dialog;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.popupwindow.CustomPopupWindow;

public class CarRealTestRankSubTypePopupDialog implements View.OnClickListener {
    private CustomPopupWindow mCustomPopupWindow;
    private FragmentActivity mActivity;

    private CallBack mCallBall;
    private ViewHolder mViewHolder;
    /**
     * Starts at 0 to match the constructor's updateListView(0); updateView compares against it to
     * skip redundant refreshes.
     */
    private int mCurrSubType;
    /**
     * Resolved from dimen_10dp the first time the popup is shown, then reused.
     */
    private int mXOffset;

    public interface CallBack{
        void onSubTypeItemClick(int subType,String label);
    }

    static class ViewHolder {
        @BindView(R.id.total_tv)
        TextView mTotalTv;
        @BindView(R.id.oil_tv)
        TextView mOilTv;
        @BindView(R.id.phev_tv)
        TextView mPhevTv;
        @BindView(R.id.parent_layout)
        ViewGroup mParentLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public CarRealTestRankSubTypePopupDialog(FragmentActivity activity, CallBack callBall) {
        this.mActivity = activity;
        this.mCallBall = callBall;

        View view = View.inflate(mActivity, R.layout.car_real_test_rank_sub_type_popup_dialog, null);
        mViewHolder = new ViewHolder(view);

        mViewHolder.mTotalTv.setOnClickListener(this);
        mViewHolder.mOilTv.setOnClickListener(this);
        mViewHolder.mPhevTv.setOnClickListener(this);
        updateListView(0);

        mCustomPopupWindow = new CustomPopupWindow.Builder(activity)
                .setOutsideTouchable2(true)
                .setContentView2(view)
                .setFocusable2(true)
                .build();
    }

    /**
     * Computes how far left the popup shifts. For example, with mXOffset 30, a parent layout 300
     * wide and an anchor 120 wide, it returns 30 + 300 - 120 = 210, and showAsDropDown passes
     * -210. Both widths are measured sizes, which read 0 for a view that has not been measured
     * yet.
     */
    private int inflateDialogXOffset(View anchor) {
        if (mXOffset <= 0) {
            mXOffset = (int) mActivity.getResources().getDimension(R.dimen.dimen_10dp);
        }

        //正好解决tvContainer与anchor对齐问题
        return mXOffset + mViewHolder.mParentLayout.getMeasuredWidth() - anchor.getMeasuredWidth();
    }

    /**
     * Each item is selected and shows icon_draw_red on its right only when its index equals
     * currSubType. Any other value, such as 3, clears all three items.
     */
    private void updateListView(int currSubType) {
        mViewHolder.mTotalTv.setSelected(currSubType == 0);
        if (currSubType == 0) {
            mViewHolder.mTotalTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_draw_red, 0);
        } else {
            mViewHolder.mTotalTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        mViewHolder.mOilTv.setSelected(currSubType == 1);
        if (currSubType == 1) {
            mViewHolder.mOilTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_draw_red, 0);
        } else {
            mViewHolder.mOilTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        mViewHolder.mPhevTv.setSelected(currSubType == 2);
        if (currSubType == 2) {
            mViewHolder.mPhevTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_draw_red, 0);
        } else {
            mViewHolder.mPhevTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    public void onClick(View v) {
        // The popup closes before the callback runs, whichever item was tapped.
        if(mCustomPopupWindow != null) {
            mCustomPopupWindow.dismiss();
        }

        int id = v.getId();
        switch (id) {
            case R.id.total_tv :
                if(mCallBall != null) {
                    mCallBall.onSubTypeItemClick(0, mViewHolder.mTotalTv.getText().toString());
                }
                break;
            case R.id.oil_tv:
                if(mCallBall != null) {
                    mCallBall.onSubTypeItemClick(1, mViewHolder.mOilTv.getText().toString());
                }
                break;
            case R.id.phev_tv:
                if(mCallBall != null) {
                    mCallBall.onSubTypeItemClick(2, mViewHolder.mPhevTv.getText().toString());
                }
                break;
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        if(mCustomPopupWindow != null) {
            mCustomPopupWindow.setOnDismissListener(onDismissListener);
        }
    }

    public void showAsDropDown(View anchor) {
        // The x offset is negated so the popup moves left of the anchor's left edge.
        mCustomPopupWindow.showAsDropDown(anchor, -inflateDialogXOffset(anchor), 0);
    }

    public void updateView(int subType) {
        // An unchanged index returns early without touching the views.
        if(subType == mCurrSubType) {
            return;
        }
        mCurrSubType = subType;
        updateListView(subType);
    }
}
