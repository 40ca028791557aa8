/*
 * Full-screen dialog with a backdrop, a close image and a button image over a content panel that
 * slides in from the top when shown. All setup happens on construction: the constructor stores the
 * activity, then initView inflates the layout, lets ViewHolder bind and scale the views to the
 * screen width, and wires the listeners; onCreate later sizes the window. Taps on the backdrop or
 * the close image dismiss the dialog. The button calls the lottery navigation and dismisses only
 * when that call returns true.
 */
package com.wellaren.iyoursuv.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtDialogImpl;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.view.dialog.effects.EffectsType;
import com.wellaren.toolslib.utils.StatusBarUtil;

public class GroupBuySuccessDialog extends DvtDialogImpl
        implements DialogInterface {

    private ViewHolder mViewHolder;

    /**
     * Kept for the navigation call in goLotteryAndDismiss and for screen metrics in onCreate.
     */
    private Activity mActivity;

    public GroupBuySuccessDialog(Activity context, int themeResId) {
        super(context, themeResId);
        mActivity = context;
        initView(context);
    }

    public static GroupBuySuccessDialog getNewInstance(Activity context) {
        return new GroupBuySuccessDialog(context, R.style.dialog_untran);
    }

    /**
     * If goLotteryAfterLogin returns false, the dialog stays open.
     */
    private void goLotteryAndDismiss() {
        if (!NavigatorUtil.goLotteryAfterLogin(mActivity, null)) {
            return;
        }
        dismiss();
    }

    private void initView(Activity context) {
        View contentView = View.inflate(context, R.layout.group_buy_success_dialog, null);
        // mActivity is set in the constructor before initView runs, so the holder receives a
        // non-null activity.
        mViewHolder = new ViewHolder(contentView, mActivity);
        setContentView(contentView);
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // The content panel is made visible only at show time and then played through the
                // slide-from-top effect.
                mViewHolder.contentLayout.setVisibility(View.VISIBLE);
                EffectsType.Slidetop.getEffects().play(mViewHolder.contentLayout);
            }
        });

        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // The backdrop and the close image share one listener that only dismisses.
        mViewHolder.parentLayout.setOnClickListener(dismissListener);
        mViewHolder.closeImg.setOnClickListener(dismissListener);

        // The button goes through goLotteryAndDismiss, so dismissal depends on the navigation
        // result.
        mViewHolder.btnImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goLotteryAndDismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** 展示dialog时 状态栏的处理 **/
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Landscape replaces the screen height with the screen width.
        int screenHeight = ScreenUtil.getScreenHeight(mActivity);
        if (mActivity.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE) {
            screenHeight = ScreenUtil.getScreenWidth(mActivity);
        }
        // The window height is the screen height minus the status bar; for example, 1920 minus 72
        // gives 1848. The width is set to match the parent.
        params.height = screenHeight - StatusBarUtil.getStatusBarHeight(mActivity);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    /**
     * ButterKnife.bind must run before initView, because initView reads the bound fields to resize
     * them.
     */
    static class ViewHolder {

        @BindView(R.id.parent_layout)
        FrameLayout parentLayout;
        @BindView(R.id.bg_img)
        ImageView bgImg;
        @BindView(R.id.btn_img)
        ImageView btnImg;
        @BindView(R.id.content_layout)
        FrameLayout contentLayout;
        @BindView(R.id.close_img)
        ImageView closeImg;

        ViewHolder(final View view, Activity activity) {
            ButterKnife.bind(this, view);

            initView(activity);
        }

        @OnClick(R.id.content_layout)
        protected void onContentClick() {
            // Intentionally Empty: 内容层拦截点击, 不给父控件做出响应
        }

        private void initView(Activity activity) {
            int screenWidth = ScreenUtil.getScreenWidth(activity);
            // The cast requires each resized view's parent to be a FrameLayout, or it throws
            // ClassCastException.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
            // Sizes scale by screenWidth / 375; at 1080 px the panel is 304*1080/375 = 875 wide
            // and 450*1080/375 = 1296 tall, truncated.
            params.width = (int) ((304f * screenWidth)/375);
            params.height = (int) ((450f * screenWidth)/375);
            contentLayout.setLayoutParams(params);

            params = (FrameLayout.LayoutParams) closeImg.getLayoutParams();
            params.width = (int) ((37f * screenWidth)/375);
            params.height = (int) ((65f * screenWidth)/375);
            closeImg.setLayoutParams(params);

            params = (FrameLayout.LayoutParams) btnImg.getLayoutParams();
            params.width = (int) ((177f * screenWidth)/375);
            params.height = (int) ((56f * screenWidth)/375);
            // The bottom margin scales the same way: 105*1080/375 = 302.4, which truncates to 302
            // px at a width of 1080.
            params.bottomMargin = (int) ((105f * screenWidth)/375);
            btnImg.setLayoutParams(params);
        }
    }

}
