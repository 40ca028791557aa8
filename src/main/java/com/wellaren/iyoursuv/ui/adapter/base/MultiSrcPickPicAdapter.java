/*
 * Backs a picture-picking grid on an AdapterView: one cell per chosen picture, plus a trailing add
 * cell while fewer than maxCount are chosen. Each SelectedPicBean is a local file or a remote URL,
 * and getLocalPics, getRemotePics and getUploadedPics filter the list by that type. The add cell
 * opens the album for the remaining count. A cell's delete button removes the picture, redraws,
 * and tells a hosting EditNewNormalPostActivity or CarScoreAddActivity.
 */
package com.wellaren.iyoursuv.ui.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.ui.activity.CarScoreAddActivity;
import com.wellaren.iyoursuv.ui.activity.EditNewNormalPostActivity;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.library.utils.value.LocalTextUtil;

import java.util.ArrayList;
import java.util.List;

public class MultiSrcPickPicAdapter extends BaseAdapter {

    /**
     * One chosen picture; width and height are carried with it but not read by this adapter.
     */
    public static class SelectedPicBean {
        //图片类型：1、本地图片 2、远程地址图片
        public int type;
        public String localPath;
        public String remoteUrl;
        public int width;
        public int height;

        public String getRemoteUrl() {
            return remoteUrl;
        }

        public int getType() {
            return type;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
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

        public void setHeight(int height) {
            this.height = height;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setRemoteUrl(String remoteUrl) {
            this.remoteUrl = remoteUrl;
        }
    }

    /**
     * Held in display order: cell i shows entry i.
     */
    public List<SelectedPicBean> selectedPics = new ArrayList<>();
    public LayoutInflater inflater;
    public FragmentActivity activity;
    /**
     * Upper bound on chosen pictures; it limits the add cell and the number requested from the
     * album.
     */
    public int maxCount;
    public String sourceTag;

    public MultiSrcPickPicAdapter(FragmentActivity activity, int maxCount, String sourceTag) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.maxCount = maxCount;
        this.sourceTag = sourceTag;
    }

    public void clearSelectedPics() {
        if (selectedPics == null) {
            selectedPics = new ArrayList<>();
        } else {
            selectedPics.clear();
        }
        notifyDataSetChanged();
    }

    public List<SelectedPicBean> getSelectedPics() {
        // Null is answered with a new empty list that is not stored in the field, so adding to it
        // changes nothing here.
        return selectedPics == null ? new ArrayList<SelectedPicBean>() : selectedPics;
    }

    public List<SelectedPicBean> getLocalPics() {
        List<SelectedPicBean> localPics = new ArrayList<>();
        for (int i = 0; i < getSelectedPics().size(); i++) {
            if (getSelectedPics().get(i).getType() == 1) {
                localPics.add(getSelectedPics().get(i));
            }
        }
        return localPics;
    }

    public List<SelectedPicBean> getUploadedPics() {
        List<SelectedPicBean> uploadedPics = new ArrayList<>();
        for (int i = 0; i < getSelectedPics().size(); i++) {
            // Uploaded means remote with no local path; a remote picture that still has a local
            // path is left out.
            if (getSelectedPics().get(i).getType() == 2 &&
                    LocalTextUtil.isEmpty((CharSequence) getSelectedPics().get(i).getLocalPath())) {
                uploadedPics.add(getSelectedPics().get(i));
            }
        }
        return uploadedPics;
    }

    @NonNull
    public List<SelectedPicBean> getRemotePics() {
        List<SelectedPicBean> picBeans = new ArrayList<>();
        for (int i = 0, size = getSelectedPics().size(); i < size; i++) {
            SelectedPicBean item = getSelectedPics().get(i);
            // Null entries are skipped.
            if (item != null && item.getType() == 2) {
                picBeans.add(item);
            }
        }
        return picBeans;
    }

    /**
     * True only when every picture has a non-empty local path, so a picture known only by its
     * remote URL makes it false; an empty list gives true.
     */
    public boolean hasAllPaths() {
        boolean hasAllPaths = true;
        for (int i = 0; i < selectedPics.size(); i++) {
            if (LocalTextUtil.isEmpty((CharSequence) selectedPics.get(i).getLocalPath())) {
                hasAllPaths = false;
            }
        }
        return hasAllPaths;
    }

    @Override
    public int getCount() {
        if (selectedPics == null) {
            return 1;
        } else {
            int selectedPicNum = selectedPics.size();
            // The add cell appears only below the limit: with maxCount 9, 3 pictures give 4 cells
            // and 9 give 9.
            if (selectedPicNum >= maxCount) {
                return selectedPicNum;
            }

            return selectedPicNum + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        if (selectedPics == null) {
            return null;
        } else {
            // The add cell's position yields null.
            if (position >= selectedPics.size()) {
                return null;
            } else {
                return selectedPics.get(position);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new cell is inflated on every call and convertView is not reused, so each cell's state
        // is built from scratch.
        View result = inflater.inflate(R.layout.pick_picture_item, parent, false);
        ImageView picImg = result.findViewById(R.id.pic_img);
        ImageView addImg = result.findViewById(R.id.add_img);
        ImageView deleteImg = result.findViewById(R.id.delete_img);

        if (position >= selectedPics.size()) {
            addImg.setVisibility(View.VISIBLE);
            deleteImg.setVisibility(View.GONE);
            addImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedPics==null){
                        selectedPics = new ArrayList<>();
                    }
                    // Asks only for the remaining slots: with maxCount 9 and 3 chosen, the album
                    // is opened for 6, tagged with sourceTag.
                    NavigatorUtil.openAlbumById(activity, maxCount - selectedPics.size(), sourceTag);
                }
            });
        } else {
            deleteImg.setVisibility(View.VISIBLE);
            addImg.setVisibility(View.GONE);
            // A type other than 1 or 2 leaves the image empty.
            if (selectedPics.get(position).getType() == 2) {// 图片type(1:本地图片，2:远程图片)
                GlideUtil.getInstance().loadImage(activity, selectedPics.get(position).getRemoteUrl(), picImg);
            } else if(selectedPics.get(position).getType() == 1) {
                GlideUtil.getInstance().loadImage(activity, selectedPics.get(position).getLocalPath(), picImg);
            }
        }

        deleteImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when the cell was drawn; notifyDataSetChanged
                // redraws all cells, so the captured positions stay in step with the list.
                selectedPics.remove(position);
                notifyDataSetChanged();

                // Hosts are checked by type so the matching one can refresh its publish state or
                // score after a removal.
                if (activity != null && !activity.isFinishing() && activity instanceof EditNewNormalPostActivity)
                    ((EditNewNormalPostActivity) activity).updatePublishState();

                if (activity != null && !activity.isFinishing() && activity instanceof CarScoreAddActivity)
                    ((CarScoreAddActivity) activity).onScoreChanged(getSelectedPics().size());
            }
        });
        return result;
    }

    /**
     * Replaces the chosen pictures with the given list, e.g. the pictures of a post being edited.
     */
    public void setData(List<SelectedPicBean> pics) {
        // A fresh list is made, so later changes to the caller's list do not reach this adapter;
        // null gives an empty list.
        selectedPics = new ArrayList<>();
        if (pics != null) {
            selectedPics.addAll(pics);
        }
        notifyDataSetChanged();
    }

    /**
     * False when a picture with a local path no longer has its file, e.g. it was deleted after
     * being picked; pictures without a local path (already on the server) pass.
     */
    public boolean checkAllPicsExist() {
        // Stops at the first missing file, so later entries are not checked.
        for (SelectedPicBean pic : getSelectedPics()) {
            if (LocalTextUtil.isNotEmpty(pic.getLocalPath())
                    && !new java.io.File(pic.getLocalPath()).exists()) {
                return false;
            }
        }
        return true;
    }
}
