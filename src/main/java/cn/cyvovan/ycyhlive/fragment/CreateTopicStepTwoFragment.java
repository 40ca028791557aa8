/*
 * Middle step of the topic wizard that only relays state: it takes the request parameters and,
 * when editing, the existing topic from its arguments, and passes them on when it opens the
 * step-three page. It also closes itself when the event posted after a successful save arrives.
 */
package cn.cyvovan.ycyhlive.fragment;

import android.os.Bundle;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.UIHelper;
import cn.cyvovan.ycyhlive.baseui.fragment.BaseFragment;
import cn.cyvovan.ycyhlive.bean.TopicLiveEntity;
import cn.cyvovan.ycyhlive.bean.event.AnyEventType;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import java.util.HashMap;

public class CreateTopicStepTwoFragment extends BaseFragment {

    TextView lastButton;
    TextView nextButton;
    TopicLiveEntity topicLiveEntity;
    /**
     * Passed on to step three unchanged; this fragment adds nothing to it.
     */
    HashMap<String,String>params;
    @Override
    public int getLayoutId() {
        return ResFinder.getLayout("wz_fragment_create_topic_step2");
    }
    @Override
    public void initViews() {
       lastButton=(TextView) findView(ResFinder.getId("wz_createtopicstep2_tv_last"));
        lastButton.setOnClickListener(this);
       nextButton=(TextView) findView(ResFinder.getId("wz_createtopicstep2_tv_next"));
        nextButton.setOnClickListener(this);
    }
    @Override
    public void initData() {
        Bundle args = getArguments();
        Bundle data = args.getBundle("BUNDLE_KEY_ARGS");
        params= (HashMap<String, String>) data.getSerializable("params");
        topicLiveEntity = (TopicLiveEntity) data.getSerializable("topicLiveEntity");
        if (topicLiveEntity != null) {
        }
    }
    @Override
    public void onEvent(AnyEventType event) {
        // Step three posts type 4352 after a successful create or update, so this page does not
        // stay behind the finished wizard.
        super.onEvent(event);
        switch (event.type){
            case 4352:
                getActivity().finish();
                break;
        }
    }
    @Override
    public void onClick(int id) {
        if(id==ResFinder.getId("wz_createtopicstep2_tv_last")){
            getActivity().finish();
        }else if(id==ResFinder.getId("wz_createtopicstep2_tv_next")){
            Bundle bundle=new Bundle();
            // The entity is included only when editing; without it, step three takes the create
            // path.
            if(topicLiveEntity!=null){
                bundle.putSerializable("topicLiveEntity",topicLiveEntity);
            }
            bundle.putSerializable("params",params);
            UIHelper.startCommonPage(context, UIHelper.CommonFragmentPage.CREATETOPICSTEPTHREEFRAGMENT, bundle);
        }

    }
}
