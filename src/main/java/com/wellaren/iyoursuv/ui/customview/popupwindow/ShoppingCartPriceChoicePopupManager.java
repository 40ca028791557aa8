/*
 * Shows a popup where the user picks a member price or a normal price for a cart item, and reports
 * the choice. The constructor inflates the layout, wraps it in a SmartPopupWindow and measures it.
 * From the anchor's and indicator's screen positions it then decides, once, whether the popup
 * opens above or below and where its arrow sits. updatePriceView fills both rows and the checked
 * marks, and show displays the popup with the stored placement. Row clicks and the dismiss
 * listener report through the callback given to setCallBack.
 */
package com.wellaren.iyoursuv.ui.customview.popupwindow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.utils.app.ScreenUtil;

/**
 * Function: 管理购物车的会员价/普通价选择popup view
 *
 */
public class ShoppingCartPriceChoicePopupManager {
    private SmartPopupWindow popupWindow;
    // 2: below the anchor
    private int verticalPosition = 2;
    // 1: to the left of the anchor
    private int horizontalPosition = 1;
    private ChoiceViewHolder viewHolder;
    /**
     * Optional listener that may stay null; every use checks for null first.
     */
    private PriceChoiceCallBack callBack;
    private FragmentActivity activity;

    /**
     * Positions are read only once, here, so the anchor and indicator should already be laid out;
     * if they move later, show still uses this placement. priceViewWidthType 1 gives a 14 dp arrow
     * shift, and any other value gives 16 dp.
     */
    public ShoppingCartPriceChoicePopupManager(FragmentActivity activity,
                                               View anchorView, ImageView indicatorView, int priceViewWidthType) {
        this.activity = activity;
        View choiceView = LayoutInflater.from(activity).inflate(
                R.layout.shopping_cart_price_choice_popup, null, false);

        viewHolder = new ChoiceViewHolder(choiceView);
        SmartPopupWindow.Builder builder = SmartPopupWindow.Builder.create(
                activity, choiceView);
        builder.setOutsideTouchable(true);
        popupWindow = builder.build();
        // Forwards every dismissal, whether from an outside touch or from a row click below, to
        // the callback.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (callBack != null) {
                    callBack.onPopupDismiss();
                }
            }
        });

        View mChoiceContentView = popupWindow.getContentView();
        // The content is measured before it is shown because its measured height and width drive
        // the above/below choice and the arrow margin. The window's WRAP_CONTENT size measures as
        // unspecified, which gives the content's natural size.
        mChoiceContentView.measure(toMeasureSpec(popupWindow.getWidth()),
                toMeasureSpec(popupWindow.getHeight()));
        int screenWidth = ScreenUtil.getScreenWidth(activity);
        int screenHeight = ScreenUtil.getScreenHeight(activity);
        int[] anchorViewLocation = new int[2];
        anchorView.getLocationOnScreen(anchorViewLocation);
        int[] indicatorViewLocation = new int[2];
        indicatorView.getLocationOnScreen(indicatorViewLocation);

        // Compares the room between the anchor's top edge and the screen bottom with the popup
        // height plus 25 dp. Example: on a 2000 px screen with the anchor top at 1700, a 400 px
        // popup and density 3, 300 < 475, so the popup opens above with a bottom arrow.
        if (screenHeight - anchorViewLocation[1] <
                (mChoiceContentView.getMeasuredHeight() +  ScreenUtil.dpToPx(activity, 25))
        ) {
            //底部箭头
            viewHolder.mTopImg.setVisibility(View.GONE);
            viewHolder.mBottomImg.setVisibility(View.VISIBLE);
            // Maps the indicator's share of the screen width onto the popup width, then shifts
            // left. Example: indicator x 810 on a 1080 px screen with a 600 px popup gives 450;
            // minus 42 px (14 dp at density 3) leaves 408. The cast truncates, and the result goes
            // negative near the left edge.
            int leftMargin = (int)(indicatorViewLocation[0] * 1.0 / (screenWidth * 1.0) *
                    mChoiceContentView.getMeasuredWidth() - ScreenUtil.
                    dpToPx(activity, priceViewWidthType == 1?
                            14 : 16));
            // Assumes the arrow's parent in the inflated layout is a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.mBottomImg.getLayoutParams();
            params.leftMargin = leftMargin;
            viewHolder.mBottomImg.setLayoutParams(params);

            //弹在anchor的上方, 靠屏幕右侧
            verticalPosition = 1;
            horizontalPosition = 3;
        }
        else {
            //顶部箭头
            viewHolder.mTopImg.setVisibility(View.VISIBLE);
            viewHolder.mBottomImg.setVisibility(View.GONE);
            int leftMargin = (int)(indicatorViewLocation[0] * 1.0 / (screenWidth * 1.0) *
                    mChoiceContentView.getMeasuredWidth() -
                    ScreenUtil.dpToPx(activity, priceViewWidthType == 1?
                            14 : 16));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.mTopImg.getLayoutParams();
            params.leftMargin = leftMargin;
            viewHolder.mTopImg.setLayoutParams(params);

            //弹在anchor的下方, 靠屏幕右侧
            verticalPosition = 2;
            horizontalPosition = 3;
        }
        viewHolder.mGoodsPriceMemberParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicking the row that is already checked changes nothing, does not dismiss and
                // reports nothing.
                if (viewHolder.mGoodsPriceMemberCheckedImg.isSelected()) {
                    return;
                }
                viewHolder.mGoodsPriceMemberCheckedImg.setSelected(true);
                viewHolder.mGoodsPriceCheckedImg.setSelected(false);
                // The popup closes before the choice is reported; 1 is the value sent for the
                // member row and 0 for the normal row.
                popupWindow.dismiss();
                if (callBack != null) {
                    callBack.onPriceSelected(1);
                }
            }
        });
        viewHolder.mGoodsPriceParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.mGoodsPriceCheckedImg.isSelected()) {
                    return;
                }
                viewHolder.mGoodsPriceMemberCheckedImg.setSelected(false);
                viewHolder.mGoodsPriceCheckedImg.setSelected(true);
                popupWindow.dismiss();
                if (callBack != null) {
                    callBack.onPriceSelected(0);
                }
            }
        });

    }

    /**
     * Fields stay package-visible so the generated binding can assign them; ButterKnife.bind fills
     * all of them from the popup content.
     */
    public static class ChoiceViewHolder {
        @BindView(R.id.bottom_img)
        ImageView mBottomImg;
        @BindView(R.id.top_img)
        ImageView mTopImg;
        @BindView(R.id.goods_price_member_parent_layout)
        LinearLayout mGoodsPriceMemberParentLayout;
        @BindView(R.id.goods_price_parent_layout)
        LinearLayout mGoodsPriceParentLayout;
        @BindView(R.id.goods_price_member_checked_img)
        ImageView mGoodsPriceMemberCheckedImg;
        @BindView(R.id.goods_price_member_rmb_layout)
        LinearLayout mGoodsPriceMemberRmbLayout;
        @BindView(R.id.goods_price_member_rmb_tv)
        TextView mGoodsPriceMemberRmbTv;
        @BindView(R.id.goods_price_member_mixed_add_tv)
        TextView mGoodsPriceMemberMixedAddTv;
        @BindView(R.id.goods_price_member_ycb_layout)
        LinearLayout mGoodsPriceMemberYcbLayout;
        @BindView(R.id.goods_price_member_ycb_tv)
        TextView mGoodsPriceMemberYcbTv;
        @BindView(R.id.goods_price_checked_img)
        ImageView mGoodsPriceCheckedImg;
        @BindView(R.id.goods_price_rmb_layout)
        LinearLayout mGoodsPriceRmbLayout;
        @BindView(R.id.goods_price_rmb_tv)
        TextView mGoodsPriceRmbTv;
        @BindView(R.id.goods_price_mixed_add_tv)
        TextView mGoodsPriceMixedAddTv;
        @BindView(R.id.goods_price_ycb_layout)
        LinearLayout mGoodsPriceYcbLayout;
        @BindView(R.id.goods_price_ycb_tv)
        TextView mGoodsPriceYcbTv;


        public ChoiceViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    public interface PriceChoiceCallBack {
        void onPriceSelected(int priceType);
        void onPopupDismiss();
    }

    /**
     * Function: 设置回调
     *
     */
    public void setCallBack(PriceChoiceCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Function: 更新价格显示
     *
     */
    public void updatePriceView(int rmbPrice, int ycbPrice, int memberRmbPrice, int memberYcbPrice,
                                int priceType) {
        // Every price view is hidden first because the branches below only turn views on. Without
        // this, a repeated call would leave parts from an earlier price visible.
        viewHolder.mGoodsPriceMemberRmbLayout.setVisibility(View.GONE);
        viewHolder.mGoodsPriceMemberMixedAddTv.setVisibility(View.GONE);
        viewHolder.mGoodsPriceMemberYcbLayout.setVisibility(View.GONE);

        viewHolder.mGoodsPriceRmbLayout.setVisibility(View.GONE);
        viewHolder.mGoodsPriceMixedAddTv.setVisibility(View.GONE);
        viewHolder.mGoodsPriceYcbLayout.setVisibility(View.GONE);

        // Any priceType other than 1 checks the normal row. Each branch clears the other row's
        // check.
        if (priceType == 1) {
            viewHolder.mGoodsPriceMemberCheckedImg.setSelected(true);
            viewHolder.mGoodsPriceCheckedImg.setSelected(false);
        }
        else {
            viewHolder.mGoodsPriceMemberCheckedImg.setSelected(false);
            viewHolder.mGoodsPriceCheckedImg.setSelected(true);
        }

        //price member
        {
            // Member row: with both amounts positive, the RMB and YCB parts are shown. A
            // single-currency pair shows only the formatted RMB amount. RMB 0 or -1 with a
            // positive YCB shows only YCB, so (0, 50) shows "50". A pair like (-1, -1) leaves the
            // row empty.
            if (memberRmbPrice > 0 && memberYcbPrice > 0) {
                viewHolder.mGoodsPriceMemberRmbLayout.setVisibility(View.VISIBLE);
                viewHolder.mGoodsPriceMemberRmbTv.setText(IYourSuvUtil.formatPrice(
                        memberRmbPrice));
                viewHolder.mGoodsPriceMemberYcbLayout.setVisibility(View.VISIBLE);
                viewHolder.mGoodsPriceMemberYcbTv.setText(memberYcbPrice + "");
            }
            else if (isSingleCurrency(memberRmbPrice, memberYcbPrice)) {
                viewHolder.mGoodsPriceMemberRmbLayout.setVisibility(View.VISIBLE);
                viewHolder.mGoodsPriceMemberRmbTv.setText( IYourSuvUtil.formatPrice(
                        memberRmbPrice) );
            }
            else if ((memberRmbPrice == 0 && memberYcbPrice > 0)
                    || (memberRmbPrice == -1 && memberYcbPrice > 0 ) ) {
                viewHolder.mGoodsPriceMemberYcbLayout.setVisibility(View.VISIBLE);
                viewHolder.mGoodsPriceMemberYcbTv.setText(memberYcbPrice + "");
            }
        }

        //price
        {
            // Normal row: RMB 0 with a positive YCB shows YCB alone. A non-negative RMB with YCB 0
            // shows RMB alone, so (0, 0) shows a formatted zero. With both positive, e.g. (1200,
            // 30), it shows RMB, the plus text and YCB. Negative inputs leave the row empty.
            if (rmbPrice == 0 && ycbPrice > 0) {
                viewHolder.mGoodsPriceYcbLayout.setVisibility(View.VISIBLE);
                viewHolder.mGoodsPriceYcbTv.setText(ycbPrice + "");
            }
            else if (rmbPrice >= 0 && ycbPrice == 0) {
                viewHolder.mGoodsPriceRmbLayout.setVisibility(View.VISIBLE);
                viewHolder.mGoodsPriceRmbTv.setText(IYourSuvUtil.formatPrice(rmbPrice));
            }
            else if (rmbPrice > 0 && ycbPrice > 0) {
                viewHolder.mGoodsPriceRmbLayout.setVisibility(View.VISIBLE);
                viewHolder.mGoodsPriceRmbTv.setText(IYourSuvUtil.formatPrice(rmbPrice));
                viewHolder.mGoodsPriceMixedAddTv.setVisibility(View.VISIBLE);
                viewHolder.mGoodsPriceYcbLayout.setVisibility(View.VISIBLE);
                viewHolder.mGoodsPriceYcbTv.setText(ycbPrice + "");
            }
        }
    }

    /**
     * Function: 显示价格选择, popup
     *
     */
    public void show(View anchorView) {
        // Uses the placement fixed in the constructor; the rows show whatever the last
        // updatePriceView call set.
        popupWindow.showDropDown(anchorView, verticalPosition,
                horizontalPosition);
    }

    /**
     * Function: 布局尺寸转换为MeasureSpec, WRAP_CONTENT为UNSPECIFIED, 其余为EXACTLY
     *
     */
    private static int toMeasureSpec(int layoutSize) {
        // WRAP_CONTENT becomes UNSPECIFIED so the content takes its natural size; any other value
        // is measured EXACTLY at that value's size bits.
        int measureMode = layoutSize == ViewGroup.LayoutParams.WRAP_CONTENT
                ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(layoutSize), measureMode);
    }

    /**
     * 判断价格是否是使用单种货币
     */
    private boolean isSingleCurrency(int rmbPrice, int ycbPrice){
        // A YCB of -1 counts like 0, and RMB must be positive or 0. For example, (500, -1) and (0,
        // 0) are single-currency, while (-1, 0) is not.
        return (rmbPrice > 0 && ycbPrice == 0) ||
                (rmbPrice > 0 && ycbPrice == -1) ||
                (rmbPrice == 0 && ycbPrice == 0) ||
                (rmbPrice == 0 && ycbPrice == -1);
    }
}
