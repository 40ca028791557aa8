/*
 * Manages the saved list of car models picked for comparison. On activity creation the list and
 * adapter are set up and the presenter loads the saved models, which return through showCarModels.
 * That call refreshes the add button and select-all checkbox, then rewrites the saved ids if the
 * returned model count differs from the saved count. Deleting, adding through a
 * DiscussChoseCarEvent and the sync all edit the presenter's id list and persist it with
 * CarCompareUtil.saveCompareCarIds; all but the sync then reload. The EventBus subscription lasts
 * from initListView until onDestroy.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.ChoseCarModelPKComponent;
import com.wellaren.iyoursuv.dagger.DaggerChoseCarModelPKComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;
import com.wellaren.iyoursuv.model.bean.CarModelBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.ChoseCarModelPKPresenter;
import com.wellaren.iyoursuv.ui.adapter.ChoseCarCompareAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.ChoseCarModelPKView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarCompareUtil;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.TipsView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChoseCarModelPKFragment
        extends ObroNoFragment<ChoseCarModelPKView, ChoseCarModelPKPresenter>
        implements ChoseCarModelPKView {

    @BindView(R.id.list)
    public ListView mListView;
    @BindView(R.id.no_tips)
    public TipsView mNoTipsView;
    @BindView(R.id.add_car_btn)
    public RoundBtn mAddCarBtn;
    @BindView(R.id.chose_all_mark)
    public ImageView mChoseAllMarkImg;
    @BindView(R.id.delete_btn)
    public TextView mDeleteBtn;
    @BindView(R.id.bottom_btn_layout)
    public LinearLayout mBottomBtnLayout;

    public ChoseCarModelPKComponent component;
    public ChoseCarCompareAdapter adapter;

    public static ChoseCarModelPKFragment newInstance() {
        return new ChoseCarModelPKFragment();
    }

    public static String getPageTitle() {
        return "车型对比";
    }


    @Override
    public int getLayoutRes() {
        return R.layout.chose_car_model_pk_fragment;
    }

    @Override
    public void initViews() {
        super.initViews();

        DaggerChoseCarModelPKComponent.Builder builder = DaggerChoseCarModelPKComponent.newBuilder();
        builder.setApplicationComponent(getAppComponent());
        component = builder.build();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListView();
        getPresenter().loadSimpleModelList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @NonNull
    @Override
    public ChoseCarModelPKPresenter createPresenter() {
        // Reads the component built in initViews, so initViews must run before the presenter is
        // created.
        return component.getChoseCarModelPKPresenter();
    }

    @OnClick(R.id.add_car_btn)
    public void addCarClick() {
        NavigatorUtil.openChoseCarWithPair(activity, 1, 9);
    }


    @OnClick(R.id.chose_all_mark_layout)
    public void choseAllClick() {
        // The checkbox's selected flag is set in updateSelectAllState and is true only when every
        // item is selected. A tap on a partial selection therefore selects all, and a tap on a
        // full selection clears all.
        boolean isSelected = mChoseAllMarkImg.isSelected();
        adapter.setAllSelected(!isSelected);
        updateSelectAllState();
    }

    @OnClick(R.id.delete_btn)
    public void deleteBtnClick() {
        if (adapter.getSelectedIds().size() > 0) {
            for (Integer id : adapter.getSelectedIds()) {
                // id is an Integer, so remove(Object) is used and removes the first equal value
                // rather than an index; for example, ids [12, 7] with 7 selected leave [12].
                if (getPresenter().getCarModelIds().contains(id)) {
                    getPresenter().getCarModelIds().remove(id);
                }
            }
            // The pruned list is persisted, then reloaded so the adapter shows only the remaining
            // models.
            CarCompareUtil.saveCompareCarIds(getPresenter().getCarModelIds());
            getPresenter().loadSimpleModelList();
        } else {
            showToastRes(R.string.select_one_model_at_least);
        }
    }

    @OnClick(R.id.go_compare)
    public void goCompareClick(View view) {
        List<Integer> selectedIds = adapter.getSelectedIds();
        // The selected ids are attached to the view as JSON for tracking before the count check,
        // so a rejected tap still carries them.
        DataViewTracker.INSTANCE.setViewData(view, DataTrackerUtil.createMap("car_model_id_list",
                JsonUtil.objectToJson(selectedIds)));

        // At least two models must be selected; with 0 or 1 selected, a toast is shown instead.
        if (selectedIds.size() > 1) {
            NavigatorUtil.openCarCompareList(activity, selectedIds);
        } else {
            showToastRes(R.string.select_two_model_at_least);
        }
    }

    @Override
    public void showCarModels(List<CarModelBean> carModelList) {
        // The list is passed with the selection flag set to true; the add button, checkbox and
        // delete button are then recomputed from the adapter.
        adapter.setDataWithSelection(carModelList, true);
        updateAddButton();
        updateSelectAllState();

        syncCompareIds(carModelList);
    }

    public final void syncCompareIds(List<CarModelBean> carModelList) {
        // A null or empty result leaves the saved ids untouched.
        if (IYourSuvUtil.isListEmpty(carModelList)) {
            return;
        }
        int ids = getPresenter().getCarModelCount();
        // Some saved models are no longer returned: keep only the returned ones
        if (ids > 0 && ids != carModelList.size()) {
            showToast("包含已下架车型，不可对比");
            // Example: 3 saved ids but 2 returned models replace the saved list with those 2 ids.
            // Null beans are skipped, and a saved count of 0 skips the rewrite entirely.
            List<Integer> carIds = getPresenter().getCarModelIds();
            carIds.clear();
            for (CarModelBean bean : carModelList) {
                if (bean != null) {
                    carIds.add(bean.getId());
                }
            }
            CarCompareUtil.saveCompareCarIds(carIds);
        }
    }

    public final void initListView() {
        // Paired with unregisterSafely in onDestroy, so DiscussChoseCarEvent reaches this fragment
        // until it is destroyed.
        EventBusUtil.registerSafely(this);
        mNoTipsView.setTipTvGravity(Gravity.CENTER_HORIZONTAL);
        mNoTipsView.setTipText("暂时没有对比车型\n快去添加吧~");
        // The ListView shows the tips view whenever the adapter has no items.
        mListView.setEmptyView(mNoTipsView);
        adapter = new ChoseCarCompareAdapter(activity);
        adapter.setGlide(getGlideRequests());
        mListView.setAdapter(adapter);
        // Every selection change reported by the adapter recomputes the checkbox image and the
        // delete button.
        adapter.setSelectListener(new Ret1C0pListener() {
            @Override
            public void onResult() {
                updateSelectAllState();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openCarModelDetail(position);
            }
        });
    }

    public final void openCarModelDetail(int position) {
        CarModelBean carModelBean = adapter.getItem(position);
        // A null item at that position opens nothing.
        if (carModelBean == null) {
            return;
        }
        StatArgsBean statArgsBean = new StatArgsBean();

        // An empty StatArgsBean is passed with the model id.
        NavigatorUtil.openCarModelDetailById(activity, carModelBean.getId(), statArgsBean);
    }

    public final void updateSelectAllState() {
        List<Integer> selectedIds = adapter.getSelectedIds();
        List<CarModelBean> items = adapter.getItems();

        boolean selected = false;
        // Example: 3 of 3 selected shows the full check and the delete button; 1 of 3 shows the
        // half check; 0 of 3 shows the plain box and hides delete. With no items both sizes are 0,
        // so the full-selection branch runs.
        if (selectedIds.size() == items.size()) {
            selected = true;
            mDeleteBtn.setVisibility(View.VISIBLE);
            mChoseAllMarkImg.setImageResource(R.mipmap.btn_checkbox_selected);
        } else {
            selected = false;
            if (selectedIds.size() > 0) {
                mDeleteBtn.setVisibility(View.VISIBLE);
                mChoseAllMarkImg.setImageResource(R.mipmap.btn_checkbox_selected_half);
            } else {
                mDeleteBtn.setVisibility(View.GONE);
                mChoseAllMarkImg.setImageResource(R.mipmap.btn_checkbox_normal);
            }
        }
        mChoseAllMarkImg.setSelected(selected);
    }

    public final void updateAddButton() {
        // The limit is 10: with 9 items adding stays enabled; at 10 the button switches to the
        // disabled text, color and background and hides its icon.
        boolean enableAdd = adapter.getItems().size() < 10;
        mAddCarBtn.setEnabled(enableAdd);
        if (enableAdd) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.DiscussChoseCarEvent events) {
        if (events == null) {
            return;
        }
        CarModelBean carModel = events.getCarModel();
        if (carModel == null) {
            return;
        }
        // The id is appended without a duplicate check, saved, and the list reloaded so the new
        // model appears.
        getPresenter().getCarModelIds().add(carModel.getId());
        CarCompareUtil.saveCompareCarIds(getPresenter().getCarModelIds());
        getPresenter().loadSimpleModelList();
    }
}
