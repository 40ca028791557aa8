/*
 * Shows one car brand's name and icon above a list of its car types, grouped under maker headings,
 * inside a panel that swallows every touch. A host hands in the brand with setBrandInfoBean and
 * the pick callback with setCarTypeDetailSelectListener. onCreateView sets up the panel, builds
 * the adapter with that callback, then renders whatever brand is already stored. setUI flattens
 * the brand's detail entries into one row per car type, adds a heading row marker where the maker
 * changes, and replaces the adapter's list.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.BrandInfoBean;
import com.wellaren.iyoursuv.model.bean.BrandInfoDetailBean;
import com.wellaren.iyoursuv.model.bean.CarTypeBean;
import com.wellaren.iyoursuv.model.bean.CarTypeDetailBean;
import com.wellaren.iyoursuv.ui.adapter.MeCarSelModelsAdapter;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.library.image.Imager;

import java.util.ArrayList;
import java.util.List;

public class MeCarSelModelsFragment extends SimpleFragment {
    private static final String TAG = MeCarSelModelsFragment.class.getSimpleName();
    /*==========View START==========*/
    @BindView(R.id.car_brand_img)
    ImageView mCarBrandImg;
    @BindView(R.id.car_brand_name_tv)
    TextView mCarBrandNameTv;
    @BindView(R.id.car_model_list_view)
    ListView mCarModelListView;
    @BindView(R.id.slide_layout)
    LinearLayout mSlideLayout;
    /*==========View END==========*/
    private BrandInfoBean mBrandInfoBean;
    /**
     * Created in initData; setUI calls updateList on it, so setUI must not run before onCreateView
     * has built it.
     */
    private MeCarSelModelsAdapter mMeCarSelModelsAdapter;
    /**
     * Read only when the adapter is built in initData, so it must be set before the view is
     * created; a later call does not reach the current adapter.
     */
    private Ret1C1pListener<CarTypeBean> mCarTypeDetailSelectListener;

    public MeCarSelModelsFragment() {
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_me_car_sel_models;
    }

    public String getFGTag() {
        return TAG;
    }

    private void initView(View rootView) {
        if (getActivity() == null) {
            return;
        }
        // Returning true consumes every touch on the slide panel, so taps on its empty area do not
        // fall through to views behind it.
        mSlideLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    private void initData() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        List<CarTypeDetailBean> listData = new ArrayList<CarTypeDetailBean>();

        // Starts empty; setUI fills it right after through updateList.
        mMeCarSelModelsAdapter = new MeCarSelModelsAdapter(activity, listData);
        mMeCarSelModelsAdapter.setListItemClickListener(mCarTypeDetailSelectListener);
        mCarModelListView.setAdapter(mMeCarSelModelsAdapter);

        // Renders a brand stored earlier by setBrandInfoBean; if none was set, setUI returns at
        // once and the list stays empty.
        setUI(mBrandInfoBean);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Order matters: initData builds the adapter that setUI, called at its end, depends on.
        initView(rootView);
        initData();
        return rootView;
    }

    public void setBrandInfoBean(BrandInfoBean brandInfoBean) {
        this.mBrandInfoBean = brandInfoBean;
        // A null name view means the view does not exist yet; the brand is then only stored, and
        // initData renders it once the view is created.
        if (mCarBrandNameTv != null) {
            setUI(this.mBrandInfoBean);
        }
    }

    private void setUI(BrandInfoBean brandInfoBean) {

        if (brandInfoBean == null) {
            return;
        }
        mCarBrandNameTv.setText(brandInfoBean.getBrand());
        String iconUrl = brandInfoBean.getIcon();
        // default brand icon
        Imager.getInstance().displayImage(mCarBrandImg, iconUrl, 2130903079);

        // Firm of the previous row; a heading is written only when the firm changes, and a blank
        // heading is written otherwise.
        String preCompany = "";

        List<BrandInfoDetailBean> brandInfoDetailBeans = brandInfoBean.getBrandInfoDetails();
        List<CarTypeDetailBean> listData = new ArrayList<CarTypeDetailBean>();
        if (brandInfoDetailBeans != null) {
            for (int i = 0; i < brandInfoDetailBeans.size(); i++) {
                BrandInfoDetailBean brandInfoDetailBean = brandInfoDetailBeans.get(i);
                // Null detail entries and entries without a car type list add no rows.
                if (brandInfoDetailBean == null) {
                    continue;
                }
                List<CarTypeBean> carTypeBeans = brandInfoDetailBean.getCarTypes();
                if (carTypeBeans == null) {
                    continue;
                }
                for (int j = 0; j < carTypeBeans.size(); j++) {
                    CarTypeBean data = carTypeBeans.get(j);

                    CarTypeDetailBean detailData = new CarTypeDetailBean();
                    String company = brandInfoDetailBean.getFirm();
                    // Example: details A with types x and y, A again with z, then B with w give
                    // rows x, y, z, w with headings A, blank, blank, B, since consecutive entries
                    // with the same firm share one heading.
                    if (!preCompany.equals(company)) {
                        detailData.setTitleBrand(company);
                        preCompany = company;
                    } else {
                        detailData.setTitleBrand("");
                    }
                    detailData.setCarTypeBean(data);
                    listData.add(detailData);
                }
            }
        }

        // Replaces the adapter's whole list and jumps back to the first row, so a newly set brand
        // always starts at the top.
        mMeCarSelModelsAdapter.updateList(listData);
        mCarModelListView.setSelection(0);
    }

    public void setCarTypeDetailSelectListener(Ret1C1pListener<CarTypeBean> listener1C1p) {
        this.mCarTypeDetailSelectListener = listener1C1p;
    }
}
