/*
 * Shows the parameter list of one car model in a PinnedSectionListView. newInstance turns the
 * detail bean into JSON in the fragment arguments, and onCreate turns it back into detailBean.
 * onViewCreated then calls setupList, which hides the list shadow and, when a bean is present,
 * attaches an adapter over the bean's params.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarModelDetailBean;
import com.wellaren.iyoursuv.network.retrofit.JsonUtil;
import com.wellaren.iyoursuv.ui.adapter.CarModelDetailParamAdapter;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.library.utils.value.LocalTextUtil;

public class CarModelConfigFragment extends SimpleFragment {

    @BindView(R.id.car_detail_list_lv)
    public PinnedSectionListView mListView;

    public CarModelDetailBean detailBean;

    public static CarModelConfigFragment newInstance(CarModelDetailBean detailBean) {
        CarModelConfigFragment fragment = new CarModelConfigFragment();
        Bundle args = new Bundle();
        // Passing the bean as JSON under data_json keeps it in the arguments Bundle, which is
        // where onCreate recovers it.
        args.putString("data_json", JsonUtil.objectToJson(detailBean));
        fragment.setArguments(args);
        return fragment;
    }

    public final void setupList() {
        mListView.setShadowVisible(false);
        // detailBean is null when there were no arguments or the JSON string was empty; the list
        // is then left without an adapter.
        if (detailBean != null) {
            CarModelDetailParamAdapter paramAdapter
                    = new CarModelDetailParamAdapter(activity, detailBean.getParams());
            mListView.setAdapter(paramAdapter);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            String json = args.getString("data_json");
            if (LocalTextUtil.isNotEmpty(json)) {
                detailBean = JsonUtil.jsonToObject(json, CarModelDetailBean.class);
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.car_model_config_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called here rather than in onCreate because mListView exists only once the view has been
        // created.
        setupList();
    }

    public static String getTitle() {
        return "配置信息";
    }
}
