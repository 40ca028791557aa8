/*
 * Feeds a RecyclerView with a mixed list for the refit screen: either cars, or installed parts,
 * store parts and section-header markers. selectorType, fixed at construction, decides the mode;
 * getItemViewType maps each item's class to a view type, onCreateViewHolder picks a layout from
 * mode and type, and onBindViewHolder fills the row from goods data looked up through RefitUtil.
 * Button presses, the current car and the extra install fee all go through the RefitSelectorHolder
 * listener, so it must be ready before the first bind.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseGoodsBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BasePartBean;
import com.wellaren.iyoursuv.network.result.refit.GetCanRefitCarResult;
import com.wellaren.iyoursuv.network.result.refit.GetSortComponentResult;
import com.wellaren.iyoursuv.network.result.refit.WorkShopResult;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;

/**
 * Items are held as Object so one list can mix data beans with the CanInstallTag, HasInstallTag
 * and CanUseTag header markers.
 */
public class RefitCarSelectorAdapter extends RecyclerViewAdapter<Object, RecyclerView.ViewHolder> {

    /**
     * Context for the RefitUtil lookups and, in car rows, for Glide image loading.
     */
    public FragmentActivity activity;
    /**
     * Only the value 9 is checked; it switches every row to the car layout.
     */
    public int selectorType;
    /**
     * Receives all row actions and supplies the current car and extra fee while binding, so it
     * must not be null.
     */
    public RefitSelectorHolder listener;

    public RefitCarSelectorAdapter(FragmentActivity activity,
                                   int selectorType,
                                   RefitSelectorHolder listener) {
        this.activity = activity;
        this.selectorType = selectorType;
        this.listener = listener;
    }

    /**
     * Installed parts (PartsBean) get 3, store parts (StoreListBean) get 4, and everything else,
     * header markers and cars alike, gets 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItem(position) instanceof GetSortComponentResult.PartsBean) {
            return 3;
        } else if (getItem(position) instanceof GetSortComponentResult.StoreListBean) {
            return 4;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is on the holder's class, not the view type, so each row is bound by whichever
        // holder onCreateViewHolder built for it.
        if (holder instanceof CarSelectorViewHolder) {
            CarSelectorViewHolder carHolder = (CarSelectorViewHolder) holder;
            // In car mode every item must be a CarsBean, or this cast throws ClassCastException.
            final GetCanRefitCarResult.CarsBean car = (GetCanRefitCarResult.CarsBean) getItem(position);
            // Icon, name, score and sell price come from RefitUtil.getBaseGoods keyed by the goods
            // id as a string; the car item itself only supplies ids.
            final BaseGoodsBean goods = RefitUtil.getBaseGoods(activity, car.getGoodsId() + "");
            GlideUtil.getInstance().loadImage(activity, goods
                    .getIconUrl(), carHolder.mCarPic);
            carHolder.mCarNameTv.setText(goods.getName());
            carHolder.mScoreTv.setText(IYourSuvUtil.formatScore(goods.getScore()));
            // Listeners are set on every bind because holders are recycled; each new listener
            // captures this row's car and goods and replaces the one left from the row shown
            // before.
            carHolder.mRefitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.refitCar(car.getId());
                }
            });
            carHolder.mSellBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Car rows reuse sellPart, passing the car's id first with the goods name and
                    // sell price.
                    listener.sellPart(car.getId(), goods.getName(), goods.getSellPrice());
                }
            });

        } else if (holder instanceof HasInstallViewHolder) {
            final HasInstallViewHolder hasInstallHolder = (HasInstallViewHolder) holder;
            final GetSortComponentResult.PartsBean part = (GetSortComponentResult.PartsBean) getItem(position);
            final BaseGoodsBean goods = RefitUtil.getBaseGoods(activity, part.getGoodsId() + "");
            // Part rows load through getGlideRequests() with a fallback, while car rows pass the
            // activity.
            GlideUtil.getInstance().loadImageWithFallback(getGlideRequests(), goods
                            .getIconUrl(),
                    hasInstallHolder.mComponentPic, 6);
            hasInstallHolder.mComponentNameTv.setText(goods.getName());
            hasInstallHolder.mScoreTv.setText(IYourSuvUtil.formatScore(goods.getScore()));
            // Installed parts show the uninstall fee, with a dollar sign before the formatted
            // value.
            hasInstallHolder.mCostTv.setText("$" + IYourSuvUtil.formatPrice(goods.getUninstallFee()));
            hasInstallHolder.mUninstallBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The garage id is passed first and the part's own id second; the refit button
                    // below likewise passes the goods id first and the store item's id second.
                    listener.uninstallPart(part.getGarageId(), part.getId());
                }
            });
        } else if (holder instanceof NotInstallViewHolder) {
            final NotInstallViewHolder notInstallHolder = (NotInstallViewHolder) holder;
            final GetSortComponentResult.StoreListBean store = (GetSortComponentResult.StoreListBean) getItem(position);
            final BaseGoodsBean goods = RefitUtil.getBaseGoods(activity, store.getGoodsId() + "");
            // The part definition is found by the store item's subType and only decides the button
            // label below.
            final BasePartBean partBean = RefitUtil.getBasePart(activity, store.getSubType() + "");
            GlideUtil.getInstance().loadImageWithFallback(getGlideRequests(), goods
                            .getIconUrl(),
                    notInstallHolder.mComponentPic, 6);
            notInstallHolder.mComponentNameTv.setText(goods.getName());
            notInstallHolder.mScoreTv.setText(IYourSuvUtil.formatScore(goods.getScore()));
            // The shown cost adds the listener's extra fee to the part's install fee before
            // formatting: an install fee of 100 with an extra fee of 20 is formatted as 120.
            notInstallHolder.mCostTv.setText("$" + IYourSuvUtil.formatPrice(goods.getInstallFee() + listener.getExtraInstallFee()));
            notInstallHolder.mSellBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.sellPart(store.getId(), goods.getName(), goods.getSellPrice());
                }
            });
            // Install mode 1 gives the button one label and every other mode the other; the click
            // action does not depend on it.
            if (partBean.getInstallMode() == 1) {//可以使用
                notInstallHolder.mRefitBtn.setText("使用");
            } else {
                notInstallHolder.mRefitBtn.setText("更换");
            }
            notInstallHolder.mRefitBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.refitPart(store.getGoodsId(), store.getId());
                }
            });

            //判断是否能安装新配件
            if (RefitUtil.isCarAdapt(activity, listener.getCurrentCar().getCarId(), store.getGoodsId())) {
                // Both branches set enabled state and alpha because a recycled holder would
                // otherwise keep the previous row's look; a part that does not fit the current car
                // is drawn at half opacity and cannot be tapped.
                notInstallHolder.mRefitBtn.setEnabled(true);
                notInstallHolder.mRefitBtn.setAlpha(1.0f);
            } else {
                notInstallHolder.mRefitBtn.setEnabled(false);
                notInstallHolder.mRefitBtn.setAlpha(0.5f);
            }

            //涨跌分析
            int subType = goods.getSubType();
            // The forecast compares this part's score with the score of the part of the same type
            // now on the current car.
            WorkShopResult.CarsBean currentCar = listener.getCurrentCar();
            // Stays 0 when the car has no parts list or no part of this type, so any positive
            // score reads as a rise.
            int currentScore = 0;
            if (currentCar.getParts() != null) {
                for (int i = 0; i < currentCar.getParts().size(); i++) {
                    // The loop does not stop at a match, so if several parts share the type the
                    // last one's score is used.
                    if (currentCar.getParts().get(i).getType() == subType) {
                        currentScore = RefitUtil.getBaseGoods(activity, currentCar.getParts().get(i).getGoodsId() + "").getScore();
                    }
                }
            }
            int newPartScore = goods.getScore();
            // With a current score of 80, a part scoring 65 shows the decrease layout with 15
            // formatted inside "(-" and ")", while one scoring 90 shows the increase layout with
            // 10.
            if (newPartScore < currentScore) {
                notInstallHolder.mForecastIncreaseLayout.setVisibility(View.GONE);
                notInstallHolder.mForecastDecreaseLayout.setVisibility(View.VISIBLE);
                notInstallHolder.mDecreaseCountTv.setText("(-" + IYourSuvUtil.formatScore((currentScore - newPartScore)) + ")");
            } else if (newPartScore > currentScore) {
                notInstallHolder.mForecastIncreaseLayout.setVisibility(View.VISIBLE);
                notInstallHolder.mForecastDecreaseLayout.setVisibility(View.GONE);
                // The icon is made visible again here because the equal-score branch hides it on a
                // holder that may be reused.
                notInstallHolder.mIncreaseCountTipsIcon.setVisibility(View.VISIBLE);
                notInstallHolder.mIncreaseCountTv.setText("(+" + IYourSuvUtil.formatScore((newPartScore - currentScore)) + ")");
            } else {
                // Equal scores still use the increase layout, with its icon hidden and a
                // difference of 0.
                notInstallHolder.mForecastIncreaseLayout.setVisibility(View.VISIBLE);
                notInstallHolder.mForecastDecreaseLayout.setVisibility(View.GONE);
                notInstallHolder.mIncreaseCountTipsIcon.setVisibility(View.GONE);
                notInstallHolder.mIncreaseCountTv.setText("(+" + IYourSuvUtil.formatScore((newPartScore - currentScore)) + ")");
            }
        } else if (holder instanceof CategoryTagViewHolder) {
            // The header title depends on which marker class sits at this position; an item
            // matching none of the three leaves whatever text the view already had.
            CategoryTagViewHolder categoryHolder = (CategoryTagViewHolder) holder;
            if (getItem(position) instanceof CanInstallTag) {
                categoryHolder.mCategoryTitleTv.setText("可安装");
            } else if (getItem(position) instanceof HasInstallTag) {
                categoryHolder.mCategoryTitleTv.setText("已安装");
            } else if (getItem(position) instanceof CanUseTag) {
                categoryHolder.mCategoryTitleTv.setText("可使用");
            }
        }
    }

    /**
     * In car mode (selectorType 9) the view type is ignored and every row uses the car layout;
     * otherwise type 3 gives the installed-part row, 4 the store-part row, and any other type the
     * header row.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // selector type 9 lists cars instead of parts
        if (selectorType == 9) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refit_car_selector, parent, false);
            return new CarSelectorViewHolder(view);
        } else {
            if (viewType == 3) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refit_car_selector_has_install, parent, false);
                return new HasInstallViewHolder(view);
            } else if (viewType == 4) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refit_car_selector_not_install, parent, false);
                return new NotInstallViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refit_car_category_tag, parent, false);
                return new CategoryTagViewHolder(view);
            }
        }
    }

    /**
     * Holds the views of one car row; ButterKnife.bind fills the annotated fields through the
     * matching ViewBinding class, so they are usable once the constructor returns.
     */
    public static class CarSelectorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.car_pic)
        public ImageView mCarPic;
        @BindView(R.id.car_name_tv)
        public TextView mCarNameTv;
        @BindView(R.id.score_tv)
        public TextView mScoreTv;
        @BindView(R.id.refit_btn)
        public TextView mRefitBtn;
        @BindView(R.id.sell_btn)
        public TextView mSellBtn;

        public CarSelectorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of an installed-part row, bound the same way; its uninstall button is the row's only
     * action.
     */
    public static class HasInstallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.component_pic)
        public ImageView mComponentPic;
        @BindView(R.id.component_name_tv)
        public TextView mComponentNameTv;
        @BindView(R.id.score_tv)
        public TextView mScoreTv;
        @BindView(R.id.uninstall_btn)
        public TextView mUninstallBtn;
        @BindView(R.id.cost_tv)
        public TextView mCostTv;

        public HasInstallViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Views of a store-part row, including the paired increase and decrease forecast views the
     * adapter shows one at a time.
     */
    public static class NotInstallViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.component_pic)
        public ImageView mComponentPic;
        @BindView(R.id.component_name_tv)
        public TextView mComponentNameTv;
        @BindView(R.id.score_tv)
        public TextView mScoreTv;
        @BindView(R.id.increase_count_tv)
        public TextView mIncreaseCountTv;
        @BindView(R.id.increase_count_tips_icon)
        public ImageView mIncreaseCountTipsIcon;
        @BindView(R.id.decrease_count_tips_icon)
        public ImageView mDecreaseCountTipsIcon;
        @BindView(R.id.forecast_increase_layout)
        public LinearLayout mForecastIncreaseLayout;
        @BindView(R.id.decrease_count_tv)
        public TextView mDecreaseCountTv;
        @BindView(R.id.forecast_decrease_layout)
        public LinearLayout mForecastDecreaseLayout;
        @BindView(R.id.cost_tv)
        public TextView mCostTv;
        @BindView(R.id.refit_btn)
        public TextView mRefitBtn;
        @BindView(R.id.sell_btn)
        public TextView mSellBtn;

        public NotInstallViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class CategoryTagViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.category_title_tv)
        public TextView mCategoryTitleTv;

        public CategoryTagViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Empty marker classes: an instance placed in the item list becomes a header row, and its
     * class alone picks the title.
     */
    public static class CanInstallTag {
    }

    public static class HasInstallTag {
    }

    public static class CanUseTag {

    }

    /**
     * Callbacks the adapter uses both for row actions and for data it needs while binding.
     */
    public interface RefitSelectorHolder {
        void refitCar(int workshopId);

        void sellPart(int garageId, String name, int sellPrice);

        void refitPart(int carPartId, int garageId);

        void uninstallPart(int carId, int garageId);//卸载

        /**
         * Added to every store part's install fee when its cost is shown.
         */
        int getExtraInstallFee();

        /**
         * Must return a car while store-part rows are bound; its id drives the fit check and its
         * parts the score forecast.
         */
        WorkShopResult.CarsBean getCurrentCar();
    }
}
