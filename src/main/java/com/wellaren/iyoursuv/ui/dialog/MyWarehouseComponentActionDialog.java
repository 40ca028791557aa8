/*
 * Shows one warehouse item's goods details in a DialogFragment pinned to the bottom. The details
 * are looked up from the item's goods id and include icon, name, score, description and either
 * star rating or car info. Action buttons close the dialog and pass the item to the handler. The
 * install button calls install or refit depending on the item type, and the sell button always
 * calls sell. onCreate inflates once, and onCreateView binds and fills the views. onStart sets
 * window size, gravity and cancel behaviour.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

public class MyWarehouseComponentActionDialog extends DialogFragment {

    /**
     * The activity and item are set only in newInstance, so a fragment recreated by the system has
     * them null and closes itself.
     */
    private FragmentActivity activity;
    /**
     * Inflated once in onCreate and reused as the fragment's view.
     */
    private LinearLayout rootView;
    private WarehouseDataResult.WarehouseItemBean warehouseItem;
    /**
     * Receives the item on each action tap; it is called after dismiss.
     */
    private ComponentActionDialogHandler handler;

    @BindView(R.id.component_pic)
    ImageView mComponentPic;
    @BindView(R.id.component_name_tv)
    TextView mComponentNameTv;
    @BindView(R.id.grade_icon)
    ImageView mGradeIcon;
    @BindView(R.id.score_tv)
    TextView mScoreTv;
    @BindView(R.id.cancel_btn)
    ImageView mCancelBtn;
    @BindView(R.id.install_btn)
    TextView mInstallBtn;
    @BindView(R.id.sell_btn)
    TextView mSellBtn;
    @BindView(R.id.car_info_layout)
    LinearLayout mCarInfoLayout;
    @BindView(R.id.refit_stars_view)
    RefitStarsView mRefitStarsView;
    @BindView(R.id.component_info_layout)
    LinearLayout mComponentInfoLayout;
    @BindView(R.id.component_statement_tv)
    TextView mComponentStatementTv;

    public static MyWarehouseComponentActionDialog newInstance(FragmentActivity activity,
                                                               WarehouseDataResult.WarehouseItemBean warehouseItem,
                                                               ComponentActionDialogHandler handler){
        MyWarehouseComponentActionDialog dialog = new MyWarehouseComponentActionDialog();
        dialog.activity = activity;
        dialog.warehouseItem = warehouseItem;
        dialog.handler = handler;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activity == null) {
            dismiss();
            return;
        }
        rootView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.my_warehouse_component_action_dialog, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (activity == null) {
            return null;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Binding also attaches the cancel button's listener, which calls onCancelBtnClick.
        ButterKnife.bind(this, rootView);
        // The numeric id is turned into a string by concatenation, for example 42 becomes "42",
        // before the lookup.
        BaseGoodsBean baseGoods = RefitUtil.getBaseGoods(activity, warehouseItem.getGoodsId() + "");
        GlideUtil.getInstance().loadImage(activity, baseGoods.getIconUrl(), mComponentPic);
        mComponentNameTv.setText(baseGoods.getName());

        // 类型5显示部件信息，类型3显示车辆信息
        if(warehouseItem.getType() == 5){
            mCarInfoLayout.setVisibility(View.GONE);
            mComponentInfoLayout.setVisibility(View.VISIBLE);
            // The star count comes from the looked-up goods, not from the warehouse item.
            mRefitStarsView.refreshStarCount(baseGoods.getStar());

            mInstallBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dismiss runs before the handler, so the dialog is already closing when the
                    // handler acts.
                    dismiss();
                    handler.onInstallClick(warehouseItem);
                }
            });
        }else if(warehouseItem.getType() == 3){
            mCarInfoLayout.setVisibility(View.VISIBLE);
            mComponentInfoLayout.setVisibility(View.GONE);

            // Only type 3 changes the button text; type 5 keeps the text from the layout.
            mInstallBtn.setText("立刻改装");
            mInstallBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    handler.onRefitClick(warehouseItem);
                }
            });
        }

        // Score and description are set for every type.
        mScoreTv.setText(IYourSuvUtil.formatScore(baseGoods.getScore()));
        mComponentStatementTv.setText(baseGoods.getIntroduce());

        // Sell applies to both types and always reports through onSellClick.
        mSellBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                handler.onSellClick(warehouseItem);
            }
        });
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog){
            // Back press and taps outside both close the dialog.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // Full screen width, height of the content, pinned to the bottom edge.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClick() {
        // Reached through the debounced listener that the generated binding sets on the cancel
        // button.
        getDialog().dismiss();
    }

    /**
     * Exactly one method runs per tap: onInstallClick for type 5, onRefitClick for type 3, and
     * onSellClick for the sell button.
     */
    public interface ComponentActionDialogHandler {
        void onInstallClick(WarehouseDataResult.WarehouseItemBean warehouseItem);

        void onRefitClick(WarehouseDataResult.WarehouseItemBean warehouseItem);

        void onSellClick(WarehouseDataResult.WarehouseItemBean warehouseItem);
    }

}
