/*
 * Shows a group buy's pictures as a list and opens an image preview when one is tapped.
 * newInstance stores the group id in the arguments, onAttach keeps the host activity, and
 * onActivityCreated passes the id to the presenter, puts the state view over the parent layout,
 * builds the adapter and asks the presenter to load. The presenter answers through renderPics,
 * which either fills the adapter or shows the empty state. initComponent must build the Dagger
 * component before createPresenter reads it.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerGroupBuyPicComponent;
import com.wellaren.iyoursuv.dagger.GroupBuyPicComponent;
import com.wellaren.iyoursuv.model.bean.GroupBuyPicAdapterBean;
import com.wellaren.iyoursuv.presenter.GroupBuyPicPresenter;
import com.wellaren.iyoursuv.ui.adapter.GroupBuyPicAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.GroupBuyPicView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.List;

public class GroupBuyPicFragment extends ObroNoFragment<GroupBuyPicView, GroupBuyPicPresenter>
        implements GroupBuyPicView {
    public GroupBuyPicComponent component;

    /**
     * onActivityCreated reads the id back under the same "group_id" key, so the two places must
     * change together.
     */
    public static GroupBuyPicFragment newInstance(int groupBuyId) {
        GroupBuyPicFragment fragment = new GroupBuyPicFragment();
        Bundle args = new Bundle();
        args.putInt("group_id", groupBuyId);

        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.parent_layout)
    public FrameLayout mParentLayout;
    @BindView(R.id.list_view)
    public ListView mListView;
    public FragmentActivity activity;

    public GroupBuyPicAdapter adapter;

    public static String getTitle() {
        return "团购花絮";
    }

    @Override
    public int getLayoutId() {
        return R.layout.group_buy_pic_fragment;
    }


    @Override
    public void renderPics(List<GroupBuyPicAdapterBean> outputItemList) {
        // A list that IYourSuvUtil judges empty shows the empty state and returns before the
        // adapter is touched, so rows from an earlier call stay in the adapter.
        if (IYourSuvUtil.isListEmpty(outputItemList)) {
            showEmptyState();
            return;
        }

        hideLoadingDialog();
        adapter.setItems(outputItemList);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without the argument, the id falls back to 0.
            int groupId = bundle.getInt("group_id", 0);
            getPresenter().setGroupBuyId(groupId);
        }

        stateView = StateView.inject(mParentLayout);

        adapter = new GroupBuyPicAdapter(activity);
        mListView.setAdapter(adapter);

        // The preview gets the presenter's whole image list plus the tapped index, so that
        // position must index the same list the adapter shows.
        adapter.setOnImgClickListener(new GroupBuyPicAdapter.OnImgClickListener() {
            @Override
            public void onImgClick(int position) {
                NavigatorUtil.goImagePreview(activity, getPresenter().getImageUrls(), position);
            }
        });

        getPresenter().loadPics();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This throws ClassCastException if the host context is not a FragmentActivity; the
        // adapter and the preview both use this field.
        this.activity = (FragmentActivity) context;
    }

    @Override
    public void initComponent() {
        super.initComponent();
        component = DaggerGroupBuyPicComponent.builder()
                .applicationComponent(getAppComponent())
                .build();
    }

    public void onRetry() {
        showLoadingDialog();
    }

    @Override
    public GroupBuyPicPresenter createPresenter() {
        // component.getPresenter() throws a NullPointerException if initComponent has not yet set
        // component.
        return component.getPresenter();
    }



}
