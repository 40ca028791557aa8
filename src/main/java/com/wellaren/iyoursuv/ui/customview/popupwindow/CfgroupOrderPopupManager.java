/*
 * Builds a drop-down sort menu with two text buttons and reports the tapped one to a CallBall as
 * code 1 or 2 with a label, then dismisses itself. The constructor inflates the layout and binds
 * the buttons through ViewHolder. It records each button's inflated text colors and compound
 * drawables, wires the clicks, and builds a focusable, outside-touchable CustomPopupWindow.
 * highlightButton restores those recorded defaults before tinting one button, so repeated calls
 * never stack highlights. showAsDropDown places the popup under an anchor view.
 */
package com.wellaren.iyoursuv.ui.customview.popupwindow;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;

public class CfgroupOrderPopupManager {
    public FragmentActivity activity;

    public CallBall callBall;
    public CustomPopupWindow popupWindow;

    public ViewHolder viewHolder;

    /**
     * Snapshots of the inflated look are taken once in initViews, before any highlight is applied,
     * so highlightButton can undo an earlier highlight.
     */
    private ColorStateList mCreateDefaultColors;
    private ColorStateList mReplyDefaultColors;
    /**
     * getCompoundDrawables yields four entries in left, top, right, bottom order, and
     * highlightButton passes them back in that same order.
     */
    private Drawable[] mCreateDefaultDrawables;
    private Drawable[] mReplyDefaultDrawables;

    public CfgroupOrderPopupManager(FragmentActivity activity, CallBall call){
        this.activity = activity;
        callBall = call;
        initViews();
    }

    private void initViews() {
        // With a null parent no layout params come from a container; the popup window supplies the
        // size instead.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.cfgroup_order_popup, null, false);
        viewHolder = new ViewHolder(contentView);
        mCreateDefaultColors = viewHolder.mCreateOrderBtn.getTextColors();
        mReplyDefaultColors = viewHolder.mReplyOrderBtn.getTextColors();
        mCreateDefaultDrawables = viewHolder.mCreateOrderBtn.getCompoundDrawables();
        mReplyDefaultDrawables = viewHolder.mReplyOrderBtn.getCompoundDrawables();
        viewHolder.mCreateOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback the choice is dropped, but the popup still closes.
                if (callBall != null) {
                  callBall.onOrderSelected(1, "最新发帖");
                }
                // popupWindow is assigned at the end of initViews. A click can only arrive after
                // the popup is shown, so the field is set by then.
                popupWindow.dismiss();
            }
        });
        viewHolder.mReplyOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBall != null) {
                    callBall.onOrderSelected(2, "最新回复");
                }
                popupWindow.dismiss();
            }
        });
        CustomPopupWindow.Builder builder = new CustomPopupWindow.Builder(activity);
        builder.setOutsideTouchable2(true);
        builder.setContentView2(contentView);
        builder.setFocusable2(true);

        // Width and height are left at 0, which CustomPopupWindow turns into WRAP_CONTENT.
        popupWindow = builder.build();
    }

    /**
     * Resets both buttons to their inflated look, then highlights the chosen one. Any other value
     * leaves both buttons unhighlighted.
     */
    public void highlightButton(int type){
        viewHolder.mCreateOrderBtn.setTextColor(mCreateDefaultColors);
        // setCompoundDrawables keeps the bounds the saved drawables already carry, so the default
        // icons return at their original size.
        viewHolder.mCreateOrderBtn.setCompoundDrawables(mCreateDefaultDrawables[0], mCreateDefaultDrawables[1], mCreateDefaultDrawables[2], mCreateDefaultDrawables[3]);
        viewHolder.mReplyOrderBtn.setTextColor(mReplyDefaultColors);
        viewHolder.mReplyOrderBtn.setCompoundDrawables(mReplyDefaultDrawables[0], mReplyDefaultDrawables[1], mReplyDefaultDrawables[2], mReplyDefaultDrawables[3]);
        // Example: highlightButton(2) resets both buttons, skips this branch, then gives the reply
        // button color_c1 text and the icon_draw_red icon, leaving the create button at its
        // default look.
        if (type == 1) {
            viewHolder.mCreateOrderBtn.setTextColor(activity.getResources().getColor(R.color.color_c1));
            // Only a right-side drawable is set here; the other three sides become empty until the
            // next reset.
            viewHolder.mCreateOrderBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable((R.mipmap.icon_draw_red)), null);
        }
        if (type == 2) {
            viewHolder.mReplyOrderBtn.setTextColor(activity.getResources().getColor(R.color.color_c1));
            viewHolder.mReplyOrderBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable((R.mipmap.icon_draw_red)), null);
        }
    }

    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public static class ViewHolder {
        @BindView(R.id.create_order_btn)
        public TextView mCreateOrderBtn;
        @BindView(R.id.reply_order_btn)
        public TextView mReplyOrderBtn;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Type 1 comes from the create button and type 2 from the reply button, the same codes
     * highlightButton accepts.
     */
    public interface CallBall {
        void onOrderSelected(int type, String value);
    }
}
