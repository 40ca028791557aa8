/*
 * Shows one shop banner image and sends taps on it to a goods page or a web page. newInstance puts
 * a parcelable banner bean into the fragment's arguments. onCreateView lets the superclass build
 * the view, and initView then reads the bean back and loads its banner image into mBannerImage.
 * onBannerClick uses the same bean to pick where to go, and does nothing while the bean is null.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.BannerInfoBean;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.library.image.Imager;

public class MeShopBannerFirstFragment extends SimpleFragment {

    private static final String BANNER_INFO = "banner_info";

    public static final String TAG = MeShopBannerFirstFragment.class.getSimpleName();

    @BindView(R.id.banner_img_view)
    ImageView mBannerImage;

    private BannerInfoBean mBannerInfoBean;

    /**
     * The bean goes into the arguments bundle instead of a field, so the framework restores it
     * when it re-creates the fragment.
     */
    public static MeShopBannerFirstFragment newInstance(BannerInfoBean bannerInfo){
        MeShopBannerFirstFragment fragment = new MeShopBannerFirstFragment();
        Bundle args = new Bundle();
        args.putParcelable(BANNER_INFO, bannerInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.meshop_banner_item_layout;
    }

    @OnClick(R.id.banner_img_view)
    protected void onBannerClick(){
        if(mBannerInfoBean != null){
            // Type 1 opens goods detail, but only for a non-zero goods id, so zero counts as
            // having no goods. Every other type value, unknown ones included, opens the ad URL in
            // the web detail screen.
            if(mBannerInfoBean.getType() == 1){//商品
                final int goodsId = mBannerInfoBean.getGoodsId();
                if(goodsId != 0){
                    getNavigator().goMeShopGoodsDetail(getActivity(),goodsId);
                }
            }else{//活动H5链接
                getNavigator().goWebDetailActivity(getActivity(),mBannerInfoBean.getAdUrl());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initView must run after super.onCreateView because it writes into mBannerImage, which
        // needs the inflated view.
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView(){
        Bundle data = getArguments();
        if(data != null){
            mBannerInfoBean = data.getParcelable(BANNER_INFO);
        }
        if(mBannerInfoBean != null){
            //坑位图
            Imager.getInstance().displayImage(mBannerImage,mBannerInfoBean.getBanner(), 2130903229);
        }
    }
}
