/*
 * Lists nearby dealer news as rows showing elapsed time, dealer name, title, a resized image and a
 * tag icon chosen by the item's source type. Each bind also attaches a click listener that holds
 * that row's item. The listener opens an official or a shop detail screen, again depending on the
 * source type. Because rows are recycled, every bind first resets the tag visibility and name
 * padding that an earlier item may have changed.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.NearbyStateBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;
import com.wellaren.iyoursuv.ui.adapter.viewholder.CarNearbyStateViewHolder;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.time.TimeUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class CarNearbyStateAdapter extends RecyclerViewAdapter<NearbyStateBean, CarNearbyStateViewHolder> {

    public FragmentActivity activity;

    public CarNearbyStateAdapter(FragmentActivity activity){
        this.activity = activity;
    }

    @NonNull
    @Override
    public CarNearbyStateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.car_nearby_state_adapter,
                parent, false);
        return new CarNearbyStateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CarNearbyStateViewHolder holder, int position) {
        final NearbyStateBean item = getItem(position);
        if(item == null){
            return;
        }
        //时间
        holder.mTimeTv.setText(TimeUtil.getTimeAgo(item.getUpdatetime()));
        //店名
        holder.mDealerNameTv.setText(item.getDealerName());
        //描述
        holder.mContentTv.setText(item.getTitle());
        //图片
        String srcStr = item.getImageUrl();
        // The size suffix is passed to PicPathUtil, which builds the URL that is actually loaded.
        srcStr = PicPathUtil.getSizedPicUrl(srcStr, "-690x422");
        GlideUtil.getInstance().loadImage(activity, srcStr, holder.mItemImg);
        //标识
        int sourceType = item.getSourceType();
        // The tag is made visible and the name given 8dp left padding on every bind. A recycled
        // row may still carry the hidden tag and zero padding from a previous item, and the
        // default branch below undoes both.
        holder.mFlagImg.setVisibility(View.VISIBLE);
        holder.mDealerNameTv.setPadding(activity.getResources().getDimensionPixelOffset(R.dimen.dimen_8dp),
                0,0,0);
        // Types 1 and 6 share one tag image, and types 2, 3 and 4 each have their own. Any other
        // type, including 5, hides the tag and sets the name's left padding to zero.
        switch (sourceType){
            case 1:
            case 6:
                holder.mFlagImg.setImageResource(R.mipmap.icon_list_tag_store_2);
                break;
            case 2:
                holder.mFlagImg.setImageResource(R.mipmap.icon_list_tag_store_1);
                break;
            case 3:
                holder.mFlagImg.setImageResource(R.mipmap.icon_list_tag_store_4);
                break;
            case 4:
                holder.mFlagImg.setImageResource(R.mipmap.icon_list_tag_store_3);
                break;
            default:
                holder.mFlagImg.setVisibility(View.GONE);
                holder.mDealerNameTv.setPadding(0,0,0,0);
                break;
        }
        // A new listener is made on each bind, so the click is tied to this position's item and
        // replaces the listener left by an earlier item.
        holder.mClickedLayout.setOnClickListener(new OnAdapterItemClickListener(item));
    }

    /**
     * An inner class, not a static one, so it can reach the adapter's activity for navigation.
     */
    public class OnAdapterItemClickListener implements View.OnClickListener{
        public NearbyStateBean item;

        public OnAdapterItemClickListener(NearbyStateBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if(item == null){
                return;
            }
            int dynamicId = item.getDynamicId();
            int dealerId = item.getCarDealerId();
            // Types 1, 5 and 6 open the official detail screen, and types 2 to 4 open the shop
            // detail screen. Both calls pass the dealer id, then the dynamic id, and any other
            // type does nothing. Type 5 therefore navigates even though binding shows it without a
            // tag.
            switch (item.getSourceType()){
                case 1:
                case 6:
                case 5:
                    NavigatorUtil.goOfficialDynamicDetail(activity, dealerId, dynamicId);
                    break;
                case 2:
                case 3:
                case 4:
                    NavigatorUtil.goShopDynamicDetail(activity, dealerId, dynamicId);
                    break;
            }
        }
    }
}
