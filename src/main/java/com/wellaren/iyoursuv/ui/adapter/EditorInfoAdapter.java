/*
 * Lists editors with portrait, nickname and a subscribe icon, and forwards taps to an optional
 * CallBack. Each holder keeps the bean it was last bound to, and its click handler reads that bean
 * rather than looking up the adapter position. The icon's selected state is the only place the
 * current follow state is kept, and it is sent back to the callback on a subscribe tap.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.EditorInfoBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.BaseClickViewHolder;
import com.wellaren.library.view.PortraitView;

public class EditorInfoAdapter extends RecyclerViewAdapter<EditorInfoBean, EditorInfoAdapter.ViewHolder> {
    public CallBack callBack;
    /**
     * Compared only against 2 in onBindViewHolder; any other value leaves the subscribe icon
     * following item.isFollow().
     */
    public int displayMode;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public EditorInfoAdapter(int displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public void onBindViewHolder(@NonNull EditorInfoAdapter.ViewHolder holder, int position) {
        EditorInfoBean item = getItem(position);
        // Stored before the null check, so a null item clears the holder's bean and later clicks
        // on that row do nothing.
        holder.editorInfo = item;
        if (item == null) {
            return;
        }
        holder.mPortraitView.loadPortraitThumb(getGlideRequests(), item.getIcon());
        holder.mNameTv.setText(item.getNickname());
        // display mode 2 shows every editor as subscribed
        holder.mSubscribeImg.setSelected(displayMode == 2 || item.isFollow());
    }

    @NonNull
    @Override
    public EditorInfoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.editor_info_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    public class ViewHolder extends BaseClickViewHolder {
        @BindView(R.id.parent_layout)
        public ViewGroup mParentLayout;
        @BindView(R.id.portrait_view)
        public PortraitView mPortraitView;
        @BindView(R.id.tv_nickname)
        public TextView mNameTv;
        @BindView(R.id.iv_subscribe)
        public ImageView mSubscribeImg;
        public EditorInfoBean editorInfo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both listeners go to the holder itself; onClick tells them apart by view id.
            mParentLayout.setOnClickListener(this);
            mSubscribeImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (editorInfo == null) {
                return;
            }
            switch (v.getId()) {
                default:
                    break;
                case R.id.parent_layout:
                    if (callBack != null) {
                        callBack.onItemClick(editorInfo);
                    }
                    break;
                case R.id.iv_subscribe:
                    if (callBack != null) {
                        // The first argument is the icon state before the tap. Nothing in this
                        // adapter changes that state afterwards, so any update is left to the
                        // callback or a rebind.
                        callBack.onSubscribeClick(mSubscribeImg.isSelected(), editorInfo);
                    }
                    break;
            }
        }
    }

    public interface CallBack {
        void onSubscribeClick(boolean currSubbed, @NonNull EditorInfoBean editorInfo);
        void onItemClick(@NonNull EditorInfoBean editorInfo);
    }
}
