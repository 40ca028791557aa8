/*
 * List adapter for followed live rooms: each row shows the room's name, description and a circular
 * logo. Rows reuse recycled views through a tagged ViewHolder, and the base adapter supplies the
 * inflater, the context and getItemData.
 */
package cn.cyvovan.ycyhlive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.uikit.imageview.CircleTransform;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.bumptech.glide.Glide;

public class AttentionAdapter extends ListBaseAdapter<LiveingRoomEntity> {

    public AttentionAdapter(Context context) {
        super(context);
    }


    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view without a tag is treated as new and inflated again rather than cast.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(ResFinder.getLayout("wz_view_attention_item"), parent, false);
            holder= new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        LiveingRoomEntity entity=getItemData(position);
        holder.title.setText(entity.getName());
        holder.content.setText(entity.getDescript());
        // The same circle drawable is shown while loading and on failure; dontAnimate avoids a
        // fade that would look odd when a recycled row swaps images.
        Glide.with(context).load(entity.getLogoImg()).placeholder(ResFinder.getDrawable("wz_default_circle"))
                .error(ResFinder.getDrawable("wz_default_circle"))
                .dontAnimate().transform(new CircleTransform(context)).into(holder.avatar);
        return convertView;
    }
    static class ViewHolder{
        RelativeLayout layout;
        ImageView avatar;
        TextView title;
        TextView content;

        ViewHolder(View view){
            layout = (RelativeLayout)view.findViewById(ResFinder.getId("wz_attention_rl"));
            avatar = (ImageView)view.findViewById(ResFinder.getId("wz_attention_civ"));
            title  = (TextView) view.findViewById(ResFinder.getId("wz_attention_title"));
            content = (TextView)view.findViewById(ResFinder.getId("wz_attention_tvcontent"));
        }
    }

}
