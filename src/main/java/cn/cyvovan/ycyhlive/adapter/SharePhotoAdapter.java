/*
 * Shows each ShareExpertEntity as a single circular head photo, loaded with Glide and cropped by
 * GlideCircleTransform, which is given the arguments 1 and the color resolved from
 * wz_text_emphasize1.
 */
package cn.cyvovan.ycyhlive.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.cyvovan.ycyhlive.baseui.adapter.ListBaseAdapter;
import cn.cyvovan.ycyhlive.bean.ShareExpertEntity;
import cn.cyvovan.ycyhlive.uikit.imageview.GlideCircleTransform;
import cn.cyvovan.ycyhlive.utils.ResFinder;

import com.bumptech.glide.Glide;

public class SharePhotoAdapter extends ListBaseAdapter<ShareExpertEntity> {

    public SharePhotoAdapter(Context context) {
        super(context);
    }

    @Override
    protected View getRealView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A view is reused only when it carries a Holder tag; otherwise a row is inflated without
        // a parent and a new Holder looks up its photo view.
        if (convertView != null && convertView.getTag() != null) {
            holder = (Holder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(ResFinder.getLayout("wz_view_item_share"), null);
            holder = new Holder(convertView);
        }
        ShareExpertEntity shareExpertHeads = getItemData(position);
        // The Glide request uses the row view's own context, while the transform and the color
        // lookup use the adapter's mContext.
        Glide.with(convertView.getContext())
                .load(shareExpertHeads.getHeadImgUrl())
                .placeholder(ResFinder.getDrawable("wz_default_circle"))
                .error(ResFinder.getDrawable("wz_default_circle"))
                .dontAnimate()
                .transform(new GlideCircleTransform(mContext, 1, mContext.getResources().getColor(ResFinder.getColor("wz_text_emphasize1"))))
                .into(holder.photo);

        return convertView;
    }

    /**
     * Keeps the one photo view of a row.
     */
    static class Holder {

        ImageView photo;

        Holder(View view) {
            photo = (ImageView) view.findViewById(ResFinder.getId("wz_share_iv_photo"));
        }
    }
}
