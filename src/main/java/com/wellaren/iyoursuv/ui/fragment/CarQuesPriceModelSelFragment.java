/*
 * Shows a car series' models in a pinned-section list for selection and hands the picks to a host
 * through ICallback. onActivityCreated builds the adapter and then asks the presenter to load the
 * list for the series id in the arguments; the presenter comes from a Dagger component that
 * initViews builds. The presenter answers through showModelList, which fills the adapter and calls
 * onDataReady. The claim button pushes the adapter's selection to the callback and shows the mask,
 * and tapping the mask hides it. The callback must be set before onActivityCreated, because
 * initView passes it to the adapter and later methods call it without a check.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarQuesPriceModelSelComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarQuesPriceModelSelComponent;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.network.result.CarModelListResult;
import com.wellaren.iyoursuv.presenter.CarQuesPriceModelSelPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarQuesPriceModelSelAdapter;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.CarQuesPriceModelSelView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.view.TipsView;

import java.util.List;

public class CarQuesPriceModelSelFragment extends
        ObroNoFragment<CarQuesPriceModelSelView, CarQuesPriceModelSelPresenter>
        implements CarQuesPriceModelSelView {

    /**
     * Host-side hooks: this fragment calls setMaskVisible and onDataReady itself and hands the
     * whole object to the adapter.
     */
    public interface ICallback {
        void showTip(String msg);
        void setMaskVisible(boolean visible);
        void onDataReady();

        List<Integer> getSelectedModelIds();
    }


    public static final String TAG = CarQuesPriceModelSelFragment.class.getSimpleName();


    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;

    /**
     * 车型列表
     */
    @BindView(R.id.model_lv)
    public PinnedSectionListView mModelLV;
    @BindView(R.id.empty_view)
    public TipsView mEmptyView;


    public CarQuesPriceModelSelComponent component;
    public CarQuesPriceModelSelAdapter adapter;
    public ICallback callback;


    /**
     * The series id travels in the arguments bundle so that loadData can read it back under the
     * same key.
     */
    public static CarQuesPriceModelSelFragment newInstance(int carSeriesId) {
        CarQuesPriceModelSelFragment fragment = new CarQuesPriceModelSelFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("car_series_id", carSeriesId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Writes straight to the bound TextView, so it can only be called once the view is bound.
     */
    public void setTitleName(String titleName) {
        mTitleNameTv.setText(titleName);
    }

    public void setCallback(@NonNull ICallback callback) {
        this.callback = callback;
    }

    @Override
    public void showModelList(CarModelListResult modelListResult) {
        // A null result becomes null adapter data rather than being skipped, and onDataReady fires
        // either way.
        List groupsMap = null;
        if (modelListResult != null) {
            groupsMap = modelListResult.getModelsTree();
        }
        adapter.setData(groupsMap);
        callback.onDataReady();
    }



    public String getTagName() {
        return TAG;
    }

    @Override
    public int getLayoutRes3() {
        return R.layout.car_ques_price_model_sel_fragment;
    }


    /**
     * Returns the adapter's map as it is; the adapter exists only after onActivityCreated.
     */
    public SparseArray<CarModelBean> getSelectedModels() {
        return adapter.getModelMap();
    }

    @Override
    public void initViews() {
        super.initViews();

        // createPresenter reads the component built here, so initViews must run before a presenter
        // is requested.
        DaggerCarQuesPriceModelSelComponent.Builder builder =
                DaggerCarQuesPriceModelSelComponent.builder();
        builder.setApplicationComponent(getAppComponent());
        component = builder.build();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initView();

        loadData();
    }

    public final void loadData() {
        // Without arguments the presenter's series id is left unset but the load still starts; a
        // bundle without the key yields 0, Bundle's default.
        if (getArguments() != null) {
            int carSeriesId = getArguments().getInt("car_series_id");
            getPresenter().setCarSeriesId(carSeriesId);
        }

        getPresenter().loadModelSellList();
    }

    public final void initView() {
        mModelLV.setShadowVisible(false);
        adapter = new CarQuesPriceModelSelAdapter(activity);
        adapter.setToast(getCommonToast());
        // callback is read at this moment, so this line passes the adapter only the callback set
        // so far.
        adapter.setCallback(callback);
        mModelLV.setAdapter(adapter);
        mModelLV.setEmptyView(mEmptyView);
    }

    public void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.pullSelectionFromCallback();
        }
    }

    @OnClick(R.id.mask_layout)
    public void onMaskLayoutClick() {
        callback.setMaskVisible(/*show*/false);
    }

    @OnClick(R.id.claim_tv)
    public void onClaimClick() {
        // An empty selection shows a toast and leaves the mask and the callback untouched.
        if (IYourSuvUtil.isListEmpty(adapter.getSelectedIds())) {
            showToast("您未选中任何车型");
            return;
        }

        // The selection reaches the callback before the mask is shown.
        adapter.pushSelectionToCallback();

        callback.setMaskVisible(/*show*/true);
    }

    @NonNull
    @Override
    public CarQuesPriceModelSelPresenter createPresenter() {
        return component.getPresenter();
    }
}
