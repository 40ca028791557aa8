/*
 * Screen for writing a new community post, or for updating one of the user's own posts, with text
 * and pictures. A NormalPostIntentInfo passed in the launch intent sets the title, whether the
 * topic and group are fixed, and how the draft is handled. The draft is kept as PostBean JSON in
 * user preferences under "discuss_add_text". It is written on close and cleared after a successful
 * publish. Publishing runs from onRightTextClick through validation, an optional group pick and an
 * optional upload-token fetch, then picture compression and upload, then addDiscussInner. The
 * presenter reports back through the view callbacks, while picked pictures and groups arrive as
 * EventBus events.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.dagger.DaggerEditNormalPostComponent;
import com.wellaren.iyoursuv.dagger.EditNormalPostComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.request.AddPostRequest;
import com.wellaren.iyoursuv.network.request.Images;
import com.wellaren.iyoursuv.network.result.AddPostV2Result;
import com.wellaren.iyoursuv.model.bean.PostThemeBean;
import com.wellaren.iyoursuv.network.result.ModifyPostResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.result.Tags;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.EditNormalPostPresenter;
import com.wellaren.iyoursuv.ui.activity.base.BaseStatsActivity;
import com.wellaren.iyoursuv.ui.adapter.base.MultiSrcPickPicAdapter;
import com.wellaren.iyoursuv.ui.fragment.CommunityFragment;
import com.wellaren.iyoursuv.ui.view.EditNormalPostView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourStatsUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.LoadingAtBottomDialog;
import com.wellaren.library.view.gridview.SquareGridView;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.core.FileBatchCompressEngine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view and as an IDvtActivity. Its delegate is created lazily and driven
 * from onCreate, onResume and onPause.
 */
public class EditNormalPostActivity extends
        BaseStatsActivity<EditNormalPostView, EditNormalPostPresenter>
        implements EditNormalPostView, IDvtActivity {

    @BindView(R.id.title_layout) ViewGroup mTitleLayout;
    @BindView(R.id.title_back_btn) ImageView mTitleBackImg;
    @BindView(R.id.title_name) TextView mTitleTv;
    @BindView(R.id.right_text_btn) TextView mRightTextBtn;
    @BindView(R.id.content_edit) EditText mContentEdit;
    @BindView(R.id.content_num) TextView mContentNumTv;
    @BindView(R.id.cur_topic_tv) TextView mCurTopicTv;
    @BindView(R.id.gridView) SquareGridView mGridView;
    @BindView(R.id.choose_cfgroup_btn) TextView mChooseCfgroupBtn;
    @BindView(R.id.essence_choice_tv) TextView mEssenceChoiceTv;

    /**
     * Running picture upload, kept so onDestroy can cancel it and drop its listener before the
     * activity goes away.
     */
    private QiniuUploadUtil.MultiUploadTask mMultiUploadTask;
    /**
     * True only when publishing opened the group picker, so the group-chosen event carries on with
     * publishing. Opening the picker by hand clears it, so a manual pick does not post.
     */
    private boolean mIsAttemptAddPost = false;
    private MultiSrcPickPicAdapter mPicAdapter;
    private LoadingAtBottomDialog mLoadingAtBottomDialog;
    private EditNormalPostComponent mEditNormalPostComponent;
    /**
     * Set in initView and never null after it; without a usable extra it is an empty info whose
     * where-from is 0, the same value as FROM_COMMON.
     */
    private NormalPostIntentInfo mIntentBundle;
    /**
     * Each id becomes one Tags entry, in list order, in a new post's request; edits do not send
     * tags.
     */
    List<Integer> chosenTagIds = new ArrayList<>();// 已选中的标签id集合

    public DvtActivityDelegate mDvtActivityDelegate;

    /**
     * Per-instance tag given to the picture adapter. SelectPicResultEvent is accepted only when
     * its target equals this string, so picks meant for another editor instance are ignored.
     */
    private String mChoosePicsTag
            = EditNormalPostActivity.class.getSimpleName() + String.valueOf(hashCode());

    /**
     * Serializable launch parameters, put under "extra_bundle" by getCallingIntent. mWhereFrom
     * holds one of the FROM_ constants, and the two car-related ones are package-private.
     */
    public static class NormalPostIntentInfo implements Serializable{
        public static final int FROM_COMMON = 0;
        public static final int FROM_TOPIC_SQUARE = 1;
        static final int FROM_CAR_SERIES_DETAIL = 2;
        static final int FROM_CAR_COMPARE = 3;
        public static final int FROM_RE_EDIT_MY_POST = 4;

        private int mWhereFrom;
        /**
         * When set, its id becomes the post's theme id, and its live flag decides whether the
         * essence toggle is shown.
         */
        private TopicInfo mTopicInfo;
        /**
         * When set, the group button is locked to this group and its id is stored as the button
         * tag.
         */
        private CfgroupInfo mCfgroupInfo;
        /**
         * Post being re-edited; initContent also compares its id with the saved draft.
         */
        private PostBean mPostBean;

        CfgroupInfo getCfgroupInfo() {
            return mCfgroupInfo;
        }

        public PostBean getPostBean() {
            return mPostBean;
        }

        TopicInfo getTopicInfo() {
            return mTopicInfo;
        }

        int getWhereFrom() { return mWhereFrom;}

        public void setCfgroupInfo(CfgroupInfo cfgroupInfo) {
            mCfgroupInfo = cfgroupInfo;
        }

        public void setPostBean(PostBean postBean) {
            mPostBean = postBean;
        }

        public void setTopicInfo(TopicInfo topicInfo) {
            mTopicInfo = topicInfo;
        }

        public void setWhereFrom(int whereFrom) {
            this.mWhereFrom = whereFrom;
        }

        /**
         * Fixed group; processIntent puts its id on the group button, and addDiscussInner sends it
         * as cfgroupCategoryId.
         */
        public static class CfgroupInfo implements Serializable {
            private String mCfgroupName;
            private int mCfgroupId;

            public int getCfgroupId() {
                return mCfgroupId;
            }

            String getCfgroupName() {
                return mCfgroupName;
            }

            public void setCfgroupId(int cfgroupId) {
                mCfgroupId = cfgroupId;
            }

            public void setCfgroupName(String cfgroupName) {
                mCfgroupName = cfgroupName;
            }
        }

        /**
         * Topic the post is written under; a topic id of 0 counts as no topic when publish checks
         * for a group.
         */
        public static class TopicInfo implements Serializable{
            private long mTopicId;
            private String mTopicName;
            private boolean mLiveTopicFlag;

            public long getTopicId() {
                return mTopicId;
            }

            String getTopicName() {
                return mTopicName;
            }

            boolean isLiveTopicFlag() {
                return mLiveTopicFlag;
            }

            public void setLiveTopicFlag(boolean liveTopicFlag) {
                mLiveTopicFlag = liveTopicFlag;
            }

            public void setTopicId(long topicId) {
                mTopicId = topicId;
            }

            public void setTopicName(String topicName) {
                mTopicName = topicName;
            }
        }
    }

    @Override
    protected void injectDependencies() {
        // createPresenter reads this component, so it stays null until this method has run.
        mEditNormalPostComponent = DaggerEditNormalPostComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mEditNormalPostComponent.inject(this);
    }

    /**
     * Same name that addPostDetailSuccess sends as the source page of the publish stats event.
     */
    protected String getStatsPage() {
        return "dynamic_editor";
    }

    @Override
    protected void setUpViewAndData() {
        super.setUpViewAndData();
        // initView touches the bound views, so the layout is set first.
        setContentView(R.layout.edit_normal_post_activity);
        initView();
    }

    /**
     * Reads the launch info, sets the title and button text for edit or new mode, wires the
     * character counter and picture grid, then applies the launch info. The draft is loaded after
     * that.
     */
    private void initView() {
        if(getIntent() != null) {
            Serializable serializable = getIntent().getSerializableExtra("extra_bundle");
            // instanceof is false for null, so any other extra type falls through to the empty
            // default below.
            if (serializable != null && serializable instanceof NormalPostIntentInfo) {
                mIntentBundle = (NormalPostIntentInfo) serializable;
            }
        }
        if (mIntentBundle == null) {
            mIntentBundle = new NormalPostIntentInfo();
        }
        // Registered before any picker can post a result; onDestroy unregisters.
        EventBusUtil.registerSafely(this);
        mLoadingAtBottomDialog = LoadingAtBottomDialog.create(this);
        mTitleBackImg.setImageResource(R.mipmap.btn_top_close);
        if (mIntentBundle.getWhereFrom() == NormalPostIntentInfo.FROM_RE_EDIT_MY_POST) {
            mRightTextBtn.setText("更新");
            mTitleTv.setText("修改动态");
        } else {
            mTitleTv.setText(R.string.edit_dynamic_state);
            mRightTextBtn.setText(R.string.publish);
        }
        // The tag given here is how picked pictures find their way back to this adapter.
        mPicAdapter = new MultiSrcPickPicAdapter(this, 9, mChoosePicsTag);
        mGridView.setAdapter(mPicAdapter);
        // The counter shows the raw length, spaces included, while publish checks trimmed text.
        // For example, 37 characters shows "37/500".
        mContentEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                String content = mContentEdit.getText().toString();
                // fillWithData sets text through setText, which also fires this listener, so a
                // restored draft updates the counter.
                mContentNumTv.setText(content.length() + "/500");
            }
        });
        processIntent();
        initContent();
    }

    /**
     * Applies the launch info to the topic label, essence toggle and group button. A non-null
     * button tag later counts as "group chosen". The selected state marks the button as still
     * unchosen and clickable.
     */
    private void processIntent() {
        if (mIntentBundle.getTopicInfo() != null) {
            mCurTopicTv.setText(mIntentBundle.getTopicInfo().getTopicName());
            mCurTopicTv.setVisibility(View.VISIBLE);
            if (mIntentBundle.getTopicInfo().isLiveTopicFlag()) {
                mEssenceChoiceTv.setVisibility(View.VISIBLE);
            } else {
                mEssenceChoiceTv.setVisibility(View.GONE);
            }
        }
        if (mIntentBundle.getCfgroupInfo() != null) {
            mChooseCfgroupBtn.setSelected(false);
            mChooseCfgroupBtn.setText(mIntentBundle.getCfgroupInfo().getCfgroupName());
            mChooseCfgroupBtn.setTag(mIntentBundle.getCfgroupInfo().getCfgroupId());
            // With its listener removed and icons cleared, the button only shows the fixed group.
            mChooseCfgroupBtn.setOnClickListener(null);
            mChooseCfgroupBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            // Manual opening resets mIsAttemptAddPost so that picking a group here does not
            // publish.
            mChooseCfgroupBtn.setSelected(true);
            mChooseCfgroupBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIsAttemptAddPost = false;
                    chooseCfgroup();
                }
            });
        }
        // When re-editing a post that belongs to a group category, the button is locked with its
        // name. No tag is set, which is fine because the re-edit path never checks the tag.
        if (mIntentBundle.getWhereFrom() == NormalPostIntentInfo.FROM_RE_EDIT_MY_POST
                && mIntentBundle.getPostBean() != null) {
            if (mIntentBundle.getPostBean().getRefCfgroup() != null
                    && LocalTextUtil.isNotEmpty(mIntentBundle.getPostBean().getRefCfgroup().getCfgroupCategoryName())) {
                mChooseCfgroupBtn.setSelected(false);
                mChooseCfgroupBtn.setText(
                        mIntentBundle.getPostBean().getRefCfgroup().getCfgroupCategoryName());
                mChooseCfgroupBtn.setOnClickListener(null);
                mChooseCfgroupBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        }
    }

    /**
     * Builds the launch intent. The info goes in as a Serializable extra and the stats args as a
     * JSON string under "stats_args".
     */
    public static Intent getCallingIntent(final Context context, NormalPostIntentInfo bundle
    , StatArgsBean statsArgsBean) {
        Intent callingIntent = new Intent(context, EditNormalPostActivity.class);
        callingIntent.putExtra("extra_bundle", bundle);
        callingIntent.putExtra("stats_args", JsonUtil.objectToJson(statsArgsBean));
        return callingIntent;
    }



    /**
     * Restores the draft saved by saveContent. Car series and car compare launches neither save
     * nor load drafts. When re-editing, the draft is used only if it was saved for the same post
     * id; otherwise the post's own data is shown. For a new post, only a draft with id 0 is used,
     * so a draft left while editing post 42 is not shown in a fresh editor.
     */
    private void initContent() {
        if (mIntentBundle.getWhereFrom() == NormalPostIntentInfo.FROM_CAR_SERIES_DETAIL
                || mIntentBundle.getWhereFrom() == NormalPostIntentInfo.FROM_CAR_COMPARE) {
            return;
        }
        String content = PreferencesImpl.getInstance().getUserPreference().
                getString("discuss_add_text", "");
        // contentPostBean may be null; each use below checks it first.
        PostBean contentPostBean = JsonUtil.jsonToObject(content, PostBean.class);
        PostBean limitedPostBean = null;
        if (mIntentBundle.getWhereFrom() == NormalPostIntentInfo.FROM_RE_EDIT_MY_POST
                && mIntentBundle.getPostBean() != null) {
            limitedPostBean = mIntentBundle.getPostBean();
        }
        if (limitedPostBean != null) {
            // Example: editing post 42 with a draft of id 42 restores the draft text and its
            // images; a draft with id 0 falls back to post 42's data.
            if (contentPostBean != null && limitedPostBean.getId() == contentPostBean.getId()) {
                fillWithData(contentPostBean);
            } else {
                fillWithData(limitedPostBean);
            }
        } else {
            if (contentPostBean != null) {
                if (contentPostBean.getId() == 0) {
                    fillWithData(contentPostBean);
                }
            }
        }
    }
    @Override
    public EditNormalPostPresenter createPresenter() {
        return mEditNormalPostComponent.createPresenter();
    }
    /**
     * The chosen group comes back through ChooseCfgroupSuccessEvent, not through an activity
     * result.
     */
    private void chooseCfgroup() {
        NavigatorUtil.openAllCarFriendGroup(this, 1);
    }
    /**
     * Fills the text and, when images exist, replaces the adapter data with remote-picture
     * entries. Type 1 marks remote pictures that carry a URL and size, and type 2 is used for
     * local picks. A blank image list leaves the adapter as it was.
     */
    private void fillWithData(PostBean postBean) {
        mContentEdit.setText(postBean.getContent());
        if (IYourSuvUtil.isListNotBlank(postBean.getImages())) {
            List<MultiSrcPickPicAdapter.SelectedPicBean> selectedPicBeans = new ArrayList<>();
            for (int i = 0; i < postBean.getImages().size(); ++i) {
                MultiSrcPickPicAdapter.SelectedPicBean picNetBean =
                        new MultiSrcPickPicAdapter.SelectedPicBean();
                picNetBean.setType(1);
                picNetBean.setRemoteUrl(postBean.getImages().get(i).getImageOriginal());
                picNetBean.setWidth(postBean.getImages().get(i).getWidth());
                picNetBean.setHeight(postBean.getImages().get(i).getHeight());
                selectedPicBeans.add(picNetBean);
            }
            mPicAdapter.setData(selectedPicBeans);
        }
    }

    /**
     * Saves only the trimmed text, plus the edited post's existing fields when re-editing. Newly
     * picked pictures are not kept. Any exception is printed so that closing still goes ahead.
     */
    private void saveContent() {
        try {
            if (mIntentBundle.getWhereFrom() == NormalPostIntentInfo.FROM_CAR_SERIES_DETAIL
                    || mIntentBundle.getWhereFrom() == NormalPostIntentInfo.FROM_CAR_COMPARE) {
                return;
            }
            String content = mContentEdit.getText().toString().trim();
            String postBeanJson = "";
            if (mIntentBundle.getPostBean() != null) {
                // The intent's own bean is changed in place, so its content is the new text from
                // here on.
                PostBean postBean = mIntentBundle.getPostBean();
                postBean.setContent(content);
                postBeanJson = JsonUtil.objectToJson(postBean);
            } else {
                PostBean postBean = new PostBean();
                postBean.setContent(content);
                postBeanJson = JsonUtil.objectToJson(postBean);
            }
            PreferencesImpl.getInstance().getUserPreference().
                    putString("discuss_add_text", postBeanJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closing always saves a draft before finishing; see goBack.
     */
    @OnClick(R.id.title_back_btn)
    public void onCloseBtnClick() {
        goBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and dropping the listener keeps upload callbacks from reaching a destroyed
        // activity.
        if (mMultiUploadTask != null) {
            mMultiUploadTask.setCancelled(true);
            mMultiUploadTask.setListener(null);
        }
        EventBusUtil.unregisterSafely(this);
        // Dismisses the dialog so it does not outlive the activity window.
        hideLoadingDialog();
    }
    @OnClick(R.id.essence_choice_tv)
    protected void onEssenceChoiceClick() {
        // The selected state is read only at publish, and only for live topics, where it sets the
        // essence flag.
        mEssenceChoiceTv.setSelected(!mEssenceChoiceTv.isSelected());
    }
    /**
     * A group was picked in the group list. Its id goes on the button tag and the button loses its
     * unchosen look, but it keeps its click listener so the user can pick again. If publishing
     * opened the picker, publishing carries on at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.ChooseCfgroupSuccessEvent event) {
        if (!isFinishing() && event != null) {
            mChooseCfgroupBtn.setText(event.getName());
            mChooseCfgroupBtn.setTag(event.getId());
            mChooseCfgroupBtn.setSelected(false);
            mChooseCfgroupBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            if (mIsAttemptAddPost) {
                attemptAddDiscuss();
            }
        }
    }
    /**
     * Publish flow in order: content check, then a check that every picked picture still exists,
     * then a group requirement for new posts only. A new post needs a group tag or a topic id
     * other than 0. Otherwise the picker opens with mIsAttemptAddPost set, so the event handler
     * continues publishing. Example: no fixed group and topic id 0 opens the picker.
     */
    @OnClick(R.id.right_text_btn)
    public void onRightTextClick() {
        if (isHasContent()) {
            if (mPicAdapter != null && mPicAdapter.checkAllPicsExist()) {
                if (mIntentBundle.getWhereFrom() == NormalPostIntentInfo.FROM_RE_EDIT_MY_POST) {
                    attemptAddDiscuss();
                } else {
                    if (mChooseCfgroupBtn.getTag() == null
                            && (mIntentBundle.getTopicInfo() == null
                            || mIntentBundle.getTopicInfo().getTopicId() == 0)) {
                        mIsAttemptAddPost = true;
                        chooseCfgroup();
                    } else {
                        attemptAddDiscuss();
                    }
                }
            } else {
                showToast("图片数据处理失败");
            }
        }
    }
    /**
     * Text rules apply only when no picture is picked. Trimmed text must then be non-empty and at
     * least 15 characters. Example: "  hello  " trims to 5 characters and is rejected; 15
     * characters pass. With any picture, even empty text passes.
     */
    private boolean isHasContent() {
        String content = mContentEdit.getText().toString().trim();
        if (mPicAdapter == null || IYourSuvUtil.isListBlank(mPicAdapter.getSelectedPics())) {
            if (content.length() == 0) {
                showToast("内容不能为空哦");
                return false;
            } else if (content.length() < 15) {
                showToast("15个字以上才能成功发帖哦");
                return false;
            }
        }
        return true;
    }
    /**
     * If local pictures are picked, an upload token is fetched first and posting goes on in
     * onUploadTokenLoaded. Otherwise the post is sent at once with whatever network URLs are
     * already set.
     */
    public void attemptAddDiscuss() {
        // The keyboard is hidden before the loading dialog appears.
        KeyBoardUtil.hideSoftInput(mContentEdit, this);
        if (mPicAdapter != null && IYourSuvUtil.isListNotBlank(mPicAdapter.getLocalPics())) {
            showLoadingDialog();
            getPresenter().requestUploadToken();
        } else {
            addDiscussInner();
        }
    }
    /**
     * Only local pictures are uploaded; remote ones keep the URLs set by fillWithData.
     */
    @Override
    public void onUploadTokenLoaded(QiNiuTokenResult result) {
        if (mPicAdapter == null) return;
        uploadPicsThenAddDiscuss(result, mPicAdapter.getLocalPics());
    }
    /**
     * Gives each local picture an upload key made of wrapSubUrl, uniqueKey, "_", the index, "_"
     * and the current millis, with ".gif" added for GIFs. For example, the third picture gets
     * "<sub><key>_2_<millis>". Its remote URL is set to domain plus key before uploading, so
     * addDiscussInner can read it once onAllComplete fires. The files are then batch-compressed
     * and uploaded under these keys.
     */
    private void uploadPicsThenAddDiscuss(QiNiuTokenResult result,
                                          List<MultiSrcPickPicAdapter.SelectedPicBean> selectedPicBeans) {
        try {
            List<String> keyNames = new ArrayList<>();
            final List<String> localPaths = new ArrayList<>();

            for (int i = 0; i < selectedPicBeans.size(); ++i) {
                final MultiSrcPickPicAdapter.SelectedPicBean picBean = selectedPicBeans.get(i);
                localPaths.add(picBean.getLocalPath());

                String keyName = result.getWrapSubUrl() + result.getUniqueKey()
                        + "_" + String.valueOf(i) + "_" + System.currentTimeMillis();
                if ("image/gif".equals(BitmapUtil.getImageMimeType(picBean.getLocalPath()))) {
                    keyName = keyName + ".gif";
                }

                keyNames.add(keyName);
                picBean.setRemoteUrl(result.getDomain() + keyName);
            }
            String[] details = localPaths.toArray(new String[localPaths.size()]);

            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            // Batch compression with default options; outfile is indexed like the source paths.
            final FileBatchCompressEngine fileBatchCompressEngine= Tiny.getInstance().source(details).batchAsFile();
            fileBatchCompressEngine.withOptions(options);
            fileBatchCompressEngine.batchCompress(new FileBatchCallback() {
                @Override
                public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                    // A failed compression starts no upload; the loading state shown by
                    // attemptAddDiscuss is closed.
                    if (!isSuccess) {//压缩失败
                        hideLoadingDialog();
                        showToast("图片数据处理失败");
                        return;
                    }
                    // tmpLocalPaths stays parallel to keyNames, so file j is uploaded under key j.
                    List<String> tmpLocalPaths = new ArrayList<>();
                    for (int j = 0; j < localPaths.size(); ++j) {
                        if ("image/gif".equals(BitmapUtil.getImageMimeType(localPaths.get(j)))) {
                            //压缩后的文件属性会变，gif例外
                            tmpLocalPaths.add(localPaths.get(j));
                        } else {
                            tmpLocalPaths.add(outfile[j]);
                        }
                    }
                    // Both callbacks are ignored once the activity is finishing. Success goes
                    // straight into addDiscussInner, which shows the dialog again and sends the
                    // request.
                    UploadMultiListener listener = new UploadMultiListener() {
                        @Override
                        public void onFailure(Error error, int failedCount) {
                            if (isFinishing()) return;
                            hideLoadingDialog();
                            showToast("上传失败，请稍后重试");
                        }
                        @Override
                        public void onAllComplete() {
                            if (isFinishing()) return;
                            showToast("上传成功");
                            addDiscussInner();
                        }
                    };

                    // Kept so onDestroy can cancel the upload.
                    mMultiUploadTask = QiniuUploadUtil.getInstance().uploadMultiple(
                            tmpLocalPaths, keyNames, result.getToken(), listener);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the request from trimmed text and every selected picture, remote and uploaded, in
     * adapter order. An edit sends id, content and images to modifyPost. A new post also sends
     * display type 0, the theme id, the essence flag, tags and the group.
     */
    private void addDiscussInner() {
        showLoadingDialog();
        // Backslashes are escaped before quotes; the other way round would double the backslashes
        // just added for quotes. Example: a"b\c becomes a\"b\\c.
        String content = mContentEdit.getText().toString().trim()
                .replace("\\", "\\\\")
                .replace("\"", "\\\"");

        List<Images> imagesList = new ArrayList<>();
        List<MultiSrcPickPicAdapter.SelectedPicBean> selectedPicBeans = mPicAdapter.getSelectedPics();
        if (selectedPicBeans != null) {
            for (int i = 0; i < selectedPicBeans.size(); ++i) {
                Images images = new Images(selectedPicBeans.get(i).getRemoteUrl());
                images.setWidth(selectedPicBeans.get(i).getWidth());
                images.setHeight(selectedPicBeans.get(i).getHeight());
                imagesList.add(images);
            }
        }

        if (mIntentBundle.getWhereFrom() == NormalPostIntentInfo.FROM_RE_EDIT_MY_POST
                && mIntentBundle.getPostBean() != null) {
            AddPostRequest addPostRequest = new AddPostRequest();
            addPostRequest.setId(mIntentBundle.getPostBean().getId());
            addPostRequest.setContent(content);
            addPostRequest.setImages(imagesList);
            getPresenter().modifyPost(addPostRequest);
        } else {
            AddPostRequest addPostRequest = new AddPostRequest();
            addPostRequest.setDisplayType(0);
            if (mIntentBundle.getTopicInfo() != null) {
                addPostRequest.setPostThemeId(mIntentBundle.getTopicInfo().getTopicId());

                // Essence flag 1 is sent only for a live topic with the toggle selected; otherwise
                // it is not set.
                if (mIntentBundle.getTopicInfo().isLiveTopicFlag()) {
                    if (mEssenceChoiceTv.isSelected()) {
                        addPostRequest.setIsThemeChosen(1);
                    }
                }
            }

            List<Tags> tagsList = new ArrayList<>();
            for (int i = 0; i < chosenTagIds.size(); i++) {
                tagsList.add(new Tags(chosenTagIds.get(i)));
            }
            addPostRequest.setTags(tagsList);


            if (mChooseCfgroupBtn.getTag() != null) {
                // The tag is the group id set by processIntent or by the group-chosen event.
                int cfgroupCategoryId = (Integer) mChooseCfgroupBtn.getTag();
                AddPostRequest.RefCfgroupBean cfgroupBean = new AddPostRequest.RefCfgroupBean();
                cfgroupBean.setCfgroupCategoryId(cfgroupCategoryId);
                // Publish range 1 is always sent with a group.
                cfgroupBean.setPublishRange(1);
                addPostRequest.setRefCfgroup(cfgroupBean);
            }
            addPostRequest.setContent(content);
            addPostRequest.setImages(imagesList);

            getPresenter().addPost(addPostRequest);
        }
    }

    /**
     * Handles only events aimed at this instance's tag with a non-empty list. The paths are added
     * as local entries of type 2, with no size, appended after the current selection rather than
     * replacing it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent event) {
        if (!isFinishing()
                && mPicAdapter != null
                && IYourSuvUtil.isListNotBlank(event.getPicList())
                && LocalTextUtil.isNotEmpty(event.getTarget())
                && event.getTarget().equals(mChoosePicsTag)) {
            List<MultiSrcPickPicAdapter.SelectedPicBean> picBeans = new ArrayList<>();
            for (int i = 0; i < event.getPicList().size(); ++i) {
                MultiSrcPickPicAdapter.SelectedPicBean localPicBean =
                        new MultiSrcPickPicAdapter.SelectedPicBean();
                localPicBean.setType(2);
                localPicBean.setLocalPath(event.getPicList().get(i));
                picBeans.add(localPicBean);
            }
            mPicAdapter.getSelectedPics().addAll(picBeans);
            mPicAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Saves the draft and closes with no confirmation; the close button calls it.
     */
    public void goBack() {
        saveContent();
        finish();
    }


    /**
     * Called after a successful add. Edits show the update toast. A new post shows a toast only
     * when the result is null or has no positive assets or experiences, with the review prompt
     * used when comment checking is on. It then sets the result, clears the draft, tells the post
     * list to refresh for edits, opens the post detail, posts stats and finishes.
     */
    public void addPostDetailSuccess(AddPostV2Result.InfoBean achievementBean) {
        hideLoadingDialog();
        if (mIntentBundle.getWhereFrom() == NormalPostIntentInfo.FROM_RE_EDIT_MY_POST) {
            showToast("更新成功");
        } else {
            if (achievementBean == null
                    || achievementBean.getAssets() <= 0
                    || achievementBean.getExperiences() <= 0) {
                if(ObroNoContext.getInstance().isCommentCheckEnabled()){//审核状态下
                    showToast(getResources().getString(R.string.comment_check_prompt_str));
                }else{
                    showToast("发帖成功");
                }
            }
        }


        // The target class only names the intent; setResult hands it back to the caller either
        // way.
        Intent resultIntent;
        if (mIntentBundle.getWhereFrom() == NormalPostIntentInfo.FROM_CAR_SERIES_DETAIL) {
            resultIntent = new Intent(this, CarSeriesDetailActivity.class);
        } else if (mIntentBundle.getWhereFrom() == NormalPostIntentInfo.FROM_CAR_COMPARE) {
            resultIntent = new Intent(this, CarCompareActivity.class);
        } else {
            resultIntent = new Intent(this, CommunityFragment.class);
        }
        resultIntent.putExtra("achievement_bean_json",
                JsonUtil.objectToJson(achievementBean));
        setResult(RESULT_OK, resultIntent);
        // Cleared for every source, including the car sources, which never write drafts.
        PreferencesImpl.getInstance().getUserPreference().
                putString("discuss_add_text", "");

        if (mIntentBundle.getWhereFrom() == NormalPostIntentInfo.FROM_RE_EDIT_MY_POST) {
            EventBus.getDefault().post(new ObroNoEvent.RefreshMyPostListEvent());
        }

        // Prefers the returned id. Example: a returned id of 0 while editing post 42 opens post
        // 42, while a new post with id 0 opens no detail page.
        if (achievementBean != null && achievementBean.getId() != 0) {
            PostDetailsActivity.PostDetailIntentInfo postDetailIntentInfo
                    = new PostDetailsActivity.PostDetailIntentInfo();
            postDetailIntentInfo.setPostId(achievementBean.getId());
            NavigatorUtil.goPostDetail(this, postDetailIntentInfo);
        } else {
            if (mIntentBundle.getPostBean() != null && mIntentBundle.getPostBean().getId() != 0) {
                PostDetailsActivity.PostDetailIntentInfo postDetailIntentInfo
                        = new PostDetailsActivity.PostDetailIntentInfo();
                postDetailIntentInfo.setPostId(mIntentBundle.getPostBean().getId());
                NavigatorUtil.goPostDetail(this, postDetailIntentInfo);
            }
        }

        // Stats event of type 0 with this page as its source.
        StatArgsBean statsArgsBean = new StatArgsBean();
        statsArgsBean.setSourcePage("dynamic_editor");
        statsArgsBean.setType(0);
        IYourStatsUtil.postIYourStats("post_detail"
                , "dynamic_editor_click_publish"
                , statsArgsBean);
        finish();

    }


    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public void onNetworkError() {
        showToastRes(R.string.network_error);
        hideLoadingDialog();
    }

    @Override
    public void showErrorMessage(String errorMsg) {
        if (LocalTextUtil.isNotEmpty(errorMsg)) {
            showToast(errorMsg);
        } else {
            showToastRes(R.string.multiple_tips);
        }
        hideLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate is created and initialised before the base onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * The dialog is created in initView; calls made before that do nothing.
     */
    @Override
    public void showLoadingDialog() {
        if(null == mLoadingAtBottomDialog) {
            return;
        }
        mLoadingAtBottomDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if(null == mLoadingAtBottomDialog) {
            return;
        }
        mLoadingAtBottomDialog.dismiss();
    }

    /**
     * Attaches the current stat args to the page stats bean, when the base has one.
     */
    protected void pageEndStats() {
        if(null != mPageStatsBean) {
            mPageStatsBean.setArgs(getStatArgs());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onAddPostSuccess(AddPostV2Result achievementBean) {
        // Passes only the info part on; addPostDetailSuccess treats a null info as a result with
        // no rewards.
        addPostDetailSuccess(achievementBean.getInfo());
    }

    @Override
    public void onPublishSuccess() {
        // Only hides the dialog; it does not finish the screen.
        hideLoadingDialog();
    }

    @Override
    public void showUploadProgress() {
        // Handled the same way as onNetworkError.
        showToastRes(R.string.network_error);
        hideLoadingDialog();
    }

    /**
     * Shows the theme name only; the theme id sent when publishing still comes from the launch
     * info.
     */
    @Override
    public void showPostTheme(PostThemeBean postThemeBean) {
        if (postThemeBean == null) {
            return;
        }
        mCurTopicTv.setText(postThemeBean.getTheme());
        mCurTopicTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onModifyPostSuccess(ModifyPostResult achievementBean) {
        //不作处理
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily, so onCreate can use it before the base class starts.
        if(null == mDvtActivityDelegate) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }
}
