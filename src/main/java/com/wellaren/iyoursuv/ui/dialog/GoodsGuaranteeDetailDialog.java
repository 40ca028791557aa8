/*
 * Bottom sheet that keeps its own copy of the assurance entries and gives them to a
 * GuaranteeDetailAdapter when the view is built. The caller makes an instance with newInstance,
 * sets the list, and then shows it. The close button dismisses the sheet through the fragment.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.GoodsDetailResult;
import com.wellaren.iyoursuv.ui.adapter.GuaranteeDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing a goods item's assurances (name and description each); the close button
 * dismisses it.
 */
public class GoodsGuaranteeDetailDialog extends BaseBottomDialogFragment {

    public static final String TAG = GoodsGuaranteeDetailDialog.class.getSimpleName();

    /**
     * This list is owned by the dialog and is never replaced, only refilled, so the caller's list
     * object is not kept.
     */
    public List<GoodsDetailResult.MallAssuranceInfos> assuranceInfos = new ArrayList<>();

    public static GoodsGuaranteeDetailDialog newInstance() {
        return new GoodsGuaranteeDetailDialog();
    }

    /**
     * Read when the view is created, so it must be set before show.
     */
    public void setAssuranceInfos(List<GoodsDetailResult.MallAssuranceInfos> assuranceInfos) {
        // Clearing first means each call replaces the entries rather than appending to them. A
        // null argument leaves the list empty.
        this.assuranceInfos.clear();
        if (assuranceInfos != null) {
            this.assuranceInfos.addAll(assuranceInfos);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //remove default title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The view is not attached here, because the fragment adds the returned view itself.
        View rootView = inflater.inflate(R.layout.goods_guarantee_detail_dialog, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        GuaranteeDetailAdapter adapter = new GuaranteeDetailAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // Nothing in this class passes later changes to the adapter, so the entries must be in
        // place before the view is created.
        adapter.replaceItems(assuranceInfos);
        rootView.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return rootView;
    }
}
