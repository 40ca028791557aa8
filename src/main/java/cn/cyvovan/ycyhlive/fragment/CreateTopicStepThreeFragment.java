/*
 * Final step of a topic wizard: it shows three toggles, then either updates an existing topic or
 * creates a new one from the request parameters gathered in earlier steps. initViews binds the
 * views and switches every toggle on. initData then reads the arguments and, when an existing
 * topic was passed, turns toggles off to match its flags, so it relies on initViews having run
 * first. On the next button, an existing topic is sent as JSON through YCYHAPI.updateTopic;
 * otherwise the flags are added as strings to params and sent through YCYHAPI.createTopic. A
 * successful reply posts an event of type 4352 and finishes the activity.
 */
package cn.cyvovan.ycyhlive.fragment;

import android.os.Bundle;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.baseui.fragment.BaseFragment;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.bean.TopicLiveEntity;
import cn.cyvovan.ycyhlive.bean.event.AnyEventType;
import cn.cyvovan.ycyhlive.http.YCYHAPI;
import cn.cyvovan.ycyhlive.uikit.togglebutton.ToggleButton;
import cn.cyvovan.ycyhlive.utils.JSONUtil;
import cn.cyvovan.ycyhlive.utils.ResFinder;
import cn.cyvovan.ycyhlive.utils.ToastUtils;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateTopicStepThreeFragment extends BaseFragment {

    TextView lastButton;
    TextView nextButton;
    ToggleButton gotoIntroduceToggle;
    ToggleButton testTopicToggle;
    ToggleButton shareTopicToggle;
    /**
     * Non-null only when editing; whether it is set decides if onClick updates or creates.
     */
    TopicLiveEntity topicLiveEntity;
    LiveingRoomEntity liveingRoomEntity;
    /**
     * Form fields from earlier steps; only the create branch uses it, adding the three flags and
     * one extra key before sending.
     */
    HashMap<String, String> params;
    @Override
    public int getLayoutId() {
        return ResFinder.getLayout("wz_fragment_create_topic_step3");
    }
    @Override
    public void initViews() {
        gotoIntroduceToggle = (ToggleButton) findView(ResFinder.getId("wz_createtopicstep3_tb_goto_introduce"));
        testTopicToggle = (ToggleButton) findView(ResFinder.getId("wz_createtopicstep3_tb_test_topoic"));
        shareTopicToggle = (ToggleButton) findView(ResFinder.getId("wz_createtopicstep3_tb_share_topoic"));

        lastButton = (TextView) findView(ResFinder.getId("wz_createtopicstep3_tv_last"));
        nextButton = (TextView) findView(ResFinder.getId("wz_createtopicstep3_tv_next"));
        lastButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);


        // All toggles default to on, so a new topic has introduce and share enabled and is not a
        // test topic unless the user changes them.
        gotoIntroduceToggle.setToggleOn();
        shareTopicToggle.setToggleOn();
        testTopicToggle.setToggleOn();
    }
    @Override
    public void initData() {
        Bundle args = getArguments();
        // The values are read from a bundle nested under this key, not from the top level of the
        // arguments.
        Bundle data = args.getBundle("BUNDLE_KEY_ARGS");
        params = (HashMap<String, String>) data.getSerializable("params");
        topicLiveEntity = (TopicLiveEntity) data.getSerializable("topicLiveEntity");
        liveingRoomEntity = (LiveingRoomEntity) data.getSerializable("liveingRoomEntity");
        // A toggle changes only when its flag differs from the default; the other toggles keep the
        // on state set in initViews.
        if (topicLiveEntity != null) {
            if(!topicLiveEntity.isIsGotoIntroduce()){
                gotoIntroduceToggle.setToggleOff();
            }
            if(!topicLiveEntity.isIsShareTopic()){
                shareTopicToggle.setToggleOff();
            }
            // the test-topic toggle is on when the topic is NOT a test topic
            if(topicLiveEntity.isIsTestTopic()){
                testTopicToggle.setToggleOff();
            }
        }
    }
    @Override
    public void onClick(int id) {
        if(id==ResFinder.getId("wz_createtopicstep3_tv_last")){
            // Going back closes the hosting activity rather than popping a fragment.
            getActivity().finish();
        }
        else if(id==ResFinder.getId("wz_createtopicstep3_tv_next")){
            // Disabling the button blocks a second submit until one of the callbacks restores it.
            nextButton.setEnabled(false);
            nextButton.setText("修改中...");
            showLoadingDialog("正在修改主题，请稍后");
            if(topicLiveEntity!=null){
                topicLiveEntity.setIsShareTopic(shareTopicToggle.isToggleOn());
                // The toggle is inverted here: on means IsTestTopic is false, which matches the
                // way initData reads the flag.
                topicLiveEntity.setIsTestTopic(!testTopicToggle.isToggleOn());
                topicLiveEntity.setIsGotoIntroduce(gotoIntroduceToggle.isToggleOn());
                // The whole entity is serialized, so every other field of the loaded topic is sent
                // back unchanged along with the three flags.
                YCYHAPI.updateTopic(context, JSONUtil.toJson(topicLiveEntity), new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse((String) response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure the button and dialog are restored so the user can
                        // retry; no message is shown.
                        nextButton.setText("完成");
                        nextButton.setEnabled(true);
                        hideLoadingDialog();
                    }

                    public void handleResponse(String response, int id) {
                        // The UI is restored before parsing, so a parse exception still leaves the
                        // button usable.
                        hideLoadingDialog();
                        nextButton.setText("完成");
                        nextButton.setEnabled(true);
                        try {
                            JSONObject obj = NBSJSONObjectInstrumentation.init(response);
                            // optBoolean yields false when isok is missing or is not a boolean, so
                            // such replies take the failure branch.
                            boolean isok = obj.optBoolean("isok");
                            if (isok) {
                                // getString throws JSONException when Msg is absent, which skips
                                // the toast, the event and the finish. Example:
                                // {"isok":true,"Msg":"ok"} shows the success text followed by ok.
                                String data = obj.getString("Msg");
                                ToastUtils.showToast(context, "修改成功" + data);
                                // Step two listens for type 4352 and finishes too, so the whole
                                // wizard closes.
                                EventBus.getDefault().post(new AnyEventType<LiveingRoomEntity>(4352));
                                getActivity().finish();
                            } else {
                                String msg = obj.optString("Msg");
                                showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }else{
                boolean isTestTopic = !testTopicToggle.isToggleOn();
                // Booleans become the strings true or false; with the test toggle on,
                // topic.IsTestTopic is false.
                params.put("topic.IsTestTopic", isTestTopic + "");
                params.put("topic.IsGotoIntroduce", gotoIntroduceToggle.isToggleOn() + "");
                params.put("topic.IsShareTopic", shareTopicToggle.isToggleOn() + "");
                // The keys are written into the map received from the arguments, so they are still
                // there if the request is sent again.
                params.put("isaliyun","1");
                nextButton.setEnabled(false);
                nextButton.setText("创建中...");
                showLoadingDialog("正在创建主题，请稍后");
                YCYHAPI.createTopic(getActivity(), params, new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        handleResponse((String) response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        nextButton.setText("完成");
                        nextButton.setEnabled(true);
                        hideLoadingDialog();

                    }

                    public void handleResponse(String response, int id) {
                        hideLoadingDialog();
                        nextButton.setText("完成");
                        nextButton.setEnabled(true);
                        try {
                            JSONObject obj = NBSJSONObjectInstrumentation.init(response);
                            boolean isok = obj.optBoolean("isok");
                            if (isok) {
                                // Unlike the update path, success here shows no toast and Msg is
                                // not read.
                                EventBus.getDefault().post(new AnyEventType<LiveingRoomEntity>(4352));
                                getActivity().finish();
                            } else {
                                String msg = obj.optString("Msg");
                                showToast(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

        }
    }

}
