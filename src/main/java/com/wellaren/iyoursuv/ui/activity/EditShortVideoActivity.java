/*
 * Lets the user publish a short video post: it shows a cover frame taken from the local video,
 * offers car series and topics in two horizontal lists or external choosers, and collects the post
 * text. Publishing is a chain of steps. onRightTextClick validates the input and asks the
 * presenter for a token. onCoverTokenLoaded uploads the video file, onUploadVideoSuccess builds
 * videoUrl and requests a second token, and onUploadTokenLoaded compresses and uploads the cover
 * bitmap, whose success calls publishPost to send an AddPostRequest. The list click listeners, the
 * EventBus handlers and the presenter callbacks all share the selection state in topicId,
 * topicName, topicType, carSeriesId and carSeriesName.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadProgressListener;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerEditShortVideoComponent;
import com.wellaren.iyoursuv.dagger.EditShortVideoComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.request.AddPostRequest;
import com.wellaren.iyoursuv.network.result.AddPostV2Result;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.EditShortVideoPresenter;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.u3d.UnityPort;
import com.wellaren.iyoursuv.ui.adapter.EditPostCfgroupChoiceAdapter;
import com.wellaren.iyoursuv.ui.adapter.EditPostTopicChoiceAdapter;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;
import com.wellaren.iyoursuv.ui.fragment.CommunityFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.EditShortVideoView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadListener;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.LoadingAtBottomDialog;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.toolslib.utils.NetworkUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.core.FileCompressEngine;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 步骤：
 * 1.获取视频的首帧信息（封面）
 * 2.选择车系信息，选择话题信息
 * 3.填写与视频相关的内容
 */
public class EditShortVideoActivity extends ObroNoNoStateActivity<EditShortVideoView, EditShortVideoPresenter>
        implements EditShortVideoView , PLUploadResultListener, PLUploadProgressListener , IDvtActivity{
    @BindView(R.id.title_back_img)
    public ImageView mTitleBackImg;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.right_text_btn)
    public TextView mRightTextBtn;
    @BindView(R.id.content_edit)
    public EditText mContentEdit;
    @BindView(R.id.choice_topic_recyclerview)
    public NestedRecyclerView mChoiceTopicRecyclerView;
    @BindView(R.id.choice_group_recyclerview)
    public NestedRecyclerView mChoiceGroupRecyclerView;
    @BindView(R.id.content_num_tv)
    public TextView mContentNumTv;
    @BindView(R.id.content_num_max_tv)
    public TextView mContentNumMaxTv;
    @BindView(R.id.add_essence_layout)
    public ViewGroup mAddEssenceLayout;
    @BindView(R.id.title_layout)
    public ViewGroup mTitleLayout;
    @BindView(R.id.short_video_face)
    public ImageView mVideoFaceImg;

    /**
     * Intent extra key for the local video path; onStartupReady stops early when it is empty.
     */
    private final static String KEY_VIDEO_EDITER_PATH = "key_video_editer_path";
    /**
     * Intent extra key for the flag that makes upload results also be reported to Unity through
     * UnityPort.
     */
    private final static String IS_UNITY_VIDEO = "is_unity_video";

    public String videoPath;
    public EditShortVideoComponent component;
    public EditPostTopicChoiceAdapter topicAdapter;
    public EditPostCfgroupChoiceAdapter cfgroupAdapter;
    public LoadingAtBottomDialog loadingDialog5;
    public Animation fadeInAnim;
    public String topicName;
    public String carSeriesName;
    /**
     * Zero means no car series is selected; publishPost and onRightTextClick both test against 0.
     */
    public int carSeriesId ;
    /**
     * Zero means no topic is selected; handleIntentInfo, publishPost and the event handlers rely
     * on this.
     */
    public long topicId ;
    /**
     * Only type 3 shows the add-essence toggle (see showPostTheme and showTopicChosen).
     */
    public int topicType;
    /**
     * Set to true once showPostInfo reports success, and back to false only in showErrorMessage,
     * so a later tap on the publish button does nothing.
     */
    public boolean isPosting = false;
    public PLMediaFile mediaFile;
    public PLShortVideoUploader videoUploader;
    public String videoUrl;
    /**
     * Filled by loadVideoFrame; publishing is refused while it is null, and onUploadTokenLoaded
     * compresses it as the cover image.
     */
    public Bitmap coverBitmap;
    public String videoImage;
    /**
     * The activity adds to and reorders this list after taking it from topicAdapter.getItems(),
     * then calls topicAdapter.notifyDataChanged() to refresh the view.
     */
    public List<PostThemeBean> topicList;
    public List<CarSeriesDetailBean> cfgroupList;

    public LinearLayoutManager topicLayoutManager;
    public LinearLayoutManager cfgroupLayoutManager;

    /**
     * Set to null in onDestroy, so showPostInfo checks for null before posting its delayed
     * navigation.
     */
    public Handler handler = new Handler();
    public IntentInfo intentInfo;
    public Boolean isUnityVideo = false;

    public DvtActivityDelegate dvtDelegate;

    /**
     * Kept from onCoverTokenLoaded so that onUploadVideoSuccess can prefix the uploaded key with
     * its domain.
     */
    public QiNiuTokenResult tokenResult;

    /**
     * Held so that onDestroy can cancel the cover upload and detach its listener.
     */
    public QiniuUploadUtil.SingleUploadTask uploadTask;



    public static Intent newIntent(Context context, String videoEditerPath) {
        Intent intent = new Intent(context, EditShortVideoActivity.class);
        intent.putExtra(KEY_VIDEO_EDITER_PATH, videoEditerPath);
        return intent;
    }

    /**
     * Adds the optional IntentInfo under "extra_bundle", where initViews reads it back; a null
     * postInfo simply leaves the extra out.
     */
    public static Intent newIntentWithInfo(Context context, String videoEditerPath , IntentInfo postInfo) {
        Intent intent = newIntent(context,videoEditerPath);
        if (postInfo != null) {
            intent.putExtra("extra_bundle", postInfo);
        }
        return intent;
    }

    /**
     * Adds the Unity flag on top of newIntentWithInfo; initViews reads it with false as the
     * default.
     */
    public static Intent newUnityIntent(Context context, String videoEditerPath ,
                                        IntentInfo postInfo , Boolean is_unity_video) {
        Intent intent = newIntentWithInfo(context, videoEditerPath,postInfo);
        intent.putExtra(IS_UNITY_VIDEO,is_unity_video);
        return intent;
    }

    /**
     * Serializable bundle of preselected values passed in the intent: handleIntentInfo uses
     * topicInfo and cfgroupInfo, and showPostInfo falls back to postInfo's id when the publish
     * result has none.
     */
    public static class IntentInfo implements Serializable{
        public PostBean postInfo;
        public TopicInfo topicInfo;
        public CfgroupInfo cfgroupInfo;



        public PostBean getPostInfo() {
            return postInfo;
        }



        public TopicInfo getTopicInfo() {
            return topicInfo;
        }

        public void setTopicInfo(TopicInfo topicInfo) {
            this.topicInfo = topicInfo;
        }

        public CfgroupInfo getCfgroupInfo() {
            return cfgroupInfo;
        }

        public void setCfgroupInfo(CfgroupInfo cfgroupInfo) {
            this.cfgroupInfo = cfgroupInfo;
        }

        public void setFlag(int board) {
        }


        public static class TopicInfo implements Serializable{
            public long topicId;

            public long getTopicId() {
                return topicId;
            }

            public void setTopicId(long topicId) {
                this.topicId = topicId;
            }
        }

        public static class CfgroupInfo implements Serializable{
            public int carSeriesId;
            public String carSeriesName;

            public int getCarSeriesId() {
                return carSeriesId;
            }

            public String getCarSeriesName() {
                return carSeriesName;
            }

            public void setCarSeriesId(int carSeriesId) {
                this.carSeriesId = carSeriesId;
            }

            public void setCarSeriesName(String carSeriesName) {
                this.carSeriesName = carSeriesName;
            }
        }
    }

    @Override
    public void onPreCreate() {
        // createPresenter reads this component, so it has to be built here before the presenter is
        // requested.
        component = DaggerEditShortVideoComponent.newBuilder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    /**
     * Dismisses the loading dialog and shows the network error toast.
     */
    @Override
    public void showUploadProgress() {
        if (loadingDialog5 != null) {
            loadingDialog5.dismiss();
        }
        showToastRes(R.string.network_error);
    }

    /**
     * Only dismisses the loading dialog; the failure paths of the upload chain call it too, not
     * just the success path.
     */
    @Override
    public void onPublishSuccess() {
        if (loadingDialog5 != null) {
            loadingDialog5.dismiss();
        }
    }

    @NonNull
    @Override
    public EditShortVideoPresenter createPresenter() {
        return component.getEditShortVideoPresenter();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Without a video path it shows a toast and returns before any view setup, data loading or
     * frame extraction. Otherwise it sets up the views first (which also reads the intent), then
     * the lists, then requests themes and series, then grabs the frame at time 0 as the default
     * cover.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.edit_short_video_activity);
        videoPath = getIntent().getStringExtra(KEY_VIDEO_EDITER_PATH);
        if (LocalTextUtil.isEmpty(videoPath)) {
            showToastRes(R.string.data_process_fail);
            return;
        }
        initViews();
        initChoiceLists();
        loadInitialData();
        loadVideoFrame(0);
    }

    public final void openCfgroupChooser() {
        // Opens the external car series chooser; its choice comes back through the
        // SeriesSeledEvent handler below.
        NavigatorUtil.openChoseCarWithPair(this, 4, 2);
    }


    public final void loadInitialData() {
        getPresenter().loadTaskPostThemes();
        getPresenter().loadCarSeriesList();
    }



    /**
     * Builds both horizontal lists and keeps references to their item lists, which showThemes,
     * showSeriesDetails and the select methods later change in place.
     */
    public final void initChoiceLists() {
        {//配置车系
            cfgroupLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
            mChoiceGroupRecyclerView.setLayoutManager(cfgroupLayoutManager);
            cfgroupAdapter = new EditPostCfgroupChoiceAdapter(this);

            cfgroupAdapter.setListener(new EditPostCfgroupChoiceAdapter.OnCfgroupItemClickListener() {
                @Override
                public void onCfgroupItemClick(CarSeriesDetailBean bean) {
                    // The adapter is expected to have toggled the bean's selected flag before this
                    // callback; a selected bean becomes the current series, and a deselected one
                    // resets to 0 and null.
                    if (bean.isSelected()) {
                        carSeriesId = bean.getCarSeriesId();
                        carSeriesName = bean.getCarSeriesName();
                    }else{//取消车系
                        carSeriesId = 0;
                        carSeriesName = null;
                    }
                }
            });
            mChoiceGroupRecyclerView.setAdapter(cfgroupAdapter);
            cfgroupList = cfgroupAdapter.getItems();
        }

        {//配置话题
            topicLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
            mChoiceTopicRecyclerView.setLayoutManager(topicLayoutManager);
            topicAdapter = new EditPostTopicChoiceAdapter(this);

            topicAdapter.setListener(new EditPostTopicChoiceAdapter.OnTopicItemClickListener() {
                @Override
                public void onItemClick(PostThemeBean item) {
                    // Selecting a topic does not set topicId directly; the presenter loads the
                    // theme and showPostTheme fills in id, name and type, including whether the
                    // essence toggle is shown.
                    if (item.isSelected()) {
                        getPresenter().loadPostTheme(item.getId());
                    }else{//取消话题
                        topicId = 0L;
                        topicName = null;
                        topicType = 0;
                        mAddEssenceLayout.setVisibility(View.GONE);
                    }
                }
            });
            mChoiceTopicRecyclerView.setAdapter(topicAdapter);
            topicList = topicAdapter.getItems();
        }
    }

    public final void initTypeface() {
        Typeface typeface = CommonUtil.loadGoboldFont(this);
        if (typeface != null) {
            this.mContentNumTv.setTypeface(typeface);
            this.mContentNumMaxTv.setTypeface(typeface);
        }
    }

    /**
     * Reads the intent extras, falls back to an empty IntentInfo so later code can call its
     * getters without null checks, creates the PLMediaFile that frame extraction and duration
     * depend on, and ends with handleIntentInfo once the presenter is available.
     */
    public final void initViews() {
        initTypeface();
        mAddEssenceLayout.setVisibility(View.GONE);
        mediaFile = new PLMediaFile(videoPath);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.toast_fade_in_anim);
        if (getIntent() != null) {
            Serializable info = getIntent().getSerializableExtra("extra_bundle");
            if (info instanceof IntentInfo) {
                intentInfo = (IntentInfo) info;
            }
            isUnityVideo = getIntent().getBooleanExtra(IS_UNITY_VIDEO,false);
        }
        if (intentInfo == null) intentInfo = new IntentInfo();


        EventBusUtil.registerSafely(this);
        loadingDialog5 = LoadingAtBottomDialog.create(this);
        mTitleBackImg.setImageResource(R.mipmap.btn_top_close);
        // The publish button starts disabled and is enabled by the text watcher only while the
        // text is non-empty.
        setRightBtnEnabled(false);
        mTitleTv.setText(R.string.publish_short_video);
        this.mContentEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Uses the untrimmed length, so text made only of spaces still enables the button,
                // and the counter shows the raw count.
                String content = EditShortVideoActivity.this.mContentEdit.getText().toString();
                int length = content.length() ;
                if (length<=0){
                    setRightBtnEnabled(false);
                }else{
                    setRightBtnEnabled(true);
                }
                EditShortVideoActivity.this.mContentNumTv.setText(content.length() + "");
                // The counter turns red from 300 characters on, while isContentTooLong blocks only
                // above 300: 300 characters are red but still allowed, and 301 are refused.
                if (length>= 300) {
                    mContentNumTv.setTextColor(getResources().getColor(R.color.color_red500));
                }else{
                    mContentNumTv.setTextColor(getResources().getColor(R.color.color_grey900));
                }
            }
        });
        handleIntentInfo();

    }

    public final void setRightBtnEnabled(boolean isEnabled){
        mRightTextBtn.setEnabled(isEnabled);
    }

    /**
     * Trims before counting, so trailing spaces do not count here; for example "abc  " shows 5 in
     * the counter but is checked as 3. When the text is too long it plays the fade-in animation on
     * the counter instead of a toast.
     */
    public final boolean isContentTooLong(){
        String content = mContentEdit.getText().toString().trim();
        int length = content.length() ;
        if (length> 300) {
            mContentNumTv.startAnimation(fadeInAnim);
            return true;
        }
        return false;
    }

    /**
     * Copies preselected values from the intent. A nonzero topic id triggers a detail request,
     * since only the id is carried in the intent. The series carries both id and name, so
     * showSeriesDetails can mark it without another request.
     */
    public final void handleIntentInfo() {

        if (intentInfo.getTopicInfo()!=null) {
            topicId = intentInfo.getTopicInfo().getTopicId();
        }
        if (topicId != 0) {
            getPresenter().loadPostThemeDetail(topicId);
        }
        if (intentInfo.getCfgroupInfo()!=null) {
            carSeriesId = intentInfo.getCfgroupInfo().getCarSeriesId();
            carSeriesName = intentInfo.getCfgroupInfo().getCarSeriesName();
        }
    }

    @OnClick(R.id.title_back_img)
    public void onCloseBtnClick() {
        finish();

    }

    @OnClick(R.id.add_essence_layout)
    public void onAddEssenceClicked() {
        // Toggles the essence choice; publishPost sends it only while the layout is also visible.
        boolean selected = mAddEssenceLayout.isSelected();
        mAddEssenceLayout.setSelected(!selected);
    }


    /**
     * Checks run in this order: network, a post already done, keyboard hidden, text length, cover
     * present, then the prompt for a missing series or topic. Every path that passes shows the
     * loading dialog and asks the presenter for the video upload token.
     */
    @OnClick(R.id.right_text_btn)
    public void onRightTextClick() {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNetworkErrorToast();
            return;
        }
        if (isPosting) {
            return;
        }
        KeyBoardUtil.hideKeyboard(mContentEdit,this);

        if (isContentTooLong()) return ;

        if (coverBitmap == null) {
            showToast("请视频选择封面");
            return;
        }
        // With neither a series nor a topic chosen, a dialog asks the user to choose. Its cancel
        // button goes on with the upload without a choice, and its OK button only closes the
        // dialog so the user can pick one.
        if ( topicId == 0 && carSeriesId == 0) {
            final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(EditShortVideoActivity.this);
            dialogBuilder.hideOptionalPanels();
            dialogBuilder.setTitleText("提示");
            dialogBuilder.setMessageText("选择一个车系或话题，更容易让帖子被看见哦。");
            dialogBuilder.setCancelText("坚持不选");
            dialogBuilder.setCancelVisibility(View.VISIBLE);
            dialogBuilder.setOkText("返回选择");
            dialogBuilder.setOkVisibility(View.VISIBLE);
            dialogBuilder.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                    showLoading();
                    getPresenter().loadVideoUploadToken();
                }
            });
            dialogBuilder.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogBuilder.dismiss();
                }
            });
            dialogBuilder.show();

        }else{
            showLoading();
            getPresenter().loadVideoUploadToken();
        }




    }

    /**
     * Sends nothing if either upload URL is missing, and only closes the loading dialog. The text
     * is trimmed and then escaped: backslashes are doubled first, so the backslash later added
     * before each quote is not doubled again. For example a"b\ becomes a\"b\\.
     */
    public final void publishPost(){
        if (LocalTextUtil.isEmpty(videoUrl)
                ||LocalTextUtil.isEmpty(videoImage)) {
            onPublishSuccess();
            return;
        }
        String sendPost = mContentEdit.getText().toString().trim();
        sendPost = sendPost.replace("\\", "\\\\");
        sendPost = sendPost.replace("\"", "\\\"");
        AddPostRequest addPostRequest = new AddPostRequest();
        addPostRequest.setDisplayType(5);
        addPostRequest.setHasVideo(1);
        // Fields for the topic, the essence flag and the series are set only when chosen; the
        // request sends each one only in that case.
        if (topicId != 0) {
            addPostRequest.setPostThemeId(topicId);
        }
        if (mAddEssenceLayout.getVisibility() == View.VISIBLE &&
                mAddEssenceLayout.isSelected()) {
            addPostRequest.setIsThemeChosen(1);
        }
        if (carSeriesId != 0) {
            AddPostRequest.RefCfgroupBean carSeries = new AddPostRequest.RefCfgroupBean();
            carSeries.setCarSeriesId(carSeriesId);
            carSeries.setPublishRange(1);
            addPostRequest.setRefCfgroup(carSeries);
        }
        addPostRequest.setContent(sendPost);
        addPostRequest.setVideoImage(videoImage);
        addPostRequest.setVideoUrl(videoUrl);
        // Integer division truncates, so a 15500 ms video is sent as 15 seconds.
        long duration = mediaFile.getDurationMs()/1000;
        addPostRequest.setVideoDuration(duration);
        getPresenter().publishPost(addPostRequest);
    }


    public void showLoading() {
        if (this.loadingDialog5 != null) {
            loadingDialog5.show();
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        if ( LocalTextUtil.isNotEmpty(msg)) {
            showToast(msg);
        }else {
            showToastRes(R.string.multiple_tips);
        }
        hideLoadingDialog();
        isPosting = false;
    }

    @Override
    public void onNetworkError() {
        showToastRes(R.string.network_error);
        hideLoadingDialog();
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ChooseTopicSuccessEvent event) {
        if (isFinishing() || event == null ) {
            return ;
        }
        if (topicId == event.getTopicId()){//选中同一个话题不作处理
            return;
        }
        getPresenter().loadPostTheme(event.getTopicId());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SeriesSeledEvent event) {
        if (isFinishing() || event == null) {
            return ;
        }
        CarSeriesSimpleBean selectedSeries = event.getCarSeries();
        if (this.carSeriesId == selectedSeries.getId()){//选中同一个车系不作处理
            return ;
        }
        if (selectedSeries.getId()!= 0 )  {
            this.carSeriesId = selectedSeries.getId();
            this.carSeriesName = selectedSeries.getSeries();
            CarSeriesDetailBean cfgroup = new CarSeriesDetailBean();
            cfgroup.setCarSeriesId(carSeriesId);
            cfgroup.setCarSeriesName(carSeriesName);
            int selectedPosition =  selectCfgroupItem(cfgroup);
            cfgroupAdapter.notifyDataChanged();
            if (cfgroupLayoutManager!=null) {
                cfgroupLayoutManager.scrollToPositionWithOffset(selectedPosition,0);
            }
        }
    }


    /**
     * Clears the flag on every non-null item and sets it on the item with the same id, returning
     * its index. If no item matches, the given bean is inserted at index 0 and 0 is returned.
     * Example: with ids [1, 2, 3], selecting 2 returns 1; selecting 9 gives [9, 1, 2, 3] and
     * returns 0.
     */
    public final synchronized int selectTopicItem(PostThemeBean selectedTopic){
        int preFlagPosition = -1;
        for (int i = 0; i < topicList.size() ; i++) {
            PostThemeBean topicBean = topicList.get(i);
            if (topicBean == null) {
                continue;
            }
            topicBean.setSelected(false);
            if (selectedTopic.getId() == topicBean.getId()) {//找到该话题，设置选中
                preFlagPosition = i;
                topicBean.setSelected(true);
            }
        }
        if (preFlagPosition == -1) {
            selectedTopic.setSelected(true);
            preFlagPosition = 0;
            topicList.add(0,selectedTopic);
        }
        return preFlagPosition;
    }
    /**
     * Same matching rule as selectTopicItem, keyed on car series id; a series not in the list is
     * inserted at the front and 0 is returned.
     */
    public final synchronized int selectCfgroupItem(CarSeriesDetailBean selectedCfgroup){
        int preFlagPosition = -1;
        for (int i = 0; i < cfgroupList.size() ; i++) {
            CarSeriesDetailBean cfgroupBean = cfgroupList.get(i);
            if (cfgroupBean == null) {
                continue;
            }
            cfgroupBean.setSelected(false);
            if (selectedCfgroup.getCarSeriesId() == cfgroupBean.getCarSeriesId()) {//找到该车系设置选中
                preFlagPosition = i;
                cfgroupBean.setSelected(true);
            }
        }
        if (preFlagPosition == -1) {
            selectedCfgroup.setSelected(true);
            preFlagPosition = 0;
            cfgroupList.add(0,selectedCfgroup);
        }
        return preFlagPosition;
    }



    /**
     * Decodes the frame at timeMs on an io thread and sets it as the cover on the main thread. A
     * null frame leaves the previous cover in place, and onFailed ignores errors, so the cover can
     * stay null and block publishing.
     */
    public final void loadVideoFrame(final long timeMs) {

        rx.Observable.create(new Observable.OnSubscribe<PLVideoFrame>() {
            @Override
            public void call(Subscriber<? super PLVideoFrame> subscriber) {
                PLVideoFrame mFrame = mediaFile.getVideoFrameByTime(timeMs, false);
                subscriber.onNext(mFrame);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 指定 Subscriber 的回调发生在主线程
                .subscribe(new ResponseSubscriber<PLVideoFrame>() {
                    @Override
                    public void onFailed(Throwable e) {
                    }

                    @Override
                    public void onNext(PLVideoFrame mframe) {
                        if (mframe != null) {
                            coverBitmap = mframe.toBitmap();
                            if (mVideoFaceImg != null) {
                                mVideoFaceImg.setImageBitmap(coverBitmap);
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes this screen when request 3 returns result code 4.
        if (3 == requestCode && 4 == resultCode){
            finish();
        }
        // Request 1 is the cover chooser started by onChooseVideoFaceClick; its "index" extra, 0
        // when absent, is passed to loadVideoFrame as the frame time.
        if (resultCode == RESULT_OK && data != null && 1 == requestCode) {
            int frameIndex = data.getIntExtra("index", 0);
            loadVideoFrame(frameIndex);
        }

    }


    @OnClick(2131301197)
    public void onChooseVideoFaceClick() {
        Intent intent = ShortVideoSelectFaceActivity.newIntent(this, videoPath);
        startActivityForResult(intent, 1);
    }

    @OnClick(2131297096)
    public void onChooseCfGroupClicked() {
        openCfgroupChooser();
    }

    @OnClick(2131297100)
    public void onChooseTopicClicked() {
        NavigatorUtil.openTopicChoose(this);
    }


    @Override
    public void showThemes(List<PostThemeBean> topics) {

        if (IYourSuvUtil.isListNotEmpty(topics)) {
            topicList.addAll(topics);
        }
        int preFlagPosition = 0;
        if (topicId != 0 && LocalTextUtil.isNotEmpty(topicName)) {
            PostThemeBean topicBean = new PostThemeBean();
            topicBean.setId(topicId);
            topicBean.setTheme(topicName);
            topicBean.setType(topicType);
            preFlagPosition = selectTopicItem(topicBean);
        }
        topicAdapter.notifyDataChanged();
        if (topicLayoutManager!=null) {
            topicLayoutManager.scrollToPositionWithOffset(preFlagPosition,0);
        }

    }



    @Override
    public void showSeriesDetails(List<CarSeriesDetailBean> cfgroups) {
        if (IYourSuvUtil.isListNotEmpty(cfgroups)) {
            cfgroupList.addAll(cfgroups);
        }
        int preFlagPosition = 0;
        if (carSeriesId != 0 ) {
            CarSeriesDetailBean cfgroup = new CarSeriesDetailBean();
            cfgroup.setCarSeriesId(carSeriesId);
            cfgroup.setCarSeriesName(carSeriesName);
            preFlagPosition =  selectCfgroupItem(cfgroup);
        }
        cfgroupAdapter.notifyDataChanged();
        if (cfgroupLayoutManager!=null) {
            cfgroupLayoutManager.scrollToPositionWithOffset(preFlagPosition,0);
        }

    }

    @Override
    public void showTopicChosen(PostThemeBean postTheme) {
        if (postTheme == null) {
            showToast("获取话题失败");
            return ;
        }
        mAddEssenceLayout.setVisibility(View.GONE);
        if (intentInfo == null) intentInfo = new IntentInfo();
        IntentInfo.TopicInfo topicInfo = new IntentInfo.TopicInfo();
        topicInfo.setTopicId(postTheme.getId());
        intentInfo.setTopicInfo(topicInfo);

        topicId = postTheme.getId();
        topicName =postTheme.getTheme();
        topicType = postTheme.getType();
        if ( topicType== 3) {//提亮帖子可选
            mAddEssenceLayout.setVisibility(View.VISIBLE);
        }
        PostThemeBean topicBean = new PostThemeBean();
        topicBean.setId(topicId);
        topicBean.setTheme(topicName);
        topicBean.setType(topicType);
        int preFlagPosition =  selectTopicItem(topicBean);
        topicAdapter.notifyDataChanged();
        if (topicLayoutManager!=null) {
            topicLayoutManager.scrollToPositionWithOffset(preFlagPosition,0);
        }
    }

    @Override
    public void showPostTheme(PostThemeBean postTheme) {
        mAddEssenceLayout.setVisibility(View.GONE);
        if (postTheme == null) {
            return ;
        }
        if (intentInfo == null) intentInfo = new IntentInfo();
        IntentInfo.TopicInfo topicInfo = new IntentInfo.TopicInfo();
        topicInfo.setTopicId(postTheme.getId());
        intentInfo.setTopicInfo(topicInfo);

        topicId = postTheme.getId();
        topicName =postTheme.getTheme();
        topicType = postTheme.getType();
        if ( topicType== 3) {//提亮帖子可选
            mAddEssenceLayout.setVisibility(View.VISIBLE);
        }
        if (topicId !=0) {
            PostThemeBean topicBean = new PostThemeBean();
            topicBean.setId(topicId);
            topicBean.setTheme(topicName);
            topicBean.setType(topicType);
            int preFlagPosition =  selectTopicItem(topicBean);
            topicAdapter.notifyDataChanged();
            if (topicLayoutManager!=null) {
                topicLayoutManager.scrollToPositionWithOffset(preFlagPosition,0);
            }
        }
    }

    @Override
    public void showPostInfo(final AddPostV2Result.InfoBean result) {
        hideLoadingDialog();
        isPosting = true;
        if (result == null || result.getAssets() <= 0 || result.getExperiences() <= 0) {
            if (ObroNoContext.getInstance().isCommentCheckEnabled()) {
                showToast(getResources().getString(R.string.comment_check_prompt_str));
            } else {
                showToast("发帖成功");
            }
        }
        Intent intent = new Intent(this, CommunityFragment.class);
        intent.putExtra("achievement_bean_json", JsonUtil.objectToJson(result));
        setResult(RESULT_OK, intent);
        // After one second it opens the new video by its result id. If that id is missing it opens
        // the post detail from intentInfo, and then it finishes. onDestroy removes this callback,
        // so leaving early cancels the navigation.
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (result != null && result.getId() != 0) {
                        NavigatorUtil.openShortVideoNewPlayer(EditShortVideoActivity.this, (long) result.getId(), 322);
                    } else if (intentInfo.getPostInfo() != null && intentInfo.getPostInfo().getId() != 0L) {
                        PostDetailsActivity.PostDetailIntentInfo info = new PostDetailsActivity.PostDetailIntentInfo();
                        info.setPostId(intentInfo.getPostInfo().getId());
                        NavigatorUtil.goPostDetail(EditShortVideoActivity.this, info);
                    }
                    finish();
                }
            }, 1000L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onPublishSuccess();
        if (handler!=null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        EventBusUtil.unregisterSafely(this);
        if (uploadTask != null) {
            uploadTask.setCancelled(true);
            uploadTask.setListener(null);
        }
    }

    @Override
    public void onUploadProgress(String fileName, double percent) {
        String mTips = "onUploadProgress : fileName= " + fileName + " percent = " + percent;

    }

    @Override
    public void onUploadVideoFailed(int errorCode, String errorMsg) {
        onPublishSuccess();
        if (isUnityVideo) {
            UnityPort.sendMessageToUnity("share_video", -1, "上传视频失败");
        }
        String mTips = "Upload failed, statusCode = " + errorCode + " error = " + errorMsg;
    }

    @Override
    public void onUploadVideoSuccess(JSONObject response) {
        String mTips = null;
        try {
            if (tokenResult!=null) {
                String suffix = response.getString("key");
                videoUrl = tokenResult.getDomain() + suffix;
            }
            mTips = "视频上传的地址 ：" + videoUrl;
            getPresenter().loadUploadToken();
            if (isUnityVideo) {
                UnityPort.sendMessageToUnity("share_video", 0, "video upload success");
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }

    }

    @Override
    public void onCoverTokenLoaded(@NonNull QiNiuTokenResult tokenResult) {
        this.tokenResult = tokenResult;
        videoUrl = null;
        if (this.videoUploader == null) {
            PLUploadSetting setting = new PLUploadSetting();
            this.videoUploader = new PLShortVideoUploader(getApplicationContext(), setting);
            this.videoUploader.setUploadProgressListener(this);
            this.videoUploader.setUploadResultListener(this);
        }
        String wrapSubUrl = tokenResult.getWrapSubUrl();
        String  uniqueKey = tokenResult.getUniqueKey();
        // The save key is wrapSubUrl + uniqueKey + "_" + current millis, for example "w" + "k" +
        // "_" + t, so repeated uploads from the same token do not collide.
        final String saveKey = wrapSubUrl + uniqueKey +"_" + System.currentTimeMillis();
        videoUploader.startUpload(videoPath, saveKey, tokenResult.getToken());
    }


    @Override
    public void onUploadTokenLoaded(@NonNull final QiNiuTokenResult tokenResult) {
        videoImage = null;
        try {

            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

            FileCompressEngine fileCompressEngine = Tiny.getInstance().source(coverBitmap).asFile();
            fileCompressEngine.withOptions(options);
            fileCompressEngine.compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    String wrapSubUrl = tokenResult.getWrapSubUrl();
                    String  uniqueKey = tokenResult.getUniqueKey();
                    final String saveKey = wrapSubUrl + uniqueKey +"_" + System.currentTimeMillis();
                    uploadTask = QiniuUploadUtil.getInstance().uploadFileTask(outfile,saveKey,
                            tokenResult.getToken(), new UploadListener() {
                                @Override
                                public void onSuccess() {
                                    if (isFinishing()){
                                        return;
                                    }
                                    videoImage = tokenResult.getDomain() + saveKey;
                                    publishPost();
                                }

                                @Override
                                public void onFailure(Error error) {
                                    if (isFinishing()){
                                        return;
                                    }
                                    // Closes the loading dialog and shows a processing-failed
                                    // toast; nothing is published.
                                    onPublishSuccess();
                                    showToastRes(R.string.data_process_fail);
                                }
                            });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is set up before the base class onCreate runs.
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
