/*
 * Lists editors in a lazily loaded, paged RecyclerView and lets the user follow or unfollow them.
 * initInjector builds the component that createPresenter reads, so it has to run before the
 * presenter is requested. initViews reads the column id and fragment type from the arguments and
 * wires the state view, the list and the adapter callbacks. Loads start from onLazyLoad, the state
 * view's retry, a pending reload when the page becomes visible, or scrolling to the end. Results
 * come back through showEditorList and showEditorFollowState. Fragment type 2 maps to request
 * argument 1 (every other type to 0), and in type 2 an unfollowed editor is dropped from the list.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerEditorColumnComponent;
import com.wellaren.iyoursuv.dagger.EditorColumnComponent;
import com.wellaren.iyoursuv.model.bean.EditorInfoBean;
import com.wellaren.iyoursuv.presenter.EditorColumnPresenter;
import com.wellaren.iyoursuv.ui.adapter.EditorInfoAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.fragment.base.BaseLazyFragment;
import com.wellaren.iyoursuv.ui.view.EditorColumnView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.util.List;

public class EditorColumnFragment extends BaseLazyFragment<EditorColumnView, EditorColumnPresenter>
        implements EditorColumnView, LoadMoreRecyclerView.OnLoadMoreListener {
    @BindView(R.id.parent_layout)
    public ViewGroup mParentLayout;
    @BindView(R.id.media_rv)
    public LoadMoreRecyclerView mEditorRV;

    public EditorInfoAdapter adapter;
    public EditorColumnComponent component;
    public OnListChangeListener listChangeListener;
    /**
     * Armed through setPendingLoad; the next time the fragment becomes visible, setUserVisibleHint
     * clears it and reloads once.
     */
    public boolean pendingLoad;
    /**
     * Starts at 1 and is replaced by the "fragment_type_mark" argument in initViews. It is passed
     * to the adapter, picks the request argument (2 gives 1, anything else gives 0) and decides
     * whether unfollowed editors are removed.
     */
    public int fragmentType = 1;

    /**
     * Stores the id under "column_id" and the type under "fragment_type_mark"; initViews reads the
     * same keys, so both places must change together.
     */
    public static EditorColumnFragment newInstance(long articleId, int fragmentType){
        EditorColumnFragment editorColumnFragment = new EditorColumnFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("column_id", articleId);
        bundle.putInt("fragment_type_mark", fragmentType);
        editorColumnFragment.setArguments(bundle);
        return editorColumnFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.news_media_column_fragment;
    }

    @Override
    public void initInjector() {
        DaggerEditorColumnComponent.Builder builder = DaggerEditorColumnComponent.builder();
        // createPresenter reads the component built here, so this must run before the presenter is
        // created.
        component = builder.setApplicationComponent(getAppComponent()).build();

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        reloadEditors();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads only when the fragment turns visible and a reload was requested. The flag is
        // cleared first so later visibility changes do not reload again.
        if(isVisibleToUser && pendingLoad){
            pendingLoad = false;
            reloadEditors();
        }
    }

    @NonNull
    @Override
    public EditorColumnPresenter createPresenter() {
        return component.getEditorColumnPresenter();
    }

    @Override
    public void initViews(View rootView, @Nullable Bundle savedInstanceState) {
        // Without arguments the presenter gets no id and fragmentType stays 1.
        Bundle bundle = getArguments();
        if(bundle != null){
            long articleId = bundle.getLong("column_id");
            getPresenter().setArticleOnlineId(articleId);
            fragmentType = bundle.getInt("fragment_type_mark");
        }
        stateView = StateView.attach(mParentLayout);
        // Retrying from the state view repeats the first-page reload.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOp() {
                super.onExtraOp();
                reloadEditors();
            }
        });
        mEditorRV.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        mEditorRV.setLayoutManager(layoutManager);

        int lineHeight = getResources().getDimensionPixelSize(R.dimen.gap_line_width);
        RecyclerViewItemDecoration.Builder itemDecoration = new RecyclerViewItemDecoration.Builder(activity);
        itemDecoration.setDividerHeight(lineHeight)
                .color(activity, R.color.color_gap_line)
                .lastLineVisible(false);
        mEditorRV.addItemDecoration(itemDecoration.build());

        // The adapter is created after fragmentType is read, so it receives the value from the
        // arguments and not the default.
        adapter = new EditorInfoAdapter(fragmentType);
        adapter.setGlideRequests(getGlideRequests());
        mEditorRV.setAdapter(adapter);

        adapter.setCallBack(new EditorInfoAdapter.CallBack() {
            @Override
            public void onSubscribeClick(boolean isSubscribe, @NonNull EditorInfoBean editor) {
                onFollowClick(isSubscribe, editor);
            }

            @Override
            public void onItemClick(@NonNull EditorInfoBean editor) {
                NavigatorUtil.openEditorDetail(activity, editor.getUid());
            }
        });
    }

    public final void onFollowClick(boolean following, @NonNull EditorInfoBean editor) {
        // Does nothing unless the user is logged in. An editor already followed gets a
        // confirmation dialog before the unfollow; any other editor is followed at once.
        if (!NavigatorUtil.ensureLoggedIn(activity)) {
            return;
        }
        if (following) {
            showCancelFollowDialog(editor);
        } else {
            getPresenter().follow(editor);
        }
    }

    @Override
    public void showEditorList(List<EditorInfoBean> list, int pageIndex) {
        showStateLoading();
        mEditorRV.loadComplete();
        // Page 1 replaces the list and shows the empty message when nothing came back; later pages
        // append. In both cases a null or empty page marks the end, so load-more stops.
        if (pageIndex == 1) {// 第一页
            adapter.replaceItems(list);
            if (IYourSuvUtil.isListEmpty(list)) {
                showStateMessage(R.string.u_have_not_followed_editor, R.string.state_empty_desc);
            }
        } else {
            adapter.addItems(list);
        }
        mEditorRV.setNoMore(IYourSuvUtil.isListEmpty(list));
    }

    public void reloadEditors() {
        // Restarts from the first page; for example, fragmentType 1 gives refresh(0) and
        // fragmentType 2 gives refresh(1).
        getPresenter().refresh(fragmentType == 2 ? 1 : 0);
    }

    @Override
    public void showEditorFollowState(boolean isFollowRequest, @NonNull EditorInfoBean editor) {
        // The listener is told about every completed follow or unfollow, with this fragment's
        // type, before the local state changes.
        if(listChangeListener != null){
            listChangeListener.onListChanged(fragmentType);
        }
        // The editor object held by the adapter is updated in place, so notifyDataChanged redraws
        // it without a reload.
        if (isFollowRequest) {// 关注成功
            editor.setIsFollow(1);
            showLongToastRes(R.string.follow_success);
            adapter.notifyDataChanged();
        } else {// 取消关注成功
            editor.setIsFollow(0);
            showLongToastRes(R.string.cancel_follow_success);
            if(fragmentType == 2){
                // The editor is removed from the adapter's own list by the reference passed in.
                // Other types keep the entry, now with follow state 0.
                adapter.getItems().remove(editor);
            }
            adapter.notifyDataChanged();
        }
    }

    @Override
    public void onLoadMore2() {
        // Requests the next page, using the same type-to-argument mapping as reloadEditors.
        getPresenter().loadPage(fragmentType == 2 ? 1 : 0);
    }

    public final void showCancelFollowDialog(@NonNull final EditorInfoBean editor) {
        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(activity);
        dialog.setTitleRes(R.string.cancel_follow_confirm)
                .setMessageText("确认不再关注该编辑？")
                .setCancelTextRes(R.string.think_again)
                .setOkTextRes(R.string.cancel_follow);
        // Cancel only closes the dialog; confirming closes it and then asks the presenter to
        // unfollow this editor.
        dialog.setCancelClickListener((View.OnClickListener) null).setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getPresenter().unfollow(editor);
            }
        });
        dialog.show();
    }

    public void setPendingLoad(boolean pendingLoad) {
        // Ignored while isFirstVisit() reports true; otherwise it stores the flag that
        // setUserVisibleHint consumes.
        if(isFirstVisit()){
            return;
        }
        this.pendingLoad = pendingLoad;
    }

    public void setListChangeListener(OnListChangeListener listChangeListener) {
        this.listChangeListener = listChangeListener;
    }

    /**
     * Receives this fragment's type after each successful follow or unfollow.
     */
    public interface OnListChangeListener{
        void onListChanged(int fragmentType);
    }
}
