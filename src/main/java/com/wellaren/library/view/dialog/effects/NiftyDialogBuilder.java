/*
 * Builds a configurable dialog with an optional title, message, custom view and two buttons, and
 * plays an entrance animation. The constructor inflates the layout and keeps its panels. Chained
 * setters show or hide each panel as its content is set: any text or resource id makes the panel
 * visible, and null text hides it. On show, DialogOnShowListener calls showWithEffects, which
 * plays the chosen effect, SlideBottom by default, on mainLayout. Taps on mainLayout outside the
 * panel run mainClickListener and may dismiss, and dismiss() clears the stored context.
 */
package com.wellaren.library.view.dialog.effects;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.wellaren.library.R;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.toolslib.utils.StatusBarUtil;

import java.lang.ref.WeakReference;

public class NiftyDialogBuilder extends Dialog implements DialogInterface,
        View.OnClickListener {

    public Context context;

    /**
     * Called with a null view on every key press, before the default key handling.
     */
    public View.OnClickListener keyListener;
    /**
     * Runs for taps that land on mainLayout but not on parentPanel.
     */
    public View.OnClickListener mainClickListener;

    public FrameLayout mainLayout;

    public LinearLayout parentPanel;
    public LinearLayout topPanel;
    public LinearLayout contentPanel;

    public FrameLayout customPanel;

    public LinearLayout buttonsHolder;

    public TextView titleView;
    public TextView messageView;
    public TextView cancelButton;
    public TextView okButton;

    /**
     * When this is null, showWithEffects falls back to SlideBottom and stores it here.
     */
    public EffectsType effectsType = null;

    /**
     * -1 keeps the effect's own duration; any other value is used as its absolute value, e.g. -250
     * gives 250 ms.
     */
    public int animationDuration = -1;

    /**
     * Whether a tap on mainLayout dismisses. Both setBackCancelable and setTouchOutsideCancelable
     * write it, so the later call decides.
     */
    public boolean dismissOnClick = true;

    public NiftyDialogBuilder(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView(context);
    }

    public static View.OnClickListener getMainClickListener(NiftyDialogBuilder builder) {
        return builder.mainClickListener;
    }

    public static FrameLayout getMainLayout(NiftyDialogBuilder builder) {
        return builder.mainLayout;
    }

    public static boolean isDismissOnClick(NiftyDialogBuilder builder) {
        return builder.dismissOnClick;
    }

	public static NiftyDialogBuilder create(Context context, int theme) {
		return new NiftyDialogBuilder(context, theme);
	}

    public static NiftyDialogBuilder createDefault(Context context) {
        return new NiftyDialogBuilder(context, R.style.dialog_untran);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The context is cleared once the dialog is dismissed, so setters that read it, such as
        // setTransparentBackground, must be called before that.
        context = null;
    }

    public NiftyDialogBuilder setKeyListener(
            View.OnClickListener keyListener) {
        this.keyListener = keyListener;
        return this;
    }

    /**
     * A null view hides the custom panel; any existing child is removed first, so the panel holds
     * at most one view.
     */
    public NiftyDialogBuilder setCustomView(View view) {
        setVisibleIfNotNull(this.customPanel, view);
        if (this.customPanel.getChildCount() > 0) {
            this.customPanel.removeAllViews();
        }

        this.customPanel.addView(view);
        return this;
    }

    /**
     * Hides the custom panel, the button bar and both buttons; later setters show again whatever
     * they need.
     */
    public NiftyDialogBuilder hideOptionalPanels() {
        this.customPanel.setVisibility(View.GONE);
        this.buttonsHolder.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.GONE);
        this.okButton.setVisibility(View.GONE);
        return this;
    }

    public NiftyDialogBuilder setCancelVisibility(
            int visibility) {
        // Showing a button also shows its holder, but hiding one leaves the holder as it is, so
        // the other button can stay shown.
        if (visibility == View.VISIBLE) {
            this.buttonsHolder.setVisibility(View.VISIBLE);
        }
        this.cancelButton.setVisibility(visibility);
        return this;
    }

    public NiftyDialogBuilder setMainClickListener(
            View.OnClickListener mainClickListener) {
        this.mainClickListener = mainClickListener;
        return this;
    }

    public NiftyDialogBuilder setOkVisibility(
            int visibility) {

        if (visibility == View.VISIBLE) {
            this.buttonsHolder.setVisibility(View.VISIBLE);
        }
        this.okButton.setVisibility(visibility);
        return this;
    }

    public NiftyDialogBuilder setTransparentBackground(){
        this.parentPanel.setBackgroundColor(this.context.getResources().getColor(
                android.R.color.transparent));
        return this;
    }

    /**
     * Only the left and right padding change; the top and bottom keep the layout's values.
     */
    public NiftyDialogBuilder setHorizontalPadding(int left, int right) {
        this.mainLayout.setPadding(left, mainLayout.getPaddingTop(), right, mainLayout.getPaddingBottom());
        return this;
    }

    public NiftyDialogBuilder setOkTextRes(int textResId) {
        this.buttonsHolder.setVisibility(View.VISIBLE);
        this.okButton.setVisibility(View.VISIBLE);
        this.okButton.setText(textResId);
        return this;
    }

    public NiftyDialogBuilder setOkText(CharSequence charSequence) {
        this.buttonsHolder.setVisibility(View.VISIBLE);
        this.okButton.setVisibility(View.VISIBLE);
        this.okButton.setText(charSequence);
        return this;
    }

    public NiftyDialogBuilder setMessageRes(int resid) {
        // Integer.valueOf never returns null, so any resource id makes the content panel visible.
        setVisibleIfNotNull(this.contentPanel, Integer.valueOf(resid));

        this.messageView.setText(resid);
        return this;
    }

    public NiftyDialogBuilder setButtonsBackground(@DrawableRes int res) {
        this.buttonsHolder.setVisibility(View.VISIBLE);
        this.buttonsHolder.setBackgroundResource(res);
        return this;
    }

    public NiftyDialogBuilder setMessageText(CharSequence msg) {
        setVisibleIfNotNull(this.contentPanel, msg);

        this.messageView.setText(msg);
        return this;
    }

    public NiftyDialogBuilder setMessageGravity(int gravity) {
        this.messageView.setGravity(gravity);
        return this;
    }

    public NiftyDialogBuilder setMessageMaxLines(int maxLineCount) {
        this.messageView.setMaxLines(maxLineCount);
        // A scrolling movement method lets the user scroll through text beyond the line limit
        // inside the view.
        this.messageView.setMovementMethod(ScrollingMovementMethod.getInstance());
        return this;
    }

    public NiftyDialogBuilder setTitleRes(int resid) {
        // As with setMessageRes, any resource id makes the top panel visible.
        setVisibleIfNotNull(this.topPanel, Integer.valueOf(resid));

        this.titleView.setText(resid);
        return this;
    }

    public NiftyDialogBuilder setTitleColor(int color) {
        this.titleView.setTextColor(color);
        return this;
    }

    public NiftyDialogBuilder setTitleText(CharSequence text) {
        setVisibleIfNotNull(this.topPanel, text);

        this.titleView.setText(text);
        return this;
    }

    public NiftyDialogBuilder setTitleGravity(int gravity) {
        this.titleView.setGravity(gravity);
        return this;
    }

    public NiftyDialogBuilder setCancelTextRes(int textResId) {
        this.buttonsHolder.setVisibility(View.VISIBLE);
        this.cancelButton.setVisibility(View.VISIBLE);
        this.cancelButton.setText(textResId);
        return this;
    }

    public NiftyDialogBuilder setCancelText(CharSequence text) {
        this.buttonsHolder.setVisibility(View.VISIBLE);
        this.cancelButton.setVisibility(View.VISIBLE);
        this.cancelButton.setText(text);
        return this;
    }

    public NiftyDialogBuilder setCancelTextColor(int textColor) {
        this.cancelButton.setTextColor(textColor);
        return this;
    }

    /**
     * A null listener falls back to this dialog's onClick, which dismisses when the cancel button
     * is the source.
     */
    public NiftyDialogBuilder setCancelClickListener(
            View.OnClickListener cancelClickListener) {

        if (cancelClickListener != null) {
            this.cancelButton.setOnClickListener(cancelClickListener);
        } else {
            this.cancelButton.setOnClickListener(this);
        }

        return this;
    }

    /**
     * Controls back-key cancelling through Dialog.setCancelable and also sets dismissOnClick.
     */
    public NiftyDialogBuilder setBackCancelable(boolean cancelable) {
        this.dismissOnClick = cancelable;
        setCancelable(cancelable);
        return this;
    }

    public NiftyDialogBuilder setTouchOutsideCancelable(boolean cancelable) {
        this.dismissOnClick = cancelable;
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public NiftyDialogBuilder setOkTextColor(int textColor) {
        this.okButton.setTextColor(textColor);
        return this;
    }

    public NiftyDialogBuilder setOkClickListener(
            View.OnClickListener okClickListener) {
        // Unlike the cancel setter, this installs no default dismiss; a null listener simply
        // clears the button's handler.
        this.okButton.setOnClickListener(okClickListener);
        return this;
    }

    /**
     * Shows the view when annoyingObj is non-null and otherwise hides it with GONE, so it takes no
     * space.
     */
    public final void setVisibleIfNotNull(View view, Object annoyingObj) {
        if (annoyingObj == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("InflateParams")
    public final void initView(Context context) {
        View view = View.inflate(context, R.layout.nifty_dialog_builder,
                null);
        this.mainLayout = (FrameLayout) view.findViewById(R.id.main);
        this.parentPanel = (LinearLayout) view.findViewById(R.id.parentPanel);

        this.topPanel = (LinearLayout) view.findViewById(R.id.topPanel);

        this.contentPanel = (LinearLayout) view.findViewById(R.id.contentPanel);

        this.customPanel = (FrameLayout) view.findViewById(R.id.customPanel);

        this.buttonsHolder = (LinearLayout) view.findViewById(R.id.buttons_holder);

        this.titleView = (TextView) view.findViewById(R.id.alertTitle);

        this.messageView = (TextView) view.findViewById(R.id.message);

        this.cancelButton = (TextView) view.findViewById(R.id.button_cancel);
        this.okButton = (TextView) view.findViewById(R.id.button_ok);

        // The empty listener lets parentPanel consume taps, so only taps outside it reach
        // mainLayout's listener below.
        this.parentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        setContentView(view);
        // Registered once at construction, yet the entrance effect replays on each show.
        setOnShowListener(new DialogOnShowListener(this));

        this.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom listener runs before any dismissal.
                if (mainClickListener != null) {
                    mainClickListener.onClick(mainLayout);
                }

                if (dismissOnClick) {
                    NiftyDialogBuilder.this.dismiss();
                }
            }
        });
    }

    /**
     * Holds the builder weakly and does nothing if it has already been collected.
     */
    public static class DialogOnShowListener implements OnShowListener {
        public WeakReference<NiftyDialogBuilder> builderRef;

        public DialogOnShowListener(NiftyDialogBuilder builder) {
            builderRef = new WeakReference<>(builder);
        }

        @Override
        public void onShow(DialogInterface dialog) {
            if (builderRef == null) {
                return;
            }
            NiftyDialogBuilder niftyDialogBuilder = builderRef.get();
            if (niftyDialogBuilder == null) {
                return;
            }
            NiftyDialogBuilder.runShow(niftyDialogBuilder);
        }
    }

    public static void runShow(NiftyDialogBuilder builder) {
        builder.showWithEffects();
    }

    public final void showWithEffects() {
        // parentPanel is made visible before the effect plays on mainLayout.
        this.parentPanel.setVisibility(View.VISIBLE);
        if (this.effectsType == null) {
            this.effectsType = EffectsType.SlideBottom;
        }
        startEffects(this.effectsType);
    }

    public final void startEffects(EffectsType type) {
        BaseEffects effects = type.getEffects();

        // E.g. animationDuration 250 with SlideBottom gives a 250 ms slide and a 375 ms fade.
        if (this.animationDuration != -1) {
            effects.setDuration2(Math.abs(this.animationDuration));
        }
        effects.play(this.mainLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Any failure here, such as a null window, is only logged, and the window keeps the
            // theme's size.
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            int heightDisplay = ScreenUtil.getScreenHeight(context);
            //height
            int height = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ?
                    ScreenUtil.getScreenWidth(context) : heightDisplay;
            // The window height is the screen height minus the status bar, with the screen width
            // used instead in landscape; e.g. a 1080 value and a 60 px status bar give 1020.
            layoutParams.height = height - StatusBarUtil.getStatusBarHeight(context);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the cancel button dismisses here; any other view passed to this listener is
        // ignored.
        if (view == cancelButton) {
            NiftyDialogBuilder.this.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode,
                             @NonNull KeyEvent event) {
        if (this.keyListener != null) {
            keyListener.onClick(null);
        }
        // Passing the event on to super keeps the normal key handling, so the back key still
        // cancels when the dialog is cancelable.
        return super.onKeyDown(keyCode, event);
    }
}
