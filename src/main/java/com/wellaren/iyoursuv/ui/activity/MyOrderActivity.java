/*
 * Shows the signed-in user's orders as five swipeable tabs, each an OrderFragment, under a sliding
 * tab strip bound to a ViewPager. A Dagger component is built in onPreCreate, and createPresenter
 * reads it from there. onStartupReady then inflates the layout, builds the pages, may show a
 * one-time dialog requested through the launch intent, and registers for EventBus events. The
 * page-change listener keeps currentPage, and dirtyTabs holds a per-tab flag keyed by page index.
 * A successful WeChat pay event sets that flag on every tab, and the other statuses only show a
 * toast.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMyOrderComponent;
import com.wellaren.iyoursuv.dagger.HasComponent;
import com.wellaren.iyoursuv.dagger.MyOrderComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.OnPageChangeListenerAdapter;
import com.wellaren.iyoursuv.presenter.MyOrderPresenter;
import com.wellaren.iyoursuv.ui.fragment.OrderFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MyOrderView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Is its own view for the presenter, and is also the component holder and DVT page host.
 */
public class MyOrderActivity extends ObroNoNoStateActivity<MyOrderView, MyOrderPresenter>
        implements MyOrderView, HasComponent<MyOrderComponent>, IDvtActivity {

    @NonNull
    @Override
    public MyOrderPresenter createPresenter() {
        // Reads the component field, so onPreCreate must have built it before this is called;
        // otherwise this throws a NullPointerException.
        return component.getMyOrderPresenter();
    }

    public DvtActivityDelegate delegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Lazily creates a single delegate, so every lifecycle hook below works on the same
        // instance.
        if (delegate == null) {
            delegate = new DvtActivityDelegate(this);
        }
        return delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before super.onCreate, so it is ready before the base class
        // starts its startup sequence.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;

    @BindView(R.id.sliding_tabs)
    public SlidingTabLayout mTabLayout;

    @BindView(R.id.viewpager)
    public ViewPager mViewpager;

    /**
     * Built in onPreCreate; both createPresenter and getComponent2 return or use this instance.
     */
    public MyOrderComponent component;

    /**
     * Holds the tab pages in display order; the pager adapter reads this list directly, so the
     * page count is its size.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Missing keys read as false, so a tab is clean until markTabDirty sets its flag.
     */
    public SparseBooleanArray dirtyTabs = new SparseBooleanArray();
    /**
     * Index of the selected page, written only by the page-change listener; it starts at 0, the
     * first tab.
     */
    public int currentPage = 0;

    @Override
    public void onPreCreate() {
        component = DaggerMyOrderComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        // Injection runs right after the build, so injected members exist before the layout and
        // presenter are used.
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        // The layout is inflated before initViews, which reads the title, tab and pager views.
        setContentView(R.layout.my_order_activity);
        initViews();
        showSuccessDialog();

        // Registration comes last, after the pages exist, so a pay event can only arrive once
        // markTabDirty has tabs to mark; onDestroy unregisters.
        EventBusUtil.registerSafely(this);
    }

    public final void showSuccessDialog() {
        // The extra defaults to false, so an intent that lacks it, or a null intent, skips the
        // dialog.
        if (null != getIntent() && getIntent().getBooleanExtra(INTENT_NEED_SHOW_DIALOG, false)) {
            final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);

            dialog.hideOptionalPanels();
            dialog.setTitleText("恭喜，开通成功！");
            dialog.setMessageText("现在即可享受黑金价购买商品啦\n收到黑金卡后，APP激活可享全部会员权益");

            dialog.setCancelVisibility(View.VISIBLE);
            dialog.setOkVisibility(View.VISIBLE);
            dialog.setCancelText("我知道了");
            dialog.setOkText("去商场看看");

            dialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Opens the main screen at tab index 4 and closes this screen, so back
                    // navigation does not return here.
                    NavigatorUtil.openMainActivityTabIndex(MyOrderActivity.this, 4);
                    MyOrderActivity.this.finish();
                }
            });

            dialog.show();
        }
    }

    public final void initViews() {
        mTitleNameTv.setText(R.string.my_order);

        // Page positions and fragment arguments differ: positions 0 to 4 get arguments 0, 4, 1, 2,
        // 3, so the second tab is newInstance(4).
        Fragment allOrderFragment = OrderFragment.newInstance(0);
        Fragment pushMoneyFragment = OrderFragment.newInstance(4);
        Fragment pushGoodFragment = OrderFragment.newInstance(1);
        Fragment getGoodFragment = OrderFragment.newInstance(2);
        Fragment finishOrderFragment = OrderFragment.newInstance(3);
        fragments.add(allOrderFragment);
        fragments.add(pushMoneyFragment);
        fragments.add(pushGoodFragment);
        fragments.add(getGoodFragment);
        fragments.add(finishOrderFragment);

        FragmentPagerAdapter fragmentPagerAdapter =
                new MyOrderPagerAdapter(getSupportFragmentManager());
        // The adapter is set before setViewPager so the tab strip can read the page count and
        // titles from it.
        mViewpager.setAdapter(fragmentPagerAdapter);
        mTabLayout.setViewPager(mViewpager);

        mViewpager.setOnPageChangeListener(new OnPageChangeListenerAdapter(){
            @Override
            public void onPageSelected(int position) {
                // Ignores out-of-range positions so currentPage always indexes a page that exists,
                // from 0 to 4.
                if (position < 0 || position >= fragments.size()) {
                    return;
                }
                currentPage = position;
            }
        });
    }

    public boolean isCurrentTabDirty() {
        if (null != dirtyTabs) {
            // Reads the flag for the selected page; for example, after a successful payment with
            // currentPage 2, this returns true until clearCurrentTabDirty runs.
            return dirtyTabs.get(currentPage);
        }
        return false;
    }

    public void clearCurrentTabDirty() {
        if (null != dirtyTabs) {
            // Writes false rather than deleting the key; reads give the same result either way.
            dirtyTabs.put(currentPage, false);
        }
    }

    public void markTabDirty(int tab) {
        if (null != dirtyTabs) {
            dirtyTabs.put(tab, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusUtil.unregisterSafely(this);
    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.WXPayEvent event){
        // Status 0 marks all five tabs, indexes 0 to 4, so each page can be seen as out of date;
        // no toast is shown.
        if (event.getStatus() == 0) {
            markTabDirty(0);
            markTabDirty(1);
            markTabDirty(2);
            markTabDirty(3);
            markTabDirty(4);
        }else if (event.getStatus() == 1){
            showToast("支付失败");
        }else if (event.getStatus() == 2){
            showToast("用户取消支付");
        }else{
            // Any status other than 0, 1 or 2 shows the same message as status 1.
            showToast("支付失败");
        }
    }


    // ui listeners
    @OnClick(R.id.title_back_button)
    public void onTitleBackClicked() {
        // Closes the screen when the title-bar back button is tapped; the click is wired in the
        // view binding.
        finish();
    }


    // static methods
    public static final String INTENT_NEED_SHOW_DIALOG = "my_order_need_show_dialog";
    /**
     * Builds the launch intent; passing true makes showSuccessDialog show its dialog once
     * onStartupReady runs.
     */
    public static Intent createIntent(Context context, boolean needShowDialog) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra(INTENT_NEED_SHOW_DIALOG, needShowDialog);
        return intent;
    }


    // inner class
    public class MyOrderPagerAdapter extends FragmentPagerAdapter {
        /**
         * Indexed by page position and must stay in step with the fragments list; both hold five
         * entries.
         */
        public String[] titles = new String[]{
                "全部订单",
                "待付款",
                "待发货",
                "待收货",
                "已完成",
        };

        public MyOrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Follows the live list size, so pages added to fragments after setAdapter would not
            // be shown until the adapter is notified.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses no bounds check; a position of 5 or more throws ArrayIndexOutOfBoundsException.
            return titles[position];
        }
    }


    // getters and setters
    @Override
    public MyOrderComponent getComponent2() {
        // Returns the component built in onPreCreate, or null if that has not run yet.
        return component;
    }
}
