/*
 * Screen for writing a discussion post with a title, body text and pictures held in the static
 * Bimp lists. Submitting disables the send button and shows a loading dialog. With pictures, it
 * asks the presenter for an upload token, and getQiNiuTokenSuccess uploads each picture's bytes
 * and sends the post once the last upload completes; without pictures, it sends the post at once
 * with URL-encoded text. Presenter callbacks either finish the screen with a result or re-enable
 * the button. Leaving with input present asks for confirmation, and onDestroy recycles and clears
 * the shared picture cache.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby.mvp.viewstate.ViewState;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UpCompletionHandler;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerDiscussAddComponent;
import com.wellaren.iyoursuv.dagger.DiscussAddComponent;
import com.wellaren.iyoursuv.model.bean.AwardsBean;
import com.wellaren.iyoursuv.network.result.QiNiuTokenResult;
import com.wellaren.iyoursuv.presenter.DiscussAddPresenter;
import com.wellaren.iyoursuv.ui.fragment.DiscussFragment;
import com.wellaren.iyoursuv.ui.framework.ObroNoActivity;
import com.wellaren.iyoursuv.ui.picpicker.Bimp;
import com.wellaren.iyoursuv.ui.picpicker.GridAdapter;
import com.wellaren.iyoursuv.ui.picpicker.ImgUtils;
import com.wellaren.iyoursuv.ui.view.DiscussAddView;
import com.wellaren.iyoursuv.ui.viewstate.DiscussAddViewState;
import com.wellaren.iyoursuv.utils.awards.AwardsShowUtil;
import com.wellaren.library.utils.MD5Util;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.gridview.SquareGridView;
import com.wellaren.library.view.toast.ObroNoToast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DiscussAddActivity extends ObroNoActivity<DiscussAddView, DiscussAddPresenter>
		implements DiscussAddView {
	/**
	 * Intent extra key shared by getCallingIntent and initView, carrying text that prefills the
	 * body field.
	 */
	private static final String CONTENT = "content";

	@BindView(R.id.title_name)
	TextView mTitleName;
    @BindView(R.id.right_btn_parent)
	TextView mRightTextBtn;
	@BindView(R.id.title_add_discuss)
	EditText mTitleEdit;
	@BindView(R.id.add_discuss_edit)
	EditText mContentEdit;
	@BindView(R.id.noscrollgridview)
	SquareGridView mGridView;
	/**
	 * Trimmed title and body captured on submit or back; the upload callback reads them later, so
	 * they must be set before the token request.
	 */
	String mTitle = "";
	String mContent = "";
	@BindView(R.id.add_discuss_tips)
	TextView mTips;

	private LoadingProDialog mLoadingProDialog;
	private ObroNoToast mObroNoToast;

    /**
     * Length the title counter in mTips counts down from; the empty state shows the same 50.
     */
    private static final int SING_INPUT_MAX = 50;

	private UploadManager mUploadManager;
	/**
	 * Token from the latest token reply, used for every upload in that batch.
	 */
	private String mToken;
	private String mKey;
	/**
	 * Number of upload callbacks received; when it reaches Bimp.bmp.size() the post is sent.
	 */
	int count;
	/**
	 * Remote picture URLs built from each picture's MD5 key, in loop order, and sent with the
	 * post.
	 */
	List<String> mUrls = new ArrayList<>();
	/**
	 * Time of the last album launch, used to ignore repeated taps.
	 */
	long mLastClick;

	private DiscussAddComponent mDiscussAddComponent;
	private GridAdapter mAdapter;

	@Override
	protected void injectDependencies() {
		// createPresenter reads the presenter from this component, so the component must be built
		// first.
		mDiscussAddComponent = DaggerDiscussAddComponent.builder()
				.applicationComponent(getApplicationComponent())
				.activityModule(getActivityModule())
				.build();
		mDiscussAddComponent.inject(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_discuss);
		setRetainInstance(true);
		initView();
	}

	private void initView() {

		mTitleName.setText(getResources().getString(R.string.add_discuss_title));
		mRightTextBtn.setText(getResources().getString(R.string.add_discuss_btn));

		mLoadingProDialog = new LoadingProDialog(this);
		mObroNoToast = new ObroNoToast(this);
		mTitleEdit.addTextChangedListener(mTextWatcher);
		// The adapter is refreshed here and again in onRestart, so the grid shows the current Bimp
		// contents after returning from another screen.
		mAdapter =  new GridAdapter(this,8);
		mAdapter.update();

		mGridView.setAdapter(mAdapter);

		mContent = getIntent().getStringExtra(CONTENT);
		mContentEdit.setText(mContent);

		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// the cell after the last picture opens the album
				if(position==Bimp.bmp.size()){
					// Debounce: a tap within 500 ms of the last album launch is ignored. For
					// example, taps at 1000 ms and 1300 ms open the album once.
					if(System.currentTimeMillis() - mLastClick > 500){
						mLastClick = System.currentTimeMillis();
						getNavigator().goAlbum(DiscussAddActivity.this,8);
					}
				}else {
					// Any other cell is an existing picture, and its position is passed to the
					// photo screen.
					getNavigator().goPhoto(DiscussAddActivity.this,position);
				}
			}
		});
	}

	private TextWatcher mTextWatcher = new TextWatcher() {

		@Override
		public void beforeTextChanged(CharSequence s, int start,
									  int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start,
								  int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			String title = mTitleEdit.getText().toString();
			if (LocalTextUtil.isNotEmpty(title)) {
				// Shows the remaining characters; for example, a 12-character title shows 38.
				mTips.setText("" + (SING_INPUT_MAX - title.length()));
			} else if (LocalTextUtil.isEmpty(title)) {
				// An empty title resets the counter to the full 50.
				mTips.setText(Html.fromHtml("50"));
			}
		}
	};

	@Override
	public ViewState<DiscussAddView> createViewState() {
		return new DiscussAddViewState();
	}

	@Override
	public void onNewViewStateInstance() {

	}

	@Override
	public DiscussAddPresenter createPresenter() {
		return mDiscussAddComponent.discussAddPresenter();
	}

	public static Intent getCallingIntent(Context context, String content) {
		Intent intent = new Intent(context, DiscussAddActivity.class);
		intent.putExtra(CONTENT, content);
		return intent;
	}

	@OnClick(R.id.main_title_back_btn)
	protected void onTitleBackBtnClick() {
		goBack();
		KeyBoardUtil.hideSoftInput(mTitleEdit,DiscussAddActivity.this);
	}

	@OnClick(R.id.right_btn_parent)
	protected void addDiscuss() {
		// Trimmed, so a title made only of spaces counts as empty and is rejected.
		mTitle = mTitleEdit.getText().toString().trim();
		mContent = mContentEdit.getText().toString().trim();

		if ("".equals(mTitle)) {
			mObroNoToast.show("标题不能为空哦");
		} else {
			// The button stays unclickable until a success finishes the screen or an error
			// callback re-enables it, which blocks duplicate posts.
			setmRightTextBtnClick(false);
			mLoadingProDialog.show();
			if (Bimp.drr.size() > 0) { // 有图片
				// The token reply arrives in getQiNiuTokenSuccess, which uploads and then posts.
				presenter.getQiNiuToken(0);
			} else {
				try {
					if ("".equals(mContent)) { // 图片为空，编辑内容为空
						// Title and body are URL-encoded as UTF-8; the two branches differ only in
						// the body argument.
						presenter
                                .sendPost(URLEncoder.encode(mTitle, "UTF-8"), "", "", 0, null, null, null);
					} else { // 图片为空，编辑内容不为空
						presenter.sendPost(URLEncoder.encode(mTitle, "UTF-8"), URLEncoder.encode
								(mContent, "UTF-8"), "", 0, null, null, null);
					}
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void getQiNiuTokenSuccess(QiNiuTokenResult qiNiuTokenResult, int imgPos) {
		mToken = qiNiuTokenResult.getToken();
		// One UploadManager is created lazily and reused for later submissions.
		if (mUploadManager == null) {
			mUploadManager = new UploadManager();
		}

		for (byte[] bs1 : Bimp.bs) {
			// Each upload key is the MD5 of the picture bytes, so identical pictures get the same
			// key and URL.
			mKey = MD5Util.md5(bs1);
			mUrls.add("http://images.example/post/" + mKey);
			mUploadManager.put(bs1, "post/" + mKey, mToken, new UpCompletionHandler() {
				@Override
				public void complete(String key, ResponseInfo info, JSONObject response) {
					// The callback does not check info, so count rises for every completed
					// callback, whatever its outcome.
					count++;
					// post once every picture has finished uploading
					if (count == Bimp.bmp.size()) {
						try {
							if ("".equals(mContent)) { // 图片不为空，编辑内容为空
								presenter.sendPost(URLEncoder.encode(mTitle, "UTF-8"), "", "", 0,
                                        mUrls, null, null);
							} else { // 图片不为空，编辑内容不为空
								presenter.sendPost(URLEncoder.encode(mTitle, "UTF-8"), URLEncoder
										.encode(mContent, "UTF-8"), "", 0, mUrls, null, null);
							}
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
					}
				}
			}, null);
		}
	}

	private void goBack() {
		mTitle = mTitleEdit.getText().toString().trim();
		mContent = mContentEdit.getText().toString().trim();

		// Exits without asking only when the title, the body and Bimp.bs are all empty; otherwise
		// a confirm dialog opens.
		if ("".equals(mTitle) && "".equals(mContent) && Bimp.bs.size() <= 0) {
			finish();
		} else {
			final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(this);
			dialogBuilder.hideOptionalPanels();
			dialogBuilder
					.setTitleText("退出编辑")
					.setMessageText("是否退出此次编辑？")
                    .setCancelVisibility(0)
                    .setOkVisibility(0)
					.setCancelClickListener((View.OnClickListener) null)
					.setOkClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							finish();
							dialogBuilder.dismiss();
						}
					})
					.show();
		}
	}

	/**
	 * Clears the cached pictures and deletes the cache dir.
	 */
	public void delCacheImg() {
		// Bimp is static, so bitmaps are recycled and the lists cleared here, otherwise they would
		// outlive this activity.
		for (Bitmap bmp_temp : Bimp.bmp) {
			if (!bmp_temp.isRecycled()) {
				bmp_temp.recycle();
			}
		}
		Bimp.bmp.clear();
		Bimp.drr.clear();
		Bimp.max = 0;
		Bimp.bs.clear();
		ImgUtils.deleteDir();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key goes through goBack, so the confirm dialog also guards the hardware button;
		// returning true stops the default finish.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// The cache is cleared only when Bimp.bmp holds bitmaps.
		if (Bimp.bmp.size() > 0) {
			delCacheImg();
		}
		super.onDestroy();
	}


	@Override
	protected void onRestart() {
		mAdapter.update();
		super.onRestart();
	}

	@Override
	public void addPostDetailSuccess(AwardsBean awardsBean) {
		mLoadingProDialog.dismiss();
		mObroNoToast.show("添加成功");
		// the post's reply carries the experience and assets awards
		addExpAndAssetsSuccess(awardsBean);
		// RESULT_OK tells the caller that a post was added.
		setResult(RESULT_OK, new Intent(this, DiscussFragment.class));
		finish();
	}

	public void addPostFollowDetailSuccess(int mDetailId) {
	}

	public void addPostFollowFavorSuccess() {

	}

    public void addExpAndAssetsSuccess(AwardsBean awardsBean) {
        AwardsShowUtil.showAwardsToast(awardsBean, mObroNoToast);
    }

    public void addExpAndAssetsFailed() {

    }

    @Override
	public void netWorkError() {
		// On a network failure the button is re-enabled and the dialog hidden; showError and
		// showMultipleError re-enable the button but leave the dialog as it is.
		setmRightTextBtnClick(true);
		mLoadingProDialog.dismiss();
		mObroNoToast.show(R.string.global_error);
	}

	@Override
	public void showError() {
		setmRightTextBtnClick(true);
		mObroNoToast.show(R.string.global_error);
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
	public void showLoadingAtBottomDialog() {
		mLoadingProDialog.show();
	}

	@Override
	public void hideLoadingAtBottomDialog() {
		mLoadingProDialog.dismiss();
	}

	@Override
	public void showMultipleError(String msg) {
		setmRightTextBtnClick(true);
		mObroNoToast.show(msg);
	}

	private void setmRightTextBtnClick(boolean mRightBtnClick) {
		// Changes clickability only; the button stays visible.
		mRightTextBtn.setClickable(mRightBtnClick);
	}
}
