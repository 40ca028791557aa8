/*
 * Reads the caller's extras in initBundle, lays out three tab pages over one pager in initView,
 * then in initData saves the user's unionid and either forwards to LiveRoomActivity for a pushed
 * live or asks the server to authorise the user. initData works on the fields that initBundle
 * fills, so the bundle has to be read first. The authorisation answer either stores the live
 * account through LiveRoomActivity.saveCookie or hands a share request to the event bus and closes
 * the screen.
 */
package cn.cyvovan.ycyhlive.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import cn.cyvovan.ycyhlive.baseui.activity.BaseActivity;
import cn.cyvovan.ycyhlive.bean.CookieBean;
import cn.cyvovan.ycyhlive.bean.LiveEntity;
import cn.cyvovan.ycyhlive.bean.LoginInfoEntity;
import cn.cyvovan.ycyhlive.bean.ShareContentEntity;
import cn.cyvovan.ycyhlive.fragment.AttentionFragment;
import cn.cyvovan.ycyhlive.fragment.MyLiveRoomsFragment;
import cn.cyvovan.ycyhlive.fragment.NowLiveingFragment;
import cn.cyvovan.ycyhlive.http.YCYHAPI;
import cn.cyvovan.ycyhlive.uikit.adapter.ViewPageFragmentAdapter;
import cn.cyvovan.ycyhlive.uikit.viewpage.PagerSlidingTabStrip;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.SPUtils;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module's entry from the app: the rooms live now, the followed rooms and the user's own
 * rooms. Opened with the user's WeChat identity ("logininfo") and live permission ("liveauth");
 * a pushed live ("liveEntity") opens its room straight away.
 */
public class LiveListActivity extends BaseActivity {

    /**
     * Null when the caller passed no "logininfo". Then nothing is stored and no authorisation is
     * attempted.
     */
    private LoginInfoEntity loginInfo;
    private LiveEntity liveEntity;
    private String liveAuth;

    public static void openThisActivity(Context context, Bundle bundle) {
        // ResFinder is set up before the activity starts, because this screen looks up its layout
        // and view ids by name through ResFinder.
        ResFinder.init(context);
        Intent intent = new Intent(context, LiveListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        loginInfo = (LoginInfoEntity) bundle.getSerializable("logininfo");
        liveEntity = (LiveEntity) bundle.getSerializable("liveEntity");
        // Falls back to "0" when the caller gives no permission. The value goes unchanged to the
        // room and to the authorisation request.
        liveAuth = bundle.getString("liveauth", "0");
    }

    @Override
    public int getResourceId() {
        return ResFinder.getLayout("wz_activity_livelist");
    }

    @Override
    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public boolean hideToolBar() {
        return true;
    }

    @Override
    public void initView() {
        findViewById(ResFinder.getId("wz_livelist_back")).setOnClickListener(this);
        PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip) findViewById(ResFinder.getId("wz_livelist_tabstrip"));
        ViewPager viewPager = (ViewPager) findViewById(ResFinder.getId("wz_livelist_pager"));
        // The adapter attaches itself to the pager and the strip when it is built, so the tabs
        // added afterwards appear without further wiring.
        ViewPageFragmentAdapter adapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), tabStrip, viewPager);
        // Tab order fixes the pager positions: 0 is the live-now page the pager opens on, 1 the
        // followed rooms and 2 the user's rooms. The tags are the names that getFragment finds
        // them by.
        adapter.addTab("正在直播", "NowLiveing", NowLiveingFragment.class, new Bundle());
        adapter.addTab("我的关注", "Attention", AttentionFragment.class, new Bundle());
        adapter.addTab("我的直播间", "MyLiveRooms", MyLiveRoomsFragment.class, new Bundle());
    }

    /**
     * The requests sign with the user's unionid, so it is kept first; a pushed live then opens
     * its room, which authorises the user before loading. Otherwise a user not yet logged into the
     * live service is authorised here, as that room does it: the rooms the tabs open come with
     * their entity and authorise nobody, while their player's chat sends the live account's id.
     */
    @Override
    public void initData() {
        // Skipped without login info, which leaves any unionid stored earlier in place.
        if (loginInfo != null) {
            SPUtils.putSharedData(this, "ycyh_unionid", loginInfo.getUnionid());
        }
        if (liveEntity != null) {
            Bundle bundle = new Bundle();
            // The room receives its id under "key2", together with the same login info and
            // permission this screen got, so it can authorise on its own.
            bundle.putInt("key2", liveEntity.getZbId());
            bundle.putSerializable("logininfo", loginInfo);
            bundle.putString("liveauth", liveAuth);
            Intent intent = new Intent(this, LiveRoomActivity.class);
            intent.putExtras(bundle);
            // This list is not finished here, so backing out of the room returns to the tabs.
            startActivity(intent);
        } else if (loginInfo != null && !SPUtils.isLogin(this)) {
            requestAuthorization();
        }
    }

    /**
     * LiveRoomActivity's authorisation: on success the live account is kept as its saveCookie
     * keeps it; a refusal carries the authorisation link in "Msg", which is shared, and the list
     * closes.
     */
    private void requestAuthorization() {
        YCYHAPI.authorize(loginInfo, liveAuth, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure also closes the list, after the toast.
                Toast.makeText(LiveListActivity.this, "授权失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // A malformed body, or one without a boolean "isok", throws JSONException,
                    // which is only printed. The list then stays open and nothing is stored.
                    JSONObject jsonObject = NBSJSONObjectInstrumentation.init(response);
                    if (jsonObject.getBoolean("isok")) {
                        // On success "Msg" carries the account as JSON, which is parsed into a
                        // CookieBean before it is saved.
                        LiveRoomActivity.saveCookie(LiveListActivity.this, CookieBean.parseModel(jsonObject.optString("Msg"), CookieBean.class));
                    } else {
                        ShareContentEntity shareContentEntity = new ShareContentEntity();
                        shareContentEntity.setShareType(1);
                        shareContentEntity.setShareContext(LiveListActivity.this);
                        shareContentEntity.setShareTitle("星途账号授权");
                        shareContentEntity.setShareContent("分享到微信账号，然后在微信打开链接成功成功后即授权成功！");
                        shareContentEntity.setShareUrl(jsonObject.optString("Msg"));
                        shareContentEntity.setShareIconUrl("");
                        // The share itself is done by whatever subscribes to ShareContentEntity on
                        // the default bus. This screen only posts the request.
                        EventBus.getDefault().post(shareContentEntity);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(int id) {
        // Ids are resolved by name at run time, so they are compared with if. A switch would need
        // constant case labels.
        if (id == ResFinder.getId("wz_livelist_back")) {
            finish();
        }
    }
}
