/*
 * Binds CarScoreRankActivity's views to its layout and wires the clickable ones back to the
 * activity. The constructor looks up each view by resource id, casts it into the activity's
 * matching field, and attaches debounced click listeners to the back, cancel, clear-search and
 * add-score views. Those four clickable views are also kept in fields of this object, so unbind
 * can later detach their listeners. unbind first drops the target reference, then nulls every view
 * field on the activity and removes the listeners. A second call to unbind throws.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.listview.LoadMoreListView;

public class CarScoreRankActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null. That null is how unbind detects a repeated
     * call.
     */
    public CarScoreRankActivity target;

    public View view2131300872;  // 返回

    public View view2131296724;  // 取消
    public View view2131297145;  // 清空搜索框
    public View view2131296408;  // 添加车评


    @UiThread
    public CarScoreRankActivity_ViewBinding(final CarScoreRankActivity target, View source) {
        this.target = target;

        View view;
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'mSearchEdit'", EditText.class);
        // Clickable views are fetched as a plain View first. The same reference can then be cast
        // into the activity field and also stored in a field here, so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.img_title_back, "field 'mTitleBackBtn' and method 'onTitleBackClicked'");
        target.mTitleBackBtn = Utils.castView(view, R.id.img_title_back, "field 'mTitleBackBtn'", ImageView.class);
        view2131300872 = view;
        // DebouncingOnClickListener swallows clicks that arrive in quick succession, so a fast
        // double tap on back calls onTitleBackClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTitleBackClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'cancelBtnClick'");
        target.mCancelTv = Utils.castView(view, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
        view2131296724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_clear_search, "field 'mClearSearchImg' and method 'clearSearchClick'");
        target.mClearSearchImg = Utils.castView(view, R.id.img_clear_search, "field 'mClearSearchImg'", ImageView.class);
        view2131297145 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearSearchClick();
            }
        });
        target.mSearchFmContainer = Utils.findRequiredViewAsType(source, R.id.srl_search_main, "field 'mSearchFmContainer'", FrameLayout.class);
        target.mPriceRV = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'mPriceRV'", RecyclerView.class);
        target.mCarCondsRV = Utils.findRequiredViewAsType(source, R.id.rv_car_conds, "field 'mCarCondsRV'", RecyclerView.class);
        target.mFmContainer = Utils.findRequiredViewAsType(source, R.id.fm_container, "field 'mFmContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.img_add_car_score, "field 'mAddCarScoreImg' and method 'onAddCarScoreClicked'");
        target.mAddCarScoreImg = Utils.castView(view, R.id.img_add_car_score, "field 'mAddCarScoreImg'", ImageView.class);
        view2131296408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddCarScoreClicked();
            }
        });
        target.mCarLV = Utils.findRequiredViewAsType(source, R.id.lv_car, "field 'mCarLV'", LoadMoreListView.class);
        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'mListLayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CarScoreRankActivity target = this.target;
        // Because target is nulled just below before any field is cleared, a second unbind stops
        // at this check and throws instead of touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEdit = null;
        target.mTitleBackBtn = null;
        target.mCancelTv = null;
        target.mClearSearchImg = null;
        target.mSearchFmContainer = null;
        target.mPriceRV = null;
        target.mCarCondsRV = null;
        target.mFmContainer = null;
        target.mAddCarScoreImg = null;
        target.mCarLV = null;
        target.mListLayout = null;

        // Each anonymous listener captures target, so removing the listeners and nulling the
        // stored views leaves no path from these views back to the activity.
        view2131300872.setOnClickListener(null);
        view2131300872 = null;
        view2131296724.setOnClickListener(null);
        view2131296724 = null;
        view2131297145.setOnClickListener(null);
        view2131297145 = null;
        view2131296408.setOnClickListener(null);
        view2131296408 = null;
    }
}
