/*
 * Shows a tabbed list of warehouse items: four list fragments sit in a view pager, and each asks
 * this activity for its items by category code. Data is reloaded through the presenter on every
 * resume and after each action, and comes back through renderWarehouseData. That method stores it
 * in warehouseData and tells every fragment to refresh. Item taps open action dialogs whose
 * callbacks turn into presenter calls for selling, batch selling, opening gift boxes and
 * refitting. Presenter results then show toasts, reload the data, or move to the refit workshop.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMyWarehouseComponent;
import com.wellaren.iyoursuv.dagger.MyWarehouseComponent;
import com.wellaren.iyoursuv.network.result.refit.BatchOpenGiftBoxResult;
import com.wellaren.iyoursuv.network.result.refit.WarehouseDataResult;
import com.wellaren.iyoursuv.presenter.MyWarehousePresenter;
import com.wellaren.iyoursuv.ui.customview.viewpager.ViewPagerFixed;
import com.wellaren.iyoursuv.ui.dialog.BatchSellComponentDialog;
import com.wellaren.iyoursuv.ui.dialog.MyWarehouseAwardGlanceDialog;
import com.wellaren.iyoursuv.ui.dialog.MyWarehouseComponentActionDialog;
import com.wellaren.iyoursuv.ui.dialog.MyWarehouseGiftBoxActionDialog;
import com.wellaren.iyoursuv.ui.dialog.SellComponentConfirmDialog;
import com.wellaren.iyoursuv.ui.fragment.MyWarehouseComponentFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MyWarehouseView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for the presenter, as the data source and controller for the list fragments,
 * and as the handler for five dialog types.
 */
@Deprecated
public class MyWarehouseActivity extends ObroNoNoStateActivity<MyWarehouseView, MyWarehousePresenter> implements MyWarehouseView, MyWarehouseComponentFragment.MyWarehouseController, SellComponentConfirmDialog.SellComponentDialogHandler, MyWarehouseComponentActionDialog.ComponentActionDialogHandler, MyWarehouseGiftBoxActionDialog.GiftBoxActionDialogHandler, BatchSellComponentDialog.BatchSellDialogHandler, IDvtActivity {
    /**
     * Kept so that the batch-sell result callback can dismiss the dialog after a successful sale.
     */
    public BatchSellComponentDialog batchSellDialog;
    /**
     * Built in initComponent(); createPresenter() reads the presenter from it, so it must exist
     * before the presenter is created.
     */
    public MyWarehouseComponent component;
    @BindView(2131296338)
    public LinearLayout mActionBottomLayout;
    @BindView(2131296669)
    public ImageView mBatchSellBtn;
    @BindView(2131297319)
    public SlidingTabLayout mComponentCategoryTabLayout;
    @BindView(2131297320)
    public ViewPagerFixed mComponentCategoryViewpager;
    @BindView(2131297905)
    public ImageView mGetComponentBtn;
    @BindView(2131301020)
    public ImageView mTitleBackBtn;
    @BindView(2131301034)
    public LinearLayout mTitleLayout;
    @BindView(2131301039)
    public TextView mTitleName;
    /**
     * Null until the first load completes; getItems and the batch-sell button both read this
     * shared snapshot.
     */
    public WarehouseDataResult warehouseData;
    /**
     * Index in this list is the page position: categories 1, 5, 4 and 3 in that order, matching
     * the titles array in the adapter.
     */
    public List<MyWarehouseComponentFragment> componentFragments = new ArrayList<>();
    public DvtActivityDelegate dvtDelegate;

    @Override
    public void onSellComponent(WarehouseDataResult.WarehouseItemBean warehouseItemBean) {
        getPresenter().sellComponent(warehouseItemBean.getId());
    }

    /**
     * Serves pages straight from componentFragments, so the list must be filled before the adapter
     * is set on the pager.
     */
    public class MyWarehousePagerAdapter extends FragmentPagerAdapter {
        /**
         * Title i labels page i. The list must not grow past these four entries, or getPageTitle
         * would index past the end of the array.
         */
        public String[] pageTitles = {"全部", "车件", "礼盒", "车辆"};

        public MyWarehousePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return MyWarehouseActivity.this.componentFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return MyWarehouseActivity.this.componentFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.pageTitles[position];
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MyWarehouseActivity.class);
    }

    /**
     * Passes both the item's id and its goods id to the presenter; the result comes back through
     * showItemCount.
     */
    @Override
    public void onRefitClick(WarehouseDataResult.WarehouseItemBean warehouseItemBean) {
        getPresenter().addToRefit(warehouseItemBean.getId(), warehouseItemBean.getGoodsId());
    }

    /**
     * After a single sale succeeds, shows a toast and reloads, so every tab drops the sold item.
     */
    @Override
    public void showWarehouseEmpty() {
        showToast("卖出成功");
        refreshData();
    }

    @Override
    public void showEmptyState() {
        showToastRes(R.string.network_error);
    }

    /**
     * The confirm dialog calls back into onSellComponent with the same item when the user agrees.
     */
    @Override
    public void onSellClick(WarehouseDataResult.WarehouseItemBean warehouseItemBean) {
        new SellComponentConfirmDialog(this, warehouseItemBean, this).show();
    }

    /**
     * After a batch sale, closes the batch dialog if one was opened, then reloads the list.
     */
    @Override
    public void showOpenFailure() {
        showToast("卖出成功");
        BatchSellComponentDialog batchSellComponentDialog = this.batchSellDialog;
        if (batchSellComponentDialog != null) {
            batchSellComponentDialog.dismiss();
        }
        refreshData();
    }

    /**
     * Moves to the refit workshop with the count from the presenter and closes this screen, so
     * Back does not return here.
     */
    @Override
    public void showItemCount(int count) {
        NavigatorUtil.goRefitWorkshop(this, count);
        finish();
    }

    /**
     * Stores the new snapshot before telling the fragments to refresh, so their getItems calls
     * already see the new data.
     */
    @Override
    public void renderWarehouseData(WarehouseDataResult warehouseDataResult) {
        this.warehouseData = warehouseDataResult;
        for (int i = 0; i < this.componentFragments.size(); i++) {
            this.componentFragments.get(i).refreshList();
        }
    }

    @Override
    public void initComponent() {
        DaggerMyWarehouseComponent.Builder builder = DaggerMyWarehouseComponent.builder();
        builder.appComponent(getAppComponent());
        builder.activityModule(getActivityModule());
        this.component = builder.build();
        this.component.inject(this);
    }

    /**
     * Unlike showItemCount, this opens the workshop with a count of 0 and leaves this screen open.
     */
    @Override
    public void onInstallClick(WarehouseDataResult.WarehouseItemBean warehouseItemBean) {
        NavigatorUtil.goRefitWorkshop(this, 0);
    }

    // Category 1 lists everything; 5, 4 and 3 list parts, gift boxes and cars.
    @Override
    public List<WarehouseDataResult.WarehouseItemBean> getItems(int type) {
        // The merged list is a new list built in the order parts, gift boxes, cars, so adding to
        // it does not change the stored lists.
        if (type == 1) {
            List<WarehouseDataResult.WarehouseItemBean> mergedItems = new ArrayList<>();
            mergedItems.addAll(this.warehouseData.getParts());
            mergedItems.addAll(this.warehouseData.getBox());
            mergedItems.addAll(this.warehouseData.getCars());
            return mergedItems;
        } else if (type == 5) {
            return this.warehouseData.getParts();
        } else {
            if (type == 4) {
                return this.warehouseData.getBox();
            }
            if (type == 3) {
                return this.warehouseData.getCars();
            }
            // Any category code other than 1, 5, 4 or 3 gets null.
            return null;
        }
    }

    /**
     * The layout is set here rather than in onCreate, and the title and pager are built right
     * after it.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.my_warehouse_activity);
        initTitleAndContent();
    }

    @Override
    public void onConfirm(int[] selectedIds) {
        // An empty selection only shows a toast, and no request is sent.
        if (selectedIds.length == 0) {
            showToast("卖出配件数不能为0");
        } else {
            getPresenter().batchSellComponents(selectedIds);
        }
    }

    @OnClick({2131296669})
    public void onBatchSellClick() {
        // Before the first load finishes there is no data, and the button does nothing.
        WarehouseDataResult warehouseDataResult = this.warehouseData;
        if (warehouseDataResult != null) {
            this.batchSellDialog = BatchSellComponentDialog.newInstance(this, warehouseDataResult.getParts(), this);
            this.batchSellDialog.show(getSupportFragmentManager(), "");
        }
    }

    @OnClick({2131297905})
    public void onGetComponentClick() {
        NavigatorUtil.goGetComponent(this);
    }

    /**
     * Reloads first so the lists drop the opened boxes, then shows what the boxes gave.
     */
    @Override
    public void renderBatchOpenResult(BatchOpenGiftBoxResult batchOpenGiftBoxResult) {
        refreshData();
        new MyWarehouseAwardGlanceDialog(this, batchOpenGiftBoxResult).show();
    }

    @OnClick({2131301020})
    public void onTitleBackClick() {
        finish();
    }

    // Items of type 4 are gift boxes and get their own action dialog.
    @Override
    public void onItemSelected(WarehouseDataResult.WarehouseItemBean warehouseItemBean) {
        // Every other type, parts and cars alike, opens the component action dialog.
        if (warehouseItemBean.getType() == 4) {
            MyWarehouseGiftBoxActionDialog.newInstance(this, warehouseItemBean, this).show(getSupportFragmentManager(), "");
        } else {
            MyWarehouseComponentActionDialog.newInstance(this, warehouseItemBean, this).show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Reload is asynchronous; the result arrives later through renderWarehouseData.
     */
    public final void refreshData() {
        getPresenter().loadWarehouseData();
    }

    @Override
    @NonNull
    public MyWarehousePresenter createPresenter() {
        return this.component.getPresenter();
    }

    /**
     * grantCount comes from the gift-box dialog and is passed unchanged as the number of boxes to
     * open.
     */
    @Override
    public void onGiftBoxAction(WarehouseDataResult.WarehouseItemBean warehouseItemBean, int grantCount) {
        getPresenter().openGiftBoxes(warehouseItemBean.getId(), grantCount);
    }

    /**
     * Each fragment gets its category code and this activity as controller before it is added, so
     * it can call getItems for its own list.
     */
    public final void setupViewPager() {
        MyWarehouseComponentFragment allFragment = MyWarehouseComponentFragment.newInstance(1);
        allFragment.setController(this);
        this.componentFragments.add(allFragment);
        MyWarehouseComponentFragment partsFragment = MyWarehouseComponentFragment.newInstance(5);
        partsFragment.setController(this);
        this.componentFragments.add(partsFragment);
        MyWarehouseComponentFragment boxFragment = MyWarehouseComponentFragment.newInstance(4);
        boxFragment.setController(this);
        this.componentFragments.add(boxFragment);
        MyWarehouseComponentFragment carsFragment = MyWarehouseComponentFragment.newInstance(3);
        carsFragment.setController(this);
        this.componentFragments.add(carsFragment);
        this.mComponentCategoryViewpager.setAdapter(new MyWarehousePagerAdapter(getSupportFragmentManager()));
        // A limit of 4 with four pages keeps every page alive once it has been created, so
        // switching tabs does not rebuild them.
        this.mComponentCategoryViewpager.setOffscreenPageLimit(4);
        // The tab strip is linked after the adapter is set, so it can read the page count and
        // titles.
        this.mComponentCategoryTabLayout.setViewPager(this.mComponentCategoryViewpager);
    }

    public final void initTitleAndContent() {
        this.mTitleName.setText("改装仓库");
        setupViewPager();
    }

    /**
     * Reloading on each resume means data changed on another screen, such as the refit workshop,
     * shows up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
        getDvtActivityDelegate().onResume();
    }

    /**
     * The delegate is set up before super.onCreate, so it exists before the base class runs its
     * own startup.
     */
    @Override
    public void onCreate(Bundle bundle) {
        getDvtActivityDelegate().initOnCreate(bundle);
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    /**
     * Created on first use, so the early call from onCreate and later lifecycle calls all share
     * one delegate.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (this.dvtDelegate == null) {
            this.dvtDelegate = new DvtActivityDelegate(this);
        }
        return this.dvtDelegate;
    }
}
