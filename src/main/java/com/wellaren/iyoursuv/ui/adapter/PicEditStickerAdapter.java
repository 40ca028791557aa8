/*
 * Presents a fixed set of ten sticker images and reports taps on them. The constructor fills the
 * inherited items with beans from createStickers, and binding sets each row's image from its
 * bean's resource id. Each holder forwards a click on its image to the ICallBack set through
 * setListener, passing the bean under that row.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.model.bean.PicEditStickerBean;
import com.wellaren.iyoursuv.ui.adapter.base.RecyclerBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class PicEditStickerAdapter extends RecyclerBaseAdapter<PicEditStickerBean,
        PicEditStickerAdapter.ViewHolder> {

    /**
     * Stays null until setListener is called, and clicks are ignored while it is null.
     */
    public ICallBack listener;

    public PicEditStickerAdapter() {
        items.addAll(createStickers());
    }

    /**
     * Index i maps to sticker i+1, so i=4 gives littleq5. The bean is added before its id is set,
     * which is harmless because the list holds the same object.
     */
    public final List<PicEditStickerBean> createStickers() {
        List<PicEditStickerBean> beans = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            PicEditStickerBean bean = new PicEditStickerBean();
            beans.add(bean);
            switch (i) {
                case 0:
                // Shares case 0's branch; with i running from 0 to 9 it is never reached on its
                // own.
                default:
                    bean.setResId(R.mipmap.pic_sticker_littleq1);
                    break;
                case 1:
                    bean.setResId(R.mipmap.pic_sticker_littleq2);
                    break;
                case 2:
                    bean.setResId(R.mipmap.pic_sticker_littleq3);
                    break;
                case 3:
                    bean.setResId(R.mipmap.pic_sticker_littleq4);
                    break;
                case 4:
                    bean.setResId(R.mipmap.pic_sticker_littleq5);
                    break;
                case 5:
                    bean.setResId(R.mipmap.pic_sticker_littleq6);
                    break;
                case 6:
                    bean.setResId(R.mipmap.pic_sticker_littleq7);
                    break;
                case 7:
                    bean.setResId(R.mipmap.pic_sticker_littleq8);
                    break;
                case 8:
                    bean.setResId(R.mipmap.pic_sticker_littleq9);
                    break;
                case 9:
                    bean.setResId(R.mipmap.pic_sticker_littleq10);
                    break;

            }
        }
        return beans;
    }

    @Override
    public void onBindViewHolder(@NonNull PicEditStickerAdapter.ViewHolder holder, int position) {
        PicEditStickerBean bean = getItem(position);
        // A null bean leaves the row as it was, which may be the image of a recycled row.
        if (bean == null) {
            return;
        }
        holder.mStickerImg.setImageResource(bean.getResId());
    }

    @Override
    @NonNull
    public PicEditStickerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                               int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pic_edit_sticker_adapter,
                        parent, false);
        return new PicEditStickerAdapter.ViewHolder(v);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.stickerImg)
        public ImageView mStickerImg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the image listens for clicks, not the whole row.
            mStickerImg.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.stickerImg
                    && listener != null) {
                // The position is read at click time, so it reflects the row's current place even
                // after items move.
                listener.onStickerClicked2(getItem(getAdapterPosition()));
            }
        }
    }

    public interface ICallBack {
        void onStickerClicked2(PicEditStickerBean picEditStickerBean);
    }

    /**
     * Holders read this field on each click, so replacing the listener also affects rows that
     * already exist.
     */
    public void setListener(ICallBack listener) {
        this.listener = listener;
    }
}
