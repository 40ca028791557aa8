/*
 * Lets the user pick whole star grades of warehouse items to sell at once, shown as a bottom
 * sheet. onCreate inflates the layout and sorts the items of type 5 into five lists by the star of
 * their goods. onCreateView binds the views and fills a three-column grid with one entry per
 * grade; the adapter asks getSelectedCount for each grade's size and reports taps through onSelect
 * and onDeselect. Those callbacks add or remove a grade's list in selectedGroups and refresh the
 * count and coin total, and confirm passes the ids of every item in the chosen grades to
 * BatchSellDialogHandler.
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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGoodsBean;
import com.wellaren.iyoursuv.network.result.refit.WarehouseDataResult;
import com.wellaren.iyoursuv.ui.adapter.BatchSellGradeAdapter;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

import java.util.ArrayList;
import java.util.List;

public class BatchSellComponentDialog extends DialogFragment implements BatchSellGradeAdapter.BatchBtnHandler {

    public FragmentActivity activity;
    public List<WarehouseDataResult.WarehouseItemBean> items;
    public LinearLayout contentView;
    public BatchSellDialogHandler handler;

    /**
     * Holds references to the grade lists themselves, not copies, in the order the grades were
     * selected. onDeselect removes them by the same list.
     */
    public List<List<WarehouseDataResult.WarehouseItemBean>> selectedGroups = new ArrayList<>();

    /**
     * Filled once by splitItemsByStar in onCreate. An item whose goods star is outside 1 to 5 ends
     * up in none of these lists.
     */
    public List<WarehouseDataResult.WarehouseItemBean> oneStarItems = new ArrayList<>();
    public List<WarehouseDataResult.WarehouseItemBean> twoStarItems = new ArrayList<>();
    public List<WarehouseDataResult.WarehouseItemBean> threeStarItems = new ArrayList<>();
    public List<WarehouseDataResult.WarehouseItemBean> fourStarItems = new ArrayList<>();
    public List<WarehouseDataResult.WarehouseItemBean> fiveStarItems = new ArrayList<>();

    @BindView(R.id.batch_sell_grade_recycler)
    public RecyclerView mBatchSellGradeRecycler;
    @BindView(R.id.selected_count_tv)
    public TextView mSelectedCountTv;
    @BindView(R.id.coin_sum_tv)
    public TextView mCoinSumTv;
    @BindView(R.id.cancel_btn)
    public ImageView mCancelBtn;
    @BindView(R.id.confirm_btn)
    public ImageView mConfirmBtn;

    /**
     * The arguments are stored in plain fields, not in a Bundle, so they are not restored if the
     * system recreates the fragment, and the recreated fragment closes itself.
     */
    public static BatchSellComponentDialog newInstance(FragmentActivity activity, List<WarehouseDataResult.WarehouseItemBean> items, BatchSellDialogHandler handler) {
        BatchSellComponentDialog dialog = new BatchSellComponentDialog();
        dialog.activity = activity;
        dialog.items = items;
        dialog.handler = handler;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no activity nothing is inflated or sorted, so the matching check in onCreateView
        // must stay to avoid binding a null contentView.
        if (activity == null) {
            dismiss();
            return;
        }
        // Inflated with no parent and returned from onCreateView as is. Its width and placement
        // come from the window settings in onStart.
        contentView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.batch_sell_component_dialog, null);
        // Sorting runs here, before the adapter exists, so getSelectedCount already has the grade
        // sizes when the grid first binds its entries.
        splitItemsByStar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (activity == null) {
            return null;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Binding against contentView fills the @BindView fields and hooks onCancelBtnClick to the
        // cancel button.
        ButterKnife.bind(this, contentView);
        mBatchSellGradeRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        RecyclerViewAdapter<Object, BatchSellGradeAdapter.BatchSellGradeViewHolder> adapter = new BatchSellGradeAdapter(activity, this);
        mBatchSellGradeRecycler.setAdapter(adapter);

        // one placeholder entry per star grade
        List<Object> testList = new ArrayList<>();
        // Five entries, one per grade from one to five stars; the adapter gets the counts through
        // getSelectedCount.
        for (int i = 0; i < 5; i++) {
            testList.add(new Object());
        }
        adapter.replaceItems(testList);

        // 确定
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids are collected when the button is clicked, from whichever grades are selected
                // at that moment. This listener does not dismiss the dialog.
                handler.onConfirm(collectSelectedIds());
            }
        });

        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // Applied in onStart, when the dialog window exists. Together these settings give a
            // full-width, transparent sheet at the bottom of the screen that a back press or an
            // outside touch closes.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public final void splitItemsByStar() {
        if (this.items != null) {
            for (int i = 0; i < items.size(); i++) {
                WarehouseDataResult.WarehouseItemBean item = items.get(i);
                if (item.getType() == 5) {
                    BaseGoodsBean goods = RefitUtil.getBaseGoods(activity, "" + item.getGoodsId());
                    // Example: an item whose goods has star 3 goes into threeStarItems, and one
                    // whose goods has star 0 or 6 is skipped.
                    if (goods.getStar() == 1) {
                        oneStarItems.add(item);
                    } else if (goods.getStar() == 2) {
                        twoStarItems.add(item);
                    } else if (goods.getStar() == 3) {
                        threeStarItems.add(item);
                    } else if (goods.getStar() == 4) {
                        fourStarItems.add(item);
                    } else if (goods.getStar() == 5) {
                        fiveStarItems.add(item);
                    }
                }
            }
        }
    }

    @OnClick(R.id.cancel_btn)
    public void onCancelBtnClick() {
        getDialog().dismiss();
    }

    @Override
    public int getSelectedCount(int star) {
        if (star == 1) {
            return oneStarItems.size();
        } else if (star == 2) {
            return twoStarItems.size();
        } else if (star == 3) {
            return threeStarItems.size();
        } else if (star == 4) {
            return fourStarItems.size();
        } else if (star == 5) {
            return fiveStarItems.size();
        }
        return 0;
    }

    @Override
    public void onSelect(int star) {
        if (star == 1) {
            selectedGroups.add(oneStarItems);
        } else if (star == 2) {
            selectedGroups.add(twoStarItems);
        } else if (star == 3) {
            selectedGroups.add(threeStarItems);
        } else if (star == 4) {
            selectedGroups.add(fourStarItems);
        } else if (star == 5) {
            selectedGroups.add(fiveStarItems);
        }
        updateSummary();
    }

    @Override
    public void onDeselect(int star) {
        if (star == 1) {
            selectedGroups.remove(oneStarItems);
        } else if (star == 2) {
            selectedGroups.remove(twoStarItems);
        } else if (star == 3) {
            selectedGroups.remove(threeStarItems);
        } else if (star == 4) {
            selectedGroups.remove(fourStarItems);
        } else if (star == 5) {
            selectedGroups.remove(fiveStarItems);
        }
        updateSummary();
    }

    public final int[] collectSelectedIds() {
        // Works in two passes: the first sums the group sizes to size the array exactly, and the
        // second copies the ids in selection order. Example: selecting grade 2 with 2 items and
        // then grade 5 with 3 items gives an array of 5, with the two grade-2 ids first.
        int count = 0;
        for (int i = 0; i < selectedGroups.size(); i++) {
            count += selectedGroups.get(i).size();
        }
        int[] selectedIds = new int[count];
        int collectIndex = 0;
        for (int i = 0; i < selectedGroups.size(); i++) {
            for (int j = 0; j < selectedGroups.get(i).size(); j++) {
                selectedIds[collectIndex] = selectedGroups.get(i).get(j).getId();
                collectIndex++;
            }
        }
        return selectedIds;
    }

    public final void updateSummary() {
        // Rebuilt from selectedGroups on every call, so the shown figures cover the whole current
        // selection, not just the last change.
        List<WarehouseDataResult.WarehouseItemBean> totalSelection = new ArrayList<>();
        for (int i = 0; i < selectedGroups.size(); i++) {
            List<WarehouseDataResult.WarehouseItemBean> group = selectedGroups.get(i);
            totalSelection.addAll(group);
        }
        // 选中总数
        mSelectedCountTv.setText(totalSelection.size() + "");

        // 选中总收入
        int coinSum = 0;
        for (int i = 0; i < totalSelection.size(); i++) {
            WarehouseDataResult.WarehouseItemBean item = totalSelection.get(i);
            BaseGoodsBean goods = RefitUtil.getBaseGoods(activity, item.getGoodsId() + "");
            // Each item adds its goods' sell price, looked up by goods id. For example, prices of
            // 100, 100 and 250 give 450, which is shown through IYourSuvUtil.formatNumber with a
            // leading $.
            coinSum += goods.getSellPrice();
        }
        mCoinSumTv.setText("$" + IYourSuvUtil.formatNumber(coinSum));
    }

    public interface BatchSellDialogHandler {
        /**
         * Receives the ids of the selected items, or an empty array when no grade is selected.
         */
        void onConfirm(int[] selectedIds);
    }
}
