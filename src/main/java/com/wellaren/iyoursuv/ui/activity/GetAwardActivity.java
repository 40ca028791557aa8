/*
 * Shows the award page: a list of award actions and events under a header with an image and a
 * scrolling marquee. A title bar fades in as the header scrolls away. onPreCreate injects
 * dependencies, then onStartupReady inflates the layout, wires the views and asks the presenter
 * for awards. The presenter answers through showAwardActionList, which fills the unread badge, the
 * marquee and the adapter. Scroll callbacks run updateTitleAlpha and then updateTitleBar, which
 * share state through mTitleBg's alpha and tag, and load-more requests repeat the same presenter
 * call until a short page turns paging off.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obrono.android.dvtlibrary.page.DvtActivityDelegate;
import com.obrono.android.dvtlibrary.page.IDvtActivity;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.DaggerGetAwardComponent;
import com.wellaren.iyoursuv.dagger.GetAwardComponent;
import com.wellaren.iyoursuv.interfaces.ListOnScrollListenerAdapter;
import com.wellaren.iyoursuv.model.bean.ActionAwardsBean;
import com.wellaren.iyoursuv.model.bean.EventsBean;
import com.wellaren.iyoursuv.model.bean.NewsBean;
import com.wellaren.iyoursuv.model.bean.RollingDetailsBean;
import com.wellaren.iyoursuv.network.result.AwardActionListResult;
import com.wellaren.iyoursuv.presenter.GetAwardPresenter;
import com.wellaren.iyoursuv.ui.adapter.ActionPriceAdapter;
import com.wellaren.iyoursuv.ui.customview.marqueelayout.ActionAwardFactory;
import com.wellaren.iyoursuv.ui.customview.marqueelayout.MarqueeFactory;
import com.wellaren.iyoursuv.ui.customview.marqueelayout.MarqueeView;
import com.wellaren.iyoursuv.ui.customview.stateview.StateView;
import com.wellaren.iyoursuv.ui.framework.ObroNoNoStateActivity;
import com.wellaren.iyoursuv.ui.view.GetAwardView;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.NewsUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.listview.LoadMoreListView;
import com.wellaren.toolslib.utils.StatusBarUtil;

import java.util.List;

public class GetAwardActivity
        extends ObroNoNoStateActivity<GetAwardView, GetAwardPresenter>
        implements GetAwardView, LoadMoreListView.OnLoadMoreListener, IDvtActivity {

    @BindView(R.id.title_back_img)
    public ImageView mTitleBackImg;
    @BindView(R.id.title_name_tv)
    public TextView mTitleNameTv;
    @BindView(R.id.right_image_icon)
    public ImageView mRightImageIcon;
    @BindView(R.id.title_layout)
    public ViewGroup mTitleLayout;
    @BindView(R.id.title_bg)
    public View mTitleBg;
    @BindView(R.id.award_got_dot_layout_dot)
    public TextView mAwardGotDot;
    @BindView(R.id.award_got_layout)
    public RelativeLayout mAwardGotLayout;
    @BindView(R.id.action_lv)
    public LoadMoreListView mActionLV;

    /**
     * Built in onPreCreate; createPresenter reads the presenter from it, so it must exist before
     * the presenter is requested.
     */
    public GetAwardComponent component;

    public ActionPriceAdapter actionAdapter;
    /**
     * Holds the header views. It is set in initViews and read by the scroll and marquee updates,
     * which therefore assume initViews has run.
     */
    public ListHeaderVH headerHolder;
    /**
     * Created lazily by getDvtActivityDelegate, so onCreate, onPause and onResume all share one
     * instance.
     */
    public DvtActivityDelegate dvtDelegate;

    @OnClick(R.id.title_back_img)
    public void OnBackBtnClick() {
        finish();
    }

    @OnClick(R.id.award_got_layout)
    public void OnAwardGotBtnClick() {
        NavigatorUtil.openAwardGot(this);
    }

    @OnClick(R.id.right_image_icon)
    public void OnHelpClick() {
        // The dialog has only a confirm button, whose click just dismisses it; the rule text comes
        // from a string resource.
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.createDefault(this);
        dialogBuilder.hideOptionalPanels();
        dialogBuilder.setTitleText("领奖规则");
        dialogBuilder.setMessageRes(R.string.get_award_help);
        dialogBuilder.setCancelVisibility(8);
        dialogBuilder.setOkVisibility(0);
        dialogBuilder.setOkText("我知道了");
        dialogBuilder.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        dialogBuilder.show();
    }

    @Override
    public void onPreCreate() {
        component = DaggerGetAwardComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
    }

    @Override
    public void setStatusBarLightMode() {
        setStatusBarViewVisibility(8);
    }

    @Override
    public void onStartupReady() {
        // The layout must be set before initViews, which reads the bound views. initViews must run
        // before loadAwards, since the response writes into the adapter and header that initViews
        // creates.
        setContentView(R.layout.get_award_activity);
        initViews();
        loadAwards();
    }

    public final void initViews() {
        stateView = StateView.inject(this);
        // Tapping the state view's extra action shows the content again and retries the first
        // load.
        stateView.setExtraOpListener(new StateView.ExtraOpListenerAdapter() {
            @Override
            public void onExtraOpClick() {
                showStateContent();
                loadAwards();
            }
        });

        mTitleNameTv.setText(R.string.my_award);
        mRightImageIcon.setImageResource(R.drawable.btn_top_help_white_selector);
        mTitleLayout.setBackgroundResource(R.color.transparent);
        // The title bar is pushed down by the status bar height, while the background spans both.
        // When it fades in it also covers the status bar area: for example, a 72 px status bar
        // plus a 144 px title bar gives a 216 px background.
        int statusHeight = StatusBarUtil.getStatusBarHeight(this);
        int titleHeight = getResources().getDimensionPixelOffset(R.dimen.title_bar_height);
        RelativeLayout.LayoutParams titleLayoutLP =
                (RelativeLayout.LayoutParams) mTitleLayout.getLayoutParams();
        titleLayoutLP.topMargin = statusHeight;
        titleLayoutLP.height = titleHeight;
        mTitleLayout.setLayoutParams(titleLayoutLP);
        RelativeLayout.LayoutParams titleBgLP =
                (RelativeLayout.LayoutParams) mTitleBg.getLayoutParams();
        titleBgLP.height = statusHeight + titleHeight;
        mTitleBg.setLayoutParams(titleBgLP);

        // ListView init
        View header = View.inflate(this, R.layout.header_get_award, null);
        headerHolder = new ListHeaderVH(header);
        // The header is added before setAdapter, since ListView on older platform versions only
        // accepts headers before an adapter is set.
        mActionLV.addHeaderView(header);
        actionAdapter = new ActionPriceAdapter(this, this);
        actionAdapter.setGlide(getGlideRequests());
        mActionLV.setAdapter(actionAdapter);
        mActionLV.setOnLoadMoreListener(this);
        mActionLV.setOnScrollListener(new ListOnScrollListenerAdapter() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Alpha is updated first because updateTitleBar reads it.
                updateTitleAlpha(firstVisibleItem, totalItemCount);
                updateTitleBar();
            }
        });
    }

    public final void loadAwards() {
        getPresenter().loadAwards();
    }

    public final void updateTitleBar() {
        // The tag caches the last status bar mode and is null before the first change. This way
        // setStatusBarDark runs only when the background switches between fully transparent and
        // visible, not on every scroll event.
        float alpha = mTitleBg.getAlpha();
        Boolean isDark = (Boolean) mTitleBg.getTag();
        if (alpha > 0 && (isDark == null || !isDark)) {
            setStatusBarDark(true);
            mTitleBg.setTag(true);
        } else if (alpha == 0 && isDark != null && isDark) {
            setStatusBarDark(false);
            mTitleBg.setTag(false);
        }

        // The selected state marks the fully transparent case, so the views' selectors can change
        // their look over the header image; the title text is hidden then.
        mTitleBackImg.setSelected(alpha == 0);
        mTitleNameTv.setSelected(alpha == 0);
        mTitleNameTv.setVisibility(alpha == 0 ? View.INVISIBLE : View.VISIBLE);
        mRightImageIcon.setSelected(alpha == 0);
    }

    // Fades the title background in while the header image scrolls away
    public final void updateTitleAlpha(int firstVisibleItem, int totalItemCount) {
        // The fade depends on scroll position only while the header is the first visible row; once
        // it has scrolled past, the background is opaque.
        if (firstVisibleItem <= 0 && totalItemCount > 0) {
            int imgHeight = headerHolder.mImg.getBottom();
            // A zero bottom means the image has no layout yet, so the bar is made opaque.
            if (imgHeight == 0) {
                mTitleBg.setAlpha(1.0F);
                return;
            }
            View item = mActionLV.getChildAt(0);
            if (item != null) {
                // Alpha is how far the first row's top has moved up, as a fraction of the image's
                // bottom. A 600 px image scrolled by 300 px gives |-300/600| = 0.5, and an
                // unscrolled list gives 0.
                float alpha = Math.abs((float) item.getTop() / imgHeight);
                mTitleBg.setAlpha(alpha);
            }
        } else {
            mTitleBg.setAlpha(1.0F);
        }
    }

    public final void showRollingDetails(@Nullable final List<RollingDetailsBean> details) {
        // A null or empty list leaves the marquee as it was.
        if (IYourSuvUtil.isListEmpty(details)) {
            return;
        }
        MarqueeFactory<View, RollingDetailsBean> marqueeFactory = new ActionAwardFactory(this);
        headerHolder.mMarqueeView.setMarqueeFactory(marqueeFactory);
        // Flipping starts only with two or more entries; a single entry stays still.
        if (details.size() > 1) {
            headerHolder.mMarqueeView.startFlipping();
        }
        marqueeFactory.setData(details);
    }

    @Override
    public void onLoadMore2() {
        getPresenter().loadAwards();
    }

    @NonNull
    @Override
    public GetAwardPresenter createPresenter() {
        // Relies on onPreCreate having built component, which is null before that.
        return component.getAwardPresenter();
    }

    /**
     * Carries no extras; the page loads all its content through the presenter.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, GetAwardActivity.class);
        return intent;
    }

    @Override
    public void showAwardActionList(AwardActionListResult result, int page) {
        // The list's loading state is ended first so it clears even when the result is null.
        mActionLV.onLoadMoreComplete();
        if (result == null) {
            return;
        }
        // Page 1 refreshes the unread badge and the marquee and replaces the record rows; later
        // pages only append events.
        if (page == 1) {
            if (result.getUnreadCount() == 0) {
                mAwardGotDot.setVisibility(View.GONE);
            } else {
                mAwardGotDot.setText(String.valueOf(result.getUnreadCount()));
                mAwardGotDot.setVisibility(View.VISIBLE);
            }
            showRollingDetails(result.getRollingDetails());
            actionAdapter.replaceRecords(result.getRecordDetails());
        }
        actionAdapter.addEvents(result.getEvents());
        // A page with fewer than 15 events, or none, counts as the last one: 15 events keep
        // load-more on, 14 turn it off. Nothing in this class turns it back on.
        if (result.getEvents() == null || result.getEvents().size() < 15) {
            mActionLV.setCanLoadMore(false);
        }
    }

    @Override
    public void showAwardAction(final int position, @NonNull ActionAwardsBean action, String toolBarBtnClickTracking) {
        // The action's type and list position are forwarded with the tracking string to the apply
        // screen.
        NavigatorUtil.openAwardApply(this, action.getType(), 1, position, action, toolBarBtnClickTracking, 0, null);
    }

    @Override
    public void showAwardEvent(EventsBean events) {
        // The event's redirect type and target are wrapped in a NewsBean so the news navigation
        // can route them.
        NewsBean news = new NewsBean();
        news.setType(events.getRedirectType());
        news.setRedirectTarget(events.getRedirectTarget());
        NewsUtil.dispatchNewsNavigation(this, news, null);
    }

    /**
     * Inner holder for the list header inflated in initViews; its constructor binds the image and
     * marquee fields.
     */
    public class ListHeaderVH {

        @BindView(R.id.img)
        public ImageView mImg;
        @BindView(R.id.marquee_view)
        public MarqueeView mMarqueeView;

        public ListHeaderVH(View itemView) {
            super();
            ButterKnife.bind(this, itemView);
        }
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
        // The delegate is set up before the superclass onCreate runs.
        getDvtActivityDelegate().initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The delegate is told about pause and resume only after the superclass has handled them.
        getDvtActivityDelegate().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDvtActivityDelegate().onResume();
    }
}
