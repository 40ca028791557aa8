/*
 * Shows the wz_activity_liveroom layout as the header of an OkHttpHaveHeaderListFragment over an
 * empty ListBaseAdapter. Its own request, parsing and loaded-data hooks do nothing or return null,
 * and it reports 0 total pages.
 */
package cn.cyvovan.ycyhlive.fragment;

import android.view.View;

import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.baseui.fragment.OkHttpHaveHeaderListFragment;
import cn.cyvovan.ycyhlive.bean.Entity;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import java.util.ArrayList;

public class LiveRoomFragment extends OkHttpHaveHeaderListFragment<Entity, Entity> {

    @Override
    protected View createHeaderView() {
        // Inflated with listView as parent but not attached, so its layout params match the list.
        View headView = inflater.inflate(ResFinder.getLayout("wz_activity_liveroom"), listView, false);
        return headView;
    }

    @Override
    protected int getTotalPage() {
        return 0;
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    protected ListBaseAdapter createAdapter() {
        return new ListBaseAdapter();
    }

    @Override
    protected void doRequest() {

    }

    @Override
    protected String getRequestUrl() {
        return null;
    }

    @Override
    protected ArrayList parseList(String json) throws Exception {
        return null;
    }

    @Override
    protected Entity parseEntity(String json) {
        return null;
    }

    @Override
    protected void onDataLoaded(Entity data) {

    }

    @Override
    protected void requestData(boolean refresh) {

    }
}
