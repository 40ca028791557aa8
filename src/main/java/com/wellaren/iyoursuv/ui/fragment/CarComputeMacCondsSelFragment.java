/*
 * Fills a drawer list with the choices for one cost condition, either engine volume or seats, and
 * marks the row that matches the current value. Each pick is posted as a
 * CarComputeMacCondsSelEvent on the default EventBus. openDrawerLayout sets the title, creates the
 * adapter on first use and then reuses it, and rebuilds the rows on every call. A tap outside the
 * list posts an event with type -1 and a null bean, so subscribers must accept a null bean.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.CarCostCondBean;
import com.wellaren.iyoursuv.ui.adapter.CarComputeMacCondsSelAdapter;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.library.view.EmbeddedTitleBar;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CarComputeMacCondsSelFragment extends SimpleFragment {

    public static final String TAG = CarComputeMacCondsSelFragment.class.getSimpleName();

    /**
     * Condition types passed to openDrawerLayout and carried as condType in each posted event.
     */
    public static final int VOLUMN_SELECT = 1;
    public static final int SEATS_SELECT = 2;

    @BindView(R.id.title_bar)
    EmbeddedTitleBar mTitleBar;
    @BindView(R.id.conds_listview)
    ListView mCondsListView;

    private CarComputeMacCondsSelAdapter mCondsSelAdapter;

    /**
     * Posts to the default EventBus, so any subscriber there gets the type and the bean; nothing
     * is returned to the adapter.
     */
    private Ret1C2pListener<Integer, CarCostCondBean> mOnListItemClickedListener
            = new Ret1C2pListener<Integer, CarCostCondBean>() {
        @Override
        public void callBack(Integer flatType, CarCostCondBean carCostCondBean) {
            ObroNoEvent.CarComputeMacCondsSelEvent selEvent =
                    new ObroNoEvent.CarComputeMacCondsSelEvent();
            selEvent.setCondType(flatType);
            selEvent.setCarCostCondBean(carCostCondBean);
            EventBus.getDefault().post(selEvent);
        }
    };

    @Override
    protected int getLayoutRes() {
        return R.layout.car_compute_mac_conds_sel_fragment;
    }

    /**
     * The views must be bound first. volumn holds the current value for either type: the volume
     * for VOLUMN_SELECT and the seat count for SEATS_SELECT. For any other type the title is left
     * unchanged and the adapter gets an empty list.
     */
    public void openDrawerLayout(int selConditionType, double volumn) {

        if (selConditionType == VOLUMN_SELECT) {
            mTitleBar.setTitleText(getResources().getString(R.string.volumn));
        } else if (selConditionType == SEATS_SELECT) {
            mTitleBar.setTitleText(getResources().getString(R.string.insurance));
        }
        // Created only once, so the item listener is attached only once.
        if (mCondsSelAdapter == null) {
            mCondsSelAdapter = new CarComputeMacCondsSelAdapter(getActivity());
            mCondsSelAdapter.setItemClickedListener(mOnListItemClickedListener);
        }

        List<CarCostCondBean> carCostCondList = genAdapterData(selConditionType, volumn);
        mCondsSelAdapter.replaceList(selConditionType, carCostCondList);
        // The adapter is set again on every open, even when it is already attached.
        mCondsListView.setAdapter(mCondsSelAdapter);
    }

    public int getCustomTransCost() {
        // Returns 0 before the first open, when no adapter exists yet.
        return mCondsSelAdapter != null ? mCondsSelAdapter.getCustomTransCost() : 0;
    }

    /**
     * Builds a new list on each call. Marking uses exact equality: if transVolumn returns 1.6,
     * only the 1.6 row is marked, and a value that matches no row leaves every row unmarked.
     */
    private List<CarCostCondBean> genAdapterData(int selConditionType, double volumn) {
        List<CarCostCondBean> items = new ArrayList<CarCostCondBean>();

        if (selConditionType == VOLUMN_SELECT) {
            double sel_volumn = CarCostCondBean.transVolumn(volumn);
            double volumnFl;
            // Eight rows in a fixed order, with volumes 1.0, 1.6, 2.0, 2.5, 3.0, 4.0 and 5.0, then
            // -2.0 for the custom row, each with its display text.
            for (int i=0; i < 8; i++) {
                CarCostCondBean costCondBean = new CarCostCondBean();
                switch (i) {
                    case 0:
                        volumnFl = 1.0;
                        costCondBean.setVolumn(volumnFl);
                        costCondBean.setContent("1.0L(含)以下，¥180");
                        break;
                    case 1:
                        volumnFl = 1.6;
                        costCondBean.setVolumn(volumnFl);
                        costCondBean.setContent("1.0-1.6L(含)，¥360");
                        break;
                    case 2:
                        volumnFl = 2.0;
                        costCondBean.setVolumn(volumnFl);
                        costCondBean.setContent("1.6L-2.0L(含)，¥420");
                        break;
                    case 3:
                        volumnFl = 2.5;
                        costCondBean.setVolumn(volumnFl);
                        costCondBean.setContent("2.0L-2.5L(含)，¥720");
                        break;
                    case 4:
                        volumnFl = 3.0;
                        costCondBean.setVolumn(volumnFl);
                        costCondBean.setContent("2.5L-3.0L(含)，¥1800");
                        break;
                    case 5:
                        volumnFl = 4.0;
                        costCondBean.setVolumn(volumnFl);
                        costCondBean.setContent("3.0L-4.0L(含)，¥3000");
                        break;
                    case 6:
                        volumnFl = 5.0;
                        costCondBean.setVolumn(volumnFl);
                        costCondBean.setContent("4.0L以上，¥4500");
                        break;
                    case 7:
                        // The -2.0 volume tags the custom row, which is marked only when
                        // transVolumn returns -2.0.
                        volumnFl = -2.0;
                        costCondBean.setVolumn(volumnFl);
                        costCondBean.setContent("自定义");
                        break;
                }
                costCondBean.setSeled(sel_volumn == costCondBean.getVolumn());
                items.add(costCondBean);
            }
        } else if (selConditionType == SEATS_SELECT) {
            // The double is truncated to an int before transSeats, so 7.0 becomes 7. The two rows
            // hold 5 and 7 seats, and a row is marked only when its seat count equals the result.
            int sel_seats = CarCostCondBean.transSeats((int) volumn);
            int seats;
            for (int i=0; i < 2; i++) {
                CarCostCondBean costCondBean = new CarCostCondBean();
                switch (i) {
                    case 0:
                        seats = 5;
                        costCondBean.setSeats(seats);
                        costCondBean.setContent("家用六座以下，¥950");
                        break;
                    case 1:
                        seats = 7;
                        costCondBean.setSeats(seats);
                        costCondBean.setContent("家用六座以上，¥1100");
                        break;
                }
                costCondBean.setSeled(sel_seats == costCondBean.getSeats());
                items.add(costCondBean);
            }
        }

        return items;
    }

    /**
     * A tap on the outer layout sends type -1 and a null bean down the same path as a pick.
     */
    @OnClick(R.id.parent_layout)
    public void onDrawerFoldClicked() {
        if (mOnListItemClickedListener != null) {
            mOnListItemClickedListener.callBack(-1, null);
        }
    }

    /**
     * Having a click listener makes list_layout clickable, so taps on it are consumed there
     * instead of reaching the view behind it.
     */
    @OnClick(R.id.list_layout)
    public void onListLayoutClicked() {
        // do nothing
    }
}
