/*
 * Renders one address level's items as text rows with a check mark, reusing row views through a
 * holder stored in each view's tag. It reads the list it was given on every call, so the owner
 * changes that list in place and calls notifyDataSetChanged.
 */
package com.wellaren.iyoursuv.ui.customview.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;

import java.util.List;

public class SelectAdapter extends BaseAdapter {


    List<ISelectAble> datas;
    /**
     * -1 means no row is selected.
     */
    int selectedIndex = -1;

    public SelectAdapter(List<ISelectAble> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the items' own ids, not positions.
        return datas.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Holder holder;
        // Inflates and caches child lookups only for a new row; recycled rows reuse the holder
        // from their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
            holder = new Holder();
            holder.textView = (TextView) convertView.findViewById(R.id.textView);
            holder.imageViewCheckMark = (ImageView) convertView.findViewById(R.id.imageViewCheckMark);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        //获取某个对应的元素
        ISelectAble selectAble = (ISelectAble) getItem(position);
        holder.textView.setText(selectAble.getName());

        //判断此项是否为已选中的项
        boolean isSelected = selectedIndex != -1      //用户之前是否选择过
                && datas.get(selectedIndex).getId() == selectAble.getId();

        // A row counts as selected when its id equals the id at selectedIndex, so rows sharing
        // that id are all marked.
        holder.textView.setEnabled(!isSelected);  //当用户之前选择过此项时，此项文字设为false,变成灰色
        //选中时显示右侧小对号图片，否则隐藏
        holder.imageViewCheckMark.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    class Holder{
        TextView textView;
        ImageView imageViewCheckMark;
    }
}
