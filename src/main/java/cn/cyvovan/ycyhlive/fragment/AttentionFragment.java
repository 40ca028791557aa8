/*
 * Shows a paged list of live rooms fetched through YCYHAPI.getAttentionList, relying on the
 * OkHttpListFragment base for paging and refresh. doRequest sends the current page with a page
 * size of 10. parseList turns the response text into entities and stores the page count in
 * startPage, which is the value getTotalPage reports. Tapping a row opens LiveRoomActivity for
 * that entry, and an AttenRefresh event received on the posting thread reloads the list through
 * onRefresh.
 */
package cn.cyvovan.ycyhlive.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.cyvovan.ycyhlive.activity.LiveRoomActivity;
import cn.cyvovan.ycyhlive.adapter.AttentionAdapter;
import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.baseui.fragment.OkHttpListFragment;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.bean.event.PostEventType;
import cn.cyvovan.ycyhlive.http.YCYHAPI;

import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AttentionFragment extends OkHttpListFragment<LiveingRoomEntity> {

    /**
     * Rows requested per page, and also the divisor for the page count computed in parseList.
     */
    int pageSize = 10;

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
    }

    @Override
    public void initViews() {

        super.initViews();
        listView.setVerticalScrollBarEnabled(false);
    }

    @Override
    protected int getTotalPage() {
        // Returns the page count computed by the last parseList, not a starting index.
        return startPage;
    }

    @Override
    protected String getRequestUrl() {
        return null;
    }

    @Override
    protected ListBaseAdapter<LiveingRoomEntity> createAdapter() {
        return new AttentionAdapter(context);
    }

    @Override
    protected void doRequest() {
        YCYHAPI.getAttentionList(getContext(), 1, currentPage, pageSize, "AttentionFragment", requestCallback);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    protected void onLoadEmpty() {

    }

    @Override
    public void onPageChanged(int i) {

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    protected ArrayList<LiveingRoomEntity> parseList(String str) throws Exception {
        ArrayList<LiveingRoomEntity> list = new ArrayList<>();
        try {
            JSONObject jSONObject = NBSJSONObjectInstrumentation.init(str);
            // When isok is false the Msg text is thrown, but the catch below swallows it, so the
            // caller gets an empty list and a page count of 1.
            if (jSONObject.getBoolean("isok")) {
                // Msg holds a nested JSON string that must be parsed again to reach rows and
                // totalcount.
                JSONObject jSONObject1 = NBSJSONObjectInstrumentation.init(jSONObject.getString("Msg"));
                list = LiveingRoomEntity.parseList(jSONObject1.getString("rows"), new TypeToken<ArrayList<LiveingRoomEntity>>() {
                });
                // page count: totalcount / pageSize, rounded up, at least 1
                float f = (float) jSONObject1.optInt("totalcount") / this.pageSize;
                this.startPage = 1;
                // Worked examples: totalcount 20 gives f 2.0 with no remainder, so 2 pages; 25
                // gives 2.5 with remainder 5, so 3 pages; 0 or a missing totalcount gives f 0, so
                // 1 page.
                if (jSONObject1.optInt("totalcount") % pageSize == 0) {
                    if (f < 1.0f) {
                        this.startPage = 1;
                    } else {
                        this.startPage = (int) f;
                    }
                } else if (f < 1.0f) {
                    this.startPage = 1;
                } else {
                    this.startPage = ((int) f) + 1;
                }
            } else {
                String string = jSONObject.getString("Msg");
                throw new Exception(string);
            }
        } catch (Exception e) {
            // Any parse or server failure resets the count to 1 and returns whatever list was
            // built, normally the empty one.
            this.startPage = 1;
        }
        return list;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The enter and exit trace hooks bracket the whole handler, so the exit call must stay
        // last.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        super.onItemClick(adapterView, view, position, id);
        // The item is read from the AdapterView's own adapter, and a null item leads to no
        // navigation.
        LiveingRoomEntity shopGoodsEntity = (LiveingRoomEntity) adapterView.getAdapter().getItem(position);
        if (shopGoodsEntity != null) {
            LiveRoomActivity.start(context, shopGoodsEntity);
        }
        NBSEventTraceEngine.onItemClickExit();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(PostEventType eventType) {
        switch (eventType.getMsgType()) {
            // Only AttenRefresh triggers a reload; other message types fall through and are
            // ignored.
            case AttenRefresh:
                onRefresh();
                break;
        }
    }

}
