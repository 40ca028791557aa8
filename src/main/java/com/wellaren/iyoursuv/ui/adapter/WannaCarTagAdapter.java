/*
 * Supplies tag views for a flow layout, one per car tag bean, each a freshly inflated text view
 * showing the bean's car series name.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.WannaCarTagBean;
import com.wellaren.library.view.flowlayout.FlowLayout;
import com.wellaren.library.view.flowlayout.TagAdapter;

import java.util.List;

public class WannaCarTagAdapter extends TagAdapter<WannaCarTagBean> {

    public LayoutInflater inflater;

    public WannaCarTagAdapter(FragmentActivity activity , List<WannaCarTagBean> wannaCarTagBeans) {
        super(wannaCarTagBeans);
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public View getView(FlowLayout parent, int position, WannaCarTagBean wannaCarTagBean) {
        // The layout's root must be a TextView for this cast to work. Attaching is left to the
        // flow layout, hence false.
        TextView textView = (TextView) inflater.inflate(R.layout.wanna_car_tag_adapter, parent, false);
        textView.setText(wannaCarTagBean.getCarSeriesName());
        return textView;
    }

}
