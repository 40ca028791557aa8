/*
 * A dialog fragment at the bottom of the screen that lets the user pick one of four fixed
 * silver-coin amounts and confirm it to a holder. The four buttons act as one single-choice group
 * through their selected state. Picking one clears the others, shows the amount as a negative
 * figure and switches the confirm image. Tapping the chosen button again deselects it and resets
 * the display. Confirm reads the amount back from whichever button is selected. It shows a toast
 * if none is selected and otherwise passes the amount to holder.exchangeCoins. The context,
 * balance and holder come only from newInstance.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.view.toast.CommonToast;

public class ExchangeSilverCoinDialog extends DialogFragment {

    @BindView(R.id.cancel_btn)
    public ImageView mCancelBtn;

    @BindView(R.id.yours_silver_coin_count)
    public TextView mMyYoucheCoinCount;

    @BindView(R.id.decrease_coin_count)
    public TextView mDecreaseCoinCount;

    @BindView(R.id.exchange_coins_btn_1)
    public ImageView mExchangeCoin1Btn;

    @BindView(R.id.exchange_coins_btn_2)
    public ImageView mExchangeCoin2Btn;

    @BindView(R.id.exchange_coins_btn_3)
    public ImageView mExchangeCoin3Btn;

    @BindView(R.id.exchange_coins_btn_4)
    public ImageView mExchangeCoin4Btn;

    @BindView(R.id.exchange_coins_confirm_btn)
    public ImageView mExchangeConfirmBtn;

    public Context context;
    public RelativeLayout contentView;
    /**
     * The balance shown at the top. It is only displayed and is never compared with the chosen
     * amount.
     */
    public int myCoinCount;
    public ExchangeSilverCoinDialogHolder holder;

    public interface ExchangeSilverCoinDialogHolder {
        void exchangeCoins(int coinCount);
    }

    /**
     * Use this to create the dialog; the plain constructor leaves context and holder null and the
     * dialog closes at once.
     */
    public static ExchangeSilverCoinDialog newInstance(Context context, int coinCount, ExchangeSilverCoinDialogHolder holder) {
        ExchangeSilverCoinDialog exchangeCoinDialog = new ExchangeSilverCoinDialog();
        exchangeCoinDialog.context = context;
        exchangeCoinDialog.myCoinCount = coinCount;
        exchangeCoinDialog.holder = holder;
        return exchangeCoinDialog;
    }

    @OnClick({R.id.cancel_btn})
    public void onCancelBtnClick() {
        Dialog dg = getDialog();
        dg.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment recreated by the system has no context, coin count or holder, so it closes
        // itself and shows no view.
        if (context == null) {
            dismiss();
            return;
        }
        contentView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.exchange_silver_coin_dialog, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This matches the early exit in onCreate, where contentView was never inflated.
        if (context == null) {
            return null;
        }
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ButterKnife.bind(this, contentView);

        mMyYoucheCoinCount.setText(IYourSuvUtil.formatNumber(myCoinCount));
        // Each coin button gets its own listener that knows its button, so a tap can tell whether
        // it hit the one already selected.
        mExchangeCoin1Btn.setOnClickListener(new OnBtnsClickListener(mExchangeCoin1Btn));
        mExchangeCoin2Btn.setOnClickListener(new OnBtnsClickListener(mExchangeCoin2Btn));
        mExchangeCoin3Btn.setOnClickListener(new OnBtnsClickListener(mExchangeCoin3Btn));
        mExchangeCoin4Btn.setOnClickListener(new OnBtnsClickListener(mExchangeCoin4Btn));
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dg = getDialog();
        if (dg != null) {
            dg.setCancelable(true);
            dg.setCanceledOnTouchOutside(true);
            dg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dg.getWindow().setGravity(Gravity.BOTTOM);
            dg.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Keeps the single-choice rule: at most one coin button is selected at any time.
     */
    public class OnBtnsClickListener implements View.OnClickListener {

        public ImageView button;

        public OnBtnsClickListener(ImageView button) {
            this.button = button;
        }

        @Override
        public void onClick(View view) {
            // A second tap on the selected button leaves nothing selected, since the other buttons
            // are already clear.
            if (button.isSelected()) {
                button.setSelected(false);
                resetExchangeState();
                return;
            }

            // Clearing all four before selecting this one means no earlier choice stays selected.
            clearCoinSelection();
            button.setSelected(true);

            showExchangeAmount();
        }
    }

    public final void clearCoinSelection() {
        mExchangeCoin1Btn.setSelected(false);
        mExchangeCoin2Btn.setSelected(false);
        mExchangeCoin3Btn.setSelected(false);
        mExchangeCoin4Btn.setSelected(false);
    }

    /**
     * The selected state of the buttons is the only record of the choice. Buttons 1 to 4 give 10,
     * 50, 100 and 500, and 0 means nothing is selected.
     */
    public int getSelectedCoinAmount() {
        if (mExchangeCoin1Btn.isSelected()) {
            return 10;
        }
        if (mExchangeCoin2Btn.isSelected()) {
            return 50;
        }
        if (mExchangeCoin3Btn.isSelected()) {
            return 100;
        }
        if (mExchangeCoin4Btn.isSelected()) {
            return 500;
        }
        return 0;
    }

    public final void resetExchangeState() {
        mDecreaseCoinCount.setText("");
        // Only the confirm image changes; the button still takes clicks, and onConfirmClick checks
        // for a zero amount.
        mExchangeConfirmBtn.setImageResource(R.mipmap.gzc_btn_long_disable_02);
    }

    public final void showExchangeAmount() {
        // Example: with button 3 selected the text reads "-100".
        mDecreaseCoinCount.setText("-" + getSelectedCoinAmount());
        mExchangeConfirmBtn.setImageResource(R.mipmap.gzc_btn_long_red_08);
    }

    @OnClick({R.id.exchange_coins_confirm_btn})
    public void onConfirmClick() {
        int coinCount = getSelectedCoinAmount();
        if (coinCount == 0) {
            CommonToast commonToast = new CommonToast(context);
            // The toast asks the user to choose how many silver coins to buy first.
            commonToast.show("请先选择需要购买银币的数量");
        } else {
            // This method does not dismiss the dialog after passing the amount on.
            holder.exchangeCoins(getSelectedCoinAmount());
        }
    }
}
