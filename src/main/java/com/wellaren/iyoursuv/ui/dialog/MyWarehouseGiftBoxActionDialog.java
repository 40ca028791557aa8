/*
 * Shows a bottom-anchored, full-width dialog for one warehouse gift box and reports the amount the
 * user picks through GiftBoxActionDialogHandler. The dialog looks up the item's goods data for the
 * icon, name, star count and description, and lets the user step the amount between 1 and the
 * owned count. newInstance sets the activity, item and handler, and onCreate inflates the layout.
 * onCreateView binds the views with ButterKnife, fills them and wires the stepper and open
 * buttons, and onStart sizes and places the window. The selected amount is kept only as the text
 * of mSelectCountTv.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGoodsBean;
import com.wellaren.iyoursuv.network.result.refit.WarehouseDataResult;
import com.wellaren.iyoursuv.ui.customview.refit.RefitStarsView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

public class MyWarehouseGiftBoxActionDialog extends DialogFragment {

    @BindView(R.id.gift_box_pic)
    public ImageView mGiftBoxPic;
    @BindView(R.id.gift_box_name_tv)
    public TextView mGiftBoxNameTv;
    @BindView(R.id.gift_box_count_tv)
    public TextView mGiftBoxCountTv;
    @BindView(R.id.star_container)
    public LinearLayout mStarContainer;
    @BindView(R.id.refit_stars_view)
    public RefitStarsView mRefitStarsView;
    @BindView(R.id.decrease_btn)
    public ImageView mDecreaseBtn;
    @BindView(R.id.select_count_tv)
    public TextView mSelectCountTv;
    @BindView(R.id.increase_btn)
    public ImageView mIncreaseBtn;
    @BindView(R.id.max_count_btn)
    public TextView mMaxCountBtn;
    @BindView(R.id.gift_box_statement_tv)
    public TextView mGiftBoxStatementTv;
    @BindView(R.id.open_btn)
    public TextView mOpenBtn;
    @BindView(R.id.cancel_btn)
    public ImageView mCancelBtn;

    /**
     * Set only by newInstance. A null value marks a fragment rebuilt without its inputs, and
     * onCreate and onCreateView both check for it.
     */
    public FragmentActivity activity;
    /**
     * Inflated in onCreate and then bound and returned in onCreateView, so the view tree that
     * ButterKnife fills is the one that is shown.
     */
    public LinearLayout contentView;
    public WarehouseDataResult.WarehouseItemBean warehouseItem;
    public GiftBoxActionDialogHandler handler;

    /**
     * Use this factory rather than the constructor, since a fragment without activity,
     * warehouseItem and handler, such as one recreated by the system, closes itself.
     */
    public static MyWarehouseGiftBoxActionDialog newInstance(FragmentActivity activity,
                                                             WarehouseDataResult.WarehouseItemBean warehouseItemBean,
                                                             GiftBoxActionDialogHandler handler) {
        MyWarehouseGiftBoxActionDialog dialog = new MyWarehouseGiftBoxActionDialog();
        dialog.activity = activity;
        dialog.warehouseItem = warehouseItemBean;
        dialog.handler = handler;
        return dialog;
    }

    /**
     * Parses the selector's text back to an int. This relies on every write to mSelectCountTv in
     * this class being an integer string, starting with "1" in onCreateView.
     */
    public final int readSelectCount() {
        return Integer.valueOf(mSelectCountTv.getText().toString());
    }

    /**
     * Wired through the ButterKnife binding with a debounced listener. The other buttons get plain
     * listeners in onCreateView.
     */
    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClick() {
        getDialog().dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity == null) {
            dismiss();
            return;
        }
        // Inflated without a parent, so the root's layout params are not applied. Window size and
        // placement come from onStart instead.
        contentView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.my_warehouse_gift_box_action_dialog, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (activity == null) {
            // Returning null leaves no view to bind, so none of the listeners below are attached
            // while the dismissal is pending.
            return null;
        }
        // Must be requested before the dialog's content is set, which DialogFragment does after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, contentView);
        // The numeric goods id is turned into a string key for the lookup. The returned bean
        // supplies all the display text and the star count.
        BaseGoodsBean goodsBean = RefitUtil.getBaseGoods(activity, warehouseItem.getGoodsId() + "");
        GlideUtil.getInstance().loadImage(activity, goodsBean.getIconUrl(), mGiftBoxPic);
        mGiftBoxNameTv.setText(goodsBean.getName());
        // Shows the owned count in brackets. The increase and max buttons use this same count as
        // the selector's upper bound.
        mGiftBoxCountTv.setText("（当前拥有：" + warehouseItem.getCount() + "个）");
        mSelectCountTv.setText("1");
        mGiftBoxStatementTv.setText(goodsBean.getIntroduce());
        mRefitStarsView.refreshStarCount(goodsBean.getStar());

        mOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog first, then hands the item and the currently shown amount to
                // the handler.
                dismiss();
                handler.onGiftBoxAction(warehouseItem, readSelectCount());
            }
        });
        mIncreaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = readSelectCount();
                // Caps the selection at the owned count. With 3 owned and 3 shown, a tap leaves 3;
                // with 2 shown, it becomes 3.
                if (count < warehouseItem.getCount()) {
                    mSelectCountTv.setText(count + 1 + "");
                }
            }
        });
        mDecreaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int count = readSelectCount();
                // Keeps a stepped selection at 1 or more. With 1 shown, a tap leaves 1; with 2
                // shown, it becomes 1.
                if (count > 1) {
                    mSelectCountTv.setText(count - 1 + "");
                }
            }
        });
        mMaxCountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps straight to the owned count without stepping.
                mSelectCountTv.setText(warehouseItem.getCount() + "");
            }
        });

        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog there is no window to style, so the method stops after the base call.
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background leaves only the layout's own background visible. BOTTOM
        // gravity, full width and wrapped height together pin the dialog to the bottom of the
        // screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Called after dismissal with the item and the amount shown in the selector at the moment open
     * was tapped.
     */
    public interface GiftBoxActionDialogHandler {
        void onGiftBoxAction(WarehouseDataResult.WarehouseItemBean warehouseItemBean, int grantCount);
    }
}
