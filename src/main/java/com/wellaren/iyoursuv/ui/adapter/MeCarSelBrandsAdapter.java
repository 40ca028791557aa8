/*
 * Adapts a list of BrandInfoBean items into brand rows. Each row can show a prefix header, the
 * brand name, an icon and a selection mark. One shared int, mShadowPosition, holds the index whose
 * mark is visible, and getView compares every row against it. Clicking a row's item layout while a
 * select listener is set does three things in order: it passes that row's bean to the listener,
 * records the row's position as the marked one, and calls notifyDataSetChanged so the rebind hides
 * the old mark. The list given to the constructor is kept by reference, and updateList clears and
 * refills that same list.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.model.bean.BrandInfoBean;
import com.wellaren.library.image.Imager;

import java.util.List;

public class MeCarSelBrandsAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Not copied: updateList mutates this exact list, so a caller still holding it sees its
     * contents replaced.
     */
    private List<BrandInfoBean> mBrandInfoBeanList;
    // 用于隐藏透明的选择图片
    public static final int ORIGINAL_POS_INDEX = -1;
    /**
     * Index of the row whose selection mark is visible. ORIGINAL_POS_INDEX (-1) matches no row,
     * because positions start at 0, so no mark shows until a click or setShadowPosition changes
     * it.
     */
    private int mShadowPosition = ORIGINAL_POS_INDEX;
    /**
     * While this is null, clicks do nothing at all: the bean is not passed on and the mark does
     * not move.
     */
    Ret1C1pListener<BrandInfoBean> mCarBrandSelectListener;

    public MeCarSelBrandsAdapter(Context mContext, List<BrandInfoBean> brandInfoBeanList) {
        this.mContext = mContext;
        this.mBrandInfoBeanList = brandInfoBeanList;
        this.mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        return mBrandInfoBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBrandInfoBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder view_holder = null;
        // A recycled row carries its ViewHolder as the view tag, so the findViewById lookups run
        // only once per inflated row.
        if (convertView == null) {
            view_holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.layout_me_car_select_brands_list, null);
            view_holder.mListItemLayout = (RelativeLayout) convertView.findViewById(R.id.select_me_car_brands_list_item_layout);
            view_holder.mClassifyTitleItem = (RelativeLayout) convertView.findViewById(R.id.select_me_car_brands_classify_item);
            view_holder.mClassifyName = (TextView) convertView.findViewById(R.id.me_car_select_brands_classify_name);
            view_holder.mClassifyDetailItem = (RelativeLayout) convertView.findViewById(R.id.select_me_car_brands_classify_detail_item);
            view_holder.mCarBrandImg = (ImageView) convertView.findViewById(R.id.me_car_select_brands_img);
            view_holder.mCarBrandName = (TextView) convertView.findViewById(R.id.me_car_select_brands_name);
            view_holder.mSelectMarkShadow = convertView.findViewById(R.id.select_me_car_tag) ;
            convertView.setTag(view_holder);
        } else {
            view_holder = (ViewHolder) convertView.getTag();
        }

        BrandInfoBean brandInfoBean = mBrandInfoBeanList.get(position);
        // For a null bean nothing is rebound and the view is returned as it was.
        if(brandInfoBean != null) {
            String classify = brandInfoBean.getPrefix();

            // A null prefix also fails this equals check, so it shows the header just like a
            // non-empty one. Only the exact empty string hides it.
            if (!"".equals(classify)) {
                view_holder.mClassifyTitleItem.setVisibility(View.VISIBLE);
                view_holder.mClassifyName.setText(classify);
            } else {
                view_holder.mClassifyTitleItem.setVisibility(View.GONE);

            }

            // Both branches set visibility because views are recycled. For example, with
            // mShadowPosition 3, a view moved from row 3 to row 7 must hide its mark.
            if (isShadowPosition(position)) {
                view_holder.mSelectMarkShadow.setVisibility(View.VISIBLE);
            } else {
                view_holder.mSelectMarkShadow.setVisibility(View.GONE);
            }

            view_holder.mCarBrandName.setText(brandInfoBean.getBrand());
            // A fresh listener is attached on every bind so it captures this row's bean and
            // position, not those of the row the recycled view showed before.
            view_holder.mListItemLayout.setOnClickListener(new OnListItemClickListener(brandInfoBean, position, view_holder.mSelectMarkShadow));
            setCarBrandIcon(view_holder.mCarBrandImg, brandInfoBean.getIcon());
        }
        return convertView;
    }

    class ViewHolder {
        public RelativeLayout mListItemLayout;
        // for classify
        public RelativeLayout mClassifyTitleItem;
        public TextView mClassifyName;

        // for classify detail
        public RelativeLayout mClassifyDetailItem;
        public ImageView mCarBrandImg;
        public TextView mCarBrandName;
        View mSelectMarkShadow;
    }

    /**
     * Holds the bean and position of the row as they were when it was bound, for use in onClick.
     */
    class OnListItemClickListener implements View.OnClickListener {
        private BrandInfoBean mBrandInfoBean;
        private int mPosition;
        private View mSelectMark;

        public OnListItemClickListener(BrandInfoBean brand, int position, View selectMark) {
            this.mBrandInfoBean = brand;
            this.mPosition = position;
            this.mSelectMark = selectMark;
        }

        @Override
        public void onClick(View v) {
            if(mCarBrandSelectListener != null) {
                mCarBrandSelectListener.callBack(mBrandInfoBean);
                // The listener gets the bean before the mark moves. For example, clicking row 2
                // while row 5 is marked moves the mark from 5 to 2 on the rebind.
                setShadowPosition(mPosition);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 判断阴影图是否显示， 即是被点击的那个项
     */
    private boolean isShadowPosition(int index) {
        return mShadowPosition == index;
    }

    private void setCarBrandIcon(ImageView imageView, String icon) {
        int defRes = R.drawable.image_default_background;
        // Passes the icon string and the image_default_background drawable to the shared Imager
        // instance for this row's ImageView.
        Imager.getInstance().displayImage(imageView, icon, defRes);
    }

    public void updateList(List<BrandInfoBean> list) {
        // A null list is ignored and the current rows stay; an empty list clears every row.
        if (null == list) {
            return;
        }
        mBrandInfoBeanList.clear();
        mBrandInfoBeanList.addAll(list);
        notifyDataSetChanged();
    }

    public void setCarBrandSelectListener(Ret1C1pListener<BrandInfoBean> carBrandSelectListener) {
        this.mCarBrandSelectListener = carBrandSelectListener;
    }

    /**
     * Does not refresh the list, so a caller other than onClick must call notifyDataSetChanged for
     * the new mark to appear.
     */
    public void setShadowPosition(int shadowPosition) {
        this.mShadowPosition = shadowPosition;
    }
}
