/*
 * Lets a user choose a new fine level for a post and confirm it, then passes the resulting
 * PostSetFineRequest to the registered CallBack. onViewCreated runs loadArguments, which builds
 * the level adapter in one of two ways. One uses the post and permission JSON that newInstance
 * packs. The other uses a plain adapter plus the super-manager flag, followed by bindPost. Tapping
 * claim closes this dialog and, if the selected level differs from the post's current one, opens a
 * second confirmation dialog whose OK button hands over the shared fineRequest. The Dagger
 * component built in initViews supplies the presenter.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerPostEssenceLevelComponent;
import com.wellaren.iyoursuv.dagger.PostEssenceLevelComponent;
import com.wellaren.iyoursuv.network.request.PostSetFineRequest;
import com.wellaren.iyoursuv.network.result.OpPermissionResult;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.presenter.PostEssenceLevelPresenter;
import com.wellaren.iyoursuv.ui.adapter.PostEssenceLevelAdapter;
import com.wellaren.iyoursuv.ui.framework.IYourMvpDialogFragment;
import com.wellaren.iyoursuv.ui.view.PostEssenceLevelView;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

public class PostEssenceLevelDialogFragment extends IYourMvpDialogFragment<PostEssenceLevelView, PostEssenceLevelPresenter>
        implements PostEssenceLevelView {

    public static final String TAG = PostEssenceLevelDialogFragment.class.getSimpleName();
    /**
     * Argument keys; newInstance writes the two JSON strings and sets the flag to true, which
     * picks the permission-based branch in loadArguments.
     */
    private static final String KEY_DATA_JSON = "data_json";
    private static final String KEY_PERMISSION_JSON = "permission_json";
    private static final String KEY_FLAG = "flag";
    //超级管理员
    private static final String KEY_SUPER_MANAGER = "super_manager";
    //版主
    private static final String KEY_POST_MASTER = "post_master";

    
    @BindView(R.id.essence_level_rv)
    public RecyclerView mEssenceLevelRV;
    @BindView(R.id.desc_tv)
    public TextView mDescTv;

    /**
     * Receives the request on confirmation; if it was never set, OK only closes the confirmation
     * dialog.
     */
    public CallBack callBack;
    /**
     * One request object reused for every confirmation: showConfirmDialog overwrites its id and
     * level each time, so the callback always receives this same instance.
     */
    public PostSetFineRequest fineRequest = new PostSetFineRequest();
    public PostEssenceLevelAdapter adapter;
    /**
     * Read only in the non-flag branch of loadArguments; when true, bindPost shows the full level
     * list whatever the post's current level is.
     */
    public boolean superManager;

    public PostBean postBean;
    public PostEssenceLevelComponent component;

    public interface CallBack {
        public void onConfirm(PostSetFineRequest fineRequest);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void initViews() {
        super.initViews();
        // The component has to exist before createPresenter runs, because that method reads it
        // without a null check.
        DaggerPostEssenceLevelComponent.Builder builder = DaggerPostEssenceLevelComponent.newBuilder();
        builder.setApplicationComponent(getAppComponent());
        component = builder.build();
    }

    public final void loadArguments() {
        Bundle arguments = getArguments();
        boolean flag = false;
        if (arguments != null) {
            postBean = JsonUtil.jsonToObject(arguments.getString(KEY_DATA_JSON), PostBean.class);
            flag = arguments.getBoolean(KEY_FLAG, false);
        }
        // flag can only become true when arguments were present, so reading the permission JSON
        // below always has a Bundle.
        if(flag){
            OpPermissionResult permissionResult = JsonUtil.jsonToObject(arguments.getString(KEY_PERMISSION_JSON),
                    OpPermissionResult.class);
            mEssenceLevelRV.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new PostEssenceLevelAdapter(postBean, permissionResult);
            mEssenceLevelRV.setAdapter(adapter);
            if(postBean != null){
                // A fine level of -1 shows the description text; any other level hides it.
                mDescTv.setVisibility(postBean.getFineLevel() == -1 ? View.VISIBLE : View.GONE);
            }
        }else{
            if(arguments != null){
                superManager = arguments.getBoolean(KEY_SUPER_MANAGER);
                boolean postMaster = arguments.getBoolean(KEY_POST_MASTER);
            }
            mEssenceLevelRV.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new PostEssenceLevelAdapter();
            mEssenceLevelRV.setAdapter(adapter);
            // Unlike the flag branch, this path also seeds the adapter's selected level from the
            // post through bindPost.
            bindPost(postBean);
        }
    }

    /**
     * Stores the post and, if it is non-null, syncs the description and the adapter to its fine
     * level. For a non-super manager, a post at level 3 gets showLevels(true), while a post at
     * level 1 gets showLevels(false).
     */
    public final void bindPost(PostBean postBean){
        this.postBean = postBean;
        if(postBean == null){
            return;
        }
        mDescTv.setVisibility(postBean.getFineLevel() == -1 ? View.VISIBLE : View.GONE);
        adapter.setSelectedLevel(postBean.getFineLevel());
        if (superManager) {
            adapter.showLevels(true);
        } else {
            if(postBean.getFineLevel() == 3){
                adapter.showLevels(true);
            }else{
                adapter.showLevels(false);
            }
        }
    }

    @OnClick(R.id.claim_tv)
    public void onClaimClick() {
        // The dialog closes before any check. With current level 2 and selected level 2, tapping
        // claim just closes it with no confirmation.
        dismiss();
        if(postBean == null){
            return;
        }
        if(postBean.getFineLevel() == adapter.getSelectedLevel()){
            return;
        }
        showConfirmDialog(postBean, adapter.getSelectedLevel());
    }

    @OnClick(R.id.close_iv)
    public void onCloseClick() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadArguments uses the bound RecyclerView and TextView, so it waits until the view has
        // been created.
        loadArguments();
    }

    public static PostEssenceLevelDialogFragment newInstance(PostBean postBean, OpPermissionResult permissionResult) {
        PostEssenceLevelDialogFragment fragment = new PostEssenceLevelDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_DATA_JSON, JsonUtil.objectToJson(postBean));
        args.putString(KEY_PERMISSION_JSON, JsonUtil.objectToJson(permissionResult));
        args.putBoolean(KEY_FLAG, true);
        fragment.setArguments(args);
        return fragment;
    }

    public final void showConfirmDialog(@NonNull final PostBean postBean, int level) {
        fineRequest.setId(postBean.getId());
        fineRequest.setFineLevel(level);
        // The confirmation dialog is built on the hosting activity rather than this fragment,
        // which is dismissed just before this call.
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(activity);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText("确定修改精华级别？");
        dialogBuilder.setMessageText("修改后将补发或扣除用户差额奖励");
        dialogBuilder.setCancelVisibility(View.VISIBLE);
        dialogBuilder.setOkVisibility(View.VISIBLE);
        dialogBuilder.setCancelClickListener(null);
        dialogBuilder.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
                if (callBack == null) {
                    return;
                }
                callBack.onConfirm(fineRequest);
            }
        });
        dialogBuilder.show();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.post_essence_level_dialog_fragment;
    }

    @Override
    @NonNull
    public PostEssenceLevelPresenter createPresenter() {
        return component.getPostEssenceLevelPresenter();
    }
}
