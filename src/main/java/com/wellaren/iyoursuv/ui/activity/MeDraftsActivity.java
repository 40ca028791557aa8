/*
 * Lists the user's saved drafts in a pull-to-refresh, load-more list and lets the user open,
 * select or delete them. Pages are fetched through the presenter with mScore as a cursor: "-1"
 * asks for the first page, and showDraftList stores the last item's score for the next request.
 * The title's right button toggles a bottom selection bar, and onRefresh checks that bar's
 * visibility to decide whether a pull reloads. EventBus events keep the select-all icon in step
 * with the adapter, and the DVT delegate is driven from onCreate, onResume and onPause.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMeDraftsComponent;
import com.wellaren.iyoursuv.dagger.MeDraftsComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.model.bean.AchievementAwardsBean;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.presenter.MeDraftsPresenter;
import com.wellaren.iyoursuv.ui.adapter.MeDraftsAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MeDraftsView;
import com.wellaren.iyoursuv.utils.app.EventBusUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.library.view.toast.AwardToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeDraftsActivity extends ObroNoNoStateActivity<MeDraftsView, MeDraftsPresenter>
        implements MeDraftsView, LoadMoreListView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, IDvtActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.right_text_btn)
    TextView mRightTextBtn;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.listView)
    LoadMoreListView mListView;
    @BindView(R.id.chose_item)
    ImageView mChoseItem;
    @BindView(R.id.delete_btn)
    TextView mDeleteBtn;
    @BindView(R.id.bottom_chose_layout)
    LinearLayout mBottomChoseLayout;
    /**
     * Built in injectDependencies; createPresenter reads it, so injection has to run before the
     * presenter is created.
     */
    private MeDraftsComponent mMeDraftsComponent;

    private MeDraftsAdapter mMeDraftsAdapter;
    /**
     * Select-all state shared by the select-all click, the EventBus handler and updateAdapterView.
     */
    private boolean isChoseAll;
    /**
     * Paging cursor: "-1" asks for the first page and makes showDraftList clear the adapter;
     * otherwise it holds the score of the last draft received.
     */
    private String mScore = "-1";
    /**
     * Stays 1 until setUpViewAndData replaces it with the presenter's tag.
     */
    private int mSequence = 1;


    private AwardToast mAwardToast;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MeDraftsActivity.class);
    }

    private void initView() {
        // Registration is paired with the unregister call in onDestroy.
        EventBusUtil.registerSafely(this);
        mAwardToast = new AwardToast(this);

        mTitleName.setText(R.string.draft_box);
        mRightTextBtn.setText(R.string.edit);
        mRefreshLayout.setColorSchemeResources(R.color.color_c1);
        mRefreshLayout.setOnRefreshListener(this);

        mMeDraftsAdapter = new MeDraftsAdapter(this);
        mListView.setAdapter(mMeDraftsAdapter);
        mListView.setOnLoadMoreListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter directly, and only the draft's id is passed on
                // to the presenter.
                PostBean bean = (PostBean) mMeDraftsAdapter.getItem(position);
                getPresenter().loadDraftDetail(bean.getId());
            }
        });
    }

    @OnClick(R.id.title_back_btn)
    protected void goBack() {
        finish();
    }

    @OnClick(R.id.right_text_btn)
    protected void onRightBtnClick() {
        // When the bar is visible this click hides it and restores the edit label; when hidden it
        // shows the bar and switches the label to completed.
        if (mBottomChoseLayout.getVisibility() == View.VISIBLE) {
            mMeDraftsAdapter.setEditMode(true);
            mRightTextBtn.setText(R.string.edit);
            mBottomChoseLayout.setVisibility(View.GONE);
        } else {
            mMeDraftsAdapter.setEditMode(false);
            mRightTextBtn.setText(R.string.completed);
            mBottomChoseLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.chose_item)
    protected void choseAllClick() {
        // The adapter gets the flag's value from before this click; the flag and the icon's
        // selected state then flip together, so successive clicks alternate them.
        mMeDraftsAdapter.selectAll(isChoseAll);
        if (!isChoseAll) {
            isChoseAll = true;
            mChoseItem.setSelected(true);
        } else {
            isChoseAll = false;
            mChoseItem.setSelected(false);
        }
    }

    @OnClick(R.id.delete_btn)
    protected void deleteBtnClick() {
        delete();
    }

    private void delete() {
        // Copies the adapter's selected ids into a fresh list; with nothing selected an empty list
        // still reaches the presenter.
        List<Long> mIds = new ArrayList<>();
        for (int i = 0; i < mMeDraftsAdapter.getSelectedIds().size(); i++) {
            mIds.add(mMeDraftsAdapter.getSelectedIds().get(i));
        }
        getPresenter().deleteDrafts(mIds);
    }

    @Override
    protected void injectDependencies() {
        // Builds the per-screen component from the application component and activity module, then
        // fills this activity's injected members.
        mMeDraftsComponent = DaggerMeDraftsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        mMeDraftsComponent.inject(this);
    }

    @Override
    protected void setUpViewAndData() {
        setContentView(R.layout.me_drafts_layout);
        initStateView();
        initView();
        // Read once per setup, after initView. showDraft chooses the editor from this
        // value.
        int abTag = getPresenter().getAddPostABTag();
        mSequence = abTag;
    }

    private void initStateView() {
        stateView = StateView.inject(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                // Switches back to the content state before reloading the first page.
                showStateContent();
                onRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ObroNoEvent.CollectEvent event) {
        if (event != null) {
            // Both flags are checked independently, so one event can first reset and then set the
            // select-all icon.
            if (event.isUpdateDrafts()) {
                updateChoseAllView();
                isChoseAll = false;
            }

            if (event.isDraftsAllChose()) {
                mChoseItem.setSelected(true);
                mMeDraftsAdapter.updateAllSelected(isChoseAll);
                isChoseAll = true;
            }
        }
    }

    public void showError() {

    }


    @Override
    public MeDraftsPresenter createPresenter() {
        return mMeDraftsComponent.meDraftsPresenter();
    }

    @Override
    public void onDraftsEmpty() {
        showToastRes(R.string.network_error);
    }

    public void showDraftListFailed() {
        // Stops both loading indicators and turns off load-more until onRefresh turns it back on.
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        mListView.setCanLoadMore(false);
    }

    @Override
    public void showDraftList(List<PostBean> pojoList) {
        mRefreshLayout.setRefreshing(false);
        mListView.onLoadMoreComplete();
        // Only a first-page response clears the list; with no drafts the edit button is made
        // unclickable and the empty state is shown.
        if (mScore.equals("-1")) {
            mMeDraftsAdapter.clearPosts();
            if (IYourSuvUtil.isListBlank(pojoList)) {
                mRightTextBtn.setClickable(false);
                showStateEmpty();
            }
        }
        if (!IYourSuvUtil.isListBlank(pojoList)) {
            showStateLoading();
            mMeDraftsAdapter.addPosts(pojoList);
            mRightTextBtn.setClickable(true);
            // Pages are taken to hold 15 items: a reply of 12 stops load-more, while a reply of 15
            // leaves it on for another request.
            if (pojoList.size() < 15) {
                mListView.setCanLoadMore(false);
            }
            // The last draft's score becomes the cursor that the next onLoadMore2 call sends.
            PostBean pojo = pojoList.get((pojoList.size() - 1));
            mScore = pojo.getScore();
        }
    }

    @Override
    public void onDraftsLoaded() {
        // Hiding the selection bar first matters, because onRefresh skips the reload while that
        // bar is visible.
        updateAdapterView(true);
        onRefresh();
    }

    @Override
    public void onDraftSaved() {

    }

    @Override
    public void showDraft(PostBean bean) {
        Intent intent = null;
        // A tag of 1 builds the intent through NavigatorUtil for EditNewRichPostActivity; any
        // other value opens EditRichPostActivity with the draft.
        if (mSequence == 1) {
            EditNewRichPostActivity.RichPostIntentInfo intentInfo = new EditNewRichPostActivity.RichPostIntentInfo();
            intentInfo.setType(5);
            intentInfo.setPostBean(bean);
            intent = NavigatorUtil.getEditRichPostIntent(this, intentInfo);
        } else {
            EditRichPostActivity.RichPostIntentInfo intentInfo = new EditRichPostActivity.RichPostIntentInfo();
            intentInfo.setWhereFrom(5);
            intentInfo.setDraftPostBean(bean);
            intent = EditRichPostActivity.getCallingIntent(this, intentInfo);
        }
        // Nothing is started if no intent was produced.
        if (intent == null) {
            return;
        }
        startActivity(intent);
    }

    @Override
    public void onDraftDeleted() {

    }

    public void resultGetAchievementAwards(AchievementAwardsBean awardsBean, String message) {
        // A null awardsBean means the claim failed. The fixed text replaces message when
        // LocalTextUtil.isEmpty(message) is true.
        if (awardsBean == null) {
            showToast(LocalTextUtil.isEmpty(message) ? "领奖失败" : message);
            return;
        }

        // On success the award toast shows the bean's action description as its title.
        mAwardToast.showTitle(awardsBean.getActionDesc());
    }

    @Override
    public void onRefresh() {
        // While the selection bar is visible a pull only stops the spinner; otherwise load-more is
        // re-enabled, the cursor reset to "-1" and the first page requested.
        if (mBottomChoseLayout.getVisibility() == View.VISIBLE) {
            mRefreshLayout.setRefreshing(false);
        } else {
            mListView.setCanLoadMore(true);
            mScore = "-1";
            getPresenter().loadDraftList(mScore);
            mRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onLoadMore2() {
        // Requests the page after the last score stored by showDraftList.
        getPresenter().loadDraftList(mScore);
    }

    public void updateAdapterView(boolean idDelete) {
        // true leaves selection mode, hiding the bar, restoring the edit label and clearing the
        // icon; false only shows the bar and leaves the button label unchanged.
        mMeDraftsAdapter.setEditMode(idDelete);
        if (!idDelete) {
            mBottomChoseLayout.setVisibility(View.VISIBLE);
        } else {
            mRightTextBtn.setText(R.string.edit);
            isChoseAll = true;
            mChoseItem.setSelected(false);
            mBottomChoseLayout.setVisibility(View.GONE);
        }
    }

    public void updateChoseAllView() {
        mChoseItem.setSelected(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, the first one included, resets the cursor and reloads the first page.
        mScore = "-1";
        getPresenter().loadDraftList(mScore);
        getDvtActivityDelegate().onResume();
    }

    public DvtActivityDelegate mDvtActivityDelegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created lazily so onCreate can use it before the superclass call runs.
        if (mDvtActivityDelegate == null) {
            mDvtActivityDelegate = new DvtActivityDelegate(this);
        }
        return mDvtActivityDelegate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate is initialized before super.onCreate is called.
        this.getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.getDvtActivityDelegate().onPause();
    }

}
