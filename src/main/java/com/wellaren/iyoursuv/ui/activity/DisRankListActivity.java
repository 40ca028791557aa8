/*
 * Shows one ranking list. newIntent puts the list id, name and description into the Intent, and
 * onStartupReady reads them, sets up the title bar and the list, and asks the presenter for that
 * ranking. The presenter answers through renderRankings or showEmptyRankings. renderRankings puts
 * the first three entries in a header view that is inflated once and added above the ListView, and
 * gives the rest to the adapter. Tapping a top-three portrait or a list row opens that user's
 * homepage when the entry has a uid, and the first load and the retry listener both send the
 * shared rankListId.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerDisRankListComponent;
import com.wellaren.iyoursuv.dagger.DisRankListComponent;
import com.wellaren.iyoursuv.model.bean.RankingsBean;
import com.wellaren.iyoursuv.presenter.DisRankListPresenter;
import com.wellaren.iyoursuv.ui.adapter.DisRankListAdapter;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.DisRankListView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.PortraitView;
import com.wellaren.toolslib.utils.StatusBarUtil;

import java.util.List;

public class DisRankListActivity extends ObroNoNoStateActivity<DisRankListView, DisRankListPresenter>
    implements DisRankListView, IDvtActivity {

    /**
     * These extra keys are shared: newIntent writes them, and onStartupReady and bindHeader read
     * them back, so changing a key on one side alone loses that value.
     */
    private static final String EXTRA_RANK_LIST_ID = "rank_list_id";
    private static final String EXTRA_RANK_LIST_NAME = "rank_list_name";
    private static final String EXTRA_RANK_LIST_DESC = "rank_list_desc";

    /**
     * Holds the top-three blocks, the list title and the description. It is null until bindHeader
     * first gets a non-empty list, then it is inflated once and reused by later renders.
     * bindFirstRank, bindSecondRank and bindThirdRank read it without a null check, and they are
     * only called from bindHeader after it is set.
     */
    public View headerView;
    /**
     * Stays 0 when the Intent lacks the extra. Both the first load and the retry listener pass
     * this value to the presenter.
     */
    public int rankListId; //排行榜id
    /**
     * Holds the entries from the fourth onward. It is created in initList before the first load
     * starts, so renderRankings and the row click listener find it set.
     */
    public DisRankListAdapter adapter;
    /**
     * Built and injected in initComponent. createPresenter reads its presenter, so it must be set
     * before that call.
     */
    public DisRankListComponent component;
    /**
     * Null until getDvtActivityDelegate first runs; go through that method rather than this field.
     */
    public DvtActivityDelegate dvtDelegate;

    @BindView(R.id.title_layout)
    public ViewGroup mTitleLayout;
    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.list_view)
    public ListView mListView;

    @Override
    public void initComponent() {
        component = DaggerDisRankListComponent.newBuilder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build();
        component.inject(this);
    }

    /**
     * Fills the first-place block of the header from rank and makes it visible, and a null rank
     * leaves the block untouched. The reputation line shows only when the identity text is
     * non-empty. The portrait click opens the user homepage only when the uid is non-empty,
     * passing 0 and the entry's verify status.
     */
    public final void bindFirstRank(final RankingsBean rank) {
        if (rank == null) {
            return;
        }
        LinearLayout rankLayout = (LinearLayout) headerView.findViewById(R.id.first_rank_ll);
        FrameLayout portraitLayout = (FrameLayout) headerView.findViewById(R.id.portrait_fl);
        PortraitView portraitIv = (PortraitView) headerView.findViewById(R.id.portrait_iv);
        TextView nickname = (TextView) headerView.findViewById(R.id.nickname);
        TextView reputation = (TextView) headerView.findViewById(R.id.reputation);
        TextView contribution = (TextView) headerView.findViewById(R.id.contribution);
        rankLayout.setVisibility(View.VISIBLE);
        portraitIv.loadPortraitThumb(getGlideRequests(), rank.getIcon());
        nickname.setText(rank.getNickname());
        contribution.setText(rank.getRankingValue());

        if (LocalTextUtil.isNotEmpty(rank.getIdentity())) {
            reputation.setVisibility(View.VISIBLE);
            reputation.setText(rank.getIdentity());
        } else {
            reputation.setVisibility(View.GONE);
        }

        // rank is captured by the listener. Setting the listener again on a later render replaces
        // the one that holds the previous rank.
        portraitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocalTextUtil.isNotEmpty(rank.getUid())) {
                    NavigatorUtil.goUserHomepage(DisRankListActivity.this,
                      rank.getUid(), 0, rank.geteVerifyStatus());
                }
            }
        });
    }

    /**
     * Same steps as bindFirstRank, applied to the second_ view ids in the header.
     */
    public final void bindSecondRank(final RankingsBean rank) {
        if (rank == null) {
            return;
        }
        LinearLayout rankLayout = (LinearLayout) headerView.findViewById(R.id.second_rank_ll);
        FrameLayout portraitLayout = (FrameLayout) headerView.findViewById(R.id.second_portrait_fl);
        PortraitView portraitIv = (PortraitView) headerView
                .findViewById(R.id.second_portrait_iv);
        TextView nickname = (TextView) headerView.findViewById(R.id.second_nickname);
        TextView reputation = (TextView) headerView.findViewById(R.id.second_reputation);
        TextView contribution = (TextView) headerView.findViewById(R.id.second_contribution);
        rankLayout.setVisibility(View.VISIBLE);
        portraitIv.loadPortraitThumb(getGlideRequests(), rank.getIcon());
        nickname.setText(rank.getNickname());
        contribution.setText(rank.getRankingValue());

        if (LocalTextUtil.isNotEmpty(rank.getIdentity())) {
            reputation.setVisibility(View.VISIBLE);
            reputation.setText(rank.getIdentity());
        } else {
            reputation.setVisibility(View.GONE);
        }

        portraitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocalTextUtil.isNotEmpty(rank.getUid())) {
                    NavigatorUtil.goUserHomepage(DisRankListActivity.this,
                      rank.getUid(), 0, rank.geteVerifyStatus());
                }
            }
        });
    }

    /**
     * Same steps as bindFirstRank, applied to the third_ view ids in the header.
     */
    public final void bindThirdRank(final RankingsBean rank) {
        if (rank == null) {
            return;
        }
        LinearLayout rankLayout = (LinearLayout) headerView.findViewById(R.id.third_rank_ll);
        FrameLayout portraitLayout = (FrameLayout) headerView.findViewById(R.id.third_portrait_fl);
        PortraitView portraitIv = (PortraitView) headerView
                .findViewById(R.id.third_portrait_iv);
        TextView nickname = (TextView) headerView.findViewById(R.id.third_nickname);
        TextView reputation = (TextView) headerView.findViewById(R.id.third_reputation);
        TextView contribution = (TextView) headerView.findViewById(R.id.third_contribution);
        rankLayout.setVisibility(View.VISIBLE);
        portraitIv.loadPortraitThumb(getGlideRequests(), rank.getIcon());
        nickname.setText(rank.getNickname());
        contribution.setText(rank.getRankingValue());

        if (LocalTextUtil.isNotEmpty(rank.getIdentity())) {
            reputation.setVisibility(View.VISIBLE);
            reputation.setText(rank.getIdentity());
        } else {
            reputation.setVisibility(View.GONE);
        }

        portraitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LocalTextUtil.isNotEmpty(rank.getUid())) {
                    NavigatorUtil.goUserHomepage(DisRankListActivity.this,
                        rank.getUid(), 0, rank.geteVerifyStatus());
                }
            }
        });
    }

    /**
     * Gets at most three entries from renderRankings. A list that isListEmpty reports as empty
     * returns before the header is created, so headerView can stay null.
     */
    public final void bindHeader(String suvName, List<RankingsBean> rankList) {
        if (IYourSuvUtil.isListEmpty(rankList)) {
            return;
        }
        // Inflating against mListView with attachToRoot false gives the header the list's layout
        // params without attaching it. The null check keeps addHeaderView from adding a second
        // header on a later render, and passing false for isSelectable keeps header taps away from
        // the row click listener.
        if (headerView == null) {
            //组装列表头
            headerView = LayoutInflater.from(this)
                    .inflate(R.layout.dis_rank_list_header_view, mListView, false);

            //将列表项的显示部分组装成列表头
            mListView.addHeaderView(headerView, null, false);
        }

        TextView rankDesc = headerView.findViewById(R.id.rank_desc);
        TextView rankTitle = headerView.findViewById(R.id.rank_title);
        Intent intent = getIntent();
        // The description comes from the Intent, not from the response. When the extra is empty,
        // the text view keeps whatever text it already has.
        if (intent != null) {
            if (LocalTextUtil.isNotEmpty(intent.getStringExtra(EXTRA_RANK_LIST_DESC))) {
                rankDesc.setText(intent.getStringExtra(EXTRA_RANK_LIST_DESC));
            }
        }

        // An empty suvName hides the title line instead of showing blank text.
        if (LocalTextUtil.isEmpty(suvName)) {
            rankTitle.setVisibility(View.GONE);
        }else {
            rankTitle.setVisibility(View.VISIBLE);
            rankTitle.setText(suvName);
        }

        int listSize = rankList.size();
        // The size picks how many blocks are bound. For example, with 2 entries the first and
        // second blocks are filled and the third is left as it was. Sizes above 3 match no case,
        // but renderRankings never passes more than 3.
        switch (listSize) {
            case 3:
                bindFirstRank(rankList.get(0));
                bindSecondRank(rankList.get(1));
                bindThirdRank(rankList.get(2));
                break;
            case 2:
                bindFirstRank(rankList.get(0));
                bindSecondRank(rankList.get(1));
                break;
            case 1:
                bindFirstRank(rankList.get(0));
                break;
        }
    }

    @OnClick(R.id.title_back_iv)
    public void onTitleBackClicked() {
        finish();
    }

    @Override
    public void showEmptyRankings() {
        showStateEmpty();
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarViewVisibility(View.GONE);
        setStatusBarDark(false);
    }

    @Override
    public void onStartupReady() {
        // The layout is set first because the bound views used next, such as mTitleName, belong to
        // it.
        setContentView(R.layout.dis_rank_list_activity);
        if (getIntent() != null) {
            // Read before initList, because initList starts the load with this id.
            rankListId = getIntent()
                    .getIntExtra(EXTRA_RANK_LIST_ID, 0);
            mTitleName.setText(getIntent().getStringExtra(EXTRA_RANK_LIST_NAME));
        }
        initTitleBar();
        initList();
    }

    /**
     * Creates the adapter, wires row taps, then starts the first load. The adapter exists before
     * the request goes out, so a response always finds it.
     */
    public final void initList() {
        adapter = new DisRankListAdapter(this);
        adapter.setGlide(getGlideRequests());
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView positions count the single header view, so position 1 is adapter item
                // 0. Header taps never reach this listener because the header was added as not
                // selectable.
                RankingsBean rankings = adapter.getItem(position - 1); //处理偏移
                if (rankings != null) {
                    if (LocalTextUtil.isNotEmpty(rankings.getUid())) {
                        NavigatorUtil.goUserHomepage(DisRankListActivity.this,
                          rankings.getUid(), 0, rankings.geteVerifyStatus());
                    }
                }
            }
        });

        getPresenter().loadRankingByType(rankListId);
    }

    public final void initTitleBar() {
        // stateView serves showStateEmpty and the retry path. Retry asks the presenter again with
        // the same rankListId.
        stateView = StateView.inject(this, true);
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onRetryClick() {
                getPresenter().loadRankingByType(rankListId);
            }
        });

        // Sets the top padding to the status bar height and keeps the other three paddings. The
        // value replaces the old top padding instead of adding to it, so running this twice does
        // not stack.
        mTitleLayout.setPadding(mTitleLayout.getPaddingLeft(), StatusBarUtil.getStatusBarHeight(this),
                mTitleLayout.getPaddingRight(), mTitleLayout.getPaddingBottom());
        mTitleLayout.setSelected(true);
        mTitleLayout.setBackgroundResource(R.color.color_c1);
    }

    @NonNull
    @Override
    public DisRankListPresenter createPresenter() {
        // Reads the presenter from component, so initComponent must already have run.
        return component.getPresenter();
    }

    @Override
    public void renderRankings(String suvName, List<RankingsBean> rankList) {
        // An empty result shows the empty state and leaves both the header and the adapter as they
        // were.
        if (IYourSuvUtil.isListEmpty(rankList)) {
            showStateEmpty();
            return;
        }
        showStateLoading();

        //前三名显示在列表头，其余显示在列表中
        List<RankingsBean> leftRankList = null;
        List<RankingsBean> headerRankListTop3;
        int listSize = rankList.size();

        // Example: 5 entries give a header of indices 0 to 2 and an adapter list of indices 3 and
        // 4. With 3 or fewer, all entries go to the header and the adapter gets null. subList
        // returns views backed by rankList, not copies.
        if (listSize <= 3) {
            headerRankListTop3 = rankList;
        }else {
            headerRankListTop3 = rankList.subList(0, 3);
            leftRankList = rankList.subList(3, listSize);
        }
        adapter.setItems(leftRankList);

        bindHeader(suvName, headerRankListTop3);
        // Ads are requested only after a non-empty result has been bound.
        loadAds("global_post_tag_rank_detail");
    }

    /**
     * Builds the Intent whose three extras onStartupReady and bindHeader read back; rankingTypeId
     * becomes rankListId.
     */
    public static Intent newIntent(Context context,
      int rankingTypeId, String rankingListTypeName, String rankingListTypeDesc) {
        Intent intent = new Intent(context, DisRankListActivity.class);
        intent.putExtra(EXTRA_RANK_LIST_ID, rankingTypeId);
        intent.putExtra(EXTRA_RANK_LIST_NAME, rankingListTypeName);
        intent.putExtra(EXTRA_RANK_LIST_DESC, rankingListTypeDesc);
        return intent;
    }

    /**
     * Creates the delegate on the first call and returns the same one afterwards, so onCreate,
     * onPause and onResume all share one instance.
     */
    @Override
    public DvtActivityDelegate getDvtActivityDelegate() {
        if(dvtDelegate == null) {
            dvtDelegate = new DvtActivityDelegate(this);
        }
        return dvtDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initOnCreate runs before super.onCreate, so the delegate is set up before the
        // superclass's create steps.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // In pause and resume the superclass step runs first, then the delegate's.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
