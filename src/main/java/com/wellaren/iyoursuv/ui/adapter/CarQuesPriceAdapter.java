/*
 * Lists car dealers in a ListView, reusing row views through a tag-stored ViewHolder, and lets the
 * user tick dealers by id. selectedIds is shared by binding, clicks and callers. setItems resets
 * it to just the first dealer, clicks add or remove ids up to a cap of five, and every change
 * redraws the list. Each row shows the dealer's name, an icon when the dealer is authorised, a
 * type tag, and a distance and address line. The name's maximum width shrinks by the widths of the
 * icons that are visible beside it.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseLVClickViewHolder;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.ext.CarDealerUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.toast.CommonToast;

import java.util.ArrayList;
import java.util.List;

public class CarQuesPriceAdapter extends IYourSuvBaseAdapter<CarDealerBean> {

    private FragmentActivity activity;
    private CommonToast toast;

    /**
     * Holds the ids of ticked dealers. It has no duplicates because every add goes through
     * addSelectedId, and it holds at most five because only selectItem adds through clicks.
     */
    private List<Integer> selectedIds = new ArrayList<>();
    /**
     * When this is false, the tick marks are hidden and row clicks are ignored.
     */
    private boolean selectable = true;

    public CarQuesPriceAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag, so only new rows are inflated and
        // bound.
        if(convertView == null) {
            convertView = View.inflate(activity, R.layout.car_ques_price_adapter, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        // The index is stored even for null items, so a click reads the row's current position
        // rather than a stale one from an earlier bind.
        holder.setIndex(position);

        CarDealerBean rowBean = getItem(position);
        if(rowBean == null) {
            return convertView;
        }
        bindDealer(holder, rowBean);
        return convertView;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    private void selectItem(Integer dealerId) {
        // With five ids already ticked, a sixth click shows the toast and leaves the list
        // unchanged. Unticking one frees a slot.
        if (selectedIds.size() >= 5) {
            getToast().show("最多只能向5家询价");
            return;
        }
        addSelectedId(dealerId);
        notifyDataSetChanged();
    }

    private void deselectItem(Integer dealerId) {
        if (selectedIds.contains(dealerId)) {
            // dealerId is an Integer, so remove(Object) deletes by value. Passing an int would
            // select remove(int index) instead.
            selectedIds.remove(dealerId);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy, so later clicks and setItems calls change what the caller
     * holds.
     */
    public List<Integer> getSelectedIds() {
        return selectedIds;
    }

    private void addSelectedId(Integer dealerId) {
        if (!selectedIds.contains(dealerId)) {
            selectedIds.add(dealerId);
        }
    }

    @Override
    public void setItems(List<CarDealerBean> items) {
        // New data drops every earlier tick and pre-ticks only the first dealer. A null or empty
        // list leaves nothing ticked.
        selectedIds.clear();
        if (IYourSuvUtil.isListNotEmpty(items)) {
            CarDealerBean item = items.get(0);
            if (item != null) {
                addSelectedId(item.getId());
            }
        }
        super.setItems(items);
    }


    private void bindDealer(@NonNull ViewHolder holder, @NonNull CarDealerBean carDealerBean) {
        Drawable drawable = null;
        if (carDealerBean.isAuth()) {
            drawable = activity.getResources().getDrawable(R.mipmap.icon_carc_store_rec);
            // setCompoundDrawables does not size the drawable, so its bounds have to be set, or it
            // draws at zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        // Passing null when the dealer is not authorised clears an icon left over from a recycled
        // row.
        holder.dealerNameTv.setCompoundDrawables(
                null,
                null,
                drawable,
                null);

        holder.dealerNameTv.setText(carDealerBean.getName());
        CarDealerUtil.setTagImage(holder.dealerTypeImg, carDealerBean.getType());

        CharSequence distanceAddressText = CarDealerUtil.buildDistanceAddressText(carDealerBean);
        holder.addressTv.setText(distanceAddressText);
        // An empty distance and address text hides the line instead of leaving a blank gap.
        holder.addressTv.setVisibility(LocalTextUtil.isEmpty(distanceAddressText) ? View.GONE : View.VISIBLE);
        holder.selMarkImg.setVisibility(selectable ? View.VISIBLE : View.GONE);
        boolean selected = selectedIds.contains(carDealerBean.getId());
        // The tick mark's selected state also drives the click handler, which reads it to decide
        // between untick and tick.
        holder.selMarkImg.setSelected(selected);
        // Runs last because it reads the visibility of the tick mark set above, and of the type
        // image as setTagImage left it.
        updateNameMaxWidth(holder);
    }


    /*
      Sub ViewHolder
     */
    protected class ViewHolder extends BaseLVClickViewHolder {

        @BindView(R.id.parent_layout)
        ViewGroup parentLayout;
        @BindView(R.id.sel_mark_img)
        ImageView selMarkImg;
        @BindView(R.id.dealer_name_tv)
        TextView dealerNameTv;
        @BindView(R.id.dealer_type_img)
        ImageView dealerTypeImg;
        @BindView(R.id.address_layout)
        LinearLayout addressLayout;
        @BindView(R.id.address_tv)
        TextView addressTv;

        ViewHolder (View itemView) {
            ButterKnife.bind(this, itemView);
            // The whole row is the click target. The holder itself handles the click through
            // onClick.
            parentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch(view.getId()) {
                case R.id.parent_layout:
                    if (!selectable) {
                        return;
                    }
                    // The position comes from setIndex in getView, so it follows the row view when
                    // it is recycled.
                    int index = getIndex();
                    CarDealerBean item = getItem(index);
                    if (item == null) {
                        return;
                    }
                    // A ticked row is unticked. An unticked row is ticked, subject to the
                    // five-dealer cap.
                    if (selMarkImg.isSelected()) {
                        deselectItem(item.getId());
                    } else {
                        selectItem(item.getId());
                    }
                    break;
                default:
                    break;
            }
        }

    }

    private void updateNameMaxWidth(@NonNull ViewHolder viewHolder) {
        // The base is 105 dp, plus 34 dp when the tick mark shows and 40 dp when the type image
        // shows. With both visible, 179 dp is subtracted from the screen width.
        int width = 105;
        if (viewHolder.selMarkImg.getVisibility() == View.VISIBLE) {
            width += 34;
        }
        if (viewHolder.dealerTypeImg.getVisibility() == View.VISIBLE) {
            width += 40;
        }
        // The dp total is converted to pixels before it is subtracted from the screen width in
        // pixels.
        int maxWidth = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dipToPx(activity, width);
        viewHolder.dealerNameTv.setMaxWidth(maxWidth);
    }

    private CommonToast getToast() {
        // The toast is created on first use and then reused, so repeated cap warnings share one
        // instance.
        if (toast == null) {
            toast = new CommonToast(activity);
        }

        return toast;
    }
}
