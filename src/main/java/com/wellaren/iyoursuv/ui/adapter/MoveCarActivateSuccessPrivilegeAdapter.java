/*
 * Lists privilege descriptions, each with an image loaded from its link, a title, a description
 * and an activation button. Binding tags the button with tracking data built from the adapter-wide
 * uuid and the item's title. Every button click opens the move-car privilege experience screen for
 * the activity. setUuid should be called before rows bind, because each bind reads uuid at that
 * moment.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obrono.android.dvtlibrary.DataViewTracker;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.MoveCarActivatePrivilegeDesListBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.HashMap;
import java.util.Map;

public class MoveCarActivateSuccessPrivilegeAdapter
        extends RecyclerViewAdapter<MoveCarActivatePrivilegeDesListBean
        , MoveCarActivateSuccessPrivilegeAdapter.ActivateViewHolder> {
    public FragmentActivity activity;
    /**
     * Shared by every row, stored as given and read on each bind for the tracking map.
     */
    public String uuid;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public MoveCarActivateSuccessPrivilegeAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ActivateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(activity).inflate(R.layout.move_car_activate_success_equity_item,
                parent, false);
        return new ActivateViewHolder(root);
    }

    @Override

    public void onBindViewHolder(@NonNull ActivateViewHolder holder, int position) {
        MoveCarActivatePrivilegeDesListBean item = getItem(position);
        if (item == null) {
            return;
        }
        // Tracking gets the raw title, not the blank-substituted one below, so an item with a null
        // title is tracked with null.
        DataViewTracker.INSTANCE.setViewData(holder.mActivateTiyanTv, buildTrackParams(uuid, item.getTitle()));
        GlideUtil.getInstance().loadSmallImage(getGlideRequests(), item.getLink(), holder.mSuccessImg);
        // When LocalTextUtil.isNotEmpty rejects a value, an empty string is shown instead, which
        // clears what a recycled row last displayed.
        String title = LocalTextUtil.isNotEmpty(item.getTitle()) ? item.getTitle() : "";
        String des = LocalTextUtil.isNotEmpty(item.getDesc()) ? item.getDesc() : "";
        holder.mSuccessTitleTv.setText(title);
        holder.mSuccessDesTv.setText(des);
    }

    /**
     * Builds a fresh two-entry HashMap on each call, under the keys "uuid" and "title". HashMap
     * accepts null values, so nothing here rejects a missing uuid or title.
     */
    public final Map<String, String> buildTrackParams(String uuid, String title) {
        Map<String, String> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("title", title);
        return params;
    }


    /**
     * Non-static so that the click listener can reach the adapter's activity field.
     */
    public class ActivateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.success_img)
        public ImageView mSuccessImg;
        @BindView(R.id.success_title_tv)
        public TextView mSuccessTitleTv;
        @BindView(R.id.success_des_tv)
        public TextView mSuccessDesTv;
        @BindView(R.id.activate_tiyan_tv)
        public TextView mActivateTiyanTv;

        public ActivateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The listener is set once per holder and does not depend on the bound item, so every
            // row opens the same screen.
            mActivateTiyanTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigatorUtil.goMoveCarPrivilegeExperience(activity);
                }
            });
        }
    }
}
