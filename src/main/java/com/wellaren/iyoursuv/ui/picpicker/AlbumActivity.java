/*
 * Image picker screen that lets the user choose photos from device albums or take one with the
 * camera, then reports the paths as a SelectPicResultEvent on EventBus. setUpViewAndData sets the
 * layout and asks for storage permission; on grant, readIntentAndLoadBuckets reads the extras and
 * loads albums through AlbumHelper, and setupAdapters wires the folder list and the image grid.
 * Tapping complete or a successful capture sets pickResult and finishes, and onDestroy then calls
 * saveResult, which posts on every destroy, with no paths when pickResult is still 0. Lifecycle
 * calls are also forwarded to a DvtActivityDelegate.
 */
package com.wellaren.iyoursuv.ui.picpicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.SelectPicResultEvent;
import com.wellaren.iyoursuv.ui.framework.SimpleActivity;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.app.ViewUtil;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.toolslib.utils.FileProviderUtil;
import com.wellaren.toolslib.utils.PermissionUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AlbumActivity extends SimpleActivity implements IDvtActivity {
    /**
     * Values stored in pickResult; its default 0 matches neither, so saveResult then adds no
     * paths.
     */
    public static final int PICK_FROM_ALBUM = 1;
    public static final int PICK_FROM_CAMERA = 2;

    /**
     * Request code that onActivityResult matches to recognise the camera's reply.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;

    /**
     * Extra keys written by createIntent and createIntentWithUploadKey and read back in
     * readIntentAndLoadBuckets.
     */
    private static final String EXTRA_MAX_SIZE = "size";
    private static final String EXTRA_FLAG = "flag";
    private static final String EXTRA_UPLOAD_KEY = "upload_key";

    @BindView(R.id.folder_name_tv)
    public TextView mFolderNameTv;
    @BindView(R.id.folder_list_view)
    public ListView mFolderListView;
    @BindView(R.id.pic_grid)
    public GridView mPicGridView;
    @BindView(R.id.complete_tv)
    public TextView mCompleteTv;
    @BindView(R.id.shadow_view)
    public View mShadowView;
    public ImageGridAdapter imageGridAdapter;  // 显示的图片文件
    public PicFolderAdapter picFolderAdapter;  // 显示的图片文件夹
    public List<ImageBucket> dataList;        // 数据列表，用于存储文件夹中的图片列表
    public String cameraImagePath;             // 相机拍摄后的照片存放地址
    /**
     * getStringExtra returns null for a missing extra, so this can become null; saveResult checks
     * it before use.
     */
    public String flag = "";
    public String uploadKey;
    public int pickResult;
    /**
     * Limit passed to ImageGridAdapter; 8 when the launching Intent carries no size extra.
     */
    public int maxSize;

    public DvtActivityDelegate dvtDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily so onCreate can reach it before the superclass's onCreate has run.
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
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

    @Override
    public void setUpViewAndData() {
        // The layout is set before the permission request so the views exist when the grant
        // callback fills them.
        setContentView(R.layout.album_activity);

        // On grant the albums are loaded and shown; if a rationale is required the screen simply
        // closes, and on permanent denial a dialog offers to open app settings.
        PermissionUtil.requestStoragePermissions(this, new PermissionUtil.RequestPermission() {
            @Override
            public void onGranted() {
                readIntentAndLoadBuckets();
                setupAdapters();
            }

            @Override
            public void onRationaleRequired(List<String> permissions) {
                finish();
            }

            @Override
            public void onPermanentlyDenied(List<String> permissions) {
                showStoragePermissionDialog();
            }
        });
    }

    public final void launchCamera() {
        FileUtil.mkdirs(FilePathUtil.imageDir);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The file name is the current time in milliseconds; the path is stored first because the
        // camera writes to the Uri and returns no path, and saveResult later reports this stored
        // value.
        File cameraImageFile = new File(FilePathUtil.imageDir, System.currentTimeMillis() + ".jpg");
        cameraImagePath = cameraImageFile.getPath();
        Uri outputFileUri = FileProviderUtil.getUriForFile(this, cameraImageFile);
        intent.putExtra("orientation", 0);
        // EXTRA_OUTPUT tells the camera app to write the full image to cameraImageFile through the
        // content Uri built above.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }


    public final void showStoragePermissionDialog() {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(this);

        dialogBuilder.setTitleRes(R.string.warm_tip);
        dialogBuilder.setMessageRes(R.string.open_storage_permission);
        dialogBuilder.setCancelVisibility(0);
        dialogBuilder.setOkVisibility(0);
        // Cancel closes the picker; OK opens this app's settings page and also closes the picker,
        // so the user must reopen it after granting access.
        dialogBuilder.setCancelClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                finish();
            }
        });
        dialogBuilder.setOkClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                NavigatorUtil.openAppDetailsSettings(AlbumActivity.this);
                finish();
            }
        });
        dialogBuilder.show();
    }

    public final void hideFolderList() {
        mFolderListView.setVisibility(View.GONE);
        mShadowView.setVisibility(View.GONE);
    }

    public final void readIntentAndLoadBuckets() {
        if (getIntent() != null) {
            // Without an Intent the fields keep their defaults: maxSize 0 and flag an empty
            // string.
            maxSize = getIntent().getIntExtra(EXTRA_MAX_SIZE, 8);
            flag = getIntent().getStringExtra(EXTRA_FLAG);
            uploadKey = getIntent().getStringExtra(EXTRA_UPLOAD_KEY);
        }

        // A new helper on each call, so every load rescans the media store from scratch.
        AlbumHelper helper = new AlbumHelper();
        helper.init(getApplicationContext());
        dataList = helper.getImageBuckets();
    }

    public final void setupAdapters() {
        int screenHeight = ScreenUtil.getScreenHeight(this);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mFolderListView
                .getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The folder list takes half the screen height, truncated: a 1920 px screen gives 960, a
        // 1921 px one gives 960.
        lp.height = (int) (screenHeight / 2f);
        mFolderListView.setLayoutParams(lp);

        picFolderAdapter = new PicFolderAdapter(this);
        picFolderAdapter.setGlide(getGlideRequests());
        mFolderListView.setAdapter(picFolderAdapter);
        picFolderAdapter.setItems(dataList);
        mFolderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideFolderList();
                picFolderAdapter.setSelectedPosition(position);
                mFolderNameTv.setText(dataList.get(position).name);
                imageGridAdapter.setItems(dataList.get(position).items);
            }

        });

        imageGridAdapter = new ImageGridAdapter(this, maxSize);
        imageGridAdapter.setGlide(getGlideRequests());
        mPicGridView.setAdapter(imageGridAdapter);
        imageGridAdapter.setCallBack(new ImageGridAdapter.CallBack() {
            @Override
            public void showMessage(String msg) {
                showToast(msg);
            }

            @Override
            public void onSelectionChanged() {
                // The label shows the selection count in parentheses, for example "(3)" after
                // three images are chosen.
                mCompleteTv.setText("\u5b8c\u6210" + "(" +
                        imageGridAdapter.getSelectedPaths().size() + ")");
            }
        });

        // This local list shadows the field; the grid starts on the all-pictures album, else a
        // camera or DCIM album, else null when neither exists.
        List<ImageItem> dataList = findAllPicturesImages(this.dataList);
        imageGridAdapter.setItems(dataList);
    }

    public final void saveResult() {
        SelectPicResultEvent event = new SelectPicResultEvent();

        if (pickResult == PICK_FROM_ALBUM) {
            // Selected paths are attached only when the list is non-empty.
            ArrayList<String> photoList = (ArrayList<String>) imageGridAdapter.getSelectedPaths();
            if (IYourSuvUtil.isNotEmpty(photoList)) {
                event.setPathList(photoList);
            }
        } else if (pickResult == PICK_FROM_CAMERA) {
            if (LocalTextUtil.isNotEmpty(cameraImagePath)) {
                // A camera result contributes the single path recorded in launchCamera.
                event.getPathList().add(cameraImagePath);
            }
        }
        if (LocalTextUtil.isNotEmpty(uploadKey)) {
            event.setUploadKey(uploadKey);
        }
        if (LocalTextUtil.isNotEmpty(flag)) {
            event.setFlag(flag);
        }
        // Posted on every destroy, including a plain back press, so subscribers can receive an
        // event with no paths.
        EventBus.getDefault().post(event);
    }

    @OnClick(R.id.take_photo_btn)
    public void takePhotoBtnClick() {
        checkCameraPermission();
    }

    public final void checkCameraPermission() {
        // On grant the camera opens; on permanent denial a toast points to the permission; when a
        // rationale is required nothing happens.
        PermissionUtil.requestCameraPermission(this, new PermissionUtil.RequestPermission() {
            @Override
            public void onGranted() {
                launchCamera();
            }

            @Override
            public void onRationaleRequired(List<String> permissions) {

            }

            @Override
            public void onPermanentlyDenied(List<String> permissions) {
                showToastRes(R.string.open_camera_permission);
            }
        });
    }

    @OnClick(R.id.folder_name_tv)
    public void onFolderSelClicked() {
        // The folder name acts as a toggle for the album list and its shadow overlay.
        if (mFolderListView.getVisibility() == View.VISIBLE) {
            hideFolderList();
        } else {
            showFolderList();
        }
    }

    public final void showFolderList() {
        mFolderListView.setVisibility(View.VISIBLE);
        mShadowView.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.go_back)
    public void goBack() {
        finish();
    }

    @OnClick(R.id.shadow_view)
    public void onShadowClicked() {
        hideFolderList();
    }

    @OnClick(R.id.complete_tv)
    public void onCompleteClicked() {
        // imageGridAdapter is null when storage permission was never granted, because
        // setupAdapters did not run, so the button does nothing.
        if (imageGridAdapter == null) {
            return;
        }
        pickResult = PICK_FROM_ALBUM;
        finish();
    }

    /**
     * Matches album names case-insensitively against camera and dcim; the first match wins,
     * becomes the title and selected folder, and supplies the items.
     */
    public final List<ImageItem> findCameraBucketImages(List<ImageBucket> dataList) {
        if (dataList == null) {
            return null;
        }
        for (int i = 0; i < dataList.size(); i++) {
            ImageBucket bucket = dataList.get(i);
            if (bucket != null) {
                String lower = bucket.name.toLowerCase();
                if ("camera".equals(lower) || "dcim".equals(lower)) {
                    mFolderNameTv.setText(bucket.name);
                    picFolderAdapter.setSelectedPosition(i);
                    return bucket.items;
                }
            }
        }
        return null;
    }

    /**
     * The literal here equals the name AlbumHelper gives its all-images album; since bucket order
     * comes from a HashMap, the album is found by name, not position.
     */
    public final List<ImageItem> findAllPicturesImages(List<ImageBucket> dataList) {
        if (dataList == null) {
            return null;
        }
        for (int i = 0; i < dataList.size(); i++) {
            ImageBucket bucket = dataList.get(i);
            if (bucket != null && "所有图片".equals(bucket.name)) {
                mFolderNameTv.setText(bucket.name);
                picFolderAdapter.setSelectedPosition(i);
                return bucket.items;
            }
        }
        // Reached only when no all-pictures album is in the list, for instance when AlbumHelper's
        // scan failed and returned an empty list.
        return findCameraBucketImages(dataList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled capture leaves the picker open with pickResult unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                pickResult = PICK_FROM_CAMERA;
                // finish leads to onDestroy, where saveResult posts cameraImagePath.
                finish();
                break;

            default:
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // saveResult runs after the superclass teardown, once per destroy.
        saveResult();
    }

    /**
     * The upload key is optional; createIntentWithUploadKey adds it on top of these two extras.
     */
    public static Intent createIntent(Context packageContext, int maxSize, String flag) {
        Intent intent = new Intent(packageContext, AlbumActivity.class);

        intent.putExtra(EXTRA_MAX_SIZE, maxSize);
        intent.putExtra(EXTRA_FLAG, flag);
        return intent;
    }

    public static Intent createIntentWithUploadKey(Context packageContext, int maxSize, String flag, String uploadKey) {
        Intent intent = createIntent(packageContext, maxSize, flag);

        intent.putExtra(EXTRA_UPLOAD_KEY, uploadKey);
        return intent;
    }

}
