/*
 * Shows a bottom-anchored dialog where the user picks a SKU, a quantity and optionally a service
 * and store for one goods item, then hands the choice back to a GoodsDetailView. newInstance keeps
 * its arguments in fields. onCreate inflates the layout only when a context is present, and
 * onCreateView binds the views, fills goods-level price, stock and limit text, wires the counter,
 * and builds the SKU and service lists. A stock key chosen later flows through selectStockByKey
 * into applyStock, which repaints prices and buttons and resets the quantity range only when the
 * key changes. The counter fields, selectedStock, serviceSelected, selectedServiceId and
 * carModelMismatch are shared state that decide whether the confirm buttons or the select-store
 * button is visible and what a click does.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.wellaren.iyoursuv.R;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.bean.MallItemSkusBean;
import com.wellaren.iyoursuv.model.bean.MallItemStocksValueBean;
import com.wellaren.iyoursuv.model.bean.ServiceStoreBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.model.preference.PreferencesManager;
import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.network.result.GoodsDetailResult;
import com.wellaren.iyoursuv.network.result.GoodsSkuResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.adapter.GoodsDetailSkuNotClickableAdapter;
import com.wellaren.iyoursuv.ui.adapter.ServiceNotClickableAdapter;
import com.wellaren.iyoursuv.ui.view.GoodsDetailView;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.RoundBtn;
import com.wellaren.library.view.toast.CommonToast;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GoodsSkuChooseDialog extends DialogFragment {

    /**
     * Values for mode. They pick the button label and colour, the order type passed in
     * onConfirmClick (ADD_SHOPPING_CART_MODE is sent as 1, other modes pass through as their own
     * value), and which stats event is reported.
     */
    public static final int CUSTOM_SELECT_MODE = 1;
    public static final int BUY_MODE = 2;
    public static final int ADD_SHOPPING_CART_MODE = 3;

    /**
     * ButterKnife injects these views from rootLayout in onCreateView, so they are null before
     * that; initCountRange checks the counter views for null for this reason.
     */
    @BindView(2131298077)
    public ImageView mGoodsPicSmallIv;
    @BindView(2131297970)
    public RelativeLayout mGoodsBriefLayout;//价格和库存总布局
    @BindView(2131298124)
    public ImageView mRmbCostImg;
    @BindView(2131301095)
    public TextView mUnitTv;
    @BindView(2131297989)
    public TextView mGoodsCostTv;
    @BindView(2131300704)
    public TextView mStockTv;//商品库存
    @BindView(2131298082)
    public ViewGroup mGoodsPriceLayout;//价格布局
    @BindView(2131298106)
    public ImageView mGoodsPrivilegeRmbImg;
    @BindView(2131298105)
    public TextView mGoodsPrivilegePriceTv;
    @BindView(2131298108)
    public TextView mGoodsPrivilegeUnitTv;
    @BindView(2131298109)
    public TextView mGoodsPrivilegeYcbPriceTv;
    @BindView(2131298103)
    public LinearLayout mGoodsPrivilegePriceLayout;//价格布局
    @BindView(2131298051)
    public TextView mLimitRemarkTv;
    @BindView(2131300480)
    public View mDivider;
    @BindView(2131298099)
    public TextView mGoodsPrivilegeDiscountRemarkTv;
    @BindView(2131300608)
    public RecyclerView mSkuRecycler;
    /**
     * Hidden when the service list or the car-model row is shown, and when itemType is not 1.
     */
    @BindView(R.id.divider)
    public View mSkuDivider;
    @BindView(2131300481)
    public RecyclerView mServiceRecyclerView;
    @BindView(2131300411)
    public RoundBtn mSelectStoreBtn;
    @BindView(2131297398)
    public TextView mCountTips;
    @BindView(2131297507)
    public ImageView mDecreaseBtn;
    @BindView(2131297417)
    public EditText mCurrentCount;
    @BindView(2131298366)
    public ImageView mIncreaseBtn;
    @BindView(2131297996)
    public LinearLayout mGoodsCountLayout;//数量布局
    @BindView(2131297562)
    public RelativeLayout mStoreLayout;
    @BindView(2131297169)
    public ImageView mCloseBtn;
    @BindView(2131297326)
    public RoundBtn mConfirmBtn;
    @BindView(2131297331)
    public RoundBtn mConfirmImmediatelyBtn;
    @BindView(2131297332)
    public LinearLayout mConfirmLayout;
    @BindView(2131298454)
    public TextView mItemStoreTv;
    @BindView(2131297551)
    public TextView mItemAddress;
    @BindView(2131297553)
    public TextView mItemName;
    @BindView(2131297552)
    public TextView mItemDistance;
    @BindView(2131296884)
    public Space mCarModelDivider;
    @BindView(2131300603)
    public RelativeLayout mCarModelLayout;
    @BindView(2131300602)
    public TextView mCarModel;
    @BindView(2131300401)
    public RelativeLayout mSelectCountLayout;
    @BindView(2131298066)
    public TextView mGoodsNameTv;

    /**
     * skuAdapter is created in onCreateView only when itemType is 1; serviceAdapter only when
     * initServiceList finds categories, which is why callers check serviceAdapter for null.
     */
    public GoodsDetailSkuNotClickableAdapter skuAdapter;
    public ServiceNotClickableAdapter serviceAdapter;
    /**
     * Counter state kept by initCountRange, the plus and minus buttons and the TextWatcher, so
     * that minCount <= currentCount <= maxCount; an out-of-stock SKU without override gives 0, 0,
     * 0. The minus handler does no bound check of its own and relies on its button being disabled
     * at minCount.
     */
    public int currentCount;
    public int minCount;
    public int maxCount;//商品的限制数量或在库数量
    /**
     * When true, zero stock does not block: the range starts at 1, showStockWarning skips the
     * out-of-stock look, and onConfirmClick goes ahead.
     */
    public boolean stockOverride = false;
    /**
     * selectedKey indexes skuResult.getMallItemStocks(); lastKey holds the previous key so picking
     * the same key again keeps the typed quantity, and showIncompleteSpec sets it to "" so the
     * next pick resets the range.
     */
    public String selectedKey;
    public String lastKey = "";
    /**
     * Last quantity sent to detailView.showCommentCount; validateCountInput reports only when
     * currentCount differs from it.
     */
    public int lastCount;
    /**
     * Set once in onCreateView and reused by applyStock for the count label; 0 means no limit text
     * is shown.
     */
    public int restrictLimit;
    public MallItemStocksValueBean selectedStock;
    /**
     * When false, showStockWarning greys the confirm button with the add-to-cart label whatever
     * the stock.
     */
    public boolean addToCartEnabled = true;
    /**
     * True until showStoreSelection runs; chooses between the select_store and claim labels on the
     * select-store button.
     */
    public boolean isSelectStore = true;
    public GoodsDetailView detailView;
    public String sourceCode;
    public GoodsDetailResult goodsDetail;
    public GoodsSkuResult skuResult;
    /**
     * 1 means the item has per-SKU stocks and every action reads selectedStock; other values use
     * the default SKU id and goods-level stock and price.
     */
    public int itemType = 1;
    /**
     * When false, add-to-cart mode hides the immediate-buy button and buy mode greys the confirm
     * button.
     */
    public boolean purchasable = true;
    public int mode;
    /**
     * Set by clampToRestrict only when a purchase limit, not the stock, lowered maxCount; the plus
     * button uses it to pick between the limit toast and the stock-shortage toast.
     */
    public boolean restrictClamped = false;

    /**
     * Stays null unless setServiceCategories receives a non-empty list.
     */
    public List<GoodsDetailResult.MallServiceCategorys> serviceCategories;
    /**
     * 0 means no service is chosen; showSelectStoreButton then shows the confirm layout instead of
     * the select-store button.
     */
    public int selectedServiceId;
    /**
     * True after showCarModelSelect or showCarModelSwitch; makes the select-store button open the
     * car chooser instead of navigateToOrder.
     */
    public boolean carModelMismatch = false;
    public LinearLayout rootLayout;

    public PreferencesManager preferences = PreferencesImpl.getInstance().getAllUserCommonPreference();

    public Unbinder unbinder;
    public CommonToast toast;
    /**
     * Together with the confirm button's enabled state, decides in refreshSelectStoreState whether
     * the select-store button replaces the confirm layout.
     */
    public Boolean serviceSelected = false;
    /**
     * Set by newInstance and cleared in dismiss and onDestroyView. A fragment re-created by the
     * framework goes through the no-arg constructor, so it has no context; onCreate then dismisses
     * and onCreateView returns the null rootLayout.
     */
    public Context context = null;


    /**
     * Fills fields directly instead of an arguments Bundle, and builds the toast from the same
     * context.
     */
    public static GoodsSkuChooseDialog newInstance(Context context,
                                                   GoodsDetailView detailView,
                                                   GoodsDetailResult goodsDetail,
                                                   GoodsSkuResult skuResult,
                                                   int itemType, int mode, String sourceCode) {
        GoodsSkuChooseDialog dialog = new GoodsSkuChooseDialog();
        dialog.context = context;
        dialog.detailView = detailView;
        dialog.goodsDetail = goodsDetail;
        dialog.skuResult = skuResult;
        dialog.itemType = itemType;
        dialog.mode = mode;
        dialog.sourceCode = sourceCode;
        dialog.toast = new CommonToast(context);
        return dialog;
    }

    /**
     * Builds the stats payload with the SKU id as a string plus sourceCode, e.g. skuId 42 and
     * sourceCode "abc" give a JSON object with sku "42" and source_code "abc".
     */
    public final String buildSkuStatsJson(int skuId) {
        Map<String, String> map = new HashMap<>();
        map.put("sku", String.valueOf(skuId));
        map.put("source_code", sourceCode);
        return JsonUtil.objectToJson(map);
    }

    /**
     * Restyles the confirm area for the current mode. Add-to-cart mode shows the yellow
     * add-to-cart button and the immediate button, lets showStockWarning grey the first, and hides
     * the immediate one when not purchasable or stock is 0. Custom-select mode shows a red confirm
     * and applies showStockWarning. Buy mode skips showStockWarning and greys the button with the
     * out-of-stock text when not purchasable or stock is 0; stockOverride is not consulted there,
     * so stock 0 with override still disables it.
     */
    public final void updateConfirmButton(int stock) {
        if (mode == ADD_SHOPPING_CART_MODE) {
            this.mConfirmBtn.setBackgroundResource(R.drawable.solid_yellow500_corners_50dp_shape);
            this.mConfirmBtn.setBtnTextColor(getResources().getColor(R.color.color_white));
            this.mConfirmBtn.setBtnText("加入购物车");
            this.mConfirmImmediatelyBtn.setVisibility(View.VISIBLE);
            this.mConfirmBtn.setEnabled(true);
            this.mConfirmImmediatelyBtn.setEnabled(true);
            // Runs after the button is enabled so the warning can switch it back to disabled.
            this.showStockWarning(stock);
            if (!this.purchasable || stock == 0) {
                this.mConfirmImmediatelyBtn.setEnabled(false);
                this.mConfirmImmediatelyBtn.setVisibility(View.GONE);
            }
        } else if (mode == CUSTOM_SELECT_MODE) {
            this.mConfirmBtn.setBackgroundResource(R.drawable.solid_red500_corners_50dp_shape);
            this.mConfirmBtn.setBtnTextColor(getResources().getColor(R.color.color_white));
            this.mConfirmBtn.setBtnText("确定");
            this.mConfirmBtn.setEnabled(true);
            this.showStockWarning(stock);
        } else {
            this.mConfirmBtn.setBackgroundResource(R.drawable.solid_red500_corners_50dp_shape);
            this.mConfirmBtn.setBtnTextColor(getResources().getColor(R.color.color_white));
            this.mConfirmBtn.setBtnText("确定");
            this.mConfirmBtn.setEnabled(true);
            if (!this.purchasable || stock == 0) {
                this.mConfirmBtn.setBackgroundResource(R.drawable.solid_color_grey400_corners_50dp_shape);
                this.mConfirmBtn.setBtnTextColor(this.getResources().getColor(R.color.color_grey600));
                this.mConfirmBtn.setBtnText("缺货中，请选择其它规格");
                this.mConfirmBtn.setEnabled(false);
            }
        }
    }

    /**
     * The car-model row appears only for goods that show a special car. The name comes from
     * skuResult, then from the saved "car_model_name" preference; when both are empty the view
     * keeps the text it already had.
     */
    public final void updateCarModelText() {
        if (goodsDetail.isShowSpecialCar()) {
            mSkuDivider.setVisibility(View.GONE);
            mCarModelDivider.setVisibility(View.VISIBLE);
            mCarModelLayout.setVisibility(View.VISIBLE);
            String carModelName = skuResult.getCarModelName();
            if (LocalTextUtil.isNotEmpty(carModelName)) {
                mCarModel.setText(carModelName);
            } else {
                carModelName = preferences.getString("car_model_name", "");
                if (LocalTextUtil.isNotEmpty(carModelName)) {
                    mCarModel.setText(carModelName);
                }
            }
        }
    }

    /**
     * Resets the quantity range for a stock amount. With stockOverride: 1..N, where N is the
     * activity limit if positive, else the plain limit if positive, else the stock if positive,
     * else Integer.MAX_VALUE; restrictClamped stays false there. Stock 0 without override gives
     * 0..0. Otherwise 1..clampToRestrict(stock). Example: stock 10, limit 3, no activity limit
     * gives max 3 with restrictClamped true; stock 2 with the same limit gives max 2 and
     * restrictClamped false.
     */
    public final void initCountRange(int stock) {
        int restrictNum = goodsDetail.getRestrictNum();
        // Cleared first so that only this call's clampToRestrict result decides the toast text.
        restrictClamped = false;
        int activityRestrictNum = 0;
        // The activity limit counts only while the activity status is not -1.
        if (goodsDetail.getActivityStatus() != -1) {
            activityRestrictNum = goodsDetail.getActivityRestrictNum();
        }

        if (stockOverride) {
            minCount = 1;
            currentCount = 1;
            if (activityRestrictNum > 0) {
                maxCount = activityRestrictNum;
            } else {
                if (restrictNum > 0) {
                    maxCount = restrictNum;
                }else{
                    if (stock > 0) {
                        maxCount = stock;
                    } else {
                        maxCount = Integer.MAX_VALUE;
                    }
                }
            }
        } else if (stock == 0) {
            minCount = 0;
            currentCount = 0;
            maxCount = 0;
        } else {
            minCount = 1;
            currentCount = 1;
            maxCount = clampToRestrict(stock, restrictNum, activityRestrictNum);
        }

        // Keeps validateCountInput from reporting the reset value as a user change.
        lastCount = currentCount;
        // The fields above are set even when the views are not bound yet; only the display waits
        // for the binding.
        if (mCurrentCount != null && mIncreaseBtn != null && mDecreaseBtn != null) {
            mCurrentCount.setText("" + currentCount);
            mIncreaseBtn.setEnabled(true);
            mIncreaseBtn.setAlpha(1.0F);
            mDecreaseBtn.setEnabled(true);
            mDecreaseBtn.setAlpha(1.0F);
            mCurrentCount.setEnabled(true);
            // A zero count locks the field and both buttons.
            if (currentCount == 0) {
                mIncreaseBtn.setEnabled(false);
                mIncreaseBtn.setAlpha(0.25F);
                mDecreaseBtn.setEnabled(false);
                mDecreaseBtn.setAlpha(0.25F);
                mCurrentCount.setEnabled(false);
            } else {
                if (currentCount == minCount) {
                    mDecreaseBtn.setEnabled(false);
                    mDecreaseBtn.setAlpha(0.25F);
                }

                // At the maximum the plus button stays enabled but dimmed, so a tap still reaches
                // its handler, which shows the limit or stock toast.
                if (currentCount == maxCount) {
                    mIncreaseBtn.setEnabled(true);
                    mIncreaseBtn.setAlpha(0.25F);
                }

            }
        }
    }

    /**
     * Applies the disabled look only in two cases: add-to-cart turned off (greyed with the
     * add-to-cart label), or zero stock without override (greyed with the out-of-stock text);
     * otherwise the button is left as it is.
     */
    public void showStockWarning(int stock) {
        if (!addToCartEnabled) {
            disableConfirmButton("加入购物车");
        } else if (!stockOverride && stock == 0) {
            disableConfirmButton("缺货中，请选择其它规格");
        }

    }

    /**
     * Clearing the mismatch flag sends the next select-store click to navigateToOrder;
     * updateServiceSection is not rerun here.
     */
    public void setCarModelText(String carModelName) {
        carModelMismatch = false;
        mCarModel.setText(carModelName);
    }

    /**
     * Touches only the main confirm button; the immediate-buy button keeps its state.
     */
    public void disableConfirmButton(String text) {
        mConfirmBtn.setBackgroundResource(R.drawable.solid_color_grey400_corners_50dp_shape);
        mConfirmBtn.setBtnTextColor(getResources().getColor(R.color.color_grey600));
        mConfirmBtn.setBtnText(text);
        mConfirmBtn.setEnabled(false);
    }

    /**
     * Looks the key up in the stock map. A known key always repaints via applyStock, but the range
     * is reset only for a new key: picking "A", then "A" again keeps the typed quantity, then "B"
     * resets it to 1. An unknown key leaves selectedStock unchanged.
     */
    public void selectStockByKey(String key) {
        selectedKey = key;
        Map<String, MallItemStocksValueBean> stocks = skuResult.getMallItemStocks();
        MallItemStocksValueBean stockBean = stocks.get(key);
        if (stockBean != null) {
            this.applyStock(stockBean);
            if (!selectedKey.equals(lastKey)) {
                initCountRange(stockBean.getStock());
            }
        }

        // Recorded even when the key was not found, so returning to the earlier key afterwards
        // counts as a change and resets the range.
        lastKey = selectedKey;
    }

    /**
     * Only service goods are affected. Without a special car the detail view is just refreshed.
     * Otherwise the SKU car-model id is compared with the saved "car_model_id" preference, 0
     * meaning none: both 0 asks to select a car; SKU 0 with a saved id, or a SKU id whose stocks
     * are all inactive, asks to switch; a SKU id with some active stock shows the select-store
     * button. Example: SKU id 0 and saved id 7 lead to showCarModelSwitch.
     */
    public final void updateServiceSection() {
        if (goodsDetail.isServiceGoods()) {
            if (!goodsDetail.isShowSpecialCar()) {
                this.detailView.onGoodsRefreshed();
            } else {
                int carModelId = preferences.getInt("car_model_id", 0);
                if (skuResult.getCarModelId() == 0 && carModelId == 0) {
                    showCarModelSelect();
                } else if (skuResult.getCarModelId() == 0 && carModelId != 0) {
                    showCarModelSwitch();
                } else if (skuResult.getCarModelId() != 0 && isAllStocksInactive()) {
                    showCarModelSwitch();
                } else if (!isAllStocksInactive() && skuResult.getCarModelId() != 0) {
                    showSelectStoreButton();
                }
            }
        }
    }

    public void setAddToCartEnabled(boolean enabled) {
        addToCartEnabled = enabled;
    }

    /**
     * Counts stocks whose isEffect is 0 and compares with the total, so an empty stock map also
     * returns true.
     */
    public boolean isAllStocksInactive() {
        int count = 0;
        Collection<MallItemStocksValueBean> values = skuResult.getMallItemStocks().values();

        for (MallItemStocksValueBean stockBean : values) {
            if (stockBean.getIsEffect() == 0) {
                count++;
            }
        }

        return count == values.size();
    }

    public void setPurchasable(boolean purchasable) {
        this.purchasable = purchasable;
    }

    /**
     * Clears the mismatch and hides the confirm layout, select-store button and remark, then shows
     * one of them again. With no categories or no chosen service the confirm layout returns, and
     * in custom-select and buy modes its button reads claim; otherwise the select-store button
     * appears, labelled by isSelectStore. Services are made non-selectable and the favorite state
     * is shown.
     */
    public void showSelectStoreButton() {
        carModelMismatch = false;
        mConfirmLayout.setVisibility(View.GONE);
        mSelectStoreBtn.setVisibility(View.GONE);
        mLimitRemarkTv.setVisibility(View.GONE);
        if (IYourSuvUtil.isListEmpty(serviceCategories) || selectedServiceId == 0) {
            mConfirmLayout.setVisibility(View.VISIBLE);
            if (mode == CUSTOM_SELECT_MODE || mode == BUY_MODE) {
                mConfirmBtn.setVisibility(View.VISIBLE);
                mConfirmBtn.setBtnText(getResources().getString(R.string.claim));
                mConfirmBtn.setBackgroundResource(R.drawable.solid_red500_corners_50dp_shape);
                mConfirmImmediatelyBtn.setVisibility(View.GONE);
            }
        } else {
            mSelectStoreBtn.setVisibility(View.VISIBLE);
            if (isSelectStore) {
                mSelectStoreBtn.setBtnText(getResources().getString(R.string.select_store));
            } else {
                mSelectStoreBtn.setBtnText(getResources().getString(R.string.claim));
            }
            mSelectStoreBtn.setBtnTextColor(getResources().getColor(R.color.color_white));
            mSelectStoreBtn.setBackgroundResource(R.drawable.solid_red500_corners_50dp_shape);
        }

        if (serviceAdapter != null) {
            serviceAdapter.setSelectable(false);
            serviceAdapter.notifyDataSetChanged();
        }

        detailView.onGoodsRefreshed();
        detailView.showFavoriteStatus(true);
    }

    public void setStockOverride(boolean stockOverride) {
        this.stockOverride = stockOverride;
    }

    /**
     * Marks a car-model mismatch so the select-store button now opens the car chooser, styles it
     * as a red outline with a switch prompt, stops SKU selection, lets services be picked, and
     * hides the store block and the favorite state.
     */
    public void showCarModelSwitch() {
        carModelMismatch = true;
        mConfirmLayout.setVisibility(View.GONE);
        mSelectStoreBtn.setBtnText("切换车型");
        mSelectStoreBtn.setVisibility(View.VISIBLE);
        mSelectStoreBtn.setBtnTextColor(getResources().getColor(R.color.color_red500));
        mSelectStoreBtn.setBackgroundResource(R.drawable.bg_color_fff1f1_corners_50dp_stroke_red500_shape);
        mLimitRemarkTv.setVisibility(View.VISIBLE);
        mLimitRemarkTv.setTextColor(getResources().getColor(R.color.color_red500));
        mLimitRemarkTv.setText("当前车型无匹配规格，请切换车型");
        skuAdapter.disableSelection();
        if (serviceAdapter != null) {
            serviceAdapter.setSelectable(true);
            serviceAdapter.notifyDataSetChanged();
        }

        mItemStoreTv.setVisibility(View.GONE);
        mStoreLayout.setVisibility(View.GONE);
        detailView.showFavoriteStatus(false);
    }

    /**
     * Enabled gives the red confirm, replaced in add-to-cart mode by the yellow add-to-cart button
     * plus the immediate button; disabled gives the grey out-of-stock look and hides the immediate
     * button in add-to-cart mode. getResources throws when the fragment is not attached, and the
     * catch drops any such error, leaving whatever was already applied.
     */
    public void updateConfirmState(boolean confirmEnabled) {
        try {
            if (confirmEnabled) {
                mConfirmBtn.setBackgroundResource(R.drawable.solid_red500_corners_50dp_shape);
                mConfirmBtn.setBtnText("确定");
                mConfirmBtn.setBtnTextColor(getResources().getColor(R.color.color_white));
                mConfirmBtn.setEnabled(true);
                if (mode == ADD_SHOPPING_CART_MODE) {
                    mConfirmBtn.setBackgroundResource(R.drawable.solid_yellow500_corners_50dp_shape);
                    mConfirmBtn.setBtnText("加入购物车");
                    mConfirmBtn.setBtnTextColor(getResources().getColor(R.color.color_white));
                    mConfirmBtn.setEnabled(true);
                    mConfirmImmediatelyBtn.setVisibility(View.VISIBLE);
                    mConfirmImmediatelyBtn.setEnabled(true);
                }
            } else {
                mConfirmBtn.setBackgroundResource(R.drawable.solid_color_grey400_corners_50dp_shape);
                mConfirmBtn.setBtnTextColor(getResources().getColor(R.color.color_grey600));
                mConfirmBtn.setBtnText("缺货中，请选择其它规格");
                mConfirmBtn.setEnabled(false);
                if (mode == ADD_SHOPPING_CART_MODE) {
                    mConfirmImmediatelyBtn.setVisibility(View.GONE);
                    mConfirmImmediatelyBtn.setEnabled(false);
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Same layout as showCarModelSwitch, but the button and remark ask the user to choose a car
     * model rather than switch.
     */
    public void showCarModelSelect() {
        carModelMismatch = true;
        mConfirmLayout.setVisibility(View.GONE);
        mSelectStoreBtn.setBtnText("选择车型");
        mSelectStoreBtn.setBtnTextColor(getResources().getColor(R.color.color_red500));
        mSelectStoreBtn.setVisibility(View.VISIBLE);
        mSelectStoreBtn.setBackgroundResource(R.drawable.bg_color_fff1f1_corners_50dp_stroke_red500_shape);
        mLimitRemarkTv.setVisibility(View.VISIBLE);
        mLimitRemarkTv.setTextColor(getResources().getColor(R.color.color_red500));
        mLimitRemarkTv.setText("请选择车型，快速匹配爱车适用规格");
        skuAdapter.disableSelection();
        if (serviceAdapter != null) {
            serviceAdapter.setSelectable(true);
            serviceAdapter.notifyDataSetChanged();
        }

        mItemStoreTv.setVisibility(View.GONE);
        mStoreLayout.setVisibility(View.GONE);
        detailView.showFavoriteStatus(false);
    }

    /**
     * Acts only on a blank field: sets the count to 1 when minCount is positive, else 0, writes it
     * back and updates the minus button. Non-blank text has already been applied to currentCount
     * by the TextWatcher. Example: a cleared field with minCount 1 becomes "1". Any change is then
     * reported once through showCommentCount.
     */
    public void validateCountInput() {
        try {
            if (mCurrentCount == null) {
                return;
            }

            String text = mCurrentCount.getText().toString();
            if (LocalTextUtil.isEmpty(text)) {
                currentCount = 0;
                if (minCount > 0) {
                    currentCount = 1;
                }

                // Writing the text fires the TextWatcher, which applies the same rule and leaves
                // this value as it is.
                mCurrentCount.setText("" + currentCount);
                mCurrentCount.setSelection(String.valueOf(currentCount).length());
                mDecreaseBtn.setEnabled(true);
                mDecreaseBtn.setAlpha(1.0F);
                if (currentCount <= minCount) {
                    mDecreaseBtn.setEnabled(false);
                    mDecreaseBtn.setAlpha(0.25F);
                }
            }

            if (currentCount != lastCount) {
                if (detailView != null) {
                    detailView.showCommentCount(currentCount);
                }

                lastCount = currentCount;
            }
        } catch (Exception e) {
        }

    }

    /**
     * Sends the selected stock's id (or the default SKU id when none or itemType is not 1) and the
     * typed quantity to the service-store screen, then notifies the detail view.
     */
    public final void navigateToOrder() {
        int defaultSkuId = skuResult.getDefaultSkuId();
        if (itemType == 1) {
            if (selectedStock != null) {
                defaultSkuId = selectedStock.getId();
            }
        }
        // The quantity is parsed from the field text, which validateCountInput refills when blank.
        validateCountInput();
        NavigatorUtil.openSelectServiceStore(context, selectedServiceId,
                goodsDetail.getId(), defaultSkuId,
                Integer.parseInt(mCurrentCount.getText().toString()), 1,
                goodsDetail.getBuyCurrency(), sourceCode,
                skuResult.getCarModelId(), skuResult.getCarModelName(), goodsDetail.getTypeId());
        detailView.onServiceLoaded();
    }

    /**
     * The select-store button replaces the confirm layout only when a service is selected and the
     * confirm button is enabled, so a greyed out-of-stock confirm stays visible. applyStock calls
     * this after updateConfirmButton so the enabled state is current.
     */
    public final void refreshSelectStoreState() {
        if (serviceSelected && mConfirmBtn.isEnabled()) {
            mSelectStoreBtn.setVisibility(View.VISIBLE);
            if (isSelectStore) {
                mSelectStoreBtn.setBtnText(getResources().getString(R.string.select_store));
            } else {
                mSelectStoreBtn.setBtnText(getResources().getString(R.string.claim));
            }

            mSelectStoreBtn.setBtnTextColor(getResources().getColor(R.color.color_white));
            mSelectStoreBtn.setBackgroundResource(R.drawable.solid_red500_corners_50dp_shape);
            mConfirmLayout.setVisibility(View.GONE);
        } else {
            mSelectStoreBtn.setVisibility(View.GONE);
            mConfirmLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Same switch as refreshSelectStoreState without the enabled check; used when the SKU adapter
     * reports a service id.
     */
    public final void refreshServiceButton() {
        if (serviceSelected) {
            mSelectStoreBtn.setVisibility(View.VISIBLE);
            if (isSelectStore) {
                mSelectStoreBtn.setBtnText(getResources().getString(R.string.select_store));
            } else {
                mSelectStoreBtn.setBtnText(getResources().getString(R.string.claim));
            }

            mSelectStoreBtn.setBtnTextColor(getResources().getColor(R.color.color_white));
            mSelectStoreBtn.setBackgroundResource(R.drawable.solid_red500_corners_50dp_shape);
            mConfirmLayout.setVisibility(View.GONE);
        } else {
            mSelectStoreBtn.setVisibility(View.GONE);
            mConfirmLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs only when categories exist and marks a service as selected up front, even while
     * selectedServiceId may still be 0. updateServiceSection runs after the adapter is created but
     * before it is attached and filled, so the selectable state set by the show methods is in
     * place when the items arrive.
     */
    public final void initServiceList() {
        if (IYourSuvUtil.isListNotEmpty(serviceCategories)) {
            mSkuDivider.setVisibility(View.GONE);
            mDivider.setVisibility(View.VISIBLE);
            serviceSelected = true;
            mServiceRecyclerView.setVisibility(View.VISIBLE);
            // Orientation 1 is the vertical value of LinearLayoutManager.
            mServiceRecyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
            serviceAdapter = new ServiceNotClickableAdapter(context);
            updateServiceSection();
            mServiceRecyclerView.setAdapter(serviceAdapter);
            // The status text is passed to the detail view before the selection state changes.
            serviceAdapter.setSelectChangeListener(new ServiceNotClickableAdapter.OnSelectChangeListener() {
                @Override
                public void onSelectChanged(boolean selected, int serviceId, String statusText) {
                    detailView.showStatusText(statusText);
                    onServiceSelectChanged(selected, serviceId);
                }
            });
            serviceAdapter.replaceItems(serviceCategories);
        }

    }

    /**
     * Puts the dialog into a placeholder state: lastKey is cleared so the next pick resets the
     * range, prices and stock are hidden, the counter is locked at 0, and the confirm button is
     * greyed with an incomplete-spec label. The confirm layout is forced back over the
     * select-store button.
     */
    public void showIncompleteSpec() {
        if (goodsDetail != null) {
            lastKey = "";
            mGoodsPicSmallIv.setImageResource(R.mipmap.bg_empty_logo_h80);
            mGoodsNameTv.setText(goodsDetail.getName());
            mGoodsPriceLayout.setVisibility(View.INVISIBLE);
            mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
            mStockTv.setVisibility(View.GONE);
            mCurrentCount.setText("0");
            mCurrentCount.setEnabled(false);
            mIncreaseBtn.setEnabled(false);
            mIncreaseBtn.setAlpha(0.25F);
            mDecreaseBtn.setEnabled(false);
            mDecreaseBtn.setAlpha(0.25F);
            mConfirmBtn.setBackgroundResource(R.drawable.solid_color_grey400_corners_50dp_shape);
            mConfirmBtn.setBtnTextColor(getResources().getColor(R.color.color_grey600));
            mConfirmBtn.setBtnText("规格不完整");
            mCountTips.setText("购买数量：");
            mLimitRemarkTv.setVisibility(View.INVISIBLE);
            mConfirmBtn.setEnabled(false);
            if (mode == ADD_SHOPPING_CART_MODE) {
                mConfirmImmediatelyBtn.setVisibility(View.GONE);
                mConfirmImmediatelyBtn.setEnabled(false);
            }

            mSelectStoreBtn.setVisibility(View.GONE);
            mConfirmLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * After this, applyStock sees a null context and ignores stock picks that arrive late.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        context = null;
    }

    /**
     * For itemType 1, builds parallel image and attribute-text lists over every stock entry in map
     * order and opens the viewer at the selected entry. Example: keys "11,21" and "12,22" with
     * selectedKey "12,22" give selectIndex 1, with images looked up for ids 11 and 12. Other item
     * types show only the thumbnail.
     */
    @OnClick({2131298077})
    public void gotoSKuImgShowClick() {
        if (itemType == 1) {
            if (goodsDetail == null) {
                return;
            }

            if (LocalTextUtil.isEmpty(selectedKey)) {
                return;
            }

            if (selectedStock == null) {
                return;
            }

            Map<String, MallItemStocksValueBean> sku = skuResult.getMallItemStocks();
            if (sku == null || sku.size() <= 0) {
                return;
            }

            ArrayList<String> imageValues = new ArrayList<>();
            ArrayList<String> contentValues = new ArrayList<>();
            int selectIndex = 0;
            int index = -1;
            for (Map.Entry<String, MallItemStocksValueBean> entry : sku.entrySet()) {
                String mKey = entry.getKey();
                MallItemStocksValueBean mMallItemStocks = entry.getValue();
                // Only the first comma-separated part of the key is used, matched against the
                // first attribute group's SKUs.
                String skuId = mKey.split(",")[0];

                String imagePath = findSkuImagePath(skuId);
                if (LocalTextUtil.isNotEmpty(imagePath)) {
                    imageValues.add(imagePath);

                } else {
                    // Entries without their own image fall back to the goods thumbnail so both
                    // lists keep the same length and order.
                    imageValues.add(goodsDetail.getThumbnail());

                }

                contentValues.add(mMallItemStocks.getAttrGroupVals());
                ++index;
                if (mKey.equals(selectedKey)) {
                    selectIndex = index;

                }
            }

            NavigatorUtil.openImgShowWithList(context, imageValues, selectIndex, contentValues);
        } else {
            GoodsDetailResult detail = goodsDetail;
            if (detail == null) {
                return;
            }

            NavigatorUtil.openImgShow(context, detail.getThumbnail());
        }

    }

    @OnClick({2131300604})
    public void gotoSelectCar() {
        NavigatorUtil.openChoseCarWithPair(context, 3, 2);
    }

    /**
     * Ignores null or empty input and keeps any earlier list. initServiceList reads the list
     * during onCreateView; setting it later does not refresh the display.
     */
    public void setServiceCategories(List<GoodsDetailResult.MallServiceCategorys> categories) {
        if (categories != null && !IYourSuvUtil.isListEmpty(categories)) {
            serviceCategories = categories;
        }

    }

    /**
     * Goes through the Dialog rather than this fragment's dismiss override; context is then
     * cleared in onDestroyView.
     */
    @OnClick({2131297169})
    public void onCloseBtnClick() {
        getDialog().dismiss();
    }

    /**
     * Handles both confirm buttons. The count is validated first so a blank field is filled before
     * Integer.valueOf parses it, and a user who is not logged in only triggers onServiceLoaded.
     * The total passed on is unit price times quantity, e.g. 1999 × 3 = 5997, using score or price
     * by buyCurrency. Custom-select mode reports one stats event; the other modes report another
     * and also notify onServiceLoaded.
     */
    @OnClick({2131297326, 2131297331})
    public void onConfirmClick(View v) {
        validateCountInput();
        if (!NavigatorUtil.ensureLoggedIn(context)) {
            detailView.onServiceLoaded();

        } else {
            if (itemType == 1) {
                if (selectedStock != null) {
                    DataViewTracker.INSTANCE.setViewData(v, DataTrackerUtil.createLongMap("sku", selectedStock.getId()));
                    // Zero stock blocks the order unless stockOverride is set.
                    if (selectedStock.getStock() == 0 && !stockOverride) {
                        toast.show("抱歉，暂无更多商品");
                    } else {

                        int orderType;
                        // The immediate-buy button sends order type 2. The main button sends mode,
                        // with add-to-cart mapped to 1: mode 3 gives 1, mode 2 gives 2, mode 1
                        // gives 1.
                        if (v.getId() == 2131297331) {
                            orderType = 2;
                        } else {
                            orderType = mode;
                            if (mode == ADD_SHOPPING_CART_MODE) {
                                orderType = 1;
                            }
                        }

                        // Same currency switch used for the displayed price in onCreateView and
                        // applyStock.
                        if (goodsDetail.getBuyCurrency() == 0) {
                            detailView.showStockSelection(selectedStock.getId(),
                                    Integer.valueOf(mCurrentCount.getText().toString()),
                                    selectedStock.getSaleScore() * Integer.valueOf(mCurrentCount.getText().toString()),
                                    selectedStock.getSaleScore(), selectedStock, orderType,
                                    skuResult.getCarModelId(), skuResult.getCarModelName());
                        } else {
                            detailView.showStockSelection(selectedStock.getId(),
                                    Integer.valueOf(mCurrentCount.getText().toString()),
                                    selectedStock.getSalePrice() * Integer.valueOf(mCurrentCount.getText().toString()),
                                    selectedStock.getSalePrice(), selectedStock, orderType,
                                    skuResult.getCarModelId(), skuResult.getCarModelName());
                        }

                        if (mode == CUSTOM_SELECT_MODE) {
                            IYourStatsUtil.reportViewTapWithArgs("1486",
                                    context.getClass().getName(), this.buildSkuStatsJson(selectedStock.getId()));
                        } else {
                            IYourStatsUtil.reportViewTapWithArgs("1485",
                                    context.getClass().getName(), this.buildSkuStatsJson(selectedStock.getId()));
                            detailView.onServiceLoaded();
                        }
                    }
                } else {
                    toast.show("您还没有选择好哦~");
                }
            } else {
                // Without per-SKU stocks the default SKU and goods-level stock are used, and no
                // stock object or car model is passed on.
                DataViewTracker.INSTANCE.setViewData(v, DataTrackerUtil.createLongMap("sku", skuResult.getDefaultSkuId()));
                if (goodsDetail.getItemStock() == 0 && !stockOverride) {
                    toast.show("抱歉，暂无更多商品");
                } else {

                    int orderType;
                    if (v.getId() == 2131297331) {
                        orderType = 2;
                    } else {
                        orderType = mode;
                        if (mode == ADD_SHOPPING_CART_MODE) {
                            orderType = 1;
                        }
                    }

                    if (goodsDetail.getBuyCurrency() == 0) {
                        detailView.showStockSelection(skuResult.getDefaultSkuId(),
                                Integer.valueOf(mCurrentCount.getText().toString()),
                                skuResult.getSellScore() * Integer.valueOf(mCurrentCount.getText().toString()),
                                skuResult.getSellScore(),
                                null, orderType, 0, null);
                    } else {
                        detailView.showStockSelection(skuResult.getDefaultSkuId(),
                                Integer.valueOf(mCurrentCount.getText().toString()),
                                skuResult.getSellPrice() * Integer.valueOf(mCurrentCount.getText().toString()),
                                skuResult.getSellPrice(),
                                null, orderType, 0, null);
                    }

                    if (mode == CUSTOM_SELECT_MODE) {
                        IYourStatsUtil.reportViewTapWithArgs("1486",
                                context.getClass().getName(), this.buildSkuStatsJson(skuResult.getDefaultSkuId()));
                    } else {
                        IYourStatsUtil.reportViewTapWithArgs("1485",
                                context.getClass().getName(), this.buildSkuStatsJson(skuResult.getDefaultSkuId()));
                        detailView.onServiceLoaded();
                    }
                }
            }

        }
    }

    /**
     * The layout is inflated here, before onCreateView, and only when a context exists; otherwise
     * rootLayout stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (context == null) {
            this.dismiss();

        } else {
            rootLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_select_custom, null);
        }
    }

    /**
     * Views must be bound before any text is set. Goods-level values are shown first, and
     * applyStock later replaces them for a chosen SKU.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (context == null) {
            return rootLayout;
        }

        // Removes the default dialog title so only the inflated layout shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        unbinder = ButterKnife.bind(this, rootLayout);
        mGoodsNameTv.setText(goodsDetail.getName());

        mLimitRemarkTv.setVisibility(View.INVISIBLE);
        if (LocalTextUtil.isNotEmpty(goodsDetail.getRestrictRemark())) {
            mLimitRemarkTv.setText(goodsDetail.getRestrictRemark());
            mLimitRemarkTv.setVisibility(View.VISIBLE);
        }

        // Goods-level stock; applyStock replaces it with the chosen SKU's stock.
        if (skuResult.isShowStock() == 1) {
            mStockTv.setVisibility(View.VISIBLE);
            mStockTv.setText("库存：" + goodsDetail.getItemStock() + "件");
        } else {
            mStockTv.setVisibility(View.GONE);
        }
        int buyCurrency = goodsDetail.getBuyCurrency();
        mRmbCostImg.setVisibility(View.GONE);
        mUnitTv.setVisibility(View.GONE);
        // buyCurrency 0 shows the sell score with its unit label; other values show the formatted
        // sell price with the currency icon.
        if (buyCurrency == 0) {
            mGoodsCostTv.setText("" + skuResult.getSellScore());
            mUnitTv.setVisibility(View.VISIBLE);
        } else {
            mGoodsCostTv.setText(IYourSuvUtil.formatCentsAsYuan(skuResult.getSellPrice()));
            mRmbCostImg.setVisibility(View.VISIBLE);
        }

        GlideUtil.getInstance().loadImage(context,
                PicPathUtil.buildSizedPath(goodsDetail.getThumbnail(), "-1x1_200x200"), mGoodsPicSmallIv);
        // The activity limit replaces the plain one only while the activity is running and has
        // both a positive restrict type and a positive number.
        restrictLimit = goodsDetail.getRestrictNum();
        if (goodsDetail.getActivityStatus() != -1
                && goodsDetail.getActivityRestrictType() > 0
                && goodsDetail.getActivityRestrictNum() > 0) {
            restrictLimit = goodsDetail.getActivityRestrictNum();
        }

        // Shows the purchase-limit label with the number, or the plain quantity label when there
        // is no limit.
        if (restrictLimit != 0) {
            mCountTips.setText("限购数量：" + restrictLimit);
        } else {
            mCountTips.setText("购买数量：");
        }

        // With itemType 1 nothing moves until a stock is chosen. At the maximum a toast explains
        // why: the limit text when restrictClamped, else stock shortage; e.g. max 3 from a limit
        // shows that the item is limited to 3. Otherwise the count goes up by one, the text write
        // passes through the TextWatcher unchanged because it is in range, and the new count is
        // reported.
        mIncreaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemType == 1) {
                    if (selectedStock != null) {
                        if (currentCount >= maxCount) {
                            if (restrictClamped) {
                                toast.show("商品限购" + maxCount + "件");
                            } else {
                                toast.show("库存不足");
                            }

                            return;
                        }

                        currentCount++;
                        mCurrentCount.setText("" + currentCount);
                        mCurrentCount.setSelection(String.valueOf(currentCount).length());
                        mDecreaseBtn.setEnabled(true);
                        mDecreaseBtn.setAlpha(1.0F);
                        if (currentCount >= maxCount) {
                            mIncreaseBtn.setEnabled(true);
                            mIncreaseBtn.setAlpha(0.25F);
                        }

                        if (detailView != null) {
                            detailView.showCommentCount(currentCount);
                        }

                        lastCount = currentCount;
                    } else {
                        toast.show("您还没有选择好哦~");
                    }
                } else {
                    if (currentCount >= maxCount) {
                        if (restrictClamped) {
                            toast.show("商品限购" + maxCount + "件");
                        } else {
                            toast.show("库存不足");
                        }

                        return;
                    }

                    currentCount++;
                    mCurrentCount.setText("" + currentCount);
                    mCurrentCount.setSelection(String.valueOf(currentCount).length());
                    mDecreaseBtn.setEnabled(true);
                    mDecreaseBtn.setAlpha(1.0F);
                    if (currentCount >= maxCount) {
                        mIncreaseBtn.setEnabled(true);
                        mIncreaseBtn.setAlpha(0.25F);
                    }

                    if (detailView != null) {
                        detailView.showCommentCount(currentCount);
                    }

                    lastCount = currentCount;
                }

            }
        });
        // No lower-bound check here; the button is disabled once the count reaches minCount.
        // Example: minCount 1 and count 2 goes to 1 and the button is disabled.
        mDecreaseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemType == 1) {
                    if (selectedStock != null) {
                        --currentCount;
                        mCurrentCount.setText("" + currentCount);
                        mCurrentCount.setSelection(String.valueOf(currentCount).length());
                        mIncreaseBtn.setEnabled(true);
                        mIncreaseBtn.setAlpha(1.0F);
                        if (currentCount <= minCount) {
                            mDecreaseBtn.setEnabled(false);
                            mDecreaseBtn.setAlpha(0.25F);
                        }

                        if (detailView != null) {
                            detailView.showCommentCount(currentCount);
                        }

                        lastCount = currentCount;
                    } else {
                        toast.show("您还没有选择好哦~");
                    }
                } else {
                    --currentCount;
                    mCurrentCount.setText("" + currentCount);
                    mCurrentCount.setSelection(String.valueOf(currentCount).length());
                    mIncreaseBtn.setEnabled(true);
                    mIncreaseBtn.setAlpha(1.0F);
                    if (currentCount <= minCount) {
                        mDecreaseBtn.setEnabled(false);
                        mDecreaseBtn.setAlpha(0.25F);
                    }

                    if (detailView != null) {
                        detailView.showCommentCount(currentCount);
                    }

                    lastCount = currentCount;
                }

            }
        });
        // Clamps typed text into the range. Blank text is left for validateCountInput. Text that
        // fails to parse, such as an overflowing number, is treated as Integer.MAX_VALUE and
        // clamped to maxCount. Values at or below minCount become 1, or 0 when minCount is 0.
        // Examples with range 1..5: "8" becomes 5, "0" becomes 1, "99999999999" becomes 5. The
        // rewrite fires this watcher again with an in-range value, which needs no change, so it
        // stops after one round.
        mCurrentCount.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    String text = editable.toString();
                    if (LocalTextUtil.isEmpty(text)) {
                        return;
                    }

                    int value;
                    try {
                        value = Integer.valueOf(text);
                    } catch (NumberFormatException e) {
                        value = Integer.MAX_VALUE;
                    }
                    if (value <= minCount) {
                        currentCount = 0;
                        if (minCount > 0) {
                            currentCount = 1;
                        }
                    } else {
                        currentCount = value;
                        if (value > maxCount) {
                            currentCount = maxCount;
                        }
                    }

                    if (currentCount != value) {
                        mCurrentCount.setText(String.valueOf(currentCount));
                        mCurrentCount.setSelection(String.valueOf(currentCount).length());
                    }

                    mDecreaseBtn.setEnabled(true);
                    mDecreaseBtn.setAlpha(1.0F);
                    if (currentCount <= minCount) {
                        mDecreaseBtn.setEnabled(false);
                        mDecreaseBtn.setAlpha(0.25F);
                    }
                } catch (Exception e) {
                }

            }
        });
        // The adapter is created before updateServiceSection because the car-model prompts call
        // skuAdapter.disableSelection.
        if (itemType == 1) {
            skuAdapter = new GoodsDetailSkuNotClickableAdapter(context, skuResult.getMallItemSkus().size(), skuResult.getMallItemStocks(), detailView, this);
            updateServiceSection();
            skuAdapter.replaceItems(skuResult.getMallItemSkus());
            mSkuRecycler.setVisibility(View.VISIBLE);
            mSkuRecycler.setNestedScrollingEnabled(false);
            mSkuRecycler.setLayoutManager(new LinearLayoutManager(context, 1, false));
            mSkuRecycler.setAdapter(skuAdapter);
            // A service id reported by the SKU list marks a service as chosen and shows the
            // select-store button.
            skuAdapter.setServiceIdListener(new GoodsDetailSkuNotClickableAdapter.OnSelectServiceIdListener() {
                @Override
                public void onServiceIdSelected(int serviceId) {
                    selectedServiceId = serviceId;
                    serviceSelected = true;
                    refreshServiceButton();
                }
            });
        } else {
            mSkuRecycler.setVisibility(View.GONE);
            mSkuDivider.setVisibility(View.GONE);
        }

        // Default button setup per mode; the view ids bound for DataViewTracker differ between
        // add-to-cart, custom-select and buy modes.
        this.mConfirmBtn.setVisibility(View.VISIBLE);
        this.mConfirmImmediatelyBtn.setVisibility(View.GONE);
        this.mConfirmBtn.setBackgroundResource(R.drawable.solid_red500_corners_50dp_shape);
        this.mConfirmImmediatelyBtn.setBackgroundResource(R.drawable.solid_red500_corners_50dp_shape);
        if (mode == ADD_SHOPPING_CART_MODE) {
            this.mConfirmBtn.setBtnText("加入购物车");
            this.mConfirmBtn.setBtnTextColor(this.getResources().getColor(R.color.color_white));
            this.mConfirmBtn.setBackgroundResource(R.drawable.solid_yellow500_corners_50dp_shape);
            DataViewTracker.INSTANCE.bindViewId(mConfirmBtn, "ci_add_into_cart");
            this.mConfirmImmediatelyBtn.setVisibility(View.VISIBLE);
            DataViewTracker.INSTANCE.bindViewId(mConfirmImmediatelyBtn, "ci_select_custom");
        }else if(mode == CUSTOM_SELECT_MODE){
            this.mConfirmBtn.setBtnText("确定");
            DataViewTracker.INSTANCE.bindViewId(mConfirmBtn, "ci_add_into_cart");
        }else {
            this.mConfirmBtn.setBtnText("确定");
            DataViewTracker.INSTANCE.bindViewId(mConfirmBtn, "ci_select_custom");
        }

        if (itemType == 1) {
            detailView.showRefreshState(true);
        }

        // Goods without SKUs get their button, privilege price and range from goods-level stock
        // right away; goods with SKUs wait for applyStock.
        if (skuResult.isHasSku() != 1) {
            updateConfirmButton(goodsDetail.getItemStock());
            updatePrivilegePrice(skuResult.getPrivilegeScore(), skuResult.getPrivilegePrice(), goodsDetail.getDiscountRemark());
            initCountRange(goodsDetail.getItemStock());
        }

        // Runs after the default button setup so the service and car-model states can override the
        // button visibility.
        initServiceList();
        updateCarModelText();

        return rootLayout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (context != null) {
            context = null;
        }
        // views were never bound when the dialog is recreated without a context
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Bound by ButterKnife; showStoreSelection replaces this button's click listener, so after a
     * store is shown this method no longer runs for it.
     */
    @OnClick(2131300411)
    public void onSelectServiceClick() {
        if (carModelMismatch) {
            NavigatorUtil.openChoseCarWithPair(context, 3, 2);
        } else {
            navigateToOrder();
        }
    }

    /**
     * Settings are applied in onStart, when the dialog window exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            if (dialog.getWindow() != null) {
                // Transparent background at the bottom, using full width and wrap-content height.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Fills the privilege-price block, where -1 and 0 act as markers. Price and score both
     * positive show price plus "+score". Incomplete pairs show the price and the remark, with "元"
     * appended when the remark starts with "省". Price 0 or -1 with a positive score shows the
     * score with its unit, appending "有车币" to a "省" remark. Price -1 with score -1 or 0 hides the
     * block. Example: price 500, score 0, remark "省20" gives "黑金价 省20元".
     */
    public final void updatePrivilegePrice(int privilegeScore, int privilegePrice, String discountRemark) {
        mGoodsPrivilegePriceLayout.setVisibility(View.VISIBLE);
        mGoodsPrivilegeRmbImg.setVisibility(View.GONE);
        mGoodsPrivilegeUnitTv.setVisibility(View.GONE);
        mGoodsPrivilegeYcbPriceTv.setVisibility(View.GONE);
        mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
        mGoodsPrivilegeDiscountRemarkTv.setText("黑金价");
        if (privilegePrice > 0 && privilegeScore > 0) {
            mGoodsPrivilegeRmbImg.setVisibility(View.VISIBLE);
            mGoodsPrivilegePriceTv.setText(IYourSuvUtil.formatCentsAsYuan(privilegePrice));
            mGoodsPrivilegeUnitTv.setVisibility(View.VISIBLE);
            mGoodsPrivilegeYcbPriceTv.setVisibility(View.VISIBLE);
            mGoodsPrivilegeYcbPriceTv.setText("+" + privilegeScore);
            mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
            mGoodsPrivilegeDiscountRemarkTv.setText("黑金价");
        } else if (isPrivilegeIncomplete(privilegePrice, privilegeScore)) {
            mGoodsPrivilegeRmbImg.setVisibility(View.VISIBLE);
            mGoodsPrivilegePriceTv.setText(IYourSuvUtil.formatCentsAsYuan(privilegePrice));
            if (LocalTextUtil.isNotEmpty(discountRemark)) {
                mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                if (discountRemark.indexOf("省") == 0) {
                    discountRemark = "黑金价 " + discountRemark + "元";
                } else {
                    discountRemark = "黑金价 " + discountRemark;
                }

                mGoodsPrivilegeDiscountRemarkTv.setText(discountRemark);
            }
        } else if ((privilegePrice == 0 && privilegeScore > 0) || (privilegePrice == -1 && privilegeScore > 0)) {
            mGoodsPrivilegePriceTv.setText("" + privilegeScore);
            mGoodsPrivilegeUnitTv.setVisibility(View.VISIBLE);
            if (LocalTextUtil.isNotEmpty(discountRemark)) {
                mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                if (discountRemark.indexOf("省") == 0) {
                    discountRemark = "黑金价 " + discountRemark + "有车币";
                } else {
                    discountRemark = "黑金价 " + discountRemark;
                }
                mGoodsPrivilegeDiscountRemarkTv.setText(discountRemark);
            }
        } else if ((privilegePrice == -1 && privilegeScore == -1) || (privilegePrice == -1 && privilegeScore == 0)) {
            mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
        }

    }

    /**
     * True when the price is positive or 0 and the score is 0 or -1: (500,0), (500,-1), (0,0) and
     * (0,-1) are true; (-1,0) is false.
     */
    public final boolean isPrivilegeIncomplete(int privilegePrice, int privilegeScore) {
        return privilegePrice > 0 && privilegeScore == 0 || privilegePrice > 0 && privilegeScore == -1
                || privilegePrice == 0 && privilegeScore == 0 || privilegePrice == 0 && privilegeScore == -1;
    }

    /**
     * Searches only the first attribute group's SKUs for the id. A missing list, no match or an id
     * that fails to parse returns null, and the caller then uses the thumbnail.
     */
    public final String findSkuImagePath(String skuId) {
        try {
            if (skuResult == null) {
                return null;
            } else {
                List<MallItemSkusBean> mallItemSkus = skuResult.getMallItemSkus();
                if (IYourSuvUtil.isListEmpty(mallItemSkus)) {
                    return null;
                } else {
                    List<MallItemSkusBean.SkusBean> skus = (mallItemSkus.get(0)).getSkus();
                    if (IYourSuvUtil.isListEmpty(skus)) {
                        return null;
                    } else {
                        Iterator<MallItemSkusBean.SkusBean> iterator = skus.iterator();

                        MallItemSkusBean.SkusBean sku;
                        do {
                            if (!iterator.hasNext()) {
                                return null;
                            }

                            sku = iterator.next();
                        } while (!(sku.getId() == Integer.valueOf(skuId)));

                        return sku.getImagePath();
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The activity limit takes precedence whenever it is positive; the plain limit is used only
     * otherwise. restrictClamped is set only if the limit actually lowers the quantity. Examples:
     * (10, 5, 3) gives 3 and sets the flag, (10, 5, 0) gives 5, (2, 5, 0) gives 2 and leaves it
     * unset.
     */
    public final int clampToRestrict(int quantity, int restrictNum, int activityRestrictNum) {
        if (activityRestrictNum > 0) {
            if (quantity > activityRestrictNum) {
                restrictClamped = true;
                quantity = activityRestrictNum;
            }
        } else if (restrictNum > 0) {
            if (quantity > restrictNum) {
                restrictClamped = true;
                quantity = restrictNum;
            }
        }

        return quantity;
    }

    /**
     * Does nothing without a context and goods detail. Otherwise it stores the stock, repaints
     * name, stock, limit, price and picture, updates the confirm button, and fills the privilege
     * block with the same rules as updatePrivilegePrice using this stock's values.
     */
    public final void applyStock(MallItemStocksValueBean stockBean) {
        if (context != null && goodsDetail != null) {
            selectedStock = stockBean;
            // The name view shows detailView.getGoodsCode() for the chosen SKU.
            mGoodsNameTv.setText(detailView.getGoodsCode());
            mStockTv.setText("库存：" + selectedStock.getStock() + "件");
            if (skuResult.isShowStock() == 1) {
                mStockTv.setVisibility(View.VISIBLE);
            }
            if (LocalTextUtil.isNotEmpty(goodsDetail.getRestrictRemark())) {
                mLimitRemarkTv.setText(goodsDetail.getRestrictRemark());
                mLimitRemarkTv.setVisibility(View.VISIBLE);
            }

            if (restrictLimit != 0) {
                mCountTips.setText("限购数量：" + restrictLimit);
            } else {
                mCountTips.setText("购买数量：");
            }
            mGoodsPriceLayout.setVisibility(View.VISIBLE);
            if (goodsDetail.getBuyCurrency() == 0) {
                mGoodsCostTv.setText("" + selectedStock.getSaleScore());
            } else {
                mGoodsCostTv.setText(IYourSuvUtil.formatCentsAsYuan(selectedStock.getSalePrice()));
            }

            // detailView.getGoodsTitle() is used as the picture path; when empty, the goods
            // thumbnail is loaded without the size suffix.
            String picPath = detailView.getGoodsTitle();
            if (LocalTextUtil.isNotEmpty(picPath)) {
                GlideUtil.getInstance().loadImage(context, PicPathUtil.buildSizedPath(picPath, "-1x1_200x200"), mGoodsPicSmallIv);
            } else {
                GlideUtil.getInstance().loadImage(context, goodsDetail.getThumbnail(), mGoodsPicSmallIv);
            }
            updateConfirmButton(selectedStock.getStock());
            int privilegePrice = stockBean.getPrivilegePrice();
            int privilegeScore = stockBean.getPrivilegeScore();
            mGoodsPrivilegePriceLayout.setVisibility(View.VISIBLE);
            mGoodsPrivilegeRmbImg.setVisibility(View.GONE);
            mGoodsPrivilegeUnitTv.setVisibility(View.GONE);
            mGoodsPrivilegeYcbPriceTv.setVisibility(View.GONE);
            mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.GONE);
            mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
            mGoodsPrivilegeDiscountRemarkTv.setText("黑金价");
            if (privilegePrice > 0 && privilegeScore > 0) {
                mGoodsPrivilegeRmbImg.setVisibility(View.VISIBLE);
                mGoodsPrivilegePriceTv.setText(IYourSuvUtil.formatCentsAsYuan(privilegePrice));
                mGoodsPrivilegeUnitTv.setVisibility(View.VISIBLE);
                mGoodsPrivilegeYcbPriceTv.setVisibility(View.VISIBLE);
                mGoodsPrivilegeYcbPriceTv.setText("+" + privilegeScore);
                mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                mGoodsPrivilegeDiscountRemarkTv.setText("黑金价");
            } else if (isPrivilegeIncomplete(privilegePrice, privilegeScore)) {
                mGoodsPrivilegeRmbImg.setVisibility(View.VISIBLE);
                mGoodsPrivilegePriceTv.setText(IYourSuvUtil.formatCentsAsYuan(privilegePrice));
                if (LocalTextUtil.isNotEmpty(stockBean.getDiscountRemark())) {
                    mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                    String remark = stockBean.getDiscountRemark();
                    if (remark.indexOf("省") == 0) {
                        remark = "黑金价 " + remark + "元";
                    } else {
                        remark = "黑金价 " + remark;
                    }
                    mGoodsPrivilegeDiscountRemarkTv.setText(remark);
                }

            } else if ((privilegePrice == 0 && privilegeScore > 0) || (privilegePrice == -1 && privilegeScore > 0)) {
                mGoodsPrivilegePriceTv.setText("" + privilegeScore);
                mGoodsPrivilegeUnitTv.setVisibility(View.VISIBLE);
                if (LocalTextUtil.isNotEmpty(stockBean.getDiscountRemark())) {
                    mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                    String remark = stockBean.getDiscountRemark();
                    if (remark.indexOf("省") == 0) {
                        remark = "黑金价 " + remark + "有车币";
                    } else {
                        remark = "黑金价 " + remark;
                    }
                    mGoodsPrivilegeDiscountRemarkTv.setText(remark);


                }
            } else {
                if ((privilegePrice == -1 && privilegeScore == -1) || (privilegePrice == -1 && privilegeScore == 0)) {
                    mGoodsPrivilegePriceLayout.setVisibility(View.GONE);

                }
            }

            // Must follow updateConfirmButton because it reads the confirm button's enabled state;
            // updateServiceSection comes last so car-model prompts override both.
            refreshSelectStoreState();
            updateServiceSection();
        }

    }

    /**
     * Needs skuAdapter, which exists only for itemType 1 after onCreateView. The service state is
     * recomputed before the adapter is reset with the new stock map and its groups are replaced.
     */
    public void setSkuResult(GoodsSkuResult result) {
        skuResult = result;
        updateServiceSection();
        skuAdapter.resetWithStocks(skuResult.getMallItemSkus().size(), skuResult.getMallItemStocks());
        skuAdapter.replaceItems(skuResult.getMallItemSkus());
    }

    /**
     * Called from the service list; shows the select-store button only if a service is selected
     * and the confirm button is enabled.
     */
    public void onServiceSelectChanged(Boolean selected, int serviceId) {
        selectedServiceId = serviceId;
        serviceSelected = selected;
        refreshSelectStoreState();
    }

    /**
     * Shows the chosen store and switches labels to claim. A tap on the store block reopens store
     * selection through navigateToOrder. The select-store button gets a new listener that goes
     * straight to exchange confirmation with one cart entry: quantity 1 whatever the counter
     * shows, the selected or default SKU, empty source code, the SKU car model, and one service at
     * this store with count 1.
     */
    public void showStoreSelection(final ServiceStoreBean store) {
        isSelectStore = false;
        mItemStoreTv.setVisibility(View.VISIBLE);
        mStoreLayout.setVisibility(View.VISIBLE);
        mItemAddress.setText(store.getAddress());
        mItemName.setText(store.getName());
        mItemDistance.setText(store.getDistance());
        mStoreLayout.setOnClickListener(view -> {
            GoodsSkuChooseDialog.this.navigateToOrder();

        });
        mSelectStoreBtn.setBtnText(getResources().getString(R.string.claim));
        mSelectStoreBtn.setOnClickListener(view -> {
            // A user who is not logged in only triggers onServiceLoaded, as in onConfirmClick.
            if (!NavigatorUtil.ensureLoggedIn(context)) {
                detailView.onServiceLoaded();

            } else {
                int defaultSkuId = skuResult.getDefaultSkuId();
                if (itemType == 1) {
                    if (selectedStock != null) {
                        defaultSkuId = selectedStock.getId();
                    }
                }

                CartGoodsBean cartGoods = new CartGoodsBean();
                cartGoods.setItemId(goodsDetail.getId());
                cartGoods.setItemNum(1);
                cartGoods.setItemSkuId(defaultSkuId);
                cartGoods.setSourceCode("");
                cartGoods.setCarModelId(skuResult.getCarModelId());
                cartGoods.setCarModelName(skuResult.getCarModelName());
                CartGoodsBean.ItemService itemService = new CartGoodsBean.ItemService();
                itemService.setServiceId(store.getServiceId());
                itemService.setStoreId(store.getOriginalStoreId());
                itemService.setServiceNum(1);
                CartGoodsBean.SkuItemBean skuItem = new CartGoodsBean.SkuItemBean();
                ArrayList<CartGoodsBean.ItemService> serviceList = new ArrayList<>();
                serviceList.add(itemService);
                skuItem.setItemServiceList(serviceList);
                cartGoods.setSkuItem(skuItem);
                NavigatorUtil.openExchangeConfirm(getActivity(), 2, cartGoods, null);
            }

        });
    }
}
