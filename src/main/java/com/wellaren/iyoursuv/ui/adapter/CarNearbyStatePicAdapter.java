/*
 * Supplies picture cells to an AdapterView from a list of image URLs. Each cell's aspect ratio and
 * requested image size are chosen from how many pictures there are. Cells are reused by keeping
 * their holder in the view's tag.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.customview.RatioImageView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.toolslib.utils.PicPathUtil;

public class CarNearbyStatePicAdapter extends IYourSuvBaseAdapter<String> {

    public FragmentActivity activity;

    public CarNearbyStatePicAdapter(FragmentActivity activity){
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated and its holder stored as the tag. A reused cell gets its holder
        // back from the tag, so the cast relies on every cell having been made here.
        if(convertView == null){
            // Inflated without a parent, so the inflater does not apply layout params from the row
            // root.
            convertView = LayoutInflater.from(activity).inflate(R.layout.car_nearby_state_pic_adapter,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Ratio and size depend on the total count, not on the position. With one picture, the
        // cell uses ratio 1.6022099 and the -690x suffix. With 2 or 4 pictures, it uses ratio 1
        // and -1x1_300x300. With 3, or 5 or more, it uses ratio 1 and -1x1_200x200.
        int count = items.size();
        if(count == 1){
            holder.mItemImg.setRatio(1.6022099f);
        }else {
            holder.mItemImg.setRatio(1f);
        }
        String picUrl = items.get(position);
        String newPicUrl;
        //1、1.6022099  2. 1   4.1
        if(count == 1){
            newPicUrl = PicPathUtil.getSizedPicUrl(picUrl, "-690x");
        }else {
            newPicUrl = count == 2 || count == 4? PicPathUtil.getSizedPicUrl(picUrl, "-1x1_300x300") :
                    PicPathUtil.getSizedPicUrl(picUrl, "-1x1_200x200");
        }

        GlideUtil.getInstance().loadImage(activity, newPicUrl, holder.mItemImg);
        return convertView;
    }

    /**
     * A plain holder rather than a RecyclerView one. ButterKnife fills mItemImg in its
     * constructor.
     */
    public static class ViewHolder {
        @BindView(R.id.item_img)
        public RatioImageView mItemImg;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
