/*
 * Lets a user add pictures for a discussion identified by uuid, upload them to Qiniu, and then
 * have the presenter attach the resulting URLs to that post. Picked pictures arrive on the event
 * bus as SelectPicResultEvent, filtered by pageTag, and join the adapter's list. The upload button
 * gets a Qiniu token, either cached or from the presenter, and onUploadTokenLoaded builds one key
 * per picture and starts a multi-file upload. When all files complete, addEditorImages runs, and
 * one of the view callbacks hides the loading dialog shown at the start. Both back paths go
 * through a confirmation dialog.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerDiscussEditUpLoadPicsComponent;
import com.wellaren.iyoursuv.dagger.DiscussEditUpLoadPicsComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.presenter.DiscussEditUpLoadPicsPresenter;
import com.wellaren.iyoursuv.ui.adapter.base.MultiSrcPickPicAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.DiscussEditUpLoadPicsView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.qiniu.QiniuUploadUtil;
import com.wellaren.iyoursuv.utils.qiniu.UploadMultiListener;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 同步图片页
 */
public class DiscussEditUpLoadPicsActivity extends ObroNoNoStateActivity<DiscussEditUpLoadPicsView, DiscussEditUpLoadPicsPresenter>
        implements DiscussEditUpLoadPicsView, IDvtActivity {

    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.multi_gridview)
    public GridView mGridView;
    @BindView(R.id.title_save_btn)
    public TextView mUploadBtn;
    @BindView(R.id.login_tips)
    public LinearLayout mLoginTips;


    /**
     * Handle for the running multi-upload returned by QiniuUploadUtil; onDestroy cancels it and
     * detaches its listener.
     */
    public QiniuUploadUtil.MultiUploadTask uploadTask;
    /**
     * Token from the last load; onUploadClick reuses it while isValid() holds and asks the
     * presenter for a new one otherwise.
     */
    public QiNiuTokenResult tokenResult;
    public DiscussEditUpLoadPicsComponent component;
    /**
     * initData overwrites this with the intent extra, which is null when the activity was started
     * without createIntent.
     */
    public String uuid = "";
    public MultiSrcPickPicAdapter adapter;
    /**
     * Keeps counting across uploads, so keys stay distinct when the same token is reused: two
     * pictures get suffixes _0 and _1, and a later batch of three gets _2, _3 and _4.
     */
    public int uploadIndex = 0;

    /**
     * Class name plus this instance's hash code, for example "DiscussEditUpLoadPicsActivity" +
     * "12345"; the adapter and the event handler share it, so picker results reach only this page
     * instance.
     */
    public String pageTag = DiscussEditUpLoadPicsActivity.class.getSimpleName() + String.valueOf(hashCode());

    @Override
    public void onPreCreate() {
        // Builds the Dagger component and injects fields; createPresenter reads component, so this
        // must run before the presenter is created.
        DaggerDiscussEditUpLoadPicsComponent.Builder builder = DaggerDiscussEditUpLoadPicsComponent.newBuilder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        component = builder.build();
        component.inject(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.dis_edit_upload_pics_activity);
        // Registered only after the layout is set; onDestroy unregisters it.
        EventBusUtil.registerSafely(this);
        initData();
    }

    public final void initData() {
        uuid = getIntent().getStringExtra("uuid");
        mTitleName.setText("电脑发帖");
        adapter = new MultiSrcPickPicAdapter(this, 16, pageTag);
        mGridView.setAdapter(adapter);

        // Hides the login tip 3000 ms after startup; the isFinishing check skips touching views of
        // a page that is closing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()){
                    return;
                }
                mLoginTips.setVisibility(View.GONE);
            }
        }, 3000);
    }

    @Override
    @NonNull
    public DiscussEditUpLoadPicsPresenter createPresenter() {
        // Depends on component having been built in onPreCreate.
        return component.getPresenter();
    }

    public final void goBack(){
        // Asks for confirmation before leaving; only the OK button finishes the activity, so a
        // running upload is cancelled only after the user agrees.
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(DiscussEditUpLoadPicsActivity.this);
        dialog.hideOptionalPanels();
        dialog.setTitleText("退出同步");
        dialog.setMessageText("是否退出此次图片同步？");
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
    }

    @OnClick(R.id.title_back_btn)
    public void onBackBtnClick(){
        goBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, so it exists before the base class's
        // startup steps run.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
        // Marks the upload cancelled and clears its listener, so no callback reaches this
        // destroyed activity.
        if (uploadTask != null) {
            uploadTask.setCancelled(true);
            uploadTask.setListener(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.SelectPicResultEvent event) {
        // Drops events when the page is closing, the adapter is not set, there are no paths, or
        // the tag is empty or belongs to another page.
        if (isFinishing() || adapter == null
                || !IYourSuvUtil.isListNotEmpty(event.getPicPaths()) || !LocalTextUtil.isNotEmpty(event.getPageTag())||!event.getPageTag().equals(pageTag)) {
            return;
        }
        List<MultiSrcPickPicAdapter.SelectedPicBean> temps = new ArrayList<MultiSrcPickPicAdapter.SelectedPicBean>();
        for (int i = 0; i < event.getPicPaths().size(); i++) {
            MultiSrcPickPicAdapter.SelectedPicBean bean = new MultiSrcPickPicAdapter.SelectedPicBean();
            bean.setType(2);
            String url = event.getPicPaths().get(i);
            // The picked path is stored as the remote URL; onUploadTokenLoaded later reads it back
            // as the file to upload.
            bean.setRemoteUrl(url);
            temps.add(bean);
        }
        // Appends to the existing selection rather than replacing it, so repeated picks add up.
        adapter.getSelectedPics().addAll(temps);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        //返回键弹出退出确认框
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            goBack();
            // Returning true consumes the back key, so the default back handling does not finish
            // the page without the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.title_save_btn)
    public void onUploadClick() {
        // Refuses to upload when nothing is pending. With pictures present, the toast says all are
        // synced; with none, it asks the user to add some.
        if (adapter == null
                || adapter.hasAllPaths()) {
            if (adapter != null && adapter.getSelectedPics().size() > 0) {
                showToast("已同步完所有图片，请再添加");
            } else {
                showToast("请添加需要同步的图片");
            }
        } else {
            // The dialog is shown before either branch, so the token path and the upload callbacks
            // are responsible for hiding it.
            showLoadingDialog();
            if (tokenResult == null
                    || !tokenResult.isValid()) {
                getPresenter().loadQiNiuToken();
            } else {
                onUploadTokenLoaded(tokenResult);
            }
        }
    }


    @Override
    public void onUploadTokenLoaded(final QiNiuTokenResult qiNiuTokenResult) {
        // Cached here, so the next click can skip the token request while the token stays valid.
        tokenResult = qiNiuTokenResult;
        if (adapter == null) {
            return;
        }

        final List<String> remoteUrls = new ArrayList<String>();
        final List<MultiSrcPickPicAdapter.SelectedPicBean> uploadPics = adapter.getUploadedPics();
        List<String> uploadKeys = new ArrayList<>();

        for (int i = 0; i < uploadPics.size(); i++) {
            // Key is sub-path + unique key + '_' + index. With sub-path "a/", key "k" and index 3,
            // it is "a/k_3", and the stored and reported URL is domain + "a/k_3".
            String uniqueKey = qiNiuTokenResult.getWrapSubUrl() + qiNiuTokenResult.getUniqueKey() + '_' + this.uploadIndex;
            uploadKeys.add(uniqueKey);
            ++this.uploadIndex;
            MultiSrcPickPicAdapter.SelectedPicBean bean = uploadPics.get(i);
            bean.setLocalPath(qiNiuTokenResult.getDomain() + uniqueKey);
            remoteUrls.add(qiNiuTokenResult.getDomain() + uniqueKey);
        }
        // Both callbacks return early if the page is finishing. On success the dialog stays up
        // until the presenter reports back; on failure it is hidden right away.
        UploadMultiListener listener = new UploadMultiListener() {
            @Override
            public void onAllComplete() {
                if (DiscussEditUpLoadPicsActivity.this.isFinishing()){
                    return;
                }
                //上传成功，进行内容同步
                DiscussEditUpLoadPicsActivity.this.showLongToast("上传成功");
                // The loading dialog stays up after this point. onUploadSuccess, onUploadFailed,
                // onSyncError or onNetworkError hides it.
                DiscussEditUpLoadPicsActivity.this.getPresenter().addEditorImages(getUuid(DiscussEditUpLoadPicsActivity.this),remoteUrls);
            }

            @Override
            public void onFailure(Error error, int t) {
                if (DiscussEditUpLoadPicsActivity.this.isFinishing()){
                    return;
                }
                DiscussEditUpLoadPicsActivity.this.hideLoadingDialog();
                DiscussEditUpLoadPicsActivity.this.showToast("上传失败，请稍后重试");
            }
        };
        // Built in the same order as uploadKeys, so the i-th file is uploaded under the i-th key.
        List<String> localPicPaths = new ArrayList<>();
        for (int i = 0; i < uploadPics.size(); ++i) {
            MultiSrcPickPicAdapter.SelectedPicBean bean = uploadPics.get(i);
            //选择的图片路径
            localPicPaths.add(bean.getRemoteUrl());
        }
        // Kept in uploadTask so onDestroy can cancel it.
        uploadTask = QiniuUploadUtil.getInstance().uploadMultiple(localPicPaths,
                uploadKeys, qiNiuTokenResult.getToken(), listener);
    }

    @Override
    public void showUploadProgress() {
        showLoadingDialog();
    }

    @Override
    public void onUploadSuccess(){
        // Clearing the selection after a successful sync makes the next click report that there is
        // nothing to upload.
        adapter.clearSelectedPics();
        hideLoadingDialog();
        showLongToast("同步成功");
    }


    @Override
    public void onUploadFailed(){
        hideLoadingDialog();
        showToast("同步失败，请重试");
    }

    @Override
    public void onNetworkError(){
        hideLoadingDialog();
        showToastRes(R.string.network_error);
    }

    /**
     * Same result as onUploadFailed: hides the dialog and shows the retry toast.
     */
    public void onSyncError(){
        hideLoadingDialog();
        showToast("同步失败，请重试");
    }

    /**
     * Static accessor used by the anonymous upload listener to read uuid when the upload finishes.
     */
    public static String getUuid(DiscussEditUpLoadPicsActivity activity){
        return activity.uuid;
    }

    /**
     * Sets the "uuid" extra that initData reads.
     */
    public static Intent createIntent(Context context, String uuid) {
        Intent intent = new Intent(context, DiscussEditUpLoadPicsActivity.class);
        intent.putExtra("uuid", uuid);
        return intent;
    }

    // ------------------ start---------- dvt 封装页面统计

    /* dvtActivityDelegate*/
    public DvtActivityDelegate activityDelegate;
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily on first use, because onCreate needs it before the base class is set up.
        if (activityDelegate == null){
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


}
