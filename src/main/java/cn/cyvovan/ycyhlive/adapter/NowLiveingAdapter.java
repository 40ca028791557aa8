/*
 * Binds each LiveingRoomEntity to a row that shows the room name, its description and its logo,
 * with the logo cropped to a circle by CircleTransform.
 */
package cn.cyvovan.ycyhlive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.bean.LiveingRoomEntity;
import cn.cyvovan.ycyhlive.uikit.imageview.CircleTransform;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.bumptech.glide.Glide;

public class NowLiveingAdapter extends ListBaseAdapter<LiveingRoomEntity> {

    public NowLiveingAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only views that already carry a holder tag are reused; any other view is inflated again
        // and tagged.
        if (convertView == null || convertView.getTag() == null) {
            convertView = mInflater.inflate(ResFinder.getLayout("wz_view_nowliveing_item"), parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LiveingRoomEntity liveingRoomEntity = getItemData(position);
        holder.title.setText(liveingRoomEntity.getName());
        holder.content.setText(liveingRoomEntity.getDescript());
        // mContext from ListBaseAdapter drives both the Glide request and the circle transform;
        // the round default image is shown while loading and on error, and the image appears
        // without animation.
        Glide.with(mContext).load(liveingRoomEntity.getLogoImg()).placeholder(ResFinder.getDrawable("wz_default_circle")).error(ResFinder.getDrawable("wz_default_circle")).dontAnimate().transform(new
                CircleTransform(mContext)).into(holder.avatar);
        return convertView;
    }

    /**
     * Holds the avatar, title and description views of one row so that they are looked up only
     * once.
     */
    static class ViewHolder {
        ImageView avatar;
        TextView title;
        TextView content;

        ViewHolder(View view) {
            avatar = (ImageView) view.findViewById(ResFinder.getId("wz_nowliveing_civ"));
            title = (TextView) view.findViewById(ResFinder.getId("wz_nowliveing_title"));
            content = (TextView) view.findViewById(ResFinder.getId("wz_nowliveing_tvcontent"));
        }
    }
}
