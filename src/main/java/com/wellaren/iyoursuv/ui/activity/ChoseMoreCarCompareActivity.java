/*
 * Lists car models available for comparison and returns the one the user picks to the caller
 * through an activity result. onPreCreate builds the Dagger component, createPresenter takes the
 * presenter from it, and onStartupReady inflates the layout, wires the list in initViews and asks
 * the presenter to load models. showCarModels, from the view interface, fills the adapter. A pick
 * comes from a list tap (onModelSelected) or from an EventBus DiscussChoseCarEvent, and both end
 * in returnSelectedModels.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.ChoseMoreCarCompareComponent;
import com.wellaren.iyoursuv.dagger.DaggerChoseMoreCarCompareComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.presenter.ChoseCarModelPKPresenter;
import com.wellaren.iyoursuv.ui.adapter.ChoseCarCompareAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.ChoseCarModelPKView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarCompareUtil;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.TipsView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoseMoreCarCompareActivity
        extends ObroNoNoStateActivity<ChoseCarModelPKView, ChoseCarModelPKPresenter>
        implements ChoseCarModelPKView, IDvtActivity {

    @BindView(R.id.title_name)
    public TextView mTitleNameTv;
    @BindView(R.id.list_view)
    public ListView mListView;
    @BindView(R.id.add_car_btn)
    public RoundBtn mAddCarBtn;
    @BindView(R.id.notips_view)
    public TipsView mNoTipsView;
    public ChoseCarCompareAdapter carCompareAdapter;
    /**
     * Filled from the "model_id_list" extra and handed to the adapter as preselected ids; it stays
     * null when getIntent() is null or the extra is missing, and that null is passed on unchanged.
     */
    public ArrayList<Integer> modelIdList = null;

    /**
     * Built in onPreCreate and read by createPresenter, so the presenter can only be created after
     * onPreCreate has run; otherwise createPresenter throws a NullPointerException.
     */
    public ChoseMoreCarCompareComponent component;

    @Override
    public void onPreCreate() {
        DaggerChoseMoreCarCompareComponent.Builder builder =
                DaggerChoseMoreCarCompareComponent.newBuilder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        component = builder.build();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.chose_more_car_compare_activity);
        initViews();
        getPresenter().loadSimpleModelList();
    }

    /**
     * Uses the view fields, so it has to run after setContentView in onStartupReady. Its EventBus
     * registration is undone in onDestroy, and the item click listener passes each tapped position
     * to onModelSelected.
     */
    public final void initViews() {
        if (getIntent() != null) {
            modelIdList = getIntent().getIntegerArrayListExtra("model_id_list");
        }
        mTitleNameTv.setText(R.string.select_car_compare);
        EventBusUtil.registerSafely(this);
        mNoTipsView.setTipTvGravity(1);
        mNoTipsView.setTipText("暂时没有对比车型\n快去添加吧~");
        // With the tip view set as the empty view, the ListView shows the tip instead of rows
        // whenever the adapter has no items.
        mListView.setEmptyView(mNoTipsView);
        carCompareAdapter = new ChoseCarCompareAdapter(this, 1);
        carCompareAdapter.setGlide(getGlideRequests());
        carCompareAdapter.setPreselectedIds(modelIdList);
        mListView.setAdapter(carCompareAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onModelSelected(position);
            }
        });
    }

    /**
     * Called after each list load. With 4 items, 4 < 5 keeps the button enabled with the add text,
     * icon and c1 colours. With 5 or more items the button is disabled, its icon is hidden and it
     * switches to the limit text and grey background.
     */
    public final void updateAddButton() {
        // no more than 5 models can be added for comparison
        boolean enabled = carCompareAdapter.getItems().size() < 5;
        mAddCarBtn.setEnabled(enabled);
        if (enabled) {
            mAddCarBtn.setBtnText(R.string.add_model);
            mAddCarBtn.setBtnTextColor(getResources().getColor(R.color.color_c1));
            mAddCarBtn.setIconImgVisibility(View.VISIBLE);
            mAddCarBtn.setBackgroundResource(R.drawable.solid_color_c1a_corners_50dp_shape);
        } else {
            mAddCarBtn.setBtnText(R.string.touch_most_add_num);
            mAddCarBtn.setBtnTextColor(getResources().getColor(R.color.color_dddddd));
            mAddCarBtn.setIconImgVisibility(View.GONE);
            mAddCarBtn.setBackgroundResource(R.drawable.solid_color_g5plus_corners_50dp_shape);
        }
    }

    @OnClick(R.id.add_car_btn)
    public void addCarClick() {
        NavigatorUtil.openChoseCar(this, 1);
    }

    /**
     * Both selection paths end here. The caller receives result code 1 with a "model_id_list"
     * extra, the same key this activity reads its preselected ids from, and then this screen
     * closes.
     */
    public final void returnSelectedModels(ArrayList<Integer> modelIds) {
        Intent resultIntent = new Intent();
        resultIntent.putIntegerArrayListExtra("model_id_list", modelIds);
        setResult(1, resultIntent);
        finish();
    }

    /**
     * Example: tapping a row whose model has id 42 and isSeled() false returns [42]. A row where
     * isSeled() is true only shows a toast and keeps the screen open, and a null item is ignored.
     */
    public final void onModelSelected(int pos) {
        CarModelBean carModelBean = carCompareAdapter.getItem(pos);
        if (carModelBean == null) {
            return;
        }
        if (carModelBean.isSeled()) {
            showLongToastRes(R.string.model_has_added_pk);
            return;
        }
        ArrayList<Integer> modelIds = new ArrayList<>();
        modelIds.add(Integer.valueOf(carModelBean.getId()));
        returnSelectedModels(modelIds);
    }

    @OnClick(R.id.title_back_btn)
    public void goBack() {
        finish();
    }

    @Override
    public void showCarModels(List<CarModelBean> models) {
        carCompareAdapter.setDataWithSelection(models, true);
        // Runs after the adapter holds the new list, so the five-item limit counts the freshly
        // loaded models.
        updateAddButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerSafely in initViews, so the destroyed activity stops receiving
        // DiscussChoseCarEvent.
        EventBusUtil.unregisterSafely(this);
    }

    @NonNull
    @Override
    public ChoseCarModelPKPresenter createPresenter() {
        return component.getChoseCarModelPKPresenter();
    }

    /**
     * Unlike a list tap, this path also appends the id to the presenter's id list and saves that
     * whole list through CarCompareUtil before returning only the new id. A null event or a null
     * model is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.DiscussChoseCarEvent event) {
        if (event == null) {
            return;
        }
        CarModelBean carModelBean = event.getCarModelBean();
        if (carModelBean == null) {
            return;
        }
        getPresenter().getCarModelIds().add(carModelBean.getId());
        CarCompareUtil.saveCompareCarIds(getPresenter().getCarModelIds());
        ArrayList<Integer> modelIds = new ArrayList<>();
        modelIds.add(Integer.valueOf(carModelBean.getId()));
        returnSelectedModels(modelIds);
    }

    public DvtActivityDelegate dvtDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily; the first call comes from onCreate, so the later onPause and onResume
        // calls reuse the same delegate.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate receives the saved state before super.onCreate runs the base class's
        // creation steps.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
