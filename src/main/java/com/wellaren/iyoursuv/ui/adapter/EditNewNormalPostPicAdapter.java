/*
 * Backs an editable picture grid for a new post. It holds the chosen pictures plus a trailing
 * type-3 element that draws as the "+" button. The list starts with only that button. addPics
 * inserts new pictures at the front and drops the last element once the list grows past maxCount,
 * and a delete puts the button back when the list was full. getView draws each element by type and
 * wires the add, delete and caption clicks, while onItemMoved and isFixed serve the drag-reorder
 * grid and keep the button last.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.activity.EditNewNormalPostActivity;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.file.FileUtil;
import com.wellaren.library.view.gridview.scrollrunner.OnItemMovedListener;

import java.util.ArrayList;
import java.util.List;

public class EditNewNormalPostPicAdapter extends BaseAdapter implements OnItemMovedListener {
    public FragmentActivity activity;
    public LayoutInflater inflater;
    /**
     * This is the upper bound on list size, counting the "+" button while it is present. With 9,
     * the grid holds 8 pictures plus the button, or 9 pictures without it.
     */
    public int maxCount;
    public String source;
    /**
     * Taken from the first getView parent. The cast assumes the adapter is attached to a GridView.
     */
    public GridView gridView;

    public List<SelectedPicBean> selectedPics = new ArrayList<SelectedPicBean>();

    public EditNewNormalPostPicAdapter(FragmentActivity activity, int maxCount, String source) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.maxCount = maxCount;
        this.source = source;
        if (this.selectedPics == null) {
            this.selectedPics = new ArrayList<SelectedPicBean>();
        }
        // Seeds the list with the "+" button, so an empty grid still offers a way to add pictures.
        SelectedPicBean other = new SelectedPicBean();
        other.setType(3);
        selectedPics.add(other);
    }

    @Override
    public int getCount() {
        return this.selectedPics == null ? 0 : this.selectedPics.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions past the end return null instead of throwing.
        return this.selectedPics == null ? null : position >= selectedPics.size() ? null : selectedPics.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<SelectedPicBean> getSelectedPicList() {
        // Returns the adapter's own list, so changes made by the caller change the grid's data.
        return this.selectedPics == null ? new ArrayList<SelectedPicBean>() : this.selectedPics;
    }

    /***
     * 获得当前数据去掉最后一个添加图片按钮的集合
     */
    public List<SelectedPicBean> getPicsWithoutAddButton(){
        if (this.selectedPics == null) {
            return new ArrayList<>();
        }

        int listSize = this.selectedPics.size();
        // Only a trailing type-3 element is left out. When the list is full there is no button,
        // and every element is returned.
        if (this.selectedPics.get(listSize - 1) != null && this.selectedPics.get(listSize - 1).getType() == 3) {
            listSize--;
        }

        // subList is a view backed by selectedPics, so later edits to the adapter's list show
        // through it.
        return this.selectedPics.subList(0, listSize);
    }

    @NonNull
    public List<SelectedPicBean> getRemotePics() {
        List<SelectedPicBean> ret = new ArrayList<>();
        int n = this.getSelectedPicList().size();
        // Applies the same trailing-button exclusion as getPicsWithoutAddButton, then keeps only
        // type-2 elements, in list order.
        if (selectedPics.get(n - 1) != null && selectedPics.get(n - 1).getType() == 3) {
            n--;
        }

        for (int i = 0; i < n; i++) {
            SelectedPicBean bean = (SelectedPicBean) this.getSelectedPicList().get(i);
            if (bean != null && bean.getType() == 2) {
                ret.add(bean);
            }
        }

        return ret;
    }

    public void addPics(List<SelectedPicBean> pics) {
        if (selectedPics != null) {
            // New pictures go before the existing ones, which keeps the "+" button at the end.
            selectedPics.addAll(0, pics);
            int size = selectedPics.size();
            // Only one element is dropped. For example, with maxCount 9 and just the button,
            // adding 9 pictures gives 10, and removing the last element drops the button, leaving
            // 9 pictures.
            if (size > maxCount) {
                selectedPics.remove(size - 1);
            }
            notifyDataSetChanged();
        }
    }

    public boolean allFilesExist() {
        try {
            List<SelectedPicBean> remotePics = getRemotePics();
            // Having no type-2 pictures counts as success.
            if (IYourSuvUtil.isEmpty(remotePics)) {
                return true;
            }

            for (int i = 0; i < remotePics.size(); i++) {
                SelectedPicBean selectedPicBean = remotePics.get(i);
                // Each type-2 picture's url is checked with FileUtil.isFileExists, and the first
                // missing one returns false.
                if (!FileUtil.isFileExists(selectedPicBean.getUrl())) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (gridView == null) {
            gridView = (GridView) parent;
        }

        ViewHolder vh = null;
        if (convertView == null) {
            // The row view and its holder are built once per recycled view. Later calls take the
            // holder from the tag.
            convertView = inflater.inflate(R.layout.pick_picture_item, parent ,false);
            vh = new ViewHolder();
            vh.picImg = (ImageView) convertView.findViewById(R.id.pic_img);
            vh.addImg = (ImageView) convertView.findViewById(R.id.add_img);
            vh.deleteImg = (ImageView) convertView.findViewById(R.id.delete_img);
            vh.captionTv = (TextView) convertView.findViewById(R.id.caption_tv);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final SelectedPicBean bean = selectedPics.get(position);
        // The caption is hidden by default and shown again only for picture elements, since this
        // row may have shown the button before.
        vh.captionTv.setVisibility(View.GONE);
        if (bean.getType() == 3) {// 最后1个，为“＋”的图

            // 图片元素改为展示“增加图片”的按钮
            vh.addImg.setVisibility(View.VISIBLE);
            vh.picImg.setVisibility(View.GONE);
            vh.deleteImg.setVisibility(View.GONE);

            vh.addImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 打开图片选择
                    if (selectedPics == null) {
                        selectedPics = new ArrayList<SelectedPicBean>();
                    }

                    // Asks for as many pictures as there are free slots. The list holds size-1
                    // pictures plus the button, so with maxCount 9 and 3 pictures (size 4) it asks
                    // for 6.
                    NavigatorUtil.openAlbumById(activity,
                            maxCount - selectedPics.size() + 1,
                            source);
                }
            });
        } else {

            // 图片元素改为展示删除的叉子
            vh.picImg.setVisibility(View.VISIBLE);
            vh.deleteImg.setVisibility(View.VISIBLE);
            vh.addImg.setVisibility(View.GONE);
            vh.captionTv.setVisibility(View.VISIBLE);

            // Type 2 loads from url and type 1 loads from localPath.
            if (bean.getType() == 2) {
                GlideUtil.getInstance().loadImageSimple(activity, bean.getUrl(), vh.picImg);
            } else if (bean.getType() == 1) {
                GlideUtil.getInstance().loadImageSimple(activity, bean.getLocalPath(), vh.picImg);
            }

            vh.deleteImg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // A list at maxCount whose last slot is not the button is full, so after the
                    // removal a new button is appended. For example, 9 pictures become 8 plus the
                    // button.
                    if ((selectedPics.size() == maxCount) && (selectedPics.get(maxCount - 1).getType() != 3)) {
                        // position is captured at this bind. The listener is set again on every
                        // getView, so after notifyDataSetChanged it matches the row's current
                        // element.
                        selectedPics.remove(position);
                        //列表已满时删除后补回添加按钮
                        SelectedPicBean other = new SelectedPicBean();
                        other.setType(3);
                        selectedPics.add(other);
                    } else {
                        selectedPics.remove(position);
                    }
                    notifyDataSetChanged();

                    // Lets the hosting edit screen refresh its publish state after a removal.
                    // Other hosts, and an activity that is finishing, are skipped.
                    if (null != activity && !activity.isFinishing()){
                        if (activity instanceof EditNewNormalPostActivity) {
                            ((EditNewNormalPostActivity) activity).updatePublishState();
                        }
                    }
                }
            });

            vh.captionTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The caption editor receives the picture's url and its grid position as a
                    // string.
                    NavigatorUtil.toEditPicCaption(activity,
                            bean.getUrl(), String.valueOf(position));
                }
            });
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageView picImg;
        public ImageView addImg;
        public ImageView deleteImg;
        public TextView captionTv;
    }

    @Override
    public void onItemMoved(int from, int to) {
        // Removing first and then inserting at the target index shifts every element between the
        // two positions by one.
        SelectedPicBean item = selectedPics.remove(from);
        selectedPics.add(to, item);
        notifyDataSetChanged();
    }


    @Override
    public boolean isFixed(int position) {
        // With fewer than 3 elements nothing can be dragged, for example one picture plus the
        // button. Otherwise only a trailing "+" button is pinned.
        int count = getCount();
        if (count < 3) {
            return true;
        } else if (position == count - 1
            && selectedPics.get(position).getType() == 3) {
            return true;
        }
        return false;
    }

    /**
     * One grid element. In getView, type 1 shows localPath, type 2 shows url, and type 3 draws as
     * the "+" button.
     */
    public static class SelectedPicBean {
        public int sourceId;
        /**
         * 路径
         */
        public String url;
        /**
         * 本地路径
         */
        public String localPath;
        /**
         * 类型，3:增加图片按钮
         */
        public int type;
        /**
         * 图片顺序
         */
        public int sortOrder;

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }

        public int getSortOrder() {
            return sortOrder;
        }

        public int getSourceId() {
            return sourceId;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setSortOrder(int sortOrder) {
            this.sortOrder = sortOrder;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * 图片宽高，远程图片随帖子一起回填
         */
        public int width;
        public int height;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
