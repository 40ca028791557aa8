/*
 * Wires CarScoreActivity's title, share icon, score list, refresh layout, filter selectors and
 * action buttons to its fields, and binds seven clickable views to handler methods. The
 * constructor looks each view up by id, assigns the target fields and stores every clickable view
 * in a private field. unbind later nulls the target fields and detaches the listeners through
 * those saved views. Views that are both a field and a click source are found once and reused for
 * both roles.
 */
package com.wellaren.iyoursuv.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.listview.LoadMoreListView;

public class CarScoreActivity_ViewBinding<T extends CarScoreActivity> implements Unbinder {
    protected T target;

    /**
     * These are seven saved click sources, one per listener. unbind uses each of them to call
     * setOnClickListener(null).
     */
    private View rightImageIconView;

    private View shadeClickView;

    private View joinWxGroupBtnView;

    private View moreInfoBtnView;

    private View selectModelLayoutView;

    private View titleBackBtnView;

    private View addCarScoreView;

    public CarScoreActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleNameTv'", TextView.class);

        // The view is looked up once and cast to ImageView for the field, while the same uncast
        // View keeps the share listener.
        View view = Utils.findRequiredView(source, R.id.right_image_icon, "field 'mRightImg' and method 'onShareClicked'");
        target.mRightImg = Utils.castView(view, R.id.right_image_icon, "field 'mRightImg'", ImageView.class);
        rightImageIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onShareClicked();
            }
        });

        target.mCarSeriesNameTv = Utils.findRequiredViewAsType(source, R.id.car_series_name_tv, "field 'mCarSeriesNameTv'", TextView.class);
        target.mCarScoreLV = Utils.findRequiredViewAsType(source, R.id.car_score_listview, "field 'mCarScoreLV'", LoadMoreListView.class);
        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", FrameLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);

        // mShadeView is a plain View, so it is stored without a cast. The same object is also
        // saved as shadeClickView for unbind.
        view = Utils.findRequiredView(source, R.id.shade_view, "field 'mShadeView' and method 'onShadeViewClicked'");
        target.mShadeView = view;
        shadeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Only the shade and model-selection handlers receive the clicked view. The share,
                // group-join, more-info, back and add-score handlers take no argument.
                target.onShadeViewClicked(clickedView);
            }
        });

        target.mSelectionTv = Utils.findRequiredViewAsType(source, R.id.selection_tv, "field 'mSelectionTv'", TextView.class);
        target.mAnimTriImg = Utils.findRequiredViewAsType(source, R.id.anim_triangle_img, "field 'mAnimTriImg'", ImageView.class);
        target.mCondsSelectorsLayout = Utils.findRequiredViewAsType(source, R.id.selectors_anim_layout, "field 'mCondsSelectorsLayout'", LinearLayout.class);
        // Two separate ListView fields back the year filter list and the model filter list.
        target.mYearFilterListview = Utils.findRequiredViewAsType(source, R.id.year_selector_listview, "field 'mYearFilterListview'", ListView.class);
        target.mModelFilterListview = Utils.findRequiredViewAsType(source, R.id.selector_listview, "field 'mModelFilterListview'", ListView.class);

        view = Utils.findRequiredView(source, R.id.join_wx_group_btn, "field 'mJoinWXGroupBtn' and method 'onJoinWxGroupClicked'");
        // The group-join button is cast to the library's RoundBtn type, so a view of another type
        // under this id fails the cast here.
        target.mJoinWXGroupBtn = Utils.castView(view, R.id.join_wx_group_btn, "field 'mJoinWXGroupBtn'", RoundBtn.class);
        joinWxGroupBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onJoinWxGroupClicked();
            }
        });

        // The remaining clickable views are not stored on the target, so these private fields are
        // the only handles to them.
        view = Utils.findRequiredView(source, R.id.more_info_btn, "method 'onMoreInfoClicked'");
        moreInfoBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMoreInfoClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.select_model_layout, "method 'onSelectModelClicked'");
        selectModelLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSelectModelClicked(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClicked'");
        titleBackBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTitleBackClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.add_car_score, "method 'onAddCarScoreClicked'");
        addCarScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAddCarScoreClicked();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // This prevents a double unbind, since the first call ends by setting target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears all thirteen view fields on the activity, so it no longer holds the views after
        // unbinding.
        target.mTitleNameTv = null;
        target.mRightImg = null;
        target.mCarSeriesNameTv = null;
        target.mCarScoreLV = null;
        target.mListLayout = null;
        target.mRefreshLayout = null;
        target.mShadeView = null;
        target.mSelectionTv = null;
        target.mAnimTriImg = null;
        target.mCondsSelectorsLayout = null;
        target.mYearFilterListview = null;
        target.mModelFilterListview = null;
        target.mJoinWXGroupBtn = null;

        // Listeners are detached in the order they were attached in the constructor, and each
        // saved view is dropped right after.
        rightImageIconView.setOnClickListener(null);
        rightImageIconView = null;

        shadeClickView.setOnClickListener(null);
        shadeClickView = null;

        joinWxGroupBtnView.setOnClickListener(null);
        joinWxGroupBtnView = null;

        moreInfoBtnView.setOnClickListener(null);
        moreInfoBtnView = null;

        selectModelLayoutView.setOnClickListener(null);
        selectModelLayoutView = null;

        titleBackBtnView.setOnClickListener(null);
        titleBackBtnView = null;

        addCarScoreView.setOnClickListener(null);
        addCarScoreView = null;

        this.target = null;
    }
}
