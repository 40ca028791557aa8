/*
 * Grid adapter for a picture picker that shows network URLs first, then local paths, both read
 * from Bimp's static lists, plus a trailing add tile while under the picture limit. update encodes
 * pending local paths to PNG bytes on a worker thread, advancing Bimp.max, then posts message 2 so
 * the handler hides the loading dialog and refreshes the grid. Creating an adapter resets that
 * shared state.
 */
package com.wellaren.iyoursuv.ui.picpicker;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.bitmap.BitmapUtil;
import com.wellaren.library.view.dialog.LoadingProDialog;

public class GridAdapter extends BaseAdapter {

    private FragmentActivity mActivity;
    private LayoutInflater mInflater;
    private LoadingProDialog mLoadingProDialog;
    /**发布的最大可选图片数*/
    private int mMaxPicNum;

    public GridAdapter(FragmentActivity context, int maxPicNum) {
        mActivity = context;
        mInflater = LayoutInflater.from(context);
        mLoadingProDialog = new LoadingProDialog(context);
        mMaxPicNum = maxPicNum;
        // Resets max, the bmp, drr and bs lists and the URL list; the Upload and Rich variants in
        // Bimp keep their contents.
        Bimp.clearResources();
    }

    @Override
    public int getCount() {
        int count = Bimp.sImgUrlList.size() + Bimp.drr.size();
        /**图片数小于最大可选数时，多显示一个未满状态提示图片*/
        if (count < mMaxPicNum) {
            // Example: 2 URLs and 3 local paths with a limit of 9 give 6 cells, the sixth being
            // the add tile; at 9 pictures no tile is added.
            return count + 1;
        } else {
            return count;
        }
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = mInflater.inflate(R.layout.picker_item_published_grida,parent,false);
        ImageView imageView =(ImageView)convertView.findViewById(R.id.item_grida_image);
        /**图片未满状态提示图，position值是大于等于图片总数的*/
        ImageView addNextPic =(ImageView)convertView.findViewById(R.id.add_more_img);
        int addUrlItemCount = Bimp.sImgUrlList.size();
        // With 2 URLs, positions 0 and 1 show URLs, position 3 shows drr index 1, and any position
        // at or past the picture total shows only the add tile.
        if (position >= addUrlItemCount + Bimp.drr.size()) {
            /**设置未满状态提示图片*/
            addNextPic.setVisibility(View.VISIBLE);
        } else {
            addNextPic.setVisibility(View.GONE);
            if (position >= addUrlItemCount) {
                String localPath = Bimp.drr.get(position - addUrlItemCount);
                GlideUtil.getInstance().loadBitmap(mActivity, localPath, imageView, 0, 0);
            } else {
                String netPath = Bimp.sImgUrlList.get(position);
                GlideUtil.getInstance().loadImage(mActivity, netPath, imageView);
            }
        }
        return convertView;
    }

    /**
     * 网络图片在前，本地图片在后，在后台线程中加载本地图片
     */
    public void update() {
        mLoadingProDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Bimp.max counts handled items, URLs included, and bs grows by one per decoded
                // path. Example: 2 URLs, 3 paths, max 0: the first pass sets max to 2, then each
                // pass decodes drr[max - 2] until max reaches 5.
                int addUrlItemCount = Bimp.sImgUrlList.size();
                while (Bimp.max < addUrlItemCount + Bimp.drr.size()) {
                    if (Bimp.max < addUrlItemCount) {
                        /**网络图片直接设置当前最大已加载为网络图片个数即可，不需要再加载*/
                        Bimp.max = addUrlItemCount;
                    } else {
                        try {
                            Bitmap bm = BitmapUtil.decodeBitmap(Bimp.drr.get(Bimp.max - addUrlItemCount));
                            if (bm != null) {
                                // max moves on only once the bytes are added; a path that fails
                                // to decode or encode is dropped from drr.
                                byte[] bis = BitmapUtil.bitmapToPngBytes(bm, true);
                                if (!bm.isRecycled()) {

                                    bm.recycle();
                                }
                                Bimp.bs.add(bis);
                                Bimp.max += 1;
                            } else {
                                // Removing the path shrinks the loop bound instead of advancing
                                // max, so the next path slides into the same index and is tried on
                                // the next pass.
                                Bimp.drr.remove(Bimp.max - addUrlItemCount);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Bimp.drr.remove(Bimp.max - addUrlItemCount);
                        }
                    }
                }

                // Sending through the Handler runs the dialog dismissal and notifyDataSetChanged
                // on the thread that created the adapter rather than on this worker.
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessage(message);
            }
        }).start();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 2:
                    mLoadingProDialog.dismiss();
                    notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
