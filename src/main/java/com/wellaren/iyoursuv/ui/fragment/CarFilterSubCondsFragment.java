/*
 * Shows one filter condition as a titled grid of its branch items. The close and confirm controls
 * both just call the host's onCloseClicked. The grid has 12 spans so that a row can hold 4 or 3
 * items: showCondition picks spanCount from whether the condition is special, and items the
 * adapter marks as special take a whole row. initCondGrid runs in onActivityCreated and must come
 * before showCondition, which uses condAdapter.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean;
import com.wellaren.iyoursuv.ui.adapter.CarFilterSubCondGridAdapter;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;

public class CarFilterSubCondsFragment extends SimpleFragment {

    public interface OnClicksListener {

        void onCloseClicked();
    }

    public static final String TAG = CarFilterSubCondsFragment.class.getSimpleName();

    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.cond_rv)
    public RecyclerView mCondRv;
    @BindView(R.id.confirm_tv)
    public TextView mConfirmTv;

    /**
     * Spans per ordinary item out of 12: a value of 3 gives four items per row and 4 gives three.
     * The span lookup reads it at layout time.
     */
    public int spanCount = 3;

    public CarFilterSubCondGridAdapter condAdapter;
    public OnClicksListener clicksListener;

    public static String getFragmentTag() {
        return TAG;
    }

    public static CarFilterSubCondsFragment newInstance() {
        return new CarFilterSubCondsFragment();
    }
    
    public final void initCondGrid() {
        condAdapter = new CarFilterSubCondGridAdapter();

        // An ordinary item gets spanCount spans, so 12 / 3 = 4 columns. A special condition sets
        // spanCount to 4, giving 12 / 4 = 3 columns.
        GridLayoutManager manager = new GridLayoutManager(activity, 12);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                CarConditionItemBean condItem = condAdapter.getItem(position);
                // Items whose condId the adapter treats as special fill all 12 spans, taking a row
                // of their own.
                if (condItem != null && condAdapter.isSpecialCond(condItem.getCondId())) {
                    return 12;
                }
                return spanCount;
            }
        });

        mCondRv.setLayoutManager(manager);
        mCondRv.setAdapter(condAdapter);
    }

    /*
     *  Data
     */
    public void showCondition(CarConditionItemBean condItemBean) {
        // A null condition leaves the title and items as they were.
        if (condItemBean == null) {
            return;
        }
        // spanCount is set before the items are replaced, so the layout those new items trigger
        // uses the new width.
        spanCount = condAdapter.isSpecialCond(condItemBean.getCondId()) ? 4 : 3;

        mTitleTv.setText(condItemBean.getCondItemStr());
        condAdapter.setCondType(condItemBean.getCondId());
        condAdapter.replaceItems(condItemBean.getCondBranchItemBeanList());
    }

    /*
     *  Listener
     */
    public void setClicksListener(OnClicksListener clicksListener) {
        this.clicksListener = clicksListener;
    }

    /*
     *  Base Framework
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initCondGrid();
    }

    @OnClick({R.id.close_view})
    public void onCloseClicked() {
        if (clicksListener != null) {
            clicksListener.onCloseClicked();
        }
    }

    @OnClick(R.id.confirm_tv)
    public void onConfirmClicked() {
        // Confirm closes exactly as the close view does; it does no separate work here.
        onCloseClicked();
    }

    @Override
    public int getLayoutRes4() {
        return R.layout.car_filter_sub_conds_fragment;
    }
}
