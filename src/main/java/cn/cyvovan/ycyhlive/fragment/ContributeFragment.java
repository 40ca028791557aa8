/*
 * Hosts two pages in a ViewPager, DashanFragment and InviteFragment, with a RadioGroup acting as
 * the tab bar. initViews looks up the views by resource name through ResFinder, then wires the
 * radio group and the pager to each other so that choosing either one moves the other to the same
 * index. The two strings received in initArguments under key1 and key2 are repacked by buildArgs
 * and handed to the child pages. initArguments must therefore run before initViews, or the pages
 * receive only the empty defaults.
 */
package cn.cyvovan.ycyhlive.fragment;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.cyvovan.ycyhlive.baseui.fragment.BaseFragment;
import cn.cyvovan.ycyhlive.uikit.adapter.PageFragmentAdapter;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class ContributeFragment extends BaseFragment {

    RadioGroup tabGroup;
    RadioButton dashanButton;
    RadioButton youqingButton;
    private ViewPager pager;
    private PageFragmentAdapter pagerAdapter;

    /**
     * Empty until initArguments replaces them, and null if the incoming bundle lacks the key.
     */
    String dashanParam = "";
    String inviteParam = "";


    @Override
    public int getLayoutId() {
        return ResFinder.getLayout("wz_fragment_contribute");
    }

    @Override
    public void initViews() {
        tabGroup = (RadioGroup) findView(ResFinder.getId("wz_fragmentcontribute_rg_tab"));
        dashanButton = (RadioButton) findView(ResFinder.getId("wz_fragmentcontribute_rb_dashan"));
        youqingButton = (RadioButton) findView(ResFinder.getId("wz_fragmentcontribute_rb_youqing"));
        pager = (ViewPager) findView(ResFinder.getId("wz_fragmentcontribute_pager"));

        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio ids are resolved by name on each change, mapping the first button to page
                // 0 and the second to page 1.
                if (checkedId == ResFinder.getId("wz_fragmentcontribute_rb_dashan")) {
                    pager.setCurrentItem(0);
                } else if (checkedId == ResFinder.getId("wz_fragmentcontribute_rb_youqing")) {
                    pager.setCurrentItem(1);
                }
            }
        });
        // Built on the child fragment manager, so the page fragments are owned by this fragment.
        pagerAdapter = new PageFragmentAdapter(getChildFragmentManager(), getContext(), pager);

        // Tab order fixes the page indices: this tab is page 0 and receives both values as key1
        // and key2, while the next is page 1 and receives only inviteParam, as key1.
        pagerAdapter.addTab("打赏榜", "dashan", DashanFragment.class, buildArgs(dashanParam, inviteParam));
        pagerAdapter.addTab("邀请榜", "youqing", InviteFragment.class, buildArgs(inviteParam));

        // Mirrors pager swipes back onto the radio group, so the checked button follows the
        // visible page.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                if (position == 0) {
                    tabGroup.check(ResFinder.getId("wz_fragmentcontribute_rb_dashan"));
                } else if (position == 1) {
                    tabGroup.check(ResFinder.getId("wz_fragmentcontribute_rb_youqing"));
                }
                NBSEventTraceEngine.onPageSelectedExit();
            }
        });
    }

    @Override
    public void onPageChanged(int i) {

    }

    // puts the values under "key1", "key2", ... in order
    private Bundle buildArgs(String... args) {
        // Example: buildArgs(a, b) yields key1=a and key2=b, and a call with no arguments gives an
        // empty bundle.
        Bundle bundle = new Bundle();
        for (int i = 0; i < args.length; i++) {
            bundle.putString("key" + (i + 1), args[i]);
        }
        return bundle;
    }

    @Override
    public void onFirstVisible() {

    }

    @Override
    public void initArguments(Bundle bundle) {
        // Reads the same key1/key2 layout that buildArgs writes.
        dashanParam = bundle.getString("key1");
        inviteParam = bundle.getString("key2");
    }
}
