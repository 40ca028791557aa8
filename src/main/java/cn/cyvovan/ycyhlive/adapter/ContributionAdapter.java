/*
 * List adapter for a contribution ranking: each row shows a rank, a circular avatar, a nickname, a
 * historical cash amount and a city. The first three rows show medal icons and the rest show a
 * rank number taken from their position, so the list order supplied to the adapter is the ranking.
 * Rows reuse recycled views through a tagged ViewHolder.
 */
package cn.cyvovan.ycyhlive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.bean.ContributionEntity;
import cn.cyvovan.ycyhlive.uikit.imageview.CircleTransform;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.bumptech.glide.Glide;

public class ContributionAdapter extends ListBaseAdapter<ContributionEntity> {

    public ContributionAdapter(Context context) {
        super(context);
    }


    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(ResFinder.getLayout("wz_view_contribution_item"), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ContributionEntity entity=getItemData(position);
        // Each branch sets the visibility of both the icon and the number, because a recycled row
        // may still carry the other state from its previous position.
        if(position==0){
            holder.rankingIcon.setImageResource(ResFinder.getDrawable("ic_contribution_first"));
            holder.rankingIcon.setVisibility(View.VISIBLE);
            holder.rankingNumber.setVisibility(View.INVISIBLE);
        }else if(position==1){
            holder.rankingIcon.setImageResource(ResFinder.getDrawable("ic_contribution_sec"));
            holder.rankingIcon.setVisibility(View.VISIBLE);
            holder.rankingNumber.setVisibility(View.INVISIBLE);
        }else if(position==2){
            holder.rankingIcon.setImageResource(ResFinder.getDrawable("ic_contribution_three"));
            holder.rankingIcon.setVisibility(View.VISIBLE);
            holder.rankingNumber.setVisibility(View.INVISIBLE);
        }else{
            holder.rankingIcon.setVisibility(View.INVISIBLE);
            holder.rankingNumber.setVisibility(View.VISIBLE);
            // Ranks are 1-based: position 3 shows "4", position 10 shows "11".
            holder.rankingNumber.setText(position+1+"");
        }
        // The square placeholder and error drawables are shown as-is, while the loaded avatar is
        // cropped into a circle by CircleTransform.
        Glide.with(context).load(entity.getHeadimgurl()).placeholder(ResFinder.getDrawable("wz_default_square"))
                .error(ResFinder.getDrawable("wz_default_square"))
                .dontAnimate().transform(new CircleTransform(context)).into(holder.avatar);
        holder.nameText.setText(entity.getNickname());
        // Appending a space turns the value into a String; setText with an int would be read as a
        // resource id.
        holder.historyCash.setText(entity.getHistoryCash()+" ");
        if(entity.getSex()==1){
        }else if(entity.getSex()==2){
        }
        // Although the view is named for distance, it receives the entity's city text.
        holder.distanceText.setText(entity.getCity());
        return convertView;
    }
    static class ViewHolder{
        RelativeLayout rankingLayout;
        ImageView rankingIcon;
        TextView rankingNumber;
        ImageView avatar;
        TextView historyCash;
        TextView nameText;
        TextView distanceText;
        ViewHolder(View view){
            rankingLayout=(RelativeLayout)view.findViewById(ResFinder.getId("wz_contribution_rl_ranking"));
            rankingIcon=(ImageView)view.findViewById(ResFinder.getId("wz_contribution_ib_ranking"));
            rankingNumber=(TextView)view.findViewById(ResFinder.getId("wz_contribution_tv_ranking_no"));
            avatar=(ImageView)view.findViewById(ResFinder.getId("wz_contribution_civ_person"));
            historyCash=(TextView)view.findViewById(ResFinder.getId("wz_contribution_tv_number"));
            nameText=(TextView)view.findViewById(ResFinder.getId("wz_contribution_tv_name"));
            distanceText=(TextView)view.findViewById(ResFinder.getId("wz_contribution_tv_distancevalue"));
        }
    }

}
