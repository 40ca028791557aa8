/*
 * Shows a post's follow comments as a linear list inside a pull-to-next page. onBindView keeps the
 * page view and finds the list view. When data first arrives (initView) or the page is shown again
 * with data (refreshView), refreshComment takes the comment list from the result. It hides the
 * list if that is empty, or otherwise builds a new adapter with this page as its favour listener.
 * onCommentFavor raises the favourite count of the matching comment in the stored list.
 */
package com.wellaren.iyoursuv.ui.customview.postdetail;

import androidx.fragment.app.FragmentActivity;
import android.view.View;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.PostFollowDetailBean;
import com.wellaren.iyoursuv.network.result.PostAFollowDetailNetRqtResult;
import com.wellaren.iyoursuv.ui.adapter.DiscussFollowListAdapter;
import com.wellaren.library.view.listview.LinearListView;

import java.util.List;

public class PostCommentListPage extends BasePostDetailPage<PostAFollowDetailNetRqtResult> implements DiscussFollowListAdapter.OnCommentFavorListener {
    private LinearListView linearListView;
    protected PostDetailActionHandler mPostDetailActionHandler;
    private DiscussFollowListAdapter mDiscussFollowListAdapter;
    private FragmentActivity mActivity;
    /**
     * List from the last refresh. onCommentFavor searches it, and it stays null until a refresh
     * runs.
     */
    private List<PostFollowDetailBean> mPostFollowDetailBeans ;

    public PostCommentListPage(PostDetailActionHandler postDetailActionHandler,
                               PageController mPageController, FragmentActivity activity, int pageIndex) {
        super(mPageController, pageIndex);
        this.mPostDetailActionHandler = postDetailActionHandler;
        this.mActivity = activity;
    }

    @Override
    public int getLayoutViewId() {
        return R.layout.post_comment_list_page_layout;
    }


    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        this.mPageView = view;
        // The list view is only set here, so refreshComment depends on onBindView having run
        // first.
        linearListView = (LinearListView) view.findViewById(R.id.linearListView);

    }

    /**
     * 第一次 加载页面
     */
    @Override
    public void initView() {
        refreshComment();
    }



    /**
     * 更新数据
     */
    @Override
    public void refreshView() {
        refreshComment();
    }

    /**
     * 刷新
     */
    private void refreshComment(){
        // mPageData must be non-null here, which holds because both callers run only after data is
        // stored or found present.
        mPostFollowDetailBeans = mPageData.getPostFollowDetails();
        if(mPostFollowDetailBeans==null||mPostFollowDetailBeans.size()==0){
            linearListView.setVisibility(View.GONE);
        }else{
            linearListView.setVisibility(View.VISIBLE);
            if(mPostFollowDetailBeans!=null&&mPostFollowDetailBeans.size()>0){
                // A fresh adapter is made on every refresh. The 0 argument is passed as given.
                mDiscussFollowListAdapter = new DiscussFollowListAdapter(mActivity, mPostDetailActionHandler, 0,this);
                mDiscussFollowListAdapter.updateList(mPostFollowDetailBeans);
                linearListView.setAdapter(mDiscussFollowListAdapter);
            }
        }


    }

    @Override
    public void setChoseComment() {

    }
    @Override
    public void onDestroy() {

    }

    @Override
    public void onCommentFavor(int index) {
        if(mPostFollowDetailBeans!=null&&mPostFollowDetailBeans.size()>0){
            for (int i = 0; i < mPostFollowDetailBeans.size(); i++) {
                // Matches on the bean's own index, not its list position: index 7 may sit at
                // position 2.
                if(index == mPostFollowDetailBeans.get(i).getIndex()){
                    mPostFollowDetailBeans.get(i).setFavourites(mPostFollowDetailBeans.get(i).getFavourites()+1);
                    // Returns after the first match, so with duplicate indices only the first bean
                    // is incremented.
                    return;
                }
            }
        }
    }




}
