/*
 * Binds each ShareExpertEntity to a row with a circular head photo, the nickname and a tag line
 * saying how many friends the person recommended to come and listen to the class. The tag line is
 * built from three appended spans at size 16, so the count stands out in the emphasis color
 * between two segments in the assist color.
 */
package cn.cyvovan.ycyhlive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.bean.ShareExpertEntity;
import cn.cyvovan.ycyhlive.uikit.imageview.GlideCircleTransform;
import cn.cyvovan.ycyhlive.utils.InputHelper;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.bumptech.glide.Glide;

public class TalentVersionAdapter extends ListBaseAdapter<ShareExpertEntity> {
    public TalentVersionAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views without a holder tag are inflated again, so the cast in the else branch only sees
        // holders set here.
        if (convertView == null || convertView.getTag() == null) {
            convertView = mInflater.inflate(ResFinder.getLayout("wz_view_talentversion_item"), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ShareExpertEntity shareExpertHeads = getItemData(position);

        // The photo gets the round default image while loading and on error, and the circle
        // transform uses the arguments 1 and the wz_text_emphasize1 color.
        Glide.with(convertView.getContext())
                .load(shareExpertHeads.getHeadImgUrl())
                .placeholder(ResFinder.getDrawable("wz_default_circle"))
                .error(ResFinder.getDrawable("wz_default_circle"))
                .dontAnimate()
                .transform(new GlideCircleTransform(mContext, 1, mContext.getResources().getColor(ResFinder.getColor("wz_text_emphasize1"))))
                .into(holder.photo);
        holder.name.setText(shareExpertHeads.getNickName());
        // Clearing the tag first is required because the spans below are appended; without it a
        // recycled row would keep the previous entity's text and grow on every bind.
        holder.tag.setText("");
        holder.tag.append(InputHelper.buildColoredSpannable(convertView.getContext(), convertView.getResources(), 16, ResFinder.getColor("wz_text_assist2"), "推荐了"));
        // The count becomes text through string concatenation; for example, a count of 3 yields
        // the three spans "推荐了", "3" and "个朋友过来听课".
        holder.tag.append(InputHelper.buildColoredSpannable(convertView.getContext(), convertView.getResources(), 16, ResFinder.getColor("wz_text_emphasize1"), "" + shareExpertHeads.getRecommendCount()));
        holder.tag.append(InputHelper.buildColoredSpannable(convertView.getContext(), convertView.getResources(), 16, ResFinder.getColor("wz_text_assist2"), "个朋友过来听课"));

        return convertView;
    }

    /**
     * Holds the photo, name and tag views of one row, found once by ResFinder id names.
     */
    static class ViewHolder {
        ImageView photo;
        TextView name;
        TextView tag;

        ViewHolder(View view) {

            photo = (ImageView) view.findViewById(ResFinder.getId("wz_talentversion_item_ivphoto"));
            name = (TextView) view.findViewById(ResFinder.getId("wz_talentversion_item_name"));
            tag = (TextView) view.findViewById(ResFinder.getId("wz_talentversion_item_tag"));

        }
    }

}
