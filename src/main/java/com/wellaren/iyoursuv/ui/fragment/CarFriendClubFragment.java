/*
 * Lists car friend clubs for the selected car brand, grouped into sections in a pinned-section
 * list. A caller passes the brand through setCurCarBrand, which asks the presenter for that
 * brand's clubs only when the brand id changes. The presenter answers through
 * successGetCarFriendClubList, failedGetCarFriendClubList or netWorkError. On success the clubs
 * are split into joined, unjoined and locked groups and handed to the adapter as sections; on
 * failure or an empty result the adapter is cleared and the no-data layout is shown. Views are set
 * up in onViewCreated and the adapter in onActivityCreated, so the callbacks rely on both having
 * run.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.dagger.MainComponent;
import com.wellaren.iyoursuv.model.bean.CarBrandBean;
import com.wellaren.iyoursuv.model.bean.CarFriendClubBean;
import com.wellaren.iyoursuv.model.bean.CarFriendClubSectionBean;
import com.wellaren.iyoursuv.presenter.CarFriendClubPresenter;
import com.wellaren.iyoursuv.ui.adapter.CarFriendClubAdapter;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.framework.ObroNoFragment;
import com.wellaren.iyoursuv.ui.view.CarFriendClubView;
import com.wellaren.library.view.toast.CommonToast;

import java.util.ArrayList;
import java.util.List;

public class CarFriendClubFragment extends
        ObroNoFragment<CarFriendClubView, CarFriendClubPresenter>
        implements CarFriendClubView {

    private static final String TAG = CarFriendClubFragment.class.getSimpleName();

    @BindView(R.id.car_friend_club_listview)
    PinnedSectionListView mCarFriendClubListview;
    @BindView(R.id.no_layout)
    LinearLayout mNoLayout;
    @BindView(R.id.list_layout)
    FrameLayout mListLayout;

    private CarFriendClubAdapter mCarFriendClubAdapter;
    private MainComponent mMainComponent;
    /**
     * Id of the brand whose clubs were last requested; it starts at 0.
     */
    private int mCurBrandId = 0;

    public String getFGTag() {
        return TAG;
    }

    @Override
    public CarFriendClubPresenter createPresenter() {
        // Relies on injectDependencies having stored mMainComponent before the presenter is
        // created.
        return mMainComponent.carFriendClubPresenter();
    }

    @Override
    protected void injectDependencies() {
        mMainComponent = getComponent(MainComponent.class);
        mMainComponent.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.car_friend_club_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initView() {
        if (getActivity() != null) {
            commonToast = new CommonToast(getActivity());
            // Returning true consumes every touch the list layout receives itself, so those events
            // are not handed on to its parent.
            mListLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }
    }

    private void initData() {
        if (getActivity() != null) {
            mCarFriendClubAdapter = new CarFriendClubAdapter(getActivity());
            mCarFriendClubListview.setAdapter(mCarFriendClubAdapter);
            mCarFriendClubListview.setShadowVisible(false);
        }
    }

    @Override
    public void netWorkError() {
        // A network error ends in the same cleared list and no-data layout as any other failure,
        // with a toast added.
        showToastRes(R.string.network_error);
        failedGetCarFriendClubList();
    }

    @Override
    public void successGetCarFriendClubList(List<CarFriendClubBean> carFriendClubBeanList) {
        // Null and empty results both clear the adapter, so clubs from a previously requested
        // brand are not left on screen.
        if (carFriendClubBeanList == null || carFriendClubBeanList.isEmpty()) {
            mCarFriendClubAdapter.clearList();
            mNoLayout.setVisibility(View.VISIBLE);
            return;
        }

        mNoLayout.setVisibility(View.GONE);
        mCarFriendClubListview.setVisibility(View.VISIBLE);

        final List<CarFriendClubBean> joinedClubList = new ArrayList<>();
        final List<CarFriendClubBean> unjoinedClubList = new ArrayList<>();
        final List<CarFriendClubBean> lockedClubList = new ArrayList<>();
        // Null entries are skipped. Only status 1 clubs are split further by ctype: ctype 2 goes
        // to joined and any other ctype to unjoined. Every other status goes to locked.
        for (CarFriendClubBean carFriendClubBean : carFriendClubBeanList) {
            if (carFriendClubBean == null) {
                continue;
            }
            if (carFriendClubBean.getStatus() == 1) { // 就绪俱乐部
                if (carFriendClubBean.getCtype() == 2) {
                    joinedClubList.add(carFriendClubBean);
                } else {
                    unjoinedClubList.add(carFriendClubBean);
                }
            } else { // 筹建中的俱乐部
                lockedClubList.add(carFriendClubBean);
            }
        }

        // Sections are added in the fixed order joined (type 2), unjoined (type 1), locked (type
        // 0), and an empty group gets no section. For example, clubs with (status 1, ctype 2) and
        // (status 0) give two sections, of types 2 and 0.
        final List<CarFriendClubSectionBean> carFriendClubSectionBeanList = new ArrayList<>();
        final boolean isJoinedClubsBlank = joinedClubList.isEmpty();
        if (!isJoinedClubsBlank) {
            CarFriendClubSectionBean carFriendClubSectionBean = new CarFriendClubSectionBean();
            carFriendClubSectionBean.setType(2);
            carFriendClubSectionBean.setCarFriendClubBeanList(joinedClubList);
            carFriendClubSectionBeanList.add(carFriendClubSectionBean);
        }
        final boolean isUnJoinedClubsBlank = unjoinedClubList.isEmpty();
        if (!isUnJoinedClubsBlank) {
            CarFriendClubSectionBean carFriendClubSectionBean = new CarFriendClubSectionBean();
            carFriendClubSectionBean.setType(1);
            carFriendClubSectionBean.setCarFriendClubBeanList(unjoinedClubList);
            carFriendClubSectionBeanList.add(carFriendClubSectionBean);
        }
        if (!lockedClubList.isEmpty()) {
            CarFriendClubSectionBean carFriendClubSectionBean = new CarFriendClubSectionBean();
            carFriendClubSectionBean.setType(0);
            carFriendClubSectionBean.setCarFriendClubBeanList(lockedClubList);
            carFriendClubSectionBeanList.add(carFriendClubSectionBean);
        }

        // The flag is true only when every club is locked. For example, a list holding only status
        // 0 clubs gives one type 0 section and true.
        mCarFriendClubAdapter.replaceList(carFriendClubSectionBeanList,
                isJoinedClubsBlank && isUnJoinedClubsBlank);
        // Jumps back to the first row so a newly loaded list starts at the top.
        mCarFriendClubListview.setSelection(0);
    }

    @Override
    public void failedGetCarFriendClubList() {
        mCarFriendClubAdapter.clearList();
        mNoLayout.setVisibility(View.VISIBLE);
    }

    public void setCurCarBrand(CarBrandBean carBrandBean) {
        // A second request for the same brand id is skipped. A brand whose id is 0 equals the
        // initial value and so triggers no request.
        if (carBrandBean != null && carBrandBean.getId() != mCurBrandId) {
            mCurBrandId = carBrandBean.getId();
            presenter.getFriendClubList(carBrandBean.getId());
        }
    }

}
