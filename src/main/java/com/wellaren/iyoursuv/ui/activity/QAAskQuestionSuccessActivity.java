/*
 * Screen shown after a question is posted, which lets the user invite single users, all users, or
 * car-club zones to answer it. createIntent packs the question, topic ids and series flag into
 * extras. onPreCreate builds the Dagger component, and onStartupReady sets the layout, builds
 * adapters and reads the extras. initData then asks the presenter for a zone list or a user list,
 * and showZones or showInviteUsers fill the one RecyclerView. Each invite records the tapped row
 * in selectedPosition before calling the presenter, and the success callbacks setInviteEnabled and
 * showInviteEmpty read it back to mark that row.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerQAAskQuestionSuccessComponent;
import com.wellaren.iyoursuv.dagger.QAAskQuestionSuccessComponent;
import com.wellaren.iyoursuv.model.bean.CfgroupZoneBean;
import com.wellaren.iyoursuv.model.bean.QAAskQuestionBean;
import com.wellaren.iyoursuv.model.bean.QAInviteUserBean;
import com.wellaren.iyoursuv.network.request.QAInviteAnswerRequest;
import com.wellaren.iyoursuv.network.request.QAInviteUserRequest;
import com.wellaren.iyoursuv.presenter.QAAskQuestionSuccessPresenter;
import com.wellaren.iyoursuv.ui.adapter.QAInviteCfGroupZoneAdapter;
import com.wellaren.iyoursuv.ui.adapter.QAInviteUserAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.QAAskQuestionSuccessView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.ArrayList;
import java.util.List;

public class QAAskQuestionSuccessActivity extends ObroNoNoStateActivity<QAAskQuestionSuccessView,
        QAAskQuestionSuccessPresenter> implements QAAskQuestionSuccessView, IDvtActivity {

    /**
     * Extra keys shared by createIntent and initData; both sides must use the same constant or
     * initData reads null or the default.
     */
    private static final String QA_ASK_QUESTION_RESULT_DATA = "qa_ask_question_result_data";
    private static final String QA_ASK_QUESTION_TOPIC_IDS = "qa_ask_question_topic_ids";
    private static final String QA_ASK_QUESTION_HAS_SERIES = "qa_ask_question_has_series";

    /**
     * Built in onPreCreate; createPresenter reads it, so it must exist before the presenter is
     * requested or that call throws NullPointerException.
     */
    public QAAskQuestionSuccessComponent component;

    public QAInviteUserAdapter inviteUserAdapter;
    public QAInviteCfGroupZoneAdapter inviteCfGroupZoneAdapter;
    /**
     * Index of the row whose invite is in flight, or -1 for "invite all"; one shared field, so a
     * second invite sent before the first reply overwrites it.
     */
    public int selectedPosition = -1;
    public QAAskQuestionBean questionBean;
    /**
     * Read from the extras; true makes initData load zones first instead of users.
     */
    public boolean hasSeries;
    //能否选择全部邀请
    public boolean canInviteAll = false;

    @BindView(R.id.header_title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.ask_prompt_tv)
    public TextView mAskPromptTv;
    @BindView(R.id.ask_invite_title_tv)
    public TextView mAskInviteTitleTv;
    @BindView(R.id.ask_invite_all_tv)
    public TextView mAskInviteAllTv;
    @BindView(R.id.ask_invite_recycler_view)
    public RecyclerView mAskInviteRecyclerView;
    @BindView(R.id.ask_invite_title_layout)
    public LinearLayout mAskInviteTitleLayout;

    public DvtActivityDelegate dvtActivityDelegate;

    /**
     * initData reads the question back with getSerializableExtra, and a null topicIds list is
     * simply passed on to the presenter.
     */
    public static Intent createIntent(Context context, QAAskQuestionBean questionBean,
                                      ArrayList<Integer> topicIds, boolean hasSeries) {
        Intent intent = new Intent(context, QAAskQuestionSuccessActivity.class);
        intent.putExtra(QA_ASK_QUESTION_RESULT_DATA, questionBean);
        intent.putExtra(QA_ASK_QUESTION_HAS_SERIES, hasSeries);
        intent.putIntegerArrayListExtra(QA_ASK_QUESTION_TOPIC_IDS, topicIds);
        return intent;
    }

    @Override
    public void onPreCreate() {
        DaggerQAAskQuestionSuccessComponent.Builder builder = DaggerQAAskQuestionSuccessComponent.builder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(getActivityModule());
        component = builder.build();
        component.inject(this);
    }

    /**
     * Called after a user invite succeeds: true, or any reply to "invite all" (selectedPosition -1),
     * marks every user as selected; false after a single invite marks only the row at
     * selectedPosition.
     */
    @Override
    public void setInviteEnabled(boolean enabled) {
        showLongToast("邀请成功");
        // Takes this branch when the flag is true, or after onInviteAllClicked has reset
        // selectedPosition to -1.
        if (enabled || selectedPosition < 0){
            if(null != inviteUserAdapter){
                inviteUserAdapter.selectAll();
                // Greys the "invite all" button once every row is selected.
                mAskInviteAllTv.setBackgroundResource(R.drawable.solid_grey400_corners_4dp_shape);
            }
            return;
        }

        if(null == inviteUserAdapter || !IYourSuvUtil.isNotEmpty(inviteUserAdapter.getItems())){
            return;
        }

        // Bounds check guards against a list replaced with fewer rows between the tap and the
        // reply.
        if(selectedPosition >= 0 && selectedPosition < inviteUserAdapter.getItemCount()){
            inviteUserAdapter.getItems().get(selectedPosition).setSelected(true);
            inviteUserAdapter.notifyItemChangedAt(selectedPosition);
        }

        // Greys "invite all" when the single invite took the last unselected user, e.g. three
        // users with two already selected.
        if(IYourSuvUtil.isEmpty(inviteUserAdapter.getUnselectedUsers())){
            mAskInviteAllTv.setBackgroundResource(R.drawable.solid_grey400_corners_4dp_shape);
        }
    }

    @Override
    public void onStartupReady() {
        // Order matters: setupViews needs the layout's views, and the presenter callbacks started
        // by initData use the adapters setupViews creates.
        setContentView(R.layout.qa_ask_question_success_activity);

        setupViews();

        initData();
    }

    public final void initData() {
        Intent intent = getIntent();
        // Without an intent or question there is nothing to invite to, so the screen closes.
        if(null == intent){
            finish();
            return;
        }
        questionBean = (QAAskQuestionBean)intent.getSerializableExtra(QA_ASK_QUESTION_RESULT_DATA);
        hasSeries = intent.getBooleanExtra(QA_ASK_QUESTION_HAS_SERIES, false);
        // Topic ids go to the presenter before the question null check, so they are set even when
        // the screen then finishes.
        getPresenter().setTopicIds(intent.getIntegerArrayListExtra(QA_ASK_QUESTION_TOPIC_IDS));

        if(null == questionBean){
            finish();
            return;
        }
        // Stays hidden until showInviteUsers gets a non-empty list.
        mAskInviteAllTv.setVisibility(View.GONE);
        // Without a series, users load directly; with one, zones load, and showZones falls back to
        // users if none come back.
        if(!hasSeries) {
            canInviteAll = true;
            mAskPromptTv.setText("由于你精彩的提问，可以邀请老司机回答哟~");
            mAskInviteTitleTv.setText("邀请大咖回答");
            getPresenter().loadInviteUserList();
        }else {
            getPresenter().loadQAZoneList(questionBean.getId());
        }
    }

    public final void setupViews() {
        mTitleNameTv.setText("车友问答");
        mAskInviteRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        inviteUserAdapter = new QAInviteUserAdapter(this, this);
        inviteCfGroupZoneAdapter = new QAInviteCfGroupZoneAdapter(this, this);
    }

    @Override
    public void showZones(List<CfgroupZoneBean> cfgroupZoneBeanList) {
        // An empty or null zone list falls back to the user list, whose callback sets canInviteAll
        // back to true.
        if (IYourSuvUtil.isEmpty(cfgroupZoneBeanList)) {
            getPresenter().loadInviteUserList();
            return;
        }
        //有车系只能邀请单个
        canInviteAll = false;
        mAskPromptTv.setText("提出你的疑问，近万真实车主为你解答");
        mAskInviteTitleLayout.setVisibility(View.VISIBLE);
        mAskInviteTitleTv.setText("向车友会求助");
        mAskInviteAllTv.setVisibility(View.GONE);
        mAskInviteRecyclerView.setVisibility(View.VISIBLE);
        // The one RecyclerView swaps between the zone and user adapters depending on which list
        // arrived last.
        mAskInviteRecyclerView.setAdapter(inviteCfGroupZoneAdapter);
        inviteCfGroupZoneAdapter.replaceItems(cfgroupZoneBeanList);
    }

    @Override
    public void showInviteEmpty() {
        showLongToast("求助成功");
        // Unlike setInviteEnabled, zone success has no select-all case; it only marks the row at
        // selectedPosition if it is still in range.
        if(null == inviteCfGroupZoneAdapter || !IYourSuvUtil.isNotEmpty(inviteCfGroupZoneAdapter.getItems())){
            return;
        }

        if(selectedPosition >= 0 && selectedPosition < inviteCfGroupZoneAdapter.getItemCount()){
            inviteCfGroupZoneAdapter.getItems().get(selectedPosition).setSelected(true);
            inviteCfGroupZoneAdapter.notifyItemChangedAt(selectedPosition);
        }
    }

    @Override
    public void showInviteUsers(List<QAInviteUserBean> qaInviteUserBeanList) {
        // No users means nothing to invite, so the title and list are hidden.
        if(IYourSuvUtil.isEmpty(qaInviteUserBeanList)){
            mAskInviteTitleLayout.setVisibility(View.GONE);
            mAskInviteRecyclerView.setVisibility(View.GONE);
            return;
        }
        canInviteAll = true;
        mAskInviteRecyclerView.setVisibility(View.VISIBLE);
        mAskInviteRecyclerView.setAdapter(inviteUserAdapter);
        mAskInviteTitleLayout.setVisibility(View.VISIBLE);
        mAskInviteAllTv.setVisibility(View.VISIBLE);
        inviteUserAdapter.replaceItems(qaInviteUserBeanList);
    }

    @Override
    public void showPrompt(String uid, int position) {
        if(null == questionBean){
            return;
        }
        // Recorded before the request so setInviteEnabled can mark this row when the reply
        // arrives.
        selectedPosition = position;

        // A single invite still goes as a one-element list, the same call "invite all" uses.
        List<QAInviteUserRequest> qaInviteUserRequestList = new ArrayList<>();
        QAInviteUserRequest request = new QAInviteUserRequest();
        request.setQuestionId(questionBean.getId());
        request.setInvitedUid(uid);

        qaInviteUserRequestList.add(request);

        getPresenter().inviteUsersToAnswer(qaInviteUserRequestList);
    }

    @OnClick(R.id.header_back_btn)
    public void onBackClicked(){
        finish();
    }

    @OnClick(R.id.ask_invite_all_tv)
    public void onInviteAllClicked(){
        if(!canInviteAll){
            return;
        }
        // Set to -1 before the early returns so a later success reply takes the select-all branch.
        selectedPosition = -1;
        if(null == inviteUserAdapter){
            return;
        }

        // Only users not yet selected are re-invited, and null entries are skipped.
        List<QAInviteUserBean> qaInviteUserBeanList = inviteUserAdapter.getUnselectedUsers();
        if(IYourSuvUtil.isEmpty(qaInviteUserBeanList)){
            return;
        }
        List<QAInviteUserRequest> qaInviteUserRequestList = new ArrayList<>();
        QAInviteUserRequest request;
        for(QAInviteUserBean inviteUserBean : qaInviteUserBeanList) {
            if (null == inviteUserBean) {
                continue;
            }
            request = new QAInviteUserRequest();
            request.setQuestionId(questionBean.getId());
            request.setInvitedUid(inviteUserBean.getUid());

            qaInviteUserRequestList.add(request);
        }
        getPresenter().inviteUsersToAnswer(qaInviteUserRequestList);
    }

    @OnClick(R.id.q_a_detail_tv)
    public void onQADetailClicked(){
        if(null == questionBean){
            return;
        }
        NavigatorUtil.goQADetail(this, questionBean.getId());
    }

    @NonNull
    @Override
    public QAAskQuestionSuccessPresenter createPresenter() {
        return component.getQAAskQuestionSuccessPresenter();
    }

    @Override
    public void showAskResult(long zoneId, int position) {
        if(questionBean == null){
            return;
        }

        // Recorded so showInviteEmpty can mark this zone row on success.
        selectedPosition = position;

        QAInviteAnswerRequest request = new QAInviteAnswerRequest();
        request.setQuestionId(questionBean.getId());
        request.setZoneId(zoneId);
        getPresenter().inviteZoneToAnswer(request);
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate(){
        // Created once on first use and reused by onCreate, onPause and onResume.
        if(dvtActivityDelegate==null){
            dvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return dvtActivityDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate runs the base class's create logic.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume notify the delegate after the base class has handled the event.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
