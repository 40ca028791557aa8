/*
 * Shows one live room: its images, name, description and follower count, a follow toggle, and a
 * paged, pull-to-refresh list of the room's topics. Startup reads either a whole room entity or a
 * bare room id from the bundle; with only an id it may first authorize the live account, then
 * fetches the room, and only then binds the header and starts the topic request. Topic paging is
 * coordinated through the shared fields page, pageCount and loadState: refresh, retry and
 * scroll-to-end each set them before calling requestPage, and appendTopics or onLoadError settle
 * the adapter footer state afterwards. Follow status is kept in step through EventBus AttenRefresh
 * events.
 */
package cn.cyvovan.ycyhlive.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.UIHelper;
import cn.cyvovan.ycyhlive.adapter.LiveRoomAdapter;
import cn.cyvovan.ycyhlive.baseui.activity.BaseActivity;
import cn.cyvovan.ycyhlive.bean.CookieBean;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.bean.LoginInfoEntity;
import cn.cyvovan.ycyhlive.bean.RetrunBean;
import cn.cyvovan.ycyhlive.bean.ShareContentEntity;
import cn.cyvovan.ycyhlive.bean.TopicLiveEntity;
import cn.cyvovan.ycyhlive.bean.event.PostEventType;
import cn.cyvovan.ycyhlive.http.YCYHAPI;
import cn.cyvovan.ycyhlive.uikit.empty.EmptyLayout;
import cn.cyvovan.ycyhlive.uikit.imageview.GlideCircleTransform;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.SPUtils;
import cn.cyvovan.ycyhlive.utils.StringUtil;
import cn.cyvovan.ycyhlive.utils.ToastManager;
import cn.cyvovan.ycyhlive.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracing hooks from the instrumentation library wrap the click handlers and lifecycle callbacks;
 * the list, refresh and scroll listener interfaces are implemented here directly.
 */
@NBSInstrumented
public class LiveRoomActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener, TraceFieldInterface {

    ImageView bgPhotoView;
    /**
     * Room whose header is shown; null until it arrives from the bundle or from loadRoomById, so
     * code that needs an id falls back to roomId.
     */
    LiveingRoomEntity liveRoomEntity;
    ImageButton headBackButton;
    ImageView headPortraitView;
    TextView titleView;
    TextView contentView;
    TextView attentionCountView;
    Button attentionRoomButton;
    Button attentionAccountsButton;
    SwipeRefreshLayout swipeRefreshLayout;
    ListView listView;
    EmptyLayout emptyLayout;
    LiveRoomAdapter adapter;

    /**
     * Static, so one value is shared by every instance of this screen: 0 idle, 1 set by refresh or
     * retry, 2 set by scroll-to-end paging; finishLoading and appendTopics reset it to 0.
     */
    public static int loadState = 0;
    /**
     * -1 means no id was supplied; initData treats that as bad input when no entity is present
     * either.
     */
    int roomId = -1;
    /**
     * When not -1, initView applies this empty-layout type after its own choice, overriding it.
     */
    protected int pendingErrorType = -1;
    /**
     * One-based page number of the next topic request; page 1 makes appendTopics clear the adapter
     * first.
     */
    protected int page = 1;
    /**
     * Derived from the server's total in loadTopicList; appendTopics compares page to it to mark
     * the last page.
     */
    protected int pageCount = 1;
    /**
     * Server-reported topic total, passed on to the introduce page as totalProduction.
     */
    protected int totalCount = 0;
    String liveAuth = "";
    int pageSize = 10;
    LoginInfoEntity loginInfo;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // The key1 path carries a full room and needs no fetch; key2 carries only an id, plus the
        // login info and auth flag that requestAuthorization sends, with the auth flag defaulting
        // to "0".
        if (bundle.containsKey("key1")) {
            this.liveRoomEntity = (LiveingRoomEntity) bundle.getSerializable("key1");
        } else if (bundle.containsKey("key2")) {
            this.roomId = bundle.getInt("key2");
            this.loginInfo = (LoginInfoEntity) bundle.getSerializable("logininfo");
            this.liveAuth = bundle.getString("liveauth", "0");
        }
    }

    @Override
    public int getResourceId() {
        return ResFinder.getLayout("wz_activity_liveroom");
    }

    @Override
    public boolean hideToolBar() {
        return true;
    }

    @Override
    public boolean canSwipeBack() {
        return false;
    }

    @Override
    public void initView() {
        bgPhotoView = (ImageView) findViewById(ResFinder.getId("wz_liveroom_ivbgphoto"));
        headBackButton = (ImageButton) findViewById(ResFinder.getId("wz_liveroom_ibtnheadback"));
        headPortraitView = (ImageView) findViewById(ResFinder.getId("wz_liveroom_ivheadportrait"));
        titleView = (TextView) findViewById(ResFinder.getId("wz_liveroom_tvtitle"));
        contentView = (TextView) findViewById(ResFinder.getId("wz_liveroom_tvcontent"));
        attentionCountView = (TextView) findViewById(ResFinder.getId("wz_liveroom_tvattention"));
        attentionRoomButton = (Button) findViewById(ResFinder.getId("wz_liveroom_btnattentionroom"));
        attentionAccountsButton = (Button) findViewById(ResFinder.getId("wz_liveroom_btnattentionaccounts"));
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(ResFinder.getId("wz_liveroom_swiperefreshlayout"));
        listView = (ListView) findViewById(ResFinder.getId("wz_liveroom_listview"));
        emptyLayout = (EmptyLayout) findViewById(ResFinder.getId("wz_liveroom_errorlayout"));

        // Stays disabled until checkAttention answers and updateAttentionButton enables it, so the
        // toggle cannot be pressed before its label reflects the real follow state.
        attentionRoomButton.setEnabled(false);

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(ResFinder.getColor("wz_swiperefresh_color1"), ResFinder.getColor("wz_swiperefresh_color2"), ResFinder.getColor("wz_swiperefresh_color3"), ResFinder.getColor("wz_swiperefresh_color4"));
        // Retry from the empty layout restarts at page 1 with loadState 1, which blocks refresh
        // and scroll paging until the response arrives.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                page = 1;
                loadState = 1;
                emptyLayout.setErrorType(2);
                requestPage(true);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        // On first creation adapter is still null, so the else branch builds it, wires the
        // introduce callback and, because shouldAutoLoad returns true here, requests the first
        // page.
        if (adapter != null) {
            listView.setAdapter(adapter);
            emptyLayout.setErrorType(4);
        } else {
            adapter = new LiveRoomAdapter(this);
            adapter.setIntroduceListener(new LiveRoomAdapter.onClickIntroduce() {
                @Override
                public void onIntroduceClick(TopicLiveEntity topicLiveEntity) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("topic", topicLiveEntity);
                    bundle.putSerializable("liveing", liveRoomEntity);
                    bundle.putInt("totalProduction", totalCount);
                    UIHelper.startCommonPage(LiveRoomActivity.this, UIHelper.CommonFragmentPage.IntroduceFragment, bundle);
                }
            });
            listView.setAdapter(adapter);
            if (shouldAutoLoad()) {
                emptyLayout.setErrorType(2);
                loadState = 0;
                // Topics load here with page 1 before the room may have been fetched;
                // loadTopicList then falls back to roomId, and it is requested again from
                // bindRoomView.
                requestPage(false);
            } else {
                emptyLayout.setErrorType(4);
            }
        }
        if (pendingErrorType != -1) {
            emptyLayout.setErrorType(pendingErrorType);
        }

        attentionRoomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                if (liveRoomEntity != null && liveRoomEntity.getId() != 0) {
                    // The current label decides the action: if it reads as already following, 0 is
                    // sent (unfollow), otherwise 1 (follow).
                    final int action = attentionRoomButton.getText().equals(ResFinder.getString("already_attention_liveroom")) ? 0 : 1;
                    YCYHAPI.focusLiveRoom(LiveRoomActivity.this, liveRoomEntity.getId(), action, "focus", "click", "LiveRoomActivity",
                            new com.zhy.http.okhttp.callback.Callback() {
                                @Override
                                public Object parseNetworkResponse(Response response, int id) throws Exception {
                                    // Parsed on the network thread; onResponse receives this
                                    // RetrunBean and casts it back.
                                    return RetrunBean.fromJson(response.body().string(), String.class);
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(Object o, int id) {
                                    RetrunBean retrunBean = (RetrunBean) o;
                                    // Outcome is read from the exact server message text rather
                                    // than a flag: the unfollow-success text lowers the follower
                                    // count by one, the follow-success text raises it, and any
                                    // other message changes nothing.
                                    if (!TextUtils.isEmpty((String) retrunBean.getMsg()) && retrunBean.getMsg().equals("取消关注成功!")) {
                                        showToast("取消关注成功!");
                                        updateAttentionButton(false, true);
                                        try {
                                            // If the count label is not a plain integer the parse
                                            // throws and the label is left unchanged.
                                            int t = Integer.parseInt(attentionCountView.getText().toString()) - 1;
                                            attentionCountView.setText(t + "");
                                        } catch (Exception e) {

                                        }
                                    } else if (!TextUtils.isEmpty((String) retrunBean.getMsg()) && retrunBean.getMsg().equals("关注成功!")) {
                                        showToast("关注成功!");
                                        updateAttentionButton(true, true);
                                        try {
                                            int t = Integer.parseInt(attentionCountView.getText().toString()) + 1;
                                            attentionCountView.setText(t + "");
                                        } catch (Exception e) {

                                        }
                                    }
                                }
                            });
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(PostEventType postEventMsg) {
        switch (postEventMsg.getMsgType()) {
            case AttenRefresh:
                checkAttention();
                break;
        }
    }

    @Override
    public void initData() {
        // Three cases: a full entity binds immediately; an id alone goes through authorization
        // when not logged in, else straight to the fetch; neither shows a data-problem toast and
        // stays open.
        if (this.liveRoomEntity != null) {
            this.roomId = this.liveRoomEntity.getId();
            bindRoomView();
        } else if (roomId != -1) {
            if (!SPUtils.isLogin(this)) {
                requestAuthorization();
            } else {
                loadRoomById();
            }
        } else {
            ToastManager.showToast(this, "数据问题");
        }
    }

    /**
     * Fetches the room by roomId, stores it in liveRoomEntity and binds the header; a non-ok reply
     * shows a data-error toast, and parse exceptions are swallowed with the dialog already hidden.
     */
    private void loadRoomById() {
        showWaitDialog("loading...");
        YCYHAPI.getLiveRoom(this, this.roomId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideWaitDialog();
            }

            @Override
            public void onResponse(String response, int id) {
                hideWaitDialog();
                try {
                    JSONObject jsonObject = NBSJSONObjectInstrumentation.init(response);
                    if (jsonObject.optBoolean("isok")) {
                        JSONObject jsonObject1 = jsonObject.optJSONObject("Msg");
                        // The Msg object is turned back into a JSON string so the entity parser
                        // can read it.
                        LiveingRoomEntity liveingRoomEntity = LiveingRoomEntity.parseModel(
                                jsonObject1 instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(jsonObject1)
                                        : jsonObject1.toString(), LiveingRoomEntity.class);
                        liveRoomEntity = liveingRoomEntity;
                        bindRoomView();
                    } else {
                        ToastUtils.showToast(LiveRoomActivity.this, "数据出错");

                    }
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * Authorizes the live account with loginInfo and liveAuth. Success saves the returned cookie
     * fields and then loads the room; a not-ok reply instead carries a link in Msg, which is
     * posted over EventBus as share content before this screen closes; a network error also closes
     * the screen after a toast.
     */
    private void requestAuthorization() {
        showWaitDialog("loading...");
        YCYHAPI.authorize(this.loginInfo, liveAuth, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                hideWaitDialog();
                showToast("授权失败，请检查网络后重试");
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                hideWaitDialog();
                if (response != null && !StringUtil.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = NBSJSONObjectInstrumentation.init(response);
                        // getBoolean throws if isok is missing, which lands in the JSONException
                        // catch and leaves the screen open with nothing loaded.
                        if (jsonObject.getBoolean("isok")) {
                            CookieBean cookieBean = CookieBean.parseModel(jsonObject.optString("Msg"), CookieBean.class);
                            saveCookie(cookieBean);
                            loadRoomById();
                        } else {
                            ShareContentEntity shareContentEntity = new ShareContentEntity();
                            shareContentEntity.setShareType(1);
                            shareContentEntity.setShareContext(LiveRoomActivity.this);
                            shareContentEntity.setShareTitle("星途账号授权");
                            shareContentEntity.setShareContent("分享到微信账号，然后在微信打开链接成功成功后即授权成功！");
                            shareContentEntity.setShareUrl(jsonObject.optString("Msg"));
                            shareContentEntity.setShareIconUrl("");
                            EventBus.getDefault().post(shareContentEntity);
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    showToast("error");
                }
            }
        });
    }

    public void saveCookie(CookieBean info) {
        saveCookie(this, info);
    }

    /** The same for any screen that authorizes the live account (the live list does too). */
    public static void saveCookie(Context context, CookieBean info) {
        // Each cookie field goes to its own shared-preference key; is_login is set true here,
        // which is what SPUtils.isLogin checks on the next visit.
        SPUtils.putSharedData(context, "ycyh_key", info.getKey());
        SPUtils.putSharedData(context, "ycyh_domain", info.getDomain());
        SPUtils.putSharedData(context, "ycyh_id", info.getId());
        SPUtils.putSharedData(context, "ycyh_encryid", info.getEncryId());
        SPUtils.putSharedData(context, "ycyh_nickname", info.getNickname());
        SPUtils.putSharedData(context, "ycyh_headimgurl", info.getHeadimgurl());
        SPUtils.putSharedData(context, "ycyh_openid", info.getOpenid());
        SPUtils.putSharedData(context, "ycyh_unionid", info.getUnionid());
        SPUtils.putSharedData(context, "ycyh_province", info.getProvince());
        SPUtils.putSharedData(context, "ycyh_country", info.getCountry());
        SPUtils.putSharedData(context, "ycyh_city", info.getCity());
        SPUtils.putSharedData(context, "is_login", true);
        SPUtils.putSharedData(context, "ycyh_zbid", info.getZbid());
    }

    /**
     * Requires liveRoomEntity to be non-null; both callers set it first.
     */
    private void bindRoomView() {
        Glide.with(this).load(liveRoomEntity.getBgImg())
                .placeholder(ResFinder.getDrawable("wz_default_square")).error(ResFinder.getDrawable("wz_default_logo"))
                .dontAnimate().into(bgPhotoView);
        // The logo is cropped to a circle with a one-pixel white border.
        Glide.with(this).load(liveRoomEntity.getLogoImg())
                .placeholder(ResFinder.getDrawable("wz_default_circle")).error(ResFinder.getDrawable("wz_default_circle"))
                .dontAnimate().transform(new GlideCircleTransform(this, 1, getResources().getColor(ResFinder.getColor("wz_white"))))
                .into(headPortraitView);

        headBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        titleView.setText(liveRoomEntity.getName());
        contentView.setText(liveRoomEntity.getDescript());
        attentionCountView.setText(liveRoomEntity.getFollowUsers() + "");
        // Both requests start only once the room is known, so they use its real id.
        checkAttention();
        loadTopicList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void checkAttention() {
        // Room id falls back to roomId when the entity is not yet loaded.
        int id = liveRoomEntity != null ? liveRoomEntity.getId() : roomId;
        YCYHAPI.checkFocus(this, id + "", "LiveRoomActivity", new StringCallback() {


            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                RetrunBean retrunBean = RetrunBean.fromJson(response, String.class);
                // A missing or not-ok reply is treated as not following; only a Msg of exactly "1"
                // shows the followed label.
                if (retrunBean == null || !retrunBean.isok()) {
                    updateAttentionButton(false, false);
                } else if (retrunBean.getMsg().equals("1")) {
                    updateAttentionButton(true, false);
                } else {
                    updateAttentionButton(false, false);
                }
            }
        });
    }

    /**
     * Sets the toggle label and enables it; with isSend true it also posts an AttenRefresh event
     * whose refresh flag mirrors the new state, which is done only after a user-initiated change,
     * not after a status check.
     */
    private void updateAttentionButton(boolean isAttention, boolean isSend) {
        PostEventType intentRefreshAttentionButton;
        intentRefreshAttentionButton = new PostEventType(PostEventType.PostMsgType.AttenRefresh);
        if (isAttention) {
            intentRefreshAttentionButton.setRefresh(true);
            attentionRoomButton.setEnabled(true);
            attentionRoomButton.setText(ResFinder.getString("already_attention_liveroom"));
        } else {
            intentRefreshAttentionButton.setRefresh(false);
            attentionRoomButton.setEnabled(true);
            attentionRoomButton.setText(ResFinder.getString("attention_liveroom"));
        }
        if (isSend) {
            EventBus.getDefault().post(intentRefreshAttentionButton);
        }
    }

    @Override
    public void onClick(int i) {

    }

    /**
     * Requests the current page of topics. On success the total comes from the reply's code field
     * and the list from Msg; a not-ok reply is thrown as an Exception carrying Msg so it takes the
     * same path as malformed JSON.
     */
    private void loadTopicList() {
        int roomId = liveRoomEntity != null ? liveRoomEntity.getId() : this.roomId;
        YCYHAPI.getTopicList(this, roomId, page, pageSize, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                onLoadError(e, id);
                finishLoading();
                showToast("网络出现小故障");
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = NBSJSONObjectInstrumentation.init(response);
                    boolean isok = jsonObject.getBoolean("isok");
                    String result;
                    if (!isok) {
                        result = jsonObject.getString("Msg");
                        throw new Exception(result);
                    } else {
                        result = jsonObject.getString("Msg");
                    }
                    try {
                        totalCount = Integer.parseInt(jsonObject.optString("code"));
                        // Pages are the total divided by pageSize, rounded up, with at least one.
                        // Worked: 25 topics give t = 2.5, fractional and over 1, so pageCount = 3;
                        // 20 give t = 2.0, whole, so 2; 0 gives 1; 5 gives t = 0.5, fractional but
                        // not over 1, so pageCount stays 1.
                        float t = (float) Integer.parseInt(jsonObject.optString("code")) / pageSize;
                        pageCount = 1;
                        // a whole number of pages needs no extra page
                        if (t % 1 == 0.0F) {
                            if (t < 1.0F) {
                                pageCount = 1;
                            } else {
                                pageCount = (int) t;
                            }
                        } else {
                            if (t > 1.0F) {
                                pageCount = (int) t + 1;
                            }
                        }
                    } catch (Exception e) {
                        pageCount = 1;
                    }
                    ArrayList<TopicLiveEntity> liveEntities = TopicLiveEntity.parseList(result, new
                            TypeToken<ArrayList<TopicLiveEntity>>() {
                            });
                    appendTopics(liveEntities, 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                    finishLoading();
                    emptyLayout.setErrorType(5);
                    adapter.setState(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    finishLoading();
                    emptyLayout.setErrorType(5);
                    adapter.setState(0);
                }
            }
        });
    }

    protected boolean shouldAutoLoad() {
        return true;
    }

    /**
     * Every request goes through loadTopicList, which reads the page field, so callers must set
     * page (and loadState) before calling.
     */
    protected void requestPage(boolean clearCache) {
        String key = getUnusedText();
        if (key != null) {
            loadTopicList();
        } else {
            loadTopicList();
        }
    }

    private String getUnusedText() {
        return null;
    }


    /**
     * Adds one page of topics and sets the footer state: 0 when there is nothing at all, 2 when
     * this page is empty or is the last page, 1 when more pages remain, which is the state that
     * lets scroll-to-end fetch the next page.
     */
    protected void appendTopics(ArrayList<TopicLiveEntity> topics, int forTopicId) {
        if (null == topics) {
            topics = new ArrayList();
        }
        emptyLayout.setErrorType(4);
        int t = 0;
        // A first page replaces the list, so refresh and retry don't duplicate rows.
        if (page == 1) {
            adapter.clear();
        }
        if (adapter.getCount() + topics.size() == 0) {
            t = 0;
        } else if (topics.size() == 0 || page == pageCount) {
            t = 2;
            adapter.notifyDataSetChanged();
        } else {
            t = 1;
        }
        adapter.setState(t);
        adapter.addData(topics);
        loadState = 0;

        // When the adapter reports exactly one item, shouldShowEmptyView (true here) switches the
        // empty layout to type 3 instead.
        if (adapter.getCount() == 1) {
            if (shouldShowEmptyView()) {
                emptyLayout.setErrorType(3);
            } else {
                adapter.setState(0);
                adapter.notifyDataSetChanged();
            }
        }
        finishLoading();
    }


    /**
     * A failed first page shows the error layout; a failed later page steps page back so the same
     * page is requested again, and sets footer state 5, which onScrollStateChanged accepts as
     * retryable alongside 1.
     */
    protected void onLoadError(Exception e, int id) {
        if (page == 1) {
            emptyLayout.setErrorType(1);
        } else {
            this.page--;
            emptyLayout.setErrorType(4);
            adapter.setState(5);
            adapter.notifyDataSetChanged();
        }
    }

    protected boolean shouldShowEmptyView() {
        return true;
    }

    /**
     * Entry point for a full room: packs it under key1, the key initBundle checks first.
     */
    public static void start(Context context, LiveingRoomEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key1", entity);
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtras(bundle);
        ResFinder.init(context);
        context.startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Ignored while a refresh or retry (1) or a scroll-to-end load (2) is in progress, so only
        // one topic request runs at a time.
        if (loadState == 1 || loadState == 2) {
            return;
        }
        // Jumps to the top so the reloaded first page is what the user sees.
        listView.setSelection(0);
        showRefreshing();
        this.page = 1;
        loadState = 1;
        requestPage(true);
    }

    /**
     * Disabling the layout while spinning stops a second pull from starting; hideRefreshing
     * re-enables it.
     */
    protected void showRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
            swipeRefreshLayout.setEnabled(false);
        }
    }

    protected void hideRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(true);
        }
    }

    protected void finishLoading() {
        hideRefreshing();
        loadState = 0;
    }

    /**
     * Loads the next page when the scroll settles with the adapter footer as the last visible row,
     * nothing is loading, and the footer state is 1 (more pages) or 5 (failed page to retry).
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        if (loadState == 2 || loadState == 1) {
            return;
        }
        boolean scrollEnd = false;
        try {
            // getPositionForView throws if the footer is not in the list, which is then treated as
            // not at the end.
            if (view.getPositionForView(adapter.getFooterView()) == view.getLastVisiblePosition())
                scrollEnd = true;
        } catch (Exception e) {
            scrollEnd = false;
        }

        if (loadState == 0 && scrollEnd && !adapter.isLoading()) {
            if (adapter.getState() == 1 || adapter.getState() == 5) {
                // page is raised before the request; onLoadError lowers it again if the request
                // fails.
                this.page++;
                loadState = 2;
                this.requestPage(false);
                adapter.setFooterViewLoading();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        // The list position is used unchanged as the adapter index.
        int realPos = position;
        TopicLiveEntity topicReport = adapter.getItemData(realPos);
        // Opens the tapped topic together with the current room, which can still be null if the
        // room has not loaded.
        LiveingActivity.startFromTopic(LiveRoomActivity.this, topicReport, liveRoomEntity);
        NBSEventTraceEngine.onItemClickExit();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        NBSEventTraceEngine.onPostCreateEvent(getClass().getSimpleName());
        super.onPostCreate(bundle);
    }

    @Override
    public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(getClass().getSimpleName());
        super.onPostResume();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getSimpleName());
        super.onStart();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getSimpleName());
        super.onStop();
    }

}
