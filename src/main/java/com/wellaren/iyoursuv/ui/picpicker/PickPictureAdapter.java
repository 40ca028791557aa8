/*
 * Adapts a list of picked image paths to a grid that ends with an add cell while fewer than
 * maxCount paths are held, unless noAddButton is set. getCount reports the extra cell. getView
 * treats any position past the last path as that cell, which opens the album for the remaining
 * slots. Each picture cell gets a delete icon that removes its path and redraws the grid.
 */
package com.wellaren.iyoursuv.ui.picpicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.adapter.IYourSuvBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.ArrayList;

public class PickPictureAdapter extends IYourSuvBaseAdapter<String> {

    public LayoutInflater inflater;
    public FragmentActivity activity;
    public int maxCount;
    public String source;
    public boolean noAddButton;

    public View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Asks only for the free slots: with maxCount 9 and 4 paths held, the album opens with
            // 5.
            NavigatorUtil.openAlbumById(getActivity(PickPictureAdapter.this),
                    getMaxCount(PickPictureAdapter.this) - getItems().size(), getSource(PickPictureAdapter.this));
        }
    };

    public PickPictureAdapter(FragmentActivity activity, int maxCount, String source) {
        this.activity = activity;
        this.maxCount = maxCount;
        this.source = source;
    }

    public PickPictureAdapter(FragmentActivity activity, int maxCount, String source, boolean noAddButton) {
        this.activity = activity;
        this.maxCount = maxCount;
        this.source = source;
        this.noAddButton = noAddButton;
    }

    public static FragmentActivity getActivity(PickPictureAdapter adapter) {
        return adapter.activity;
    }

    public static int getMaxCount(PickPictureAdapter adapter) {
        return adapter.maxCount;
    }

    public static String getSource(PickPictureAdapter adapter) {
        return adapter.source;
    }

    public void clear () {
        setItems(null);
    }

    public ArrayList<String> getItems2() {
        return (ArrayList<String>) getItems();
    }

    public final LayoutInflater getInflater() {
        if (inflater == null) {
            inflater = LayoutInflater.from(activity);
        }
        return inflater;
    }

    @Override
    public int getCount() {
        // With noAddButton set, or once the count reaches maxCount, no add cell is reported.
        // Otherwise one extra position is reported, so 4 paths with maxCount 9 give 5.
        int count = getItems().size();
        if(noAddButton){
            return count;
        }
        if (count >= maxCount) {
            return count;
        }
        return count + 1;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A new view is inflated on every call instead of reusing the recycled one, so each cell's
        // controls start from the layout's own state.
        view = getInflater().inflate(R.layout.pick_picture_item, parent,
                false);

        ImageView imgView = view.findViewById(R.id.img_view);
        ImageView addView = view.findViewById(R.id.img_add);
        ImageView deleteView = view.findViewById(R.id.delete_icon);

        addView.setOnClickListener(null);
        deleteView.setOnClickListener(null);

        addView.setVisibility(View.GONE);
        deleteView.setVisibility(View.GONE);

        // Positions at or past the path count become the add cell; the others show a picture with
        // its delete icon.
        if (position >= getItems().size()) {
            addView.setVisibility(View.VISIBLE);
            addView.setOnClickListener(addClickListener);
        } else {
            deleteView.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadActivityDefaultImage(activity, getItem(position), imgView);

            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position captured when this cell was drawn, then redraws so
                    // the remaining cells take their new positions.
                    getItems2().remove(position);
                    notifyDataSetChanged();
                }
            });
        }
        return view;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void performAddClick() {
        if (addClickListener != null) {
            // Passes a null view, which the add listener never reads, so this opens the album just
            // as tapping the add cell does.
            addClickListener.onClick(null);
        }
    }

}
