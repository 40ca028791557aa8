/*
 * Shows InviteEntity rows as a ranking in which the rank comes from the row's position in the data
 * list, not from any field of the entity. The first three positions show the first, second and
 * third medal icons, and every later row shows its rank number instead. Each row also shows a
 * circular head image, the nickname and an invite count label.
 */
package cn.cyvovan.ycyhlive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.bean.InviteEntity;
import cn.cyvovan.ycyhlive.uikit.imageview.CircleTransform;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.bumptech.glide.Glide;

public class YouQingAdapter extends ListBaseAdapter<InviteEntity> {

    public YouQingAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views without a holder tag are inflated again and tagged, so reuse only happens on rows
        // this adapter built.
        if (convertView == null || convertView.getTag() == null) {
            convertView = mInflater.inflate(ResFinder.getLayout("wz_view_contribution_item"), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final InviteEntity inviteEntity = getItemData(position);
        // Every branch sets both visibilities, because a recycled row may last have shown the
        // other one; INVISIBLE rather than GONE keeps the space of whichever view is hidden.
        if (position == 0) {
            holder.rankIcon.setImageResource(ResFinder.getDrawable("ic_contribution_first"));
            holder.rankNo.setVisibility(View.INVISIBLE);
            holder.rankIcon.setVisibility(View.VISIBLE);
        } else if (position == 1) {
            holder.rankIcon.setImageResource(ResFinder.getDrawable("ic_contribution_sec"));
            holder.rankNo.setVisibility(View.INVISIBLE);
            holder.rankIcon.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            holder.rankIcon.setImageResource(ResFinder.getDrawable("ic_contribution_three"));
            holder.rankNo.setVisibility(View.INVISIBLE);
            holder.rankIcon.setVisibility(View.VISIBLE);
        } else {
            holder.rankNo.setVisibility(View.VISIBLE);
            holder.rankIcon.setVisibility(View.INVISIBLE);
            // Positions start at zero, so position 3 shows "4" and the first numbered row follows
            // the three medal rows.
            holder.rankNo.setText((position + 1) + "");
        }
        // The head image is cropped to a circle, with the round default image shown while loading
        // and on error.
        Glide.with(mContext).load(inviteEntity.getHeadImgUrl()).placeholder(ResFinder.getDrawable("wz_default_circle")).error(ResFinder.getDrawable("wz_default_circle")).dontAnimate().transform(new
                CircleTransform(mContext)).into(holder.personImage);
        holder.nameText.setText(inviteEntity.getNickName());
        // The label joins "邀请", the recommend count and "人"; for example, a count of 5 gives
        // "邀请5人".
        holder.distanceText.setText("邀请" + inviteEntity.getRecommendCount() + "人");
        return convertView;
    }

    /**
     * Caches the row's views by ResFinder id names; the binding above only updates the rank icon,
     * the rank number, the head image, the name and the label.
     */
    static class ViewHolder {
        RelativeLayout rankLayout;
        ImageView rankIcon;
        TextView rankNo;
        ImageView personImage;
        TextView numberText;
        TextView nameText;
        TextView distanceText;

        ViewHolder(View view) {
            rankLayout = (RelativeLayout) view.findViewById(ResFinder.getId("wz_contribution_rl_ranking"));
            rankIcon = (ImageView) view.findViewById(ResFinder.getId("wz_contribution_ib_ranking"));
            rankNo = (TextView) view.findViewById(ResFinder.getId("wz_contribution_tv_ranking_no"));
            personImage = (ImageView) view.findViewById(ResFinder.getId("wz_contribution_civ_person"));
            numberText = (TextView) view.findViewById(ResFinder.getId("wz_contribution_tv_number"));
            nameText = (TextView) view.findViewById(ResFinder.getId("wz_contribution_tv_name"));
            distanceText = (TextView) view.findViewById(ResFinder.getId("wz_contribution_tv_distancevalue"));
        }
    }
}
