/*
 * Shows a letter-indexed list of car brands, lets the user pick a brand and then a model, and
 * follows that model for the current user. The presenter's requestCarsModels result arrives in
 * onSuccess. It builds a prefix-to-position index and fills the brand ListView. Tapping a brand
 * fires mCarBrandSelectListener, which hands the brand to MeCarSelModelsFragment and opens the
 * right-hand drawer. The fragment's model callback leads to getCarTypeBeanEnd and
 * presenter.attentionCarById, whose success posts a refresh event and navigates on. The drawer
 * stays locked closed except while a brand's models are shown, and a floating letter overlay is
 * added to the window for the index and removed in onDestroy.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import androidx.drawerlayout.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerMeCarSelComponent;
import com.wellaren.iyoursuv.dagger.MeCarSelComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.BrandInfoBean;
import com.wellaren.iyoursuv.model.bean.CarTypeBean;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.presenter.MeCarSelPresenter;
import com.wellaren.iyoursuv.ui.adapter.MeCarSelBrandsAdapter;
import com.wellaren.iyoursuv.ui.fragment.MeCarSelModelsFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.manager.MeCarSelFragmentManager;
import com.wellaren.iyoursuv.ui.view.MeCarSelView;
import com.wellaren.iyoursuv.ui.viewstate.MeCarSelViewState;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.listview.LetterIndexView;
import com.wellaren.library.view.toast.ObroNoToast;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MeCarSelActivity extends ObroNoActivity<MeCarSelView, MeCarSelPresenter>
        implements MeCarSelView{

    /**
     * The model callback goes on to getCarTypeBeanEnd only when this is not 1.
     */
    int mAskQaChoseCar;//是否为问答选车

    @BindView(R.id.title_back_btn)
    ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.car_brand_listview)
    ListView mCarBrandListview;// 车品牌
    @BindView(R.id.letterIndexView)
    LetterIndexView mLetterIndexView;// 字母索引View

    @BindView(R.id.no_content_reload_tv)
    TextView mNoContentReloadTv;
    @BindView(R.id.no_content_layout)
    LinearLayout mNoContentLayout;
    @BindView(R.id.no_net_reload_tv)
    TextView mNoNetReloadTv;
    @BindView(R.id.no_net_layout)
    LinearLayout mNoNetLayout;
    @BindView(R.id.slide_layout)
    LinearLayout mSlideLayout;// 侧滑的车系

    @BindView(R.id.cars_models_drawLayout)
    DrawerLayout mDrawerLayout;
    /**
     * Adds, shows and hides MeCarSelModelsFragment for this activity.
     */
    private MeCarSelFragmentManager mFramManager;


    /**
     * Replaced by each onSuccess; the adapter is built from it on the first load and updated from
     * it afterwards.
     */
    private List<BrandInfoBean> mBrandInfoBeanList;
    private MeCarSelBrandsAdapter mMeCarSelBrandsAdapter;
    /**
     * Maps a brand prefix to the list position of the first brand of its run; filled in onSuccess
     * and read by MeCarSelLetterIndexListener to jump the list.
     */
    HashMap<String, Integer> mAlphaIndexer;
    /**
     * Created on the UI thread in initData, so the hide runnable posted to it runs there too.
     */
    Handler mHandler;
    /**
     * A Runnable, not a thread: the letter listener posts it with a delay to hide mIndexOverlay.
     */
    MeCarSelOverlayThread mOverlayThread;
    TextView mIndexOverlay;//索引标签
    private Ret1C1pListener<BrandInfoBean> mCarBrandSelectListener;
    /**
     * Set by the brand callback; successAttentionCar reads its icon when navigating.
     */
    BrandInfoBean mSelectBrandInfoBean;
    MeCarSelModelsFragment mMeCarSelModelsFragment;//品牌下车系选择
    private Ret1C1pListener<CarTypeBean> mCarModelSelectFinishListener;
    /**
     * Set by the model callback; successAttentionCar reads its id and type.
     */
    CarTypeBean mCarTypeBean;

    private ObroNoToast mObroNoToast;
    private LoadingProDialog mLoadingProDialog;


    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MeCarSelActivity.class);
    }

    /**
     * createPresenter dereferences mMeCarSelComponent, so the component must be built here before
     * the presenter is requested.
     */
    @Override
    protected void injectDependencies() {
        mMeCarSelComponent = DaggerMeCarSelComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mMeCarSelComponent.inject(this);
    }
    private MeCarSelComponent mMeCarSelComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_car_sel);
        setRetainInstance(true);
        // initView must run before initData, because initData wires the model listener into the
        // fragment created in initView.
        initView();
        initData();
    }


    private void initView(){
        mTitleName.setText(R.string.me_car_sel_title_text);
        // Locked closed so the drawer can't be swiped open before a brand is picked; the brand
        // callback unlocks it and onDrawerClosed locks it again.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        // No scrim over the main content while the drawer is open
        mDrawerLayout.setScrimColor(0);
        // Setting a click listener makes the layout clickable, so taps that reach it are consumed
        // here.
        mDrawerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing
            }
        });
        // Returning false lets the layout's normal touch handling run as usual.
        mDrawerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        mFramManager = new MeCarSelFragmentManager(this);
        mMeCarSelModelsFragment = new MeCarSelModelsFragment();
        // Added and then hidden at once, so the fragment exists for the listeners set in initData
        // but stays hidden until a brand is tapped.
        mFramManager.addFragment(mMeCarSelModelsFragment, mMeCarSelModelsFragment.getFGTag());
        hideCarsModelsFM();
        mObroNoToast = new ObroNoToast(this);
        mLoadingProDialog = new LoadingProDialog(this);
    }

    private void initData(){
        mBrandInfoBeanList = new ArrayList<>();
        mLetterIndexView.setLetterChangedListener(new MeCarSelLetterIndexListener(this));
        mAlphaIndexer = new HashMap<>();
        mHandler = new Handler();
        mOverlayThread = new MeCarSelOverlayThread(this);

        // The result comes back through onSuccess or onFailed.
        presenter.requestCarsModels();

        // Runs when a brand row is tapped: it hands the brand to the models fragment, shows it,
        // opens the drawer and unlocks it so it can be swiped shut.
        mCarBrandSelectListener = new Ret1C1pListener<BrandInfoBean>() {
            @Override
            public void callBack(BrandInfoBean brandInfoBean) {
                mSelectBrandInfoBean = brandInfoBean;
                mMeCarSelModelsFragment.setBrandInfoBean(mSelectBrandInfoBean);
                showCarsModelsFM();
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED,Gravity.RIGHT);
            }
        };
        mCarModelSelectFinishListener = new Ret1C1pListener<CarTypeBean>() {
            @Override
            public void callBack(CarTypeBean carTypeBean) {
                if(mAskQaChoseCar != 1){
                    mCarTypeBean = carTypeBean;
                    getCarTypeBeanEnd(mCarTypeBean);
                }
            }
        };
        mMeCarSelModelsFragment.setCarTypeDetailSelectListener(mCarModelSelectFinishListener);


        initOverlay();

        initEvents();
    }

    /**
     * The current user ID must not be empty. Ids in the stored model list are compared with the
     * chosen one. A duplicate shows a toast, and so does a list already holding 10 or more.
     * Otherwise the presenter follows the car, and successAttentionCar runs on success.
     */
    final void getCarTypeBeanEnd(CarTypeBean carTypeBean){
        final long carId = carTypeBean.getId();
        //仅已登录用户可关注车型
        if(LocalTextUtil.isNotEmpty(
                ObroNoContext.getInstance().getCurrUserId())){
            //检查数据库是否存在此车
            List<UserCertCarInfoBean> modelList = presenter.getDBCarModelList();
            // When the stored list is null, both checks are skipped and the car is followed
            // directly.
            if(modelList != null){
                for(UserCertCarInfoBean bean : modelList){
                    if(bean.getId() == carId){
                        mObroNoToast.show("车型列表中已经存在此车型");
                        return;
                    }
                }
                // Example: with 10 stored models a new one is refused; with 9 it goes ahead.
                if(modelList.size()>=10){//存在车型数量不能超过10辆车
                    mObroNoToast.show(R.string.qa_car_overflow_err_toast);
                    return;
                }
            }
            presenter.attentionCarById(carId);
        }
    }

    private void initOverlay(){
        LayoutInflater inflater = LayoutInflater.from(this);
        //load layout resource
        mIndexOverlay = (TextView) inflater.inflate(R.layout.view_overlay_index, null);
        mIndexOverlay.setVisibility(View.GONE);
        // Not focusable and not touchable, so the overlay never takes input and touches reach the
        // list beneath it.
        WindowManager.LayoutParams wmLayoutParams =
                new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,PixelFormat.TRANSLUCENT);
        //获取WindowManager  
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

        //把索引标签添加到WindowManager  
        wm.addView(mIndexOverlay, wmLayoutParams);
    }

    private void initEvents(){
        mDrawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //完全关闭时在刷新
                if(slideOffset == 0){
                    refreshList();
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Relocking and hiding the fragment makes isCarsModelsFM false again, so the next
                // back press finishes the activity.
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,Gravity.RIGHT);
                hideCarsModelsFM();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }



    private boolean isCarsModelsFM(){
        return mMeCarSelModelsFragment.isVisible();
    }

    /**
     * Always returns true, so onKeyDown consumes back. With the models fragment visible it closes
     * the drawer, and onDrawerClosed hides the fragment. Otherwise it finishes the activity.
     */
    private boolean goBack() {
        if(isCarsModelsFM()){
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        }else{
            finish();
        }
        return true;
    }

    private void refreshBrandInfoListView(){
        // The first load creates the adapter and attaches the brand listener; later loads only
        // pass it the new list.
        if(mMeCarSelBrandsAdapter == null){
            mMeCarSelBrandsAdapter = new MeCarSelBrandsAdapter(this, mBrandInfoBeanList);
            mMeCarSelBrandsAdapter.setCarBrandSelectListener(mCarBrandSelectListener);
            mCarBrandListview.setAdapter(mMeCarSelBrandsAdapter);
        }else{
            mMeCarSelBrandsAdapter.updateList(mBrandInfoBeanList);
        }
    }

    final void refreshList(){
        // -1 clears the highlighted brand row. The drawer opens only from a brand tap, which comes
        // through this adapter, so the adapter exists by the time this runs.
        mMeCarSelBrandsAdapter.setShadowPosition(-1);
        mMeCarSelBrandsAdapter.notifyDataSetChanged();
    }

    @Override
    public MeCarSelPresenter createPresenter() {
        return mMeCarSelComponent.meCarSelPresenter();
    }

    @Override
    public ViewState<MeCarSelView> createViewState() {
        return new MeCarSelViewState();
    }

    @OnClick({R.id.title_back_btn, R.id.no_content_reload_tv, R.id.no_net_reload_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.no_net_reload_tv:
            case R.id.no_content_reload_tv:
                // Reloads only when the network check passes; otherwise the error layout stays as
                // it is.
                if(presenter.checkNet()){
                    presenter.requestCarsModels();
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        if(mLoadingProDialog != null){
            mLoadingProDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if(mLoadingProDialog != null){
            mLoadingProDialog.dismiss();
        }
    }

    @Override
    public void onSuccess(List<BrandInfoBean> brandInfoBeanList) {
        mNoNetLayout.setVisibility(View.GONE);
        mNoContentLayout.setVisibility(View.GONE);
        mBrandInfoBeanList = brandInfoBeanList;
        if(mBrandInfoBeanList != null){
            //根据mBrandInfoBeanList中的prefix的改变而将其索引值放入mAlphaIndexer中
            String pre = "";
            for (int i = 0; i < mBrandInfoBeanList.size(); i++) {
                BrandInfoBean bean = mBrandInfoBeanList.get(i);
                // A null prefix is compared without calling equals on null.
                if (pre == null ? bean.getPrefix() == null : pre.equals(bean.getPrefix())) {
                    bean.setPrefix("");
                    continue;
                }
                pre = bean.getPrefix();
                mAlphaIndexer.put(pre, i);
            }
            refreshBrandInfoListView();
            mLetterIndexView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailed() {
        mObroNoToast.show(R.string.err_toast);
        // The network check picks the layout: the no-network one when it fails, the no-content one
        // when it passes.
        if(!presenter.checkNet()){
            mNoNetLayout.setVisibility(View.VISIBLE);
        }else{
            mNoContentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void successAttentionCar() {
        // Posts a refresh event to EventBus subscribers, then navigates with the chosen model's id
        // and type and the selected brand's icon.
        ObroNoEvent.RemindRefreshEvent event = new ObroNoEvent.RemindRefreshEvent();
        event.setRefreshState(6);
        EventBus.getDefault().post(event);
        getNavigator().goMeCarSingleVerify(this, mCarTypeBean.getId(),
                mCarTypeBean.getType(), mSelectBrandInfoBean.getIcon());
    }

    @Override
    public void netWorkError() {
        mObroNoToast.show(R.string.net_err);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Short-circuit: for the back key goBack always returns true, so super is skipped; other
        // keys go to super.onKeyDown.
        return keyCode == KeyEvent.KEYCODE_BACK && goBack() || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewViewStateInstance() {

    }

    @Override
    protected void onDestroy() {
        // The overlay was added straight to the WindowManager, so it has to be removed by hand
        // before the activity goes away.
        if (mIndexOverlay != null) {
            ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).removeView(mIndexOverlay);
        }
        super.onDestroy();
    }

    /**
     * Called from the brand callback just before the drawer opens.
     */
    final void showCarsModelsFM(){
        mFramManager.showFragment(mMeCarSelModelsFragment);
    }

    /**
     * Called at start-up and on every drawer close, so isCarsModelsFM stays true only while the
     * drawer is showing models.
     */
    final void hideCarsModelsFM(){
        mFramManager.hideFragment(mMeCarSelModelsFragment);
    }
}
