/*
 * Shows one goods-detail image and, on tap, opens the full list of original images at this image's
 * position. newInstance packs three values into the arguments: the display URL, the image index
 * and the list of original URLs. initView, called from onCreateView after the view is built,
 * unpacks them and loads the display URL into mBannerImage. onBannerClick hands the index and the
 * list to the navigator, so both must have come through the arguments for a tap to do anything.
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
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.library.image.Imager;

import java.util.ArrayList;
import java.util.List;

public class MeShopGoodsDetailImgFirstFragmet extends SimpleFragment {

    private static final String BANNER_IMG_URL = "banner_img_url";
    private static final String INDEX = "index";
    private static final String IMG_ORG_LIST = "img_org_list";

    public static final String TAG = MeShopGoodsDetailImgFirstFragmet.class.getSimpleName();

    @BindView(R.id.banner_img_view)
    ImageView mBannerImage;

    private String mBannerImgUrl;
    private int mImgIndex;
    private List<String> mImgOriginalList;

    /**
     * imgIndex is the start position for the original-image screen, for example 2 for the third
     * image. imgOriginalList may be null, and then taps are ignored.
     */
    public static MeShopGoodsDetailImgFirstFragmet newInstance(String bannerImgUrl,
                                                               int imgIndex, ArrayList<String> imgOriginalList){
        MeShopGoodsDetailImgFirstFragmet fragmet = new MeShopGoodsDetailImgFirstFragmet();
        Bundle args = new Bundle();
        args.putString(BANNER_IMG_URL, bannerImgUrl);
        args.putInt(INDEX,imgIndex);
        args.putStringArrayList(IMG_ORG_LIST,imgOriginalList);
        fragmet.setArguments(args);
        return fragmet;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.meshop_banner_item_layout;
    }

    @OnClick(R.id.banner_img_view)
    protected void onBannerClick(){
        // A null or empty list leaves nothing to show, so the tap is dropped. Otherwise the
        // entries are copied into a new ArrayList, so the navigator gets a list separate from the
        // field.
        if(mImgOriginalList != null && !mImgOriginalList.isEmpty()){
            ArrayList<String> urlList = new ArrayList<>();
            urlList.addAll(mImgOriginalList);
            getNavigator().goMeShopGoodsImgOriginal(getActivity(),mImgIndex,urlList);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = super.onCreateView(inflater, container, savedInstanceState);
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
            mBannerImgUrl = data.getString(BANNER_IMG_URL);
            // Bundle.getInt returns 0 when the key is absent, so a missing index opens the first
            // image.
            mImgIndex = data.getInt(INDEX);
            mImgOriginalList = data.getStringArrayList(IMG_ORG_LIST);
        }
        // With no display URL the image view keeps whatever the layout gave it.
        if(mBannerImgUrl != null){
            //坑位图
            Imager.getInstance().displayImage(mBannerImage,mBannerImgUrl, 2130903229);
        }
    }
}
