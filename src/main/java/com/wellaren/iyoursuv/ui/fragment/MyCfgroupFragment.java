/*
 * Shows the user's group list in a load-more recycler, paged by page number. initViews() injects
 * the component, which createPresenter() reads. The view setup builds the adapter. onLazyLoad()
 * restarts at page 1, and the presenter answers through showGroups(). Pin changes from rows go
 * back to the presenter.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.AllCfgroupComponent;
import com.wellaren.iyoursuv.model.bean.CFGroupBean;
import com.wellaren.iyoursuv.network.result.CommonListResult;
import com.wellaren.iyoursuv.presenter.MyCfgroupPresenter;
import com.wellaren.iyoursuv.ui.adapter.MyCfgroupAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment;
import com.wellaren.iyoursuv.ui.view.MyCfgroupView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

public class MyCfgroupFragment extends BaseLazyFragment<MyCfgroupView, MyCfgroupPresenter>
    implements MyCfgroupView, MyCfgroupAdapter.Callback{

	@BindView(R.id.recycler)
	public LoadMoreRecyclerView mRecycler;
	
	public AllCfgroupComponent cfgroupComponent;
    public MyCfgroupAdapter adapter;
    /**
     * Next page to request. It starts at 1 and rises only after a non-empty reply, so page 1
     * replaces rows and later pages append.
     */
    public int page = 1;
	
	@Override
	public int getLayoutRes3() {
		return R.layout.my_cfgroup_fragment;
	}

	@Override
	public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
		// A failure while building the list becomes a toast instead of breaking the view setup.
		try {
	        initRecycler();
        } catch (Exception e) {
	        showToastRes(R.string.init_activity_fail);
        }
	}

	@Override
	public void onTopStateChanged(int cfgroupId, int top) {
		// Forwards a row's pin change (group id and new top value) to the presenter.
		getPresenter().updateCfgroupTop(cfgroupId, top);
	}

	@Override
	public void initViews() {
		// createPresenter() reads cfgroupComponent, so this injection has to come first.
		cfgroupComponent = getComponent(AllCfgroupComponent.class);
        cfgroupComponent.inject(this);
	}
	
	@Override
	public void showGroups(CommonListResult<CFGroupBean> result) {
		// The presenter may answer before the views and adapter exist, or after they are gone;
		// such replies are dropped.
		if (mRecycler == null || adapter == null) {
			return;
		}
		mRecycler.loadComplete();
		if (result == null) {
			// A null reply ends paging without touching the rows.
			mRecycler.setNoMore(true);
			return;
		}
		if (IYourSuvUtil.isListNotEmpty(result.getList())) {
			// Example: page 1 with 10 rows replaces the list and page becomes 2; a non-empty reply
			// for page 2 appends and page becomes 3.
			if (page == 1) {
				adapter.replaceItems(result.getList());
			} else {
				adapter.addItems(result.getList());
			}
			if (IYourSuvUtil.isListNotEmpty(result.getList())) {
				page++;
			}
		} else if (page == 1) {
			// Only an empty first page clears old rows; an empty later page keeps what is shown.
			adapter.clearItems();
		}
		mRecycler.setNoMore(IYourSuvUtil.isListEmpty(result.getList()));
	}
	
	@Override
    public void onLazyLoad() {
		page = 1;
		// Without a view the request is skipped, but page is still reset to 1.
		if (getView() != null) {
			getPresenter().loadMyCfgroupList(page);
		}
	}
	
    public final void initRecycler() {
    	mRecycler.setLayoutManager(new LinearLayoutManager(activity));
    	adapter = new MyCfgroupAdapter(activity, this);
    	mRecycler.setAdapter(adapter);
    }

    @NonNull
	@Override
	public MyCfgroupPresenter createPresenter() {
		return cfgroupComponent.getMyCfgroupPresenter();
	}
}
