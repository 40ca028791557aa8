/*
 * Flattens brand sections into the rows of a pinned-section ListView. Every section that has
 * brands becomes one title row (view type 1, pinned) followed by one row per brand (view type 0).
 * sectionItems records each section's title row by its index in the source list, so the
 * SectionIndexer methods can map list positions to sections and back. getView reuses a per-type
 * holder kept in the row's tag, binds logo, name and 3D marker, and hands taps to brandListener
 * through BrandItemListener. updateData has to run before the section methods, because
 * sectionItems is only allocated there.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.CarBrandBean;
import com.wellaren.iyoursuv.model.bean.CarBrandSectionListBean;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

public class CarForSaleSelBrandAdapter extends IYourSuvBaseAdapter<CarForSaleSelBrandAdapter.CarBrandBeanItem>
        implements PinnedSectionListView.PinnedSectionListAdapter, SectionIndexer {

    public Context context;
    /**
     * Holds one slot per entry of the last list given to buildItems; a slot stays null for a null
     * section entry.
     */
    public CarBrandBeanItem[] sectionItems;
    /**
     * Receives the tapped brand; while no listener is set, taps do nothing.
     */
    public Ret1C1pListener<CarBrandBean> brandListener;

    public CarForSaleSelBrandAdapter(Context context) {
        this.context = context;
    }

    /**
     * This is an inner class, so each click reads brandListener at tap time, and a listener set
     * after binding still gets taps.
     */
    public class BrandItemListener implements View.OnClickListener {
        public CarBrandBean brandBean;

        public BrandItemListener(CarBrandBean bean) {
            brandBean = bean;
        }

        @Override
        public void onClick(View view) {
            if (brandListener != null) {
                brandListener.callBack(brandBean);
            }
        }
    }

    /**
     * One list row. viewType 1 is a section title whose brandBean only carries a prefix, and
     * viewType 0 is a brand. sectionIndex is the section's index in the source list. position is
     * set only on title rows and is what getPositionForSection returns.
     */
    public static class CarBrandBeanItem {
        public final int viewType;
        public final CarBrandBean brandBean;
        public int sectionIndex;
        public int position;

        public CarBrandBeanItem(int viewType, CarBrandBean brandBean) {
            this.viewType = viewType;
            this.brandBean = brandBean;
        }

        public CarBrandBean getBrandBean() {
            return brandBean;
        }

        public int getViewType() {
            return viewType;
        }
    }

    public void updateData(List<CarBrandSectionListBean> carBrandSectionListBeans) {
        buildItems(carBrandSectionListBeans);
        notifyDataSetChanged();
    }

    public final void buildItems(List<CarBrandSectionListBean> carBrandSectionListBeans) {
        // items is replaced before the null check, so null input empties the list but leaves the
        // previous sectionItems in place.
        items = new ArrayList<>();
        if (carBrandSectionListBeans == null) {
            return ;
        }

        allocateSections(carBrandSectionListBeans.size());
        for (int i = 0; i < carBrandSectionListBeans.size(); ++ i) {
            CarBrandSectionListBean carBrandSectionListBean = carBrandSectionListBeans.get(i);
            if (carBrandSectionListBean == null) {
                continue;
            }

            // section title (view type 1)
            CarBrandBean sectionTitle = new CarBrandBean();
            sectionTitle.setBrandPrefix(LocalTextUtil.isNotEmpty(carBrandSectionListBean.getPrefix())
                    ? carBrandSectionListBean.getPrefix() : "");
            CarBrandBeanItem sectionItem = new CarBrandBeanItem(1, sectionTitle);
            sectionItem.sectionIndex = i;
            // A section with no brands is still put into sectionItems, but its title is not added,
            // so its position equals where the next title lands. Example: sections A with 2
            // brands, B empty and C with 1 give rows A, a1, a2, C, c1, and B's stored position 3
            // points at C's title.
            sectionItem.position = items.size();
            putSection(sectionItem, sectionItem.sectionIndex);

            // section datas (view type 0)
            List<CarBrandBean> carBeanList = carBrandSectionListBean.getCarBrandBeanList();
            if (carBeanList == null || carBeanList.isEmpty()) {
                continue;
            }
            // The title is added only once the brand list is known to be non-empty, so empty
            // sections show no header.
            items.add(sectionItem);
            for (int k = 0; k < carBeanList.size(); ++ k) {
                CarBrandBeanItem item = new CarBrandBeanItem(0, carBeanList.get(k));
                item.sectionIndex = i;
                items.add(item);
            }
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Positions at or beyond getCount map to the last row's section. The result is the source
        // list index, which can skip numbers where sections were null.
        CarBrandBeanItem item = getItem(position >= getCount() ? getCount() - 1 : position);
        return item.sectionIndex;
    }

    @Override
    public int getPositionForSection(int section) {
        // A section past the end is clamped to the last section. An empty array is not guarded
        // here; a null slot maps to the next filled section, or to the end of the list.
        if (section >= sectionItems.length) {
            section = sectionItems.length - 1;
        }
        for (int i = section; i < sectionItems.length; ++ i) {
            if (sectionItems[i] != null) {
                return sectionItems[i].position;
            }
        }
        return getCount();
    }

    @Override
    public CarBrandBeanItem[] getSections() {
        return sectionItems;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getViewTypeCount returns 2, so ListView only hands back a convertView made for the same
        // type, and the tag casts below match the layout.
        int viewType = getItemViewType(position);

        ViewHolder viewHolder = null;
        StickyVH stickyVH = null;
        if (convertView == null) {
            if (viewType == 0) {
                convertView = View.inflate(context, R.layout.car_brand_sel_adapter_item, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else if (viewType == 1) {
                convertView = View.inflate(context, R.layout.car_brand_sel_adapter_section, null);
                stickyVH = new StickyVH(convertView);
                convertView.setTag(stickyVH);
            }
        } else {
            if (viewType == 0) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else if (viewType == 1) {
                stickyVH = (StickyVH) convertView.getTag();
            }
        }

        CarBrandBeanItem item = getItem(position);
        // A null item or bean leaves the row as inflated or as it was last bound.
        if (item == null) {
            return convertView;
        }
        CarBrandBean brandBean = item.getBrandBean();
        if (brandBean == null) {
            return convertView;
        }

        switch (viewType) {
            case 0:
                // register listener for the brand item click
                viewHolder.mBrandItemLayout.setOnClickListener(new BrandItemListener(brandBean));

                // no logo for brand id -1
                if (brandBean.getBrandId() == -1) {
                    viewHolder.mCarBrandImg.setVisibility(View.GONE);
                } else {
                    // VISIBLE is set again because a recycled row may have been hidden for a brand
                    // id of -1.
                    viewHolder.mCarBrandImg.setVisibility(View.VISIBLE);
                    String imageUrl = brandBean.getBrandImage();
                    GlideUtil.getInstance().loadImageSquare(context, imageUrl, viewHolder.mCarBrandImg,
                            R.mipmap.bg_pic_default);
                }
                viewHolder.mCarBrandNameTv.setText(brandBean.getBrandName());
                // The marker is hidden when hasModelUuid is false, so a recycled row does not keep
                // a marker from an earlier brand.
                viewHolder.have3dTv.setVisibility(brandBean.hasModelUuid() ? View.VISIBLE : View.GONE);
                break;
            case 1:
                String prefix = brandBean.getBrandPrefix();
                // The one-character prefix "全" is displayed as "全部"; any other prefix, including
                // the empty one, is shown as is.
                if ("全".equals(prefix)) {
                    prefix = "全部";
                }
                stickyVH.mPrefixTv.setText(prefix);
                break;
            default:
                break;
        }

        return convertView;
    }


    public static class ViewHolder {
        @BindView(R.id.car_brand_item_layout)
        public ViewGroup mBrandItemLayout;
        @BindView(R.id.car_brand_img)
        public ImageView mCarBrandImg;
        @BindView(R.id.car_brand_name)
        public TextView mCarBrandNameTv;
        @BindView(R.id.have_3d_iv)
        public ImageView have3dTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public static class StickyVH {
        @BindView(R.id.sticky_section_tv)
        public TextView mPrefixTv;

        public StickyVH(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public void allocateSections(int len) {
        // Replaces the whole index; buildItems passes the section count, so putSection indices 0
        // to len-1 fit.
        sectionItems = new CarBrandBeanItem[len];
    }

    public void putSection(CarBrandBeanItem section, int index) {
        sectionItems[index] = section;
    }

    public void setBrandListener(Ret1C1pListener<CarBrandBean> brandListener) {
        this.brandListener = brandListener;
    }
}
