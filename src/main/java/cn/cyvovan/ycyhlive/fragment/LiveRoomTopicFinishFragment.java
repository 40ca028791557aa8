/*
 * Shows a paged list of one live room's finished topics. doRequest asks for page currentPage, ten
 * rows per page, and hands the response to the base class's requestCallback. parseList turns the
 * response into entities and records the total page count in startPage, which getTotalPage
 * reports. Two event types clear the list and reload it from page 1.
 */
package cn.cyvovan.ycyhlive.fragment;

import cn.cyvovan.ycyhlive.adapter.LiveRoomTopicFinishAdapter;
import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.baseui.fragment.OkHttpListFragment;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.bean.TopicLiveEntity;
import cn.cyvovan.ycyhlive.bean.event.AnyEventType;
import cn.cyvovan.ycyhlive.http.YCYHAPI;

import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 直播间Topic-已结束
 */
public class LiveRoomTopicFinishFragment extends OkHttpListFragment<TopicLiveEntity> {

    // 直播间信息对象
    LiveingRoomEntity room;

    @Override
    public void initViews() {
        // room is assigned before super.initViews() runs, and both createAdapter and doRequest
        // read it.
        room = (LiveingRoomEntity) getArguments().getSerializable("liveingRoomEntity");
        super.initViews();

        // 设置列表数据分割线
        listView.setVerticalScrollBarEnabled(false);
        listView.setDividerHeight(16);
    }

    @Override
    protected int getTotalPage() {
        // startPage holds the "totalpager" value from the last successful parse, not a starting
        // page.
        return startPage;
    }

    @Override
    protected String getRequestUrl() {
        // No URL is used, because doRequest is overridden to call YCYHAPI directly.
        return null;
    }

    @Override
    protected ListBaseAdapter<TopicLiveEntity> createAdapter() {
        return new LiveRoomTopicFinishAdapter(context, room);
    }

    @Override
    protected void doRequest() {

        //获取直播间已结束Topic列表数据
        YCYHAPI.getFinishedTopicList(getContext(),room.getId(),currentPage,10, requestCallback);
    }

    @Override
    protected ArrayList<TopicLiveEntity> parseList(String res) throws Exception {
        ArrayList<TopicLiveEntity> list = new ArrayList<>();

        try {
            JSONObject object = NBSJSONObjectInstrumentation.init(res);
            // Only result "1" yields rows. Any other result, or any parse error, is caught below,
            // so the method returns an empty list and startPage keeps its previous value.
            if ("1".equals(object.getString("result"))){
                startPage = object.getInt("totalpager");
                list = TopicLiveEntity.parseList(object.getString("rows"),
                        new TypeToken<ArrayList<TopicLiveEntity>>() {
                        });
            }else {
                throw new Exception(object.getString("msg"));
            }
        } catch (Exception e) {
        }

        return list;
    }


    @Override
    public void handleClick(int id) {
    }

    @Override
    public void onEvent(AnyEventType event) {
        super.onEvent(event);
        switch (event.type){
            // Both event types clear the adapter, reset to page 1 and request again.
            case 4352:
                adapter.clear();
                currentPage = 1;
                doRequest();
                break;
            case 4353:
                adapter.clear();
                currentPage = 1;
                doRequest();
                break;
        }
    }
}
