/*
 * Lists the invitations of one topic under a header with an invite button; paging, list display
 * and the shared requestCallback come from OkHttpHaveHeaderListFragment. The topic id arrives as
 * the "key1" argument and is used both for the list request and for the invitation card page.
 * Responses are parsed into InviteEntity items, and no header entity is parsed, so onDataLoaded
 * has nothing to handle.
 */
package cn.cyvovan.ycyhlive.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.cyvovan.ycyhlive.UIHelper;
import cn.cyvovan.ycyhlive.adapter.YouQingAdapter;
import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.baseui.fragment.OkHttpHaveHeaderListFragment;
import cn.cyvovan.ycyhlive.bean.Entity;
import cn.cyvovan.ycyhlive.bean.InviteEntity;
import cn.cyvovan.ycyhlive.bean.RetrunListBean2;
import cn.cyvovan.ycyhlive.config.YCYHConfig;
import cn.cyvovan.ycyhlive.http.YCYHAPI;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.SPUtils;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;

public class InviteFragment extends OkHttpHaveHeaderListFragment<InviteEntity, Entity> {

    Button inviteButton;

    private String topicId;


    @Override
    protected View createHeaderView() {
        // Inflated with listView as parent but not attached, so its layout params match the list.
        View headView = inflater.inflate(ResFinder.getLayout("wz_view_yaoqinghead"), listView, false);
        inviteButton = (Button) headView.findViewById(ResFinder.getId("wz_yaoqinghead_btn_yaoqing"));
        inviteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The stored user id is read with "" as default and turned into text, so a missing
                // id yields an empty uid parameter. Example: topic 42 and no stored id open
                // .../live/ShowExclusiveInvitaCard?topicId=42&uid=.
                String userId = SPUtils.get(getContext(), "ycyh_id", "") + "";
                UIHelper.startWebView(getContext(), YCYHConfig.baseUrl + "/live/ShowExclusiveInvitaCard?topicId=" + topicId + "&uid=" + userId);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return headView;
    }

    @Override
    protected int getTotalPage() {
        return totalPage;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    protected ListBaseAdapter<InviteEntity> createAdapter() {
        return new YouQingAdapter(activity);
    }

    @Override
    protected void doRequest() {
        // Tagged "InviteFragment", with results delivered to the inherited requestCallback.
        YCYHAPI.getInviteList(activity, topicId, "InviteFragment", requestCallback);
    }

    @Override
    protected String getRequestUrl() {
        return null;
    }

    @Override
    protected ArrayList<InviteEntity> parseList(String json) throws Exception {
        RetrunListBean2<InviteEntity> sign = RetrunListBean2.fromJson(json, InviteEntity.class);
        // The page's items are the dataObj field, cast to ArrayList.
        return (ArrayList<InviteEntity>) sign.getDataObj();
    }

    @Override
    protected Entity parseEntity(String json) {
        return null;
    }

    @Override
    protected void onDataLoaded(Entity data) {
    }

    @Override
    public void initArguments(Bundle params) {
        // topicId stays null if the key is missing, and the card URL then contains topicId=null.
        topicId = params.getString("key1");
    }

    @Override
    protected void requestData(boolean refresh) {

    }
}
