/*
 * Shows an article as a list of styled cards, with a bottom comment bar, like and collect
 * counters, sharing, and a fill-in form embedded in one card. onViewInit sets the layout, initView
 * wires the adapters and listeners, and loadData asks the presenter for the article;
 * showNewsDetail fills the list and calls initFormKeys to collect the form's keys. The form's
 * state lives in formValues, uploadKeys and optionalKeys. It is shared with the list adapter and
 * updated by the car, city and picture selection paths. commitSheet validates it, then either
 * submits directly or requests an upload token so that showUploadToken uploads the pictures and
 * submits; onTopicUpdated handles the result.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerRichTopicComponent;
import com.wellaren.iyoursuv.dagger.RichTopicComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.AnimationListenerAdapter;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.AdBean;
import com.wellaren.iyoursuv.model.bean.LocationCityBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.RichTopicSeriesModelBean;
import com.wellaren.iyoursuv.model.bean.RichTopicSheetDetailBean;
import com.wellaren.iyoursuv.model.bean.RichTopicStyleBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.bean.WebPageShareBean;
import com.wellaren.iyoursuv.network.result.NewsAddCommentResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.presenter.RichTopicPresenter;
import com.wellaren.iyoursuv.ui.activity.base.NewsBaseViewActivity;
import com.wellaren.iyoursuv.ui.activity.base.RichTopicBaseActivity;
import com.wellaren.iyoursuv.ui.adapter.RichTopicAdapter;
import com.wellaren.iyoursuv.ui.adapter.RichTopicSeriesModelAdapter;
import com.wellaren.iyoursuv.ui.adapter.RichTopicSheetAdapter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.dialog.CommonShareChannelDialog;
import com.wellaren.iyoursuv.ui.picpicker.PickPictureAdapter;
import com.wellaren.iyoursuv.ui.view.RichTopicView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.iyoursuv.utils.ext.RichTopicUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.network.NetworkUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;
import com.wellaren.videolib.NiceVideoPlayer;
import com.wellaren.videolib.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Also acts as its own view for the presenter. It serves IDvtActivity through a delegate that is
 * created on first use.
 */
@Deprecated
public class RichTopicActivity extends RichTopicBaseActivity<RichTopicView, RichTopicPresenter>
        implements RichTopicView, IDvtActivity{

    @BindView(R.id.list_layout)
    public FrameLayout mListLayout;
    @BindView(R.id.style_listview)
    public ListView mStyleListview;
    @BindView(R.id.car_list_view)
    public ListView mCarListView;
    @BindView(R.id.pic_add_img)
    public ImageView mPicAddImg;
    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.sel_title_tv)
    public TextView mSelTitleTv;
    @BindView(R.id.operate_layout)
    public LinearLayout mOperateLayout;
    @BindView(R.id.mask_layer)
    public View mMaskLayer;
    @BindView(R.id.bottom_comment_layout)
    public FrameLayout mBottomCommentLayout;
    @BindView(R.id.op_btns_layout)
    public LinearLayout mOpBtnsLayout;
    @BindView(R.id.comment_edit_layout)
    public LinearLayout mCommentEditLayout;
    @BindView(R.id.comment_edit)
    public EditText mCommentEdit;
    @BindView(R.id.comment_send_tv)
    public TextView mCommentSendTv;
    @BindView(R.id.custom_emotion_key_board)
    public CustomEmotionKeyBoard mCustomEmotionKeyBoard;
    @BindView(R.id.comment_num_tv)
    public TextView mCommentNumTv;
    @BindView(R.id.favor_icon)
    public ImageView mFavorIcon;
    @BindView(R.id.favor_num_tv)
    public TextView mFavorNumTv;
    @BindView(R.id.collect_icon_img)
    public ImageView mCollectIconImg;
    @BindView(R.id.input_limit_tv)
    public TextView mInputLimitTv;
    @BindView(R.id.right_image_icon)
    public ImageView mRightImageIcon;
    /**
     * Bound by numeric id; the same id is listed on onCloseSelClick, so a tap on this shadow
     * closes the car picker. setOperateVisible shows and hides it together with the picker.
     */
    @BindView(2131299391)
    public View mShadowBgView;
    /***************** Component ******************/
    public RichTopicComponent component;
    /**
     * Created lazily by getDvtActivityDelegate; onCreate, onPause and onResume all go through that
     * getter, so it exists before first use.
     */
    public DvtActivityDelegate dvtDelegate;

    /**
     * Both animations are built together by initAnimations the first time setOperateVisible runs,
     * and are reused afterwards.
     */
    public Animation showAnim;
    public Animation hideAnim;
    /**
     * Footer spacer inside the list, sized to the soft keyboard's height while the keyboard is up
     * so the last rows can scroll above it.
     */
    public View marginView;
    /**
     * Last offset sent to scrollListener. It is reset to 0 when the keyboard hides and replayed
     * when the keyboard appears, so the form card keeps its position.
     */
    public int keyboardOffset;

    /**
     * Form key to entered value; an empty string means "not filled". The same map is handed to
     * topicAdapter through setParamMap. Besides the keys read from the form, fixed keys
     * "key_vcode", "key_series_name", "key_model_name" and "key_city_name" are written here.
     */
    public Map<String, String> formValues = new HashMap<>();
    // 需要上传图片的表单项
    public List<String> uploadKeys = new ArrayList<>();
    // 可不填写的表单项
    public List<String> optionalKeys = new ArrayList<>();
    /**
     * Two instances of one adapter class; carSelectListener swaps one or the other into
     * mCarListView depending on whether a series or a model is being picked.
     */
    public RichTopicSeriesModelAdapter carSeriesAdapter;
    public RichTopicSeriesModelAdapter carModelAdapter;
    public RichTopicAdapter topicAdapter;
    /**
     * Code reported by the presenter through showTopicTitle. sendVerifyCode clears it before each
     * new request, and commitSheet compares the "key_vcode" value against it.
     */
    public String verifyCode;
    // 验证码所发往的手机号及其表单项
    public String verifyPhone;
    /**
     * Form key whose value held the phone number when the code was sent. commitSheet checks that
     * this field still equals verifyPhone, so changing the number after sending fails validation.
     */
    public String verifyPhoneKey;
    /**
     * Receives the redirect type and target of the form card's first detail in initFormKeys;
     * onTopicUpdated uses both after a successful submit.
     */
    public AdBean adBean = new AdBean();
    /**
     * Set in initFormKeys to the list index of the form card (type 8); scrollListener scrolls the
     * list to this row.
     */
    public int styleIndex;//广告位置
    /**
     * Set to true by goCommentArticle; from then on handleKeyboardChange skips its list
     * adjustment.
     */
    public boolean commentArticleMode;//评论文章
    /**
     * Three states (null, true, false) used by the list's recycler listener to decide when a
     * recycled video row may release the shared player.
     */
    public Boolean fullScreenFlag;
    /**
     * Read from the article: 3 hides the comment bar and shows the share icon instead, and 2 stops
     * the local comment count from rising after a post.
     */
    public int commentSwitch = 1;
    /**
     * Counters kept on this screen so a new comment or like can update the number without
     * reloading.
     */
    public int commentCount;
    public int favorCount;

    /**
     * Simple class name plus this instance's hash code. It is passed to the picture picker and
     * compared in the SelectPicResultEvent handler, so only picks started by this instance are
     * applied.
     */
    public String pageTag = RichTopicActivity.class.getSimpleName() + String.valueOf(this.hashCode());

    /**
     * Opened from a push notification or Navigator. The type and request id have no reader on
     * this screen; the topic id is passed on as "aid".
     */
    public static Intent getCallingIntent(Context context, long topicId, int type) {
        Intent intent = new Intent(context, RichTopicActivity.class);
        intent.putExtra("aid", topicId);
        return intent;
    }

    public static Intent getCallingIntent(Context context, long topicId, String requestId) {
        return getCallingIntent(context, topicId, 0);
    }

    @Override
    public void onViewInit() {
        // The layout is set before super runs. initView must come before loadData because
        // showNewsDetail uses topicAdapter, which initView creates.
        setContentView(R.layout.rich_topic_activity);
        super.onViewInit();
        getPresenter().setArticleOnlineId(articleId);
        initView();
        loadData();
    }

    @Override
    public void injectDependencies() {
        // Builds the component and stores it in a field; createPresenter reads that field, so
        // injection must run before the presenter is created.
        DaggerRichTopicComponent.Builder builder = DaggerRichTopicComponent.builder();
        builder.setModule(getActivityModule());
        builder.setApplicationComponent(getApplicationComponent());
        component = builder.build();
        component.inject(this);
    }

    @NonNull
    @Override
    public RichTopicPresenter createPresenter() {
        return component.getRichTopicPresenter();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if(dvtDelegate == null){
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Prepares the delegate before super.onCreate so it exists for anything the base class
        // triggers during creation.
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // In landscape the status bar view is removed; in portrait it returns.
        boolean isLand = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        setStatusBarViewVisibility(isLand ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerEventBus in initView so the event handlers stop once the screen is
        // gone.
        unregisterEventBus();
    }

    /***************** Init *****************/

    public final void loadData() {
        // Also used by the state view's reload button; the presenter's answer arrives in
        // showNewsDetail.
        getPresenter().loadNewsDetail(articleId);
    }

    public final void initView() {
        // Registers for EventBus first so city and picture events can reach the form once it is
        // shown.
        registerEventBus();
        stateView = StateView.inject(mListLayout);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onReloadClick() {
                super.onReloadClick();
                loadData();
            }
        });
        // The share icon is prepared here but hidden; showNewsDetail makes it visible only when
        // commentSwitch is 3.
        mRightImageIcon.setImageResource(R.mipmap.btn_top_share);
        // initMarginView adds the list footer before the adapter is set on mStyleListview below.
        // initAddPicView must run before addPicVH.picGV receives its adapter.
        initMarginView();
        initAddPicView();
        initCommentEdit();
        mRightImageIcon.setVisibility(View.GONE);
        mInputLimitTv.setVisibility(View.VISIBLE);
        // Starts the input-limit tip from empty text; initCommentEdit keeps it updated afterwards.
        NewsUtil.updateInputLimitTip(this, "", mCommentSendTv, mInputLimitTv);

        Typeface typeface = IYourSuvUtil.getNumberTypeface(this);
        // When no number typeface is available, the two counters keep their default font.
        if (typeface != null) {
            mCommentNumTv.setTypeface(typeface);
            mFavorNumTv.setTypeface(typeface);
        }
        // Tagged with pageTag so pictures chosen here are routed back to this instance.
        pickPictureAdapter = new PickPictureAdapter(this, 4, pageTag, true);
        addPicVH.picGV.setAdapter(pickPictureAdapter);
        topicAdapter = new RichTopicAdapter(this);
        // Form actions, car selection and scroll requests raised inside the cards all come back to
        // listeners in this activity. setParamMap shares formValues with the cards.
        topicAdapter.setSheetEventListener(sheetListener);
        topicAdapter.setSheetDetailListener(carSelectListener);
        topicAdapter.setSheetPositionListener(scrollListener);
        topicAdapter.setParamMap(formValues);
        mStyleListview.setAdapter(topicAdapter);
        // 列表项被回收时，处理其中正在使用的视频播放器
        mStyleListview.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                // Only rows whose tag is a video holder carry a player that may need releasing.
                if(!(view.getTag() instanceof RichTopicAdapter.ViewHolderVideo)){
                    return;
                }

                RichTopicAdapter.ViewHolderVideo holder = (RichTopicAdapter.ViewHolderVideo) view.getTag();

                NiceVideoPlayer mVideoPlayer = holder.mVideoPlayer;
                if (mVideoPlayer == null) {
                    return;
                }
                // A player recycled while fullscreen marks fullScreenFlag true instead of
                // releasing. Later recycles of the current player step the flag true→false→null
                // without releasing; only a recycle with the flag already null releases the
                // player. Example: after a fullscreen recycle, the next two non-fullscreen
                // recycles of that player keep it, and the third releases it.
                if (mVideoPlayer.isFullScreen()) {
                    fullScreenFlag = true;
                } else {
                    FrameLayout videoContent = NiceVideoPlayerManager.getInstance().getCurrentPlayer();
                    if (videoContent == null) {
                        return;
                    }

                    // The tags are compared by reference, so this matches only the player object
                    // the manager currently holds.
                    if (holder.mVideoPlayer.getTag() == videoContent.getTag()) {
                        if (fullScreenFlag == null) {
                            // 回收了非全屏的NiceVideoPlayer
                            NiceVideoPlayerManager.getInstance().releaseNiceVideoPlayer();
                        }
                        if (fullScreenFlag != null) {
                            if (fullScreenFlag) {
                                fullScreenFlag = false;
                            } else {
                                fullScreenFlag = null;
                            }
                        }
                    }
                }
            }
        });
        initCarAdapters();
    }

    public final void initCarAdapters() {
        // Each adapter gets its own click listener: series picks reset the model fields, and model
        // picks fill them.
        carSeriesAdapter = new RichTopicSeriesModelAdapter(this);
        carSeriesAdapter.setClickListener(seriesSelectListener);
        carModelAdapter = new RichTopicSeriesModelAdapter(this);
        carModelAdapter.setClickListener(modelSelectListener);
    }

    public final void resetCommentLayout() {
        // Unlike closeAddCommentLayout, this also clears the typed text. It runs after a comment
        // has been posted.
        mCustomEmotionKeyBoard.reSet();
        mCommentEdit.setText("");
        mMaskLayer.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.GONE);
        mOpBtnsLayout.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.mask_layer, 2131296724})
    public void closeAddCommentLayout() {
        // Returns early if the views are not bound. Closing this way keeps the draft text in
        // mCommentEdit.
        if (mMaskLayer == null) {
            return;
        }
        mCustomEmotionKeyBoard.reSet();
        mMaskLayer.setVisibility(View.GONE);
        mCommentEditLayout.setVisibility(View.GONE);
        mOpBtnsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // A video player gets the back press first. When the mask is visible the press is consumed
        // without closing anything; otherwise the screen finishes.
        if (handleVideoBackPressed()) {
            return;
        }
        if (mMaskLayer == null || mMaskLayer.getVisibility() != View.VISIBLE) {
            onTitleBackClicked();
        }
    }

    @OnClick(R.id.pic_add_img)
    public void onPicAddClicked() {
        // Opens the picture panel, then refreshes the grid so it reflects the current selection.
        showPicPanel(true);
        pickPictureAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.comment_edit)
    public void onCommentEditClicked() {
        showPicPanel(false);
    }

    @OnClick({R.id.right_image_icon, R.id.share_img})
    public void onShareClicked() {
        // The share bean is built from the article id and the shown title. The thumbnail loads
        // asynchronously, and the dialog opens on success or failure, so sharing still works
        // without a thumbnail.
        WebPageShareBean shareBean = new WebPageShareBean();
        shareBean.setShareType("news_share#");
        shareBean.setShareUrl(ShareUtil.getNewsShareUrl(articleId));
        shareBean.setMiniProgramPath(ShareUtil.getNewsMiniProgramPath(articleId));
        shareBean.setShareTitle(mTitleNameTv.getText().toString());
        GlideUtil.getInstance().loadBitmapIntoTarget(this, getShareImageUrl(), new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                shareBean.setThumbBmp(resource);
                showShareDialog(shareBean);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                showShareDialog(shareBean);
            }
        });
    }

    /**
     * The empty handler still makes the picker layout clickable, so taps on it are consumed and do
     * not reach views beneath it.
     */
    @OnClick(R.id.operate_layout)
    public void onYearListLayoutClick(View view) {
    }

    @OnClick(R.id.title_back_img)
    public void onTitleBackClicked() {
        finish();
    }

    @OnClick({2131297171, 2131299391})
    public void onCloseSelClick() {
        // Slides the car picker out and hides its shadow.
        setOperateVisible(View.GONE);
    }

    @OnClick(R.id.go_comment_img)
    public void goComments() {
        NavigatorUtil.openNewsDetailComments(this, articleId);
    }

    @OnClick(2131297909)
    public void goCommentArticle() {
        // Commenting requires a logged-in user with a bound phone. The method then switches to
        // article-comment mode, shows the picture button, and opens the keyboard panel through
        // showPicPanel(false).
        if (!NavigatorUtil.checkLoginAndBindPhone(this)) {
            return;
        }
        commentArticleMode = true;
        mCommentEditLayout.setVisibility(View.VISIBLE);
        mOpBtnsLayout.setVisibility(View.GONE);
        setPicAddVisible(true);
        showPicPanel(false);
    }

    @OnClick(R.id.comment_send_tv)
    public void sendComment() {
        // Sends the trimmed text; the result comes back through showAddCommentResult.
        String content = mCommentEdit.getText().toString().trim();
        submitComment(articleId, content);
    }

    /*************** Notify ****************/

    public void hideLoading() {
        hideLoadingDialog();
    }

    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showNewsDetail(NewsBean newsBean) {
        // super runs first even for a null article, which then shows the empty view.
        super.showNewsDetail(newsBean);
        if (newsBean == null) {
            showEmptyView();
            return;
        }

        setShareImageUrl(newsBean.getShareImage());
        mTitleNameTv.setText(newsBean.getTitle());
        // initFormKeys runs before the adapter gets the cards, so formValues already holds every
        // form key when the form rows first render.
        List<RichTopicStyleBean> styles = newsBean.getCardBoxList();
        initFormKeys(styles);
        topicAdapter.setStyleBeans(styles);
        RichTopicUtil.applyBackgroundColor(newsBean.getBackgroundColor(), mListLayout);
        if (IYourSuvUtil.isEmpty(styles)) {
            showEmptyView();
        } else {
            showStateLoading();
        }
        commentSwitch = newsBean.getCommentSwitch();
        // The variable named leftPadding is applied as the list's bottom padding. It is 50dp when
        // the comment bar is shown, so the last row is not hidden under the bar, and 0 when the
        // bar is hidden.
        int leftPadding;// 评论开关为3时不显示底部评论栏，改为显示分享按钮
        if (commentSwitch == 3) {
            mBottomCommentLayout.setVisibility(View.GONE);
            leftPadding = 0;
            mRightImageIcon.setVisibility(View.VISIBLE);
        } else {
            mRightImageIcon.setVisibility(View.GONE);
            mBottomCommentLayout.setVisibility(View.VISIBLE);
            leftPadding = ScreenUtil.dp2px(this, 50.0F);
            // The counters and the like and collect states are only read when the comment bar is
            // shown.
            commentCount = newsBean.getCommentsCount();
            mCommentNumTv.setText(IYourSuvUtil.formatCount(commentCount));
            favorCount = newsBean.getFavoriteCount();
            mFavorNumTv.setText(IYourSuvUtil.formatCount(favorCount));
            mFavorIcon.setSelected(newsBean.isFavorite());
            mCollectIconImg.setSelected(newsBean.isCollect());
        }

        mStyleListview.setPadding(mStyleListview.getPaddingLeft(), mStyleListview.getPaddingTop(), mStyleListview.getPaddingRight(), leftPadding);
    }


    public final void selectPicture(String key) {
        // Passes pageTag and the form key so the result event can be matched to this screen and
        // stored under that key.
        NavigatorUtil.openAlbumWithTitle(this, 1, pageTag, key);
    }

    public final void initCommentEdit() {

        // Recomputes the limit tip from the trimmed text after every edit.
        mCommentEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editable) {
                String content = mCommentEdit.getText().toString().trim();
                NewsUtil.updateInputLimitTip(RichTopicActivity.this, content, mCommentSendTv, mInputLimitTv);
            }
        });
    }

    @Override
    public void showAddCommentResult(NewsAddCommentResult rs, String content, StatArgsBean argsBean) {
        super.showAddCommentResult(rs, content, argsBean);
        // On success the keyboard closes and the layout resets, which clears the draft. The count
        // rises locally unless commentSwitch is 2; for example, 9 becomes 10 without a reload.
        if (rs != null && rs.isSuccessful()) {
            KeyBoardUtil.hideSoftInput(mCommentEdit, this);
            resetCommentLayout();
            if (commentSwitch != 2) {
                commentCount++;
                mCommentNumTv.setText(IYourSuvUtil.formatCount(commentCount));
            }
        }
    }

    @OnClick(2131297736)
    public void addFavor() {
        // Likes can only be added. The icon, count and animation update before the request is
        // sent. When offline nothing changes and the network error path runs.
        if (!NavigatorUtil.checkLogin(this)) {
            return;
        }
        if (mFavorIcon.isSelected()) {
            // 不可取消喜欢
            return;
        }
        if (NetworkUtil.isNetworkConnected(this)) {
            mFavorIcon.setSelected(true);
            favorCount++;
            mFavorNumTv.setText(IYourSuvUtil.formatCount(favorCount));
            getFavorBangView().playAt(mFavorIcon);
            getPresenter().favorArticle(articleId);
        } else {
            onNetworkError();
        }
    }

    @OnClick(2131297197)
    public void collect() {
        if (!NavigatorUtil.checkLogin(this)) {
            return;
        }

        if (!NetworkUtil.isNetworkConnected(this)) {
            showToastRes(R.string.network_error);
            return;
        }
        if (mCollectIconImg.isSelected()) {
            getPresenter().cancelCollectNews(articleId);
            mCollectIconImg.setSelected(false);
        } else {
            getPresenter().collectNews(articleId);
            mCollectIconImg.setSelected(true);
        }
    }

    public final void initAddPicView() {
        // The picture panel is registered with the emotion keyboard under key -2, the same key
        // showPicPanel checks and toggles.
        View addPic = LayoutInflater.from(this).inflate(R.layout.news_add_pic_keyboard_layout, null);
        addPicVH = new NewsBaseViewActivity.AddPicVH(addPic);
        mCustomEmotionKeyBoard.addFuncView(-2, addPic);
    }

    public final void registerEventBus() {
        // Registration goes through a helper, and onDestroy removes it through the matching
        // unregister call.
        EventBusUtil.registerSafely(this);
    }

    public void unregisterEventBus() {
        EventBusUtil.unregisterSafely(this);
    }

    public final void setOperateVisible(int visible) {
        // The animations are loaded on first use. The shadow toggles at once, while
        // mOperateLayout's own visibility is set by the animation listeners. The soft keyboard is
        // hidden before the picker slides in.
        if (showAnim == null || hideAnim == null) {
            initAnimations();
        }
        mShadowBgView.setVisibility(visible);
        if (visible == View.VISIBLE) {
            KeyBoardUtil.hideSoftInput(mOperateLayout);
            mOperateLayout.startAnimation(showAnim);
        } else {
            mOperateLayout.startAnimation(hideAnim);
        }
    }

    public final void setPicAddVisible(boolean show) {
        // INVISIBLE rather than GONE, so the button keeps its space in the row.
        mPicAddImg.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public final void showPicPanel(boolean show) {
        // The button's selected state marks whether the picture panel is open. The panel is
        // toggled only if it is not already the current function view, so a second tap does not
        // close it.
        mPicAddImg.setSelected(show);
        addPicVH.picGV.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            if (mCustomEmotionKeyBoard.getCurFuncKey() != -2) {
                mCustomEmotionKeyBoard.toggleFuncView(-2, mCommentEdit);
            }
        } else {
            showKeyboardPanel();
        }
    }

    public final void showKeyboardPanel() {
        // The mask goes up first. If the soft keyboard is already showing, no toggling is needed;
        // otherwise two function keys are toggled against mCommentEdit, in the order shown.
        mMaskLayer.setVisibility(View.VISIBLE);
        if (mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
            return;
        }
        mCustomEmotionKeyBoard.toggleFuncView(-1, mCommentEdit);
        mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE, mCommentEdit);
    }

    // 选车弹层的进出动画
    public final void initAnimations() {
        // Both run for 300 ms. The layout becomes visible when the slide-in starts and is removed
        // only after the slide-out ends, so it is on screen for the whole motion.
        showAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom_anim);
        showAnim.setDuration(300);
        showAnim.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationStart(Animation animation) {
                mOperateLayout.setVisibility(View.VISIBLE);
            }
        });
        hideAnim = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_bottom_anim);
        hideAnim.setDuration(300);
        hideAnim.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mOperateLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Registered in initMarginView. Any exception from the list adjustment is printed and
     * swallowed, so it never leaves the keyboard callback.
     */
    public KeyBoardUtil.OnSoftKeyboardChangeListener keyboardListener = new KeyBoardUtil.OnSoftKeyboardChangeListener() {
        @Override
        public void onSoftKeyboardChange(int keybardHeight, boolean isShow) {
            try {
                RichTopicActivity.this.handleKeyboardChange(keybardHeight, isShow);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // 消除软键盘遮挡列表
    public final void handleKeyboardChange(int keybardHeight, boolean isShow) {
        // Keyboard changes are ignored in article-comment mode. Otherwise the emotion keyboard is
        // hidden during the adjustment. On hide, the spacer collapses, the offset resets and the
        // emotion keyboard returns. On show with the spacer already visible, the method returns
        // early and the emotion keyboard stays hidden. Otherwise the spacer takes the keyboard's
        // height (e.g. 800 px) and the last offset is replayed.
        if (commentArticleMode) {
            //评论文章不管软键盘
            return;
        }
        mCustomEmotionKeyBoard.setVisibility(View.GONE);
        if (!isShow) {
            marginView.setVisibility(View.GONE);
            keyboardOffset = 0;
            mCustomEmotionKeyBoard.setVisibility(View.VISIBLE);
            return;
        }
        if(marginView.getVisibility() == View.VISIBLE){
            //界面已做处理
            return;
        }
        marginView.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) marginView.getLayoutParams();
        layoutParams.height = keybardHeight;
        marginView.setLayoutParams(layoutParams);
        if (scrollListener != null) {
            scrollListener.callBack(keyboardOffset);
        }
    }

    public final void initMarginView(){
        // The spacer is added as a list footer, and keyboard observation starts here, so
        // keyboardListener only fires after the list exists.
        View margin = LayoutInflater.from(this).inflate(R.layout.rich_topic_adapter_margin, null);
        marginView = margin.findViewById(R.id.margin_view);
        mStyleListview.addFooterView(margin);
        KeyBoardUtil.observeSoftKeyboard(RichTopicActivity.this, keyboardListener);
    }

    /*************** Action ****************/

    // 从表单类卡片中收集需提交的表单项
    public final void initFormKeys(List<RichTopicStyleBean> list) {
        // Only cards of type 8 (form cards) are read, and only the first detail of each. Its
        // redirect info goes to adBean, its content goes to the presenter, and each field's keys
        // go into formValues with "". A type-3 field with second text also adds "key_vcode". Keys
        // of type 6 and 7 fields also go to uploadKeys. An empty or null detail list ends the
        // whole scan.
        if (IYourSuvUtil.isEmpty(list)) {
            return;
        }
        int len = list.size();
        for (int i = 0; i < len; i++) {
            RichTopicStyleBean styleBean = list.get(i);
            if (styleBean == null || 8 != styleBean.getType()) {
                continue;
            }
            styleIndex = i;
            List<RichTopicStyleBean> details = styleBean.getCardBoxDetail();
            if (IYourSuvUtil.isEmpty(details)) {
                return;
            }
            RichTopicStyleBean detail = details.get(0);
            if (detail == null) {
                return;
            }
            adBean.setRedirectType(detail.getRedirectType());
            adBean.setRedirectTarget(detail.getRedirectTarget());
            getPresenter().setSheetInfo(detail.getContent());
            List<RichTopicSheetDetailBean> sheetList = detail.getCardBoxDetailFileds();
            if (IYourSuvUtil.isEmpty(sheetList)) {
                return;
            }
            for (RichTopicSheetDetailBean sheetDetail : sheetList) {
                if (sheetDetail == null) {
                    continue;
                }
                String firstKey = sheetDetail.getFirstKey();
                if (LocalTextUtil.isNotEmpty(firstKey)) {
                    // formValues is a map, so a key repeated across fields appears once, while
                    // uploadKeys is a list and appends each occurrence.
                    formValues.put(firstKey, "");
                }
                String secondKey = sheetDetail.getSecondKey();
                if (LocalTextUtil.isNotEmpty(secondKey)) {
                    formValues.put(secondKey, "");
                }
                int type = sheetDetail.getType();
                if (type == 3 && LocalTextUtil.isNotEmpty(sheetDetail.getSecondText())) {
                    formValues.put("key_vcode", "");
                }
                if (type != 7 && type != 6) {
                    continue;
                }
                if (LocalTextUtil.isNotEmpty(firstKey)) {
                    uploadKeys.add(firstKey);
                }
                if (LocalTextUtil.isNotEmpty(secondKey)) {
                    uploadKeys.add(secondKey);
                }
            }
        }
    }

    /*************** Touchs ****************/

    public RichTopicSheetAdapter.SheetEventListener sheetListener = new RichTopicSheetAdapter.SheetEventListener() {
        @Override
        public void onSheetEvent(Integer type, String key, String args) {
            // Dispatches on the field type sent by the form. Type 4 opens a web page with key and
            // args. Type 3 sends a code to the phone typed under key. Type -1 submits, unless key
            // is "false", which means the consent box is unchecked. Types 6 and 7 open the picture
            // picker for that key.
            if (type == 4) {
                NavigatorUtil.goWebPage(RichTopicActivity.this, 1, key, args);
            } else if (type == 3) {
                // 取出该表单项中填写的手机号
                String phone = formValues.get(key);
                verifyPhoneKey = key;
                RichTopicActivity.this.sendVerifyCode(phone);
            } else if (type == -1) {
                if ("false".equals(key)) {
                    showToast("请阅读并同意《个人信息保护声明》");
                    return;
                }
                RichTopicActivity.this.commitSheet();
            } else if (type == 7 || type == 6) {
                RichTopicActivity.this.selectPicture(key);
            }
        }
    };

    public Ret1C1pListener<Integer> scrollListener = new Ret1C1pListener<Integer>() {
        @Override
        public void callBack(Integer top) {
            // Stores the offset for replay, then scrolls the form card's row so its top sits top
            // pixels above the list's top. For example, top=120 pulls the card up by 120 px.
            keyboardOffset =  top;
            try {
                mStyleListview.setSelectionFromTop(styleIndex, -top);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    // 选择车系或车型
    public Ret1C2pListener<Integer, RichTopicSheetDetailBean> carSelectListener = new Ret1C2pListener<Integer, RichTopicSheetDetailBean>() {
        @Override
        public void callBack(Integer type, RichTopicSheetDetailBean detail) {
            // Type -2 shows every series of the field. Type -3 shows the models of the series
            // whose id is stored under the field's first key. Any other type is ignored.
            if (detail == null) {
                return;
            }
            List<RichTopicSeriesModelBean> carSeriesList = detail.getCarList();
            if (-2 == type) {
                carSeriesAdapter.setItems(carSeriesList, detail);
                mCarListView.setAdapter(carSeriesAdapter);
                mSelTitleTv.setText(R.string.select_car_series);
                setOperateVisible(View.VISIBLE);
                return;
            }
            if (-3 != type) {
                return;
            }

            // An empty or non-numeric stored id leaves seriesId at 0, which makes getCarModels
            // return the first series' models.
            int seriesId = 0;
            String commitKey = detail.getFirstKey();
            String id = formValues.get(commitKey);
            if (LocalTextUtil.isNotEmpty(id)) {
                try {
                    seriesId = Integer.valueOf(id);
                } catch (Exception e) {
                    e.printStackTrace();
                    seriesId = 0;
                }
            }

            List<RichTopicSeriesModelBean> carModelList =
                    getCarModels(carSeriesList, seriesId);
            carModelAdapter.setItems(carModelList, detail);
            mCarListView.setAdapter(carModelAdapter);
            mSelTitleTv.setText(R.string.select_car_model);
            setOperateVisible(View.VISIBLE);
        }
    };

    public final List<RichTopicSeriesModelBean> getCarModels(List<RichTopicSeriesModelBean> list, int seriesId) {
        // With seriesId ≤ 0, returns the children of the first non-null series. Otherwise it
        // returns the children of the series with a matching id. It returns null for an empty list
        // or no match. Example: ids [5, 12] with seriesId 12 gives the second series' children.
        if (!IYourSuvUtil.isEmpty(list)) {
            for (RichTopicSeriesModelBean carSeries : list) {
                if (carSeries == null) {
                    continue;
                }
                if (seriesId <= 0) {
                    return carSeries.getChildren();
                }
                if (seriesId == carSeries.getId()) {
                    return carSeries.getChildren();
                }
            }
        }
        return null;
    }

    // 车系
    public Ret1C2pListener seriesSelectListener = new Ret1C2pListener<RichTopicSheetDetailBean, RichTopicSeriesModelBean>() {
        @Override
        public void callBack(RichTopicSheetDetailBean detail, RichTopicSeriesModelBean t) {
            // The series name goes under "key_series_name" and its id under the field's first key.
            // Any earlier model choice is cleared: the model name, the second key and the
            // adapter's selection. When the series has no models, the second key and
            // "key_model_name" become optional; otherwise both become required again.
            if (t == null) {
                return;
            }
            String value = t.getName();
            formValues.put("key_series_name", value);
            int id = t.getId();
            String key = detail.getFirstKey();
            if (LocalTextUtil.isNotEmpty(key)) {
                value = String.valueOf(id);
                formValues.put(key, value);
            }
            key = "key_model_name";
            formValues.put(key, "");
            key = detail.getSecondKey();
            if (LocalTextUtil.isNotEmpty(key)) {
                formValues.put(key, "");
            }
            carModelAdapter.setSelectedId(0);
            // 车系下没有车型时，车型不必填写
            if (IYourSuvUtil.isEmpty(t.getChildren())) {
                if (!optionalKeys.contains(key)) {
                    optionalKeys.add(key);
                }
                if (!optionalKeys.contains("key_model_name")) {
                    optionalKeys.add("key_model_name");
                }
            } else {
                optionalKeys.remove(key);
                optionalKeys.remove("key_model_name");
            }
            topicAdapter.notifyDataSetChanged();
            onCloseSelClick();
        }
    };

    public Ret1C2pListener modelSelectListener = new Ret1C2pListener<RichTopicSheetDetailBean, RichTopicSeriesModelBean>() {
        @Override
        public void callBack(RichTopicSheetDetailBean detail, RichTopicSeriesModelBean t) {
            if (t == null) {
                return;
            }
            // The model name goes under "key_model_name" and its id under the field's second key;
            // then the form redraws and the picker closes.
            String value = t.getName();
            formValues.put("key_model_name", value);
            int id = t.getId();
            String key = detail.getSecondKey();
            if (LocalTextUtil.isNotEmpty(key)) {
                value = String.valueOf(id);
                formValues.put(key, value);
            }
            topicAdapter.notifyDataSetChanged();
            onCloseSelClick();
        }
    };

    public final void commitSheet() {
        // Step one: every non-optional key must be non-empty. HashMap order is unspecified, but
        // only one toast appears because the loop breaks at the first empty value.
        boolean condition = true;

        Iterator<String> it = formValues.keySet().iterator();
        String value;
        while (it.hasNext()) {
            String key = it.next();
            if (optionalKeys.contains(key)) {
                continue;
            }
            value = formValues.get(key);
            if (LocalTextUtil.isEmpty(value)) {
                showToast("请继续完善资料");
                condition = false;
                break;
            }
        }
        if (!condition) {
            return;
        }
        // Step two, only when the form has a code field: the entered code must equal the last code
        // received, and the phone field must still hold the number the code was sent to.
        if (formValues.containsKey("key_vcode")) {
            value = formValues.get("key_vcode");
            if (!value.equals(verifyCode) || !verifyPhone.equals(formValues.get(verifyPhoneKey))) {
                showToastRes(R.string.verify_code_error);
                condition = false;
            }
        }
        if (!condition) {
            return;
        }

        // 有待上传的图片时先获取上传凭证
        boolean upcond = !IYourSuvUtil.isEmpty(uploadKeys);
        if (upcond) {
            for (String key : uploadKeys) {
                if (LocalTextUtil.isNotEmpty(formValues.get(key))) {
                    upcond = true;
                    break;
                }
                upcond = false;
            }
        }
        if (upcond) {
            getPresenter().loadQiNiuToken();
        } else {
            getPresenter().submitRichTopic(formValues);
        }
    }

    public final void sendVerifyCode(String code) {
        // The parameter holds a phone number, not a code. The old code is dropped before the new
        // request, so it cannot pass validation afterwards.
        if (!checkPhone(code)) {
            return;
        }
        verifyCode = null;
        verifyPhone = code;
        getPresenter().fetchVerifyCode(code);
    }

    public final boolean checkPhone(String code) {
        // An empty number and a badly formatted number each get their own toast.
        if (LocalTextUtil.isEmpty(code)) {
            showToastRes(R.string.phone_no_empty);
            return false;
        }
        if (!RegexFormatUtil.isPhoneNumber(code)) {
            showToastRes(R.string.phone_format_error);
            return false;
        }
        return true;
    }

    @Override
    public void showTopicTitle(String topicTitle) {
        // Receives the code once it has been sent and stores it for commitSheet.
        showToastRes(R.string.verify_code_has_sent);
        verifyCode = topicTitle;
    }

    public final void showShareDialog(WebPageShareBean shareBean) {
        CommonShareChannelDialog dialog = new CommonShareChannelDialog(
                this, shareBean);
        dialog.show();
    }

    // 上传图片成功后，将图片地址随表单提交
    @Override
    public void showUploadToken(QiNiuTokenResult result) {
        // For each upload key, the remote name is the token's sub path plus the local file name.
        // Its full URL (domain + name) goes into urls before the upload starts. An empty local
        // path reports failure and stops the loop.
        if (result == null || !result.isValid()) {
            onUploadFailed();
            return;
        }
        UploadManager manager = new UploadManager();
        final Map<String, String> urls = new HashMap<>();
        for (int i = 0; i < uploadKeys.size(); i++) {
            final String commitKey = uploadKeys.get(i);
            final String source = formValues.get(commitKey);
            if (LocalTextUtil.isEmpty(source)) {
                onUploadFailed();
                break;
            }
            try {
                String fileName = result.getWrapSubUrl() + IYourSuvUtil.getFileName(source);
                urls.put(commitKey, result.getDomain() + fileName);
                final int index = i;
                // Only the callback for the last index submits, and only if urls still holds an
                // entry for every key. A failed upload removes its entry, so if it failed first,
                // the form is not sent. Example: with 3 keys, submission happens when upload 2
                // succeeds and urls has 3 entries. putAll then replaces the local paths with
                // remote URLs.
                manager.put(source, fileName, result.getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info == null || !info.isOK()) {
                            urls.remove(commitKey);
                            onUploadFailed();
                            return;
                        }
                        if (index + 1 == uploadKeys.size() && urls.size() == uploadKeys.size()) {
                            formValues.putAll(urls);
                            getPresenter().submitRichTopic(formValues);
                        }
                    }
                }, null);
            } catch (Exception e) {
                e.printStackTrace();
                onUploadFailed();
            }
        }
    }

    public final void onUploadFailed() {
        // May run more than once in one attempt, once per failing upload.
        hideProgress();
        showToastRes(R.string.upload_imgs_failed);
    }

    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void onTopicUpdated(boolean success, String data) {
        hideProgress();
        // After success, redirect type ≤ 0 with a URL opens that web page; otherwise a success
        // toast shows. Type > 0 hands adBean to the ad click handler and closes the screen.
        // Otherwise the form is cleared for another entry.
        if (!success) {
            showToastRes(R.string.commit_failed);
        } else {
            int type = adBean.getRedirectType();
            String url = adBean.getRedirectTarget();
            if (type <= 0 && LocalTextUtil.isNotEmpty(url)) {
                NavigatorUtil.openWebDetail(this, url);
            } else {
                showToastRes(R.string.commit_success);
            }
            if (type > 0) {
                GlobalAdUtil.handleAdClick(this, adBean);
                finish();
            } else {
                clearForm();
            }
        }
    }

    public final void clearForm() {
        // Overwriting values of existing keys does not change the map's structure, so it is
        // allowed during keySet iteration. The keys stay, so commitSheet still requires them next
        // time.
        for (String key : formValues.keySet()) {
            formValues.put(key, "");
        }
        topicAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CitySwitchEvent event) {
        if (event == null) {
            return;
        }
        // Only events with fromType 1 are applied. The city id goes under the event's key, if any.
        // The name always goes under "key_city_name", with null stored as "".
        int fromType = event.getFromType();
        if (fromType != 1) {
            return;
        }
        LocationCityBean cityBean = event.getCityBean();
        if (cityBean == null) {
            return;
        }
        String key = event.getKey();
        String value;
        if (LocalTextUtil.isNotEmpty(key)) {
            value = String.valueOf(cityBean.getId());
            formValues.put(key, value);
        }
        value = cityBean.getCityName();
        key = "key_city_name";
        if (null == value) {
            value = "";
        }
        formValues.put(key, value);
        topicAdapter.notifyDataSetChanged();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent event) {
        // Events are ignored once the screen is finishing, before the adapter exists, or when the
        // key, paths or tag are missing. Only the first path is stored, under the event's key. If
        // that key is in uploadKeys, commitSheet later uploads it.
        if (isFinishing()) {
            return;
        }
        if (event == null || topicAdapter == null) {
            return;
        }
        if (LocalTextUtil.isEmpty(event.getKey())) {
            return;
        }
        List<String> selectPicUrls = event.getPicPaths();
        if(IYourSuvUtil.isEmpty(selectPicUrls)){
            return;
        }
        if (LocalTextUtil.isEmpty(event.getTag())) {
            return;
        }
        // 只处理本页面发起的选图
        if (!event.getTag().equals(pageTag)) {
            return;
        }
        String key = event.getKey();
        formValues.put(key, selectPicUrls.get(0));
        topicAdapter.notifyDataSetChanged();
    }

}
