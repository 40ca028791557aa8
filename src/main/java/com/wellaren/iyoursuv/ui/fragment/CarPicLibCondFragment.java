/*
 * Hosts two drop-down pickers that share one layout: a two-pane year-model and car-model list
 * (selector type 1) and a one-pane color list (type 2). The layout's view tag records which picker
 * is open, with -1 meaning none. toggleSelector, switchSelector and hideSelectors read and write
 * that tag, and onShadeViewClick uses it to close whichever picker is open. The three adapters are
 * built in onActivityCreated, so applyParams, selectColor and findCarModel rely on that having
 * run. Picks from the adapters close the picker with the closing animation and are then forwarded
 * to the registered OnClicksListener, which is told onSelectorHidden once the closing animation
 * ends.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.interfaces.AnimationListenerAdapter;
import com.wellaren.iyoursuv.model.bean.CarPicLibCondBean;
import com.wellaren.iyoursuv.network.result.CarPicLibParamsResult;
import com.wellaren.iyoursuv.ui.adapter.CarPicLibColorCondAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarPicLibCondYearAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarPicLibSelCondAdapter;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.library.utils.app.ScreenUtil;

import java.util.List;

public class CarPicLibCondFragment extends SimpleFragment{

    public static final String TAG = CarPicLibCondFragment.class.getSimpleName();

    /**
     * View
     */
    @BindView(R.id.conds_selectors_layout)
    public LinearLayout mCondsSelectorsLayout;
    @BindView(R.id.year_lv)
    public ListView mYearLV;
    @BindView(R.id.selector_lv)
    public ListView mSelectorLV;
    @BindView(R.id.holder_view)
    public View mHolderView;

    /**
     * Created on first use by initAnimations; outAnimation plays when a picker opens and
     * inAnimation when it closes.
     */
    public Animation outAnimation;
    public Animation inAnimation;

    /**
     * Adapter
     */
    public CarPicLibCondYearAdapter yearAdapter;
    public CarPicLibSelCondAdapter selAdapter;
    public CarPicLibColorCondAdapter colorAdapter;


    /**
     * Receives the outcome of picks; every call site checks listener for null first, so having no
     * listener just drops the events.
     */
    public interface OnClicksListener {
        void onCarModelPicked(CarPicLibCondBean carModelBean);

        void onColorPicked(CarPicLibCondBean carColorBean);

        void onYearModelPicked(CarPicLibCondBean yearModelBean);

        void onSelectorHidden();
    }

    public OnClicksListener listener;


    public static CarPicLibCondFragment newInstance(){
        CarPicLibCondFragment fragment = new CarPicLibCondFragment();
        return fragment;
    }

    public void setOnClicksListener(OnClicksListener listener) {
        this.listener = listener;
    }

    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public int getLayoutRes4() {
        return R.layout.car_pic_lib_cond_fragment;
    }

    /**
     * Loads both animations at most once, each set to 200 ms. The closing animation's end handler
     * does the real hide (tag -1, layout GONE, listener notified), so the layout stays visible
     * while that animation plays.
     */
    public final void initAnimations() {
        if(inAnimation != null && outAnimation != null){
            return;
        }

        outAnimation = AnimationUtils.loadAnimation(activity, R.anim.feedback_type_out_anim);
        outAnimation.setDuration(200);

        inAnimation = AnimationUtils.loadAnimation(activity, R.anim.feedback_type_in_anim);
        inAnimation.setDuration(200);

        inAnimation.setAnimationListener(new AnimationListenerAdapter(){
            @Override
            public void onAnimationEnd(Animation animation) {
                hideSelectors(false);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initAdapters();
    }

    /**
     * Wires each adapter's clicks into this fragment: a year pick refills the car-model adapter,
     * and a model or color pick closes the picker and notifies the listener. It ends with a forced
     * hide so the tag starts at -1, which the later int casts of getTag read.
     */
    public final void initAdapters() {
        yearAdapter = new CarPicLibCondYearAdapter(activity);
        yearAdapter.setClicksListener(new CarPicLibCondYearAdapter.OnClicksListener() {
            @Override
            public void onYearSelected(CarPicLibCondBean yearModelBean) {
                //点击某个年款item
                int yearModelId = yearModelBean.getYearModelId();
                String yearModelName = yearModelBean.getYearModelName();
                // An id of -100 is not passed through: the model list is filled with id 0 and the
                // fixed label instead, while any other id keeps its own name.
                if(yearModelId == -100){
                    yearModelId = 0;
                    yearModelName = "车型";
                }
                // selAdapter is assigned below this listener, which works because the callback
                // only runs after initAdapters has finished, either on a click or from
                // applyParams.
                selAdapter.setModels(yearModelBean.getCarModels(), yearModelId, yearModelName);
            }
        });


        selAdapter = new CarPicLibSelCondAdapter(activity);
        selAdapter.setOnClicksListener(new CarPicLibSelCondAdapter.OnClicksListener() {
            @Override
            public void onModelClicked(CarPicLibCondBean carModelBean) {
                //点击某个车型item
                onShadeViewClick();
                if(listener != null){
                    listener.onCarModelPicked(carModelBean);
                }
            }
        });

        colorAdapter = new CarPicLibColorCondAdapter(activity,
                new CarPicLibColorCondAdapter.ICallBack() {
            @Override
            public void onColorSelected(CarPicLibCondBean carColorBean) {
                //点击某个车色
                notifyColorPicked(carColorBean);
            }

            @Override
            public void onDefaultColorSelected(CarPicLibCondBean yearModelBean) {
                //点击默认的车型分类
                notifyYearPicked(yearModelBean);
            }
        });

        // 隐藏所有下拉框
        hideSelectors(true);
    }

    /**
     * Resets the color adapter to its default entry; does nothing before initAdapters has run.
     */
    public void clearColorSelection() {
        if (colorAdapter != null) {
            colorAdapter.selectDefaultColor();
        }
    }

    public void showYearSelector() {
        // 1：年款车型选择器
        toggleSelector(1);
    }

    /**
     * Opens the color picker, or closes it if it is already open, and then passes the id to the
     * color adapter; colorAdapter must already exist here.
     */
    public void selectColor(int colorModelId) {
        // 2：车色选择器
        toggleSelector(2);
        colorAdapter.setColorModelId(colorModelId);
    }

    @OnClick(R.id.shade_view)
    public void onShadeViewClick() {
        // Closes whichever picker the tag names; if none is open the layout is GONE and
        // animateSelectors returns at once.
        int type = (int) mCondsSelectorsLayout.getTag();
        animateSelectors(type, /*show*/false);
    }

    /**
     * Null picks are ignored; otherwise the picker starts closing before the listener hears of the
     * choice.
     */
    public final void notifyColorPicked(CarPicLibCondBean carColorBean) {
        if(carColorBean == null){
            return;
        }
        onShadeViewClick();
        if(listener != null){
            listener.onColorPicked(carColorBean);
        }
    }

    /**
     * Same sequence as notifyColorPicked, reached from the color adapter's default entry, which
     * carries a year-model bean.
     */
    public final void notifyYearPicked(CarPicLibCondBean yearModelBean) {
        if(yearModelBean == null){
            return;
        }
        onShadeViewClick();
        if(listener != null){
            listener.onYearModelPicked(yearModelBean);
        }
    }

    /**
     * A second press on the same button closes the picker, and a different button switches it. For
     * example, with tag 1 showing, toggleSelector(1) gives show false and plays the closing
     * animation. toggleSelector(2) instead swaps the contents to the color list and calls
     * animateSelectors(2, true), which returns early because the layout is already visible, so the
     * swap has no animation.
     */
    public final void toggleSelector(int selectorType) {
        int type = (int) mCondsSelectorsLayout.getTag();
        //同一个按钮，第二次点击，隐藏下拉框
        boolean show = (type == -1 || type != selectorType);
        if (show) {
            switchSelector(selectorType);
        }
        animateSelectors(selectorType, show);
    }

    /**
     * 切换不同的选择器
     */
    public final void switchSelector(int selectorType) {
        // The tag is written first, so a call with -1 only marks the pickers as closed and touches
        // no views.
        mCondsSelectorsLayout.setTag(selectorType);
        if (selectorType == -1){
            return;
        }

        // The minimum height is 363/667 of the screen height; on a screen 1334 pixels high that is
        // 1334 × 363 / 667 = 726 pixels, truncated to int.
        float minHeight = ScreenUtil.getScreenHeight(activity) * 363f / 667f;
        mCondsSelectorsLayout.setMinimumHeight((int) minHeight);

        //车型二维列表
        if (selectorType == 1) {
            // Type 1 shows the left year list and the holder view, and restyles the right list
            // with a background, divider and divider height for car models.
            mHolderView.setVisibility(View.VISIBLE);
            mYearLV.setVisibility(View.VISIBLE);

            //左侧年款
            mYearLV.setAdapter(yearAdapter);

            //选择车型
            mSelectorLV.setBackgroundResource(R.drawable.solid_color_g5plus_corners_4dp_shape);
            mSelectorLV.setDivider(getResources().getDrawable(R.drawable.list_divider_with_gap_15dp_g4plus_solid_g5));
            mSelectorLV.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.gap_line_width));
            mSelectorLV.setAdapter(selAdapter);
        }

        //颜色一维列表
        if (selectorType == 2) {
            // Type 2 hides the year list and holder, and gives the right list a transparent
            // background and zero divider height before showing the color adapter.
            mHolderView.setVisibility(View.GONE);
            mYearLV.setVisibility(View.GONE);

            //选择车色
            mSelectorLV.setBackgroundResource(R.color.transparent);
            mSelectorLV.setDividerHeight(0);
            mSelectorLV.setAdapter(colorAdapter);
        }
    }

    /**
     * force is true only on the first call from initAdapters. In both cases the tag becomes -1 and
     * the layout GONE; the non-forced path also routes -1 through switchSelector, which writes the
     * same tag and returns.
     */
    public final void hideSelectors(boolean force) {
        mCondsSelectorsLayout.setTag(-1);
        mCondsSelectorsLayout.setVisibility(View.GONE);
        if (!force) {
            switchSelector(-1);
        }
        // The listener hears onSelectorHidden on the forced hide as well as on the animated one.
        if(listener != null){
            listener.onSelectorHidden();
        }
    }

    /**
     * 显示和隐藏车型选择的布局
     */
    public final void animateSelectors(int selectorType, boolean show) {
        // A request that matches the current visibility is dropped, so a repeated close or open
        // does not restart an animation.
        if (!show && mCondsSelectorsLayout.getVisibility() == View.GONE) {
            return;
        }
        if (show && mCondsSelectorsLayout.getVisibility() == View.VISIBLE) {
            return;
        }

        initAnimations();
        if (show) {
            // Opening makes the layout visible before animating; closing leaves it visible and
            // relies on inAnimation's end handler to hide it.
            mCondsSelectorsLayout.setVisibility(View.VISIBLE);
            mCondsSelectorsLayout.startAnimation(outAnimation);
        } else {
            mCondsSelectorsLayout.startAnimation(inAnimation);
        }
    }


    /**
     * 根据carmodelId 定位车型
     * @param carModelId 车型id
     * @return 定位到的车型，未找到时为null
     */
    public final CarPicLibCondBean findCarModel(@NonNull CarPicLibParamsResult paramsResult, int carModelId){
        // Walks every year model and its car models, skipping null lists and null beans, and
        // records the matching car model together with the year model that holds it.
        CarPicLibCondBean foundBean = null;
        CarPicLibCondBean foundYearModel = null;
        List<CarPicLibCondBean> yearModels = paramsResult.getYearModels();
        if(yearModels != null){
            for(CarPicLibCondBean yearModelBean : paramsResult.getYearModels()){
                if(yearModelBean == null || yearModelBean.getCarModels() == null){
                    continue;
                }

                for(CarPicLibCondBean carModelBean : yearModelBean.getCarModels()){
                    if(carModelBean == null){
                        continue;
                    }

                    if(carModelBean.getCarModelId() == carModelId){
                        foundBean = carModelBean;
                        foundYearModel = yearModelBean;
                        break;
                    }
                }
            }
        }

        // Only a found model moves the year adapter's selection and the model adapter's highlight;
        // on a miss both adapters keep their state and null is returned.
        if(foundBean != null){
            //如果能定位到车型，则定位年款标签
            yearAdapter.selectYear(foundYearModel);
            //定位车型
            selAdapter.onItemSelected(foundBean);
        }
        return foundBean;
    }

    /**
     * Loads colors, year models and the series name into the adapters, then picks a starting
     * selection. Returns true only when carModelId is positive and found in paramsResult.
     */
    public boolean applyParams(@NonNull CarPicLibParamsResult paramsResult, int carModelId) {
        colorAdapter.setColorData(paramsResult.getColorModels());
        yearAdapter.setYearData(paramsResult.getYearModels(), paramsResult.getCarSeriesName());
        selAdapter.setSearchKeyword(paramsResult.getCarSeriesName());

        // With no model id (zero or negative), the first year entry is fed through the same
        // listener a user click uses, which fills the model list; an empty year adapter leaves the
        // model list as it was.
        if(carModelId <= 0){
            //没有车型信息，选中第一个年款标签点击事件
            CarPicLibCondYearAdapter.CarPicLibCondSelBeanItem firstItem =
                    yearAdapter.getItem(/*position*/0);
            if(firstItem != null){
                CarPicLibCondBean carPicLibCondBean = firstItem.getBean();
                yearAdapter.getClicksListener().onYearSelected(carPicLibCondBean);
            }
            return false;
        }

        CarPicLibCondBean carModelBean = findCarModel(paramsResult, carModelId);
        return carModelBean != null;
    }
}
