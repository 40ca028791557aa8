/*
 * Shows a cash red packet with a 24-hour share countdown, and passes the result to a callback when
 * the packet image is tapped. newInstance stores the result. onViewCreated picks the image and
 * paddings through applyRatioLayout, shows getCash() divided by 100, and starts the countdown. The
 * countdown view asks this dialog for its running text through getTickText.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.CertCashResult;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.ui.framework.BaseDialogFragment;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.view.countdown.CommonCountDownTextView;
import com.wellaren.toolslib.utils.NumberUtil;

/**
 * Implements the countdown callback so that the countdown view takes its text from this dialog.
 */
public class CertRedPacketDialog extends BaseDialogFragment implements
        CommonCountDownTextView.CallBack {

    public interface CallBack {

        void onShare(CertCashResult certCashResultBean);
    }

    public static final String TAG = CertRedPacketDialog.class.getSimpleName();

    @BindView(R.id.red_packet_img)
    public RatioImageView mRedPacketImg;
    @BindView(R.id.cash_tv)
    public TextView mCashTv;
    @BindView(R.id.cash_unit_tv)
    public TextView mCashUnitTv;
    @BindView(R.id.time_tv)
    public CommonCountDownTextView mTimeTv;
    @BindView(R.id.share_tips_tv)
    public TextView mShareTipsTv;

    public CertCashResult cashResult;
    public CallBack callBack;

    public static CertRedPacketDialog newInstance(CertCashResult cashResultBean) {
        CertRedPacketDialog ret = new CertRedPacketDialog();
        ret.cashResult = cashResultBean;
        return ret;
    }

    @Override
    public float getHorizontalMargin() {
        return getResources().getDimension(R.dimen.dimen_27dp);
    }

    @Override
    public int getLayoutRes2() {
        return R.layout.cert_red_packet_dialog;
    }

    @OnClick(R.id.img_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            applyRatioLayout();

            mTimeTv.setCallBack(this);
            String cash = null;
            if (cashResult != null) {
                // The cash value is divided by 100 before formatting; for example, 1250 becomes
                // 12.5 before NumberUtil formats it.
                cash = String.valueOf(NumberUtil.formatNumber(cashResult.getCash() / 100D));
            }
            // With no result, the cash text is set to null.
            mCashTv.setText(cash);
            // 86400000L ms is 24 hours, so the countdown ends one day after the dialog's view is
            // created.
            mTimeTv.setTimes(TimeUtil.formatDateTime(System.currentTimeMillis() + 86400000L));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Scales the cash and share tip paddings to the size of the red packet image
    public final void applyRatioLayout() {
        float width = ScreenUtil.getScreenWidth(activity) - 2 * getHorizontalMargin();
        // A positive contribute value switches to the other image at ratio 1.025 and uses the
        // color_fff9a6 text color for the amount and its unit.
        if (cashResult != null && cashResult.getContribute() > 0) {
            mRedPacketImg.setRatio(1.025f);
            mRedPacketImg.setImageResource(R.mipmap.icon_cyh_red_packet_certification_1);
            mCashTv.setTextColor(getResources().getColor(R.color.color_fff9a6));
            mCashUnitTv.setTextColor(getResources().getColor(R.color.color_fff9a6));

            // The image height follows 314:322 and the cash top padding is about 23.19% of it; for
            // example, a width of 900 gives a height of 877.6, which makes the padding 203px.
            float height = width * 314f / 322f;
            int cashMarginTop = (int) (height * 0.23188406f);
            mCashTv.setPadding(0, cashMarginTop, 0, 0);

            int shareMaginBtm = (int) (height * (10f / 184f));
            mShareTipsTv.setPadding(0, 0, 0, shareMaginBtm);
        } else {
            // The default image follows 276:322 with a cash padding of 81/276 of the height; for
            // example, a width of 900 gives 771.4, which makes the padding 226px.
            float height = width * 276f / 322f;
            int cashMarginTop = (int) (height * (81f / 276f));
            mCashTv.setPadding(0, cashMarginTop, 0, 0);

            // Both branches use the same 10/184 fraction of the height for the share tip's bottom
            // padding.
            int shareMaginBtm = (int) (height * (10f / 184f));
            mShareTipsTv.setPadding(0, 0, 0, shareMaginBtm);
        }
    }

    /**
     * Left empty because the visible text comes from getTickText and getFinishText.
     */
    @Override
    public void onTick(String text) {

    }

    @Override
    public void onFinish(String text) {

    }

    @Override
    public String getTickText(String millis) {
        return "分享限时" + TimeUtil.getTimeDiffHms(millis);
    }

    @Override
    public String getFinishText() {
        // Returns null as the text to show when the countdown finishes.
        return null;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Tapping the red packet image passes the stored result to the callback, even when that result
     * is null.
     */
    @OnClick(R.id.red_packet_img)
    public void onShareClicked() {
        if (null != callBack) {
            callBack.onShare(cashResult);
        }
    }
}
