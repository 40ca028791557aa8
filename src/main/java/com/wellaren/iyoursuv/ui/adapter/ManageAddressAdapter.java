/*
 * Lists the user's saved addresses through getView, reusing row views by keeping a
 * ManageAddressViewHolder in each row's tag. Each row shows the name, the phone and a joined
 * address. For the default address it also shows the default label and indents the address text.
 * Tapping a row either asks the ManageAddressView callback for a toast, when the address lacks a
 * positive JD province id, or reports the selection. For a row that was not selected, the tap then
 * moves the selection through selectItem.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.ui.view.ManageAddressView;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class ManageAddressAdapter extends IYourSuvBaseAdapter<AddressItemBean> {

    public Context context;
    public ManageAddressView callback;
    /**
     * The indent in pixels for the first line of a default address, 32dp converted by ScreenUtil
     * at construction.
     */
    public int indentWidth = 0;

    public ManageAddressAdapter(Context context, ManageAddressView callback) {
        super();
        this.context = context;
        this.callback = callback;
        this.indentWidth = ScreenUtil.dip2px(context, 32f);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ManageAddressViewHolder holder;

        // A new row is inflated without a parent and its holder is stored as the view tag. A
        // recycled row gets its holder back from that tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.item_manage_address, null);
            holder = new ManageAddressViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ManageAddressViewHolder) convertView.getTag();
        }

        final AddressItemBean item = getItem(position);

        holder.nameTv.setText(item.getUname());
        holder.phoneTv.setText(item.getUmobile());

        // A street that LocalTextUtil reports as empty is left out of the joined address; the
        // other parts are concatenated as returned.
        String street = "";
        if (LocalTextUtil.isNotEmpty(item.getStreet())) {
            street = item.getStreet();
        }
        holder.addressTv.setText(item.getProvince() + item.getCity()
                + item.getArea() + street + item.getAddress());
        if (item.getIsDefault() == 1) {
            holder.mAddressDefaultTv.setVisibility(View.VISIBLE);
            // LeadingMarginSpan.Standard indents only the first line by indentWidth, and the later
            // lines start at the margin.
            SpannableString addressSpan = new SpannableString(holder.addressTv.getText());
            addressSpan.setSpan(new LeadingMarginSpan.Standard(indentWidth, 0), 0, addressSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.addressTv.setText(addressSpan);
        } else {
            holder.mAddressDefaultTv.setVisibility(View.GONE);
            SpannableString addressSpan = new SpannableString(holder.addressTv.getText());
            addressSpan.setSpan(new LeadingMarginSpan.Standard(0, 0), 0, addressSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            holder.addressTv.setText(addressSpan);
        }
        holder.mAddressSelectedImg.setSelected(item.isSelected());
        // The supply hint shows only when the JD province id is zero or negative, the same test
        // that blocks selection on tap.
        holder.mAddressSupplyTv.setVisibility(item.getJdProvinceId() <= 0 ? View.VISIBLE : View.GONE);
        holder.mAddressParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping an already selected row reports it again without changing any flags. A
                // row that was not selected also moves the selection through selectItem after the
                // callback.
                if (item.isSelected()) {
                    if (callback == null) {
                        return;
                    }
                    if (item.getJdProvinceId() <= 0) {
                        callback.showToast("请补充联系地址的县/区/街道信息");
                    } else {
                        callback.onAddressSelected(position);
                    }
                } else {
                    if (callback != null) {
                        if (item.getJdProvinceId() <= 0) {
                            callback.showToast("请补充联系地址的县/区/街道信息");
                        } else {
                            callback.onAddressSelected(position);
                            selectItem(position);
                        }
                    }
                }
            }
        });
        holder.mAddressEditImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, so each getView sets a fresh
                // listener that carries the current index.
                callback.onAddressDeleted(position);
            }
        });
        return convertView;
    }

    public final void selectItem(int position) {
        if (position < 0 || position > items.size()) {
            return;
        }
        // Only the first selected item is cleared, so the list is kept to at most one selected
        // address; null entries are skipped.
        for (int i = 0; i < items.size(); i++) {
            AddressItemBean item = items.get(i);
            if (item == null) {
                continue;
            }
            if (item.isSelected()) {
                item.setSelected(false);
                break;
            }
        }
        // For example, with item 1 selected, selectItem(3) clears item 1, sets item 3, and
        // notifyDataSetChanged redraws both rows.
        AddressItemBean curItem = items.get(position);
        curItem.setSelected(true);
        notifyDataSetChanged();
    }


    /**
     * A plain holder kept in the row's tag, whose fields ButterKnife fills from the row view in
     * the constructor.
     */
    public static class ManageAddressViewHolder {

        @BindView(R.id.mAddressParentLayout)
        public ViewGroup mAddressParentLayout;
        @BindView(R.id.nameTv)
        public TextView nameTv;
        @BindView(R.id.phoneTv)
        public TextView phoneTv;
        @BindView(R.id.addressTv)
        public TextView addressTv;
        @BindView(R.id.content_layout)
        public RelativeLayout contentLayout;
        @BindView(R.id.mAddressSelectedImg)
        public ImageView mAddressSelectedImg;
        @BindView(R.id.mAddressEditImg)
        public ImageView mAddressEditImg;
        @BindView(R.id.mAddressDefaultTv)
        public TextView mAddressDefaultTv;
        @BindView(R.id.mAddressSupplyTv)
        public TextView mAddressSupplyTv;

        public ManageAddressViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
