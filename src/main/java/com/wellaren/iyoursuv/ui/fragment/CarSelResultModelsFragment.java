/*
 * Shows the car models that match a set of selection conditions for one series, in a list with
 * pinned sections. initViews takes its Dagger component from the host through getComponent and
 * injects the fragment, and createPresenter then reads the presenter from that component.
 * onActivityCreated builds the adapter and the state view. After that, a host calls setCondition,
 * which sets the title and asks the presenter to load models, and the presenter answers through
 * showResultModels. setStatArgs must come before onActivityCreated to reach the adapter, and
 * setCloseListener decides what a tap on parent_layout does.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarSelResultComponent;
import com.wellaren.iyoursuv.model.bean.CarCondSelResultModelBean;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.presenter.CarSelResultModelsPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarSelResultModelsAdapter;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.CarSelResultModelsView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.view.EmbeddedTitleBar;
import com.wellaren.library.view.TipsView;

import java.util.List;

public class CarSelResultModelsFragment extends ObroNoFragment<CarSelResultModelsView, CarSelResultModelsPresenter>
        implements CarSelResultModelsView {

    public static final String TAG = CarSelResultModelsFragment.class.getSimpleName();

    @BindView(R.id.car_models_listview)
    public PinnedSectionListView mCarModelsListView;

    @BindView(R.id.list_layout)
    public LinearLayout mListLayout;

    @BindView(R.id.car_layout)
    public LinearLayout mCarLayout;

    @BindView(R.id.title_bar)
    public EmbeddedTitleBar mTitleBar;

    @BindView(R.id.empty_view)
    public TipsView mEmptyView;

    public CarSelResultComponent component;
    public CarSelResultModelsAdapter adapter;
    /**
     * Never null: setCondition maps null to an empty string, which keeps the text null out of the
     * title and is passed to the adapter along with the models.
     */
    public String seriesName = "";
    public View.OnClickListener closeListener;
    /**
     * Handed to the adapter once in onActivityCreated, so a later setStatArgs call does not reach
     * an adapter that already exists.
     */
    public StatArgsBean statArgs = null;

    /**
     * Uses mTitleBar and presenter directly, so call it only once the view is bound and the
     * presenter exists.
     */
    public void setCondition(String seriesName, int categoryId, CarSelCondsBean selConds) {
        this.seriesName = seriesName == null ? "" : seriesName;
        // For example, a null series name gives the fixed title prefix followed by empty
        // full-width parentheses.
        mTitleBar.setTitleText("选择车型（" + this.seriesName +"）");
        presenter.loadModels(selConds, categoryId);
    }

    @Override
    public int getLayoutRes3() {
        return R.layout.car_sel_result_models_fragment;
    }

    public String getLogTag() {
        return TAG;
    }

    @Override
    public void initViews() {
        // The component comes from the host rather than being built here, and it must be set
        // before createPresenter reads from it.
        component = getComponent(CarSelResultComponent.class);
        component.injectCarSelResultModelsFragment(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no activity this returns early, leaving the list without an adapter or a state
        // view.
        if (getActivity() == null) {
            return;
        }
        // The car layout stays hidden; this fragment shows only the model list.
        mCarLayout.setVisibility(View.GONE);
        stateView = StateView.attachTo(mListLayout);
        adapter = new CarSelResultModelsAdapter(getActivity());
        adapter.setStatArgs(statArgs);
        mCarModelsListView.setAdapter(adapter);
        mCarModelsListView.setShadowVisible(false);
        // mEmptyView is registered as the list's empty view, for model lists with no rows.
        mCarModelsListView.setEmptyView(mEmptyView);
    }

    @NonNull
    @Override
    public CarSelResultModelsPresenter createPresenter() {
        return component.getCarSelResultModelsPresenter();
    }

    @Override
    public void showResultModels(List<CarCondSelResultModelBean> models) {
        // The series name is passed along with the models. The list scrolls back to the top for
        // every new result, and empty and non-empty results then make different state-view calls.
        adapter.setModels(seriesName, models);
        mCarModelsListView.setSelection(0);
        if (IYourSuvUtil.isEmpty(models)) {
            showContentState();
        } else {
            showStateLoading();
        }
    }

    public void setCloseListener(View.OnClickListener closeListener) {
        this.closeListener = closeListener;
    }

    @OnClick(R.id.list_layout)
    public void onListLayoutClicked() {
    }

    @OnClick(R.id.parent_layout)
    public void onCloseDrawerClicked(View v) {
        // With no close listener set, a tap on parent_layout does nothing.
        if(closeListener != null){
            closeListener.onClick(v);
        }
    }

    @Override
    public void showNetworkErrorToast() {
        showToastRes(R.string.network_error);
    }

    @Override
    public void showLoading() {
        showStateContent();
    }

    public void setStatArgs(StatArgsBean statArgs) {
        this.statArgs = statArgs;
    }
}
