/*
 * Binds the account-management screen's views to fields on the activity and routes clicks on five
 * views to its handler methods, and unbind undoes this. The constructor looks up each view by id
 * in the source view, stores it on the target when the activity keeps a field for it, and attaches
 * a debouncing click listener. The view references held here exist so unbind can detach those
 * listeners later. unbind may run only once per binding.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.EmbeddedTitleBar;

public class MeAccountManagerActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, which uses it to detect a second unbind call.
     */
    public MeAccountManagerActivity target;
    /**
     * These view fields are held only so unbind can remove their listeners; the logout and back
     * views have no matching field on the target.
     */
    public View logoutView;
    public View phoneBarView;
    public View pwdBarView;
    public View titleBackView;
    public View wechatBarView;

    @UiThread
    public MeAccountManagerActivity_ViewBinding(final MeAccountManagerActivity target, View source) {
        this.target = target;
        // The quoted description names the field and method for the library's error message if the
        // id is absent from the layout.
        target.mTitleNameTv = Utils.findRequiredViewAsType(source, R.id.title_name_tv, "field 'mTitleNameTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.phone_bar, "field 'mPhoneBar' and method 'modifyPhone'");
        target.mPhoneBar = Utils.castView(view, R.id.phone_bar, "field 'mPhoneBar'", EmbeddedTitleBar.class);
        this.phoneBarView = view;
        // The debouncing listener filters rapid repeated taps, so the handler is not called for a
        // click that arrives while an earlier one is still being dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.modifyPhone();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.pwd_bar, "field 'mPwdBar' and method 'modifyPassword'");
        target.mPwdBar = Utils.castView(view2, R.id.pwd_bar, "field 'mPwdBar'", EmbeddedTitleBar.class);
        this.pwdBarView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.modifyPassword();
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.wechat_bar, "field 'mWechatBar' and method 'wechatBarClicked'");
        target.mWechatBar = Utils.castView(view3, R.id.wechat_bar, "field 'mWechatBar'", EmbeddedTitleBar.class);
        this.wechatBarView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.wechatBarClicked();
            }
        });
        target.mPwdTitleTv = Utils.findRequiredViewAsType(source, R.id.pwd_title_tv, "field 'mPwdTitleTv'", TextView.class);
        // Only a click handler is bound here; the activity keeps no field for this button.
        View view4 = Utils.findRequiredView(source, R.id.logout_btn, "method 'onLogoutClicked'");
        this.logoutView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogoutClicked();
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.title_back_btn, "method 'onTitleBackClicked'");
        this.titleBackView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTitleBackClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MeAccountManagerActivity target = this.target;
        // A second unbind finds target already null and throws instead of failing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before its fields so the binding counts as released even if a later
        // step throws.
        this.target = null;
        target.mTitleNameTv = null;
        target.mPhoneBar = null;
        target.mPwdBar = null;
        target.mWechatBar = null;
        target.mPwdTitleTv = null;
        // Removing each listener drops its reference to the activity, so the views no longer keep
        // it reachable.
        this.phoneBarView.setOnClickListener(null);
        this.phoneBarView = null;
        this.pwdBarView.setOnClickListener(null);
        this.pwdBarView = null;
        this.wechatBarView.setOnClickListener(null);
        this.wechatBarView = null;
        this.logoutView.setOnClickListener(null);
        this.logoutView = null;
        this.titleBackView.setOnClickListener(null);
        this.titleBackView = null;
    }
}
