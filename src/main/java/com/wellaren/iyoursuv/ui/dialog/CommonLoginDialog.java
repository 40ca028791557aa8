/*
 * Shows a full-width login sheet anchored to the bottom, with two login buttons, a close icon and
 * a dismiss area. The constructor inflates and wires the views at once, and the content panel
 * slides up from the bottom each time the dialog is shown. All taps go through one onClick. Close
 * and dismiss only close the sheet. The iv_qq_login button reports a stats event and opens the
 * login screen. The WeChat button reports an event and requests WeChat login, showing a toast when
 * that request returns -1.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obrono.android.dvtlibrary.page.DvtDialogImpl;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.config.PageEventCode;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.ui.fragment.MeReconfigurationFragment;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.WeChatUtil;
import com.wellaren.library.view.dialog.effects.BaseEffects;
import com.wellaren.library.view.dialog.effects.EffectsType;
import com.wellaren.library.view.toast.CommonToast;

public class CommonLoginDialog extends DvtDialogImpl implements android.content.DialogInterface,
        View.OnClickListener {

    public Activity activity;
    public CommonToast toast;

    /**
     * Factory that uses the dialog_untran theme.
     */
    public static CommonLoginDialog create(Activity activity){
        return new CommonLoginDialog(activity, R.style.dialog_untran);
    }

    public CommonLoginDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        initViews(activity);
    }

    public final void initViews(Activity context){
        View view = View.inflate(context, R.layout.common_login_dialog, null);
        FrameLayout btn_dismiss = (FrameLayout) view.findViewById(R.id.btn_dismiss);
        LinearLayout layout_content = (LinearLayout)  view.findViewById(R.id.content_layout);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        ImageView ivQqLogin = (ImageView) view.findViewById(R.id.iv_qq_login);
        ImageView ivWxLogin = (ImageView) view.findViewById(R.id.iv_wx_login);
        btn_dismiss.setOnClickListener(this);
        // The content panel's taps land in onClick's default branch, so tapping the panel itself
        // closes nothing.
        layout_content.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ivQqLogin.setOnClickListener(this);
        ivWxLogin.setOnClickListener(this);

        setContentView(view);

        // Runs on every show: the panel is made visible and then animated in with a 300 ms slide
        // from the bottom.
        setOnShowListener((DialogInterface dialogInterface) -> {
            layout_content.setVisibility(View.VISIBLE);
            BaseEffects animator = EffectsType.SlideBottom.getAnimator();
            animator.setDuration2(300L);
            animator.play(layout_content);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.btn_dismiss:
                dismiss();
                break;
            case R.id.iv_qq_login:
                // The stats event is reported first; the login screen is opened with the stored
                // activity after the dialog is dismissed.
                IYourStatsUtil.reportViewTap("1172", PageEventCode.buildEventCode(MainActivity.TAG, MeReconfigurationFragment.simpleName));
                dismiss();
                NavigatorUtil.navigateToLogin(activity);
                break;
            case R.id.iv_wx_login:
                IYourStatsUtil.reportViewTap("1173", PageEventCode.buildEventCode(MainActivity.TAG, MeReconfigurationFragment.simpleName));
                // A result of -1 shows the wx_no_installed toast; the dialog is dismissed whatever
                // the result.
                if(WeChatUtil.requestWeChatLoginFromActivity(activity) == -1){
                    showToast(R.string.wx_no_installed);
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window attributes are set after super.onCreate: full width, height wrapping the content,
        // pinned to the bottom. A null window keeps the defaults, and any exception is printed and
        // ignored.
        super.onCreate(savedInstanceState);
        try {
            if (getWindow() == null) {
                return;
            }
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToast(int messageId) {
        ensureToast();
        toast.showShortRes(messageId);
    }

    /**
     * Creates the toast on first use and reuses it afterwards.
     */
    public final void ensureToast() {
        if (null == toast) {
            toast = new CommonToast(activity);
        }
    }
}
