/*
 * Adds one shared click callback to the RecyclerView adapter base. callBack stays null until
 * setCallBack is called, so subclasses check it before use.
 */
package com.wellaren.iyoursuv.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaren.iyoursuv.ui.adapter.base.RecyclerViewAdapter;

public abstract class QATabBaseAdapter<M,VH extends RecyclerView.ViewHolder> extends RecyclerViewAdapter<M,VH> {
    public ICallBack callBack;

    public interface ICallBack {
        void onItemClick(int position);

        void onPortraitClick(int position);
    }

    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }
}
