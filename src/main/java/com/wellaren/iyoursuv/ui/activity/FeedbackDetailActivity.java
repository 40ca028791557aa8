/*
 * Shows one feedback item with its replies and lets the user post a reply to it. The feedback id
 * comes in through the start intent, and onStartupReady asks the presenter for the detail. The
 * presenter answers through the view callbacks. The first showFeedbackDetail builds the header and
 * the list, and later answers only refresh the replies. Replying opens an input panel over a mask
 * layer: sendReply hands the trimmed text to the presenter, and hideFeedbackDialog closes the
 * panel and reloads the detail.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerFeedbackDetailComponent;
import com.wellaren.iyoursuv.dagger.FeedbackDetailComponent;
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;
import com.wellaren.iyoursuv.network.result.FeedbackDetailResult;
import com.wellaren.iyoursuv.presenter.FeedbackDetailPresenter;
import com.wellaren.iyoursuv.ui.adapter.FeedbackDetailAdapter;
import com.wellaren.iyoursuv.ui.adapter.FeedbackPicsAdapter;
import com.wellaren.iyoursuv.ui.customview.emotionlayout.CustomEmotionKeyBoard;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.FeedbackDetailView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.listview.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 *  反馈详情页
 */
public class FeedbackDetailActivity extends ObroNoNoStateActivity<FeedbackDetailView, FeedbackDetailPresenter>
        implements FeedbackDetailView, FeedbackDetailAdapter.FeedbackDetailListener, IDvtActivity {
    // 反馈详情结果
    public FeedbackDetailResult feedbackResult;
    // 回复列表
    public List<FeedbackDetailResult.ReplysBean> replies = new ArrayList<>();
    // 反馈头部View
    public View headerView;
    // 反馈详情页表情键盘
    @BindView(R.id.custom_emotion_keyboard_layout)
    public CustomEmotionKeyBoard mCustomEmotionKeyBoard;
    @BindView(R.id.top_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.top_title)
    public TextView mTitleName;
    @BindView(R.id.comment_listview)
    public LoadMoreListView mListView;
    @BindView(R.id.title_layout)
    public LinearLayout titleLayout;
    @BindView(R.id.go_comment_btn)
    public TextView mReplyBtn;
    @BindView(R.id.mask_layer)
    public View mMaskLayer;
    @BindView(R.id.comment_edit)
    public EditText mCommentEdit;
    @BindView(R.id.comment_emotion_btn)
    public ImageView mEmotionBtn;
    @BindView(R.id.send_comment_tv)
    public TextView mCommentSend;
    @BindView(R.id.comment_keyboard_layout)
    public LinearLayout mCommentKeyboardLayout;
    @BindView(R.id.show_more_comment_tv)
    public TextView mGoComment;
    @BindView(R.id.comment_icon)
    public ImageView mCommentIcon;
    @BindView(R.id.comment_num)
    public TextView mCommentNum;
    @BindView(R.id.favor_icon)
    public ImageView mFavorIcon;
    @BindView(R.id.favor_num)
    public TextView mFavorNum;
    @BindView(R.id.collect_icon)
    public ImageView mCollectIcon;
    @BindView(R.id.collect_layout)
    public FrameLayout mCollectLayout;
    @BindView(R.id.share_icon)
    public ImageView mShareIcon;
    @BindView(R.id.share_layout)
    public FrameLayout mShareLayout;
    @BindView(R.id.comment_opera_layout)
    public LinearLayout mCommentOperaLayout;

    public FeedbackDetailAdapter adapter;
    // 反馈id
    public int feedbackId;
    /**
     * Created lazily by getDvtActivityDelegate and null until then, so go through that getter
     * rather than reading the field.
     */
    public DvtActivityDelegate activityDelegate;

    /**
     * Puts the id under the "id" key. onStartupReady reads it back and falls back to 0 when the
     * extra is absent.
     */
    public static Intent getStartIntent(Context context, int id) {
        Intent intent = new Intent(context, FeedbackDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * Built in onPreCreate. createPresenter takes the presenter from it, so the component has to
     * exist before the presenter is requested.
     */
    public FeedbackDetailComponent component;
    @Override
    public void onPreCreate() {
        DaggerFeedbackDetailComponent.Builder daggerBuilder = DaggerFeedbackDetailComponent.builder();
        daggerBuilder.setApplicationComponent(getApplicationComponent());
        daggerBuilder.setActivityModule(getActivityModule());
        component = daggerBuilder.build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        // The content view is set first because initTitle and the later steps work on views from
        // this layout.
        setContentView(R.layout.feedback_detail_activity);
        feedbackId = getIntent().getIntExtra("id", 0);
        initTitle();
        loadFeedbackDetail();
    }

    public final void loadFeedbackDetail() {
        presenter.loadDetail(feedbackId);
    }

    /**
     * 反馈详情回复键盘监听
     */
    public final void initCommentLayout() {
        mCommentOperaLayout.setVisibility(View.GONE);
        mEmotionBtn.setVisibility(View.GONE);
        // Replies are capped at 150 characters. The operation bar and the emotion button are
        // hidden, so only the text box is left.
        mCommentEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(150)});
        mCommentEdit.setHint("请输入回复内容...");
        // When the emotion keyboard resets itself, the mask and the input panel are hidden as
        // well. The null check covers a callback that arrives after the bound fields were cleared.
        mCustomEmotionKeyBoard.setResetListener(new Ret1C0pListener() {
            @Override
            public void onResult() {
                if(mMaskLayer == null) {
                    return;
                }
                mMaskLayer.setVisibility(View.GONE);
                mCommentKeyboardLayout.setVisibility(View.GONE);
            }
        });
    }

    public final void initTitle() {
        mCommentSend.setEnabled(true);
        mTitleName.setText(R.string.feedback_detail);
    }

    public final void showEmotionKeyboard() {
        mMaskLayer.setVisibility(View.VISIBLE);
        // Toggles the function view, with the edit box as target, only when the soft keyboard is
        // not already showing.
        if(!mCustomEmotionKeyBoard.isSoftKeyboardPop()) {
            mCustomEmotionKeyBoard.toggleFuncView(-1, mCommentEdit);
            mCustomEmotionKeyBoard.toggleFuncView(Integer.MIN_VALUE, mCommentEdit);
        }
    }

    /**
     * 反馈详情头部
     */
    public final void initHeader() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with the list as parent but attachToRoot false, so the list's layout params
        // apply. It is only attached by addHeaderView at the end.
        headerView = inflater.inflate(R.layout.feedback_detail_header,  mListView, false);
        TextView handleStatus = (TextView) headerView.findViewById(R.id.handled_status_tv);
        TextView title = (TextView) headerView.findViewById(R.id.title);
        TextView content = (TextView) headerView.findViewById(R.id.content);
        SquareGridView gridView = (SquareGridView) headerView.findViewById(R.id.pic_square_grid);
        title.setText(feedbackResult.getTypeName());
        content.setText(feedbackResult.getContent());
        setHandleStatus(handleStatus, feedbackResult.getIshandled());
        // With images, the grid shows at most the first four and the viewer gets all of them. For
        // example, 6 images give a picList of 4 with the more flag true and an allPics of 6, and
        // tapping cell 2 opens the viewer on the third of the six.
        if(feedbackResult.getImages() != null && feedbackResult.getImages().size() > 0) {
            // 图片墙
            FeedbackPicsAdapter adapter = new FeedbackPicsAdapter(this, "-1x1_200x200");
            gridView.setAdapter(adapter);
            gridView.setVisibility(View.VISIBLE);
            gridView.setNumColumns(4);
            ArrayList<String> picList = new ArrayList<>();
            for(int i = 0; i < feedbackResult.getImages().size(); i++) {
                if(i < 4) {
                    picList.add(feedbackResult.getImages().get(i).getImageOriginal());
                }
            }
            adapter.setPics(picList, feedbackResult.getImages().size() > 4);
            final ArrayList<String> allPics = new ArrayList<>();
            for(int j = 0; j < feedbackResult.getImages().size(); j++) {
                allPics.add(feedbackResult.getImages().get(j).getImageOriginal());
            }
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    NavigatorUtil.openImgShowWithTitle(FeedbackDetailActivity.this,
                            "-750x_w", allPics, position);
                }
            });
        } else {
            // Without images the grid is hidden, so the header holds only the title, content and
            // status.
            gridView.setVisibility(View.GONE);
        }
        mListView.addHeaderView(headerView);
    }

    /**
     * 初始化Listview
     */
    public final void initListView() {
        // The header reads feedbackResult, so this runs only once the first detail has arrived.
        // The header is added before setAdapter attaches the replies.
        initHeader();
        // 如果是已处理 回复按钮隐藏
        if(feedbackResult.getIshandled() == 2) {
            mReplyBtn.setVisibility(View.GONE);
        }
        initCommentLayout();
        // 评论回复
        adapter = new FeedbackDetailAdapter(this, replies, this);
        adapter.setGlide(getGlideRequests());
        mListView.setAdapter(adapter);
        // The adapter count includes the header row, so count - 1 is the last reply, or the header
        // when there are no replies. For example, 3 replies give a count of 4 and a selection of
        // 3.
        mListView.setSelection(mListView.getAdapter().getCount() - 1);
    }

    public final void showCommentInput() {
        mCommentKeyboardLayout.setVisibility(View.VISIBLE);
        showEmotionKeyboard();
    }

    public final void setHandleStatus(TextView tv, int status) {
        int text;
        // 2为已处理,其余为处理中
        if(status == 2) {
            text = R.string.feedback_closed;
            tv.setTextColor(getResources().getColor(R.color.color_1cc075));
        } else {
            text = R.string.feedback_dealing;
            tv.setTextColor(getResources().getColor(R.color.color_ff6300));
        }
        tv.setText(getResources().getString(text));
    }

    // 回调
    @Override
    public void showFeedbackDetail(FeedbackDetailResult result) {
        // The stored result is replaced on every answer. When the new result has no reply list,
        // the previous replies are kept.
        this.feedbackResult = result;
        if(result.getReplys() != null) {
            this.replies = result.getReplys();
        }
        // headerView also serves as a built-once flag. The first answer builds the header, adapter
        // and list; later answers only swap the data and scroll to the end.
        if(headerView == null) {
            initListView();
        } else {
            adapter.setData(replies);
            adapter.notifyDataSetChanged();
            mListView.setSelection(mListView.getAdapter().getCount() - 1);
        }
    }

    @Override
    public void showFeedbackError(String msg) {
        // Puts a fixed failure line in front of the presenter's message.
        showToast("获取反馈详情失败" + "\n" + msg);
    }

    @Override
    public void showFeedbackWarning(String msg) {
        showToast(msg);
    }

    @OnClick(R.id.top_back_btn)
    public void goBack() {
        finish();
    }

    @OnClick({R.id.mask_layer, R.id.close_layout_btn})
    public void closeAddCommentLayout() {
        // Resets the emotion keyboard before hiding the mask and the panel. Both the mask and the
        // close button are bound to this method.
        mCustomEmotionKeyBoard.reSet();
        mMaskLayer.setVisibility(View.GONE);
        mCommentKeyboardLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The bound fields are nulled on unbind, so a back press at that point does nothing.
        if(mMaskLayer == null) {
            return;
        }
        // While the reply panel is open, shown by the visible mask, back only closes the panel;
        // otherwise the page finishes.
        if(mMaskLayer.getVisibility() == View.VISIBLE) {
            closeAddCommentLayout();
        } else {
            goBack();
        }
    }

    @Override
    public void hideFeedbackDialog() {
        // Runs after a reply is accepted: the panel closes, the text is cleared and the detail is
        // reloaded. Because the header already exists, the reload reaches the refresh branch of
        // showFeedbackDetail.
        showLongToastRes(R.string.feedback_ok);
        closeAddCommentLayout();
        mCommentEdit.setText("");
        presenter.loadDetail(feedbackId);
    }

    @Override
    public void onCopied() {
        showLongToast("内容已被复制到剪切板");
    }

    @OnClick(R.id.go_comment_btn)
    public void editReply() {
        showCommentInput();
    }

    @OnClick(R.id.send_comment_tv)
    public void sendReply() {
        // Ignored until the first detail has arrived, because the reply is addressed by the
        // result's id rather than by feedbackId.
        if(feedbackResult == null) {
            return;
        }
        String content = mCommentEdit.getText().toString().trim();
        // Input made only of whitespace trims to empty and is rejected with a toast.
        if(!LocalTextUtil.isEmpty(content)) {
            presenter.sendReply(feedbackResult.getId(), content);
        } else {
            showToast("输入内容不能为空");
        }
    }
    @OnClick(R.id.comment_keyboard_layout)
    public void onCommentInputLayout() {}

    @Override
    @NonNull
    public FeedbackDetailPresenter createPresenter() {
        return component.getFeedbackDetailPresenter();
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
        // The delegate is initialized before super.onCreate, so it already exists when the base
        // class runs its create steps.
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
