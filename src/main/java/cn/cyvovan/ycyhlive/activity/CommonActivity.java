/*
 * Hosts one page fragment chosen by the intent. BaseActivity calls initBundle before initView and
 * initData. initBundle restores the page constant from its name and keeps the caller's bundle,
 * initView fills the title bar, and initData instantiates the fragment by class name with that
 * bundle nested under BUNDLE_KEY_ARGS. Pages reach the title bar's right button through
 * getRightButton.
 */
package cn.cyvovan.ycyhlive.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.cyvovan.ycyhlive.UIHelper;
import cn.cyvovan.ycyhlive.baseui.activity.BaseActivity;
import cn.cyvovan.ycyhlive.utils.ResFinder;

/**
 * Shows one {@link UIHelper.CommonFragmentPage} under a title bar with a back button and a right
 * button the page may use (share). The page's arguments arrive nested under
 * {@link #BUNDLE_KEY_ARGS}.
 */
public class CommonActivity extends BaseActivity {

    public static final String BUNDLE_KEY_PAGE = "BUNDLE_KEY_PAGE";
    public static final String BUNDLE_KEY_ARGS = "BUNDLE_KEY_ARGS";

    private UIHelper.CommonFragmentPage page;
    private Bundle pageArgs;
    private Button rightButton;

    @Override
    protected void initBundle(Bundle bundle) {
        // valueOf fails when the extra is missing or names no constant, so this activity has to be
        // started through UIHelper.startCommonPage.
        page = UIHelper.CommonFragmentPage.valueOf(bundle.getString(BUNDLE_KEY_PAGE));
        pageArgs = bundle.getBundle(BUNDLE_KEY_ARGS);
    }

    @Override
    public int getResourceId() {
        return ResFinder.getLayout("wz_activity_common");
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public boolean hideToolBar() {
        return true;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(ResFinder.getId("wz_common_title"))).setText(page.title);
        findViewById(ResFinder.getId("wz_common_back")).setOnClickListener(this);
        rightButton = (Button) findViewById(ResFinder.getId("wz_common_right"));
    }

    @Override
    public void initData() {
        // After recreation the fragment manager has already restored the previous page into the
        // container, so a new one is added only when the container is empty; otherwise the
        // restored page would be replaced by a fresh one and lose its state.
        if (getSupportFragmentManager().findFragmentById(ResFinder.getId("wz_common_container")) == null) {
            Bundle args = new Bundle();
            // The caller's bundle is nested one level down rather than used as the arguments
            // itself, the same shape LiveRoomManagerActivity gives its settings tab.
            args.putBundle(BUNDLE_KEY_ARGS, pageArgs);
            Fragment fragment = Fragment.instantiate(this, page.fragmentName, args);
            getSupportFragmentManager().beginTransaction().replace(ResFinder.getId("wz_common_container"), fragment).commit();
        }
    }

    @Override
    public void onClick(int id) {
        if (id == ResFinder.getId("wz_common_back")) {
            finish();
        }
    }

    /** The title bar's right button; it shows once a page gives it a click listener. */
    public Button getRightButton() {
        // Asking for the button is what makes it visible, so a page that never calls this leaves
        // it as the layout set it.
        rightButton.setVisibility(View.VISIBLE);
        return rightButton;
    }
}
