/*
 * Builds its presenter from a Dagger component and fills a picture grid from the shared Bimp
 * lists. On submit it either posts at once, or first gets an upload token, uploads every picked
 * file with the Qiniu UploadManager and posts when the last upload reports back. The send button
 * and the loading dialog move together: addNotice disables the button and shows the dialog, and
 * every result callback either hides the dialog and re-enables the button or finishes the screen.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerDiscussAddNoticeComponent;
import com.wellaren.iyoursuv.dagger.DiscussAddNoticeComponent;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.presenter.DiscussAddNoticePresenter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.picpicker.Bimp;
import com.wellaren.iyoursuv.ui.picpicker.GridAdapter;
import com.wellaren.iyoursuv.ui.view.DiscussAddNoticeView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.library.view.gridview.SquareGridView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a notice for a discuss zone: a title, a text and up to 8 pictures, uploaded before the
 * notice is posted.
 */
public class DiscussAddNoticeActivity extends ObroNoNoStateActivity<DiscussAddNoticeView, DiscussAddNoticePresenter>
        implements DiscussAddNoticeView {
    private static final String TAG_ID = "tag_id";

    ImageView titleBackBtn;
    TextView titleName;
    TextView rightTextBtn;
    EditText mTitleEdit;
    TextView tips;
    EditText mContentEdit;
    SquareGridView mGridView;

    private DiscussAddNoticeComponent mDiscussAddNoticeComponent;
    private GridAdapter mAdapter;
    /**
     * Kept in fields because, when pictures are attached, the post is sent later from the upload
     * callback.
     */
    private String mTitle = "";
    private String mContent = "";
    /**
     * Picture URLs, in the order their uploads started.
     */
    private List<String> mUrls = new ArrayList<>();
    /**
     * Uploads finished in the current round, whether they succeeded or not. It is reset for each
     * token.
     */
    private int count;

    public static Intent getCallingIntent(Context context, int tagId) {
        Intent intent = new Intent(context, DiscussAddNoticeActivity.class);
        intent.putExtra(TAG_ID, tagId);
        return intent;
    }

    @Override
    protected void injectDependencies() {
        // createPresenter reads this component, so injection has to run before the presenter is
        // created.
        mDiscussAddNoticeComponent = DaggerDiscussAddNoticeComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mDiscussAddNoticeComponent.inject(this);
    }

    @Override
    public DiscussAddNoticePresenter createPresenter() {
        return mDiscussAddNoticeComponent.discussAddNoticePresenter();
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.activity_add_notice);
        // 8 matches the picture limit passed to goAlbum below.
        mAdapter = new GridAdapter(this, 8);
        mAdapter.update();
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // the cell after the last picture opens the album
                if (position == Bimp.bmp.size()) {
                    getNavigator().goAlbum(DiscussAddNoticeActivity.this, 8);
                } else {
                    // Example: with Bimp.bmp holding 3 pictures, taps on cells 0 to 2 open that
                    // picture and a tap on cell 3 opens the album.
                    getNavigator().goPhoto(DiscussAddNoticeActivity.this, position);
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        // Refreshes the grid after returning from the album or photo screens, which change Bimp.
        mAdapter.update();
        super.onRestart();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_btn:
                finish();
                break;
            case R.id.right_text_btn:
                addNotice();
                break;
        }
    }

    private void addNotice() {
        mTitle = mTitleEdit.getText().toString().trim();
        mContent = mContentEdit.getText().toString().trim();
        // Only the title is required. Whitespace-only input becomes empty after trim, while an
        // empty text is posted as it is.
        if ("".equals(mTitle)) {
            showToast("标题不能为空哦");
            return;
        }
        // The button stays disabled until a result arrives, which stops duplicate posts.
        rightTextBtn.setEnabled(false);
        showLoading();
        // With pictures, posting waits for an upload token; the notice is sent from
        // getQiNiuTokenSuccess.
        if (Bimp.drr.size() > 0) {
            getPresenter().getQiNiuToken();
        } else {
            getPresenter().sendPost(mTitle, mContent, null, 0);
        }
    }

    @Override
    public void getQiNiuTokenSuccess(QiNiuTokenResult qiNiuTokenResult) {
        UploadManager uploadManager = new UploadManager();
        // Cleared so that a retry after a failed round does not post URLs from the earlier
        // attempt.
        mUrls.clear();
        count = 0;
        // total is fixed before any upload starts and is compared with count in each callback.
        final int total = Bimp.drr.size();
        // A one-element array, because the anonymous handler may only capture effectively final
        // locals yet must record a failure.
        final boolean[] failed = {false};
        for (String path : Bimp.drr) {
            // Each file's key is the token's sub-path plus a value generateUniqueToken derives
            // from the path. Its URL is the domain plus that key, and it is added before the
            // upload starts.
            String subUrl = qiNiuTokenResult.getWrapSubUrl() + IYourSuvUtil.generateUniqueToken(path);
            mUrls.add(qiNiuTokenResult.getDomain() + subUrl);
            uploadManager.put(path, subUrl, qiNiuTokenResult.getToken(), new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject response) {
                    count++;
                    if (info == null || !info.isOK()) {
                        failed[0] = true;
                    }
                    // post once every picture has finished uploading
                    if (count == total) {
                        // Example: with 3 pictures and the second upload failing, the third
                        // callback brings count to 3 and failed[0] is true, so showError runs and
                        // no notice is posted with a partial picture list.
                        if (failed[0]) {
                            showError();
                        } else {
                            getPresenter().sendPost(mTitle, mContent, mUrls, 0);
                        }
                    }
                }
            }, null);
        }
    }

    @Override
    public void addNoticeSuccess() {
        showToast("发布成功");
        // RESULT_OK lets the opening screen know that a notice was posted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addNoticeFailed(String errorMsg) {
        // Failures re-enable the button so the user can send again. A null message falls back to a
        // generic one.
        hideLoading();
        rightTextBtn.setEnabled(true);
        showToast(errorMsg != null ? errorMsg : "发布失败");
    }

    @Override
    public void netWorkError() {
        hideLoading();
        rightTextBtn.setEnabled(true);
        onNetworkError();
    }

    @Override
    public void showError() {
        // Also reached from upload failures, so it undoes exactly what addNotice set up: the
        // dialog and the disabled button.
        hideLoading();
        rightTextBtn.setEnabled(true);
        showToast("发布失败");
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
