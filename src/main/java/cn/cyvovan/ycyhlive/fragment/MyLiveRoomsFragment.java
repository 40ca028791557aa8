/*
 * Fetches a paged list of live rooms, ten rows per request, through the OkHttpListFragment base,
 * which calls doRequest and feeds the response text to parseList. parseList fills the rows and
 * also works out the page count into startPage, and getTotalPage hands that count back to the
 * base. Tapping a row opens LiveRoomManagerActivity with that room, and a live room setting change
 * event reloads the list from page one.
 */
package cn.cyvovan.ycyhlive.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import cn.cyvovan.ycyhlive.activity.LiveRoomManagerActivity;
import cn.cyvovan.ycyhlive.adapter.AttentionAdapter;
import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.baseui.fragment.OkHttpListFragment;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.bean.event.AnyEventType;
import cn.cyvovan.ycyhlive.http.YCYHAPI;

import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 直播
 */

public class MyLiveRoomsFragment extends OkHttpListFragment<LiveingRoomEntity> {
    int pageSize = 10;
    @Override
    public void initArguments(Bundle data) {
        super.initArguments(data);
    }

    @Override
    public void initViews() {
        initialErrorType = 4;
        super.initViews();
        listView.setVerticalScrollBarEnabled(false);
    }

    @Override
    protected int getTotalPage() {
        // Returns startPage, which parseList overwrites with the page count worked out from the
        // last response, so the value is only as current as the latest parse.
        return startPage;
    }

    @Override
    protected String getRequestUrl() {
        // No URL is supplied here because doRequest builds the request itself through YCYHAPI.
        return null;
    }

    @Override
    protected ListBaseAdapter<LiveingRoomEntity> createAdapter() {
        return new AttentionAdapter(context);
    }

    @Override
    protected void doRequest() {
		// Asks for page currentPage with pageSize rows, tags the call with the fragment name, and
		// replies through the base's requestCallback, which ends up in parseList.
		YCYHAPI.getMyLiveRooms(getContext(), -1, currentPage,pageSize, "MyLiveRoomsFragment",requestCallback);
    }

    @Override
    protected ArrayList parseList(String json) throws Exception {
        ArrayList<LiveingRoomEntity> entityList = new ArrayList<>();
        // Any failure inside this block, including a response whose "isok" is false, is caught
        // below, so the caller gets an empty list and a page count of 1 rather than an exception.
        try {
            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(json);
            if (!jsonObject.getBoolean("isok")) {
                String msg=jsonObject.getString("Msg");
                throw new Exception(msg);
            }
            // "Msg" holds a second JSON document as a string, and that inner object carries both
            // "rows" and "totalcount".
            JSONObject rowJson = NBSJSONObjectInstrumentation.init(jsonObject.getString("Msg"));
            entityList = LiveingRoomEntity.parseList(rowJson.getString("rows"),
                    new TypeToken<ArrayList<LiveingRoomEntity>>() {
                    });
            // The page count is the ceiling of totalcount / pageSize, with a floor of 1: 20 rooms
            // give 2.0 and are divisible, so 2 pages; 25 give 2.5 and are not, so 3 pages; 0 or 7
            // give less than 1.0, so 1 page.
            float total_counts = (rowJson.optInt("totalcount")*1.0f) / pageSize;
            startPage = 1;
            if (rowJson.optInt("totalcount") % pageSize == 0) {
                if(total_counts<1.0f){
                    startPage = 1;
                }else{
                    startPage = (int) total_counts;
                }

            } else {

                if (total_counts < 1.0f) {
                    startPage = 1;
                } else {
                    startPage = (int) total_counts + 1;
                }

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
        // The room is read from the parent's adapter rather than from the field, and a null item
        // opens nothing.
        LiveingRoomEntity entity = (LiveingRoomEntity) parent.getAdapter().getItem(position);
        if (entity != null) {
			Bundle arg=new Bundle();
			// Stored under "liveingRoomEntity", the same key TopicDetialsFragment reads in
			// initData.
			arg.putSerializable("liveingRoomEntity",entity);
			LiveRoomManagerActivity.start(context,arg);
        }
        NBSEventTraceEngine.onItemClickExit();
    }


    @Override
    public void onPageSelected(int position) {

    }


    @Override
    public void onEvent(AnyEventType anyEventType) {
        super.onEvent(anyEventType);
        switch (anyEventType.type) {
            // A changed live room setting reloads the list from the first page; the adapter is
            // cleared first so the old rows are not shown above the new ones.
            case AnyEventType.CHANGE_LIVEROOM_SETTING_SUCCESS:
                adapter.clear();
                currentPage = 1;
                doRequest();
                break;
        }
    }
}
