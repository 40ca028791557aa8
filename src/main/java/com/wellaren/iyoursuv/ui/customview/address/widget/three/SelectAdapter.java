/*
 * Lists ISelectAble rows, each with a name and a check mark, and highlights the row whose id
 * matches the item at selectedPosition. The list is held by reference, so a caller that changes it
 * must call notifyDataSetChanged itself; setItems does so.
 */
package com.wellaren.iyoursuv.ui.customview.address.widget.three;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaren.iyoursuv.R;

import java.util.List;

public class SelectAdapter extends BaseAdapter {
    public List<ISelectAble> items;
    /**
     * -1 means no row is highlighted; setSelectedPosition does not refresh the list by itself.
     */
    public int selectedPosition = -1;

    public SelectAdapter(List<ISelectAble> items) {
        this.items = items;
    }

    public void setItems(List<ISelectAble> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the item's own id as the row id.
        return items.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // Inflates a row only when none can be reused; the holder kept in the tag saves repeated
        // findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_area, parent, false);
            holder = new Holder();
            holder.nameView =  convertView.findViewById(2131300810);
            holder.checkView =  convertView.findViewById(2131298346);
            convertView.setTag(holder);
        }else{
            holder = (Holder) convertView.getTag();
        }
        ISelectAble item = (ISelectAble) getItem(position);

        if (item != null) {
            holder.nameView.setText(item.getName());
            // Compares by id rather than by position, so every row that shares the selected item's
            // id is highlighted.
            boolean isSelected = selectedPosition != -1 && items.get(selectedPosition).getId() == item.getId() ? true : false;
            // The selected row is shown bold with its check mark and disabled, so it cannot be
            // picked again.
            holder.nameView.setEnabled(isSelected ? false : true);
            holder.nameView.setSelected(isSelected);
            holder.nameView.setTypeface(isSelected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.checkView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }

        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public class Holder {
        public TextView nameView;
        public ImageView checkView;
    }
}
