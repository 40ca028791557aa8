package com.wellaren.iyoursuv.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.wellaren.iyoursuv.R;

/**
 * Binds the four views by id; findRequiredView fails if an id is absent from the layout.
 */
public class MeCarSelModelsFragment$$ViewBinder<T extends MeCarSelModelsFragment>
        implements ViewBinder<T> {
    public MeCarSelModelsFragment$$ViewBinder() {
    }

    @Override
    public void bind(Finder finder, T target, Object source) {
        target.mCarBrandImg = (ImageView) finder
                .castView((View) finder.findRequiredView(source, R.id.car_brand_img,
                        "field 'mCarBrandImg'"), R.id.car_brand_img, "field 'mCarBrandImg'");
        target.mCarBrandNameTv = (TextView) finder
                .castView((View) finder.findRequiredView(source, R.id.car_brand_name_tv,
                        "field 'mCarBrandNameTv'"), R.id.car_brand_name_tv,
                        "field 'mCarBrandNameTv'");
        target.mCarModelListView = (ListView) finder
                .castView((View) finder.findRequiredView(source, R.id.car_model_list_view,
                        "field 'mCarModelListView'"), R.id.car_model_list_view,
                        "field 'mCarModelListView'");
        target.mSlideLayout = (LinearLayout) finder
                .castView((View) finder.findRequiredView(source, R.id.slide_layout,
                        "field 'mSlideLayout'"), R.id.slide_layout, "field 'mSlideLayout'");
    }

    /**
     * Clears the view fields so the fragment holds no views after its layout is gone; the null
     * name view then marks the unbound state.
     */
    @Override
    public void unbind(T target) {
        target.mCarBrandImg = null;
        target.mCarBrandNameTv = null;
        target.mCarModelListView = null;
        target.mSlideLayout = null;
    }
}
