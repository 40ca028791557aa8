/*
 * Shows one type of warehouse item in a three-column grid, or an empty tip when that type has no
 * items. A host supplies the items through the MyWarehouseController set with setController. The
 * fragment reads its type from the arguments, and refreshList asks the controller for that type's
 * items. The adapter is built in onActivityCreated with whatever controller is held at that
 * moment. The presenter is created directly, with no Dagger component.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.refit.WarehouseDataResult;
import com.wellaren.iyoursuv.presenter.MyWarehouseComponentPresenter;
import com.wellaren.iyoursuv.ui.adapter.MyWarehouseComponentAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.MyWarehouseComponentView;

import java.util.List;

public class MyWarehouseComponentFragment
        extends ObroNoFragment<MyWarehouseComponentView, MyWarehouseComponentPresenter>
        implements MyWarehouseComponentView {

    @BindView(R.id.component_recycler)
    public RecyclerView mComponentRecycler;
    @BindView(R.id.empty_tips)
    public LinearLayout mEmptyTips;

    public MyWarehouseComponentAdapter adapter;
    public MyWarehouseController controller;
    public int warehouseType;

    public static MyWarehouseComponentFragment newInstance(int type) {
        MyWarehouseComponentFragment fragment = new MyWarehouseComponentFragment();

        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initComponent() {

    }

    @NonNull
    @Override
    public MyWarehouseComponentPresenter createPresenter() {
        return new MyWarehouseComponentPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_warehouse_component_fragment;
    }

    public void setController(MyWarehouseController controller) {
        this.controller = controller;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (getArguments() != null) {
            // If the "type" argument is missing, Bundle.getInt returns its default of 0.
            warehouseType = getArguments().getInt("type");
        }

        setupRecycler();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final void setupRecycler() {
        mComponentRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        // The adapter keeps the controller passed in here; a later setController reaches
        // refreshList but not the adapter.
        adapter = new MyWarehouseComponentAdapter(activity, controller);
        adapter.setGlideRequests(getGlideRequests());
        mComponentRecycler.setAdapter(adapter);
    }

    public void refreshList() {
        // With no controller, both views stay as they are.
        if (null == controller) {
            return;
        }
        // getItems is called up to three times in one refresh, so the controller has to return the
        // same list each time for the emptiness check and the shown rows to agree.
        if (null == controller.getItems(warehouseType) || 0 == controller.getItems(warehouseType).size()) {
            mEmptyTips.setVisibility(View.VISIBLE);
            mComponentRecycler.setVisibility(View.GONE);
        } else {
            mEmptyTips.setVisibility(View.GONE);
            mComponentRecycler.setVisibility(View.VISIBLE);
            adapter.replaceItems(controller.getItems(warehouseType));
        }
    }


    /**
     * Supplies the items for a warehouse type and receives the user's choice. Nothing in this
     * fragment calls onItemSelected; the fragment only hands the controller to the adapter.
     */
    public interface MyWarehouseController {
        List<WarehouseDataResult.WarehouseItemBean> getItems(int type);
        void onItemSelected(WarehouseDataResult.WarehouseItemBean data);
    }
}
