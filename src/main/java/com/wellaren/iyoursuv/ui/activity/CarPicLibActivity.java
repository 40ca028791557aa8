/*
 * Shows a car series' picture library: a list of pictures filtered by type tab, by model or year,
 * and by colour. The list header depends on the selected type: type 1 shows a set of per-colour
 * exterior bitmaps, and type 2 shows an embedded web page. Startup builds the views, reads the
 * series id and the optional model, type and inner-view ids from the intent, and asks the
 * presenter for parameters. showParams then picks the type and configures the condition fragment,
 * and showPicLib fills the list, restores the scroll position remembered for that type and
 * rebuilds the header. Filter callbacks update the presenter and reload pictures, while share,
 * price-query and join-group dialogs and a JavaScript bridge branch off this flow.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.tencent.smtt.sdk.WebView;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.CarPicLibComponent;
import com.wellaren.iyoursuv.dagger.DaggerCarPicLibComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.extra.web.ReTBSWebViewClient;
import com.wellaren.iyoursuv.extra.web.jsinterface.Inner3DWebJsInterface;
import com.wellaren.iyoursuv.model.CustomQrcodeModel;
import com.wellaren.iyoursuv.model.bean.CarPicLibBean;
import com.wellaren.iyoursuv.model.bean.CarPicLibCondBean;
import com.wellaren.iyoursuv.model.bean.PageDataBean;
import com.wellaren.iyoursuv.model.bean.VrImagesBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.model.bean.combine.CarPicLibCombineBean;
import com.wellaren.iyoursuv.network.result.CarPicLibParamsResult;
import com.wellaren.iyoursuv.network.result.CarPicLibResult;
import com.wellaren.iyoursuv.network.result.CustomQrcodeResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.CarPicLibPresenter;
import com.wellaren.iyoursuv.ui.activity.base.BaseWebViewActivity;
import com.wellaren.iyoursuv.ui.adapter.CarPicLibAdapter;
import com.wellaren.iyoursuv.ui.adapter.CarPicLibTypeRVAdapter;
import com.wellaren.iyoursuv.ui.customview.OutwardCarView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.customview.webview.NoScrollWebView;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.dialog.JoinQQAndWeChatGroupsDialog;
import com.wellaren.iyoursuv.ui.fragment.CarPicLibCondFragment;
import com.wellaren.iyoursuv.ui.manager.CommonFragmentManager;
import com.wellaren.iyoursuv.ui.view.CarPicLibView;
import com.wellaren.iyoursuv.utils.app.ChannelUtil;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.CarUtil;
import com.wellaren.iyoursuv.utils.ext.LocationUtil;
import com.wellaren.iyoursuv.utils.quesprice.QuesPriceDialogUtil;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CarPicLibActivity extends BaseWebViewActivity<CarPicLibView, CarPicLibPresenter>
        implements CarPicLibView, CarPicLibCondFragment.OnClicksListener, OutwardCarView.DotClickListener, CustomQrcodeModel.ICallBack, IDvtActivity {

    /**
     * Passed as the referring page when the header opens the 3D page.
     */
    public static final String TAG = CarPicLibActivity.class.getName();

    /**
     * Intent keys read by initIntentData. A missing key reads as 0, which the code treats as "not
     * given", since each value is only used when it is greater than 0.
     */
    public static final String EXTRA_CAR_SERIES_ID = "car_series_id";
    public static final String EXTRA_CAR_MODEL_ID = "car_model_id";
    public static final String EXTRA_EXTRA_TYPE = "extra_type";
    public static final String EXTRA_INNER_VIEW_ID = "inner_view_id";

    /**
     * Request code used when the 3D page is opened and, as the literal 18 in dispatchMessage, when
     * the web detail page is opened. onActivityResult reacts only to this code.
     */
    public static int requestCode = 18;


    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.models_tv)
    public TextView mModelsTv;
    @BindView(R.id.models_tri_img)
    public ImageView mModelsTriImg;
    @BindView(R.id.color_tv)
    public TextView mColorTv;
    @BindView(R.id.color_tri_img)
    public ImageView mColorTriImg;
    @BindView(R.id.fm_container)
    public FrameLayout mFmContainer;
    @BindView(R.id.tab_rv)
    public RecyclerView mTabRV;
    @BindView(R.id.pic_lv)
    public ListView mPicLV;
    @BindView(R.id.ques_price_tv)
    public TextView quesPriceTv;
    @BindView(R.id.right_image_icon)
    public ImageView mRightImageIcon;
    /**
     * Created in initViews3. The header methods below dereference it, so they can only run after
     * initViews3.
     */
    public HeaderVH headerVH;
    public CarPicLibTypeRVAdapter typeAdapter;
    public CarPicLibCondFragment condFragment;
    public CarPicLibAdapter picAdapter;

    public QuesPriceDialogUtil quesPriceUtil;

    /**
     * Intent values: the preferred type id, the preselected model id and the inner view id, each 0
     * when absent.
     */
    public int extraType;
    public int carModelId;
    public int innerViewId;
    /**
     * URL of the embedded page. It stays empty until an inner view id is resolved, and an empty
     * value makes showInnerWebView hide the header parts.
     */
    public String currentUrl = "";

    /**
     * Scroll state keyed by presenter type id: the first visible list position and the top pixel
     * offset of the first child. Both maps are cleared whenever the model or colour filter
     * changes.
     */
    public SparseIntArray listPositions = new SparseIntArray();
    public SparseIntArray listOffsets = new SparseIntArray();

    /**
     * Entries of the last picture result, one per colour. The index of an entry is the dot index
     * used by onDotSelected and loadVrImages.
     */
    public List<VrImagesBean> vrImages = new ArrayList<>();
    /**
     * Cache of loaded bitmaps: the outer key is the vrImages index, and the inner key is the image
     * index within that entry.
     */
    public SparseArray<SparseArray<Bitmap>> outwardBitmaps = new SparseArray<>();
    /**
     * Filled once, on the first loadVrImages call. selectedIds and colorIds only take entries with
     * positive ids, so their indexes can fall behind those of vrImages, which is why readers check
     * the size before calling get.
     */
    public List<String> colorNames = new ArrayList<>();
    public List<Integer> colorIds = new ArrayList<>();
    public List<Integer> selectedIds = new ArrayList<>();
    /**
     * Reused for every 3D-page launch. Its ref page, car id and colour id are overwritten just
     * before opening.
     */
    public PageDataBean pageData = new PageDataBean();
    /**
     * Model and colour of the currently shown VR entry, handed to the 3D page. They remain 0 until
     * a set of bitmaps finishes loading or a cached dot is chosen.
     */
    public int selectedCarModelId;
    public int selectedColorId;
    /**
     * Guards the one-time scan of vrImages that fills the colour and id lists.
     */
    public boolean firstLoad = true;

    /**
     * Index of the VR entry last requested. showPicLib reloads the header at this index for type
     * 1.
     */
    public int currentPagerIndex = 0;


    /**
     * Holds the list header's views. The header is added to the ListView, so it scrolls with the
     * pictures.
     */
    public static class HeaderVH {
        @BindView(R.id.carViewProgressView)
        public OutwardCarView mOutwardCarView;
        @BindView(R.id.animation_view)
        public LottieAnimationView animationView;
        @BindView(R.id.animation_view_ll)
        public LinearLayout animationViewLl;

        @BindView(R.id.webview_container)
        public FrameLayout webViewContainer;

        public HeaderVH(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A single dialog instance per activity. The WeChat number is filled in later by
     * resultGetWeChatNumber, and the dialog is shown from onActivityResult.
     */
    public JoinQQAndWeChatGroupsDialog joinGroupDialog = JoinQQAndWeChatGroupsDialog.Companion.newInstance();
    /**
     * Set after a colour is picked. showPicLib skips rebuilding the type 1 and type 2 headers
     * while it is true, then resets it.
     */
    public boolean condChanged = false;
    public CarPicLibComponent carPicLibComponent;

    /**
     * createPresenter reads the presenter from carPicLibComponent, which stays null until this
     * method has run.
     */
    @Override public void injectDependencies() {
        carPicLibComponent = DaggerCarPicLibComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        carPicLibComponent.inject(this);
    }

    /**
     * JavaScript bridge for the embedded page. Its method runs on a WebView thread, so it hands
     * work to uiHandler instead of touching views.
     */
    public class WebAppInterface extends BaseWebJsInterface implements Inner3DWebJsInterface {

        @Override
        @JavascriptInterface
        public void innerViewFullScreenClicked(String string) {
            String logText = "innerViewFullScreenClicked:" + string;
            // Only a JSON object whose "is_full" is true posts message 17, which dispatchMessage
            // turns into the web detail page. A malformed string or a missing key throws
            // JSONException, which is ignored.
            try {
                JSONObject jsonObject = new JSONObject(string);
                boolean isFull = jsonObject.getBoolean("is_full");
                if (isFull) {
                    if (uiHandler != null) {
                        Message msg = Message.obtain();
                        msg.what = 17;
                        msg.obj = string;
                        uiHandler.setParam(string);
                        uiHandler.sendMessage(msg);
                    }
                }
            } catch (JSONException e) {

            }
        }
    }

    /**
     * Works only while the activity is not finishing, the URL is non-empty and the presenter's
     * type is 2; otherwise it hides all three header parts. In the active case it hides the
     * container and the car view, shows the loading animation and replaces any earlier WebView
     * with a new one.
     */
    public final void showInnerWebView(String url) {
        if (!isFinishing() && !LocalTextUtil.isEmpty(url) && getPresenter().getTypeId() == 2) {
            headerVH.webViewContainer.setVisibility(View.GONE);
            headerVH.mOutwardCarView.setVisibility(View.GONE);
            setAnimationVisible(true);
            headerVH.webViewContainer.removeAllViews();
            // The old WebView was removed from the container above. A fresh instance is created
            // for each call and stored in the base class's webView field.
            webView = new NoScrollWebView(this);
            headerVH.webViewContainer.addView(webView);
            configureWebView(webView);
            webView.loadUrl(url);
            // The container is revealed and the animation stopped only when progress reaches 100.
            // Until then, the user sees only the animation.
            webView.setWebChromeClient(new PictureFileWebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    if (newProgress >= 100) {
                        setAnimationVisible(false);
                        headerVH.webViewContainer.setVisibility(View.VISIBLE);
                    }
                }
            });
            webView.setWebViewClient(new ReTBSWebViewClient(this));
            webView.addJavascriptInterface(new WebAppInterface(), "obrono");
        } else {
            headerVH.mOutwardCarView.setVisibility(View.GONE);
            headerVH.animationViewLl.setVisibility(View.GONE);
            headerVH.webViewContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Views must exist before initIntentData, because its loadData call ends in callbacks that
     * fill the adapters and the fragment created in initViews3.
     */
    @Override
    public void onStartupReady() {
        super.onStartupReady();
        setContentView(R.layout.car_pic_lib_activity);
        initViews3();
        initIntentData();
    }

    @Override
    public void onViewClicked() {
    }


    /**
     * Resets both selector arrows and hides the fragment container, undoing what onModelSelClicked
     * and onColorSelClicked set up.
     */
    @Override
    public void onSelectorHidden() {
        mModelsTriImg.setRotation(0);
        mColorTriImg.setRotation(0);
        mFmContainer.setVisibility(View.GONE);
    }

    /**
     * If there is no intent, the series id is not set and loadData still runs with whatever the
     * presenter already holds.
     */
    public final void initIntentData() {
        if (getIntent() != null) {
            int carSeriesId = getIntent().getIntExtra(EXTRA_CAR_SERIES_ID, 0);
            extraType = getIntent().getIntExtra(EXTRA_EXTRA_TYPE, 0);
            carModelId = getIntent().getIntExtra(EXTRA_CAR_MODEL_ID, 0);
            innerViewId = getIntent().getIntExtra(EXTRA_INNER_VIEW_ID, 0);
            getPresenter().setSeriesId(carSeriesId);
        }

        loadData();
    }


    /**
     * Sets up the state view, the condition fragment, the type tabs, the list header and the
     * picture adapter. Fields assigned here are used by most other methods.
     */
    public final void initViews3() {
        stateView = StateView.inject(this, true);
        // The state view's extra action reruns the whole load: parameters and the WeChat number.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClicked() {
                super.onExtraOpClicked();
                loadData();
            }
        });
        mRightImageIcon.setImageResource(R.mipmap.btn_top_share);

        if (ChannelUtil.isValidChannel(getScreenHeight())) {
            quesPriceTv.setVisibility(View.VISIBLE);
        }

        // The condition fragment is added once and kept hidden. The model and colour click
        // handlers only show its container and ask it for a selector.
        CommonFragmentManager fmManager = new CommonFragmentManager(this);
        String fragmentTag;
        condFragment = CarPicLibCondFragment.newInstance();
        fragmentTag = condFragment.getFragmentTag();
        fmManager.addFragment(condFragment, fragmentTag);

        mFmContainer.setVisibility(View.GONE);
        condFragment.setOnClicksListener(this);

        mTabRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new CarPicLibTypeRVAdapter();
        mTabRV.setAdapter(typeAdapter);
        // The list position of the old type is saved before the presenter's type changes, because
        // saveListPosition keys the state by the current type id.
        typeAdapter.setCallBack(bean -> {
            saveListPosition();

            getPresenter().setTypeId(bean.getTypeId());
            condFragment.clearColorSelection();
        });

        // The header is inflated with the ListView as parent but not attached, then added as a
        // header before setAdapter. As a result, list position 0 is the header itself.
        View headerView = LayoutInflater.from(this)
                .inflate(R.layout.car_pic_lib_list_header, mPicLV, false);
        mPicLV.addHeaderView(headerView);
        headerVH = new HeaderVH(headerView);
        headerVH.mOutwardCarView.setClickListener(this);
        // Opens the 3D page with the model and colour of the VR entry currently shown, and uses
        // requestCode so that onActivityResult can react when it returns.
        headerVH.mOutwardCarView.setOnClickListener(v -> {
                    pageData.setRefPage(TAG);
                    pageData.setCar_id(selectedCarModelId);
                    pageData.setColor_id(selectedColorId);
                    if (pageData != null) {
                        NavigatorUtil.open3DPage(CarPicLibActivity.this, pageData, requestCode);
                    }
                }
        );
        // With a null list, loadVrImages hides all header parts. showInnerWebView with the
        // still-empty URL does the same, so the header starts out empty.
        loadVrImages(null, 0, 0);
        showInnerWebView(currentUrl);

        picAdapter = new CarPicLibAdapter(this);
        mPicLV.setAdapter(picAdapter);
        // Only the position is used. It becomes the pager index of the detail page.
        picAdapter.setClicksListener((position, type) -> {
            openPicDetail(position);
        });
    }

    /**
     * Stores the first visible position for the current type, and the first child's top offset if
     * a child exists. For example, index 5 with a child top of -40 saves 5 and -40, and showPicLib
     * later calls setSelectionFromTop(5, -40).
     */
    public final void saveListPosition() {
        int index = mPicLV.getFirstVisiblePosition();
        listPositions.put(getPresenter().getTypeId(), index);
        View v = mPicLV.getChildAt(0);
        if (v == null) {
            return;
        }
        int top = v.getTop();
        listOffsets.put(getPresenter().getTypeId(), top);
    }

    /**
     * Packs the tab list, the selected type, the presenter's current request, the clicked position
     * and the series data into one bean, and passes it to the detail page as JSON.
     */
    public final void openPicDetail(int position) {
        CarPicLibCombineBean bean = new CarPicLibCombineBean();
        bean.setTypeList(typeAdapter.getItems());
        bean.setSelectedType(typeAdapter.getSelectedTypeId());
        bean.setPicLibRequest(getPresenter().getRequest());
        bean.setShowPagerIndex(position);
        bean.setPriceRange(getPresenter().getPriceRange());
        bean.setWxgroupCategory(getPresenter().getWxgroupCategory());
        bean.setCarSeriesName(mTitleNameTv.getText().toString().trim());

        String data = JsonUtil.objectToJson(bean);
        NavigatorUtil.openCarPicLibDetail(this, data, null);
    }


    /**
     * Switches to the content state before both requests. The parameter result arrives in
     * showParams, and the WeChat number arrives in resultGetWeChatNumber.
     */
    public final void loadData() {
        showStateContent();
        // 加载参数, 如果加载成功, 就加载后台数据
        getPresenter().loadParams();
        // 加载客服的微信号
        CustomQrcodeModel customQrcodeModel = new CustomQrcodeModel(this);
        customQrcodeModel.setCallBack(this);
        customQrcodeModel.getWeChatNum();
    }

    /**
     * Handles the return from the 3D page or the web detail page. The join-group dialog is shown
     * unless the user has already joined or the dialog is already added.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CarPicLibActivity.requestCode) {
            if (ObroNoContext.getInstance().isAlreadyJoinGroup()) {
                return;
            }
            if (!joinGroupDialog.isAdded()) {
                joinGroupDialog.show(getSupportFragmentManager(), JoinQQAndWeChatGroupsDialog.Companion.getTag());
            }
        }
    }

    /**
     * Coming back to type 2 rebuilds the embedded page from the inner view id, so the header
     * reloads after another activity has been in front.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (getPresenter().getTypeId() == 2) {
            if (innerViewId > 0) {
                currentUrl = ShareUtil.getInnerViewUrl(innerViewId);
                showInnerWebView(currentUrl);
            }
        }
    }

    @OnClick(R.id.title_back_iv)
    public void onTitleBackClicked(View v) {
        finish();
    }

    /**
     * Without a series image the dialog opens without a thumbnail. Otherwise the image is
     * preloaded, and the dialog opens once the preload has either succeeded or failed.
     */
    @OnClick(R.id.right_image_icon)
    public void onShareClicked() {
        if (LocalTextUtil.isEmpty(getPresenter().getCarSeriesImage())) {
            showShareDialog((Bitmap) null);
            return;
        }
        String imagePath = PicPathUtil.getFullPicPath(getPresenter().getCarSeriesImage());
        GlideUtil.getInstance().preloadImage(getGlideRequests(), imagePath, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                showShareDialog((Bitmap) null);
                // Returning false leaves Glide's normal handling of the request in place; the
                // listener only triggers the dialog.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                showShareDialog(resource);
                return false;
            }
        });
    }

    /**
     * The pressed selector's arrow is turned by 180 degrees and the other one reset, so only one
     * arrow points up at a time.
     */
    @OnClick(R.id.models_ll)
    public void onModelSelClicked(View v) {
        mColorTriImg.setRotation(0);
        mModelsTriImg.setRotation(180);
        mFmContainer.setVisibility(View.VISIBLE);
        condFragment.showYearSelector();
    }

    @OnClick(R.id.color_ll)
    public void onColorSelClicked(View v) {
        mModelsTriImg.setRotation(0);
        mColorTriImg.setRotation(180);
        mFmContainer.setVisibility(View.VISIBLE);
        // The colour list is requested for the selected tab's type id.
        condFragment.selectColor(typeAdapter.getSelectedTypeId());
    }

    /**
     * File chooser results are posted to every subscriber. Only an event whose tag equals this
     * activity's instanceId is delivered, and events with no tag are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent event) {
        if (isFinishing()) {
            return;
        }

        if (event == null) {
            return;
        }

        if (LocalTextUtil.isEmpty(event.getTag())){
            return;
        }

        if (event.getTag().equals(instanceId)) {
            deliverFileChooserResult(event.getResult());
        }
    }

    /**
     * Builds a web-page share from the title text, the series share URL and mini-program path, and
     * the optional thumbnail. A null bitmap is passed through as is.
     */
    public final void showShareDialog(Bitmap bitmap) {
        String mTitle = "【示例图库】"+mTitleNameTv.getText().toString().trim()+"，点击查看最新海量精美实拍图片";
        WebPageShareBean shareBeanBean = new WebPageShareBean();
        shareBeanBean.setMiniProgramPath(ShareUtil.getCarPicLibMiniPath(getPresenter().getSeriesId()));
        shareBeanBean.setShareUrl(ShareUtil.getCarPicLibShareUrl(getPresenter().getSeriesId()));
        shareBeanBean.setShareTitle(mTitle);
        shareBeanBean.setThumbBmp(bitmap);
        new CommonShareChannelDialog(this, shareBeanBean).show();
    }

    /**
     * Message 17 comes from the JavaScript bridge. It opens currentUrl in the web detail page with
     * request code 18, which matches requestCode.
     */
    @Override
    public void dispatchMessage(Message msg, String processName) {
        super.dispatchMessage(msg, processName);
        if (msg == null) {
            return;
        }
        switch (msg.what) {
            case 17:
                NavigatorUtil.openWebDetailWithFlags(this, currentUrl, true, 18);
                break;
        }
    }

    @Override
    public void onYearModelPicked(CarPicLibCondBean bean) {
        applyColorCond(bean);
    }

    /**
     * The year id from the bean is always set first.
     */
    @Override
    public void onCarModelPicked(CarPicLibCondBean bean) {
        int modelId = bean.getCarModelId();
        getPresenter().setYearId(bean.getYearModelId());
        // -100 stands for "all models"
        if (modelId == -100) {
            getPresenter().setModelId(0);
        }else {

            // A concrete model clears the year filter and sets the model id, whereas "all models"
            // sets the model id to 0 and keeps the picked year.
            getPresenter().setYearId(0);
            getPresenter().setModelId(modelId);
        }

        String temp = mTitleNameTv.getText().toString().trim();
        String carModelName = CarUtil.removeSubstring(bean.getCarModelName(), temp);
        mModelsTv.setText(carModelName);
        // The stored scroll positions belong to the old model's lists, so they are dropped.
        listPositions.clear();
        listOffsets.clear();
        condFragment.clearColorSelection();
    }

    /**
     * Scroll state is dropped before the new colour triggers a reload. condChanged is then set so
     * that showPicLib leaves the header as it is.
     */
    @Override
    public void onColorPicked(CarPicLibCondBean bean) {
        listPositions.clear();
        listOffsets.clear();
        applyColorCond(bean);
        condChanged = true;
    }

    /**
     * Translates the "all colours" marker to 0 for the presenter, updates the label and reloads
     * the pictures. Both year-model and colour picks end here.
     */
    public final void applyColorCond(CarPicLibCondBean bean) {
        int colorId = bean.getColorId();
        // -100 stands for "all colors"
        if (colorId == -100) {
            getPresenter().setColorId(0);
        } else {
            getPresenter().setColorId(colorId);
        }

        mColorTv.setText(bean.getColorName());
        getPresenter().loadPicLib();
    }



    /**
     * The dialog helper is created lazily and reused. After it is shown, a stats event is sent
     * carrying the channel, the series id and the current latitude and longitude as strings in a
     * JSON map.
     */
    public final void showQuesPriceDialog(CarPicLibParamsResult paramsResult) {
        if (quesPriceUtil == null) {
            quesPriceUtil = new QuesPriceDialogUtil();
        }
        quesPriceUtil.showQuesSeriesPriceDialog(
                getSupportFragmentManager(),
                getPresenter().getSeriesId(),
                paramsResult.getCarSeriesName(),
                paramsResult.getCarSeriesImage(),
                "brand-photo",
                null
        );

        Map extraData = DataTrackerUtil.createMap(
                "channel_param", "brand-photo"
        );
        extraData.put("chan", "" + Machine.getUmengChannelCode(this));
        extraData.put("car_series_id", "" + getPresenter().getSeriesId());
        extraData.put("lat", "" + LocationUtil.getCurrentLatitude());
        extraData.put("lon", "" + LocationUtil.getCurrentLongitude());
        IYourStatsUtil.reportViewTapWithArgs("12699",
                StatsExtraActivity.Companion.getClassName(), JsonUtil.objectToJson(extraData));
    }

    /**
     * Reads from the component built in injectDependencies.
     */
    @NonNull @Override public CarPicLibPresenter createPresenter() {
        return carPicLibComponent.getPresenter();
    }

    /**
     * Only the series id is written. The other start helpers add their extras on top of this
     * intent.
     */
    public static Intent getStartIntent(Context context, int carSerialsID, @Nullable String carSeries) {
        Intent intent = new Intent(context, CarPicLibActivity.class);
        intent.putExtra(EXTRA_CAR_SERIES_ID, carSerialsID);
        return intent;
    }

    /**
     * Sets the list items, which may be null when the result is null, restores the scroll state
     * saved for the current type and rebuilds the header for that type. For type 1 and type 2 this
     * happens only when no colour change preceded the load.
     */
    @Override
    public void showPicLib(CarPicLibResult result) {
        showStateLoading();
        List<CarPicLibBean> picBeans = null;
        if (result != null) {
            picBeans = result.getList();
            vrImages = result.getVrImages();
        }
        picAdapter.setItems(picBeans);

        // The default of -1 and index 0 both lead to setSelection(0). A missing offset reads as 0,
        // so for example a saved index of 3 with no offset restores to position 3 at top 0.
        int index = listPositions.get(getPresenter().getTypeId(), -1);
        if (index > 0) {
            int top = listOffsets.get(getPresenter().getTypeId());
            mPicLV.setSelectionFromTop(index, top);
        } else {
            mPicLV.setSelection(0);
        }

        // Type 1 redraws the VR header at the last index, reusing the vrImages just taken from the
        // result.
        if (getPresenter().getTypeId() == 1 && !condChanged) {
            loadVrImages(vrImages, currentPagerIndex, 0);
        }

        // Type 2 builds the embedded page only when an inner view id was given. A null URL makes
        // showInnerWebView hide the header.
        if (getPresenter().getTypeId() == 2 && !condChanged) {
            if (innerViewId > 0) {
                currentUrl = ShareUtil.getInnerViewUrl(innerViewId);
                showInnerWebView(currentUrl);
            } else {
                showInnerWebView(null);
            }
        }

        // Any other type shows no header content.
        if (getPresenter().getTypeId() != 1 && getPresenter().getTypeId() != 2) {
            headerVH.animationViewLl.setVisibility(View.GONE);
            headerVH.mOutwardCarView.setVisibility(View.GONE);
            headerVH.webViewContainer.setVisibility(View.GONE);
        }
        condChanged = false;
    }

    /**
     * Hides the header and returns when the list is empty or the type is not 1. Otherwise it shows
     * the animation, loads every image of entry index, and fills the car view once all loads have
     * finished. index must be below vrImages.size().
     */
    public final void loadVrImages(List<VrImagesBean> vrImages, int index, int yOffset) {
        if (IYourSuvUtil.isListEmpty(vrImages) || getPresenter().getTypeId() != 1) {
            headerVH.mOutwardCarView.setVisibility(View.GONE);
            headerVH.animationViewLl.setVisibility(View.GONE);
            headerVH.webViewContainer.setVisibility(View.GONE);
            return;
        }
        headerVH.mOutwardCarView.setVisibility(View.GONE);
        headerVH.webViewContainer.setVisibility(View.GONE);
        setAnimationVisible(true);
        colorNames.clear();

        // A one-element array so the anonymous Glide targets can share and increment the counter.
        final int[] count = {0};
        // Runs only once per activity, building the colour names for the car view and the parallel
        // id lists.
        if (firstLoad){
            for (int i = 0; i < vrImages.size(); i++) {
                // A null entry ends the method early, before firstLoad is cleared. The animation
                // stays visible, and the scan runs again on the next call.
                if (vrImages.get(i) == null) {
                    return;
                }

                VrImagesBean colorImagesBean = vrImages.get(i);
                int total = colorImagesBean.getImages() == null ? 0 : colorImagesBean.getImages().size();

                if (colorImagesBean.getCarModelId() > 0) {
                    selectedIds.add(colorImagesBean.getCarModelId());
                }

                if (colorImagesBean.getColor() != null && colorImagesBean.getColor().getId() > 0) {
                    colorIds.add(colorImagesBean.getColor().getId());
                }

                if (colorImagesBean.getColor() != null && colorImagesBean.getColor().getValue() != null) {
                    colorNames.add(colorImagesBean.getColor().getValue());
                }
            }

            headerVH.mOutwardCarView.setCarColorList(colorNames);
            firstLoad = false;
        }

        currentPagerIndex = index;

        // Taken without a bounds check, so callers must pass an index inside the list.
        VrImagesBean colorImagesBean = vrImages.get(index);

        int total = colorImagesBean.getImages() == null ? 0 : colorImagesBean.getImages().size();

        headerVH.mOutwardCarView.setPicTotalCount(total);
        SparseArray<Bitmap> bitmaps = new SparseArray<>();
        for (int j = 0; j < total; j++) {

            String mImagePath = PicPathUtil.getScaledPicPath(colorImagesBean.getImages().get(j), "-690x", false);

            // Copies into effectively final locals for the anonymous class. For example, with 3
            // images, two successes and one failure all raise the count, and the third callback
            // reaches 3 >= 3, so the car view is filled with 2 bitmaps. With 0 images no load
            // starts and updateOutwardMap is not reached.
            int finalJ = j;
            int finalTotal = total;
            // Each finished load (success or failure) counts; the view is filled once all are done
            GlideUtil.getInstance().loadBitmapIntoTarget(this, mImagePath, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@androidx.annotation.NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    bitmaps.put(finalJ, resource);
                    count[0] += 1;
                    updateOutwardMap(count[0], finalTotal, index, bitmaps, yOffset);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    count[0] += 1;
                    updateOutwardMap(count[0], finalTotal, index, bitmaps, yOffset);
                }
            });
        }
    }

    /**
     * Uses the cached bitmaps for dot when they exist and vrImages holds images at that index.
     * Otherwise it reloads that entry.
     */
    @Override
    public void onDotSelected(int dot, int yOffset) {
        if (outwardBitmaps == null || outwardBitmaps.get(dot) == null ) {
            loadVrImages(vrImages, dot, yOffset);
        }else if (vrImages == null || vrImages.size() <= dot || !IYourSuvUtil.isListNotEmpty(vrImages.get(dot).getImages())){
            loadVrImages(vrImages, dot, yOffset);
        }else {
            headerVH.mOutwardCarView.setPicTotalCount(vrImages.get(dot).getImages().size());
            headerVH.mOutwardCarView.setOutwardMap(outwardBitmaps.get(dot), yOffset);

            // The ids are only updated when both lists reach index dot.
            if (selectedIds == null || selectedIds.size() <= dot){
                return;
            }
            if (colorIds == null || colorIds.size() <= dot){
                return;
            }

            selectedCarModelId = selectedIds.get(dot);
            selectedColorId = colorIds.get(dot);
        }
    }

    /**
     * Acts only when every load has finished (count >= total, both positive). It then caches the
     * bitmaps under index, shows the car view and updates the selected ids when both id lists are
     * long enough.
     */
    public final void updateOutwardMap(int count, int total, int index, SparseArray<Bitmap> bitmaps, int yOffset) {

        if (count > 0 && total > 0 && count >= total) {
            setAnimationVisible(false);
            outwardBitmaps.put(index, bitmaps);
            if (outwardBitmaps.get(index) != null) {
                headerVH.mOutwardCarView.setOutwardMap(outwardBitmaps.get(index), yOffset);
            }
            headerVH.mOutwardCarView.setVisibility(View.VISIBLE);

            if (selectedIds.size() > index && colorIds.size() > index) {
                selectedCarModelId = selectedIds.get(index);
                selectedColorId = colorIds.get(index);
            }
        }
    }

    /**
     * Shows the wrapper and plays the animation, or hides both and cancels it. The animation view
     * itself is null-checked, but the wrapper is not.
     */
    public void setAnimationVisible(Boolean run) {
        if (run){
            headerVH.animationViewLl.setVisibility(View.VISIBLE);
            if (headerVH.animationView != null) {
                headerVH.animationView.setVisibility(View.VISIBLE);
                headerVH.animationView.playAnimation();
            }
        }else {
            headerVH.animationViewLl.setVisibility(View.GONE);
            if (headerVH.animationView != null) {
                headerVH.animationView.setVisibility(View.GONE);
                headerVH.animationView.cancelAnimation();
            }
        }
    }

    /**
     * A null result switches to the error state, whose action reruns loadData. Otherwise the
     * title, the tabs, the presenter's type and the condition fragment are filled from the result.
     */
    @Override
    public void showParams(CarPicLibParamsResult paramsBean) {
        showStateLoading();
        if (paramsBean == null) {
            showStateError();
            return;
        }
        mTitleNameTv.setText(paramsBean.getCarSeriesName());
        List<CarPicLibCondBean> typeModels = paramsBean.getTypeModels();
        if (!IYourSuvUtil.isListEmpty(typeModels)) {

            int typeId = 0;

            // Prefers the tab whose type equals extraType. For example, with extraType 3 and types
            // [1, 2, 3] the choice is 3, whereas with extraType 5 nothing matches and the first
            // tab's type, 1, is used.
            if (extraType > 0) {
                for (CarPicLibCondBean typeModel : typeModels) {
                    if (typeModel == null) {
                        continue;
                    }
                    if (typeModel.getTypeId() == extraType) {
                        typeId = typeModel.getTypeId();
                    }
                }
            }

            // If the first entry is null and nothing matched, typeId stays 0 and that value is
            // selected.
            if (typeId == 0 && typeModels.get(0) != null) {
                typeId = typeModels.get(0).getTypeId();
            }
            typeAdapter.setSelectedTypeId(typeId);
        }
        // The items are replaced even when the list is empty, and the presenter then takes
        // whatever type the adapter reports as selected.
        typeAdapter.replaceItems(typeModels);
        getPresenter().setTypeId(typeAdapter.getSelectedTypeId());
        // The pictures are requested here only when applyParams returns false.
        if (!condFragment.applyParams(paramsBean, carModelId)) {
            getPresenter().loadPicLib();
        }

        // The listener keeps this result, so the price dialog uses the series name and image from
        // the latest parameters.
        quesPriceTv.setOnClickListener(v -> showQuesPriceDialog(paramsBean));
    }

    /**
     * Adds a preselected model id, which showParams passes to the condition fragment.
     */
    public static Intent getStartIntentWithModel(Context context, int carSerialsID, int modelId, @Nullable String carSeries) {
        Intent intent = getStartIntent(context, carSerialsID, carSeries);
        intent.putExtra(EXTRA_CAR_MODEL_ID, modelId);
        return intent;
    }

    /**
     * Adds the inner view id used to build the type 2 embedded page.
     */
    public static Intent getStartIntentForInner(Context context, @Nullable String carSeries, int carSerialsID, int viewId) {
        Intent intent = getStartIntent(context, carSerialsID, carSeries);
        intent.putExtra(EXTRA_INNER_VIEW_ID, viewId);
        return intent;
    }

    /**
     * Also carries the inner view id, plus the type to preselect.
     */
    public static Intent getStartIntentWithType(Context context, int carSerialsID, int viewId, @Nullable String carSeries, int extraType) {
        Intent intent = getStartIntentForInner(context, carSeries, carSerialsID, viewId);
        intent.putExtra(EXTRA_EXTRA_TYPE, extraType);
        return intent;
    }

    /**
     * A null result or a null number leaves the dialog unchanged.
     */
    @Override
    public void resultGetWeChatNumber(@Nullable CustomQrcodeResult result) {
        if (result == null) {
            return;
        }
        String wechatno = result.getWechatno();
        if (wechatno != null) {
            this.joinGroupDialog.setWeChatNumber(wechatno);
        }
    }

    /**
     * Created lazily by getDvtActivityDelegate and driven from onCreate, onPause and onResume.
     */
    public DvtActivityDelegate dvtDelegate;


    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    /**
     * The delegate is created and initialised before super.onCreate runs.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }


    /**
     * The delegate is notified after the superclass in both onPause and onResume.
     */
    @Override public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
