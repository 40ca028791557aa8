/*
 * Lets the user choose streaming parameters and a square cover image, then starts a live
 * broadcast. Four groups of check boxes act as single-choice groups through shared listeners.
 * Picking a push type preset checks a resolution and moves the bitrate and frame-rate seek bars,
 * and the seek bar listener turns progress into the bitrate and frameRate fields. The cover image
 * goes from a camera shot or gallery pick through uCrop cropping to a compressed copy, whose path
 * is stored in recordConfig. On start, the fields are copied into recordConfig, which after
 * confirmation is sent with the topic entity from initData to the recording activity.
 */
package cn.cyvovan.ycyhlive.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.activity.alivcliverecord.AlivCliveRecordVideoActivity;
import cn.cyvovan.ycyhlive.activity.alivcliverecord.AlivRecordConfig;
import cn.cyvovan.ycyhlive.baseui.dialog.DialogHelp;
import cn.cyvovan.ycyhlive.baseui.fragment.BaseFragment;
import cn.cyvovan.ycyhlive.bean.TopicLiveEntity;
import cn.cyvovan.ycyhlive.uikit.BottomView;
import cn.cyvovan.ycyhlive.utils.FileDataHelper;
import cn.cyvovan.ycyhlive.utils.ImageCompressUtil;
import cn.cyvovan.ycyhlive.utils.ImagePathByUriUtil;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EditPushParameterFragment extends BaseFragment {
    CheckBox pushType1CheckBox, pushType2CheckBox, pushType3CheckBox, pushType4CheckBox;
    SeekBar initBitrateSeekBar, initFrameRateSeekBar; // 默认码率, 默认帧率
    TextView initBitrateText, initFrameRateText; // 默认码率, 默认帧率
    CheckBox resolution640CheckBox, resolution854CheckBox, resolution960CheckBox, resolution1280CheckBox; // 分辨率按钮
    ImageView addPhotoImage; // 添加图片按钮
    CheckBox location1CheckBox, location2CheckBox, location3CheckBox, location4CheckBox; // 位置选择按钮
    TextView startLiveView; // 开始直播按钮
    private BottomView bottomView;
    /**
     * Shared by the camera, crop and result steps. It is the camera's output file, the crop
     * destination, and after a crop it is replaced by uCrop's output.
     */
    private Uri photoUri;
    /**
     * One instance for the fragment's whole life. The image path set after a crop stays in it
     * until the next start click refills the other settings.
     */
    AlivRecordConfig recordConfig = new AlivRecordConfig();
    TopicLiveEntity topicLiveEntity;

    /**
     * Replaced during initView: the preset moves the bitrate bar, and seekBarListener stores
     * progress + 800 here, so progress 200 gives 1000.
     */
    int bitrate = 15; // 码率
    /**
     * Replaced during initView the same way: frame-rate progress 10 becomes 10 + 15 = 25.
     */
    int frameRate = 800; // 帧率
    /**
     * Set to 1..4 by resolutionListener. The default preset in initView selects 854, which makes
     * it 2 with 854x480.
     */
    int resolutionIndex = 0; // 分辨率
    int videoWidth = 640; // 视频宽度
    int videoHeight = 360; // 视频高度
    /**
     * Set by locationListener. The first box maps to 2 and the second to 1, so the default here
     * matches location1 being checked.
     */
    int locationIndex = 2; // 位置

    @Override
    public int getLayoutId() {
        return ResFinder.getLayout("wz_fragment_edit_push_parameter");
    }

    @Override
    public void initView() {
        // All four groups must be looked up first, because pushTypeListener also touches the
        // resolution boxes and both seek bars and would fail on a null view.
        initPushTypeViews();
        initBitrateViews();
        initResolutionViews();
        initLocationViews();

        // Checking push type 2 already runs its preset: it checks 854 and sets progress 200 and
        // 10. The next two setProgress calls repeat those values.
        pushType2CheckBox.setChecked(true);
        resolution854CheckBox.setChecked(true);
        initBitrateSeekBar.setProgress(200);
        initFrameRateSeekBar.setProgress(10);
        // Fires locationListener, which sets locationIndex to 2.
        location1CheckBox.setChecked(true);

        startLiveView = (TextView) findView(ResFinder.getId("wz_fragmenteditpush_tv_start_live"));
        startLiveView.setOnClickListener(this);
    }

    private void initPushTypeViews() {
        pushType1CheckBox = (CheckBox) findView(ResFinder.getId("wz_fragmenteditpush_cb_push_type1"));
        pushType2CheckBox = (CheckBox) findView(ResFinder.getId("wz_fragmenteditpush_cb_push_type2"));
        pushType3CheckBox = (CheckBox) findView(ResFinder.getId("wz_fragmenteditpush_cb_push_type3"));
        pushType4CheckBox = (CheckBox) findView(ResFinder.getId("wz_fragmenteditpush_cb_push_type4"));
        pushType1CheckBox.setOnCheckedChangeListener(pushTypeListener);
        pushType2CheckBox.setOnCheckedChangeListener(pushTypeListener);
        pushType3CheckBox.setOnCheckedChangeListener(pushTypeListener);
        pushType4CheckBox.setOnCheckedChangeListener(pushTypeListener);
    }

    /**
     * Keeps at most one push type checked by unchecking the other three. A checked box applies its
     * preset (resolution box, bitrate progress, frame-rate progress): type1 gives 640, 800, 25;
     * type2 gives 854, 1000, 25; type3 gives 960, 1200, 30; type4 gives 1280, 1500, 30. An uncheck
     * event only re-enables the four boxes.
     */
    private CompoundButton.OnCheckedChangeListener pushTypeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            pushType1CheckBox.setEnabled(true);
            pushType2CheckBox.setEnabled(true);
            pushType3CheckBox.setEnabled(true);
            pushType4CheckBox.setEnabled(true);
            if (isChecked) {
                buttonView.setEnabled(false);
                if (buttonView.getId() == ResFinder.getId("wz_fragmenteditpush_cb_push_type1")) {
                    pushType2CheckBox.setChecked(false);
                    pushType3CheckBox.setChecked(false);
                    pushType4CheckBox.setChecked(false);
                    // Checking a resolution box here chains into resolutionListener, which updates
                    // resolutionIndex and the video size.
                    resolution640CheckBox.setChecked(true);
                    // Changing progress chains into seekBarListener, which sets bitrate to
                    // progress + 800. Progress 0 gives 800.
                    initBitrateSeekBar.setProgress(0);
                    initFrameRateSeekBar.setProgress(10);
                } else if (buttonView.getId() == ResFinder.getId("wz_fragmenteditpush_cb_push_type2")) {
                    pushType1CheckBox.setChecked(false);
                    pushType3CheckBox.setChecked(false);
                    pushType4CheckBox.setChecked(false);
                    resolution854CheckBox.setChecked(true);
                    initBitrateSeekBar.setProgress(200);
                    initFrameRateSeekBar.setProgress(10);
                } else if (buttonView.getId() == ResFinder.getId("wz_fragmenteditpush_cb_push_type3")) {
                    pushType1CheckBox.setChecked(false);
                    pushType2CheckBox.setChecked(false);
                    pushType4CheckBox.setChecked(false);
                    resolution960CheckBox.setChecked(true);
                    initBitrateSeekBar.setProgress(400);
                    initFrameRateSeekBar.setProgress(15);
                } else if (buttonView.getId() == ResFinder.getId("wz_fragmenteditpush_cb_push_type4")) {
                    pushType1CheckBox.setChecked(false);
                    pushType2CheckBox.setChecked(false);
                    pushType3CheckBox.setChecked(false);
                    resolution1280CheckBox.setChecked(true);
                    initBitrateSeekBar.setProgress(700);
                    initFrameRateSeekBar.setProgress(15);
                }
            }
        }
    };

    private void initBitrateViews() {
        initBitrateSeekBar = (SeekBar) findView(ResFinder.getId("wz_fragmenteditpush_sb_initbirate"));
        initBitrateText = (TextView) findView(ResFinder.getId("wz_fragmenteditpush_tv_initbirate"));
        initBitrateSeekBar.setOnSeekBarChangeListener(seekBarListener);

        initFrameRateSeekBar = (SeekBar) findView(ResFinder.getId("wz_fragmenteditpush_sb_initframerate"));
        initFrameRateText = (TextView) findView(ResFinder.getId("wz_fragmenteditpush_tv_initframerate"));
        initFrameRateSeekBar.setOnSeekBarChangeListener(seekBarListener);
    }

    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // One listener serves both bars, so the bar passed in decides which field changes.
            // User drags and setProgress calls from the presets both land here, and the shown text
            // always matches the stored field.
            if (initBitrateSeekBar.equals(seekBar)) {
                bitrate = progress + 800;
                initBitrateText.setText("" + bitrate);
            } else if (initFrameRateSeekBar.equals(seekBar)) {
                frameRate = progress + 15;
                initFrameRateText.setText("" + frameRate);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };


    private void initResolutionViews() {
        resolution640CheckBox = (CheckBox) findView(ResFinder.getId("wz_fragmenteditpush_cb_resolution_640"));
        resolution854CheckBox = (CheckBox) findView(ResFinder.getId("wz_fragmenteditpush_cb_resolution_854"));
        resolution960CheckBox = (CheckBox) findView(ResFinder.getId("wz_fragmenteditpush_cb_resolution_960"));
        resolution1280CheckBox = (CheckBox) findView(ResFinder.getId("wz_fragmenteditpush_cb_resolution_1280"));
        resolution640CheckBox.setOnCheckedChangeListener(resolutionListener);
        resolution854CheckBox.setOnCheckedChangeListener(resolutionListener);
        resolution960CheckBox.setOnCheckedChangeListener(resolutionListener);
        resolution1280CheckBox.setOnCheckedChangeListener(resolutionListener);
    }

    /**
     * Works like pushTypeListener: a checked box unchecks the other three and sets resolutionIndex
     * and a 16:9 size, for example box 960 gives index 3 at 960x540. Unchecking does not reset the
     * fields, so they keep the last checked choice.
     */
    private CompoundButton.OnCheckedChangeListener resolutionListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            resolution640CheckBox.setEnabled(true);
            resolution854CheckBox.setEnabled(true);
            resolution960CheckBox.setEnabled(true);
            resolution1280CheckBox.setEnabled(true);
            if (isChecked) {
                buttonView.setEnabled(false);
                if (buttonView.getId() == ResFinder.getId("wz_fragmenteditpush_cb_resolution_640")) {
                    resolution854CheckBox.setChecked(false);
                    resolution960CheckBox.setChecked(false);
                    resolution1280CheckBox.setChecked(false);
                    resolutionIndex = 1;
                    videoWidth = 640;
                    videoHeight = 360;
                } else if (buttonView.getId() == ResFinder.getId("wz_fragmenteditpush_cb_resolution_854")) {
                    resolution640CheckBox.setChecked(false);
                    resolution960CheckBox.setChecked(false);
                    resolution1280CheckBox.setChecked(false);
                    resolutionIndex = 2;
                    videoWidth = 854;
                    videoHeight = 480;
                } else if (buttonView.getId() == ResFinder.getId("wz_fragmenteditpush_cb_resolution_960")) {
                    resolution640CheckBox.setChecked(false);
                    resolution854CheckBox.setChecked(false);
                    resolution1280CheckBox.setChecked(false);
                    resolutionIndex = 3;
                    videoWidth = 960;
                    videoHeight = 540;
                } else if (buttonView.getId() == ResFinder.getId("wz_fragmenteditpush_cb_resolution_1280")) {
                    resolution640CheckBox.setChecked(false);
                    resolution854CheckBox.setChecked(false);
                    resolution960CheckBox.setChecked(false);
                    resolutionIndex = 4;
                    videoWidth = 1280;
                    videoHeight = 720;
                }
            }
        }
    };

    private void initLocationViews() {
        addPhotoImage = (ImageView) findView(ResFinder.getId("wz_fragmenteditpush_iv_add_photo"));
        // The add-photo tap goes to onViewClick, which opens the camera or album chooser.
        addPhotoImage.setOnClickListener(this);

        location1CheckBox = (CheckBox) findView(ResFinder.getId("wz_fragmenteditpush_cb_location_1"));
        location2CheckBox = (CheckBox) findView(ResFinder.getId("wz_fragmenteditpush_cb_location_2"));
        location3CheckBox = (CheckBox) findView(ResFinder.getId("wz_fragmenteditpush_cb_location_3"));
        location4CheckBox = (CheckBox) findView(ResFinder.getId("wz_fragmenteditpush_cb_location_4"));
        location1CheckBox.setOnCheckedChangeListener(locationListener);
        location2CheckBox.setOnCheckedChangeListener(locationListener);
        location3CheckBox.setOnCheckedChangeListener(locationListener);
        location4CheckBox.setOnCheckedChangeListener(locationListener);
    }

    /**
     * Single-choice handling like the other groups. The indexes are not in box order: box 1 sets 2
     * and box 2 sets 1, while boxes 3 and 4 set 3 and 4.
     */
    private CompoundButton.OnCheckedChangeListener locationListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            location1CheckBox.setEnabled(true);
            location2CheckBox.setEnabled(true);
            location3CheckBox.setEnabled(true);
            location4CheckBox.setEnabled(true);
            if (isChecked) {
                buttonView.setEnabled(false);
                if (buttonView.getId() == ResFinder.getId("wz_fragmenteditpush_cb_location_1")) {
                    location2CheckBox.setChecked(false);
                    location3CheckBox.setChecked(false);
                    location4CheckBox.setChecked(false);
                    locationIndex = 2;
                } else if (buttonView.getId() == ResFinder.getId("wz_fragmenteditpush_cb_location_2")) {
                    location1CheckBox.setChecked(false);
                    location3CheckBox.setChecked(false);
                    location4CheckBox.setChecked(false);
                    locationIndex = 1;
                } else if (buttonView.getId() == ResFinder.getId("wz_fragmenteditpush_cb_location_3")) {
                    location1CheckBox.setChecked(false);
                    location2CheckBox.setChecked(false);
                    location4CheckBox.setChecked(false);
                    locationIndex = 3;
                } else if (buttonView.getId() == ResFinder.getId("wz_fragmenteditpush_cb_location_4")) {
                    location1CheckBox.setChecked(false);
                    location2CheckBox.setChecked(false);
                    location3CheckBox.setChecked(false);
                    locationIndex = 4;
                }
            }
        }
    };

    @Override
    public void initData() {
        // Expects the arguments to hold a nested bundle under BUNDLE_KEY_ARGS. If either bundle is
        // missing, this throws a NullPointerException.
        topicLiveEntity = (TopicLiveEntity) getArguments().getBundle("BUNDLE_KEY_ARGS").getSerializable("topicLiveEntity");
    }

    @Override
    public void onViewClick(int viewId) {
        // The settings are copied into recordConfig now, before the dialog, so the values sent are
        // the ones at click time. Only the best bitrate comes from the seek bar; the initial,
        // minimum and maximum bitrates are fixed at 1000, 500 and 2000.
        if (viewId == ResFinder.getId("wz_fragmenteditpush_tv_start_live")) {
            recordConfig.setInitBitrate(1000);
            recordConfig.setBestBitrate(bitrate);
            recordConfig.setMinBitrate(500);
            recordConfig.setMaxBitrate(2000);
            recordConfig.setLocation(locationIndex);
            recordConfig.setBeautyLevel(0);
            recordConfig.setFrameRate(frameRate);
            recordConfig.setResolution(resolutionIndex);
            recordConfig.setBeautyOn(true);
            recordConfig.setVideoWidth(videoWidth);
            recordConfig.setVideoHeight(videoHeight);
            DialogHelp.createConfirmDialog(getActivity(), "您确定要现在开始直播么？", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Runs only if the user confirms. Both objects go as Serializable extras, so
                    // the activity gets copies made at this point.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("topicLiveEntity", topicLiveEntity);
                    bundle.putSerializable("recordconfig", recordConfig);
                    Intent intent = new Intent(getActivity(), AlivCliveRecordVideoActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    dialog.dismiss();
                }
            }).show();
        } else if (viewId == ResFinder.getId("wz_fragmenteditpush_iv_add_photo")) {
            // Prepares photoUri before showing the chooser. The album branch below does not make a
            // new one and uses this as the crop destination.
            createPhotoUri();
            showBottomView();
        } else if (viewId == ResFinder.getId("wz_bottom_tv_2")) {
            // A new timestamped file for each camera shot. The camera writes the full image there,
            // so onActivityResult for request 18 reads it from photoUri, not from the returned
            // intent.
            createPhotoUri();
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 指定调用相机拍照后照片的储存路径
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            startActivityForResult(cameraIntent, 18);
            // bottomView exists here because these ids only belong to views inside the sheet built
            // by showBottomView.
            bottomView.dismiss();
        } else if (viewId == ResFinder.getId("wz_bottom_tv_3")) {
            // Request code 17 marks a gallery pick in onActivityResult.
            Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(pickIntent, 17);
            bottomView.dismiss();
        } else if (viewId == ResFinder.getId("wz_bottom_tv_cancel")) {
            bottomView.dismiss();
        }
    }

    private void showBottomView() {
        // Builds a new sheet on every call and keeps the latest one in bottomView, so the dismiss
        // calls in onViewClick close that sheet.
        bottomView = new BottomView(getActivity(), ResFinder.getStyle("BottomViewTheme"), ResFinder.getLayout("wz_layout_bottom_view"));
        bottomView.setAnimation(ResFinder.getStyle("BottomToTopAnim"));
        TextView tv1 = (TextView) bottomView.getView().findViewById(ResFinder.getId("wz_bottom_tv_1"));
        TextView tv2 = (TextView) bottomView.getView().findViewById(ResFinder.getId("wz_bottom_tv_2"));
        TextView tv3 = (TextView) bottomView.getView().findViewById(ResFinder.getId("wz_bottom_tv_3"));
        TextView tvCancel = (TextView) bottomView.getView().findViewById(ResFinder.getId("wz_bottom_tv_cancel"));
        View divider1 = bottomView.getView().findViewById(ResFinder.getId("wz_divider1"));
        // Hides the first option and its divider, leaving camera, album and cancel. Their taps go
        // to this fragment like the other views.
        tv1.setVisibility(View.GONE);
        divider1.setVisibility(View.GONE);
        tv2.setText(ResFinder.getString("photograph"));
        tv3.setText(ResFinder.getString("being_from_album"));
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        bottomView.show(true);
    }

    private void createPhotoUri() {
        // The name has one-second precision, so two calls in the same second give the same path
        // and the second file overwrites the first.
        String name = "vforum_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + ".jpg";
        String filePath = FileDataHelper.getStoragePath("/ycyh/images/temp");
        File file = new File(filePath);
        // Only the folder is created. The file itself is written later by the camera or by uCrop.
        if (!file.exists()) {
            file.mkdirs();
        }
        photoUri = Uri.fromFile(new File(filePath, name));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request 18 is the camera: the photo is already at photoUri, so it is cropped in
            // place, with the same URI as source and destination.
            if (requestCode == 18) {
                startCrop(photoUri);
            } else if (requestCode == 17) {
                // A null intent is ignored without a message; a missing URI inside it shows one.
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        startCrop(uri);
                    } else {
                        showMessage("图片获取失败");
                    }
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                photoUri = UCrop.getOutput(data);
                String imagePath = ImagePathByUriUtil.getImagePath(getActivity(), photoUri);
                // Decodes a reduced bitmap of the cropped image and then writes it to a new
                // timestamped file. The cropped file is left as it is.
                Bitmap b = ImageCompressUtil.decodeSampledBitmap(imagePath, 25, 25);
                String name = "vforum_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                        + ".jpg";
                String filePath = FileDataHelper.getStoragePath("/ycyh/images/temp");
                File file = new File(filePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File f = new File(filePath, name);
                // Only when the compressed file is written does the preview show the cropped image
                // and recordConfig get the compressed file's path. On failure the previous image
                // path is kept.
                if (ImageCompressUtil.compressToFile(b, f)) {
                    getImageLoader().load(new File(imagePath)).error(ResFinder.getDrawable("wz_default_circle")).into(addPhotoImage);
                    recordConfig.setImagePath(f.toString());
                }
            }
        }
        // Checked apart from the RESULT_OK branch, so any request returning uCrop's error code
        // shows the error message, or the fallback text when no error is attached.
        if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                showMessage(cropError.getMessage());
            } else {
               showMessage("图片获取失败");
            }
        }
    }

    private void startCrop(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarColor(getResources().getColor(ResFinder.getColor("wz_lightblue")));
        options.setStatusBarColor(getResources().getColor(ResFinder.getColor("wz_lightblue")));
        options.setActiveWidgetColor(getResources().getColor(ResFinder.getColor("wz_lightblue")));
        // Forces a 1:1 crop written as JPEG to photoUri. Starting with the fragment sends the
        // result back to this fragment's onActivityResult.
        UCrop uCrop = UCrop.of(uri, photoUri).withAspectRatio(1.0F, 1.0F).withOptions(options);
        uCrop.start(getContext(), this);
    }
}
