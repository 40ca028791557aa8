/*
 * Backs a grid of proof pictures that ends in or starts with an add tile, keeping both kinds in
 * one ImageBean list where type 2 is the tile and type 1 carries a url to load. The list starts
 * with just the tile. Tapping the tile opens the album for the slots still free, and tapping a
 * picture's delete icon removes that entry and can put the tile back at the front.
 * getSelectedImages returns the entries after a leading tile, while getImageList exposes the live
 * list so callers can change what the grid shows.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;

import java.util.ArrayList;
import java.util.List;

public class ShoppingOrderRefundProofAdapter extends BaseAdapter {
    /**
     * Holds the pictures and the add tile together, so every size below counts the tile when it is
     * present.
     */
    public List<ImageBean> images = new ArrayList<>();
    public FragmentActivity activity;
    public LayoutInflater inflater;
    /**
     * Upper bound on entries; the album request and the delete logic compare the list size against
     * it.
     */
    public int maxCount;

    public ShoppingOrderRefundProofAdapter(FragmentActivity activity, int maxCount) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.maxCount = maxCount;
        if (images == null){
            images = new ArrayList<>();
        }
        // Seeds the list with one placeholder at index 0, so a new adapter has a count of 1 and
        // shows only the add tile.
        ImageBean imageBean = new ImageBean();
        imageBean.setType(2);
        images.add(imageBean);
    }

    @Override
    public int getCount() {
        // The count includes the tile: two pictures plus the tile give 3 grid cells.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        if (images == null) {
            return null;
        } else if (position >= images.size()) {
            return null;
        }
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            // A view is inflated only when none is offered for recycling; its three children are
            // looked up once and kept in the tag.
            view = LayoutInflater.from(activity).inflate(R.layout.shopping_order_refund_proof_pic_item, parent, false);
            holder = new ViewHolder();
            holder.addLayout = (ViewGroup) view.findViewById(R.id.add_layout);
            holder.picView = (ImageView) view.findViewById(R.id.pic_view);
            holder.deleteIcon = (ImageView) view.findViewById(R.id.delete_icon);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ImageBean bean = images.get(position);
        // Type 2 shows only the add tile; any other type shows the picture and its delete icon and
        // hides the tile.
        if (bean.getType() == 2) {
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.picView.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.GONE);
            holder.addLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (images == null) {
                        images = new ArrayList<ImageBean>();
                    }
                    // The album may return maxCount minus the entries already held, plus one for
                    // the tile: with maxCount 3 and images [tile, a], 3 - 2 + 1 = 2 more pictures.
                    NavigatorUtil.openAlbumById(activity, 
                            maxCount-images.size()+1,
                            "");
                }
            });
        } else {
            holder.picView.setVisibility(View.VISIBLE);
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.addLayout.setVisibility(View.GONE);
            // Only type 1 loads its url into picView here.
            if (bean.getType() == 1){
                GlideUtil.getInstance().loadImageSimple(activity, bean.getUrl(), holder.picView);
            }
            // A new listener is set on every getView call, so a recycled view deletes the position
            // it is now showing, not the one it was built for.
            holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // list was full without the add placeholder: bring it back in front
                    if (images.size() == maxCount && images.get(0).getType() != 2) {
                        images.remove(position);
                        ImageBean bean = new ImageBean();
                        bean.setType(2);
                        images.add(0, bean);
                    } else {
                        // Otherwise the tile, if any, is already present and the entry is just
                        // removed, for example [tile, a, b] becomes [tile, b] when a is deleted.
                        images.remove(position);
                    }
                    // Redraws the whole grid, since removal shifts the position of every later
                    // entry.
                    ShoppingOrderRefundProofAdapter.this.notifyDataSetChanged();
                }
            });
        }
        return view;
    }

    public class ViewHolder {
        public ViewGroup addLayout;
        public ImageView picView;
        public ImageView deleteIcon;
    }

    /**
     * One grid entry: url is what type 1 loads, and path is stored alongside it; a new instance is
     * a tile until setType changes it.
     */
    public static class ImageBean {
        public String url;
        public String path;

        // 2 marks the add-picture placeholder
        public int type = 2;
        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }

        public String getPath() {
            return path;
        }
    }

    public List<ImageBean> getSelectedImages(){
        if (images == null){
            return new ArrayList<>();
        }

        int count = images.size();

        // Skips index 0 only when it is the tile, so [tile, a, b] yields [a, b] and [a, b, c]
        // yields all three.
        int firstItem = (images.get(0)!=null&&images.get(0).getType() == 2)?1:0;

        // subList returns a view onto images rather than a copy, so later changes to the list show
        // through it.
        return images.subList(firstItem,count);
    }
    public List<ImageBean> getImageList(){
        if (images == null){
            return new ArrayList<>();
        }
        // Returns the adapter's own list; changes to it appear in the grid after
        // notifyDataSetChanged.
        return images;
    }
}
