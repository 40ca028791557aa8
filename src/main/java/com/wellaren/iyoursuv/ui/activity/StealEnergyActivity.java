/*
 * Shows a friend's energy page. It reads the friend's uid from the launching intent, asks the
 * presenter to load the page, and renders the result into a header, a steal-count comparison, a
 * bubble layout and a swipeable pager of that friend's cars. The presenter answers through the
 * StealEnergyView callbacks renderStealPage, renderStealResult and showStealError. The last loaded
 * result is kept in pageResult, so a bubble tap can check that bubble's collect time before the
 * presenter is asked to steal. The cars list is shared between setupCars and the page listener,
 * which uses it to enable or dim the previous and next arrows.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerStealEnergyComponent;
import com.wellaren.iyoursuv.dagger.StealEnergyComponent;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseCarBean;
import com.wellaren.iyoursuv.model.bean.carrefit.BaseResMapBean;
import com.wellaren.iyoursuv.network.result.refit.AssembleCarsBean;
import com.wellaren.iyoursuv.network.result.refit.StealEnergyPageResult;
import com.wellaren.iyoursuv.network.result.refit.StealEnergyResult;
import com.wellaren.iyoursuv.presenter.StealEnergyPresenter;
import com.wellaren.iyoursuv.ui.customview.refit.CarAssembleView;
import com.wellaren.iyoursuv.ui.customview.refit.EnergyBubbleLayout;
import com.wellaren.iyoursuv.ui.customview.refit.EnergyBubbleView;
import com.wellaren.iyoursuv.ui.dialog.CarRefitCarGradeDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.StealEnergyView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.refit.RefitUtil;
import com.wellaren.library.utils.time.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements EnergyBubbleHandler so the bubble layout reports taps to onBubbleClick. Implements
 * IDvtActivity, whose delegate is driven from onCreate, onPause and onResume.
 */
@Deprecated
public class StealEnergyActivity extends ObroNoNoStateActivity<StealEnergyView, StealEnergyPresenter>
        implements StealEnergyView, EnergyBubbleView.EnergyBubbleHandler, IDvtActivity {
    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.title_layout)
    public LinearLayout mTitleLayout;
    @BindView(R.id.header_bg)
    public ImageView mHeaderBg;
    @BindView(R.id.head_img)
    public ImageView mHeadImg;
    @BindView(R.id.player_name_tv)
    public TextView mPlayerNameTv;
    @BindView(R.id.score_tv)
    public TextView mScoreTv;
    @BindView(R.id.energy_count_icon)
    public ImageView mEnergyCountIcon;
    @BindView(R.id.energy_count_tv)
    public TextView mEnergyCountTv;
    @BindView(R.id.gift_box_count_icon)
    public ImageView mGiftBoxCountIcon;
    @BindView(R.id.gift_box_count_tv)
    public TextView mGiftBoxCountTv;
    @BindView(R.id.car_pager)
    public ViewPager mCarPager;
    @BindView(R.id.energy_bubble_layout)
    public EnergyBubbleLayout mEnergyBubbleLayout;
    @BindView(R.id.previous_car_btn)
    public ImageView mPreviousCarBtn;
    @BindView(R.id.next_car_btn)
    public ImageView mNextCarBtn;
    @BindView(R.id.add_car_btn)
    public ImageView mAddCarBtn;
    @BindView(R.id.pager_container)
    public RelativeLayout mPagerContainer;
    @BindView(R.id.compare_layout_bg)
    public ImageView mCompareLayoutBg;
    @BindView(R.id.player_head_icon)
    public ImageView mPlayerHeadIcon;
    @BindView(R.id.player_winner_icon)
    public ImageView mPlayerWinnerIcon;
    @BindView(R.id.player_steal_tag_tv)
    public TextView mPlayerStealTagTv;
    @BindView(R.id.player_steal_count_tv)
    public TextView mPlayerStealCountTv;
    @BindView(R.id.my_head_icon)
    public ImageView mMyHeadIcon;
    @BindView(R.id.my_winner_icon)
    public ImageView mMyWinnerIcon;
    @BindView(R.id.my_steal_tag_tv)
    public TextView mMyStealTagTv;
    @BindView(R.id.my_steal_count_tv)
    public TextView mMyStealCountTv;
    @BindView(R.id.draw_tips)
    public TextView mDrawTips;

    /**
     * Set only in initInjector. createPresenter reads the presenter from it, so injection has to
     * happen before the presenter is requested.
     */
    public StealEnergyComponent component;
    /**
     * Latest page passed to renderStealPage, and may be null. onBubbleClick searches its energy
     * list, and setupCars reads its own-car flag from it.
     */
    public StealEnergyPageResult pageResult;
    /**
     * Car list stored by setupCars. The page listener reads it through getCars to find the last
     * page.
     */
    public List<StealEnergyPageResult.CarsBean> cars;
    /**
     * Read from the intent extra that newIntent writes, and sent with the page load.
     */
    public String friendUid;

    /**
     * Created lazily by getDvtActivityDelegate, so the first lifecycle call that needs it creates
     * it.
     */
    public DvtActivityDelegate dvtDelegate;

    /**
     * Stores friendUid under the same "friendUid" key that onStartupReady reads back.
     */
    public static Intent newIntent(Context context, String friendUid) {
        Intent intent = new Intent(context, StealEnergyActivity.class);
        intent.putExtra("friendUid", friendUid);
        return intent;
    }

    @OnClick(R.id.title_back_btn)
    public void onTitleBackClick() {
        finish();
    }

    /**
     * Returns the presenter held by the component that initInjector stores, so initInjector has to
     * run first.
     */
    @NonNull
    @Override
    public StealEnergyPresenter createPresenter() {
        return component.getPresenter();
    }

    /**
     * Requests the page for friendUid; the answer arrives through renderStealPage.
     */
    public final void loadStealEnergyPage() {
        getPresenter().loadEnergyPage(friendUid);
    }

    /**
     * Stores the result first. With at least one car it shows the pager; a null result or an empty
     * car list leaves only the add-car button visible.
     */
    @Override
    public void renderStealPage(StealEnergyPageResult result) {
        this.pageResult = result;
        if (result != null && result.getCars() != null && result.getCars().size() > 0) {
            mPagerContainer.setVisibility(View.VISIBLE);
            mAddCarBtn.setVisibility(View.GONE);
            setupCars(result.getCars());
        } else {
            mPagerContainer.setVisibility(View.GONE);
            mAddCarBtn.setVisibility(View.VISIBLE);
        }
        // A null result stops here, since everything below reads result.
        if (result == null) {
            return;
        }
        // Bubbles are filled before the header. showEnergyBubbles leaves the layout untouched for
        // a null or empty list.
        showEnergyBubbles(result.getEnergyList());
        GlideUtil.getInstance().loadCenterCropRoundImage(StealEnergyActivity.this, result.getUserInfo().getIcon(), mPlayerHeadIcon, 8, 0, 0);
        GlideUtil.getInstance().loadCenterCropRoundImage(StealEnergyActivity.this, result.getCurUserIcon(), mMyHeadIcon, 8, 0, 0);
        mMyStealCountTv.setText(IYourSuvUtil.formatCount(result.getCurUserStealCount()));
        mPlayerStealCountTv.setText(IYourSuvUtil.formatCount(result.getOtherUserStealCount()));
        // Compares the two steal counts. With 5 for the current user and 3 for the friend, only my
        // winner icon shows; with 3 and 5, only the friend's shows; with 4 and 4, both are hidden
        // and the draw tip shows.
        if (result.getCurUserStealCount() > result.getOtherUserStealCount()) {
            mDrawTips.setVisibility(View.GONE);
            mMyWinnerIcon.setVisibility(View.VISIBLE);
            mPlayerWinnerIcon.setVisibility(View.GONE);
        } else if (result.getCurUserStealCount() < result.getOtherUserStealCount()) {
            mDrawTips.setVisibility(View.GONE);
            mMyWinnerIcon.setVisibility(View.GONE);
            mPlayerWinnerIcon.setVisibility(View.VISIBLE);
        } else {
            mDrawTips.setVisibility(View.VISIBLE);
            mMyWinnerIcon.setVisibility(View.GONE);
            mPlayerWinnerIcon.setVisibility(View.GONE);
        }
        GlideUtil.getInstance().loadCenterCropRoundImage(StealEnergyActivity.this, result.getUserInfo().getIcon(), mHeadImg, 8, 0, 0);
        mPlayerNameTv.setText(result.getUserInfo().getNickName());
        mScoreTv.setText(IYourSuvUtil.formatCount(result.getUserInfo().getTotalScore()));
        mEnergyCountTv.setText(IYourSuvUtil.formatCount(result.getUserInfo().getTotalEnergy()));
        // The box count is shown by plain string concatenation, not through formatCount like the
        // other counts.
        mGiftBoxCountTv.setText(result.getBoxCount() + "");
    }

    /**
     * Registers this activity as the bubble handler so taps reach onBubbleClick. It runs before
     * the page load is requested.
     */
    public final void setupBubbleLayout() {
        mEnergyBubbleLayout.setEnergyBubbleHandler(this);
        mEnergyBubbleLayout.setType(2);
    }

    /**
     * Passes the steal result back to the bubble layout together with the tapped bubble's id, so
     * the layout can update that bubble.
     */
    @Override
    public void renderStealResult(int bubbleId, StealEnergyResult result) {
        mEnergyBubbleLayout.onStealEnergySuccess(bubbleId, result);
    }

    @Override
    public void showStealError(String errorTips) {
        showToast(errorTips);
    }

    /**
     * Order matters here: friendUid must be read from the intent before loadStealEnergyPage sends
     * it, and the bubble handler is registered before the load is started.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.steal_energy_activity);
        friendUid = getIntent().getStringExtra("friendUid");
        setupBubbleLayout();
        loadStealEnergyPage();
    }

    /**
     * Builds the component from the app component and the activity module, then injects this
     * activity. createPresenter depends on the component stored here.
     */
    @Override
    public void initInjector() {
        component = DaggerStealEnergyComponent.builder()
                .appComponent(getAppComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    /**
     * A null or empty list is ignored, so bubbles from an earlier page stay on screen.
     */
    public final void showEnergyBubbles(final List<StealEnergyPageResult.EnergyListBean> dataList) {
        if (dataList != null && dataList.size() > 0) {
            mEnergyBubbleLayout.setDataList(dataList);
        }
    }

    /**
     * Finds the tapped bubble in pageResult by id; if ids repeat, the last match is used. Once its
     * collect time has passed, the presenter is asked to steal. Otherwise a toast shows the time
     * still left, from TimeUtil.getTimeDiffHms. An id that is not in the list does nothing.
     */
    @Override
    public void onBubbleClick(int bubbleId) {
        StealEnergyPageResult.EnergyListBean bubbleBean = null;
        for (int i = 0; i < pageResult.getEnergyList().size(); i++) {
            if(pageResult.getEnergyList().get(i).getId()==bubbleId){
                bubbleBean = pageResult.getEnergyList().get(i);
            }
        }
        if (bubbleBean != null) {
            if (TimeUtil.isPastTime(bubbleBean.getCollectTime())) {
                getPresenter().stealEnergy(bubbleId);
            }else{
                String leftTime = TimeUtil.getTimeDiffHms(bubbleBean.getCollectTime());
                showToast("还剩" + leftTime + "才能偷取");
            }
        }
    }

    /**
     * Builds one pager page per car and sets up the arrows. A null or empty list is only stored in
     * cars, and nothing else changes.
     */
    public final void setupCars(List<StealEnergyPageResult.CarsBean> cars) {
        this.cars = cars;
        if(cars!=null && cars.size()>0) {
            // One car hides both arrows. With more cars the pager starts on page 0, so previous
            // starts disabled and dimmed to 0.5 alpha while next starts enabled.
            if (cars.size() == 1) {
                mPreviousCarBtn.setVisibility(View.GONE);
                mNextCarBtn.setVisibility(View.GONE);
            } else {
                mPreviousCarBtn.setVisibility(View.VISIBLE);
                mNextCarBtn.setVisibility(View.VISIBLE);
                mPreviousCarBtn.setEnabled(false);
                mPreviousCarBtn.setAlpha(0.5f);
                mNextCarBtn.setEnabled(true);
                mNextCarBtn.setAlpha(1.0f);

            }

            getLayoutInflater();
            LayoutInflater mLi = LayoutInflater.from(this);
            final List<View> views = new ArrayList<>();
            for (int i = 0; i < cars.size(); i++) {
                // Inflated with no parent, because the adapter attaches each page itself in
                // instantiateItem.
                View view = mLi.inflate(R.layout.item_car_refit_pager, null);
                ImageView typeIcon = (ImageView) view.findViewById(R.id.type_icon);
                TextView car_name = (TextView) view.findViewById(R.id.car_name);
                CarAssembleView carAssembleView = (CarAssembleView) view.findViewById(R.id.carAssembleView);
                TextView car_score = (TextView) view.findViewById(R.id.car_score);
                ImageView ownerCarIcon = (ImageView) view.findViewById(R.id.owner_car_icon);

                // Final so the detail click listener below opens the car of this page rather than
                // the last one built.
                final StealEnergyPageResult.CarsBean carBean = cars.get(i);
                // The car body resource is keyed by the car id written twice
                BaseResMapBean resMapBean = RefitUtil.getBaseResMap(this, carBean.getCarId() + "" + carBean.getCarId() + "");
                carAssembleView.clearPic();
                AssembleCarsBean assembleCarsBean = new AssembleCarsBean();
                assembleCarsBean.setCarGraphUrl(resMapBean.getGraphUrl());
                // The assembled car starts from the body graph. Each part found on the car is then
                // appended, with its graph and type, in list order.
                if (carBean.getParts() != null) {
                    for (int j = 0; j < carBean.getParts().size(); j++) {
                        AssembleCarsBean.PartBean partBean = new AssembleCarsBean.PartBean();
                        // Each part's resource key joins the part's car id and goods id as text;
                        // for example, car id 12 and goods id 7 give "127".
                        BaseResMapBean partResMapBean = RefitUtil.getBaseResMap(this, carBean.getParts().get(j).getCarId()+ "" + carBean.getParts().get(j).getGoodsId() + "");
                        partBean.setPartGraphUrl(partResMapBean.getGraphUrl());
                        partBean.setType(carBean.getParts().get(j).getType());
                        assembleCarsBean.getParts().add(partBean);
                    }
                }
                carAssembleView.setData(assembleCarsBean);

                // Every car's grade icon opens the same grade dialog, and nothing about the car is
                // passed to it.
                typeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CarRefitCarGradeDialog carGradeDialog = new CarRefitCarGradeDialog(StealEnergyActivity.this);
                        carGradeDialog.show();
                    }
                });


                // The base car is looked up with the car id alone, unlike the doubled key used for
                // the body graph.
                BaseCarBean baseCarBean = RefitUtil.getBaseCar(this, cars.get(i).getCarId() + "");
                GlideUtil.getInstance().loadCenterCropRoundImage(StealEnergyActivity.this, cars.get(i).getGrade().getUrl(), typeIcon, 4, 0, 0);
                car_name.setText(baseCarBean.getName());
                car_score.setText(IYourSuvUtil.formatCount(cars.get(i).getTotalScore()));

                // The own-car badge follows a page-wide flag, so every car page shows or hides it
                // alike. A null pageResult hides it.
                if (pageResult != null && pageResult.getCurUserHasCar() == 1) {
                    ownerCarIcon.setVisibility(View.VISIBLE);
                } else {
                    ownerCarIcon.setVisibility(View.GONE);
                }
                ownerCarIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NavigatorUtil.openCarDetail(StealEnergyActivity.this, carBean.getId());
                    }
                });
                views.add(view);
            }
            // All pages are built up front and held in views. instantiateItem attaches the
            // prebuilt view and returns it as the page key, which is why isViewFromObject compares
            // by identity and destroyItem only detaches the view.
            PagerAdapter pagerAdapter = new PagerAdapter() {

                @Override
                public int getCount() {
                    return views.size();
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position,
                                        @NonNull Object object) {
                    container.removeView(views.get(position));
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    container.addView(views.get(position));
                    return views.get(position);
                }

            };
            mCarPager.setAdapter(pagerAdapter);
            mCarPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // With 3 cars, page 0 disables previous, page 2 disables next and page 1
                    // enables both. Each disabled arrow is dimmed to 0.5 alpha.
                    if (position == 0) {
                        mPreviousCarBtn.setEnabled(false);
                        mPreviousCarBtn.setAlpha(0.5f);
                    } else {
                        mPreviousCarBtn.setEnabled(true);
                        mPreviousCarBtn.setAlpha(1.0f);
                    }
                    if (position == getCars(StealEnergyActivity.this).size() - 1) {
                        mNextCarBtn.setEnabled(false);
                        mNextCarBtn.setAlpha(0.5f);
                    } else {
                        mNextCarBtn.setEnabled(true);
                        mNextCarBtn.setAlpha(1.0f);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    /**
     * Raw-list accessor that the page listener calls, so it reads whatever list the activity's
     * cars field currently holds.
     */
    public static List getCars(StealEnergyActivity activity) {
        return activity.cars;
    }

    /**
     * Steps one page forward. The arrow is disabled on the last page, and ViewPager keeps the
     * index within its page count.
     */
    @OnClick(R.id.next_car_btn)
    public void onNextCarClick() {
        mCarPager.setCurrentItem(mCarPager.getCurrentItem() + 1);
    }

    /**
     * Steps one page back. The arrow is disabled on page 0.
     */
    @OnClick(R.id.previous_car_btn)
    public void onPreviousCarClick() {
        mCarPager.setCurrentItem(mCarPager.getCurrentItem() - 1);
    }

    /**
     * Creates the delegate on first use and returns the same instance afterward.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    /**
     * The delegate is created and initialised before the superclass onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * The delegate is notified after the superclass has handled the pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    /**
     * The delegate is notified after the superclass has handled the resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
