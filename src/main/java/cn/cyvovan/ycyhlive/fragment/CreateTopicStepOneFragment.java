/*
 * Drives the first step of creating or editing a live topic, in one Android fragment. Text rows
 * are edited in pop-up dialogs, and the start time comes from a date picker followed by a time
 * picker. Images come from the camera or gallery, are cropped square by uCrop, previewed and
 * uploaded, and the returned URL is stored for the row named by uploadTarget. Pressing next copies
 * every row into the shared params map, updates the passed-in topic if there is one, and opens the
 * next page with both. imageUri and uploadTarget must be set on the row click before any picker
 * result arrives, because onActivityResult and the upload callback read them later.
 */
package cn.cyvovan.ycyhlive.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.UIHelper;
import cn.cyvovan.ycyhlive.baseui.dialog.EditDialog;
import cn.cyvovan.ycyhlive.baseui.fragment.BaseFragment;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.bean.TopicLiveEntity;
import cn.cyvovan.ycyhlive.bean.event.AnyEventType;
import cn.cyvovan.ycyhlive.http.YCYHAPI;
import cn.cyvovan.ycyhlive.uikit.BottomView;
import cn.cyvovan.ycyhlive.uikit.EditLayout;
import cn.cyvovan.ycyhlive.uikit.timepicker.PopupDialogAlarmDateSelect;
import cn.cyvovan.ycyhlive.uikit.timepicker.PopupDialogAlarmTimeSelect;
import cn.cyvovan.ycyhlive.utils.DateUtils;
import cn.cyvovan.ycyhlive.utils.FileDataHelper;
import cn.cyvovan.ycyhlive.utils.ImagePathByUriUtil;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.yalantis.ucrop.UCrop;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Clicks from every row, the bottom sheet and the next button all arrive in onViewClick through
 * BaseFragment, because each listener is this fragment.
 */
public class CreateTopicStepOneFragment extends BaseFragment {


    @Override
    public int getLayoutId() {
        // The layout, like every id, colour and string here, is looked up by resource name through
        // ResFinder at runtime rather than through R constants.
        return ResFinder.getLayout("wz_fragment_create_topic_step1");
    }

    /**
     * Each EditLayout row has a title, a text content read back with getContent, and an image view
     * reached through getIvImg for the two image rows.
     */
    EditLayout titleLayout;
    EditLayout startTimeLayout;
    EditLayout remarkLayout;
    EditLayout topicFaceLayout;
    EditLayout posterLayout;
    EditLayout posterLinkLayout;
    EditLayout advertiseLayout;
    EditLayout guestLayout;
    EditLayout guestRemarkLayout;

    TextView nextButton;

    @Override
    public void initView() {
        titleLayout = (EditLayout) findViewById(ResFinder.getId("wz_createtopicstep1_ll_title"));
        startTimeLayout = (EditLayout) findViewById(ResFinder.getId("wz_createtopicstep1_ll_starttime"));
        remarkLayout = (EditLayout) findViewById(ResFinder.getId("wz_createtopicstep1_ll_remark"));
        topicFaceLayout = (EditLayout) findViewById(ResFinder.getId("wz_createtopicstep1_ll_topicface"));
        posterLayout = (EditLayout) findViewById(ResFinder.getId("wz_createtopicstep1_ll_poster"));
        posterLinkLayout = (EditLayout) findViewById(ResFinder.getId("wz_createtopicstep1_ll_poster_link"));
        advertiseLayout = (EditLayout) findViewById(ResFinder.getId("wz_createtopicstep1_ll_advertise"));
        guestLayout = (EditLayout) findViewById(ResFinder.getId("wz_createtopicstep1_ll_guest"));
        guestRemarkLayout = (EditLayout) findViewById(ResFinder.getId("wz_createtopicstep1_ll_guestremark"));

        titleLayout.setTitle("本期主题");
        titleLayout.setOnClickListener(this);

        startTimeLayout.setTitle("开始时间");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The default start time is one hour (3600000 ms) from now, so a screen opened at 14:20
        // shows 15:20. The yyyy-MM-dd HH:mm text is sent unchanged as topic.starttime unless the
        // user picks another time.
        startTimeLayout.setContent(simpleDateFormat.format(new Date(System.currentTimeMillis() + 3600000)));
        startTimeLayout.setOnClickListener(this);

        remarkLayout.setTitle("直播介绍");
        remarkLayout.setOnClickListener(this);

        topicFaceLayout.setTitle("话题封面 (建议640*100)");
        topicFaceLayout.setOnClickListener(this);

        posterLayout.setTitle("海报设置 (建议640*100)");
        posterLayout.setOnClickListener(this);

        posterLinkLayout.setTitle("海报链接跳转地址");
        posterLinkLayout.setOnClickListener(this);

        advertiseLayout.setTitle("滚动文字广告");
        advertiseLayout.setOnClickListener(this);

        guestLayout.setTitle("主讲人");
        guestLayout.setOnClickListener(this);

        guestRemarkLayout.setTitle("主讲人介绍");
        guestRemarkLayout.setOnClickListener(this);

        nextButton = (TextView) findViewById(ResFinder.getId("wz_createtopicstep1_tv_next"));
        nextButton.setOnClickListener(this);
    }

    /**
     * Request fields built across the screen's life: upload callbacks add the image URLs, and the
     * next button adds the text fields. The map is a field and is never cleared, so a URL from an
     * earlier upload stays for later presses of next.
     */
    HashMap<String, String> params = new HashMap<>();

    LiveingRoomEntity roomEntity;
    TopicLiveEntity topicEntity;

    @Override
    public void initData() {
        // Expects the arguments to hold a nested Bundle under BUNDLE_KEY_ARGS. Either entity may
        // be absent: a room alone means a new topic, a topic means editing.
        Bundle bundle = getArguments().getBundle("BUNDLE_KEY_ARGS");
        roomEntity = (LiveingRoomEntity) bundle.getSerializable("liveingRoomEntity");
        topicEntity = (TopicLiveEntity) bundle.getSerializable("topicLiveEntity");
        // In edit mode the rows are filled from the existing topic, replacing the one-hour default
        // start time. With no topic the rows keep what initView set.
        if (topicEntity != null) {
            titleLayout.setContent(topicEntity.getTitle());

            startTimeLayout.setContent(topicEntity.getStarttime());
            remarkLayout.setContent(topicEntity.getRemark());

            // Existing banner and poster URLs load through Glide, which shows the default square
            // image while loading and when loading fails.
            Glide.with(context)
                    .load(topicEntity != null ? topicEntity.getTopicBanner() : "")
                    .placeholder(ResFinder.getDrawable("wz_default_square"))
                    .error(ResFinder.getDrawable("wz_default_square"))
                    .dontAnimate()
                    .into(topicFaceLayout.getIvImg());
            Glide.with(context)
                    .load(topicEntity != null ? topicEntity.getPosters() : "")
                    .placeholder(ResFinder.getDrawable("wz_default_square"))
                    .error(ResFinder.getDrawable("wz_default_square"))
                    .dontAnimate()
                    .into(posterLayout.getIvImg());

            posterLinkLayout.setContent(topicEntity.getPostersLinkUrl());
            advertiseLayout.setContent(topicEntity.getScrollingText());
            guestLayout.setContent(topicEntity.getGuest());
            guestRemarkLayout.setContent(topicEntity.getGuestRemark());
        }
    }

    /**
     * Opens an edit dialog pre-filled with the row's current text and writes confirmed text
     * straight back into that row. No validation happens here; title emptiness is checked only on
     * next.
     */
    private void showEditDialog(final EditLayout layout, String tilte, String placeHolder, String content) {
        EditDialog dialog = new EditDialog(context);
        dialog.setTitle(tilte);
        dialog.setHint(placeHolder);
        dialog.setContent(content);
        dialog.setCallBack(new EditDialog.EditDialogCallBack() {
            @Override
            public void onTextConfirmed(String text) {
                layout.setContent(text);
            }
        });
        dialog.show();
    }


    @Override
    public void onViewClick(int viewId) {
        // Resource ids are resolved at runtime, so dispatch is an if/else chain of id comparisons
        // rather than a switch.
        if (viewId == ResFinder.getId("wz_createtopicstep1_ll_title")) {
            showEditDialog(titleLayout, "本期主题", "请输入主题名称", titleLayout.getContent());
        } else if (viewId == ResFinder.getId("wz_createtopicstep1_ll_starttime")) {
            // Picking a time is two steps. The date is checked first, with today allowed; then the
            // time picker opens and the full date and time is checked to the minute.
            final PopupDialogAlarmDateSelect dateSelect = new PopupDialogAlarmDateSelect(context);
            dateSelect.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Indexes 1, 2 and 3 of the date picker are read as year, month and day, and
                    // these are compared against DateUtils' current values.
                    final int year = dateSelect.getSelectedValue(1);
                    final int month = dateSelect.getSelectedValue(2);
                    final int day = dateSelect.getSelectedValue(3);

                    if (!isStartDateValid(year, month, day)) {
                        ToastUtils.showToast(context, "开始日期必须大于当期当前日期!");
                        return;
                    }
                    final String date = year + "年" + month + "月" + day + "日";
                    DateUtils.formatDateYmd(year, month, day);

                    // The date popup closes only after a valid date, so an invalid choice leaves
                    // it open with a toast.
                    dateSelect.dismiss();
                    final PopupDialogAlarmTimeSelect select = new PopupDialogAlarmTimeSelect(context);
                    select.setOkClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int hour = select.getSelectedValue(1);
                            int minute = select.getSelectedValue(2);
                            // Same-day times are compared by hour, then minute. At 10:30, choosing
                            // 10:29 is rejected and 10:30 is accepted, because minutes use >=.
                            if (!isStartDateTimeValid(year, month, day, hour, minute)) {
                                ToastUtils.showToast(context, "开始时间必须大于当前时间!");
                                return;
                            }
                            // The DateUtils-formatted text replaces the row content and becomes
                            // topic.starttime on next.
                            final String date = DateUtils.formatDateTime(year, month, day, hour, minute);
                            startTimeLayout.setContent(date);
                            select.dismiss();
                        }
                    });
                    select.show();
                }
            });
            dateSelect.show();
        } else if (viewId == ResFinder.getId("wz_createtopicstep1_ll_remark")) {
            showEditDialog(remarkLayout, "直播介绍", "请输入直播介绍", remarkLayout.getContent());
        } else if (viewId == ResFinder.getId("wz_createtopicstep1_ll_poster")) {
            // Records which row the coming image belongs to. onActivityResult reads it for the
            // preview and uploadImage reads it for the params key.
            uploadTarget = posterType;
            // The crop destination is prepared before the sheet opens, so imageUri is ready even
            // when the user then picks from the gallery, which does not prepare one itself.
            prepareImageUri();
            showBottomDialog();
        } else if (viewId == ResFinder.getId("wz_createtopicstep1_ll_topicface")) {
            uploadTarget = topicFaceType;
            prepareImageUri();
            showBottomDialog();
        } else if (viewId == ResFinder.getId("wz_createtopicstep1_ll_poster_link")) {
            showEditDialog(posterLinkLayout, "海报链接跳转地址", "请输入海报链接(http://或https://开头)", posterLinkLayout.getContent());
        } else if (viewId == ResFinder.getId("wz_createtopicstep1_ll_advertise")) {
            showEditDialog(advertiseLayout, "滚动文字广告", "请输入需要滚动的显示的文字", advertiseLayout.getContent());
        } else if (viewId == ResFinder.getId("wz_createtopicstep1_ll_guest")) {
            showEditDialog(guestLayout, "主讲人", "请输入主讲人信息", guestLayout.getContent());
        } else if (viewId == ResFinder.getId("wz_createtopicstep1_ll_guestremark")) {
            showEditDialog(guestRemarkLayout, "主讲人介绍", "请输入主讲人介绍", guestRemarkLayout.getContent());
        } else if (viewId == ResFinder.getId("wz_bottom_tv_2")) {
            // The camera gets a fresh timestamped file as EXTRA_OUTPUT and writes the full-size
            // photo there. Request code 18 sends that same uri to the cropper.
            prepareImageUri();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//调用相机
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, 18);
            bottomView.dismiss();
        } else if (viewId == ResFinder.getId("wz_bottom_tv_3")) {
            // The gallery pick uses request code 17. Its returned content uri is cropped into the
            // imageUri prepared when the row was clicked.
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            // 设置数据源，这里设置的是系统相册Picture文件路径
            intent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, 17);
            bottomView.dismiss();
        } else if (viewId == ResFinder.getId("wz_bottom_tv_cancel")) {
            bottomView.dismiss();
        } else if (viewId == ResFinder.getId("wz_createtopicstep1_tv_next")) {
            // Only the title is required; every other row may be empty and is still sent as it
            // stands.
            String title = titleLayout.getContent().toString().trim();
            if (TextUtils.isEmpty(title)) {
                showMessage("直播主题不能为空");
                return;
            }
            // The live id comes from the room entity first, else from the topic's zbId. A result
            // of 0 means neither supplied one and stops navigation.
            int liveId = 0;
            if (roomEntity != null) {
                liveId = roomEntity.getId();
            } else if (topicEntity != null) {
                liveId = topicEntity.getZbId();
            }
            if (liveId == 0) {
                showMessage("直播Id不能为空");
                return;
            }
            // Every text field is sent, with topic.modelType fixed to 2. topic.Posters and
            // topic.TopicBanner appear only after a successful upload in this fragment's lifetime.
            params.put("topic.zbid", liveId + "");
            params.put("topic.title", titleLayout.getContent());
            params.put("topic.remark", remarkLayout.getContent());
            params.put("topic.modelType", "2");
            params.put("topic.starttime", startTimeLayout.getContent());
            params.put("topic.PostersLinkUrl", posterLinkLayout.getContent());
            params.put("topic.ScrollingText", advertiseLayout.getContent());
            params.put("topic.guest", guestLayout.getContent());
            params.put("topic.guestRemark", guestRemarkLayout.getContent());

            // The next page receives the params map plus, when present, the updated topic and the
            // room entity, so it has both the request fields and the context.
            Bundle bundle = new Bundle();
            bundle.putSerializable("params", params);
            // Copies the edited rows back into the passed topic so it travels forward with the
            // current values; image URLs were already set on it by the upload callback.
            if (topicEntity != null) {
                topicEntity.setTitle(titleLayout.getContent());
                topicEntity.setRemark(remarkLayout.getContent());
                topicEntity.setStarttime(startTimeLayout.getContent());

                topicEntity.setPostersLinkUrl(posterLinkLayout.getContent());
                topicEntity.setScrollingText(advertiseLayout.getContent());
                topicEntity.setGuest(guestLayout.getContent());
                topicEntity.setGuestRemark(guestRemarkLayout.getContent());
                bundle.putSerializable("topicLiveEntity", topicEntity);
            }
            if (roomEntity != null) {
                bundle.putSerializable("liveingRoomEntity", roomEntity);
            }
            UIHelper.startCommonPage(context, UIHelper.CommonFragmentPage.CREATETOPICSTEPTHREEFRAGMENT, bundle);
        }
    }

    /**
     * Builds a new bottom sheet on each call. The first option and its divider are hidden, leaving
     * camera, album and cancel, whose clicks return to onViewClick through the wz_bottom_tv ids.
     */
    private void showBottomDialog() {
        //底部选择
        bottomView = new BottomView(getActivity(), ResFinder.getStyle("BottomViewTheme"), ResFinder.getLayout("wz_layout_bottom_view"));
        bottomView.setAnimStyle(ResFinder.getStyle("BottomToTopAnim"));
        TextView tv1 = (TextView) bottomView.getContentView().findViewById(ResFinder.getId("wz_bottom_tv_1"));
        TextView tv2 = (TextView) bottomView.getContentView().findViewById(ResFinder.getId("wz_bottom_tv_2"));
        TextView tv3 = (TextView) bottomView.getContentView().findViewById(ResFinder.getId("wz_bottom_tv_3"));
        TextView tv4 = (TextView) bottomView.getContentView().findViewById(ResFinder.getId("wz_bottom_tv_cancel"));
        View v1 = bottomView.getContentView().findViewById(ResFinder.getId("wz_divider1"));
        tv1.setVisibility(View.GONE);
        v1.setVisibility(View.GONE);
        tv2.setText(ResFinder.getString("photograph"));
        tv3.setText(ResFinder.getString("being_from_album"));

        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        bottomView.setCancelable(true);
        bottomView.show(true);
    }


    /**
     * Finishes the host activity when an event of type 4352 arrives; other event types only reach
     * the base class handler.
     */
    @Override
    public void onEvent(AnyEventType anyEventType) {
        super.onEvent(anyEventType);
        switch (anyEventType.type) {
            case 4352:
                getActivity().finish();
                break;
        }
    }

    /**
     * Crops to a 1:1 JPEG written to imageUri, using the light-blue theme colours. uCrop returns
     * to this fragment's onActivityResult with request code 69 on success and result code 96 on
     * error.
     */
    private void cropImage(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

        options.setToolbarColor(getResources().getColor(ResFinder.getColor("wz_lightblue")));
        options.setStatusBarColor(getResources().getColor(ResFinder.getColor("wz_lightblue")));
        options.setActiveWidgetColor(getResources().getColor(ResFinder.getColor("wz_lightblue")));

        // For camera shots the source and destination are the same uri, so the cropped image
        // overwrites the original photo file.
        UCrop.of(uri, imageUri)
                .withAspectRatio(1.0F, 1.0F)// 长宽比
                .withOptions(options)
                .start(getContext(), this);
    }

    /**
     * The file name uses a timestamp with one-second precision, so two calls in the same second
     * point at the same file.
     */
    private void prepareImageUri() {
        String timeStamp = "vforum_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String imageFileName = timeStamp + ".jpg";
        String exImgDir = "/ycyh/images/temp";
        String exImgPath = FileDataHelper.getStoragePath(exImgDir);
        File imgDir = new File(exImgPath);
        // Creates the temp directory tree on first use before the file uri is built.
        if (!imgDir.exists()) imgDir.mkdirs();
        File file = new File(exImgPath, imageFileName);
        imageUri = Uri.fromFile(file);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled here; a cancelled camera, gallery or crop does
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 18) {
                cropImage(imageUri);
            } else if (requestCode == 17) {
                if (data != null) {
                    // This local shadows the field, so the field keeps the crop destination while
                    // the gallery uri is the crop source.
                    Uri imageUri = data.getData();
                    if (imageUri != null) {
                        cropImage(imageUri);
                    } else {
                        showMessage("图片获取失败");
                    }
                }
            } else if (requestCode == 69) {
                // The field is replaced by uCrop's output, and that output is resolved to a file
                // path for both the preview and the upload.
                imageUri = UCrop.getOutput(data);
                String path = ImagePathByUriUtil.getPathByUri(getActivity(), imageUri);
                File file = new File(path);
                // The preview appears at once from the local file, before the upload finishes and
                // whether or not it succeeds.
                if (uploadTarget == posterType) {
                    Glide.with(context)
                            .load(file)
                            .placeholder(ResFinder.getDrawable("wz_default_square"))
                            .error(ResFinder.getDrawable("wz_default_square"))
                            .dontAnimate()
                            .into(posterLayout.getIvImg());
                } else if (uploadTarget == topicFaceType) {
                    Glide.with(context)
                            .load(file)
                            .placeholder(ResFinder.getDrawable("wz_default_square"))
                            .error(ResFinder.getDrawable("wz_default_square"))
                            .dontAnimate()
                            .into(topicFaceLayout.getIvImg());
                }
                uploadImage(file);
            }
        }
        // Checked separately from RESULT_OK, because uCrop reports failure with its own result
        // code 96 and puts the Throwable in the data intent.
        if (resultCode == 96) {
            Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                showMessage(cropError.getMessage());
            } else {
                showMessage("图片获取失败");
            }
        }
    }

    /**
     * Compares year, then month, then day against today, and today itself passes. With today being
     * 5 March, picking 4 March gives false and 5 March gives true.
     */
    private boolean isStartDateValid(int year, int month, int day) {
        if (year > DateUtils.getCurrentYear()) {
            return true;
        } else if (year == DateUtils.getCurrentYear()) {
            if (month > DateUtils.getCurrentMonth()) {
                return true;
            } else if (month == DateUtils.getCurrentMonth()) {
                if (day >= DateUtils.getCurrentDay()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Same cascade as the date check, extended down to the minute; a time equal to the current
     * minute passes.
     */
    private boolean isStartDateTimeValid(int year, int month, int day, int hour, int minute) {
        if (year > DateUtils.getCurrentYear()) {
            return true;
        } else if (year == DateUtils.getCurrentYear()) {
            if (month > DateUtils.getCurrentMonth()) {
                return true;
            } else if (month == DateUtils.getCurrentMonth()) {
                if (day > DateUtils.getCurrentDay()) {
                    return true;
                } else if (day == DateUtils.getCurrentDay()) {
                    if (hour > DateUtils.getCurrentHour()) {
                        return true;
                    } else if (hour == DateUtils.getCurrentHour()) {
                        if (minute >= DateUtils.getCurrentMinute()) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Uploads the file through YCYHAPI with type argument 1 while a loading dialog is shown. On
     * error the dialog is only hidden, with no message to the user.
     */
    public void uploadImage(final File file) {
        showLoadingDialog("正在上传，请稍后");
        YCYHAPI.uploadFile(getActivity(), 1, file, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideLoadingDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                hideLoadingDialog();
                try {
                    // The response is parsed as a JSON object. A result of 1 means success, and
                    // msg then holds the uploaded image URL.
                    JSONObject object = NBSJSONObjectInstrumentation.init(response);
                    String rs = object.optString("result");
                    if ("1".equals(rs)) {
                        String imgUrl = object.optString("msg");
                        // uploadTarget is read when the response arrives, and the URL goes to the
                        // poster or banner key in params and on the topic.
                        if (uploadTarget == posterType) {
                            params.put("topic.Posters", imgUrl);
                            if (topicEntity != null)
                                topicEntity.setPosters(imgUrl);
                        } else if (uploadTarget == topicFaceType) {
                            params.put("topic.TopicBanner", imgUrl);
                            if (topicEntity != null)
                                topicEntity.setTopicBanner(imgUrl);

                        }
                        showMessage("保存成功");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Holds the crop destination until a crop succeeds and its output after that.
     */
    private Uri imageUri;
    private BottomView bottomView;
    /**
     * The two constants tell the poster row (2) from the banner row (1). uploadTarget starts at 0,
     * matching neither until a row is clicked.
     */
    private int posterType = 2;
    private int topicFaceType = 1;
    private int uploadTarget;
}
