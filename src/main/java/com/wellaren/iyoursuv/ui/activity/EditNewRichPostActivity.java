/*
 * Runs a screen for composing a rich post: a title, a draggable column of text, guide and tips
 * blocks, and a horizontal strip of images and videos, plus an optional topic and either a car
 * series or a zone. Launch extras and later presenter callbacks fill the form, either blank or
 * from a saved post, draft or template. Text blocks live as child views of the drag container,
 * while media live in the shared `sections` list, which is the image adapter's own item list.
 * Images upload through a Qiniu UploadManager using a token the presenter loads, and the image
 * sections' upload state holds back auto-save, draft save and publish. A 30-second Rx interval
 * auto-saves drafts, and buildAddPostRequest with buildSectionList turns the views and sections
 * into the request the presenter sends; results come back through the EditRichPostView callbacks
 * and main-thread EventBus events.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.DataReporter;
import com.obrono.android.dvtlibrary.DataViewTracker;
import com.obrono.android.dvtlibrary.bean.ViewShowEventBean;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerEditNewRichPostComponent;
import com.wellaren.iyoursuv.dagger.EditNewRichPostComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;
import com.wellaren.iyoursuv.model.bean.CarSeriesDetailBean;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.model.bean.PostImageSectionBean;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.model.bean.PostTextSectionBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.network.request.AddPostRequest;
import com.wellaren.iyoursuv.network.result.AddPostV2Result;
import com.wellaren.iyoursuv.network.result.ModifyPostResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.presenter.EditRichPostPresenter;
import com.wellaren.iyoursuv.ui.adapter.EditPostCfgroupChoiceAdapter;
import com.wellaren.iyoursuv.ui.adapter.EditPostImgAddAdapter;
import com.wellaren.iyoursuv.ui.adapter.EditPostTopicChoiceAdapter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.customview.recyclerview.NestedRecyclerView;
import com.wellaren.iyoursuv.ui.customview.scrollview.ObservableScrollView;
import com.wellaren.iyoursuv.ui.dialog.ActionSheetDialog;
import com.wellaren.iyoursuv.ui.framework.BaseVideoActivity;
import com.wellaren.iyoursuv.ui.view.EditRichPostView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.itemtouchhelper.EditPostItemTouchHelperCallback;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.LoadingAtBottomDialog;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.higheditor.DragLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Hosts the presenter-driven editor. The EditRichPostView overrides below are the presenter's
 * callbacks, OnEditPostItemListener receives taps and upload requests from the media strip
 * adapter, and IDvtActivity hands view-tracking lifecycle to the delegate returned by
 * getDvtActivityDelegate.
 */
public class EditNewRichPostActivity extends BaseVideoActivity<EditRichPostView, EditRichPostPresenter> implements EditRichPostView, EditPostImgAddAdapter.OnEditPostItemListener, IDvtActivity {

    /************************* View **************************/

    @BindView(R.id.title_edit)
    public EditText mTitleEdit;

    @BindView(R.id.title_back_img)
    public ImageView mTitleBackImg;

    @BindView(R.id.choice_topic_recyclerview)
    public NestedRecyclerView mChoiceTopicRecyclerView;

    @BindView(R.id.choice_group_recyclerview)
    public NestedRecyclerView mChoiceGroupRecyclerView;

    @BindView(R.id.element_container)
    public DragLinearLayout mElementContainer;
    
    @BindView(R.id.title_layout)
    public ViewGroup mTitleLayout;

    @BindView(R.id.add_essence_layout)
    public ViewGroup mAddEssenceLayout;
    @BindView(R.id.add_video_verify_layout)
    public ViewGroup mAddVideoVerifyLayout;

    @BindView(R.id.custom_emotion_key_board)
    public CustomEmotionKeyBoard mCustomEmotionKeyBoard;

    @BindView(R.id.rich_input_progress_layout)
    public ViewGroup mInputProgressLayout;

    @BindView(R.id.rich_auto_save_draft_prompt_tv)
    public TextView mRichAutoSaveDraftPromptTv;

    @BindView(R.id.media_recyclerview)
    public NestedRecyclerView mMediaRecyclerView;
    @BindView(R.id.choice_group_title_tv)
    public TextView mChoiceGroupTitleTv;

    @BindView(R.id.right_text_btn)
    public TextView mRightTextBtn;

    /**
     * The scroll view holding the editor; bindTouchHandler stops it from intercepting touches
     * while a focused block is touched, and the drag container is linked to it in setupViews.
     */
    @BindView(2131300263)
    public ObservableScrollView mScrollView;

    /**
     * Swipe-back is turned off for this screen, so leaving goes through the back key or the close
     * button, both of which end in goBack.
     */
    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }
    /************************* Model **************************/
    public int elementCount;
    /**
     * Upload token from the presenter; replaced by onUploadTokenLoaded and onImageTokenLoaded and
     * checked with isValid before each upload.
     */
    public QiNiuTokenResult uploadToken;
    /**
     * Created on the first upload and reused for every later one.
     */
    public UploadManager uploadManager;
    public EditPostTopicChoiceAdapter topicAdapter;
    public EditPostCfgroupChoiceAdapter cfgroupAdapter;
    /**
     * Kept so that a chosen topic or series can be scrolled to the start of its list.
     */
    public LinearLayoutManager topicLayoutManager;
    public LinearLayoutManager cfgroupLayoutManager;

    /**
     * Holder for the progress row under the editor; updateProgressText writes its text.
     */
    public class InputProgressVH {
        @BindView(R.id.text_progress_tv)
        public TextView mTextProgressTv;

        public InputProgressVH(View view) {
            ButterKnife.bind(this, view);
        }
    }
    
    public InputProgressVH inputProgressVH;
    /**
     * Shown by submitPostRequest through showLoading and dismissed by onPublishSuccess.
     */
    public LoadingAtBottomDialog loadingDialog4;

    /**
     * Id of the draft auto-saved in this session; it is only meaningful while draftSaved is true.
     */
    public long autoSaveDraftId;
    /**
     * Kept in a field so that onDestroy can remove it from the title field.
     */
    public TextWatcherAdapter titleWatcher;
    /**
     * The block that last gained focus or was clicked; the keyboard-hiding buttons and the emotion
     * keyboard reset use it.
     */
    public EditText focusedEditText;

    /**
     * EditText -> integer: text length
     */
    public Map<EditText, Integer> editTextLengths = new HashMap<>();
    /**
     * The block last tapped (not swiped) in bindTouchHandler; cleared when any block is clicked or
     * gains focus.
     */
    public EditText lastTouchedEditText;
    /**
     * Touch-down position for the tap-versus-swipe check in bindTouchHandler.
     */
    public float downX;
    public float downY;

    /*metaData*/
    public int uploadSeq = 0;
    /**
     * Set when showCfgroupChooser dims the window, so that onResume restores full opacity once.
     */
    public boolean pendingDimRestore = false;
    /**
     * Mode and saved data being edited. loadIntentData replaces it from the extras, resetState
     * renews it, and the template and local-path loaders put a post into it.
     */
    public RichPostIntentInfo intentInfo = new RichPostIntentInfo();
    /**
     * Dagger component built in onPreCreate; the presenter is taken from it.
     */
    public EditNewRichPostComponent component;
    /**
     * True between onPause and onResume; auto-save is skipped meanwhile.
     */
    public boolean paused = false;
    /**
     * Set by edits to the title or any block and by reordering blocks. It drives auto-save and
     * decides whether leaving offers the save-draft sheet.
     */
    public boolean contentChanged = false;

    /**
     * The media strip's items, the same list object as imageAdapter's items. Below 25 images it
     * ends with the add tile (type -1). The other types stored here are 2 for an image and 3 for a
     * video.
     */
    public List<PostSectionBean> sections;
    public EditPostImgAddAdapter imageAdapter;
    /**
     * Chosen topic. topicType 2 requires media before publishing and 3 shows the essence toggle;
     * uploadVideoType 1 shows the video button.
     */
    public long topicId;
    public String topicName;
    public int topicType;
    public int uploadVideoType;
    /**
     * Chosen car series, or the zone below; the selection code keeps at most one of the two ids
     * non-zero.
     */
    public int carSeriesId;
    public String carSeriesName;
    public int cfgroupZoneId;
    public String cfgroupZoneName;
    /**
     * True once an auto-save has returned a draft id.
     */
    public boolean draftSaved = false;
    /**
     * True when the block most recently edited holds text; together with picsChanged it enables
     * the submit button.
     */
    public boolean contentEdited = false;
    public Subscription autoSaveSubscription;
    /**
     * Set when pictures are loaded or added, and cleared when all images are removed.
     */
    public boolean picsChanged = false;
    /**
     * Set once the topic or series list has arrived; choices made earlier are applied at that
     * moment by showThemes and showSeriesDetails.
     */
    public boolean topicsLoaded;
    public boolean cfgroupsLoaded;
    public List<CarSeriesDetailBean> cfgroupList;
    public List<PostThemeBean> topicList;
    /**
     * Image count shown in the progress row.
     */
    public int imageCount;
    /**
     * Local image paths from the extra_local_path extra, turned into a post by
     * buildSectionsFromLocalPaths.
     */
    public List<String> localPaths;
    /**
     * Runs the delayed hide of the auto-save hint; set to null in onDestroy.
     */
    public Handler handler = new Handler();
    /**
     * True when the saved post's last media item is a video. In sub-post, comment and special
     * modes this keeps the video button shown when the topic changes.
     */
    public boolean hasVideoFromDraft = false;
    /**
     * Created lazily by getDvtActivityDelegate.
     */
    public DvtActivityDelegate dvtDelegate;

    /**
     * Reuses this instance for a new launch. resetState wipes the form and the lists before
     * loadIntentData reads the new extras and refills the content, so nothing from the previous
     * post carries over.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        resetState();
        loadIntentData(intent, true);

        // select the chosen car series or zone
        if (carSeriesId != 0 || cfgroupZoneId != 0) {
            // The series list may still be loading. In that case showSeriesDetails applies
            // carSeriesId or cfgroupZoneId when it arrives, so selection is done here only once
            // the list exists.
            if (cfgroupsLoaded) {
                CarSeriesDetailBean choosedCfgroup = new CarSeriesDetailBean();
                int index = 0;
                if (carSeriesId != 0) {
                    choosedCfgroup.setCarSeriesId(carSeriesId);
                    choosedCfgroup.setCarSeriesName(carSeriesName);
                    index = selectCfgroup(choosedCfgroup);
                } else if (cfgroupZoneId != 0) {
                    choosedCfgroup.setCfGroupZoneId(cfgroupZoneId);
                    choosedCfgroup.setCfGroupZoneName(cfgroupZoneName);
                    choosedCfgroup.setZone(true);
                    choosedCfgroup.setSelected(true);
                    // A zone is not part of the loaded list, so it is inserted as a selected item
                    // at the top, and index stays 0 for the scroll below.
                    cfgroupList.add(0, choosedCfgroup);
                }
                cfgroupAdapter.notifyDataChanged();
                if (cfgroupLayoutManager != null) {
                    cfgroupLayoutManager.scrollToPositionWithOffset(index, 0);
                }
            }
        }
    }

    /**
     * Returns the form to a blank new post: mode, topic, series and zone values, toggles, text
     * blocks, flags, counters, list selections and the media strip all go back to their start
     * values. The views must already be bound and setupRecyclerViews must have run, since sections
     * is used directly.
     */
    public final void resetState() {
        intentInfo = new RichPostIntentInfo();
        hasVideoFromDraft = false;
        contentChanged = false;
        // reset extra views info
        topicId = 0;
        topicName = null;
        topicType = 0;
        uploadVideoType = 0;
        carSeriesId = 0;
        carSeriesName = null;
        cfgroupZoneId = 0;
        cfgroupZoneName = null;
        mAddEssenceLayout.setVisibility(View.GONE);
        mAddVideoVerifyLayout.setVisibility(View.GONE);
        mTitleEdit.setText("");
        mElementContainer.removeAllViews();
        elementCount = 0;
        contentEdited = false;
        picsChanged = false;
        // Called after contentEdited and picsChanged were cleared, so the submit button ends up
        // disabled.
        updateSubmitEnabled();
        focusedEditText = null;
        lastTouchedEditText = null;
        imageCount = 0;
        if (editTextLengths != null && !editTextLengths.isEmpty()) {
            editTextLengths.clear();
        }
        // Drops a pending auto-save hint timer so it can't toggle the progress row after the
        // reset.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        mInputProgressLayout.setVisibility(View.VISIBLE);
        mRichAutoSaveDraftPromptTv.setVisibility(View.GONE);
        if (IYourSuvUtil.isListNotEmpty(topicList)) {
            // markTopicSelected leaves at most one topic selected, so the loop stops at the first
            // selected entry.
            for (PostThemeBean theme: topicList) {
                if (theme.isSelected()) {
                    theme.setSelected(false);
                    break;
                }
            }
            if (topicAdapter != null) {
                topicAdapter.notifyDataChanged();
            }
        }
        mChoiceGroupTitleTv.setText("选择车系");
        if (IYourSuvUtil.isListNotEmpty(cfgroupList)) {
            // Zone entries only exist because a selection inserted them at the top. The last zone
            // found in the scan is removed after all selections are cleared.
            int zonePos = -1;
            for (int i = 0; i < cfgroupList.size(); i++) {
                CarSeriesDetailBean cfgroup = cfgroupList.get(i);
                if (cfgroup.isSelected()) {
                    cfgroup.setSelected(false);
                }
                if (cfgroup.isZone()) {
                    zonePos = i;
                }
            }
            if (zonePos >= 0 && zonePos < cfgroupList.size()) {
                cfgroupList.remove(zonePos);
            }
            if (cfgroupAdapter != null) {
                cfgroupAdapter.notifyDataChanged();
            }
        }
        if (IYourSuvUtil.isListNotEmpty(sections)) {
            sections.clear();
        }
        // The strip is never left empty: the add tile (type -1) is put back as its only item.
        PostSectionBean picAddBean = new PostSectionBean();
        picAddBean.setType(-1);
        sections.add(picAddBean);
        if (imageAdapter != null) {
            imageAdapter.notifyDataChanged();
        }
    }

    /**
     * Handles the result of the video picker started with request code 1000 in onAddVideoBtnClick.
     * If a video is already in the strip, it is updated in place, or removed when the returned
     * path is empty. Without one, a valid path inserts a new video section. New or changed videos
     * are marked with upload state 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null) {
            String videoFilePath = data.getStringExtra("video_path_key");
            int videoDuration = data.getIntExtra("video_duration_key", 0);

            int oldVideoIndex = findVideoSectionIndex();
            if (oldVideoIndex >= 0) {
                PostSectionBean videoSection = sections.get(oldVideoIndex);
                if (LocalTextUtil.isStringValid(videoFilePath)) {
                    if (null != videoSection) {
                        videoSection.setType(3);
                        videoSection.setTarget(videoFilePath);
                        videoSection.setVideoDuration(videoDuration);
                        videoSection.setUpload(1);
                        if (imageAdapter != null) {
                            imageAdapter.notifyItemsChanged(oldVideoIndex, 1);
                        }
                    }
                } else { // delete if target is empty
                    if (imageAdapter != null) {
                        sections.remove(oldVideoIndex);
                        imageAdapter.notifyItemRemoved(oldVideoIndex);
                        // After a removal, the items from the removed index to the end are rebound
                        // so their positions match the shorter list.
                        imageAdapter.notifyItemsChanged(oldVideoIndex, sections.size() - oldVideoIndex);
                    }
                }
                // Recomputed after the edit so that the video button's selected state shows
                // whether any video remains.
                oldVideoIndex = findVideoSectionIndex();
                mAddVideoVerifyLayout.setSelected(oldVideoIndex >= 0);
            } else if (LocalTextUtil.isStringValid(videoFilePath) && sections != null) { // middle or tail
                // The new video goes right after the last image. Example: sections [img, img, add]
                // give pos 2, so the video lands at 2 and the add tile moves to 3. With only
                // [add], pos is 0 and the video goes first.
                int pos = findLastImageIndex();
                PostSectionBean videoSection = new PostSectionBean();
                videoSection.setType(3);
                videoSection.setTarget(videoFilePath);
                videoSection.setVideoDuration(videoDuration);
                videoSection.setUpload(1);
                // pos equals the list size only when the last item is an image, which happens when
                // the add tile was removed at the 25-image limit.
                if (pos == sections.size()) { // add end
                    sections.add(videoSection);
                    imageAdapter.notifyItemInserted(pos);
                } else { // add middle
                    sections.add(pos, videoSection);
                    imageAdapter.notifyItemInserted(pos);
                    imageAdapter.notifyItemsChanged(pos, sections.size() - pos);
                }
                mAddVideoVerifyLayout.setSelected(true);
            }
        }
        // The base class still receives every result, including those not handled here.
        super.onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Builds the Dagger component and injects this activity. createPresenter reads the presenter
     * from component, so this must run before the presenter is first requested.
     */
    @Override
    public void onPreCreate() {
        DaggerEditNewRichPostComponent.Builder creater = DaggerEditNewRichPostComponent.newBuilder();
        creater.setApplicationComponent(getApplicationComponent());
        creater.setActivityModule(getActivityModule());
        component = creater.build();
        component.inject(this);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarColor(8);
        setStatusBarDark(true);
    }

    /**
     * The start-up order matters: setupViews creates the adapters and the shared sections list,
     * and loadIntentData and the section loaders then fill them. Any exception during this
     * sequence is logged and reported with a toast instead of ending the activity.
     */
    @Override
    public void onStartupReady() {
        setContentView(R.layout.discuss_add_rich_new_activity);
        try {
            EventBusUtil.registerSafely(this);
            setupEmotionKeyboard();
            setupViews();
            loadIntentData(getIntent(), true);
            // Mode 8 with a post id asks the presenter for an essence template. The post comes
            // back through getTemplateBeanSuccess, which fills the form again.
            if (intentInfo != null && intentInfo.getType2() == 8
                    && intentInfo.getPostId() > 0) {
                getPresenter().loadEssenceTemplate(intentInfo.getPostId());
            }
            // The post built here from picked local images is stored in intentInfo after
            // loadIntentData has already filled the form. Its images therefore reach the strip
            // only through a later loadSectionsFromDraft call, such as the template-mode one in
            // onUploadTokenLoaded.
            if (IYourSuvUtil.isListNotEmpty(localPaths)) {
                buildSectionsFromLocalPaths();
            }
            // Token, car series and topics load asynchronously; their results arrive in
            // onUploadTokenLoaded, showSeriesDetails and showThemes.
            requestInitialData();
            showAuditHintWords();
        } catch (Exception e) {
            e.printStackTrace();
            showToastRes(R.string.init_activity_fail);
        }
    }

    /**
     * When the emotion keyboard resets, focus returns to the block last tapped, falling back to
     * the one that last gained focus. With neither set, focus is left where it is.
     */
    public final void setupEmotionKeyboard() {
        mCustomEmotionKeyBoard.setResetListener(new Ret1C0pListener() {
            @Override
            public void onResult() {
                if (null != lastTouchedEditText) {
                    lastTouchedEditText.requestFocus();
                } else if (null != focusedEditText) {
                    focusedEditText.requestFocus();
                }
            }
        });
    }

    /**
     * Creates the three horizontal lists. The media strip supports drag reordering through
     * ItemTouchHelper. sections, cfgroupList and topicList are the adapters' own item lists, so
     * every edit made through those fields must be followed by an adapter notify call.
     */
    public final void setupRecyclerViews() {
        mMediaRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new EditPostImgAddAdapter(this);
        imageAdapter.setListener(this);
        mMediaRecyclerView.setAdapter(imageAdapter);
        ItemTouchHelper.Callback imgCallback = new EditPostItemTouchHelperCallback(imageAdapter);
        ItemTouchHelper imgTouchHelper = new ItemTouchHelper(imgCallback);
        imgTouchHelper.attachToRecyclerView(mMediaRecyclerView);
        sections = imageAdapter.getItems();
        PostSectionBean picAddBean = new PostSectionBean();
        picAddBean.setType(-1);
        // The strip starts with just the add tile; the loaders insert media in front of it.
        sections.add(picAddBean);
        imageAdapter.notifyDataChanged();
        cfgroupLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        mChoiceGroupRecyclerView.setLayoutManager(cfgroupLayoutManager);
        cfgroupAdapter = new EditPostCfgroupChoiceAdapter(this);
        cfgroupAdapter.setListener(new EditPostCfgroupChoiceAdapter.OnCfgroupItemClickListener() {
            @Override
            public void onCfgroupItemClick(CarSeriesDetailBean cfgroup) {
                // The clicked item's isSelected value decides the outcome. A selected zone clears
                // any series, a selected series clears the zone, and a deselected item clears
                // both, so at most one of carSeriesId and cfgroupZoneId is non-zero.
                boolean zone = cfgroup.isZone();
                mChoiceGroupTitleTv.setText("选择车系");
                if (cfgroup.isSelected()) {
                    if (zone) {
                        mChoiceGroupTitleTv.setText("选择车系/群空间");
                        cfgroupZoneId = cfgroup.getCfGroupZoneId();
                        cfgroupZoneName = cfgroup.getCfGroupZoneName();
                        carSeriesId = 0;
                        carSeriesName = null;
                    } else {
                        cfgroupZoneId = 0;
                        cfgroupZoneName = null;
                        carSeriesId = cfgroup.getCarSeriesId();
                        carSeriesName = cfgroup.getCarSeriesName();
                    }
                } else {
                    cfgroupZoneId = 0;
                    cfgroupZoneName = null;
                    carSeriesId = 0;
                    carSeriesName = null;
                }
            }
        });
        mChoiceGroupRecyclerView.setAdapter(cfgroupAdapter);
        cfgroupList = cfgroupAdapter.getItems();
        topicLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        mChoiceTopicRecyclerView.setLayoutManager(topicLayoutManager);
        topicAdapter = new EditPostTopicChoiceAdapter(this);
        topicAdapter.setListener(new EditPostTopicChoiceAdapter.OnTopicItemClickListener() {
            @Override
            public void onItemClick(PostThemeBean topic) {
                // Selecting a topic fetches its details, and showTopicChosen then applies the
                // essence and video options. Deselecting clears the topic immediately.
                if (topic.isSelected()) {
                    getPresenter().loadPostThemeForEdit(topic.getId());
                } else {
                    topicId = 0;
                    topicName = null;
                    topicType = 0;
                    mAddEssenceLayout.setVisibility(View.GONE);
                    // A video carried over from a draft keeps its button in sub-post, comment and
                    // special modes. Otherwise the button is hidden, and if the old topic required
                    // video (uploadVideoType 1), the video section is removed from the strip.
                    if (hasVideoFromDraft &&
                            (isEditingSubPost() || isCommentType() || isSpecialType())) {
                        mAddVideoVerifyLayout.setVisibility(View.VISIBLE);
                    } else {
                        mAddVideoVerifyLayout.setVisibility(View.GONE);
                        mAddVideoVerifyLayout.setSelected(false);
                        if (uploadVideoType == 1) {
                            int oldPostion = findVideoSectionIndex();
                            if (oldPostion != -1) {
                                sections.remove(oldPostion);
                                imageAdapter.notifyItemRemoved(oldPostion);
                                imageAdapter.notifyItemsChanged(oldPostion, sections.size() - oldPostion);
                            }
                        }
                        uploadVideoType = 0;
                    }
                }
            }
        });
        mChoiceTopicRecyclerView.setAdapter(topicAdapter);
        topicList = topicAdapter.getItems();
    }

    /**
     * Wires the views that don't depend on the intent: the title offset, change tracking, the
     * 30-second auto-save timer, drag and touch handling, initial title focus and, last, the three
     * lists.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupViews() {
        inputProgressVH = new InputProgressVH(mInputProgressLayout);
        int stateBarHeight = (int) getResources().getDimension(R.dimen.state_bar_def_height);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTitleLayout
                .getLayoutParams();
        // Pushes the title bar down by the status-bar height dimension so that it sits below the
        // status bar.
        layoutParams.topMargin = stateBarHeight;
        mTitleLayout.setLayoutParams(layoutParams);
        mAddEssenceLayout.setVisibility(View.GONE);
        mAddVideoVerifyLayout.setVisibility(View.GONE);
        loadingDialog4 = LoadingAtBottomDialog.create(this);
        mElementContainer.setOnViewSwapListener(new DragLinearLayout.OnViewSwapListener() {
            @Override
            public void onViewSwap(View firstView, int firstPosition, View secondView, int secondPosition) {
                // Reordering blocks counts as a change, so the next auto-save tick picks it up.
                contentChanged = true;
            }
        });
        titleWatcher = new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                contentChanged = true;
            }
        };
        mTitleEdit.addTextChangedListener(titleWatcher);
        // auto-save the draft every 30 seconds
        autoSaveSubscription = Observable.interval(30L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(
                new Observer<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The interval emits on the main thread for the activity's lifetime. Ticks
                        // after finish() has started are ignored, and onDestroy unsubscribes.
                        if (isFinishing()) {
                            return;
                        }
                        // Auto-save runs only in the foreground, after a change, and when no image
                        // is still uploading, because buildSectionList writes each image's
                        // uploaded URL as its target.
                        if (!paused && contentChanged && allImagesUploaded()) {
                            // There are three cases. A draft auto-saved earlier in this session is
                            // updated through autoSaveDraftId. An opened draft (mode 5) is updated
                            // by its own id. Otherwise a new draft is created, and the callback
                            // that reports its id sets draftSaved, so later ticks update it
                            // instead of creating more drafts.
                            if (draftSaved) {
                                AddPostRequest request = buildAddPostRequest(true);
                                request.setId(autoSaveDraftId);
                                getPresenter().updateDraft(request, true);
                            } else if (isDraftType()) {
                                AddPostRequest request = buildAddPostRequest(true);
                                request.setId(intentInfo.getPostBean().getId());
                                getPresenter().updateDraft(request, true);
                            } else {
                                getPresenter().saveDraft(buildAddPostRequest(true), true);
                            }
                        }
                    }
                }
        );
        mElementContainer.setContainerScrollView(mScrollView);
        mElementContainer.setOnLongClickDragListener(new DragLinearLayout.OnLongClickDragListener() {
            @Override
            public void onLongClickDrag() {
                hideKeyboard(mTitleEdit);
            }
        });
        // Clears whatever view held focus at start, then gives focus to the title field.
        View currentFocus = getWindow().getDecorView().findFocus();
        if (currentFocus != null) {
            currentFocus.clearFocus();
        }
        mTitleEdit.setFocusable(true);
        mTitleEdit.requestFocus();
        // The title gets the same tap-versus-swipe handling as the text blocks.
        bindTouchHandler(mTitleEdit, null, false);
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the scroll area hides the keyboard; returning false lets the scroll
                // view still scroll.
                hideKeyboard(mTitleEdit);
                return false;
            }
        });
        // This runs last, so sections exists only after this call; resetState and the section
        // loaders depend on it.
        setupRecyclerViews();
    }

    /**
     * Returns the index just after the last image section, scanning from the end, or 0 when there
     * is no image or the list is empty. Example: [img, img, video, add] gives 2. Callers use it as
     * an insertion point and, when images lead the strip, as the image count.
     */
    public final int findLastImageIndex() {
        if (IYourSuvUtil.isListNotEmpty(sections)) {
            int pos = sections.size() - 1;
            for (; pos >= 0; pos--) {
                PostSectionBean section = sections.get(pos);
                if (null != section && section.getType() == 2) {
                    return pos + 1;
                }
            }
        }
        return 0;
    }

    /**
     * True unless some image section (type 2) has an upload state other than 1. Videos and the add
     * tile are not checked, and an empty or null list counts as done. Auto-save, draft save,
     * publish and closing all depend on this check.
     */
    public final boolean allImagesUploaded() {
        if (IYourSuvUtil.isListNotEmpty(sections)) {
            for (PostSectionBean section: sections) {
                if (null != section
                        && section.getType() == 2
                        && section.getUpload() != 1) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Index of the last video section (type 3), or -1 when there is none or the list is empty.
     */
    public final int findVideoSectionIndex() {
        if (IYourSuvUtil.isListEmpty(sections)) {
            return -1;
        }
        for (int i = sections.size() - 1; i >= 0; --i) {
            PostSectionBean section = sections.get(i);
            if (null != section && section.getType() == 3) {
                return i;
            }
        }
        return -1;
    }

    /**
     * True when the strip holds at least one image or video; the add tile doesn't count.
     */
    public final boolean hasMediaSections() {
        if (IYourSuvUtil.isListEmpty(sections)) {
            return false;
        }
        int size = sections.size();
        for (int i = 0; i < size; i++) {
            if (sections.get(i) != null
                    && (sections.get(i).getType() == 2 || sections.get(i).getType() == 3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mode 5 edits a saved post. A non-zero pid on that post marks it as a sub-post, and zero
     * marks an original; isDraftType below is true for both.
     */
    public final boolean isEditingSubPost() {
        return intentInfo.getType2() == 5
                && null != intentInfo.getPostBean()
                && intentInfo.getPostBean().getPid() != 0;
    }

    public final boolean isEditingOriginal() {
        return intentInfo.getType2() == 5
                && null != intentInfo.getPostBean()
                && intentInfo.getPostBean().getPid() == 0;
    }

    public final boolean isDraftType() {
        return intentInfo.getType2() == 5;
    }

    public final boolean isTemplateType() {
        return intentInfo.getType2() == 6;
    }

    public final boolean isCommentType() {
        return intentInfo.getType2() == 4;
    }

    /**
     * Modes 7 and 8 are treated alike here; mode 8 is also the one that loads an essence template
     * and takes the template id as its topic.
     */
    public final boolean isSpecialType() {
        return intentInfo.getType2() == 7
                || intentInfo.getType2() == 8;
    }

    /**
     * Runs the checks in order and returns true only when publishing may go ahead: there is text
     * or media, there is media when the topic type is 2, every image is uploaded, no untouched
     * template content remains, no zone is set, and a topic or series is chosen. Example: a post
     * with text but no topic and no series reaches the dialog and returns false.
     */
    public boolean validateBeforePublish() {
        // Hides the soft keyboard before any toast or dialog appears.
        KeyBoardUtil.hideSoftInput(mTitleEdit, this);
        if (!contentEdited && !hasMediaSections()) {
            showToast("请输入内容或者选择图片");
            return false;
        }
        if (topicType == 2 && !hasMediaSections()) {
            showToast("该话题里一定要添加图片才能发布哦");
            return false;
        }
        if (!allImagesUploaded()) {
            showToast("别急~还有图片在上传中呢");
            return false;
        }
        if (!checkTemplateNotPublished()) {
            return false;
        }
        // Any zone stops publishing here with a toast, so past this point only topicId or
        // carSeriesId can make the next check pass.
        if (cfgroupZoneId != 0) {
            showToast("发布范围不匹配，请去掉群空间关联或前往【示例小组】小程序发布");
            return false;
        }
        if (topicId != 0 || carSeriesId != 0 || cfgroupZoneId != 0) {
            return true;
        }
        // With neither a topic nor a series, a dialog suggests choosing one: cancel publishes
        // anyway through publishPost, and OK returns to the form. The method still returns false,
        // so onRightTextClick doesn't publish a second time.
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText("提示");
        dialog.setMessageText("选择一个车系或话题，更容易让帖子被看见哦。");
        dialog.setCancelText("坚持不选");
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkText("返回选择");
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                IYourStatsUtil.reportViewTap("12691", EditNewRichPostActivity.this.getClass().getName());
                publishPost();
            }
        });
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                IYourStatsUtil.reportViewTap("12692", EditNewRichPostActivity.this.getClass().getName());
            }
        });
        dialog.show();
        // The dialog's display is reported as a view-show event, and each of its two buttons
        // reports a tap.
        trackViewEvent("12693");
        return false;
    }

    /**
     * Only draft and special modes are checked for template content. Any image URL or video target
     * containing the template path blocks publishing. In validateBeforePublish this runs after
     * allImagesUploaded, so the image sections have their URL set by then.
     */
    public final boolean checkTemplateNotPublished() {
        if (!isSpecialType() && !isDraftType()) {
            return true;
        }
        if (!IYourSuvUtil.isListNotEmpty(sections)) {
            return true;
        }
        int size = sections.size();
        for (int i = 0; i < size; ++i) {
            PostSectionBean section = sections.get(i);
            if (section == null) {
                continue;
            }
            if (section.getType() == 2) {
                if (section.getImageUrl().contains("ycyh/help/template/post")) {
                    showToast("模板内容不可直接发表，请修改内容后再尝试发表");
                    return false;
                }
            } else if (section.getType() == 3) {
                if (section.getTarget().contains("ycyh/help/template/post")) {
                    showToast("模板内容不可直接发表，请修改内容后再尝试发表");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Shared by the publish button and the dialog's skip choice: hides the keyboard, then sends
     * the request.
     */
    public void publishPost() {
        hideKeyboard(mTitleEdit);
        submitPostRequest();
    }

    @OnClick(R.id.title_back_img)
    public void onCloseBtnClick() {
        goBack();
    }

    /**
     * Leaving while images are uploading asks for confirmation and then closes without saving a
     * draft. Otherwise, unsaved title, text, order or picture changes open the save-draft sheet,
     * and an untouched form just closes.
     */
    public void goBack() {
        if (!allImagesUploaded()) {
            final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
            dialog.hideOptionalPanels();
            dialog.setTitleText("是否关闭");
            dialog.setMessageText("有图片正在上传，关闭之后将不保存到草稿箱，是否关闭?");
            dialog.setCancelVisibility(View.VISIBLE);
            dialog.setOkVisibility(View.VISIBLE);
            dialog.setCancelClickListener(null);
            dialog.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            hideKeyboard(mTitleEdit);
            if (contentChanged || picsChanged) {
                showSaveDraftSheet();
            } else {
                finish();
            }
        }
    }

    /**
     * Builds the request from the form, either for publishing (false) or for saving a draft
     * (true); the flag only changes which sections buildSectionList keeps. Fields shared by every
     * mode are set first, then the ids that decide which post the server updates.
     */
    public final AddPostRequest buildAddPostRequest(boolean buildForDraft) {
        List<PostSectionBean> postSectionBeans = buildSectionList(buildForDraft);
        String title = mTitleEdit.getText().toString().trim();
        if (LocalTextUtil.isStringValid(title)) {
            // Backslashes are escaped before quotes, so the backslash added in front of a quote is
            // not doubled. Example: the title a"b\ becomes a\"b\\.
            title = title.replace("\\", "\\\\").replace("\"", "\\\"");
        }
        AddPostRequest addPostRequest = new AddPostRequest();
        addPostRequest.setDisplayType(2);
        if (topicId != 0) {
            addPostRequest.setPostThemeId(topicId);
            addPostRequest.setPostThemeName(topicName);
        }
        // The essence flag counts only while its toggle is visible, which showPostTheme and
        // showTopicChosen allow for topic type 3.
        if (mAddEssenceLayout.getVisibility() == View.VISIBLE && mAddEssenceLayout.isSelected()) {
            addPostRequest.setIsThemeChosen(1);
        }
        // A series sets publish range 1. A zone then reuses or creates the same ref object and
        // sets range 2 with its id, so the zone wins when both are set.
        if (carSeriesId != 0) {
            AddPostRequest.RefCfgroupBean refCfgroupBean = new AddPostRequest.RefCfgroupBean();
            refCfgroupBean.setCarSeriesId(carSeriesId);
            refCfgroupBean.setCarSeriesName(carSeriesName);
            refCfgroupBean.setPublishRange(1);
            addPostRequest.setRefCfgroup(refCfgroupBean);
        }
        if (cfgroupZoneId != 0) {
            if (null == addPostRequest.getRefCfgroup()) {
                addPostRequest.setRefCfgroup(new AddPostRequest.RefCfgroupBean());
            }
            addPostRequest.getRefCfgroup().setPublishRange(2);
            addPostRequest.getRefCfgroup().setCfgroupZoneId(cfgroupZoneId);
        }
        // The cover is the first strip item's uploaded URL, and only when that item is an image; a
        // leading video gives no cover.
        if (IYourSuvUtil.isListNotEmpty(sections) && null != sections.get(0)
                && sections.get(0).getType() == 2) {
            addPostRequest.setCover(sections.get(0).getImageUrl());
        }
        addPostRequest.setSections(postSectionBeans);
        addPostRequest.setTopic(title);
        // The ids decide the target: an original edit sends its id, a sub-post sends both id and
        // pid, and a comment sends the post id as both.
        if (isEditingOriginal()) {
            addPostRequest.setId(intentInfo.getPostBean().getId());
        }
        if (isEditingSubPost()) {
            addPostRequest.setId(intentInfo.getPostBean().getId());
            addPostRequest.setPid(intentInfo.getPostBean().getPid());
        }
        if (isCommentType()) {
            addPostRequest.setId(intentInfo.getPostBean().getId());
            addPostRequest.setPid(intentInfo.getPostBean().getId());
        }
        return addPostRequest;
    }

    /**
     * Fills the progress row with the total character count of all edited blocks and with
     * imageCount. Example: blocks of 12 and 30 characters with 3 images give 42 and 3 in the
     * format string.
     */
    public final void updateProgressText() {
        int count = 0;
        for (Integer length: editTextLengths.values()) {
            if (null != length) {
                count += length;
            }
        }
        String progressStr = String.format(getResources().getString(R.string.edit_post_progress_prompt_str)
                , "" + count
                , "" + imageCount);
        inputProgressVH.mTextProgressTv.setText(progressStr);
    }

    /**
     * Turns the form into an ordered section list. When a saved post with sections is being
     * edited, its server order is kept and entries are replaced by id. Otherwise the text blocks
     * are taken in screen order, followed by every strip image and video. Guide text never reaches
     * a published post, and tips become plain text or are dropped when publishing.
     */
    public List<PostSectionBean> buildSectionList(boolean isBuildForDraft) {
        List<PostSectionBean> postSectionBeans = new ArrayList<>();
        int itemCount = mElementContainer.getChildCount();
        if (intentInfo.getPostBean() != null
                && IYourSuvUtil.isListNotEmpty(intentInfo.getPostBean().getSections())) { // 编辑已保存草稿
            // This local sections is the saved post's own list, which is overwritten in place;
            // this.sections further down is the media strip.
            List<PostSectionBean> sections = intentInfo.getPostBean().getSections();
            PostSectionBean postSectionBean = null;
            for (int i = 0; i < itemCount; i++) {
                View item = mElementContainer.getChildAt(i);
                // For text blocks, empty text stays in the list with add set to false, so it is
                // filtered out later. A block whose tag id matches no entry (new blocks carry -1)
                // is put at the front.
                if (item.getTag() != null && "textItemTag".equals(item.getTag())) {
                    postSectionBean = new PostSectionBean();
                    EditText et = (EditText) item.findViewById(R.id.rich_text_editText);
                    String text = et.getText().toString().trim();
                    postSectionBean.setType(1);
                    if (! "".equals(text)) {
                        postSectionBean.setContent(text.replace("\\","\\\\").replace("\"", "\\\""));
                        postSectionBean.setAdd(true);
                    } else {
                        postSectionBean.setAdd(false);
                    }
                    int id = -1;
                    if (et.getTag() != null) {
                        id = (Integer) et.getTag();
                    }
                    // findSectionIndexById also flags the matched entry, but the replacement set
                    // here carries its own add flag, and that flag decides inclusion.
                    int index = findSectionIndexById(id);
                    if (index >= 0) {
                        postSectionBean.setId(id);
                        sections.set(index, postSectionBean);
                    } else {
                        sections.add(0, postSectionBean);
                    }
                } else if (item.getTag() != null &&  "guideTextItemTag".equals(item.getTag())) {
                    TextView tv = (TextView) item.findViewById(R.id.rich_text_guide_tv);
                    postSectionBean = new PostSectionBean();
                    postSectionBean.setType(4);
                    String text = tv.getText().toString().trim();
                    if (!"".equals(text)) {
                        text = text.replace("\\","\\\\").replace("\"", "\\\"");
                        postSectionBean.setContent(text);
                    }
                    // Guide text is kept for drafts when it is non-empty and always dropped when
                    // publishing; guide views that match no entry are ignored.
                    if (isBuildForDraft) {
                        if (!"".equals(text)) {
                            postSectionBean.setAdd(true);
                        } else {
                            postSectionBean.setAdd(false);
                        }
                    } else { // build for publish, always abandon guide text
                        postSectionBean.setAdd(false);
                    }
                    int id = -1;
                    if (tv.getTag() != null) {
                        id = (Integer) tv.getTag();
                    }
                    int index = findSectionIndexById(id);
                    if (index >= 0) {
                        postSectionBean.setId(id);
                        sections.set(index, postSectionBean);
                    }
                } else if (item.getTag() != null && "tipsItemTag".equals(item.getTag())) {
                    postSectionBean = new PostSectionBean();
                    EditText et = (EditText) item.findViewById(R.id.rich_text_editText);
                    String text = et.getText().toString().trim();
                    String hintText = et.getHint().toString().trim();
                    postSectionBean.setType(5);
                    text = text.replace("\\","\\\\").replace("\"", "\\\"");
                    postSectionBean.setContent(text);
                    hintText = hintText.replace("\\","\\\\").replace("\"", "\\\"");
                    postSectionBean.setExtendParams(hintText);
                    // For a draft, tips keep type 5 with the hint in extendParams, so
                    // loadSectionsFromDraft can restore both. When publishing, non-empty tips
                    // become a plain text section.
                    if (isBuildForDraft) {
                        postSectionBean.setAdd(true);
                    } else {
                        // when publishing, only non-empty tips are kept, as plain text
                        if (LocalTextUtil.isStringValid(text)) {
                            postSectionBean.setType(1);
                            postSectionBean.setContent(text);
                            postSectionBean.setAdd(true);
                        } else {
                            postSectionBean.setAdd(false);
                        }

                    }
                    int id = -1;
                    if (et.getTag() != null) {
                        id = (Integer) et.getTag();
                    }
                    int index = findSectionIndexById(id);
                    if (index >= 0) {
                        postSectionBean.setId(id);
                        sections.set(index, postSectionBean);
                    }
                }
            }

            // Strip media matched by id replace their entry in place, keeping the saved order.
            // Both the strip item and the new entry are flagged, so the append pass below skips
            // that strip item.
            if (IYourSuvUtil.isListNotEmpty(this.sections)) {
                Iterator it = this.sections.iterator();
                while (it.hasNext()) {
                    PostSectionBean section = (PostSectionBean) it.next();
                    if (section == null) {
                        continue;
                    }
                    if (section.getType() == 2) {
                        PostSectionBean imgSection = new PostSectionBean();
                        imgSection.setType(2);
                        imgSection.setTarget(section.getImageUrl());
                        String content = section.getContent();
                        if (LocalTextUtil.isStringValid(content)) {
                            imgSection.setContent(content.replace("\\", "\\\\").replace("\"", "\\\""));
                        }
                        int id = section.getId();
                        int index = findSectionIndexById(id);
                        if (index >= 0) {
                            section.setAdd(true);
                            imgSection.setAdd(true);
                            sections.set(index, imgSection);
                        }
                    } else if (section.getType() == 3) {
                        PostSectionBean videoSection = new PostSectionBean();
                        videoSection.setType(3);
                        videoSection.setTarget(section.getTarget());
                        videoSection.setVideoDuration(section.getVideoDuration());
                        int id = section.getId();
                        int index = findSectionIndexById(id);
                        if (index >= 0) {
                            section.setAdd(true);
                            videoSection.setAdd(true);
                            sections.set(index, videoSection);
                        }
                    }
                }
            }

            // Collects the flagged entries in saved order. Entries matched by nothing, such as
            // deleted blocks or media, stay unflagged and are dropped.
            for (PostSectionBean section : sections) {
                if (section != null && section.isAdd()) {
                    postSectionBeans.add(section);
                }
            }

            // Strip media that matched no saved entry are appended after the saved ones, in strip
            // order. Example: saved [text 1, image 2] plus a new strip image gives [text 1, image
            // 2, new image].
            if (IYourSuvUtil.isListNotEmpty(this.sections)) {
                for (PostSectionBean section : this.sections) {
                    if (section != null && !section.isAdd()) {
                        if (section.getType() == 2) {
                            PostSectionBean imgSection = new PostSectionBean();
                            imgSection.setType(2);
                            imgSection.setTarget(section.getImageUrl());
                            String content = section.getContent();
                            if (LocalTextUtil.isStringValid(content)) {
                                imgSection.setContent(content.replace("\\", "\\\\").replace("\"", "\\\""));
                            }
                            postSectionBeans.add(imgSection);
                        } else if (section.getType() == 3) {
                            PostSectionBean videoSection = new PostSectionBean();
                            videoSection.setType(3);
                            videoSection.setTarget(section.getTarget());
                            videoSection.setVideoDuration(section.getVideoDuration());
                            postSectionBeans.add(videoSection);
                        }
                    }
                }
            }

            // reset flag
            for (PostSectionBean section : sections) {
                // The flags on both the saved list and the strip are cleared so the next call
                // starts clean; auto-save calls this every 30 seconds on the same lists.
                if (section != null) {
                    section.setAdd(false);
                }
            }
            for (PostSectionBean section : this.sections) {
                if (section != null) {
                    section.setAdd(false);
                }
            }
        } else { // 编辑新草稿或者新帖
            // New post, or draft without saved sections: each non-empty block becomes a section in
            // screen order and is added at the end of the loop body; a null bean means the view
            // was skipped.
            PostSectionBean postSectionBean = null;
            for (int j = 0; j < itemCount; j++) {
                View item = mElementContainer.getChildAt(j);
                if (item.getTag() != null && "textItemTag".equals(item.getTag())) {
                    postSectionBean = new PostSectionBean();
                    EditText editText = (EditText) item.findViewById(R.id.rich_text_editText);
                    String text = editText.getText().toString().trim();
                    postSectionBean.setType(1);
                    if (! "".equals(text)) {
                        postSectionBean.setContent(text.replace("\\","\\\\").replace("\"", "\\\""));
                    } else {
                        postSectionBean = null;
                        continue;
                    }
                } else if (item.getTag() != null &&  "guideTextItemTag".equals(item.getTag())) {
                    // Guide text is dropped entirely when publishing.
                    if (!isBuildForDraft) {
                        postSectionBean = null;
                        continue;
                    }
                    TextView tv = (TextView) item.findViewById(R.id.rich_text_guide_tv);
                    postSectionBean = new PostSectionBean();
                    postSectionBean.setType(4);
                    String text = tv.getText().toString().trim();
                    if (!"".equals(text)) {
                        postSectionBean.setContent(text.replace("\\","\\\\").replace("\"", "\\\""));
                    } else {
                        postSectionBean = null;
                        continue;
                    }
                } else if (item.getTag() != null && "tipsItemTag".equals(item.getTag())) {
                    postSectionBean = new PostSectionBean();
                    EditText editText = (EditText) item.findViewById(R.id.rich_text_editText);
                    String text = editText.getText().toString().trim();
                    String hintText = editText.getHint().toString().trim();
                    if (isBuildForDraft) {
                        postSectionBean.setType(5);
                        postSectionBean.setContent(text.replace("\\","\\\\").replace("\"", "\\\""));
                        postSectionBean.setExtendParams(hintText.replace("\\","\\\\").replace("\"", "\\\""));
                    } else {
                        // when publishing, only non-empty tips are kept, as plain text
                        if (LocalTextUtil.isStringValid(text)) {
                            postSectionBean.setType(1);
                            postSectionBean.setContent(text.replace("\\","\\\\").replace("\"", "\\\""));
                        } else {
                            postSectionBean = null;
                            continue;
                        }
                    }
                }
                // Views without a recognised tag leave postSectionBean null and are skipped here.
                if (postSectionBean == null) {
                    continue;
                }
                postSectionBeans.add(postSectionBean);
                postSectionBean = null;
            }

            // All images and videos follow the text, in strip order. The add tile matches neither
            // type and is left out. Each image is sent with its uploaded URL as target.
            if (IYourSuvUtil.isListNotEmpty(sections)) {
                for (PostSectionBean postSection : sections) {
                    if (postSection.getType() == 2) {
                        PostSectionBean imgSection = new PostSectionBean();
                        imgSection.setType(2);
                        imgSection.setTarget(postSection.getImageUrl());
                        String content = postSection.getContent();
                        if (LocalTextUtil.isStringValid(content)) {
                            imgSection.setContent(content.replace("\\", "\\\\").replace("\"", "\\\""));
                        }
                        postSectionBeans.add(imgSection);
                    } else if (postSection.getType() == 3) {
                        PostSectionBean videoSection = new PostSectionBean();
                        videoSection.setType(3);
                        videoSection.setTarget(postSection.getTarget());
                        videoSection.setVideoDuration(postSection.getVideoDuration());
                        postSectionBeans.add(videoSection);
                    }
                }
            }

        }

        return postSectionBeans;
    }

    /**
     * Returns the index, in the saved post's section list, of the entry with this id, or -1 for a
     * negative id or no match. As a side effect, the matched entry's add flag is set. Requires
     * intentInfo to hold a post with a section list, as in the branch of buildSectionList that
     * calls it.
     */
    public final int findSectionIndexById(int id) {
        if (id >= 0) {
            for (int i = 0, size = intentInfo.getPostBean().getSections().size(); i < size; i++) {
                PostSectionBean section = intentInfo.getPostBean().getSections().get(i);
                if (section != null && section.getId() == id) {
                    section.setAdd(true);
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Reads the launch data into fields, starts the topic load and resets the submit state; with
     * fillInContent it also rebuilds the title and text blocks. A null intent keeps the current
     * intentInfo, which getTemplateBeanSuccess relies on.
     */
    public final void loadIntentData(@Nullable Intent intent, boolean fillInContent) {
        //step 1: input data
        if (intent != null) {
            // Only a RichPostIntentInfo under extra_bundle replaces intentInfo; anything else
            // leaves the previous value in place.
            Serializable seriable = intent.getSerializableExtra("extra_bundle");
            if (null != seriable && seriable instanceof RichPostIntentInfo) {
                intentInfo = (RichPostIntentInfo) seriable;
            }
            localPaths = getIntent().getStringArrayListExtra("extra_local_path");
        }
        if (intentInfo.getTopicInfo() != null) {
            // The topic sources are applied in order, and the last non-zero one wins: topic info,
            // then the post's theme, then the template id in mode 8.
            topicId = intentInfo.getTopicInfo().getTopicId();
        }
        if (intentInfo.getPostBean() != null
                && intentInfo.getPostBean().getPostThemeId() != 0) {
            topicId = intentInfo.getPostBean().getPostThemeId();
        }
        if (intentInfo.getType2() == 8 && intentInfo.getTemplateId() > 0) {
            topicId = intentInfo.getTemplateId();
        }
        if (topicId != 0) {
            // A topic starts a theme load answered by showPostTheme, which also handles a trailing
            // draft video; without a topic, that check is done here.
            getPresenter().loadPostTheme(topicId);
        } else if (intentInfo.getPostBean() != null &&
                IYourSuvUtil.isListNotEmpty(intentInfo.getPostBean().getImageSections())) {
            // A video as the saved post's last media item shows the video button already selected
            // and sets hasVideoFromDraft.
            int lastSectionIndex = intentInfo.getPostBean().getImageSections().size() - 1;
            PostImageSectionBean lastSection = intentInfo.getPostBean().getImageSections().get(lastSectionIndex);
            if (lastSection.getType() == 3) {
                mAddVideoVerifyLayout.setVisibility(View.VISIBLE);
                mAddVideoVerifyLayout.setSelected(true);
                hasVideoFromDraft = true;
            }
        }
        if (intentInfo.getCfgroupInfo() != null) {
            // The series comes from the intent's cfgroup info first; a saved post's ref group
            // overrides it when both its id and its name are set.
            carSeriesId = intentInfo.getCfgroupInfo().getCarSeriesId2();
            carSeriesName = intentInfo.getCfgroupInfo().getCarSeriesName4();
        }
        if (intentInfo.getPostBean() != null
                && intentInfo.getPostBean().getRefCfgroup() != null
                && intentInfo.getPostBean().getRefCfgroup().getCarSeriesId() != null
                && intentInfo.getPostBean().getRefCfgroup().getCarSeriesId() != 0
                && LocalTextUtil.isStringValid(intentInfo.getPostBean().getRefCfgroup().getCarSeriesName())) {
            // refcfgroup chosen
            carSeriesId = intentInfo.getPostBean().getRefCfgroup().getCarSeriesId();
            carSeriesName = intentInfo.getPostBean().getRefCfgroup().getCarSeriesName();
        }
        if (intentInfo.getPostBean() != null
                && intentInfo.getPostBean().getRefCfgroup() != null
                && intentInfo.getPostBean().getRefCfgroup().getCfgroupZoneId() != 0
                && LocalTextUtil.isStringValid(intentInfo.getPostBean().getRefCfgroup().getCfgroupZoneName())) {
            // refcfgroup chosen
            cfgroupZoneId = intentInfo.getPostBean().getRefCfgroup().getCfgroupZoneId();
            // The zone comes only from the saved post's ref group; the chooser title then switches
            // to the series-or-zone wording.
            cfgroupZoneName = intentInfo.getPostBean().getRefCfgroup().getCfgroupZoneName();
            mChoiceGroupTitleTv.setText("选择车系/群空间");
        }
        // Nothing has been edited yet, so submit starts disabled; loaders that add images enable
        // it again.
        contentEdited = false;
        picsChanged = false;
        updateSubmitEnabled();
        mRightTextBtn.setText("发布");
        // Comment and sub-post modes update an existing post, so the button reads as update
        // instead of publish.
        if (isCommentType() || isEditingSubPost()) {
            mRightTextBtn.setText("更新");
        }
        if (fillInContent) {
            populateFromIntent();
        }
    }

    /**
     * Copies the saved post's text sections into the block container and its media into the strip.
     * With shouldLoadStatefulImageSections false, every media item is treated as uploaded and its
     * target doubles as its URL. With true, the stored upload state is kept, and a URL is set only
     * for state 1. Requires intentInfo to hold a post.
     */
    public final void loadSectionsFromDraft(boolean shouldLoadStatefulImageSections) {
        if (IYourSuvUtil.isListNotEmpty(intentInfo.getPostBean().getTextSections())) {
            for (PostTextSectionBean textSection
                    : intentInfo.getPostBean().getTextSections()) {
                if (textSection == null) {
                    continue;
                }
                // Types 1, 4 and 5 map to text, guide and tips blocks, each appended at
                // elementCount; other types are ignored.
                if (textSection.getType() == 1) {
                    addTextItem(elementCount, textSection.getContent(), textSection.getId());
                } else if (textSection.getType() == 4) {
                    addGuideTextItem(elementCount, textSection.getContent(), textSection.getId());
                } else if (textSection.getType() == 5) {
                    addTipsItem(elementCount, textSection.getContent(), textSection.getExtend_params(), textSection.getId());
                }
            }
        }
        if (IYourSuvUtil.isListNotEmpty(intentInfo.getPostBean().getImageSections())
                && null != sections) {
            int addPos = 0;
            for (PostImageSectionBean imgSection
                    : intentInfo.getPostBean().getImageSections()) {
                if (imgSection == null) {
                    continue;
                }
                PostSectionBean newSection = new PostSectionBean();
                newSection.setId(imgSection.getId());
                newSection.setType(imgSection.getType());
                newSection.setTarget(imgSection.getTarget());
                String imgContent = "";
                if (null != imgSection.getContent()) {
                    imgContent = imgSection.getContent();
                }
                newSection.setContent(imgContent);
                newSection.setVideoDuration(imgSection.getVideo_duration());
                if (!shouldLoadStatefulImageSections) {
                    newSection.setUpload(1);
                    newSection.setImageUrl(imgSection.getTarget());
                } else {
                    int state = imgSection.getUpload();
                    newSection.setUpload(state);
                    if (state == 1) {
                        newSection.setImageUrl(imgSection.getTarget());
                    }
                }
                // Media are inserted from index 0 in saved order, ahead of anything already in the
                // strip, such as the add tile.
                this.sections.add(addPos++, newSection);
            }
            int imgCount = countImageSections();
            PostSectionBean lastBean = sections.get(sections.size() - 1);
            // Keeps the add tile last below 25 images and removes it at 25 or more. Example: 25
            // saved images end with no tile, and 3 images end as [img, img, img, tile].
            if (imgCount < 25) {
                // add add button
                if (lastBean.getType() != -1) {
                    PostSectionBean picAddBean = new PostSectionBean();
                    picAddBean.setType(-1);
                    sections.add(picAddBean);
                }
            } else {
                // remove add button
                if (lastBean.getType() == -1) {
                    sections.remove(sections.size() - 1);
                }
            }
            // Any image counts as a change so that submit can be enabled; imageCount feeds the
            // progress row.
            if (imgCount > 0) {
                picsChanged = true;
                imageCount = imgCount;
            }
            if (addPos != 0 && null != imageAdapter) {
                imageAdapter.notifyDataChanged();
            }
            updateProgressText();
        }
    }

    /**
     * Counts the image sections (type 2) in the strip; the 25-image limit and the picker's
     * remaining slots are based on this count.
     */
    public final int countImageSections() {
        int count = 0;
        for (int pos = 0; pos < sections.size(); pos++) {
            PostSectionBean section = sections.get(pos);
            if (null != section && section.getType() == 2) {
                count++;
            }
        }
        return count;
    }

    /**
     * Three independent requests; each result has its own callback, and they arrive in no fixed
     * order.
     */
    public final void requestInitialData() {
        getPresenter().loadUploadToken();
        getPresenter().loadCarSeriesList();
        getPresenter().loadTaskPostThemes();
    }

    /**
     * Without a saved post, the form gets one empty text block. With one, the blocks are rebuilt
     * from scratch, the title is restored with the cursor at its end, and an empty text block is
     * added when the post has no text sections.
     */
    public final void populateFromIntent() {
        if (intentInfo.getPostBean() == null) {
            addTextItem(elementCount, "", -1);
            return;
        }
        mElementContainer.removeAllViews();
        elementCount = 0;
        if (LocalTextUtil.isStringValid(intentInfo.getPostBean().getTopic())) {
            mTitleEdit.setText(intentInfo.getPostBean().getTopic());
            // A failure to move the cursor is ignored; the title text is already set.
            try {
                mTitleEdit.setSelection(intentInfo.getPostBean().getTopic().length());
            } catch (Exception e) {
            }
        }
        if (IYourSuvUtil.isListEmpty(intentInfo.getPostBean().getTextSections())) {
            addTextItem(elementCount, "", -1);
        }
        // Template mode skips loading here; onUploadTokenLoaded loads the sections with their
        // stored upload states once the token arrives.
        if (!isTemplateType()) {
            loadSectionsFromDraft(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops auto-save while the screen is in the background.
        paused = true;
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Undoes the dimming applied by showCfgroupChooser, once, on the first resume after it.
        if (pendingDimRestore) {
            animateWindowAlpha(0.5f, 1f);
            pendingDimRestore = false;
        }
        getDvtActivityDelegate().onResume();
    }

    @OnClick(R.id.example_btn)
    public void onExampleBtnClick() {
        // bindTouchHandler may have made a focused block unfocusable; in that case the title field
        // is used to hide the keyboard.
        if (null != focusedEditText && focusedEditText.isFocusable()) {
            hideKeyboard(focusedEditText);
        } else {
            hideKeyboard(mTitleEdit);
        }
        NavigatorUtil.goPostExample(this);
    }

    @OnClick(R.id.add_essence_layout)
    public void onAddEssenceClicked() {
        // Toggles the essence choice; buildAddPostRequest reads it only while the layout is
        // visible.
        boolean selected = mAddEssenceLayout.isSelected();
        mAddEssenceLayout.setSelected(!selected);
    }

    @OnClick(R.id.add_video_verify_layout)
    public void onAddVideoBtnClick() {
        hideKeyboard(mTitleEdit);
        // The current video, if any, is passed to the picker so it can be edited; the result
        // arrives in onActivityResult under request code 1000.
        int oldPosition = findVideoSectionIndex();
        String videoPath = null;
        int videoDuration = 0;
        if (oldPosition != -1) {
            videoPath = sections.get(oldPosition).getTarget();
            videoDuration = sections.get(oldPosition).getVideoDuration();
        }
        NavigatorUtil.goAddVideo(this, videoPath, videoDuration, 1000);
    }

    @OnClick(2131297096)
    public void onChooseCfGroupClicked() {
        showCfgroupChooser();
    }

    /**
     * Hides the keyboard, fades the window to half opacity over 1.5 seconds and opens the chooser;
     * pendingDimRestore makes onResume fade it back.
     */
    public final void showCfgroupChooser() {
        if (null != focusedEditText && focusedEditText.isFocusable()) {
            hideKeyboard(focusedEditText);
        } else {
            hideKeyboard(mTitleEdit);
        }
        pendingDimRestore = true;
        animateWindowAlpha(1f, 0.5f);
        NavigatorUtil.goChooseCfgroup(this, 4, 4);
    }

    @OnClick(R.id.choice_topic_tv)
    public void onChooseTopicClicked() {
        if (null != focusedEditText && focusedEditText.isFocusable()) {
            hideKeyboard(focusedEditText);
        } else {
            hideKeyboard(mTitleEdit);
        }
        NavigatorUtil.openTopicChoose(this);
    }

    @OnClick(R.id.choose_draft_tv)
    public void onChooseDraftClick() {
        if (null != focusedEditText && focusedEditText.isFocusable()) {
            hideKeyboard(focusedEditText);
        } else {
            hideKeyboard(mTitleEdit);
        }
        // Choosing a draft is confirmed first; OK hides the keyboard and opens the drafts list.
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText("选择草稿");
        dialog.setMessageRes(R.string.draft_cover_tips);
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setCancelClickListener(null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                KeyBoardUtil.hideSoftInput(mTitleEdit, EditNewRichPostActivity.this);
                NavigatorUtil.goMeDrafts(EditNewRichPostActivity.this);
            }
        });
        dialog.show();
    }

    public void showLoading() {
        if (null != loadingDialog4) {
            loadingDialog4.show();
        }
    }

    /**
     * Only dismisses the loading dialog; onDestroy also calls it, so the dialog isn't left on
     * screen.
     */
    @Override
    public void onPublishSuccess() {
        if (null != loadingDialog4) {
            loadingDialog4.dismiss();
        }
    }

    /**
     * Shows the loading dialog and sends one of three requests. Sub-post edits replace the id with
     * the pid. Example: id 55 with pid 12 is sent with id 12 and pid 12. Comment mode sends an
     * update with the ids set by buildAddPostRequest, and every other mode publishes.
     */
    public void submitPostRequest() {
        showLoading();
        if (isEditingSubPost()) {
            AddPostRequest refinedRequest = buildAddPostRequest(false);
            refinedRequest.setId(refinedRequest.getPid());
            getPresenter().updateRichPost(refinedRequest);
        } else if (isCommentType()) {
            AddPostRequest refinedRequest = buildAddPostRequest(false);
            getPresenter().updateRichPost(refinedRequest);
        } else {
            AddPostRequest addPostRequest = buildAddPostRequest(false);
            getPresenter().publishPost(addPostRequest);
        }
    }

    @OnClick(R.id.right_text_btn)
    public void onRightTextClick() {
        // Publishing goes ahead only when every check passes; the no-topic dialog publishes by
        // itself.
        if (validateBeforePublish()) {
            publishPost();
        }
    }

    /**
     * Offers saving the form as a draft or leaving without saving. Saving is refused while images
     * upload. A draft opened in mode 5 is updated; anything else is saved as new, and any draft
     * auto-saved in this session is deleted, so only one copy remains.
     */
    public final void showSaveDraftSheet() {
        ActionSheetDialog menuPlus = new ActionSheetDialog(EditNewRichPostActivity.this);
        menuPlus.builder();
        menuPlus.setCancelable(false);
        menuPlus.setCanceledOnTouchOutside(true);
        menuPlus.setTitle("将“高级帖”里的内容保存到草稿箱");
        menuPlus.addSheetItem("保存草稿", ActionSheetDialog.SheetItemColor.ImportColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        IYourStatsUtil.reportViewTap("12695",
                                EditNewRichPostActivity.this.getClass().getName());
                        if (!allImagesUploaded()) {
                            showToast("别急~还有图片在上传中呢");
                        } else {
                            if (isDraftType()) {
                                getPresenter().updateDraft(buildAddPostRequest(true), false);
                            } else {
                                getPresenter().saveDraft(buildAddPostRequest(true), false);
                            }
                            // The auto-saved copy is deleted right after the save request is sent,
                            // without waiting for its result.
                            if (!isDraftType() && draftSaved) {
                                getPresenter().deleteDraft(autoSaveDraftId);
                            }
                        }
                    }
                });
        menuPlus.addSheetItem("不保存", ActionSheetDialog.SheetItemColor.ThemeColor,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int position) {
                        IYourStatsUtil.reportViewTap("12694",
                                EditNewRichPostActivity.this.getClass().getName());
                        finish();
                    }
                });
        menuPlus.show();
        trackViewEvent("12696");
    }

    /**
     * Reports a view-show event for this screen with the given view id and the current time in
     * milliseconds.
     */
    public final void trackViewEvent(String viewId) {
        ViewShowEventBean showEventBean = IYourStatsUtil.createPageViewShowEvent(viewId
                , EditNewRichPostActivity.class.getName());
        showEventBean.setEt(System.currentTimeMillis());
        DataReporter tracker = DataViewTracker.INSTANCE.getReporter();
        tracker.reportViewShow(showEventBean);
    }

    /**
     * Inflates an editable text block at index and tags its EditText with the section id (-1 for a
     * new block), the key buildSectionList uses to match saved sections. The watcher keeps
     * editTextLengths, the progress row, contentEdited and the submit button in step with typing.
     */
    public final void addTextItem(int index, String text, int id) {
        View view = View.inflate(this, R.layout.discuss_add_rich_text_item_new, null);
        EditText editText = view.findViewById(R.id.rich_text_editText);
        editText.setTag(id);
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                contentChanged = true;
                int currentLength = editText.getText().length();
                editTextLengths.put(editText, currentLength);
                updateProgressText();
                contentEdited = false;
                if (currentLength > 0) {
                    contentEdited = true;
                }

                updateSubmitEnabled();
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastTouchedEditText = null;
                // Click and focus both record this block as the focused one and forget the last
                // tapped block.
                focusedEditText = editText;
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lastTouchedEditText = null;
                    focusedEditText = editText;
                }
            }
        });
        if (LocalTextUtil.isStringValid(text)) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
        // The view tag tells buildSectionList which kind of block this is.
        view.setTag("textItemTag");
        mElementContainer.addView(view, index);
        // Touches on the block go through bindTouchHandler's tap-versus-swipe logic.
        bindTouchHandler(editText, null, true);
        // Callers pass elementCount as the index, so blocks are appended in load order.
        elementCount++;
    }

    /**
     * Adds a read-only guide block. It has no watcher, so it never affects the counts or the
     * change flags.
     */
    public final void addGuideTextItem(int index, String text, int id) {
        View view = View.inflate(this, R.layout.discuss_add_rich_guide_text_item, null);
        TextView tv = view.findViewById(R.id.rich_text_guide_tv);
        tv.setTag(id);
        view.setTag("guideTextItemTag");
        tv.setText(text);
        mElementContainer.addView(view, index);
        elementCount++;
    }

    /**
     * Adds an editable tips block: the stored hint is shown as the EditText's hint and saved back
     * to extendParams by buildSectionList. Otherwise it tracks typing exactly like a text block.
     */
    public final void addTipsItem(int index, String text, String hintText, int id) {
        View view = View.inflate(this, R.layout.discuss_add_rich_tips_text_item, null);
        EditText editText = view.findViewById(R.id.rich_text_editText);
        editText.setTag(id);
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                contentChanged = true;
                int currentLength = editText.getText().length();
                editTextLengths.put(editText, currentLength);
                updateProgressText();
                contentEdited = false;
                if (currentLength > 0) {
                    contentEdited = true;
                }
                updateSubmitEnabled();
            }
        });
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastTouchedEditText = null;
                focusedEditText = editText;
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    lastTouchedEditText = null;
                    focusedEditText = editText;
                }
            }
        });
        if (LocalTextUtil.isStringValid(hintText)) {
            editText.setHint(hintText);
        }
        if (LocalTextUtil.isStringValid(text)) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
        view.setTag("tipsItemTag");
        mElementContainer.addView(view, index);
        bindTouchHandler(editText, null, true);
        elementCount++;
    }

    /**
     * Submit is enabled when any text has been typed or when pictures were added or loaded.
     */
    public final void updateSubmitEnabled() {
        if (contentEdited || picsChanged) {
            mRightTextBtn.setEnabled(true);
        } else {
            mRightTextBtn.setEnabled(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ChooseTopicSuccessEvent event) {
        if (isFinishing()) {
            return;
        }
        if (event == null) {
            return;
        }
        if (topicId == event.getTopicId()) {
            return;
        }
        getPresenter().loadPostThemeForEdit(event.getTopicId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SeriesSeledEvent event) {
        if (isFinishing()) {
            return;
        }
        if (event == null) {
            return;
        }
        CarSeriesSimpleBean seledSeries = event.getCarSeries();
        if (carSeriesId == seledSeries.getId()) {
            if (cfgroupZoneId != 0) {
                cfgroupZoneId = 0;
                cfgroupZoneName = null;
                CarSeriesDetailBean choosedCfgroup = new CarSeriesDetailBean();
                choosedCfgroup.setCarSeriesId(carSeriesId);
                choosedCfgroup.setCarSeriesName(carSeriesName);
                int index = selectCfgroup(choosedCfgroup);
                cfgroupAdapter.notifyDataChanged();
                if (cfgroupLayoutManager != null) {
                    cfgroupLayoutManager.scrollToPositionWithOffset(index, 0);
                }
            }
            return;
        }
        if (seledSeries.getId() != 0) {
            cfgroupZoneId = 0;
            cfgroupZoneName = null;
            carSeriesId = seledSeries.getId();
            carSeriesName = seledSeries.getSeries();
            CarSeriesDetailBean choosedCfgroup = new CarSeriesDetailBean();
            choosedCfgroup.setCarSeriesId(carSeriesId);
            choosedCfgroup.setCarSeriesName(carSeriesName);
            int index = selectCfgroup(choosedCfgroup);
            cfgroupAdapter.notifyDataChanged();
            if (cfgroupLayoutManager != null) {
                cfgroupLayoutManager.scrollToPositionWithOffset(index, 0);
            }
        }
    }

    /**
     * Clears every selection, marks the list entry whose series id matches (unless a zone is set)
     * and returns the index to scroll to. A missing series is inserted at the top. With a zone
     * set, a selected zone entry is inserted at the top and index becomes 0. Example: [A, B, C]
     * with B chosen returns 1; D chosen inserts D at 0 and returns 0.
     */
    public final synchronized int selectCfgroup(CarSeriesDetailBean choosedCfgroup) {
        int index = 0;
        boolean isRecyler = false;
        for (int i = 0; i < cfgroupList.size(); i++) {
            CarSeriesDetailBean seriesDetail = cfgroupList.get(i);
            if (null == seriesDetail) {
                continue;
            }
            seriesDetail.setSelected(false);
            if (seriesDetail.getCarSeriesId() != choosedCfgroup.getCarSeriesId()) {
                continue;
            }
            isRecyler = true;
            if (cfgroupZoneId == 0) {
                seriesDetail.setSelected(true);
            }
            index = i;
        }
        if (!isRecyler) {
            if (cfgroupZoneId == 0) {
                choosedCfgroup.setSelected(true);
            }
            cfgroupList.add(0, choosedCfgroup);
        }
        if (cfgroupZoneId != 0) {
            CarSeriesDetailBean choosedZone = new CarSeriesDetailBean();
            choosedZone.setCfGroupZoneId(cfgroupZoneId);
            choosedZone.setCfGroupZoneName(cfgroupZoneName);
            choosedZone.setZone(true);
            choosedZone.setSelected(true);
            index = 0; // zone will always at top
            cfgroupList.add(0, choosedZone);
        }
        return index;
    }

    /**
     * Uses the same scheme for topics: clears every selection, selects the entry with the chosen
     * id and returns its index, or inserts the chosen topic, selected, at the top and returns 0.
     */
    public final synchronized int markTopicSelected(PostThemeBean choosedTopic) {
        int index = 0;
        boolean isRecyler = false;
        for (int i = 0; i < topicList.size(); i++) {
            PostThemeBean seriesDetail = topicList.get(i);
            if (null == seriesDetail) {
                continue;
            }
            seriesDetail.setSelected(false);
            if (seriesDetail.getId() != choosedTopic.getId()) {
                continue;
            }
            isRecyler = true;
            seriesDetail.setSelected(true);
            index = i;
        }
        if (!isRecyler) {
            choosedTopic.setSelected(true);
            topicList.add(0, choosedTopic);
        }
        return index;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.EditPostPicResultEvent event) {
        if (isFinishing()) {
            return;
        }
        if (event == null) {
            return;
        }
        if (IYourSuvUtil.isListNotEmpty(event.getSections())) {
            picsChanged = true;
            boolean isToHome = event.isToHome();
            int addPos = findLastImageIndex();
            if (! isToHome) {
                if (addPos > 0) {
                    for (int i = 0; i < addPos; i++) {
                        sections.remove(0);
                    }
                }
                sections.addAll(0, event.getSections());
            } else {
                sections.addAll(addPos, event.getSections());
            }
            // Applies the same add-tile rule as loadSectionsFromDraft: a tile below 25 images,
            // none at 25 or more.
            int imgCount = countImageSections();
            PostSectionBean lastBean = sections.get(sections.size() - 1);
            if (imgCount < 25) {
                // add add button
                if (lastBean.getType() != -1) {
                    PostSectionBean picAddBean = new PostSectionBean();
                    picAddBean.setType(-1);
                    sections.add(picAddBean);
                }
            } else {
                // remove add button
                if (lastBean.getType() == -1) {
                    sections.remove(sections.size() - 1);
                }
            }
            imageAdapter.notifyDataChanged();
            // The index after the last image, which equals the image count while images lead the
            // strip.
            imageCount = findLastImageIndex();
            updateProgressText();
            updateSubmitEnabled();
        } else if (! event.isToHome()) {
            // An empty result without isToHome means every image was removed. The leading images
            // are dropped, and a tile is restored if the strip became empty.
            picsChanged = false;
            // first, clear image sections if exist
            int addPos = findLastImageIndex();
            if (addPos > 0) {
                for (int i = 0; i < addPos; i++) {
                    sections.remove(0);
                }
            }
            if (sections.size() <= 0) {
                PostSectionBean picAddBean = new PostSectionBean();
                picAddBean.setType(-1);
                sections.add(picAddBean);
            }
            imageAdapter.notifyDataChanged();
            imageCount = 0;
            updateProgressText();
            updateSubmitEnabled();
        }

    }

    @Override
    public void onAddMoreClick() {
        // The picker may only fill the remaining slots: with 20 images it allows 5.
        NavigatorUtil.openImagePicker(this, 1, 25 - countImageSections(), true, false, false, null);
    }

    @Override
    public void onImageClick(final int position) {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText((CharSequence) null);
        dialog.setMessageText("确定要删除此视频吗？");
        dialog.setCancelVisibility(View.VISIBLE);
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setCancelClickListener(null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!IYourSuvUtil.isListEmpty(sections)
                        && position >= 0
                        && position < sections.size()) {
                    if (imageAdapter != null) {
                        sections.remove(position);
                        imageAdapter.notifyItemRemoved(position);
                        imageAdapter.notifyItemsChanged(position, sections.size() - position);
                        if (mAddVideoVerifyLayout.getVisibility() == View.VISIBLE) {
                            int oldIndex = findVideoSectionIndex();
                            mAddVideoVerifyLayout.setSelected(oldIndex >= 0);
                        }
                    }
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onVideoClick(int position) {
        if (IYourSuvUtil.isListEmpty(sections)
                || imageAdapter == null) {
            showToast("数据异常");
            return;
        }

        if (imageAdapter.hasUploadingItem()) {
            showToast("别急~还有图片在上传中呢");
            return;
        }
        int imgCount = countImageSections();
        NavigatorUtil.openEditPostPicEditWithRange(this, sections.subList(0, imgCount), false, topicType, position);
    }

    @Override
    public void onUploadAction(final int position, boolean fetchToken) {
        if (imageAdapter != null && !IYourSuvUtil.isListEmpty(sections) && sections.get(position) != null) {
            if (uploadManager == null) {
                uploadManager = QiniuUploadUtil.newUploadManager();
            }
            final PostSectionBean section = sections.get(position);
            String target = section.getTarget();
            section.setUpload(2);
            // The rebind is posted to the RecyclerView, so it runs later on the main thread
            // instead of inside this call.
            mMediaRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    imageAdapter.notifyItemChangedAt(position);
                }
            });
            if (uploadToken != null && uploadToken.isValid()) {
                // Each upload gets its own key: the token's sub path, a session counter and the
                // current time in milliseconds, with a .gif suffix for GIFs. Example: sub path p,
                // counter 3 and time T give p_3_T, and the public URL is the token's domain
                // followed by that key.
                String key = uploadToken.getWrapSubUrl() + "_" + String.valueOf(uploadSeq++) + "_" + System.currentTimeMillis();
                String fileKey = "image/gif".equals(BitmapUtil.getImageMimeType(target)) ? key + ".gif" : key;
                final String imageUrl = uploadToken.getDomain() + fileKey;
                uploadManager.put(target, fileKey, uploadToken.getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info != null && info.isOK()) {
                            section.setUpload(1);
                            section.setImageUrl(imageUrl);
                        } else {
                            section.setUpload(3);
                        }
                        if (imageAdapter != null) {
                            imageAdapter.notifyItemChangedAt(position);
                        }
                    }
                }, new UploadOptions(null, null, false, new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                    }
                }, new UpCancellationSignal() {
                    // The signal never reports cancellation, and the progress handler does
                    // nothing.
                    @Override
                    public boolean isCancelled() {
                        return false;
                    }
                }));
            } else {
                if (!fetchToken) {
                    section.setUpload(3);
                    mMediaRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (imageAdapter != null) {
                                imageAdapter.notifyItemChangedAt(position);
                            }
                        }
                    });
                    return;
                }
                // The presenter answers in onImageTokenLoaded with the same position, which
                // then retries the upload once.
                getPresenter().getImageUploadToken(position);
            }
        }
    }

    @Override
    public void onImageTokenLoaded(QiNiuTokenResult result, final int position) {
        uploadToken = result;
        if (imageAdapter != null && !IYourSuvUtil.isListEmpty(sections) && position >= 0
                && position < sections.size() && sections.get(position) != null) {
            if (uploadManager == null) {
                uploadManager = QiniuUploadUtil.newUploadManager();
            }
            final PostSectionBean section = sections.get(position);
            String target = section.getTarget();
            if (uploadToken != null && uploadToken.isValid()) {
                String key = uploadToken.getWrapSubUrl() + "_" + String.valueOf(uploadSeq++) + "_" + System.currentTimeMillis();
                String fileKey = "image/gif".equals(BitmapUtil.getImageMimeType(target)) ? key + ".gif" : key;
                final String imageUrl = uploadToken.getDomain() + fileKey;
                uploadManager.put(target, fileKey, uploadToken.getToken(), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info != null && info.isOK()) {
                            section.setUpload(1);
                            section.setImageUrl(imageUrl);
                        } else {
                            section.setUpload(3);
                        }
                        if (imageAdapter != null) {
                            imageAdapter.notifyItemChangedAt(position);
                        }
                    }
                }, new UploadOptions(null, null, false, new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                    }
                }, new UpCancellationSignal() {
                    @Override
                    public boolean isCancelled() {
                        return false;
                    }
                }));
            } else {
                section.setUpload(3);
                mMediaRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (imageAdapter != null) {
                            imageAdapter.notifyItemChangedAt(position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The base class's video handling gets the back key first.
        if (onVideoBackPressed()) {
            return;
        }
        goBack();
    }

    @Override
    public void onDestroy() {
        // Removes the listeners, the EventBus registration and the auto-save subscription, so no
        // callbacks reach the destroyed activity, then dismisses the loading dialog.
        super.onDestroy();
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (null != mTitleEdit && null != titleWatcher) {
            mTitleEdit.removeTextChangedListener(titleWatcher);
        }
        if (null != mElementContainer) {
            mElementContainer.setOnLongClickDragListener(null);
        }
        EventBusUtil.unregisterSafely(this);
        if (autoSaveSubscription != null) {
            autoSaveSubscription.unsubscribe();
        }
        onPublishSuccess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.EditPostRichFinishEvent event) {
        if (isFinishing()) {
            return;
        }
        if (event == null) {
            return;
        }
        finish();
    }

    /**
     * Animates the window's alpha attribute from one value to the other over 1.5 seconds, writing
     * the attributes on each frame.
     */
    public final void animateWindowAlpha(float from, float to) {
        final Window window = getWindow();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(1500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = (Float) animation.getAnimatedValue();
                window.setAttributes(params);
            }
        });
        valueAnimator.start();
    }

    /**
     * Lists the saved post's audit hint words in a dialog that has only an OK button. Example: the
     * words a, b and c are joined as a、b、c and inserted into the prompt string.
     */
    public final void showAuditHintWords() {
        if (null == intentInfo || null == intentInfo.getPostBean()) {
            return;
        }
        List<String> auditHintContents = intentInfo.getPostBean().getAuditHintWord();
        if (IYourSuvUtil.isListNotEmpty(auditHintContents)) {
            StringBuilder builder = new StringBuilder();
            int size = auditHintContents.size();
            for (int i = 0; i < size; ++i) {
                builder.append(auditHintContents.get(i));
                if (i < size - 1) {
                    builder.append("、");
                }
            }
            final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(EditNewRichPostActivity.this);
            dialog.hideOptionalPanels();
            dialog.setTitleText((CharSequence) null);
            String promptStr = getResources().getString(R.string.post_audit_hint_word_prompt_str);
            dialog.setMessageText(String.format(promptStr, builder.toString()));
            dialog.setCancelVisibility(View.GONE);
            dialog.setOkVisibility(View.VISIBLE);
            dialog.setOkTextColor(getResources().getColor(R.color.color_red500));
            dialog.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        showToast(msg);
        hideLoadingDialog();
    }

    /**
     * Turns the picked local image paths into a saved-post shape in intentInfo: at most 9 images,
     * ids 1 to n, upload state 0. The section list and the image-section list carry the same ids
     * and paths. Example: 12 paths keep the first 9, with ids 1 to 9.
     */
    public final void buildSectionsFromLocalPaths() {
        if (IYourSuvUtil.isListEmpty(localPaths)) {
            return;
        }
        int maxImgs = 9;
        int count = localPaths.size();
        if (count > maxImgs) {
            localPaths = localPaths.subList(0, maxImgs);
            count = maxImgs;
        }
        PostBean postBean = new PostBean();
        List<PostSectionBean> postSections = new ArrayList<>();
        List<PostImageSectionBean> imageSections = new ArrayList<>();
        int sectionIndex = 0;
        for (int i = 0; i < count; ++i) {
            PostSectionBean sectionBean = new PostSectionBean();
            sectionBean.setId(++sectionIndex);
            sectionBean.setType(2);
            sectionBean.setTarget(localPaths.get(i));
            sectionBean.setUpload(0);
            postSections.add(sectionBean);

            PostImageSectionBean imgSection = new PostImageSectionBean(sectionIndex
                    , 2
                    , localPaths.get(i)
                    , ""
                    , 0
                    , null
                    , 0
                    , 0
                    , 0
                    , 0);
            imageSections.add(imgSection);
        }
        postBean.setImageSections(imageSections);
        postBean.setSections(postSections);
        if (intentInfo == null) {
            intentInfo = new RichPostIntentInfo();
        }
        intentInfo.setPostBean(postBean);
    }

    public final void showPublishSuccessToast() {
        // When comment checking is on, its notice replaces the success toast; otherwise update
        // modes and new posts get different texts.
        if (ObroNoContext.getInstance().isCommentCheckEnabled()) {
            showLongToast(getResources().getString(R.string.comment_check_prompt_str));
        } else if (isCommentType() || isEditingSubPost()) {
            showLongToast("更新成功");
        } else {
            showLongToast("发帖成功");
        }
    }

    /**
     * Returns early while the emotion keyboard view is not bound.
     */
    public final void hideKeyboard(EditText editText) {
        if (mCustomEmotionKeyBoard == null) {
            return;
        }
        KeyBoardUtil.hideKeyboard(editText);
    }

    /**
     * Restores the focusability that bindTouchHandler may have removed, puts the cursor at the end
     * and opens the soft keyboard.
     */
    public final void requestEditFocus(@NonNull EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().toString().length());
        KeyBoardUtil.showSoftInput(editText, this);
    }

    /**
     * Decides, per touch, whether a field should take focus. With the soft keyboard hidden, a
     * focused field first loses its focus and focusability. A focused field stops the scroll view
     * from intercepting between down and up, so the field can scroll its own text. An unfocused
     * field measures the move from down to up: more than 10 pixels is a swipe, anything else is a
     * tap that focuses the field and opens the keyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void bindTouchHandler(final EditText editText, TextView tv, boolean shouldShowKeyboard) {
        final EditText finalEditText = editText;

        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
                    if (finalEditText.hasFocus()) {
                        finalEditText.setFocusable(false);
                        finalEditText.setFocusableInTouchMode(false);
                        finalEditText.clearFocus();
                    }
                }
                if (finalEditText.hasFocus()) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        mScrollView.requestDisallowInterceptTouchEvent(true);
                    } else if (event.getAction() == MotionEvent.ACTION_UP
                            || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        mScrollView.requestDisallowInterceptTouchEvent(false);
                    }

                    return false;
                } else {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = event.getX();
                            downY = event.getY();
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            // Example: down at (100, 100) and up at (106, 108) give a distance of
                            // 10, which counts as a tap, because only a distance above 10 is a
                            // swipe.
                            double distance = Math.sqrt((event.getX() - downX) * (event.getX() - downX) + (event.getY() - downY) * (event.getY() - downY));
                            if (distance > 10) { // 滑动
                                // After a swipe, only the field that was focused before gets its
                                // focus back, and the keyboard is not opened.
                                if (null != focusedEditText && focusedEditText == finalEditText) {
                                    finalEditText.setFocusable(true);
                                    finalEditText.setFocusableInTouchMode(true);
                                    finalEditText.requestFocus();
                                    finalEditText.setSelection(editText.getText().toString().length());
                                }
                            } else {
                                lastTouchedEditText = finalEditText;
                                requestEditFocus(finalEditText);
                            }
                            break;
                    }
                }
                // Always false, so the EditText still handles the touch itself.
                return false;
            }
        });

    }

    @Override
    public void showToast2(CharSequence content) {
        showToast(content);
    }

    @Override
    public void showThemes(List<PostThemeBean> topics) {
        topicsLoaded = true;
        if (IYourSuvUtil.isListNotEmpty(topics)) {
            topicList.addAll(topics);
        }
        int index = 0;
        if (topicId != 0 && LocalTextUtil.isStringValid(topicName)) {
            PostThemeBean choosedTopic = new PostThemeBean();
            choosedTopic.setId(topicId);
            choosedTopic.setTheme(topicName);
            choosedTopic.setType(topicType);
            choosedTopic.setIsUploadVideo(uploadVideoType);
            index = markTopicSelected(choosedTopic);
        }
        topicAdapter.notifyDataChanged();
        if (topicLayoutManager != null) {
            topicLayoutManager.scrollToPositionWithOffset(index, 0);
        }
    }

    @Override
    public void showSeriesDetails(List<CarSeriesDetailBean> cfgroups) {
        cfgroupsLoaded = true;
        if (IYourSuvUtil.isListNotEmpty(cfgroups)) {
            cfgroupList.addAll(cfgroups);
        }
        int index = 0;
        if (carSeriesId != 0 || cfgroupZoneId != 0) {
            CarSeriesDetailBean choosedCfgroup = new CarSeriesDetailBean();
            if (carSeriesId != 0) {
                choosedCfgroup.setCarSeriesId(carSeriesId);
                choosedCfgroup.setCarSeriesName(carSeriesName);
                index = selectCfgroup(choosedCfgroup);
            } else if (cfgroupZoneId != 0) {
                choosedCfgroup.setCfGroupZoneId(cfgroupZoneId);
                choosedCfgroup.setCfGroupZoneName(cfgroupZoneName);
                choosedCfgroup.setZone(true);
                choosedCfgroup.setSelected(true);
                cfgroupList.add(0, choosedCfgroup);
            }
        }
        cfgroupAdapter.notifyDataChanged();
        if (cfgroupLayoutManager != null) {
            cfgroupLayoutManager.scrollToPositionWithOffset(index, 0);
        }
    }

    @Override
    public void showPostTheme(PostThemeBean postThemeBean) {
        mAddEssenceLayout.setVisibility(View.GONE);
        mAddVideoVerifyLayout.setVisibility(View.GONE);
        if (postThemeBean == null) {
            showToast("获取话题失败");
            return;
        }
        if (intentInfo == null) {
            intentInfo = new RichPostIntentInfo();
        }
        RichPostIntentInfo.TopicInfo topicInfo = new RichPostIntentInfo.TopicInfo();
        topicInfo.setTopicId(postThemeBean.getId());
        topicInfo.setSelected(true);
        intentInfo.setTopicInfo(topicInfo);
        topicId = postThemeBean.getId();
        topicName = postThemeBean.getTheme();
        topicType = postThemeBean.getType();
        uploadVideoType = postThemeBean.getIsUploadVideo();
        if (topicType == 3) {
            mAddEssenceLayout.setVisibility(View.VISIBLE);
        }
        if (uploadVideoType == 1) {
            mAddVideoVerifyLayout.setVisibility(View.VISIBLE);
        }

        // A saved post that ends in a video keeps the video button shown and selected, even when
        // the topic doesn't take video.
        if (intentInfo.getPostBean() != null &&
                IYourSuvUtil.isListNotEmpty(intentInfo.getPostBean().getImageSections())) {
            int lastSectionIndex = intentInfo.getPostBean().getImageSections().size() - 1;
            PostImageSectionBean lastSection = intentInfo.getPostBean().getImageSections().get(lastSectionIndex);
            if (lastSection.getType() == 3) {
                mAddVideoVerifyLayout.setVisibility(View.VISIBLE);
                mAddVideoVerifyLayout.setSelected(true);
                hasVideoFromDraft = true;
            }
        }

        if (topicId != 0) {
            // If the topic list hasn't loaded yet, showThemes selects the topic instead.
            if (topicsLoaded) {
                PostThemeBean choosedTopic = new PostThemeBean();
                choosedTopic.setId(topicId);
                choosedTopic.setTheme(topicName);
                choosedTopic.setType(topicType);
                choosedTopic.setIsUploadVideo(uploadVideoType);
                int index = markTopicSelected(choosedTopic);
                topicAdapter.notifyDataChanged();
                if (topicLayoutManager != null) {
                    topicLayoutManager.scrollToPositionWithOffset(index, 0);
                }
            }
        }
    }

    @Override
    public void showTopicChosen(PostThemeBean postThemeBean) {
        if (postThemeBean == null) {
            showToast("获取话题失败");
            return;
        }
        mAddEssenceLayout.setVisibility(View.GONE);
        mAddVideoVerifyLayout.setVisibility(View.GONE);
        if (intentInfo == null) {
            intentInfo = new RichPostIntentInfo();
        }
        RichPostIntentInfo.TopicInfo topicInfo = new RichPostIntentInfo.TopicInfo();
        topicInfo.setTopicId(postThemeBean.getId());
        topicInfo.setSelected(true);
        intentInfo.setTopicInfo(topicInfo);
        topicId = postThemeBean.getId();
        topicName = postThemeBean.getTheme();
        topicType = postThemeBean.getType();
        int isUploadVideo = postThemeBean.getIsUploadVideo();
        if (topicType == 3) {
            mAddEssenceLayout.setVisibility(View.VISIBLE);
        }
        if (isUploadVideo == 1) {
            mAddVideoVerifyLayout.setVisibility(View.VISIBLE);
        }
        PostThemeBean choosedTopic = new PostThemeBean();
        choosedTopic.setId(topicId);
        choosedTopic.setTheme(topicName);
        choosedTopic.setType(topicType);
        choosedTopic.setIsUploadVideo(isUploadVideo);
        int index = markTopicSelected(choosedTopic);
        topicAdapter.notifyDataChanged();
        if (topicLayoutManager != null) {
            topicLayoutManager.scrollToPositionWithOffset(index, 0);
        }
        // In sub-post, comment or special mode, a draft's video keeps its button, and
        // uploadVideoType is not updated in that case.
        if (hasVideoFromDraft &&
                (isEditingSubPost() || isCommentType() || isSpecialType())) {
            mAddVideoVerifyLayout.setVisibility(View.VISIBLE);
        } else {
            if (isUploadVideo != uploadVideoType) {
                if (uploadVideoType == 1) {
                    int oldIndex = findVideoSectionIndex();
                    if (oldIndex != -1) {
                        sections.remove(oldIndex);
                        imageAdapter.notifyItemRemoved(oldIndex);
                        imageAdapter.notifyItemsChanged(oldIndex, sections.size() - oldIndex);
                    }
                }
                uploadVideoType = isUploadVideo;
                mAddVideoVerifyLayout.setSelected(false);
            }
        }
    }

    @Override
    public void onNetworkError() {
        showToastRes(R.string.network_error);
        hideLoadingDialog();
    }

    @Override
    public void onUploadFailed() {
        showToast("发帖失败");
        hideLoadingDialog();
    }

    @Override
    public void onUploadTokenLoaded(QiNiuTokenResult result) {
        uploadToken = result;
        if (isTemplateType()) {
            if (intentInfo.getPostBean() == null) {
                return;
            }
            loadSectionsFromDraft(true);
        }
    }

    @Override
    public void onAddPostSuccess(AddPostV2Result result) {
        AddPostV2Result.InfoBean infoBean = result.getInfo();
        onPostFinished(infoBean);
        if (infoBean != null && infoBean.getId() != 0) {
            PostDetailsActivity.PostDetailIntentInfo intentInfo = new PostDetailsActivity.PostDetailIntentInfo();
            intentInfo.setPostId((long) infoBean.getId());
            NavigatorUtil.goPostDetail(this, intentInfo);
        }
        setResult(4);
        finish();
    }

    @Override
    public void onModifyPostSuccess(ModifyPostResult result) {
        onPostFinished((AddPostV2Result.InfoBean) null);
        if (isCommentType()) {
            if (intentInfo.getPostBean().getId() != 0) {
                PostDetailsActivity.PostDetailIntentInfo intentInfo = new PostDetailsActivity.PostDetailIntentInfo();
                intentInfo.setPostId(this.intentInfo.getPostBean().getId());
                NavigatorUtil.goPostDetail(this, intentInfo);
            }
        }
        setResult(4);
        finish();
    }

    /**
     * Clean-up after a successful publish or update. It closes the loading dialog and shows the
     * success toast. It deletes the opened draft in mode 5, or otherwise the session's auto-saved
     * draft, and in comment mode it asks the post lists to refresh. Any exception becomes a toast.
     */
    public void onPostFinished(AddPostV2Result.InfoBean info) {
        try {
            //如果是草稿，则在发布成功后删除草稿
            hideLoadingDialog();
            showPublishSuccessToast();
            if (isDraftType()) {
                getPresenter().deleteDraft(intentInfo.getPostBean().getId());
            }
            if (!isDraftType() && draftSaved) {
                getPresenter().deleteDraft(autoSaveDraftId);
            }
            if (isCommentType()) {
                EventBus.getDefault().post(new ObroNoEvent.RefreshMyPostListEvent());
            }
        } catch (Exception e) {
            showToastRes(R.string.data_process_fail);
        }
    }

    @Override
    public void getTemplateBeanSuccess(PostBean post) {
        if (post != null) {
            if (intentInfo == null) {
                intentInfo = new RichPostIntentInfo();
            }
            intentInfo.setPostBean(post);
            loadIntentData((Intent) null, true);
            // 选择车系
            if (carSeriesId != 0 || cfgroupZoneId != 0) {
                if (cfgroupsLoaded) {
                    CarSeriesDetailBean choosedCfgroup = new CarSeriesDetailBean();
                    int index = 0;
                    if (carSeriesId != 0) {
                        choosedCfgroup.setCarSeriesId(carSeriesId);
                        choosedCfgroup.setCarSeriesName(carSeriesName);
                        index = selectCfgroup(choosedCfgroup);
                    } else if (cfgroupZoneId != 0) {
                        choosedCfgroup.setCfGroupZoneId(cfgroupZoneId);
                        choosedCfgroup.setCfGroupZoneName(cfgroupZoneName);
                        choosedCfgroup.setZone(true);
                        choosedCfgroup.setSelected(true);
                        cfgroupList.add(0, choosedCfgroup);
                    }
                    cfgroupAdapter.notifyDataChanged();
                    if (cfgroupLayoutManager != null) {
                        cfgroupLayoutManager.scrollToPositionWithOffset(index, 0);
                    }
                }
            }
        } else {
            showToast("获取模板失败");
        }
    }

    @NonNull
    @Override
    public EditRichPostPresenter createPresenter() {
        return component.getPresenter();
    }

    @Override
    public void onLikeSuccess(long draftId) {
        draftSaved = true;
        autoSaveDraftId = draftId;
        showAutoSaveHint("已自动保存草稿");
    }

    /**
     * Replaces the progress row with the hint text for 2 seconds. Clearing pending callbacks first
     * restarts the timer when saves come in quick succession.
     */
    public final void showAutoSaveHint(String text) {
        mInputProgressLayout.setVisibility(View.GONE);
        mRichAutoSaveDraftPromptTv.setVisibility(View.VISIBLE);
        mRichAutoSaveDraftPromptTv.setText(text);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mInputProgressLayout.setVisibility(View.VISIBLE);
                mRichAutoSaveDraftPromptTv.setVisibility(View.GONE);
            }
        }, 2000);
    }

    @Override
    public void onDeleteSuccess(long draftId) {
        draftSaved = true;
        autoSaveDraftId = draftId;
        showAutoSaveHint("已自动保存草稿");
    }

    /**
     * Nothing changes on failure; contentChanged stays set, so the next auto-save tick tries
     * again.
     */
    @Override
    public void onSaveFailed() {

    }

    @Override
    public void onDraftSaved() {
        showLongToast("帖子已保存");
        finish();
    }

    @Override
    public void onPublishFailed() {
        showLongToast("帖子已保存");
        finish();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (null == dvtDelegate) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The tracking delegate is initialised before super.onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * Puts intentInfo under extra_bundle, the key that loadIntentData reads.
     */
    public static Intent createIntent(Context ctx, @NonNull RichPostIntentInfo intentInfo) {
        Intent intent = new Intent(ctx, EditNewRichPostActivity.class);
        intent.putExtra("extra_bundle", intentInfo);
        return intent;
    }

    public static Intent createIntentWithStats(Context ctx
            , @NonNull RichPostIntentInfo intentInfo, StatArgsBean statInfo) {
        Intent intent = new Intent(ctx, EditNewRichPostActivity.class);
        intent.putExtra("extra_bundle", intentInfo);
        return intent;
    }

    /**
     * Intent with local path(s) of images, which will build to a draft
     * @param ctx context
     * @param intentInfo info bean
     * @param localPath   multi-path of images
     * @return  intent
     */
    public static Intent createIntentWithPaths(Context ctx
            , @NonNull RichPostIntentInfo intentInfo, ArrayList<String> localPath) {
        Intent intent = new Intent(ctx, EditNewRichPostActivity.class);
        intent.putExtra("extra_bundle", intentInfo);
        intent.putStringArrayListExtra("extra_local_path", localPath);
        return intent;
    }

    /**
     * Launch description passed as a Serializable extra. type, read through getType2, selects the
     * mode used by the is...Type checks. postBean carries a saved post, topicInfo and cfgroupInfo
     * preselect a topic or series, and postId and templateId feed the mode-8 template load.
     */
    public static class RichPostIntentInfo implements Serializable {
        public int type;
        public TopicInfo topicInfo;
        public CfgroupInfo cfgroupInfo;
        public PostBean postBean;
        public long postId;
        public long templateId;

        public static class TopicInfo implements Serializable {
            public long topicId;

            public long getTopicId() {
                return topicId;
            }

            public void setTopicId(long topicId) {
                this.topicId = topicId;
            }

            public void setSelected(boolean selected) {
            }
        }

        public static class CfgroupInfo implements Serializable {
            public int carSeriesId;
            public String carSeriesName;

            public int getCarSeriesId2() {
                return carSeriesId;
            }

            public String getCarSeriesName4() {
                return carSeriesName;
            }

            public void setCarSeriesId(int carSeriesId) {
                this.carSeriesId = carSeriesId;
            }

            public void setCarSeriesName(String carSeriesName) {
                this.carSeriesName = carSeriesName;
            }

            public void setSelected(boolean selected) {
            }
        }

        public void setPostId(long postId) {
            this.postId = postId;
        }

        public void setTemplateId(long tplId) {
            this.templateId = tplId;
        }

        public long getPostId() {
            return postId;
        }

        public long getTemplateId() {
            return templateId;
        }

        public TopicInfo getTopicInfo() {
            return topicInfo;
        }

        public int getType2() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public PostBean getPostBean() {
            return postBean;
        }

        public void setPostBean(PostBean post) {
            this.postBean = post;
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
    }

}
