/*
 * Backs a pinned-section ListView of car brands. setItems flattens the sections into one rows list
 * of title rows (type 1) and brand rows (type 0). getView inflates and fills each row according to
 * its type. The list asks isItemViewTypePinned which rows stick to the top, so title rows must
 * keep type 1. Images load through the GlideRequests from setGlide, or through GlideUtil when none
 * is set. Both listener setters write the same field.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarBrandBean;
import com.wellaren.iyoursuv.model.bean.CarBrandSectionListBean;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Brand list of the brand choosers: each section becomes a pinned title row (view type 1)
 * followed by its brand rows (view type 0); a tap on a brand row goes to the listener.
 */
public class CarBrandSelAdapter extends BaseAdapter
        implements PinnedSectionListView.PinnedSectionListAdapter {

    public Context context;
    public GlideRequests glide;
    /**
     * Flat list rebuilt by setItems; positions index it directly, which is why getItemId returns
     * the position.
     */
    public final List<CarBrandBeanItem> rows = new ArrayList<>();
    /**
     * What the chosen brand is for, as the caller names it (e.g. CarBrandFilterFragment.BRAND_SELECTED).
     */
    public int selType;
    public Ret1C1pListener<CarBrandBean> brandListener;

    public CarBrandSelAdapter(Context context) {
        this.context = context;
    }

    public CarBrandSelAdapter(Context context, int selType) {
        this.context = context;
        this.selType = selType;
    }

    /**
     * One row of the list: type 1 holds a synthetic CarBrandBean carrying only the section prefix,
     * and type 0 holds a real brand.
     */
    public static class CarBrandBeanItem {
        public final int viewType;
        public final CarBrandBean brandBean;

        public CarBrandBeanItem(int viewType, CarBrandBean brandBean) {
            this.viewType = viewType;
            this.brandBean = brandBean;
        }
    }

    public void setListener(Ret1C1pListener<CarBrandBean> brandListener) {
        this.brandListener = brandListener;
    }

    public void setCarBrandSelListener(Ret1C1pListener<CarBrandBean> brandListener) {
        this.brandListener = brandListener;
    }

    public void setGlide(GlideRequests glide) {
        this.glide = glide;
    }

    public void replaceList(List<CarBrandSectionListBean> sectionList) {
        setItems(sectionList);
    }

    /**
     * Flattens the sections into rows; a section without brands gets no title row.
     */
    public void setItems(List<CarBrandSectionListBean> sectionList) {
        rows.clear();
        // Rows are cleared first, so null input empties the list and still notifies the view.
        if (sectionList == null) {
            notifyDataSetChanged();
            return;
        }
        for (CarBrandSectionListBean section : sectionList) {
            // Skips null sections and sections with a null or empty brand list. For example,
            // sections A with 2 brands, B with 0 and C with 1 give five rows: title A, brand,
            // brand, title C, brand.
            if (section == null || section.getCarBrandBeanList() == null
                    || section.getCarBrandBeanList().isEmpty()) {
                continue;
            }
            CarBrandBean sectionTitle = new CarBrandBean();
            // A missing prefix becomes an empty title rather than null.
            sectionTitle.setBrandPrefix(LocalTextUtil.isNotEmpty(section.getPrefix())
                    ? section.getPrefix() : "");
            rows.add(new CarBrandBeanItem(1, sectionTitle));
            for (CarBrandBean brandBean : section.getCarBrandBeanList()) {
                rows.add(new CarBrandBeanItem(0, brandBean));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public CarBrandBeanItem getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // With two types the ListView keeps a separate recycle pool for each, so a convertView
        // always matches the type of the row it is reused for.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).viewType;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        // Inflated only when no recycled view is passed in; a recycled view already has the layout
        // for this type.
        if (convertView == null) {
            convertView = View.inflate(context, viewType == 0
                    ? R.layout.car_brand_sel_adapter_item : R.layout.car_brand_sel_adapter_section, null);
        }
        final CarBrandBean brandBean = getItem(position).brandBean;
        // A null bean returns the view without filling it.
        if (brandBean == null) {
            return convertView;
        }
        if (viewType == 1) {
            String prefix = brandBean.getBrandPrefix();
            // "全" stands for the whole list
            if ("全".equals(prefix)) {
                // Only this exact prefix is expanded; every other prefix is shown as stored.
                prefix = "全部";
            }
            ((TextView) convertView.findViewById(R.id.sticky_section_tv)).setText(prefix);
            return convertView;
        }
        // A fresh listener is set on every bind, so a recycled row reports the brand it now shows,
        // captured as the final brandBean.
        convertView.findViewById(R.id.car_brand_item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (brandListener != null) {
                    brandListener.callBack(brandBean);
                }
            }
        });
        ImageView brandImg = convertView.findViewById(R.id.car_brand_img);
        // no logo for brand id -1
        if (brandBean.getBrandId() == -1) {
            brandImg.setVisibility(View.GONE);
        } else {
            brandImg.setVisibility(View.VISIBLE);
            // Prefers the GlideRequests passed in; without one, GlideUtil loads a square image.
            // Both paths use the same default placeholder.
            if (glide != null) {
                glide.load(brandBean.getBrandImage()).placeholder(R.mipmap.bg_pic_default).into(brandImg);
            } else {
                GlideUtil.getInstance().loadImageSquare(context, brandBean.getBrandImage(), brandImg,
                        R.mipmap.bg_pic_default);
            }
        }
        ((TextView) convertView.findViewById(R.id.car_brand_name)).setText(brandBean.getBrandName());
        // Visibility is set in both directions, so a recycled row does not keep the 3D marker
        // state of an earlier brand.
        convertView.findViewById(R.id.have_3d_iv).setVisibility(
                brandBean.hasModelUuid() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
