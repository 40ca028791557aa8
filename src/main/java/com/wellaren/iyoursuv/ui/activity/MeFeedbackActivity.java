/*
 * Collects a feedback type, a text of up to 150 shown characters and up to 8 pictures, then sends
 * them through the injected presenter. Startup injects the Dagger component and reads an optional
 * preset type. It then asks the presenter for the type list, and showFeedbackTypes labels the
 * preset type once that list arrives. Picture choices arrive as EventBus events matched by pageTag
 * and are appended to the grid adapter. With pictures, send requests an upload token; the token
 * delivered to uploadFeedbackImage drives compression, a Qiniu batch upload and finally
 * submitFeedback with the uploaded URLs. Without pictures, send calls submitFeedback directly.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMeSettingFeedbackComponent;
import com.wellaren.iyoursuv.dagger.MeSettingFeedbackComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.FeedbackTypeBean;
import com.wellaren.iyoursuv.network.result.FeedbackTypeListResult;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.presenter.MeFeedbackPresenter;
import com.wellaren.iyoursuv.ui.dialog.FeedbackSelectionDialog;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.picpicker.PickPictureAdapter;
import com.wellaren.iyoursuv.ui.view.MeFeedbackView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.gridview.SquareGridView;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 反馈
 */
public class MeFeedbackActivity extends ObroNoNoStateActivity<MeFeedbackView, MeFeedbackPresenter>
        implements MeFeedbackView, IDvtActivity {

    /**
     * Carries no type extra, so feedbackType stays -1 and checkInput makes the user pick a type
     * before sending.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, MeFeedbackActivity.class);
    }

    /**
     * setupViews reads the type back from the "goto_redirect_type" extra, and showFeedbackTypes
     * later shows its name if an item with that id is in the loaded list.
     */
    public static Intent getStartIntentWithType(Context context, int curFeedbackType) {
        Intent intent = new Intent(context, MeFeedbackActivity.class);
        intent.putExtra("goto_redirect_type", curFeedbackType);
        return intent;
    }

    /**
     * Built and injected in onPreCreate; createPresenter dereferences it, so it must exist before
     * the presenter is requested.
     */
    public MeSettingFeedbackComponent feedbackComponent;

    @BindView(R.id.feedback_type_tv) public TextView mFeedTypeTv;
    @BindView(R.id.content_edit) public EditText mContentEdit;
    @BindView(R.id.triangle_img) public ImageView mTriangleImg;
    @BindView(R.id.input_num_tv) public TextView mInputNumTv;
    @BindView(R.id.title_name) public TextView mTitleName;
    @BindView(R.id.rightTextBtn) public TextView mRightTextBtn;
    @BindView(R.id.pic_count) public TextView mPicCountTv;
    @BindView(R.id.grid_view) public SquareGridView mGridView;

    /**
     * Null until showFeedbackTypes runs; the selection dialog is given whatever value it holds at
     * click time.
     */
    public List<FeedbackTypeBean> feedTypeList;
    /**
     * -1 means no type chosen, which checkInput rejects; any other value is sent as the type in
     * submitFeedback.
     */
    public int feedbackType = -1;
    public PickPictureAdapter pickPictureAdapter;

    public QiniuUploadUtil.MultiUploadTask multiUploadTask;
    /**
     * Public URLs (domain plus upload key) built in compressAndUpload and sent by submitFeedback;
     * it stays empty when no pictures were picked.
     */
    public List<String> selectedPicUrls = new ArrayList<>();
    /**
     * Class name followed by this instance's hash, given to the picture adapter; onEventMainThread
     * accepts only picture results carrying exactly this tag, so selections made for another
     * screen are ignored.
     */
    public String pageTag = MeFeedbackActivity.class.getSimpleName() + hashCode();

    @Override
    public void onPreCreate() {
        feedbackComponent = DaggerMeSettingFeedbackComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        feedbackComponent.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.me_feedback_activity);

        // Needed so SelectPicResultEvent reaches onEventMainThread; onDestroy unregisters it.
        EventBusUtil.registerSafely(this);

        setupViews();

        // The answer is handled by showFeedbackTypes; until then the type dialog has no list.
        getPresenter().loadFeedbackTypes();
    }

    public final void setupViews() {
        if (getIntent() != null) {
            // A missing extra gives -1, the same as no type chosen.
            feedbackType = getIntent().getIntExtra("goto_redirect_type", -1);
        }
        mTitleName.setText(getResources().getString(R.string.feedback));
        mRightTextBtn.setText("提交反馈");
        mRightTextBtn.setTextColor(getResources().getColor(R.color.color_c1));
        mRightTextBtn.setVisibility(View.VISIBLE);
        mContentEdit.addTextChangedListener(contentTextWatcher);
        // 8 is the picture limit, matching the "/8" denominator written to the count label.
        pickPictureAdapter = new PickPictureAdapter(this, 8, pageTag);
        mGridView.setAdapter(pickPictureAdapter);
    }

    @OnClick(R.id.feedType)
    public void onClick() {
        FeedbackSelectionDialog selectionDialog = new FeedbackSelectionDialog(this, feedbackType, feedTypeList);
        selectionDialog.setSelectListener(new FeedbackSelectionDialog.FeedbackSelectListener() {
            @Override
            public void onSelected(int position, String desc) {
                // The selected item's id is stored as the type, as showFeedbackTypes matches
                // feedbackType against item ids.
                feedbackType = position;
                // An empty description leaves the label unchanged, although feedbackType has
                // already been updated.
                if (LocalTextUtil.isNotEmpty(desc)) {
                    mFeedTypeTv.setTextColor(getResources().getColor(R.color.color_g1));
                    mFeedTypeTv.setText(desc);
                }
            }
            @Override
            public void onNothingSelected() {
                showToast("您必须选择其中一项");
            }
        });
        selectionDialog.show();
    }

    public TextWatcher contentTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String input = mContentEdit.getText().toString();
            // Counts the untrimmed text, for example 42 characters give "42/150"; this code
            // displays the limit but does not enforce it.
            mInputNumTv.setText(input.length() + "/150");
        }
    };

    @OnClick(R.id.rightTextBtn)
    public void send() {
        // The text is trimmed first, so whitespace-only input fails the empty check.
        if (checkInput(mContentEdit.getText().toString().trim())) {
            // Pictures take the longer path: token fetch, then compression and upload, then
            // submitFeedback. Both paths open the loading dialog, which the error, warning,
            // success or upload-failure callbacks close.
            if (pickPictureAdapter != null && IYourSuvUtil.isListNotEmpty(pickPictureAdapter.getItems2())) {
                showLoadingDialog();
                presenter.fetchQiNiuToken();
            } else {
                showLoadingDialog();
                submitFeedback();
            }
        }
    }

    public final void submitFeedback() {
        // Re-reads and trims the current text at send time, so edits made during a picture upload
        // are included.
        presenter.submitFeedback(feedbackType, mContentEdit.getText().toString().trim(), selectedPicUrls);
    }

    @OnClick(R.id.back_btn)
    public void goBack() {
        this.finish();
    }

    @OnClick(R.id.feedback_history_layout)
    public void goFeedbackHistory() {
        NavigatorUtil.openFeedbackRecord(this);
    }

    public final boolean checkInput(String input) {
        // The type is checked before the text, so with neither set only the type toast appears.
        if (feedbackType == -1) {
            showToast("请选择反馈类型");
            return false;
        }

        if (LocalTextUtil.isEmpty(input)) {
            showToastRes(R.string.input_feedback_content);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a running upload and drops its listener so upload callbacks no longer reach this
        // finished activity.
        if (this.multiUploadTask != null) {
            this.multiUploadTask.setCancelled(true);
            this.multiUploadTask.setListener(null);
        }
        EventBusUtil.unregisterSafely(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent event) {
        // Skips events that arrive while the page is closing or before setupViews has created the
        // adapter.
        if (isFinishing() || pickPictureAdapter == null) {
            return;
        }

        // Only non-empty lists tagged with this page's pageTag are appended; earlier picks are
        // kept, not replaced.
        if (IYourSuvUtil.isListNotEmpty(event.getPicList())
                && LocalTextUtil.isNotEmpty(event.getTag())
                && event.getTag().equals(pageTag)) {
            pickPictureAdapter.getItems2().addAll(event.getPicList());
            pickPictureAdapter.notifyDataSetChanged();
        }
        // Refreshed even when the event was ignored; with 3 pictures it reads "图片说明（3/8）".
        mPicCountTv.setText("图片说明（"  + pickPictureAdapter.getItems2().size() + "/8）");
    }

    @NonNull
    @Override
    public MeFeedbackPresenter createPresenter() {
        return feedbackComponent.getMeFeedbackPresenter();
    }

    @Override
    public void showFeedbackTypes(FeedbackTypeListResult result) {
        // Stored before the early return so the selection dialog has the list even when no type
        // was preset.
        feedTypeList = result.getList();
        // Nothing to label when no type came with the intent or the list is empty.
        if (this.feedbackType == -1 || !IYourSuvUtil.isListNotEmpty(feedTypeList)) return;
        for (int i = 0, size = feedTypeList.size(); i < size; i++) {
            FeedbackTypeBean item = feedTypeList.get(i);
            // The preset type is matched against item ids, and the first match sets the label.
            if (item.getId() == feedbackType) {
                mFeedTypeTv.setTextColor(getResources().getColor(R.color.color_g1));
                mFeedTypeTv.setText(item.getTypeName());
                break;
            }
        }
    }

    @Override
    public void showFeedbackError(String info) {
        hideLoadingDialog();
        showToast(info);
    }

    @Override
    public void showFeedbackWarning(String info) {
        // Clearing the URLs means a retry rebuilds them from a fresh upload instead of adding
        // duplicates.
        if (selectedPicUrls != null){
            selectedPicUrls.clear();
        }
        hideLoadingDialog();
        showToast(info);
    }

    @Override
    public void hideFeedbackDialog() {
        // Success path: closes the dialog, shows the confirmation and leaves the page.
        hideLoadingDialog();
        showLongToastRes(R.string.feedback_ok);
        finish();
    }

    @Override
    public void uploadFeedbackImage(QiNiuTokenResult qiNiuTokenResult) {
        // Without the adapter there are no picture paths to upload.
        if (pickPictureAdapter == null) {
            return;
        }
        // A null token or empty token string stops the upload and only shows the failure toast.
        if (qiNiuTokenResult != null && !LocalTextUtil.isEmpty(qiNiuTokenResult.getToken())){
            compressAndUpload(qiNiuTokenResult, pickPictureAdapter.getItems2());
        }else {
            showToastRes(R.string.data_process_fail);
        }
    }

    public final void compressAndUpload(final QiNiuTokenResult qiNiuTokenResult,
                                        @NonNull final List<String> paths) {
        try {
            // The array keeps the order of paths, so outfile[i] in the callback is the compressed
            // copy of paths.get(i).
            String[] pathToCompress = paths.toArray(new String[paths.size()]);
            Tiny.FileCompressOptions fileCompressOptions = new Tiny.FileCompressOptions();
            Tiny.getInstance().source(pathToCompress).batchAsFile().withOptions(fileCompressOptions)
                    .batchCompress(new FileBatchCallback() {
                        @Override
                        public void callback(boolean isSuccess, String[] outfile, Throwable t) {
                            // Compression failure ends the attempt; nothing is uploaded and the
                            // feedback is not sent.
                            if (!isSuccess) {
                                hideLoadingDialog();
                                showToastRes(R.string.data_process_fail);
                                return;
                            }
                            List<String> filePaths = new ArrayList<>();
                            List<String> fileKeys = new ArrayList<>();
                            // Emptied before rebuilding so a second attempt does not keep the URLs
                            // of the first.
                            selectedPicUrls.clear();
                            for (int i = 0; i < paths.size(); i++) {
                                // For uniqueKey "u" and index 2 the suffix is "u_2_" followed by
                                // the current milliseconds; the index and time keep the keys of
                                // one batch distinct.
                                String suffix = qiNiuTokenResult.getUniqueKey() + "_" + i + "_" +System.currentTimeMillis();
                                String key = qiNiuTokenResult.getWrapSubUrl() + suffix;
                                String mimeType = BitmapUtil.getImageMimeType(paths.get(i));
                                // GIFs are uploaded from the original file, not the compressed
                                // output, and their key gets ".gif"; other types use outfile[i].
                                if ("image/gif".equals(mimeType)) {
                                    filePaths.add(paths.get(i));
                                    key += ".gif";
                                } else {
                                    filePaths.add(outfile[i]);
                                }
                                fileKeys.add(key);
                                // The URL list is filled before the upload starts, in the same
                                // order as fileKeys.
                                selectedPicUrls.add(qiNiuTokenResult.getDomain() + key);
                            }

                            UploadMultiListener uploadMultiListener = new UploadMultiListener() {
                                @Override
                                public void onAllComplete() {
                                    // A closing page skips the toast and the send.
                                    if (isFinishing()) {
                                        return;
                                    }
                                    showLongToast("上传成功");
                                    submitFeedback();
                                }

                                @Override
                                public void onFailure(Error error, int caller) {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    hideLoadingDialog();
                                    showToast("上传失败，请稍后重试");
                                }
                            };
                            QiniuUploadUtil qiNiuUploadUtil = QiniuUploadUtil.getInstance();
                            // Kept so onDestroy can cancel the upload and detach the listener.
                            multiUploadTask = qiNiuUploadUtil.uploadMultiple(filePaths, fileKeys,
                                    qiNiuTokenResult.getToken(), uploadMultiListener);
                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while setting up compression are only printed and not rethrown.
            e.printStackTrace();
        }
    }

    @Override
    public void onNetworkError() {
        showToastRes(R.string.network_error);
    }

    /**
     * Created on first use by getDvtActivityDelegate.
     */
    public DvtActivityDelegate dvtDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is created and initialised before super.onCreate, so it is ready before the
        // base class runs its own startup.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called after super.onResume, so the delegate sees the activity already resumed.
        getDvtActivityDelegate().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Called after super.onPause, mirroring onResume.
        getDvtActivityDelegate().onPause();
    }
}
