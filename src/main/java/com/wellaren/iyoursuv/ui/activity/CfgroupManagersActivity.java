/*
 * Shows the moderators of one group and lets a logged-in user follow or unfollow each of them. A
 * Dagger component built in onPreCreate supplies the presenter. Startup then sets the layout,
 * configures the list and asks the presenter for the managers of the group id in the launch
 * intent. The presenter answers through showManagerList, which fills a new adapter. A follow tap
 * from a row goes to the presenter either at once or after a confirmation dialog, and both success
 * callbacks reload the whole list.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.CfgroupManagersComponent;
import com.wellaren.iyoursuv.dagger.DaggerCfgroupManagersComponent;
import com.wellaren.iyoursuv.network.result.CfgroupManagerBean;
import com.wellaren.iyoursuv.network.result.CfgroupManagerListResult;
import com.wellaren.iyoursuv.network.result.EmptyResult;
import com.wellaren.iyoursuv.presenter.CfgroupManagersPresenter;
import com.wellaren.iyoursuv.ui.adapter.CfgroupManagerAdapter;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.CfgroupManagersView;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class CfgroupManagersActivity extends ObroNoNoStateActivity<CfgroupManagersView, CfgroupManagersPresenter>
        implements CfgroupManagersView, CfgroupManagerAdapter.Callback, IDvtActivity {


    @BindView(R.id.title_back_btn)
    public ImageView mTitleBackBtn;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    /**
     * Built in onPreCreate; createPresenter reads the presenter from it, so it must exist before
     * the presenter is first requested.
     */
    public CfgroupManagersComponent mComponent;
    /**
     * Replaced on every showManagerList call and read by onFollowClick to find the tapped row's
     * manager.
     */
    public CfgroupManagerAdapter adapter;

    /**
     * Created lazily by getDvtActivityDelegate, so onCreate, onPause and onResume all share one
     * instance.
     */
    public DvtActivityDelegate dvtDelegate;

    @Override
    public void onPreCreate() {
        DaggerCfgroupManagersComponent.Builder builder = DaggerCfgroupManagersComponent.builder();
        builder.applicationComponent(getApplicationComponent());
        builder.activityModule(getActivityModule());
        mComponent = builder.build();
        mComponent.injectCfgroupManagersActivity(this);
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.cfgroup_managers_activity);
        initViews();
        loadCfgroupManagers();
    }

    /**
     * The group id extra defaults to 0, so a missing extra and an explicit 0 both skip loading.
     * Also called after each successful follow change.
     */
    public final void loadCfgroupManagers() {
        int intExtra = getIntent().getIntExtra("cf_group_id", 0);
        // No group id was passed
        if (intExtra == 0) {
            return;
        }
        getPresenter().loadManagerList(intExtra);
    }

    @Override
    public void onFollowClick(int pos) {
        // When the login check fails the method returns and nothing is sent to the presenter.
        if (!NavigatorUtil.ensureLoggedInWithDialogForContext(this)) return;
        final CfgroupManagerBean manager = adapter.getItem(pos);
        // A getIsFollow of 0 follows at once; any other value, for example 1, is treated as
        // already followed and must be confirmed first.
        if (manager.getIsFollow() == 0) {
            getPresenter().followUser(manager.getUid());
        } else {
            final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(this);

            dialog.hideOptionalPanels();
            dialog.setTitleText("确认取消关注？");
            dialog.setMessageText("您是否要取消关注该版主？");
            dialog.setCancelVisibility(View.VISIBLE);
            dialog.setOkVisibility(View.VISIBLE);
            dialog.setCancelClickListener((View.OnClickListener) null);
            dialog.setOkClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the unfollow request starts; the list itself
                    // changes only when a success callback reloads it.
                    dialog.dismiss();
                    getPresenter().cancelFollowUser(manager.getUid());
                }
            });
            dialog.show();
        }
    }

    public final void initViews() {
        mTitleName.setText("全部版主");
        recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showManagerList(CfgroupManagerListResult result) {
        // A null result leaves any existing adapter and list untouched.
        if (result == null) {
            return;
        }
        // Passing this as the callback routes each row's follow tap to onFollowClick.
        adapter = new CfgroupManagerAdapter(this, getGlideRequests(), this);
        adapter.replaceItems(result.getList());
        recycler.setAdapter(adapter);
    }

    @Override
    public void onRemoveSuccess(EmptyResult result) {
        showLongToast("操作成功");
        // The full list is reloaded rather than one row patched, so the follow state shown comes
        // from a fresh result.
        loadCfgroupManagers();
    }

    @Override
    public void onAddSuccess(EmptyResult result) {
        showLongToast("操作成功");
        loadCfgroupManagers();
    }

    /**
     * The companion ViewBinding class attaches this handler to the back button.
     */
    @OnClick(R.id.title_back_btn)
    public void goBack(){
        finish();
    }

    @NonNull
    @Override
    public CfgroupManagersPresenter createPresenter() {
        return mComponent.getPresenter();
    }

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if (dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is initialised before super.onCreate runs, while pause and resume notify it
        // only after the base class has handled them.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }

}
