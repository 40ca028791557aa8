/*
 * Shows one dealer news item. The dealer and item ids arrive as intent extras and are handed to a
 * presenter, whose loadDetail later calls renderDealerDetail with the dealer and the item.
 * renderDealerDetail stores the dealer in a field that the click handler reads, so the shop-page
 * and map clicks are ignored until it is set. Picture URLs fill a grid whose column count depends
 * on how many there are, and tapping a cell opens a preview at that index. Lifecycle calls are
 * also forwarded to a lazily created activity delegate.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CarNearbyStateDetailComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarNearbyStateDetailComponent;
import com.wellaren.iyoursuv.model.bean.CarDealerBean;
import com.wellaren.iyoursuv.model.bean.NearbyStateBean;
import com.wellaren.iyoursuv.presenter.CarNearbyStateDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarNearbyStatePicAdapter;
import com.wellaren.iyoursuv.ui.adapter.IYourSuvBaseAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.PhoneCallDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CarNearbyStateDetailView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.CarDealerUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.gridview.SquareGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own view for the presenter. The presenter comes from the Dagger component built in
 * injectDependencies, so injection has to happen before createPresenter is called.
 */
public class CarNearbyStatePageActivity extends ObroNoNoStateActivity<CarNearbyStateDetailView,
        CarNearbyStateDetailPresenter> implements CarNearbyStateDetailView, IDvtActivity {
    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.dealer_img)
    public ImageView mDealerImg;
    @BindView(R.id.dealer_verify_img)
    public ImageView mDealerVerifyImg;
    @BindView(R.id.store_tv)
    public TextView mStoreTv;
    @BindView(R.id.address_tv)
    public TextView mAddressTv;
    @BindView(R.id.state_title_tv)
    public TextView mStateTitleTv;
    @BindView(R.id.desc_tv)
    public TextView mDescTv;
    @BindView(R.id.time_tv)
    public TextView mTimeTv;
    @BindView(R.id.content_tv)
    public TextView mContentTv;
    @BindView(R.id.pics_gridView)
    public SquareGridView mPicsGridView;
    @BindView(R.id.pics_layout)
    public FrameLayout mPicsLayout;

    /**
     * Built in injectDependencies and read by createPresenter; it stays null until injection runs.
     */
    public CarNearbyStateDetailComponent detailComponent;
    /**
     * Created on first use by getPhoneCallDialog and reused for later calls.
     */
    public PhoneCallDialog phoneCallDialog;
    /**
     * Last dealer passed to renderDealerDetail. It may be null, so the dealer-image and address
     * clicks check it before navigating.
     */
    public CarDealerBean dealer;

    /**
     * Created lazily by getDvtActivityDelegate, so onCreate, onPause and onResume all forward to
     * one instance.
     */
    public DvtActivityDelegate activityDelegate;

    @Override
    public void injectDependencies() {
        DaggerCarNearbyStateDetailComponent.Builder builder = DaggerCarNearbyStateDetailComponent.builder();
        builder.appComponent(getAppComponent());
        builder.activityModule(getActivityModule());
        detailComponent = builder.build();
        detailComponent.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.car_nearby_state_page_activity);

        // A missing extra yields 0 for either id. Both ids reach the presenter before loadDetail
        // runs, so the request can use them.
        int dealerId = getIntent().getIntExtra("dealer_id", 0);
        int dynamicId = getIntent().getIntExtra("dynamic_id", 0);
        getPresenter().setDealerId(dealerId);
        getPresenter().setDynamicId(dynamicId);

        // Default title. renderDealerDetail replaces it only when the item's source type is 1 to
        // 4.
        mTitleNameTv.setText("经销商动态");
        // The state view is attached before loadDetail starts the request.
        stateView = StateView.inject(this, true);
        getPresenter().loadDetail();
    }

    /**
     * Builds the launching intent with the same extra keys that onStartupReady reads, so the keys
     * in both places must stay equal.
     */
    public static Intent newIntent(Context context, int dealerId, int dynamicId){
        Intent intent = new Intent(context, CarNearbyStatePageActivity.class);
        intent.putExtra("dealer_id", dealerId);
        intent.putExtra("dynamic_id", dynamicId);
        return intent;
    }

    /**
     * Handles four views wired by ButterKnife. Close finishes the activity, and the phone button
     * shows the dealer's number in the shared dialog.
     */
    @OnClick({R.id.close_view, R.id.dealer_img, R.id.phone_button_view, R.id.address_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                finish();
                break;
            case R.id.dealer_img:
                if (dealer != null) {
                    NavigatorUtil.openCarDealerShopDetail(this, dealer.getId());
                }
                break;
            case R.id.phone_button_view:
                String phoneNumber = CarDealerUtil.getDealerPhone(dealer);
                getPhoneCallDialog().showPhoneNumber(phoneNumber);
                break;
            case R.id.address_tv:
                if (dealer != null) {
                    NavigatorUtil.openMap(this, dealer.getLatitude(), dealer.getLongitude(),
                            dealer.getName());
                }
                break;
        }
    }

    public final PhoneCallDialog getPhoneCallDialog() {
        if (phoneCallDialog == null) {
            phoneCallDialog = new PhoneCallDialog(this);
        }
        return phoneCallDialog;
    }

    /**
     * Loading is shown as a dialog, which renderDealerDetail hides as its first step.
     */
    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @NonNull
    @Override
    public CarNearbyStateDetailPresenter createPresenter() {
        // Depends on detailComponent having been built by injectDependencies.
        return detailComponent.carNearbyStateDetailPresenter();
    }

    @Override
    public void renderDealerDetail(CarDealerBean dealer, NearbyStateBean nearbyStateBean) {
        hideLoadingDialog();
        this.dealer = dealer;

        if (dealer != null) {
            GlideUtil.getInstance().loadImage(this, dealer.getFacadeImage(), mDealerImg);
            // The verified badge is removed from the layout (GONE) for dealers that are not
            // authenticated.
            mDealerVerifyImg.setVisibility(dealer.isAuth() ? View.VISIBLE : View.GONE);
            mStoreTv.setText(dealer.getName());
            mAddressTv.setText(dealer.getAddress());
        }

        if (nearbyStateBean == null) {
            return;
        }

        // Source types 1 to 4 each map to a fixed title. Any other value keeps the title set in
        // onStartupReady.
        int type = nearbyStateBean.getSourceType();
        if (type == 1) {
            mTitleNameTv.setText("新闻资讯");
        } else if (type == 2) {
            mTitleNameTv.setText("新车到店");
        } else if (type == 3) {
            mTitleNameTv.setText("成交");
        } else if (type == 4) {
            mTitleNameTv.setText("日常活动");
        }

        mStateTitleTv.setText(nearbyStateBean.getTitle());
        String personDesc = "";
        // The result is the dealer name followed by three spaces, or an empty string when there is
        // no dealer or its name is empty.
        if (dealer != null && LocalTextUtil.isNotEmpty(dealer.getName())) {
            personDesc = dealer.getName() + "   ";
        }
        mDescTv.setText(personDesc);
        // The update time is shown as a relative time-ago string.
        mTimeTv.setText(TimeUtil.getTimeAgo(nearbyStateBean.getUpdatetime()));
        mContentTv.setText(nearbyStateBean.getContent());

        List<String> imageUrls = nearbyStateBean.getImageUrls();
        // A null or empty list hides the whole picture block.
        if (IYourSuvUtil.isListEmpty(imageUrls)) {
            mPicsLayout.setVisibility(View.GONE);
        } else {
            mPicsLayout.setVisibility(View.VISIBLE);
            // Two or four pictures use a narrower two-column grid
            int paddingR;
            int picCount = imageUrls.size();
            // One picture fills a single column. Counts other than 1, 2 and 4 fall through to
            // three columns, so 3 pictures give one row and 5 give two rows of up to three.
            if (picCount == 1) {
                paddingR = getResources().getDimensionPixelOffset(R.dimen.dimen_15dp);
                mPicsGridView.setNumColumns(1);
            } else if (picCount == 2) {
                paddingR = getResources().getDimensionPixelOffset(R.dimen.dimen_72dp);
                mPicsGridView.setNumColumns(2);
            } else if (picCount == 4) {
                paddingR = getResources().getDimensionPixelOffset(R.dimen.dimen_72dp);
                mPicsGridView.setNumColumns(2);
            } else {
                paddingR = getResources().getDimensionPixelOffset(R.dimen.dimen_15dp);
                mPicsGridView.setNumColumns(3);
            }
            // Only the right padding varies with the count: 15dp or 72dp. Top and bottom are
            // forced to 0 and the left padding is kept; for example, 4 pictures give a 2x2 grid
            // inset by 72dp on the right.
            mPicsLayout.setPadding(mPicsLayout.getPaddingLeft(), 0, paddingR, 0);

            // A new adapter is set on every render, replacing any earlier one.
            IYourSuvBaseAdapter<String> adapter = new CarNearbyStatePicAdapter(this);
            mPicsGridView.setAdapter(adapter);
            adapter.setItems(imageUrls);
            mPicsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The full URL list and the tapped position go to the preview, so it can open
                    // at that picture.
                    NavigatorUtil.goPicPreview(CarNearbyStatePageActivity.this, (ArrayList) imageUrls, position);
                }
            });
        }
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (activityDelegate == null) {
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialized before the superclass onCreate runs, while pause and resume
        // forward to it after the superclass call.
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
}
