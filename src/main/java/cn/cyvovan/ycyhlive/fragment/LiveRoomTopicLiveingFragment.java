/*
 * Shows a paged list of one live room's topics that have not yet finished. doRequest asks for page
 * currentPage, ten rows per page, and hands the response to the base class's requestCallback.
 * parseList converts the response and stores the total page count in startPage, which getTotalPage
 * reports. Event type 4352 clears the list and reloads it from page 1.
 */
package cn.cyvovan.ycyhlive.fragment;

import cn.cyvovan.ycyhlive.adapter.LiveRoomTopicLiveingAdapter;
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
 * 直播间Topic-未结束
 */
public class LiveRoomTopicLiveingFragment extends OkHttpListFragment<TopicLiveEntity> {

    // 直播间信息对象
    LiveingRoomEntity room;

    @Override
    public void initViews() {
        // room is set before super.initViews(), and createAdapter and doRequest both read it.
        room = (LiveingRoomEntity) getArguments().getSerializable("liveingRoomEntity");
        super.initViews();

        // 设置列表数据分割线
        listView.setVerticalScrollBarEnabled(false);
        listView.setDividerHeight(16);
    }

    @Override
    protected int getTotalPage() {
        // Returns the "totalpager" count recorded by the last successful parseList.
        return startPage;
    }

    @Override
    protected String getRequestUrl() {
        // Unused here, because doRequest calls YCYHAPI directly.
        return null;
    }

    @Override
    protected ListBaseAdapter<TopicLiveEntity> createAdapter() {
        return new LiveRoomTopicLiveingAdapter(context, room);
    }

    @Override
    protected void doRequest() {

        //获取直播间TopicLiving列表数据
        YCYHAPI.getLivingTopicList(getContext(), room.getId(),currentPage,10, requestCallback);
    }

    @Override
    protected ArrayList<TopicLiveEntity> parseList(String res) throws Exception {
        ArrayList<TopicLiveEntity> list = new ArrayList<>();

        try {
            JSONObject object = NBSJSONObjectInstrumentation.init(res);
            // Only result "1" yields rows. Any other result, or any parse error, is caught below,
            // so the method returns an empty list and leaves startPage unchanged.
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
            // This list reloads from page 1 on event type 4352 only.
            case 4352:
                adapter.clear();
                currentPage = 1;
                doRequest();
                break;
        }
    }

}
