/*
 * Lets a ListView show what CarSeriesSelAdapter, a RecyclerView adapter, would show. Counts, items
 * and view types are read from it, and getView calls its onCreateViewHolder and onBindViewHolder
 * directly, keeping the holder in the row view's tag. Data changes go through replaceList, which
 * updates the inner adapter and then calls this adapter's notifyDataSetChanged, since the ListView
 * only listens to this adapter.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.GlideRequests;
import com.wellaren.iyoursuv.model.bean.CarSeriesListBean;
import com.wellaren.iyoursuv.ui.customview.listview.PinnedSectionListView;

import java.util.List;

/**
 * The series list of CarSeriesSelFragment's PinnedSectionListView: the per-type lists, rows and
 * firm titles of CarSeriesSelAdapter, shown in a ListView with the firm titles pinned. Type ids
 * are those of CarTypeCondAdapter (1 SUV, 2 saloon, 3 new energy, 4 3D, else all).
 */
public class CarSeriesSelListAdapter extends BaseAdapter
        implements PinnedSectionListView.PinnedSectionListAdapter {

    /**
     * Created here and never replaced, so all of the list's state lives in it.
     */
    private final CarSeriesSelAdapter seriesAdapter;

    public CarSeriesSelListAdapter(FragmentActivity activity) {
        seriesAdapter = new CarSeriesSelAdapter(activity);
    }

    public void setGlideRequests(GlideRequests glideRequests) {
        seriesAdapter.setGlideRequests(glideRequests);
    }

    public void replaceList(int seriesTypeId, List<CarSeriesListBean> seriesList) {
        seriesAdapter.updateListAndTab(seriesTypeId, seriesList);
        notifyDataSetChanged();
    }

    /**
     * Switches the shown type without new data, using the lists the inner adapter already holds.
     */
    public void replaceList(int seriesTypeId) {
        seriesAdapter.switchTab(seriesTypeId);
        notifyDataSetChanged();
    }

    public void clearList() {
        replaceList(0, null);
    }

    /**
     * These four checks forward to the inner adapter's per-type lists, by the mapping in the
     * method names.
     */
    public boolean isSUVListEmpty() {
        return seriesAdapter.isRankOneListEmpty();
    }

    public boolean isSaloonListEmpty() {
        return seriesAdapter.isRankTwoListEmpty();
    }

    public boolean isNewEnergyListEmpty() {
        return seriesAdapter.isNewsListEmpty();
    }

    public boolean is3DListEmpty() {
        return seriesAdapter.isModelUuidListEmpty();
    }

    @Override
    public int getCount() {
        return seriesAdapter.getItemCount();
    }

    @Override
    public Object getItem(int position) {
        return seriesAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are not stable across data changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The inner adapter's view types must stay within 0 and 1, since a ListView cannot handle
        // types at or above this count.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return seriesAdapter.getItemViewType(position);
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        RecyclerView.ViewHolder holder;
        // A new row view comes from the inner adapter's holder; a recycled row, always of the same
        // view type, reuses the holder stored in its tag.
        if (convertView == null) {
            holder = seriesAdapter.onCreateViewHolder(parent, getItemViewType(position));
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            holder = (RecyclerView.ViewHolder) convertView.getTag();
        }
        // Binding runs through the inner adapter every time, so a recycled row is fully rebound.
        seriesAdapter.onBindViewHolder(holder, position);
        if (holder instanceof CarSeriesSelAdapter.ViewHolder) {
            final CarSeriesSelAdapter.ViewHolder seriesHolder = (CarSeriesSelAdapter.ViewHolder) holder;
            // Outside a RecyclerView the holder has no adapter position, so the row's tap opens the
            // series of the position it was bound to.
            convertView.findViewById(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seriesHolder.openSeriesDetail(position);
                }
            });
        }
        return convertView;
    }
}
