/*
 * Lists home toolbar entries in a RecyclerView, each showing an icon loaded through Glide and a
 * title. On bind, the row's parent layout is tagged with tracking data holding the entry's id. A
 * tap on that layout runs the holder's click handler, which passes the holder's current item to
 * openAdPage. openAdPage hands the item's ad target to GlobalAdUtil.handleAdRedirect, together
 * with the activity field and a page-type stat. activity is a public field with no setter in this
 * class, so it has to be assigned before any tap reaches openAdPage.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.NewsToolBarBean;
import com.wellaren.iyoursuv.model.bean.StatArgsBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.iyoursuv.utils.app.DataTrackerUtil;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.ext.GlobalAdUtil;

public class CarHomeToolBarAdapter extends
        RecyclerBaseAdapter<NewsToolBarBean, CarHomeToolBarAdapter.ViewHolder> {


    public FragmentActivity activity;

    @NonNull
    @Override
    public CarHomeToolBarAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.car_home_tool_bar_adapter, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarHomeToolBarAdapter.ViewHolder holder, int position) {
        NewsToolBarBean item = getItem(position);
        // The item is stored before the null check. A recycled holder bound to a null entry
        // therefore drops its old item, and a later tap stops at openAdPage's null check.
        holder.item = item;
        if (item == null) {
            return;
        }
        // The tracking map keyed toolbar_id attaches the entry's id to the parent layout for view
        // tracking.
        DataViewTracker.INSTANCE.setViewData(holder.parentLayout, DataTrackerUtil.createLongMap("toolbar_id", item.getId().intValue()));
        GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(), item.getIcon(), holder.iconImg);
        holder.nameTv.setText(item.getTitle());
    }

    /**
     * The class is not static, so onClick can reach the adapter's openAdPage and activity.
     */
    public class ViewHolder extends BaseClickViewHolder {

        @BindView(R.id.parent_layout)
        public View parentLayout;
        @BindView(R.id.icon_img)
        public ImageView iconImg;
        @BindView(R.id.name_tv)
        public TextView nameTv;

        public NewsToolBarBean item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is set once per holder. It reads the holder's item at tap time, so
            // rebinding needs no new listener.
            parentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.parent_layout) {
                openAdPage(item, getAdapterPosition());
            }
        }
    }

    public final void openAdPage(NewsToolBarBean item, int index) {
        if (item == null) {
            return;
        }
        StatArgsBean stats = new StatArgsBean();
        // The stat records a fixed page-type label for the redirect.
        stats.setPageType("条件选车");
        GlobalAdUtil.handleAdRedirect(activity, item.genAdBean()
                , stats);
    }
}
