/*
 * Activity that loads one image from a file path or URL, lets the user crop, mosaic, add text and
 * image stickers and apply a GPU filter, then writes the result as a JPEG and posts its path on
 * the EventBus. The source image is kept in originalBitmap, and currentBitmap holds the latest
 * cropped version; the IMGView displays either currentBitmap or a filtered copy of it. A
 * ViewSwitcher toggles between the main toolbar (child 0) and one sub-panel (child 1), and
 * switchOpPanel decides which panel layout inside it is visible. Each tool's button handler sets
 * the IMGView mode and opens its panel, and its done or cancel handler commits or discards the
 * change and returns to the main toolbar.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerPicEditComponent;
import com.wellaren.iyoursuv.dagger.PicEditComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.PicEditStickerBean;
import com.wellaren.iyoursuv.presenter.PicEditPresenter;
import com.wellaren.iyoursuv.rx.observer.ResponseSubscriber;
import com.wellaren.iyoursuv.ui.adapter.PicEditFilterAdapter;
import com.wellaren.iyoursuv.ui.adapter.PicEditStickerAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.GridSpaceItemDecoration;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.listener.OnRVItemClickListener;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.piceditlib.IMGTextEditDialog;
import com.wellaren.piceditlib.core.IMGMode;
import com.wellaren.piceditlib.core.IMGText;
import com.wellaren.piceditlib.core.MosaicType;
import com.wellaren.piceditlib.core.util.IMGUtils;
import com.wellaren.piceditlib.utils.FilterHandler;
import com.wellaren.piceditlib.utils.GPUImageFilterTools;
import com.wellaren.piceditlib.view.IMGView;
import com.wellaren.piceditlib.view.ImgClipView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PicEditActivity extends ObroNoNoStateActivity<MvpView, PicEditPresenter>
        implements IMGTextEditDialog.Callback, DialogInterface.OnShowListener,
        DialogInterface.OnDismissListener, PicEditStickerAdapter.ICallBack,
        IMGView.ICallBack, IDvtActivity {

    @BindView(R.id.mode_group) public RadioGroup mModeGroup;
    @BindView(R.id.mosaic_type_group) public RadioGroup mMosaicTypeGroup;
    @BindView(R.id.iv_mosaic_1) public RadioButton mMosaic1;
    @BindView(R.id.clip_op_group) public RadioGroup mClipOpGroup;
    @BindView(R.id.iv_text) public TextView mTextOpTv; //视图：文字
    @BindView(R.id.iv_mosaic) public TextView mMosaicOpTv;//视图：马赛克
    @BindView(R.id.iv_mosaic_undo) public View mMosaicUndoView; //视图：撤销
    @BindView(R.id.iv_clip_reset) public View mClipResetBtn;
    @BindView(R.id.iv_clip) public TextView mClipOpTv;
    @BindView(R.id.clip_scroll) public HorizontalScrollView mClipScrollView;
    @BindView(R.id.layout_mosaic) public ViewGroup mMosaicLayout;
    @BindView(R.id.layout_clip) public ViewGroup mClipLayout;
    @BindView(R.id.img_clip) public ImgClipView mImgClipView;
    @BindView(R.id.layout_sticker) public ViewGroup mStickerLayout;
    @BindView(R.id.sticker_dialog_bg) public ImageView mStickerDialogBg;
    @BindView(R.id.sticker_rv) public RecyclerView mStickerRV;
    @BindView(R.id.sticker_tv) public TextView mStickerOpTv;
    @BindView(R.id.layout_filter) public ViewGroup mFilterLayout;
    @BindView(R.id.filter_rv) public RecyclerView mFilterRV;
    @BindView(R.id.filter_tv) public TextView mFilterOpTv;
    @BindView(R.id.iv_image) public IMGView mImgView;
    @BindView(R.id.op_switcher) public ViewSwitcher mOpSwitcher;

    /**
     * Built in onPreCreate and read by createPresenter, so it must exist before the presenter is
     * requested.
     */
    public PicEditComponent picEditComponent;
    /**
     * Opaque caller tag passed through from the launching intent and echoed back unchanged in the
     * result event.
     */
    public String tagText;
    public PicEditStickerAdapter stickerAdapter;
    public PicEditFilterAdapter filterAdapter;
    public IMGTextEditDialog textEditDialog;
    /**
     * Bitmap as loaded; it is never replaced after setSourceBitmap.
     */
    public Bitmap originalBitmap;
    /**
     * Starts as the same instance as originalBitmap and is replaced by each confirmed crop;
     * filters are rendered from it but never stored back into it.
     */
    public Bitmap currentBitmap;

    /**
     * Radio id of the last confirmed crop ratio, restored by enterClipMode; defaults to free
     * ratio.
     */
    public int clipRatioViewId = R.id.tv_none;

    /**
     * The "path" and "tag" extra keys must match those read in onStartupReady.
     */
    public static Intent createPathIntent(Context context, String path, String tag) {
        Intent intent = new Intent(context, PicEditActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("tag", tag);
        return intent;
    }

    /**
     * Same extras as createPathIntent, but under "url"; when both keys are set, the URL wins.
     */
    public static Intent createUrlIntent(Context context, String url, String tag) {
        Intent intent = new Intent(context, PicEditActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("tag", tag);
        return intent;
    }

    @Override
    public void onPreCreate() {
        // The presenter is taken from this component, so this step has to run before
        // createPresenter.
        picEditComponent = DaggerPicEditComponent.newBuilder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarColor(View.GONE);
        setStatusBarDark(false);
    }

    @NonNull
    @Override
    public PicEditPresenter createPresenter() {
        // Fails with a NullPointerException if onPreCreate has not built the component yet.
        return picEditComponent.getPicEditPresenter();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.pic_edit_activity);
        String path = null;
        String url = null;
        if (getIntent() != null) {
            path = getIntent().getStringExtra("path");
            url = getIntent().getStringExtra("url");
            tagText = getIntent().getStringExtra("tag");
        }
        // Without either source there is nothing to edit, so the screen closes at once.
        if (LocalTextUtil.isEmpty(path) && LocalTextUtil.isEmpty(url)) {
            finish(); //参数错误
            return;
        }

        if (LocalTextUtil.isNotEmpty(url)) {
            // Remote images load asynchronously through Glide; both callbacks route into
            // setSourceBitmap, which treats null as a failure. Returning false leaves Glide's
            // default handling in place.
            GlideUtil.getInstance().preloadImage(getGlideRequests(), url,
                    new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o,
                                                    Target<Bitmap> target, boolean b) {
                            setSourceBitmap(null);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap bitmap, Object o, Target<Bitmap> target,
                                                       DataSource dataSource, boolean b) {
                            setSourceBitmap(bitmap);
                            return false;
                        }
                    });
        } else {
            // Local files are decoded synchronously with downsampling so large photos stay near
            // 1024 px.
            setSourceBitmap(decodeSampledBitmap(path));
        }
    }

    /**
     * Single entry point for the loaded image: null shows an error toast and closes the activity.
     * Otherwise the same bitmap seeds both the editing view and the crop view. The IMGView
     * callback is registered only after an image is present.
     */
    public final void setSourceBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            showToast("图片加载异常");
            finish();
            return;
        }

        originalBitmap = bitmap;
        currentBitmap = originalBitmap;
        mImgView.setImageBitmap(currentBitmap);
        mImgClipView.setImageBitmap(originalBitmap);

        mImgView.setICallBack(this);
    }

    @Override
    public void onMosaicStateChanged(boolean hasMosaics) {
        // The undo view's selected state is the inverse of whether any mosaic strokes exist.
        mMosaicUndoView.setSelected(!hasMosaics);
    }

    @Override
    public void onTextAdded(IMGText text) {
        // Invoked by the text dialog on confirm; the activity is passed twice, once in each of its
        // listener roles for the new text sticker.
        mImgView.addStickerText(text, this, this, null);
    }

    @Override
    public void onEditCanceled() {
        // Nothing
    }

    @Override
    public void onStickerClicked2(PicEditStickerBean data) {
        // Taps that carry no sticker data are ignored.
        if (data == null) {
            return;
        }
        mImgView.addStickerImg(data.getResId(), null);
    }

    // 宽高超过 1024 像素时按比例计算采样率后解码
    public final Bitmap decodeSampledBitmap(String path) {
        File picture = new File(path);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = 1;
        opts.inJustDecodeBounds = true;

        // The bounds pass is skipped for a missing file, and the final decodeFile call then
        // produces the null that setSourceBitmap reports.
        if (picture.exists()) {
            BitmapFactory.decodeFile(path, opts);
        }

        int width = 1024;
        int height = 1024;

        if (opts.outWidth > width) {
            int widthRatio = Math.round(opts.outWidth * 1.0f / width);
            opts.inSampleSize = IMGUtils.getSampleSize(widthRatio);
        }
        if (opts.outHeight > height) {
            int heightRatio = Math.round(opts.outHeight * 1.0f / height);
            // Math.max keeps whichever axis needs the stronger reduction, so a very tall image is
            // not left oversized by a smaller width-based value.
            opts.inSampleSize = Math.max(opts.inSampleSize, IMGUtils.getSampleSize(heightRatio));
        }

        opts.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, opts);
    }

    /**
     * Opens the crop panel and restores the ratio confirmed last time, so reopening crop shows the
     * same selection. If the stored id matches no case, the group stays cleared and no ratio is
     * set.
     */
    public final void enterClipMode() {
        switchOpPanel(1);
        mImgClipView.setMode(IMGMode.CLIP);

        mClipOpGroup.clearCheck();
        switch (clipRatioViewId) {
            case R.id.tv_origin:
                mClipOpGroup.check(R.id.tv_origin);
                mImgClipView.setRatio(1f);
                break;
            case R.id.tv_16_9:
                mClipOpGroup.check(R.id.tv_16_9);
                mImgClipView.setRatio(16f / 9f);
                break;
            case R.id.tv_3_4:
                mClipOpGroup.check(R.id.tv_3_4);
                mImgClipView.setRatio(3f / 4f);
                break;
            case R.id.tv_4_3:
                mClipOpGroup.check(R.id.tv_4_3);
                mImgClipView.setRatio(4f / 3f);
                break;
            case R.id.tv_9_16:
                mClipOpGroup.check(R.id.tv_9_16);
                mImgClipView.setRatio(9f / 16f);
                break;
            case R.id.tv_none:
                mClipOpGroup.check(R.id.tv_none);
                mImgClipView.setRatio(0f);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // On the main toolbar, back is consumed and does nothing, so the activity is closed only
        // through iv_back or after saving. From any sub-panel, back returns to the toolbar.
        if (mOpSwitcher.getDisplayedChild() == 0) {
            return;
        }

        // 退回主操作界面
        switchOpPanel(0);
    }

    /**
     * menuPos 0 is the main toolbar, 1 crop, 2 mosaic, 3 sticker and 4 filter. Every layout is
     * hidden first so at most one shows. Any positive value flips the switcher to its second
     * child, and a value above 4 shows that child with no layout visible.
     */
    public final void switchOpPanel(int menuPos) {
        mOpSwitcher.setDisplayedChild(menuPos > 0 ? 1 : 0);
        mClipLayout.setVisibility(View.GONE);
        mImgClipView.setVisibility(View.GONE);
        mMosaicLayout.setVisibility(View.GONE);
        mStickerLayout.setVisibility(View.GONE);
        mFilterLayout.setVisibility(View.GONE);
        if (menuPos == 1) {
            mClipLayout.setVisibility(View.VISIBLE);
            // Only crop mode shows the separate ImgClipView on top of the editor.
            mImgClipView.setVisibility(View.VISIBLE);
        } else if (menuPos == 2) {
            mMosaicLayout.setVisibility(View.VISIBLE);
        } else if (menuPos == 3) {
            mStickerLayout.setVisibility(View.VISIBLE);
        } else if (menuPos == 4) {
            mFilterLayout.setVisibility(View.VISIBLE);
        }
    }

    // 初始化滤镜列表
    public final void initFilterList() {
        // Built once, either on the first thumbnail delivery or never; later calls only reuse the
        // existing adapter.
        if (filterAdapter == null) {
            int spaceDp = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
            RecyclerViewItemDecoration.Builder decorationBuilder = new RecyclerViewItemDecoration.Builder(this);
            decorationBuilder.setThickness(spaceDp);
            decorationBuilder.setColorRes(this, R.color.transparent);
            mFilterRV.addItemDecoration(decorationBuilder.build());
            mFilterRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                    false));
            filterAdapter = new PicEditFilterAdapter();
            mFilterRV.setAdapter(filterAdapter);
            // The adapter position is used directly as an index into FilterHandler.filterList, so
            // the adapter's items must be in the same order as that list.
            mFilterRV.addOnItemTouchListener(
                    new OnRVItemClickListener(mFilterRV) {
                        @Override
                        public void onItemClick(RecyclerView.ViewHolder holder) {
                            if (holder == null) {
                                return;
                            }
                            int position = holder.getAdapterPosition();
                            filterAdapter.setSelectedPosition(position);
                            GPUImageFilterTools.FilterType type = FilterHandler.filterList.get(position).getFilterType();
                            applyFilter(type);
                        }
                    });
        }
    }

    /**
     * Runs on every visit to the filter panel, so the previews follow the latest crop. Work runs
     * on the io scheduler and results arrive on the main thread.
     */
    public final void loadFilterThumbnails() {
        Observable.create(new Observable.OnSubscribe<List<Bitmap>>() {
            @Override
            public void call(Subscriber<? super List<Bitmap>> subscriber) {
                int size = ScreenUtil.dpToPx(PicEditActivity.this, 70f);
                // extractThumbnail scales and centre-crops currentBitmap to a 70dp square, so each
                // filter preview is cheap to render.
                Bitmap thumbBmp = ThumbnailUtils.extractThumbnail(currentBitmap, size, size);
                subscriber.onNext(FilterHandler.createFilterThumbnails(PicEditActivity.this, thumbBmp));
            }
        }).subscribeOn((Schedulers.io())).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<Bitmap>>() {
                    @Override
                    public void onFailed(Throwable e) {

                    }
                    @Override
                    public void onNext(List<Bitmap> bitmaps) {
                        // Called here on the main thread so the adapter exists before items are
                        // replaced.
                        initFilterList();
                        filterAdapter.replaceItems(bitmaps);
                    }
                });
    }

    @OnClick(R.id.iv_text)
    public void onTextClicked(View view) {
        // Leaves any drawing mode before the text dialog opens.
        mImgView.setMode(IMGMode.NONE);
        switchOpPanel(0);
        // The dialog is created lazily and reused; its show and dismiss events drive onShow and
        // onDismiss below.
        if (textEditDialog == null) {
            textEditDialog = new IMGTextEditDialog(this, this);
            textEditDialog.setOnShowListener(this);
            textEditDialog.setOnDismissListener(this);
        }
        textEditDialog.show();
    }

    @OnClick(R.id.iv_mosaic)
    public void onMosaicClicked(View view) {
        mImgView.setMode(IMGMode.MOSAIC);
        // Every mosaic session starts with the first brush type checked, whatever was chosen
        // before.
        onMosaicTypeClicked(mMosaic1); // 默认选中第一个
        switchOpPanel(2);
    }

    @OnClick(R.id.iv_mosaic_done)
    public void onMosaicDoneClicked(View view) {
        // Keeps the strokes drawn in this session before leaving mosaic mode; cancel instead calls
        // resetMosaic.
        mImgView.claimMosaic();
        mImgView.setMode(IMGMode.NONE);
        switchOpPanel(0);
    }

    @OnClick(R.id.iv_mosaic_undo)
    public void onMosaicUndoClicked(View view) {
        mImgView.undoMosaic();
    }

    @OnClick(R.id.iv_mosaic_cancel)
    public void onMosaicCancelClicked(View view) {
        mImgView.resetMosaic();
        mImgView.setMode(IMGMode.NONE);
        switchOpPanel(0);
    }

    @OnClick(R.id.iv_back)
    public void onBackClicked(View view) {
        finish();
    }

    @OnClick({R.id.iv_mosaic_1, R.id.iv_mosaic_2, R.id.iv_mosaic_3})
    public void onMosaicTypeClicked(View view) {
        // Clearing before checking makes sure only the tapped button stays checked.
        mMosaicTypeGroup.clearCheck();
        mMosaicTypeGroup.check(view.getId());

        switch (view.getId()) {
            case R.id.iv_mosaic_1:
                mImgView.updateMosaicType(MosaicType.MOSAIC_1);
                break;

            case R.id.iv_mosaic_2:
                mImgView.updateMosaicType(MosaicType.MOSAIC_2);
                break;

            case R.id.iv_mosaic_3:
                mImgView.updateMosaicType(MosaicType.MOSAIC_3);
                break;
        }
    }

    @OnClick(R.id.iv_clip)
    public void onClipClicked() {
        // Cropping discards added mosaics, stickers and text, so the user is asked first whenever
        // any exist.
        if (mImgView.isMosaicStickersEmpty()) {
            enterClipMode();
        } else {
            showClipWarningDialog();
        }
    }

    public final void showClipWarningDialog() {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);
        dialog.setTitleRes(R.string.warm_tip);
        dialog.setMessageText("裁剪或旋转后，已添加的贴纸、文字、马赛克将被删除");

        // Cancel only dismisses; the content is removed and crop mode entered only on OK.
        dialog.setCancelClickListener((View.OnClickListener) null);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mImgView.cleanMosaicStickers();
                enterClipMode();
            }
        });
        dialog.show();
    }

    @OnClick({R.id.tv_none, R.id.tv_origin, R.id.tv_4_3, R.id.tv_3_4, R.id.tv_16_9, R.id.tv_9_16})
    public void onClipOpClicked(View view) {
        // Live ratio change in the open crop session; it is saved to clipRatioViewId only on done.
        mClipOpGroup.clearCheck();
        mClipOpGroup.check(view.getId());

        switch (view.getId()) {
            case R.id.tv_16_9:
                mImgClipView.updateRatio(16f / 9f);
                break;

            case R.id.tv_3_4:
                mImgClipView.updateRatio(3f / 4f);
                break;

            case R.id.tv_4_3:
                mImgClipView.updateRatio(4f / 3f);
                break;

            case R.id.tv_9_16:
                mImgClipView.updateRatio(9f / 16f);
                break;

            case R.id.tv_origin:
                mImgClipView.updateRatio(1f);
                break;

            case R.id.tv_none:
                mImgClipView.updateRatio(0f);
                break;

            default:
                break;
        }
    }

    @OnClick(R.id.iv_clip_rotate)
    public void onClipRotateClicked(View view) {
        mImgClipView.doRotate();
    }

    @OnClick(R.id.iv_clip_reset)
    public void onClipUndoClicked(View view) {
        // Restores the crop view and free ratio, and scrolls the ratio bar back to its start.
        mImgClipView.resetClip();
        mClipOpGroup.clearCheck();
        mClipOpGroup.check(R.id.tv_none);
        mClipScrollView.scrollTo(0, 0);
    }

    @OnClick(R.id.iv_clip_done)
    public void onClipDoneClicked(View view) {
        // Order matters: the crop is applied first, then saveBitmap reads the cropped result into
        // currentBitmap.
        mImgClipView.doClip();
        switchOpPanel(0);

        currentBitmap = mImgClipView.saveBitmap();
        mImgView.setImageBitmap(currentBitmap);
        // If a filter panel was ever opened, the selected filter is re-rendered from the new crop,
        // since filtered output is never stored in currentBitmap.
        if (filterAdapter != null) {
            applyFilter(FilterHandler.filterList.get(filterAdapter.getSelectedPosition()).getFilterType());
        }
        // Remembered so the next enterClipMode restores this choice.
        clipRatioViewId = mClipOpGroup.getCheckedRadioButtonId();
    }

    @OnClick(R.id.iv_clip_cancel)
    public void onClipCancelClicked(View view) {
        // Drops the pending crop; currentBitmap and clipRatioViewId keep their previous values.
        mImgClipView.cancelClip();
        switchOpPanel(0);
    }

    @OnClick(R.id.sticker_tv)
    public void onStickerClicked(View view) {
        // Grid of five columns built on first open; later opens only switch the panel.
        if (stickerAdapter == null) {
            int spanCount = 5;
            int spaceDp = getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
            int spaceRowDp = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
            mStickerRV.addItemDecoration(new GridSpaceItemDecoration(spanCount, spaceDp, spaceRowDp));
            mStickerRV.setLayoutManager(new GridLayoutManager(this, spanCount));
            stickerAdapter = new PicEditStickerAdapter();
            mStickerRV.setAdapter(stickerAdapter);
            stickerAdapter.setListener(this);
        }
        switchOpPanel(3);
    }

    @OnClick(R.id.filter_tv)
    public void onFilterClicked(View view) {
        mImgView.setMode(IMGMode.NONE);
        switchOpPanel(4);
        // Thumbnails are regenerated every time the panel opens.
        loadFilterThumbnails();
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // While the text dialog is up, the toolbar is hidden and a copy of currentBitmap is shown
        // as a static backdrop. onDismiss restores both.
        mOpSwitcher.setVisibility(View.GONE);
        mStickerDialogBg.setImageBitmap(currentBitmap);
        mStickerDialogBg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        mOpSwitcher.setVisibility(View.VISIBLE);
        mStickerDialogBg.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_done)
    public void onDoneClick(View view) {
        // Makes sure the output directory exists before a fresh file path is generated in it.
        FileUtil.createDirs(FilePathUtil.picEditDir);
        String resultImgPath = FilePathUtil.newResultImagePath();
        Bitmap resultBmp = mImgView.saveBitmap();
        // If the editor returns no bitmap, nothing is written and the screen stays open.
        if (resultBmp == null) {
            return;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(resultImgPath);
            // Written at JPEG quality 100; the finally block closes the stream on both success and
            // failure.
            resultBmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // If the file cannot be opened, no event is posted and the activity stays open.
            return;
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Listeners receive the caller's tag with the saved file path and can match the result to
        // the request that opened this screen.
        ObroNoEvent.PicEditEvent event = new ObroNoEvent.PicEditEvent();
        event.setTag(tagText);
        event.setPicPath(resultImgPath);
        EventBus.getDefault().post(event);
        finish();
    }

    /**
     * Renders the filter on a fresh GPUImage from currentBitmap and shows only the output. Filters
     * therefore never stack: choosing A and then B shows B applied to the unfiltered image.
     */
    public final void applyFilter(GPUImageFilterTools.FilterType type) {
        GPUImage gpuImage = new GPUImage(this);
        gpuImage.deleteImage();
        gpuImage.setFilter(GPUImageFilterTools.createFilter(this, type));
        gpuImage.setImage(currentBitmap);
        mImgView.setImageBitmap(gpuImage.getBitmapWithFilterApplied());
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily so onCreate can use it before the base class's creation runs.
        if (null == dvtDelegate) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    public DvtActivityDelegate dvtDelegate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate, so it is ready for anything the base
        // class starts during creation.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the delegate after the base handling.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Returning false turns off swipe-back for this screen, so it closes only through the
        // explicit back action or after saving.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, each bitmap field that is not yet recycled is set to null.
        if (null != originalBitmap && !originalBitmap.isRecycled()) {
            originalBitmap.isRecycled();
            originalBitmap = null;
        }
        if (null != currentBitmap && !currentBitmap.isRecycled()) {
            currentBitmap.isRecycled();
            currentBitmap = null;
        }
    }

}
