/*
 * Shows vehicle costs in one shared ListView, either the mandatory costs or the selectable
 * insurance items. Tapping an item opens an overlay listing its branch options. Calls must follow
 * the lifecycle: onAttach stores the activity, and onActivityCreated builds all three adapters and
 * then fires readyListener. showNecessaryCost, showInsuranceCost, loadCostData and the totals use
 * those adapters, so they are only valid after the ready callback. costType records which list is
 * on screen so that choosing a branch refreshes the right adapter. The host reads totals through
 * getNecessaryCount and getInsuranceCount.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarComputeCostBean;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.ui.adapter.CarComputeBranchCostAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarComputeInsuranceAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarComputeNecessaryCostAdapter;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.iyoursuv.utils.ext.CarComputeUtil;
import com.wellaren.library.utils.app.ScreenUtil;

public class CarComputeCostFragment extends SimpleFragment {

    public static final String TAG = CarComputeCostFragment.class.getSimpleName();

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;

    @BindView(R.id.chose_all_mark_img)
    public ImageView mChoseAllMarkImg;
    @BindView(R.id.chose_all_layout)
    public LinearLayout mChoseAllLayout;
    @BindView(R.id.cost_overlay_layout)
    public LinearLayout mCostOverlayLayout;
    @BindView(R.id.branch_cost_list_view)
    public ListView mBranchCostLV;

    @BindView(R.id.overlay_name_tv)
    public TextView mOverlayNameTv;

    @BindView(R.id.cost_list_view)
    public ListView mCostLV;

    /**
     * Set in onAttach and used as the context for the adapters and for the screen-height lookup.
     */
    public FragmentActivity fragmentActivity;
    public CarComputeBranchCostAdapter  branchCostAdapter;
    public CarComputeNecessaryCostAdapter necessaryCostAdapter;
    public CarComputeInsuranceAdapter insuranceAdapter;
    // cost type 1: necessary cost, 2: business insurance
    public int costType = 1;

    /**
     * Fired once the adapters exist, telling the host it may now call the show and load methods.
     */
    public Ret1C0pListener readyListener;
    /**
     * Invoked from both the title back button and the view id click; it does nothing if unset.
     */
    public Ret1C0pListener titleBackListener;

    public static CarComputeCostFragment newInstance(){
        CarComputeCostFragment fragment = new CarComputeCostFragment();
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.car_compute_cost_fragment;
    }

    /**
     * Adapters are created here and not in the constructor because the bound views and
     * fragmentActivity must already exist.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapters();
        if (readyListener != null) {
            readyListener.onResult();
        }
    }

    /**
     * Casts without a check, so the fragment only attaches to a FragmentActivity; any other host
     * throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        fragmentActivity = (FragmentActivity) context;
    }

    public final void initAdapters(){
        // Top padding scales with screen height by 285/667. For example, a height of 1334 gives
        // 570.0, which is truncated to 570 px.
        float topPadding = ScreenUtil.getScreenHeight(fragmentActivity) * 285f / 667f;
        mCostOverlayLayout.setPadding(0, (int)topPadding, 0, 0);
        branchCostAdapter = new CarComputeBranchCostAdapter(fragmentActivity);
        mBranchCostLV.setAdapter(branchCostAdapter);
        // Choosing a branch closes the overlay and redraws the list chosen by costType, 1 for
        // mandatory and otherwise insurance, so the changed value shows.
        branchCostAdapter.setSelectListener(new Ret1C1pListener<CarComputeCostBean>() {
            @Override
            public void callBack(@NonNull CarComputeCostBean bean) {
                mCostOverlayLayout.setVisibility(View.GONE);
                if(costType == 1){
                    necessaryCostAdapter.notifyDataSetChanged();
                } else {
                    insuranceAdapter.notifyDataSetChanged();
                }
            }
        });

        necessaryCostAdapter = new CarComputeNecessaryCostAdapter(fragmentActivity);
        necessaryCostAdapter.setItemListener(new Ret1C1pListener<CarComputeCostBean>() {
            @Override
            public void callBack(@NonNull CarComputeCostBean bean) {
                showCostOverlay(bean);
            }
        });

        insuranceAdapter = new CarComputeInsuranceAdapter(fragmentActivity);
        insuranceAdapter.setItemListener(new Ret1C1pListener<CarComputeCostBean>() {
            @Override
            public void callBack(@NonNull CarComputeCostBean bean) {
                showCostOverlay(bean);
            }
        });
        // Sets the select-all box to one of three states. With 5 items, 5 selected gives full, 2
        // gives half and 0 gives empty. An empty list counts as full because 0 equals 0. Only the
        // full state sets selected, and onChoseAllClicked relies on that.
        insuranceAdapter
                .setChangeListener(new Ret1C0pListener() {
                    @Override
                    public void onResult() {
                        if(insuranceAdapter.getSelectedIds().size() == insuranceAdapter.getCount()){
                            mChoseAllMarkImg.setImageResource(R.mipmap.btn_checkbox_selected);
                            mChoseAllMarkImg.setSelected(true);
                        } else if (insuranceAdapter.getSelectedIds().size() > 0) {
                            mChoseAllMarkImg.setImageResource(R.mipmap.btn_checkbox_selected_half);
                            mChoseAllMarkImg.setSelected(false);
                        } else {
                            mChoseAllMarkImg.setImageResource(R.mipmap.btn_checkbox_normal);
                            mChoseAllMarkImg.setSelected(false);
                        }
                    }
                });
    }

    @OnClick(R.id.title_back_layout)
    public void onTitleBackClicked(){
        if (titleBackListener != null) {
            titleBackListener.onResult();
        }

    }

    /**
     * Treated as the same action as the title back button.
     */
    @OnClick(R.id.view)
    public void onViewClicked() {
        onTitleBackClicked();
    }

    /**
     * Toggles on the selected flag set by the change listener: the full state clears every item,
     * while the half and empty states select all.
     */
    @OnClick(R.id.chose_all_layout)
    public void onChoseAllClicked(){
        if(mChoseAllMarkImg.isSelected()){
            insuranceAdapter.clearSelection();
        } else {
            insuranceAdapter.selectAll();
        }
    }

    /**
     * Bound to both the close icon and the overlay background, so tapping either hides it.
     */
    @OnClick({R.id.overlay_close_img, R.id.cost_overlay_layout})
    public void onOverlayCloseClicked(){
            mCostOverlayLayout.setVisibility(View.GONE);
    }

    /**
     * Hides select-all, because mandatory costs have no selection, and swaps the shared list's
     * adapter.
     */
    public void showNecessaryCost(){
        costType = 1;
        mTitleNameTv.setText(R.string.necessary_cost);
        mChoseAllLayout.setVisibility(View.GONE);
        mCostLV.setAdapter(necessaryCostAdapter);
    }

    public void showInsuranceCost(){
        costType = 2;
        mTitleNameTv.setText(R.string.business_insurance);
        mChoseAllLayout.setVisibility(View.VISIBLE);
        mCostLV.setAdapter(insuranceAdapter);
    }

    /**
     * Replaces both item lists from the model and then selects every insurance item, so a fresh
     * load starts fully selected.
     */
    public void loadCostData(@NonNull CarModelBean modelBean){
        necessaryCostAdapter.setItems(CarComputeUtil.buildMandatoryCostItems(modelBean));
        insuranceAdapter.setItems(CarComputeUtil.buildCostItems(modelBean));
        insuranceAdapter.selectAll();
    }

    /**
     * Unlike loadCostData, this updates values in the existing items and keeps the current
     * insurance selection. Only the purchase tax is recomputed on the mandatory side.
     */
    public void refreshCostData(@NonNull CarModelBean modelBean){
        CarComputeUtil.updatePurchaseTax(necessaryCostAdapter.getItems(), modelBean);
        necessaryCostAdapter.notifyDataSetChanged();
        CarComputeUtil.updateCostValues(insuranceAdapter.getItems(), modelBean);
        insuranceAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the overlay titled with the cost name and hands the bean to the branch adapter, which
     * lists its options.
     */
    public final void showCostOverlay(@NonNull CarComputeCostBean costBean){
        mCostOverlayLayout.setVisibility(View.VISIBLE);
        mOverlayNameTv.setText(costBean.getCostName());
        branchCostAdapter.setCostBean(costBean);
    }

    /**
     * Both totals are computed by the adapters from their current items, so they reflect the
     * latest load or refresh.
     */
    public int getNecessaryCount(){
        return necessaryCostAdapter.computeTotal();
    }

    public int getInsuranceCount(){
        return insuranceAdapter.computeInsuranceTotal();
    }

    public void setReadyListener(Ret1C0pListener readyListener) {
        this.readyListener = readyListener;
    }

    public void setTitleBackListener(Ret1C0pListener titleBackListener) {
        this.titleBackListener = titleBackListener;
    }
}
