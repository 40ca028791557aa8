/*
 * Backs a cart editing list in which each row shows one cart item, grouped by cart name. The first
 * row of each group carries a header, and each row shows either an invalid-item layout or a full
 * row with selection, quantity stepper, labels, deduction text and price. getView reuses one
 * ViewHolder per view and resets its state on every bind. Quantity changes flow from the stepper
 * buttons or typed text to cartView.decreaseGoodsCount; only on success are the item count,
 * service counts and totals written back to the CartGoodsBean. Typed edits wait one second on the
 * shared Handler and are replaced by each newer edit, and releaseHandler stops any that are
 * queued. Selection lives in the SelectableItemDecorator wrappers and is changed per row, per cart
 * group or for all valid rows, each followed by a full refresh.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.network.result.CartGoodsBean;
import com.wellaren.iyoursuv.ui.adapter.base.multipleselect.MultipleSelectAdapter;
import com.wellaren.iyoursuv.ui.adapter.base.multipleselect.SelectableItemDecorator;
import com.wellaren.iyoursuv.ui.customview.popupwindow.ShoppingCartPriceChoicePopupManager;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;
import com.wellaren.iyoursuv.ui.view.ShoppingCartView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are SelectableItemDecorator wrappers, so the selected flag is stored beside each
 * CartGoodsBean rather than inside it.
 */
public class ShoppingCartEditAdapter extends MultipleSelectAdapter<SelectableItemDecorator<CartGoodsBean>> {

    public Context context;
    public ShoppingCartView cartView;
    public OnItemSelectChangeListener selectListener;
    public FragmentActivity activity;
    /**
     * Shared by all rows for the delayed quantity updates. releaseHandler sets it to null, and the
     * delayed code checks for that null.
     */
    public Handler handler;

    /**
     * Handler is created with no looper argument, so it posts to the looper of the thread running
     * this constructor. The adapter must therefore be built on the UI thread for the delayed
     * runnables to touch views.
     */
    public ShoppingCartEditAdapter(Context context, ShoppingCartView cartView, OnItemSelectChangeListener listener, FragmentActivity activity) {
        this.context = context;
        this.cartView = cartView;
        this.selectListener = listener;
        this.activity = activity;
        handler = new Handler();
    }

    /**
     * Clears selection on every row whose cart name equals cartName, then refreshes the whole
     * list. Unlike deselectAll, this includes invalid rows. cartName must not be null, since
     * equals is called on it.
     */
    public final void deselectCartItems(String cartName) {

        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (cartName.equals(items.get(i).getData().getCartName())) {
                getItems().get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Mirror of deselectCartItems: selects every row of the named cart, again without skipping
     * removed or delisted items.
     */
    public final void selectCartItems(String cartName) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (cartName.equals(items.get(i).getData().getCartName())) {
                getItems().get(i).setSelected(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Rows whose SKU is delisted (status 0) or removed (isDel 1) are ignored, so they never block
     * the all-selected state. An empty list, or one holding only such rows, returns true. For
     * example, rows [selected valid, unselected delisted] give true, while [selected valid,
     * unselected valid] stops at the second row and gives false.
     */
    public boolean isAllSelected () {
        List<SelectableItemDecorator<CartGoodsBean>> items = getItems();
        boolean isAllSelected = true;
        for (int i = 0; i < items.size(); i++) {
            CartGoodsBean.SkuItemBean skuItem = items.get(i).getData().getSkuItem();
            if (skuItem.getStatus() == 0
                    || skuItem.getIsDel() == 1) {
                continue;
            }
            if (!items.get(i).isSelected()) {
                isAllSelected = false;
                break;
            }
        }
        return isAllSelected;
    }

    /**
     * Builds one row. A recycled convertView keeps its ViewHolder in its tag, and the recycled
     * views still show the previous row. Every visibility, text, listener and watcher below is
     * therefore reset or replaced. Invalid rows (cartType -1) return early once the invalid layout
     * is filled; valid rows continue to the quantity, label, price and service sections.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view;
        if (convertView == null) {
            // Inflated with a null parent, so the root layout params of the item layout are not
            // resolved against the list. The new holder is kept in the view tag for reuse.
            view = LayoutInflater.from(context).inflate(R.layout.item_shopping_cart, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
            // The EditText tag always holds the row position currently bound. The text watcher and
            // the request callbacks compare it with their captured position to see whether the
            // view has been reused.
            holder.currentCount.setTag(position);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
            holder.currentCount.setTag(position);
        }

        // Cancels any delayed quantity update left by a previous bind of this view. Otherwise it
        // could send a count for the old row after the view has been reused.
        if (null != holder.pendingRunnable) {
            handler.removeCallbacks(holder.pendingRunnable);
            holder.pendingRunnable = null;
        }
        // Removes the old watcher before the count text is set further down. Otherwise that
        // programmatic setText would run the old watcher, with its captured position and views.
        if (null != holder.textWatcher) {
            holder.currentCount.removeTextChangedListener(holder.textWatcher);
        }
        final SelectableItemDecorator<CartGoodsBean> 
                item = getItem(position);
        CartGoodsBean cartGoodsBean = item.getData();
        final CartGoodsBean.SkuItemBean skuItemBean = cartGoodsBean.getSkuItem();
        final int cartType = cartGoodsBean.getCartType();
        final int itemStatus = skuItemBean.getStatus();
        final int isDel = skuItemBean.getIsDel();

        // Default state for a plain middle row: no group header, divider shown, header checkbox
        // shown, no clear-all button, and the valid layout visible. The branches below change only
        // what differs.
        holder.mGoodsCategoryLayout.setVisibility(View.GONE);
        holder.mGoodsItemDividerView.setVisibility(View.VISIBLE);
        holder.mGoodsCategoryCheckBoxImg.setVisibility(View.VISIBLE);
        holder.mGoodsInvalidClearAllLayout.setVisibility(View.GONE);

        holder.mGoodsDetailItemView.setVisibility(View.VISIBLE);
        holder.mGoodsInvalidDetailItemView.setVisibility(View.GONE);

        holder.mGoodsTopDividerView.setVisibility(View.GONE);
        // The car model remark is bound before the branch, so it applies to valid and invalid rows
        // alike.
        bindCarRemark(holder, skuItemBean.getCarModelName());

        // cartType -1 marks a row of the invalid group. Only the invalid layout is shown; the
        // stepper, labels and prices are not bound.
        if (cartType == -1) {
            holder.mGoodsDetailItemView.setVisibility(View.GONE);
            holder.mGoodsInvalidDetailItemView.setVisibility(View.VISIBLE);

            holder.mGoodsInvalidBriefTv.setText(skuItemBean.getAttrGroupVals());
            holder.mGoodsInvalidNameTv.setText(skuItemBean.getName());
            String url = PicPathUtil.getSizedPath(skuItemBean.getThumbnail(), "-1x1_200x200");
            GlideUtil.getInstance().loadActivityDefaultImage(activity, url, holder.mGoodsInvalidPicImg);

            // isDel is checked first, so an item that is both removed and delisted shows the
            // removed prompt. If neither flag is set, the prompt text is left unchanged here.
            if (isDel == 1) {
                holder.mGoodsInvalidPromptTv.setText("商品已删除");
            } else if (itemStatus == 0) {
                holder.mGoodsInvalidPromptTv.setText("商品已下架");
            }

            // Only the first row of the group carries the header. firstIndexOfCart scans from the
            // top, so with rows A, B, B the B header goes on position 1. In this group the
            // checkbox is hidden and a clear-all button is shown instead.
            if (position == firstIndexOfCart(cartGoodsBean.getCartName())) {
                holder.mGoodsTopDividerView.setVisibility(View.VISIBLE);
                holder.mGoodsCategoryLayout.setVisibility(View.VISIBLE);
                holder.mGoodsCategoryTitleTv.setText(cartGoodsBean.getCartName());
                holder.mGoodsCategoryCheckBoxImg.setVisibility(View.GONE);

                holder.mGoodsInvalidClearAllLayout.setVisibility(View.VISIBLE);
                holder.mGoodsInvalidClearAllLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final NiftyDialogBuilder clearDialog = NiftyDialogBuilder.createDefault(activity);
                        clearDialog.hideOptionalPanels();
                        clearDialog.setTitleText("提示");
                        clearDialog.setMessageText("确认清空全部失效商品？");
                        // The dialog's cancel button carries the clear label and runs the clear
                        // action. The OK button only dismisses the dialog.
                        clearDialog.setCancelText("清空");
                        clearDialog.setCancelVisibility(View.VISIBLE);
                        clearDialog.setOkText("我再想想");
                        clearDialog.setOkVisibility(View.VISIBLE);
                        clearDialog.setCancelClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clearDialog.dismiss();
                                // Hands cartView every row from this header position to the end of
                                // the list, not only rows with this cart name. getItemsFrom
                                // returns null for an empty list, which the check below skips.
                                List<SelectableItemDecorator<CartGoodsBean>> list = getItemsFrom(position);
                                if (IYourSuvUtil.isListNotEmpty(list)) {
                                    cartView.showSelectableGoods(list);
                                }
                            }
                        });

                        clearDialog.setOkClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clearDialog.dismiss();
                            }
                        });
                        clearDialog.show();
                    }
                });
            }

            // Delete on a single invalid row sends a one-item list to the same
            // cartView.showSelectableGoods that clear-all uses.
            holder.mGoodsInvalidDeleteImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position was captured at bind time, so it is bounds-checked against the
                    // current list before use. If the list has since shrunk below it, the click
                    // does nothing.
                    if (IYourSuvUtil.isListNotEmpty(items) &&
                            position >= 0 && position < items.size()) {
                        List<SelectableItemDecorator<CartGoodsBean>> list = new ArrayList<>();
                        list.add(items.get(position));
                        cartView.showSelectableGoods(list);
                    }
                }
            });

            // The last row of a group hides its bottom divider. lastIndexOfCart returns 0 when
            // nothing matches.
            if (position == lastIndexOfCart(cartGoodsBean.getCartName())) {
                holder.mGoodsItemDividerView.setVisibility(View.GONE);
            }

            // Tapping the body of an invalid row passes only the captured position to
            // cartView.showCartCount.
            holder.mGoodsInvalidDetailItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cartView.showCartCount(position);
                }
            });

            bindServiceList(holder, skuItemBean);

            // Early return. The stepper, watcher and price views of an invalid row keep whatever
            // state the recycled view last had, hidden inside the gone valid layout.
            return view;
        }

        // Header of a valid group. Its checkbox is selected only if every row with this cart name
        // is selected, as computed by isCartFullySelected.
        if (position == firstIndexOfCart(cartGoodsBean.getCartName())) {
            holder.mGoodsTopDividerView.setVisibility(View.VISIBLE);
            holder.mGoodsCategoryLayout.setVisibility(View.VISIBLE);
            holder.mGoodsCategoryTitleTv.setText(cartGoodsBean.getCartName());
            boolean isSelected = isCartFullySelected(cartGoodsBean.getCartName());
            holder.mGoodsCategoryCheckBoxImg.setSelected(isSelected);
            holder.mGoodsCategoryCheckBoxImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name = cartGoodsBean.getCartName();
                    boolean checked = isCartFullySelected(name);
                    holder.mGoodsCategoryCheckBoxImg.setSelected(!checked);
                    if (checked) {
                        deselectCartItems(name);
                    } else {
                        selectCartItems(name);
                    }
                    // The listener receives the header's position, even though the whole group
                    // changed.
                    selectListener.onItemSelectChanged(position);

                }
            });
        }

        if (position == lastIndexOfCart(cartGoodsBean.getCartName())) {
            holder.mGoodsItemDividerView.setVisibility(View.GONE);
        }


        // Valid row content starts here. The thumbnail path gets a fixed size suffix through
        // PicPathUtil and is loaded by Glide into the row image.
        holder.goodsNameTv.setText(skuItemBean.getName());
        holder.goodsBriefTv.setText(skuItemBean.getAttrGroupVals());
        String url = PicPathUtil.getSizedPath(skuItemBean.getThumbnail(), "-1x1_200x200");
        GlideUtil.getInstance().loadActivityDefaultImage(activity, url, holder.goodsPicIv);
        holder.selectCheckbox.setSelected(item.isSelected());
        // Toggles only this row's wrapper. The full refresh afterwards lets the group header
        // re-evaluate isCartFullySelected.
        holder.selectCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                item.setSelected(!item.isSelected());
                holder.selectCheckbox.setSelected(item.isSelected());
                selectListener.onItemSelectChanged(position);

                notifyDataSetChanged();
            }
        });
        int stock = skuItemBean.getStock();
        // Focus is cleared before the count is written, so a recycled EditText does not keep the
        // cursor from the previous row.
        holder.currentCount.clearFocus();
        holder.goodsCountLayout.setVisibility(View.VISIBLE);
        final int pendingCount = cartGoodsBean.getItemNum();
        // Set while no watcher is attached, so showing the stored count never triggers a request.
        holder.currentCount.setText(pendingCount + "");
        holder.currentCount.setEnabled(true);

        // The stepper starts fully enabled and is then narrowed by stock and status.
        holder.increaseBtn .setAlpha(1f);
        holder.increaseBtn .setEnabled(true);
        holder.decreaseBtn .setAlpha(1f);
        holder.decreaseBtn .setEnabled(true);
        // Zero stock, or any status other than 1, disables the whole stepper and hides the count
        // layout.
        if (skuItemBean.getStock() == 0 || itemStatus != 1) {
            holder.increaseBtn .setAlpha(0.25f);
            holder.increaseBtn .setEnabled(false);
            holder.decreaseBtn .setAlpha(0.25f);
            holder.decreaseBtn .setEnabled(false);
            holder.currentCount.setEnabled(false);
            holder.goodsCountLayout.setVisibility(View.GONE);
        } else {
            // At or above stock, the increase button is only dimmed and stays enabled. A tap
            // therefore reaches the stock check in its listener and shows the stock error. For
            // example, count 5 with stock 5 dims it.
            if (pendingCount >= stock) {
                holder.increaseBtn .setAlpha(0.25f);
                holder.increaseBtn .setEnabled(true);
            }
            // A count of 1 or less dims and disables decrease, so the lowest count the buttons can
            // reach is 1.
            if (pendingCount <= 1) {
                holder.decreaseBtn .setAlpha(0.25f);
                holder.decreaseBtn .setEnabled(false);
            }
        }

        // Typed counts are clamped, reflected on the buttons and sent after a one-second delay.
        // Any exception, such as a number too large for int, is swallowed by the outer catch and
        // leaves the text as typed.
        holder.textWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // A newer edit on the same bound row cancels the previous delayed update, so
                    // only the last edit within a second is sent.
                    if (position == Integer.valueOf(holder.currentCount.getTag().toString())
                            && null != holder.pendingRunnable ) {
                        handler.removeCallbacks(holder.pendingRunnable);
                        holder.pendingRunnable = null;
                    }
                    // The row data is looked up from the tag, not from the captured position, so
                    // it follows the row the view is currently bound to.
                    final CartGoodsBean info = ShoppingCartEditAdapter.this.getItem(Integer.valueOf(holder.currentCount.getTag().toString())).getData();
                    final CartGoodsBean.SkuItemBean item = info.getSkuItem();
                    int count = -1;
                    String strNum = s.toString();
                    if (!LocalTextUtil.isEmpty(strNum)) {
                        // Clamps the value to the range 1..stock: with stock 5, typing 8 gives
                        // count 5 and typing 0 gives count 1. Empty text leaves count at -1.
                        int num = Integer.valueOf(strNum);
                        count = num;
                        if (count < 1) {
                            count = 1;
                        } else if(count> item.getStock()){
                            count = item.getStock();
                        }
                        //不合法计算
                        if (count != num) {
                            // Writing the clamped value back re-enters afterTextChanged with valid
                            // text before this call continues.
                            holder.currentCount.setText(String.valueOf(count));
                        }
                    }

                    // Button state follows the raw text, not the clamped count. Empty text, or a
                    // value of 1 or less, disables decrease; a value at or above stock dims
                    // increase.
                    holder.decreaseBtn .setAlpha(1f);
                    holder.decreaseBtn .setEnabled(true);
                    holder.increaseBtn .setAlpha(1f);

                    if (LocalTextUtil.isEmpty(strNum) || Integer.valueOf(strNum) <= 1) {
                        holder.decreaseBtn.setAlpha(0.25f);
                        holder.decreaseBtn.setEnabled(false);
                    } else {
                        if (Integer.valueOf(strNum) >= skuItemBean.getStock()) {
                            holder.increaseBtn .setAlpha(0.25f);
                        }
                    }
                    // A request is scheduled only when the value differs from the stored item
                    // count. Empty text gives count -1, which is sent as 1; for example, clearing
                    // the field of a row holding 3 schedules a change to 1.
                    if (count != info.getItemNum()) {
                        final int pendingCount = count > 0 ? count : 1;
                        holder.pendingRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // The runnable and both callbacks stop when the activity is
                                // finishing or releaseHandler has cleared the handler, so no views
                                // or requests are touched after teardown.
                                if (activity == null || activity.isFinishing()) {
                                    return;
                                }
                                if (handler == null) {
                                    return;
                                }
                                // Used for both increases and decreases. The callback decides
                                // whether the local data is updated.
                                cartView.decreaseGoodsCount(position, pendingCount, new OnIncreaseRequestSuccess() {
                                    @Override
                                    public void onSuccess() {
                                        if (activity == null || activity.isFinishing()) {
                                            return;
                                        }
                                        if (handler == null) {
                                            return;
                                        }
                                        try {
                                            // Service counts are set to the new quantity together
                                            // with the item count, so the nested service list
                                            // stays in step.
                                            setAllServiceNum(cartGoodsBean, pendingCount);

                                            info.setItemNum(pendingCount);
                                            CartGoodsBean.SkuItemBean item = info.getSkuItem();
                                            // buyCurrency 0 totals in score, any other value in
                                            // price. For example, saleScore 300 with 2 items sets
                                            // allScore 600, and salePrice 1500 with 2 items sets
                                            // allPrice 3000.
                                            if (item.getBuyCurrency() == 0) {
                                                int allSaleScore = item.getSaleScore() * cartGoodsBean.getItemNum();
                                                info.setAllScore(allSaleScore);
                                            } else {
                                                int allSalePrice = item.getSalePrice() * cartGoodsBean.getItemNum();
                                                info.setAllPrice(allSalePrice);
                                            }
                                            // The text is written back only while the EditText is
                                            // still bound to this position. The resulting watcher
                                            // run sees a count equal to the stored one and
                                            // schedules nothing. setSelection places the cursor
                                            // after the last digit.
                                            if (position == Integer.valueOf(holder.currentCount.getTag().toString())) {
                                                holder.currentCount.setText(cartGoodsBean.getItemNum() + "");
                                                holder.currentCount.setSelection((cartGoodsBean.getItemNum() + "").length());
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                    @Override
                                    public void onFailed() {
                                        if (activity == null || activity.isFinishing()) {
                                            return;
                                        }
                                        if (handler == null) {
                                            return;
                                        }
                                        // On failure the stored count is unchanged, so the full
                                        // refresh rewrites the text from it.
                                        notifyDataSetChanged();
                                    }
                                });
                            }
                        };
                        // Posted on the UI-thread handler with a one-second delay.
                        handler.postDelayed(holder.pendingRunnable, 1000);
                    }
                } catch (Exception e) {
                }
            }
        };
        holder.currentCount.addTextChangedListener(holder.textWatcher);
        // Increase drops any pending typed update, so the button result replaces it.
        holder.increaseBtn .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != handler && null != holder.pendingRunnable) {
                    handler.removeCallbacks(holder.pendingRunnable);
                    holder.pendingRunnable = null;
                }
                int stock = skuItemBean.getStock();

                String curCount = holder.currentCount.getText().toString();
                // Empty text counts as 1. Text that cannot be parsed counts as stock, which lands
                // in the at-stock branch.
                if (LocalTextUtil.isEmpty(curCount)) {
                    curCount = "1";
                }
                int count;
                try {
                    count = Integer.valueOf(curCount);
                } catch (NumberFormatException e) {
                    count = stock;
                }
                // At or above stock, the count is kept and an error is shown. Below it, one is
                // added and decrease is re-enabled; for example, text 2 with stock 5 gives 3.
                if(count>=stock){
                    holder.increaseBtn .setAlpha(0.25f);
                    holder.increaseBtn .setEnabled(true);
                    cartView.showError("库存不足");
                }else{
                    count++;
                    holder.decreaseBtn .setAlpha(1f);
                    holder.decreaseBtn .setEnabled(true);
                }
                // pendingCount is stored on the holder and read again in onSuccess, so a later
                // click before the reply changes the value that gets stored.
                holder.pendingCount = count;
                // No request is sent when the result equals the stored count, for example a tap at
                // stock with unchanged text.
                if (holder.pendingCount != cartGoodsBean.getItemNum()) {
                    cartView.decreaseGoodsCount(position, holder.pendingCount, new OnIncreaseRequestSuccess() {
                        @Override
                        public void onSuccess() {
                            setAllServiceNum(cartGoodsBean, holder.pendingCount);

                            // The stored count, the text and the totals change only after the
                            // request succeeds. Failure leaves the bean as it was.
                            cartGoodsBean.setItemNum(holder.pendingCount);
                            holder.currentCount.setText(cartGoodsBean.getItemNum() + "");
                            holder.currentCount.setSelection((cartGoodsBean.getItemNum() + "").length());
                            if(skuItemBean.getBuyCurrency()==0){
                                int allSaleScore = skuItemBean.getSaleScore() * cartGoodsBean.getItemNum();
                                cartGoodsBean.setAllScore(allSaleScore);
                            }else{
                                int allSalePrice = skuItemBean.getSalePrice() * cartGoodsBean.getItemNum();
                                cartGoodsBean.setAllPrice(allSalePrice);
                            }
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                }
            }
        });

        // Decrease mirrors increase. A count of 1 or less stays as is and disables the button;
        // otherwise one is taken off. Unparseable text counts as stock, so it drops to stock minus
        // one.
        holder.decreaseBtn .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != handler && null != holder.pendingRunnable) {
                    handler.removeCallbacks(holder.pendingRunnable);
                    holder.pendingRunnable = null;
                }
                String curCount = holder.currentCount.getText().toString();
                if (LocalTextUtil.isEmpty(curCount)) {
                    curCount = "1";
                }
                int count;
                try {
                    count = Integer.valueOf(curCount);
                } catch (NumberFormatException e) {
                    count = skuItemBean.getStock();
                }
                if (count <= 1) {
                    holder.decreaseBtn .setAlpha(0.25f);
                    holder.decreaseBtn .setEnabled(false);

                } else {
                    count--;
                    holder.increaseBtn .setAlpha(1f);
                    holder.increaseBtn .setEnabled(true);
                }
                holder.pendingCount = count;
                if (holder.pendingCount != cartGoodsBean.getItemNum()) {
                    cartView.decreaseGoodsCount(position, holder.pendingCount, new OnIncreaseRequestSuccess() {
                        @Override
                        public void onSuccess() {
                            setAllServiceNum(cartGoodsBean, holder.pendingCount);

                            cartGoodsBean.setItemNum(holder.pendingCount);
                            holder.currentCount.setText(cartGoodsBean.getItemNum() + "");
                            holder.currentCount.setSelection((cartGoodsBean.getItemNum() + "").length());
                            if(skuItemBean.getBuyCurrency()==0){
                                int allSaleScore = skuItemBean.getSaleScore() * cartGoodsBean.getItemNum();
                                cartGoodsBean.setAllScore(allSaleScore);
                            }else{
                                int allSalePrice = skuItemBean.getSalePrice() * cartGoodsBean.getItemNum();
                                cartGoodsBean.setAllPrice(allSalePrice);
                            }
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                }
            }
        });

        /**标签**/
        holder.mGoodsLabelLayout.setVisibility(View.GONE);
        // The label row appears for restricted items or for stock below 10. For example, stock 7
        // shows the stock text with 7, while stock 10 leaves that text hidden.
        if (skuItemBean.getIsRestrict() != 0 || skuItemBean.getStock() < 10) {
            holder.mGoodsLabelLayout.setVisibility(View.VISIBLE);
            if (skuItemBean.getIsRestrict() != 0) {
                holder.newUserIcon.setVisibility(View.GONE);
                holder.newUserIcon.setText(skuItemBean.getRestrictRemark());
            } else {
                holder.newUserIcon.setVisibility(View.GONE);
                holder.newUserIcon.setText("");
            }
            holder.stockCountTv.setVisibility(View.GONE);
            holder.stockCountTv.setText("");
            if (skuItemBean.getStock() < 10) {
                holder.stockCountTv.setVisibility(View.VISIBLE);
                holder.stockCountTv.setText("库存：" + skuItemBean.getStock());
            }
        }

        /**抵扣**/
        int mPrivilegePrice = skuItemBean.getDeductionPrice();
        int mDeductionScore = skuItemBean.getDeductionScore();
        int mDeductionRate = skuItemBean.getDeductionRate();

        // Deduction text appears only with a positive rate. The minimum part appends the price in
        // yuan, a plus sign and the score, each only when the parts above zero call for it. For
        // example, rate 30 with price 0 and score 200 gives 抵30% 最低200有车币.
        holder.mDeductionTv.setVisibility(View.GONE);
        if (mDeductionRate > 0) {
            StringBuilder deductionSb = new StringBuilder();
            deductionSb.append("抵").append(mDeductionRate).append("% ");
            if (mPrivilegePrice > 0 || mDeductionScore > 0) {
                deductionSb.append("最低");
                if (mPrivilegePrice > 0) {
                    deductionSb.append("￥").append(IYourSuvUtil.formatCentsAsYuan(mPrivilegePrice));
                }
                if (mPrivilegePrice > 0 && mDeductionScore > 0) {
                    deductionSb.append("+");
                }
                if (mDeductionScore > 0) {
                    deductionSb.append(mDeductionScore).append("有车币");
                }
            }
            holder.mDeductionTv.setText(deductionSb.toString());
            holder.mDeductionTv.setVisibility(View.VISIBLE);
        }

        holder.mReturnIntegrationTv.setVisibility(View.GONE);
        // The return score is shown only when it is positive.
        if (skuItemBean.getReturnScore() > 0) {
            holder.mReturnIntegrationTv.setText("最高返" + skuItemBean.getReturnScore() + "有车币");
            holder.mReturnIntegrationTv.setVisibility(View.VISIBLE);
        }


        // Status 0 wins over stock. Otherwise a stored count above stock, such as 6 with stock 5,
        // shows the out-of-stock tip.
        if (skuItemBean.getStatus() == 0) {
            holder.invalidTips.setVisibility(View.VISIBLE);
            holder.invalidTips.setText("下架");
        } else if (cartGoodsBean.getItemNum() > skuItemBean.getStock()) {
            holder.invalidTips.setVisibility(View.VISIBLE);
            holder.invalidTips.setText("缺货");
        } else {
            holder.invalidTips.setVisibility(View.GONE);
        }

        // Member pricing is used only for privilege users (1) whose member price pair fits one of
        // the three cases below. For example, price 0 with score -1 passes isPriceScoreCombo,
        // while price -1 with score 0 matches none and falls through to bindNormalPrice.
        final int isPrivilegeUser = cartGoodsBean.getIsPrivilegeUser();
        final int mPrivilegePriceType = skuItemBean.getPrivilegePrice();
        final int mPrivilegeScoreType = skuItemBean.getPrivilegeScore();

        // The holder keeps the current bean, so the member price popup and its callback act on
        // this row.
        holder.setGoodsBean(cartGoodsBean);
        if (isPrivilegeUser == 1 && mPrivilegePriceType > 0 && mPrivilegeScoreType > 0) {
            bindMemberPrice(holder, skuItemBean);
        } else if (isPrivilegeUser == 1 && isPriceScoreCombo(mPrivilegePriceType, mPrivilegeScoreType)) {
            bindMemberPrice(holder, skuItemBean);
        } else if (isPrivilegeUser == 1
                && ((mPrivilegePriceType == 0 && mPrivilegeScoreType > 0)
                || (mPrivilegePriceType == -1 && mPrivilegeScoreType > 0))) {
            bindMemberPrice(holder, skuItemBean);
        } else {
            bindNormalPrice(holder, skuItemBean);
        }

        // Service rows are bound last for valid rows, just as invalid rows bind them before their
        // return.
        bindServiceList(holder, skuItemBean);

        return view;
    }

    /**
     * Deselects valid rows only. Delisted or removed rows keep their flag, matching isAllSelected,
     * which ignores them.
     */
    public void deselectAll() {
        List<SelectableItemDecorator<CartGoodsBean>> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            CartGoodsBean.SkuItemBean skuItem = items.get(i).getData().getSkuItem();
            if (skuItem.getStatus() == 0 || skuItem.getIsDel() == 1) {
                continue;
            }
            items.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        List<SelectableItemDecorator<CartGoodsBean>> items = getItems();
        for (int i = 0; i < items.size(); i++) {
            CartGoodsBean.SkuItemBean skuItem = items.get(i).getData().getSkuItem();
            if (skuItem.getStatus() == 0 || skuItem.getIsDel() == 1) {
                continue;
            }
            items.get(i).setSelected(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Drops every queued runnable and nulls the handler. The delayed count runnables and the
     * request callbacks check for that null and return.
     */
    public void releaseHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    //---------------------------------------------------------------------
    // Section | Private functions,inner class etc.
    //---------------------------------------------------------------------

    public interface OnIncreaseRequestSuccess {
        /**
         * Passed to cartView.decreaseGoodsCount. onSuccess writes the new count back; onFailed
         * refreshes the list or does nothing, depending on the caller.
         */
        void onSuccess ( );

        void onFailed ( );
    }

    public interface OnSetPriceTypeSuccess {
        /**
         * Called by cartView.setPriceType once the new price type is accepted.
         */
        void onPriceTypeSet();
    }

    /**
     * Holds one row's views and its per-row edit state. It also receives the price choice popup's
     * results for the bean it currently shows.
     */
    public class ViewHolder implements ShoppingCartPriceChoicePopupManager.PriceChoiceCallBack {
        @BindView(R.id.select_checkbox)
        public ImageView selectCheckbox;
        @BindView(R.id.invalid_tips)
        public TextView invalidTips;
        @BindView(R.id.goods_pic_iv)
        public ImageView goodsPicIv;
        @BindView(R.id.new_user_icon)
        public TextView newUserIcon;
        @BindView(R.id.goods_name_tv)
        public TextView goodsNameTv;
        @BindView(R.id.goods_brief_tv)
        public TextView goodsBriefTv;
        @BindView(R.id.decrease_btn)
        public ImageView decreaseBtn;
        @BindView(R.id.current_count)
        public EditText currentCount;
        @BindView(R.id.stock_count_tv)
        public TextView stockCountTv;
        @BindView(R.id.increase_btn)
        public ImageView increaseBtn;
        @BindView(R.id.goods_count_layout)
        public LinearLayout goodsCountLayout;
        @BindView(R.id.goods_detail_item_view)
        public LinearLayout mGoodsDetailItemView;
        @BindView(R.id.goods_category_layout)
        public RelativeLayout mGoodsCategoryLayout;
        @BindView(R.id.goods_category_check_box_img)
        public ImageView mGoodsCategoryCheckBoxImg;
        @BindView(R.id.goods_category_title_tv)
        public TextView mGoodsCategoryTitleTv;
        @BindView(R.id.goods_invalid_clear_all_layout)
        public LinearLayout mGoodsInvalidClearAllLayout;
        @BindView(R.id.goods_label_layout)
        public LinearLayout mGoodsLabelLayout;
        @BindView(R.id.goods_invalid_detail_item_view)
        public LinearLayout mGoodsInvalidDetailItemView;
        @BindView(R.id.goods_invalid_pic_img)
        public ImageView mGoodsInvalidPicImg;
        @BindView(R.id.goods_invalid_name_tv)
        public TextView mGoodsInvalidNameTv;
        @BindView(R.id.goods_invalid_brief_tv)
        public TextView mGoodsInvalidBriefTv;
        @BindView(R.id.goods_invalid_prompt_tv)
        public TextView mGoodsInvalidPromptTv;
        @BindView(R.id.goods_invalid_delete_img)
        public ImageView mGoodsInvalidDeleteImg;
        @BindView(R.id.goods_item_divider_view)
        public View mGoodsItemDividerView;
        @BindView(R.id.goods_top_divider_view)
        public View mGoodsTopDividerView;

        @BindView(R.id.goods_privilege_price_layout)
        public LinearLayout mGoodsPrivilegePriceLayout;
        @BindView(R.id.goods_privilege_rmb_unit_img)
        public ImageView mGoodsPrivilegeRmbUnitImg;
        @BindView(R.id.goods_privilege_price_tv)
        public TextView mGoodsPrivilegePriceTv;
        @BindView(R.id.goods_privilege_unit_tv)
        public TextView mGoodsPrivilegeUnitTv;
        @BindView(R.id.goods_privilege_discount_remark_tv)
        public TextView mGoodsPrivilegeDiscountRemarkTv;
        @BindView(R.id.goods_privilege_ycb_price_tv)
        public TextView mGoodsPrivilegeYcbPriceTv;

        @BindView(R.id.goods_price_layout)
        public LinearLayout mGoodsPriceLayout;
        @BindView(R.id.goods_rmb_unit_img)
        public ImageView mGoodsRmbUnitImg;
        @BindView(R.id.goods_cost_tv)
        public TextView mGoodsCostTv;
        @BindView(R.id.goods_unit_tv)
        public TextView mGoodsUnitTv;

        @BindView(R.id.goods_member_layout)
        public LinearLayout mGoodsMemberLayout;
        @BindView(R.id.goods_member_rmb_unit_img)
        public ImageView mGoodsMemberRmbUnitImg;
        @BindView(R.id.goods_member_price_tv)
        public TextView mGoodsMemberPriceTv;
        @BindView(R.id.goods_member_unit_tv)
        public TextView mGoodsMemberUnitTv;
        @BindView(R.id.goods_member_discount_remark_layout)
        public LinearLayout mGoodsMemberDiscountRemarkLayout;
        @BindView(R.id.goods_member_discount_remark_tv)
        public TextView mGoodsMemberDiscountRemarkTv;
        @BindView(R.id.goods_member_price_switch_img)
        public ImageView mGoodsMemberPriceSwitchImg;
        @BindView(R.id.goods_member_ycb_price_tv)
        public TextView mGoodsMemberYcbPriceTv;
        @BindView(R.id.goods_member_choice_layout)
        public LinearLayout mGoodsMemberChoiceLayout;
        @BindView(R.id.goods_member_normal_price_img)
        public ImageView mGoodsMemberNormalPriceImg;
        @BindView(R.id.deduction_tv)
        public TextView mDeductionTv;
        @BindView(R.id.return_integration_tv)
        public TextView mReturnIntegrationTv;
        @BindView(R.id.service_recycler_view)
        public NestedRecyclerView mServiceRecyclerView;
        @BindView(R.id.car_remark_tv)
        public TextView mCarRemark;
        /**
         * The watcher currently on currentCount, kept so getView can remove it before rebinding.
         */
        public TextWatcher textWatcher;
        /**
         * The delayed typed-count update that has not yet run; null when none is queued.
         */
        public Runnable pendingRunnable;
        /**
         * The last count requested by a stepper button, read back in its onSuccess.
         */
        public int pendingCount;
        /**
         * The bean last bound. It is null until the first getView, which is why the popup handlers
         * check it.
         */
        public CartGoodsBean goodsBean;
        /**
         * Created once per holder and refilled by bindServiceList.
         */
        public ServiceListAdapter serviceAdapter;


        public void setGoodsBean(CartGoodsBean goodsBean) {
            this.goodsBean = goodsBean;
        }


        /**
         * Fields are bound first because the listener and the service list below use them. The
         * popup listener reads goodsBean at click time, so it acts on whichever row the holder is
         * bound to then.
         */
        public ViewHolder (View view){
            ButterKnife.bind(this, view);

            mGoodsMemberChoiceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (goodsBean == null) {
                        return;
                    }
                    CartGoodsBean.SkuItemBean mSkuItemBean = goodsBean.getSkuItem();
                    if (mSkuItemBean == null) {
                        return;
                    }
                    // Edit mode is switched on while the popup is open and switched back off in
                    // onPopupDismiss.
                    cartView.setEditMode(true);
                    ShoppingCartPriceChoicePopupManager manager = new ShoppingCartPriceChoicePopupManager(activity, v, mGoodsMemberPriceSwitchImg, mSkuItemBean.getIsPrivilegePrice());
                    manager.updatePriceView(mSkuItemBean.getSalePrice(), mSkuItemBean.getSaleScore(), mSkuItemBean.getPrivilegePrice(), mSkuItemBean.getPrivilegeScore(), mSkuItemBean.getIsPrivilegePrice());
                    manager.setCallBack(ViewHolder.this);
                    manager.show(v);
                }
            });
            mServiceRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            serviceAdapter = new ServiceListAdapter(context);
            mServiceRecyclerView.setAdapter(serviceAdapter);
        }

        /**
         * Sends the chosen type along with the cart number as text and the bean's selected flag.
         * The local isPrivilegePrice and the list change only in the success callback.
         */
        @Override
        public void onPriceSelected(final int priceType) {
            if (goodsBean == null) {
                return;
            }
            final CartGoodsBean.SkuItemBean mSkuItemBean = goodsBean.getSkuItem();
            if (mSkuItemBean == null) {
                return;
            }
            cartView.setPriceType(goodsBean.getCartNo()+"", priceType, goodsBean.getIsSelected(), new OnSetPriceTypeSuccess() {
                @Override
                public void onPriceTypeSet() {
                    mSkuItemBean.setIsPrivilegePrice(priceType);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onPopupDismiss() {
            cartView.setEditMode(false);
        }
    }

    /**
     * Returns true when the list is empty or no row of the cart is unselected, so an unknown cart
     * name counts as fully selected. The loop bound comes from getCount, while the rows are read
     * from items.
     */
    public final boolean isCartFullySelected(String cartName) {
        if (IYourSuvUtil.isListNotEmpty(items)) {
            int size = getCount();
            for (int i = 0; i < size; i++) {
                if (cartName.equals(items.get(i).getData().getCartName()) && !items.get(i).isSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Sets each service's count to num. Nothing happens when there is no SKU or no service.
     */
    public final void setAllServiceNum(CartGoodsBean bean, int num) {
        if (bean.getSkuItem() != null && IYourSuvUtil.isListNotEmpty(bean.getSkuItem().getItemServiceList())) {
            List<CartGoodsBean.ItemService> itemServiceList = bean.getSkuItem().getItemServiceList();
            for (int i = 0; i < itemServiceList.size(); i++) {
                itemServiceList.get(i).setServiceNum(num);
            }
        }
    }

    /**
     * Shows the member layout: every optional part is hidden first, then shown case by case. With
     * isPrivilegePrice 1 the member price is drawn in red; for example, price 2000 with score 100
     * shows the price in yuan, the unit and +100. Otherwise the sale price is shown in the default
     * colour.
     */
    public final void bindMemberPrice(ViewHolder holder, CartGoodsBean.SkuItemBean skuItemBean) {
        holder.mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
        holder.mGoodsPriceLayout.setVisibility(View.GONE);
        holder.mGoodsMemberLayout.setVisibility(View.VISIBLE);
        holder.mGoodsMemberRmbUnitImg.setVisibility(View.GONE);
        holder.mGoodsMemberUnitTv.setVisibility(View.GONE);
        holder.mGoodsMemberYcbPriceTv.setVisibility(View.GONE);
        holder.mGoodsMemberChoiceLayout.setVisibility(View.GONE);
        holder.mGoodsMemberDiscountRemarkLayout.setVisibility(View.GONE);
        holder.mGoodsMemberNormalPriceImg.setVisibility(View.GONE);
        holder.mGoodsMemberPriceSwitchImg.setVisibility(View.GONE);

        holder.mGoodsMemberRmbUnitImg.setImageResource(R.mipmap.icon_rmb_red_black_2);
        holder.mGoodsMemberUnitTv.setTextColor(activity.getResources().getColor(R.color.color_grey900));
        holder.mGoodsMemberPriceTv.setTextColor(activity.getResources().getColor(R.color.color_grey900));

        int buyCurrency = skuItemBean.getBuyCurrency();
        String discountScoreRemark = skuItemBean.getDiscountRemark();
        int isPrivilegePrice = skuItemBean.getIsPrivilegePrice();//0购买单价（售价） 1黑金会员价（特权价）
        int saleScore = skuItemBean.getSaleScore();//有车币
        int salePrice = skuItemBean.getSalePrice();//售价
        int privilegeScore = skuItemBean.getPrivilegeScore();//会员特权价有车币
        int privilegePrice = skuItemBean.getPrivilegePrice();//会员特权价

        if (isPrivilegePrice == 1) {
            holder.mGoodsMemberRmbUnitImg.setImageResource(R.mipmap.icon_rmb_red);
            holder.mGoodsMemberPriceTv.setTextColor(activity.getResources().getColor(R.color.color_red500));
            holder.mGoodsMemberUnitTv.setTextColor(activity.getResources().getColor(R.color.color_red500));

            if (privilegePrice > 0 && privilegeScore > 0) {
                holder.mGoodsMemberRmbUnitImg.setVisibility(View.VISIBLE);
                //会员特权价
                holder.mGoodsMemberPriceTv.setText(IYourSuvUtil.formatCentsAsYuan(privilegePrice) + "");
                holder.mGoodsMemberYcbPriceTv.setVisibility(View.VISIBLE);
                holder.mGoodsMemberUnitTv.setVisibility(View.VISIBLE);
                holder.mGoodsMemberYcbPriceTv.setText("+" + privilegeScore);
            } else if (isPriceScoreCombo(privilegePrice, privilegeScore)) {
                holder.mGoodsMemberRmbUnitImg.setVisibility(View.VISIBLE);
                holder.mGoodsMemberPriceTv.setText(IYourSuvUtil.formatCentsAsYuan(privilegePrice) + "");
            } else if ((privilegePrice == 0 && privilegeScore > 0)
                    || (privilegePrice == -1 && privilegeScore > 0)) {
                holder.mGoodsMemberUnitTv.setVisibility(View.VISIBLE);
                holder.mGoodsMemberPriceTv.setText(privilegeScore + "");
            }
        } else {
            // Order matters here. salePrice 0 with saleScore 0 is caught by the second branch and
            // shows 0 in yuan. A negative salePrice matches no branch, which leaves the price text
            // from the previous bind.
            if (salePrice == 0 && saleScore > 0) {
                holder.mGoodsMemberUnitTv.setVisibility(View.VISIBLE);
                holder.mGoodsMemberPriceTv.setText(saleScore + "");
            } else if (salePrice >= 0 && saleScore == 0) {
                holder.mGoodsMemberRmbUnitImg.setVisibility(View.VISIBLE);
                holder.mGoodsMemberPriceTv.setText(IYourSuvUtil.formatCentsAsYuan(salePrice) + "");
            } else if (salePrice > 0 && saleScore > 0) {
                holder.mGoodsMemberRmbUnitImg.setVisibility(View.VISIBLE);
                holder.mGoodsMemberPriceTv.setText(IYourSuvUtil.formatCentsAsYuan(salePrice) + "");
                holder.mGoodsMemberUnitTv.setVisibility(View.VISIBLE);
                holder.mGoodsMemberYcbPriceTv.setVisibility(View.VISIBLE);
                holder.mGoodsMemberYcbPriceTv.setText(saleScore + "");
            }
        }

        // The switch control is always shown; its image is replaced below for the normal-price
        // case.
        holder.mGoodsMemberChoiceLayout.setVisibility(View.VISIBLE);
        holder.mGoodsMemberPriceSwitchImg.setVisibility(View.VISIBLE);
        holder.mGoodsMemberPriceSwitchImg.setImageResource(R.mipmap.btn_change_price);

        if (isPrivilegePrice == 0) {
            holder.mGoodsMemberNormalPriceImg.setVisibility(View.VISIBLE);
            holder.mGoodsMemberPriceSwitchImg.setImageResource(R.mipmap.btn_change_price_red_w20);
        } else {
            holder.mGoodsMemberDiscountRemarkLayout.setVisibility(View.VISIBLE);
            holder.mGoodsMemberDiscountRemarkTv.setVisibility(View.GONE);
            // With no usable member price (-1/-1 or -1/0), the remark layout is hidden and the
            // method returns.
            if ((privilegePrice == -1 && privilegeScore == -1)
                    || (privilegePrice == -1 && privilegeScore == 0)) {
                holder.mGoodsMemberDiscountRemarkLayout.setVisibility(View.GONE);
                return;
            }
            holder.mGoodsMemberDiscountRemarkTv.setVisibility(View.VISIBLE);
            holder.mGoodsMemberDiscountRemarkTv.setText("黑金价");
            if (LocalTextUtil.isNotEmpty(discountScoreRemark)) {
                holder.mGoodsMemberDiscountRemarkTv.setVisibility(View.VISIBLE);
                if(buyCurrency==0){
                    StringBuilder text = new StringBuilder();
                    text.append("黑金价").append(" ");
                    // A remark starting with 省 gets a unit: 有车币 when buyCurrency is 0, 元
                    // otherwise. For example, 省5 with buyCurrency 1 becomes 黑金价 省5元. Other remarks
                    // are appended unchanged.
                    if ((discountScoreRemark.indexOf("省")) == 0) {
                        text.append(discountScoreRemark).append("有车币");
                    } else {
                        text.append(discountScoreRemark);
                    }

                    holder.mGoodsMemberDiscountRemarkTv.setText(text.toString());
                } else{
                    StringBuilder text = new StringBuilder();
                    text.append("黑金价").append(" ");
                    if ((discountScoreRemark.indexOf("省")) == 0) {
                        text.append(discountScoreRemark).append("元");
                    } else {
                        text.append(discountScoreRemark);
                    }

                    holder.mGoodsMemberDiscountRemarkTv.setText(text.toString());
                }
            }
        }
    }

    /**
     * Shows the member price as a hint beside the ordinary sale price, then the sale price itself.
     * Both blocks start hidden and are opened case by case.
     */
    public final void bindNormalPrice(ViewHolder holder, CartGoodsBean.SkuItemBean skuItemBean) {

        holder.mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
        holder.mGoodsMemberLayout.setVisibility(View.GONE);
        holder.mGoodsPriceLayout.setVisibility(View.GONE);

        int saleScore = skuItemBean.getSaleScore();//有车币
        int salePrice = skuItemBean.getSalePrice();//售价
        int privilegePrice = skuItemBean.getPrivilegePrice();//会员特权价
        int privilegeScore = skuItemBean.getPrivilegeScore();//会员特权价有车币
        int buyCurrency = skuItemBean.getBuyCurrency();//购买时的特权货币类型（0-有车币，1人民币）


        holder.mGoodsPrivilegePriceLayout.setVisibility(View.VISIBLE);
        holder.mGoodsPrivilegeRmbUnitImg.setVisibility(View.GONE);
        holder.mGoodsPrivilegeYcbPriceTv.setVisibility(View.GONE);
        holder.mGoodsPrivilegeUnitTv.setVisibility(View.GONE);
        holder.mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.GONE);
        // Uses the same cases as the member branch of bindMemberPrice. The -1/-1 and -1/0 cases
        // hide the hint block.
        if (privilegePrice > 0 && privilegeScore > 0) {
            holder.mGoodsPrivilegePriceTv.setText(IYourSuvUtil.formatCentsAsYuan(privilegePrice));
            holder.mGoodsPrivilegeRmbUnitImg.setVisibility(View.VISIBLE);
            holder.mGoodsPrivilegeYcbPriceTv.setVisibility(View.VISIBLE);
            holder.mGoodsPrivilegeYcbPriceTv.setText("+" + privilegeScore);
            holder.mGoodsPrivilegeUnitTv.setVisibility(View.VISIBLE);
        } else if (isPriceScoreCombo(privilegePrice, privilegeScore)) {
            holder.mGoodsPrivilegePriceTv.setText(IYourSuvUtil.formatCentsAsYuan(privilegePrice) + "");
            holder.mGoodsPrivilegeRmbUnitImg.setVisibility(View.VISIBLE);
        } else if ((privilegePrice == 0 && privilegeScore > 0)
                || (privilegePrice == -1 && privilegeScore > 0)) {
            holder.mGoodsPrivilegePriceTv.setText(privilegeScore + "");
            holder.mGoodsPrivilegeUnitTv.setVisibility(View.VISIBLE);
        } else if ((privilegePrice == -1 && privilegeScore == -1) || (privilegePrice == -1 && privilegeScore == 0)) {
            holder.mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
        }

        holder.mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.GONE);
        // The no-price case is checked again, so the remark is set only when a member price is
        // shown.
        if ((privilegePrice == -1 && privilegeScore == -1) || (privilegePrice == -1 && privilegeScore == 0)) {
            holder.mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
        } else {
            holder.mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
            holder.mGoodsPrivilegeDiscountRemarkTv.setText("黑金价");
            String discountScoreRemark = skuItemBean.getDiscountRemark();
            if (LocalTextUtil.isNotEmpty(discountScoreRemark)) {//如果有省多少元或者有车币的文案
                holder.mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                if(buyCurrency==0){
                    StringBuilder text = new StringBuilder();
                    if ((discountScoreRemark.indexOf("省")) == 0) {
                        text.append("黑金价").append(" ").append(discountScoreRemark).append("有车币");
                    } else {
                        text.append("黑金价").append(" ").append(discountScoreRemark);
                    }
                    holder.mGoodsPrivilegeDiscountRemarkTv.setText(text.toString());
                } else{
                    StringBuilder text = new StringBuilder();
                    if ((discountScoreRemark.indexOf("省")) == 0) {
                        text.append("黑金价").append(" ").append(discountScoreRemark).append("元");
                    } else {
                        text.append("黑金价").append(" ").append(discountScoreRemark);
                    }
                    holder.mGoodsPrivilegeDiscountRemarkTv.setText(text.toString());
                }

            }
        }

        // Sale price cases, in the same order as in bindMemberPrice: score only, then price only
        // (including 0/0), then both.
        holder.mGoodsRmbUnitImg.setVisibility(View.GONE);
        holder.mGoodsUnitTv.setVisibility(View.GONE);
        if (salePrice == 0 && saleScore > 0) {
            holder.mGoodsPriceLayout.setVisibility(View.VISIBLE);
            holder.mGoodsCostTv.setText(saleScore + "");
            holder.mGoodsUnitTv.setVisibility(View.VISIBLE);
        } else if (salePrice >= 0 && saleScore == 0) {
            holder.mGoodsPriceLayout.setVisibility(View.VISIBLE);
            holder.mGoodsCostTv.setText(IYourSuvUtil.formatCentsAsYuan(salePrice) + "");
            holder.mGoodsRmbUnitImg.setVisibility(View.VISIBLE);
        } else if (salePrice > 0 && saleScore > 0) {
            holder.mGoodsPriceLayout.setVisibility(View.VISIBLE);
            holder.mGoodsUnitTv.setVisibility(View.VISIBLE);
            // Price and score are joined with a plus, e.g. 12.00 and 300 become 12.00+300 before
            // the unit text.
            holder.mGoodsCostTv.setText(IYourSuvUtil.formatCentsAsYuan(salePrice) + "+" + saleScore);
            holder.mGoodsRmbUnitImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Prefixes the model name with the match string resource and a space. When the name is empty,
     * the view is hidden instead.
     */
    public final void bindCarRemark (ViewHolder holder, String bindCarRemark) {
        if (LocalTextUtil.isNotEmpty(bindCarRemark)) {
            holder.mCarRemark.setText(context.getResources().getString(R.string.match) + " " + bindCarRemark);
            holder.mCarRemark.setVisibility(View.VISIBLE);
        } else {
            holder.mCarRemark.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the rows from position to the end into a new list. Returns null for an empty list,
     * and an empty list when position is at or past the end.
     */
    public List<SelectableItemDecorator<CartGoodsBean>> getItemsFrom(int position) {
        if (IYourSuvUtil.isListEmpty(items)) {
            return null;
        }
        List<SelectableItemDecorator<CartGoodsBean>> list = new ArrayList<>();
        int size = items.size();
        for (int i = position; i < size; i++) {
            list.add(items.get(i));
        }
        return list;
    }

    /**
     * Scans from the end. Returns 0 when the list is empty or no row matches, which is the same
     * value as a match at index 0.
     */
    public final int lastIndexOfCart (String cartName) {
        if (IYourSuvUtil.isListNotEmpty(items)) {
            int size = getCount();
            for (int i = size - 1; i >= 0; i--) {
                if (cartName.equals(items.get(i).getData().getCartName()))  {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Scans from the start, with the same 0 fallback as lastIndexOfCart.
     */
    public final int firstIndexOfCart (String cartName) {
        if (IYourSuvUtil.isListNotEmpty(items)) {
            int size = getCount();
            for (int i = 0; i < size; i++) {
                if (cartName.equals(items.get(i).getData().getCartName()))  {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * True when the price is 0 or more and the score is 0 or -1, so the score adds nothing to the
     * price. For example, 1500/-1 is true, while 1500/100 and -1/0 are false.
     */
    public final boolean isPriceScoreCombo (int privilegePrice, int privilegeScore) {
        if ((privilegePrice > 0 && privilegeScore == 0)
                || (privilegePrice > 0 && privilegeScore == -1)
                || (privilegePrice == 0 && privilegeScore == 0)
                || (privilegePrice == 0 && privilegeScore == -1)) {
            return true;
        }
        return false;
    }

    /**
     * Shows the nested service list only if the SKU has services, handing that list to the
     * holder's adapter through replaceItems.
     */
    public final void bindServiceList (ViewHolder holder, CartGoodsBean.SkuItemBean skuItem) {
        List<CartGoodsBean.ItemService> itemServiceList = skuItem.getItemServiceList();
        if (IYourSuvUtil.isListNotEmpty(itemServiceList)) {
            holder.mServiceRecyclerView.setVisibility(View.VISIBLE);
            holder.serviceAdapter.replaceItems(itemServiceList);
        } else {
            holder.mServiceRecyclerView.setVisibility(View.GONE);
        }

    }
}
