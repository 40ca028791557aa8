/*
 * Drives the car condition filter list: each CarConditionBean becomes one row, shown as a price
 * slider (category 0), a two-tier level picker (category 1) or a chip panel (country 2, made-in
 * 3). getView builds or reuses a row holder and calls the bind helper for that category, which
 * reuses child views by index and attaches click listeners that hold the same bean objects. Each
 * listener flips isSelected flags on those beans, calls notifyDataSetChanged so rows rebind from
 * the new flags, then calls postCondEventBus to publish the selected ids of its category on the
 * default EventBus. The scene type fixed at construction shows or hides row labels, sets top
 * padding and is copied into every event.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.PriceSelectorChangeListener;
import com.wellaren.iyoursuv.model.bean.CarConditionBean;
import com.wellaren.iyoursuv.model.bean.CarConditionItemBean;
import com.wellaren.iyoursuv.ui.customview.seekbar.RangeSeekBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CarConditionSelAdapter extends BaseAdapter {

    /**
     * View type values must stay within 0 to LAYOUT_TYPE_SIZE - 1, because the list keeps one
     * recycled-view pool per type, sized by getViewTypeCount.
     */
    private final int TYPE_SCROLLVIEW = 0;
    private final int TYPE_PRICE = 1;
    private final int TYPE_LEVEL = 2;
    private final int LAYOUT_TYPE_SIZE = 3;

    // 列表场景，这里普通场景是1，1表示原先的页面
    private static final int SCENE_CONDITION_SEL = 1;
    /**
     * Only this value adds the top padding on scroll rows and is reported as-is in events; labels
     * show only when the scene is exactly SCENE_CONDITION_SEL, so any other value hides them.
     */
    public static final int SCENE_COND_SEL_RESULT = 2;
    private int mSceneType = SCENE_CONDITION_SEL;

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * Rows in display order. replaceList copies only the references, so the beans are shared with
     * the caller and the click listeners change the caller's objects directly.
     */
    private List<CarConditionBean> mCarCondBeanClist = new ArrayList<>();

    // 默认从0到55，第一次加载进来需要本地管理下
    private boolean mIsNeedDefaultPrice = true;

    public CarConditionSelAdapter(Context context, int sceneType) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mSceneType = sceneType;
    }

    public CarConditionSelAdapter(Context context) {
        this(context, SCENE_CONDITION_SEL);
    }

    /**
     * Empties the list before copying. A null argument leaves zero rows and keeps the current
     * price-default flag, while any non-null list, even an empty one, re-arms the 0 to 55 default
     * for the next price bind.
     */
    public void replaceList(List<CarConditionBean> list) {
        mCarCondBeanClist.clear();
        if (null != list) {
            mCarCondBeanClist.addAll(list);
            mIsNeedDefaultPrice = true;
        }

        notifyDataSetChanged();
    }

    @Override public int getCount() {
        return mCarCondBeanClist.size();
    }

    @Override public Object getItem(int i) {
        return mCarCondBeanClist.get(i);
    }

    @Override public long getItemId(int i) {
        return i;
    }

    @Override public int getViewTypeCount() {
        return LAYOUT_TYPE_SIZE;
    }

    /**
     * Category 0 maps to TYPE_PRICE, 1 to TYPE_LEVEL, and any other value, such as 2 or 3, to
     * TYPE_SCROLLVIEW; for example, category 3 gives 0.
     */
    @Override public int getItemViewType(int position) {
        int categoryId = mCarCondBeanClist.get(position).getCategory();
        return categoryId == 0 ? TYPE_PRICE : categoryId == 1 ? TYPE_LEVEL : TYPE_SCROLLVIEW;
    }

    /**
     * Only one of the three holder variables is filled: the one matching the row's view type. The
     * bind switch below uses that same type, so it reads the non-null holder.
     */
    @Override public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolderScrollView viewHolderScrollView = null;
        ViewHolderPrice viewHolderPrice = null;
        ViewHolderLevel viewHolderLevel = null;
        int itemViewType = getItemViewType(i);
        if (view == null) {
            switch (itemViewType) {
                case TYPE_SCROLLVIEW: {
                    // Inflating with a null parent means the layout params on the row root in XML
                    // are not applied.
                    view = mLayoutInflater
                            .inflate(R.layout.car_condition_sel_adapter_scrollview, null);
                    viewHolderScrollView = new ViewHolderScrollView(view);
                    view.setTag(viewHolderScrollView);
                    break;
                }
                case TYPE_PRICE: {
                    view = mLayoutInflater
                            .inflate(R.layout.car_condition_sel_adapter_price, null);
                    viewHolderPrice = new ViewHolderPrice(view);
                    view.setTag(viewHolderPrice);
                    break;
                }
                case TYPE_LEVEL: {
                    view = mLayoutInflater
                            .inflate(R.layout.car_condition_sel_adapter_level, null);
                    viewHolderLevel = new ViewHolderLevel(view);
                    view.setTag(viewHolderLevel);
                    break;
                }
            }
        } else {
            // A recycled view passed in here was created for the same view type, since the list
            // keeps separate pools per type, so its tag is the matching holder.
            switch(itemViewType) {
                case TYPE_SCROLLVIEW: {
                    viewHolderScrollView = (ViewHolderScrollView) view.getTag();
                    break;
                }
                case TYPE_PRICE: {
                    viewHolderPrice = (ViewHolderPrice) view.getTag();
                    break;
                }
                case TYPE_LEVEL: {
                    viewHolderLevel = (ViewHolderLevel) view.getTag();
                    break;
                }
            }
        }

        CarConditionBean carCondBean = mCarCondBeanClist.get(i);
        if (carCondBean != null) {
            switch (itemViewType) {
                case TYPE_SCROLLVIEW: {
                    // The category label shows only in the default scene.
                    viewHolderScrollView.mCondNameTypeTv.setVisibility(mSceneType == SCENE_CONDITION_SEL ? View.VISIBLE : View.GONE);

                    int category = carCondBean.getCategory();

                    // Left and right padding come from the layout. Top is 20dp in the result scene
                    // and 0 otherwise; bottom is set per category below: 18dp for country, 20dp
                    // for made-in, 0 for anything else.
                    int paddingLeft = viewHolderScrollView.mScrollPanelLayout.getPaddingLeft();
                    int paddingTop = mSceneType == SCENE_COND_SEL_RESULT ? mContext.getResources().
                            getDimensionPixelSize(R.dimen.dimen_20dp) : 0;
                    int paddingRight = viewHolderScrollView.mScrollPanelLayout.getPaddingRight();
                    int paddingBottom = 0;

                    // A holder last bound to another category drops its old children first.
                    if (viewHolderScrollView.mCategory != category) {
                        viewHolderScrollView.mScrollPanelLayout.removeAllViews();
                        viewHolderScrollView.mCategory = category;
                    }

                    // Only categories 2 and 3 fill the scroll row; any other category gets the
                    // shared padding and no new children.
                    if (2 == category) {
                        viewHolderScrollView.mCondNameTypeTv.setText(R.string.country);
                        paddingBottom = mContext.getResources().
                                getDimensionPixelSize(R.dimen.dimen_18dp);
                        handleBrandBeyond(viewHolderScrollView, carCondBean);
                    } else if (3 == category) {
                        viewHolderScrollView.mCondNameTypeTv.setText(R.string.make_in);
                        paddingBottom = mContext.getResources().
                                getDimensionPixelSize(R.dimen.dimen_20dp);
                        handleMadeIn(viewHolderScrollView, carCondBean);
                    }

                    viewHolderScrollView.mScrollPanelLayout.setPadding(paddingLeft,
                            paddingTop, paddingRight, paddingBottom);

                    break;
                }
                case TYPE_PRICE: {
                    viewHolderPrice.mCondNameTv.setText(R.string.price);

                    // The first price bind after construction or replaceList forces the 0 to 55
                    // range; later binds leave the bar at whatever the user chose.
                    if (mIsNeedDefaultPrice) {
                        mIsNeedDefaultPrice = false;
                        // 价格区间需要本地管理，不走后台
                        viewHolderPrice.mPriceSeekBar.setSelectedMinValue(0);
                        viewHolderPrice.mPriceSeekBar.setSelectedMaxValue(55);
                    }
                    viewHolderPrice.mPriceSeekBar.resetPressedThumb();

                    // A fresh listener is created on every bind, tied to this row's price tag text
                    // view.
                    viewHolderPrice.mPriceSeekBar.setOnRangeSeekBarChangeListener(
                            new PriceSelectorChangeListener(mContext, viewHolderPrice.mPriceTagTv, 1));
                    break;
                }
                case TYPE_LEVEL: {
                    viewHolderLevel.mCondNameTypeTv.setVisibility(mSceneType == SCENE_CONDITION_SEL ? View.VISIBLE : View.GONE);
                    viewHolderLevel.mCondNameTypeTv.setText(R.string.car_sel_cond_level);
                    // Both tiers of the level row are rebound on every bind: first the first-level
                    // items, then the second-level items with their optional branch panel.
                    handleLevel(viewHolderLevel, carCondBean);
                    handleLevelOthers(viewHolderLevel, carCondBean);
                    break;
                }
            }
        }

        return view;
    }

    /**
     * Fills the country chips. Child i of the panel is reused if present; otherwise a chip is
     * inflated and added at index i. Children are only added here, so a shorter list of the same
     * category leaves the extra chips in place.
     */
    private void handleBrandBeyond(ViewHolderScrollView viewHolderScrollView,
                                     CarConditionBean carCondBean) {
        List<CarConditionItemBean> condItemList = carCondBean.getCarConditionItemBeanList();
        for (int i = 0; i < condItemList.size(); i++) {
            LinearLayout itemLayout = null;
            ImageView itemImg = null;
            ImageView selectedMarkImg = null;
            TextView itemNameTv = null;

            View oldItemView = viewHolderScrollView.mScrollPanelLayout.getChildAt(i);
            // 进行复用，提高滑动平顺性，下面同理
            if (null == oldItemView) {
                View itemView = LayoutInflater.
                        from(mContext).inflate(R.layout.car_condition_sel_adapter_scrollview_country
                        , null);

                itemLayout = ButterKnife.findById(itemView, R.id.item_layout);
                itemImg = ButterKnife.findById(itemView, R.id.item_img);
                selectedMarkImg = ButterKnife.findById(itemView, R.id.selected_mark_img);
                itemNameTv = ButterKnife.findById(itemView, R.id.item_name_tv);

                viewHolderScrollView.mScrollPanelLayout.addView(itemView, i);

            } else {
                // 直接复用，不需要addView
                itemLayout = ButterKnife.findById(oldItemView, R.id.item_layout);
                itemImg= ButterKnife.findById(oldItemView, R.id.item_img);
                selectedMarkImg = ButterKnife.findById(oldItemView, R.id.selected_mark_img);
                itemNameTv = ButterKnife.findById(oldItemView, R.id.item_name_tv);
            }

            // Every chip is fully rebound (image, name, selected state and a new click listener),
            // because a reused child still carries its previous item's values.
            final CarConditionItemBean carCondItemBean = condItemList.get(i);
            int drawableId = carCondItemBean.getDrawableResId();
            itemImg.setBackgroundResource(drawableId);
            itemNameTv.setText(carCondItemBean.getCondItemStr());
            boolean isSelected = carCondItemBean.isSelected();
            itemNameTv.setSelected(isSelected);
            selectedMarkImg.setVisibility(isSelected ? View.VISIBLE : View.GONE);

            // Country allows several choices: the listener toggles only its own bean.
            itemLayout.setOnClickListener(new OnCountryItemClickedListener(carCondItemBean));
        }
    }

    /**
     * Binds the first-level level items. Entry 0 is the all-items entry, and its check mark
     * summarises how many of the other entries are selected.
     */
    private void handleLevel(ViewHolderLevel viewHolderCondLevelCell, CarConditionBean carCondBean) {
        ImageView itemImg = null;
        ImageView selectedMarkImg = null;
        TextView itemNameTv = null;
        LinearLayout itemLayout = null;

        // selectedNumber counts selected entries. A selected entry 0 short-circuits to size - 1,
        // the same count as all other entries being selected.
        int selectedNumber = 0;

        List<CarConditionItemBean> condItemList = carCondBean.getCarConditionItemBeanList();
        for (int i = 0; i < condItemList.size(); i++) {
            CarConditionItemBean carCondItemBean = condItemList.get(i);
            // Example: with five entries, entry 0 unselected and entries 2 and 4 selected, the
            // count is 2; with entry 0 selected it is 4 regardless of the rest.
            if (i == 0 && carCondItemBean.isSelected()) {
                selectedNumber = condItemList.size() - 1;
                break;
            }

            if (carCondItemBean.isSelected()) {
                selectedNumber++;
            }
        }

        // Children are reused by index as in the country panel; the level layout is inflated only
        // for missing ones.
        for (int i = 0; i < condItemList.size(); i++) {
            View oldItemView = viewHolderCondLevelCell.mScrollPanelLayout.getChildAt(i);
            if (null == oldItemView) {
                View itemView = LayoutInflater.
                        from(mContext).inflate(R.layout
                        .car_condition_sel_adapter_scrollview_level, null);

                itemLayout = ButterKnife.findById(itemView,
                        R.id.item_layout);
                itemImg = ButterKnife.findById(itemView,
                        R.id.item_img);
                selectedMarkImg = ButterKnife.findById(itemView,
                        R.id.selected_mark_img);
                itemNameTv = ButterKnife.
                        findById(itemView,
                        R.id.item_name_tv);

                viewHolderCondLevelCell.mScrollPanelLayout.addView(itemView, i);

            } else {
                itemLayout = ButterKnife.findById(oldItemView,
                        R.id.item_layout);
                itemImg= ButterKnife.findById(oldItemView,
                        R.id.item_img);
                selectedMarkImg = ButterKnife.findById(oldItemView,
                        R.id.selected_mark_img);
                itemNameTv = ButterKnife.
                        findById(oldItemView,
                        R.id.item_name_tv);
            }

            final CarConditionItemBean carCondItemBean = condItemList.get(i);
            int drawableId = carCondItemBean.getDrawableResId();
            itemImg.setBackgroundResource(drawableId);
            itemNameTv.setText(carCondItemBean.getCondItemStr());

            int colorNormal  = mContext.getResources().getColor(R.color.color_g1);
            int colorSelected = mContext.getResources().getColor(R.color.color_c1);
            boolean isSelected = carCondItemBean.isSelected();

            // Entry 0's mark follows the count, not its own selected flag.
            if (i == 0) {
                // 全部的这一项，比较特殊，逻辑上需要点它时，下面都被选中（不要和功能上，所有level都不选混了）
                selectedMarkImg.setVisibility(selectedNumber > 0 ? View.VISIBLE : View.GONE);

                // With five entries: a count of 4 shows the full check, 1 to 3 shows the half
                // check, and 0 hides the mark.
                if (selectedNumber >= condItemList.size() - 1) {
                    selectedMarkImg.setImageResource(R.mipmap.btn_checkbox_small_selected);
                } else if (selectedNumber > 0) {
                    selectedMarkImg.setImageResource(R.mipmap.btn_checkbox_small_selected_half);
                } else {
                    selectedMarkImg.setImageResource(R.mipmap.btn_checkbox_small_normal);
                }
                itemNameTv.setTextColor(selectedNumber >= condItemList.size() - 1
                        ? colorNormal : colorNormal);
            } else {
                // Other entries show their own mark and switch to the selected text colour when
                // selected.
                selectedMarkImg.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                itemNameTv.setTextColor(isSelected ? colorSelected : colorNormal);
            }

            // The listener gets this row's image, so its click animation scales the picture that
            // was just bound.
            itemLayout.setOnClickListener(new OnLevelItemClickedListener(
                    itemImg, carCondItemBean, carCondBean));
        }

    }

    /**
     * Binds the second-level items into the others panel. For a selected item that has branches,
     * it also rebuilds the shared branch panel beneath it.
     */
    private void handleLevelOthers(ViewHolderLevel viewHolderCondLevelCell, CarConditionBean carCondBean) {
        ImageView itemImg;
        ImageView selectedMarkImg;
        TextView itemNameTv;
        LinearLayout itemLayout;

        ImageView triangleMarkImg;
        // Set when any selected item has branches; after the loop it decides the branch panel's
        // visibility, overriding any hide done for an individual item.
        boolean needOpenLayout = false;

        List<CarConditionItemBean> condItemList = carCondBean.
                getSecCondItemBeanList();
        for (int i = 0; i < condItemList.size(); i++) {
            View oldItemView = viewHolderCondLevelCell.mOthersScrollPanelLayout.getChildAt(i);
            if (null == oldItemView) {
                View itemView = LayoutInflater.
                        from(mContext).inflate(R.layout
                        .car_condition_sel_adapter_scrollview_level, null);

                itemLayout = ButterKnife.findById(itemView,
                        R.id.item_layout);
                itemImg = ButterKnife.findById(itemView,
                        R.id.item_img);
                selectedMarkImg = ButterKnife.findById(itemView,
                        R.id.selected_mark_img);
                itemNameTv = ButterKnife.
                        findById(itemView,
                        R.id.item_name_tv);

                triangleMarkImg = ButterKnife.findById(itemView,
                        R.id.triangle_mark_img);

                viewHolderCondLevelCell.mOthersScrollPanelLayout.addView(itemView, i);
            } else {
                itemLayout = ButterKnife.findById(oldItemView,
                        R.id.item_layout);
                itemImg= ButterKnife.findById(oldItemView,
                        R.id.item_img);
                selectedMarkImg = ButterKnife.findById(oldItemView,
                        R.id.selected_mark_img);
                itemNameTv = ButterKnife.
                        findById(oldItemView,
                        R.id.item_name_tv);

                triangleMarkImg = ButterKnife.findById(oldItemView,
                        R.id.triangle_mark_img);
            }

            // Reused children may still show marks from a previous bind, so both marks are hidden
            // before this item's state is applied.
            triangleMarkImg.setVisibility(View.GONE);
            selectedMarkImg.setVisibility(View.GONE);

            final CarConditionItemBean carCondItemBean = condItemList.get(i);
            int drawableId = carCondItemBean.getDrawableResId();
            itemImg.setBackgroundResource(drawableId);
            itemNameTv.setText(carCondItemBean.getCondItemStr());

            if (carCondItemBean.isSelected()) {
                itemNameTv.setSelected(true);
                if (carCondItemBean.isHasBranch()) {
                    triangleMarkImg.setVisibility(View.VISIBLE);

                    int selectedNumber = 0;

                    // Branch children are rebuilt from scratch each time; if several selected
                    // items have branches, the last one processed fills the panel.
                    viewHolderCondLevelCell.mBranchesScrollPanelLayout.removeAllViews();

                    List<CarConditionItemBean> branchCondItemList = carCondItemBean.getCondBranchItemBeanList();
                    for (int j = 0; j < branchCondItemList.size(); j++) {
                        CarConditionItemBean condBranchItemBean = branchCondItemList.get(j);
                        // Branch entry 0 is not inflated: it drives the fixed total row (mark
                        // state and click listener). Entries from 1 onward become children at
                        // index j - 1.
                        if (j == 0) {
                            viewHolderCondLevelCell.mTotalMarkImg.setSelected(condBranchItemBean.isSelected());
                            viewHolderCondLevelCell.mTotalMarkImg.setImageResource(R.drawable.btn_checkbox_small_selector);
                            viewHolderCondLevelCell.mTotalItemLayout.setOnClickListener(
                                    new OnLevelOthersBranchItemClickedListener(true, condBranchItemBean, branchCondItemList));
                        } else {
                            View childView = LayoutInflater.from(mContext).inflate(R.layout.car_cond_branch_item, null);
                            viewHolderCondLevelCell.mBranchesScrollPanelLayout.addView(childView, j - 1);

                            LinearLayout layout = (LinearLayout)ButterKnife.findById(childView, R.id.item_layout);
                            ImageView markImg = (ImageView)ButterKnife.findById(childView, R.id.mark_img);
                            TextView nameTv = (TextView)ButterKnife.findById(childView, R.id.name_tv);

                            markImg.setSelected(condBranchItemBean.isSelected());
                            if (condBranchItemBean.isSelected()) {
                                selectedNumber++;
                            }
                            nameTv.setText(condBranchItemBean.getCondItemStr());

                            // Each branch child gets its own listener sharing the same branch
                            // list, so after its toggle it can recompute entry 0.
                            layout.setOnClickListener(new OnLevelOthersBranchItemClickedListener(false,
                                    condBranchItemBean, branchCondItemList));
                        }
                    }

                    // Example: branch list [total, p, q, r] with p and q selected gives 2, below
                    // 3, so the item mark and the total mark both show the half check. With all
                    // three selected, the item shows the full check and the total mark stays on
                    // its selector.
                    if (selectedNumber > 0) {
                        selectedMarkImg.setVisibility(View.VISIBLE);
                        if (selectedNumber < branchCondItemList.size() - 1) {
                            viewHolderCondLevelCell.mTotalMarkImg.setImageResource(R.mipmap.btn_checkbox_small_selected_half);
                            selectedMarkImg.setImageResource(R.mipmap.btn_checkbox_small_selected_half);
                        } else {
                            selectedMarkImg.setImageResource(R.mipmap.btn_checkbox_small_selected);
                        }
                    }

                    needOpenLayout = true;

                } else {
                    // A selected item without branches always shows the full check.
                    selectedMarkImg.setImageResource(R.mipmap.btn_checkbox_small_selected);
                    selectedMarkImg.setVisibility(View.VISIBLE);
                }

            } else {
                itemNameTv.setSelected(false);
                if (carCondItemBean.isHasBranch()) {
                    viewHolderCondLevelCell.mBranchCondsLayout.setVisibility(View.GONE);
                }
            }

            itemLayout.setOnClickListener(new OnLevelOthersItemClickedListener(
                    itemImg, carCondItemBean, carCondBean));
        }

        if (needOpenLayout) {
            viewHolderCondLevelCell.mBranchCondsLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolderCondLevelCell.mBranchCondsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the made-in text chips, reusing children by index as the country panel does and
     * setting only the text and selected state.
     */
    private void handleMadeIn(ViewHolderScrollView viewHolderScrollView,
                                     CarConditionBean carCondBean) {
        List<CarConditionItemBean> condItemList = carCondBean.getCarConditionItemBeanList();
        for (int i = 0; i < condItemList.size(); i++) {
            TextView itemNameTv = null;

            View oldItemView = viewHolderScrollView.mScrollPanelLayout.getChildAt(i);
            if (null == oldItemView) {
                View itemView = LayoutInflater.
                        from(mContext).inflate(R.layout
                        .car_condition_sel_adapter_scrollview_made_in, null);

                itemNameTv = ButterKnife.
                        findById(itemView,
                        R.id.item_name_tv);

                viewHolderScrollView.mScrollPanelLayout.addView(itemView, i);

            } else {
                itemNameTv = ButterKnife.
                        findById(oldItemView,
                        R.id.item_name_tv);
            }

            final CarConditionItemBean carCondItemBean = condItemList.get(i);
            itemNameTv.setText(carCondItemBean.getCondItemStr());
            itemNameTv.setSelected(carCondItemBean.isSelected());

            // Here the text view itself is clickable. Its listener gets the whole list so it can
            // clear the other entries, since made-in allows only one choice.
            itemNameTv.setOnClickListener(new OnMadeInItemClickedListener(carCondItemBean, condItemList));
        }
    }

    /**
     * 发送已选的车况信息
     *
     * @param condType 哪种车况：0价格、1级别、2国别、3产地
     */
    private void postCondEventBus(int condType) {
        // One event is posted per bean whose category matches. Nothing is posted when no row has
        // that category, and an event with an empty id list is posted when nothing is selected.
        for (CarConditionBean carCondBean : mCarCondBeanClist) {
            if (carCondBean.getCategory() == condType) {
                List<Integer> condIdList = new ArrayList<>();

                List<CarConditionItemBean> condItemList =
                        carCondBean.getCarConditionItemBeanList();
                for (CarConditionItemBean carConditionItemBean : condItemList) {
                    if (carConditionItemBean.isSelected()) {
                        condIdList.add(carConditionItemBean.getCondId());
                    }
                }

                // Level also reports the second tier: a selected item with branches contributes
                // the ids of its selected branch entries, entry 0 included when selected, instead
                // of its own id.
                if (condType == 1) {
                    condItemList = carCondBean.getSecCondItemBeanList();
                    for (CarConditionItemBean carConditionItemBean : condItemList) {
                        if (carConditionItemBean.isSelected()) {
                            // Example: first-level ids a and b selected, plus a branching item
                            // whose branch entries 1 and 2 are selected, gives [a, b, id1, id2].
                            if (carConditionItemBean.isHasBranch()) {
                                List<CarConditionItemBean> branchCondItemList =
                                        carConditionItemBean.getCondBranchItemBeanList();
                                for (CarConditionItemBean carConditionBranchItemBean : branchCondItemList) {
                                    if (carConditionBranchItemBean.isSelected()) {
                                        condIdList.add(carConditionBranchItemBean.getCondId());
                                    }
                                }
                            } else {
                                condIdList.add(carConditionItemBean.getCondId());
                            }
                        }
                    }
                }

                ObroNoEvent.CarCondSelEvent carCondSelEvent = new ObroNoEvent.CarCondSelEvent();
                // Any scene value other than SCENE_COND_SEL_RESULT is reported as
                // SCENE_CONDITION_SEL.
                if (mSceneType == SCENE_COND_SEL_RESULT) {
                    carCondSelEvent.setSceneType(SCENE_COND_SEL_RESULT);
                } else {
                    carCondSelEvent.setSceneType(SCENE_CONDITION_SEL);
                }
                carCondSelEvent.setCondType(condType);
                carCondSelEvent.setCondIdList(condIdList);
                // Receivers get the ids as a new list built in this call.
                EventBus.getDefault().post(carCondSelEvent);
            }
        }
    }

    /**
     * Row holder for country and made-in rows; both share the scroll panel, so the holder keeps
     * the category it was last bound to.
     */
    class ViewHolderScrollView {
        /**
         * -1 matches no category, so the first bind counts as a category change.
         */
        int mCategory = -1;
        @BindView(R.id.name_tv)
        TextView mCondNameTypeTv;

        @BindView(R.id.scroll_panel_layout)
        LinearLayout mScrollPanelLayout;

        ViewHolderScrollView(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolderPrice {
        @BindView(R.id.cond_name_tv)
        TextView mCondNameTv;

        @BindView(R.id.price_tag_tv)
        TextView mPriceTagTv;

        @BindView(R.id.price_seekbar)
        RangeSeekBar mPriceSeekBar;

        ViewHolderPrice(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the level row's two item panels plus the branch area; ButterKnife.bind fills the
     * fields in the constructor.
     */
    class ViewHolderLevel {
        @BindView(R.id.name_tv)
        TextView mCondNameTypeTv;

        @BindView(R.id.scroll_panel_layout)
        LinearLayout mScrollPanelLayout;

        @BindView(R.id.others_scroll_panel_layout)
        LinearLayout mOthersScrollPanelLayout;

        /**
         * Container for the total row and the branch children; visible only while a selected
         * second-level item has branches.
         */
        @BindView(R.id.branch_conds_layout)
        LinearLayout mBranchCondsLayout;

        /**
         * Row bound to branch entry 0.
         */
        @BindView(R.id.total_item_layout)
        LinearLayout mTotalItemLayout;

        @BindView(R.id.total_mark_img)
        ImageView mTotalMarkImg;

        /**
         * Holds branch entries 1 onward and is rebuilt on each bind.
         */
        @BindView(R.id.branches_scroll_panel_layout)
        LinearLayout mBranchesScrollPanelLayout;

        ViewHolderLevel(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Toggles one country entry independently of the others, rebinds the list and publishes the
     * country selection as category 2.
     */
    class OnCountryItemClickedListener implements View.OnClickListener {
        private CarConditionItemBean mCarConditionItemBean;

        public OnCountryItemClickedListener(CarConditionItemBean carConditionItemBean) {
            this.mCarConditionItemBean = carConditionItemBean;
        }

        @Override public void onClick(View view) {
            // Enter and exit tracing calls bracket the whole handler; an early return would skip
            // the exit call.
            NBSEventTraceEngine.onClickEventEnter(view, this);
            boolean selected = !mCarConditionItemBean.isSelected();
            mCarConditionItemBean.setIsSelected(selected);

            CarConditionSelAdapter.this.notifyDataSetChanged();

            CarConditionSelAdapter.this.postCondEventBus(2);
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Handles first-level level clicks. First-level and second-level choices exclude each other,
     * so the second tier and all its branches are cleared first.
     */
    class OnLevelItemClickedListener implements View.OnClickListener {
        private ImageView mCondItemImg;
        private CarConditionItemBean mCarConditionItemBean;
        private CarConditionBean mCarConditionBean;

        /**
         * Built once per listener, and a new listener is made on every bind, so each animator
         * targets the image from the bind that created it.
         */
        private AnimatorSet mClickAnimator = new AnimatorSet();

        public OnLevelItemClickedListener(ImageView imageView,
                                          CarConditionItemBean carConditionItemBean,
                                          CarConditionBean carConditionBean) {
            this.mCondItemImg = imageView;
            this.mCarConditionItemBean = carConditionItemBean;
            this.mCarConditionBean = carConditionBean;

            //放大
            ObjectAnimator animatorX1 = ObjectAnimator.ofFloat(
                    mCondItemImg, "scaleX", 1.0f, 1.2f, 1.0f);
            ObjectAnimator animatorY1 = ObjectAnimator.ofFloat(
                    mCondItemImg, "scaleY", 1.0f, 1.2f, 1.0f);

            // X and Y scale together from 1.0 to 1.2 and back over 200 ms.
            mClickAnimator.play(animatorX1).with(animatorY1);
            mClickAnimator.setDuration(200);
            // The image is disabled while the pulse runs and re-enabled at its end.
            mClickAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mCondItemImg.setEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mCondItemImg.setEnabled(true);
                }
            });
        }

        @Override public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            // 设置二级级别全为非选中
            List<CarConditionItemBean> secCondItemList = mCarConditionBean.getSecCondItemBeanList();
            for (CarConditionItemBean carConditionItemBean : secCondItemList) {
                if (null != carConditionItemBean) {
                    carConditionItemBean.setIsSelected(false);
                    if (carConditionItemBean.isHasBranch()) {
                        List<CarConditionItemBean> branchCondItemList =
                                carConditionItemBean.getCondBranchItemBeanList();
                        for (CarConditionItemBean carConditionBranchItemBean : branchCondItemList) {
                            if (null != carConditionBranchItemBean) {
                                carConditionBranchItemBean.setIsSelected(false);
                            }
                        }
                    }
                }
            }

            boolean selected = !mCarConditionItemBean.isSelected();
            mCarConditionItemBean.setIsSelected(selected);

            List<CarConditionItemBean> carCondItemList = mCarConditionBean.getCarConditionItemBeanList();
            // Id 17 sets every first-level entry, itself included, to the new state.
            if (mCarConditionItemBean.getCondId() == 17) {
                // 这种情况最简单，直接全设置
                for (CarConditionItemBean item : carCondItemList) {
                    if (null != item) {
                        item.setIsSelected(selected);
                    }
                }
            } else {
                // Otherwise entry 0 is recomputed: it is selected only when this click selected an
                // entry and every entry whose id is not 17 is now selected, and a deselect always
                // clears it. Example: ids [17, a, b, c] with a and b selected; selecting c selects
                // entry 0, and deselecting c clears it.
                boolean allSelected = false;
                if (selected) {
                    allSelected = true;
                    for (CarConditionItemBean item : carCondItemList) {
                        if (item.getCondId() != 17 && !item.isSelected()) {
                            allSelected = false;
                            break;
                        }
                    }
                }
                CarConditionItemBean allItem = carCondItemList.get(0);
                allItem.setIsSelected(allSelected? true:false);
            }
            // The selection is final before the rebind and the event, so both see the same state.
            mClickAnimator.start();
            CarConditionSelAdapter.this.notifyDataSetChanged();

            CarConditionSelAdapter.this.postCondEventBus(1);
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Handles second-level clicks, which exclude every other choice in the level row.
     */
    class OnLevelOthersItemClickedListener implements View.OnClickListener {
        private ImageView mCondItemImg;
        private CarConditionItemBean mCarConditionItemBean;
        private CarConditionBean mCarConditionBean;

        private AnimatorSet mClickAnimator = new AnimatorSet();

        public OnLevelOthersItemClickedListener(ImageView imageView,
                                          CarConditionItemBean carConditionItemBean,
                                          CarConditionBean carConditionBean) {
            this.mCondItemImg = imageView;
            this.mCarConditionItemBean = carConditionItemBean;
            this.mCarConditionBean = carConditionBean;

            //放大
            ObjectAnimator animatorX1 = ObjectAnimator.ofFloat(
                    mCondItemImg, "scaleX", 1.0f, 1.2f, 1.0f);
            ObjectAnimator animatorY1 = ObjectAnimator.ofFloat(
                    mCondItemImg, "scaleY", 1.0f, 1.2f, 1.0f);

            mClickAnimator.play(animatorX1).with(animatorY1);
            mClickAnimator.setDuration(200);
            mClickAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mCondItemImg.setEnabled(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mCondItemImg.setEnabled(true);
                }
            });
        }

        @Override public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            // Toggles unless the item has branches and is already selected. In that case only the
            // pulse plays, so a selected branching item stays selected and its branches change
            // through the branch listeners instead.
            if (!mCarConditionItemBean.isHasBranch() || !mCarConditionItemBean.isSelected()) {
                // The toggled value is read before the clearing loops, which would otherwise reset
                // this bean's flag first.
                boolean selected = !mCarConditionItemBean.isSelected();
                // 设置一级级别全为非选中
                List<CarConditionItemBean> carCondItemList = mCarConditionBean.getCarConditionItemBeanList();
                for (CarConditionItemBean carConditionItemBean : carCondItemList) {
                    if (null != carConditionItemBean) {
                        carConditionItemBean.setIsSelected(false);
                    }
                }

                List<CarConditionItemBean> secCondItemList = mCarConditionBean.getSecCondItemBeanList();
                for (CarConditionItemBean carConditionItemBean : secCondItemList) {
                    if (null != carConditionItemBean) {
                        carConditionItemBean.setIsSelected(false);
                        if (carConditionItemBean.isHasBranch()) {
                            List<CarConditionItemBean> branchCondItemList =
                                    carConditionItemBean.getCondBranchItemBeanList();
                            for (CarConditionItemBean carConditionBranchItemBean : branchCondItemList) {
                                if (null != carConditionBranchItemBean) {
                                    carConditionBranchItemBean.setIsSelected(false);
                                }
                            }
                        }
                    }
                }

                // Selecting a branching item leaves all of its branch entries cleared, so its
                // branch panel opens with nothing checked.
                mCarConditionItemBean.setIsSelected(selected);

                mClickAnimator.start();
                CarConditionSelAdapter.this.notifyDataSetChanged();

                CarConditionSelAdapter.this.postCondEventBus(1);
            } else {
                mClickAnimator.start();
            }

            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Handles the branch panel. mTotalClicked marks the total row listener, which is bound to
     * branch entry 0.
     */
    class OnLevelOthersBranchItemClickedListener implements View.OnClickListener {
        private boolean mTotalClicked;
        private CarConditionItemBean mCarConditionItemBean;
        private List<CarConditionItemBean> mBranchItemBeanList;

        public OnLevelOthersBranchItemClickedListener(boolean totalClicked, CarConditionItemBean carConditionItemBean
                , List<CarConditionItemBean> branchItemBeanList) {
            this.mTotalClicked = totalClicked;
            this.mCarConditionItemBean = carConditionItemBean;
            this.mBranchItemBeanList = branchItemBeanList;
        }

        @Override public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            boolean selected = !mCarConditionItemBean.isSelected();
            mCarConditionItemBean.setIsSelected(selected);

            boolean allSelected = false;
            // The total row sets every branch entry, entry 0 included, to its own new state.
            if (mTotalClicked) {
                for (CarConditionItemBean carConditionImteBean : mBranchItemBeanList) {
                    if (null != carConditionImteBean) {
                        carConditionImteBean.setIsSelected(selected);
                    }
                }
            } else {
                // A single entry recomputes entry 0: it is selected only if this click selected
                // and entries 1 onward are all selected. Example: [total, p, q] with p selected;
                // selecting q selects total, and deselecting p clears it.
                if (selected) {
                    allSelected = true;
                    for (int i = 1; i< mBranchItemBeanList.size(); i++) {
                        CarConditionItemBean condItemBean = mBranchItemBeanList.get(i);
                        if (!condItemBean.isSelected()) {
                            allSelected = false;
                            break;
                        }
                    }
                }

                CarConditionItemBean mTotalCondItemBean = mBranchItemBeanList.get(0);
                mTotalCondItemBean.setIsSelected(allSelected);
            }

            CarConditionSelAdapter.this.notifyDataSetChanged();

            CarConditionSelAdapter.this.postCondEventBus(1);
            NBSEventTraceEngine.onClickEventExit();
        }
    }

    /**
     * Made-in allows one choice: clicking an unselected entry makes it the only selection, and
     * clicking the selected one leaves none.
     */
    class OnMadeInItemClickedListener implements View.OnClickListener {
        private CarConditionItemBean mCarConditionItemBean;
        private List<CarConditionItemBean> mCondItemList;

        public OnMadeInItemClickedListener(CarConditionItemBean carConditionItemBean
                , List<CarConditionItemBean> condItemList) {
            this.mCarConditionItemBean = carConditionItemBean;
            this.mCondItemList = condItemList;
        }

        @Override public void onClick(View view) {
            NBSEventTraceEngine.onClickEventEnter(view, this);
            // Read before the clearing loop, which resets this bean too.
            boolean selected = !mCarConditionItemBean.isSelected();
            for (CarConditionItemBean carConditionImteBean : mCondItemList) {
                if (null != carConditionImteBean) {
                    carConditionImteBean.setIsSelected(false);
                }
            }
            mCarConditionItemBean.setIsSelected(selected);

            CarConditionSelAdapter.this.notifyDataSetChanged();

            CarConditionSelAdapter.this.postCondEventBus(3);
            NBSEventTraceEngine.onClickEventExit();
        }
    }
}
