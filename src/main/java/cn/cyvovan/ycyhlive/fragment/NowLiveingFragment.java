/*
 * Lists the rooms that are live now, ten per request, through the OkHttpListFragment base. There
 * is no total count in the response, so parseList grows startPage by one after every full page,
 * and getTotalPage reports it. This lets the base keep loading while pages come back full. A parse
 * failure resets the count to 1 and yields an empty list, and tapping a row opens LiveRoomActivity
 * with that room.
 */
package cn.cyvovan.ycyhlive.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.cyvovan.ycyhlive.activity.LiveRoomActivity;
import cn.cyvovan.ycyhlive.adapter.NowLiveingAdapter;
import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.baseui.fragment.OkHttpListFragment;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.http.YCYHAPI;

import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 直播
 */

public class NowLiveingFragment extends OkHttpListFragment<LiveingRoomEntity> {
    int pageSize = 10;
    @Override
    public void initArguments(Bundle data) {
        super.initArguments(data);
    }

    @Override
    public void initViews() {
        super.initViews();
        listView.setVerticalScrollBarEnabled(false);
    }

    @Override
    protected int getTotalPage() {
        // startPage is kept by parseList as a running page limit, not read from the server.
        return startPage;
    }

    @Override
    protected String getRequestUrl() {
        return null;
    }

    @Override
    protected ListBaseAdapter<LiveingRoomEntity> createAdapter() {
        return new NowLiveingAdapter(context);
    }

    @Override
    protected void doRequest() {
        // Requests page currentPage of pageSize rows, and the reply reaches parseList through the
        // base's requestCallback.
        YCYHAPI.getNowLiveingRooms(getContext(), currentPage,pageSize, "NowLiveingFragment",requestCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected ArrayList parseList(String json) throws Exception {
        ArrayList<LiveingRoomEntity> entityList = new ArrayList<>();
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(json);
            if (!jsonObject.getBoolean("isok")) {
                String msg=jsonObject.getString("Msg");
                throw new Exception(msg);
            }
            // The "Msg" value is itself a JSON string whose "rows" array holds the rooms.
            JSONObject rowJson = NBSJSONObjectInstrumentation.init(jsonObject.getString("Msg"));
            entityList = LiveingRoomEntity.parseList(rowJson.getString("rows"),
                    new TypeToken<ArrayList<LiveingRoomEntity>>() {
                    });
            // Only a page of exactly 10 rows, the same value as pageSize, raises the limit. For
            // example, if startPage is 1, a full page moves it to 2 so one more page can load,
            // while a page of 7 rows leaves it at 1.
            if(entityList.size()==10){
                startPage++;
            }
        } catch (Exception e) {
            startPage=1;
        }
        return entityList;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        super.onItemClick(parent, view, position, id);
        // A null item, when no room sits at that position, opens nothing.
        LiveingRoomEntity entity = (LiveingRoomEntity) parent.getAdapter().getItem(position);
        if (entity != null) {
            LiveRoomActivity.start(context, entity);
        }
        NBSEventTraceEngine.onItemClickExit();
    }


    @Override
    public void onPageSelected(int position) {

    }
}
