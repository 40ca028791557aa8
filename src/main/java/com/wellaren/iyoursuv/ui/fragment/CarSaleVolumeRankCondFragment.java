/*
 * Shows the condition panel for a sales-volume ranking. A single 4-column RecyclerView shows one
 * of several choice sets, picked by mode: a month grid with a year switcher, a price list, an
 * origin list, or one of three category lists. onActivityCreated reads the rank id argument and
 * builds every adapter in setupAdapters, so the show and range methods work only after that.
 * condMode records which set is on screen and decides which listener callback a list click fires.
 * Each pick, and a tap on the mask, ends in closePanel, which sets condMode back to 0 and asks the
 * host activity to hide the panel.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.SaleVolumeCondRankBean;
import com.wellaren.iyoursuv.ui.activity.CarSaleVolumeRankActivity;
import com.wellaren.iyoursuv.ui.activity.CarScoreRankActivity;
import com.wellaren.iyoursuv.ui.adapter.CarSaleVolumeRankCommonCondAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarSaleVolumeRankCondAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarSaleVolumeRankPriceCondAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarSaleVolumeRankTimeCondAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.iyoursuv.utils.ext.SaleVolumeRankUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

public class CarSaleVolumeRankCondFragment extends SimpleFragment {

    public static final String TAG = CarSaleVolumeRankCondFragment.class.getSimpleName();

    /**
     * Puts carRankId in the arguments bundle under "car_rank_id"; onActivityCreated reads it back
     * and passes it to setupAdapters.
     */
    public static CarSaleVolumeRankCondFragment newInstance(int carRankId){
        CarSaleVolumeRankCondFragment fragment = new CarSaleVolumeRankCondFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("car_rank_id", carRankId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.rv_conds)
    public RecyclerView mCondsRV;
    @BindView(R.id.ll_time_panel)
    public ViewGroup mYearLayout;
    @BindView(R.id.tv_year)
    public TextView mYearTv;
    @BindView(R.id.btn_back_year)
    public ImageView mBackImg;
    @BindView(R.id.btn_forward_year)
    public ImageView mForwardImg;
    /**
     * Adapters for modes 1, 2 and 3; each is attached to mCondsRV only while its mode is shown.
     */
    public CarSaleVolumeRankTimeCondAdapter timeCondAdapter;
    public CarSaleVolumeRankCondAdapter priceCondAdapter;
    public CarSaleVolumeRankCondAdapter commonCondAdapter;

    /**
     * One adapter serves modes 4 to 6; showCommonCondMode swaps its data between the three lists
     * below instead of building a new adapter.
     */
    public CarSaleVolumeRankCommonCondAdapter listCondAdapter;
    /**
     * firstCondList feeds mode 4, secondCondList mode 5 and thirdCondList mode 6; all three are
     * filled once in setupAdapters.
     */
    public List<SaleVolumeCondRankBean> firstCondList;
    public List<SaleVolumeCondRankBean> secondCondList;
    public List<SaleVolumeCondRankBean> thirdCondList;

    /**
     * Strings of the form year, '-', month: the part before the first '-' is read as the year and
     * the part after it as the month.
     */
    public String startYearMonth;
    public String endYearMonth;
    /**
     * minYear and maxYear are parsed lazily, and a value of 0 or less means not parsed yet.
     * currentYear is the year shown in mYearTv.
     */
    public int minYear;
    public int maxYear;
    public int currentYear;
    /**
     * 0 means the panel is closed; 1 is time, 2 price, 3 origin, and 4 to 6 are the three category
     * lists.
     */
    public int condMode = 0;

    public OnCondSelectedChangeListener listener;

    @Override
    public int getLayoutRes4() {
        return R.layout.car_sale_volume_rank_cond_fragment;
    }

    public final void setupAdapters(int carRankId){
        // One grid layout and one 10dp spacing decoration are shared by every mode; both are set
        // here only, because setupAdapters runs once from onActivityCreated.
        int spaceSize = activity.getResources().getDimensionPixelSize(R.dimen.dimen_10dp);
        mCondsRV.setLayoutManager(new GridLayoutManager(activity, 4));
        mCondsRV.addItemDecoration(new GridSpaceItemDecoration(4, spaceSize));

        timeCondAdapter = new CarSaleVolumeRankTimeCondAdapter(SaleVolumeRankUtil.createMonthRankList(), activity);
        // A month pick also reports the year currently selected in the time adapter. The panel
        // closes before the listener is called.
        timeCondAdapter.setOnItemClickListener(new CarSaleVolumeRankCondAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SaleVolumeCondRankBean bean) {
                closePanel();
                if(listener != null){
                    listener.onTimeCondSelected(bean, timeCondAdapter.getSelectedYear());
                }
            }
        });

        priceCondAdapter = new CarSaleVolumeRankPriceCondAdapter(SaleVolumeRankUtil.createPriceRankList());
        priceCondAdapter.setOnItemClickListener(new CarSaleVolumeRankCondAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SaleVolumeCondRankBean bean) {
                closePanel();
                if(listener != null){
                    listener.onPriceCondSelected(bean);
                }
            }
        });

        commonCondAdapter = new CarSaleVolumeRankCommonCondAdapter(SaleVolumeRankUtil.createOriginRankList());
        commonCondAdapter.setOnItemClickListener(new CarSaleVolumeRankCondAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SaleVolumeCondRankBean bean) {
                closePanel();
                if(listener != null){
                    listener.onOriginCondSelected(bean);
                }
            }
        });

        // The lists are kept in fields so that showCommonCondMode can switch the shared adapter's
        // data without creating them again.
        secondCondList = SaleVolumeRankUtil.createSedanSizeRankList();
        thirdCondList = SaleVolumeRankUtil.createCommercialTypeRankList();
        firstCondList = SaleVolumeRankUtil.createSuvSizeRankList();

        // Starts on firstCondList, with carRankId as the preselected id (0 when no positive id was
        // passed).
        listCondAdapter = new CarSaleVolumeRankCommonCondAdapter(firstCondList);
        listCondAdapter.setCondId(carRankId);
        listCondAdapter.setOnItemClickListener(new CarSaleVolumeRankCondAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SaleVolumeCondRankBean bean) {
                // A null bean closes the panel without calling the listener.
                if(bean == null){
                    closePanel();
                    return;
                }

                // condMode must be read before closePanel resets it to 0; if the order were
                // reversed, none of these branches would ever match.
                if(condMode == 4){
                    if(listener != null){
                        listener.onLevelCondSelected(bean);
                    }
                }else if(condMode == 5){
                    if(listener != null){
                        listener.onEngineCondSelected(bean);
                    }
                }else if(condMode == 6){
                    if(listener != null){
                        listener.onModelCondSelected(bean);
                    }
                }
                closePanel();
            }
        });
    }

    /**
     * Moves the shown year by offset and ignores any move outside getMinYear()..getMaxYear(). Each
     * arrow stays enabled only while one more step in its direction is still in range, so reaching
     * the max year disables the forward arrow.
     */
    public final void shiftYear(int offset){
        int targetYear = currentYear + offset;
        // While getMaxYear() is 0 (range not set or not parseable), any positive target year is
        // rejected and nothing changes.
        if(targetYear < getMinYear() || targetYear > getMaxYear()){
            return;
        }
        mBackImg.setEnabled(targetYear > getMinYear());
        mForwardImg.setEnabled(targetYear < getMaxYear());

        currentYear += offset;
        // The label is the year number followed by the Chinese character for year.
        mYearTv.setText(currentYear + "年");
        timeCondAdapter.setYear(currentYear);
    }

    /**
     * Handles modes 1 to 3. Any other value only stores condMode and hides the year bar, leaving
     * the current adapter attached.
     */
    public void showCondMode(int mode){
        this.condMode = mode;
        mYearLayout.setVisibility(mode == 1 ?
                View.VISIBLE : View.GONE);
        if(mode == 1){
            mCondsRV.setAdapter(timeCondAdapter);
            // Starts from the adapter's selected year. With an offset of 0, shiftYear only
            // refreshes the arrows and the label.
            currentYear = timeCondAdapter.getSelectedYear();
            shiftYear(0);
            timeCondAdapter.setYear(currentYear);
        }else if(mode == 2){
            mCondsRV.setAdapter(priceCondAdapter);
        }else if(mode == 3){
            mCondsRV.setAdapter(commonCondAdapter);
        }
    }

    /**
     * Before setupAdapters has run, the call is dropped completely and the range strings are not
     * stored.
     */
    public void setYearRange(String startYearMonth, String endYearMonth){
        if(timeCondAdapter == null){
            return;
        }
        this.startYearMonth = startYearMonth;
        this.endYearMonth = endYearMonth;

        shiftYear(getMaxYear());
        timeCondAdapter.setYear(getMaxYear());
        // Bounds reach the adapter as integers made by parseCondValue; the default selection is
        // the last month of the range.
        timeCondAdapter.setRange(parseCondValue(startYearMonth), parseCondValue(endYearMonth));
        timeCondAdapter.setSelection(getMaxYear(), getEndMonth());
    }

    /**
     * With setDefaultId true, the preselected id is reset to this mode's fixed default before the
     * list is swapped in; with false, the current id is kept.
     */
    public void showCommonCondMode(int mode, boolean setDefaultId){
        this.condMode = mode;
        // The year bar is hidden for modes 4 to 6, which are the only modes this method handles.
        mYearLayout.setVisibility(mode == 1 ?
                View.VISIBLE : View.GONE);
        if(mode == 4){
            mCondsRV.setAdapter(listCondAdapter);
            if(setDefaultId){
                listCondAdapter.setCondId(17);
            }
            listCondAdapter.updateList(firstCondList);
        }else if(mode == 5){
            mCondsRV.setAdapter(listCondAdapter);
            if(setDefaultId){
                listCondAdapter.setCondId(18);
            }
            listCondAdapter.updateList(secondCondList);
        }else if(mode == 6){
            mCondsRV.setAdapter(listCondAdapter);
            if(setDefaultId){
                listCondAdapter.setCondId(19);
            }
            listCondAdapter.updateList(thirdCondList);
        }
    }

    /**
     * Once a positive year has been parsed it is cached, so later changes to startYearMonth are
     * not read again. A missing or non-numeric year part leaves the value at 0.
     */
    public final int getMinYear() {
        if(minYear <= 0){
            if(!LocalTextUtil.isEmpty(startYearMonth)){
                try {
                    minYear = Integer.valueOf(startYearMonth.split("-")[0]);
                } catch (Exception e) {
                    minYear = 0;
                }
            }
        }
        return minYear;
    }

    public final int getMaxYear() {
        if(maxYear <= 0){
            if(!LocalTextUtil.isEmpty(endYearMonth)){
                try {
                    maxYear = Integer.valueOf(endYearMonth.split("-")[0]);
                } catch (Exception e) {
                    maxYear = 0;
                }
            }
        }
        return maxYear;
    }

    /**
     * Not cached. Parses the part after the first '-' each time and returns 0 when that part is
     * missing or non-numeric.
     */
    public final int getEndMonth(){
        if(LocalTextUtil.isEmpty(endYearMonth)){
            return 0;
        }
        try {
            return Integer.valueOf(endYearMonth.split("-")[1]);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Removes every '-' and parses the remaining digits, so "1-2" becomes 12. Empty or unparseable
     * input gives 0.
     */
    public final int parseCondValue(String condValue){
        if(LocalTextUtil.isEmpty(condValue)){
            return 0;
        }
        try {
            String condStr = condValue.replace("-", "");
            return Integer.valueOf(condStr);
        } catch (Exception e) {
            return 0;
        }
    }

    public int getCondMode() {
        return condMode;
    }

    /**
     * Ignored until setupAdapters has created the time adapter.
     */
    public void updateTimeSelection(int year, int month){
        if(timeCondAdapter != null){
            timeCondAdapter.setSelection(year, month);
        }
    }

    /**
     * Resets condMode first, then asks whichever of the two known host activities is attached to
     * collapse the panel; any other host gets only the reset.
     */
    public final void closePanel() {
        condMode = 0;
        if(activity instanceof CarSaleVolumeRankActivity){
            ((CarSaleVolumeRankActivity) activity).resetCondPanel(false);
        }else if(activity instanceof CarScoreRankActivity){
            ((CarScoreRankActivity) activity).showPriceList(false);
        }
    }

    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        int carRankId = 0;
        if(bundle != null){
            carRankId = bundle.getInt("car_rank_id");
        }
        // A missing or non-positive id becomes 0.
        setupAdapters(carRankId <= 0? 0 : carRankId);
    }

    /**
     * Empty on purpose: taps on the year bar are consumed here instead of passing through to the
     * views underneath.
     */
    @OnClick(R.id.ll_time_panel)
    public void onSwallowClick() {

    }

    @OnClick(R.id.btn_back_year)
    public void onBackYearClick() {
        shiftYear(-1);
    }

    @OnClick(R.id.btn_forward_year)
    public void onForwardYearClick() {
        shiftYear(1);
    }

    /**
     * Reuses the list adapter's click listener with its current selection. In modes 4 to 6 this
     * reports that selection and closes the panel; in other modes no branch matches, so the panel
     * just closes.
     */
    @OnClick(R.id.mask_layout)
    public void onMaskLayoutClick() {
        if(listCondAdapter.getOnItemClickListener() != null){
            SaleVolumeCondRankBean selectedBean = listCondAdapter.getSelectedBean();
            listCondAdapter.getOnItemClickListener().onItemClick(selectedBean);
        }
    }

    public void setListener(OnCondSelectedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback receives the picked bean. The time callback also receives the year selected in
     * the time adapter.
     */
    public interface OnCondSelectedChangeListener{
        void onTimeCondSelected(SaleVolumeCondRankBean selectedBean, int parentYear);
        void onPriceCondSelected(SaleVolumeCondRankBean selectedBean);
        void onLevelCondSelected(@NonNull SaleVolumeCondRankBean selectedBean);
        void onEngineCondSelected(@NonNull SaleVolumeCondRankBean selectedBean);
        void onModelCondSelected(@NonNull SaleVolumeCondRankBean selectedBean);
        void onOriginCondSelected(SaleVolumeCondRankBean selectedBean);
    }

}
