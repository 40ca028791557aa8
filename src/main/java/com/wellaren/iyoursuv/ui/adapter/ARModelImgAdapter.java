/*
 * Shows one thumbnail per ARModelBean in a RecyclerView. Each bind sets the 3D mask's visibility
 * from showMask and loads a sized thumbnail URL into the item image through GlideUtil with the
 * host activity. It also attaches a click handler that passes the bound bean to the optional
 * listener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.ARModelBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class ARModelImgAdapter extends RecyclerBaseAdapter<ARModelBean, ARModelImgAdapter.ViewHolder> {

    public FragmentActivity activity;
    /**
     * Read on every bind, so a change shows only on items bound afterwards.
     */
    public boolean showMask = true;

    public ARModelImgAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public static OnClicksListener getClickListener(ARModelImgAdapter adapter) {
        return adapter.clickListener;
    }

    //item点击回调接口
    public interface OnClicksListener {
        void onItemClick(ARModelBean bean);
    }

    public OnClicksListener clickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_img)
        public ImageView itemImg;
        @BindView(R.id.mask_3d_img)
        public ImageView mask3dImg;

        public ViewHolder(final View itemView, final FragmentActivity activity) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mask3dImg.setVisibility(showMask ? View.VISIBLE : View.GONE);
        final ARModelBean bean = getItem(position);
        // A null item gives a null source URL, which is passed to PicPathUtil along with the size
        // suffix.
        String imgUrl = PicPathUtil.getSizedPicUrl(bean != null ? bean.getArThumbnailUrl() : null,
                "-750x350");
        GlideUtil.getInstance().loadImage(activity, imgUrl, holder.itemImg);
        holder.itemImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be set after binding; the bean is
                // the one captured at bind time and may be null.
                if(clickListener!=null){
                    clickListener.onItemClick(bean);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ar_model_img_adapter,
                parent, false);
        // The holder binds its image views with ButterKnife in its constructor.
        return new ARModelImgAdapter.ViewHolder(itemView, activity);
    }
}
