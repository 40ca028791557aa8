/*
 * Offers a fixed list of four sort options and highlights the one whose sort code equals
 * selectedSort. The constructor fills the items from buildSortConds. setSelectedSort stores a new
 * code and redraws the list. Each bind compares the row's code with the stored one: on a match it
 * marks the name as selected and shows selectedImg, and otherwise it hides selectedImg.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.CarSelCondsBean;

import java.util.ArrayList;
import java.util.List;

public class CarFilterSortAdapter extends IYourSuvBaseAdapter<CarSelCondsBean> {

    /**
     * Sort code of the highlighted option. The default 1 matches the 销量最高 entry, and a code
     * outside 1 to 4 highlights no row.
     */
    public int selectedSort = 1;

    public CarFilterSortAdapter() {
        super();
        items.addAll(buildSortConds());
    }

    public void setSelectedSort(int selectedSort){
        this.selectedSort = selectedSort;
        notifyDataSetChanged();
    }

    public final List<CarSelCondsBean> buildSortConds(){
        List<CarSelCondsBean> sortConds = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            CarSelCondsBean item = new CarSelCondsBean();
            // Display order differs from the codes: position 0 holds code 3, position 1 holds 4,
            // position 2 holds 1, and position 3 holds 2.
            if(i == 0){
                item.setSort(3);
                item.setCondName("价格从低到高");
            } else if(i == 1){
                item.setSort(4);
                item.setCondName("价格从高到低");
            } else if(i == 2){
                item.setSort(1);
                item.setCondName("销量最高");
            } else {
                item.setSort(2);
                item.setCondName("降幅最大");
            }
            sortConds.add(item);
        }
        return sortConds;
    }

    public int getSelectedSort() {
        return selectedSort;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.car_filter_sort_adapter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindSortHolder(holder, getItem(position));
        return convertView;
    }

    public final void bindSortHolder(ViewHolder holder, CarSelCondsBean item){
        String sortName = null;
        // A null item leaves the name null and the code 0, so that row is highlighted only when
        // selectedSort is 0.
        int sort = 0;
        if(item != null){
            sortName = item.getCondName();
            sort = item.getSort();
        }
        holder.nameTv.setText(sortName);
        boolean selected = (selectedSort == sort);
        holder.nameTv.setSelected(selected);
        // GONE rather than INVISIBLE, so unselected rows give up the marker's space.
        holder.selectedImg.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    public static class ViewHolder{
        @BindView(R.id.name_tv)
        public TextView nameTv;
        @BindView(R.id.selected_img)
        public ImageView selectedImg;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
