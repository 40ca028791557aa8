package cn.cyvovan.ycyhlive.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.cyvovan.ycyhlive.baseui.activity.BaseActivity;
import cn.cyvovan.ycyhlive.bean.LiveEntity;
import cn.cyvovan.ycyhlive.bean.LoginInfoEntity;
import cn.cyvovan.ycyhlive.fragment.AttentionFragment;
import cn.cyvovan.ycyhlive.fragment.MyLiveRoomsFragment;
import cn.cyvovan.ycyhlive.fragment.NowLiveingFragment;
import cn.cyvovan.ycyhlive.uikit.adapter.ViewPageFragmentAdapter;
import cn.cyvovan.ycyhlive.uikit.viewpage.PagerSlidingTabStrip;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.SPUtils;

/**
 * The module's entry from the app: the rooms live now, the followed rooms and the user's own
 * rooms. Opened with the user's WeChat identity ("logininfo") and live permission ("liveauth");
 * a pushed live ("liveEntity") opens its room straight away.
 */
public class LiveListActivity extends BaseActivity {

    private LoginInfoEntity loginInfo;
    private LiveEntity liveEntity;
    private String liveAuth;

    public static void openThisActivity(Context context, Bundle bundle) {
        ResFinder.init(context);
        Intent intent = new Intent(context, LiveListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        loginInfo = (LoginInfoEntity) bundle.getSerializable("logininfo");
        liveEntity = (LiveEntity) bundle.getSerializable("liveEntity");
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
        ViewPageFragmentAdapter adapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), tabStrip, viewPager);
        adapter.addTab("正在直播", "NowLiveing", NowLiveingFragment.class, new Bundle());
        adapter.addTab("我的关注", "Attention", AttentionFragment.class, new Bundle());
        adapter.addTab("我的直播间", "MyLiveRooms", MyLiveRoomsFragment.class, new Bundle());
    }

    /**
     * The requests sign with the user's unionid, so it is kept first; a pushed live then opens
     * its room, which authorises the user before loading.
     */
    @Override
    public void initData() {
        if (loginInfo != null) {
            SPUtils.putSharedData(this, "ycyh_unionid", loginInfo.getUnionid());
        }
        if (liveEntity != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("key2", liveEntity.getZbId());
            bundle.putSerializable("logininfo", loginInfo);
            bundle.putString("liveauth", liveAuth);
            Intent intent = new Intent(this, LiveRoomActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(int id) {
        if (id == ResFinder.getId("wz_livelist_back")) {
            finish();
        }
    }
}
