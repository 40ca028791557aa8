/*
 * Shows one image from a post section and lets the user clip, mosaic, add stickers and text, apply
 * GPU filters and edit a text remark for it. initView reads the section and index from the
 * arguments. loadData then decodes the image, either from a local file (downsampled and rotated
 * upright) or through Glide for uploaded http(s) targets, and setLoadedBitmap hands it to both
 * image views. Tool buttons open one operation panel at a time through showOpPanel, and every
 * change sets edited. onPause calls saveEditedImage, which writes the composited image to a new
 * JPEG and reports its path and fragmentIndex to the host activity.
 */
package com.wellaren.iyoursuv.ui.fragment.editpost;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.interfaces.TextWatcherAdapter;
import com.wellaren.iyoursuv.model.bean.PicEditStickerBean;
import com.wellaren.iyoursuv.model.bean.PostSectionBean;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.activity.editpost.EditPostPicEditActivity;
import com.wellaren.iyoursuv.ui.adapter.PicEditFilterAdapter;
import com.wellaren.iyoursuv.ui.adapter.PicEditStickerAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.iyoursuv.utils.videopicker.utils.ImageRotateUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.keyboard.KeyBoardUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.piceditlib.IMGTextEditDialog;
import com.wellaren.piceditlib.core.IMGMode;
import com.wellaren.piceditlib.core.IMGText;
import com.wellaren.piceditlib.core.MosaicType;
import com.wellaren.piceditlib.core.OnStickerTouchListener;
import com.wellaren.piceditlib.core.util.IMGUtils;
import com.wellaren.piceditlib.utils.FilterHandler;
import com.wellaren.piceditlib.utils.GPUImageFilterTools;
import com.wellaren.piceditlib.view.IMGView;
import com.wellaren.piceditlib.view.ImgClipView;
import com.wellaren.toolslib.utils.FastBlurUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own callback for the text dialog (added text plus show and dismiss events), the
 * sticker grid, the image view's edit events and sticker touches, so all of them funnel into the
 * shared edited flag and the panel state.
 */
public class EditPostPicEditFragment extends EditPostBaseFragment implements
        IMGTextEditDialog.Callback,
        DialogInterface.OnShowListener,
        DialogInterface.OnDismissListener,
        PicEditStickerAdapter.ICallBack,
        IMGView.ICallBack,
    OnStickerTouchListener{

    /**
     * Child 0 is the tool row and child 1 holds the operation panels; showOpPanel maps any
     * positive op code to child 1.
     */
    @BindView(R.id.mode_op_switcher)
    public ViewSwitcher mOpSwitcher;

    @BindView(R.id.mosaic_layout)
    public ViewGroup mMosaicLayout;
    @BindView(R.id.mosaic_op_tv)
    public TextView mMosaicOpTv;
    @BindView(R.id.mosaic_type_radio_group)
    public RadioGroup mMosaicTypeGroup;
    /**
     * Selected by default each time mosaic mode is entered.
     */
    @BindView(R.id.mosaic_1)
    public RadioButton mMosaic1;
    @BindView(R.id.mosaic_undo_view)
    public View mMosaicUndoView;

    @BindView(R.id.clip_layout)
    public ViewGroup mClipLayout;
    @BindView(R.id.clip_op_tv)
    public TextView mClipOpTv;
    @BindView(R.id.clip_op_radio_group)
    public RadioGroup mClipOpGroup;
    /**
     * Its click is handled by onClipUndoClicked, which resets the crop and the ratio buttons.
     */
    @BindView(R.id.clip_undo_view)
    public View mClipResetBtn;
    /**
     * Scrolled back to the start on reset so the free ratio button is in view again.
     */
    @BindView(R.id.clip_radio_scrollview)
    public HorizontalScrollView mClipScrollView;

    @BindView(R.id.sticker_layout)
    public ViewGroup mStickerLayout;
    @BindView(R.id.sticker_op_tv)
    public TextView mStickerOpTv;
    @BindView(R.id.sticker_rv)
    public RecyclerView mStickerRV;

    @BindView(R.id.pic_remark_et)
    public EditText mPicRemarkEt;

    @BindView(R.id.remark_empty_layout)
    public ViewGroup mRemarkEmptyLayout;
    @BindView(R.id.remark_layout)
    public ViewGroup mRemarkLayout;
    @BindView(R.id.remark_tv)
    public TextView mRemarkTv;


    @BindView(R.id.text_op_tv)
    public TextView mTextOpTv;

    /**
     * Holds a blurred copy of the image shown behind the text dialog and the remark editor.
     */
    @BindView(R.id.sticker_dialog_bg)
    public ImageView mStickerDialogBg;

    @BindView(R.id.filter_layout)
    public ViewGroup mFilterLayout;
    @BindView(R.id.filter_op_tv)
    public TextView mFilterOpTv;
    @BindView(R.id.filter_rv)
    public RecyclerView mFilterRV;

    @BindView(R.id.mode_group)
    public RadioGroup mModeGroup;

    @BindView(R.id.img_view)
    public IMGView mImgView; // 自定义图片控件
    @BindView(R.id.img_clip_view)
    public ImgClipView mImgClipView; // 自定义图片裁剪控件

    /**
     * Set only on load; the clip view keeps working from this bitmap.
     */
    public Bitmap sourceBitmap; // 原图
    /**
     * Base for filters: applyFilterType always starts from this bitmap, so picking a filter
     * replaces the previous one instead of stacking on it; after a clip it becomes the clipped
     * result.
     */
    public Bitmap currentBitmap; // 最新更新后的Bitmap
    public IMGTextEditDialog textEditDialog; // 图片贴字对话框
    public PicEditStickerAdapter stickerAdapter;
    public PicEditFilterAdapter filterAdapter;
    public PostSectionBean postSection;
    public ImageRotateUtil imageRotateUtil;
    /**
     * Ratio button last confirmed with clip done, restored when clip mode is reopened; a cancelled
     * clip leaves it unchanged.
     */
    public int clipCheckedId = R.id.clip_free;
    /**
     * Guards against adding a second TextWatcher to the remark field; onDestroyView resets it
     * because a new view gets a new EditText.
     */
    public boolean remarkWatcherAdded = false;
    /**
     * Set by every change (rotation on load, mosaic, clip, sticker, text, filter); cleared by
     * saveEditedImage or clearEdited, so an unchanged image is never rewritten.
     */
    public boolean edited = false;
    public int fragmentIndex = -1;
    /**
     * The blur is computed once per view, by whichever of the text dialog or the remark editor
     * opens first, so the backdrop keeps the image as it was at that moment.
     */
    public boolean blurApplied;

    public void setFragmentIndex(int fragmentIndex) {
        this.fragmentIndex = fragmentIndex;
    }

    /**
     * Builds a fresh GPUImage for each call, runs the chosen filter over currentBitmap and shows
     * only the filtered result in mImgView; currentBitmap itself stays unfiltered.
     */
    public final void applyFilterType(GPUImageFilterTools.FilterType mType) {
        GPUImage mGPUImage = new GPUImage(activity);
        mGPUImage.deleteImage();
        mGPUImage.setFilter(GPUImageFilterTools.createFilter(activity, mType));
        mGPUImage.setImage(currentBitmap);// 设置要处理的bitmap
        mImgView.setImageBitmap(mGPUImage.getBitmapWithFilterApplied());// 获取处理后的图片
    }

    @Override
    public int getLayoutRes() {
        return R.layout.edit_post_pic_edit_fragment;
    }

    /**
     * The two keys written here are the ones initView reads back.
     */
    public static EditPostPicEditFragment newInstance(PostSectionBean section, int fragmentIndex) {
        Bundle args = new Bundle();
        args.putSerializable("extra_bundle", section);
        args.putInt("fragment_index", fragmentIndex);
        EditPostPicEditFragment fragment = new EditPostPicEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Without arguments postSection stays null and fragmentIndex stays -1; loadData then
        // finishes the activity.
        Bundle initBundle = getArguments();
        if (initBundle != null) {
            this.fragmentIndex = initBundle.getInt("fragment_index", -1);
            Serializable extraBundle = initBundle.getSerializable("extra_bundle");
            if (extraBundle != null && extraBundle instanceof PostSectionBean) {
                postSection = (PostSectionBean) extraBundle;
            }
        }

        // Must be set before loadData, because loadScaledBitmap reads the rotation through it.
        imageRotateUtil = ImageRotateUtil.getInstance();
    }

    @Override
    public void loadData() {
        if (postSection == null) {
            if (!isActivityFinishing()) {
                activity.finish();
            }
            return;
        }

        final int upLoad = postSection.getUpload();
        final String content = postSection.getContent();
        String target = postSection.getTarget();

        if (upLoad != 1 || !(target.startsWith("http://") || target.startsWith("https://"))
                || !LocalTextUtil.isNotEmpty(target)) {
            setLoadedBitmap(loadScaledBitmap(target));
            showRemarkText(content);
        } else {
            GlideUtil.getInstance().preloadImage(getGlideRequests(), target, new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                    setLoadedBitmap(null);
                    // Returning false leaves Glide's normal handling of the result in place.
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                    setLoadedBitmap(resource);
                    showRemarkText(content);
                    return false;
                }
            });
        }
    }

    /**
     * Decodes in two passes: bounds only first, then pixels with a sample size chosen so neither
     * side stays far above 1024. For example, 4000x3000 gives round(3.9)=4 for the width and
     * round(2.9)=3 for the height, each passed to calcSampleSize, and the larger result is used.
     * If the file is absent the bounds pass is skipped and the final decode yields null, which
     * setLoadedBitmap treats as a load failure.
     */
    public final Bitmap loadScaledBitmap(String path) {
        int angle = imageRotateUtil.getRotateDegree(path);
        File imgFile = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        options.inJustDecodeBounds = true;
        if (imgFile.exists()) {
            BitmapFactory.decodeFile(path, options);
        }
        if (options.outWidth > 1024) {
            options.inSampleSize = IMGUtils.calcSampleSize(Math.round(options.outWidth * 1.0f /1024));
        }
        if (options.outHeight > 1024) {
            options.inSampleSize = Math.max(options.inSampleSize, IMGUtils.calcSampleSize(Math.round(options.outHeight * 1.0f /1024)));
        }
        options.inJustDecodeBounds = false;
        Bitmap result = BitmapFactory.decodeFile(path, options);
        if (angle != 0) {
            // The shown pixels now differ from the file, so marking the image edited makes onPause
            // write an upright copy.
            edited = true;
            result = imageRotateUtil.rotateBitmap(result, angle);
        }

        return result;
    }

    /**
     * Both bitmap fields start as the same object. The callback is registered only once an image
     * is present, so edit events can't arrive before there is something to edit.
     */
    public final void setLoadedBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            showToast("图片加载异常");
            if (!isActivityFinishing()) {
                activity.finish();
            }
            return;
        }
        sourceBitmap = bitmap;
        currentBitmap = sourceBitmap;
        mImgView.setImageBitmap(currentBitmap); // 显示图片
        mImgClipView.setImageBitmap(sourceBitmap);
        mImgView.setICallBack(this);
    }

    public final void showRemarkText(String targetRemark) {
        // Both layouts are hidden first, so exactly one of them ends up visible.
        mRemarkEmptyLayout.setVisibility(View.GONE);
        mRemarkLayout.setVisibility(View.GONE);
        if (LocalTextUtil.isEmpty(targetRemark)) {
            mRemarkEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            mRemarkLayout.setVisibility(View.VISIBLE);
            mRemarkTv.setText(targetRemark);
        }
    }

    /**
     * Does nothing unless the host is EditPostPicEditActivity; v and enable are passed straight to
     * setControlsEnabled.
     */
    public final void setActivityBarVisible(boolean v, boolean enable) {
        if (activity != null && activity instanceof EditPostPicEditActivity) {
            ((EditPostPicEditActivity) activity).setControlsEnabled(v, enable);
        }
    }

    public void closeOpPanel() {
        // Returns early when the tool row is already shown, because showOpPanel(0) would also
        // re-enable the activity bars.
        if (mOpSwitcher.getDisplayedChild() == 0) {
            return;
        }
        showOpPanel(0);
    }

    @Override
    public void onMosaicEmptyChanged(boolean empty) {
        // The undo view is selected while there is mosaic left to undo.
        mMosaicUndoView.setSelected(!empty);
    }

    @OnClick(R.id.mosaic_op_tv)
    public void onMosaicClicked(View view) {
        // Hides the activity bars, switches the image view to mosaic mode and resets the type to
        // the first one every time the panel opens.
        setActivityBarVisible(false, false);
        mImgView.setMode(IMGMode.MOSAIC);
        this.onMosaicTypeClicked(mMosaic1);
        showOpPanel(2);
    }

    @OnClick(R.id.mosaic_cancel_tv)
    public void onMosaicCancelClicked(View view) {
        // Discards this session's mosaic strokes; edited is left as it was.
        mImgView.resetMosaic();
        mImgView.setMode(IMGMode.NONE);
        showOpPanel(0);
    }

    @OnClick(R.id.mosaic_done_tv)
    public void onMosaicDoneClicked(View view) {
        // claimMosaic commits the strokes, and only this path marks the image edited.
        mImgView.claimMosaic();
        mImgView.setMode(IMGMode.NONE);
        showOpPanel(0);
        edited = true;
    }

    @OnClick(R.id.mosaic_undo_view)
    public void onMosaicUndoClicked(View view) {
        mImgView.undoMosaic();
    }

    @OnClick({R.id.mosaic_1, R.id.mosaic_2, R.id.mosaic_3})
    public void onMosaicTypeClicked(View view) {
        // Clearing before checking keeps the group in sync when the method is called in code, as
        // onMosaicClicked does with mMosaic1.
        mMosaicTypeGroup.clearCheck();
        mMosaicTypeGroup.check(view.getId());
        switch (view.getId()) {
            case R.id.mosaic_1:
                mImgView.updateMosaicType(MosaicType.MOSAIC_1);
                break;
            case R.id.mosaic_2:
                mImgView.updateMosaicType(MosaicType.MOSAIC_2);
                break;
            case R.id.mosaic_3:
                mImgView.updateMosaicType(MosaicType.MOSAIC_3);
                break;
        }
    }

    @OnClick(R.id.clip_op_tv)
    public void onClipClicked() {
        // Clipping is only allowed on an image with no mosaic, stickers or text; otherwise the
        // warning dialog offers to clear them first.
        if (mImgView.isMosaicStickersEmpty()) {
            openClipMode();
        } else {
            showClipWarningDialog();
        }
    }

    @OnClick(R.id.clip_cancel_tv)
    public void onClipCancelClicked(View view) {
        if (activity != null && activity instanceof EditPostPicEditActivity) {
            ((EditPostPicEditActivity) activity).setFullScreen(false);
        }
        mImgClipView.cancelClip();
        showOpPanel(0);
    }

    @OnClick(R.id.clip_done_tv)
    public void onClipDoneClicked(View view) {
        if (activity != null && activity instanceof EditPostPicEditActivity) {
            ((EditPostPicEditActivity) activity).setFullScreen(false);
        }
        // doClip applies the crop and saveBitmap then becomes the new currentBitmap shown in
        // mImgView.
        mImgClipView.doClip();
        showOpPanel(0);

        currentBitmap = mImgClipView.saveBitmap();
        mImgView.setImageBitmap(currentBitmap);

        // setImageBitmap just showed the unfiltered crop, so the selected filter is applied again;
        // this is skipped when the filter panel was never opened.
        if (filterAdapter != null) {
            applyFilterType(FilterHandler.filterItems.get(filterAdapter.getSelectedPosition()).getFilterType());
        }
        clipCheckedId = mClipOpGroup.getCheckedRadioButtonId();
        edited = true;
    }

    @OnClick(R.id.clip_rotate_view)
    public void onClipRotateClicked(View view) {
        mImgClipView.doRotate();
    }

    @OnClick(R.id.clip_undo_view)
    public void onClipUndoClicked(View view) {
        // Restores the uncropped image with the free ratio, scrolling the ratio row back to its
        // first button.
        mImgClipView.resetClip();
        mClipOpGroup.clearCheck();
        mClipOpGroup.check(R.id.clip_free);
        mClipScrollView.scrollTo(0, 0);
    }

    /**
     * Ratios are width over height, with 0 meaning free: 3:4 gives 0.75, 4:3 gives 1.3333334, 16:9
     * gives 1.7777778, 9:16 gives 0.5625 and square gives 1.
     */
    @OnClick({R.id.clip_free, R.id.clip_square, R.id.clip_3_4,
            R.id.clip_4_3, R.id.clip_16_9, R.id.clip_9_16})
    public void onClipOpClicked(View view) {
        mClipOpGroup.clearCheck();
        mClipOpGroup.check(view.getId());
        switch (view.getId()) {
            case R.id.clip_free:
                mImgClipView.updateRatio(0f);
                break;
            case R.id.clip_3_4:
                mImgClipView.updateRatio(0.75f);
                break;
            case R.id.clip_4_3:
                mImgClipView.updateRatio(1.3333334f);
                break;
            case R.id.clip_16_9:
                mImgClipView.updateRatio(1.7777778f);
                break;
            case R.id.clip_9_16:
                mImgClipView.updateRatio(0.5625f);
                break;
            case R.id.clip_square:
                mImgClipView.updateRatio(1f);
                break;
        }
    }

    @OnClick(R.id.text_op_tv)
    public void onTextClicked(View view) {
        mImgView.setMode(IMGMode.NONE);
        showOpPanel(0);
        if (textEditDialog == null) {
            textEditDialog = new IMGTextEditDialog(activity, this);
            textEditDialog.setOnShowListener(this);
            textEditDialog.setOnDismissListener(this);
        }
        textEditDialog.show();
    }

    @Override
    public void onCanvasTapped() {
        if (mOpSwitcher.getDisplayedChild() == 0) {
            setActivityBarVisible(true, true);
        }
    }

    @OnClick(R.id.remark_frame_layout)
    public void onPicRemarkClicked() {
        mImgView.setMode(IMGMode.NONE);
        showOpPanel(0);
        mOpSwitcher.setVisibility(View.GONE);
        mStickerDialogBg.setVisibility(View.VISIBLE);
        // Posted so it runs after layout, when mImgView has the size that scaleBitmapToView reads.
        mStickerDialogBg.post(new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isFinishing()) {
                    if (mStickerDialogBg != null && !blurApplied) {
                        blurApplied = true;
                        FastBlurUtil.blur(activity, scaleBitmapToView(currentBitmap), mStickerDialogBg, false, 20);
                    }
                }
            }
        });

        mPicRemarkEt.setVisibility(View.VISIBLE);
        mPicRemarkEt.setText(LocalTextUtil.isNotEmpty(postSection.getContent()) ?
                postSection.getContent() : "");
        setActivityBarVisible(false, false);
        if (activity != null && activity instanceof EditPostPicEditActivity) {
            ((EditPostPicEditActivity) activity).showRemarkPanel(true,
                    LocalTextUtil.isNotEmpty(postSection.getContent()) ? postSection.getContent().length() : 0);
        }
        if (!remarkWatcherAdded) {
            remarkWatcherAdded = true;
            mPicRemarkEt.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable s) {
                    // Each change updates the counter in the activity. Text over 140 characters is
                    // cut back: at 145, delete(140, 145) removes the last 5, and the delete fires
                    // this watcher again with 140.
                    int charCount = mPicRemarkEt.getText().toString().length();
                    if (activity != null && activity instanceof EditPostPicEditActivity) {
                        ((EditPostPicEditActivity) activity).showRemarkPanel(true, charCount);
                    }
                    if (charCount > 140) {
                        showToast("每张图片最多可输入140字描述");
                        s.delete(140, charCount);
                    }
                }
            });
        }

        focusEditText(mPicRemarkEt);// 获取焦点并显示软键盘
    }

    /**
     * Closes the editor without copying its text anywhere, so postSection keeps the previous
     * remark.
     */
    public void cancelRemarkEdit() {
        setActivityBarVisible(true, true);
        if (activity != null && activity instanceof EditPostPicEditActivity) {
            ((EditPostPicEditActivity) activity).showRemarkPanel(false, 0);
        }
        mOpSwitcher.setVisibility(View.VISIBLE);
        mStickerDialogBg.setVisibility(View.GONE);
        mPicRemarkEt.setVisibility(View.GONE);
        KeyBoardUtil.hideSoftInput(mPicRemarkEt, activity);
    }

    /**
     * Pushes the edited text to the activity and into postSection, then refreshes the remark shown
     * below the image.
     */
    public void confirmRemarkEdit() {
        setActivityBarVisible(true, true);

        if (activity != null && activity instanceof EditPostPicEditActivity) {
            ((EditPostPicEditActivity) activity).showRemarkPanel(false, 0);
            ((EditPostPicEditActivity) activity).setCurrentContent(mPicRemarkEt.getText().toString());
        }

        mOpSwitcher.setVisibility(View.VISIBLE);
        mStickerDialogBg.setVisibility(View.GONE);
        mPicRemarkEt.setVisibility(View.GONE);

        if (postSection != null) {
            postSection.setContent(mPicRemarkEt.getText().toString());
            showRemarkText(postSection.getContent());
        }

        KeyBoardUtil.hideSoftInput(mPicRemarkEt, activity);
    }

    /**
     * Places the cursor at the end of the existing text before raising the keyboard.
     */
    public final void focusEditText(@NonNull EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setSelection(editText.getText().toString().length());
        KeyBoardUtil.showSoftInput(editText, activity);
    }

    @OnClick(R.id.sticker_op_tv)
    public void onStickerClicked(View view) {
        setActivityBarVisible(false, false);
        if (stickerAdapter == null) {
            int spanCount = 5;
            int item_space = getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
            int item_v_space = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
            mStickerRV.addItemDecoration(new GridSpaceItemDecoration(spanCount, item_space, item_v_space));
            mStickerRV.setLayoutManager(new GridLayoutManager(activity, spanCount));
            stickerAdapter = new PicEditStickerAdapter();
            mStickerRV.setAdapter(stickerAdapter);
            stickerAdapter.setListener(this);
        }
        showOpPanel(3);
    }

    @OnClick({R.id.filter_op_tv})
    public void onFilterClicked(View view) {
        setActivityBarVisible(false, false);
        mImgView.setMode(IMGMode.NONE);
        showOpPanel(4);
        loadFilterThumbnails();
    }

    /**
     * Only enlarges. Each axis factor is clamped to at least 1, and the axes are scaled
     * independently. For a 1080x1920 view, a 540x960 bitmap becomes 1080x1920, while a 2000x1000
     * bitmap keeps its width and stretches to 2000x1920. If anything throws, the input bitmap is
     * returned unchanged.
     */
    public final Bitmap scaleBitmapToView(Bitmap bitmap) {
        Bitmap thumb = bitmap;
        try {
            float rateW = mImgView.getWidth() * 1.0f / bitmap.getWidth();
            float rateH = mImgView.getHeight() * 1.0f / bitmap.getHeight();
            if (rateW < 1) {
                rateW = 1f;
            }
            if (rateH < 1) {
                rateH = 1f;
            }
            if (rateW > 1 || rateH > 1) {
                Matrix matrix = new Matrix();
                matrix.postScale(rateW, rateH);
                thumb = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        } catch (Exception e) {

        }
        return thumb;
    }

    @Override
    public void onStickerClicked2(PicEditStickerBean stickerBean) {
        // Null beans are ignored; otherwise the sticker's drawable is added with this fragment as
        // its touch listener.
        if (stickerBean == null) {
            return;
        }
        mImgView.addStickerImg(stickerBean.getResId(), this);
        edited = true;
    }

    @Override
    public void onStickerChanged() {
        edited = true;

        if (mOpSwitcher.getDisplayedChild() == 0) {
            setActivityBarVisible(false, true);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        mOpSwitcher.setVisibility(View.VISIBLE);
        mStickerDialogBg.setVisibility(View.GONE);
        if (activity != null && activity instanceof EditPostPicEditActivity) {
            ((EditPostPicEditActivity) activity).setTitleBarHidden(false);
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        mOpSwitcher.setVisibility(View.GONE);
        mStickerDialogBg.setVisibility(View.VISIBLE);
        mStickerDialogBg.post(new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isFinishing()) {
                    if (mStickerDialogBg != null && !blurApplied) {
                        blurApplied = true;
                        FastBlurUtil.blur(activity, scaleBitmapToView(currentBitmap),
                                mStickerDialogBg, false, 20);
                    }
                }
            }
        });

        if (activity != null && activity instanceof EditPostPicEditActivity) {
            ((EditPostPicEditActivity) activity).setTitleBarHidden(true);
        }
    }

    @Override
    public void onTextAdded(@NonNull IMGText text) {
        mImgView.addStickerText(text, this, this, this);
        edited = true;
    }

    /**
     * Lets the host drop pending changes so the next save does nothing.
     */
    public void clearEdited() {
        edited = false;
    }

    /**
     * Runs only when something changed, and clears the flag before writing. A new path is
     * generated for each save. The image view's composited bitmap is written as a JPEG at quality
     * 100, then the activity replaces the target of item fragmentIndex with that path.
     */
    public void saveEditedImage() {
        if (!edited) {
            return;
        }
        edited = false;
        FileUtil.createDir(FilePathUtil.picEditDir);
        String targetFile = FilePathUtil.newResultImagePath();
        Bitmap targetBitmap = mImgView.saveBitmap();
        if (targetBitmap == null) {
            return;
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(targetFile);
            targetBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if (activity != null && activity instanceof EditPostPicEditActivity) {
            ((EditPostPicEditActivity) activity).updateItemTarget(targetFile, fragmentIndex);
        }
    }

    /**
     * Builds the horizontal filter list once. A tap maps the adapter position to the same index in
     * FilterHandler.filterItems, applies that filter and marks the image edited; vh is null when
     * the tap misses every item.
     */
    public final void initFilterList() {
        if (filterAdapter == null) {
            int itemVSpace = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
            RecyclerViewItemDecoration.Builder builder = new RecyclerViewItemDecoration.Builder(activity);
            builder.setSpacing(itemVSpace);
            builder.setColorRes(activity, R.color.transparent);
            mFilterRV.addItemDecoration(builder.build());
            mFilterRV.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            filterAdapter = new PicEditFilterAdapter();
            mFilterRV.setAdapter(filterAdapter);
            mFilterRV.addOnItemTouchListener(new OnRVItemClickListener(mFilterRV) {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh) {
                    if (vh == null) {
                        return;
                    }
                    int position = vh.getAdapterPosition();
                    filterAdapter.setSelectedPosition(position);
                    GPUImageFilterTools.FilterType filterType = FilterHandler.filterItems.get(position).getFilterType();
                    applyFilterType(filterType);
                    edited = true;
                }
            });
        }
    }

    /**
     * On an io thread, crops a 70dp square from the center of currentBitmap and renders a
     * thumbnail for each filter. On the main thread the list is created if needed and its items
     * are replaced. Failures are ignored, leaving any previous thumbnails in place.
     */
    public final void loadFilterThumbnails() {
        Observable.create(new Observable.OnSubscribe<List<Bitmap>>() {
            @Override
            public void call(Subscriber<? super List<Bitmap>> subscriber) {
                int thumbSize = ScreenUtil.dp2px(activity, 70.0f);
                Bitmap singleBitmap = ThumbnailUtils.
                        extractThumbnail(currentBitmap, thumbSize, thumbSize);
                subscriber.onNext(FilterHandler.createFilterThumbnails(activity, singleBitmap));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<Bitmap>>() {
                    @Override
                    public void onNext(List<Bitmap> bitmapList) {
                        initFilterList();
                        filterAdapter.replaceItems(bitmapList);
                    }

                    @Override
                    public void onFailed(Throwable t) {
                    }
                });
    }

    @Override
    public void onImageEdited() {
        this.edited = true;
    }

    /**
     * Op codes are 0 for the tool row, 1 for clip (which also shows the crop view over the image),
     * 2 for mosaic, 3 for stickers and 4 for filters. Every panel is hidden first so at most one
     * is visible, and only 0 re-enables the activity bars.
     */
    public final void showOpPanel(int op) {
        mOpSwitcher.setDisplayedChild(op > 0 ? 1 : 0);

        mClipLayout.setVisibility(View.GONE);
        mImgClipView.setVisibility(View.GONE);
        mMosaicLayout.setVisibility(View.GONE);
        mStickerLayout.setVisibility(View.GONE);
        mFilterLayout.setVisibility(View.GONE);

        if (op == 1) {
            mClipLayout.setVisibility(View.VISIBLE);
            mImgClipView.setVisibility(View.VISIBLE);
        } else if (op == 2) {
            mMosaicLayout.setVisibility(View.VISIBLE);
        } else if (op == 3) {
            mStickerLayout.setVisibility(View.VISIBLE);
        } else if (op == 4) {
            mFilterLayout.setVisibility(View.VISIBLE);
        } else if (op == 0) {
            setActivityBarVisible(true, true);
        }
    }

    /**
     * Goes full screen and enters clip mode, then restores the ratio last confirmed with clip
     * done, both on the button group and on the crop view.
     */
    public final void openClipMode() {
        setActivityBarVisible(false, false);
        if (activity != null && activity instanceof EditPostPicEditActivity) {
            ((EditPostPicEditActivity) activity).setFullScreen(true);
        }
        showOpPanel(1);
        mImgClipView.setMode(IMGMode.CLIP);
        mClipOpGroup.clearCheck();
        switch (clipCheckedId) {
            case R.id.clip_free:
                mClipOpGroup.check(R.id.clip_free);
                mImgClipView.setRatio(0f);
                break;
            case R.id.clip_3_4:
                mClipOpGroup.check(R.id.clip_3_4);
                mImgClipView.setRatio(0.75f);
                break;
            case R.id.clip_4_3:
                mClipOpGroup.check(R.id.clip_4_3);
                mImgClipView.setRatio(1.3333334f);
                break;
            case R.id.clip_16_9:
                mClipOpGroup.check(R.id.clip_16_9);
                mImgClipView.setRatio(1.7777778f);
                break;
            case R.id.clip_9_16:
                mClipOpGroup.check(R.id.clip_9_16);
                mImgClipView.setRatio(0.5625f);
                break;
            case R.id.clip_square:
                mClipOpGroup.check(R.id.clip_square);
                mImgClipView.setRatio(1f);
                break;
        }
    }

    public final void showClipWarningDialog() {
        // Cancel only closes the dialog. OK clears the mosaic, stickers and text before entering
        // clip mode.
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(activity);
        dialog.setTitleRes(R.string.warm_tip);
        dialog.setMessageText("裁剪或旋转后，已添加的贴纸、文字、马赛克将被删除");
        dialog.setCancelClickListener((View.OnClickListener) null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mImgView.cleanMosaicStickers();
                openClipMode();
            }
        });
        dialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves any pending edit whenever the page is left.
        saveEditedImage();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.isRecycled();
            sourceBitmap = null;
        }

        if (currentBitmap != null && !currentBitmap.isRecycled()) {
            currentBitmap.isRecycled();
            currentBitmap = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Resets the per-view state so a recreated view gets a new remark watcher, a fresh blur
        // and new list adapters.
        super.onDestroyView();
        remarkWatcherAdded = false;
        blurApplied = false;
        stickerAdapter = null;
        filterAdapter = null;
    }
}
