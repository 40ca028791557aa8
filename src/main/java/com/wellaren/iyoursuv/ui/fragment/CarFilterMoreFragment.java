/*
 * Shows the full car filter panel: a list of condition groups, a horizontal strip of chosen
 * conditions, a sub-condition pane that can be shown over the list, and a live count of matching
 * car series. Condition changes travel as CarFilterCondChangedEvent posts on EventBus; the
 * subscriber here updates the selected strip and calls requestFilterResult, which fills the host's
 * base selection with the chosen ids and asks the presenter to search. The presenter answers
 * through clearFilters, showFilterConditions and showConditionItems. Selections passed in as JSON
 * are parsed at start, held in pendingSelConds, and replayed as events once the condition items
 * have loaded.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarFilterMoreComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarFilterMoreComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;
import com.wellaren.iyoursuv.network.result.CarCondFilterResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarFilterMorePresenter;
import com.wellaren.iyoursuv.ui.adapter.CarFilterMoreCondAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarFilterSelectedCondAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.manager.CommonChildFmManager;
import com.wellaren.iyoursuv.ui.view.CarFilterMoreView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.CarCondFilterUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarFilterMoreFragment extends ObroNoFragment<CarFilterMoreView,
        CarFilterMorePresenter> implements CarFilterMoreView,
        CarFilterSubCondsFragment.OnClicksListener{

    public static final String TAG = CarFilterMoreFragment.class.getSimpleName();

    /**
     * Bundle key under which newInstance stores the JSON and loadArguments reads it back.
     */
    public static final String CAR_FILTER_PARAMS_JSON = "car_filter_cond_json";

    /**
     * Implemented by the host: closing the panel, and supplying the base selection that
     * requestFilterResult fills with the chosen condition ids.
     */
    public interface OnClicksListener {
        void onCloseClicked();

		@NonNull CarSelCondsBean getCarSelConds();
	}

    @BindView(R.id.parent_layout)
    public ViewGroup mParentLayout;

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;

    @BindView(R.id.selected_cond_rv)
    public RecyclerView mSelectedCondRV;

    @BindView(R.id.cond_lv)
    public ListView mCondLV;

    @BindView(R.id.sub_conds_fm_container)
    public ViewGroup mSubCondsFmContainer;

    @BindView(R.id.searching_img)
    public ImageView mSearchingImg;
    @BindView(R.id.searching_tv)
    public TextView mSearchingTv;
    @BindView(R.id.filter_result_tv)
    public TextView mFilterResultTv;
    @BindView(R.id.filter_result_layout)
    public LinearLayout mFilterResultLayout;

    /**
     * Built in initViews and read by createPresenter, so initViews has to run before the presenter
     * is requested.
     */
    public CarFilterMoreComponent component;

    public CarFilterSubCondsFragment subCondsFragment;

    public CarFilterSelectedCondAdapter selectedCondAdapter;
    public CarFilterMoreCondAdapter condAdapter;

    public OnClicksListener listener;
    /**
     * Selections parsed from the arguments, kept until showConditionItems has filled the condition
     * adapter; applyPendingConds uses it once and resets it to null.
     */
    public CarSelCondsBean pendingSelConds = null;
    public ObjectAnimator rotationAnimator; // 旋转动画

    /**
     * The JSON is only stored here and parsed later in loadArguments, so malformed text does not
     * fail at creation time.
     */
    public static CarFilterMoreFragment newInstance(String jsonStr) {
        CarFilterMoreFragment instance = new CarFilterMoreFragment();
        Bundle arguments = new Bundle();
        arguments.putString(CAR_FILTER_PARAMS_JSON, jsonStr);
        instance.setArguments(arguments);
        return instance;
    }

    public static String getFragmentTag() {
        return TAG;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.car_filter_more_fragment;
    }

    @Override
    public void initViews() {
        super.initViews();
        DaggerCarFilterMoreComponent.Builder builder = DaggerCarFilterMoreComponent.builder();
        builder.setApplicationComponent(getAppComponent());
        component = builder.build();
    }

    @NonNull
    @Override
    public CarFilterMorePresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupViews must come first: it registers for events and creates both adapters, which the
        // presenter callbacks and the events posted by applyPendingConds need once loadArguments
        // starts loading.
        setupViews();
        loadArguments();
    }

    @Override
    public void onCloseClicked() {
        // Called by the sub-condition fragment; hiding the container returns to the group list
        // while the child fragment stays attached.
        mSubCondsFmContainer.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setupViews.
        EventBusUtil.unregisterSafely(this);

        if (rotationAnimator != null) {
            // Stops the endless rotation so it no longer drives the image after the fragment is
            // gone.
            rotationAnimator.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CarFilterCondChangedEvent event) {
        if (event == null) {
            return;
        }
        condAdapter.notifyDataSetChanged();
        if (null != event.getPriceRangeLocked()){
            selectedCondAdapter.setPriceRangeLocked(event.getPriceRangeLocked());
        }
        if (null != event.getSubCondLocked()){
            selectedCondAdapter.setSubCondLocked(event.getSubCondLocked());
        }
        if (event.isSelected()) {
            selectedCondAdapter.addItems(event.getCondList());
            selectedCondAdapter.addItem(event.getCondItem());
        } else {
            if (null != event.getCondList()){
                selectedCondAdapter.removeConds(event.getCondList());
            }
            selectedCondAdapter.removeConds(event.getCondItem());
        }
        requestFilterResult();
    }

    // =================================== User click =============================================

	@OnClick(R.id.filter_result_layout)
	public void goFilterResult() {
		// Tapping the result bar closes the panel the same way the title close button does.
		onTitleCloseClicked();
	}

    @OnClick(R.id.reset_tv)
    public void onResetClicked() {
        // Items are deselected in place and posted as one event without a setSelected call, so the
        // event's own selected flag decides which branch the subscriber takes; nothing is posted
        // when the strip is empty.
        List<CarConditionItemBean> selectedBeans = selectedCondAdapter.getItems();
        if (IYourSuvUtil.isListEmpty(selectedBeans)) {
            return;
        }
        for (CarConditionItemBean bean : selectedBeans) {
            if (bean == null) {
                continue;
            }
            bean.setIsSelected(false);
        }
        ObroNoEvent.CarFilterCondChangedEvent event = new ObroNoEvent.CarFilterCondChangedEvent();
        event.setCondList(selectedBeans);
        EventBus.getDefault().post(event);
    }

    /**
     * The empty handler makes the background and the sub-condition container consume taps, so they
     * do not reach views underneath.
     */
    @OnClick({R.id.parent_layout, R.id.sub_conds_fm_container})
    public void onSwallowTouch() {

    }

    @OnClick(R.id.title_close_tv)
    public void onTitleCloseClicked() {
        // Without a listener the tap does nothing.
        if (listener != null) {
            listener.onCloseClicked();
        }
    }

    // =================================== presenter callbacks ====================================

    @Override
    public void clearFilters() {
        // Returning here keeps the running animation from being restarted by a second request.
        if (mSearchingImg.getVisibility() == View.VISIBLE) {
            // 正在刷新
            return;
        }
        // Swaps the result text for the spinning image and searching label; hideSearching reverses
        // exactly these three visibilities.
        initRotationAnimator();
        rotationAnimator.start();
        mFilterResultTv.setVisibility(View.GONE);
        mSearchingImg.setVisibility(View.VISIBLE);
        mSearchingTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFilterConditions(CarCondFilterResult result) {
        hideSearching();
        // A null result counts as zero series and shows the not-found text; a result of 12 series
        // shows 共12款车系符合条件.
        int seriesNum = 0;
        if (result != null) {
            seriesNum = result.getSeriesNum();
        }
        if (seriesNum == 0) {
            mFilterResultTv.setText(R.string.car_conformed_not_found);
        } else {
            mFilterResultTv.setText("共" + seriesNum + "款车系符合条件");
        }
    }

    @Override
    public void showConditionItems(List<CarConditionItemBean> items) {
        condAdapter.addItems(items);
        // Pending selections are replayed only after the items are in the adapter, because
        // applyPendingConds looks the groups up in condAdapter's items.
        applyPendingConds();
    }

    // =================================== CarFilterSubCondsFragment callbacks ========================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ShowCarSubFilterCondsEvent event) {
        if (event == null) {
            return;
        }
        // The pane covers the group list until the sub-condition fragment reports a close through
        // onCloseClicked.
        mSubCondsFmContainer.setVisibility(View.VISIBLE);
        subCondsFragment.showCondition(event.getCondition());
    }

    // =================================================================================

    public void refreshFilterResult(){
        // Sends the host's selection as it is, without adding the ids from the selected strip as
        // requestFilterResult does; listener has to be set before this is called.
        CarSelCondsBean carSelCondsBean = listener.getCarSelConds();
        getPresenter().searchCars(carSelCondsBean);
    }

    public final void requestFilterResult() {
        // With no listener the bean stays null and is handed on as null to fillSelectedCondIds and
        // the search.
        CarSelCondsBean carSelCondsBean = null;
        if (listener != null) {
            carSelCondsBean = listener.getCarSelConds();
        }
        CarCondFilterUtil.fillSelectedCondIds(carSelCondsBean, selectedCondAdapter.getItems());
        getPresenter().searchCars(carSelCondsBean);
    }

    public final void initRotationAnimator() {
        // Created once and reused across searches: 7200 degrees over 10000 ms is 720 degrees a
        // second, two full turns, repeated without end until hideSearching ends it or onDestroy
        // cancels it.
        if (rotationAnimator == null) {
            rotationAnimator = ObjectAnimator.ofFloat(mSearchingImg, "rotation",
                    0, 720 * 10);
            rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);//无限重复
            rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
            rotationAnimator.setDuration(10 * 1000);
        }
    }

    public final void hideSearching() {
        mSearchingImg.setVisibility(View.GONE);
        mSearchingTv.setVisibility(View.GONE);
        mFilterResultTv.setVisibility(View.VISIBLE);
        if (rotationAnimator != null) {
            // end() jumps to the final value of 7200 degrees, twenty whole turns, so the image
            // comes to rest in its starting orientation.
            rotationAnimator.end();
        }
    }

	// =================================== Initial ===================================

	public final void setupViews() {
        EventBusUtil.registerSafely(this);

        mTitleNameTv.setText(R.string.cond_sel_car);

        // Top padding equal to the status bar height keeps the title clear of it.
        mParentLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(activity), 0, 0);

        //--- selected_cond_rv ---
        mSelectedCondRV.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        selectedCondAdapter = new CarFilterSelectedCondAdapter(2);
        mSelectedCondRV.setAdapter(selectedCondAdapter);

        //--- condition ListView ---
        condAdapter = new CarFilterMoreCondAdapter(activity);
        mCondLV.setAdapter(condAdapter);

        //--- sub condition container ---
        CommonChildFmManager fmManager = new CommonChildFmManager(this);
        // The sub-condition fragment is added once as a child here and afterwards only shown or
        // hidden through its container's visibility.
        subCondsFragment = CarFilterSubCondsFragment.newInstance();
        subCondsFragment.setClicksListener(this);
        fmManager.addFragment(R.id.sub_conds_fm_container, subCondsFragment,
                CarFilterSubCondsFragment.getFragmentTag());
    }

    public final void loadArguments() {
        // Parse errors are caught and printed so the conditions still load, just with nothing
        // preselected; missing or empty JSON likewise leaves pendingSelConds null.
        try {
            if (getArguments() != null) {
                String json = getArguments().getString(CAR_FILTER_PARAMS_JSON);
                if (LocalTextUtil.isNotEmpty(json)) {
                    pendingSelConds = JsonUtil.jsonToObject(json, CarSelCondsBean.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 加载筛选条件
        getPresenter().loadFilterConds();
    }

    public final void applyPendingConds() {
        CarSelCondsBean carSelCondsBean = pendingSelConds;
        if (carSelCondsBean == null) {
            return;
        }
        // Cleared before use so a later showConditionItems call does not replay the same
        // selections.
        pendingSelConds = null;

        // 处理燃料形式
        if (IYourSuvUtil.isListNotEmpty(carSelCondsBean.getFuelModeIds())) {
            List<CarConditionItemBean> fuelModeItems = new ArrayList<>();
            CarConditionItemBean fuelModeAllItem = null;
            for (CarConditionItemBean bean : condAdapter.getItems()) {
                // 条件id 7 为燃料形式分组
                if (bean != null && bean.getCondId() == 7) {
                    fuelModeAllItem = bean;
                    break;
                }
            }
            // If no group with that id is found or it has no children, the fuel selections are
            // dropped and no event is posted.
            if (fuelModeAllItem != null && IYourSuvUtil.isListNotEmpty
                    (fuelModeAllItem.getCondBranchItemBeanList())) {
                for (CarConditionItemBean fuelModeBean : fuelModeAllItem.getCondBranchItemBeanList()) {
                    if (carSelCondsBean.getFuelModeIds().contains(fuelModeBean.getCondId())) {
                        fuelModeBean.setIsSelected(true);
                        fuelModeItems.add(fuelModeBean);
                    }
                }

                ObroNoEvent.CarFilterCondChangedEvent event = new ObroNoEvent.CarFilterCondChangedEvent();
                event.setSelected(true);
                event.setCondList(fuelModeItems);
                EventBus.getDefault().post(event);
            }
        }

        // 处理国别
        if (IYourSuvUtil.isListNotEmpty(carSelCondsBean.getCountryIds())) { // 处理国别
            List<CarConditionItemBean> countryFilterItems = new ArrayList<>();
            // The country group is taken by position, the second loaded item, so the loaded order
            // must place it there.
            CarConditionItemBean countryFilterItem = condAdapter.getItems().get(1);
            for (CarConditionItemBean bean : countryFilterItem.getCondBranchItemBeanList()) {
                if (carSelCondsBean.getCountryIds().contains(bean.getCondId())) {
                    bean.setIsSelected(true);
                    countryFilterItems.add(bean);
                }
            }

            ObroNoEvent.CarFilterCondChangedEvent event = new ObroNoEvent.CarFilterCondChangedEvent();
            event.setSelected(true);
            event.setCondList(countryFilterItems);
            EventBus.getDefault().post(event);
        }

        // 处理级别
        if (IYourSuvUtil.isListNotEmpty(carSelCondsBean.getRankIds())) {
            List<CarConditionItemBean> rankItems = new ArrayList<>();
            // The level group is the first loaded item; its children are either leaf tags matched
            // directly or tags whose own children are matched, and every match goes into one list.
            CarConditionItemBean rankAllItem = condAdapter.getItems().get(0);
            // Stay null unless a matching child with id 17 or 18 is found; null values leave the
            // strip's lock flags untouched in the subscriber.
            Boolean forceRank = null;
            Boolean forceTag = null;
            for (CarConditionItemBean tagBean : rankAllItem.getCondBranchItemBeanList()) {
                if (IYourSuvUtil.isListEmpty(tagBean.getCondBranchItemBeanList())) {
                    if (carSelCondsBean.getRankIds().contains(tagBean.getCondId())) {
                        tagBean.setIsSelected(true);
                        rankItems.add(tagBean);
                    }
                    continue;
                }
                for (CarConditionItemBean bean : tagBean.getCondBranchItemBeanList()) {
                    if (carSelCondsBean.getRankIds().contains(bean.getCondId())) {
                        if (17 == bean.getCondId()) {
                            forceRank = true;
                        } else if (18 == bean.getCondId()) {
                            forceTag = true;
                        }
                        bean.setIsSelected(true);
                        rankItems.add(bean);
                    }
                }
            }

            ObroNoEvent.CarFilterCondChangedEvent event = new ObroNoEvent.CarFilterCondChangedEvent();
            event.setPriceRangeLocked(forceRank);
            event.setSubCondLocked(forceTag);
            event.setSelected(true);
            event.setCondList(rankItems);
            EventBus.getDefault().post(event);
        }
    }

    public void setListener(OnClicksListener listener) {
        // The listener is needed both for closing the panel and for supplying the base selection
        // to searches.
        this.listener = listener;
    }
}
