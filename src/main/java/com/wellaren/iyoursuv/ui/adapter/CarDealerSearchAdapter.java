/*
 * Renders each dealer of a search result into a recycled row: the name with the current keywords
 * highlighted, a verify badge, a type tag, an optional distance-and-address line, and WeChat and
 * phone buttons. The keywords and the contact listener are set from outside and read at bind or
 * click time, so they may be set before or after the list is shown. Changing the keywords does not
 * refresh the list by itself.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.CarDealerContactBean;
import com.wellaren.iyoursuv.utils.ext.CarDealerUtil;
import com.wellaren.iyoursuv.utils.text.TextUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Dealer rows of the search results for a ListView: the name with the search keywords
 * highlighted, the distance and the WeChat (flag 1) and phone (flag 2) buttons, which report the
 * dealer's default contact to the contact listener.
 */
public class CarDealerSearchAdapter extends IYourSuvBaseAdapter<CarDealerBean> {

    private FragmentActivity activity;
    /**
     * Own copy of the keywords, so later changes to the caller's list do not leak in.
     */
    private List<String> keyWords = new ArrayList<>();
    private Ret1C2pListener<Integer, CarDealerContactBean> contactListener;

    public CarDealerSearchAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setCarDealerContactListener(Ret1C2pListener<Integer, CarDealerContactBean> listener) {
        this.contactListener = listener;
    }

    /**
     * Replaces the keywords, and null clears them; rows already on screen keep their old
     * highlighting until the list is redrawn.
     */
    public void setKeyWord(List<String> keyWords) {
        this.keyWords.clear();
        if (keyWords != null) {
            this.keyWords.addAll(keyWords);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.car_dealer_nearby_adapter, null);
        }
        CarDealerBean bean = getItem(position);
        if (bean == null) {
            return convertView;
        }
        TextView nameTv = convertView.findViewById(R.id.dealer_name_tv);
        // The highlight colour is the color_c1 resource, passed to TextUtil.a together with the
        // name and the keywords.
        nameTv.setText(TextUtil.a(bean.getName(), keyWords,
                activity.getResources().getColor(R.color.color_c1)));
        convertView.findViewById(R.id.dealer_verify_img)
                .setVisibility(bean.isClue() ? View.VISIBLE : View.GONE);
        CarDealerUtil.setTagImage((ImageView) convertView.findViewById(R.id.dealerTypeImg),
                bean.getType());
        TextView distanceTv = convertView.findViewById(R.id.distance_tv);
        CharSequence distanceText = CarDealerUtil.buildDistanceAddressText(bean);
        // A blank distance text hides the line instead of leaving an empty gap.
        if (LocalTextUtil.isBlankString(distanceText)) {
            distanceTv.setVisibility(View.GONE);
        } else {
            distanceTv.setVisibility(View.VISIBLE);
            distanceTv.setText(distanceText);
        }

        final CarDealerContactBean contact = bean.getDefaultContactBean();
        View wechatLayout = convertView.findViewById(R.id.wechat_ques_layout);
        View phoneLayout = convertView.findViewById(R.id.phone_now_layout);
        // WeChat shows when the default contact has a QR code URL or a WeChat phone, and phone
        // shows only with a phone number; without a contact both hide.
        wechatLayout.setVisibility(contact != null && (!LocalTextUtil.isBlankString(contact.getWxQrCodeUrl())
                || !LocalTextUtil.isBlankString(contact.getWxPhone())) ? View.VISIBLE : View.GONE);
        phoneLayout.setVisibility(contact != null && !LocalTextUtil.isBlankString(contact.getPhone())
                ? View.VISIBLE : View.GONE);
        // Listeners are set on every bind and capture this row's contact, so a recycled row
        // reports its current dealer; the listener field is read at click time, so a null listener
        // makes taps do nothing.
        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contactListener != null) {
                    contactListener.callBack(1, contact);
                }
            }
        });
        phoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contactListener != null) {
                    contactListener.callBack(2, contact);
                }
            }
        });
        return convertView;
    }
}
