/*
 * Shows a titled list of three mutually exclusive options for one of three numeric setting types,
 * and passes a confirm click on to a callback. The host sets the item-select listener before the
 * view is created, because setupListView hands its current value to a new CommonSettingAdapter
 * during onCreateView. Later calls to updateSettingList build the option beans through
 * buildSettingList and push them into that adapter. The settingType field remembers the type last
 * built, so repeating the same type skips the rebuild.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C0pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CommonSettingBean;
import com.wellaren.iyoursuv.ui.adapter.CommonSettingAdapter;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;

import java.util.ArrayList;
import java.util.List;

public class CommonSettingFragment extends SimpleFragment {

    /**
     * Simple class name, returned by getFragmentTag.
     */
    public static final String TAG = CommonSettingFragment.class.getSimpleName();

    @Override
    public int getLayoutRes4() {
        return R.layout.common_setting_fragment;
    }

    @BindView(R.id.title_name)
    public TextView mTitleName;
    @BindView(R.id.select_item_list_view)
    public ListView mSelectItemListView;

    /**
     * Created in setupListView, so it stays null until onCreateView has run; updateSettingList
     * dereferences it.
     */
    public CommonSettingAdapter adapter;
    /**
     * Type of the list last built. It starts at 0, which matches none of the types 1 to 3, so the
     * first update with a real type always builds.
     */
    public int settingType;
    /**
     * Only read once, in setupListView; assigning a new listener afterwards does not reach the
     * adapter already created.
     */
    public Ret1C1pListener<CommonSettingBean> itemSelectListener;
    public Ret1C0pListener confirmListener;

    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // setupListView uses mSelectItemListView, so it runs only after the super call has
        // produced the view.
        view = super.onCreateView(inflater, container, savedInstanceState);
        setupListView();
        return view;
    }

    public final void setupListView() {
        adapter = new CommonSettingAdapter(getActivity());
        adapter.setSelectListener(itemSelectListener);
        mSelectItemListView.setAdapter(adapter);
    }

    public void setConfirmListener(Ret1C0pListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setItemSelectListener(Ret1C1pListener<CommonSettingBean> itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    /**
     * Records the type, sets the title, and builds three beans with ids 0, 1 and 2 tagged with
     * that type. Only the bean whose id equals selectedId is marked selected. For example, type 2
     * with selectedId 1 selects the second option. A selectedId outside 0 to 2 selects none, and a
     * type other than 1 to 3 returns an empty list and leaves the title unchanged.
     */
    public final List<CommonSettingBean> buildSettingList(int settingType, int selectedId) {
        this.settingType = settingType;
        List<CommonSettingBean> commonSettingBeanList = new ArrayList<>();

        if (settingType == 1) {
            //公开发帖动态设置
            mTitleName.setText("公开发帖动态设置");
            for (int i = 0; i < 3; i++) {
                CommonSettingBean commonSettingBean = new CommonSettingBean();
                commonSettingBean.setBeyondType(1);
                commonSettingBean.setSettingId(i);
                commonSettingBean.setSelected(selectedId == commonSettingBean.getSettingId());
                if (i == 0) {
                    commonSettingBean.setSettingName("对所有人公开");
                } else if (i == 1) {
                    commonSettingBean.setSettingName("只对我的粉丝公开");
                } else if (i == 2) {
                    commonSettingBean.setSettingName("只对好友公开");
                }
                commonSettingBeanList.add(commonSettingBean);
            }
        } else if (settingType == 2) {
            //直播通知设置
            mTitleName.setText("直播通知设置");
            for (int i = 0; i < 3; i++) {
                CommonSettingBean commonSettingBean = new CommonSettingBean();
                commonSettingBean.setBeyondType(2);
                commonSettingBean.setSettingId(i);
                commonSettingBean.setSelected(selectedId == commonSettingBean.getSettingId());
                if (i == 0) {
                    commonSettingBean.setSettingName("只接收官方的直播通知");
                } else if (i == 1) {
                    commonSettingBean.setSettingName("接收关注的人的直播通知");
                } else if (i == 2) {
                    commonSettingBean.setSettingName("只接收好友的直播通知");
                }
                commonSettingBeanList.add(commonSettingBean);
            }
        } else if (settingType == 3) {
            //新动态通知人员设置
            for (int i = 0; i < 3; i++) {
                mTitleName.setText("新动态通知设置");
                CommonSettingBean commonSettingBean = new CommonSettingBean();
                commonSettingBean.setBeyondType(3);
                commonSettingBean.setSettingId(i);
                commonSettingBean.setSelected(selectedId == commonSettingBean.getSettingId());
                if (i == 0) {
                    commonSettingBean.setSettingName("不接收新动态通知");
                } else if (i == 1) {
                    commonSettingBean.setSettingName("接收关注的人的新动态通知");
                } else if (i == 2) {
                    commonSettingBean.setSettingName("只接收好友的新动态通知");
                }
                commonSettingBeanList.add(commonSettingBean);
            }
        }

        return commonSettingBeanList;
    }

    /**
     * Returns early when the type equals the last one built, even if selectedId differs. After
     * updateSettingList(1, 0), a call to updateSettingList(1, 2) keeps option 0 selected.
     */
    public void updateSettingList(int settingType, int selectedId) {
        if (settingType == this.settingType) {
            return;
        }
        List<CommonSettingBean> commonSettingBeanList = buildSettingList(settingType, selectedId);
        adapter.setItems(commonSettingBeanList);
    }

    @OnClick(R.id.confirm_btn)
    public void onClick(View view) {
        // Only the confirm button is bound to this handler. A click with no confirm listener set
        // does nothing.
        switch (view.getId()) {
            case R.id.confirm_btn:
                if (confirmListener != null) {
                    confirmListener.onResult();
                }
                break;
        }
    }

}
