/*
 * Shows one room as three tabs in a pager. initBundle keeps all intent extras as roomArgs.
 * initView registers the live-topic and ended-topic tabs with roomArgs as their arguments
 * directly, and the settings tab with them nested under CommonActivity.BUNDLE_KEY_ARGS, the shape
 * CommonActivity gives its pages. initData does nothing, so any loading is left to the tab
 * fragments.
 */
package cn.cyvovan.ycyhlive.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.cyvovan.ycyhlive.baseui.activity.BaseActivity;
import cn.cyvovan.ycyhlive.fragment.LiveRoomSettingFragment;
import cn.cyvovan.ycyhlive.fragment.LiveRoomTopicFinishFragment;
import cn.cyvovan.ycyhlive.fragment.LiveRoomTopicLiveingFragment;
import cn.cyvovan.ycyhlive.uikit.adapter.ViewPageFragmentAdapter;
import cn.cyvovan.ycyhlive.uikit.viewpage.PagerSlidingTabStrip;
import cn.cyvovan.ycyhlive.utils.ResFinder;

/**
 * Manages one of the user's rooms ("liveingRoomEntity"): its current topics, its ended topics and
 * its settings. The settings page reads its arguments nested under BUNDLE_KEY_ARGS.
 */
public class LiveRoomManagerActivity extends BaseActivity {

    /**
     * The whole extras bundle; BaseActivity passes an empty Bundle when the intent carries none,
     * so it is never null here.
     */
    private Bundle roomArgs;

    public static void start(Context context, Bundle arg) {
        Intent intent = new Intent(context, LiveRoomManagerActivity.class);
        // putExtras copies the caller's keys to the intent's top level, so they come back flat in
        // initBundle rather than under one key.
        intent.putExtras(arg);
        context.startActivity(intent);
    }

    @Override
    protected void initBundle(Bundle bundle) {
        roomArgs = bundle;
    }

    @Override
    public int getResourceId() {
        return ResFinder.getLayout("wz_activity_liveroom_manager");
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
        findViewById(ResFinder.getId("wz_liveroommanager_back")).setOnClickListener(this);
        PagerSlidingTabStrip tabStrip = (PagerSlidingTabStrip) findViewById(ResFinder.getId("wz_liveroommanager_tabstrip"));
        ViewPager viewPager = (ViewPager) findViewById(ResFinder.getId("wz_liveroommanager_pager"));
        ViewPageFragmentAdapter adapter = new ViewPageFragmentAdapter(getSupportFragmentManager(), tabStrip, viewPager);
        adapter.addTab("直播中", "TopicLiveing", LiveRoomTopicLiveingFragment.class, roomArgs);
        adapter.addTab("已结束", "TopicFinish", LiveRoomTopicFinishFragment.class, roomArgs);
        Bundle settingArgs = new Bundle();
        // Unlike the two topic tabs, the settings tab finds the room's bundle under
        // BUNDLE_KEY_ARGS, just as it would when shown inside CommonActivity.
        settingArgs.putBundle(CommonActivity.BUNDLE_KEY_ARGS, roomArgs);
        adapter.addTab("设置", "Setting", LiveRoomSettingFragment.class, settingArgs);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(int id) {
        if (id == ResFinder.getId("wz_liveroommanager_back")) {
            finish();
        }
    }
}
