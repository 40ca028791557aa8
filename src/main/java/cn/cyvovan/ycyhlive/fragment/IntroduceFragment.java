/*
 * Shows the introduction page of a live topic: banner, title, start time, viewer count, host name,
 * avatar and counts, a row of expert photos, and the topic remark rendered from HTML. topic,
 * liveRoom and totalProduction come from a nested argument bundle and are used by the initView
 * listeners and initData, so topic and liveRoom must be non-null. initData fills the views and
 * starts two requests, one for the experts and one for the follow state. The follow button toggles
 * that state through a third request, and every request carries the tag "IntroduceFragment", which
 * onStop cancels. Share clicks on the host activity's right button post a ShareContentEntity to
 * EventBus rather than sharing directly.
 */
package cn.cyvovan.ycyhlive.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.UIHelper;
import cn.cyvovan.ycyhlive.activity.CommonActivity;
import cn.cyvovan.ycyhlive.activity.LiveingActivity;
import cn.cyvovan.ycyhlive.adapter.SharePhotoAdapter;
import cn.cyvovan.ycyhlive.baseui.fragment.BaseFragment;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.bean.RetrunBean;
import cn.cyvovan.ycyhlive.bean.ShareContentEntity;
import cn.cyvovan.ycyhlive.bean.ShareExpertEntity;
import cn.cyvovan.ycyhlive.bean.TopicLiveEntity;
import cn.cyvovan.ycyhlive.bean.event.PostEventType;
import cn.cyvovan.ycyhlive.config.YCYHConfig;
import cn.cyvovan.ycyhlive.http.BaseAPI;
import cn.cyvovan.ycyhlive.http.YCYHAPI;
import cn.cyvovan.ycyhlive.uikit.HorizontalListView;
import cn.cyvovan.ycyhlive.uikit.imageview.GlideCircleTransform;
import cn.cyvovan.ycyhlive.utils.HTMLUtil;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.net.URL;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class IntroduceFragment extends BaseFragment {

    ImageView topicBanner;
    TextView titleView;
    TextView timeView;
    TextView viewersView;
    LinearLayout shareVersionLayout;
    HorizontalListView photoList;
    private SharePhotoAdapter shareAdapter;
    ImageView headPhoto;
    TextView nameView;
    TextView fansView;
    TextView outlineView;
    Button enterLiveButton;
    Button attentionButton;

    TopicLiveEntity topic;
    LiveingRoomEntity liveRoom;
    int totalProduction;
    /**
     * Filled by the expert request in initData and cleared before each successful refill.
     */
    ArrayList<ShareExpertEntity> experts = new ArrayList<ShareExpertEntity>();

    /**
     * Shared by the share-version row and the photo list; opens the talent page with the topic id
     * under "key1" and the room id under "key2", both as strings.
     */
    View.OnClickListener openTalentListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            NBSEventTraceEngine.onClickEventEnter(v, this);
            Bundle bundle = new Bundle();
            bundle.putString("key1", "" + topic.getId());
            bundle.putString("key2", "" + topic.getZbId());
            UIHelper.startCommonPage(activity, UIHelper.CommonFragmentPage.TalentVersionFragment, bundle);
            NBSEventTraceEngine.onClickEventExit();
        }
    };

    @Override
    public void initArguments(Bundle params) {
        super.initArguments(params);
        // The values sit in a nested bundle under "BUNDLE_KEY_ARGS"; getBundle returns null when
        // it is absent, and the next line then throws NullPointerException.
        Bundle args = params.getBundle("BUNDLE_KEY_ARGS");
        topic = (TopicLiveEntity) args.getSerializable("topic");
        liveRoom = (LiveingRoomEntity) args.getSerializable("liveing");
        // Defaults to 0 when absent; shown in the fans line built in initData.
        totalProduction = args.getInt("totalProduction", 0);
    }

    @Override
    public int getLayoutId() {
        return ResFinder.getLayout("wz_fragment_introduce");
    }

    @Override
    public void initView() {
        topicBanner = (ImageView) findView(ResFinder.getId("wz_introduce_ivphoto"));
        titleView = (TextView) findView(ResFinder.getId("wz_introduce_tvname"));
        timeView = (TextView) findView(ResFinder.getId("wz_introduce_tvtime"));
        viewersView = (TextView) findView(ResFinder.getId("wz_introduce_tvperson"));
        shareVersionLayout = (LinearLayout) findView(ResFinder.getId("wz_introduce_llshareversion"));
        photoList = (HorizontalListView) findView(ResFinder.getId("wz_introduce_hlvphoto"));
        headPhoto = (ImageView) findView(ResFinder.getId("wz_introduce_headphoto"));
        nameView = (TextView) findView(ResFinder.getId("wz_introduce_name"));
        fansView = (TextView) findView(ResFinder.getId("wz_introduce_fans"));
        outlineView = (TextView) findView(ResFinder.getId("wz_introduce_liveingoutlinecontent"));
        enterLiveButton = (Button) findView(ResFinder.getId("wz_introduce_bottom_tventerlive"));
        attentionButton = (Button) findView(ResFinder.getId("wz_introduce_bottom_tvliveroom"));

        shareVersionLayout.setOnClickListener(openTalentListener);
        photoList.setOnClickListener(openTalentListener);
        //进入直播
        enterLiveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                LiveingActivity.startFromTopic(activity, topic, liveRoom);
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        attentionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // With a null topic or a zero room id nothing is sent, but the click is still
                // traced.
                if (topic != null && topic.getZbId() != 0) {
                    // The action is taken from the button label: if it equals the
                    // already_attention_liveroom string, 0 is sent, otherwise 1.
                    YCYHAPI.attentionLiveRoom(getContext(), topic.getZbId(), attentionButton.getText().equals(ResFinder.getString("already_attention_liveroom")) ? 0 : 1, "focus", "click", "IntroduceFragment", new Callback<RetrunBean<String>>() {
                        @Override
                        public RetrunBean<String> parseNetworkResponse(Response response, int id) throws Exception {
                            // The raw body is parsed into a RetrunBean with a String payload
                            // before onResponse runs.
                            return RetrunBean.fromJson(response.body().string(), String.class);
                        }

                        // Network errors are ignored, leaving the label unchanged.
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(RetrunBean<String> response, int id) {
                            //取消关注成功
                            if (!TextUtils.isEmpty(response.getMsg()) && response.getMsg().equals("取消关注成功!")) {
                                showToast("取消关注成功!");
                                updateAttentionButton(false, true);

                            } else if (!TextUtils.isEmpty(response.getMsg()) && response.getMsg().equals("关注成功!")) {
                                showToast("关注成功!");
                                updateAttentionButton(true, true);
                            }
                        }
                    });
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // 点击分享按钮
        ((CommonActivity) activity).getRightButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Builds share data with type 2 and a link of baseUrl + "/live/tvchat-" + topic
                // id, then posts it on the default EventBus.
                ShareContentEntity shareContent = new ShareContentEntity();
                shareContent.setShareType(2);
                shareContent.setShareContext(activity);
                shareContent.setShareTitle(topic.getTitle());
                shareContent.setShareContent(topic.getRemark());
                shareContent.setShareUrl(YCYHConfig.baseUrl + "/live/tvchat-" + topic.getId());
                // Only an empty-string banner falls back to the room logo; a null banner does not
                // equal "" and is passed on as null.
                shareContent.setShareIconUrl("".equals(topic.getTopicBanner()) ? liveRoom.getLogoImg() : topic.getTopicBanner());
                EventBus.getDefault().post(shareContent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    public void initData() {
        titleView.setText(topic.getTitle());
        timeView.setText(topic.getStarttime());
        // Example: 12 productions and 340 followers give the production label, "12", eight spaces,
        // the fans label and "340" on one line.
        fansView.setText(ResFinder.getString("prodution") + totalProduction + "        " + ResFinder.getString("wz_fansnumber") + liveRoom.getFollowUsers());
        nameView.setText(liveRoom.getName());
        viewersView.setText(topic.getViewcts() + "人次");

        //创建图片加载请求
        Glide.with(activity).asBitmap().load(liveRoom.getLogoImg()).placeholder(ResFinder.getDrawable("wz_default_circle")).error(ResFinder.getDrawable("wz_default_circle")).transform(new BitmapTransformation[]{new GlideCircleTransform(activity, 1, activity.getResources().getColor(ResFinder.getColor("wz_text_emphasize1")))}).into(headPhoto);
        // The banner uses a square placeholder while loading and a logo image on error; the avatar
        // above is cropped to a circle with a 1-unit border in the wz_text_emphasize1 color.
        Glide.with(activity).asBitmap().load(topic.getTopicBanner()).placeholder(ResFinder.getDrawable("wz_default_square")).error(ResFinder.getDrawable("wz_default_logo")).into(topicBanner);

        shareAdapter = new SharePhotoAdapter(getContext());
        photoList.setAdapter(shareAdapter);
        //加载评论专家
        YCYHAPI.getShareExperts(getContext(), topic.getId() + "", topic.getZbId() + "", "IntroduceFragment", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // A response with isok false, or JSON that fails to parse, leaves experts and the
                // adapter untouched; the exception is only printed.
                try {
                    JSONObject json = NBSJSONObjectInstrumentation.init((String) response);
                    if (json.getBoolean("isok")) {
                        experts.clear();
                        experts.addAll(ShareExpertEntity.parseList(json.getString("Msg"), new TypeToken<ArrayList<ShareExpertEntity>>() {
                        }));
                        // An empty result still clears experts but is never given to the adapter,
                        // so the adapter keeps whatever it showed before.
                        if (experts.size() > 0) {
                            shareAdapter.setItems(experts);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // An empty remark falls back to a fixed placeholder sentence; only the else branch below
        // uses this fallback.
        final String html = TextUtils.isEmpty(topic.getRemark()) ? "此话题暂时没有简介" : topic.getRemark();
        // Any remark containing the text "img" is parsed on a new thread, because imageGetter
        // opens network streams synchronously inside Html.fromHtml, and Android throws
        // NetworkOnMainThreadException for that on the main thread.
        if (!TextUtils.isEmpty(topic.getRemark()) && topic.getRemark().contains("img")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // This path parses the raw remark without HTMLUtil.formatHtml, unlike the else
                    // branch.
                    final Spanned spanned = Html.fromHtml(topic.getRemark(), imageGetter, null);
                    if (outlineView == null || spanned == null) {
                        return;
                    }
                    // setText must run on the UI thread, so the result is posted to the view; the
                    // checks repeat there because the post runs later.
                    outlineView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (outlineView == null || spanned == null) {
                                return;
                            }
                            outlineView.setText(spanned);
                        }
                    });
                }
            }).start();
        } else {
            outlineView.setText(Html.fromHtml((HTMLUtil.formatHtml(html))));
        }
        checkAttentionState();
    }

    Html.ImageGetter imageGetter = new Html.ImageGetter() {

        @Override
        public Drawable getDrawable(String source) {
            // Fetches each image source URL synchronously and decodes it; any failure to open or
            // decode yields null for that image.
            Drawable drawable = null;
            try {
                URL url = new URL(source);
                drawable = Drawable.createFromStream(url.openStream(), "");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            if (drawable == null) {
                return null;
            }
            // Bounds are set to the drawable's intrinsic size; a Drawable with its default empty
            // bounds draws nothing.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable
                    .getIntrinsicHeight());
            return drawable;
        }
    };


    /**
     * isAttention picks the label; isToast decides whether an AttenRefresh event carrying the new
     * state is posted, true for user clicks and false for the startup check.
     */
    private void updateAttentionButton(boolean isAttention, boolean isToast) {
        PostEventType mPostEventType = new PostEventType(PostEventType.PostMsgType.AttenRefresh);
        if (isAttention) {
            mPostEventType.setRefresh(true);
            attentionButton.setText(ResFinder.getString("already_attention_liveroom"));
        } else {
            mPostEventType.setRefresh(false);
            attentionButton.setText(ResFinder.getString("attention_liveroom"));
        }
        if (isToast) {
            EventBus.getDefault().post(mPostEventType);
        }
    }

    /**
     * 检查是否有关注过
     */
    private void checkAttentionState() {
        YCYHAPI.checkAttention(getContext(), topic.getZbId() + "", "IntroduceFragment", new StringCallback() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // Msg "1" means followed; any other message, a failed parse or isok false sets the
                // not-followed label without posting an event.
                RetrunBean<String> bean = RetrunBean.fromJson((String) response, String.class);
                if (bean != null && bean.isok()) {
                    boolean result = bean.getMsg().equals("1") ? true : false;
                    updateAttentionButton(result, false);
                } else {
                    updateAttentionButton(false, false);
                }
            }
        });
    }


    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels the requests tagged "IntroduceFragment": the follow toggle, the expert list and
        // the follow check all start with that tag.
        BaseAPI.cancelRequest((Object) "IntroduceFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
