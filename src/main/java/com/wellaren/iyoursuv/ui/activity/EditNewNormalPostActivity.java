/*
 * Runs the screen for writing a short post of text and up to nine pictures, or for editing an
 * existing post when the intent's type is 4. initData reads the serialized NormalPostIntentInfo
 * and any local picture paths, restores the edited post or a saved text draft, and wires the
 * picture grid, the character counter and the topic and series labels. EventBus handlers then feed
 * in chosen topics, chosen series and picture picks, deletions and edits. Publishing runs from
 * onRightTextClick through uploadAndSubmit; if pictures need uploading, a token request leads to
 * uploadImages, which compresses and uploads the files before calling submitPost, and submitPost
 * hands an AddPostRequest to the presenter. The success callbacks clear the draft and open the
 * post's detail page after a one-second delay.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerEditNewNormalPostComponent;
import com.wellaren.iyoursuv.dagger.EditNewNormalPostComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.bean.CarSeriesSimpleBean;
import com.wellaren.iyoursuv.model.bean.PostImageSectionBean;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.model.bean.PostTextSectionBean;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.request.AddPostRequest;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.AddPostV2Result;
import com.wellaren.iyoursuv.network.result.ModifyPostResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.result.Tags;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.EditNormalPostPresenter;
import com.wellaren.iyoursuv.ui.adapter.EditNewNormalPostPicAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.EditNormalPostView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.LoadingAtBottomDialog;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.gridview.handygridview.HandyGridView;
import com.wellaren.library.view.gridview.listener.OnItemCapturedListener;
import com.wellaren.toolslib.utils.NumberUtil;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.core.FileBatchCompressEngine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditNewNormalPostActivity extends ObroNoNoStateActivity<EditNormalPostView, EditNormalPostPresenter>
        implements EditNormalPostView, IDvtActivity {

    /**
     * Request code used when onGotoRichPost starts the rich editor; onActivityResult finishes this
     * page when that request comes back with result code 4.
     */
    private static final int ACTIVITY_REQUEST_CODE_CHOOSE_ZONE_CAR_SERIES = 3;
    /**
     * Caps the picture grid. loadLocalPics truncates incoming paths to it, the adapter is built
     * with it, and the select and delete handlers keep the grid list at no more than this many
     * entries.
     */
    private static final int PIC_MAX_NUM = 9;
    public static final String EXTRA_BUNDLE = "extra_bundle";
    /**
     * Preference key holding the JSON draft of a new post. saveDraft writes it only when no post
     * bean is being edited, restoreDraft reads it, and onPostSaved overwrites it after a
     * successful save.
     */
    private static final String DISCUSS_ADD_TEXT = "discuss_add_text";
    /**
     * Character limit shared by the counter and the publish check. For new posts, longer text
     * stays in the box but is flagged and blocks publishing. When editing (type 4), the text
     * watcher cuts it back to this length.
     */
    private static final int CONTENT_MAX_NUM = 140;

    /**
     * Serializable arguments stored under EXTRA_BUNDLE. type selects the mode: 4 edits postBean
     * through modifyPost and locks topic and series, 5 is topic mode where the topic is fetched
     * from the server and may be replaced or removed, and any other value creates a new post.
     */
    public static class NormalPostIntentInfo implements Serializable {
        public static class CfgroupInfo implements Serializable {

            // Carries no data; always throws.
            public String getCarSeriesName3() {
                throw null;
            }
        }

        /**
         * Topic supplied by the caller. A non-zero topicId is sent as the post theme unless it was
         * removed in topic mode, and essence makes the essence toggle visible.
         */
        public static class TopicInfo implements Serializable {
            public long topicId;
            public String topicName;
            public boolean essence;

            public String getTopicName() {
                return topicName;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

            public boolean isEssence() {
                return essence;
            }

            public void setEssence(boolean essence) {
                this.essence = essence;
            }

            public long getTopicId() {
                return topicId;
            }

            public void setTopicId(long topicId) {
                this.topicId = topicId;
            }
        }

        public int type;
        public TopicInfo topicInfo;
        public CfgroupInfo cfgroupInfo;
        public PostBean postBean;

        public void setType(int type) {
            this.type = type;
        }

        public PostBean getPostBean() {
            return postBean;
        }

        public TopicInfo getTopicInfo() {
            return topicInfo;
        }

        public int getType() {
            return type;
        }

        public void setTopicInfo(TopicInfo topicInfo) {
            this.topicInfo = topicInfo;
        }

        public CfgroupInfo getCfgroupInfo() {
            return cfgroupInfo;
        }

        public void setPostBean(PostBean postBean) {
            this.postBean = postBean;
        }
    }

    /**
     * Never null after initData, which falls back to an empty instance (type 0, a new post). Later
     * methods dereference it without checking.
     */
    public NormalPostIntentInfo intentInfo;
    /**
     * Holds the grid entries. getPicsWithoutAddButton gives the post's pictures, and getRemotePics
     * gives the ones whose local files uploadImages must send before submitting.
     */
    public EditNewNormalPostPicAdapter picAdapter;
    /**
     * Each id becomes a Tags entry on the request that submitPost builds for a new post.
     */
    public List<Integer> tagIds = new ArrayList<>();
    /**
     * Set by uploadImages so that onDestroy can cancel a running upload and detach its listener.
     */
    public QiniuUploadUtil.MultiUploadTask uploadTask;

    @BindView(R.id.title_back_img)
    public ImageView mTitleBackImg;
    @BindView(R.id.title_tv)
    public TextView mTitleTv;
    @BindView(R.id.line_view)
    public View mLineView;
    @BindView(R.id.title_layout)
    public ViewGroup mTitleLayout;
    @BindView(R.id.right_text_btn)
    public TextView mRightTextBtn;
    @BindView(R.id.choose_topic_del_img)
    public ImageView mChooseTopicDelImg;
    @BindView(R.id.cur_topic_tv)
    public TextView mCurTopicTv;
    @BindView(R.id.choose_topic_layout)
    public RelativeLayout mChooseTopicLayout;

    @BindView(R.id.content_edit)
    public EditText mContentEdit;
    @BindView(R.id.grid_view)
    public HandyGridView mGridView;

    @BindView(R.id.post_content_out_length_view)
    public View mPostContentOutLengthView;
    @BindView(R.id.post_content_out_length_tv)
    public TextView mPostContentOutLengthTv;

    @BindView(R.id.content_num_tv)
    public TextView mContentNumTv;

    @BindView(R.id.choose_cfgroup_del_img)
    public ImageView mChooseCfgroupDelImg;
    @BindView(R.id.choose_cfgroup_btn)
    public TextView mChooseCfgroupBtn;
    @BindView(R.id.choose_cfgroup_layout)
    public RelativeLayout mChooseCfgroupLayout;

    @BindView(R.id.essence_choice_layout)
    public View mEssenceChoiceLayout;
    @BindView(R.id.essence_choice_img)
    public ImageView mEssenceChoiceImg;
    @BindView(R.id.post_goto_rich_tv)
    public TextView mPostGotoRichTv;

    public Animation fadeInAnimation;

    /**
     * Includes hashCode, so each screen instance gets its own tag. A SelectPicResultEvent carrying
     * a different tag is ignored, which keeps two open editors from receiving each other's picks.
     */
    public String pageTag = EditNewNormalPostActivity.class.getSimpleName() +
            String.valueOf(hashCode());
    public Drawable topicIconWhite;
    public Drawable topicIcon;
    public Drawable carSeriesIconWhite;
    public Drawable carSeriesIcon;
    /**
     * Set to false when the topic is fixed by the caller or by an edited post. onGotoRichPost
     * passes it to the rich editor as the topic's selected flag, and cfgroupEditable is passed the
     * same way for the series.
     */
    public boolean topicEditable = true;
    public boolean cfgroupEditable = true;
    /**
     * Picture paths from the "extra_local_path" intent extra. loadLocalPics truncates them to
     * nine.
     */
    public List<String> localPaths;
    /**
     * Posts the delayed navigation after a successful save. onDestroy clears its callbacks and
     * sets it to null, which is why its users check for null.
     */
    public Handler handler = new Handler();
    /**
     * Shown by submitPost and dismissed by onPublishSuccess. It is separate from the inherited
     * showLoadingDialog and hideLoadingDialog pair used around the upload step.
     */
    public LoadingAtBottomDialog loadingDialog3;
    /**
     * Becomes true only in onPostSaved, so further taps on publish do nothing during the
     * one-second wait before the page closes. showErrorMessage resets it.
     */
    public boolean publishing = false;
    /**
     * Makes refreshTopicAndCfgroupViews request the topic details at most once. showPostTheme sets
     * it before calling refresh again, so that second call does not fetch again and loop.
     */
    public boolean topicLoaded = false;
    public EditNewNormalPostComponent daggerComponent;
    public DvtActivityDelegate activityDelegate;

    @OnClick(R.id.title_back_img)
    public void onCloseBtnClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Pictures awaiting upload cannot be kept, because saveDraft stores only text. A confirm
        // dialog appears first: confirming saves the text and finishes, and the cancel button has
        // no listener, so the user stays on the page.
        if (picAdapter != null && IYourSuvUtil.isListNotEmpty(picAdapter.getRemotePics())) {
            final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
            dialog.hideOptionalPanels();
            dialog.setTitleText("提示");
            dialog.setMessageText("已编辑的图片将不会保存，是否退出？");
            dialog.setCancelText("我再想想");
            dialog.setCancelVisibility(View.VISIBLE);
            dialog.setCancelClickListener((View.OnClickListener) null);
            dialog.setOkText("确定");
            dialog.setOkVisibility(View.VISIBLE);
            dialog.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveDraft();
                    dialog.dismiss();
                    finish();
                }
            });
            dialog.show();
        } else {
            // With no pictures pending, the text is saved and normal back handling runs.
            saveDraft();
            super.onBackPressed();
        }
    }

    @Override
    public void onPreCreate() {
        // Builds the injection component and injects this activity. createPresenter reads
        // daggerComponent, so this must run before the presenter is created, or that call would
        // hit a null component.
        daggerComponent = DaggerEditNewNormalPostComponent.newBuilder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        daggerComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The delegate is initialised and the enter/exit animations are set before super.onCreate
        // runs the base class's creation steps.
        getDvtActivityDelegate().initOnCreate(bundle);
        setActivityAnim(R.anim.activity_bottom_in_anim, R.anim.activity_hold_anim, R.anim.activity_top_out_anim);
        super.onCreate(bundle);
    }

    @Override
    public void onPublishSuccess() {
        // This is the only dismissal of loadingDialog3. It is called on upload failure and in
        // onDestroy as well as by the presenter.
        if (loadingDialog3 != null) {
            loadingDialog3.dismiss();
        }
    }

    @OnClick(R.id.right_text_btn)
    public void onRightTextClick() {
        // Checks run in order. Nothing happens after a successful save, or while the button is
        // unselected (no text and no pictures). Trimmed text over 140 characters is refused. Any
        // picture whose file no longer exists stops publishing with a toast.
        if (publishing) return;
        if (!mRightTextBtn.isSelected()) return;
        if (isContentOverLimit()) return;
        if (picAdapter == null || picAdapter.allFilesExist() == false) {
            showToast("图片数据处理失败");
            return;
        }
        // Type 4 edits an existing post and needs no topic or series; other types need at least
        // one of a chosen series, a topic id from the intent (unless deleted in topic mode), a
        // chosen topic, or a series from the intent.
        if (intentInfo.getType() == 4) {
            uploadAndSubmit();
        } else {
            // The topic label is selected while it shows the placeholder. Example: in topic mode
            // with intent topic id 7, tapping the topic delete icon selects the label, so id 7 no
            // longer counts. With no chosen topic or series either, the prompt toast is shown.
            if (mChooseCfgroupBtn.getTag() == null &&
                    (intentInfo.getTopicInfo() == null || intentInfo.getTopicInfo().getTopicId() == 0
                            || (isTopicMode() && mCurTopicTv.isSelected())) &&
                    mCurTopicTv.getTag() == null && intentInfo.getCfgroupInfo() == null) {
                showToastRes(R.string.post_select_cyq_topic_empty_prompt_str);
                return;
            }
            uploadAndSubmit();
        }
    }

    @Override
    public void onStartupReady() {
        // Icons must be loaded before initData, because refreshTopicAndCfgroupViews sets them on
        // the labels. initData assigns intentInfo, which showAuditHintDialog then reads.
        setContentView(R.layout.edit_new_normal_post_activity);
        loadIcons();
        initData();
        showAuditHintDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the rich-editor request with result code 4 closes this page; other results are
        // ignored.
        if(ACTIVITY_REQUEST_CODE_CHOOSE_ZONE_CAR_SERIES == requestCode &&
                4 == resultCode){
            finish();
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    public final void initData() {
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.toast_fade_in_anim);
        // A missing or wrongly typed extra leaves intentInfo null, so the fallback below makes the
        // page a plain new-post editor.
        if(getIntent() != null){
            Serializable serializable = getIntent().getSerializableExtra(EXTRA_BUNDLE);
            if(serializable != null && serializable instanceof NormalPostIntentInfo){
                intentInfo = (NormalPostIntentInfo)serializable;
            }
            localPaths = getIntent().getStringArrayListExtra("extra_local_path");
        }
        if(intentInfo == null){
            intentInfo = new NormalPostIntentInfo();
        }
        // Registered here and unregistered in onDestroy; the @Subscribe handlers below depend on
        // it.
        EventBusUtil.registerSafely(this);
        loadingDialog3 = LoadingAtBottomDialog.create(this);
        mTitleBackImg.setImageResource(R.mipmap.btn_top_close);
        // Publish starts disabled. The text watcher, restored pictures and picked pictures enable
        // it.
        setPublishEnabled(false);
        if(intentInfo.getType() == 4){
            mRightTextBtn.setText("更新");
            mTitleTv.setText("修改动态");
        }else {
            mTitleTv.setText(R.string.edit_dynamic_state);
            mRightTextBtn.setText(R.string.publish);
        }
        // The adapter receives the page tag and the nine-picture cap. The grid starts in
        // long-press mode without auto-optimising.
        picAdapter = new EditNewNormalPostPicAdapter(this, PIC_MAX_NUM, pageTag);
        mGridView.setAdapter(picAdapter);
        setGridMode(HandyGridView.MODE.LONG_PRESS);
        mGridView.setAutoOptimize(false);
        mGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(
                    AdapterView<?> adapterView, View view, int position, long l) {
                // Long press only switches the mode when the grid is in neither touch nor none
                // mode and the item is not fixed. In that case the event is consumed; otherwise
                // false lets the default handling run.
                if(!mGridView.isTouchMode() && !mGridView.isNoneMode() && !picAdapter.isFixed(position)){
                    setGridMode(HandyGridView.MODE.LONG_PRESS);
                    return true;
                }
                return false;
            }
        });
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Builds the preview list from the pictures alone: type 1 entries (from an
                // existing post) use their URL, and the others use their local path. The viewer
                // opens at the tapped position.
                List<EditNewNormalPostPicAdapter.SelectedPicBean> selectedPicList =
                        picAdapter.getPicsWithoutAddButton();
                ArrayList<String> picPaths = new ArrayList<>();
                for(EditNewNormalPostPicAdapter.SelectedPicBean selectedPicBean : selectedPicList){
                    if(selectedPicBean.getType() == 1){
                        picPaths.add(selectedPicBean.getUrl());
                    }else {
                        picPaths.add(selectedPicBean.getLocalPath());
                    }
                }
                if(picPaths.size() > 0){
                    NavigatorUtil.openImgShowWithFlag(
                            EditNewNormalPostActivity.this, picPaths, position, true);
                }
            }
        });
        mGridView.setOnItemCapturedListener(new OnItemCapturedListener() {
            @Override
            public void onItemReleased(View view, int position) {
                // Restores normal size when a dragged item is dropped, undoing the 1.2 scale
                // applied when it was captured.
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
            }

            @Override
            public void onItemCaptured(View view, int position) {
                view.setScaleX(1.2f);
                view.setScaleY(1.2f);
            }
        });
        mContentEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Publish is enabled whenever there is text or at least one picture. The counter
                // then takes one of three forms depending on mode and length.
                String content = mContentEdit.getText().toString();
                int postNum = content.length();
                if (postNum <= 0 && (picAdapter == null || IYourSuvUtil.isListEmpty(
                        picAdapter.getPicsWithoutAddButton()))) {
                    setPublishEnabled(false);
                } else {
                    setPublishEnabled(true);
                }
               // When editing, a paste that makes 150 characters deletes characters 140 to 150.
               // That edit runs this watcher again with length 140, and the last branch shows
               // "140/140".
               if(intentInfo.getType() == 4 && postNum > CONTENT_MAX_NUM){
                    s.delete(CONTENT_MAX_NUM, postNum);
                    mPostContentOutLengthView.setVisibility(View.GONE);
                    mContentNumTv.setText(CONTENT_MAX_NUM + "/"  + CONTENT_MAX_NUM);
                }else if (postNum > CONTENT_MAX_NUM) {
                    mPostContentOutLengthView.setVisibility(View.VISIBLE);
                    mContentNumTv.setText(Html.fromHtml("<font color='#FF0000'>" + postNum
                            + "</font>" + "/" + CONTENT_MAX_NUM));
                } else {
                    mPostContentOutLengthView.setVisibility(View.GONE);
                    mContentNumTv.setText(content.length() + "/" + CONTENT_MAX_NUM);
                }
            }
        });

        // Both labels are capped at the screen width minus 26 dp, so a long series or topic name
        // is limited to that width.
        mChooseCfgroupBtn.setMaxWidth(ScreenUtil.getScreenWidth(EditNewNormalPostActivity.this)
                - ScreenUtil.dip2px(EditNewNormalPostActivity.this, 26.0f));
        mCurTopicTv.setMaxWidth(ScreenUtil.getScreenWidth(EditNewNormalPostActivity.this)
                - ScreenUtil.dip2px(EditNewNormalPostActivity.this, 26.0f));
        refreshTopicAndCfgroupViews();
        restoreDraft();
        loadLocalPics();
    }

    public final boolean isContentOverLimit() {
        // Measures the trimmed text while the counter measures the raw text. For example, 138
        // characters plus four trailing spaces show a red 142 but still pass this check.
        String content = mContentEdit.getText().toString().trim();
        if (content.length() > CONTENT_MAX_NUM) {
            // When over the limit, replays the fade-in on the counter and the warning to draw
            // attention, and returns true so onRightTextClick stops.
            mContentNumTv.startAnimation(fadeInAnimation);
            mPostContentOutLengthTv.startAnimation(fadeInAnimation);
            return true;
        }
        return false;
    }

    public final boolean isTopicMode() {
        return intentInfo != null && intentInfo.getType() == 5;
    }

    /**
     * Configures the topic label first, then the series button, then applies the read-only
     * overrides for editing. It may instead return early to fetch the topic, and showPostTheme
     * calls it again once the result arrives.
     */
    public final void refreshTopicAndCfgroupViews() {
        if (isTopicMode()) {
            // Topic mode with a positive id fetches the theme once and returns without touching
            // the views. showPostTheme later re-enters with topicLoaded set, so this block is
            // skipped.
            if(intentInfo.getTopicInfo() != null && intentInfo.getTopicInfo().topicId > 0
                    && !topicLoaded){
                topicLoaded = true;
                getPresenter().loadPostThemeDetail(intentInfo.getTopicInfo().getTopicId());
                return;
            }
        }
        if (intentInfo.getTopicInfo() != null && LocalTextUtil.isNotEmpty(intentInfo.getTopicInfo().getTopicName())) {
            mCurTopicTv.setText(intentInfo.getTopicInfo().getTopicName());
            mCurTopicTv.setSelected(false);
            mCurTopicTv.setCompoundDrawablesWithIntrinsicBounds(
                    topicIcon, null, null, null);
            // Outside topic mode a caller-supplied topic is fixed: no click handler and no delete
            // icon. In topic mode the user may open the chooser or delete the topic.
            if (!isTopicMode()) {
                mCurTopicTv.setOnClickListener(null);
                mChooseTopicDelImg.setVisibility(View.GONE);
                topicEditable = false;
            } else {
                topicEditable = true;
                mChooseTopicDelImg.setVisibility(View.VISIBLE);
                mCurTopicTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigatorUtil.openTopicChoose(EditNewNormalPostActivity.this);
                    }
                });
            }

            // The essence toggle is visible only for essence topics, and submitPost reads it only
            // in that case.
            if (intentInfo.getTopicInfo().isEssence()) {
                mEssenceChoiceLayout.setVisibility(View.VISIBLE);
            } else {
                mEssenceChoiceLayout.setVisibility(View.GONE);
            }

        } else {
            // With no topic name, the label shows the selected placeholder with the white icon and
            // opens the topic chooser when tapped.
            topicEditable = true;
            mCurTopicTv.setText(getResources().getString(R.string.post_select_topic_prompt_str));
            mCurTopicTv.setSelected(true);
            mCurTopicTv.setCompoundDrawablesWithIntrinsicBounds(
                    topicIconWhite, null, null, null);
            mCurTopicTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigatorUtil.openTopicChoose(EditNewNormalPostActivity.this);
                }
            });
            mChooseTopicDelImg.setVisibility(View.GONE);
        }

        // A caller-supplied series locks the button, showing that series with the dark icon and no
        // click handler.
        if(intentInfo.getCfgroupInfo()!=null) {
            cfgroupEditable = false;
            mChooseCfgroupBtn.setSelected(false);
            mChooseCfgroupBtn.setText(intentInfo.getCfgroupInfo().getCarSeriesName3());
            mChooseCfgroupBtn.setOnClickListener(null);
            mChooseCfgroupBtn.setCompoundDrawablesWithIntrinsicBounds(
                    carSeriesIcon, null, null, null);
            mChooseCfgroupDelImg.setVisibility(View.GONE);
        }else {
            // Without one, the button shows the selected placeholder and opens the series picker
            // when tapped.
            cfgroupEditable = true;
            mChooseCfgroupBtn.setSelected(true);
            mChooseCfgroupBtn.setText("车系");
            mChooseCfgroupBtn.setCompoundDrawablesWithIntrinsicBounds(
                    carSeriesIconWhite, null, null, null);
            mChooseCfgroupBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCarSeriesPickerPage();
                }
            });
            mChooseCfgroupDelImg.setVisibility(View.GONE);
        }

        // When editing, topic and series come from the post and are read-only. Each row is hidden
        // when the post has no value for it, and both editable flags become false.
        if (intentInfo.getType() == 4 &&
                intentInfo.getPostBean() != null) {
            if (intentInfo.getPostBean().getRefCfgroup() != null &&
                    LocalTextUtil.isNotEmpty(intentInfo.getPostBean().getRefCfgroup().getCarSeriesName())) {
                mChooseCfgroupBtn.setSelected(false);
                mChooseCfgroupBtn.setText(
                        intentInfo.getPostBean().getRefCfgroup().getCarSeriesName());
                mChooseCfgroupBtn.setOnClickListener(null);
                mChooseCfgroupBtn.setCompoundDrawablesWithIntrinsicBounds(
                        carSeriesIcon, null, null, null);
                mChooseCfgroupDelImg.setVisibility(View.GONE);
                cfgroupEditable = false;
            } else {
                mChooseCfgroupLayout.setVisibility(View.GONE);
                mChooseCfgroupBtn.setSelected(true);
                mChooseCfgroupBtn.setText("车系");
                mChooseCfgroupBtn.setOnClickListener(null);
                mChooseCfgroupBtn.setCompoundDrawablesWithIntrinsicBounds(
                        carSeriesIconWhite, null, null, null);
                mChooseCfgroupDelImg.setVisibility(View.GONE);
                cfgroupEditable = false;
            }

            if(LocalTextUtil.isNotEmpty(intentInfo.getPostBean().getPostThemeName())) {
                mCurTopicTv.setText(intentInfo.getPostBean().getPostThemeName());
                mCurTopicTv.setSelected(false);
                mCurTopicTv.setCompoundDrawablesWithIntrinsicBounds(
                        topicIcon, null, null, null);
                mCurTopicTv.setOnClickListener(null);
                mChooseTopicDelImg.setVisibility(View.GONE);
                topicEditable = false;
            }else {
                mChooseTopicLayout.setVisibility(View.GONE);
                mCurTopicTv.setText(getResources().getString(R.string.post_select_topic_prompt_str));
                mCurTopicTv.setSelected(true);
                mCurTopicTv.setCompoundDrawablesWithIntrinsicBounds(
                        topicIconWhite, null, null, null);
                mCurTopicTv.setOnClickListener(null);
                mChooseTopicDelImg.setVisibility(View.GONE);
                topicEditable = false;
            }
        }

        // The switch to the rich editor is hidden when editing an existing post.
        if(intentInfo.getType() == 4){
            mPostGotoRichTv.setVisibility(View.GONE);
        }
    }

    public final void loadIcons() {
        // Loaded once here and reused by refresh and the event handlers; onDestroy releases them.
        carSeriesIconWhite = getResources().getDrawable(R.mipmap.icon_carseries_white_h32);
        carSeriesIcon = getResources().getDrawable(R.mipmap.icon_carseries_h32);
        topicIconWhite = getResources().getDrawable(R.mipmap.icon_post_select_topic_white);
        topicIcon = getResources().getDrawable(R.mipmap.icon_post_select_topic_black);
    }

    public final void restoreDraft() {
        PostBean postBean = null;
        // Reads the saved draft JSON and parses it into a PostBean; restoring happens only if the
        // parsed result is non-null.
        String draftContent = PreferencesImpl.getInstance().getUserPreference().getString(
                DISCUSS_ADD_TEXT, "");
        PostBean modifyPostBean = JsonUtil.jsonToObject(draftContent, PostBean.class);

        // An edited post always takes precedence over the stored draft.
        if(intentInfo.getType() == 4
                && intentInfo.getPostBean() != null){
            postBean = intentInfo.getPostBean();
        }
        if(postBean != null){  //恢復帖子內容
            fillFromPost(postBean);
        }else { //恢复草稿
            // Only a stored bean with id 0 is restored; a stored bean carrying any other id is
            // ignored.
            if (modifyPostBean != null && modifyPostBean.getId() == 0) {
                fillFromPost(modifyPostBean);
            }
        }
    }

    public final void loadLocalPics() {
        // Nothing happens without paths. Otherwise up to nine paths become local (type 2) grid
        // entries and publish is enabled.
        if(IYourSuvUtil.isListEmpty(localPaths)){
            return;
        }
        int length = localPaths.size();
        if(length > PIC_MAX_NUM){
            // Example: 12 incoming paths keep only the first nine, through a sublist view of the
            // original list.
            localPaths = localPaths.subList(0, PIC_MAX_NUM);
            length = PIC_MAX_NUM;
        }
        setPublishEnabled(true);
        List<EditNewNormalPostPicAdapter.SelectedPicBean> selectedPicList =
                new ArrayList<>();
        for(int i = 0; i < length; ++i){
            EditNewNormalPostPicAdapter.SelectedPicBean selectedPicBean =
                    new EditNewNormalPostPicAdapter.SelectedPicBean();
            selectedPicBean.setType(2);
            selectedPicBean.setLocalPath(localPaths.get(i));
            selectedPicList.add(selectedPicBean);
        }
        picAdapter.addPics(selectedPicList);
    }

    public final void fillFromPost(PostBean postBean) {
        // setText runs the text watcher, which enables publish when there is text. Any failure
        // when moving the cursor to the end is swallowed.
        mContentEdit.setText(postBean.getContent());
        if (LocalTextUtil.isNotEmpty(postBean.getContent())) {
            try{
                mContentEdit.setSelection(postBean.getContent().length());
            }catch (Exception e){}
        }
        // Existing images become type 1 entries carrying the original URL and size, so submitPost
        // can send them unchanged.
        if (IYourSuvUtil.isListNotEmpty(postBean.getImages())) {
            setPublishEnabled(true);
            List<EditNewNormalPostPicAdapter.SelectedPicBean> selectedPicList =
                    new ArrayList<>();
            for(int i = 0; i < postBean.getImages().size(); ++i){
                EditNewNormalPostPicAdapter.SelectedPicBean selectedPicBean =
                        new EditNewNormalPostPicAdapter.SelectedPicBean();
                selectedPicBean.setType(1);
                selectedPicBean.setUrl(postBean.getImages().get(i).getImageOriginal());
                selectedPicBean.setWidth(postBean.getImages().get(i).getWidth());
                selectedPicBean.setHeight(postBean.getImages().get(i).getHeight());
                selectedPicList.add(selectedPicBean);
            }
            picAdapter.addPics(selectedPicList);
        }
    }

    public final void showAuditHintDialog() {
        // Runs only when the intent carries a post bean with audit hint words.
        if (intentInfo == null || intentInfo.getPostBean() == null) {
            return;
        }
        List<String> hintWords = intentInfo.getPostBean().getAuditHintWord();
        if (!IYourSuvUtil.isListNotEmpty(hintWords)) {
            return;
        }
        StringBuilder hintMsg = new StringBuilder();
        int size = hintWords.size();
        // Joins the words with "、"; for example ["a","b","c"] becomes "a、b、c", which is then
        // formatted into the prompt string. The dialog has a single red OK button that dismisses
        // it.
        for (int i = 0; i < size; i++) {
            hintMsg.append(hintWords.get(i));
            if (i < size - 1) {
                hintMsg.append("、");
            }
        }
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.hideOptionalPanels();
        dialog.setTitleText((CharSequence) null);
        dialog.setMessageText(
                String.format(getResources().getString(R.string.post_audit_hint_word_prompt_str),
                        hintMsg.toString()));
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

    public void updatePublishState() {
        // Only ever disables: this happens when the text is empty and no pictures remain. Enabling
        // is left to the watcher and the picture handlers.
        if (mContentEdit.getText().length() <= 0) {
            if (picAdapter == null || IYourSuvUtil.isListEmpty(
                    picAdapter.getPicsWithoutAddButton())) {
                setPublishEnabled(false);
            }
        }
    }

    /**
     * Stores the trimmed text as JSON under one shared key; when editing, only the post bean from
     * the intent is updated and the shared key is left as is, so a saved new-post draft is kept.
     */
    public final void saveDraft() {
        try {
            // Only the trimmed text is stored; pictures are not kept, which is why onBackPressed
            // warns before leaving with pending pictures.
            String draft = mContentEdit.getText().toString().trim();
            String jsonStr = "";
            if(intentInfo.getPostBean() != null){
                PostBean modifyPostBean = intentInfo.getPostBean();
                // For an edit, the new text is written into the intent's post bean itself.
                modifyPostBean.setContent(draft);
                jsonStr = JsonUtil.objectToJson(modifyPostBean);
            }else {
                PostBean modifyPostBean = new PostBean();
                modifyPostBean.setContent(draft);
                jsonStr = JsonUtil.objectToJson(modifyPostBean);
            }
            if(intentInfo.getPostBean() == null){
                PreferencesImpl.getInstance().getUserPreference().putString(DISCUSS_ADD_TEXT, jsonStr);
            }
        } catch (Exception e) {
            // A failure here is only printed, and the back navigation still proceeds.
            e.printStackTrace();
        }
    }

    public final void setPublishEnabled(boolean enabled) {
        // The button's selected state is the enabled flag that onRightTextClick checks; the colour
        // only reflects it.
        mRightTextBtn.setSelected(enabled);
        if (enabled) {
            mRightTextBtn.setTextColor(getResources().getColor(R.color.color_c1));
        } else {
            mRightTextBtn.setTextColor(getResources().getColor(R.color.color_c1d));
        }
    }

    public final void setGridMode(HandyGridView.MODE mode){
        mGridView.setMode(mode);
    }

    public final void submitPost(){
        // Shows loadingDialog3 before building the request. Picture URLs are read from the grid
        // entries: uploadImages will already have set the domain-plus-key URL on uploaded entries,
        // and type 1 entries keep their original URL.
        showLoading();
        String content = mContentEdit.getText().toString().trim();
        // Backslashes must be escaped before quotes. Example: a"b\ becomes a"b\\ and then a\"b\\.
        // In the other order the backslash added for the quote would be doubled, giving a\\"b\\.
        content = content.replace("\\", "\\\\");
        content = content.replace("\"", "\\\"");
        List<Images> imagesList = new ArrayList<>();
        List<EditNewNormalPostPicAdapter.SelectedPicBean> selectedPicList =
                picAdapter.getPicsWithoutAddButton();
        if(selectedPicList != null){
            for(int i = 0; i < selectedPicList.size(); ++i){
                Images images = new Images(selectedPicList.get(i).getUrl());
                images.setWidth(selectedPicList.get(i).getWidth());
                images.setHeight(selectedPicList.get(i).getHeight());
                imagesList.add(images);
            }
        }
        // Editing sends only the post id, content and images through modifyPost. Every other case
        // builds a new post for addPost.
        if(intentInfo.getType() == 4 && intentInfo.getPostBean() != null){
            AddPostRequest request = new AddPostRequest();
            request.setId(intentInfo.getPostBean().getId());
            request.setContent(content);
            request.setImages(imagesList);
            getPresenter().modifyPost(request);
        }else {
            AddPostRequest request = new AddPostRequest();
            request.setDisplayType(0);
            // Theme priority: a topic picked in the chooser (label tag) first, then the intent's
            // topic unless it was removed in topic mode. The essence flag is 1 only for an essence
            // topic with the toggle selected.
            if(mCurTopicTv.getTag() != null){
                request.setPostThemeId((Long) mCurTopicTv.getTag());
            }else if (intentInfo.getTopicInfo() != null
                    && !(isTopicMode() && mCurTopicTv.isSelected())) {
                request.setPostThemeId(intentInfo.getTopicInfo().getTopicId());
                if (intentInfo.getTopicInfo().isEssence()
                        && mEssenceChoiceImg.isSelected()) {
                    request.setIsThemeChosen(1);
                }
            }

            List<Tags> tags = new ArrayList<>();
            for (int i = 0; i < tagIds.size(); i++) {
                tags.add(new Tags(tagIds.get(i)));
            }
            request.setTags(tags);
            // Only a series picked on this page (button tag) is attached, with publish range 1; a
            // series fixed by the intent adds nothing here.
            if(mChooseCfgroupBtn.getTag() != null) { // 选择车系
                Integer carSeriesId = (Integer) mChooseCfgroupBtn.getTag();
                AddPostRequest.RefCfgroupBean refCfgroupBean =
                        new AddPostRequest.RefCfgroupBean();
                refCfgroupBean.setCarSeriesId(carSeriesId);
                refCfgroupBean.setPublishRange(1);
                request.setRefCfgroup(refCfgroupBean);
            }
            request.setContent(content);
            request.setImages(imagesList);
            getPresenter().addPost(request);
        }
    }

    public final PostBean buildPostBean() {
        // Converts the current text and pictures into the section form handed to the rich editor,
        // escaping the text the same way as submitPost.
        String content = mContentEdit.getText().toString().trim();
        String gotoContent = content;
        PostBean postBean = new PostBean();
        List<PostSectionBean> articleList = new ArrayList<>();
        gotoContent = gotoContent.replace("\\", "\\\\");
        gotoContent = gotoContent.replace("\"", "\\\"");

        // Section ids run from 1 across text and images. Text plus two pictures gives ids 1, 2 and
        // 3; with no text the two pictures get ids 1 and 2. Type 1 marks text and type 2 marks an
        // image.
        int index = 0;
        if (LocalTextUtil.isNotEmpty(gotoContent)) {
            PostSectionBean textSectionBean = new PostSectionBean();
            textSectionBean.setId(++index);
            textSectionBean.setContent(gotoContent);
            textSectionBean.setType(1);
            articleList.add(textSectionBean);

            PostTextSectionBean detailTextBean = new PostTextSectionBean(
                    index, 1, gotoContent, null);
            List<PostTextSectionBean> textSectionBeans = new ArrayList<>();
            textSectionBeans.add(detailTextBean);
            postBean.setTextSections(textSectionBeans);
        }

        List<EditNewNormalPostPicAdapter.SelectedPicBean> selectedPicList =
                picAdapter.getPicsWithoutAddButton();
        if (selectedPicList != null) {
            List<PostImageSectionBean> imageSectionBeans = new ArrayList<>();
            for (int i = 0; i < selectedPicList.size(); i++) {
                PostSectionBean imageArticleBean = new PostSectionBean();
                imageArticleBean.setId(++index);
                imageArticleBean.setType(2);
                String localUrl = selectedPicList.get(i).getUrl();
                // An entry with a URL is marked uploaded (1) and targets that URL; otherwise it
                // targets its local path and is marked 0.
                String path = LocalTextUtil.isNotEmpty(localUrl) ? localUrl : selectedPicList.get(i).getLocalPath();
                imageArticleBean.setTarget(path);
                int isUpload = LocalTextUtil.isNotEmpty(localUrl) ? 1 : 0;
                imageArticleBean.setUpload(isUpload);
                articleList.add(imageArticleBean);

                PostImageSectionBean detailImageBean = new PostImageSectionBean(
                        index, 2, path, "", isUpload, null,
                        0, 0, 0, 0
                );
                imageSectionBeans.add(detailImageBean);
            }
            postBean.setImageSections(imageSectionBeans);
        }
        postBean.setSections(articleList);
        return postBean;
    }

    public void uploadAndSubmit() {
        // Hides the keyboard first. With pictures to upload, it shows the upload dialog and asks
        // for a token, and submitPost waits for uploadImages; otherwise it submits at once.
        KeyBoardUtil.hideKeyboard(mContentEdit, this);
        if (picAdapter != null && IYourSuvUtil.isListNotEmpty(
                picAdapter.getRemotePics())) {
            showLoadingDialog();
            getPresenter().requestUploadToken();
            return;
        }
        submitPost();
    }

    public final void openCarSeriesPickerPage() {
        NavigatorUtil.openChoseCarWithPair(this, 4, 4);
    }

    public void showLoading() {
        if(loadingDialog3 != null) {
            loadingDialog3.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SeriesSeledEvent event){
        // Ignored while finishing or when no series is present. The series id goes into the
        // button's tag, which onRightTextClick, submitPost and onGotoRichPost read, and the delete
        // icon appears.
        if(isFinishing()){
            return;
        }
        if(event == null || event.getCarSeries() == null){
            return;
        }
        CarSeriesSimpleBean series = event.getCarSeries();
        mChooseCfgroupBtn.setText(series.getSeries());
        mChooseCfgroupBtn.setTag(series.getId());
        mChooseCfgroupBtn.setSelected(false);
        mChooseCfgroupDelImg.setVisibility(View.VISIBLE);
        mChooseCfgroupBtn.setCompoundDrawablesWithIntrinsicBounds(
                carSeriesIcon, null, null, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ChooseTopicSuccessEvent event){
        if(isFinishing()){
            return;
        }
        if(event == null){
            return;
        }
        // Stores the topic id in the label's tag, which submitPost reads as a Long, and switches
        // the label out of its selected placeholder state.
        mCurTopicTv.setText(event.getTopicName());
        mCurTopicTv.setTag(event.getTopicId());
        mCurTopicTv.setSelected(false);
        mCurTopicTv.setCompoundDrawablesWithIntrinsicBounds(
                topicIcon, null, null, null);
        mChooseTopicDelImg.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.choose_cfgroup_del_img)
    public void onChooseCfgroupDeleteClick(){
        // Returns the series button to the placeholder: the tag is cleared so no series is sent,
        // the white icon and selected state return, and the delete icon hides.
        mChooseCfgroupBtn.setText("车系");
        mChooseCfgroupBtn.setTag(null);
        mChooseCfgroupBtn.setCompoundDrawablesWithIntrinsicBounds(
                carSeriesIconWhite, null, null, null);
        mChooseCfgroupBtn.setSelected(true);
        mChooseCfgroupDelImg.setVisibility(View.GONE);
    }

    @OnClick(R.id.choose_topic_del_img)
    public void onChooseTopicDeleteClick(){
        // Restores the topic placeholder and sets the label selected. In topic mode this also
        // stops the intent's topic from being sent, in both onRightTextClick and submitPost.
        mCurTopicTv.setText(getResources().getString(R.string.post_select_topic_prompt_str));
        mCurTopicTv.setTag(null);
        mCurTopicTv.setCompoundDrawablesWithIntrinsicBounds(
                topicIconWhite, null, null, null);
        mCurTopicTv.setSelected(true);
        mChooseTopicDelImg.setVisibility(View.GONE);
    }

    @OnClick(R.id.essence_choice_layout)
    public void onEssenceChoiceClick(){
        // Flips the essence choice; submitPost reads it only for an essence topic.
        mEssenceChoiceImg.setSelected(!mEssenceChoiceImg.isSelected());
    }

    @OnClick(R.id.post_goto_rich_tv)
    public void onGotoRichPost(){
        // Hands the draft to the rich editor as type 6. The intent's topic is used ahead of a
        // topic picked here, and the series is passed only when picked here. The editable flags go
        // along as selected flags, and the content is the section form from buildPostBean. This
        // page finishes right after starting it.
        EditNewRichPostActivity.RichPostIntentInfo richPostIntentInfo =
                new EditNewRichPostActivity.RichPostIntentInfo();
        richPostIntentInfo.setType(6);
        EditNewRichPostActivity.RichPostIntentInfo.TopicInfo richPostTopicInfo = null;
        if (intentInfo.getTopicInfo() != null) {
            richPostTopicInfo = new EditNewRichPostActivity.RichPostIntentInfo.TopicInfo();
            richPostTopicInfo.setTopicId(intentInfo.getTopicInfo().getTopicId());
            richPostTopicInfo.setSelected(topicEditable);
        } else {
            if (mCurTopicTv.getTag() != null) {
                richPostTopicInfo = new EditNewRichPostActivity.RichPostIntentInfo.TopicInfo();
                richPostTopicInfo.setTopicId((long) mCurTopicTv.getTag());
                richPostTopicInfo.setSelected(topicEditable);
            }
        }
        richPostIntentInfo.setTopicInfo(richPostTopicInfo);
        EditNewRichPostActivity.RichPostIntentInfo.CfgroupInfo richPostCfgroupInfo = null;
        if (mChooseCfgroupBtn.getTag() != null) {
            richPostCfgroupInfo = new EditNewRichPostActivity.RichPostIntentInfo.CfgroupInfo();
            richPostCfgroupInfo.setCarSeriesId((int) mChooseCfgroupBtn.getTag());
            richPostCfgroupInfo.setCarSeriesName(mChooseCfgroupBtn.getText().toString().trim());
            richPostCfgroupInfo.setSelected(cfgroupEditable);
        }
        richPostIntentInfo.setCfgroupInfo(richPostCfgroupInfo);
        richPostIntentInfo.setPostBean(buildPostBean());
        Intent intent =
                NavigatorUtil.buildRichPostIntentWithStats(EditNewNormalPostActivity.this, richPostIntentInfo, null);
        startActivityForResult(intent, ACTIVITY_REQUEST_CODE_CHOOSE_ZONE_CAR_SERIES);
        finish();
    }

    @Override
    public void onModifyPostSuccess(ModifyPostResult result) {
        // Passing null makes onPostSaved show the update toast. After 1000 ms the post's detail
        // page opens if the post id is non-zero, then this page finishes. onDestroy drops the
        // callback if the page is destroyed first.
        onPostSaved(null);
        if(handler != null){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(intentInfo.getPostBean() != null && intentInfo.getPostBean().getId() != 0){
                        PostDetailsActivity.PostDetailIntentInfo postDetailsIntentInfo =
                                new PostDetailsActivity.PostDetailIntentInfo();
                        postDetailsIntentInfo.setPostId(intentInfo.getPostBean().getId());
                        NavigatorUtil.openPostDetailsDefault(EditNewNormalPostActivity.this,
                                postDetailsIntentInfo);
                    }
                    finish();
                }
            } ,1000);
        }
    }

    @Override
    public void onAddPostSuccess(AddPostV2Result result) {
        // The returned info decides the toast and supplies the id for the detail page opened after
        // the one-second delay. With no info or id 0, the page just finishes.
        onPostSaved(result.getInfo());
        if(handler != null){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AddPostV2Result.InfoBean postInfoBean = result.getInfo();
                    if (postInfoBean != null
                            && postInfoBean.getId() != 0) {
                        PostDetailsActivity.PostDetailIntentInfo postDetailsIntentInfo =
                                new PostDetailsActivity.PostDetailIntentInfo();
                        postDetailsIntentInfo.setPostId(postInfoBean.getId());
                        NavigatorUtil.openPostDetailsDefault(EditNewNormalPostActivity.this,
                                postDetailsIntentInfo);
                    }
                    finish();
                }
            } ,1000);
        }
    }

    public void onPostSaved(AddPostV2Result.InfoBean infoBean) {
        // Hides the upload dialog and blocks further publishing, then shows the toast that matches
        // the mode.
        hideLoadingDialog();
        publishing = true;
        if (intentInfo.getType() == 4) {
            showLongToast("更新成功");
        } else {
            // When the result reports both assets and experiences above zero, no toast is shown
            // here.
            if (infoBean != null && infoBean.getAssets() > 0 && infoBean.getExperiences() > 0) {

            }else {
                // Otherwise the toast depends on whether ObroNoContext reports comment checking as
                // enabled.
                if (ObroNoContext.getInstance().isCommentCheckEnabled()) {
                    showLongToast(getResources().getString(R.string.comment_check_prompt_str));
                } else {
                    showLongToast("发帖成功");
                }
            }
        }
        // Overwrites the stored draft after every successful save, new or edited.
        PreferencesImpl.getInstance().getUserPreference().putString(DISCUSS_ADD_TEXT,
                "");
        // Only an edit posts RefreshMyPostListEvent.
        if (intentInfo.getType() == 4) {
            EventBus.getDefault().post(new ObroNoEvent.RefreshMyPostListEvent());
        }
    }

    @Override
    public void onUploadTokenLoaded(QiNiuTokenResult result) {
        // Uploads the pictures that need uploading with the received token. Without an adapter,
        // nothing is sent.
        if(picAdapter == null){
            return;
        }
        uploadImages(result, picAdapter.getRemotePics());
    }

    public final void uploadImages(
            final QiNiuTokenResult qiNiuTokenResult,
            @NonNull List<EditNewNormalPostPicAdapter.SelectedPicBean> selectedPicList) {
        try {
            List<String> remoteKeys = new ArrayList<>();
            final List<String> localPhotoPaths = new ArrayList<>();
            // Collects each picture's local path and builds its remote key. The entry's URL is set
            // to domain plus key before uploading, so submitPost later sends that URL.
            for(int i = 0; i < selectedPicList.size(); ++i){
                EditNewNormalPostPicAdapter.SelectedPicBean selectedPicBean =
                        selectedPicList.get(i);
                localPhotoPaths.add(selectedPicBean.getLocalPath());
                // Example: with sub-URL "p/", unique key "u", index 2 and time 1000, the key is
                // "p/u_2_1000". A GIF gets "p/u_2_1000.gif". The index and current time keep keys
                // in one batch distinct.
                String remoteKey = qiNiuTokenResult.getWrapSubUrl()
                        + qiNiuTokenResult.getUniqueKey() + "_" + String.valueOf(i) + "_"
                        + System.currentTimeMillis();
                if("image/gif".equals(BitmapUtil.getImageMimeType(selectedPicBean.getLocalPath()))){
                    remoteKey += ".gif";
                }
                remoteKeys.add(remoteKey);
                selectedPicBean.setUrl(qiNiuTokenResult.getDomain() + remoteKey);
            }
            String[] paths = localPhotoPaths.toArray(new String[localPhotoPaths.size()]);
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            // In topic mode, compression keeps full quality and the original sampling; elsewhere
            // the library defaults apply.
            if (isTopicMode()) {
                options.quality = 100;
                options.isKeepSampling = true;
            }
            FileBatchCompressEngine fileBatchCompressEngine =
                    Tiny.getInstance().source(paths).batchAsFile();
            fileBatchCompressEngine.withOptions(options);
            fileBatchCompressEngine.batchCompress(new FileBatchCallback() {

                @Override
                public void callback(boolean isSuccess, String[] outfiles, Throwable t) {
                    // On a failed compression nothing is uploaded; the loading dialog is closed.
                    if (!isSuccess) {
                        hideLoadingDialog();
                        showToast("图片数据处理失败");
                        return;
                    }
                    final List<String> resultPathList =
                            new ArrayList<>();
                    // outfiles is read at the same index as the source paths. GIFs upload their
                    // original file instead of the compressed output, so resultPathList stays
                    // index-aligned with remoteKeys.
                    for (int i = 0; i < localPhotoPaths.size(); i++) {
                        if("image/gif".equals(BitmapUtil.getImageMimeType(localPhotoPaths.get(i)))){
                            resultPathList.add(localPhotoPaths.get(i));
                        }else {
                            resultPathList.add(outfiles[i]);
                        }
                    }
                    final UploadMultiListener uploadMultiListener = new UploadMultiListener() {
                        @Override
                        public void onAllComplete() {
                            // A page already finishing skips the toast and the submit.
                            if (isFinishing()) {
                                return;
                            }
                            // Once every file is uploaded, the post is submitted with the URLs set
                            // above.
                            showLongToast("上传成功");
                            submitPost();
                        }

                        @Override
                        public void onFailure(Error error, int progress) {
                            if (isFinishing()) {
                                return;
                            }
                            // On failure, both loading dialogs close and a retry toast is shown;
                            // nothing is submitted.
                            onPublishSuccess();
                            hideLoadingDialog();
                            showToast("上传失败，请稍后重试");
                        }
                    };
                    // Kept so that onDestroy can cancel the upload and detach this listener.
                    uploadTask = QiniuUploadUtil.getInstance().uploadMultiple(
                            resultPathList, remoteKeys, qiNiuTokenResult.getToken(),
                            uploadMultiListener);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUploadProgress() {
        // Shows the network-error toast and closes the upload dialog.
        showToastRes(R.string.network_error);
        hideLoadingDialog();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Shows the server message, or a fallback string when it is empty, then hides the upload
        // dialog and re-allows publishing.
        if (LocalTextUtil.isNotEmpty(errorMessage)) {
            showToast(errorMessage);
        } else {
            showToastRes(R.string.multiple_tips);
        }
        hideLoadingDialog();
        publishing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent event) {
        if(isFinishing()){
            return;
        }
        // Ignored unless the event carries paths and a tag equal to this page's tag.
        if (picAdapter == null || !IYourSuvUtil.isListNotEmpty(event.getPicPaths()) || !LocalTextUtil.isNotEmpty(
                event.getPageTag()) || !event.getPageTag().equals(pageTag)){
            return;
        }
        if(!mRightTextBtn.isSelected()){
            setPublishEnabled(true);
        }
        List<EditNewNormalPostPicAdapter.SelectedPicBean> newSelectedPics = new ArrayList<>();
        for(int i = 0; i < event.getPicPaths().size(); ++i){
            EditNewNormalPostPicAdapter.SelectedPicBean selectedPicBean =
                    new EditNewNormalPostPicAdapter.SelectedPicBean();
            selectedPicBean.setType(2);
            selectedPicBean.setLocalPath(event.getPicPaths().get(i));
            newSelectedPics.add(selectedPicBean);
        }
        // New entries go before the last grid entry, and one entry is trimmed when the list passes
        // nine. Example: [p1, p2, last] plus n1 and n2 gives [p1, p2, n1, n2, last]. Eight
        // pictures plus last (nine entries) plus one new entry makes ten, and removing the final
        // entry leaves nine pictures.
        List<EditNewNormalPostPicAdapter.SelectedPicBean> currentPics = picAdapter.getSelectedPicList();
        currentPics.addAll(currentPics.size() - 1, newSelectedPics);
        if(currentPics.size() > PIC_MAX_NUM){
            currentPics.remove(currentPics.size() - 1);
        }
        picAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.DeletePicResultEvent event) {
        if(isFinishing()){
            return;
        }
        if (event == null || picAdapter == null){
            return;
        }
        List<EditNewNormalPostPicAdapter.SelectedPicBean> selectedPicList =
                picAdapter.getSelectedPicList();
        // Positions outside the list are ignored.
        if(event.getPosition() >= 0 && event.getPosition() < selectedPicList.size()){
            // A full grid of nine real pictures (last entry not type 3) loses the deleted one and
            // gets a type 3 entry appended, so it stays at nine entries. In any other case the
            // entry is simply removed. Publish is rechecked afterwards.
            if(selectedPicList.size() == PIC_MAX_NUM &&
                    selectedPicList.get(PIC_MAX_NUM - 1).getType() != 3){
                selectedPicList.remove(event.getPosition());
                EditNewNormalPostPicAdapter.SelectedPicBean selectedPicBean =
                        new EditNewNormalPostPicAdapter.SelectedPicBean();
                selectedPicBean.setType(3);
                selectedPicList.add(selectedPicBean);
            }else {
                selectedPicList.remove(event.getPosition());
            }
            picAdapter.notifyDataSetChanged();
            updatePublishState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.PicEditEvent event) {
        if (isFinishing() || event == null || picAdapter == null) {
            return;
        }
        // The position arrives as text and is parsed. The entry at that position keeps its type
        // and only its local path is replaced by the edited file.
        int position = NumberUtil.parseInt(event.getPosition());
        EditNewNormalPostPicAdapter.SelectedPicBean selectedPicBean =
                (EditNewNormalPostPicAdapter.SelectedPicBean)picAdapter.getItem(position);
        if(selectedPicBean == null){return;}
        selectedPicBean.setLocalPath(event.getEditedPath());
        picAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the upload and clearing its listener keeps the upload callbacks from reaching
        // a destroyed page.
        if (uploadTask != null) {
            uploadTask.setCancelled(true);
            uploadTask.setListener(null);
        }
        // After unregistering from EventBus, the page dismisses loadingDialog3, releases the
        // icons, and clears the handler so a pending post-save navigation is dropped.
        EventBusUtil.unregisterSafely(this);
        onPublishSuccess();
        topicIcon = null;
        topicIconWhite = null;
        carSeriesIconWhite = null;
        carSeriesIcon = null;
        if(handler != null){
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Packs requestArgs under EXTRA_BUNDLE, where initData reads it back.
     */
    public static Intent buildIntent(Context context, @NonNull NormalPostIntentInfo requestArgs,
                                     StatArgsBean statArgs) {
        Intent intent = new Intent(context, EditNewNormalPostActivity.class);
        intent.putExtra(EXTRA_BUNDLE, requestArgs);
        return intent;
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily on first use, because onCreate calls this before super.onCreate.
        if(activityDelegate == null){
            activityDelegate = new DvtActivityDelegate(this);
        }
        return activityDelegate;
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

    @NonNull
    @Override
    public EditNormalPostPresenter createPresenter() {
        // Depends on onPreCreate having built daggerComponent.
        return daggerComponent.getPresenter();
    }

    @Override
    public void showPostTheme(PostThemeBean postThemeBean) {
        // Marks the topic as fetched. A null result refreshes with the existing intent info.
        topicLoaded = true;
        if(postThemeBean == null){
            refreshTopicAndCfgroupViews();
            return;
        }
        if(intentInfo == null){
            intentInfo = new NormalPostIntentInfo();
        }
        // Otherwise the intent's topic is replaced with the fetched id and name, and marked
        // essence when isLive is 1. The refresh then shows it without fetching again.
        NormalPostIntentInfo.TopicInfo topicInfo = new NormalPostIntentInfo.TopicInfo();
        topicInfo.setTopicId(postThemeBean.getId());
        topicInfo.setTopicName(postThemeBean.getTheme());
        topicInfo.setEssence(postThemeBean.getIsLive() == 1);
        intentInfo.setTopicInfo(topicInfo);
        refreshTopicAndCfgroupViews();
    }
}
