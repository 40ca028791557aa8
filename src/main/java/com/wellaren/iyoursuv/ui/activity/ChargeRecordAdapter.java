/*
 * Feeds charge records into a list view, one record per row: image, name, cost, a formatted
 * requirement line and a date. The activity creates it with the first non-empty page and appends
 * later pages through addToList. Rows are recycled through a ChargeRecordViewHolder kept in each
 * view's tag, so every field is set on each bind to overwrite what the reused row showed.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ChargeRecordBean;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.Imager;

import java.util.List;

public class ChargeRecordAdapter extends BaseAdapter{

    private Context                      mContext;
    private List<ChargeRecordBean>       mChargeRecordBeanList;

    /**
     * The given list is kept by reference, not copied, so later addToList and updateList calls
     * change the caller's list too.
     */
    public ChargeRecordAdapter(MeShopChargeRecordActivity activity, Context mContext, List<ChargeRecordBean> beanList) {
        this.activity                = activity;
        this.mContext                = mContext;
        this.mChargeRecordBeanList   = beanList;
    }

    public void addToList(List<ChargeRecordBean> beanList) {
        if(beanList != null) {
            mChargeRecordBeanList.addAll(beanList);
            notifyDataSetChanged();
        }
    }

    /**
     * An empty but non-null list clears every row, while null leaves the rows as they were.
     */
    public void updateList(List<ChargeRecordBean> beanList) {
        if(beanList != null) {
            mChargeRecordBeanList.clear();
            mChargeRecordBeanList.addAll(beanList);
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return mChargeRecordBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mChargeRecordBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChargeRecordViewHolder holder;
        // A fresh row gets a holder that binds its child views once; a recycled row reuses the
        // holder from its tag.
        if(convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_me_shop_change_record, null);
            holder = new ChargeRecordViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChargeRecordViewHolder)convertView.getTag();
        }

        ChargeRecordBean recordBean = mChargeRecordBeanList.get(position);
        if(recordBean == null) return convertView;

        showImg(holder.recordGoodsImg, recordBean.getPic());

        String recordName = recordBean.getName();
        // A null name or date clears whatever text the reused view had before.
        if(recordName != null) {
            holder.recordName.setText(recordName);
        } else {
            holder.recordName.setText("");
        }

        int cost = recordBean.getNeedAssets();
        // Concatenating with an empty string turns the int cost into its decimal text, so 120
        // becomes "120".
        holder.recordCost.setText(cost + "");

        // The record's num is substituted into the charge_record_requiremnt string, and
        // Html.fromHtml renders any markup in that resource.
        String numStr = activity.getResources().getString(R.string.charge_record_requiremnt,
                recordBean.getNum());
        holder.recordChargeNum.setText(Html.fromHtml(numStr));

        String dateStr = recordBean.getExDate();
        if(dateStr != null) {
            holder.recordDeadLine.setText(dateStr);
        } else {
            holder.recordDeadLine.setText("");
        }

        return convertView;
    }

    /**
     * Resolves the record's picture path through FilePathUtil, then hands the result to Imager
     * together with the bg_loading_6_3 drawable.
     */
    private void showImg(ImageView imageView, String smallUrl) {
        final String imgUrl = FilePathUtil.getIconWithServerPath(smallUrl);
        Imager.getInstance().displayImage(imageView,imgUrl,R.drawable.bg_loading_6_3);
    }

    final MeShopChargeRecordActivity activity;

}
