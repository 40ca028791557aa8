/*
 * Bottom-sheet dialog where the user stakes coins on a guess and gives an answer, either by
 * tapping one of up to eight lettered options or by typing free text or a decimal number.
 * newInstance stores the activity, listener and option count. setMaxCoin and setAnswerType must be
 * called before the view is created, because onCreateView runs setupViews, which reads them once
 * to set the stake range and pick the input mode. The plus and minus images use their selected
 * state as an enabled flag and move the stake in steps of 10 between minCoin and maxCoin.
 * Confirming checks the stake against the user's balance and then hands the answer and stake to
 * the listener.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.bean.UserInfoDataBean;
import com.wellaren.iyoursuv.ui.adapter.GuessCarChooseAdapter;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.view.toast.CommonToast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class GuessCarChooseDialog extends BaseBottomDialogFragment {

    /**
     * Source-only int constants that setupViews uses to choose how the answer is collected:
     * CHOOSE, the default, shows the option grid, while INPUT and NUMBER show the text field.
     */
    @IntDef({AnswerTypes.CHOOSE, AnswerTypes.INPUT, AnswerTypes.NUMBER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnswerTypes {
        int CHOOSE = 0; //选择
        int INPUT = 1; //输入
        int NUMBER = 2; //数字

    }

    public interface GuessCarChooseListener {

        void onInsufficientCoin();

        void onConfirm(String answer, long usedCoin);

    }

    /**
     * Keeps the text a non-negative decimal with at most decimalDigits fractional digits by
     * undoing the offending character after each change. Each repair edits the same Editable,
     * which runs the watchers again on the corrected text.
     */
    private class DecimalInputTextWatcher extends TextWatcherAdapter {

        private final EditText editText;
        private Pattern decimalPattern;

        DecimalInputTextWatcher(EditText editText, int decimalDigits) {
            this.editText = editText;
            // With decimalDigits 4 the pattern is ^[0-9]+(\.[0-9]{0,4})?$, so "3.1415" matches and
            // "3.14159" does not.
            decimalPattern = Pattern.compile("^[0-9]+(\\.[0-9]{0," + decimalDigits + "})?$");

        }

        @Override
        public void afterTextChanged(Editable s) {
            Editable editable = editText.getText();
            String content = s.toString();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            // 不容许0打头除非0作为小数的整数部分
            if (s.length() > 1 && s.charAt(0) == '0' && s.charAt(1) != '.') {
                editable.delete(0, 1);
                return;
            }

            // A lone "." becomes "0.", which the pattern accepts.
            if (content.equals(".")) {
                editable.insert(0, "0");
                return;
            }

            // Only the last character is removed, so "3.14159" becomes "3.1415"; longer invalid
            // input, such as a paste, is trimmed one character per re-run until it matches.
            if (null != decimalPattern && !decimalPattern.matcher(content).matches()) {
                if (editable.length() > 0) {
                    editable.delete(
                            editable.length() - 1, editable.length()
                    ); // 删除最后一位字符
                }
            }
        }
    }

    /**
     * Inflated in onCreate from the activity; it stays null when no activity was given, and
     * onCreateView then returns null.
     */
    private ViewGroup rootView;
    private Unbinder unbinder;
    private FragmentActivity activity;
    private GuessCarChooseListener listener;
    private CommonToast toast;

    /**
     * Option letter chosen in CHOOSE mode; in the other modes it is overwritten from the text
     * field on confirm.
     */
    private String answer;
    /**
     * Lowest stake, set in setupViews to 10, or to maxCoin when maxCoin is positive and smaller.
     */
    private long minCoin;
    /**
     * Upper stake limit from setMaxCoin; if it is left at 0, setupViews keeps minCoin at 10 and
     * the plus button starts disabled.
     */
    private long maxCoin;
    /**
     * Stake shown in the slot text, moved in steps of 10 by the plus and minus handlers.
     */
    private long currentCoin;
    /**
     * Number of letters shown in CHOOSE mode; setupSelectionList takes the first optionCount of A
     * to H, so it must be between 0 and 8 or subList throws.
     */
    private int optionCount;
    /**
     * User's balance read in setupViews, 0 when no user info is available, and compared with the
     * stake on confirm.
     */
    private long myCoin;
    @AnswerTypes
    private int answerType = 0;
    @BindView(R.id.guess_me_coin_tv)
    TextView mGuessMeCoinTv;
    @BindView(R.id.guess_reduce_coin_img)
    ImageView mGuessReduceCoinImg;
    @BindView(R.id.guess_plus_coin_img)
    ImageView mGuessPlusCoinImg;
    @BindView(R.id.guess_slot_coin_tv)
    TextView mGuessSlotCoinTv;
    @BindView(R.id.guess_divide_coin_tv)
    TextView mGuessDivideCoinTv;
    @BindView(R.id.guess_answer_title_tv)
    TextView mGuessAnswerTitleTv;
    @BindView(R.id.selection_recycler)
    RecyclerView mSelectionRecycler;
    @BindView(R.id.guess_answer_edit)
    EditText mGuessAnswerEdit;
    @BindView(R.id.guess_confirm_btn)
    Button mGuessConfirmBtn;

    public static GuessCarChooseDialog newInstance(FragmentActivity activity,
                                                   int optionCount,
                                                   GuessCarChooseListener listener) {
        GuessCarChooseDialog dialog = new GuessCarChooseDialog();
        dialog.activity = activity;
        dialog.listener = listener;
        dialog.optionCount = optionCount;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is only set by newInstance, so an instance built any other way skips inflation
        // here.
        if (activity == null) {
            return;
        }
        rootView = (ViewGroup) LayoutInflater.from(activity).
                inflate(R.layout.dialog_guess_car_choose, null);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (activity == null) {
            return rootView;
        }

        // Must run before the dialog's content is attached, because window feature requests are
        // rejected after that.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Binding fills the @BindView fields and wires the click handlers, and setupViews depends
        // on them, so it has to come after.
        unbinder = ButterKnife.bind(this, rootView);

        setupViews();

        return rootView;
    }

    private void initToast() {
        if (null == toast) {
            toast = new CommonToast(activity);
        }
    }

    private void setupViews() {
        UserInfoDataBean userInfo = ObroNoContext.getInstance().getCurrUserInfo();
        myCoin = userInfo != null ? userInfo.getAssets() : 0;
        mGuessMeCoinTv.setText("我的有车币：" + IYourSuvUtil.formatCount(myCoin));

        minCoin = 10;
        // Example: maxCoin 5 gives minCoin 5, so the stake starts at 5, the plus button starts
        // disabled and the doubled amount reads 10.
        if (maxCoin > 0) {
            minCoin = (minCoin < maxCoin) ? minCoin : maxCoin;
        }
        mGuessSlotCoinTv.setText(minCoin + "币");
        currentCoin = minCoin;

        // The stake starts at the minimum, so reduce starts off; plus starts on unless the minimum
        // already reaches maxCoin.
        mGuessReduceCoinImg.setSelected(false);
        mGuessPlusCoinImg.setSelected(true);
        if (currentCoin >= maxCoin) {
            mGuessPlusCoinImg.setSelected(false);
        }
        mGuessDivideCoinTv.setText(currentCoin * 2 + "币");

        mGuessAnswerEdit.setVisibility(View.GONE);
        mSelectionRecycler.setVisibility(View.GONE);
        // Confirm stays off until an option is tapped or the field holds text.
        mGuessConfirmBtn.setEnabled(false);
        if (answerType == AnswerTypes.CHOOSE) {
            mGuessAnswerTitleTv.setText("选择答案");
            mSelectionRecycler.setVisibility(View.VISIBLE);
            setupSelectionList();
        } else {
            mGuessAnswerTitleTv.setText("输入答案");
            mGuessAnswerEdit.setVisibility(View.VISIBLE);

            if (answerType == AnswerTypes.NUMBER) {
                mGuessAnswerEdit.setInputType(
                        InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                );
                // The subclass keeps the decimal filtering from super, then turns confirm on or
                // off depending on whether any text remains after the repair.
                mGuessAnswerEdit.addTextChangedListener(
                        new DecimalInputTextWatcher(
                                mGuessAnswerEdit, 4
                        ) {
                            @Override
                            public void afterTextChanged(Editable s) {
                                super.afterTextChanged(s);
                                if (null != s && s.length() > 0) {
                                    mGuessConfirmBtn.setEnabled(true);
                                } else {
                                    mGuessConfirmBtn.setEnabled(false);
                                }
                            }
                        }
                );
            } else {
                mGuessAnswerEdit.addTextChangedListener(new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        super.afterTextChanged(s);
                        if (null != s && s.length() > 0) {
                            mGuessConfirmBtn.setEnabled(true);
                        } else {
                            mGuessConfirmBtn.setEnabled(false);
                        }
                    }
                });
            }
        }
    }

    private void setupSelectionList() {
        List<String> optionString = new ArrayList<>();
        optionString.add("A");
        optionString.add("B");
        optionString.add("C");
        optionString.add("D");
        optionString.add("E");
        optionString.add("F");
        optionString.add("G");
        optionString.add("H");

        List<String> toShow = optionString.subList(0, this.optionCount);
        mSelectionRecycler.setLayoutManager(new GridLayoutManager(activity, 4));

        GuessCarChooseAdapter adapter = new GuessCarChooseAdapter(activity,
                (position, item) -> {
                    answer = item;
                    mGuessConfirmBtn.setEnabled(true);
                });
        adapter.replaceItems(toShow);
        mSelectionRecycler.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Unbinding sets the bound view fields to null, so the click handlers must not run after
        // this point.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void setOutsideCancelable(boolean isCancelable) {
        //这里不做处理
    }

    @OnClick(R.id.dialog_close_tv)
    public void onCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.guess_reduce_coin_img)
    public void onReduceClicked() {
        // The selected state serves as the enabled flag; it is cleared once the stake reaches
        // minCoin.
        if (!mGuessReduceCoinImg.isSelected()) {
            return;
        }

        mGuessPlusCoinImg.setSelected(true);
        // Example with minCoin 10: a stake of 25 drops to 15, then 5 is raised to 10 and reduce
        // turns off.
        currentCoin -= 10;
        if (currentCoin < minCoin) {
            currentCoin = minCoin;
        }
        mGuessSlotCoinTv.setText(currentCoin + "币");
        mGuessDivideCoinTv.setText(currentCoin * 2 + "币");
        if (currentCoin <= minCoin) {
            mGuessReduceCoinImg.setSelected(false);
        }
    }

    @OnClick(R.id.guess_plus_coin_img)
    public void onPlusClicked() {
        // When plus is off the stake is at its limit, so a toast reports this instead of changing
        // the stake.
        if (!mGuessPlusCoinImg.isSelected()) {
            initToast();
            toast.showLong("投币已达上限");
        } else {
            mGuessReduceCoinImg.setSelected(true);
            // Example with maxCoin 35 and a stake of 30: 40 is capped to 35 and plus turns off, so
            // the next tap only shows the toast.
            currentCoin += 10;
            if (currentCoin > maxCoin) {
                currentCoin = maxCoin;
            }
            mGuessSlotCoinTv.setText(currentCoin + "币");
            mGuessDivideCoinTv.setText(currentCoin * 2 + "币");
            if (currentCoin >= maxCoin) {
                mGuessPlusCoinImg.setSelected(false);
            }
        }
    }

    @OnClick(R.id.guess_confirm_btn)
    public void onConfirmClicked() {
        // With no listener the tap does nothing and the dialog stays open.
        if (listener != null) {
            // A stake above the balance goes to onInsufficientCoin and leaves the dialog open, so
            // the user can lower the stake.
            if (currentCoin > myCoin) {
                listener.onInsufficientCoin();
                return;
            }
            if (answerType != AnswerTypes.CHOOSE) {
                // 需要使用输入框的文案
                answer = mGuessAnswerEdit.
                        getText().
                        toString().
                        trim();
            }
            // 否则使用快速选择列表的答案

            listener.onConfirm(answer, currentCoin);
            // The dialog closes only after the listener has received the answer.
            dismiss();
        }
    }

    /**
     * Read by setupViews when the view is created and by onPlusClicked on each tap.
     */
    public void setMaxCoin(long maxCoin) {
        this.maxCoin = maxCoin;
    }

    /**
     * Only takes effect if called before onCreateView, since setupViews chooses the input mode
     * once.
     */
    public void setAnswerType(@AnswerTypes int answerType) {
        this.answerType = answerType;
    }
}
