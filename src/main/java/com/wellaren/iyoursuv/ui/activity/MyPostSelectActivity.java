/*
 * Lists the user's own posts in a load-more RecyclerView and returns the tapped post to an
 * EventBus subscriber. Paging works through a cursor held by the presenter: getScore equal to "-1"
 * marks the first page, whose result replaces the list, and later pages are appended. After each
 * result, the last post's score is stored back through setScore so that the next loadPosts
 * continues from there. An empty page sets the list to no-more, and an empty first page also shows
 * the error state. That error state's extra action button calls loadData again. Selecting a post
 * closes the screen and posts a CarVerifyPostSelectEvent carrying that post.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerMyPostSelectComponent;
import com.wellaren.iyoursuv.dagger.MyPostSelectComponent;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.network.result.PostBean;
import com.wellaren.iyoursuv.network.result.PostListResult;
import com.wellaren.iyoursuv.presenter.MyPostSelectPresenter;
import com.wellaren.iyoursuv.ui.adapter.CfgroupPostAdapter;
import com.wellaren.iyoursuv.ui.adapter.itemdecoration.RecyclerViewItemDecoration;
import com.wellaren.iyoursuv.ui.customview.recyclerview.loadmore.LoadMoreRecyclerView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.MyPostSelectView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyPostSelectActivity
        extends ObroNoNoStateActivity<MyPostSelectView, MyPostSelectPresenter>
        implements MyPostSelectView, LoadMoreRecyclerView.OnLoadMoreListener,
        CfgroupPostAdapter.SelectPostCallback, IDvtActivity {

    @NonNull
    @Override
    public MyPostSelectPresenter createPresenter() {
        // Depends on onPreCreate having built component first; if it has not, this throws a
        // NullPointerException.
        return component.getMyPostSelectPresenter();
    }

    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;

    @BindView(R.id.post_rv)
    public LoadMoreRecyclerView mPostRV;

    public MyPostSelectComponent component;

    public CfgroupPostAdapter adapter;

    public DvtActivityDelegate delegate;

    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        // Created once on first use, so onCreate, onPause and onResume all work on the same
        // delegate.
        if (delegate ==null){
            delegate = new DvtActivityDelegate(this);
        }
        return delegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets up the delegate before super.onCreate runs the base startup.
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

    @Override
    public void onPreCreate() {
        super.onPreCreate();
        // Builds the component that createPresenter reads; super.onPreCreate runs first.
        component = DaggerMyPostSelectComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public void onStartupReady() {
        setContentView(R.layout.my_post_select_activity);
        initViews();
        loadData();
    }

    public final void loadData() {
        showStateContent();
        // showStateContent comes first, so a retry after an error makes the list visible again
        // before the request.
        getPresenter().loadPosts();
    }

    public final void initViews() {
        // The state view must exist before setExtraOpListener; its extra action reruns loadData.
        stateView = StateView.create(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter(){
            @Override
            public void onExtraOpClicked() {
                super.onExtraOpClicked();
                loadData();
            }
        });

        mTitleNameTv.setText(R.string.publish_of_mine);

        mPostRV.setOnLoadMoreListener(this);
        // The adapter calls back onPostSelected through setSelectPostCallback, so selection
        // reaches this screen.
        adapter = new CfgroupPostAdapter(this, getGlideRequests());
        adapter.setListType(1);
        adapter.setSelectPostCallback(this);

        // The divider size comes from a dimension resource converted to pixels and is used as the
        // gap between posts.
        int padding = getResources().getDimensionPixelSize(R.dimen.dimen_8dp);
        mPostRV.addItemDecoration(new RecyclerViewItemDecoration.Builder(this)
                .setDividerSize(padding)
                .setDividerColor(getResources().getColor(R.color.color_page_bg))
                .build());
        mPostRV.setLayoutManager(new LinearLayoutManager(this));
        mPostRV.setAdapter(adapter);
    }

    @Override
    public void onLoadMore2() {
        // Scrolling to the end asks the presenter for the next page using its stored score cursor.
        getPresenter().loadPosts();
    }

    @Override
    public void showSelectablePosts(PostListResult result) {
        // Ends the load-more indicator first, whether the result is a page, empty or null.
        mPostRV.loadComplete();
        // Called on every result. Before any page is added, the loading layer shown for the request
        // is cleared (showStateLoading, in the base screen's sense).
        showStateLoading();

        List<PostBean> postBeans = null;
        // A null result leaves postBeans null, and the branches below handle it as an empty page.
        if (null != result) {
            postBeans = result.getList();
        }
        // The cursor is still at its first-page value, so the list is rebuilt rather than
        // extended.
        if ("-1".equals(getPresenter().getScore())) {
            adapter.replaceItems(postBeans);
            if (IYourSuvUtil.isListEmpty(postBeans)) {
                showStateError();
            }
        } else {
            adapter.addItems(postBeans);
        }
        // Any empty page stops further load-more calls, for the first page as well as later ones.
        mPostRV.setNoMore(IYourSuvUtil.isListEmpty(postBeans));

        // For example, a first page of 10 posts whose last score is 950 sets the cursor to 950, so
        // the next loadPosts appends the page after it.
        if (IYourSuvUtil.isListNotEmpty(postBeans)) {
            PostBean lastBean = postBeans.get(postBeans.size() - 1);
            // A null last entry leaves the cursor unchanged, so the next request repeats the same
            // page.
            if (null != lastBean) {
                getPresenter().setScore(lastBean.getScore());
            }
        }
    }

    @Override
    public void onPostSelected(PostBean postBean) {
        // finish is only scheduled here, so posting the event next still runs while this activity
        // exists.
        finish();
        EventBus.getDefault().post(
                new ObroNoEvent.CarVerifyPostSelectEvent(postBean));
    }

    public static Intent createIntent(Context context){
        // Needs no extras; all data comes from the presenter after startup.
        return new Intent(context, MyPostSelectActivity.class);
    }
}
