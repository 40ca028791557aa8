/*
 * Fills the rows of a shopping-cart list, one row per CartGoodsBean, with entries that share a
 * cart name grouped under a header drawn at the first index of that name. getView chooses between
 * a reduced row for invalid entries (cart type -1), with delete and clear-all actions, and a full
 * row with selection, quantity editing, labels, deduction text, prices and services. Count changes
 * go through the cart view's increaseGoodsCount and reach the bean only on a success callback;
 * typed counts first wait one second on the shared Handler. Per-row state lives on the ViewHolder
 * so a recycled row can cancel work left by its previous position.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.wellaren.iyoursuv.network.result.CartGoodsBean.SkuItemBean;
import com.wellaren.iyoursuv.network.result.OlderBalanceResult;
import com.wellaren.iyoursuv.ui.activity.ShoppingCartActivity;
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
 * Reads the cart entries from its base adapter's items list and answers category questions (first
 * and last index, all selected, stock, verification conflicts) by scanning that list in order, so
 * rows that share a cart name need to sit next to each other.
 */
public class ShoppingCartAdapter extends IYourSuvBaseAdapter<CartGoodsBean> {

    public Context context;
    public ShoppingCartView cartView;
    public FragmentActivity activity;
    /**
     * Shared by every row for debounced count updates and for cancelling them; it is null once
     * releaseHandler has run, and the posted runnables check for that through getHandler.
     */
    public Handler handler;

    public ShoppingCartAdapter(Context context, ShoppingCartView cartView, FragmentActivity activity) {
        super();
        this.context = context;
        this.cartView = cartView;
        this.activity = activity;
        // A no-argument Handler attaches to the looper of the constructing thread, so the adapter
        // has to be built on a thread with a looper, normally the main thread, for the delayed
        // updates to touch views.
        handler = new Handler();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with no parent, so the layout parameters on the root view in the XML are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_shopping_cart, null);
            viewHolder = new ViewHolder(convertView);
            // The row keeps its holder as its tag, while the count field's tag holds the position
            // the row now shows; the text watcher reads that second tag to find which entry the
            // typed text belongs to.
            convertView.setTag(viewHolder);
            viewHolder.currentCount.setTag(position);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            // Re-tagged on reuse because the holder now serves another position, and watchers and
            // callbacks compare against this tag.
            viewHolder.currentCount.setTag(position);
        }

        // A recycled row may still have a count update queued for its previous position;
        // cancelling it here stops that update from firing after the row has moved on.
        if (viewHolder.pendingUpdate != null) {
            handler.removeCallbacks(viewHolder.pendingUpdate);
            viewHolder.pendingUpdate = null;
        }

        // The old watcher must come off before the setText further down. Otherwise writing this
        // entry's count would run the previous position's watcher and could schedule a request for
        // the wrong entry.
        if (viewHolder.textWatcher != null) {
            viewHolder.currentCount.removeTextChangedListener(viewHolder.textWatcher);
        }

        final CartGoodsBean cartItem = getItem(position);
        final SkuItemBean skuItem = cartItem.getSkuItem();
        // Cart type -1 marks an invalid entry, and the deleted flag and status pick its prompt;
        // for other entries, stock and a status of 1 decide below whether the entry can be edited.
        final int cartType = cartItem.getCartType();
        int skuStatus = skuItem.getStatus();
        int itemDel = skuItem.getIsDel();

        // 初始化items
        viewHolder.mGoodsCategoryLayout.setVisibility(View.GONE);
        viewHolder.mGoodsItemDividerView.setVisibility(View.VISIBLE);
        viewHolder.mGoodsCategoryCheckBoxImg.setVisibility(View.VISIBLE);
        viewHolder.mGoodsInvalidClearAllLayout.setVisibility(View.GONE);
        viewHolder.mGoodsDetailItemView.setVisibility(View.VISIBLE);
        viewHolder.mGoodsInvalidDetailItemView.setVisibility(View.GONE);
        viewHolder.mGoodsTopDividerView.setVisibility(View.GONE);
        // These resets run before the branch, so both the invalid and the valid path start from
        // the same defaults, whatever the row showed before.
        viewHolder.mGoodsActivityLayout.setVisibility(View.GONE);
        // 车型名称(若为空则隐藏)
        bindCarRemark(viewHolder, skuItem.getCarModelName());

        // 购物车失效商品item
        if (cartType == -1) {
            // An invalid entry swaps the whole detail view for the reduced layout; none of the
            // selection, quantity or price parts below are set for it.
            viewHolder.mGoodsDetailItemView.setVisibility(View.GONE);
            viewHolder.mGoodsInvalidDetailItemView.setVisibility(View.VISIBLE);

            viewHolder.mGoodsCategoryTitleTv.setText(cartItem.getCartName());
            viewHolder.mGoodsInvalidBriefTv.setText(skuItem.getAttrGroupVals());
            viewHolder.mGoodsInvalidNameTv.setText(skuItem.getName());
            GlideUtil.getInstance().loadActivityDefaultImage(activity,
                    PicPathUtil.getSizedPicPath(skuItem.getThumbnail(), "-1x1_200x200"),
                    viewHolder.mGoodsInvalidPicImg);

            // The deleted flag is checked first, so an entry that is both deleted and off the
            // shelf gets the deleted prompt.
            if (itemDel == 1) {
                viewHolder.mGoodsInvalidPromptTv.setText("商品已删除");
            } else if (skuStatus == 0) {
                viewHolder.mGoodsInvalidPromptTv.setText("商品已下架");
            }

            // 失效商品的分类
            if (position == findFirstIndexOfCategory(cartItem.getCartName())) {
                // Unlike the valid path, the top divider shows here even at index 0, and the
                // clear-all action sits on this header row only.
                viewHolder.mGoodsTopDividerView.setVisibility(View.VISIBLE);
                viewHolder.mGoodsCategoryLayout.setVisibility(View.VISIBLE);
                // 失效分类不能被勾选
                viewHolder.mGoodsCategoryCheckBoxImg.setVisibility(View.GONE);
                // 显示清空失效商品的按钮
                viewHolder.mGoodsInvalidClearAllLayout.setVisibility(View.VISIBLE);
                viewHolder.mGoodsInvalidClearAllLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final NiftyDialogBuilder dialog = NiftyDialogBuilder
                                .createDefault(getActivity(ShoppingCartAdapter.this));
                        dialog.hideOptionalPanels();
                        dialog.setTitleText("提示");
                        dialog.setMessageText("确认清空全部失效商品？");
                        // The clear action is wired to the dialog's cancel slot and the keep
                        // option to its ok slot, so the listeners below follow those slots, not
                        // the button wording.
                        dialog.setCancelText("清空");
                        dialog.setCancelVisibility(View.VISIBLE);
                        dialog.setOkText("我再想想");
                        dialog.setOkVisibility(View.VISIBLE);
                        dialog.setCancelClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Takes every entry from this position to the end of the list, not
                                // only this category. With ten entries and the invalid header at
                                // index 7, entries 7, 8 and 9 are handed over. The result is null
                                // for an empty list, and the check below skips that case.
                                List<CartGoodsBean> items = getItemsFromOf(ShoppingCartAdapter.this, position);
                                if (IYourSuvUtil.isListNotEmpty(items)) {
                                    getCartView(ShoppingCartAdapter.this).showInvalidGoods(items);
                                }
                            }
                        });
                        dialog.setOkClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            }

            viewHolder.mGoodsInvalidDeleteImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position was captured at bind time and the list can change before the
                    // tap, so it is checked against the current list before use.
                    if (!IYourSuvUtil.isListNotEmpty(items) || position < 0
                            || position >= items.size()) {
                        return;
                    }
                    List<CartGoodsBean> delItems = new ArrayList<>();
                    // A one-element list, so the same cart-view call serves both single delete and
                    // clear-all.
                    delItems.add(items.get(position));
                    getCartView(ShoppingCartAdapter.this).showInvalidGoods(delItems);
                }
            });

            // The last entry of a category hides its bottom divider so the group does not end with
            // a line.
            if (position == findLastIndexOfCategory(cartItem.getCartName())) {
                viewHolder.mGoodsItemDividerView.setVisibility(View.GONE);
            }
            viewHolder.mGoodsInvalidDetailItemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCartView(ShoppingCartAdapter.this).showCartCount(position);
                }
            });

            // 失效商品的服务列表
            bindServices(viewHolder, skuItem);
            // Returning here keeps the invalid row free of the valid-row listeners; the count
            // watcher removed above is also not added again for this row.
            return convertView;
        }

        // 分类标题(分类第一个商品才显示)
        if (position == findFirstIndexOfCategory(cartItem.getCartName())) {
            // The very first row hides its top divider so the list does not open with a line;
            // later headers show it to separate the groups.
            if (position == 0) {
                viewHolder.mGoodsTopDividerView.setVisibility(View.GONE);
            } else {
                viewHolder.mGoodsTopDividerView.setVisibility(View.VISIBLE);
            }
            viewHolder.mGoodsCategoryLayout.setVisibility(View.VISIBLE);
            viewHolder.mGoodsCategoryTitleTv.setText(cartItem.getCartName());
            // Checked when every entry with this cart name has a selection flag other than 0, and
            // also when no entry matches.
            viewHolder.mGoodsCategoryCheckBoxImg.setSelected(isCategoryAllSelected(cartItem
                    .getCartName()));
            viewHolder.mGoodsCategoryCheckBoxImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 若checkbox选中状态，点击则应为取消选中
                    if (viewHolder.mGoodsCategoryCheckBoxImg.isSelected()) {
                        ((ShoppingCartActivity) cartView).deselectCartItem(cartItem.getCartName());
                        // The cast above requires the cart view to be a ShoppingCartActivity, or
                        // this tap throws ClassCastException. The price argument is 0 after a
                        // deselect and 1 after a select, matching the call at the end of this
                        // listener.
                        getCartView(ShoppingCartAdapter.this).updateGoodsPrice(0, cartItem.getCartType());
                        return;
                    }
                    // Fails only when an entry of this category with positive stock holds more
                    // than that stock, e.g. stock 3 with 5 in the cart; entries with zero or
                    // negative stock are skipped.
                    if (!isStockSufficientOf(ShoppingCartAdapter.this, cartItem.getCartName())) {
                        getCartView(ShoppingCartAdapter.this).showError("库存不足");
                        return;
                    }

                    // 库存充足，检查 实名、未实名
                    String _group = findAuthGroupNameOf(ShoppingCartAdapter.this, position, cartItem
                            .getCartName());
                    // A non-empty name means selecting this group would mix entries that need
                    // real-name verification with entries that do not; the name fills the
                    // placeholder in the prompt string.
                    if (LocalTextUtil.isNotEmpty(_group)) {
                        getCartView(ShoppingCartAdapter.this).showError(
                                String.format(
                                        getActivity(ShoppingCartAdapter.this).getResources().getString(
                                                R.string.shopping_cart_need_realname_prompt_str), _group));
                        return;
                    }

                    // 检查成功
                    boolean _isAllSelected = isCategoryAllSelectedOf(ShoppingCartAdapter.this, cartItem.getCartName());
                    // The header image is flipped before the activity call, using the freshly
                    // computed state rather than the image's own state.
                    viewHolder.mGoodsCategoryCheckBoxImg.setSelected(!_isAllSelected);
                    // 若全选则取消全选
                    if (_isAllSelected) {
                        ((ShoppingCartActivity) cartView).deselectCartItem(cartItem.getCartName());
                    } else {
                        ((ShoppingCartActivity) cartView).selectCartItem(cartItem.getCartName());
                    }

                    // 0 after clearing the group, 1 after selecting it.
                    getCartView(ShoppingCartAdapter.this).updateGoodsPrice(
                            _isAllSelected ? 0 : 1, cartItem.getCartType());
                }
            });
        }

        // 每个分类的最后一条商品不显示分隔线
        if (position == findLastIndexOfCategory(cartItem.getCartName())) {
            viewHolder.mGoodsItemDividerView.setVisibility(View.GONE);
        }

        // 商品属性名称
        viewHolder.goodsBriefTv.setText(skuItem.getAttrGroupVals());
        // 商品标题
        viewHolder.goodsNameTv.setText(skuItem.getName());
        // 商品图片
        GlideUtil.getInstance().loadActivityDefaultImage(activity,
                PicPathUtil.getSizedPicPath(skuItem.getThumbnail(), "-1x1_200x200"),
                viewHolder.goodsPicIv);
        // 选中状态
        viewHolder.selectCheckbox.setSelected((cartItem.getIsSelected() == 1));
        // Enabled first so that a recycled row does not keep a disabled checkbox from an earlier
        // entry; the check below may disable it again.
        viewHolder.selectCheckbox.setEnabled(true);

        // An unavailable entry (no stock, or status other than 1) keeps its checkbox usable only
        // while it is selected, so the user can clear it but not pick it.
        if (skuItem.getStock() == 0 || skuStatus != 1) {
            if (cartItem.getIsSelected() == 1) {
                viewHolder.selectCheckbox.setEnabled(true);
            } else {
                viewHolder.selectCheckbox.setEnabled(false);
            }
        }

        OnClickListener selectListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read from the sku on each tap, so a price-type change made since bind is used.
                int _priceType = skuItem.getBuyCurrency();
                if (viewHolder.selectCheckbox.isSelected()) {
                    viewHolder.selectCheckbox.setSelected(false);
                    cartItem.setIsSelected(0);
                    // Deselecting needs no stock or verification check; the cart view gets the
                    // position and currency type to refresh its totals.
                    getCartView(ShoppingCartAdapter.this).updateGoodsCount(position, _priceType);
                } else {
                    // Selecting needs positive stock and a count not above it; with stock 4 and 5
                    // in the cart, the tap only shows the stock error.
                    if (skuItem.getStock() > 0 && cartItem.getItemNum() <= skuItem.getStock()) {
                        // Looks through all selected entries in the whole cart, not just this
                        // category, for one whose verification flag differs from this entry's.
                        String _group = findConflictingAuthNameOf(ShoppingCartAdapter.this, position, cartItem
                                .getCartName());
                        if (LocalTextUtil.isNotEmpty(_group)) {
                            getCartView(ShoppingCartAdapter.this).showError(
                                    String.format(
                                            getActivity(ShoppingCartAdapter.this).getResources().getString(
                                                    R.string.shopping_cart_need_realname_prompt_str), _group));
                            return;
                        }

                        // Flipping the image and writing the flag back to the bean keeps view and
                        // data in step, since header checks and later binds read the bean.
                        viewHolder.selectCheckbox.setSelected(!viewHolder.selectCheckbox
                                .isSelected());
                        cartItem.setIsSelected(viewHolder.selectCheckbox.isSelected() ? 1 : 0);
                        getCartView(ShoppingCartAdapter.this).updateGoodsCount(position, _priceType);
                    } else {
                        getCartView(ShoppingCartAdapter.this).showError("库存不足");
                    }
                }
            }
        };
        viewHolder.selectCheckbox.setOnClickListener(selectListener);

        // Tapping the detail area asks the cart view to show the count for this position.
        viewHolder.mGoodsDetailItemView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getCartView(ShoppingCartAdapter.this).showCartCount(position);
            }
        });

        // 购物车数量区域
        viewHolder.currentCount.clearFocus();
        // Visible by default; only the unavailable case below hides it.
        viewHolder.goodsCountLayout.setVisibility(View.VISIBLE);
        viewHolder.currentCount.setEnabled(true);
        int itemNum = cartItem.getItemNum();
        int inventory = 0;
        // Setting the text here sends no request, because the previous watcher was removed and the
        // new one is added only after this.
        viewHolder.currentCount.setText(itemNum + "");
        inventory = skuItem.getStock();
        viewHolder.increaseBtn.setAlpha(1.0f);
        viewHolder.increaseBtn.setEnabled(true);
        viewHolder.decreaseBtn.setAlpha(1.0f);
        viewHolder.decreaseBtn.setEnabled(true);

        // No stock, or a status other than 1, dims and disables both buttons and the field, then
        // hides the whole count area.
        if (skuItem.getStock() == 0 || skuStatus != 1) {
            viewHolder.increaseBtn.setAlpha(0.25f);
            viewHolder.increaseBtn.setEnabled(false);
            viewHolder.decreaseBtn.setAlpha(0.25f);
            viewHolder.decreaseBtn.setEnabled(false);
            viewHolder.currentCount.setEnabled(false);
            viewHolder.goodsCountLayout.setVisibility(View.GONE);
        } else {
            // At or above stock the increase button is dimmed yet left enabled, so a tap still
            // reaches its listener and shows the stock error.
            if (itemNum >= inventory) {
                viewHolder.increaseBtn.setAlpha(0.25f);
                viewHolder.increaseBtn.setEnabled(true);
            }
            // A count of 1 or less disables decrease, since the count is never taken below 1.
            if (itemNum <= 1) {
                viewHolder.decreaseBtn.setAlpha(0.25f);
                viewHolder.decreaseBtn.setEnabled(false);
            }
        }

        // Debounces typed counts: each change clamps the text, updates the buttons and replaces
        // any queued update with a new one that runs a second later.
        viewHolder.textWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // The position captured at bind is compared with the field's current tag, so
                    // only the row's own watcher cancels its queued update.
                    if (position == Integer.valueOf(viewHolder.currentCount.getTag().toString())) {
                        if (viewHolder.pendingUpdate != null) {
                            handler.removeCallbacks(viewHolder.pendingUpdate);
                            viewHolder.pendingUpdate = null;
                        }
                    }

                    // The entry is looked up by the tag rather than the captured position, so
                    // clamping uses the entry the field now shows.
                    int index = Integer.valueOf(viewHolder.currentCount.getTag().toString());
                    final CartGoodsBean item = getItem(index);
                    SkuItemBean itemSku = item.getSkuItem();

                    // Clamping works like this. With stock 5, "8" becomes 5 and "0" becomes 1.
                    // Empty text gives -1 here and is raised to 1 further down. A number too large
                    // for int is treated as above the stock.
                    int inputNum = -1;
                    int convertedInputNum = 0;
                    String inputNumStr = s.toString();
                    if (LocalTextUtil.isEmpty(inputNumStr)) {
                        convertedInputNum = -1;
                    } else {
                        try {
                            inputNum = Integer.valueOf(inputNumStr);
                        } catch (NumberFormatException e) {
                            inputNum = Integer.MAX_VALUE;
                        }
                        if (inputNum < 1) {
                            convertedInputNum = 1;
                        } else if (inputNum > itemSku.getStock()) {
                            convertedInputNum = itemSku.getStock();
                        } else {
                            convertedInputNum = inputNum;
                        }

                        // setText runs this watcher again with the clamped text before the rest of
                        // this pass continues.
                        if (convertedInputNum != inputNum) {
                            viewHolder.currentCount.setText(String.valueOf(convertedInputNum));
                        }
                    }

                    // The buttons are reset and then dimmed from the raw text, not from the
                    // clamped value.
                    viewHolder.decreaseBtn.setAlpha(1.0f);
                    viewHolder.decreaseBtn.setEnabled(true);

                    viewHolder.increaseBtn.setAlpha(1.0f);
                    // For text too long for int this parse throws and the outer catch ends the
                    // pass; the nested pass from the clamped setText has already run with the
                    // stock value.
                    if (LocalTextUtil.isEmpty(inputNumStr) || Integer.valueOf(inputNumStr) <= 1) {
                        viewHolder.decreaseBtn.setAlpha(0.25f);
                        viewHolder.decreaseBtn.setEnabled(false);
                    } else if (Integer.valueOf(inputNumStr) >= skuItem.getStock()) {
                        viewHolder.increaseBtn.setAlpha(0.25f);
                    }

                    // An unchanged count sends nothing; this also stops the setText in the success
                    // callback from starting another request.
                    if (convertedInputNum == item.getItemNum()) {
                        return;
                    }
                    // 更新数据
                    convertedInputNum = convertedInputNum <= 0 ? 1 : convertedInputNum;
                    final int _num = convertedInputNum;
                    // Runs after the delay and sends the new count only while the activity is
                    // alive and the handler has not been released.
                    viewHolder.pendingUpdate = new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity(ShoppingCartAdapter.this) != null
                                    && !getActivity(ShoppingCartAdapter.this).isFinishing()
                                    && getHandler(ShoppingCartAdapter.this) != null) {
                                // onFailed only redraws the list, so the field shows the bean's
                                // old count again; only onSuccess writes the new count into the
                                // bean.
                                ShoppingCartEditAdapter.OnIncreaseRequestSuccess callback = new ShoppingCartEditAdapter.OnIncreaseRequestSuccess() {
                                    @Override
                                    public void onFailed() {
                                        if (getActivity(ShoppingCartAdapter.this) != null
                                                && !getActivity(ShoppingCartAdapter.this).isFinishing()) {
                                            if (getHandler(ShoppingCartAdapter.this) != null) {
                                                notifyDataSetChanged();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onSuccess() {
                                        if (getActivity(ShoppingCartAdapter.this) != null
                                                && !getActivity(ShoppingCartAdapter.this).isFinishing()) {
                                            if (getHandler(ShoppingCartAdapter.this) != null) {
                                                try {
                                                    // Service counts follow the item count. The entry
                                                    // total is then the unit sale score or price times
                                                    // the count, e.g. a unit price of 1250 with a count
                                                    // of 3 stores 3750.
                                                    setServiceNumOf(ShoppingCartAdapter.this, cartItem, _num);
                                                    item.setItemNum(_num);
                                                    final SkuItemBean sku = item.getSkuItem();
                                                    if (sku.getBuyCurrency() == 0) {
                                                        item.setAllScore(sku.getSaleScore() * cartItem.getItemNum());
                                                    } else {
                                                        item.setAllPrice(sku.getSalePrice() * cartItem.getItemNum());
                                                    }
                                                    // The text is rewritten only if the row still shows
                                                    // this position, since a recycled holder may now
                                                    // belong to another entry.
                                                    if (position == Integer.valueOf(viewHolder.currentCount.getTag().toString())) {
                                                        viewHolder.currentCount.setText(cartItem.getItemNum() + "");
                                                        viewHolder.currentCount.setSelection(String.valueOf(cartItem.getItemNum()).length());
                                                    }
                                                } catch (Exception e) {

                                                }
                                            }
                                        }
                                    }
                                };
                                // The same increase call serves any target count, higher or lower.
                                getCartView(ShoppingCartAdapter.this).increaseGoodsCount(position, _num, callback);
                            }
                        }
                    };
                    // One-second delay: each keystroke cancels the queued runnable and posts a new
                    // one, so typing 1 then 2 within a second sends only 12.
                    handler.postDelayed(viewHolder.pendingUpdate, 1000);

                } catch (Exception e) {

                }
            }
        };
        viewHolder.currentCount.addTextChangedListener(viewHolder.textWatcher);

        viewHolder.increaseBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消待执行的数量更新
                if (getHandler(ShoppingCartAdapter.this) != null && viewHolder.pendingUpdate != null) {
                    handler.removeCallbacks(viewHolder.pendingUpdate);
                    viewHolder.pendingUpdate = null;
                }
                int inventory = skuItem.getStock();
                String currentStr = viewHolder.currentCount.getText().toString();
                // An empty field counts as 1.
                int currentNum = LocalTextUtil.isEmpty(currentStr) ? 1
                        : Integer.valueOf(currentStr);
                // At the stock limit the count stays put and the error shows. With stock 3 and
                // text 3 the count stays 3, and if the bean already holds 3 the check below sends
                // nothing.
                if (currentNum >= inventory) {
                    viewHolder.increaseBtn.setAlpha(0.25f);
                    viewHolder.increaseBtn.setEnabled(true);
                    getCartView(ShoppingCartAdapter.this).showError("库存不足");
                } else {
                    currentNum++;
                    viewHolder.decreaseBtn.setAlpha(1.0f);
                    viewHolder.decreaseBtn.setEnabled(true);
                }
                // Stored on the holder; the callbacks read pendingCount when they run, not the
                // value computed on this tap.
                viewHolder.pendingCount = currentNum;

                // An unchanged count needs no request.
                if (viewHolder.pendingCount == cartItem.getItemNum()) {
                    return;
                }

                ShoppingCartEditAdapter.OnIncreaseRequestSuccess callback = new ShoppingCartEditAdapter.OnIncreaseRequestSuccess() {
                    @Override
                    public void onFailed() {

                    }

                    @Override
                    public void onSuccess() {
                        setServiceNumOf(ShoppingCartAdapter.this, cartItem, viewHolder.pendingCount);
                        cartItem.setItemNum(viewHolder.pendingCount);
                        // This setText runs the watcher, but the bean already holds the same
                        // count, so no new request is queued.
                        viewHolder.currentCount.setText(cartItem.getItemNum() + "");
                        viewHolder.currentCount.setSelection(String.valueOf(cartItem.getItemNum()).length());

                        if (skuItem.getBuyCurrency() == 0) {
                            cartItem.setAllScore(skuItem.getSaleScore() * cartItem.getItemNum());
                        } else {
                            cartItem.setAllPrice(skuItem.getSalePrice() * cartItem.getItemNum());
                        }
                        // A full redraw refreshes this row's buttons and anything else derived
                        // from the bean.
                        notifyDataSetChanged();
                    }
                };
                getCartView(ShoppingCartAdapter.this).increaseGoodsCount(position, viewHolder.pendingCount, callback);
            }
        });

        // Mirrors increase: cancel any queued typed update, lower the count by one down to 1, and
        // send the new count.
        viewHolder.decreaseBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消待执行的数量更新
                if (getHandler(ShoppingCartAdapter.this) != null && viewHolder.pendingUpdate != null) {
                    handler.removeCallbacks(viewHolder.pendingUpdate);
                    viewHolder.pendingUpdate = null;
                }

                String currentStr = viewHolder.currentCount.getText().toString();
                int currentNum = LocalTextUtil.isEmpty(currentStr) ? 1
                        : Integer.valueOf(currentStr);
                // At 1 or below the count stays and decrease is disabled; with text 1 and a bean
                // count of 1 nothing is sent.
                if (currentNum <= 1) {
                    viewHolder.decreaseBtn.setAlpha(0.25f);
                    viewHolder.decreaseBtn.setEnabled(false);
                } else {
                    currentNum--;
                    // A lower count leaves room below stock, so increase returns to full strength.
                    viewHolder.increaseBtn.setAlpha(1.0f);
                    viewHolder.increaseBtn.setEnabled(true);
                }
                viewHolder.pendingCount = currentNum;

                if (viewHolder.pendingCount == cartItem.getItemNum()) {
                    return;
                }

                ShoppingCartEditAdapter.OnIncreaseRequestSuccess callback = new ShoppingCartEditAdapter.OnIncreaseRequestSuccess() {
                    @Override
                    public void onFailed() {

                    }

                    @Override
                    public void onSuccess() {
                        setServiceNumOf(ShoppingCartAdapter.this, cartItem, viewHolder.pendingCount);
                        cartItem.setItemNum(viewHolder.pendingCount);
                        viewHolder.currentCount.setText(cartItem.getItemNum() + "");
                        viewHolder.currentCount.setSelection(String.valueOf(cartItem.getItemNum()).length());

                        if (skuItem.getBuyCurrency() == 0) {
                            cartItem.setAllScore(skuItem.getSaleScore() * cartItem.getItemNum());
                        } else {
                            cartItem.setAllPrice(skuItem.getSalePrice() * cartItem.getItemNum());
                        }
                        notifyDataSetChanged();
                    }
                };
                // Lower counts go through the same increase call with the smaller target.
                getCartView(ShoppingCartAdapter.this).increaseGoodsCount(position, viewHolder.pendingCount, callback);
            }
        });

        // 商品Label
        viewHolder.mGoodsLabelLayout.setVisibility(View.GONE);
        // The label area shows for restricted items or stock under 10; otherwise it stays hidden
        // by the line above.
        if (skuItem.getIsRestrict() != 0 || skuItem.getStock() < 10) {
            viewHolder.mGoodsLabelLayout.setVisibility(View.VISIBLE);
            if (skuItem.getIsRestrict() != 0) {
                viewHolder.newUserIcon.setVisibility(View.GONE);
                viewHolder.newUserIcon.setText(skuItem.getRestrictRemark());
            } else {
                viewHolder.newUserIcon.setVisibility(View.GONE);
                viewHolder.newUserIcon.setText("");
            }

            // 库存不足
            viewHolder.stockCountTv.setVisibility(View.GONE);
            viewHolder.stockCountTv.setText("");
            // Low stock, including 0, is written out, e.g. stock 3 shows "库存：3".
            if (skuItem.getStock() < 10) {
                viewHolder.stockCountTv.setVisibility(View.VISIBLE);
                viewHolder.stockCountTv.setText("库存：" + skuItem.getStock());
            }
        }

        // 抵扣
        final int deductionPrice = skuItem.getDeductionPrice();
        final int deductionScore = skuItem.getDeductionScore();
        int deductionProportion = skuItem.getDeductionRate();
        viewHolder.mDeductionTv.setVisibility(View.GONE);
        // Shown only for a positive rate. Rate 20, price 1500 and score 300 give "抵20% 最低￥", then
        // the formatted 1500, then "+300有车币". With neither price nor score, only the rate part
        // appears.
        if (deductionProportion > 0) {
            StringBuilder deductionBuilder = new StringBuilder();
            deductionBuilder.append("抵").append(deductionProportion).append("% ");

            if (deductionPrice > 0 || deductionScore > 0) {
                deductionBuilder.append("最低");
                if (deductionPrice > 0) {
                    deductionBuilder.append("￥")
                            .append(IYourSuvUtil.formatCentsAsYuan(deductionPrice));
                }

                // The plus sign joins the two parts only when both are positive.
                if (deductionPrice > 0 && deductionScore > 0) {
                    deductionBuilder.append("+");
                }

                if (deductionScore > 0) {
                    deductionBuilder.append(deductionScore).append("有车币");
                }
            }
            viewHolder.mDeductionTv.setText(deductionBuilder.toString());
            viewHolder.mDeductionTv.setVisibility(View.VISIBLE);
        }

        // 最高返还的有车币
        viewHolder.mReturnIntegrationTv.setVisibility(View.GONE);
        if (skuItem.getReturnScore() > 0) {
            viewHolder.mReturnIntegrationTv.setText(
                    "最高返" + skuItem.getReturnScore() + "有车币");
            viewHolder.mReturnIntegrationTv.setVisibility(View.VISIBLE);
        }

        // Off-shelf (status 0) overrides shortage; shortage is a count above stock, e.g. 5 in the
        // cart with stock 3.
        if (skuItem.getStatus() == 0) {
            viewHolder.invalidTips.setVisibility(View.VISIBLE);
            viewHolder.invalidTips.setText("下架");
        } else {
            // 缺货
            if (cartItem.getItemNum() > skuItem.getStock()) {
                viewHolder.invalidTips.setVisibility(View.VISIBLE);
                viewHolder.invalidTips.setText("缺货");
            } else {
                viewHolder.invalidTips.setVisibility(View.GONE);
            }
        }

        int userPriceType = cartItem.getIsPrivilegeUser();
        // Stored so that the member price popup and its callback act on the entry this row now
        // shows.
        viewHolder.setCartItem(cartItem);
        int privilegePrice = skuItem.getPrivilegePrice();
        int privilegeScore = skuItem.getPrivilegeScore();
        // A privileged user gets the member layout when the privilege pair is both positive, a
        // fallback pair, or a positive score with price 0 or -1. Otherwise the privilege layout is
        // used; e.g. a privileged user with price -1 and score -1 goes there, and that method then
        // hides its price block.
        if (userPriceType == 1 && privilegePrice > 0 && privilegeScore > 0) {
            bindMemberPrice(viewHolder, skuItem);
        } else if (userPriceType == 1 && isPrivilegeFallback(privilegePrice, privilegeScore)) {
            bindMemberPrice(viewHolder, skuItem);
        } else if (userPriceType == 1 &&
                (privilegePrice == 0 && privilegeScore > 0 || privilegePrice == -1 && privilegeScore > 0)) {
            bindMemberPrice(viewHolder, skuItem);
        } else {
            bindPrivilegePrice(viewHolder, skuItem);
        }

        // 限时活动
        int activityType = skuItem.getActivityStatus();
        String activityTypeLabel = skuItem.getActivityLabel();
        String activityDate = skuItem.getActivityTask();
        // -1 means no activity; the layout then stays hidden by the reset at the top.
        if (activityType != -1) {
            viewHolder.mGoodsActivityLayout.setVisibility(View.VISIBLE);
            viewHolder.mGoodsActivityLabelTv.setVisibility(View.GONE);
            if (LocalTextUtil.isNotEmpty(activityTypeLabel)) {
                viewHolder.mGoodsActivityLabelTv.setVisibility(View.VISIBLE);
                viewHolder.mGoodsActivityLabelTv.setText(activityTypeLabel);
            }
            // The time text is set whenever the layout shows, even when the label is empty.
            viewHolder.mGoodsActivityLabelTimeTv.setText(activityDate);
        }

        bindServices(viewHolder, skuItem);
        return convertView;
    }



    /**
     * Keeps the row's bound views plus its changing state, and receives the price popup's choice
     * and dismissal for the entry stored in cartItem.
     */
    public class ViewHolder implements ShoppingCartPriceChoicePopupManager.PriceChoiceCallBack {

        /**
         * The queued typed-count update for this row, or null; cleared whenever the row is rebound
         * or a count button is tapped.
         */
        public Runnable pendingUpdate;
        /**
         * Kept so that the next bind can remove it before changing the field's text.
         */
        public TextWatcher textWatcher;
        /**
         * Target count of the last button tap, read by that tap's success callback.
         */
        public int pendingCount;
        /**
         * The entry last bound with the full row, null until then; invalid rows return before
         * setting it.
         */
        public CartGoodsBean cartItem;

        @BindView(R.id.service_recycler_view)
        public NestedRecyclerView mServiceRecyclerView;
        /**
         * Created once per holder and refilled by bindServices on each bind.
         */
        public ServiceListAdapter serviceAdapter;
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
        @BindView(R.id.car_remark)
        public TextView mCarRemark;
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
        // 购物车 商品双层列表 商品详细内容
        @BindView(R.id.goods_detail_item_view)
        public LinearLayout mGoodsDetailItemView;
        // 购物车 商品双层列表 商品分类标题布局
        @BindView(R.id.goods_category_layout)
        public RelativeLayout mGoodsCategoryLayout;
        @BindView(R.id.goods_category_checkbox_img)
        public ImageView mGoodsCategoryCheckBoxImg;
        @BindView(R.id.goods_category_title_tv)
        public TextView mGoodsCategoryTitleTv;
        // 购物车 商品双层列表 清空失效商品 按钮布局
        @BindView(R.id.goods_invalid_clear_all_layout)
        public LinearLayout mGoodsInvalidClearAllLayout;
        @BindView(R.id.goods_label_layout)
        public LinearLayout mGoodsLabelLayout;
        // 购物车 商品双层列表 失效商品 详细内容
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
        @BindView(R.id.goods_privilege_ycb_price_tv)
        public TextView mGoodsPrivilegeYcbPriceTv;
        @BindView(R.id.goods_privilege_unit_tv)
        public TextView mGoodsPrivilegeUnitTv;
        @BindView(R.id.goods_privilege_discount_remark_tv)
        public TextView mGoodsPrivilegeDiscountRemarkTv;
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
        @BindView(R.id.goods_member_ycb_price_tv)
        public TextView mGoodsMemberYcbPriceTv;
        @BindView(R.id.goods_member_unit_tv)
        public TextView mGoodsMemberUnitTv;
        @BindView(R.id.goods_member_discount_remark_layout)
        public LinearLayout mGoodsMemberDiscountRemarkLayout;
        @BindView(R.id.goods_member_discount_remark_tv)
        public TextView mGoodsMemberDiscountRemarkTv;
        @BindView(R.id.goods_member_price_switch_img)
        public ImageView mGoodsMemberPriceSwitchImg;
        @BindView(R.id.goods_member_choice_layout)
        public LinearLayout mGoodsMemberChoiceLayout;
        @BindView(R.id.goods_member_normal_price_img)
        public ImageView mGoodsMemberNormalPriceImg;
        @BindView(R.id.goods_activity_layout)
        public LinearLayout mGoodsActivityLayout;
        @BindView(R.id.goods_activity_label_tv)
        public TextView mGoodsActivityLabelTv;
        @BindView(R.id.goods_activity_label_time_tv)
        public TextView mGoodsActivityLabelTimeTv;
        @BindView(R.id.deduction_tv)
        public TextView mDeductionTv;
        @BindView(R.id.return_integration_tv)
        public TextView mReturnIntegrationTv;

        public ViewHolder (View v) {
            // Binding has to come first, since the listener and recycler setup below use the bound
            // fields.
            ButterKnife.bind(this, v);
            // Opens the price choice popup for the stored entry and keeps the cart view in edit
            // mode until onPopupDismiss.
            mGoodsMemberChoiceLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getCartItem() == null) {
                        return;
                    }
                    final SkuItemBean sku = getCartItem().getSkuItem();
                    if (sku == null) {
                        return;
                    }

                    getCartView(ShoppingCartAdapter.this).setEditMode(true);
                    // The popup starts from the sku's current choice and is given both sale and
                    // privilege amounts.
                    ShoppingCartPriceChoicePopupManager manager = new ShoppingCartPriceChoicePopupManager(getActivity(ShoppingCartAdapter.this), v, mGoodsMemberPriceSwitchImg, sku.getIsPrivilegePrice());
                    manager.updatePriceView(sku.getSalePrice(), sku.getSaleScore(), sku.getPrivilegePrice(), sku.getPrivilegeScore(), sku.getIsPrivilegePrice());
                    manager.setCallBack(ViewHolder.this);
                    manager.show(v);
                }
            });

            mServiceRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(ShoppingCartAdapter.this), LinearLayoutManager.VERTICAL, false));
            serviceAdapter = new ServiceListAdapter(getContext(ShoppingCartAdapter.this));
            mServiceRecyclerView.setAdapter(serviceAdapter);

        }

        public CartGoodsBean getCartItem() {
            return cartItem;
        }

        public void setCartItem(CartGoodsBean cartItem) {
            this.cartItem = cartItem;
        }


        @Override
        public void onPriceSelected(final int priceType) {
            if (getCartItem() == null) {
                return;
            }
            final SkuItemBean sku = getCartItem().getSkuItem();
            if (sku == null) {
                return;
            }

            // The cart number is sent as a string, along with the chosen type and the entry's
            // selection flag.
            getCartView(ShoppingCartAdapter.this).setPriceType(getCartItem().getCartNo() + "", priceType, getCartItem().getIsSelected(), new ShoppingCartEditAdapter.OnSetPriceTypeSuccess() {
                @Override
                public void onPriceTypeSet() {
                    sku.setIsPrivilegePrice(priceType);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onPopupDismiss() {
            // Leaves edit mode when the popup closes.
            getCartView(ShoppingCartAdapter.this).setEditMode(false);
        }
    }



    /************* help method **************/

    public final void setServiceNum2(CartGoodsBean itemBean, int itemNum) {
        // Sets each attached service's count to the item count, e.g. count 3 gives every service
        // 3; an entry without a sku or without services is left alone.
        if (itemBean.getSkuItem() == null) {
            return;
        }
        if (!IYourSuvUtil.isListNotEmpty(itemBean.getSkuItem().getItemServiceList())) {
            return;
        }
        List<CartGoodsBean.ItemService> itemServices = itemBean.getSkuItem().getItemServiceList();

        for (int i = 0; i < itemServices.size(); i++) {
            itemServices.get(i).setServiceNum(itemNum);
        }
    }

    /**
     * Hidden for a missing or empty name; otherwise shown as the match string, a space and the
     * name.
     */
    public final void bindCarRemark(ViewHolder viewHolder, String carModelName) {
        if (!LocalTextUtil.isNotEmpty(carModelName)) {
            viewHolder.mCarRemark.setVisibility(View.GONE);
            return;
        }
        viewHolder.mCarRemark.setText(context.getResources().getString(R.string.match) + " " + carModelName);
        viewHolder.mCarRemark.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the privilege block and, separately, the normal sale block, for rows not on the member
     * layout. Each part is hidden first and shown again only where its branch needs it.
     */
    public final void bindPrivilegePrice(ViewHolder viewHolder, SkuItemBean skuItem) {
        // visible gone
        viewHolder.mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
        viewHolder.mGoodsMemberLayout.setVisibility(View.GONE);
        viewHolder.mGoodsPriceLayout.setVisibility(View.GONE);

        // price text
        int salePrice = skuItem.getSalePrice();
        int saleScore = skuItem.getSaleScore();
        int priceType = skuItem.getBuyCurrency();

        int privilegePrice = skuItem.getPrivilegePrice();
        int privilegeScore = skuItem.getPrivilegeScore();

        viewHolder.mGoodsPrivilegePriceLayout.setVisibility(View.VISIBLE);
        viewHolder.mGoodsPrivilegeRmbUnitImg.setVisibility(View.GONE);
        viewHolder.mGoodsPrivilegeYcbPriceTv.setVisibility(View.GONE);
        viewHolder.mGoodsPrivilegeUnitTv.setVisibility(View.GONE);
        viewHolder.mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.GONE);
        // Branches on the privilege pair: both positive show cash, "+score" and the unit; a
        // fallback pair shows cash alone; price 0 or -1 with a positive score shows the score with
        // the unit; price -1 with score -1 or 0 hides the block. E.g. 1990 and 200 show the
        // formatted 1990, then "+200".
        if (privilegePrice > 0 && privilegeScore > 0) {
            viewHolder.mGoodsPrivilegePriceTv.setText(IYourSuvUtil.formatCentsAsYuan(privilegePrice));

            viewHolder.mGoodsPrivilegeRmbUnitImg.setVisibility(View.VISIBLE);
            viewHolder.mGoodsPrivilegeYcbPriceTv.setVisibility(View.VISIBLE);
            viewHolder.mGoodsPrivilegeYcbPriceTv.setText("+" + privilegeScore);
            viewHolder.mGoodsPrivilegeUnitTv.setVisibility(View.VISIBLE);
        } else if (isPrivilegeFallback(privilegePrice, privilegeScore)) {// 用户价退化
            viewHolder.mGoodsPrivilegePriceTv.setText(IYourSuvUtil.formatCentsAsYuan(privilegePrice));

            viewHolder.mGoodsPrivilegeRmbUnitImg.setVisibility(View.VISIBLE);
        } else if (privilegePrice == 0 && privilegeScore > 0 || privilegePrice == -1 && privilegeScore > 0) {

            viewHolder.mGoodsPrivilegePriceTv.setText(privilegeScore + "");

            viewHolder.mGoodsPrivilegeUnitTv.setVisibility(View.VISIBLE);
        } else if (privilegePrice == -1 && privilegeScore == -1 || privilegePrice == -1 && privilegeScore == 0) {
            viewHolder.mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
        }

        // 用户的优惠字样
        viewHolder.mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.GONE);
        // The remark is hidden for the same pairs that hide the block; otherwise it reads "黑金价",
        // extended with the item's remark when one is set.
        if (privilegePrice == -1 && privilegeScore == -1 || privilegePrice == -1 && privilegeScore == 0) {
            viewHolder.mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.GONE);
        } else {
            viewHolder.mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
            viewHolder.mGoodsPrivilegeDiscountRemarkTv.setText("黑金价");
            String discountRemark = skuItem.getDiscountRemark();
            if (!LocalTextUtil.isNotEmpty(discountRemark)) {
            } else {
                viewHolder.mGoodsPrivilegeDiscountRemarkTv.setVisibility(View.VISIBLE);
                // Currency 0 adds the score unit to remarks that begin with "省", and other
                // currencies add "元". E.g. "省120" with currency 0 reads "黑金价 省120有车币", while
                // "9.5折" gets no unit.
                if (priceType == 0) {
                    // 有车币需要，有车币的单位不能前缀
                    if (discountRemark.indexOf("省") == 0) {// 省120
                        discountRemark = "黑金价 " + discountRemark + "有车币";
                    } else {// 9.5折
                        discountRemark = "黑金价 " + discountRemark;
                    }
                } else {
                    // 元需要，元做单位不能前缀
                    if (discountRemark.indexOf("省") == 0) {
                        discountRemark = "黑金价 " + discountRemark + "元";
                    } else {
                        discountRemark = "黑金价 " + discountRemark;
                    }
                }
                viewHolder.mGoodsPrivilegeDiscountRemarkTv.setText(discountRemark);
            }
        }

        // Both unit views are hidden before the sale branches so that only the matching one shows
        // again.
        viewHolder.mGoodsRmbUnitImg.setVisibility(View.GONE);
        viewHolder.mGoodsUnitTv.setVisibility(View.GONE);
        // The branch order matters. 0 and 0 falls into the cash branch and shows 0. In the
        // combined branch the score follows the formatted cash after a plus sign. A
        // negative sale price shows nothing.
        if (salePrice == 0 && saleScore > 0) {
            viewHolder.mGoodsPriceLayout.setVisibility(View.VISIBLE);
            viewHolder.mGoodsCostTv.setText(saleScore + "");
            viewHolder.mGoodsUnitTv.setVisibility(View.VISIBLE);
        } else if (salePrice >= 0 && saleScore == 0) {
            viewHolder.mGoodsPriceLayout.setVisibility(View.VISIBLE);
            viewHolder.mGoodsCostTv.setText(IYourSuvUtil.formatCentsAsYuan(salePrice));
            viewHolder.mGoodsRmbUnitImg.setVisibility(View.VISIBLE);
        } else if (salePrice > 0 && saleScore > 0) {
            viewHolder.mGoodsPriceLayout.setVisibility(View.VISIBLE);
            viewHolder.mGoodsUnitTv.setVisibility(View.VISIBLE);
            viewHolder.mGoodsCostTv.setText(IYourSuvUtil.formatCentsAsYuan(salePrice) + "+" + saleScore);
            viewHolder.mGoodsRmbUnitImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Member layout for privileged users: shows either the privilege amount or the sale amount,
     * following the sku's chosen price type, plus the choice control that opens the popup.
     */
    public final void bindMemberPrice(ViewHolder viewHolder, SkuItemBean skuItem) {
        viewHolder.mGoodsPrivilegePriceLayout.setVisibility(View.GONE);
        viewHolder.mGoodsPriceLayout.setVisibility(View.GONE);
        viewHolder.mGoodsMemberLayout.setVisibility(View.VISIBLE);

        viewHolder.mGoodsMemberRmbUnitImg.setVisibility(View.GONE);
        viewHolder.mGoodsMemberUnitTv.setVisibility(View.GONE);
        viewHolder.mGoodsMemberYcbPriceTv.setVisibility(View.GONE);
        viewHolder.mGoodsMemberChoiceLayout.setVisibility(View.GONE);
        viewHolder.mGoodsMemberDiscountRemarkLayout.setVisibility(View.GONE);
        viewHolder.mGoodsMemberNormalPriceImg.setVisibility(View.GONE);
        viewHolder.mGoodsMemberPriceSwitchImg.setVisibility(View.GONE);
        // Icon and colours go back to the dark style on each bind, since a recycled row may still
        // be red from an entry shown at the privilege price.
        viewHolder.mGoodsMemberRmbUnitImg.setImageResource(R.mipmap.icon_rmb_red_black_2);
        viewHolder.mGoodsMemberUnitTv.setTextColor(activity.getResources().getColor(R.color.color_grey900));
        viewHolder.mGoodsMemberPriceTv.setTextColor(activity.getResources().getColor(R.color.color_grey900));

        int priceCurrency = skuItem.getBuyCurrency();
        String discountRemark = skuItem.getDiscountRemark();
        int isPrivilegePrice = skuItem.getIsPrivilegePrice();
        int salePrice = skuItem.getSalePrice();
        int saleScore = skuItem.getSaleScore();
        int privilegePrice = skuItem.getPrivilegePrice();
        int privilegeScore = skuItem.getPrivilegeScore();

        // A chosen privilege price switches to red and shows the privilege amounts; otherwise the
        // sale amounts show in the dark style.
        if (isPrivilegePrice == 1) {
            viewHolder.mGoodsMemberRmbUnitImg.setImageResource(R.mipmap.icon_rmb_red);
            viewHolder.mGoodsMemberPriceTv.setTextColor(activity.getResources().getColor(R.color.color_red500));
            viewHolder.mGoodsMemberUnitTv.setTextColor(activity.getResources().getColor(R.color.color_red500));
            if (privilegePrice > 0 && privilegeScore > 0) {
                viewHolder.mGoodsMemberRmbUnitImg.setVisibility(View.VISIBLE);
                viewHolder.mGoodsMemberPriceTv.setText(IYourSuvUtil.formatCentsAsYuan(privilegePrice));

                viewHolder.mGoodsMemberYcbPriceTv.setVisibility(View.VISIBLE);
                viewHolder.mGoodsMemberUnitTv.setVisibility(View.VISIBLE);
                viewHolder.mGoodsMemberYcbPriceTv.setText("+" + privilegeScore);
            } else {
                // 用户价退化
                if (isPrivilegeFallback(privilegePrice, privilegeScore)) {
                    viewHolder.mGoodsMemberRmbUnitImg.setVisibility(View.VISIBLE);
                    viewHolder.mGoodsMemberPriceTv.setText(IYourSuvUtil.formatCentsAsYuan(privilegePrice));
                } else if (privilegePrice == 0 && privilegeScore > 0 || privilegePrice == -1 && privilegeScore > 0) {
                    viewHolder.mGoodsMemberUnitTv.setVisibility(View.VISIBLE);
                    viewHolder.mGoodsMemberPriceTv.setText(privilegeScore + "");
                }
            }
        } else {
            if (salePrice == 0 && saleScore > 0) {
                viewHolder.mGoodsMemberUnitTv.setVisibility(View.VISIBLE);
                viewHolder.mGoodsMemberPriceTv.setText(saleScore + "");
            } else if (salePrice >= 0 && saleScore == 0) {
                viewHolder.mGoodsMemberRmbUnitImg.setVisibility(View.VISIBLE);
                viewHolder.mGoodsMemberPriceTv.setText(IYourSuvUtil.formatCentsAsYuan(salePrice));
            } else if (salePrice > 0 && saleScore > 0) {
                viewHolder.mGoodsMemberRmbUnitImg.setVisibility(View.VISIBLE);
                viewHolder.mGoodsMemberPriceTv.setText(IYourSuvUtil.formatCentsAsYuan(salePrice));

                viewHolder.mGoodsMemberUnitTv.setVisibility(View.VISIBLE);
                viewHolder.mGoodsMemberYcbPriceTv.setVisibility(View.VISIBLE);
                viewHolder.mGoodsMemberYcbPriceTv.setText(saleScore + "");
            }
        }

        // The choice control shows for every entry in this layout; the red switch icon marks rows
        // currently on the normal price.
        viewHolder.mGoodsMemberChoiceLayout.setVisibility(View.VISIBLE);
        viewHolder.mGoodsMemberPriceSwitchImg.setVisibility(View.VISIBLE);
        viewHolder.mGoodsMemberPriceSwitchImg.setImageResource(R.mipmap.btn_change_price);

        if (isPrivilegePrice == 0) {
            viewHolder.mGoodsMemberNormalPriceImg.setVisibility(View.VISIBLE);
            viewHolder.mGoodsMemberPriceSwitchImg.setImageResource(R.mipmap.btn_change_price_red_w20);
        } else {
            viewHolder.mGoodsMemberDiscountRemarkLayout.setVisibility(View.VISIBLE);
            viewHolder.mGoodsMemberDiscountRemarkTv.setVisibility(View.GONE);

            // 不显示
            if (privilegePrice == -1 && privilegeScore == -1 || privilegePrice == -1 && privilegeScore == 0) {
                viewHolder.mGoodsMemberDiscountRemarkLayout.setVisibility(View.GONE);
                return;
            }
            viewHolder.mGoodsMemberDiscountRemarkTv.setVisibility(View.VISIBLE);
            viewHolder.mGoodsMemberDiscountRemarkTv.setText("黑金价");
            if (!LocalTextUtil.isNotEmpty(discountRemark)) {
            } else {
                viewHolder.mGoodsMemberDiscountRemarkTv.setVisibility(View.VISIBLE);

                if (priceCurrency == 0) {
                    // 有车币需要，有车币的单位不能前缀
                    if (discountRemark.indexOf("省") == 0) {// 省120
                        discountRemark = "黑金价 " + discountRemark + "有车币";
                    } else {// 9.5折
                        discountRemark = "黑金价 " + discountRemark;
                    }
                } else {
                    // 元需要，元做单位不能前缀
                    if (discountRemark.indexOf("省") == 0) {
                        discountRemark = "黑金价 " + discountRemark + "元";
                    } else {
                        discountRemark = "黑金价 " + discountRemark;
                    }
                }
                viewHolder.mGoodsMemberDiscountRemarkTv.setText(discountRemark);
            }
        }
    }

    /**
     * The service adapter gets the sku's list whenever it is non-empty; otherwise the recycler is
     * only hidden and keeps its previous items.
     */
    public final void bindServices(ViewHolder viewHolder, SkuItemBean skuItem) {
        List<CartGoodsBean.ItemService> items =  skuItem.getItemServiceList();
        if (IYourSuvUtil.isListNotEmpty(items)) {
            viewHolder.mServiceRecyclerView.setVisibility(View.VISIBLE);
            viewHolder.serviceAdapter.replaceItems(items);
        } else {
            viewHolder.mServiceRecyclerView.setVisibility(View.GONE);
        }
    }

    /************* data set method **************/

    public final boolean isCategoryAllSelected(String category) {
        // Returns false at the first entry of the category whose flag is 0; any other flag counts
        // as selected. An empty list, or a name with no entries, gives true.
        if (IYourSuvUtil.isListNotEmpty(items)) {
            int cnt = getCount();
            for (int i = 0; i < cnt; i++) {
                if (!category.equals(items.get(i).getCartName())) {
                    continue;
                }
                if (items.get(i).getIsSelected() == 0) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    public final boolean isStockSufficient(String category) {
        if (IYourSuvUtil.isListNotEmpty(items)) {
            int cnt = getCount();
            for (int i = 0; i < cnt; i++) {
                if (!category.equals(items.get(i).getCartName())) {
                    continue;
                }
                // Zero or negative stock is skipped, so out-of-stock entries never make the group
                // fail this check.
                if (items.get(i).getSkuItem().getStock() <= 0) {
                    continue;
                }
                if (items.get(i).getItemNum() > items.get(i).getSkuItem().getStock()) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Scans forward and returns the first index with this name, or 0 when the name is absent, so
     * an absent name looks like the first row.
     */
    public final int findFirstIndexOfCategory(String category) {
        if (IYourSuvUtil.isListNotEmpty(items)) {
            int cnt = getCount();
            for (int i = 0; i < cnt; i++) {
                if (category.equals(items.get(i).getCartName())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Scans backward for the last index with this name, and also returns 0 when it is absent.
     */
    public final int findLastIndexOfCategory(String category) {
        if (IYourSuvUtil.isListNotEmpty(items)) {
            int cnt = getCount();
            for (int i = cnt - 1; i >= 0; i--) {
                if (category.equals(items.get(i).getCartName())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * From cartIndex, walks the run of same-name entries for the first verified entry (flag 1) and
     * the first unverified one (flag 0), stopping at the first different name. With both present,
     * the verified entry's name is returned.
     */
    public final String findAuthGroupName(int cartIndex, String category) {
        if (IYourSuvUtil.isListNotEmpty(items) && cartIndex >= 0 && cartIndex < getCount()) {
            int cnt = getCount();
            CartGoodsBean istAuth = null;
            CartGoodsBean isNotAuth = null;
            for (int i = cartIndex; i < cnt; i++) {
                if (!category.equals(items.get(i).getCartName())) {
                    break;
                }
                if (items.get(i).getSkuItem().getIsAuth() == 1) {
                    istAuth= items.get(i);
                    break;
                }
            }
            for (int i = cartIndex; i < cnt; i++) {
                if (!category.equals(items.get(i).getCartName())) {
                    break;
                }
                if (items.get(i).getSkuItem().getIsAuth() == 0) {
                    isNotAuth = items.get(i);
                    break;
                }
            }

            if (istAuth == null || isNotAuth == null) {
                if (istAuth == null) {// 只有未实名
                    // With only unverified entries here, a selected verified entry in another
                    // category supplies the result name; otherwise the result is null.
                    for (int i = 0; i < cnt; i++) {
                        if (category.equals(items.get(i).getCartName())) {
                            continue;
                        }
                        if (items.get(i).getSkuItem().getIsAuth() == 1 &&
                                items.get(i).getIsSelected() == 1) {
                            istAuth = items.get(i);
                            break;
                        }
                    }
                    return istAuth != null ? istAuth.getSkuItem().getName() : null;
                } else {// 只有实名
                    // With only verified entries here, a selected unverified entry elsewhere makes
                    // this group's verified entry name the result; otherwise the result is null.
                    for (int i = 0; i < cnt; i++) {
                        if (category.equals(items.get(i).getCartName())) {
                            continue;
                        }
                        if (items.get(i).getSkuItem().getIsAuth() == 0 &&
                                items.get(i).getIsSelected() == 1) {
                            isNotAuth = items.get(i);
                            break;
                        }
                    }
                    return isNotAuth != null ? istAuth.getSkuItem().getName() : null;
                }
            }

            return istAuth.getSkuItem().getName();
        }
        return null;
    }

    public static String findAuthGroupNameOf(ShoppingCartAdapter adapter, int cartIndex, String category) {
        return adapter.findAuthGroupName(cartIndex, category);
    }

    /**
     * Finds the first selected entry anywhere whose flag differs from this entry's, and returns
     * the name of whichever of the two is verified. E.g. tapping an unverified entry while a
     * verified one is selected returns the verified one's name.
     */
    public final String findConflictingAuthName(int cartIndex, String category) {
        if (IYourSuvUtil.isListNotEmpty(items) && cartIndex >= 0 && cartIndex < getCount()) {
            CartGoodsBean mine = items.get(cartIndex);
            int auth = mine.getSkuItem().getIsAuth();
            int cnt = getCount();
            CartGoodsBean opposite = null;
            for (int i = 0; i < cnt; i++) {
                boolean selected = items.get(i).getIsSelected() == 1;
                if (selected && items.get(i).getSkuItem().getIsAuth() != auth) {
                    opposite = items.get(i);
                    break;
                }
            }
            if (opposite != null && opposite.getSkuItem().getIsAuth() != auth) {
                return opposite.getSkuItem().getIsAuth() == 1 ?
                        opposite.getSkuItem().getName() : mine.getSkuItem().getName();
            }
            return null;
        }
        return null;
    }

    public static String findConflictingAuthNameOf(ShoppingCartAdapter adapter, int cartIndex, String category) {
        return adapter.findConflictingAuthName(cartIndex, category);
    }

    /**
     * Returns the entries from cartIndex to the end as a new list, or null for an empty list.
     */
    public final List<CartGoodsBean> getItemsFrom(int cartIndex) {
        if (IYourSuvUtil.isListEmpty(items)) {
            return null;
        }
        List<CartGoodsBean> res = new ArrayList<>();
        for (int i = cartIndex; i < items.size(); i++) {
            res.add(items.get(i));
        }
        return res;
    }

    /**
     * Static forwarders like this one let the inner listeners reach the adapter's methods through
     * an explicit adapter reference.
     */
    public static boolean isStockSufficientOf(ShoppingCartAdapter adapter, String category) {
        return adapter.isStockSufficient(category);
    }

    public static boolean isCategoryAllSelectedOf(ShoppingCartAdapter adapter, String category) {
        return adapter.isCategoryAllSelected(category);
    }

    public static List<CartGoodsBean> getItemsFromOf(ShoppingCartAdapter adapter, int cartIndex) {
        return adapter.getItemsFrom(cartIndex);
    }

    public static void setServiceNumOf(ShoppingCartAdapter adapter, CartGoodsBean goods, int num) {
        adapter.setServiceNum2(goods, num);
    }

    /**
     * A fallback pair has a non-negative price with score 0 or -1, e.g. (1990, -1) and (0, 0)
     * match, while (0, 200) does not.
     */
    public final boolean isPrivilegeFallback(int privilegePrice, int privilegeScore) {
        return privilegePrice > 0 && privilegeScore == 0 ||
                privilegePrice > 0 && privilegeScore == -1 ||
                privilegePrice == 0 && privilegeScore == 0 ||
                privilegePrice == 0 && privilegeScore == -1;
    }

    /************* data set method **************/

    /************* get/set method **************/

    public static Context getContext(ShoppingCartAdapter adapter) {
        // Accessors used by the holder and the listeners; getHandler returns null once
        // releaseHandler has run.
        return adapter.context;
    }

    public static ShoppingCartView getCartView(ShoppingCartAdapter adapter) {
        return adapter.cartView;
    }

    public static FragmentActivity getActivity(ShoppingCartAdapter adapter) {
        return adapter.activity;
    }

    public static Handler getHandler(ShoppingCartAdapter adapter) {
        return adapter.handler;
    }

    /************* get/set method **************/

    public void onBalanceLoaded(OlderBalanceResult olderBalanceResult) {
        // Only redraws the list; the balance result is not read.
        notifyDataSetChanged();
    }

    public void releaseHandler() {
        // Removes every queued callback and message on this handler and then drops it, so queued
        // count updates never run and later getHandler checks see null.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
