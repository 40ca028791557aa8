/*
 * Shows the users tied to one prize in a four-column grid, loaded 40 at a time. newInstance stores
 * the prize id in the arguments. onCreateView reads it back and wires the recycler view, adapter
 * and load-more listener. onActivityCreated requests the current page, and each load-more advances
 * the page and requests the next one. showUserList replaces the items on page 1, appends them
 * after that, and switches the load-more footer off once the last page is reached.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.AwardUserListComponent;
import com.wellaren.iyoursuv.dagger.DaggerAwardUserListComponent;
import com.wellaren.iyoursuv.model.bean.UserIconBean;
import com.wellaren.iyoursuv.network.result.AwardUserListResult;
import com.wellaren.iyoursuv.presenter.AwardUserListPresenter;
import com.wellaren.iyoursuv.ui.adapter.AwardUserIconAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.AwardUserListView;

import java.util.List;

public class AwardUserListFragment extends
        ObroNoFragment<AwardUserListView, AwardUserListPresenter>
        implements AwardUserListView, LoadMoreRecyclerView.OnLoadMoreListener {

    @BindView(R.id.recycler_view)
    public LoadMoreRecyclerView mRecyclerView;

    public AwardUserListComponent component;


    public AwardUserIconAdapter adapter;
    /**
     * Read from the arguments in onCreateView, so the fragment must be created through
     * newInstance; otherwise getArguments returns null there.
     */
    public long prizeId;
    /**
     * 1-based page number. Page 1 replaces the adapter's items, and any higher page appends to
     * them.
     */
    public int page = 1;

    public static AwardUserListFragment newInstance(long prizeId) {
        AwardUserListFragment fragment = new AwardUserListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("prizeId", prizeId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initViews() {
        component = DaggerAwardUserListComponent.newBuilder()
                .applicationComponent(getAppComponent())
                .build();
        component.inject(this);
    }

    @Override
    public int getLayoutRes3() {
        return R.layout.award_user_list_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadData();
    }

    public final void loadData(){
        // Each request asks for 40 users for the current page and prize.
        getPresenter().loadAwardUserList(page, 40, prizeId);
    }

    @Override
    public void onLoadMore2() {
        // Advances the page before requesting it, so the response handled in showUserList is
        // compared against the new page number.
        page++;
        getPresenter().loadAwardUserList(page, 40, prizeId);

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showUserList(AwardUserListResult result) {
        // Called before the null check so that the load-more footer stops even when no result
        // arrives.
        mRecyclerView.loadComplete();
        if(result == null){
            return;
        }
        List<UserIconBean> list = result.getList();
        if(page == 1){
            adapter.replaceItems(list);
        } else {
            adapter.addItems(list);
        }
        // getPageSize is compared with the current page as a page count. With 3, pages 1 and 2
        // leave loading enabled, and page 3 sets no more.
        if (page < result.getPageSize()) {
            mRecyclerView.setNoMore(false);
        } else {
            mRecyclerView.setNoMore(true);
        }
    }

    @Override
    public AwardUserListPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // mRecyclerView must already be bound by super.onCreateView, because initRecyclerView uses
        // it right away.
        this.prizeId = getArguments().getLong("prizeId");
        initRecyclerView();
        return view;
    }

    public final void initRecyclerView() {
        mRecyclerView.setOnLoadMoreListener(this);
        // Four user icons per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new AwardUserIconAdapter(getActivity());
        mRecyclerView.setAdapter(adapter);
    }


}
