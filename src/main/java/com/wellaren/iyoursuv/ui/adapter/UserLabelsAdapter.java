/*
 * Lists a user's labels in a RecyclerView, each row showing a UserLabelBean's name and, when it
 * has one, its icon. onBindViewHolder fills each row and gives only the first one a left margin.
 * The click handler set up in ViewHolder reads userId at tap time to decide whether a type 2 label
 * opens NavigatorUtil.openMeCarVerify.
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

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.ObroNoContext;
import com.wellaren.iyoursuv.model.bean.UserLabelBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

public class UserLabelsAdapter extends RecyclerBaseAdapter<UserLabelBean,
        UserLabelsAdapter.ViewHolder> {

    public FragmentActivity activity;

    public int leftOffset;//距离左边的距离
    /**
     * Compared with the current uid on click; while it is empty, no label click does anything.
     */
    public String userId;

    public UserLabelsAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_img)
        public ImageView mItemImg;
        @BindView(R.id.item_tv)
        public TextView mItemTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the bean matches where the row sits
                    // now.
                    UserLabelBean bean = getItem(getAdapterPosition());
                    if (bean == null) {
                        return;
                    }
                    if (bean.getType() == 2) {
                        String uid = ObroNoContext.getInstance().getUid();
                        if (LocalTextUtil.isNotEmpty(userId) && userId.equals(uid)) {
                            NavigatorUtil.openMeCarVerify(activity);
                        }
                    }
                }
            });
        }
    }

    public void setLeftOffset(int leftOffset) {
        this.leftOffset = leftOffset;
        // Zero or negative offsets are stored without a rebind, so rows already shown keep their
        // old margin until they are bound again.
        if (this.leftOffset > 0) {
            notifyDataSetChanged();
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @NonNull
    @Override
    public UserLabelsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_label_adapter,
                parent, false);
        return new UserLabelsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserLabelsAdapter.ViewHolder holder, int position) {
        UserLabelBean bean = getItem(position);
        if (bean == null) {
            return;
        }

        RecyclerView.LayoutParams layoutParams =
                (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // The margin is reset first because holders are recycled: a holder that once showed row 0
        // would otherwise keep its wide margin at another position. E.g. with leftOffset 10, row 0
        // gets dip2px(28) + 10 and every other row gets 0.
        layoutParams.leftMargin = 0;
        if (position == 0) {
            layoutParams.leftMargin = ScreenUtil.dip2px(activity, 28.0F)
                    + leftOffset;
        }
        holder.itemView.setLayoutParams(layoutParams);

        holder.mItemTv.setText(bean.getName());
        // Visibility is set in both branches because a recycled holder may still carry the other
        // state.
        if (LocalTextUtil.isEmpty((CharSequence) bean.getIcon())) {
            holder.mItemImg.setVisibility(View.GONE);
        } else {
            holder.mItemImg.setVisibility(View.VISIBLE);
            GlideUtil.getInstance().loadImageFromRequests(getGlideRequests(),
                    bean.getIcon(), holder.mItemImg);
        }
    }
}
