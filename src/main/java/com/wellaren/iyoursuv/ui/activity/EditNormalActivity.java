/*
 * Screen for writing a community post made of text with @ car mentions, picked images and an
 * optional voice clip, sent through EditNormalPresenter. Intent extras set the entry source, tag,
 * topic and car. initView wires the listeners and restores a saved draft, and goBack saves a draft
 * under the "discuss_add_text" preference. The right button checks the content and opens a tag
 * dialog, whose confirmation calls addDiscuss: with images it first fetches an upload token,
 * uploads through Qiniu and posts when every upload completes; otherwise it posts directly. Picked
 * images live in Bimp's static lists, which are shared with the picker screens and cleared on
 * destroy.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.qiniu.android.storage.UploadManager;
import com.tendcloud.tenddata.TCAgent;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerEditNormalComponent;
import com.wellaren.iyoursuv.dagger.EditNormalComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.model.bean.DiscussAddPreferenceBean;
import com.wellaren.iyoursuv.model.preference.IPreferences;
import com.wellaren.iyoursuv.model.preference.PreferencesImpl;
import com.wellaren.iyoursuv.network.result.GetLabelListResult;
import com.wellaren.iyoursuv.network.result.GetLabelListSubResult;
import com.wellaren.iyoursuv.network.result.GetRootLabelListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.EditNormalPresenter;
import com.wellaren.iyoursuv.ui.customview.editText.SelectionChangedEditText;
import com.wellaren.iyoursuv.ui.customview.voiceplay.MyRecordPlayView;
import com.wellaren.iyoursuv.ui.dialog.choosetag.AddPostChooseTagDialog;
import com.wellaren.iyoursuv.ui.dialog.choosetag.ChooseTagView;
import com.wellaren.iyoursuv.ui.dialog.choosetag.DisAddView;
import com.wellaren.iyoursuv.ui.fragment.CommunityFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.picpicker.Bimp;
import com.wellaren.iyoursuv.ui.picpicker.GridAdapter;
import com.wellaren.iyoursuv.ui.picpicker.ImgUtils;
import com.wellaren.iyoursuv.ui.view.EditNormalView;
import com.wellaren.iyoursuv.utils.app.IYourStatisticUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener;
import com.wellaren.iyoursuv.utils.voice.AudioRecordButton;
import com.wellaren.iyoursuv.utils.voice.RecordDialog;
import com.wellaren.library.utils.MD5Util;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.log.ObroNoLog;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.AtCarItemView;
import com.wellaren.library.view.dialog.LoadingAtBottomDialog;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.toast.CommonToast;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view (EditNormalView), the host of the tag dialog (DisAddView) and the
 * container that at-car chips report deletions to.
 */
@NBSInstrumented
public class EditNormalActivity extends ObroNoNoStateActivity<EditNormalView, EditNormalPresenter> implements
        DisAddView, EditNormalView, AtCarItemView.AtCarItemContainer, TraceFieldInterface {
    @BindView(R.id.right_text_btn)
    TextView mRightTextBtn;
    @BindView(R.id.content_edit)
    SelectionChangedEditText mContentEdit;
    @BindView(R.id.gridView)
    SquareGridView mGridView;
    @BindView(R.id.content_num)
    TextView mContentNum;
    @BindView(R.id.topic_layout)
    RelativeLayout mTopicLayout;
    @BindView(R.id.cur_topic_tv)
    TextView mCurTopicTv;
    @BindView(R.id.add_voice_btn)
    ImageView mAddVoiceBtn;
    @BindView(R.id.voice_play_layout)
    MyRecordPlayView mVoicePlayLayout;
    @BindView(R.id.close_btn)
    ImageView closeBtn;
    @BindView(R.id.at_car_container)
    LinearLayout mAtCarContainer;
    @BindView(R.id.at_car_btn)
    ImageView mAtCarBtn;
    @BindView(R.id.anonymous_checkbox)
    ImageView mAnonymousCheckbox;
    @BindView(R.id.anonymous_tips_tv)
    TextView mAnonymousTipsTv;
    @BindView(R.id.more_action_layout)
    LinearLayout mMoreActionLayout;
    /**
     * Shown while images are uploaded (showLoading), and dismissed on upload failure, on showError
     * and showMultipleError, and on post success.
     */
    private LoadingProDialog mLoadingProDialog;
    /**
     * Shown for posts sent without images, and hidden only through hideLoadingAtBottomDialog.
     */
    private LoadingAtBottomDialog mLoadingAtBottomDialog;
    private GridAdapter mPicAdapter;   //添加图片适配器
    private IPreferences mPreference;
    private FragmentActivity mContext;
    /**
     * Set when the tag dialog opens. Label-list results from the presenter are forwarded to it and
     * dropped while it is still null.
     */
    private ChooseTagView mChooseTagView;
    /**
     * Tag id from the intent, 0 when absent; it presets the dialog and is matched against the
     * saved draft's tag.
     */
    private int mTagId;
    private String mTagName;
    private LinearLayout mChooseCarLayout;
    private String mCarName;
    private String mToken;
    private int mInfrom;
    /**
     * Car id from the intent, 0 when absent; it gates the initial @ mention and is matched against
     * the draft's car. The car chooser event does not change it.
     */
    private int mCarBrandId;
    private int mType;
    private int count;
    private String mContent = "";
    /**
     * Full image URLs, each domain + subpath + MD5 key, appended per upload and sent with the
     * post; clearData empties it after a failure.
     */
    private List<String> mUrls = new ArrayList<>();
    /**
     * After addDiscuss this refers to the caller's list itself, so clear() here also empties the
     * list the dialog passed in.
     */
    private List<Integer> mTagIds = new ArrayList<>();
    private List<String> mCarNames = new ArrayList<>();
    /**
     * Rebuilt by initCars before every send, one "id#type#offset#length" string per at-car chip.
     */
    private List<String> mCars = new ArrayList<>();
    private List<Integer> mTypes = new ArrayList<>();
    private List<Integer> mCarBrandIds = new ArrayList<>();
    private String mKey;
    private int mWhereFrom;
    /**
     * Time of the last accepted tap on the add-image cell, used for the 500 ms debounce.
     */
    private long mLastClick;
    private UploadManager mUploadManager;
    private String mCurTopicStr;
    /**
     * Whole seconds, floored from the recorder's float; reset to 0 when the clip is deleted.
     */
    private int mFlag;// 语音时间
    private String mFileName = "";// 文件名称
    private int mThemeId;
    private String mVoiceData = "";// 二进制存储语音内容
    private EditNormalComponent mEditNormalComponent;
    private int mAnonymous;

    /**
     * Result extra holding the awards bean as JSON for the calling screen.
     */
    public static final String ACHIEVEMENT_BEAN_JSON = "achievement_bean_json";
    private final static String IN_FROM = "in_from";
    private final static String THEME_ID= "theme_id";
    private final static String TAG_ID = "tag_id";
    private final static String CONTENT = "content";
    private static final String TAG_NAME = "tag_name";
    private static final String TOPIC = "topic";
    private static final String WHRER_FROM = "where_from";
    private static final String CAR_NAME = "car_name";
    private static final String CAR_ID = "car_id";
    private static final String CAR_TYPE = "car_type";
    private static final String PTID = "ptid";
    private static final String CPTID = "cptid";
    private static final String TPTID = "tptid";
    private static final String ANONYMOUS = "anonymous";
    /**
     * FROM_TOPIC_SQUARE and FROM_COMMON are values of in_from; the other FROM_ constants are
     * compared with where_from.
     */
    public static final int FROM_TOPIC_SQUARE = 1;
    /**
     * FROM_MAIN and FROM_CAR_SERIES_DETAIL both equal 2, so where_from 2 skips draft handling and
     * also selects CarSeriesDetailActivity as the result intent's class.
     */
    public static final int FROM_MAIN = 2;
    public static final int FROM_COMMON = 0;
    public static final int FROM_CAR_SERIES_DETAIL = 2;
    public static final int FROM_CAR_COMPARE = 3;
    public static final int FROM_TOPIC_PREFECTURE = 4;


    @Override
    public EditNormalPresenter createPresenter() {
        // mEditNormalComponent is only assigned in injectDependencies, so that has to run before
        // the presenter is created.
        return mEditNormalComponent.editNormalPresenter();
    }



    @Override
    protected void injectDependencies() {
        // Builds the component from the application and activity graphs, then injects this
        // activity's fields.
        mEditNormalComponent = DaggerEditNormalComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        mEditNormalComponent.inject(this);
    }



    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.discuss_add_normal_activity);
        mContext = this;
        mPreference = PreferencesImpl.getInstance();
        // getIntentData runs before initView because initView reads the parsed anonymous flag,
        // source, content and topic.
        getIntentData();
        initView();

    }

    /**
     * Topic or tag entry: carries the initial text, tag, in_from source, topic prefix, anonymous
     * flag (1 shows the checkbox) and theme id. No car extras are set, so no initial @ mention is
     * inserted.
     */
    public static Intent getCallingIntent(Context context,String content, int tagId,
                                          String tagName, int inFrom,String topic,int anonymous,int themeId) {
        Intent intent =  new Intent(context, EditNormalActivity.class);
        intent.putExtra(CONTENT, content);
        intent.putExtra(TAG_ID, tagId);
        intent.putExtra(TAG_NAME, tagName);
        intent.putExtra(IN_FROM, inFrom);
        intent.putExtra(TOPIC,topic);
        intent.putExtra(ANONYMOUS,anonymous);
        intent.putExtra(THEME_ID,themeId);
        return intent;
    }

    /**
     * The tagName argument is stored under CAR_NAME, so it becomes the initial @ mention text.
     * TAG_ID is set as well, and since in_from is absent the screen behaves as FROM_COMMON.
     */
    public static Intent getCallingIntent(Context context, int tagId,
                                          String tagName, int carId, int type, int fromWhere) {
        Intent intent =  new Intent(context, EditNormalActivity.class);
        intent.putExtra(TAG_ID, tagId);
        intent.putExtra(CAR_NAME, tagName);
        intent.putExtra(CAR_ID, carId);
        intent.putExtra(CAR_TYPE, type);
        intent.putExtra(WHRER_FROM, fromWhere);
        return intent;
    }

    /**
     * Car entry: the car name, id and type are enough for initNormalContent to insert an @
     * mention, provided the id and type are non-zero.
     */
    public static Intent getCallingIntent(Context context, String carName,
                                          int carId, int carType, int fromWhere,int ptid,int cptid,int tptid) {
        Intent intent =  new Intent(context, EditNormalActivity.class);
        intent.putExtra(CAR_NAME, carName);
        intent.putExtra(CAR_ID, carId);
        intent.putExtra(CAR_TYPE, carType);
        intent.putExtra(WHRER_FROM, fromWhere);
        intent.putExtra(PTID, ptid);
        intent.putExtra(CPTID, cptid);
        intent.putExtra(TPTID, tptid);
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bimp's static lists change on the album and photo screens opened from the grid, so the
        // adapter is refreshed each time this screen returns.
        if (mPicAdapter != null) {
            mPicAdapter.update();
        }
    }

    @Override
    public void onDestroy() {
        // Bimp state is static, so leftover picks would otherwise show up the next time a picker
        // opens. The unregister pairs with the register in initView.
        if (Bimp.drr.size() > 0) {
            delCacheImg();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Resets every static Bimp collection and the max counter before deleting the cached image
     * directory.
     */
    public void delCacheImg() {
        Bimp.bmp.clear();
        Bimp.drr.clear();
        Bimp.max = 0;
        Bimp.bs.clear();
        // 删除图片缓存目录
        ImgUtils.deleteDir();
    }



    /**
     * Missing int extras fall back to 0, and in_from falls back to FROM_COMMON. Missing strings
     * stay null.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        mContent = intent.getStringExtra(CONTENT);
        mTagId = intent.getIntExtra(TAG_ID, 0);
        mTagName = intent.getStringExtra(TAG_NAME);
        mInfrom = intent.getIntExtra(IN_FROM, FROM_COMMON);
        mCarName = intent.getStringExtra(CAR_NAME);
        mCarBrandId = intent.getIntExtra(CAR_ID, 0);
        mType = intent.getIntExtra(CAR_TYPE, 0);
        mWhereFrom = intent.getIntExtra(WHRER_FROM, 0);
        mThemeId=intent.getIntExtra(THEME_ID,0);
        mAnonymous = intent.getIntExtra(ANONYMOUS,0);
        mCurTopicStr = intent.getStringExtra(TOPIC);
    }

    private void initView() {
        // Registration lets onEventMainThread receive the car chosen on the chooser screen; it is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        // The anonymous checkbox and its hint are only visible when the entry passed anonymous ==
        // 1; otherwise the checkbox stays unselected and onChosenConfirm sends 0.
        if (mAnonymous == 1) {
            mAnonymousTipsTv.setVisibility(View.VISIBLE);
            mAnonymousCheckbox.setVisibility(View.VISIBLE);
        }
        mLoadingProDialog = new LoadingProDialog(mContext);
        toast = new CommonToast(mContext);
        mLoadingAtBottomDialog = LoadingAtBottomDialog.create(this);
        // The same limit of 8 is passed to goAlbum when more images are added.
        mPicAdapter = new GridAdapter(mContext,8);
        mPicAdapter.update();
        mGridView.setAdapter(mPicAdapter);
        // Only topic-square entries show the topic row, and addTopic later prefixes the topic text
        // to the post.
        if (mInfrom == FROM_TOPIC_SQUARE) {
            mTopicLayout.setVisibility(View.VISIBLE);
            if (LocalTextUtil.isNotEmpty(mCurTopicStr)){
                mCurTopicTv.setText(mCurTopicStr);
            }
            mCurTopicTv.setText(mCurTopicStr);
        }
            // The watcher is attached after this setText, so only later changes, including the
            // draft or @ mention that initContent writes, update the character counter.
            mContentEdit.setText(mContent);
            mContentEdit.addTextChangedListener(mTextWatcher);
            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, final View v, int position,
                                        long id) {
                    NBSEventTraceEngine.onItemClickEnter(v, position, this);
                    KeyBoardUtil.hideKeyBoard(mContentEdit,EditNormalActivity.this.mContext);
                    // The cell at index Bimp.drr.size(), one past the last picked image, opens the
                    // album; any other index previews that image.
                    if (position == Bimp.drr.size()) {
                        // Taps within 500 ms of the last accepted one are ignored, so a double tap
                        // cannot open the album twice.
                        if (System.currentTimeMillis() - mLastClick <= 500) {
                            NBSEventTraceEngine.onItemClickExit();
                            return;
                        } else {
                            mLastClick = System.currentTimeMillis();
                        }
                        getNavigator().goAlbum(mContext,8);
                    } else {
                        getNavigator().goPhoto(mContext,position);
                    }
                    NBSEventTraceEngine.onItemClickExit();
                }
            });
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A mention is stored as "@name" and is searched for with its trailing space. Example: in
        // "@Foo hi" with the caret at 3, the match at 0 spans up to 5, so one backspace removes
        // "@Foo " and leaves "hi".
        mContentEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 删除键整体删除已插入的@车名
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    int start = mContentEdit.getSelectionStart();

                    int carNamePosition = 0;
                    for (int i = 0; i < mCarNames.size(); i++) {
                        // The search for each name starts at the offset left by the previous name,
                        // so mentions are expected in the text in list order.
                        carNamePosition = mContentEdit.getText().toString().indexOf(mCarNames.get(i) + " ", carNamePosition);
                        if (carNamePosition != -1) {

                            // The caret must sit after the "@" and no further than the space that
                            // follows the name; a caret at the mention's start deletes the text
                            // before it as usual.
                            if (start > carNamePosition && start <= carNamePosition + mCarNames.get(i).length() + 1) {
                                // The whole mention plus its space is cut in one step, and the
                                // same index is dropped from all three parallel lists to keep them
                                // aligned.
                                mContentEdit.setText(mContentEdit.getText().delete(carNamePosition, carNamePosition + mCarNames.get(i).length() + 1));
                                mCarNames.remove(i);
                                mTypes.remove(i);
                                mCarBrandIds.remove(i);
                                mContentEdit.setSelection(carNamePosition);
                                // Returning true consumes the key so the default backspace does
                                // not also delete a character.
                                return true;
                            }
                        } else {
                            // When the name is not found, indexOf gave -1, so the next search
                            // starts at the name length.
                            carNamePosition = carNamePosition + mCarNames.get(i).length() + 1;
                        }

                    }
                }

                return false;
            }
        });
        mContentEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // A tap that lands inside a mention moves the caret just past its trailing space.
                // Example: in "@Foo hi", a tap at 2 moves the caret to 5.
                int start = ((EditText) v).getSelectionStart();
                int carNamePosition = 0;
                for (int i = 0; i < mCarNames.size(); i++) {
                    carNamePosition = mContentEdit.getText().toString().indexOf(mCarNames.get(i) + " ", carNamePosition);
                    if (carNamePosition != -1) {
                        if (start > carNamePosition && start <= carNamePosition + mCarNames.get(i).length() + 1) {
                            mContentEdit.setSelection(carNamePosition + mCarNames.get(i).length() + 1);
                        }
                    } else {
                        carNamePosition = carNamePosition + mCarNames.get(i).length() + 1;
                    }
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Same snapping as the click handler, but for any selection change such as arrow keys or
        // drag handles.
        mContentEdit.setOnSelectionListener(new SelectionChangedEditText.OnSelectionListener() {
            @Override
            public void onSelection(int selStart, int selEnd) {
                int carNamePosition = 0;
                for (int i = 0; i < mCarNames.size(); i++) {
                    carNamePosition = mContentEdit.getText().toString().indexOf(mCarNames.get(i) + " ", carNamePosition);
                    if (carNamePosition != -1) {
                        if (selStart > carNamePosition && selStart <= carNamePosition + mCarNames.get(i).length() + 1) {
                            mContentEdit.setSelection(carNamePosition + mCarNames.get(i).length() + 1);
                        }
                    } else {
                        carNamePosition = carNamePosition + mCarNames.get(i).length() + 1;
                    }

                }
            }
        });

            // Runs after the listeners are attached, so the text it sets updates the counter.
            initContent();

    }

    private void initContent() {
        // FROM_MAIN and FROM_CAR_COMPARE entries never read a draft, matching saveContent, which
        // never writes one for them.
        if(mWhereFrom==FROM_MAIN||mWhereFrom==FROM_CAR_COMPARE){
            initNormalContent();
        }else {
            String content = mPreference.getUserPreference().getString("discuss_add_text", "");
            DiscussAddPreferenceBean discussAddPreferenceBean = JsonUtil.jsonToObject(content, DiscussAddPreferenceBean.class);
            // A missing or unparsable draft, or one whose content is empty, falls back to the
            // intent's car mention.
            if(discussAddPreferenceBean==null||"".equals(discussAddPreferenceBean.getContent())){
                initNormalContent();
            }else {
                // A draft with no tag is reused when this entry also has no tag and the same car.
                if(discussAddPreferenceBean.getTagId()==0&&mTagId==0&&discussAddPreferenceBean.getCarId()==mCarBrandId){
                    mContentEdit.setText(discussAddPreferenceBean.getContent());
                }else if(discussAddPreferenceBean.getTagId()!=0&&discussAddPreferenceBean.getTagId()==mTagId){
                    mContentEdit.setText(discussAddPreferenceBean.getContent());
                    mContentEdit.setSelection(mContentEdit.getText().length());
                }else if(discussAddPreferenceBean.getCarId()!=mCarBrandId){
                    initNormalContent();
                }
            }
        }



    }

    private void initNormalContent() {
        // Needs a non-empty name and non-zero id and type. Example: car "Foo" with id 5 and type 2
        // inserts "@Foo " and records "@Foo", 2 and 5 at the same index.
        if (mCarName != null && !"".equals(mCarName) && mCarBrandId != 0
                && mType != 0) {
            String carName = "@" + mCarName + " ";
            mCarNames.add(carName.trim());
            mTypes.add(mType);
            mCarBrandIds.add(mCarBrandId);
            SpannableString carSpan = new SpannableString(carName);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the mention from taking
            // its colour.
            carSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff8400)), 0, carSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Inserting at 0 keeps any existing text after the mention, and the caret is then
            // placed at the end.
            mContentEdit.setText(mContentEdit.getText().insert(0, carSpan));
            mContentEdit.setSelection(mContentEdit.getText().length());
        }
    }

    /**
     * Topic-square entries go through addTopic. Otherwise images always take the upload path, a
     * text-only post needs at least 15 characters after trimming, and a post with voice is sent
     * whatever its text length.
     */
    public void addDiscuss(List<Integer> tagIds, int anonymous) {
        if (mInfrom == FROM_TOPIC_SQUARE) {
            addTopic(tagIds,anonymous);
        } else {
            KeyBoardUtil.hideKeyBoard(mContentEdit,mContext);
            mContent = mContentEdit.getText().toString().trim();
            mTagIds = tagIds;

            if (Bimp.drr.size() > 0) {
                showLoading();
                presenter.getQiNiuToken( anonymous);
            } else if ("".equals(mVoiceData)) {
                if (mContent.length() < 15) {
                    if (mTagIds != null) {
                        // Tags from the dialog are dropped on rejection, so the next confirmation
                        // supplies a fresh list.
                        mTagIds.clear();
                    }
                    getToast().show("15个字以上才能成功发帖哦");
                } else {
            		showLoadingAtBottomDialog();
                    try {
                        // Backslashes are doubled before quotes are escaped so the backslash added
                        // for a quote is not doubled again. Example: a"b\c becomes a\"b\\c.
                        String content = genContentWithAtCar(mContent).replace("\\", "\\\\").replace("\"", "\\\"");
                        // Offsets in mCars are taken from this escaped text, the same text that is
                        // URL-encoded and sent.
                        initCars(content);
                        addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("community_home",
                                "post", ""));
                        presenter.sendPost("", URLEncoder.encode(content, "UTF-8"), mVoiceData, mFlag, null, mTagIds,mCars);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            } else {
            	showLoadingAtBottomDialog();
                try {
                    String content = genContentWithAtCar(mContent).replace("\\", "\\\\").replace("\"", "\\\"");
                    initCars(content);
                    addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("community_home",
                            "post", ""));
                    presenter.sendPost("", URLEncoder.encode(content, "UTF-8"), mVoiceData, mFlag, null, mTagIds,mCars);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Unlike addDiscuss, this first rejects a post with neither text nor voice, and it sends with
     * the anonymous flag and theme id. The post text is the topic string followed by the content.
     */
    private void addTopic(List<Integer> tagIds,int anonymous) {
        KeyBoardUtil.hideKeyBoard(mContentEdit,mContext);
        mTagIds = tagIds;
        mContent = mContentEdit.getText().toString().trim();
        if ("".equals(mContent) && "".equals(mVoiceData)) {
            if (mTagIds != null) {
                mTagIds.clear();
            }
            getToast().show("内容或者语音不能为空哦");
        } else if (Bimp.drr.size() > 0) {
            showLoading();
            // The anonymous flag travels through the token request and returns in
            // getQiNiuTokenSuccess for the final send.
            presenter.getQiNiuToken( anonymous);
        } else if ("".equals(mVoiceData)) {
            if (mContent.length() < 15) {
                if (mTagIds != null) {
                    mTagIds.clear();
                }
                getToast().show("15个字以上才能成功发帖哦");
            } else {
            	showLoadingAtBottomDialog();
                try {
                    String content = genContentWithAtCar(mContent).replace("\\", "\\\\").replace("\"", "\\\"");
                	initCars(content);
                    // The topic prefix is added after initCars, so the stored offsets count from
                    // the start of the content without the topic.
                    presenter.sendPostInTopic("", URLEncoder.encode(mCurTopicStr + content, "UTF-8"), mVoiceData, mFlag, anonymous, null, tagIds,mCars,mThemeId);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        } else {
        	showLoadingAtBottomDialog();
            try {
                String content = genContentWithAtCar(mContent).replace("\\", "\\\\").replace("\"", "\\\"");
            	initCars(content);
                presenter.sendPostInTopic("", URLEncoder.encode(mCurTopicStr + content, "UTF-8"), mVoiceData, mFlag, anonymous , null, tagIds,mCars,mThemeId);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When focus is turned off, the keyboard is hidden first while the field can still hold focus.
     */
    private void editFocus(boolean isFocusable) {
        if (isFocusable) {
            mContentEdit.setFocusable(true);
            mContentEdit.setFocusableInTouchMode(true);
            mContentEdit.requestFocus();
            KeyBoardUtil.showKeyBoard(mContentEdit, mContext);
        } else {
            KeyBoardUtil.hideKeyBoard(mContentEdit, mContext);
            mContentEdit.setFocusable(false);
            mContentEdit.setFocusableInTouchMode(false);
            mContentEdit.requestFocus();
        }
    }

    @OnClick(R.id.add_voice_btn)
    public void addVoice() {
        // Each finished recording replaces the previous clip's path, data and duration.
        final RecordDialog recordDialog = new RecordDialog(this);
        recordDialog.showRecordingDialog();
        recordDialog.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(float seconds, String filePath) {
                File file = new File(filePath);
                // A missing file leaves the previous voice state unchanged.
                if (file.exists()) {
                    mFileName = filePath;
                    mVoiceData = FileUtil.encodeFile(file);// 二进制存储语音内容
                    // 取整舍去毫秒
                    Float floatTime = new Float(Math.floor(seconds));
                    // 传回服务器的时间
                    mFlag = floatTime.intValue();
                    mAddVoiceBtn.setVisibility(View.GONE);
                    mVoicePlayLayout.setVoiceSource(mFileName);
                    mVoicePlayLayout.setVisibility(View.VISIBLE);
                    // Deleting brings back the record button, removes the file and resets the
                    // voice fields, so the posting paths treat the post as having no voice.
                    mVoicePlayLayout.setOnDeleteBtnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            NBSEventTraceEngine.onClickEventEnter(v, this);
                            mAddVoiceBtn.setVisibility(View.VISIBLE);
                            mVoicePlayLayout.setVisibility(View.GONE);
                            if ("".equals(mFileName)) {
                                NBSEventTraceEngine.onClickEventExit();
                                return;
                            }
                            new File(mFileName).delete();
                            mFileName = "";
                            mVoiceData = "";
                            mFlag = 0;
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.at_car_btn)
    public void onAtCarBtnClick() {
        // Reports the tap to TalkingData and writes a local log line before opening the car
        // chooser.
        TCAgent.onEvent(mContext.getApplicationContext(), "Forum_WritePost", "Car@");// 统计点击事件
        ObroNoLog.log("talkingdata", "event_Name:Forum_WritePost++Car@");
        // The chosen car comes back as a DiscussChoseCarEvent handled by onEventMainThread.
        getNavigator().goChoseCarActivity(mContext,0);
    }

    /**
     * 匿名点击
     */
    @OnClick(R.id.anonymous_checkbox)
    public void onAnonymousClick(){
        // The selected state is the anonymous flag read by onChosenConfirm.
        mAnonymousCheckbox.setSelected(!mAnonymousCheckbox.isSelected());
    }

    @Override
    public void getQiNiuTokenSuccess(QiNiuTokenResult result, final int anonymous) {
        // Keys are built in Bimp.bs order and passed with Bimp.drr to the upload, so both lists
        // are expected in the same order. Identical image bytes produce the same MD5 key.
        List<String> keys = new ArrayList<String>();
        for(byte[] bytes : Bimp.bs) {
            String key = MD5Util.md5(bytes);
            String wrapSubUrl = result.getWrapSubUrl();
            keys.add(wrapSubUrl + key);
            // Each stored URL is the upload key prefixed with the returned domain.
            mUrls.add(result.getDomain() + wrapSubUrl + key);
        }

        UploadMultiListener uploadMultiListener = new UploadMultiListener() {
            @Override
            public void onAllComplete() {
                     // The post is sent only once every picked image has been uploaded.
                     {
                    getToast().show("上传成功");
                         try {
                             String content = genContentWithAtCar(mContent).replace("\\", "\\\\").replace("\"", "\\\"");
                              initCars(content);
                             if (mInfrom == FROM_TOPIC_SQUARE) {
                                 presenter.sendPostInTopic("", URLEncoder.encode(mCurTopicStr + content, "UTF-8"), mVoiceData, mFlag,anonymous,
                                         mUrls ,  mTagIds,mCars,mThemeId);
                             } else {
                                 addStatisticActionsBeanList(IYourStatisticUtil.genEventStatisticActionsBean("community_home",
                                         "post", ""));
                                 presenter.sendPost("", URLEncoder.encode(content, "UTF-8"), mVoiceData, mFlag, mUrls ,  mTagIds,mCars);
                             }

                         } catch (UnsupportedEncodingException e) {
                             e.printStackTrace();
                          }

                }

            }

            @Override
            public void onFailure(Error e, int num) {
                // mUrls is emptied after a failed upload.
                clearData();
                hideLoading();
                getToast().show("上传失败，请稍后重试");
            }
        };
        // The post is sent from onAllComplete; onFailure clears the state so the user can retry.
        QiniuUploadUtil.getInstance().uploadMultiple(Bimp.drr, keys, result.getToken(), uploadMultiListener);
    }
    @Override
    public void netWorkError() {
        clearData();
        getToast().showShortRes(R.string.network_error);
    }
    @Override
    public void showError() {
        clearData();
        getToast().showShortRes(R.string.network_error);
        hideLoading();
    }
    @Override
    public void showMultipleError(String errorDesc){
        // A non-empty server description is shown as is; otherwise the generic multiple_tips
        // string is used.
        clearData();
        if (LocalTextUtil.isNotEmpty(errorDesc)){
            getToast().show(errorDesc);
        }else{
            getToast().showShortRes(R.string.multiple_tips);
        }
        hideLoading();
    }

    /**
     * Tags are cleared so the next dialog confirmation supplies a new list, and URLs so a retry
     * does not repeat earlier entries.
     */
    private void clearData(){
        if(mTagIds!=null)
            mTagIds.clear();
        if(mUrls!=null)
            mUrls.clear();
    }

    @Override
    public void showLoading() {
        mLoadingProDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingProDialog.dismiss();
    }

    @Override
    public void addPostDetailSuccess(AwardsBean awardsBean) {
        mLoadingProDialog.dismiss();
        // The success toast is skipped only when the bean is present with both assets and
        // experiences positive.
        if (awardsBean != null && awardsBean.getAssets() > 0 && awardsBean.getExperiences() > 0) {
        } else {
            getToast().show("发帖成功");
        }
        KeyBoardUtil.hideKeyBoard(mContentEdit,mContext);
        Intent intent;

        // The class chosen here only labels the intent handed back through setResult; the calling
        // screen gets it together with the awards JSON.
        if(mWhereFrom==FROM_CAR_SERIES_DETAIL){
            //车系详情
            intent = new Intent(mContext, CarSeriesDetailActivity.class);
        }else if(mWhereFrom==FROM_CAR_COMPARE){
            //车系对比
            intent = new Intent(mContext, CarCompareActivity.class);
        }else {
            //论坛列表
            intent = new Intent(mContext, CommunityFragment.class);
        }
        intent.putExtra(ACHIEVEMENT_BEAN_JSON, JsonUtil.objectToJson(awardsBean));

        mContext.setResult(RESULT_OK,intent);
        //清除存储
        mPreference.getUserPreference().putString("discuss_add_text","");
        mContext.finish();

    }

    private String genContentWithAtCar(String content){
        if(mAtCarContainer.getChildCount() > 0) {
            for(int i = 0; i < mAtCarContainer.getChildCount(); i++){
                content += "@" + ((AtCarItemView)mAtCarContainer.getChildAt(i)).getAtCarInfo().getCarName() + " ";
            }
        }
        return content;
    }

    private void initCars(String content){
        // Cleared first so repeated sends don't accumulate entries.
        mCars.clear();
        if(mAtCarContainer.getChildCount() > 0) {
            for (int i = 0; i < mAtCarContainer.getChildCount(); i++) {
                AtCarItemView.AtCarInfo atCarInfo = ((AtCarItemView)mAtCarContainer.getChildAt(i)).getAtCarInfo();
                // Example: car 12, type 3, "@Foo" found at offset 10 gives "12#3#10#5". The length
                // includes the trailing space. Each chip uses its own "@name".
                String atName = "@" + atCarInfo.getCarName();
                String car = atCarInfo.getCarId() + "#" + atCarInfo.getCarType() + "#" + content.indexOf(atName)   +"#"+(atName.length()+1);
                mCars.add(car);
            }
        }
    }
    private void setTextViewColor(TextView textView, int resetColor) {
        textView.setTextColor(getResources().getColor(resetColor));
    }

    public void goBack() {
        // The draft is saved before finishing so initContent can restore it on the next visit.
        saveContent();
        finish();
    }


    private void saveContent(){
        // Nothing is saved for FROM_MAIN or FROM_CAR_COMPARE entries, and any stored draft is left
        // as it is.
        if(mWhereFrom==FROM_MAIN||mWhereFrom==FROM_CAR_COMPARE){

        }else {
            mContent = mContentEdit.getText().toString().trim();
            if(!"".equals(mContent)) {

                DiscussAddPreferenceBean discussAddPreferenceBean = new DiscussAddPreferenceBean();
                // A space is added after the trimmed text, which leaves a gap before anything
                // typed next.
                discussAddPreferenceBean.setContent(mContent+" ");
                discussAddPreferenceBean.setTagId(mTagId);
                discussAddPreferenceBean.setCarId(mCarBrandId);
                if(mCarNames!=null&&mCarNames.size()>0){
                    discussAddPreferenceBean.setCarNames(mCarNames);
                }
                if(mTypes!=null&&mTypes.size()>0){
                    discussAddPreferenceBean.setTypes(mTypes);
                }
                if(mCarBrandIds!=null&&mCarBrandIds.size()>0){
                    discussAddPreferenceBean.setCarBrandIds(mCarBrandIds);
                }
                mPreference.getUserPreference().putString("discuss_add_text", JsonUtil.objectToJson(discussAddPreferenceBean));


            }else {
                // Emptied text overwrites the draft with "", which initContent treats as no draft.
                mPreference.getUserPreference().putString("discuss_add_text","");
            }
        }

    }

    // 以下为EventBus回调函数, 注意函数名必须为onEventMainThread
    public void onEventMainThread(ObroNoEvent.DiscussChoseCarEvent discussChoseCarEvent) {
        // Updates mCarName and mType from the event but not mCarBrandId. A name already in
        // mCarNames is rejected with a toast; otherwise the mention is recorded in the three
        // parallel lists without inserting text into the field.
        if (discussChoseCarEvent != null) {
            mCarName = discussChoseCarEvent.getCarName();
            int carId = discussChoseCarEvent.getCarId();
            mType = discussChoseCarEvent.getType();
            String carName = "@" + mCarName + " ";


            if (mCarNames.size() > 0) {
                for (int i = 0; i < mCarNames.size(); i++) {
                    if (carName.trim().equals(mCarNames.get(i))) {
                        getToast().show("您已添加过此款车了");
                        return;
                    }
                }
            }
            mCarNames.add(carName.trim());
            mTypes.add(mType);
            mCarBrandIds.add(carId);
        }
    }

    @OnClick(R.id.right_text_btn)
    public void onRightTextClick() {
        // The dialog opens only after isHasContent passes.
        if(isHasContent()) {
            AddPostChooseTagDialog postCarSelectorDialog = AddPostChooseTagDialog.newInstance(this,this);
            postCarSelectorDialog.setDisAddView(this);
            // The dialog is preset with the entry's tag only when both the id and the name are
            // known.
            if(mTagId!=0&&mTagName!=null){
                postCarSelectorDialog.setTagId(mTagId);
                postCarSelectorDialog.setTagName(mTagName);
            }
            if (mCurTopicStr!=null){
                postCarSelectorDialog.setCurTopicStr(mCurTopicStr);
            }
            // Keeping the dialog as the ChooseTagView lets the presenter's label-list results
            // reach it through this activity.
            mChooseTagView = postCarSelectorDialog;
            postCarSelectorDialog.show(getSupportFragmentManager(), "");
        }
    }



    /**
     * Images or a voice clip skip the text checks. Otherwise the trimmed text must have 1 to 14
     * characters to be rejected with the length toast, or be empty to get the empty toast.
     */
    private boolean isHasContent() {
        mContent = mContentEdit.getText().toString().trim();
        if (Bimp.drr.size() > 0 || !"".equals(mVoiceData)) {
            return true;
        }
        if (mContent.length() == 0) {
            getToast().show("内容或者语音不能为空哦");
            return false;
        } else if (mContent.length() < 15) {
            getToast().show("15个字以上才能成功发帖哦");
            return false;
        } else {
            return true;
        }
    }

    private TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            Editable edit = mContentEdit.getText();
            String contentString = edit.toString();
            int length = contentString.length();
            if (LocalTextUtil.isNotEmpty(contentString)) {
                mContentNum.setText(length + "");

                // More than 500 characters switch the counter to color_c1; 500 or fewer use
                // color_g2.
                if (length > 500) {
                    setTextViewColor(mContentNum, R.color.color_c1);
                } else {
                    setTextViewColor(mContentNum, R.color.color_g2);
                }
            } else {
                // Empty text resets the counter to the normal colour and shows 0.
                setTextViewColor(mContentNum, R.color.color_g2);
                mContentNum.setText(length + "");
            }
        }
    };

    @OnClick(R.id.close_btn)
    public void onCloseBtnClick() {
        // Closing goes through goBack, so the draft is saved.
        goBack();
    }

    @Override
    public void showLoadingAtBottomDialog(){
        if (mLoadingAtBottomDialog != null){
            mLoadingAtBottomDialog.show();
        }
    }

    @Override
    public void hideLoadingAtBottomDialog(){
        if (mLoadingAtBottomDialog != null){
            mLoadingAtBottomDialog.dismiss();
        }
    }

    @Override
    public void onChosenConfirm(List<Integer> tagIds) {
        // The anonymous value is 1 only when the checkbox is selected, which needs it to be
        // visible first.
        addDiscuss(tagIds, mAnonymousCheckbox.isSelected() ? 1 : 0);
    }

    @Override
    public void getRootLabelList() {
        // The dialog requests label lists through these three methods; results return through the
        // success callbacks below.
        getPresenter().getRootLabelList();
    }

    @Override
    public void getLabelList(int id) {
        getPresenter().getLabelList(id);
    }

    @Override
    public void getLabelSubList(int id, int commId) {
        getPresenter().getLabelSubList(id, commId);
    }

    @Override
    public void getLabelListSubResultSuccess(GetLabelListSubResult subResult) {
        // Results arriving before any dialog has opened are dropped.
        if (mChooseTagView != null){
            mChooseTagView.getLabelListSubResultSuccess(subResult);
        }
    }

    @Override
    public void getLabelListResultSuccess(GetLabelListResult labelListResult) {
        if (mChooseTagView != null){
            mChooseTagView.getLabelListResultSuccess(labelListResult);
        }
    }

    @Override
    public void getRootLabelListSuccess(GetRootLabelListResult rootLabelListResult) {
        if (mChooseTagView != null){
            mChooseTagView.getRootLabelListSuccess(rootLabelListResult);
        }
    }

    @Override
    public void onDeleteBtnClick(AtCarItemView atCarItemView) {
        // Removing a chip does not touch mCarNames. initCars reads each chip's own name.
        mAtCarContainer.removeView(atCarItemView);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Each lifecycle hook reports to the NBS monitor before delegating to the superclass.
        NBSEventTraceEngine.onPostCreateEvent( this.getClass().getSimpleName() );
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent( this.getClass().getSimpleName() );
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getSimpleName());
        super.onStop();
    }
}
