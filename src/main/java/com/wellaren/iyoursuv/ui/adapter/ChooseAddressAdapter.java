/*
 * Lists saved addresses, showing the name, the phone and the full address of each, and lets the
 * user pick one. A tap on a row posts a ChooseAddressEvent holding that row's AddressItemBean on
 * the default EventBus, so subscribers to that event receive the choice. It then calls
 * finishActivity on the ChooseAddressView given to the constructor. Row views are reused through
 * the holder kept in each view's tag.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.network.result.AddressItemBean;
import com.wellaren.iyoursuv.ui.view.ChooseAddressView;

import org.greenrobot.eventbus.EventBus;

public class ChooseAddressAdapter extends IYourSuvBaseAdapter<AddressItemBean> {

    private Context mContext;
    private ChooseAddressView mChooseAddressView;

    public ChooseAddressAdapter(Context context, ChooseAddressView chooseAddressView) {
        this.mContext = context;
        this.mChooseAddressView = chooseAddressView;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ChooseAddressViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_address, null);
            viewHolder = new ChooseAddressViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ChooseAddressViewHolder) view.getTag();
        }

        final AddressItemBean addressItemBean = getItem(i);

        viewHolder.nameTv.setText(addressItemBean.getUname());

        viewHolder.phoneTv.setText(addressItemBean.getUmobile());

        // Only an isDefault value of 1 gets the prefix. In both branches the address is province,
        // city, area and street address joined with no separator.
        if (addressItemBean.getIsDefault() == 1) {
            SpannableString ss = new SpannableString("[默认地址]" + addressItemBean.getProvince() + addressItemBean.getCity()
                    + addressItemBean.getArea() + addressItemBean.getAddress());
            // Colors only the prefix, from index 0 to the prefix length, so the rest of the
            // address keeps the text view's own color.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#c5001b")), 0, "[默认地址]".length(), Spannable
                    .SPAN_EXCLUSIVE_INCLUSIVE);
            viewHolder.addressTv.setText(ss);
        } else {
            viewHolder.addressTv.setText(addressItemBean.getProvince() + addressItemBean.getCity()
                    +
                    addressItemBean.getArea() + addressItemBean.getAddress());
        }

        // A new listener is set on every bind, and it captures the final item, so a reused row
        // reports the address it shows now and not the one it was first built for.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ObroNoEvent.ChooseAddressEvent event = new ObroNoEvent.ChooseAddressEvent();
                event.setAddressItemBean(addressItemBean);
                EventBus.getDefault().post(event);
                // Runs after the post, so the event is posted before finishActivity is called.
                mChooseAddressView.finishActivity();
            }
        });


        return view;
    }

    public static class ChooseAddressViewHolder {
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.phone_tv)
        TextView phoneTv;
        @BindView(R.id.address_tv)
        TextView addressTv;
        @BindView(R.id.item_view)
        RelativeLayout itemView;

        public ChooseAddressViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

    }

}
