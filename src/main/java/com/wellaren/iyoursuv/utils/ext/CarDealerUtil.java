/*
 * Formats and looks up dealer data for display and contact: a distance-and-address line, the phone
 * to call, a phone-and-id key, and the 4S store tag shown as an image or as a text drawable.
 * buildDealerKey builds on getDealerPhone, and setTagDrawable builds on getTagDrawable.
 */
package com.wellaren.iyoursuv.utils.ext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.CarDealerContactBean;
import com.wellaren.iyoursuv.ui.dialog.CarFloorPriceWechatQuesDialog;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.List;

public class CarDealerUtil {

    /**
     * Joins the two parts with a full-width comma only when both are present. For example,
     * distance 1.2km with address A gives 距离1.2km，A; an address alone gives just the address;
     * neither gives an empty builder.
     */
    public static CharSequence buildDistanceAddressText(@NonNull CarDealerBean carDealerBean) {
        String distance = carDealerBean.getDistance();
        String address = carDealerBean.getAddress();
        
        StringBuilder builder = new StringBuilder();
        if (LocalTextUtil.isNotEmpty(distance)) {
            builder.append("距离");
            builder.append(distance);
            if (LocalTextUtil.isNotEmpty(address)) {
                builder.append("，");
            }
        }
        if (LocalTextUtil.isNotEmpty(address)) {
            builder.append(address);
        }
        return builder;
    }

    /**
     * 获取经销商绑定号码，没有时取联系人中第一个非空电话
     */
    public static String getDealerPhone(CarDealerBean carDealerBean) {
        if (carDealerBean == null) {
            return null;
        }
        String bindPhone = carDealerBean.getBind4number();
        if (LocalTextUtil.isNotEmpty(bindPhone)) {
            return bindPhone;
        }

        List<CarDealerContactBean> dealerContactBeanList = carDealerBean.getCarDealerContacts();
        if (!IYourSuvUtil.isListEmpty(dealerContactBeanList)) {
            for (CarDealerContactBean carDealerContactBean : dealerContactBeanList) {
                if (carDealerContactBean != null
                        && LocalTextUtil.isNotEmpty(carDealerContactBean.getPhone())) {
                    bindPhone = carDealerContactBean.getPhone();
                    break;
                }
            }
        }
        // When no contact has a phone, the original bind value is returned, which is null or
        // empty.
        return bindPhone;
    }

    /**
     * 格式：电话号码#经销商Id
     */
    public static String buildDealerKey(CarDealerBean carDealerBean) {
        // Example: phone 4001234567 and id 88 give 4001234567#88, and with no phone the key is
        // #88. The bean must be non-null, since getId is called on it even when getDealerPhone
        // returns null for a null bean.
        String dealerPhone = getDealerPhone(carDealerBean);
        return LocalTextUtil.isEmpty(dealerPhone) ? "#" + carDealerBean.getId() : dealerPhone + "#" + carDealerBean.getId();
    }

    public static String extractSecondSegment(String segmentStr) {
        if (LocalTextUtil.isEmpty(segmentStr)) {
            return null;
        }
        // split takes a regular expression and drops trailing empty strings, so a-b-c gives b,
        // while abc and a- both give null.
        String[] segments = segmentStr.split("-");
        return segments.length >= 2 ? segments[1] : null;
    }

    public static boolean isHotlinePhone(String phone) {
        return LocalTextUtil.isNotEmpty(phone) && phone.startsWith("400");
    }

    public static void showWechatQuestionDialog(FragmentActivity activity, @NonNull CarDealerBean carDealerBean) {
        // The dealer's name is set on the default contact before the contact is handed to the
        // dialog. A dealer with no default contact still opens the dialog, with a null contact.
        CarDealerContactBean carDealerContactBean = carDealerBean.getDefaultContactBean();
        if (carDealerContactBean != null) {
            carDealerContactBean.setBeyondDealerName(carDealerBean.getName());
        }
        CarFloorPriceWechatQuesDialog carFloorPriceWechatQuesDialog = new CarFloorPriceWechatQuesDialog(activity, carDealerContactBean);
        carFloorPriceWechatQuesDialog.show();
    }

    public static void setTagImage(@NonNull ImageView tagImageView, int dealerType) {
        // Visibility is reset first, so a view hidden by an earlier call shows again when the type
        // is 2; any other type hides it.
        tagImageView.setVisibility(View.VISIBLE);
        // 类型2为4S店
        if (dealerType == 2) {
            tagImageView.setImageResource(R.mipmap.icon_tag_4s_store);
        } else {
            tagImageView.setVisibility(View.GONE);
        }
    }

    public static void setTagDrawable(Context context, TextView textView, int dealerType) {
        Drawable drawable = getTagDrawable(context, dealerType);
        // The 5dp padding is applied only when there is a tag drawable, so an untagged view has no
        // gap on its right side.
        textView.setCompoundDrawablePadding(drawable != null
                ? context.getResources().getDimensionPixelOffset(R.dimen.dimen_5dp)
                : 0);
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public static Drawable getTagDrawable(Context context, int dealerType) {
        Drawable drawable = null;
        if(dealerType == 2){
            drawable = context.getResources().getDrawable(R.mipmap.icon_tag_4s_store);
        }
        // setCompoundDrawables draws using the drawable's own bounds, so the 40dp by 18dp bounds
        // set here decide the tag size. Any type other than 2 returns null.
        if(drawable != null){
            drawable.setBounds(0,
                    0,
                    context.getResources().getDimensionPixelOffset(R.dimen.dimen_40dp),
                    context.getResources().getDimensionPixelOffset(R.dimen.dimen_18dp));
        }
        return drawable;
    }
}
