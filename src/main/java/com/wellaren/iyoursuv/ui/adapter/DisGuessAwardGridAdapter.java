/*
 * Fills a grid of user avatars from UsersBean items for a list-style adapter. getView reuses
 * convertView and its tagged ViewHolder, then loads the avatar and links it to the user's page.
 * When layoutType is 1, it enlarges the icon and shows the nickname. In other layouts, position 13
 * gets a "more" label that calls the registered OnMoreAwardClickListener.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.UsersBean;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.app.ScreenUtil;

public class DisGuessAwardGridAdapter extends IYourSuvBaseAdapter<UsersBean> {

    /**
     * Used for inflating cells, converting dp, loading images and navigating. It is fixed at
     * construction.
     */
    public Context context;
    /**
     * Optional; a tap on the "more" label does nothing while it is null.
     */
    public OnMoreAwardClickListener moreAwardClickListener;
    /**
     * 1 selects the larger, named-cell style. Any other value keeps the layout's default sizing
     * and allows the "more" label.
     */
    public int layoutType;

    /**
     * Lets the host react when the "more" label on the grid is tapped.
     */
    public interface OnMoreAwardClickListener{
        void onMoreAwardClick();
    }

    public DisGuessAwardGridAdapter(Context context) {
        this.context = context;
    }

    /**
     * A new cell is inflated and its holder stored as the view tag. A recycled cell's holder is
     * read back from the tag, so every cell this adapter returns carries a ViewHolder tag.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(context)
                            .inflate(R.layout.post_guess_award_icon_item_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final UsersBean item = getItem(position);
        // Replaces the icon's layout params with a square whose side is ScreenUtil.dpToPx(context,
        // 70), and shows the nickname under it.
        if(layoutType == 1) {
            int imgWidth = ScreenUtil.dpToPx(context,70);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imgWidth, imgWidth);
            holder.mAwardTwoIcon.setLayoutParams(layoutParams);
            holder.mUserName.setVisibility(View.VISIBLE);
            holder.mUserName.setText(item.getNickname());
        }
        // The same default head icon is passed for both the placeholder and the fallback
        // arguments.
        GlideUtil.getInstance().loadImageWithIconsAndDefault(context, item.getIcon(), holder.mAwardTwoIcon,
                R.mipmap.default_head_icon, R.mipmap.default_head_icon);
        holder.mAwardTwoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user by uid as a string, for example 1001 becomes "1001", together
                // with the verify status.
                NavigatorUtil.openUserDetailsOrBindWeChat(context,
                        String.valueOf(item.getUid()), 0, item.geteVerifyStatus());
            }
        });
        // Only the cell at index 13 in a layout other than type 1 shows the label and gets its
        // click handler.
        if(position == 13 && layoutType !=1) {
            holder.mAwardMore.setVisibility(View.VISIBLE);
            holder.mAwardMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(moreAwardClickListener != null) {
                        moreAwardClickListener.onMoreAwardClick();
                    }
                }
            });
        }
        return convertView;


    }

    /**
     * Plain holder stored as the cell's tag; ButterKnife fills its fields from the cell view.
     */
    public static class ViewHolder {
        @BindView(R.id.award_two_icon)
        public ImageView mAwardTwoIcon;
        @BindView(R.id.award_more)
        public TextView mAwardMore;
        @BindView(R.id.user_name)
        public TextView mUserName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off the "more" callback.
     */
    public void setMoreAwardClickListener(OnMoreAwardClickListener moreAwardClickListener) {
        this.moreAwardClickListener = moreAwardClickListener;
    }

}
