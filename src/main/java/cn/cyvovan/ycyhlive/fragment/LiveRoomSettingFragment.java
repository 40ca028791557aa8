/*
 * Loads a live room's settings from the fragment arguments into text rows, image previews and
 * toggles, lets the user edit them, and sends the whole room back to the server on save. Text rows
 * are edited through a dialog that changes only the row. The four images go through one chain: the
 * bottom menu, then the camera or the gallery, then a square crop in onActivityResult, then
 * uploadImage. Three fields carry state between these asynchronous steps: room holds the working
 * copy, imageType says which image the chain targets, and tempUri holds the file between capture,
 * crop and upload.
 */
package cn.cyvovan.ycyhlive.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.baseui.dialog.EditDialog;
import cn.cyvovan.ycyhlive.baseui.fragment.BaseFragment;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.bean.event.AnyEventType;
import cn.cyvovan.ycyhlive.config.YCYHConfig;
import cn.cyvovan.ycyhlive.http.YCYHAPI;
import cn.cyvovan.ycyhlive.uikit.BottomView;
import cn.cyvovan.ycyhlive.uikit.EditLayout;
import cn.cyvovan.ycyhlive.uikit.imageview.CircleTransform;
import cn.cyvovan.ycyhlive.uikit.togglebutton.ToggleButton;
import cn.cyvovan.ycyhlive.utils.FileDataHelper;
import cn.cyvovan.ycyhlive.utils.ImagePathByUriUtil;
import cn.cyvovan.ycyhlive.utils.JSONUtil;
import cn.cyvovan.ycyhlive.utils.Logger;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.TDevice;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.yalantis.ucrop.UCrop;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 直播间配置页面
 */
public class LiveRoomSettingFragment extends BaseFragment implements EasyPermissions.PermissionCallbacks {
    LinearLayout logoLayout;
    ImageView logoImage;
    /**
     * Text rows use setContent/getContent for their value; image rows expose getIvImg as the
     * preview target.
     */
    EditLayout nameLayout;
    EditLayout descriptLayout;
    EditLayout bgImgLayout;
    EditLayout coverLayout;
    EditLayout linkLayout;
    EditLayout qrNameLayout;
    EditLayout qrCodeLayout;
    /**
     * The three toggles map to isReward, isOpenChannelCat and the statistics mode, both when
     * loading and when saving.
     */
    ToggleButton rewardToggle;
    ToggleButton channelToggle;
    ToggleButton statToggle;
    TextView saveView;

    /**
     * Working copy of the room. Text and toggle edits are copied into it on save, and upload
     * results are written into it as soon as they arrive. Uploaded image URLs therefore reach the
     * server only when the user also saves.
     */
    LiveingRoomEntity room;

    /**
     * Rebuilt on every showBottomMenu call; the capture, pick and cancel handlers dismiss
     * whichever instance was shown last.
     */
    private BottomView bottomView;
    /**
     * Shared by the image steps: prepared before capture or pick, used as the camera output and as
     * the crop destination, then replaced by the crop output before upload.
     */
    private Uri tempUri;

    // 图片地址类型
    private int imageType;

    /**
     * The camera path needs both permissions; the gallery path checks only the storage write
     * permission.
     */
    protected String[] permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public int getLayoutId() {
        return ResFinder.getLayout("wz_fragment_liveroom_setting");
    }

    @Override
    public void initViews() {

        // Each clickable view registers this fragment as its listener, so every click arrives in
        // handleClick keyed by the view id.
        logoLayout = (LinearLayout) findView(ResFinder.getId("wz_fragmentliveroomsetting_ll_room_logo"));
        logoLayout.setOnClickListener(this);

        logoImage = (ImageView) findView(ResFinder.getId("wz_fragmentliveroomsetting_iv_room_logo"));

        nameLayout = (EditLayout) findView(ResFinder.getId("wz_fragmentliveroomsetting_ll_room_name"));

        descriptLayout = (EditLayout) findView(ResFinder.getId("wz_fragmentliveroomsetting_ll_room_descript"));

        bgImgLayout = (EditLayout) findView(ResFinder.getId("wz_fragmentliveroomsetting_ll_room_bgimg"));

        coverLayout = (EditLayout) findView(ResFinder.getId("wz_fragmentliveroomsetting_ll_room_cover"));

        linkLayout = (EditLayout) findView(ResFinder.getId("wz_fragmentliveroomsetting_ll_room_link"));

        qrNameLayout = (EditLayout) findView(ResFinder.getId("wz_fragmentliveroomsetting_ll_qr_name"));

        qrCodeLayout = (EditLayout) findView(ResFinder.getId("wz_fragmentliveroomsetting_ll_qr_code"));

        rewardToggle = (ToggleButton) findView(ResFinder.getId("wz_fragmentliveroomsetting_tb_liveroom_isreward"));

        channelToggle = (ToggleButton) findView(ResFinder.getId("wz_fragmentliveroomsetting_tb_liveroom_openchannel"));

        statToggle = (ToggleButton) findView(ResFinder.getId("wz_fragmentliveroomsetting_tb_liveroom_tongji"));

        nameLayout.setTitle("直播间名称");
        nameLayout.setOnClickListener(this);
        descriptLayout.setTitle("直播间简介");
        descriptLayout.setOnClickListener(this);
        bgImgLayout.setTitle("直播间背景");
        bgImgLayout.setOnClickListener(this);
        coverLayout.setTitle("直播封面设置");
        coverLayout.setOnClickListener(this);
        linkLayout.setTitle("直播间链接");
        linkLayout.setOnClickListener(this);
        qrNameLayout.setTitle("公众号名称");
        qrNameLayout.setOnClickListener(this);
        qrCodeLayout.setTitle("公众号二维码");
        qrCodeLayout.setOnClickListener(this);

        saveView = (TextView) findView(ResFinder.getId("wz_fragmentliveroomsetting_tv_save"));
        saveView.setOnClickListener(this);
    }

    @Override
    public void initData() {

        // The entity is nested: the arguments hold a Bundle under "BUNDLE_KEY_ARGS", and the room
        // is stored inside it under "liveingRoomEntity".
        room = (LiveingRoomEntity) getArguments().getBundle("BUNDLE_KEY_ARGS")
                .getSerializable("liveingRoomEntity");

        // All four images load the same way: a circular transform, with the default circle
        // drawable as both placeholder and error image, so a null or failing URL shows that
        // drawable.
        Glide.with(context).load(room.getLogoImg())
                .placeholder(ResFinder.getDrawable("wz_default_circle")).error(ResFinder.getDrawable("wz_default_circle"))
                .dontAnimate()
                .transform(new CircleTransform(context))
                .into(logoImage);

        nameLayout.setContent(room.getName());
        descriptLayout.setContent(room.getDescript());

        Glide.with(context).load(room.getBgImg())
                .placeholder(ResFinder.getDrawable("wz_default_circle")).error(ResFinder.getDrawable("wz_default_circle"))
                .dontAnimate()
                .transform(new CircleTransform(context))
                .into(bgImgLayout.getIvImg());

        Glide.with(context).load(room.getPoster())
                .placeholder(ResFinder.getDrawable("wz_default_circle")).error(ResFinder.getDrawable("wz_default_circle"))
                .dontAnimate()
                .transform(new CircleTransform(context))
                .into(coverLayout.getIvImg());

        // The link is built rather than stored; for example, room id 42 gives baseUrl followed by
        // "/live/livedetail-42".
        linkLayout.setContent(YCYHConfig.baseUrl+"/live/livedetail-"+room.getId());

        qrNameLayout.setContent(room.getMyQRName());

        Glide.with(context).load(room.getMyQRCode())
                .placeholder(ResFinder.getDrawable("wz_default_circle")).error(ResFinder.getDrawable("wz_default_circle"))
                .dontAnimate()
                .transform(new CircleTransform(context))
                .into(qrCodeLayout.getIvImg());

        if (room.isIsReward()){
            rewardToggle.setToggleOn();
        }else {
            rewardToggle.setToggleOff();
        }

        if (room.isIsOpenChannelCat()){
            channelToggle.setToggleOn();
        }else {
            channelToggle.setToggleOff();
        }

        // The statistics toggle is on only for "pv"; any other value, including null, shows it
        // off, and on save off is written back as "uv".
        if ("pv".equals(room.getTongJiFangShi())){
            statToggle.setToggleOn();
        }else {
            statToggle.setToggleOff();
        }
    }

    @Override
    public void handleClick(int id) {

        // Image rows set imageType (0 logo, 1 background, 2 cover, 3 QR code) before opening the
        // menu. uploadImage and restorePreview read it later, after the activity results return.
        if (id == ResFinder.getId("wz_fragmentliveroomsetting_ll_room_logo")){
            imageType = 0;
            showBottomMenu();
        } else if (id == ResFinder.getId("wz_fragmentliveroomsetting_ll_room_name")) {
            showEditDialog(nameLayout,"直播间名称",nameLayout.getContent());
        } else if (id == ResFinder.getId("wz_fragmentliveroomsetting_ll_room_descript")) {
            showEditDialog(descriptLayout,"直播间简介",descriptLayout.getContent());
        } else if (id == ResFinder.getId("wz_fragmentliveroomsetting_ll_room_bgimg")) {
            imageType = 1;
            showBottomMenu();
        } else if (id == ResFinder.getId("wz_fragmentliveroomsetting_ll_room_cover")) {
            imageType = 2;
            showBottomMenu();
        } else if (id == ResFinder.getId("wz_fragmentliveroomsetting_ll_room_link")) {
            // The link row is not editable; tapping it copies the built URL.
            TDevice.copyToClipboard(context, linkLayout.getContent());
        } else if (id == ResFinder.getId("wz_fragmentliveroomsetting_ll_qr_name")) {
            showEditDialog(qrNameLayout,"公众号名称",room.getMyQRName());
        } else if (id == ResFinder.getId("wz_fragmentliveroomsetting_ll_qr_code")) {
            imageType = 3;
            showBottomMenu();
        } else if (id == ResFinder.getId("wz_bottom_tv_2")) {
            onTakePhotoClick();
        } else if (id == ResFinder.getId("wz_bottom_tv_3")) {
            onPickImageClick();
        } else if (id == ResFinder.getId("wz_bottom_tv_cancel")) {
            bottomView.dismiss();
        } else if (id == ResFinder.getId("wz_fragmentliveroomsetting_tv_save")) {
            // Copies every editable row and toggle into room. Image URLs are not copied here
            // because successful uploads already stored them in room.
            room.setName(nameLayout.getContent());
            room.setDescript(descriptLayout.getContent());
            room.setMyQRName(qrNameLayout.getContent());
            room.setIsReward(rewardToggle.isToggleOn());
            room.setIsOpenChannelCat(channelToggle.isToggleOn());
            room.setTongJiFangShi(statToggle.isToggleOn()?"pv":"uv");

            showLoading("正在保存，请稍后");
            // The whole entity is serialized and sent, so fields the screen does not show are sent
            // back unchanged.
            YCYHAPI.updateLiveRoom(context,room.getId(), JSONUtil.toJson(room), new StringCallback() {
                @Override
                public void onResponse(String response, int id) {
                    hideLoading();
                    try {
                        JSONObject object = NBSJSONObjectInstrumentation.init(response);
                        // On "isok" true the change is broadcast and the host activity closes;
                        // otherwise the server's Msg is shown and the screen stays open for
                        // another try.
                        if (object.optBoolean("isok")){
                            showToast(object.optString("Msg"));

                            // 通知修改配置成功
                            EventBus.getDefault().post(new AnyEventType(AnyEventType.CHANGE_LIVEROOM_SETTING_SUCCESS));
                            getActivity().finish();
                        }else {
                            showToast(object.optString("Msg"));
                        }
                    } catch (Exception e){
                        // Parse failures are only logged; the loading indicator was already hidden
                        // above.
                        Logger.debug("E", e.toString());
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    // A network error only hides the loading indicator and shows no message.
                    hideLoading();
                }
            });
        }
    }

    /**
     * 显示文本编辑框
     */
    private void showEditDialog(final EditLayout layout, String title, String content) {
        // Confirming the dialog changes only the row's text; room is updated from the row when the
        // user saves.
        EditDialog dialog = new EditDialog(context);
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.setCallBack(new EditDialog.EditDialogCallBack() {
            @Override
            public void onTextConfirmed(String text) {
                layout.setContent(text);
            }
        });
        dialog.show();
    }

    /**
     * 弹出相关底部菜单栏
     */
    private void showBottomMenu() {

        // 底部栏位
        bottomView = new BottomView(getActivity(), ResFinder.getStyle("BottomViewTheme"),
                ResFinder.getLayout("wz_layout_bottom_view"));
        bottomView.setAnimation(ResFinder.getStyle("BottomToTopAnim"));

        TextView textView1 = (TextView) bottomView.getView().findViewById(
                ResFinder.getId("wz_bottom_tv_1"));
        TextView textView2 = (TextView) bottomView.getView().findViewById(
                ResFinder.getId("wz_bottom_tv_2"));
        TextView textView3 = (TextView) bottomView.getView().findViewById(
                ResFinder.getId("wz_bottom_tv_3"));
        TextView cancel = (TextView) bottomView.getView().findViewById(
                ResFinder.getId("wz_bottom_tv_cancel"));
        View divider = bottomView.getView().findViewById(ResFinder.getId("wz_divider1"));

        // The first option and its divider are hidden, so the menu offers only photograph, album
        // and cancel.
        textView1.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);

        textView2.setText(ResFinder.getString("photograph"));
        textView3.setText(ResFinder.getString("being_from_album"));

        // The menu's buttons use this fragment as their listener, so their clicks reach
        // handleClick by id.
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);

        cancel.setOnClickListener(this);

        bottomView.show(true);
    }

    /**
     * 拍照获得按钮
     */
    private void onTakePhotoClick() {
        // If either permission is missing, it is requested with code 111 and the menu stays open.
        // onPermissionsGranted does nothing, so the user must tap the option again after granting.
        if (!EasyPermissions.hasPermissions(context, permissions)){
            EasyPermissions.requestPermissions(this,
                    "保存拍照图片需要您提供写存储权限",
                    111, permissions);
            return;
        }

        bottomView.dismiss();
        openCamera();
    }

    /**
     * 获取图片按钮
     */
    private void onPickImageClick() {
        // The gallery path uses its own request helper with code 110 and asks only for storage
        // write.
        if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "保存拍照图片需要您提供写存储权限", 110);
            return;
        }

        bottomView.dismiss();
        openGallery();
    }

    /**
     * 权限申请
     * @param permission 要申请的权限
     * @param rationale 解释
     * @param requestCode 请求码
     */
    private void requestPermission(final String permission, String rationale, final int requestCode){
        // When the system says a rationale should be shown, the request is made only after the
        // user taps the positive button; the negative button just closes the dialog.
        if (shouldShowRequestPermissionRationale(permission)) {
            new AlertDialog.Builder(getContext())
                    .setTitle("权限拒绝")
                    .setMessage(rationale)
                    .setPositiveButton("好", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermissions(new String[]{permission}, requestCode);
                        }
                    })
                    .setNegativeButton("拒绝",null)
                    .create()
                    .show();
        } else {
            requestPermissions(new String[]{permission}, requestCode);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Called for both request codes, the camera one and the gallery one.
        showToast("无法打开相机，请检查权限设置");
    }

    /** Nothing to do: after granting, the user taps the button again. */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // prepareTempUri must run first so that tempUri names a new file before it is passed as
        // EXTRA_OUTPUT.
        prepareTempUri();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When external storage is not mounted, no output location is given to the camera, but the
        // crop step still reads tempUri.
        if (FileDataHelper.isExternalStorageMounted()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
            intent.putExtra("return-data", true);
        }
        try {
            // Request code 18 is matched in onActivityResult. A failure to launch, such as no
            // camera activity, is caught and shown as a toast.
            startActivityForResult(intent, 18);
        } catch (Exception e) {
            e.printStackTrace();
            showToast("打开失败");
        }
    }

    /**
     * 打开相册
     */
    private void openGallery() {
        // The picked image is not written to tempUri; the new URI serves only as the crop
        // destination.
        prepareTempUri();
        Intent i = new Intent();
        i.setAction(Intent.ACTION_PICK);
        i.setType("image/*");

        // Request code 17 is matched in onActivityResult.
        startActivityForResult(i,17);
    }

    /**
     * 该uri用于保存拍照获得的图片
     */
    private void prepareTempUri() {
        // The file name is "vforum_" plus a yyyyMMddHHmmss timestamp plus ".jpg", so two calls
        // within the same second produce the same name.
        String imgFileName = "vforum_". concat(new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date())).concat(".jpg");
        String path = FileDataHelper.getStoragePath("/ycyh/images/temp");
        File imgFile = new File(path);
        if(!imgFile.exists()){
            imgFile.mkdirs();
        }
        tempUri = Uri.fromFile(new File(path, imgFileName));
    }

    /**
     * 按1:1裁切图片，结果写入tempUri
     */
    private void startCrop(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarColor(getResources().getColor(ResFinder.getColor("wz_lightblue")));
        options.setStatusBarColor(getResources().getColor(ResFinder.getColor("wz_lightblue")));
        options.setActiveWidgetColor(getResources().getColor(ResFinder.getColor("wz_lightblue")));
        // The cropped JPEG is written to tempUri, and UCrop reports back to this fragment's
        // onActivityResult with UCrop.REQUEST_CROP.
        UCrop.of(uri, tempUri).withAspectRatio(1.0F, 1.0F).withOptions(options).start(getContext(), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled by request code. A canceled capture or pick changes nothing, and the
        // chosen imageType stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 18) {
                startCrop(tempUri); // 裁切拍照获得的图片
            } else if (requestCode == 17) {
                // A null result Intent from the gallery is ignored with no message; a result
                // without a URI shows a failure toast.
                if (data != null){
                    Uri uri = data.getData();
                    if (uri != null){
                        startCrop(uri); // 裁切选择的图片
                    }else {
                        showToast("图片获取失败");
                    }
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // UCrop裁切之后的处理
                tempUri = UCrop.getOutput(data);
                // The crop output replaces tempUri, so the upload reads the cropped file rather
                // than the source image.
                uploadImage(tempUri);
            }
        }
        // This is checked separately from RESULT_OK because UCrop reports failures with its own
        // result code.
        if (resultCode == UCrop.RESULT_ERROR) {
            // UCrop异常的处理
            final Throwable cropError = UCrop.getError(data);
            if (cropError != null){
                showToast(cropError.getMessage());
            }else {
                showToast("图片获取失败");
            }
        }
    }

    private void uploadImage(Uri uri) {
        // Resolves the crop output URI to a file path for preview and upload.
        String path = ImagePathByUriUtil.getImagePath(getActivity(), uri);
        File file = new File(path);

        // The preview is shown before the upload finishes; a failed upload puts the stored image
        // back on screen.
        switch (imageType){
            // The local file is previewed in the row selected by imageType; a value outside 0 to 3
            // skips the preview but still uploads.
            case 0:
                getImageLoader().load(file)
                        .error(ResFinder.getDrawable("wz_default_circle")).into(logoImage);
                break;
            case 1:
                getImageLoader().load(file)
                        .error(ResFinder.getDrawable("wz_default_circle")).into(bgImgLayout.getIvImg());
                break;
            case 2:
                getImageLoader().load(file)
                        .error(ResFinder.getDrawable("wz_default_circle")).into(coverLayout.getIvImg());
                break;
            case 3:
                getImageLoader().load(file)
                        .error(ResFinder.getDrawable("wz_default_circle")).into(qrCodeLayout.getIvImg());
                break;
        }

        showLoading("正在上传，请稍后");
        // The upload runs asynchronously, and its callback reads imageType again when the response
        // arrives.
        YCYHAPI.uploadImage(getActivity(), 1,file, new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                hideLoading();
                try {
                    JSONObject object = NBSJSONObjectInstrumentation.init(response);
                    // On success the server returns "1" in "result" and the image URL in "msg";
                    // any other result shows a message and restores the stored image.
                    if ("1".equals(object.optString("result"))){
                        // The returned URL is stored in the room field that matches imageType; the
                        // server is updated only when the user saves.
                        switch (imageType){
                            case 0:
                                room.setLogoImg(object.optString("msg"));
                                break;
                            case 1:
                                room.setBgImg(object.optString("msg"));
                                break;
                            case 2:
                                room.setPoster(object.optString("msg"));
                                break;
                            case 3:
                                room.setMyQRCode(object.optString("msg"));
                                break;
                        }

                        showToast("上传成功");
                    } else {
                        showToast("上传失败");
                        // The room field is unchanged on failure, so restorePreview brings back
                        // the image shown before this upload.
                        restorePreview();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast("上传失败");
                    restorePreview();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoading();
                showToast("上传失败");
                restorePreview();
            }
        });
    }

    /**
     * 恢复当前图片类型的原图预览
     */
    private void restorePreview() {
        // Reads the stored URL for the current imageType from room. Failed uploads leave that URL
        // unchanged, so the previous image returns; any other imageType returns without loading.
        String url;
        switch (imageType) {
            case 0:
                url = room.getLogoImg();
                break;
            case 1:
                url = room.getBgImg();
                break;
            case 2:
                url = room.getPoster();
                break;
            case 3:
                url = room.getMyQRCode();
                break;
            default:
                return;
        }
        // Loads with the same circular settings as initData. The nested choice sends 0, 1 and 2 to
        // their own views; because of the early return, only 3 reaches the QR code view.
        Glide.with(context).load(url)
                .placeholder(ResFinder.getDrawable("wz_default_circle")).error(ResFinder.getDrawable("wz_default_circle"))
                .dontAnimate()
                .transform(new CircleTransform(context))
                .into(imageType == 0 ? logoImage : imageType == 1 ? bgImgLayout.getIvImg()
                        : imageType == 2 ? coverLayout.getIvImg() : qrCodeLayout.getIvImg());
    }
}
