/*
 * Shows the items from a batch gift box opening in a grid inside a NiftyDialog, built entirely in
 * the constructor. The item count is shown in a separate layout only for large batches. The grid
 * has one column for a single item and two otherwise. The confirm button closes the dialog, and
 * show can display it repeatedly.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.refit.BatchOpenGiftBoxResult;
import com.wellaren.iyoursuv.ui.adapter.GiftBoxAwardGlanceAdapter;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class MyWarehouseAwardGlanceDialog {

    private FragmentActivity activity;
    private BatchOpenGiftBoxResult result;
    private NiftyDialogBuilder dialogBuilder;

    /**
     * No-op if initView did not reach the builder setup.
     */
    public void show() {
        if(dialogBuilder != null){
            dialogBuilder.show();
        }
    }

    public MyWarehouseAwardGlanceDialog(FragmentActivity activity, BatchOpenGiftBoxResult result) {
        this.activity = activity;
        this.result = result;
        initView();
    }

    private void initView() {
        View view = View.inflate(activity, R.layout.my_warehouse_award_glance_dialog, null);
        TextView confirmBtn = (TextView) view.findViewById(R.id.confirm_btn);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        LinearLayout countLayout = (LinearLayout) view.findViewById(R.id.count_layout);
        TextView countTv = (TextView) view.findViewById(R.id.count_tv);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dialogBuilder is assigned at the end of initView, before any click can happen.
                dialogBuilder.dismiss();
            }
        });
        // With a null list, no adapter or layout manager is set and the count layout keeps its
        // inflated visibility.
        if(result.getList() != null){
            // Count shown only above nine; for example, 12 items shows "12", while 9 hides it.
            // INVISIBLE keeps its space in the layout.
            if(result.getList().size() > 9){
                countLayout.setVisibility(View.VISIBLE);
                countTv.setText("" + result.getList().size());
            }else{
                countLayout.setVisibility(View.INVISIBLE);
            }

            GridLayoutManager gridLayoutManager;
            // Two items or more give two columns; a single item gets the full width in one column.
            if(result.getList().size() > 1){
                gridLayoutManager = new GridLayoutManager(activity, 2);
            }else{
                gridLayoutManager = new GridLayoutManager(activity, 1);
            }

            recyclerView.setLayoutManager(gridLayoutManager);
            GiftBoxAwardGlanceAdapter awardAdapter = new GiftBoxAwardGlanceAdapter(activity);
            recyclerView.setAdapter(awardAdapter);
            // The adapter is attached before its items are replaced, so the list shows as soon as
            // data arrives.
            awardAdapter.replaceItems(result.getList());
        }

        dialogBuilder = NiftyDialogBuilder.createDefault(activity);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText(null);
        dialogBuilder.setMessageText(null);
        dialogBuilder.setCustomView(view);
    }
}
